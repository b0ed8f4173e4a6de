/*
 * Presenter contract: takes an email address and a channel, and requests a reset.
 */
package ch.galvonix.insta.app.ui.forgotpassword;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface ForgotPasswordMvpPresenter<V extends ForgotPasswordMvpView> extends MvpPresenter<V> {
    void onResetClick(String email, String channel);
}
