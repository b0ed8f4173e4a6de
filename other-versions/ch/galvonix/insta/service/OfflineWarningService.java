/*
 * Runs a started, unbound background service that watches connectivity changes and, depending on
 * the stored user settings, schedules or cancels the offline warning job through CommonUtils.
 * Callers use the static start, startWarning and stop helpers. onCreate injects the DataManager
 * and goes foreground. Each onStartCommand reloads mUserSetting, applies any start or stop keyword
 * from the intent, then registers the connectivity receiver. The receiver acts only once
 * mUserSetting has been loaded by a start command. When the task is removed, an exact alarm about
 * four seconds later can restart the service with the start keyword.
 */
package ch.galvonix.insta.service;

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
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.di.component.DaggerServiceComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.utils.AppUtils;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.NetworkUtils;
import ch.galvonix.insta.utils.PendingIntentFlag;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Offline Warning Service
 */

public class OfflineWarningService extends Service {
    private static final String NOTIFICATION_CHANNEL = "Offline warning background service";
    private static final String TAG = "OfflineWarningService";
    private static final String KEYWORD_ACTION = "keyword_action";
    private static final String KEYWORD_START_WARNING = "keyword_start_warning";
    private static final String KEYWORD_STOP_WARNING = "keyword_stop_warning";
    private static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    @Inject
    DataManager mDataManager;

    /**
     * Cached stored user setting, reloaded in onStartCommand and onTaskRemoved; it stays null
     * until then, and createWarningSchedule reads it without a null check.
     */
    private UserSetting mUserSetting;
    /**
     * On each connectivity broadcast, publishes on RxBus and then, if settings are loaded, either
     * cancels the warning (network up and not logged out) or rebuilds the schedule (network down
     * or logged out, and the lone worker not paused); both branches also require the offline
     * warning flag.
     */
    private final BroadcastReceiver mInternetStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(CONNECTIVITY_CHANGE)) {
                RxBus.publish(16, true);
            }
            // The flag is read again from getUserSettingPref() rather than from the cached
            // mUserSetting, so the current stored value decides each time.
            if (mUserSetting != null) {
                if (NetworkUtils.isNetworkConnected(getApplicationContext()) && mDataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
                    // Internet connected
                    if (mDataManager.getUserSettingPref().getFlagOfflineWarning()) {
                        // stopSchedule cancels the job and also clears every notification this app
                        // has posted.
                        stopSchedule();
                    }
                } else {
                    // Internet not connected or user logged out
                    if (mDataManager.getUserSettingPref().getFlagOfflineWarning() && !mDataManager.isLoneworkerPaused()) {
                        createWarningSchedule();
                    }
                }
            }
        }

    };

    /**
     * The channel id reuses TAG, so each call targets the same silent, badge-less channel;
     * creating an existing channel again does not duplicate it.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel() {
        String channelId = TAG;
        NotificationChannel channel = new NotificationChannel(channelId, NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        channel.setSound(null, null);
        channel.setShowBadge(false);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }

    /**
     * Cancels any existing warning job before starting a new one, so repeated calls leave one job
     * built from the current warning time, interval and duration; mUserSetting must be non-null.
     */
    private synchronized void createWarningSchedule() {
        Timber.d("createWarningSchedule");

        long warningTime = mUserSetting.getWarningTime();
        long intervalTime = mUserSetting.getWarningIntervalTime();
        long timeDiffMin = mUserSetting.getWarningDuration();

        CommonUtils.cancelJobWarning(getApplicationContext());
        CommonUtils.startJobWarning(getApplicationContext(), warningTime, intervalTime, timeDiffMin);
    }

    /**
     * Execute action.
     *
     * @param context the context
     * @param intent  the intent
     */
    public static void executeAction(final Context context, final Intent intent) {
        Timber.d("executeAction");
        // On API 26 and above, a service started with startForegroundService must call
        // startForeground soon after; onCreate and onStartCommand both do so.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    private void registerInternetConnectionState() {
        IntentFilter intFilt = new IntentFilter(CONNECTIVITY_CHANGE);
        registerReceiver(mInternetStateReceiver, intFilt);
    }

    /**
     * Fires once at the current elapsed time plus 4000 ms (1000 * 4) and wakes the device; on API
     * 23 and above, the variant used also fires while the device is idle in Doze.
     */
    private void restartService(AlarmManager alarmService, PendingIntent restartServicePI) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmService.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000 * 4, restartServicePI);
        } else {
            alarmService.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000 * 4, restartServicePI);
        }
    }

    /**
     * Start.
     *
     * @param context the context
     */
    public static void start(final Context context) {
        Timber.d("start");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, OfflineWarningService.class));
        } else {
            context.startService(new Intent(context, OfflineWarningService.class));
        }
    }

    private void startForeground() {
        Timber.d("startForeground");
        // Below API 26 nothing is posted, so the service runs there without a foreground
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder notificationBuilder;
            notificationBuilder = new NotificationCompat.Builder(this, createNotificationChannel());
            notificationBuilder.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager));
            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setContentText(Language.getText(TextIds.OFFLINE_WARNING_SERVICE.toString()));
            notificationBuilder.setColor(AppUtils.getNotificationIconColor());
            notificationBuilder.setSound(null);
            // The notification id 2 must be non-zero for startForeground to accept it.
            startForeground(2, notificationBuilder.build());
        }
    }

    /**
     * Start warning.
     *
     * @param context the context
     */
    public static void startWarning(final Context context) {
        Timber.d("startWarning");
        // The KEYWORD_START_WARNING extra makes onStartCommand call createWarningSchedule.
        Intent intent = new Intent(context, OfflineWarningService.class);
        intent.putExtra(KEYWORD_ACTION, KEYWORD_START_WARNING);
        OfflineWarningService.executeAction(context, intent);
    }

    /**
     * Stop.
     *
     * @param context the context
     */
    public static void stop(final Context context) {
        Timber.d("stop");
        // Stopping the service runs onDestroy, which cancels the job, clears notifications and
        // unregisters the receiver.
        context.stopService(new Intent(context, OfflineWarningService.class));
    }

    private void stopSchedule() {
        Timber.d("stopSchedule");
        stopWarningSchedule();
        cancelWarning();
    }

    private void stopWarningSchedule() {
        CommonUtils.cancelJobWarning(getApplicationContext());
    }

    /**
     * Cancel warning.
     */
    protected void cancelWarning() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, not only those from this
        // service.
        mNotificationManager.cancelAll();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent i) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");
        DaggerServiceComponent.builder()
                .applicationComponent(MvpApp.getComponent())
                .build()
                .inject(this);
        startForeground();
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        // The job and notifications are cleared before the receiver is unregistered, so no warning
        // outlives the service.
        stopWarningSchedule();
        cancelWarning();
        try {
            // Unregistering throws if the receiver was never registered, for example when the
            // service is destroyed before any onStartCommand; the catch only logs it.
            unregisterReceiver(mInternetStateReceiver);
        } catch (Exception exception) {
            Log.e(TAG, "Failed to unregister InternetStateReceiver", exception);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        Timber.d("onStartCommand");
        // This repeats on every start command, so each startForegroundService call is matched by a
        // startForeground call even when onCreate ran earlier.
        startForeground();
        mUserSetting = mDataManager.getUserSettingPref();
        // A null intent arrives when the system recreates this START_STICKY service; then only the
        // settings reload and receiver registration take place.
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            String keyword = extras.getString(KEYWORD_ACTION, "");
            // A missing KEYWORD_ACTION extra yields an empty string here.
            switch (keyword) {
                case KEYWORD_START_WARNING:
                    createWarningSchedule();
                    break;
                case KEYWORD_STOP_WARNING:
                    stopSchedule();
                    break;
            }
        }
        registerInternetConnectionState();
        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Schedule a restart of the service with the start warning action
        mUserSetting = mDataManager.getUserSettingPref();
        // The alarm is set only when the user is logged out and the offline warning flag is on;
        // otherwise the service is not restarted after task removal.
        if (mDataManager.getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType() && mUserSetting != null && mUserSetting.getFlagOfflineWarning()) {
            Intent intent = new Intent(getApplicationContext(), OfflineWarningService.class);
            intent.putExtra(KEYWORD_ACTION, KEYWORD_START_WARNING);
            // Request code 2 with the one-shot flag yields a PendingIntent that can start the
            // service only once.
            PendingIntent restartServicePI = PendingIntent.getService(
                    getApplicationContext(), 2, intent, PendingIntentFlag.ONE_SHOT_IMMUTABLE
            );
            AlarmManager alarmService = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            restartService(alarmService, restartServicePI);
        }
        super.onTaskRemoved(rootIntent);
    }
}
