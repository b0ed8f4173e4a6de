/*
 * Static helpers for notification colour and icon lookup, store-page and SMS intents, forcing the
 * app locale, and clearing session state at logout. They keep no state of their own; each works
 * only on the Context, Activity or DataManager it is given.
 */
package ch.galvonix.insta.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.DataManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public final class AppUtils {

    private static final String TAG = "AppUtils";

    private AppUtils() {
        // This utility class is not publicly instantiable
    }

    public static int getNotificationIconColor() {
        int color = 0;
        try {
            // If parsing fails, the catch logs the error and 0 is returned.
            color = Color.parseColor("#ca3437");
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Failed to parse color", e);
        }
        return color;
    }

    public static void openPlayStoreForApp(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            // Appends the package name to the market link resource. If no activity can handle that
            // link, the second link resource is tried; that call is not guarded and throws if it
            // is also unhandled.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getResources().getString(R.string.app_market_link) + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getResources().getString(R.string.app_google_play_store_link) + appPackageName)));
        }
    }

    public static void sendSMS(Context context, String phoneNumber, String message) {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.putExtra("sms_body", message);
        smsIntent.putExtra("address", phoneNumber);
        // The number is given both as an extra and in the smsto: URI, so apps reading either form
        // receive it.
        smsIntent.setData(Uri.parse("smsto:" + phoneNumber));
        context.startActivity(smsIntent);
    }

    public static int getNotificationIconId(Context context, DataManager dataManager) {
        String notificationIcon = "ic_launcher";

        List<Integer> launcherIds = new ArrayList<>();
        launcherIds.add(1);
        launcherIds.add(2);
        launcherIds.add(3);
        launcherIds.add(4);
        launcherIds.add(5);

        // Only when checkLauncherExist accepts the stored id against the list 1 to 5 is a numbered
        // name chosen; ids 1 to 4 map directly and any other accepted id gives ic_launcher5.
        // Example: id 3 gives ic_launcher3, looked up as drawable ic_launcher3_transparent.
        if (CommonUtils.checkLauncherExist(launcherIds, dataManager.getLauncherId())) {
            notificationIcon = dataManager.getLauncherId() == 1 ? "ic_launcher1" : dataManager.getLauncherId() == 2 ? "ic_launcher2" : dataManager.getLauncherId() == 3 ? "ic_launcher3" : dataManager.getLauncherId() == 4 ? "ic_launcher4" : "ic_launcher5";
        }
        int notificationIconId = context.getResources().getIdentifier(notificationIcon + "_transparent", "drawable", context.getPackageName());
        // getIdentifier returns 0 when no such drawable exists, so the code falls back to
        // ic_launcher_transparent; that lookup can itself return 0.
        notificationIconId = notificationIconId == 0 ? context.getResources().getIdentifier("ic_launcher_transparent", "drawable", context.getPackageName()) : notificationIconId;
        return notificationIconId;
    }

    public static void setDefaultLocale(Activity activity, String country) {
        Locale myLocale;
        // Only the exact codes FR, DE and IT pick their own locale; null, empty, lower-case or any
        // other value falls back to Locale.US.
        if (!TextUtils.isEmpty(country)){
            switch (country){
                case "FR":
                    myLocale = Locale.FRANCE;
                    break;
                case "DE":
                    myLocale = Locale.GERMANY;
                    break;
                case "IT":
                    myLocale = Locale.ITALY;
                    break;
                default:
                    myLocale = Locale.US;
            }

        }else{
            myLocale = Locale.US;
        }
        Resources res = activity.getBaseContext().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // setLocale is available from API 17; older versions set the public locale field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
        } else {
            conf.locale = myLocale;
        }
        // The configuration is applied to both the base context's resources and the application
        // context's resources, so strings resolve in the new locale through either.
        activity.getBaseContext().getResources().updateConfiguration(conf, dm);
        activity.getBaseContext().getApplicationContext().getResources().updateConfiguration(conf, dm);
    }

    public static void setUserAsLoggedOut(DataManager dataManager) {
        // The Firebase app is looked up by the name taken from the protected API header URL. It
        // must already be initialized under that name, or getInstance throws IllegalStateException
        // before any local state is cleared.
        FirebaseApp firebaseApp = FirebaseApp.getInstance(dataManager.getApiHeader().getProtectedApiHeader().getUrl());
        FirebaseAuth mAuth = FirebaseAuth.getInstance(firebaseApp);
        mAuth.signOut();
        // After sign-out, the in-memory screen list and stored data are cleared, then the
        // remaining calls reset the session, permission, visibility and API-key settings.
        GlobalUtils.getScreenList().clear();
        dataManager.deleteAll();
        dataManager.setSessionId(null);
        dataManager.setUserAsLoggedOut();
        dataManager.cancelActiveSessionSchedule();
        dataManager.setPermission(null);
        dataManager.setMenuVisibility(null);
        dataManager.setFeatureVisibility(null);
        dataManager.setPhysicalButtonRunning(false);
        dataManager.updateAPIKey(false);
        Timber.e("setUserAsLoggedOut");
    }
}
