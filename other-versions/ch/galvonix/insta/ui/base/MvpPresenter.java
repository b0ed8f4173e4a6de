/*
 * Contract for presenters bound to an MvpView: onAttach and onDetach bracket the period a view is
 * held, and the rest exposes session, user, branding and locale data, login and pin checks, cache
 * and offline control, API error handling and lone-worker pause and resume. Only signatures are
 * given, so behaviour lives in implementations.
 */
package ch.galvonix.insta.ui.base;

import android.app.Activity;
import android.content.Context;

import ch.galvonix.insta.data.network.model.entity.Image;
import ch.galvonix.insta.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.data.prefs.model.LoneworkerPauseDetails;

import com.androidnetworking.error.ANError;

import java.util.Map;

public interface MvpPresenter<V extends MvpView> {

    void deleteAllRealmDB();

    void onAttach(V mvpView);

    void onDetach();

    String getAppHeaderFont();

    String getAppLogo();

    String getColorAppItems();

    String getColorHeader();

    String getColorHover();

    String getCurrentUserId();

    Image getCurrentUserProfilePicUrl();

    void getEpisodes();

    String getFirstName();

    float getFontScale();

    Map<String, String> getHeader();

    String getLastName();

    String getSessionId();

    boolean getTouchPermission();

    void handleApiError(ANError error);

    /**
     * Takes the view explicitly rather than relying on the one passed to onAttach.
     */
    void logoutUser(V mvpView);

    boolean checkIsLogged();

    void setDefaultLocale(Activity activity);

    void setUserAsLoggedOut();

    boolean checkHaveEnhanceCode();

    boolean verifyPinCode(String pinCode);

    void loadDataFromCache();

    void setDisableOfflineMode();

    LabelMenu getPageAndFeatureLabel();

    void pauseLoneworker(LoneworkerPauseDetails loneworkerPauseDetails, Context context);

    void resumeLoneworker();
}
