/*
 * Declares what the alternative login screen can ask of its presenter: provider lookup by
 * username, server login with Firebase and device tokens, saving FCM token and auth state, loading
 * episodes and special input, and reading the API URL.
 */
package ch.galvonix.insta.app.ui.altnative;

import android.app.Activity;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

import net.openid.appauth.AuthState;

public interface AltNativeLoginMvpPresenter<V extends AltNativeLoginMvpView> extends MvpPresenter<V> {

    void saveFCMToken(String fcmToken);

    void onGetIdentityProviders(String username);

    /**
     * firebaseToken is kept once login succeeds.
     */
    void onServerLoginClick(Activity activity, String firebaseToken, String deviceId, String idToken);

    void setAuthorized(AuthState state);

    /**
     * Redeclared from MvpPresenter so implementations must provide it as part of this contract.
     */
    @Override
    void getEpisodes();

    String getURL();

    void getSpecialInput();
}
