/*
 * Contract a screen's presenter offers its view. It covers attach and detach, API error handling,
 * logout, user and session data, theme values, PIN and touch security, lone worker pause and
 * resume, and feature flags. BasePresenter implements every method here.
 */
package ch.galvonix.insta.app.ui.base;

import android.app.Activity;
import android.content.Context;

import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails;

import com.androidnetworking.error.ANError;

import java.util.Map;

public interface MvpPresenter<V extends MvpView> {
    /**
     * Takes a failed network error and reports it to the attached view.
     */
    void handleApiError(ANError error);

    /**
     * The view passed here, not the attached one, is the one told to open login.
     */
    void logoutUser(V view);

    void loadDataFromCache();

    boolean verifyPinCode(String pinCode);

    boolean getTouchPermission();

    boolean checkHaveEnhanceCode();

    String getCurrentUserId();

    String getFirstName();

    String getLastName();

    String getAppLogo();

    Image getCurrentUserProfilePicUrl();

    Map<String, String> getHeader();

    String getAppHeaderFont();

    String getSessionId();

    void setDisableOfflineMode();

    void onAttach(V mvpView);

    void onDetach();

    float getFontScale();

    void setUserAsLoggedOut();

    LabelMenu getPageAndFeatureLabel();

    void getEpisodes();

    void pauseLoneworker(LoneworkerPauseDetails loneworkerPauseDetails, Context context);

    void resumeLoneworker();

    void setDefaultLocale(Activity activity);

    void deleteAllRealmDB();

    String getColorHeader();

    String getColorAppItems();

    String getColorHover();

    boolean checkIsLogged();

    boolean getIsFindMeActivated();

    boolean getIsFindMeDisarmAvailable();

    boolean isPhoneRedactionEnabled();
}
