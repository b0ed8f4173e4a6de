/*
 * Declares the callbacks a login presenter uses to drive the screen: opening other screens,
 * filling the credential fields, and showing prompts.
 */
package ch.galvonix.insta.app.ui.login;

import ch.galvonix.insta.app.ui.base.MvpView;

public interface LoginMvpView extends MvpView {
    void openForgotPassword();
    void openRegisterActivity();
    void openInformationActivity();
    void openAdvancedConfigActivity();
    void openAltNativeLoginActivity();

    void setEmail(String email);
    void setPassword(String password);

    void showAlertChangeIcon();
    void openMainActivity(boolean showEpisode);
    void openPermission();
    void loadSpecialInput();
}
