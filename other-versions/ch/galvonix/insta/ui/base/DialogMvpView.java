/*
 * MVP view contract for dialogs, adding dismissal by tag or by name and request code.
 */
package ch.galvonix.insta.ui.base;

public interface DialogMvpView extends MvpView {

    void dismissDialog(String tag);

    void dismissDialog(String dialogName, int requestCode);
}
