/*
 * View contract: adds a callback for a successful one-time password verification.
 */
package ch.galvonix.insta.app.ui.onetimepassword;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface OneTimePasswordMvpView extends MvpView {
    void onVerifyOTPSuccess();
}
