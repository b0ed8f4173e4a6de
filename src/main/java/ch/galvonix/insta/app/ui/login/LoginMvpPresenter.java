/*
 * Declares what the login screen's presenter must handle. This covers user actions such as server
 * login, forgot password, register, information and advanced config, along with view preparation,
 * saving the server URL and token, and reading the URL back.
 */
package ch.galvonix.insta.app.ui.login;

import android.app.Activity;
import android.content.Context;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {
    void onServerLoginClick(Activity activity, String email, String password, String firebaseToken, String deviceId, String idToken);
    void onForgotPasswordClick();

    void onRegisterClick();

    void onAltLoginClick();
    @Override
    void getEpisodes();
    void prepareView();
    void onOpenInformationClick();
    void onAdvancedConfigClick();
    void getSpecialInput();
    void setServicesUninitialized();
    void saveURLServer(final String urlServer, final String apiKey, Context context);
    void saveFCMToken(String firebaseToken);
    String getURL();
}
