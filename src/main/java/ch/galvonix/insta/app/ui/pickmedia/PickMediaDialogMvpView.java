/*
 * View contract for the media picker dialog, which must be able to dismiss itself.
 */
package ch.galvonix.insta.app.ui.pickmedia;

import ch.galvonix.insta.app.ui.base.DialogMvpView;

public interface PickMediaDialogMvpView extends DialogMvpView {
    void dismissDialog();
}
