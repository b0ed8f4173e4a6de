/*
 * Presenter contract for this screen, with one call that verifies an email and one-time password
 * pair.
 */
package ch.galvonix.insta.ui.onetimepassword;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface OneTimePasswordMvpPresenter<V extends OneTimePasswordMvpView> extends MvpPresenter<V> {
  void onVerifyOneTimePassword(String email,String password);
}
