/*
 * Upper-case two-letter language codes for German, English, Italian and French. As Strings they
 * only equal input in the same case, so 'de' does not match LANGUAGE_DE.
 */
package ch.galvonix.insta.common;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LangResource {
    public static final String LANGUAGE_DE = "DE";
    public static final String LANGUAGE_EN = "EN";
    public static final String LANGUAGE_IT = "IT";
    public static final String LANGUAGE_FR = "FR";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({LANGUAGE_DE, LANGUAGE_EN, LANGUAGE_IT, LANGUAGE_FR})
    public @interface LangResourceDef {
    }
}
