package ch.galvonix.insta.app.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.alias.Launcher5Alias;
import ch.galvonix.insta.app.ui.alias.LauncherMainAlias;
import ch.galvonix.insta.domain.common.api.CustomFirebaseConfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Bridges to the native "keys" library for per-environment Firebase and server settings, and
 * switches the launcher icon alias.
 */
public final class NDKUtils {

    static {
        // Runs when the class is first used, before any native method can be called; if the
        // library cannot be loaded, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("keys");
    }

    private static final String TAG = NDKUtils.class.getSimpleName();

    private NDKUtils() {
    }

    public static native String getLiveServerProjectId();

    public static native String[] getLiveSguardServerBaseUrl();

    public static native String[] getStagingSguardServerBaseUrl();

    public static native String[] getTestSguardServerBaseUrl();

    public static native String getLiveServerApiKey();

    public static native String getLiveSguardApplicationId();

    public static native String getLiveAPIKey();

    public static native String getTestDatabaseUrl();

    public static native String getStagingDatabaseUrl();

    public static native String getLiveDatabaseUrl();

    public static native String getStagingServerProjectId();

    public static native String getTestServerProjectId();

    public static native String getStagingSguardApplicationId();

    public static native String getTestSguardApplicationId();

    public static native String getTestServerApiKey();

    public static native String getStagingServerApiKey();

    public static native String getLiveStorageBucket();

    public static native String getStagingStorageBucket();

    public static native String getTestStorageBucket();

    public static native String getTestAPIKey();

    public static native String getStagingAPIKey();

    /**
     * Picks the custom, live or staging Firebase options, stores configUrl as the protected header
     * URL, and registers a FirebaseApp named after configUrl at most once per process.
     */
    public static void setConfigEnvironments(String configUrl, Context ctx, DataManager mDataManager) {
        Timber.e("setConfigEnvironments");
        String[] urlList = getTestSguardServerBaseUrl();
        String[] urlList_live = getLiveSguardServerBaseUrl();
        FirebaseOptions options;
        CustomFirebaseConfig entity = mDataManager.getCustomFirebaseConfig();
        // Custom config wins when the stored id and key are non-empty and a new URL is set.
        // Project id, database URL and bucket are taken from the entity without checks.
        if (!TextUtils.isEmpty(entity.getApplicationId())
                && !TextUtils.isEmpty(entity.getApplicationId())
                && !TextUtils.isEmpty(entity.getApiKey())
                && mDataManager.getApiHeader().getProtectedApiHeader().getNewUrl() != null) {
            Timber.d("Custom configuration");
            options = new FirebaseOptions.Builder()
                    .setApplicationId(entity.getApplicationId())
                    .setApiKey(entity.getApiKey())
                    .setProjectId(entity.getProjectId())
                    .setDatabaseUrl(entity.getFirebaseUrl())
                    .setStorageBucket(entity.getStorageBucket())
                    .build();
        } else if (Arrays.asList(urlList_live).contains(configUrl)) {
            Timber.d("Live configuration");
            options = new FirebaseOptions.Builder()
                    .setProjectId(getLiveServerProjectId())
                    .setStorageBucket(getLiveStorageBucket())
                    .setApplicationId(getLiveSguardApplicationId())
                    .setApiKey(getLiveAPIKey())
                    .setDatabaseUrl(getLiveDatabaseUrl())
                    .build();
            // Skipped when isAPIKey() is true. The custom branch never sets the public API key.
            if (!mDataManager.isAPIKey())
                mDataManager.getApiHeader().getPublicApiHeader().setApiKey(getLiveServerApiKey());
        } else {
            Timber.d("Staging configuration");
            options = new FirebaseOptions.Builder()
                    .setProjectId(getStagingServerProjectId())
                    .setStorageBucket(getStagingStorageBucket())
                    .setApplicationId(getStagingSguardApplicationId())
                    .setApiKey(getStagingAPIKey())
                    .setDatabaseUrl(getStagingDatabaseUrl())
                    .build();
            if (!mDataManager.isAPIKey())
                mDataManager.getApiHeader().getPublicApiHeader().setApiKey(getStagingServerApiKey());
        }
        // Must be set before the loop, which compares app names against this stored value.
        mDataManager.getApiHeader().getProtectedApiHeader().setUrl(configUrl);

        List<FirebaseApp> apps = FirebaseApp.getApps(ctx);
        // FirebaseApp names must be unique, and initializing a name twice throws
        // IllegalStateException. If an app with this name already exists, its original options
        // stay in use even when a different branch was chosen above.
        for (FirebaseApp app : apps) {
            if (app.getName().equals(mDataManager.getApiHeader().getProtectedApiHeader().getUrl())) {
                return;
            }
        }
        FirebaseApp.initializeApp(ctx, options, configUrl);
    }

    /**
     * Only id 5 has its own alias. Exactly one of the two aliases ends up enabled. DONT_KILL_APP
     * keeps the process running through the change.
     */
    public static void setDynamicIconLauncher(int entityId, Context context) {
        Timber.d("setDynamicIconLauncher");
        List<Integer> ids = new ArrayList<>();
        ids.add(5);
        if (CommonUtils.checkLauncherExist(ids, entityId)) {
            // The new alias is enabled before the other is disabled, so there is no point between
            // the calls with no enabled launcher entry.
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, Launcher5Alias.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, LauncherMainAlias.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } else {
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, LauncherMainAlias.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, Launcher5Alias.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        }
    }

    public static void showAlertChangeIcon(Context context) {
        // The restart_app text takes the app title as its format argument.
        Toast.makeText(context, String.format(L.Companion.get(R.string.restart_app), context.getResources().getString(R.string.title_instagram)), Toast.LENGTH_SHORT).show();
    }


    /**
     * The toast appears when switching to alias 5 or away from it. An oldID of -1 means there was
     * no previous icon.
     */
    public static void showMessageDynamicIconLauncher(int oldID, int newID, Context context) {
        Timber.d("showMessageDynamicIconLauncher");
        List<Integer> ids = new ArrayList<>();
        ids.add(5);
        if (CommonUtils.checkLauncherExist(ids, newID)) {
            showAlertChangeIcon(context);
        } else if (oldID != -1 && CommonUtils.checkLauncherExist(ids, oldID)) {
            showAlertChangeIcon(context);
        }
    }

}
