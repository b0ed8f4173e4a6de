/*
 * Declares the callback the presenter uses once a reset request succeeds.
 */
package ch.galvonix.insta.ui.forgotpassword;

import ch.galvonix.insta.ui.base.MvpView;

public interface ForgotPasswordMvpView extends MvpView {

    void resetPasswordSuccess();
}
