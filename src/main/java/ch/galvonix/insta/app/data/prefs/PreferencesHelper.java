package ch.galvonix.insta.app.data.prefs;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.LoginResponse;
import ch.galvonix.insta.app.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.app.data.network.model.entity.Feature;
import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.app.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.app.data.network.model.entity.Menu;
import ch.galvonix.insta.app.data.network.model.entity.Permission;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.app.data.prefs.model.loneworkers.LoneWorkersSettingsDetails;

import java.util.Date;
import java.util.List;

/**
 * Accessors for stored app state. A getter typed Long or Boolean may return null. Unboxing that
 * result, or assigning it to a long or boolean, throws NullPointerException.
 */
public interface PreferencesHelper {

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    /**
     * Returns an int rather than DataManager.LoggedInMode, so callers receive the numeric form and
     * must map it back to a mode themselves.
     */
    int getCurrentUserLoggedInMode();

    Long getCurrentUserId();

    void setCurrentUserId(Long userId);

    String getCurrentUserEmail();

    void setCurrentUserEmail(String email);

    String getCurrentUserPassword();

    void setCurrentUserPassword(String password);

    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    String getIdToken();

    void setIdToken(String idToken);

    String getRegisterToken();

    void setRegisterToken(String firebaseToken);

    String getRefreshToken();

    void setRefreshToken(String refreshToken);

    void setFirebaseToken(String firebaseToken);

    String getFirebaseToken();

    void setURLServer(String url);

    String getURLServer();

    String getLanguage();

    void setLanguage(String language);

    Image getCurrentUserProfilePicUrl();

    void setCurrentUserProfilePicUrl(Image profilePicUrl);

    Permission getPermission();

    void setPermission(Permission permission);

    UserSetting getUserSettingPref();

    void setUserSetting(UserSetting userSettingPref);

    LabelMenu getLabelMenu();

    void setLabelMenu(LabelMenu labelMenu);

    LabelFeature getLabelFeature();

    void setLabelFeature(LabelFeature labelLabelFeature);

    boolean getIsServicesInitialized();

    /**
     * Takes a boxed Boolean while the getter returns a primitive boolean, so a null accepted here
     * can never be read back as null.
     */
    void setIsServicesInitialized(Boolean isServicesInitialized);

    boolean getPendingFindMe();

    void setPendingFindMe(boolean b);

    boolean getIsFindMeDisarmAvailable();

    void setIsFindMeDisarmAvailable(boolean b);

    boolean getIsFindMeActivated();

    void setIsFindMeActivated(boolean b);

    /**
     * Takes a Date, but getCurrentStartDisarmAt returns a String, so callers must parse the result
     * to get a date again. The finish pair below works the same way.
     */
    void setCurrentStartDisarmAt(Date date);

    String getCurrentStartDisarmAt();

    void setCurrentFinishDisarmAt(Date date);

    String getCurrentFinishDisarmAt();

    Menu getMenuVisibility();

    void setMenuVisibility(Menu menu);

    Feature getFeatureVisibility();

    void setFeatureVisibility(Feature feature);

    Long getDeviceId();

    void setDeviceId(Long deviceId);

    String getColorAppHeaderBg();

    void setColorAppHeaderBg(String color);

    String getAppHeaderFont();

    void setAppHeaderFont(String font);

    String getColorAppMouseOver();

    void setColorAppMouseOver(String color);

    String getColorAppItems();

    void setColorAppItems(String color);

    String getAppLogo();

    void setAppLogo(String appLogo);

    String getNewUrl();

    void setNewUrl(String newurl);

    Long getActiveSessionTime();

    void setActiveSessionTime(Long activeSession);

    int getOnlineTimeOut();

    void setOnlineTimeOut(int minuteTimeOut);

    LocationProvider getLocationProvider();

    void setLocationProvider(LocationProvider locationProvider);

    void setVolume(int volume);

    int getVolume();

    void clearVolume();

    boolean getPhysicalButtonRunning();

    void setPhysicalButtonRunning(boolean physicalButtonRunning);

    void setNomovingSensitivityLevel(int levelTime);

    int getNomovingSensitivityLevel();

    /**
     * Keeps one flag per name. This interface has no method to reset a flag once it is set.
     */
    boolean checkFirstGuideFlag(String name);

    void setFirstGuideFlag(String name);

    boolean getActiveLoneWorker();

    void setActiveLoneWorker(boolean activeLoneWorker);

    /**
     * Filter state is held per event id, so the same id string must be passed to both the setter
     * and the getter.
     */
    boolean getFilterEvents(String id);

    void setFilterEvents(String id,boolean state);

    float getCustomFontScale();

    /**
     * This getter and the other skip and request checks below return Boolean, not boolean. A null
     * result must be handled before it is used in a condition.
     */
    Boolean isSkipSystemAlertPermission();

    void setSkipSystemAlertPermission(boolean skipSystemAlertPermission);

    Boolean isBatteryOptimizationsRequestRequired();

    void setBatteryOptimizationsRequestRequired(boolean required);

    String getCustomFirebaseProjectId();

    void setCustomFirebaseProjectId(String projectId);

    String getCustomFirebaseApiKey();

    void setCustomFirebaseApiKey(String apiKey);

    String getCustomFirebaseStorageBucket();

    void setCustomFirebaseStorageBucket(String storageBucket);

    String getCustomFirebaseDbUrl();

    void setCustomFirebaseDbUrl(String dbUrl);

    String getCustomFirebaseApplicationId();

    void setCustomFirebaseApplicationId(String applicationId);

    void setSkipEnableBluetooth(boolean skipEnableBluetooth);

    Boolean isSkipEnableBluetooth();

    void setScanDelayIdx(int scanDelayIdx);

    int getScanDelayIdx();

    Boolean isSkipProtectedAppCheck();

    void setSkipProtectedAppCheck(boolean skip);

    List<String> getScannedBarcode();

    void setScannedBarcode(List<String> barcode);

    Long getLoginTime();

    void setLoginTime(Long date);

    void updateAPIKey(boolean lowBattery);

    void setLoneworkerPauseDetails(LoneworkerPauseDetails loneworkerPauseDetails);

    LoneworkerPauseDetails getLoneworkerPauseDetails();

    void setLoneworkerPaused(boolean loneworkerPaused);

    boolean isLoneworkerPaused();

    void setLoneworkerPauseRequestSatisfied(boolean loneWorkerRequestSatisfied);

    boolean isLoneworkerPauseRequestSatisfied();

    boolean checkAutoLoginMode();

    void setAutoLoginMode(boolean autoLoginMode);

    void setEncryptionIv(String encryptionIv);

    String getEncryptionIv();

    String getFCMToken();

    void setFCMToken(String token);

    void setAccessToken(String accessToken);

    String getAccessToken();

    void setExpiresIn(Long expiresIn);

    Long getExpiresIn();

    void setLauncherId(int launcherId);

    int getLauncherId();

    void setSessionId(String sessionId);

    String getSessionId();

    void setChatToken(String chatToken);

    String getChatToken();

    boolean isWaitingForPrealarm();

    void setWaitingForPrealarm(boolean isWaitingForPrealarm);

    void setAllowWPOfflineMode(boolean status);

    boolean allowWPOfflineMode();

    boolean isUsingSystemFontScale();

    void setUseSystemFontScale(boolean usingSystemFontScale);

    /**
     * Takes a boxed Float while getCustomFontScale returns a primitive float, so a null passed
     * here cannot come back as null.
     */
    void setFontScale(Float fontScale);

    boolean isWPOfflineMode();

    void setIsWPOfflineMode(boolean isWPOfflineMode);

    void setTenantId(int tenantId);

    int getTenantId();

    boolean isAPIKey();

    LoneWorkersSettingsDetails getLoneWorkersSettingsDetails();

    void setLoneWorkersSettingsDetails(LoneWorkersSettingsDetails loneWorkerSettings);

    /**
     * Pin codes and touch permissions are separate setter and getter pairs per key, one set for
     * enhanced security and one for episodes. A value is read back only with the same key it was
     * stored under.
     */
    void setPinCodeEnhanceSecurity(String key, String code);

    String getPinCodeEnhanceSecurity(String key);

    void setPinCodeEpisode(String key, String code);

    String getPinCodeEpisode(String key);

    void setTouchPermissionEnhanceSecurity(String key, boolean state);

    boolean getTouchPermissionEnhanceSecurity(String key);

    void setTouchPermissionEpisodeCode(String key, boolean state);

    boolean getTouchPermissionEpisodeCode(String key);

    void clearPinCode(String key);

    EpisodePostActivation getEpisodePostActivation();

    void setEpisodePostActivation(EpisodePostActivation loneWorkerSettings);

    String getEpisodeDeactivationMessage();

    void setEpisodeDeactivationMessage(String episodeDeactivationMessage);

    String getEpisodeDeactivationImage();

    void setEpisodeDeactivationImage(String episodeDeactivationMessage);

    void setTenantFlags(int tenantFlags);

    int getTenantFlags();

    LoginResponse.Pubnub getPubNub();

    void setPubNub(LoginResponse.Pubnub pubnub);
}
