/*
 * Dialog view contract that also requires the dialog to dismiss itself.
 */
package ch.galvonix.insta.ui.pickmedia;

import ch.galvonix.insta.ui.base.DialogMvpView;

public interface PickMediaDialogMvpView extends DialogMvpView {
    void dismissDialog();
}
