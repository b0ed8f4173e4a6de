package ch.galvonix.insta.ui.base.compoment.validator;

import androidx.annotation.NonNull;

/**
 * This abstract class has to be extended to write your own validator.
 * derived classes must implement the {@link IValidator} interface.
 *
 */
public abstract class BaseValidator implements IValidator {
    protected ValidationCallback mCallback;
    protected String mErrorMessage;

    protected BaseValidator(@NonNull String errorMessage) {
        setErrorMessage(errorMessage);
    }

    /**
     * Assigns the message directly, so an overridden setErrorMessage is not invoked by this
     * constructor.
     */
    protected BaseValidator(@NonNull String errorMessage, ValidationCallback callback) {
        this.mErrorMessage = errorMessage;
        this.mCallback = callback;
    }

    @Override
    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setCallback(ValidationCallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public void setErrorMessage(@NonNull String message) {
        this.mErrorMessage = message;
    }

    /**
     * Runs the subclass isValid and notifies the callback with the same result. The callback is
     * skipped when null, and the result is returned either way.
     */
    public boolean validate(String content) {
        // check children class override method rules
        boolean isValid = this.isValid(content);

        if (mCallback != null) {
            mCallback.onValidation(isValid);
        }
        return isValid;
    }
}
