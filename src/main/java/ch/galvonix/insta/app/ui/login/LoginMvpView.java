package ch.galvonix.insta.app.ui.login;

import ch.galvonix.insta.app.ui.base.MvpView;

/**
 * Callbacks the login presenter makes on the screen, beyond the base MvpView contract.
 */
public interface LoginMvpView extends MvpView {
    void openForgotPassword();
    void openRegisterActivity();
    void openInformationActivity();
    void openAdvancedConfigActivity();
    void openAltNativeLoginActivity();

    void setEmail(String str);
    void setPassword(String str);

    void showAlertChangeIcon();
    void openMainActivity(boolean testAccount);
    void openPermission();
    void loadSpecialInput();
}
