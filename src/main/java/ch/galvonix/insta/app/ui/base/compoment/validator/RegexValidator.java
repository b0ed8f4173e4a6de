package ch.galvonix.insta.app.ui.base.compoment.validator;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

public class RegexValidator extends BaseValidator {

    /**
     * Kept as a string, so an invalid pattern fails only at the first isValid call, with
     * PatternSyntaxException.
     */
    final String mRegex;

    /**
     * @param regex a regex to validate
     * @param errorMessage an error message which will be shown if the original text doesn't
     *                     meet the regex pattern
     */
    public RegexValidator(@NonNull String regex, @NonNull String errorMessage) {
        super(errorMessage);
        this.mRegex = regex;
    }

    /**
     * @param regex a regex to validate
     * @param errorMessage an error message which will be shown if the original text doesn't
     *                     meet the regex pattern
     * @param callback a callback to be invoked when validation fails or succeeds
     */
    public RegexValidator(@NonNull String regex, @NonNull String errorMessage, ValidationCallback callback) {
        super(errorMessage, callback);
        this.mRegex = regex;
    }

    @Override
    public boolean isValid(String text) {
        // The whole text must match, not just a substring, and the pattern is compiled on every
        // call; null text throws.
        return Pattern.matches(mRegex, text);
    }
}
