/*
 * Declares the single presenter action of the reset screen: sending address and channel.
 */
package ch.galvonix.insta.ui.forgotpassword;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface ForgotPasswordMvpPresenter<V extends ForgotPasswordMvpView> extends MvpPresenter<V> {

    void onResetClick(String mEmail, String mChannel);
}
