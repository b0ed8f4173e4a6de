/*
 * Result handed to a DialogResultListener: whether the dialog closed by the positive button, the
 * negative button or dismissal, and whether the don't-show-again box was ticked then.
 */
package ch.galvonix.insta.utils.dialog;

/**
 * Diag Response Type For Dialog Result Listener
 */

public class DialogResult
{
    private final ResponseStatus responseStatus;
    public enum ResponseStatus {
        POSITIVE,
        NEGATIVE,
        DISMISSED,
    }
    private final boolean isDontShowAgainFlagSet;

    public DialogResult(ResponseStatus responseStatus, boolean dontShowAgainFlagIsSet)
    {
        this.responseStatus = responseStatus;
        this.isDontShowAgainFlagSet = dontShowAgainFlagIsSet;
    }

    public ResponseStatus getResponseStatus()
    {
        return responseStatus;
    }

    public boolean isDontShowAgainFlagSet()
    {
        return isDontShowAgainFlagSet;
    }
}
