/*
 * Keeps the app's settings, session data and cached server objects in one private
 * SharedPreferences file, with a typed getter and setter for each entry. Numbers, flags and plain
 * strings go in directly. Objects are turned into JSON with Gson, mostly limited to @Expose
 * fields; a null object is stored as an empty string, which Gson reads back as null. PIN codes sit
 * in JSON maps whose values are encrypted with a key-store key named by the native getKeyName,
 * each value carrying its own IV. Passwords and the custom backend settings go through AESHelper
 * instead. The preferences object is the only shared state, and every write is committed with
 * apply().
 */
package ch.galvonix.insta.app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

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
import ch.galvonix.insta.app.data.prefs.model.FilterEvent;
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.app.data.prefs.model.loneworkers.LoneWorkersSettingsDetails;
import ch.galvonix.insta.app.di.ApplicationContext;
import ch.galvonix.insta.app.di.PreferenceInfo;
import ch.galvonix.insta.app.utils.AESHelper;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.CryptoUtils;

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
 * One instance per injection scope; it holds no data of its own besides the preferences handle, so
 * two instances over the same file would see the same values.
 */
@Singleton
public class AppPreferencesHelper implements PreferencesHelper {
    /**
     * Each constant's string value is the storage key. Changing a value leaves anything stored
     * under the old string unreachable, and the matching getter falls back to its default.
     */
    public static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    public static final String PREF_KEY_ID_TOKEN = "PREF_KEY_ID_TOKEN";
    private static final String PREF_KEY_TENANT_FLAGS = "PREF_KEY_TENANT_FLAGS";

    private static final String PREF_KEY_REGISTER_TOKEN = "PREF_KEY_REGISTER_TOKEN";
    private static final String PREF_KEY_LAST_NAME = "PREF_KEY_LAST_NAME";
    private static final String PREF_KEY_FIRST_NAME = "PREF_KEY_FIRST_NAME";
    private static final String PREF_KEY_URL_SERVER = "PREF_KEY_URL_SERVER";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_DEVICE_ID = "PREF_KEY_DEVICE_ID";
    private static final String PREF_KEY_LANGUAGE = "PREF_KEY_LANGUAGE";
    private static final String PREF_KEY_TENANT_ID = "PREF_KEY_TENANT_ID";
    private static final String PREF_KEY_CURRENT_USER_PASSWORD = "PREF_KEY_CURRENT_USER_PASSWORD";
    public static final String PREF_KEY_SESSION_ID = "PREF_KEY_SESSION_ID";
    public static final String PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN";
    private static final String PREF_KEY_FIREBASE_FCM_TOKEN = "PREF_KEY_FIREBASE_FCM_TOKEN";
    private static final String PREF_KEY_FIREBASE_TOKEN = "PREF_KEY_FIREBASE_TOKEN";
    public static final String PREF_KEY_PERMISSION = "PREF_KEY_PERMISSION";
    private static final String PREF_KEY_FIND_ME_ACTIVATED = "PREF_KEY_FIND_ME_ACTIVATED";
    private static final String PREF_KEY_FIND_ME_DISARM_AVAILABLE = "PREF_KEY_FIND_ME_DISARM_AVAILABLE";
    private static final String PREF_KEY_IS_SERVICE_INITIALIZED = "PREF_KEY_IS_SERVICE_INITIALIZED";
    /**
     * Holds a Base64 IV that decryptString uses only for values stored without their own IV
     * prefix; encryptString never writes it, and only setEncryptionIv does.
     */
    private static final String PREF_KEY_ENCRYPT_IV = "PREF_KEY_ENCRYPT_IV";
    public static final String PREF_KEY_LABEL_MENU = "PREF_KEY_LABEL_MENU";
    public static final String PREF_KEY_LABEL_FEATURE = "PREF_KEY_LABEL_FEATURE";
    private static final String PREF_KEY_SCAN_DELAY_KEY = "PREF_KEY_SCAN_DELAY_KEY";
    private static final String PREF_KEY_SCANNED_BARCODE = "PREF_KEY_SCANNED_BARCODE";
    public static final String PREF_KEY_FEATURE_VISIBILITY = "PREF_KEY_FEATURE_VISIBILITY";
    public static final String PREF_KEY_MENU_VISIBILITY = "PREF_KEY_MENU_VISIBILITY";
    public static final String PREF_KEY_APP_HEADR_FONT = "PREF_KEY_APP_HEADR_FONT";
    public static final String PREF_KEY_APP_ICON = "PREF_KEY_APP_ICON";
    public static final String PREF_KEY_CL_APP_ITEMS = "PREF_KEY_CL_APP_ITEMS";
    public static final String PREF_KEY_CL_APP_MOUSE_OVER = "PREF_KEY_CL_APP_MOUSE_OVER";
    public static final String PREF_KEY_CL_HEADER_BG = "PREF_KEY_CL_HEADER_BG";
    private static final String PREF_KEY_ONLINE_TIMEOUT = "PREF_KEY_ONLINE_TIMEOUT";
    private static final String PREF_KEY_ACTIVE_SESSION_AT = "PREF_KEY_ACTIVE_SESSION_AT";
    private static final String PREF_KEY_START_DISARM_AT = "PREF_KEY_START_DISARM_AT";
    private static final String PREF_KEY_FINISH_DISARM_AT = "PREF_KEY_FINISH_DISARM_AT";
    /**
     * This key and the next hold JSON objects that map a caller-chosen key to an encrypted PIN
     * string.
     */
    private static final String PREF_KEY_PIN_CODE_EPISODE = "PREF_KEY_PIN_CODE_EPISODE";
    private static final String PREF_KEY_PIN_CODE_ENHANCE_SECURITY = "PREF_KEY_PIN_CODE_ENHANCE_SECURITY";
    private static final String PREF_KEY_NEW_URL = "PREF_KEY_NEW_URL";
    private static final String PREF_KEY_LOGIN_TIME = "PREF_KEY_LOGIN_TIME";
    private static final String PREF_KEY_EXPIRESIN = "PREF_KEY_EXPIRESIN";
    public static final String PREF_KEY_EPISODE_DEACTIVATION_IMAGE = "PREF_KEY_EPISODE_DEACTIVATION_IMAGE";
    public static final String PREF_KEY_EPISODE_DEACTIVATION_MESSAGE = "PREF_KEY_EPISODE_DEACTIVATION_MESSAGE";
    /**
     * This key and the next hold JSON objects that map a caller-chosen key to a Boolean.
     */
    private static final String PREF_KEY_TOUCH_PERMISSION_EPISODE = "PREF_KEY_TOUCH_PERMISSION_EPISODE";
    private static final String PREF_KEY_TOUCH_PERMISSION_ENHANCE_SECURITY = "PREF_KEY_TOUCH_PERMISSION_ENHANCE_SECURITY";
    private static final String PREF_KEY_VOLUME = "PREF_KEY_VOLUME";
    private static final String PREF_PHYSICAL_BUTTON_RUNNING = "PREF_PHYSICAL_BUTTON_RUNNING";
    private static final String PREF_KEY_PENDING_FIND_ME = "PREF_KEY_PENDING_FIND_ME";
    /**
     * The stored string here differs from the constant's name, and the next four strings lack the
     * PREF_KEY_ prefix; lookups use only the string values, so these must stay as written for
     * stored values to be found.
     */
    private static final String PREF_KEY_CUSTOM_FIREBASE_DB_URL = "PREF_KEY_FIREBASE_DB_URL";
    private static final String PREF_KEY_CUSTOM_FIREBASE_API_KEY = "CUSTOM_FIREBASE_API_KEY";
    private static final String PREF_KEY_CUSTOM_FIREBASE_APPLICATION_ID = "CUSTOM_FIREBASE_APPLICATION_ID";
    private static final String PREF_KEY_CUSTOM_FIREBASE_PROJECT_ID = "CUSTOM_FIREBASE_PROJECT_ID";
    private static final String PREF_KEY_CUSTOM_FIREBASE_STORAGE_BUCKET = "CUSTOM_FIREBASE_STORAGE_BUCKET";
    private static final String PREF_KEY_LAUNCHER_ID = "PREF_KEY_LAUNCHER_ID";
    private static final String PREF_KEY_ACTIVE_LONE_WORKER = "PREF_KEY_ACTIVE_LONE_WORKER";
    private static final String PREF_KEY_LONE_WORKERS_DETAILS = "PREF_KEY_LONE_WORKERS_DETAILS";
    private static final String PREF_KEY_USERS_FIRST_GUIDE = "PREF_KEY_USERS_FIRST_GUIDE";
    /**
     * Only a suffix: getFilterEvents and setFilterEvents put the component id in front of it, so
     * each component gets its own key.
     */
    private static final String PREF_KEY_USERS_FILTER_EVENTS = "_filter_event";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";
    private static final String PREF_KEY_USER_AUTO_LOGIN = "PREF_KEY_USER_AUTO_LOGIN";
    private static final String PREF_KEY_IS_APIKEY_MODE = "PREF_KEY_IS_APIKEY_MODE";
    private static final String PREF_KEY_PUBNUB = "PREF_KEY_PUBNUB";
    private static final String PREF_KEY_USER_SETTING = "PREF_KEY_USER_SETTING";
    /**
     * Backs isBatteryOptimizationsRequestRequired and its setter, which default to true until a
     * value is written.
     */
    private static final String PREF_KEY_DONT_SHOW_BATTERY_OPTIMIZATIONS_REQUEST = "PREF_KEY_DONT_SHOW_BATTERY_OPTIMIZATIONS_REQUEST";
    private static final String PREF_KEY_WP_OFFLINE_MODE = "PREF_KEY_WP_OFFLINE_MODE";
    private static final String PREF_KEY_ALLOW_WP_OFFLINE_MODE = "PREF_KEY_ALLOW_WP_OFFLINE_MODE";

    public static final String PREF_KEY_SKIP_ENABLE_BLUETOOTH = "PREF_KEY_SKIP_ENABLE_BLUETOOTH";
    public static final String PREF_KEY_SKIP_SYSTEM_ALERT_PERMISSION = "PREF_KEY_SKIP_SYSTEM_ALERT_PERMISSION";
    public static final String PREF_KEY_SKIP_PROTECTED_APP_CHECK = "PREF_KEY_SKIP_PROTECTED_APP_CHECK";

    private static final String PREF_KEY_LOCATION_PROVIDER = "PREF_KEY_LOCATION_PROVIDER";
    private static final String PREF_KEY_CURRENT_USER_PROFILE_PIC_URL = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL";
    private static final String PREF_KEY_FIREBASE_CHAT_TOKEN = "PREF_KEY_FIREBASE_CHAT_TOKEN";

    private static final String PREF_KEY_PENDING_PRE_ALARM = "PREF_KEY_PENDING_PRE_ALARM";

    public static final String PREF_KEY_LONEWORKER_PAUSE_DETAILS = "PREF_KEY_LONEWORKER_PAUSE_DETAILS";
    public static final String PREF_KEY_LONEWORKER_PAUSE_REQUEST_SATISFIED = "PREF_KEY_LONEWORKER_PAUSE_REQUEST_SATISFIED";
    public static final String PREF_KEY_LONEWORKER_PAUSED = "PREF_KEY_LONEWORKER_PAUSED";
    public static final String PREF_KEY_LONEWORKER_NOMOVING_SENSITIVITY = "PREF_KEY_LONEWORKER_NOMOVING_SENSITIVITY";

    public static final String PREF_KEY_USE_SYSTEM_FONT_SCALE = "PREF_KEY_USE_SYSTEM_FONT_SCALE";
    public static final String PREF_KEY_FONT_SCALE = "PREF_KEY_FONT_SCALE";

    public static final String PREF_KEY_EPISODE_POST_ACTIVATION = "PREF_KEY_EPISODE_POST_ACTIVATION";

    /**
     * Log tag for the encryption and password failure messages in this class.
     */
    private static final String TAG = "AppPreferencesHelper";
    // Never produced by Base64, so it marks where the IV ends in an encrypted value.
    private static final char IV_SEPARATOR = ':';

    /**
     * Sole state of the class. apply() updates the in-memory copy at once and writes to disk in
     * the background, so a value set here can be read back straight away.
     */
    private final SharedPreferences mPrefs;


    /**
     * Supplies the key-store key name that encryptString and decryptString pass to CryptoUtils;
     * both must get the same name, or values written earlier cannot be decrypted.
     */
    public static native String getKeyName();

    static {
        // Runs once, when the class is initialised, so the native library is loaded before any
        // getKeyName call. If the library cannot be loaded, an UnsatisfiedLinkError is thrown and
        // the class cannot be used.
        System.loadLibrary("keys");
    }

    /**
     * Constructor
     * @param context - take context
     * @param prefFileName - take filename for share preference
     */
    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                @PreferenceInfo String prefFileName) {
        // MODE_PRIVATE keeps the file readable only by this app; the file name comes from the
        // injector.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /**
     * Decrypts a Base64 encoded value with the key store key and the IV kept before it, or with
     * the stored IV for a value kept without one.
     * On failure the input value is returned unchanged.
     * @param value - Base64 encoded encrypted value
     * @return - decrypted value
     */
    private String decryptString(String value) {
        // Used when no IV text is found, either in the value or among the stored preferences.
        byte[] emptyIv = new byte[0];
        try {
            // The separator never occurs in Base64 text, so its first position marks where the IV
            // ends; indexOf gives -1 when the value was stored without an IV.
            int ivEnd = value.indexOf(IV_SEPARATOR);
            // With ivEnd = -1 this decodes the whole value. For a value with 16 IV characters,
            // ivEnd is 16 and the cipher text is read from index 17 onward.
            byte[] encrypted = Base64.decode(value.substring(ivEnd + 1), Base64.DEFAULT);
            CryptoUtils cryptoUtils = new CryptoUtils();
            // An IV found in the value takes priority; otherwise the IV stored under
            // PREF_KEY_ENCRYPT_IV is used, which can be null.
            String encryptionIv = ivEnd >= 0 ? value.substring(0, ivEnd) : getEncryptionIv();
            // TextUtils.isEmpty treats null and "" alike, so both lead to the empty IV.
            byte[] iv = !TextUtils.isEmpty(encryptionIv) ? Base64.decode(encryptionIv, Base64.DEFAULT) : emptyIv;
            // The value is replaced only when decryption returns; any exception skips this
            // assignment, and the method returns the input as it came.
            value = cryptoUtils.decryptData(getKeyName(), encrypted, iv);
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
            // Key store setup failures are logged and not rethrown; the caller just gets the input
            // string back.
            Log.e(TAG, "Encryption initKeyStore error: " + e.getMessage(), e);
        } catch (UnrecoverableEntryException | BadPaddingException | InvalidKeyException
                | InvalidAlgorithmParameterException | IOException | NoSuchPaddingException
                | NoSuchProviderException | IllegalBlockSizeException e) {
            Log.e(TAG, "Encryption decrypt error: " + e.getMessage(), e);
        }
        return value;
    }

    /**
     * Encrypts a value with the key store key and a fresh IV, which is kept before the value.
     * On failure the input value is returned unchanged.
     * @param value - plain value
     * @return - Base64 encoded IV and encrypted value, joined by IV_SEPARATOR
     */
    private String encryptString(String value) {
        try {
            // A new CryptoUtils per call; getIv below reads the IV from this same instance, so the
            // two calls must share it.
            CryptoUtils cryptoUtils = new CryptoUtils();
            // An empty IV lets the cipher choose a fresh one for each value, so no two values share
            // an IV and the stored IV, which values kept before still need, is left in place.
            byte[] emptyIv = new byte[0];
            // Base64.DEFAULT can break the text into lines and end it with a newline; that is the
            // part after the separator, which decryptString decodes with the same flag.
            value = Base64.encodeToString(cryptoUtils.encryptText(getKeyName(), value, emptyIv), Base64.DEFAULT);
            // Reads the IV the cipher used for the call above, since encryptText was handed an
            // empty one.
            byte[] newIv = cryptoUtils.getIv();
            // When no IV is reported, the value is stored without a prefix, and decryptString then
            // falls back to the stored IV.
            if (newIv != null) {
                // NO_WRAP keeps the IV on one line, so no newline sits before the separator; the
                // stored form is IV text, a colon, then the cipher text.
                value = Base64.encodeToString(newIv, Base64.NO_WRAP) + IV_SEPARATOR + value;
            }
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
            // Failures are logged only; the returned value is then the unchanged input.
            Log.e(TAG, "Encryption initKeyStore error: " + e.getMessage(), e);
        } catch (IOException | UnrecoverableEntryException | BadPaddingException
                | InvalidAlgorithmParameterException | NoSuchPaddingException
                | NoSuchProviderException | IllegalBlockSizeException | InvalidKeyException e) {
            Log.e(TAG, "Encryption encrypt error: " + e.getMessage(), e);
        }
        return value;
    }

    /**
     * Getter setting from share preference or default value
     * @return - setting time out
     */
    @Override
    public int getOnlineTimeOut() {
        // 0 when the value was never stored.
        return mPrefs.getInt(PREF_KEY_ONLINE_TIMEOUT, 0);
    }

    /**
     * Setter setting time out
     * @param onlineTimeOut - time out
     */
    @Override
    public void setOnlineTimeOut(int onlineTimeOut) {
        // Overwrites any earlier value.
        mPrefs.edit().putInt(PREF_KEY_ONLINE_TIMEOUT, onlineTimeOut).apply();
    }

    /**
     * getter active session at
     * @return - long value from shared preference or default value
     */
    @Override
    public Long getActiveSessionTime() {
        // 0L when never stored; the primitive is boxed into the Long return value.
        return mPrefs.getLong(PREF_KEY_ACTIVE_SESSION_AT, 0L);
    }

    /**
     * Setter value to shared preference
     * @param activeSessionTime - value to store
     */
    @Override
    public void setActiveSessionTime(Long activeSessionTime) {
        // The Long is unboxed for putLong, so a null argument throws NullPointerException before
        // anything is written.
        mPrefs.edit().putLong(PREF_KEY_ACTIVE_SESSION_AT, activeSessionTime).apply();
    }

    /**
     * Getter value from shared preference or null as default
     * @return - access token
     */
    @Override
    public String getAccessToken() {
        // null until a token has been stored.
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    /**
     * Setter new value to shared preference
     * @param accessToken - new value
     */
    @Override
    public void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    /**
     * Checks whether the first-time guide flag was already stored for this component
     * @param onceId - one-time ID for the component
     * @return - true if the flag is stored
     */
    @Override
    public boolean checkFirstGuideFlag(String onceId) {
        // The seen guide ids are kept as one JSON array of strings; "" when none was ever saved.
        String jsonResult = mPrefs.getString(PREF_KEY_USERS_FIRST_GUIDE, "");
        // None of the list's fields carry @Expose, so the filter has no effect on a list of
        // strings.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // Gson returns null for the empty default, so the null check below covers the case where
        // no guide has been seen yet.
        List<String> jsonObject = gson.fromJson(jsonResult, type);
        // Matching uses String.equals against each stored id.
        return jsonObject != null && jsonObject.contains(onceId);
    }

    /**
     * Save a flag for this user and component that he has already seen.
     * @param onceId - component onceId for that user
     */
    @Override
    public void setFirstGuideFlag(String onceId) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Reads the current list so the new id is added to it rather than replacing it.
        String jsonResult = mPrefs.getString(PREF_KEY_USERS_FIRST_GUIDE, "");
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> jsonObject = gson.fromJson(jsonResult, type);
        // This branch is taken on the first ever call, when nothing is stored.
        if (jsonObject == null) {
            jsonObject = new ArrayList<>();
        }
        // A duplicate id causes no write at all, so the list never holds the same id twice.
        if (!jsonObject.contains(onceId)) {
            jsonObject.add(onceId);
            // The whole list is written back as one JSON string.
            mPrefs.edit().putString(PREF_KEY_USERS_FIRST_GUIDE, gson.toJson(jsonObject)).apply();
        }
    }

    /**
     * Getting a boolean if the remembered filter was set to "all"
     * @param componentId - component id for filter
     * @return - true if it was set to "All"
     */
    @Override
    public boolean getFilterEvents(String componentId) {
        // false when nothing is stored for this component.
        boolean filter = false;
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // The key is built per component: the id "map" gives the key "map_filter_event".
        String result = mPrefs.getString(componentId + PREF_KEY_USERS_FILTER_EVENTS, "");
        if (!TextUtils.isEmpty(result)) {
            // Only @Expose fields of FilterEvent are read, so showAll must carry that annotation
            // to be restored.
            FilterEvent filterEvent = gson.fromJson(result, FilterEvent.class);
            filter = filterEvent.isShowAll();
        }
        return filter;
    }

    /**
     * Store filter event so the filter is remembered.
     * @param componentId - component id that filter triggered
     * @param filterShowAll - it is set to "All"
     */
    @Override
    public void setFilterEvents(String componentId, boolean filterShowAll) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // A fresh FilterEvent replaces whatever was stored before for this component.
        FilterEvent filter = new FilterEvent();
        filter.setShowAll(filterShowAll);
        mPrefs.edit().putString(componentId + PREF_KEY_USERS_FILTER_EVENTS, gson.toJson(filter)).apply();
    }


    /**
     * Stores the type of the logged-in mode in shared preference
     * @param currentUserLoggedInMode - logged-in mode
     */
    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode currentUserLoggedInMode) {
        // Stores the mode's int code, not the enum; the getter returns that raw int, which callers
        // compare against getType() values.
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, currentUserLoggedInMode.getType()).apply();
    }


    /**
     * Retrieving the stored logged-in mode type, logged out by default
     * @return - type of the logged-in mode
     */
    @Override
    public int getCurrentUserLoggedInMode() {
        // When nothing is stored, the code of LOGGED_IN_MODE_LOGGED_OUT is returned.
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE, DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    /**
     * Getting a deactivation image from shared preference or empty is defaulted.
     * @return - deactivation image.
     */
    @Override
    public String getEpisodeDeactivationImage() {
        // "" when no image was stored.
        return mPrefs.getString(PREF_KEY_EPISODE_DEACTIVATION_IMAGE, "");
    }

    /**
     * Setting a deactivation image to pref
     * @param episodeDeactivationImage - deactivation image
     */
    @Override
    public void setEpisodeDeactivationImage(String episodeDeactivationImage) {
        mPrefs.edit().putString(PREF_KEY_EPISODE_DEACTIVATION_IMAGE, episodeDeactivationImage).apply();
    }

    /**
     * Retrieving the last message on deactivation.
     * @return - a message if it exists.
     */
    @Override
    public String getEpisodeDeactivationMessage() {
        // "" when no message was stored.
        return mPrefs.getString(PREF_KEY_EPISODE_DEACTIVATION_MESSAGE, "");
    }

    /**
     * It stores last deactivation message
     * @param episodeDeactivationMessage - last message
     */
    @Override
    public void setEpisodeDeactivationMessage(String episodeDeactivationMessage) {
        mPrefs.edit().putString(PREF_KEY_EPISODE_DEACTIVATION_MESSAGE, episodeDeactivationMessage).apply();
    }

    /**
     * Stored login time
     * @return - time in long or default 0
     */
    @Override
    public Long getLoginTime() {
        // 0 when never stored; the int literal is widened to long.
        return mPrefs.getLong(PREF_KEY_LOGIN_TIME, 0);
    }

    /**
     * Setter for login time
     * @param loginTime - long value
     */
    @Override
    public void setLoginTime(Long loginTime) {
        // A null argument throws NullPointerException on unboxing.
        mPrefs.edit().putLong(PREF_KEY_LOGIN_TIME, loginTime).apply();
    }

    /**
     * Token expiration time
     * @return - time of expiration
     */
    @Override
    public Long getExpiresIn() {
        // 0 when never stored.
        return mPrefs.getLong(PREF_KEY_EXPIRESIN, 0);
    }

    /**
     * Setter for new value expiration time
     * @param expiresIn - long
     */
    @Override
    public void setExpiresIn(Long expiresIn) {
        // A null argument throws NullPointerException on unboxing.
        mPrefs.edit().putLong(PREF_KEY_EXPIRESIN, expiresIn).apply();
    }

    /**
     * Save new server url
     * @param newUrl - new server url
     */
    @Override
    public void setNewUrl(String newUrl) {
        mPrefs.edit().putString(PREF_KEY_NEW_URL, newUrl).apply();
    }

    /**
     * Reads the stored new server url
     * @return new server url or null if not set
     */
    @Override
    public String getNewUrl() {
        // The read uses null as its default so that an absent value and a stored "" can be told
        // apart in the next line.
        String url = mPrefs.getString(PREF_KEY_NEW_URL, null);
        // An empty string counts as unset, so callers only need a null check.
        return url != null && !url.isEmpty() ? url : null;
    }

    @Override
    public String getCurrentUserEmail() {
        // null when no email was stored.
        return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null);
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply();

    }

    @Override
    public Long getCurrentUserId() {
        // -1 marks "no user"; comparing the Long with the long literal unboxes it, so this is a
        // numeric comparison, not an identity check.
        Long userId = mPrefs.getLong(PREF_KEY_CURRENT_USER_ID, -1L);
        if (userId == -1L) {
            // Both an absent entry and a stored -1 come back as null.
            return null;
        } else {
            return userId;
        }
    }

    @Override
    public void setCurrentUserId(Long userId) {
        // null is stored as -1, so setCurrentUserId(null) followed by getCurrentUserId() returns
        // null.
        long id = userId == null ? -1L : userId;
        mPrefs.edit().putLong(PREF_KEY_CURRENT_USER_ID, id).apply();
    }

    @Override
    public Long getDeviceId() {
        // 0 when never stored.
        return mPrefs.getLong(PREF_KEY_DEVICE_ID, 0);
    }

    @Override
    public void setDeviceId(Long deviceId) {
        // A null argument throws NullPointerException on unboxing.
        mPrefs.edit().putLong(PREF_KEY_DEVICE_ID, deviceId).apply();
    }

    @Override
    public String getLanguage() {
        String preferredLanguage;
        // The language name is given in the current default locale, and the names compared below
        // are given in that same locale.
        String language = Locale.getDefault().getDisplayLanguage();
        // A device set to German gives the same display name on both sides and picks "DE"; French,
        // Italian and everything else follow the same pattern, with "EN" last.
        if (language.equals(Locale.GERMAN.getDisplayLanguage())) {
            preferredLanguage = "DE";
        } else {
            if (language.equals(Locale.FRENCH.getDisplayLanguage())) {
                preferredLanguage = "FR";
            } else {
                if (language.equals(Locale.ITALIAN.getDisplayLanguage())) {
                    preferredLanguage = "IT";
                } else {
                    preferredLanguage = "EN";
                }
            }
        }
        // A stored language always wins; the locale-based code is only the fallback when nothing
        // was set.
        return mPrefs.getString(PREF_KEY_LANGUAGE, preferredLanguage);
    }

    @Override
    public void setLanguage(String language) {
        mPrefs.edit().putString(PREF_KEY_LANGUAGE, language).apply();
    }

    @Override
    public int getTenantId() {
        // -1 when no tenant has been stored.
        return mPrefs.getInt(PREF_KEY_TENANT_ID, -1);
    }

    @Override
    public void setTenantId(int tenantId) {
        mPrefs.edit().putInt(PREF_KEY_TENANT_ID, tenantId).apply();
    }

    @Override
    public int getTenantFlags() {
        // -1 when never stored.
        return mPrefs.getInt(PREF_KEY_TENANT_FLAGS, -1);
    }

    @Override
    public void setTenantFlags(int flags) {
        mPrefs.edit().putInt(PREF_KEY_TENANT_FLAGS, flags).apply();
    }

    @Override
    public String getCurrentUserPassword() {
        // With nothing stored, "" is passed to AESHelper.decrypt.
        String encPassword = mPrefs.getString(PREF_KEY_CURRENT_USER_PASSWORD, "");
        try {
            // Any exception from decryption, of any type, turns into an empty result.
            return AESHelper.decrypt(encPassword);
        } catch (Exception ex) {
            return "";
        }
    }

    @Override
    public void setCurrentUserPassword(String userPassword) {
        String encPassword;
        try {
            // On failure "" is stored, which replaces any password stored before.
            encPassword = AESHelper.encrypt(userPassword);
        } catch (Exception ex) {
            encPassword = "";
            Log.e(TAG, "Failed to encrypt password", ex);
        }
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_PASSWORD, encPassword).apply();
    }

    @Override
    public String getIdToken() {
        // null until set.
        return mPrefs.getString(PREF_KEY_ID_TOKEN, null);
    }

    @Override
    public void setIdToken(String idToken) {
        mPrefs.edit().putString(PREF_KEY_ID_TOKEN, idToken).apply();
    }

    @Override
    public String getRefreshToken() {
        // null until set.
        return mPrefs.getString(PREF_KEY_REFRESH_TOKEN, null);
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        mPrefs.edit().putString(PREF_KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    @Override
    public String getSessionId() {
        // null until set.
        return mPrefs.getString(PREF_KEY_SESSION_ID, null);
    }

    @Override
    public void setSessionId(String sessionId) {
        mPrefs.edit().putString(PREF_KEY_SESSION_ID, sessionId).apply();
    }

    @Override
    public void setFCMToken(String token) {
        // null or empty tokens are ignored, so the last non-empty token stays stored.
        if (!TextUtils.isEmpty(token)) {
            mPrefs.edit().putString(PREF_KEY_FIREBASE_FCM_TOKEN, token).apply();
        }
    }

    @Override
    public String getFCMToken() {
        // "" when no token was stored.
        return mPrefs.getString(PREF_KEY_FIREBASE_FCM_TOKEN, "");
    }

    @Override
    public void setFirebaseToken(String token) {
        mPrefs.edit().putString(PREF_KEY_FIREBASE_TOKEN, token).apply();
    }

    @Override
    public String getFirebaseToken() {
        // "" when no token was stored.
        return mPrefs.getString(PREF_KEY_FIREBASE_TOKEN, "");
    }

    @Override
    public Permission getPermission() {
        // "" when nothing is stored, and Gson turns "" into a null Permission.
        String json = mPrefs.getString(PREF_KEY_PERMISSION, "");
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.fromJson(json, Permission.class);
    }

    @Override
    public void setPermission(Permission permission) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // A null permission is stored as "", so the getter returns null again.
        String json = "";
        if (permission != null) {
            json = gson.toJson(permission);
        }
        mPrefs.edit().putString(PREF_KEY_PERMISSION, json).apply();
    }

    @Override
    public boolean getIsFindMeActivated() {
        // false when never stored.
        return mPrefs.getBoolean(PREF_KEY_FIND_ME_ACTIVATED, false);
    }

    @Override
    public void setIsFindMeActivated(boolean findMeActivated) {
        mPrefs.edit().putBoolean(PREF_KEY_FIND_ME_ACTIVATED, findMeActivated).apply();
    }

    @Override
    public boolean getIsFindMeDisarmAvailable() {
        // false when never stored.
        return mPrefs.getBoolean(PREF_KEY_FIND_ME_DISARM_AVAILABLE, false);
    }

    @Override
    public void setIsFindMeDisarmAvailable(boolean findMeDisarmAvailable) {
        mPrefs.edit().putBoolean(PREF_KEY_FIND_ME_DISARM_AVAILABLE, findMeDisarmAvailable).apply();
    }

    @Override
    public boolean getIsServicesInitialized() {
        // false when never stored.
        return mPrefs.getBoolean(PREF_KEY_IS_SERVICE_INITIALIZED, false);
    }

    @Override
    public void setIsServicesInitialized(Boolean isServicesInitialized) {
        // The Boolean is unboxed, so null throws NullPointerException.
        mPrefs.edit().putBoolean(PREF_KEY_IS_SERVICE_INITIALIZED, isServicesInitialized).apply();
    }

    @Override
    public String getEncryptionIv() {
        // null when unset; decryptString reads this for values stored without their own IV.
        return mPrefs.getString(PREF_KEY_ENCRYPT_IV, null);
    }

    @Override
    public void setEncryptionIv(String iv) {
        // Changing this alters how values without an IV prefix are decrypted; values that carry
        // their own IV are not affected.
        mPrefs.edit().putString(PREF_KEY_ENCRYPT_IV, iv).apply();
    }

    @Override
    public LabelMenu getLabelMenu() {
        // Same JSON pattern as getPermission: "" or a missing entry gives null.
        String json = mPrefs.getString(PREF_KEY_LABEL_MENU, "");
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.fromJson(json, LabelMenu.class);
    }

    @Override
    public void setLabelMenu(LabelMenu labelMenu) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // null is stored as "".
        String json = "";
        if (labelMenu != null) {
            json = gson.toJson(labelMenu);
        }
        mPrefs.edit().putString(PREF_KEY_LABEL_MENU, json).apply();
    }

    @Override
    public LabelFeature getLabelFeature() {
        // "" gives null through Gson.
        String json = mPrefs.getString(PREF_KEY_LABEL_FEATURE, "");
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.fromJson(json, LabelFeature.class);
    }

    @Override
    public void setLabelFeature(LabelFeature labelFeature) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // null is stored as "".
        String json = "";
        if (labelFeature != null) {
            json = gson.toJson(labelFeature);
        }
        mPrefs.edit().putString(PREF_KEY_LABEL_FEATURE, json).apply();
    }

    @Override
    public String getPinCodeEpisode(String key) {
        // JSON object mapping keys to encrypted PIN strings; "" when none was stored.
        String jsons = mPrefs.getString(PREF_KEY_PIN_CODE_EPISODE, "");
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> list = gson.fromJson(jsons, type);
        // Returns null when the map or the key is missing.
        if (list != null && list.get(key) != null) {
            // Decryption falls back to returning the stored string unchanged if it fails.
            return decryptString(list.get(key));
        }
        return null;
    }

    @Override
    public void setPinCodeEpisode(String key, String value) {
        // Encrypted before it goes into the map, so the stored JSON holds only the encrypted form.
        value = encryptString(value);
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        String result = mPrefs.getString(PREF_KEY_PIN_CODE_EPISODE, "");
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        // Reads the existing map so the other keys' PINs are kept.
        Map<String, String> list = gson.fromJson(result, type);
        if (list == null) {
            list = new HashMap<>();
        }
        // An existing entry for the same key is replaced.
        list.put(key, value);
        // The whole map is written back as one string.
        mPrefs.edit().putString(PREF_KEY_PIN_CODE_EPISODE, gson.toJson(list)).apply();
    }

    @Override
    public void clearPinCode(String key) {
        // Works on the enhance-security map, the same one that getPinCodeEnhanceSecurity and
        // setPinCodeEnhanceSecurity use.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        String result = mPrefs.getString(PREF_KEY_PIN_CODE_ENHANCE_SECURITY, "");
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> list = gson.fromJson(result, type);
        // When no map is stored, nothing is written; removing a key that is absent writes the same
        // map back.
        if (list != null) {
            list.remove(key);
            mPrefs.edit().putString(PREF_KEY_PIN_CODE_ENHANCE_SECURITY, gson.toJson(list)).apply();
        }
    }

    @Override
    public String getPinCodeEnhanceSecurity(String key) {
        // Same storage layout as the episode PIN map, under its own key.
        String jsons = mPrefs.getString(PREF_KEY_PIN_CODE_ENHANCE_SECURITY, "");
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> list = gson.fromJson(jsons, type);
        // null when no map is stored or the key has no entry.
        if (list != null && list.get(key) != null) {
            // Returns the stored string as is if decryption fails.
            return decryptString(list.get(key));
        }
        return null;
    }

    @Override
    public void setPinCodeEnhanceSecurity(String key, String value) {
        // Encrypted first, so only the encrypted form reaches the preferences.
        value = encryptString(value);
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        String result = mPrefs.getString(PREF_KEY_PIN_CODE_ENHANCE_SECURITY, "");
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        // A missing map is started fresh on the first store.
        Map<String, String> list = gson.fromJson(result, type);
        if (list == null) {
            list = new HashMap<>();
        }
        // Replaces any earlier PIN stored for the same key.
        list.put(key, value);
        mPrefs.edit().putString(PREF_KEY_PIN_CODE_ENHANCE_SECURITY, gson.toJson(list)).apply();
    }

    @Override
    public boolean getTouchPermissionEpisodeCode(String key) {
        // JSON object mapping keys to Boolean flags.
        String result = mPrefs.getString(PREF_KEY_TOUCH_PERMISSION_EPISODE, "");
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        Type type = new TypeToken<Map<String, Boolean>>() {
        }.getType();
        Map<String, Boolean> list = gson.fromJson(result, type);
        // false when the map or the key is absent; a present value is unboxed.
        if (list != null && list.get(key) != null) {
            return list.get(key);
        }
        return false;
    }

    @Override
    public void setTouchPermissionEpisodeCode(String key, boolean value) {
        // Read-modify-write: the existing map is loaded, one entry is set, and the map is stored
        // again.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        String result = mPrefs.getString(PREF_KEY_TOUCH_PERMISSION_EPISODE, "");
        Type type = new TypeToken<Map<String, Boolean>>() {
        }.getType();
        Map<String, Boolean> list = gson.fromJson(result, type);
        if (list == null) {
            list = new HashMap<>();
        }
        // Overwrites the flag for this key only.
        list.put(key, value);
        mPrefs.edit().putString(PREF_KEY_TOUCH_PERMISSION_EPISODE, gson.toJson(list)).apply();
    }

    @Override
    public boolean getTouchPermissionEnhanceSecurity(String key) {
        // Same layout as the episode touch map, stored under its own key.
        String result = mPrefs.getString(PREF_KEY_TOUCH_PERMISSION_ENHANCE_SECURITY, "");
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        Type type = new TypeToken<Map<String, Boolean>>() {
        }.getType();
        Map<String, Boolean> list = gson.fromJson(result, type);
        // false when the map or the key is absent.
        if (list != null && list.get(key) != null) {
            return list.get(key);
        }
        return false;
    }

    @Override
    public void setTouchPermissionEnhanceSecurity(String key, boolean value) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Keeps the other keys' flags by reading the map first.
        String result = mPrefs.getString(PREF_KEY_TOUCH_PERMISSION_ENHANCE_SECURITY, "");
        Type type = new TypeToken<Map<String, Boolean>>() {
        }.getType();
        Map<String, Boolean> list = gson.fromJson(result, type);
        if (list == null) {
            list = new HashMap<>();
        }
        // Overwrites this key's flag only.
        list.put(key, value);
        mPrefs.edit().putString(PREF_KEY_TOUCH_PERMISSION_ENHANCE_SECURITY, gson.toJson(list)).apply();
    }


    @Override
    public String getURLServer() {
        // The built-in default is returned until setURLServer stores a value.
        String url = mPrefs.getString(PREF_KEY_URL_SERVER, "https://api.backend.example/api/v2");
        return url;
    }

    @Override
    public void setURLServer(String urlServer) {
        mPrefs.edit().putString(PREF_KEY_URL_SERVER, urlServer).apply();
    }

    @Override
    public String getRegisterToken() {
        // null when not stored.
        return mPrefs.getString(PREF_KEY_REGISTER_TOKEN, null);
    }

    @Override
    public void setRegisterToken(String registerToken) {
        mPrefs.edit().putString(PREF_KEY_REGISTER_TOKEN, registerToken).apply();
    }

    @Override
    public int getScanDelayIdx() {
        // 0 when never stored.
        return mPrefs.getInt(PREF_KEY_SCAN_DELAY_KEY, 0);
    }

    @Override
    public void setScanDelayIdx(int idx) {
        mPrefs.edit().putInt(PREF_KEY_SCAN_DELAY_KEY, idx).apply();
    }

    @Override
    public List<String> getScannedBarcode() {
        // The "[]" default yields an empty list rather than null; plain Gson without the @Expose
        // filter is used here.
        String value = mPrefs.getString(PREF_KEY_SCANNED_BARCODE, "[]");
        Type type = new TypeToken<List<String>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(value, type);
    }

    @Override
    public void setScannedBarcode(List<String> history) {
        // Plain Gson as well; a null list is written as "null", which the getter then reads back
        // as null.
        Gson gson = new GsonBuilder().create();
        String jsondata = gson.toJson(history);
        mPrefs.edit().putString(PREF_KEY_SCANNED_BARCODE, jsondata).apply();
    }

    @Override
    public Feature getFeatureVisibility() {
        // "" gives null.
        String json = mPrefs.getString(PREF_KEY_FEATURE_VISIBILITY, "");
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.fromJson(json, Feature.class);
    }

    @Override
    public void setFeatureVisibility(Feature features) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // null is stored as "".
        String json = "";
        if (features != null) {
            json = gson.toJson(features);
        }
        mPrefs.edit().putString(PREF_KEY_FEATURE_VISIBILITY, json).apply();
    }

    @Override
    public Menu getMenuVisibility() {
        // "" gives null.
        String json = mPrefs.getString(PREF_KEY_MENU_VISIBILITY, "");
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.fromJson(json, Menu.class);
    }

    @Override
    public void setMenuVisibility(Menu menus) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // null is stored as "".
        String json = "";
        if (menus != null) {
            json = gson.toJson(menus);
        }
        mPrefs.edit().putString(PREF_KEY_MENU_VISIBILITY, json).apply();

    }

    @Override
    public String getAppHeaderFont() {

        // null default, so an absent value is not confused with an empty one.
        String result = mPrefs.getString(PREF_KEY_APP_HEADR_FONT, null);
        // An empty string is reported as null, just like an absent value.
        if (result != null && !result.isEmpty()) {
            return result;
        }
        return null;
    }

    @Override
    public void setAppHeaderFont(String font) {
        mPrefs.edit().putString(PREF_KEY_APP_HEADR_FONT, font).apply();
    }

    @Override
    public boolean getActiveLoneWorker() {
        // false when never stored.
        return mPrefs.getBoolean(PREF_KEY_ACTIVE_LONE_WORKER, false);
    }

    @Override
    public void setActiveLoneWorker(boolean activeLoneWorker) {
        mPrefs.edit().putBoolean(PREF_KEY_ACTIVE_LONE_WORKER, activeLoneWorker).apply();
    }

    @Override
    public Image getCurrentUserProfilePicUrl() {
        // The name says URL, but a whole Image object is stored as JSON; "" gives null.
        String json = mPrefs.getString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, "");
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.fromJson(json, Image.class);
    }

    @Override
    public void setCurrentUserProfilePicUrl(Image profilePicUrl) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // null is stored as "".
        String json = "";
        if (profilePicUrl != null) {
            json = gson.toJson(profilePicUrl);
        }
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, json).apply();
    }

    @Override
    public String getCurrentFinishDisarmAt() {
        // The formatted string as stored, "" when unset; callers must parse it themselves.
        return mPrefs.getString(PREF_KEY_FINISH_DISARM_AT, "");
    }

    @Override
    public void setCurrentFinishDisarmAt(Date finishTime) {
        // The text format is whatever CommonUtils.dateTimeToString produces; the getter returns
        // that text unchanged.
        String date = CommonUtils.dateTimeToString(finishTime);
        mPrefs.edit().putString(PREF_KEY_FINISH_DISARM_AT, date).apply();
    }

    @Override
    public String getCurrentStartDisarmAt() {
        // "" when unset.
        return mPrefs.getString(PREF_KEY_START_DISARM_AT, "");
    }

    @Override
    public void setCurrentStartDisarmAt(Date startTime) {
        // Stored as text from CommonUtils.dateTimeToString.
        String date = CommonUtils.dateTimeToString(startTime);
        mPrefs.edit().putString(PREF_KEY_START_DISARM_AT, date).apply();
    }

    @Override
    public void setPendingFindMe(boolean pendingFindMe) {
        mPrefs.edit().putBoolean(PREF_KEY_PENDING_FIND_ME, pendingFindMe).apply();
    }

    @Override
    public boolean getPendingFindMe() {
        // false when never stored.
        return mPrefs.getBoolean(PREF_KEY_PENDING_FIND_ME, false);
    }

    @Override
    public boolean isWPOfflineMode() {
        // Defaults to true when never stored, unlike most flags here.
        return mPrefs.getBoolean(PREF_KEY_WP_OFFLINE_MODE, true);
    }

    /**
     * Stores the WP offline mode flag
     * @param isWPOfflineMode - true/false
     */
    @Override
    public void setIsWPOfflineMode(boolean isWPOfflineMode) {
        mPrefs.edit().putBoolean(PREF_KEY_WP_OFFLINE_MODE, isWPOfflineMode).apply();
    }

    @Override
    public boolean allowWPOfflineMode() {
        // false when never stored.
        return mPrefs.getBoolean(PREF_KEY_ALLOW_WP_OFFLINE_MODE, false);
    }

    @Override
    public void setAllowWPOfflineMode(boolean allowWPOfflineMode) {
        mPrefs.edit().putBoolean(PREF_KEY_ALLOW_WP_OFFLINE_MODE, allowWPOfflineMode).apply();
    }

    @Override
    public void updateAPIKey(boolean isEnabled) {
        // Writes the flag that isAPIKey reads.
        mPrefs.edit().putBoolean(PREF_KEY_IS_APIKEY_MODE, isEnabled).apply();
    }

    @Override
    public void setVolume(int volume) {
        mPrefs.edit().putInt(PREF_KEY_VOLUME, volume).apply();
    }

    @Override
    public int getVolume() {
        // -1 means no volume is stored.
        return mPrefs.getInt(PREF_KEY_VOLUME, -1);
    }

    @Override
    public void clearVolume() {
        // Removes the entry, so getVolume returns -1 again.
        mPrefs.edit().remove(PREF_KEY_VOLUME).apply();
    }

    @Override
    public void setPhysicalButtonRunning(boolean running) {
        mPrefs.edit().putBoolean(PREF_PHYSICAL_BUTTON_RUNNING, running).apply();
    }

    @Override
    public boolean getPhysicalButtonRunning() {
        // false when never stored.
        return mPrefs.getBoolean(PREF_PHYSICAL_BUTTON_RUNNING, false);
    }

    @Override
    public String getCustomFirebaseDbUrl() {
        // Same pattern as the password: "" when absent, and any decryption exception gives "".
        String encUrl = mPrefs.getString(PREF_KEY_CUSTOM_FIREBASE_DB_URL, "");
        try {
            return AESHelper.decrypt(encUrl);
        } catch (Exception ex) {
            return "";
        }
    }

    @Override
    public void setCustomFirebaseDbUrl(String url) {
        String encUrl;
        try {
            // On failure "" is stored, replacing the earlier value.
            encUrl = AESHelper.encrypt(url);
        } catch (Exception ex) {
            encUrl = "";
            Log.e(TAG, "Failed to encrypt database url", ex);
        }
        mPrefs.edit().putString(PREF_KEY_CUSTOM_FIREBASE_DB_URL, encUrl).apply();
    }

    @Override
    public String getCustomFirebaseApiKey() {
        // Any decryption exception gives "".
        String encUrl = mPrefs.getString(PREF_KEY_CUSTOM_FIREBASE_API_KEY, "");
        try {
            return AESHelper.decrypt(encUrl);
        } catch (Exception ex) {
            return "";
        }
    }

    @Override
    public void setCustomFirebaseApiKey(String apiKey) {
        String encUrl;
        try {
            // On failure "" is stored.
            encUrl = AESHelper.encrypt(apiKey);
        } catch (Exception ex) {
            encUrl = "";
            Log.e(TAG, "Failed to encrypt apiKey", ex);
        }
        mPrefs.edit().putString(PREF_KEY_CUSTOM_FIREBASE_API_KEY, encUrl).apply();
    }

    @Override
    public String getCustomFirebaseApplicationId() {
        // Any decryption exception gives "".
        String encUrl = mPrefs.getString(PREF_KEY_CUSTOM_FIREBASE_APPLICATION_ID, "");
        try {
            return AESHelper.decrypt(encUrl);
        } catch (Exception ex) {
            return "";
        }
    }

    @Override
    public void setCustomFirebaseApplicationId(String applicationId) {
        String encUrl;
        try {
            // On failure "" is stored.
            encUrl = AESHelper.encrypt(applicationId);
        } catch (Exception ex) {
            encUrl = "";
            Log.e(TAG, "Failed to encrypt applicationId", ex);
        }
        mPrefs.edit().putString(PREF_KEY_CUSTOM_FIREBASE_APPLICATION_ID, encUrl).apply();
    }

    @Override
    public String getCustomFirebaseProjectId() {
        // Any decryption exception gives "".
        String encUrl = mPrefs.getString(PREF_KEY_CUSTOM_FIREBASE_PROJECT_ID, "");
        try {
            return AESHelper.decrypt(encUrl);
        } catch (Exception ex) {
            return "";
        }
    }

    @Override
    public void setCustomFirebaseProjectId(String projectId) {
        String encUrl;
        try {
            // On failure "" is stored.
            encUrl = AESHelper.encrypt(projectId);
        } catch (Exception ex) {
            encUrl = "";
            Log.e(TAG, "Failed to encrypt projectId", ex);
        }
        mPrefs.edit().putString(PREF_KEY_CUSTOM_FIREBASE_PROJECT_ID, encUrl).apply();
    }

    @Override
    public String getCustomFirebaseStorageBucket() {
        // Any decryption exception gives "".
        String encUrl = mPrefs.getString(PREF_KEY_CUSTOM_FIREBASE_STORAGE_BUCKET, "");
        try {
            return AESHelper.decrypt(encUrl);
        } catch (Exception ex) {
            return "";
        }
    }

    @Override
    public void setCustomFirebaseStorageBucket(String storageBucket) {
        String encBucket;
        try {
            // On failure "" is stored.
            encBucket = AESHelper.encrypt(storageBucket);
        } catch (Exception ex) {
            encBucket = "";
            Log.e(TAG, "Failed to encrypt storageBucket", ex);
        }
        mPrefs.edit().putString(PREF_KEY_CUSTOM_FIREBASE_STORAGE_BUCKET, encBucket).apply();
    }

    @Override
    public int getLauncherId() {
        // -1 when no launcher id was stored.
        return mPrefs.getInt(PREF_KEY_LAUNCHER_ID, -1);

    }

    @Override
    public void setLauncherId(int launcherId) {
        mPrefs.edit().putInt(PREF_KEY_LAUNCHER_ID, launcherId).apply();
    }

    @Override
    public LoneWorkersSettingsDetails getLoneWorkersSettingsDetails() {
        // The default is null here; Gson returns null for null input, as it does for "".
        String json = mPrefs.getString(PREF_KEY_LONE_WORKERS_DETAILS, null);
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.fromJson(json, LoneWorkersSettingsDetails.class);
    }

    @Override
    public void setLoneWorkersSettingsDetails(LoneWorkersSettingsDetails loneWorkersSettingsDetails) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // null is stored as "", which also reads back as null.
        String json = "";
        if (loneWorkersSettingsDetails != null) {
            json = gson.toJson(loneWorkersSettingsDetails);
        }
        mPrefs.edit().putString(PREF_KEY_LONE_WORKERS_DETAILS, json).apply();
    }

    @Override
    public String getAppLogo() {
        // "" when no logo was stored.
        return mPrefs.getString(PREF_KEY_APP_ICON, "");
    }

    @Override
    public void setAppLogo(String logo) {
        mPrefs.edit().putString(PREF_KEY_APP_ICON, logo).apply();
    }

    @Override
    public String getColorAppItems() {

        // Empty and absent values both come back as null.
        String result = mPrefs.getString(PREF_KEY_CL_APP_ITEMS, null);
        if (result != null && !result.isEmpty()) {
            return result;
        }
        return null;
    }

    @Override
    public void setColorAppItems(String color) {
        mPrefs.edit().putString(PREF_KEY_CL_APP_ITEMS, color).apply();
    }

    @Override
    public String getColorAppMouseOver() {
        // Empty and absent values both come back as null.
        String result = mPrefs.getString(PREF_KEY_CL_APP_MOUSE_OVER, null);
        if (result != null && !result.isEmpty()) {
            return result;
        }
        return null;
    }

    @Override
    public void setColorAppMouseOver(String color) {
        mPrefs.edit().putString(PREF_KEY_CL_APP_MOUSE_OVER, color).apply();
    }

    @Override
    public String getColorAppHeaderBg() {

        // Empty and absent values both come back as null.
        String result = mPrefs.getString(PREF_KEY_CL_HEADER_BG, null);
        if (result != null && !result.isEmpty()) {
            return result;
        }
        return null;
    }

    @Override
    public void setColorAppHeaderBg(String color) {
        mPrefs.edit().putString(PREF_KEY_CL_HEADER_BG, color).apply();
    }

    @Override
    public Boolean isSkipProtectedAppCheck() {
        // The primitive is boxed, so the result is never null.
        return mPrefs.getBoolean(PREF_KEY_SKIP_PROTECTED_APP_CHECK, false);
    }

    @Override
    public void setSkipProtectedAppCheck(boolean skip) {
        mPrefs.edit().putBoolean(PREF_KEY_SKIP_PROTECTED_APP_CHECK, skip).apply();
    }

    @Override
    public Boolean isSkipSystemAlertPermission() {
        // Boxed from the primitive; never null.
        return mPrefs.getBoolean(PREF_KEY_SKIP_SYSTEM_ALERT_PERMISSION, false);
    }

    @Override
    public void setSkipSystemAlertPermission(boolean skip) {
        mPrefs.edit().putBoolean(PREF_KEY_SKIP_SYSTEM_ALERT_PERMISSION, skip).apply();
    }

    @Override
    public Boolean isSkipEnableBluetooth() {
        // Boxed from the primitive; never null.
        return mPrefs.getBoolean(PREF_KEY_SKIP_ENABLE_BLUETOOTH, false);
    }

    @Override
    public void setSkipEnableBluetooth(boolean skip) {
        mPrefs.edit().putBoolean(PREF_KEY_SKIP_ENABLE_BLUETOOTH, skip).apply();
    }

    @Override
    public LoginResponse.Pubnub getPubNub() {
        // Plain Gson, so every non-transient field is read, not only @Expose ones; "" gives null.
        return (new Gson()).fromJson(mPrefs.getString(PREF_KEY_PUBNUB, ""), LoginResponse.Pubnub.class);
    }

    @Override
    public void setPubNub(LoginResponse.Pubnub pubnub) {
        // null is stored as "".
        String json = "";
        if (pubnub != null) {
            json = new Gson().toJson(pubnub);
        }
        mPrefs.edit().putString(PREF_KEY_PUBNUB, json).apply();
    }

    @Override
    public UserSetting getUserSettingPref() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // "" gives null.
        return gson.fromJson(mPrefs.getString(PREF_KEY_USER_SETTING, ""), UserSetting.class);
    }

    @Override
    public void setUserSetting(UserSetting userSetting) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // null is stored as "".
        String json = "";
        if (userSetting != null) {
            json = gson.toJson(userSetting);
        }
        mPrefs.edit().putString(PREF_KEY_USER_SETTING, json).apply();
    }

    @Override
    public LoneworkerPauseDetails getLoneworkerPauseDetails() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // null default; the check returns null without calling Gson.
        String pauseDetailsJSON = mPrefs.getString(PREF_KEY_LONEWORKER_PAUSE_DETAILS, null);
        if (pauseDetailsJSON != null) {
            return gson.fromJson(pauseDetailsJSON, LoneworkerPauseDetails.class);
        }
        return null;
    }

    @Override
    public void setLoneworkerPauseDetails(LoneworkerPauseDetails pauseDetails) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // No null branch: a null argument is written as "null", and the getter turns that back
        // into null.
        mPrefs.edit().putString(PREF_KEY_LONEWORKER_PAUSE_DETAILS, gson.toJson(pauseDetails)).apply();
    }

    @Override
    public boolean isLoneworkerPauseRequestSatisfied() {
        // Defaults to true when never stored.
        return mPrefs.getBoolean(PREF_KEY_LONEWORKER_PAUSE_REQUEST_SATISFIED, true);
    }

    @Override
    public void setLoneworkerPauseRequestSatisfied(boolean isSatisfied) {
        mPrefs.edit().putBoolean(PREF_KEY_LONEWORKER_PAUSE_REQUEST_SATISFIED, isSatisfied).apply();
    }

    @Override
    public boolean checkAutoLoginMode() {
        // Defaults to true when never stored.
        return mPrefs.getBoolean(PREF_KEY_USER_AUTO_LOGIN, true);
    }

    @Override
    public void setAutoLoginMode(boolean autoLoginMode) {
        mPrefs.edit().putBoolean(PREF_KEY_USER_AUTO_LOGIN, autoLoginMode).apply();
    }

    @Override
    public Boolean isBatteryOptimizationsRequestRequired() {
        // true until the setter stores false.
        return mPrefs.getBoolean(PREF_KEY_DONT_SHOW_BATTERY_OPTIMIZATIONS_REQUEST, true);
    }

    @Override
    public void setBatteryOptimizationsRequestRequired(boolean required) {
        mPrefs.edit().putBoolean(PREF_KEY_DONT_SHOW_BATTERY_OPTIMIZATIONS_REQUEST, required).apply();
    }

    @Override
    public boolean isAPIKey() {
        // false until updateAPIKey stores a value.
        return mPrefs.getBoolean(PREF_KEY_IS_APIKEY_MODE, false);
    }

    @Override
    public String getChatToken() {
        // "" when no token was stored.
        return mPrefs.getString(PREF_KEY_FIREBASE_CHAT_TOKEN, "");
    }

    @Override
    public void setChatToken(String token) {
        // A null token is stored as "", so the getter never returns null.
        if (TextUtils.isEmpty(token))
            token = "";
        mPrefs.edit().putString(PREF_KEY_FIREBASE_CHAT_TOKEN, token).apply();
    }

    @Override
    public void setWaitingForPrealarm(boolean shouldWait) {
        mPrefs.edit().putBoolean(PREF_KEY_PENDING_PRE_ALARM, shouldWait).apply();
    }

    @Override
    public boolean isWaitingForPrealarm() {
        // false when never stored.
        return mPrefs.getBoolean(PREF_KEY_PENDING_PRE_ALARM, false);
    }

    @Override
    public LocationProvider getLocationProvider() {
        // "" gives null.
        String result = mPrefs.getString(PREF_KEY_LOCATION_PROVIDER, "");
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.fromJson(result, LocationProvider.class);
    }

    @Override
    public void setLocationProvider(LocationProvider locationProvider) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // null is stored as "".
        String json = "";
        if (locationProvider != null) {
            json = gson.toJson(locationProvider);
        }
        mPrefs.edit().putString(PREF_KEY_LOCATION_PROVIDER, json).apply();
    }

    @Override
    public EpisodePostActivation getEpisodePostActivation() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // "" gives null.
        String result = mPrefs.getString(PREF_KEY_EPISODE_POST_ACTIVATION, "");
        return gson.fromJson(result, EpisodePostActivation.class);
    }

    @Override
    public void setEpisodePostActivation(EpisodePostActivation episodePostActivation) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // null is stored as "".
        String json = "";
        if (episodePostActivation != null) {
            json = gson.toJson(episodePostActivation);
        }
        mPrefs.edit().putString(PREF_KEY_EPISODE_POST_ACTIVATION, json).apply();
    }

    @Override
    public boolean isUsingSystemFontScale() {
        // Defaults to true, so the custom scale applies only after the setter stores false.
        return mPrefs.getBoolean(PREF_KEY_USE_SYSTEM_FONT_SCALE, true);
    }

    @Override
    public void setUseSystemFontScale(boolean isUsingSystemFontScale) {
        mPrefs.edit().putBoolean(PREF_KEY_USE_SYSTEM_FONT_SCALE, isUsingSystemFontScale).apply();
    }

    @Override
    public float getCustomFontScale() {
        // 1.0f when no scale was stored.
        return mPrefs.getFloat(PREF_KEY_FONT_SCALE, 1.0f);
    }

    @Override
    public void setFontScale(Float fontScale) {
        // The Float is unboxed, so null throws NullPointerException.
        mPrefs.edit().putFloat(PREF_KEY_FONT_SCALE, fontScale).apply();
    }

    /**
     * checks whether loneworker monitoring is paused
     *
     * @return - true if paused
     */
    @Override
    public boolean isLoneworkerPaused() {
        // false when never stored.
        return mPrefs.getBoolean(PREF_KEY_LONEWORKER_PAUSED, false);
    }

    /**
     * marks loneworker monitoring status as paused/unpaused
     *
     * @param isPaused
     */
    @Override
    public void setLoneworkerPaused(boolean isPaused) {
        mPrefs.edit().putBoolean(PREF_KEY_LONEWORKER_PAUSED, isPaused).apply();
    }

    @Override
    public void setFirstName(String firstName) {
        mPrefs.edit().putString(PREF_KEY_FIRST_NAME, firstName).apply();
    }

    @Override
    public String getFirstName() {
        // "" when not stored.
        return mPrefs.getString(PREF_KEY_FIRST_NAME, "");
    }

    @Override
    public void setLastName(String lastName) {
        mPrefs.edit().putString(PREF_KEY_LAST_NAME, lastName).apply();
    }

    @Override
    public String getLastName() {
        // "" when not stored.
        return mPrefs.getString(PREF_KEY_LAST_NAME, "");
    }

    @Override
    public int getNomovingSensitivityLevel() {
        // 5 is the level returned until a value is stored.
        return mPrefs.getInt(PREF_KEY_LONEWORKER_NOMOVING_SENSITIVITY, 5);
    }

    @Override
    public void setNomovingSensitivityLevel(int sensitivityLevel) {
        // No range check; any int is stored as given.
        mPrefs.edit().putInt(PREF_KEY_LONEWORKER_NOMOVING_SENSITIVITY, sensitivityLevel).apply();
    }

}
