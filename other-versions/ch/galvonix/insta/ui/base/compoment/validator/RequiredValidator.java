/*
 * Validator that accepts any non-empty string, so whitespace such as a single space still passes.
 */
package ch.galvonix.insta.ui.base.compoment.validator;

import androidx.annotation.NonNull;

/**
 * This validator checks if your entered view isn't empty
 *
 */
public class RequiredValidator extends BaseValidator {

    public RequiredValidator( @NonNull String errorMessage, ValidationCallback callback){
        super(errorMessage, callback);
    }

    public RequiredValidator(String errorMessage){
        super(errorMessage);
    }

    @Override
    public boolean isValid(String text) {
        // Content must not be null, since isEmpty is called on it directly.
        return !text.isEmpty();
    }
}
