/*
 * Declares the login screen's presenter contract: storing the server URL and API key, running the
 * server login, prefilling the form, routing the screen's links, fetching special input and
 * episodes, and saving the FCM token.
 */
package ch.galvonix.insta.ui.login;

import android.app.Activity;
import android.content.Context;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {

    void saveURLServer(String url, String apiKey, Context context);

    void onServerLoginClick(Activity activity, String email, String password, String deviceToken, String deviceType, String deviceUId);

    void prepareView();

    void onForgotPasswordClick();

    void onOpenInformationClick();

    void onAdvancedConfigClick();

    void onRegisterClick();

    String getURL();

    void getSpecialInput();

    @Override
    void getEpisodes();

    void onAltLoginClick();

    void saveFCMToken(String token);
}
