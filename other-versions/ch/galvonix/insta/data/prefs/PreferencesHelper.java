/*
 * Declares the contract for locally kept app preferences: login and session data, tokens, branding
 * colours and fonts, permission and visibility models, lone-worker pause state, skip flags for
 * system prompts, and user settings. Most entries come as a getter and setter pair. A few methods
 * take a string key that selects one entry among many, such as the filter, guide and PIN methods.
 * Defaults and storage format are left to the implementation.
 */
package ch.galvonix.insta.data.prefs;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.LoginResponse;
import ch.galvonix.insta.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.data.network.model.entity.Feature;
import ch.galvonix.insta.data.network.model.entity.Image;
import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.data.network.model.entity.Menu;
import ch.galvonix.insta.data.network.model.entity.Permission;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.data.prefs.model.LoneworkerPauseDetails;

import java.util.Date;
import java.util.List;

/**
 * Interface that defines the methods required to be implemented for the Preferences Helper
 */
public interface PreferencesHelper {

    /**
     * Paired with updateAPIKey, which takes the boolean flag this returns.
     */
    boolean isAPIKey();

    void updateAPIKey(boolean status);

    boolean getPhysicalButtonRunning();

    void setPhysicalButtonRunning(boolean isRunning);

    String getCurrentUserEmail();

    void setCurrentUserEmail(String userName);

    String getCurrentUserPassword();

    void setCurrentUserPassword(String password);

    /**
     * Boxed Long, so an implementation can return null when no id is stored. Unboxing that result
     * without a check would throw.
     */
    Long getCurrentUserId();

    void setCurrentUserId(Long userId);

    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    Image getCurrentUserProfilePicUrl();

    void setCurrentUserProfilePicUrl(Image profilePicUrl);

    /**
     * Returns an int while the setter takes a DataManager.LoggedInMode, so the int form is chosen
     * by the implementation.
     */
    int getCurrentUserLoggedInMode();

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    String getAccessToken();

    void setAccessToken(String accessToken);

    String getRefreshToken();

    void setRefreshToken(String refreshToken);

    boolean getActiveLoneWorker();

    void setActiveLoneWorker(boolean isActive);

    /**
     * Read side of setAutoLoginMode, though named check rather than get.
     */
    boolean checkAutoLoginMode();

    void setAutoLoginMode(boolean mode);

//   ------------- Firebase --------------------
    String getFirebaseToken();

    void setFirebaseToken(String firebaseToken);

    Long getDeviceId();

    void setDeviceId(Long deviceId);

//    ------------ Register token ---------------
    String getRegisterToken();

    void setRegisterToken(String registerToken);

    /**
     * Returns a String while setCurrentStartDisarmAt takes a Date, so callers must parse the text
     * themselves. The text format is set by the implementation.
     */
    String getCurrentStartDisarmAt();

    void setCurrentStartDisarmAt(Date currentStartDisarmAt);

    /**
     * Same String-out, Date-in asymmetry as the start time above.
     */
    String getCurrentFinishDisarmAt();

    void setCurrentFinishDisarmAt(Date currentFinishDisarmAt);

    //    ---------- Encryption --------------
    String getEncryptionIv();

    /**
     * Takes the IV in the same String form that getEncryptionIv returns.
     */
    void setEncryptionIv(String iv);

    //  --------------- Scanned -----------------
    List<String> getScannedBarcode();

    /**
     * No method here adds a single code, so adding one means reading the list, changing it and
     * writing it back.
     */
    void setScannedBarcode(List<String> scannedBarcodes);

    //  --------------- Scanner -----------------
    int getScanDelayIdx();

    void setScanDelayIdx(int seldelayidx);

    //  --------------- Pubnub Object -----------------
    void setPubNub(LoginResponse.Pubnub pubNub);

    LoginResponse.Pubnub getPubNub();

    /**
     * Login time and expiry are boxed Longs, so their getters may give null before anything is
     * stored.
     */
    void setLoginTime(Long loginTime);

    void setExpiresIn(Long expiresIn);

    Long getLoginTime();

    Long getExpiresIn();

    void setActiveSessionTime(Long activeSessionTime);

    Long getActiveSessionTime();

    void setSessionId(String sessionId);

    String getSessionId();

    //  --------------- App Logo -----------------
    void setAppLogo(String appLogo);

    String getAppLogo();

    //  --------------- Color Primary Bg -----------------
    void setColorAppHeaderBg(String colorAppHeaderBg);

    String getColorAppHeaderBg();

    //  --------------- Color MouseOver -----------------
    void setColorAppMouseOver(String colorAppMouseOver);

    String getColorAppMouseOver();

    //  --------------- Color Items -----------------
    void setColorAppItems(String colorAppItems);

    String getColorAppItems();

    //  --------------- App Header Font -----------------
    void setAppHeaderFont(String appHeaderFont);

    String getAppHeaderFont();

    //  --------------- Episode deactivation message -----------------
    void setEpisodeDeactivationMessage(String episodeDeactivationMessage);

    String getEpisodeDeactivationMessage();

    //  --------------- Episode deactivation image -----------------

    void setEpisodeDeactivationImage(String episodeDeactivationImage);

    String getEpisodeDeactivationImage();

    //  --------------- Notification Volume -----------------
    void setVolume(int volume);

    int getVolume();

    //  --------------- Clear Volume -----------------
    void clearVolume();

    //  --------------- Filter events -----------------
    boolean getFilterEvents(String permision);

    /**
     * Keyed by a permission string, so each permission keeps its own show-all flag. The
     * FilterEvent model holds a show_all boolean of the same shape.
     */
    void setFilterEvents(String permision, boolean isShowAll);

    //------------------ Offline Mode -----------------------------------------
    boolean isWPOfflineMode();

    void setIsWPOfflineMode(boolean isWPOfflineMode);

    void setAllowWPOfflineMode(boolean isAllowWPOfflineMode);
    boolean allowWPOfflineMode();
    void setFirstGuideFlag(String flag);
    /**
     * Takes a flag name, so each guide is tracked separately from the others set with
     * setFirstGuideFlag.
     */
    boolean checkFirstGuideFlag(String flag);

    //--------------------- Font scale --------------------------------------------
    void setFontScale(Float float1);

    boolean isUsingSystemFontScale();

    void setUseSystemFontScale(boolean status);

    /**
     * Returns a primitive float while setFontScale takes a boxed Float.
     */
    float getCustomFontScale();

//  --------------- App Episode Code protected -----------------
    void setPinCodeEpisode(String keyEncrypt, String value);
    /**
     * Looked up by a key string, as with setPinCodeEpisode, so one key selects one stored PIN.
     */
    String getPinCodeEpisode(String keyDecrypt);

    void setTouchPermissionEpisodeCode(String keyEncrypt, boolean value);

    boolean getTouchPermissionEpisodeCode(String keyDecrypt);

    /**
     * Removes the entry for one key and takes no value.
     */
    void clearPinCode(String key);

//  --------------- Enhance Security -----------------

    void setPinCodeEnhanceSecurity(String keyEncrypt, String value);
    /**
     * Works like the episode PIN methods, but keeps a separate set of entries for enhanced
     * security.
     */
    String getPinCodeEnhanceSecurity(String keyDecrypt);

    void setTouchPermissionEnhanceSecurity(String keyEncrypt, boolean value);
    boolean getTouchPermissionEnhanceSecurity(String keyDecrypt);

    //------------------ Permission -----------------

    void setPermission(Permission permission);

    Permission getPermission();

    void setMenuVisibility(Menu menuVisibility);

    Menu getMenuVisibility();

    void setFeatureVisibility(Feature feature);

    Feature getFeatureVisibility();

    //---------------------------online timeout-------------------------------

    void setOnlineTimeOut(int flag);
    /**
     * The setter's parameter is named flag but carries the int this getter returns.
     */
    int getOnlineTimeOut();

    //---------------------- Chat ------------------
    public void setChatToken(String flag);
    /**
     * The public modifiers on this pair change nothing, since all interface methods are public.
     */
    public String getChatToken();
    //---------------------------labels-------------------------------
    void setLabelFeature(LabelFeature labelFeature);
    LabelFeature getLabelFeature();

    void setLanguage(String language);

    String getLanguage();

    void setLabelMenu(LabelMenu labelMenu);

    LabelMenu getLabelMenu();

    //-----------------battery optimization request-------------------------------

    Boolean isBatteryOptimizationsRequestRequired();

    /**
     * The getter returns a boxed Boolean while this setter takes a primitive, so callers unboxing
     * the result should allow for null.
     */
    void setBatteryOptimizationsRequestRequired(boolean batteryOptimizationsRequestRequired);

    LoneworkerPauseDetails getLoneworkerPauseDetails();
    /**
     * Stores the whole LoneworkerPauseDetails object: type, start time and duration together.
     */
    void setLoneworkerPauseDetails(LoneworkerPauseDetails loneworkerPauseDetails);


    /**
     * Paused state and request-satisfied state are separate booleans, each with its own setter,
     * not fields of the pause details.
     */
    boolean isLoneworkerPaused();
    void setLoneworkerPaused(boolean loneworkerPaused);

    boolean isLoneworkerPauseRequestSatisfied();
    void setLoneworkerPauseRequestSatisfied(boolean loneworkerPauseRequestSatisfied);


    // Bluetooth
    Boolean isSkipEnableBluetooth();
    /**
     * Same boxed-getter, primitive-setter shape as the battery flag, also used by the
     * protected-app and system-alert skips below.
     */
    void setSkipEnableBluetooth(boolean skipEnableBluetooth);

    // Protected app check
    Boolean isSkipProtectedAppCheck();
    void setSkipProtectedAppCheck(boolean skipProtectedAppCheck);

    // System alert permission
    Boolean isSkipSystemAlertPermission();
    void setSkipSystemAlertPermission(boolean isSkip);
    // Episode post activation
    EpisodePostActivation getEpisodePostActivation();
    void setEpisodePostActivation(EpisodePostActivation episodePostActivation);


    void setLocationProvider(LocationProvider locationProvider);
    LocationProvider getLocationProvider();
    void setNomovingSensitivityLevel(int level);
    int getNomovingSensitivityLevel();
    void setLauncherId(int launcherId);
    int getLauncherId();

    /**
     * The tenant and launcher ids are plain ints, so there is no null for "not set"; that case is
     * left to the implementation's default.
     */
    int getTenantId();
    void setTenantId(int tenantId);
    // server URL
    String getURLServer();
    void setURLServer(String url);
    // firebase token
    String getFCMToken();
    /**
     * A separate pair from getFirebaseToken and setFirebaseToken; nothing in this interface links
     * the two.
     */
    void setFCMToken(String token);
    // user setting
    UserSetting getUserSettingPref();
    /**
     * The getter is named getUserSettingPref while the setter is setUserSetting; both handle a
     * UserSetting.
     */
    void setUserSetting(UserSetting userSetting);

}
