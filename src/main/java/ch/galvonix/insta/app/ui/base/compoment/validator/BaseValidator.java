/*
 * Base for text validators that keeps an error message and an optional callback; validate runs the
 * subclass's isValid, reports the result to the callback when one is set, then returns it.
 */
package ch.galvonix.insta.app.ui.base.compoment.validator;

import androidx.annotation.NonNull;

public abstract class BaseValidator implements IValidator {

    protected String mErrorMessage;

    protected ValidationCallback mCallback;

    /**
     * The callback stays null until setCallback is called.
     */
    protected BaseValidator(@NonNull String errorMessage) {
        setErrorMessage(errorMessage);
    }

    protected BaseValidator(@NonNull String errorMessage, ValidationCallback callback) {
        this.mErrorMessage = errorMessage;
        this.mCallback = callback;
    }

    @Override
    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setCallback(ValidationCallback callback) {
        this.mCallback = callback;
    }

    public void setErrorMessage(@NonNull String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    /**
     * The callback hears about both passing and failing text.
     */
    public boolean validate(String text) {

        boolean validated = this.isValid(text);

        if (mCallback != null) {
            mCallback.onValidation(validated);
        }

        return validated;
    }

}
