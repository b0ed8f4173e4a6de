/*
 * Defines what the alternative login screen can ask of its presenter: loading episodes, special
 * input and identity providers, performing a server login, and storing a messaging token and
 * authorization state.
 */
package ch.galvonix.insta.ui.altnative;

import android.app.Activity;

import ch.galvonix.insta.ui.base.MvpPresenter;

import net.openid.appauth.AuthState;

public interface AltNativeLoginMvpPresenter<V extends AltNativeLoginMvpView> extends MvpPresenter<V> {
    void getEpisodes();

    String getURL();

    void getSpecialInput();

    void onGetIdentityProviders(String url);

    void onServerLoginClick(Activity activity, String email, String password, String url);

    void saveFCMToken(String token);

    void setAuthorized(AuthState authState);
}
