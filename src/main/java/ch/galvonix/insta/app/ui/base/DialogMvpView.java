/*
 * View contract for dialogs that adds dismissing by tag, optionally with a status code.
 */
package ch.galvonix.insta.app.ui.base;

public interface DialogMvpView extends MvpView {

    void dismissDialog(String tag);

    void dismissDialog(String tag, int statusCode);
}
