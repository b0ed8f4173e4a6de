package ch.galvonix.insta.app.ui.login;

import android.app.Activity;
import android.content.Context;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

/**
 * V is bounded by LoginMvpView, so the presenter can drive the login screen's own callbacks.
 */
public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {
    void onServerLoginClick(Activity applicationContext, String serverUrl, String login, String serverName, String password, String version);
    void onForgotPasswordClick();

    void onRegisterClick();

    void onAltLoginClick();
    /**
     * Also declared by MvpPresenter; the override here adds no new contract.
     */
    @Override
    void getEpisodes();
    void prepareView();
    void onOpenInformationClick();
    void onAdvancedConfigClick();
    void getSpecialInput();
    void setServicesUninitialized();
    void saveURLServer(final String url, final String server, Context mContext);
    void saveFCMToken(String token);
    String getURL();
}
