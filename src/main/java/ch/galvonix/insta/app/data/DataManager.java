/*
 * Merges the database, preferences, API and Realm helper contracts into one interface. It adds
 * account-level operations: storing login results with a logged-in mode, logging out, PIN checks,
 * API header updates, scheduling and cancelling session re-activation, font scales, a custom
 * Firebase config, and lone-worker pause and resume. Several members re-declare inherited methods
 * with @Override and keep their signatures unchanged.
 */
package ch.galvonix.insta.app.data;

import ch.galvonix.insta.app.data.db.DbHelper;
import ch.galvonix.insta.app.data.db.RealmHelper;
import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.data.network.model.LoginResponse;
import ch.galvonix.insta.app.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.app.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.domain.common.api.CustomFirebaseConfig;

import java.util.List;

import net.openid.appauth.AuthState;

public interface DataManager extends DbHelper, PreferencesHelper, ApiHelper, RealmHelper {
    void updateUserInfo(
            LoginResponse userInfo,
            LoggedInMode mode
            );

    void setUserAsLoggedOut();

    boolean enhanceSecurityPinCode(String userId, String pinCode);
    float getNomovingSensitivity();
    Long getScanDelay();

    @Override
    LocationProvider getLocationProvider();

    @Override
    void setLocationProvider(LocationProvider locationProvider);

    @Override
    EpisodePostActivation getEpisodePostActivation();

    @Override
    void setEpisodePostActivation(EpisodePostActivation episodePostActivation);

    @Override
    List<String> getScannedBarcode();

    @Override
    void setScannedBarcode(List<String> history);

    void saveAuthorized(AuthState authState);


    void updateApiHeader(Long userId, String accessToken);

    @Override
    void clearPinCode(String key);

    float getSystemFontScale();
    float getFontScale();

    void resetActiveSessionSchedule(Long delay);

    void reActiveSession();

    void saveCustomFirebaseConfig(CustomFirebaseConfig customFirebaseConfig);

    CustomFirebaseConfig getCustomFirebaseConfig();

    void pauseLoneworker(LoneworkerPauseDetails loneworkerPauseDetails);
    void resumeLoneworker();
    void cancelActiveSessionSchedule();

    /**
     * Login states, each carrying a numeric code read through getType: 0 for logged out and 1 for
     * logged in through the server.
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
