/*
 * Keeps a foreground service alive that, while pinging, sends a periodic action to the server from
 * a one-thread scheduler, choosing each tick's request from the stored location provider and user
 * setting. Callers use the static helpers, which deliver an action extra to onStartCommand. That
 * method refreshes the cached user setting, starts or stops the repeating task, and registers a
 * connectivity receiver and lone-worker pause callbacks. Each tick hands a request to a
 * TaskAction, which may attach stored beacons, sends the action, then uploads cached alerts in
 * batches and deletes them once every batch succeeds. A swiped-away task of a logged-in,
 * must-be-online user is restarted by an alarm, and a manual lone-worker pause runs a countdown
 * that resumes protection when it ends.
 */
package ch.galvonix.insta.app.service;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.LoneworkerPauseType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.Beacon;
import ch.galvonix.insta.app.data.db.model.CachedAlert;
import ch.galvonix.insta.app.data.network.model.CachedAlertsRequest;
import ch.galvonix.insta.app.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.app.data.network.model.UserActionLocationRequest;
import ch.galvonix.insta.app.data.network.model.UserActionRequest;
import ch.galvonix.insta.app.data.network.model.entity.LocationProvider;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.app.di.component.DaggerServiceComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.blelocation.BleLocationService;
import ch.galvonix.insta.app.service.blelocation.DefaultBleLocationService;
import ch.galvonix.insta.app.service.device.BatteryLevelService;
import ch.galvonix.insta.app.service.location.gps.DefaultGpsLocationService;
import ch.galvonix.insta.app.service.location.gps.GpsLocationService;
import ch.galvonix.insta.app.service.network.DefaultNetworkService;
import ch.galvonix.insta.app.service.network.NetworkService;
import ch.galvonix.insta.app.utils.AppUtils;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.DeviceUtils;
import ch.galvonix.insta.app.utils.LoneWorkerUtils;
import ch.galvonix.insta.app.utils.PendingIntentFlag;
import ch.galvonix.insta.app.utils.beacon.BluetoothManager;
import ch.galvonix.insta.domain.common.api.AppConstants;

import com.androidnetworking.error.ANError;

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
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import timber.log.Timber;

public class MboService extends Service {

    private static final String TAG = "MboService";

    /**
     * One worker thread runs the repeating ping; startPing cancels the previous handle before
     * scheduling, so at most one ping task is live at a time.
     */
    private final ScheduledExecutorService sScheduler = Executors.newScheduledThreadPool(1);
    private static final String KEYWORD_START_PING = "kw_start_ping";
    private static final String KEYWORD_STOP_PING = "kw_stop_ping";
    private static final String KEYWORD_ACTION = "kw_action";
    /**
     * User-visible channel name; the channel id itself is TAG, as returned by
     * createNotificationChannel.
     */
    private static final String NOTIFICATION_CHANNEL = "MBO background service";

    /**
     * Snapshot refreshed in onStartCommand and onTaskRemoved; the connectivity receiver ignores
     * broadcasts while it is still null.
     */
    private UserSetting mUserSetting;
    /**
     * Created only when startPing sees an isBle provider with location storage allowed; each
     * TaskAction gets it, and stopPing unregisters its receiver.
     */
    private BluetoothManager mBluetoothState;
    private final BleLocationService bleLocationService = new DefaultBleLocationService().getInstance();

    /**
     * Holds the lone-worker pause uploads sent from sendLoneworkerPauseRequest.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    // Tasks
    private ScheduledFuture<?> mPingHandle = null;

    @Inject
    DataManager mDataManager;

    @Inject
    BatteryLevelService batteryStatusService;

    private NetworkService networkService;
    /**
     * Times a manual lone-worker pause; a new manual pause replaces it and cancelPauseCountdown
     * cancels it.
     */
    private CountDownTimer loneWorkerPauseCountdownTimer;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: returning null means no client can bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");

        // Injection fills mDataManager and batteryStatusService, and must come before
        // startForeground, which reads mDataManager for the notification icon.
        DaggerServiceComponent.builder()
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build()
                .inject(this);

        networkService = new DefaultNetworkService(getApplicationContext());

        // The static helpers start the service with startForegroundService, so it must enter the
        // foreground promptly; doing so here and again in onStartCommand covers both a fresh and
        // an already running instance.
        startForeground();
    }


    @Override
    public void onDestroy() {
        Timber.d("onDestroy");

        // Cancels the repeating ping and the Bluetooth receiver before the beacon scan is stopped.
        stopPing();
        if (bleLocationService != null) {
            bleLocationService.stopScan();
        }

        // The receiver is registered only in onStartCommand, so unregistering fails if the service
        // is destroyed before any start command; the error is logged and teardown continues.
        try {
            unregisterReceiver(mInternetStateReceiver);
        } catch (Exception e) {
            Log.e(TAG, "Failed to unregister InternetStateReceiver", e);
        }

        stopForeground(true);
        stopSelf();

        // Besides stopping the timer, this clears a still-active lone-worker pause, so destruction
        // never leaves a pause pending.
        cancelPauseCountdown();

        super.onDestroy();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        startForeground();

        // Refreshes the snapshot the connectivity receiver checks.
        mUserSetting = mDataManager.getUserSettingPref();

        // A sticky restart can deliver a null intent, and start(Context) sends no extras; both
        // skip the switch and only renew the registrations below.
        if (intent != null && intent.getExtras() != null) {
            switch (intent.getStringExtra(KEYWORD_ACTION)) {
                case KEYWORD_START_PING:
                    Timber.d("onStartCommand - KEYWORD_START_PING");
                    // The period is a third of the online timeout, counted in seconds by
                    // startPing: a timeout of 90 pings every 30 seconds, while a timeout below 3
                    // divides to 0 and startPing ignores it.
                    startPing(mDataManager.getOnlineTimeOut() / 3);
                    break;
                case KEYWORD_STOP_PING:
                    Timber.d("onStartCommand - KEYWORD_STOP_PING");
                    stopPing();
                    break;
                default:
                    Timber.w("Unknown action: %s", intent.getStringExtra(KEYWORD_ACTION));
            }
        }

        registerInternetConnectionState();
        registerLoneworkerManualPauseCallbacks();

        // START_STICKY asks the system to re-create the service after it is killed, passing a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Timber.d("onTaskRemoved");

        mUserSetting = mDataManager.getUserSettingPref();

        // The restart is armed only when the user is not logged out and the setting requires
        // staying online.
        if (mDataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType() && mUserSetting != null &&
                mUserSetting.getFlagMustBeOnline()) {
            Intent restartIntent = new Intent(getApplicationContext(), MboService.class);
            restartIntent.putExtra(KEYWORD_ACTION, KEYWORD_START_PING);
            // The restart intent carries the start-ping action, so the re-created service resumes
            // pinging at once; one-shot means the intent fires only once.
            PendingIntent servicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartIntent, PendingIntentFlag.ONE_SHOT_IMMUTABLE);
            restartService((AlarmManager) getSystemService(Context.ALARM_SERVICE), servicePendingIntent);
        }

        super.onTaskRemoved(rootIntent);
    }

    private String createNotificationChannel() {
        // The same id is used on every call, so repeated startForeground calls reuse one channel
        // instead of adding new ones.
        String chanId = TAG;

        NotificationChannel chan = new NotificationChannel(chanId, NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // A null channel sound, with setSound(null) on the builder, keeps the persistent
        // notification silent.
        chan.setSound(null, null);
        chan.setShowBadge(false);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);

        return chanId;
    }

    private void startForeground() {
        Timber.d("startForeground");

        String channelId = createNotificationChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

        builder.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager))
                .setContentTitle(getString(R.string.app_name))
                .setContentText(L.Companion.get(R.string.notification_background_service_working))
                .setColor(AppUtils.getNotificationIconColor())
                .setSound(null);

        // Reusing notification id 1 makes repeated calls update one ongoing notification.
        startForeground(1, builder.build());
    }

    /**
     * Starts without an action extra, so onStartCommand only enters the foreground and registers
     * receivers and callbacks.
     */
    public static void start(Context context) {
        Timber.d("start");
        Intent intent = new Intent(context, MboService.class);
        context.startForegroundService(intent);
    }

    /**
     * stopService leads to onDestroy, which stops pinging, scanning and the pause countdown.
     */
    public static void stop(Context context) {
        Timber.d("stop");
        Intent intent = new Intent(context, MboService.class);
        context.stopService(intent);
    }

    /**
     * Only sends an intent; the instance method startPing(long) does the work inside the running
     * service.
     */
    public static void startPing(Context context) {
        Timber.d("startPing");
        Intent startIntent = new Intent(context, MboService.class);
        startIntent.putExtra(KEYWORD_ACTION, KEYWORD_START_PING);
        executeAction(context, startIntent);
    }

    public static void stopPing(Context context) {
        Timber.d("stopPing");
        Intent startIntent = new Intent(context, MboService.class);
        startIntent.putExtra(KEYWORD_ACTION, KEYWORD_STOP_PING);
        executeAction(context, startIntent);
    }

    /**
     * Restarts the repeating ping with period in seconds; a zero or negative period returns early
     * and leaves any running ping untouched.
     */
    protected void startPing(final long period) {
        if (period <= 0) {
            return;
        }
        Timber.d("startPing");

        // Cancelling with interrupt before rescheduling keeps a single live ping task.
        if (mPingHandle != null) {
            mPingHandle.cancel(true);
            mPingHandle = null;
        }

        UserSetting userSetting = mDataManager.getUserSettingPref();
        LocationProvider localizationProvider = mDataManager.getLocationProvider();

        // Each tick reuses userSetting and localizationProvider read here, so later setting
        // changes apply only on the next startPing; beacon scanning starts only for an isBle
        // provider with storage allowed.
        if (localizationProvider != null && localizationProvider.isBle() && userSetting.isAllowStoreLocation()) {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            mBluetoothState = new BluetoothManager(mBluetoothAdapter, getApplicationContext());
            if (bleLocationService != null)
                bleLocationService.startScan(new WeakReference<>(getApplicationContext()), new WeakReference<>(mDataManager));
        }

        // The initial delay of 0 sends the first ping at once; the catch matters because an
        // exception escaping a fixed-rate task cancels all its later runs.
        mPingHandle = sScheduler.scheduleAtFixedRate(() -> {
            try {
                Timber.d("scheduleAtFixedRate");
                // The wake lock timeout is one period in milliseconds: a period of 30 seconds
                // gives 30000.
                DeviceUtils.wakeLock(getBaseContext(), "MBOService::lock", (int) (1000 * period));
                setScheduler(userSetting, localizationProvider, period);
            } catch (Exception e) {
                Timber.e("sendHeartbeatToServer: ", e);
            }
        }, 0, period, TimeUnit.SECONDS);
    }

    /**
     * Each step checks for null, so calling this when nothing was started does nothing.
     */
    protected void stopPing() {
        Timber.d("stopPing");
        if (mPingHandle != null) {
            mPingHandle.cancel(true);
            mPingHandle = null;
        }
        if (mBluetoothState != null) {
            mBluetoothState.unregisterReceiver(getApplicationContext());
        }
    }

    /**
     * Picks the request per tick: no provider or storage disallowed sends ping and deviceInfo;
     * isCmx without isGps adds location; neither isCmx nor isGps sends ping and deviceInfo; isGps
     * waits for a fix.
     */
    private void setScheduler(UserSetting userSetting, LocationProvider localizationProvider, final long period) {
        Timber.d("setScheduler");
        if (localizationProvider == null || !userSetting.isAllowStoreLocation()) {
            final UserActionRequest userActionRequestAction = new UserActionRequest();
            userActionRequestAction.setType("ping", "deviceInfo");
            // The isBle flag is false whenever the provider is missing, which makes TaskAction
            // send without beacons.
            sendAction(userActionRequestAction, userSetting.isAllowStoreLocation(), localizationProvider != null && localizationProvider.isBle(), batteryStatusService.getCurrentBatteryLevel());
            return;
        }
        // A provider that is both isCmx and isGps falls through to the isGps branch.
        if (localizationProvider.isCmx() && !localizationProvider.isGps()) {
            final UserActionRequest userActionRequestAction = new UserActionRequest();
            userActionRequestAction.setType("ping", "location", "deviceInfo");
            sendAction(userActionRequestAction, userSetting.isAllowStoreLocation(), localizationProvider.isBle(), batteryStatusService.getCurrentBatteryLevel());
        } else if (!localizationProvider.isCmx() && !localizationProvider.isGps()) {
            final UserActionRequest userActionRequestAction = new UserActionRequest();
            userActionRequestAction.setType("ping", "deviceInfo");
            sendAction(userActionRequestAction, userSetting.isAllowStoreLocation(), localizationProvider.isBle(), batteryStatusService.getCurrentBatteryLevel());
        } else if (localizationProvider.isGps()) {
            GpsLocationService locationGpsServiceNew = new DefaultGpsLocationService().getInstance();
            // The fix arrives later through the callback; if the must-be-online flag is off,
            // nothing is sent for this tick.
            locationGpsServiceNew.requestGps(new WeakReference<>(getBaseContext()), period, mLocationFix -> {
                UserActionLocationRequest userActionRequestAction = new UserActionLocationRequest();
                if (userSetting.getFlagMustBeOnline()) {
                    // Without a fix a ping still goes out, with zero coordinates, default accuracy
                    // and no location type.
                    if (mLocationFix == null) {
                        userActionRequestAction.setType("ping", "deviceInfo");
                        userActionRequestAction.setLatitude(0.0);
                        userActionRequestAction.setLongitude(0.0);
                        userActionRequestAction.setAccuracy(AppConstants.DEFAULT_LOCATION_ACCURACY);
                    } else {
                        userActionRequestAction.setType("ping", "deviceInfo", "location");
                        userActionRequestAction.setLatitude(mLocationFix.getLatitude());
                        userActionRequestAction.setLongitude(mLocationFix.getLongitude());
                        userActionRequestAction.setAccuracy(mLocationFix.getAccuracy());
                    }
                    sendAction(userActionRequestAction, userSetting.isAllowStoreLocation(), localizationProvider.isBle(), batteryStatusService.getCurrentBatteryLevel());
                }
            });
        }
    }

    /**
     * Builds a new TaskAction per call because an AsyncTask instance can be executed only once;
     * isBle travels as the execute parameter.
     */
    protected void sendAction(final UserActionRequest action, final boolean allowStorage, final boolean isBle, final Integer batteryLevel) {
        Timber.d("sendAction");
        TaskAction mTaskAction = new TaskAction(action, mDataManager, mBluetoothState, allowStorage, batteryLevel);
        mTaskAction.execute(isBle);
    }

    public static void executeAction(Context context, Intent intent) {
        Timber.d("executeAction MboService");
        context.startForegroundService(intent);
    }

    /**
     * Static nested class, so it holds no implicit reference to the service. Its inputs are kept
     * through weak references, but the request is also held while the task runs.
     */
    private static class TaskAction extends AsyncTask<Boolean, Void, Void> {

        /**
         * Created lazily by doInBackground or sendPingAction and shared by the beacon, ping and
         * cached-alert subscriptions.
         */
        private CompositeDisposable mCompositeDisposable;
        /**
         * Read by every step; mboRequestHeld keeps its referent alive, so get() stays non-null for
         * the task's lifetime.
         */
        private WeakReference<UserActionRequest> mboRequest;
        // Keeps the request reachable for as long as this task runs.
        private UserActionRequest mboRequestHeld;
        private final WeakReference<DataManager> mDataManager;
        private final WeakReference<BluetoothManager> mBluetoothState;
        /**
         * The boolean is autoboxed through Boolean.valueOf into one of the two shared Boolean
         * constants, which stay strongly reachable, so this reference is never cleared.
         */
        private final WeakReference<Boolean> allowStorage;
        private final WeakReference<Integer> batteryLevel;

        @Override
        protected Void doInBackground(Boolean... params) {
            Timber.d("doInBackground");
            // If no request was given, a fresh one is used so the ping is still sent.
            if (mboRequest.get() == null) {
                // A missing request is replaced by a new one, and the held field keeps that
                // replacement reachable.
                mboRequestHeld = new UserActionRequest();
                mboRequest = new WeakReference<>(mboRequestHeld);
            }
            // An empty type defaults to ping plus deviceInfo.
            if (TextUtils.isEmpty(mboRequest.get().getType())) {
                mboRequest.get().setType("ping", "deviceInfo");
            }
            mboRequest.get().setBatteryLevel(batteryLevel.get());
            final boolean isBLE = params[0];
            // A plain ping is sent when the provider is not isBle or storage is disallowed.
            if (!isBLE || !allowStorage.get()) {
                sendPingAction(mboRequest, null);
            } else if (mBluetoothState.get() != null && mBluetoothState.get().isEnabled()) {
                // If the data manager is gone or has no beacon source, no ping is sent for this
                // tick.
                if (mDataManager.get() != null && mDataManager.get().getAllBeacon() != null) {
                    if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                        mCompositeDisposable = new CompositeDisposable();
                    }
                    // Runs on the io scheduler, so doInBackground returns before the send; a
                    // failed beacon read still sends the ping, but with no beacons to delete
                    // afterwards.
                    mCompositeDisposable.add(mDataManager.get().getAllBeacon()
                            .subscribeOn(Schedulers.io())
                            .subscribe(listBeacon -> {
                                        getAllBeacons(listBeacon);
                                        // The sent list is passed on so those beacons are deleted
                                        // only after the ping succeeds.
                                        sendPingAction(mboRequest, listBeacon);
                                    },
                                    throwable -> sendPingAction(mboRequest, null)));
                }
            } else {
                sendPingAction(mboRequest, null);
            }
            return null;
        }

        TaskAction(final UserActionRequest mboNewRequest, final DataManager dataManager, final BluetoothManager mBluetoothState, final Boolean allowStorage, final Integer batteryLevel) {
            this.mboRequestHeld = mboNewRequest;
            this.mboRequest = new WeakReference<>(mboNewRequest);
            this.mDataManager = new WeakReference<>(dataManager);
            this.mBluetoothState = new WeakReference<>(mBluetoothState);
            this.allowStorage = new WeakReference<>(allowStorage);
            this.batteryLevel = new WeakReference<>(batteryLevel);
        }

        /**
         * Maps stored beacons to the network model; a null or empty list leaves the request's
         * beacons unset.
         */
        private void getAllBeacons(List<Beacon> listBeacon) {
            if (listBeacon != null && !listBeacon.isEmpty()) {
                List<ch.galvonix.insta.app.data.network.model.Beacon> beacons = new ArrayList<>();
                for (Beacon mBeacon : listBeacon) {
                    ch.galvonix.insta.app.data.network.model.Beacon beacon = new ch.galvonix.insta.app.data.network.model.Beacon(mBeacon.getUuid(), mBeacon.getMinorId(), mBeacon.getMajorId(), mBeacon.getOrder());
                    beacons.add(beacon);
                }
                mboRequest.get().setBeacons(beacons);
            }
        }

        /**
         * Runs only after a successful ping: copies the non-null cached alerts, uploads them in
         * batches of 1000 and deletes the cache only after every batch has succeeded.
         */
        private void sendCachedAlerts() {
            Timber.d("sendCachedAlerts");
            mCompositeDisposable.add(mDataManager.get().getCachedAlerts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cachedAlertsList -> {
                        if (cachedAlertsList.size() != 0) {
                            Timber.d("sendCachedAlerts exists");
                            ArrayList<CachedAlert> alerts = new ArrayList<>();
                            for (CachedAlert cachedAlert : cachedAlertsList) {
                                if (cachedAlert != null) {
                                    Timber.d("cached alert: " + cachedAlert.getType() + " value: " + cachedAlert.getValue());
                                    if (cachedAlert.getValue() != null) {
                                        // The copy keeps a value only when one is stored;
                                        // otherwise the value-less constructor is used.
                                        alerts.add(new CachedAlert(cachedAlert.getType(), cachedAlert.getStartedAt(), cachedAlert.getValue()));
                                    } else
                                        alerts.add(new CachedAlert(cachedAlert.getType(), cachedAlert.getStartedAt()));

                                }
                            }

                            int maxBatchSize = 1000;
                            // For 2500 alerts, ceil(2.5) gives 3 batches: indexes 0 to 1000, 1000
                            // to 2000 and 2000 to 2500.
                            int totalBatches = (int) Math.ceil((double) alerts.size() / maxBatchSize);

                            // Shared by all batch callbacks; any failure clears it, so the cache
                            // is kept and retried after a later ping.
                            AtomicBoolean deleteCachedAlerts = new AtomicBoolean(true);
                            // Counts batches still in flight, so only the last callback decides
                            // whether to delete.
                            AtomicInteger pendingBatches = new AtomicInteger(totalBatches);

                            for (int i = 0; i < totalBatches; i++) {
                                int startIndex = i * maxBatchSize;
                                int endIndex = Math.min((i + 1) * maxBatchSize, alerts.size());
                                // subList is a view of alerts, which is not changed afterwards, so
                                // every batch view stays valid.
                                List<CachedAlert> batch = alerts.subList(startIndex, endIndex);
                                Timber.d("send alerts");
                                mDataManager.get().uploadCachedAlerts(new CachedAlertsRequest(batch))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(response -> {
                                                    Timber.d("uploadCachedAlerts");
                                                    // Callbacks run on the main thread; a successful
                                                    // upload makes find-me disarm available and
                                                    // announces the sent SOS action.
                                                    if (CommonUtils.hasFindMe(mDataManager.get())) {
                                                        mDataManager.get().setIsFindMeDisarmAvailable(true);
                                                        RxBus.publish(RxBus.SUBJECT_SOS_ACTION_SENT, Boolean.TRUE);
                                                    }
                                                    deleteCachedAlertsWhenDone(pendingBatches, deleteCachedAlerts);
                                                },
                                                throwable -> {
                                                    if (throwable instanceof ANError) {
                                                        ANError anError = (ANError) throwable;
                                                        // Error code 0 and connectionError are treated as
                                                        // not reaching the server; any other error also
                                                        // makes disarm available, while the cache is still
                                                        // kept.
                                                        if (anError.getErrorCode() != 0 && !anError.getErrorDetail().equals("connectionError") && CommonUtils.hasFindMe(mDataManager.get())) {
                                                            mDataManager.get().setIsFindMeDisarmAvailable(true);
                                                            RxBus.publish(RxBus.SUBJECT_SOS_ACTION_SENT, Boolean.TRUE);
                                                        }
                                                    }

                                                    Timber.e(throwable);
                                                    deleteCachedAlerts.set(false);
                                                    deleteCachedAlertsWhenDone(pendingBatches, deleteCachedAlerts);
                                                });
                            }
                            // Happens when every cached entry was null: the list was non-empty but
                            // no batch was built, so the cache is deleted directly.
                            if (totalBatches == 0 && deleteCachedAlerts.get()) {
                                Timber.d("cached alerts deleted");
                                mDataManager.get().deleteCachedAlerts();
                            }
                        } else {
                            Timber.d("cachedAlertsList.size() == 0");
                            // With an empty cache, disarm becomes available only while find-me is
                            // activated.
                            if (CommonUtils.hasFindMe(mDataManager.get()) && mDataManager.get().getIsFindMeActivated()) {
                                Timber.d("sendCachedAlerts - setIsFindMeDisarmAvailable");
                                mDataManager.get().setIsFindMeDisarmAvailable(true);
                            }
                        }
                    }, throwable -> Timber.e(throwable)));
        }

        /**
         * The callback that brings the count to zero is the last to finish; for 3 batches where
         * one failed, that last decrement reaches 0 but the cleared flag blocks deletion.
         */
        private void deleteCachedAlertsWhenDone(AtomicInteger pendingBatches, AtomicBoolean deleteCachedAlerts) {
            if (pendingBatches.decrementAndGet() == 0 && deleteCachedAlerts.get()) {
                Timber.d("cached alerts deleted");
                mDataManager.get().deleteCachedAlerts();
            }
        }

        /**
         * Sends the request; on success it deletes the beacons just sent and then uploads cached
         * alerts, while a failure is only logged, so the beacons remain stored.
         */
        private void sendPingAction(WeakReference<UserActionRequest> mboRequest, List<Beacon> beacons) {
            if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                mCompositeDisposable = new CompositeDisposable();
            }
            Timber.d("sendPingAction");
            mCompositeDisposable.add(mDataManager.get().sendUserAction(mboRequest.get()).subscribeOn(Schedulers.io()).subscribe(s -> {
                        if (beacons != null && !beacons.isEmpty()) {
                            mDataManager.get().deleteBeacon(beacons);
                        }
                        sendCachedAlerts();
                        Timber.d("sendPingAction - subscribe");
                    },
                    throwable -> Timber.e(throwable)));
        }
    }

    /**
     * Registered on every start command; the receiver reacts to system connectivity broadcasts.
     */
    private void registerInternetConnectionState() {
        Timber.d("registerInternetConnectionState");

        final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mInternetStateReceiver, filter, RECEIVER_NOT_EXPORTED);
    }

    /**
     * Same string as ConnectivityManager.CONNECTIVITY_ACTION, so every broadcast passing the
     * filter also publishes the connection-changed event.
     */
    private static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

    private final BroadcastReceiver mInternetStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.d("mInternetStateReceiver - onReceive");
            String action = intent.getAction();

            if (action.equals(CONNECTIVITY_CHANGE))
                RxBus.publish(RxBus.SUBJECT_INTERNET_CONNECTION_CHANGED, Boolean.TRUE);


            // With a known setting: no network or logged out stops the ping; a must-be-online flag
            // from either source or active find-me restarts it; otherwise the whole service stops.
            if (mUserSetting != null) {
                if (!networkService.isNetworkConnected() || mDataManager.getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
                    stopPing();
                } else if (mDataManager.getUserSettingPref().getFlagMustBeOnline() || mUserSetting.getFlagMustBeOnline() || mDataManager.getIsFindMeActivated()) {
                    // Rescheduling cancels the current task and pings at once, so each qualifying
                    // broadcast also sends an immediate ping.
                    startPing(mDataManager.getOnlineTimeOut() / 3);
                } else {
                    MboService.stop(context);
                }

            }

        }
    };

    private void registerLoneworkerManualPauseCallbacks() {
        // Only manual pauses start the countdown here; other pause types are ignored.
        RxBus.subscribe(RxBus.SUBJECT_LONEWORKER_WAS_PAUSED, this, o -> {
            if (o instanceof LoneworkerPauseDetails) {
                LoneworkerPauseDetails loneworkerPauseDetails = (LoneworkerPauseDetails) o;
                //manual pause
                if (loneworkerPauseDetails.getType() == LoneworkerPauseType.MANUAL) {
                    startPauseCountdown(loneworkerPauseDetails.getPauseDurationMilliseconds());
                }
            }
        });

        RxBus.unregister(RxBus.SUBJECT_LONEWORKER_FORCE_RESUME_REQUEST);
        // A forced resume cancels the countdown, which also clears a stored pause, resumes
        // protection and announces the resume.
        RxBus.subscribe(RxBus.SUBJECT_LONEWORKER_FORCE_RESUME_REQUEST, this, o -> {
            cancelPauseCountdown();
            LoneWorkerUtils.resumeProtection(getApplicationContext(), mDataManager.getUserSettingPref());
            RxBus.publish(RxBus.SUBJECT_LONEWORKER_WAS_RESUMED, Boolean.TRUE);
        });
    }

    /**
     * Replaces any running countdown, so the latest manual pause duration decides the timing;
     * onTick is empty and only onFinish acts.
     */
    private void startPauseCountdown(long durationMillis) {
        if (loneWorkerPauseCountdownTimer != null) {
            loneWorkerPauseCountdownTimer.cancel();
        }

        loneWorkerPauseCountdownTimer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Manual pause timer finished
                // Resume the lone worker protection
                if (mDataManager.isLoneworkerPaused()) {
                    mDataManager.resumeLoneworker();
                    mDataManager.setLoneworkerPauseRequestSatisfied(true);
                    // Reports the pause as ended (value 0) to the server, or caches it when
                    // offline.
                    sendLoneworkerPauseRequest(false);

                    LoneWorkerUtils.resumeProtection(getApplicationContext(), mDataManager.getUserSettingPref());

                    RxBus.publish(RxBus.SUBJECT_LONEWORKER_WAS_RESUMED, Boolean.TRUE);
                }
            }
        }.start();
    }

    /**
     * Called from onDestroy and forced resume; besides stopping the timer, it clears a
     * still-active pause.
     */
    private void cancelPauseCountdown() {
        if (loneWorkerPauseCountdownTimer != null) {
            loneWorkerPauseCountdownTimer.cancel();
        }

        if (mDataManager.isLoneworkerPaused()) {
            mDataManager.resumeLoneworker();
        }
    }

    /**
     * The alarm fires 4000 ms from now on the elapsed-realtime clock and wakes the device; from
     * API 31 it is exact only with SCHEDULE_EXACT_ALARM granted, and the fallback set may be
     * delayed by the system.
     */
    private void restartService(AlarmManager alarmManager, PendingIntent restartServicePendingIntent) {
        Timber.d("restartService");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.SCHEDULE_EXACT_ALARM)
                    == PackageManager.PERMISSION_GRANTED) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 4 * 1000, restartServicePendingIntent);
            } else {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 4 * 1000, restartServicePendingIntent);
            }
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 4 * 1000, restartServicePendingIntent);
        }
    }

    /**
     * Sends value 1 for a pause start and 0 for its end; without a network the same type and value
     * are stored as a cached alert.
     */
    private void sendLoneworkerPauseRequest(boolean isStart) {
        LWSensorActionRequest request = new LWSensorActionRequest();
        request.setType("loneWorkerPause");
        request.setValue(isStart ? 1 : 0);

        if (networkService.isNetworkConnected()) {
            mCompositeDisposable.add(
                    mDataManager.putSensorAction(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> Timber.d(s), Timber::e)
            );
        } else {
            cacheAlert(request.getType(), request.getValue());
        }
    }

    private void cacheAlert(String type, int value) {
        // The timestamp is whole seconds since the epoch: 1700000000123 ms becomes 1700000000.
        CachedAlert cachedAlert = new CachedAlert(type, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()), value);
        mDataManager.insertCachedAlert(cachedAlert);
    }
}
