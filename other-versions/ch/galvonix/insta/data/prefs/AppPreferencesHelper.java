/*
 * Stores the app's settings, session data and cached server objects in one private
 * SharedPreferences file, and reads them back with fixed defaults. Plain values go through typed
 * getters and setters. Objects are written as JSON with Gson. Per-user flags and PIN codes are
 * kept as JSON maps, which each setter reads, changes and writes back whole. PIN codes pass
 * through encryptString before storage and decryptString when read, both keyed by the native
 * getKeyName, so the library loaded in the static block must be present. Every write uses apply,
 * so later reads see the new value at once while the disk write finishes in the background.
 */
package ch.galvonix.insta.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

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
import ch.galvonix.insta.data.prefs.model.FilterEvent;
import ch.galvonix.insta.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.di.ApplicationContext;
import ch.galvonix.insta.di.PreferenceInfo;
import ch.galvonix.insta.utils.AESHelper;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.CryptoUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Bound as a singleton, so one SharedPreferences handle serves the whole app. The class holds no
 * copy of any value beyond that handle, so each getter returns whatever the last setter wrote, or
 * the default given in that getter.
 */
@SuppressWarnings("WeakerAccess")
@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Tag for the encryption and password failures, which are logged here rather than thrown to
     * callers.
     */
    private static final String TAG = "AppPreferencesHelper";
    // Never produced by Base64, so it marks where the IV ends in an encrypted value.
    private static final char IV_SEPARATOR = ':';
    /**
     * Each constant is the literal entry name in the preferences file. Changing a value makes data
     * already stored under the old name unreachable, and every getter then falls back to its
     * default.
     */
    public static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    public static final String PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN";
    public static final String PREF_KEY_SESSION_ID = "PREF_KEY_SESSION_ID";
    private static final String PREF_KEY_TOUCH_PERMISSION_ENHANCE_SECURITY = "PREF_KEY_TOUCH_PERMISSION_ENHANCE_SECURITY";
    private static final String PREF_KEY_PIN_CODE_ENHANCE_SECURITY = "PREF_KEY_PIN_CODE_ENHANCE_SECURITY";
    private static final String PREF_KEY_TOUCH_PERMISSION_EPISODE = "PREF_KEY_TOUCH_PERMISSION_EPISODE";
    private static final String PREF_KEY_PIN_CODE_EPISODE = "PREF_KEY_PIN_CODE_EPISODE";
    private static final String PREF_KEY_URL_SERVER = "PREF_KEY_URL_SERVER";
    public static final String PREF_KEY_FONT_SCALE = "PREF_KEY_FONT_SCALE";
    private static final String PREF_KEY_IS_APIKEY_MODE = "PREF_KEY_IS_APIKEY_MODE";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_FIREBASE_TOKEN = "PREF_KEY_FIREBASE_TOKEN";
    private static final String PREF_KEY_REGISTER_TOKEN = "PREF_KEY_REGISTER_TOKEN";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_FIREBASE_FCM_TOKEN = "PREF_KEY_FIREBASE_FCM_TOKEN";
    private static final String PREF_KEY_FIREBASE_CHAT_TOKEN = "PREF_KEY_FIREBASE_CHAT_TOKEN";
    private static final String PREF_KEY_CURRENT_USER_PASSWORD = "PREF_KEY_CURRENT_USER_PASSWORD";
    private static final String PREF_KEY_EXPIRESIN = "PREF_KEY_EXPIRESIN";
    /**
     * The stored flag means the request is still required, and its getter defaults to true.
     */
    private static final String PREF_KEY_SHOW_BATTERY_OPTIMIZATIONS_REQUEST = "PREF_KEY_DONT_SHOW_BATTERY_OPTIMIZATIONS_REQUEST";
    private static final String PREF_KEY_CURRENT_USER_PROFILE_PIC_URL = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL";
    private static final String PREF_KEY_DEVICE_ID = "PREF_KEY_DEVICE_ID";
    private static final String PREF_KEY_LAUNCHER_ID = "PREF_KEY_LAUNCHER_ID";
    private static final String PREF_KEY_WP_OFFLINE_MODE = "PREF_KEY_WP_OFFLINE_MODE";
    private static final String PREF_KEY_ALLOW_WP_OFFLINE_MODE = "PREF_KEY_ALLOW_WP_OFFLINE_MODE";
    private static final String PREF_KEY_ACTIVE_SESSION_AT = "PREF_KEY_ACTIVE_SESSION_AT";
    private static final String PREF_KEY_START_DISARM_AT = "PREF_KEY_START_DISARM_AT";
    private static final String PREF_KEY_FINISH_DISARM_AT = "PREF_KEY_FINISH_DISARM_AT";
    /**
     * A suffix, not a full key: the filter-event methods prepend the event type, so each type gets
     * its own entry. For example, type "alarm" is stored under "alarm_filter_event".
     */
    private static final String PREF_KEY_USERS_FILTER_EVENTS = "_filter_event";
    private static final String PREF_KEY_SCAN_DELAY_KEY = "PREF_KEY_SCAN_DELAY_KEY";
    private static final String PREF_KEY_SCANNED_BARCODE = "PREF_KEY_SCANNED_BARCODE";
    private static final String PREF_KEY_ACTIVE_LONE_WORKER = "PREF_KEY_ACTIVE_LONE_WORKER";
    private static final String PREF_KEY_USERS_FIRST_GUIDE = "PREF_KEY_USERS_FIRST_GUIDE";
    private static final String PREF_KEY_LOGIN_TIME = "PREF_KEY_LOGIN_TIME";
    private static final String PREF_KEY_ONLINE_TIMEOUT = "PREF_KEY_ONLINE_TIMEOUT";
    private static final String PREF_KEY_TENANT_ID = "PREF_KEY_TENANT_ID";
    private static final String PREF_KEY_LANGUAGE = "PREF_KEY_LANGUAGE";
    private static final String PREF_KEY_FIRST_NAME = "PREF_KEY_FIRST_NAME";
    private static final String PREF_KEY_LAST_NAME = "PREF_KEY_LAST_NAME";
    public static final String PREF_KEY_PERMISSION = "PREF_KEY_PERMISSION";
    private static final String PREF_KEY_LOCATION_PROVIDER = "PREF_KEY_LOCATION_PROVIDER";
    public static final String PREF_KEY_MENU_VISIBILITY = "PREF_KEY_MENU_VISIBILITY";
    public static final String PREF_KEY_FEATURE_VISIBILITY = "PREF_KEY_FEATURE_VISIBILITY";
    public static final String PREF_KEY_LABEL_MENU = "PREF_KEY_LABEL_MENU";
    public static final String PREF_KEY_LABEL_FEATURE = "PREF_KEY_LABEL_FEATURE";
    private static final String PREF_KEY_VOLUME = "PREF_KEY_VOLUME";
    private static final String PREF_PHYSICAL_BUTTON_RUNNING = "PREF_PHYSICAL_BUTTON_RUNNING";
    private static final String PREF_KEY_USER_AUTO_LOGIN = "PREF_KEY_USER_AUTO_LOGIN";
    public static final String PREF_KEY_SKIP_PROTECTED_APP_CHECK = "PREF_KEY_SKIP_PROTECTED_APP_CHECK";
    public static final String PREF_KEY_SKIP_SYSTEM_ALERT_PERMISSION = "PREF_KEY_SKIP_SYSTEM_ALERT_PERMISSION";
    public static final String PREF_KEY_SKIP_ENABLE_BLUETOOTH = "PREF_KEY_SKIP_ENABLE_BLUETOOTH";
    public static final String PREF_KEY_LONEWORKER_PAUSED = "PREF_KEY_LONEWORKER_PAUSED";
    public static final String PREF_KEY_LONEWORKER_PAUSE_DETAILS = "PREF_KEY_LONEWORKER_PAUSE_DETAILS";
    public static final String PREF_KEY_LONEWORKER_PAUSE_REQUEST_SATISFIED = "PREF_KEY_LONEWORKER_PAUSE_REQUEST_SATISFIED";
    public static final String PREF_KEY_LONEWORKER_NOMOVING_SENSITIVITY = "PREF_KEY_LONEWORKER_NOMOVING_SENSITIVITY";
    public static final String PREF_KEY_USE_SYSTEM_FONT_SCALE = "PREF_KEY_USE_SYSTEM_FONT_SCALE";
    public static final String PREF_KEY_APP_HEADR_FONT = "PREF_KEY_APP_HEADR_FONT";
    public static final String PREF_KEY_CL_APP_ITEMS = "PREF_KEY_CL_APP_ITEMS";
    public static final String PREF_KEY_CL_HEADER_BG = "PREF_KEY_CL_HEADER_BG";
    public static final String PREF_KEY_CL_APP_MOUSE_OVER = "PREF_KEY_CL_APP_MOUSE_OVER";
    public static final String PREF_KEY_APP_ICON = "PREF_KEY_APP_ICON";
    public static final String PREF_KEY_EPISODE_POST_ACTIVATION = "PREF_KEY_EPISODE_POST_ACTIVATION";
    public static final String PREF_KEY_EPISODE_DEACTIVATION_IMAGE = "PREF_KEY_EPISODE_DEACTIVATION_IMAGE";
    public static final String PREF_KEY_EPISODE_DEACTIVATION_MESSAGE = "PREF_KEY_EPISODE_DEACTIVATION_MESSAGE";
    /**
     * Base64 IV used by decryptString for any PIN value stored without its own IV prefix. Changing
     * or removing it changes how all such values decrypt.
     */
    private static final String PREF_KEY_ENCRYPT_IV = "PREF_KEY_ENCRYPT_IV";
    private static final String PREF_KEY_PUBNUB = "PREF_KEY_PUBNUB";
    private static final String PREF_KEY_USER_SETTING = "PREF_KEY_USER_SETTING";

    /**
     * The only instance state, opened once in the constructor with MODE_PRIVATE so the file
     * belongs to this app alone.
     */
    private final SharedPreferences mPrefs;

    // Native library that provides the key name used for encryption
    static {
        // Must run before getKeyName is called. If the library cannot be loaded, the
        // UnsatisfiedLinkError escapes class initialisation, and no instance of this helper can be
        // created.
        System.loadLibrary("keys");
    }

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context, @PreferenceInfo String prefFileName) {
        // The file name comes from the injected @PreferenceInfo string, so every key in this class
        // lives in that single file.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /*
     * Encrypts the given string with the key named by the native library and a fresh IV and returns
     * both Base64 encoded, the IV first, joined by IV_SEPARATOR. The input is returned unchanged if
     * encryption fails.
     */
    private String encryptString(final String data) {
        // Starts as the plain input, so if any exception is caught, the unencrypted text is what
        // gets returned and then stored.
        String encodedText = data;
        try {
            // A new CryptoUtils per call; getIv is read from this same object right after
            // encryptText has used it.
            CryptoUtils cryptoUtils = new CryptoUtils();
            // An empty array lets CryptoUtils choose a fresh IV for each value, so no two values
            // share one and the stored IV, which values kept before still need, is left in place.
            final byte[] encrypted = cryptoUtils.encryptText(getKeyName(), data, new byte[0]);
            // The ciphertext uses DEFAULT while the IV below uses NO_WRAP, so no line break can
            // appear before the separator that decryptString searches for.
            encodedText = Base64.encodeToString(encrypted, Base64.DEFAULT);
            byte[] iv = cryptoUtils.getIv();
            // The IV is kept before the value it was used for.
            if (iv != null) encodedText = Base64.encodeToString(iv, Base64.NO_WRAP) + IV_SEPARATOR + encodedText;
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
            // Key-store setup failures and cipher failures are caught in separate groups only so
            // the log message differs; both keep the plain input as the result.
            Log.e(TAG, "Encryption initKeyStore error: " + e.getMessage(), e);
        } catch (IOException | UnrecoverableEntryException | BadPaddingException |
                InvalidAlgorithmParameterException | NoSuchPaddingException |
                NoSuchProviderException | IllegalBlockSizeException | InvalidKeyException e) {
            Log.e(TAG, "Encryption encrypt error: " + e.getMessage(), e);
        }

        return encodedText;

    }

    /**
     * Decrypt the given Base64 string with the IV kept before it, or with the stored IV for a value
     * kept without one. The input is returned unchanged if it cannot be decrypted.
     */
    private String decryptString(final String data) {
        // Same fallback as encryption: on any caught failure, the stored string itself is
        // returned, so a caller may get the encoded text instead of a PIN.
        String decryptedText = data;
        try {
            // indexOf gives -1 when there is no separator, and substring(0) then takes the whole
            // string as ciphertext.
            int ivEnd = data.indexOf(IV_SEPARATOR);
            // Example: "AAAA:BBBB" gives ivEnd 4, ciphertext "BBBB" and IV "AAAA". "BBBB" alone
            // gives ivEnd -1, so all of it is ciphertext and the IV comes from getEncryptionIv.
            byte[] encodedText = Base64.decode(data.substring(ivEnd + 1), Base64.DEFAULT);
            CryptoUtils cryptoUtils = new CryptoUtils();
            String ivString = ivEnd >= 0 ? data.substring(0, ivEnd) : getEncryptionIv();
            // A null or empty IV string becomes an empty array, so Base64 never has to decode an
            // empty string.
            byte[] bytes = !TextUtils.isEmpty(ivString) ? Base64.decode(ivString, Base64.DEFAULT) : new byte[0];
            // Both directions use getKeyName, so decryption only works with the same native key
            // name that was used to encrypt.
            decryptedText = cryptoUtils.decryptData(getKeyName(), encodedText, bytes);
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
            Log.e(TAG, "Encryption initKeyStore error: " + e.getMessage(), e);
        } catch (UnrecoverableEntryException | BadPaddingException | InvalidKeyException |
                InvalidAlgorithmParameterException | IOException | NoSuchPaddingException |
                NoSuchProviderException | IllegalBlockSizeException e) {
            Log.e(TAG, "Encryption decrypt error: " + e.getMessage(), e);
        }

        return decryptedText;
    }

    @Override
    public String getEncryptionIv() {
        // Null when never stored; decryptString treats that the same as an empty IV.
        return mPrefs.getString(PREF_KEY_ENCRYPT_IV, null);
    }

    @Override
    public void setEncryptionIv(String iv) {
        // Replacing this value changes the result for every stored PIN that has no IV prefix of
        // its own.
        mPrefs.edit().putString(PREF_KEY_ENCRYPT_IV, iv).apply();
    }

    @Override
    public String getCurrentUserEmail() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null);
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply();
    }

    @Override
    public String getAccessToken() {
        // The tokens and the session id default to null rather than an empty string, so "never
        // set" stays distinct from an empty value.
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    @Override
    public String getRefreshToken() {
        return mPrefs.getString(PREF_KEY_REFRESH_TOKEN, null);
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        mPrefs.edit().putString(PREF_KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    @Override
    public String getSessionId() {
        return mPrefs.getString(PREF_KEY_SESSION_ID, null);
    }

    @Override
    public void setSessionId(String sessionId) {
        mPrefs.edit().putString(PREF_KEY_SESSION_ID, sessionId).apply();
    }

    @Override
    public boolean isAPIKey() {
        // Defaults to false until updateAPIKey writes a value.
        return mPrefs.getBoolean(PREF_KEY_IS_APIKEY_MODE, false);
    }

    @Override
    public void updateAPIKey(boolean apiKeyMode) {
        mPrefs.edit().putBoolean(PREF_KEY_IS_APIKEY_MODE, apiKeyMode).apply();
    }

    @Override
    public String getFirebaseToken() {
        // Unlike the register token, this token defaults to an empty string.
        return mPrefs.getString(PREF_KEY_FIREBASE_TOKEN, "");
    }

    @Override
    public void setFirebaseToken(String token) {
        mPrefs.edit().putString(PREF_KEY_FIREBASE_TOKEN, token).apply();
    }

    @Override
    public String getRegisterToken() {
        return mPrefs.getString(PREF_KEY_REGISTER_TOKEN, null);
    }

    @Override
    public void setRegisterToken(String code) {
        mPrefs.edit().putString(PREF_KEY_REGISTER_TOKEN, code).apply();
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        // Stores the mode's integer type, not the enum, which is why the getter below returns an
        // int.
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getType()).apply();
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        // With no stored mode, the user reads as logged out.
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE, DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    @Override
    public Long getCurrentUserId() {
        // -1 stands for "no user": setCurrentUserId(null) writes -1, and this getter turns -1 back
        // into null, so a stored id of -1 reads back as null.
        long userId = mPrefs.getLong(PREF_KEY_CURRENT_USER_ID, -1L);
        return userId == -1L ? null : userId;

    }

    @Override
    public void setCurrentUserId(Long userId) {
        long id = userId == null ? -1L : userId;
        mPrefs.edit().putLong(PREF_KEY_CURRENT_USER_ID, id).apply();
    }

    @Override
    public String getFCMToken() {
        return mPrefs.getString(PREF_KEY_FIREBASE_FCM_TOKEN, "");
    }

    @Override
    public void setFCMToken(String fcmToken) {
        // Null or empty tokens are ignored and the earlier token stays. setChatToken below instead
        // overwrites with an empty string.
        if (!TextUtils.isEmpty(fcmToken)) {
            mPrefs.edit().putString(PREF_KEY_FIREBASE_FCM_TOKEN, fcmToken).apply();
        }
    }

    @Override
    public String getChatToken() {
        return mPrefs.getString(PREF_KEY_FIREBASE_CHAT_TOKEN, "");
    }

    @Override
    public void setChatToken(String chatToken) {
        // Null is turned into an empty string, so this entry is cleared rather than left
        // unchanged.
        if (TextUtils.isEmpty(chatToken)) chatToken = "";
        mPrefs.edit().putString(PREF_KEY_FIREBASE_CHAT_TOKEN, chatToken).apply();
    }

    @Override
    public String getCurrentUserPassword() {
        // Holds the AESHelper output written by setCurrentUserPassword, or an empty string if none
        // was ever written.
        String currentUserPassword = mPrefs.getString(PREF_KEY_CURRENT_USER_PASSWORD, "");
        try {
            return AESHelper.decrypt(currentUserPassword);
        } catch (Exception e) {
            // Any exception from decryption yields an empty string instead of reaching the caller.
            return "";
        }
    }

    @Override
    public void setCurrentUserPassword(String password) {
        String encryptPassword;
        try {
            encryptPassword = AESHelper.encrypt(password);
        } catch (Exception e) {
            Log.e(TAG, "Failed to encrypt password", e);
            // If encryption fails, an empty string is stored, which erases any earlier password
            // rather than keeping it.
            encryptPassword = "";
        }
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_PASSWORD, encryptPassword).apply();
    }

    @Override
    public Long getExpiresIn() {
        // Returns 0 when never set; the active-session and login-time getters below use the same
        // default.
        return mPrefs.getLong(PREF_KEY_EXPIRESIN, 0L);
    }

    @Override
    public void setExpiresIn(Long expiresIn) {
        mPrefs.edit().putLong(PREF_KEY_EXPIRESIN, expiresIn).apply();
    }

    @Override
    public Boolean isBatteryOptimizationsRequestRequired() {
        // Defaults to true, so the request counts as required until something stores false.
        return mPrefs.getBoolean(PREF_KEY_SHOW_BATTERY_OPTIMIZATIONS_REQUEST, true);
    }

    @Override
    public void setBatteryOptimizationsRequestRequired(boolean required) {
        mPrefs.edit().putBoolean(PREF_KEY_SHOW_BATTERY_OPTIMIZATIONS_REQUEST, required).apply();
    }

    @Override
    public Image getCurrentUserProfilePicUrl() {
        // Only fields marked @Expose are written and read. Gson returns null for the empty
        // default, so this returns null when no picture was saved or null was passed to the
        // setter.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String image = mPrefs.getString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, "");
        return gson.fromJson(image, Image.class);

    }

    @Override
    public void setCurrentUserProfilePicUrl(Image profilePicUrl) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SharedPreferences.Editor editor = mPrefs.edit();
        // Null is stored as an empty string, which the getter reads back as null.
        String image = profilePicUrl != null ? gson.toJson(profilePicUrl) : "";
        editor.putString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, image);
        editor.apply();
    }

    @Override
    public Long getDeviceId() {
        // The device id defaults to 0, while the launcher id below defaults to -1.
        return mPrefs.getLong(PREF_KEY_DEVICE_ID, 0L);
    }

    @Override
    public void setDeviceId(Long deviceId) {
        mPrefs.edit().putLong(PREF_KEY_DEVICE_ID, deviceId).apply();
    }

    @Override
    public void setLauncherId(int launcherId) {
        mPrefs.edit().putInt(PREF_KEY_LAUNCHER_ID, launcherId).apply();
    }

    @Override
    public int getLauncherId() {
        return mPrefs.getInt(PREF_KEY_LAUNCHER_ID, -1);
    }

    @Override
    public boolean isWPOfflineMode() {
        // Offline mode itself defaults to true, while permission for it, read by
        // allowWPOfflineMode, defaults to false.
        return mPrefs.getBoolean(PREF_KEY_WP_OFFLINE_MODE, true);
    }

    @Override
    public void setIsWPOfflineMode(boolean enabled) {
        mPrefs.edit().putBoolean(PREF_KEY_WP_OFFLINE_MODE, enabled).apply();
    }

    @Override
    public boolean allowWPOfflineMode() {
        return mPrefs.getBoolean(PREF_KEY_ALLOW_WP_OFFLINE_MODE, false);
    }

    @Override
    public void setAllowWPOfflineMode(boolean allowed) {
        mPrefs.edit().putBoolean(PREF_KEY_ALLOW_WP_OFFLINE_MODE, allowed).apply();
    }

    @Override
    public void setActiveSessionTime(Long time) {
        mPrefs.edit().putLong(PREF_KEY_ACTIVE_SESSION_AT, time).apply();
    }

    @Override
    public Long getActiveSessionTime() {
        return mPrefs.getLong(PREF_KEY_ACTIVE_SESSION_AT, 0L);
    }

    @Override
    public void setCurrentStartDisarmAt(Date disarmAt) {
        // Stored as text formatted by CommonUtils, so both disarm getters return that string, or
        // an empty string if never set, and never a Date.
        mPrefs.edit().putString(PREF_KEY_START_DISARM_AT, CommonUtils.dateTimeToString(disarmAt)).apply();
    }

    @Override
    public String getCurrentStartDisarmAt() {
        return mPrefs.getString(PREF_KEY_START_DISARM_AT, "");
    }

    @Override
    public void setCurrentFinishDisarmAt(Date disarmAt) {
        mPrefs.edit().putString(PREF_KEY_FINISH_DISARM_AT, CommonUtils.dateTimeToString(disarmAt)).apply();
    }

    @Override
    public String getCurrentFinishDisarmAt() {
        return mPrefs.getString(PREF_KEY_FINISH_DISARM_AT, "");
    }

    @Override
    public void setTouchPermissionEnhanceSecurity(String userId, boolean isTouch) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Map from user id to touch flag. It is read, one entry is changed, and the whole map is
        // written back, so the other users' entries survive.
        String preString = mPrefs.getString(PREF_KEY_TOUCH_PERMISSION_ENHANCE_SECURITY, "");
        Map<String, Boolean> map = gson.fromJson(preString, new TypeToken<Map<String, Boolean>>() {}.getType());
        // An empty or missing entry parses to null, so the first write starts a new map.
        if (map == null) {
            map = new HashMap<>();
        }
        // Replaces any earlier flag for the same user id.
        map.put(userId, isTouch);
        mPrefs.edit().putString(PREF_KEY_TOUCH_PERMISSION_ENHANCE_SECURITY, gson.toJson(map)).apply();
    }

    @Override
    public void setPinCodeEnhanceSecurity(String userId, String pinCode) {
        // Encrypted before it goes into the map, so the JSON holds only IV-prefixed ciphertext for
        // each user.
        String encryptPinCode = encryptString(pinCode);
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String preString = mPrefs.getString(PREF_KEY_PIN_CODE_ENHANCE_SECURITY, "");
        Map<String, String> map = gson.fromJson(preString, new TypeToken<Map<String, String>>() {}.getType());
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(userId, encryptPinCode);
        mPrefs.edit().putString(PREF_KEY_PIN_CODE_ENHANCE_SECURITY, gson.toJson(map)).apply();
    }

    @Override
    public void clearPinCode(String userId) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String preString = mPrefs.getString(PREF_KEY_PIN_CODE_ENHANCE_SECURITY, "");
        Map<String, String> map = gson.fromJson(preString, new TypeToken<Map<String, String>>() {}.getType());
        // Nothing stored means nothing to remove, so no write happens at all.
        if (map == null) {
            return;
        }
        // Removing an id that is not in the map still rewrites the same map unchanged.
        map.remove(userId);
        mPrefs.edit().putString(PREF_KEY_PIN_CODE_ENHANCE_SECURITY, gson.toJson(map)).apply();
    }

    @Override
    public void setTouchPermissionEpisodeCode(String userId, boolean isTouch) {
        // Same read-change-write pattern as the enhance-security flags, but under its own key, so
        // the two settings are independent per user.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String preString = mPrefs.getString(PREF_KEY_TOUCH_PERMISSION_EPISODE, "");
        Map<String, Boolean> map = gson.fromJson(preString, new TypeToken<Map<String, Boolean>>() {}.getType());
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(userId, isTouch);
        mPrefs.edit().putString(PREF_KEY_TOUCH_PERMISSION_EPISODE, gson.toJson(map)).apply();
    }

    @Override
    public void setPinCodeEpisode(String userId, String pinCode) {
        // Same as setPinCodeEnhanceSecurity, but stored in the separate episode map.
        String encryptPinCode = encryptString(pinCode);
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String preString = mPrefs.getString(PREF_KEY_PIN_CODE_EPISODE, "");
        Map<String, String> map = gson.fromJson(preString, new TypeToken<Map<String, String>>() {}.getType());
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(userId, encryptPinCode);
        mPrefs.edit().putString(PREF_KEY_PIN_CODE_EPISODE, gson.toJson(map)).apply();
    }

    @Override
    public boolean getTouchPermissionEnhanceSecurity(String userId) {
        String preString = mPrefs.getString(PREF_KEY_TOUCH_PERMISSION_ENHANCE_SECURITY, "");
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Map<String, Boolean> map = gson.fromJson(preString, new TypeToken<Map<String, Boolean>>() {}.getType());
        // The null check comes before the return, so a missing entry is never unboxed. Unknown
        // users and an empty file both read false.
        if (map != null && map.get(userId) != null) {
            return map.get(userId);
        }
        return false;
    }

    @Override
    public String getPinCodeEnhanceSecurity(String userId) {
        String preString = mPrefs.getString(PREF_KEY_PIN_CODE_ENHANCE_SECURITY, "");
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Map<String, String> map = gson.fromJson(preString, new TypeToken<Map<String, String>>() {}.getType());
        if (map != null && map.get(userId) != null) {
            // Returns the decrypted PIN, or null when the user has no entry. If decryption fails,
            // the stored encoded text is returned instead.
            return decryptString(map.get(userId));
        }
        return null;
    }

    @Override
    public boolean getTouchPermissionEpisodeCode(String userId) {
        String preString = mPrefs.getString(PREF_KEY_TOUCH_PERMISSION_EPISODE, "");
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Map<String, Boolean> map = gson.fromJson(preString, new TypeToken<Map<String, Boolean>>() {}.getType());
        // Same null-safe lookup as the enhance-security flag, so a missing user reads false.
        if (map != null && map.get(userId) != null) {
            return map.get(userId);
        }
        return false;
    }

    @Override
    public String getPinCodeEpisode(String userId) {
        String preString = mPrefs.getString(PREF_KEY_PIN_CODE_EPISODE, "");
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Map<String, String> map = gson.fromJson(preString, new TypeToken<Map<String, String>>() {}.getType());
        if (map != null && map.get(userId) != null) {
            // Mirrors getPinCodeEnhanceSecurity for the episode map.
            return decryptString(map.get(userId));
        }
        return null;
    }

    @Override
    public void clearVolume() {
        // Removing the key, rather than writing a value, makes getVolume return its -1 default,
        // which marks "no saved volume".
        mPrefs.edit().remove(PREF_KEY_VOLUME).apply();
    }

    @Override
    public int getVolume() {
        return mPrefs.getInt(PREF_KEY_VOLUME, -1);
    }

    @Override
    public void setVolume(int currentVolume) {
        mPrefs.edit().putInt(PREF_KEY_VOLUME, currentVolume).apply();
    }

    @Override
    public void setPhysicalButtonRunning(boolean isRun) {
        mPrefs.edit().putBoolean(PREF_PHYSICAL_BUTTON_RUNNING, isRun).apply();
    }

    @Override
    public boolean getPhysicalButtonRunning() {
        // Reads false until setPhysicalButtonRunning stores true.
        return mPrefs.getBoolean(PREF_PHYSICAL_BUTTON_RUNNING, false);
    }

    @Override
    public void setFilterEvents(String type, boolean visibility) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Only the show-all flag is kept for each type, and each call replaces the whole entry for
        // that type.
        FilterEvent filterEvent = new FilterEvent();
        filterEvent.setShowAll(visibility);
        mPrefs.edit().putString(type + PREF_KEY_USERS_FILTER_EVENTS, gson.toJson(filterEvent)).apply();
    }

    @Override
    public boolean getFilterEvents(String type) {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String filter = mPrefs.getString(type + PREF_KEY_USERS_FILTER_EVENTS, "");
        // An empty entry means the type was never set, so false is returned without parsing.
        if (!TextUtils.isEmpty(filter)) {
            FilterEvent filterEvent = gson.fromJson(filter, FilterEvent.class);
            return filterEvent.isShowAll();
        } else
            return false;
    }

    @Override
    public void setScanDelayIdx(int idx) {
        mPrefs.edit().putInt(PREF_KEY_SCAN_DELAY_KEY, idx).apply();
    }

    @Override
    public int getScanDelayIdx() {
        // Index 0 is returned when no delay has been chosen.
        return mPrefs.getInt(PREF_KEY_SCAN_DELAY_KEY, 0);
    }

    @Override
    public void setScannedBarcode(List<String> list) {
        // Plain Gson with no @Expose filter; for a list of strings the filter would make no
        // difference.
        Gson gson1 = new GsonBuilder().create();
        String str = gson1.toJson(list);
        mPrefs.edit().putString(PREF_KEY_SCANNED_BARCODE, str).apply();
    }

    @Override
    public List<String> getScannedBarcode() {
        // The "[]" default makes this return an empty list, not null, when nothing has been
        // stored.
        String str = mPrefs.getString(PREF_KEY_SCANNED_BARCODE, "[]");
        Type stringListType = new TypeToken<List<String>>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(str, stringListType);
    }

    @Override
    public void setActiveLoneWorker(boolean isActive) {
        mPrefs.edit().putBoolean(PREF_KEY_ACTIVE_LONE_WORKER, isActive).apply();
    }

    @Override
    public boolean getActiveLoneWorker() {
        return mPrefs.getBoolean(PREF_KEY_ACTIVE_LONE_WORKER, false);
    }

    @Override
    public void setFirstGuideFlag(String page) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = mPrefs.getString(PREF_KEY_USERS_FIRST_GUIDE, "");
        Type stringListType = new TypeToken<List<String>>() {}.getType();
        // Same empty-to-null case as the per-user maps, handled by starting a new list.
        List<String> flags = gson.fromJson(json, stringListType);
        if (flags == null) {
            flags = new ArrayList<>();
        }
        // Each page is recorded once; when it is already listed, no write happens, so repeated
        // calls leave the file unchanged.
        if (!flags.contains(page)) {
            flags.add(page);
            mPrefs.edit().putString(PREF_KEY_USERS_FIRST_GUIDE, gson.toJson(flags)).apply();
        }
    }

    @Override
    public boolean checkFirstGuideFlag(String page) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = mPrefs.getString(PREF_KEY_USERS_FIRST_GUIDE, "");
        Type stringListType = new TypeToken<List<String>>() {}.getType();
        List<String> flags = gson.fromJson(json, stringListType);
        // False both when no list exists yet and when the page is not in it.
        return flags != null && flags.contains(page);
    }

    @Override
    public void setLoginTime(Long time) {
        mPrefs.edit().putLong(PREF_KEY_LOGIN_TIME, time).apply();
    }

    @Override
    public Long getLoginTime() {
        // Returns 0 when no login time has been stored.
        return mPrefs.getLong(PREF_KEY_LOGIN_TIME, 0L);
    }

    @Override
    public void setOnlineTimeOut(int time) {
        mPrefs.edit().putInt(PREF_KEY_ONLINE_TIMEOUT, time).apply();
    }

    @Override
    public int getOnlineTimeOut() {
        // A timeout of 0 is returned when none has been stored.
        return mPrefs.getInt(PREF_KEY_ONLINE_TIMEOUT, 0);
    }

    @Override
    public void setTenantId(int tenantId) {
        mPrefs.edit().putInt(PREF_KEY_TENANT_ID, tenantId).apply();
    }

    @Override
    public int getTenantId() {
        // A tenant id of -1 is returned when none has been stored.
        return mPrefs.getInt(PREF_KEY_TENANT_ID, -1);
    }

    @Override
    public void setLanguage(String language) {
        mPrefs.edit().putString(PREF_KEY_LANGUAGE, language).apply();
    }

    @Override
    public String getLanguage() {
        String lang;
        // Both sides of each comparison are language names rendered in the default locale. For
        // example, with a German default locale, both give the same German word, so "DE" is
        // chosen. Any language not matched gives "EN".
        String sysLang = Locale.getDefault().getDisplayLanguage();
        if (sysLang.equals(Locale.GERMAN.getDisplayLanguage())) {
            lang = "DE";
        } else if (sysLang.equals(Locale.FRENCH.getDisplayLanguage())) {
            lang = "FR";
        } else if (sysLang.equals(Locale.ITALIAN.getDisplayLanguage())) {
            lang = "IT";
        } else {
            lang = "EN";
        }
        // The code derived from the device language is only the default. A language saved through
        // setLanguage is returned as stored.
        return mPrefs.getString(PREF_KEY_LANGUAGE, lang);
    }

    @Override
    public void setFirstName(String firstName) {
        mPrefs.edit().putString(PREF_KEY_FIRST_NAME, firstName).apply();
    }

    @Override
    public String getFirstName() {
        // The first and last names default to an empty string rather than null.
        return mPrefs.getString(PREF_KEY_FIRST_NAME, "");
    }

    @Override
    public void setLastName(String lastName) {
        mPrefs.edit().putString(PREF_KEY_LAST_NAME, lastName).apply();
    }

    @Override
    public String getLastName() {
        return mPrefs.getString(PREF_KEY_LAST_NAME, "");
    }

    @Override
    public void setPermission(Permission permission) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SharedPreferences.Editor editor = mPrefs.edit();
        // Null is stored as an empty string, so getPermission then returns null; only fields
        // marked @Expose are kept.
        String permissionString = permission != null ? gson.toJson(permission) : "";
        editor.putString(PREF_KEY_PERMISSION, permissionString);
        editor.apply();
    }

    @Override
    public Permission getPermission() {
        String str = mPrefs.getString(PREF_KEY_PERMISSION, "");
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // An empty entry parses to null, so callers must allow for no permission object.
        return gson.fromJson(str, Permission.class);
    }

    @Override
    public void setEpisodePostActivation(EpisodePostActivation episodePostActivation) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SharedPreferences.Editor editor = mPrefs.edit();
        // Same null-to-empty handling as the other cached objects, so the getter returns null
        // after a null is set.
        String finActiveAlert = episodePostActivation != null ? gson.toJson(episodePostActivation) : "";
        editor.putString(PREF_KEY_EPISODE_POST_ACTIVATION, finActiveAlert);
        editor.apply();
    }

    @Override
    public EpisodePostActivation getEpisodePostActivation() {
        String episodePostActivation = mPrefs.getString(PREF_KEY_EPISODE_POST_ACTIVATION, "");
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.fromJson(episodePostActivation, EpisodePostActivation.class);
    }

    @Override
    public void setEpisodeDeactivationImage(String base64Image) {
        // The image string is stored exactly as given, with no check on it, and defaults to an
        // empty string.
        mPrefs.edit().putString(PREF_KEY_EPISODE_DEACTIVATION_IMAGE, base64Image).apply();
    }

    @Override
    public String getEpisodeDeactivationImage() {
        return mPrefs.getString(PREF_KEY_EPISODE_DEACTIVATION_IMAGE, "");
    }

    @Override
    public void setEpisodeDeactivationMessage(String message) {
        // The message is stored as given and defaults to an empty string.
        mPrefs.edit().putString(PREF_KEY_EPISODE_DEACTIVATION_MESSAGE, message).apply();
    }

    @Override
    public String getEpisodeDeactivationMessage() {
        return mPrefs.getString(PREF_KEY_EPISODE_DEACTIVATION_MESSAGE, "");
    }

    @Override
    public void setLocationProvider(LocationProvider provider) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SharedPreferences.Editor editor = mPrefs.edit();
        // A null provider is stored as an empty string, and getLocationProvider then returns null.
        String prov = provider != null ? gson.toJson(provider) : "";
        editor.putString(PREF_KEY_LOCATION_PROVIDER, prov);
        editor.apply();
    }

    @Override
    public LocationProvider getLocationProvider() {
        String prov = mPrefs.getString(PREF_KEY_LOCATION_PROVIDER, "");
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.fromJson(prov, LocationProvider.class);
    }

    @Override
    public void setMenuVisibility(Menu menu) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SharedPreferences.Editor editor = mPrefs.edit();
        // The menu, feature and label objects below all follow the same pattern: @Expose-only
        // JSON, with null stored as an empty string.
        String mem = menu != null ? gson.toJson(menu) : "";
        editor.putString(PREF_KEY_MENU_VISIBILITY, mem);
        editor.apply();
    }

    @Override
    public Menu getMenuVisibility() {
        String menu = mPrefs.getString(PREF_KEY_MENU_VISIBILITY, "");
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Returns null when nothing was stored or null was last set.
        return gson.fromJson(menu, Menu.class);
    }

    @Override
    public void setFeatureVisibility(Feature feature) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SharedPreferences.Editor editor = mPrefs.edit();
        String feat = feature != null ? gson.toJson(feature) : "";
        editor.putString(PREF_KEY_FEATURE_VISIBILITY, feat);
        editor.apply();
    }

    @Override
    public Feature getFeatureVisibility() {
        String feat = mPrefs.getString(PREF_KEY_FEATURE_VISIBILITY, "");
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Returns null when nothing was stored or null was last set.
        return gson.fromJson(feat, Feature.class);
    }

    @Override
    public void setLabelMenu(LabelMenu labelMenu) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SharedPreferences.Editor editor = mPrefs.edit();
        String mem = labelMenu != null ? gson.toJson(labelMenu) : "";
        editor.putString(PREF_KEY_LABEL_MENU, mem);
        editor.apply();
    }

    @Override
    public LabelMenu getLabelMenu() {
        String menu = mPrefs.getString(PREF_KEY_LABEL_MENU, "");
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Returns null when nothing was stored or null was last set.
        return gson.fromJson(menu, LabelMenu.class);
    }

    @Override
    public void setLabelFeature(LabelFeature labelFeature) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SharedPreferences.Editor editor = mPrefs.edit();
        String feat = labelFeature != null ? gson.toJson(labelFeature) : "";
        editor.putString(PREF_KEY_LABEL_FEATURE, feat);
        editor.apply();
    }

    @Override
    public LabelFeature getLabelFeature() {
        String feat = mPrefs.getString(PREF_KEY_LABEL_FEATURE, "");
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Returns null when nothing was stored or null was last set.
        return gson.fromJson(feat, LabelFeature.class);
    }

    @Override
    public void setAutoLoginMode(boolean isAutoLogin) {
        mPrefs.edit().putBoolean(PREF_KEY_USER_AUTO_LOGIN, isAutoLogin).apply();
    }

    @Override
    public boolean checkAutoLoginMode() {
        // Auto-login defaults to true, so it stays on until setAutoLoginMode(false) is stored.
        return mPrefs.getBoolean(PREF_KEY_USER_AUTO_LOGIN, true);
    }

    @Override
    public void setSkipProtectedAppCheck(boolean skipWarning) {
        mPrefs.edit().putBoolean(PREF_KEY_SKIP_PROTECTED_APP_CHECK, skipWarning).apply();
    }

    @Override
    public Boolean isSkipProtectedAppCheck() {
        // The skip flags default to false, so the check, the permission prompt and the Bluetooth
        // prompt count as not skipped until set.
        return mPrefs.getBoolean(PREF_KEY_SKIP_PROTECTED_APP_CHECK, false);
    }

    @Override
    public void setSkipSystemAlertPermission(boolean skip) {
        mPrefs.edit().putBoolean(PREF_KEY_SKIP_SYSTEM_ALERT_PERMISSION, skip).apply();
    }

    @Override
    public Boolean isSkipSystemAlertPermission() {
        return mPrefs.getBoolean(PREF_KEY_SKIP_SYSTEM_ALERT_PERMISSION, false);
    }

    @Override
    public void setSkipEnableBluetooth(boolean skip) {
        mPrefs.edit().putBoolean(PREF_KEY_SKIP_ENABLE_BLUETOOTH, skip).apply();
    }

    @Override
    public Boolean isSkipEnableBluetooth() {
        return mPrefs.getBoolean(PREF_KEY_SKIP_ENABLE_BLUETOOTH, false);
    }

    @Override
    public void setLoneworkerPaused(boolean isPaused) {
        mPrefs.edit().putBoolean(PREF_KEY_LONEWORKER_PAUSED, isPaused).apply();
    }

    @Override
    public boolean isLoneworkerPaused() {
        // Reads false until setLoneworkerPaused stores true.
        return mPrefs.getBoolean(PREF_KEY_LONEWORKER_PAUSED, false);
    }

    @Override
    public void setLoneworkerPauseDetails(LoneworkerPauseDetails details) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson writes a null details object as the JSON text "null", which the getter reads back
        // as null, the same as an absent key.
        mPrefs.edit().putString(PREF_KEY_LONEWORKER_PAUSE_DETAILS, gson.toJson(details)).apply();
    }

    @Override
    public LoneworkerPauseDetails getLoneworkerPauseDetails() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = mPrefs.getString(PREF_KEY_LONEWORKER_PAUSE_DETAILS, null);
        // The default is null rather than an empty string, so an absent key returns null without
        // calling Gson.
        return json != null ? gson.fromJson(json, LoneworkerPauseDetails.class) : null;
    }

    @Override
    public boolean isLoneworkerPauseRequestSatisfied() {
        // Defaults to true, so a pause request counts as satisfied until false is stored.
        return mPrefs.getBoolean(PREF_KEY_LONEWORKER_PAUSE_REQUEST_SATISFIED, true);
    }

    @Override
    public void setLoneworkerPauseRequestSatisfied(boolean isSatisfied) {
        mPrefs.edit().putBoolean(PREF_KEY_LONEWORKER_PAUSE_REQUEST_SATISFIED, isSatisfied).apply();
    }

    @Override
    public void setNomovingSensitivityLevel(int level) {
        mPrefs.edit().putInt(PREF_KEY_LONEWORKER_NOMOVING_SENSITIVITY, level).apply();
    }

    @Override
    public int getNomovingSensitivityLevel() {
        // Level 5 is returned when no sensitivity level has been stored.
        return mPrefs.getInt(PREF_KEY_LONEWORKER_NOMOVING_SENSITIVITY, 5);
    }

    @Override
    public void setUseSystemFontScale(boolean isUse) {
        mPrefs.edit().putBoolean(PREF_KEY_USE_SYSTEM_FONT_SCALE, isUse).apply();
    }

    @Override
    public boolean isUsingSystemFontScale() {
        // The system font scale is used by default. getCustomFontScale defaults to 1.0f, meaning
        // no scaling.
        return mPrefs.getBoolean(PREF_KEY_USE_SYSTEM_FONT_SCALE, true);
    }

    @Override
    public float getCustomFontScale() {
        return mPrefs.getFloat(PREF_KEY_FONT_SCALE, 1.0f);
    }

    @Override
    public void setFontScale(Float fontScale) {
        // Writes the key that getCustomFontScale reads; the Float is unboxed on the way in.
        mPrefs.edit().putFloat(PREF_KEY_FONT_SCALE, fontScale).apply();
    }

    @Override
    public void setAppHeaderFont(String appHeaderFont) {
        mPrefs.edit().putString(PREF_KEY_APP_HEADR_FONT, appHeaderFont).apply();
    }

    @Override
    public String getAppHeaderFont() {
        // The header font and the colours below default to null, while the logo defaults to an
        // empty string.
        return mPrefs.getString(PREF_KEY_APP_HEADR_FONT, null);
    }

    @Override
    public void setColorAppItems(String colorAppItems) {
        mPrefs.edit().putString(PREF_KEY_CL_APP_ITEMS, colorAppItems).apply();
    }

    @Override
    public String getColorAppItems() {
        return mPrefs.getString(PREF_KEY_CL_APP_ITEMS, null);
    }

    @Override
    public void setColorAppHeaderBg(String colorAppItems) {
        mPrefs.edit().putString(PREF_KEY_CL_HEADER_BG, colorAppItems).apply();
    }

    @Override
    public String getColorAppHeaderBg() {
        return mPrefs.getString(PREF_KEY_CL_HEADER_BG, null);
    }

    @Override
    public void setColorAppMouseOver(String colorAppMouseOver) {
        mPrefs.edit().putString(PREF_KEY_CL_APP_MOUSE_OVER, colorAppMouseOver).apply();
    }

    @Override
    public String getColorAppMouseOver() {
        return mPrefs.getString(PREF_KEY_CL_APP_MOUSE_OVER, null);
    }

    @Override
    public void setAppLogo(String logo) {
        mPrefs.edit().putString(PREF_KEY_APP_ICON, logo).apply();
    }

    @Override
    public String getAppLogo() {
        return mPrefs.getString(PREF_KEY_APP_ICON, "");
    }

    @Override
    public void setPubNub(LoginResponse.Pubnub pubNub) {
        SharedPreferences.Editor editor = mPrefs.edit();
        // Uses plain Gson without the @Expose filter, so all non-transient Pubnub fields are
        // stored, unlike the other cached objects.
        String prov = pubNub != null ? new Gson().toJson(pubNub) : "";
        editor.putString(PREF_KEY_PUBNUB, prov);
        editor.apply();
    }

    @Override
    public LoginResponse.Pubnub getPubNub() {
        String prov = mPrefs.getString(PREF_KEY_PUBNUB, "");
        // Read back with the same plain Gson, so fields written by the setter are restored; the
        // empty default gives null.
        return new Gson().fromJson(prov, LoginResponse.Pubnub.class);
    }

    @Override
    public void setUserSetting(UserSetting userSetting) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SharedPreferences.Editor editor = mPrefs.edit();
        // Same @Expose-only JSON as the other cached objects; null is stored as an empty string.
        String prov = userSetting != null ? gson.toJson(userSetting) : "";
        editor.putString(PREF_KEY_USER_SETTING, prov);
        editor.apply();
    }

    @Override
    public UserSetting getUserSettingPref() {
        String userSetting = mPrefs.getString(PREF_KEY_USER_SETTING, "");
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Returns null when nothing was stored or null was last set.
        return gson.fromJson(userSetting, UserSetting.class);
    }

    @Override
    public String getURLServer() {
        // A URL saved through setURLServer overrides the built-in default given here.
        return mPrefs.getString(PREF_KEY_URL_SERVER, "https://api.backend.example/api/v2");
    }

    @Override
    public void setURLServer(String URLServer) {
        mPrefs.edit().putString(PREF_KEY_URL_SERVER, URLServer).apply();
    }

    /**
     * This method returns the keyName created from the NDK Library.
     *
     * @return keyName
     */

    public static native String getKeyName();
}
