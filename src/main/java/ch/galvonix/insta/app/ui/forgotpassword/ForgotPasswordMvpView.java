/*
 * Callback the presenter fires when a reset request succeeds.
 */
package ch.galvonix.insta.app.ui.forgotpassword;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface ForgotPasswordMvpView extends MvpView {
    void resetPasswordSuccess();
}
