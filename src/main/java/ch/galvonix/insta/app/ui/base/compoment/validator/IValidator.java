package ch.galvonix.insta.app.ui.base.compoment.validator;

/**
 * BaseValidator.validate wraps isValid and reports each result to a callback.
 */
public interface IValidator {

    /**
     * @return message that is shown on the proper EditText when not valid
     */
    String getErrorMessage();

    /**
     * @param text string to be validated
     * @return if the validation succeeded or not
     */
    boolean isValid(String text);

    /**
     * Set a nice informative error message that will be shown on the displayed input
     * @param errorMessage an error message
     */
    void setErrorMessage(String errorMessage);

}
