/*
 * View contract that adds one callback, fired after the one-time password is confirmed.
 */
package ch.galvonix.insta.ui.onetimepassword;

import ch.galvonix.insta.ui.base.MvpView;

public interface OneTimePasswordMvpView extends MvpView {
  void onVerifyOTPSuccess();
}
