/*
 * Declares one data access contract that merges the database, preference, network and Realm
 * helpers and adds operations for login state, session renewal, loneworker pause and resume, and
 * font scaling. Callers can use one object for all of these data sources, and LoggedInMode records
 * how the user is logged in when user info is updated.
 */
package ch.galvonix.insta.data;

import ch.galvonix.insta.data.db.DbHelper;
import ch.galvonix.insta.data.db.RealmHelper;
import ch.galvonix.insta.data.network.ApiHelper;
import ch.galvonix.insta.data.network.model.LoginResponse;
import ch.galvonix.insta.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.data.prefs.PreferencesHelper;
import ch.galvonix.insta.data.prefs.model.LoneworkerPauseDetails;

import java.util.List;

import net.openid.appauth.AuthState;

/**
 * Because this interface extends all four helpers, an implementation must supply every helper
 * method as well as those declared here.
 */
public interface DataManager extends DbHelper, PreferencesHelper, ApiHelper, RealmHelper {

    /**
     * Update user info from user API responses
     *
     * @param response
     * @param loggedInMode
     */
    void updateUserInfo(LoginResponse response, LoggedInMode loggedInMode);

    Long getScanDelay();

    void updateApiHeader(Long userId, String accessToken);

    void saveAuthorized(AuthState authState);

    void setUserAsLoggedOut();

    float getNomovingSensitivity();

    boolean enhanceSecurityPinCode(String pinCode, String password);

    void resetActiveSessionSchedule(Long lengthSleepMilis);

    void resumeLoneworker();

    void pauseLoneworker(LoneworkerPauseDetails pauseData);

    /**
     * RetryWithActiveSession calls a method of this name on AppDataManager to renew the session
     * before retrying a failed request, but only while an access token is stored.
     */
    void reActiveSession();

    @Override
    EpisodePostActivation getEpisodePostActivation();

    @Override
    void setEpisodePostActivation(EpisodePostActivation episodePostActivation);

    float getFontScale();

    float getSystemFontScale();

    @Override
    LocationProvider getLocationProvider();

    @Override
    void setLocationProvider(LocationProvider locationProvider);

    @Override
    void clearPinCode(String brokerVersion);

    void cancelActiveSessionSchedule();

    @Override
    void setScannedBarcode(List<String> barcodeFiles);

    @Override
    List<String> getScannedBarcode();

    /**
     * getType returns the explicit mType rather than ordinal(), so reordering the constants keeps
     * 0 for logged out and 1 for server.
     */
    enum LoggedInMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_SERVER(1);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }

}
