/*
 * Declares how the rest of the app reads and writes preference and session values, including login
 * mode, identity, tokens, server URL, branding, menu and feature visibility, lone-worker and
 * find-me state, custom Firebase settings, and per-key PIN and touch permissions. Most values come
 * as setter and getter pairs, so whatever a setter stores is what the matching getter is expected
 * to return. Getters with boxed return types such as Long or Boolean may yield null, so callers
 * must check before unboxing. A few pairs change type on the way back, as noted on the methods
 * concerned.
 */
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

public interface PreferencesHelper {

    /**
     * Takes the enum, but getCurrentUserLoggedInMode returns an int. Callers therefore get a
     * numeric form of the mode and must map it back themselves.
     */
    void setCurrentUserLoggedInMode(DataManager.LoggedInMode currentUserLoggedInMode);

    int getCurrentUserLoggedInMode();

    /**
     * Returns a boxed Long. Unboxing a null result into a long throws NullPointerException.
     */
    Long getCurrentUserId();

    void setCurrentUserId(Long userId);

    String getCurrentUserEmail();

    void setCurrentUserEmail(String email);

    String getCurrentUserPassword();

    void setCurrentUserPassword(String userPassword);

    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    String getIdToken();

    void setIdToken(String idToken);

    String getRegisterToken();

    void setRegisterToken(String registerToken);

    String getRefreshToken();

    void setRefreshToken(String refreshToken);

    void setFirebaseToken(String token);

    String getFirebaseToken();

    void setURLServer(String urlServer);

    String getURLServer();

    String getLanguage();

    void setLanguage(String language);

    Image getCurrentUserProfilePicUrl();

    void setCurrentUserProfilePicUrl(Image profilePicUrl);

    Permission getPermission();

    void setPermission(Permission permission);

    UserSetting getUserSettingPref();

    void setUserSetting(UserSetting userSetting);

    LabelMenu getLabelMenu();

    void setLabelMenu(LabelMenu labelMenu);

    LabelFeature getLabelFeature();

    void setLabelFeature(LabelFeature labelFeature);

    boolean getIsServicesInitialized();

    /**
     * Accepts a boxed Boolean while the getter returns a primitive boolean. The signature allows
     * null, and how a null is read back is left to the implementation.
     */
    void setIsServicesInitialized(Boolean isServicesInitialized);

    boolean getPendingFindMe();

    void setPendingFindMe(boolean pendingFindMe);

    boolean getIsFindMeDisarmAvailable();

    void setIsFindMeDisarmAvailable(boolean findMeDisarmAvailable);

    boolean getIsFindMeActivated();

    void setIsFindMeActivated(boolean findMeActivated);

    /**
     * Stored from a Date but read back as a String, so the text format is fixed by the
     * implementation. Code that parses it must match that format. The finish time below works the
     * same way.
     */
    void setCurrentStartDisarmAt(Date startTime);

    String getCurrentStartDisarmAt();

    void setCurrentFinishDisarmAt(Date finishTime);

    String getCurrentFinishDisarmAt();

    Menu getMenuVisibility();

    void setMenuVisibility(Menu menus);

    Feature getFeatureVisibility();

    void setFeatureVisibility(Feature features);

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

    void setAppLogo(String logo);

    String getNewUrl();

    void setNewUrl(String newUrl);

    Long getActiveSessionTime();

    void setActiveSessionTime(Long activeSessionTime);

    int getOnlineTimeOut();

    void setOnlineTimeOut(int onlineTimeOut);

    LocationProvider getLocationProvider();

    void setLocationProvider(LocationProvider locationProvider);

    void setVolume(int volume);

    int getVolume();

    /**
     * Removes the stored volume rather than writing a new one. What getVolume returns afterwards
     * depends on the implementation.
     */
    void clearVolume();

    boolean getPhysicalButtonRunning();

    void setPhysicalButtonRunning(boolean running);

    void setNomovingSensitivityLevel(int sensitivityLevel);

    int getNomovingSensitivityLevel();

    /**
     * Keeps one flag per id. This interface has no method to reset a flag once it is set.
     */
    boolean checkFirstGuideFlag(String onceId);

    /**
     * Sets the flag that checkFirstGuideFlag reads for the same onceId.
     */
    void setFirstGuideFlag(String onceId);

    boolean getActiveLoneWorker();

    void setActiveLoneWorker(boolean activeLoneWorker);

    /**
     * Filter state is held per component id, so the same id string must be passed to both the setter
     * and the getter.
     */
    boolean getFilterEvents(String componentId);

    void setFilterEvents(String componentId,boolean filterShowAll);

    /**
     * No setter shares this name. The font-scale writers declared here are setFontScale, which
     * takes a boxed Float, and setUseSystemFontScale.
     */
    float getCustomFontScale();

    /**
     * The skip and required checks in this interface return boxed Boolean while their setters take
     * a primitive, so a read can be null even though a write never passes null.
     */
    Boolean isSkipSystemAlertPermission();

    void setSkipSystemAlertPermission(boolean skip);

    Boolean isBatteryOptimizationsRequestRequired();

    void setBatteryOptimizationsRequestRequired(boolean required);

    /**
     * The five custom Firebase values are separate strings, each with its own setter. Nothing in
     * this interface requires them to be set together.
     */
    String getCustomFirebaseProjectId();

    void setCustomFirebaseProjectId(String projectId);

    String getCustomFirebaseApiKey();

    void setCustomFirebaseApiKey(String apiKey);

    String getCustomFirebaseStorageBucket();

    void setCustomFirebaseStorageBucket(String storageBucket);

    String getCustomFirebaseDbUrl();

    void setCustomFirebaseDbUrl(String url);

    String getCustomFirebaseApplicationId();

    void setCustomFirebaseApplicationId(String applicationId);

    void setSkipEnableBluetooth(boolean skip);

    Boolean isSkipEnableBluetooth();

    void setScanDelayIdx(int idx);

    int getScanDelayIdx();

    Boolean isSkipProtectedAppCheck();

    void setSkipProtectedAppCheck(boolean skip);

    List<String> getScannedBarcode();

    /**
     * Stores the whole list in one call, so adding an entry means reading the list, changing it
     * and writing it back.
     */
    void setScannedBarcode(List<String> history);

    Long getLoginTime();

    void setLoginTime(Long loginTime);

    /**
     * Takes a flag. isAPIKey is its only reader declared in this interface.
     */
    void updateAPIKey(boolean isEnabled);

    /**
     * The pause details, the paused flag and the pause-request-satisfied flag are stored through
     * separate methods. Callers must keep them consistent themselves.
     */
    void setLoneworkerPauseDetails(LoneworkerPauseDetails pauseDetails);

    LoneworkerPauseDetails getLoneworkerPauseDetails();

    void setLoneworkerPaused(boolean isPaused);

    boolean isLoneworkerPaused();

    void setLoneworkerPauseRequestSatisfied(boolean isSatisfied);

    boolean isLoneworkerPauseRequestSatisfied();

    boolean checkAutoLoginMode();

    void setAutoLoginMode(boolean autoLoginMode);

    /**
     * Takes the IV as a String, so raw bytes must be encoded as text before they are stored.
     */
    void setEncryptionIv(String iv);

    String getEncryptionIv();

    String getFCMToken();

    void setFCMToken(String token);

    void setAccessToken(String accessToken);

    String getAccessToken();

    /**
     * Returns a boxed Long from getExpiresIn, so the null check applies here too.
     */
    void setExpiresIn(Long expiresIn);

    Long getExpiresIn();

    void setLauncherId(int launcherId);

    int getLauncherId();

    void setSessionId(String sessionId);

    String getSessionId();

    void setChatToken(String token);

    String getChatToken();

    boolean isWaitingForPrealarm();

    void setWaitingForPrealarm(boolean shouldWait);

    void setAllowWPOfflineMode(boolean allowWPOfflineMode);

    boolean allowWPOfflineMode();

    boolean isUsingSystemFontScale();

    void setUseSystemFontScale(boolean isUsingSystemFontScale);

    void setFontScale(Float fontScale);

    boolean isWPOfflineMode();

    void setIsWPOfflineMode(boolean isWPOfflineMode);

    void setTenantId(int tenantId);

    int getTenantId();

    boolean isAPIKey();

    LoneWorkersSettingsDetails getLoneWorkersSettingsDetails();

    void setLoneWorkersSettingsDetails(LoneWorkersSettingsDetails loneWorkersSettingsDetails);

    /**
     * This method and the three keyed families after it store one value per key. Reading a key
     * that was never set returns whatever default the implementation chooses.
     */
    void setPinCodeEnhanceSecurity(String key, String value);

    String getPinCodeEnhanceSecurity(String key);

    void setPinCodeEpisode(String key, String value);

    String getPinCodeEpisode(String key);

    void setTouchPermissionEnhanceSecurity(String key, boolean value);

    boolean getTouchPermissionEnhanceSecurity(String key);

    void setTouchPermissionEpisodeCode(String key, boolean value);

    boolean getTouchPermissionEpisodeCode(String key);

    /**
     * Takes only a key and does not say which of the two PIN families it clears. Check the
     * implementation before relying on it.
     */
    void clearPinCode(String key);

    EpisodePostActivation getEpisodePostActivation();

    void setEpisodePostActivation(EpisodePostActivation episodePostActivation);

    String getEpisodeDeactivationMessage();

    void setEpisodeDeactivationMessage(String episodeDeactivationMessage);

    String getEpisodeDeactivationImage();

    void setEpisodeDeactivationImage(String episodeDeactivationImage);

    void setTenantFlags(int flags);

    int getTenantFlags();

    LoginResponse.Pubnub getPubNub();

    /**
     * Stores the nested LoginResponse.Pubnub object as a single value.
     */
    void setPubNub(LoginResponse.Pubnub pubnub);
}
