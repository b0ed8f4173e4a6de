/*
 * Upper-case two-letter codes for the five supported languages: English, German, French, Italian
 * and Dutch.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class contains all the language supported in Insta product
 */
public class LangResource {
    @StringDef({LANGUAGE_EN, LANGUAGE_DE, LANGUAGE_FR, LANGUAGE_IT, LANGUAGE_NL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LangResourceDef {}

    /**
     * Locale.getLanguage() returns lower case such as "de", so upper-case it before comparing with
     * these codes.
     */
    public static final String LANGUAGE_EN = "EN";
    public static final String LANGUAGE_DE = "DE";
    public static final String LANGUAGE_FR = "FR";
    public static final String LANGUAGE_IT = "IT";
    public static final String LANGUAGE_NL = "NL";
}
