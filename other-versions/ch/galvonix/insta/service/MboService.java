/*
 * Runs as a foreground service that sends periodic heartbeat ("ping") user actions to the server,
 * optionally with a GPS position or stored beacon list, and manages a lone-worker pause countdown.
 * Static helpers start it with an action extra, and onStartCommand reads that extra to start or
 * cancel a single fixed-rate job on a one-thread scheduler. The job's period in seconds is one
 * third of the data manager's online timeout. Each tick builds a request from the current location
 * provider and passes it to an AsyncTask, which may attach stored beacons before sending. A
 * connectivity receiver also starts or stops the job, and removing the app's task schedules a
 * restart through AlarmManager.
 */
package ch.galvonix.insta.service;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.db.model.Beacon;
import ch.galvonix.insta.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.data.network.model.UserActionLocationRequest;
import ch.galvonix.insta.data.network.model.UserActionRequest;
import ch.galvonix.insta.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.di.component.DaggerServiceComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.utils.AppLogger;
import ch.galvonix.insta.utils.AppUtils;
import ch.galvonix.insta.utils.DeviceUtils;
import ch.galvonix.insta.utils.LoneWorkerUtils;
import ch.galvonix.insta.utils.NetworkUtils;
import ch.galvonix.insta.utils.PendingIntentFlag;
import ch.galvonix.insta.utils.beacon.BluetoothManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class MboService extends Service {

    /**
     * Also used as the notification channel id; createNotificationChannel returns it for the
     * notification builder.
     */
    private static final String TAG = "MboService";
    /**
     * User-visible name of the notification channel.
     */
    private static final String NOTIFICATION_CHANNEL = "MBO background service";
    /**
     * Intent extra key read by onStartCommand; its value is one of the two keywords below.
     */
    private static final String KEYWORD_ACTION = "kw_action";
    private static final String KEYWORD_START_PING = "kw_start_ping";
    private static final String KEYWORD_STOP_PING = "kw_stop_ping";
    /**
     * Broadcast action matched by the receiver and used as the filter in
     * registerInternetConnectionState.
     */
    private static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * Holds the lone-worker pause request subscriptions sent by this service.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Filled by the Dagger component in onCreate, before startForeground reads it for the
     * notification icon.
     */
    @Inject
    DataManager mDataManager;
    /**
     * One worker thread runs every ping tick, and scheduleAtFixedRate never starts a run while the
     * previous one is still going.
     */
    private final ScheduledExecutorService sScheduler = Executors.newScheduledThreadPool(1);
    /**
     * Handle of the current fixed-rate ping job, or null when none runs; startPing and stopPing
     * cancel it first, so at most one job exists.
     */
    private ScheduledFuture<?> mPingHandle = null;
    /**
     * Created by startPing only when the provider is BLE and location storing is allowed; while
     * null, TaskAction sends pings without beacons.
     */
    @Nullable
    private BluetoothManager mBluetoothState;
    /**
     * Refreshed from prefs in onStartCommand and onTaskRemoved; the receiver ignores broadcasts
     * until it is set.
     */
    private UserSetting mUserSetting;
    /**
     * The active pause timer; startPauseCountdown cancels and replaces it, and
     * cancelPauseCountdown cancels it.
     */
    private CountDownTimer loneworkerPauseCountdownTimer;
    /**
     * Starts or stops the ping depending on the connectivity state
     */
    private final BroadcastReceiver mInternetStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Timber.d("mInternetStateReceiver - onReceive");
            if (intent.getAction().equals(CONNECTIVITY_CHANGE)) {
                // Every connectivity broadcast is forwarded on bus event 16 before the ping
                // decision is made.
                RxBus.publish(16, true);
            }
            if (mUserSetting != null) {
                if (NetworkUtils.isNetworkConnected(getApplicationContext())
                        && mDataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
                    if (mDataManager.getUserSettingPref().getFlagMustBeOnline()) {
                        startPing(mDataManager.getOnlineTimeOut() / 3);
                    } else {
                        stopPing();
                    }
                } else {
                    if (mDataManager.getUserSettingPref().getFlagMustBeOnline()) {
                        stopPing();
                    }
                }
            }
        }
    };

    /**
     * Resumes the lone worker in the data manager even when no timer exists; called from onDestroy
     * and from the bus event 80 handler.
     */
    private void cancelPauseCountdown() {
        if (loneworkerPauseCountdownTimer != null) {
            loneworkerPauseCountdownTimer.cancel();
        }

        mDataManager.resumeLoneworker();
    }

    /**
     * Creates the channel with the default importance, no sound, no badge and private lock-screen
     * visibility. Android leaves an existing channel with the same id in place, so calling this on
     * every startForeground is harmless.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel() {
        NotificationChannel notificationChannel = new NotificationChannel(TAG, MboService.NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        notificationChannel.setSound(null, null);
        notificationChannel.setShowBadge(false);

        notificationManager.createNotificationChannel(notificationChannel);

        return TAG;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * On Android O and later, a service started with startForegroundService must call
     * startForeground soon after, which onCreate and onStartCommand both do.
     */
    public static void executeAction(final Context context, Intent intent) {
        Timber.d("executeAction MboService");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Called on each onStartCommand; onDestroy unregisters the receiver.
     */
    private void registerInternetConnectionState() {
        Timber.d("registerInternetConnectionState");
        IntentFilter restartIntent = new IntentFilter(CONNECTIVITY_CHANGE);
        registerReceiver(mInternetStateReceiver, restartIntent);
    }

    /**
     * Event 77 starts a countdown only for LoneworkerPauseDetails payloads of type 1, using their
     * duration in milliseconds; other payloads are ignored.
     */
    private void registerLoneworkerManualPauseCallbacks() {
        RxBus.subscribe(77, MboService.this, aObject -> {
            if (!(aObject instanceof LoneworkerPauseDetails))
                return;
            LoneworkerPauseDetails pauseDetails = (LoneworkerPauseDetails) aObject;
            if (pauseDetails.getType() == 1) {
                startPauseCountdown(pauseDetails.getPauseDurationMilliseconds());
            }
        });

        // Clears any earlier subscription on event 80 before adding this service's handler.
        RxBus.unregister(80);
        RxBus.subscribe(80, MboService.this, aObject -> {
            cancelPauseCountdown();
            LoneWorkerUtils.resumeProtection(getApplicationContext(), mDataManager.getUserSettingPref());
            //Sending the stop signal to LoneWorker fragment so that controls are enabled again
            RxBus.publish(78, true);
        });
    }

    /**
     * Fires the pending intent 4000 ms after now on the elapsed-realtime clock and wakes the
     * device; on M and later, setExactAndAllowWhileIdle also fires in Doze.
     */
    private void restartService(AlarmManager alarmManager, PendingIntent pendingIntent) {
        Timber.d("restartService");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 4000, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 4000, pendingIntent);
        }
    }

    /**
     * Sends a "loneWorkerPause" sensor action with value 1 to pause or 0 to resume. Success is
     * ignored and failure is only logged.
     */
    private void sendLoneworkerPauseRequest(boolean pause) {
        final LWSensorActionRequest request = new LWSensorActionRequest();
        request.setType("loneWorkerPause");
        request.setValue(pause ? 1 : 0);
        mCompositeDisposable.add(mDataManager.putSensorAction(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                }, throwable -> Log.e(TAG, "Failed to send Loneworker resume request", throwable)));
    }

    /**
     * With a provider and location storing allowed, CMX without GPS sends type "ping, location",
     * and no CMX and no GPS sends the default MBO request. GPS requests a fix asynchronously and
     * sends from the listener. Without a provider or storing permission, a plain "ping" is sent,
     * with BLE tracking only if the provider exists and is BLE.
     */
    private void setScheduler(UserSetting userSetting, LocationProvider locationProvider, final long fMboTimeOut) {
        Timber.d("setScheduler");
        if (locationProvider != null && userSetting.isAllowStoreLocation()) {
            if (locationProvider.isCmx() && !locationProvider.isGps()) {
                UserActionRequest actionRequest = UserActionRequest.newMBORequest();
                actionRequest.setType("ping, location");
                sendAction(actionRequest, userSetting.isAllowStoreLocation(), locationProvider.isBle());
            } else if (!locationProvider.isCmx() && !locationProvider.isGps()) {
                UserActionRequest actionRequest = UserActionRequest.newMBORequest();
                sendAction(actionRequest, userSetting.isAllowStoreLocation(), locationProvider.isBle());
            } else if (locationProvider.isGps()) {
                // When no GPS service instance exists, this tick sends nothing.
                GpsLocationService gpsService = GpsLocationService.getInstance();
                if (gpsService != null) {
                    GpsLocationService.GpsListener gpsListener = location -> {
                        // The request starts at latitude 0, longitude 0 and accuracy 12. A
                        // non-null fix overwrites all three and prefixes the request's own type
                        // with "ping,". A null fix keeps them and uses the type "ping".
                        UserActionLocationRequest actionRequest = UserActionLocationRequest.newLocationRequest((double) 0, (double) 0, (double) 12);
                        // With must-be-online off, the fix is received but no request is sent.
                        if (userSetting.getFlagMustBeOnline()) {
                            if (location == null) {
                                actionRequest.setType("ping");
                            } else {
                                actionRequest.setType("ping," + actionRequest.getType());
                                actionRequest.setLatitude(location.getLatitude());
                                actionRequest.setLongitude(location.getLongitude());
                                actionRequest.setAccuracy(location.getAccuracy());
                            }
                            sendAction(actionRequest, userSetting.isAllowStoreLocation(), locationProvider.isBle());
                        }
                    };
                    gpsService.requestGps(new WeakReference<>(getBaseContext()), fMboTimeOut, gpsListener);
                }
            }
        } else {
            UserActionRequest actionRequest = UserActionRequest.newMBORequest();
            actionRequest.setType("ping");
            sendAction(actionRequest, userSetting.isAllowStoreLocation(), locationProvider != null && locationProvider.isBle());
        }
    }

    /**
     * Starts the service with no extras, so onStartCommand skips the action switch and only
     * refreshes settings and registers callbacks.
     */
    public static void start(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, MboService.class));
        } else {
            context.startService(new Intent(context, MboService.class));
        }
    }

    /**
     * On O and later, posts ongoing notification id 1 with the app name and localized MBO text.
     * Below O it does nothing and the service runs in the background.
     */
    private void startForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Timber.d("startForeground");
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, createNotificationChannel());

            builder.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager));

            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText(Language.getText(TextIds.MBO_SERVICE.toString()));
            builder.setColor(AppUtils.getNotificationIconColor());
            builder.setSound(null);
            this.startForeground(1, builder.build());
        }
    }

    /**
     * Ticks every second but ignores them. For example, 600000 ms finishes after 10 minutes unless
     * it is cancelled first.
     */
    private void startPauseCountdown(long pauseDurationMillis) {
        if (loneworkerPauseCountdownTimer != null) {
            loneworkerPauseCountdownTimer.cancel();
        }
        loneworkerPauseCountdownTimer = new CountDownTimer(pauseDurationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // On finish, it resumes the lone worker, marks the pause request satisfied and
                // sends the resume (value 0) to the server. It then re-enables protection and
                // publishes event 78.
                mDataManager.resumeLoneworker();
                mDataManager.setLoneworkerPauseRequestSatisfied(true);
                sendLoneworkerPauseRequest(false);

                LoneWorkerUtils.resumeProtection(getApplicationContext(), mDataManager.getUserSettingPref());
                RxBus.publish(78, true);
            }
        }.start();
    }

    /**
     * Sends a start intent that onStartCommand turns into startPing with the online timeout
     * divided by 3.
     */
    public static void startPing(final Context context) {
        Intent newIntent = new Intent(context, MboService.class);
        newIntent.putExtra(KEYWORD_ACTION, KEYWORD_START_PING);
        MboService.executeAction(context, newIntent);
    }

    /**
     * stopService leads the system to call onDestroy, which stops pinging, scanning and the pause
     * countdown.
     */
    public static void stop(final Context context) {
        Timber.d("stop");
        context.stopService(new Intent(context, MboService.class));
    }

    /**
     * Sends an intent that makes onStartCommand cancel the ping job, while the service itself
     * keeps running.
     */
    public static void stopPing(final Context context) {
        Intent newIntent = new Intent(context, MboService.class);
        newIntent.putExtra(KEYWORD_ACTION, KEYWORD_STOP_PING);
        MboService.executeAction(context, newIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");

        // Injection must come first, because startForeground reads mDataManager for the
        // notification icon.
        DaggerServiceComponent.builder()
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build().inject(this);
        startForeground();
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        // Cleanup order: cancel the ping job, stop the BLE scan, unregister the receiver, remove
        // the notification, then cancel the pause and resume the lone worker.
        stopPing();

        final BleLocationService bleService = BleLocationService.getInstance();
        if (bleService != null) {
            bleService.stopScan();
        }

        // unregisterReceiver throws when the receiver was never registered, for example if the
        // service is destroyed before onStartCommand ran, so the error is logged rather than
        // rethrown.
        try {
            unregisterReceiver(mInternetStateReceiver);
        } catch (Exception e) {
            Log.e(TAG, "Failed to unregister InternetStateReceiver", e);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }

        cancelPauseCountdown();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        // Called again on each start, so every startForegroundService call is matched by a
        // startForeground.
        startForeground();
        mUserSetting = mDataManager.getUserSettingPref();
        // START_STICKY restarts come with a null intent, so they skip the switch and only
        // re-register the receiver and callbacks.
        if (intent != null && intent.getExtras() != null) {
            String action = intent.getStringExtra(KEYWORD_ACTION);
            switch (action) {
                case KEYWORD_START_PING:
                    Timber.d("onStartCommand - KEYWORD_START_PING");
                    // With a timeout of 90 this pings every 30 s. A result of 0 or less makes
                    // startPing return without scheduling anything.
                    startPing(mDataManager.getOnlineTimeOut() / 3);
                    break;
                case KEYWORD_STOP_PING:
                    Timber.d("onStartCommand - KEYWORD_STOP_PING");
                    stopPing();
                    break;
            }
        }
        registerInternetConnectionState();

        registerLoneworkerManualPauseCallbacks();

        // running the service until we explicitly call stopService()
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Timber.d("onTaskRemoved");
        mUserSetting = mDataManager.getUserSettingPref();
        if (mDataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            if (mUserSetting != null && mUserSetting.getFlagMustBeOnline()) {
                Intent restartServiceIntent = new Intent(getApplicationContext(), MboService.class);
                restartServiceIntent.putExtra(KEYWORD_ACTION, KEYWORD_START_PING);

                // Request code 1 and the one-shot immutable flag make the pending intent
                // single-use.
                PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntentFlag.ONE_SHOT_IMMUTABLE);
                AlarmManager alarmService = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

                restartService(alarmService, restartServicePendingIntent);
            }
        }

        super.onTaskRemoved(rootIntent);
    }

    /**
     * Each call builds a new TaskAction, and allowTrackingBle becomes doInBackground's only
     * argument.
     */
    protected void sendAction(UserActionRequest action, boolean allowStoreLocation, boolean allowTrackingBle) {
        Timber.d("sendAction");
        new TaskAction(action, mDataManager, mBluetoothState, allowStoreLocation).execute(allowTrackingBle);
    }

    /**
     * The user setting and location provider are read once here and captured by the job, so later
     * changes need another startPing to take effect.
     */
    protected void startPing(final long fMboTimeOut) {
        if (fMboTimeOut <= 0) {
            return;
        }

        Timber.d("startPing");
        // Cancelling the previous job with interruption keeps only one ping schedule alive.
        if (mPingHandle != null) {
            mPingHandle.cancel(true);
            mPingHandle = null;
        }

        final UserSetting userSetting = mDataManager.getUserSettingPref();
        LocationProvider locationProvider = mDataManager.getLocationProvider();
        if (locationProvider != null) {
            if (locationProvider.isBle() && userSetting.isAllowStoreLocation()) {

                BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                mBluetoothState = new BluetoothManager(mBluetoothAdapter, getApplicationContext());
                BleLocationService bleService = BleLocationService.getInstance();
                if (bleService != null) {
                    bleService.startScan(new WeakReference<>(getApplicationContext()), new WeakReference<>(mDataManager));
                }
            }
        }

        // An initial delay of 0 sends the first ping at once, then one every fMboTimeOut seconds.
        mPingHandle = sScheduler.scheduleAtFixedRate(
                () -> {
                    try {
                        Timber.d("scheduleAtFixedRate");
                        // Holds a wake lock for one period in milliseconds, for example 30 s gives
                        // 30000.
                        DeviceUtils.wakeLock(getBaseContext(), "MBOService::lock", (int) (fMboTimeOut * 1000));
                        setScheduler(userSetting, locationProvider, fMboTimeOut);
                    } catch (Exception e) {
                        AppLogger.e("sendHeartbeatToServer", e);
                    }
                },
                0L,
                fMboTimeOut,
                TimeUnit.SECONDS);
    }

    /**
     * Interrupts a tick in progress but leaves any BLE scan running; onDestroy stops the scan.
     */
    protected void stopPing() {
        Timber.d("stopPing");
        if (mPingHandle != null) {
            mPingHandle.cancel(true);
            mPingHandle = null;
        }
    }

    /**
     * Runs one ping: it fills in a missing type, optionally attaches the stored beacons, sends the
     * request, and deletes the sent beacons after success. Dependencies are held as weak
     * references; mboRequestHeld keeps the request itself alive.
     */
    private static class TaskAction extends AsyncTask<Boolean, Void, Void> {

        private final WeakReference<DataManager> mDataManager;
        private WeakReference<UserActionRequest> mboRequest;
        // Keeps the request reachable for as long as this task runs.
        private UserActionRequest mboRequestHeld;
        private final WeakReference<BluetoothManager> mBluetoothState;
        private final WeakReference<Boolean> allowStorage;
        private CompositeDisposable mCompositeDisposable;

        TaskAction(UserActionRequest post, DataManager manager, BluetoothManager blue, Boolean allowStoreLocation) {
            mboRequestHeld = post;
            mboRequest = new WeakReference<>(post);
            mDataManager = new WeakReference<>(manager);
            mBluetoothState = new WeakReference<>(blue);
            allowStorage = new WeakReference<>(allowStoreLocation);
        }

        /**
         * Converts database beacons to the network model, keeping uuid, minor, major and order. A
         * null or empty list leaves the request's beacons untouched.
         */
        private void getAllBeacons(List<Beacon> dbBeacons) {
            if (dbBeacons != null && !dbBeacons.isEmpty()) {
                List<ch.galvonix.insta.data.network.model.Beacon> beacons = new ArrayList<>();
                for (Beacon beacon : dbBeacons) {
                    beacons.add(
                            new ch.galvonix.insta.data.network.model.Beacon(
                                    beacon.getUuid(),
                                    beacon.getMinorId(),
                                    beacon.getMajorId(),
                                    beacon.getOrder()));
                }

                mboRequest.get().setBeacons(beacons);
            }
        }

        /**
         * Recreates the disposable container if it is missing or disposed, then sends on the io
         * scheduler.
         */
        private void sendPingAction(final WeakReference<UserActionRequest> mboRequest, final List<Beacon> pBeacons) {
            if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                mCompositeDisposable = new CompositeDisposable();
            }
            Timber.d("sendPingAction");
            mCompositeDisposable.add(mDataManager.get().sendUserAction(mboRequest.get())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            basedResponse -> {
                                // Deleting only after success means beacons from a failed send
                                // stay stored for the next ping.
                                if (pBeacons != null && !pBeacons.isEmpty()) {
                                    mDataManager.get().deleteBeacon(pBeacons);
                                }

                                Timber.d("sendPingAction - subscribe");
                            },
                            throwable -> AppLogger.e(TAG, throwable)));

        }

        @Override
        protected Void doInBackground(Boolean... allowLocationTracking) {
            Timber.d("doInBackground");

            // If no request was given, a fresh one is used. An empty type
            // becomes "ping".
            if (mboRequest.get() == null) {
                mboRequestHeld = new UserActionRequest();
                mboRequest = new WeakReference<>(mboRequestHeld);
            }

            if (TextUtils.isEmpty(mboRequest.get().getType())) {
                mboRequest.get().setType("ping");
            }

            if (allowLocationTracking[0] && allowStorage.get()) {
                //get beacon information in background thread
                BluetoothManager blueTooth = mBluetoothState.get();
                if (blueTooth != null && blueTooth.isEnabled()) {
                    DataManager dataManager = mDataManager.get();
                    if (dataManager != null && dataManager.getAllBeacon() != null) {
                        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                            mCompositeDisposable = new CompositeDisposable();
                        }

                        mCompositeDisposable.add(mDataManager.get().getAllBeacon()
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        beacons -> {
                                            getAllBeacons(beacons);
                                            sendPingAction(mboRequest, beacons);
                                        },
                                        throwable ->
                                                sendPingAction(mboRequest, null)));
                    }
                } else {
                    sendPingAction(mboRequest, null);
                }
            } else {
                sendPingAction(mboRequest, null);
            }

            return null;
        }
    }
}
