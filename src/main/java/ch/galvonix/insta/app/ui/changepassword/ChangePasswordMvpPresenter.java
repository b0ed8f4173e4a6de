/*
 * Presenter contract for the change-password screen: submits a new password with its token.
 */
package ch.galvonix.insta.app.ui.changepassword;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface ChangePasswordMvpPresenter <V extends ChangePasswordMvpView> extends MvpPresenter<V> {

    void onConfirmChangePassword(String password, String token);
}
