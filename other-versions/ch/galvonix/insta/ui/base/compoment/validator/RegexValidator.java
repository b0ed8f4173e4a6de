/*
 * Validator that accepts content only when the whole string matches the stored regex.
 */
package ch.galvonix.insta.ui.base.compoment.validator;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

/**
 * This validator checks a given regex expression against your entered view string.
 *
 */
public class RegexValidator extends BaseValidator {
    final String mRegex;

    public RegexValidator(@NonNull String regex, @NonNull String errorMessage, ValidationCallback callback){
        super(errorMessage, callback);
        this.mRegex = regex;
    }

    public RegexValidator(@NonNull String regex, @NonNull String errorMessage){
        super(errorMessage);
        this.mRegex = regex;
    }

    @Override
    public boolean isValid(String content) {
        // Pattern.matches compiles the regex on every call and needs a full match: with [0-9]+,
        // the string 123 passes but 12a fails.
        return Pattern.matches(mRegex,content);

    }
}
