/*
 * Callback that receives each DialogResult a CustomDialog produces.
 */
package ch.galvonix.insta.app.utils.dialog;

/*
 * Dialog result listener
 */
public interface DialogResultListener {

    void onDialogResult(DialogResult result);
}
