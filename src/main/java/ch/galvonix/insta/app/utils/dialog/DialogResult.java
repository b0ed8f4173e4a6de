/*
 * Immutable pair, passed to DialogResultListener, holding how a dialog ended (button or dismissal)
 * and whether its "don't show again" checkbox was ticked at that moment.
 */
package ch.galvonix.insta.app.utils.dialog;

public class DialogResult {

    private final ResponseStatus responseStatus;
    private final boolean isDontShowAgainFlagSet;

    public DialogResult(ResponseStatus responseStatus, boolean isDontShowAgainFlagSet) {
        this.responseStatus = responseStatus;
        this.isDontShowAgainFlagSet = isDontShowAgainFlagSet;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public boolean isDontShowAgainFlagSet() {
        return isDontShowAgainFlagSet;
    }

    public enum ResponseStatus {
        POSITIVE,
        NEGATIVE,
        DISMISSED
    }
}
