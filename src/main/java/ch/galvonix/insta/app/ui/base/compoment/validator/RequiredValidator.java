/*
 * Accepts any non-empty string, so a single space passes; a null text makes isEmpty throw
 * NullPointerException.
 */
package ch.galvonix.insta.app.ui.base.compoment.validator;

import androidx.annotation.NonNull;

public class RequiredValidator extends BaseValidator {

    public RequiredValidator(String errorMessage) {
        super(errorMessage);
    }

    public RequiredValidator(@NonNull String errorMessage, ValidationCallback callback) {
        super(errorMessage, callback);
    }

    @Override
    public boolean isValid(String text) {
        return !text.isEmpty();
    }
}
