package ch.galvonix.insta.utils.dialog;

/**
 * Listener For Alert Diag Results
 */
public interface DialogResultListener
{
    /**
     * Called once per button press and again on dismiss.
     */
    void onDialogResult(DialogResult dialogResult);
}
