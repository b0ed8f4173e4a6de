/*
 * Declares what the login presenter may ask its screen to do: open the next screens, prefill
 * credentials, load special input, or warn about an icon change.
 */
package ch.galvonix.insta.ui.login;

import ch.galvonix.insta.ui.base.MvpView;

public interface LoginMvpView extends MvpView {

    void openPermission();

    void openMainActivity(boolean hasActiveAlarms);

    void openForgotPassword();

    void openInformationActivity();

    void openAdvancedConfigActivity();

    void openRegisterActivity();

    void setEmail(String email);

    void setPassword(String password);

    void loadSpecialInput();

    void openAltNativeLoginActivity();

    void showAlertChangeIcon();
}
