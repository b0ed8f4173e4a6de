package ch.galvonix.insta.ui.base.compoment.validator;

/**
 *
 * Class implementing should get result validation
 */
public interface ValidationCallback {

    /**
     * @param isValid true validator check pass, false check fail
     */
    void onValidation(boolean isValid);
}
