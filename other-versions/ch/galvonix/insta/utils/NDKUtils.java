/*
 * Holds the per-environment Firebase setup and the launcher icon switching. setConfigEnvironments
 * matches the base URL against the test and staging server arrays in resources, falling back to
 * live. It builds FirebaseOptions from native getters and string resources, and may store a
 * resource API key in the DataManager's public header. It then registers a FirebaseApp named after
 * the protected header URL. The icon methods treat launcher id 5 as the only alias launcher: one
 * swaps which alias component is enabled, the other decides whether to show a toast about the
 * change.
 */
package ch.galvonix.insta.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.alias.Launcher5Alias;
import ch.galvonix.insta.ui.alias.LauncherMainAlias;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public final class NDKUtils {

    private static final String TAG = "NDKUtils";

    static {
        // The static initializer runs on first use of the class, so every native getter below
        // works only once the "keys" library has loaded; if loading fails, class initialization
        // fails with UnsatisfiedLinkError.
        System.loadLibrary("keys");
    }

    /**
     * Native getters implemented in the loaded library give the project id, application id and API
     * key for each of the test, staging and live environments, and feed the matching
     * FirebaseOptions builder.
     */
    public static native String getTestServerProjectId();

    public static native String getStagingServerProjectId();

    public static native String getLiveServerProjectId();

    public static native String getTestSguardApplicationId();

    public static native String getStagingSguardApplicationId();

    public static native String getLiveSguardApplicationId();

    public static native String getTestAPIKey();

    public static native String getStagingAPIKey();

    public static native String getLiveAPIKey();

    private NDKUtils() {
        // this class is not publicly instantiable
    }

    public static void setConfigEnvironments(String baseUrl, Context mContext, DataManager dataManager) {
        Timber.d("setConfigEnvironments");
        FirebaseOptions options = null;
        // Test is checked before staging, so a URL listed in both arrays resolves to test. A URL
        // in neither array, including null, selects the live settings.
        List<String> mStagingServers = Arrays.asList(mContext.getResources().getStringArray(R.array.staging_sguard_server_base_url));
        List<String> mTestServers = Arrays.asList(mContext.getResources().getStringArray(R.array.test_sguard_server_base_url));
        if (mTestServers.contains(baseUrl)) {
            options = new FirebaseOptions.Builder()
                    .setProjectId(getTestServerProjectId())
                    .setStorageBucket(mContext.getString(R.string.test_server_storage_bucket))
                    .setApplicationId(getTestSguardApplicationId())
                    .setApiKey(getTestAPIKey())
                    .setDatabaseUrl(mContext.getString(R.string.test_server_database_url))
                    .build();
            // The resource key is applied only when isAPIKey() returns false, so the public
            // header's existing key is kept otherwise; the same rule repeats in each branch.
            if (!dataManager.isAPIKey()) {
                dataManager.getApiHeader().getPublicApiHeader().setApiKey(mContext.getString(R.string.test_sguard_server_api_key));
            }
        } else if (mStagingServers.contains(baseUrl)) {
            options = new FirebaseOptions.Builder()
                    .setProjectId(getStagingServerProjectId())
                    .setStorageBucket(mContext.getString(R.string.staging_server_storage_bucket))
                    .setApplicationId(getStagingSguardApplicationId())
                    .setApiKey(getStagingAPIKey())
                    .setDatabaseUrl(mContext.getString(R.string.staging_server_database_url))
                    .build();
            if (!dataManager.isAPIKey()) {
                dataManager.getApiHeader().getPublicApiHeader().setApiKey(mContext.getString(R.string.staging_sguard_server_api_key));
            }
        } else {
            options = new FirebaseOptions.Builder()
                    .setProjectId(getLiveServerProjectId())
                    .setStorageBucket(mContext.getString(R.string.live_server_storage_bucket))
                    .setApplicationId(getLiveSguardApplicationId())
                    .setApiKey(getLiveAPIKey())
                    .setDatabaseUrl(mContext.getString(R.string.live_server_database_url))
                    .build();
            if (!dataManager.isAPIKey()) {
                dataManager.getApiHeader().getPublicApiHeader().setApiKey(mContext.getString(R.string.live_sguard_server_api_key));
            }
        }

        // skip initialization if an app with this name is already registered
        for (FirebaseApp app : FirebaseApp.getApps(mContext)) {
            // The protected header URL is also the name passed to initializeApp below. A repeated
            // call with the same URL therefore returns here rather than letting initializeApp
            // throw for a duplicate name, and the existing app keeps its earlier options even if
            // the environment has since changed.
            if (app.getName().equals(dataManager.getApiHeader().getProtectedApiHeader().getUrl())) {
                return;
            }
        }
        // The app is registered under that URL rather than as the default app, so other code must
        // look it up by the same name.
        FirebaseApp.initializeApp(mContext, options, dataManager.getApiHeader().getProtectedApiHeader().getUrl());

    }

    /**
     * If newLauncherId is in the list {5}, Launcher5Alias is enabled and LauncherMainAlias
     * disabled; any other id, for example 0, does the reverse. Enabling one alias before disabling
     * the other keeps at least one launcher entry enabled between the two calls, and DONT_KILL_APP
     * keeps the process running.
     */
    public static void setDynamicIconLauncher (int newLauncherId, Context mContext){
        Timber.d("setDynamicIconLauncher");
        List<Integer> enabledAliases = new ArrayList<>();
        enabledAliases.add(5);
        if (CommonUtils.checkLauncherExist(enabledAliases, newLauncherId)){
            mContext.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(mContext, Launcher5Alias.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
            );

            mContext.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(mContext, LauncherMainAlias.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
            );
        }else{
            mContext.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(mContext, LauncherMainAlias.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
            );

            mContext.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(mContext, Launcher5Alias.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
            );
        }
    }

    public static void showAlertChangeIcon(Context mContext){
        // The localized MESSAGE_CHANGE_ICON text is used as a format string, with the app name
        // resource as its first argument.
        Toast.makeText(mContext,
                String.format(Language.getText(TextIds.MESSAGE_CHANGE_ICON.toString()), mContext.getResources().getString(R.string.app_name)),
                Toast.LENGTH_SHORT).show();
    }

    public static void showMessageDynamicIconLauncher (int currentLauncherId, int newLauncherId, Context mContext){
        Timber.d("showMessageDynamicIconLauncher");
        List<Integer> premiumAliasLauncher = new ArrayList<>();
        premiumAliasLauncher.add(5);

        // A toast appears when moving to alias 5, or away from it. For example, current 5 and new
        // 0 hits the second branch, while current 0 and new 3 shows nothing. A current id of -1
        // skips the second check.
        if (CommonUtils.checkLauncherExist(premiumAliasLauncher, newLauncherId)){
            NDKUtils.showAlertChangeIcon(mContext);
        }else if (currentLauncherId != -1 && CommonUtils.checkLauncherExist(premiumAliasLauncher, currentLauncherId)){
            NDKUtils.showAlertChangeIcon(mContext);
        }
    }

}
