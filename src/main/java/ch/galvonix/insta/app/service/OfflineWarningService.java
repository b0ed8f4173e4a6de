/*
 * Keeps a foreground service alive that watches connectivity and starts or cancels the offline
 * warning job. Callers send intents through start, startWarning or executeAction. onStartCommand
 * re-posts the foreground notification, reloads the user setting into mUserSetting, acts on the
 * keyword_action extra and registers mInternetStateReceiver. On each connectivity broadcast the
 * receiver either cancels the job through stopSchedule or starts it through createWarningSchedule,
 * and both hand the timing to CommonUtils. onTaskRemoved can schedule a restart with the start
 * action, and onDestroy cancels the job, clears notifications and unregisters the receiver.
 */
package ch.galvonix.insta.app.service;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.di.component.DaggerServiceComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.network.DefaultNetworkService;
import ch.galvonix.insta.app.service.network.NetworkService;
import ch.galvonix.insta.app.utils.AppUtils;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.PendingIntentFlag;

import javax.inject.Inject;

import timber.log.Timber;

public class OfflineWarningService extends Service {

    private static final String TAG = OfflineWarningService.class.getSimpleName();

    /**
     * User-visible name of the muted channel built in createNotificationChannel; the channel id is
     * the separate literal OfflineWarningService.
     */
    private static final String NOTIFICATION_CHANNEL = "Offline warning background service";

    /**
     * Values of the KEYWORD_ACTION extra. onStartCommand matches them as literals in its switch
     * and startWarning writes them as literals, so renaming these means changing those strings
     * too.
     */
    private static final String KEYWORD_START_WARNING = "keyword_start_warning";
    private static final String KEYWORD_STOP_WARNING = "keyword_stop_warning";
    private static final String KEYWORD_ACTION = "keyword_action";
    private static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

    @Inject
    DataManager mDataManager;

    /**
     * Snapshot of the stored user setting, reloaded in onStartCommand and onTaskRemoved.
     * createWarningSchedule takes its timing from it, while the receiver uses it only as a
     * non-null gate and re-reads the preference for the flag.
     */
    private UserSetting mUserSetting;

    private NetworkService networkService;


    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");
        // Injection has to come before startForeground, which passes mDataManager to AppUtils for
        // the icon.
        DaggerServiceComponent
                .builder()
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build()
                .inject(this);

        networkService = new DefaultNetworkService(this.getApplicationContext());
        // Posting the foreground notification here satisfies startForegroundService before the
        // first onStartCommand runs.
        startForeground();


    }

    private String createNotificationChannel() {
        String channelId = "OfflineWarningService";
        NotificationChannel chan = new NotificationChannel(channelId,
                NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // muted notification
        chan.setSound(null, null);
        chan.setShowBadge(false);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);
        return channelId;
    }

    private void startForeground() {
        Timber.d("startForeground");
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, createNotificationChannel());
        notificationBuilder.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager));
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(L.Companion.get(R.string.service_running));
        notificationBuilder.setColor(AppUtils.getNotificationIconColor());
        notificationBuilder.setSound(null);
        // Id 2 names the ongoing notification, so the call from onStartCommand updates it rather
        // than adding another.
        startForeground(2, notificationBuilder.build());
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // A restart is scheduled only when the login mode equals the logged-out type and the
        // offline warning flag is set.
        mUserSetting = mDataManager.getUserSettingPref();

        if (mDataManager.getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            if (mUserSetting != null && mUserSetting.getFlagOfflineWarning()) {
                // schedule a restart of this service with the start warning action
                Intent restartServiceIntent = new Intent(getApplicationContext(), OfflineWarningService.class);
                restartServiceIntent.putExtra(KEYWORD_ACTION, KEYWORD_START_WARNING);
                // The start-warning extra makes the restarted service run createWarningSchedule
                // when the alarm fires.
                PendingIntent restartPendingIntent = PendingIntent.getService(getApplicationContext(), 2, restartServiceIntent, PendingIntentFlag.ONE_SHOT_IMMUTABLE);

                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                restartService(alarmManager, restartPendingIntent);

            }
        }
        super.onTaskRemoved(rootIntent);
    }


    /**
     * Fires 4000 ms of elapsed realtime from now and wakes the device. From Android S, exact
     * alarms need SCHEDULE_EXACT_ALARM; without it the code falls back to set, which the system
     * may deliver later than 4 seconds.
     */
    private void restartService(AlarmManager alarmManager, PendingIntent pendingIntent) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.SCHEDULE_EXACT_ALARM) == PackageManager.PERMISSION_GRANTED) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 4000L, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 4000L, pendingIntent);
            }
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 4000L, pendingIntent);
        }
    }

    public static void start(Context context) {
        Timber.d("start");
        // No action extra is sent, so onStartCommand only posts the notification, reloads settings
        // and registers the receiver.
        context.startForegroundService(new Intent(context, OfflineWarningService.class));
    }

    public static void stop(Context context) {
        Timber.d("stop");
        context.stopService(new Intent(context, OfflineWarningService.class));
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        stopWarningSchedule();
        // cancelAll clears every notification this app has posted, not only the foreground one.
        cancelWarning();
        // unregisterReceiver throws if the receiver was never registered, for example when the
        // service dies before any onStartCommand, so the failure is only logged.
        try {
            unregisterReceiver(mInternetStateReceiver);
        } catch (Exception e) {
            Log.e(TAG, "Failed to unregister InternetStateReceiver", e);
        }
        stopForeground(true);
        stopSelf();
        super.onDestroy();
    }

    protected void cancelWarning() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        startForeground();
        //get usersetting
        mUserSetting = mDataManager.getUserSettingPref();
        if (intent == null || intent.getExtras() == null) {

        } else {
            // A missing or unknown action matches no case and leaves the schedule unchanged, but
            // the receiver is still registered below.
            String action = intent.getExtras().getString(KEYWORD_ACTION, "");
            switch (action) {
                case "keyword_start_warning":
                    createWarningSchedule();
                    break;
                case "keyword_stop_warning":
                    stopSchedule();
                    break;
            }
        }
        registerInternetConnectionState();
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // then null, which skips the action switch.
        return START_STICKY;
    }

    /**
     * The pending warning job is cancelled before a new one starts, so each call replaces it with
     * one built from the current mUserSetting values.
     */
    private synchronized void createWarningSchedule() {
        Timber.d("createWarningSchedule");
        if (mUserSetting != null) {
            long nextExecuteTime = mUserSetting.getWarningTime();
            long overtime = mUserSetting.getWarningIntervalTime();
            long executeTime = mUserSetting.getWarningDuration();
            CommonUtils.cancelJobWarning(getApplicationContext());

            CommonUtils.startJobWarning(getApplicationContext(), nextExecuteTime, overtime, executeTime);
        }
    }

    private void stopWarningSchedule() {
        CommonUtils.cancelJobWarning(getApplicationContext());
    }

    public static void startWarning(Context context) {
        Timber.d("startWarning");
        Intent intent = new Intent(context, OfflineWarningService.class);
        intent.putExtra("keyword_action", "keyword_start_warning");
        executeAction(context, intent);
    }

    public static void executeAction(Context context, Intent actionIntent) {
        Timber.d("executeAction");
        context.startForegroundService(actionIntent);
    }

    private void registerInternetConnectionState() {
        IntentFilter intentFilter = new IntentFilter(CONNECTIVITY_CHANGE);
        registerReceiver(mInternetStateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The receiver also calls this when connectivity returns, so getting the network back removes
     * any warnings already shown.
     */
    private void stopSchedule() {
        Timber.d("stopSchedule");
        stopWarningSchedule();
        cancelWarning();
    }

    // The BroadcastReceiver that listens for internet connection state
    private final BroadcastReceiver mInternetStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every connectivity change publishes SUBJECT_INTERNET_CONNECTION_CHANGED on RxBus, whether or not a warning is
            // configured.
            if (intent.getAction().equals(CONNECTIVITY_CHANGE)) {
                RxBus.publish(RxBus.SUBJECT_INTERNET_CONNECTION_CHANGED, true);
            }
            Timber.d("INTERNET: broadcast receiver");
            if (mUserSetting != null) {
                // Only "connected and not logged out" cancels the schedule; every other case,
                // including being logged out while online, can start it.
                if (networkService.isNetworkConnected() && mDataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {  // if the internet connection is on
                    Timber.d("INTERNET: yes, stopSchedule()");
                    if (mDataManager.getUserSettingPref() != null && mDataManager.getUserSettingPref().getFlagOfflineWarning()) {
                        stopSchedule();
                    }
                } else {
                    // Starts the schedule only when the offline flag is set and isLoneworkerPaused
                    // returns false; a null preference does nothing.
                    if (mDataManager.getUserSettingPref() != null && mDataManager.getUserSettingPref().getFlagOfflineWarning() && !mDataManager.isLoneworkerPaused()) {
                        Timber.d("NO INTERNET: createWarningSchedule");
                        createWarningSchedule();
                    }
                }
            }
        }
    };

}
