/*
 * Presenter contract: verifies an email and one-time password pair for the view.
 */
package ch.galvonix.insta.app.ui.onetimepassword;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface OneTimePasswordMvpPresenter<V extends OneTimePasswordMvpView> extends MvpPresenter<V> {
    void onVerifyOneTimePassword(String email, String password);
}
