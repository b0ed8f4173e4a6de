/*
 * Declares the presenter call that submits a new password together with a token.
 */
package ch.galvonix.insta.ui.changepassword;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface ChangePasswordMvpPresenter<V extends ChangePasswordMvpView> extends MvpPresenter<V> {
    void onConfirmChangePassword(String newPassword, String token);
}
