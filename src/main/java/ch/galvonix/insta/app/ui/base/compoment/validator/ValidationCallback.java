package ch.galvonix.insta.app.ui.base.compoment.validator;

/**
 * BaseValidator.validate calls this after every check, pass or fail.
 */
public interface ValidationCallback {

    /**
     * Invoked when validation is done
     * @param isValid if validation succeeded or not
     */
    void onValidation(boolean isValid);

}
