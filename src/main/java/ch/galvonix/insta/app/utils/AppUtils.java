/*
 * Static helpers for the notification icon and its color, opening the store page, composing an
 * SMS, and the logout reset. setUserAsLoggedOut signs the user out of Firebase and then clears the
 * screen list, stored data and every session flag held by the DataManager.
 */
package ch.galvonix.insta.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.LauncherId;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.loneworker.WarningStack;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class AppUtils {
    private static final String TAG = "AppUtils";

    public static int getNotificationIconColor() {
        // If parsing fails, the error is logged and 0 is returned as the color.
        int color = 0;
        try {
            color = Color.parseColor("#ca3437");
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Failed to parse color", e);
        }
        return color;
    }

    public static int getNotificationIconId(Context context, DataManager dataManager) {
        List<Integer> listLauncher = new ArrayList<>();
        listLauncher.add(LauncherId.LAUNCHER_1);
        listLauncher.add(LauncherId.LAUNCHER_2);
        listLauncher.add(LauncherId.LAUNCHER_3);
        listLauncher.add(LauncherId.LAUNCHER_4);
        listLauncher.add(LauncherId.LAUNCHER_5);

        String idFeature = null;
        // When CommonUtils.checkLauncherExist returns false for the stored id and the five known
        // ids, the plain "ic_launcher" base name is used; an id that passes but matches none of
        // LAUNCHER_1 to LAUNCHER_4 falls to "ic_launcher5".
        if (!CommonUtils.checkLauncherExist(listLauncher, dataManager.getLauncherId())) {
            idFeature = "ic_launcher";
        } else {
            if (dataManager.getLauncherId() == LauncherId.LAUNCHER_1) {
                idFeature = "ic_launcher1";
            } else if (dataManager.getLauncherId() == LauncherId.LAUNCHER_2) {
                idFeature = "ic_launcher2";

            } else if (dataManager.getLauncherId() == LauncherId.LAUNCHER_3) {
                idFeature = "ic_launcher3";

            } else if (dataManager.getLauncherId() == LauncherId.LAUNCHER_4) {
                idFeature = "ic_launcher4";

            } else {
                idFeature = "ic_launcher5";
            }
        }
        // The drawable name is the base plus "_transparent", so LAUNCHER_3 looks up
        // "ic_launcher3_transparent"; getIdentifier returns 0 when no such drawable exists, and
        // then the "ic_launcher_transparent" id is returned instead.
        int resID = context.getResources().getIdentifier(idFeature + "_transparent", "drawable",
                context.getPackageName());
        return resID == 0 ? context.getResources().getIdentifier("ic_launcher_transparent", "drawable",
                context.getPackageName()) : resID;
    }

    /**
     * Opens the app in play store
     *
     * @param context  the app context
     */
    public static void openPlayStoreForApp(Context context) {
        String appPackageName = context.getPackageName();
        try {
            // The play_store_uri prefix is tried first; only if no activity handles it is the
            // play_store_http prefix used, and an ActivityNotFoundException from that second start
            // is not caught here.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(context.getResources().getString(R.string.play_store_uri) + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(context.getResources().getString(R.string.play_store_http) + appPackageName)));
        }
    }

    public static void sendSMS(Context context, String phoneNumber, String smsBody) {
        // The number goes both into the smsto: URI and the "address" extra, and the body into the
        // "sms_body" extra, so the handling app opens with the message prefilled.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.putExtra("sms_body", smsBody);
        smsIntent.putExtra("address", phoneNumber);
        smsIntent.setData(Uri.parse("smsto:" + phoneNumber));
        context.startActivity(smsIntent);
    }

    private AppUtils() {
        // This utility class is not publicly instantiable
    }

    public static void setUserAsLoggedOut(DataManager dataManager) {
        // The FirebaseApp is looked up by the URL from the protected API header, read before any
        // reset below; FirebaseApp.getInstance throws IllegalStateException when no app has that
        // name, and then none of the later steps run.
        FirebaseAuth.getInstance(
                FirebaseApp.getInstance(dataManager.getApiHeader().getProtectedApiHeader().getUrl()))
                .signOut();

        GlobalUtils.getScreenList().clear();
        dataManager.deleteAll();
        ((DataManager) dataManager).setSessionId(null);
        ((DataManager) dataManager).setUserAsLoggedOut();
        ((DataManager) dataManager).cancelActiveSessionSchedule();
        dataManager.setPermission(null);
        dataManager.setMenuVisibility(null);
        dataManager.setFeatureVisibility(null);
        dataManager.setPhysicalButtonRunning(false);
        dataManager.updateAPIKey(false);
        dataManager.setIsFindMeActivated(false);
        dataManager.setIsFindMeDisarmAvailable(false);
        dataManager.setPendingFindMe(false);
        dataManager.setLoneworkerPaused(false);
        dataManager.setSkipEnableBluetooth(false);
        dataManager.setUserSetting(null);
        dataManager.setLoneWorkersSettingsDetails(null);
        dataManager.deleteCachedAlerts();
        WarningStack.setPreEpisodeInterval(0);
        WarningStack.setPreEpisodeTime(0);
        Timber.i("setUserAsLoggedOut");

    }
}
