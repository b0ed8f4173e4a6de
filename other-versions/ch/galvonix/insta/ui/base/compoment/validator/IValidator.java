package ch.galvonix.insta.ui.base.compoment.validator;

/**
 * Generic interface for a validator. All validators must implement this interface.
 *
 */
public interface IValidator {

    /**
     * Returns specific errorMessage.
     *
     * @return the error message of the validator.
     */
    String getErrorMessage();

    /**
     * Replaces the text later returned by getErrorMessage.
     */
    void setErrorMessage(String message);

    /**
     * Validates the content character sequence
     *
     * @param content   value string
     * @return true, if the given string fulfills its requirements. false otherwise.
     */
    boolean isValid(String content);
}
