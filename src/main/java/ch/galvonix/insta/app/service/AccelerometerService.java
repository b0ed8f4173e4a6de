/*
 * Runs the lone-worker safety detectors as a foreground service and turns their detections into
 * alerts. Static starters put an action string and, for most actions, an LWTemplateItemModel
 * "param" into an intent and start the service through executeAction; onStartCommand then
 * dispatches on that action. Sensor events go to every LoneWorkerSetting in the static list, while
 * Wi-Fi loss, no-action timeouts and detector hits are published on RxBus subjects whose handlers
 * queue a WarningLWTemplateModel in WarningStack. In the background, processBackground gives each
 * queued warning a countdown; when it ends, the detection is reported to the API or cached
 * offline, then an emergency call or Find Me follows, or the detector is re-armed. Charger and
 * battery receivers offer to pause protection while charging and resume it when unplugged.
 */
package ch.galvonix.insta.app.service;

import android.Manifest;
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
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.common.LWType;
import ch.galvonix.insta.app.common.LoneworkerPauseType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.CachedAlert;
import ch.galvonix.insta.app.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.app.data.prefs.model.loneworkerpause.LoneWorkerPauseRequest;
import ch.galvonix.insta.app.di.component.DaggerServiceComponent;
import ch.galvonix.insta.app.entity.WarningLWTemplateModel;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.callservice.CallService;
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService;
import ch.galvonix.insta.app.service.network.DefaultNetworkService;
import ch.galvonix.insta.app.service.network.NetworkService;
import ch.galvonix.insta.app.ui.base.listener.IGAccelListener;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.utils.AppUtils;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.DeviceUtils;
import ch.galvonix.insta.app.utils.FileUtils;
import ch.galvonix.insta.app.utils.LoneWorkerUtils;
import ch.galvonix.insta.app.utils.PendingIntentFlag;
import ch.galvonix.insta.app.utils.loneworker.LoneWorkerSetting;
import ch.galvonix.insta.app.utils.loneworker.WarningStack;
import ch.galvonix.insta.app.utils.notification.LocalNotification;
import ch.galvonix.insta.app.utils.notification.NotificationButton;
import ch.galvonix.insta.app.utils.notification.NotificationUtils;
import ch.galvonix.insta.domain.common.api.AppConstants;

import com.androidnetworking.error.ANError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class AccelerometerService extends Service implements SensorEventListener, IGAccelListener {

    public static final String TAG = "AccelerometerService";

    /**
     * Both power actions are registered together in registerChargerConnectionChangeReceiver and
     * matched case-insensitively in mChargerConnectionChangeReceiver.
     */
    private static final String ACTION_POWER_CONNECTED = "android.intent.action.ACTION_POWER_CONNECTED";
    private static final String ACTION_POWER_DISCONNECTED = "android.intent.action.ACTION_POWER_DISCONNECTED";
    private static final String LONE_WORKER_NOTIFICATION_CHANNEL = "Channel notification for Loneworker";
    /**
     * Tag for every notify call in showLocalNotification; a posted notification is identified by
     * this tag together with its id.
     */
    private static final String LONE_WORKER_NOTIFICATION_TAG = "LONE_WORKER_NOTIFICATION_TAG";
    /**
     * User-visible name of the silent channel that createNotificationChannel builds for the
     * ongoing service notification.
     */
    private static final String LONE_WORKER_SERVICE_CHANNEL = "Loneworker service";
    /**
     * Fixed id, so each Find Me notification replaces the previous one, whereas other local
     * notifications get a fresh id each time and stack.
     */
    private static final int NOTIFICATION_ID_FOR_FIND_ME = 2359864;
    /**
     * Broadcast action that drives mWifiStateReceiver; the receiver is registered only when a
     * WIFI_DETECTED start arrives.
     */
    private static final String WIFI_STATE_CHANGE = "android.net.wifi.WIFI_STATE_CHANGED";
    /**
     * Holds the looping Find Me tone. Being static, it outlives a single service instance, so a
     * later instance's processForeground can still stop and release it.
     */
    private static MediaPlayer mMediaPlayer;
    private static IntentFilter sIntentWifi;
    /**
     * One entry per activated detector. onSensorChanged feeds every entry, activateLoneWorker
     * appends, stopLoneWorkerActionHandlers stops and clears all, and the static stopSensorTest
     * removes the first test-mode entry without needing an instance.
     */
    private static final List<LoneWorkerSetting> sLoneWorkerSettings = new ArrayList<>();
    /**
     * Single-thread scheduler that runs the repeating pre-alarm sound and notification task from
     * processBackground.
     */
    private static final ScheduledExecutorService sScheduler = Executors.newScheduledThreadPool(1);
    /**
     * Separate single-thread scheduler used only for the keepServiceLive task, so it never queues
     * behind the pre-alarm task.
     */
    private static final ScheduledExecutorService sSchedulerLive = Executors.newScheduledThreadPool(1);
    /**
     * Handler holding the pending delayed Wi-Fi loss check; it is cleared when Wi-Fi comes back or
     * when a new check is armed.
     */
    private static Handler sWifiHandle = null;
    /**
     * Guards addSubscribeAndStartWifi so that only one loss timer is armed at a time. It is reset
     * when Wi-Fi returns, when the timer fires with Wi-Fi still down, on Find Me and on destroy; a
     * template delay of zero or less sets it without arming a timer.
     */
    private static boolean sWifiDetectorIsRunning = false;
    /**
     * Returned from onBind so that bound clients can reach this instance through
     * getServiceInstance.
     */
    private final IBinder mBinder = new LocalBinder();
    private final boolean isAppConnected = false;
    private SensorManager mSensorManager;
    /**
     * Set once in onCreate. The vertical test needs both sensors, while the no-moving test needs
     * only the accelerometer.
     */
    private boolean isLoneWorkerAccelerometerSupported = false;
    private boolean isLoneWorkerMagneticSupported = false;
    private AudioManager audioManager;
    /**
     * Counts down the no-action delay. Each user interaction restarts it, and when it reaches zero
     * a no-action warning is raised.
     */
    private CountDownTimer noActionAlarmTimer;
    /**
     * Collects the API calls made from this service. Created in init and disposed in onDestroy, so
     * calls still in flight are dropped when the service stops.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Non-null while the 10-second Find Me loop is running; startFindMe checks it so that only one
     * loop is ever started.
     */
    private Disposable findMeBackgroundCompositeSubscription;
    private NetworkService networkService;
    private PhoneStateListener phoneStateListener;
    /**
     * Handle of the keepServiceLive task, kept so that a new call or stopLoneWorkerActionHandlers
     * can cancel it.
     */
    private ScheduledFuture<?> mPingHandle = null;
    /**
     * Handle of the repeating pre-alarm task. It is cancelled when processBackground runs again,
     * when SUBJECT_WARNING_FOREGROUND fires, and in onDestroy.
     */
    private ScheduledFuture<?> mLocalNotificationHandle = null;
    /**
     * Replaced on every Wi-Fi state broadcast after the old one is unregistered, so at most one
     * callback is registered; onDestroy unregisters the last one.
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    /**
     * The four registered flags let onDestroy unregister only receivers that were really
     * registered, because unregisterReceiver throws IllegalArgumentException for a receiver that
     * is not registered.
     */
    private boolean isWifiStateReceiverRegistered = false;
    private boolean isUserSelectionReceiverRegistered = false;
    private boolean isBatterChargerConnectionChangeReceiverRegistered = false;
    private boolean isBatteryStateReceiverRegistered = false;
    /**
     * Computed in onCreate as getAllowEmergencyCall() == 1 when a template exists; otherwise it
     * stays false.
     */
    private boolean isEmergencyCallAllowed = false;
    /**
     * Together with isPendingCall, tracks the phone line for the emergency call state machine in
     * initEmergencyCallUtils.
     */
    private boolean isCallStarted = false;
    private boolean isPendingCall = false;

    /**
     * Filled by the Dagger component in onCreate. Injected fields cannot be private, which is why
     * these two have no modifier.
     */
    @Inject
    CallService callService;

    @Inject
    DataManager mDataManager;

    /**
     * Obtained in onCreate; used for the SIM and call-state checks and for listening to call
     * state.
     */
    private TelephonyManager telephonyManager;

    /**
     * Runs on every Wi-Fi state broadcast. Instead of reading the broadcast, it re-registers a
     * default-network callback whose availability changes are forwarded to SUBJECT_WIFI_CHANGED.
     */
    private final BroadcastReceiver mWifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both callbacks publish the same value on SUBJECT_WIFI_CHANGED. The handler, onWifiChanged,
            // checks the Wi-Fi state itself rather than trusting which callback fired.
            if (intent.getAction().equals(WIFI_STATE_CHANGE)) {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Removing the previous callback first keeps a single callback registered even
                // though this broadcast can arrive many times.
                if (mNetworkCallback != null) {
                    connectivityManager.unregisterNetworkCallback(mNetworkCallback);
                }
                mNetworkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        Timber.d("onAvailable");
                        RxBus.publish(RxBus.SUBJECT_WIFI_CHANGED, true);
                    }

                    @Override
                    public void onLost(Network network) {
                        Timber.d("onLost");
                        RxBus.publish(RxBus.SUBJECT_WIFI_CHANGED, true);
                    }
                };
                connectivityManager.registerDefaultNetworkCallback(mNetworkCallback);
            }
        }
    };

    /**
     * Offers a pause while the phone charges and undoes a charging pause when it is unplugged, but
     * only if the user granted the pause-on-charging permission.
     */
    private final BroadcastReceiver mChargerConnectionChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.d("mChargerConnectionChangeReceiver");
            if (intent.getAction().equalsIgnoreCase(ACTION_POWER_CONNECTED)) {
                Timber.d("mChargerConnectionChangeReceiver ACTION_POWER_CONNECTED");
                // The request is offered only when protection is running; it is marked unsatisfied
                // until the user answers by dialog or by notification button.
                if (!mDataManager.isLoneworkerPaused()
                        && mDataManager.getUserSettingPref().isPermissionDisableLwOnChargingGranted()) {
                    mDataManager.setLoneworkerPauseRequestSatisfied(false);
                    if (MvpApp.isApplicationInForeground()) {
                        RxBus.publish(RxBus.SUBJECT_SHOW_LONEWORKER_PAUSE_REQUEST_DIALOG, true);
                    } else {
                        showLocalLoneworkerPauseRequestNotification();
                    }
                }
                // Runs whether or not the permission was granted, because battery level monitoring
                // is not needed while plugged in.
                BatteryLevelBackgroundService.Companion.stop(context);
            } else if (intent.getAction().equalsIgnoreCase(ACTION_POWER_DISCONNECTED)) {
                Timber.d("mChargerConnectionChangeReceiver ACTION_POWER_DISCONNECTED");
                // On unplug, any open request is withdrawn in both forms and marked satisfied.
                // Only a pause of type CHARGING is resumed; pauses of other types remain.
                if (mDataManager.getUserSettingPref().isPermissionDisableLwOnChargingGranted()) {
                    cancelLocalLoneworkerPauseRequestNotification();
                    RxBus.publish(RxBus.SUBJECT_SHOW_LONEWORKER_PAUSE_REQUEST_DIALOG, false);
                    mDataManager.setLoneworkerPauseRequestSatisfied(true);
                    if (mDataManager.isLoneworkerPaused()
                            && mDataManager.getLoneworkerPauseDetails().getType() == LoneworkerPauseType.CHARGING) {
                        Toast.makeText(context, L.Companion.get(R.string.lw_resumed), Toast.LENGTH_SHORT).show();
                        mDataManager.resumeLoneworker();
                        LoneWorkerUtils.resumeProtection(getApplicationContext(), mDataManager.getUserSettingPref());
                        if (networkService.isNetworkConnected()) {
                            // The pause report goes straight to the API when a network is present.
                            // Otherwise the same type and value are stored by cacheAlertWithValue
                            // with the current time in seconds.
                            compositeDisposable.add(mDataManager.sendLoneWorkerPause(
                                    new LoneWorkerPauseRequest("loneWorkerPause", 0))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(response -> Timber.d(response), Timber::e));
                        } else {
                            cacheAlertWithValue("loneWorkerPause", 0);
                        }
                        // Resume is announced on the bus after local protection has already been
                        // restored, whichever path the report took.
                        RxBus.publish(RxBus.SUBJECT_LONEWORKER_WAS_RESUMED, true);
                    }
                }
            }
        }
    };

    /**
     * While not charging, keeps BatteryLevelBackgroundService running and publishes the battery
     * percentage; a missing status extra (-1) also counts as not charging.
     */
    private final BroadcastReceiver batteryChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.d("batteryChangeReceiver");
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            if (status != BatteryManager.BATTERY_STATUS_CHARGING && status != BatteryManager.BATTERY_STATUS_FULL) {
                Timber.d("not Charging");
                if (!CommonUtils.checkServiceIsRunning(context, BatteryLevelBackgroundService.class)) {
                    Timber.d("starting BatteryLevelBackgroundService");
                    BatteryLevelBackgroundService.Companion.start(context);
                }
                // Multiplying before dividing keeps integer division from truncating, for example
                // level 45 and scale 100 give 4500 / 100 = 45, and level 1 and scale 3 give 33,
                // whereas 45 / 100 first would give 0.
                RxBus.publish(RxBus.SUBJECT_BATTERY_LEVEL, intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100
                        / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1));
            } else {
                Timber.d("isCharging");
                BatteryLevelBackgroundService.Companion.stop(context);
            }
        }
    };

    /**
     * Receives the button taps from the pause request notification, where the USER_SELECTION extra
     * carries the button's action string.
     */
    private final BroadcastReceiver mUserSelectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.d("mUserSelectionReceiver");
            if (intent.getExtras() != null && intent.getExtras().getString("USER_SELECTION") != null) {
                String selection = intent.getExtras().getString("USER_SELECTION");
                if (selection.equals("ch.galvonix.insta.ACTION_LONEWORKER_PAUSE")) {
                    // A pause chosen from the notification is stored and applied with
                    // LoneworkerPauseDetails(0), so DataManager and the running protection both
                    // see the same details.
                    LoneworkerPauseDetails pauseDetails = new LoneworkerPauseDetails(0);
                    mDataManager.pauseLoneworker(pauseDetails);
                    LoneWorkerUtils.pauseProtection(getApplicationContext(), pauseDetails);
                } else if (selection.equals("ch.galvonix.insta.ACTION_LONEWORKER_KEEP")) {
                    mDataManager.resumeLoneworker();
                }
            }
            // Reached for every delivery, including a missing or unknown selection, so any
            // response closes the request and removes its notification.
            mDataManager.setLoneworkerPauseRequestSatisfied(true);
            cancelLocalLoneworkerPauseRequestNotification();
        }
    };

    /* Empty Constructor */
    public AccelerometerService() {
    }

    /**
     * Static starter whose FOREGROUND action makes onStartCommand call processForeground, stopping
     * the Find Me tone and loop.
     */
    public static void startForeground(Context context) {
        Timber.d("AccelerometerService - startForeground");
        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.loneworker.FOREGROUND");
        executeAction(context, intent);
    }

    /**
     * Builds the silent ongoing notification and promotes the service with id 3. It is called from
     * both onCreate and onStartCommand because every start goes through startForegroundService,
     * which requires a prompt startForeground call.
     */
    private void startForeground() {
        Timber.d("AccelerometerService - startForeground");
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, createNotificationChannel());
        notificationBuilder.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager));
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(L.Companion.get(R.string.lw_service_running));
        notificationBuilder.setColor(AppUtils.getNotificationIconColor());
        notificationBuilder.setSound(null);
        Notification notification = notificationBuilder.build();
        startForeground(3, notification);
    }

    /**
     * Creates the service channel and returns its id. Creating a channel with an id that already
     * exists does not make a second channel, so calling this on every start is harmless.
     */
    private String createNotificationChannel() {
        String NOTIFICATION_CHANNEL_ID = "AccelerometerService";

        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                LONE_WORKER_SERVICE_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT);

        channel.setLightColor(Color.BLUE);
        channel.setSound(null, null);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(channel);
        return NOTIFICATION_CHANNEL_ID;
    }

    /**
     * Adds one LoneWorkerSetting for a single template item with the stored no-moving sensitivity.
     * A test request is always added, while a real request is skipped when a detector of the same
     * type is already running.
     */
    private void activateLoneWorker(LWTemplateItemModel lwData, boolean isTestMode) {
        Timber.d("activateLoneWorker - isTestMode: " + isTestMode);
        if (!checkLoneWorkerTypeRunning(lwData) || isTestMode) {
            List<LWTemplateItemModel> lwTemplates = new ArrayList<>();
            lwTemplates.add(lwData);
            LoneWorkerSetting lwSetting = new LoneWorkerSetting(lwTemplates, isTestMode, mDataManager.getNomovingSensitivity());
            sLoneWorkerSettings.add(lwSetting);
        }
    }

    /**
     * Synchronized check-and-set, so two callers cannot both arm the Wi-Fi loss timer; the bus
     * subscription is refreshed before the timer starts.
     */
    private synchronized void addSubscribeAndStartWifi(LWTemplateItemModel lwData) {
        Timber.d("addSubscribeAndStartWifi");
        if (!sWifiDetectorIsRunning) {
            sWifiDetectorIsRunning = true;
            addWifiSubscribe();
            starWifiDetect(lwData);
        }
    }

    /**
     * Stores the alert with the current time in whole seconds, for example 12,345,678 ms becomes
     * 12,345 s.
     */
    private void cacheAlert(String type) {
        mDataManager.insertCachedAlert(new CachedAlert(type, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
    }

    private void cacheAlertWithValue(String type, int value) {
        mDataManager.insertCachedAlert(new CachedAlert(type, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()), value));
    }

    private void cancelLocalLoneworkerPauseRequestNotification() {
        NotificationUtils.cancelNotification(this, AppConstants.LONEWORKER_PAUSE_REQUEST_NOTIFICATION_ID);
    }

    /**
     * Because && binds tighter than ||, this tests (NO_MOVING and a no-moving detector running) or
     * (VERTICAL and a vertical detector running); any other type therefore always yields false.
     */
    private boolean checkLoneWorkerTypeRunning(LWTemplateItemModel lwData) {
        Timber.d("checkLoneWorkerTypeRunning");
        boolean isTypeRunning = false;
        for (LoneWorkerSetting lwSetting : sLoneWorkerSettings) {
            if (lwData.getType() == LWType.NO_MOVING && lwSetting.isNoMovingDetectorRunning()
                    || lwData.getType() == LWType.VERTICAL && lwSetting.isVerticalDetectorRunning()) {
                isTypeRunning = true;
                break;
            }
        }
        return isTypeRunning;
    }

    /**
     * Safe to call repeatedly, since null means no Find Me loop is running and the field is
     * cleared after disposal.
     */
    private void disposeFindMeBackgroundCompositeSubscription() {
        Timber.e("disposeFindMeBackgroundCompositeSubscription");
        if (findMeBackgroundCompositeSubscription != null) {
            Timber.e("findMeBackgroundCompositeSubscription != null");
            findMeBackgroundCompositeSubscription.dispose();
            findMeBackgroundCompositeSubscription = null;
        }
    }

    /**
     * Acquires a wake lock and starts the service in the foreground with the given intent.
     **/
    public static void executeAction(Context context, Intent intent) {
        // Every static starter funnels through here, so the intent extras alone decide what
        // onStartCommand does with the start.
        Timber.d("executeAction");
        DeviceUtils.wakeLock(context, "LWService::lock", 0);
        context.startForegroundService(intent);
    }

    /**
     * Reports the detection first, then drops the warning from the WarningStack cache so it is not
     * handled again.
     */
    private void executeTask(WarningLWTemplateModel warningModel) {
        sendActionDetect(warningModel.getLwTemplateItemModel());
        WarningStack.getInstance(getBaseContext()).getEmpCache().remove(warningModel);
    }

    /**
     * Queues the no-action timeout in the same way the bus handlers queue sensor detections,
     * stamped with the current pre-episode time.
     */
    private void fireNoActionEvent(LWTemplateItemModel lwData) {
        Timber.d("fireNoActionEvent");
        WarningStack warningStack = WarningStack.getInstance(getBaseContext());
        WarningLWTemplateModel warningModel = new WarningLWTemplateModel(warningStack.getPreEpisodeTime(), lwData);
        warningStack.getEmpCache().add(warningModel);
        warningStack.processSensorWarning(lwData.getType());
    }

    /**
     * Returns null when any link of the template chain is missing; callers treat null as meaning
     * no emergency call can be made.
     */
    private String getEmergencyPhone() {
        LWTemplateModel template = mDataManager.getUserSettingPref().getTemplate();
        if (template == null || template.getSettings() == null || template.getSettings().getEmergencyCallSettings() == null
                || template.getSettings().getEmergencyCallSettings().getPhone() == null) {
            return null;
        }
        return template.getSettings().getEmergencyCallSettings().getPhone();
    }

    /**
     * Must run before registerAccelerometer and registerMagnetic, which read mSensorManager, and
     * before any receiver uses networkService or compositeDisposable.
     */
    private void init() {
        mSensorManager = (SensorManager) getApplicationContext().getSystemService(SENSOR_SERVICE);
        compositeDisposable = new CompositeDisposable();
        networkService = new DefaultNetworkService(getApplicationContext());
    }

    /**
     * Follows the line through idle and busy states. An idle event with no flags set marks the
     * emergency call as started, and a busy event sets isPendingCall. A later idle event either
     * finishes the call, which clears both flags, runs launchFindMeIfNeeded and stops listening,
     * or, if only isPendingCall is set, places the deferred emergency call.
     */
    private void initEmergencyCallUtils(final WarningLWTemplateModel lwTemplateModel) {
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    if (isCallStarted) {
                        Timber.e("Call is ended");
                        isCallStarted = false;
                        isPendingCall = false;
                        launchFindMeIfNeeded(lwTemplateModel);
                        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                    } else if (isPendingCall) {
                        Timber.e("Previous call is ended. Ready to start pending call");
                        isPendingCall = false;
                        isCallStarted = true;
                        callService.doEmergencyCall(AccelerometerService.this, getEmergencyPhone());
                    } else {
                        isCallStarted = true;
                    }
                } else {
                    isPendingCall = true;
                }
            }
        };
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /* Starts Find Me if available, otherwise restarts the detector of the warning's type */
    private void launchFindMeIfNeeded(WarningLWTemplateModel warningModel) {

        // With Find Me configured, it is activated only while the application reports activation
        // as available; otherwise it is taken as already active and nothing more happens.
        if (CommonUtils.hasFindMe(mDataManager)) {
            Timber.d("launchFindMeIfNeeded - Find Me Available");
            if (((MvpApp) getApplicationContext()).isFindMeActivationAvailable()) {
                Timber.d("launchFindMeIfNeeded - setIsFindMeActivated");
                mDataManager.setIsFindMeActivated(true);
                startFindMe();
            } else {
                Timber.d("launchFindMeIfNeeded - Find me was already activated");
            }
        } else {
            Timber.d("launchFindMeIfNeeded - Find Me wasn't activated");
            // Without Find Me, the matching start intent is sent again to re-arm the detector of
            // this type. For NO_MOVING and VERTICAL, activateLoneWorker skips it if that detector
            // is still running.
            LWTemplateItemModel lwData = warningModel.getLwTemplateItemModel();
            if (lwData.getType() == LWType.WIFI) {
                startWifiDetect(getBaseContext(), lwData);
                Timber.e("startWifiDetect");
            } else if (lwData.getType() == LWType.VERTICAL) {
                startVerticalDetect(getBaseContext(), lwData);
                Timber.e("startVerticalDetect");
            } else if (lwData.getType() == LWType.NO_MOVING) {
                startNoMovingDetect(getBaseContext(), lwData);
                Timber.e("startNoMovingDetect");
            } else if (lwData.getType() == LWType.NO_ACTION) {
                Timber.e("startNoActionDetection");
                startNoActionDetection(getBaseContext(), lwData);
            }
        }
    }

    /**
     * A Wi-Fi loss arms the delayed check at most once. A return of Wi-Fi drops any pending check
     * and clears the flag so that the next loss can arm a fresh one.
     */
    private void onWifiChanged(LWTemplateItemModel lwData) {
        if (!networkService.isWifiConnected()) {
            Timber.d("onWifiChanged - NO NETWORK");
            addSubscribeAndStartWifi(lwData);
        } else {
            Timber.d("onWifiChanged - YES NETWORK");
            if (sWifiHandle != null) {
                sWifiHandle.removeCallbacksAndMessages(null);
                sWifiHandle = null;
            }
            sWifiDetectorIsRunning = false;
        }
    }

    /**
     * Stops the pre-alarm audio and raises the volume first. A new player is created only when
     * none is playing; processFindMe runs every 10 seconds, so this check keeps a single looping
     * tone.
     */
    private void playSoundFindMeBg(String sound) {
        Timber.d("playSoundFindMeBg: " + sound);
        AudioService.stop();
        AudioService.activeMaxSoundVolume(getApplicationContext());
        if (mMediaPlayer == null || !mMediaPlayer.isPlaying()) {
            Timber.d("mMediaPlayer starting");
            mMediaPlayer = MediaPlayer.create(this.getBaseContext(), FileUtils.getFileSound(sound, this.getBaseContext()));
            // MediaPlayer.create returns null when the sound cannot be opened, in which case
            // nothing plays.
            if (mMediaPlayer != null) {
                mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
            }
        }
    }

    /**
     * Background handling. It resumes Find Me if it was already activated, wires a countdown
     * listener onto each queued warning, and starts the repeating pre-alarm reminder.
     */
    private void processBackground() {
        Timber.d("processBackground");
        if (mDataManager.getIsFindMeActivated()) {
            Timber.d("processBackground - getIsFindMeActivated: true");
            startFindMe();
        }

        // Listeners are attached to the warnings in the live cache list; a warning queued after
        // this runs gets a listener only on a later background start.
        final List<WarningLWTemplateModel> warnings = WarningStack.getInstance(this.getBaseContext()).getEmpCache();
        Timber.d("warnings: " + warnings.toString());
        for (final WarningLWTemplateModel lwTemplateModel : warnings) {
            Timber.d("processBackground - warnings");
            lwTemplateModel.setOnCountDownListener(new WarningLWTemplateModel.OnCountDownListener() {
                @Override
                public void onCountDownFinish() {
                    Timber.d("onCountDownFinish");
                    AudioService.stop();
                    // With Find Me configured, the first countdown to finish sets pendingFindMe
                    // and cancels every other warning. Any warning that finishes after that only
                    // reports its detection.
                    if (CommonUtils.hasFindMe(mDataManager)) {
                        if (mDataManager.getPendingFindMe()) {
                            Timber.d("onCountDownFinish - find me already triggered, only sending API request");
                            //Find me already activated or in the process of activation, just send detect to API
                            executeTask(lwTemplateModel);
                            return;
                        } else {
                            Timber.d("onCountDownFinish - find me will be triggered, stop handling other prealarms");
                            //Set mDataManager pendingFindMe to true, in order to trigger sending detect when API is available
                            mDataManager.setPendingFindMe(true);
                            //Stop all other sensor warnings running
                            stopSensorWarningsInRunningState(lwTemplateModel);
                            //This warning will trigger a Find Me
                        }
                    }
                    // The emergency call is attempted only when it is allowed, a phone number is
                    // set, READ_PHONE_STATE is granted and the SIM is ready; in every other case
                    // Find Me or re-arming follows instead.
                    executeTask(lwTemplateModel);
                    if (isEmergencyCallAllowed && getEmergencyPhone() != null && ContextCompat.checkSelfPermission(AccelerometerService.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                        initEmergencyCallUtils(lwTemplateModel);
                        // If the line is busy, no call is placed here; the listener sets
                        // isPendingCall and dials once the line goes idle.
                        if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                            callService.doEmergencyCall(AccelerometerService.this, getEmergencyPhone());
                        }
                    } else {
                        launchFindMeIfNeeded(lwTemplateModel);
                    }
                }

                @Override
                public void onCountDownTick(long secondsUntilFinished) {
                    Timber.d("WarningLWTemplateModel - onCountDownTick: " + secondsUntilFinished);
                    // Narrowed to int; a countdown in seconds fits easily.
                    lwTemplateModel.setCountdown((int) secondsUntilFinished);
                }
            });
        }

        // Cancelling the previous reminder first stops repeated background starts from stacking
        // several reminder tasks.
        if (mLocalNotificationHandle != null) {
            mLocalNotificationHandle.cancel(true);
            mLocalNotificationHandle = null;
        }

        // The reminder runs only with a positive pre-episode time and no pending Find Me. Starting
        // at once and then every pre-episode interval in seconds, it plays the sound once and
        // posts a notification for each warning that has data; for example, an interval of 30 with
        // two warnings gives two sounds and two notifications every 30 seconds.
        if (WarningStack.getInstance(getBaseContext()).getPreEpisodeTime() > 0 && !mDataManager.getPendingFindMe()) {
            try {
                Timber.d("processBackground - scheduleAtFixedRate");
                mLocalNotificationHandle = sScheduler.scheduleAtFixedRate(() -> {
                            for (WarningLWTemplateModel warning : warnings) {
                                if (warning.getLwTemplateItemModel() != null) {
                                    LWTemplateItemModel lwData = warning.getLwTemplateItemModel();
                                    if (lwData.getData() != null) {
                                        AudioService.activeMaxSoundVolume(getApplicationContext());
                                        AudioService.playSound(getApplicationContext(),
                                                WarningStack.getInstance(getBaseContext()).getSound(),
                                                1);
                                        Timber.e("getPreEpisodeWarnMessage: " + lwData.getData().getPreEpisodeWarnMessage());
                                        showLocalNotification(getString(R.string.app_name), lwData.getData().getPreEpisodeWarnMessage(), false);
                                    }
                                }
                            }
                        },
                        0,
                        WarningStack.getInstance(getBaseContext()).getPreEpisodeInterval(), TimeUnit.SECONDS);

                // Unregistered first so repeated background starts keep a single handler for
                // SUBJECT_WARNING_FOREGROUND.
                RxBus.unregister(RxBus.SUBJECT_WARNING_FOREGROUND);
                RxBus.subscribe(RxBus.SUBJECT_WARNING_FOREGROUND, this, object -> {
                    Timber.d("processBackground - subscribe - SUBJECT_WARNING_FOREGROUND");
                    if (mLocalNotificationHandle != null) {
                        mLocalNotificationHandle.cancel(true);
                        mLocalNotificationHandle = null;
                        stopService(new Intent(getBaseContext(), AudioService.class));
                    }
                });
            } catch (IllegalArgumentException e) {
                Timber.e("processBackground IllegalArgumentException");
            }

        }
    }

    /**
     * Called at once and then on each 10-second tick. It keeps the tone playing and unregisters
     * the WarningStack.
     */
    private void processFindMe(LWTemplateItemModel findMeData) {
        Timber.d("processFindMe");
        playSoundFindMeBg(findMeData.getData().getFindMeTone());
        WarningStack.getInstance(getBaseContext()).unregister();
    }

    /**
     * Releases the Find Me player and stops the 10-second loop. An exception from the player is
     * logged so that the loop is still disposed.
     */
    private void processForeground() {
        Timber.d("processForeground");
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            } catch (Exception ee) {
                Timber.d("processForeground - Exception");
            }
        }

        disposeFindMeBackgroundCompositeSubscription();
    }

    private void registerBatteryStateReceiver() {
        Timber.d("registerBatteryStateReceiver");
        IntentFilter batteryIntentFilter = new IntentFilter();
        batteryIntentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver is called with the current
        // battery state right after registration.
        registerReceiver(batteryChangeReceiver, batteryIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        isBatteryStateReceiverRegistered = true;
    }

    private void registerChargerConnectionChangeReceiver() {
        Timber.d("registerChargerConnectionChangeReceiver");
        IntentFilter statusIntentFilter = new IntentFilter();
        statusIntentFilter.addAction(ACTION_POWER_CONNECTED);
        statusIntentFilter.addAction(ACTION_POWER_DISCONNECTED);
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts that the system or this app may
        // deliver to an unexported receiver.
        registerReceiver(mChargerConnectionChangeReceiver, statusIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        isBatterChargerConnectionChangeReceiverRegistered = true;
    }

    private void registerInternetConnectionState() {
        Timber.d("registerInternetConnectionState");
        sIntentWifi = new IntentFilter(WIFI_STATE_CHANGE);
        registerReceiver(mWifiStateReceiver, sIntentWifi, Context.RECEIVER_NOT_EXPORTED);
        isWifiStateReceiverRegistered = true;
    }


    private void registerUserSelectionReceiver() {
        Timber.d("registerUserSelectionReceiver");
        IntentFilter intentFilter = new IntentFilter();
        // The notification buttons built in showLocalLoneworkerPauseRequestNotification report
        // back through this action.
        intentFilter.addAction("ch.galvonix.insta.ACTION_USER_RESPONSE_RECEIVED");
        registerReceiver(mUserSelectionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        isUserSelectionReceiverRegistered = true;
    }


    /**
     * Maps the detector type to the API type string. Offline, the alert is cached under that
     * string and sending stops there; online, the action is sent on the io scheduler.
     */
    private void sendActionDetect(LWTemplateItemModel lwData) {
        Timber.d("sendActionDetect");

        LWSensorActionRequest actionRequest = new LWSensorActionRequest();

        if (lwData.getType() == LWType.WIFI) {
            actionRequest.setType("wifi");
        } else if (lwData.getType() == LWType.VERTICAL) {
            actionRequest.setType("vertical");
        } else if (lwData.getType() == LWType.NO_MOVING) {
            actionRequest.setType("noMoving");
        } else if (lwData.getType() == LWType.NO_ACTION) {
            actionRequest.setType("noAction");
        }

        if (!networkService.isNetworkConnected()) {
            cacheAlert(actionRequest.getType());
            return;
        }

        if (compositeDisposable != null) {
            Timber.d("[API] Send LW sensor event in background: " + actionRequest.getType());
            compositeDisposable.add(mDataManager.putSensorAction(actionRequest)
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                                // When Find Me is configured, a successful send enables disarming
                                // and announces on the bus that the SOS action was sent.
                                if (CommonUtils.hasFindMe(mDataManager)) {
                                    mDataManager.setIsFindMeDisarmAvailable(true);
                                    RxBus.publish(RxBus.SUBJECT_SOS_ACTION_SENT, true);
                                }
                            },
                            error -> {
                                // handle error
                                ANError apiError = (ANError) error;
                                // An error code of 0 or a connectionError detail counts as unsent
                                // and changes nothing; any other error is treated like a success
                                // for Find Me disarming.
                                if (apiError.getErrorCode() != 0 && !apiError.getErrorDetail().equals("connectionError")) {
                                    if (CommonUtils.hasFindMe(mDataManager)) {
                                        mDataManager.setIsFindMeDisarmAvailable(true);
                                        RxBus.publish(RxBus.SUBJECT_SOS_ACTION_SENT, true);
                                    }
                                }
                            }
                    ));
        }
    }

    /**
     * Cannot be swiped away and carries two buttons whose action strings mUserSelectionReceiver
     * matches. Its fixed id lets cancelLocalLoneworkerPauseRequestNotification remove it.
     */
    private void showLocalLoneworkerPauseRequestNotification() {
        LocalNotification.Builder builder = new LocalNotification.Builder(this)
                .setNotificationId(AppConstants.LONEWORKER_PAUSE_REQUEST_NOTIFICATION_ID)
                .setChannelId(getString(R.string.default_notification_channel))
                .setChannelName("Channel notification for Loneworker")
                .setIcon(AppUtils.getNotificationIconId(getApplicationContext(), mDataManager))
                .setTitle(L.Companion.get(R.string.charging_title))
                .setText(L.Companion.get(R.string.lw_pause_request_text))
                .setAutoCancellable(false)
                .setSoundUri(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(AppUtils.getNotificationIconColor())
                .addButton(new NotificationButton(L.Companion.get(R.string.lw_pause_button),
                        "ch.galvonix.insta.ACTION_LONEWORKER_PAUSE"))
                .addButton(new NotificationButton(L.Companion.get(R.string.lw_keep_button),
                        "ch.galvonix.insta.ACTION_LONEWORKER_KEEP"));
        builder.build().show();
    }

    private void starWifiDetect(LWTemplateItemModel lwDataModel) {
        Timber.d("starWifiDetect");
        if (lwDataModel.getData() != null) {

            // A delay of zero or less arms nothing and returns.
            if (lwDataModel.getData().getDelay() <= 0) {
                return;
            }

            // Drops any earlier pending check so that only the newest delay counts.
            if (sWifiHandle != null) {
                sWifiHandle.removeCallbacksAndMessages(null);
                sWifiHandle = null;
            }

            // Bound to the main looper so that the detection is published on the main thread,
            // whichever thread runs the delayed check.
            final Handler handler = new Handler(Looper.getMainLooper());

            sWifiHandle = new Handler();
            // The template delay is in seconds, for example 120 becomes 120,000 ms. If Wi-Fi is
            // back when the delay ends, nothing is published and the flag is left to
            // onWifiChanged.
            sWifiHandle.postDelayed(() -> {
                Timber.d("starWifiDetect - sWifiHandle.postDelayed");
                if (!networkService.isWifiConnected()) {
                    handler.post(() -> RxBus.publish(RxBus.SUBJECT_SENSOR_WIFI, lwDataModel));
                    sWifiDetectorIsRunning = false;
                }
            }, lwDataModel.getData().getDelay() * 1000L);

        }
    }

    /**
     * Sends an intent without extras, so onStartCommand only re-promotes the service to the
     * foreground and skips the action switch.
     */
    public static void startAccelerometerServiceLive(Context context) {
        Timber.d("startAccelerometerServiceLive");
        executeAction(context, new Intent(context, AccelerometerService.class));
    }

    /**
     * The BACKGROUND action runs processBackground, which starts the pending countdown handling
     * and the pre-alarm reminder.
     */
    public static void startBackground(Context context) {
        Timber.d("startBackground");
        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.loneworker.BACKGROUND");
        executeAction(context, intent);
    }

    /**
     * The battery action registers batteryChangeReceiver once, guarded by its registered flag.
     */
    public static void startBatteryMonitoring(Context context) {
        Timber.d("startBatteryMonitoring");
        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.accelerometer.KEY_BATTERY_DETECT");
        executeAction(context, intent);
    }

    /**
     * Runs only when a Find Me template exists. It starts the 10-second loop once plus an
     * immediate run, then shuts down all detection: Wi-Fi flag, sensor listeners and detectors.
     */
    private void startFindMe() {
        Timber.d("startFindMe");
        LWTemplateItemModel findMeData = LoneWorkerUtils.getFindMeTemplateModel(mDataManager.getUserSettingPref());
        if (findMeData != null) {
            Timber.d("startFindMe - creating findMe subscription");
            if (findMeBackgroundCompositeSubscription == null) {
                findMeBackgroundCompositeSubscription = Observable.interval(
                        10000L,
                        10000L,
                        TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aTick -> {
                                    Timber.d("checkSetFindMe - subscribe handler");
                                    processFindMe(findMeData);
                                }
                        );
                processFindMe(findMeData);
            }
            RxBus.publish(RxBus.SUBJECT_STOP_PHYSICAL_NOTIFICATION_WHEN_ENTER_FIND_ME, true);
            sWifiDetectorIsRunning = false;
            // The sensor manager is cleared after unregistering, so onDestroy does not unregister
            // it a second time.
            if (mSensorManager != null) {
                mSensorManager.unregisterListener(this);
                mSensorManager = null;
            }
            stopLoneWorkerActionHandlers();
        }
    }

    /**
     * Its action shares the background branch of onStartCommand, so it runs processBackground.
     */
    public static void startFindMeFromBackground(Context context) {
        Timber.d("startFindMeFromBackground");
        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.loneworker.KEY_PROCESS_FIND_ME_ON_SOS_PHYSICAL_BUTTON");
        executeAction(context, intent);
    }

    /**
     * Passes the template item as "param"; onStartCommand hands it to addNoActionDetectorCallback.
     */
    public static void startNoActionDetection(Context context, LWTemplateItemModel lwData) {
        Timber.d("startNoActionDetection");
        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.accelerometer.NO_ACTION_DETECTION");
        intent.putExtra("param", lwData);
        executeAction(context, intent);
    }

    /**
     * Subscribes to SUBJECT_SENSOR_MOVING and adds a real, non-test no-moving detector.
     */
    public static void startNoMovingDetect(Context context, LWTemplateItemModel lwData) {
        Timber.d("startNoMovingDetect");
        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.accelerometer.NO_MOVING_DETECTED");
        intent.putExtra("param", lwData);
        executeAction(context, intent);
    }

    /**
     * Adds a no-moving detector in test mode when an accelerometer exists; otherwise reports
     * KEY_SENSOR_NOT_SUPPORT on the test subject.
     */
    public static void startNoMovingTest(Context context, LWTemplateItemModel lwData) {
        Timber.d("startNoMovingTest");
        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.accelerometer.NO_MOVING_TEST");
        intent.putExtra("param", lwData);
        executeAction(context, intent);
    }

    /**
     * Starts nothing. It only copies pre-episode time, interval and tone into WarningStack, and a
     * pre-episode time of 0 leaves the earlier values in place.
     */
    public static void startPreAlarm(LWTemplateItemModel lwData) {
        Timber.d("startPreAlarm");
        if (lwData.getData() != null && lwData.getData().getPreEpisodeTime() != 0) {
            WarningStack.setPreEpisodeTime(lwData.getData().getPreEpisodeTime());
            WarningStack.setPreEpisodeInterval(lwData.getData().getPreEpisodeInterval());
            WarningStack.setSound(lwData.getData().getPreEpisodeTone());
        }
    }

    /**
     * Subscribes to SUBJECT_SENSOR_VERTICAL and adds a real, non-test vertical detector.
     */
    public static void startVerticalDetect(Context context, LWTemplateItemModel lwData) {
        Timber.d("startVerticalDetect");
        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.accelerometer.VERTICAL_DETECTED");
        intent.putExtra("param", lwData);
        executeAction(context, intent);
    }

    /**
     * The vertical test needs both accelerometer and magnetic sensors; without them it reports
     * KEY_SENSOR_NOT_SUPPORT.
     */
    public static void startVerticalTest(Context context, LWTemplateItemModel lwData) {
        Timber.d("startVerticalTest");
        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.accelerometer.VERTICAL_TEST");
        intent.putExtra("param", lwData);
        executeAction(context, intent);
    }

    /**
     * Handled by the WIFI_DETECTED branch, which arms the loss timer if Wi-Fi is already down and
     * then listens for later changes.
     */
    public static void startWifiDetect(Context context, LWTemplateItemModel lwData) {
        Timber.d("startWifiDetect");
        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.accelerometer.WIFI_DETECTED");
        intent.putExtra("param", lwData);
        executeAction(context, intent);
    }

    /**
     * Cleanup of sensors, receivers, timers and subscriptions happens in onDestroy once the
     * service stops.
     */
    public static void stop(Context context) {
        Timber.e("stop - stopService");

        Intent intent = new Intent(context, AccelerometerService.class);
        context.stopService(intent);
    }

    /**
     * Stops and forgets every detector, then cancels the keep-alive task and the no-action timer.
     */
    private void stopLoneWorkerActionHandlers() {
        Timber.d("stopLoneWorker");
        for (LoneWorkerSetting lwSetting : sLoneWorkerSettings) {
            lwSetting.stopLoneWorkerDetectors();
        }
        sLoneWorkerSettings.clear();

        if (mPingHandle != null) {
            mPingHandle.cancel(true);
            mPingHandle = null;
        }

        if (noActionAlarmTimer != null) {
            noActionAlarmTimer.cancel();
            noActionAlarmTimer = null;
        }
    }

    /**
     * Removes only the first test-mode detector. The break right after removal ends the loop
     * before the changed list is iterated again. The service stops only if no detector remains and
     * protection is not paused.
     */
    public static void stopSensorTest(Context context, DataManager mDataManager) {

        Timber.d("stopSensorTest");

        for (LoneWorkerSetting lwSetting : sLoneWorkerSettings) {

            Timber.d("lwSetting toString " + lwSetting.toString());
            Timber.d("lwSetting isTestMode " + lwSetting.isTestMode());

            if (lwSetting.isTestMode()) {
                lwSetting.stopLoneWorkerDetectors();
                sLoneWorkerSettings.remove(lwSetting);
                break;
            }
        }
        if (sLoneWorkerSettings.isEmpty() && !mDataManager.isLoneworkerPaused()) {
            Intent intent = new Intent(context, AccelerometerService.class);
            context.stopService(intent);
        }
    }

    /* Stops all the local notification sensor related when a warning is launched*/
    private void stopSensorWarningsInRunningState(WarningLWTemplateModel warningLWTemplateModel) {
        // The finishing warning is taken out of the list first, so that its own countdown is not
        // stopped with the others.
        List<WarningLWTemplateModel> warnings = WarningStack.getInstance(this.getBaseContext()).getEmpCache();
        WarningLWTemplateModel warningModelReference = warnings.get(WarningStack.getInstance(this.getBaseContext()).getEmpCache().indexOf(warningLWTemplateModel));
        warnings.remove(warningModelReference);
        for (WarningLWTemplateModel warning : warnings) {
            warning.stopCountDown();
        }
        WarningStack.getInstance(this.getBaseContext()).getEmpCache().removeAll(warnings);
    }

    public void addNoActionDetectorCallback(final LWTemplateItemModel noActionTemplateData) {
        Timber.d("addNoActionDetectorCallback");
        // Unregistering first keeps a single interaction handler even though this method runs for
        // every NO_ACTION start.
        RxBus.unregister(RxBus.SUBJECT_NEW_USER_INTERACTION);
        RxBus.subscribe(RxBus.SUBJECT_NEW_USER_INTERACTION, this, object -> {
            if (noActionAlarmTimer != null && !mDataManager.isLoneworkerPaused() && !mDataManager.isWaitingForPrealarm()) {
                Timber.e("reset noAction Timer");
                // Cancel followed by start restarts the timer from the full delay. No restart
                // happens while paused or while waiting for a pre-alarm.
                noActionAlarmTimer.cancel();
                noActionAlarmTimer.start();
            }
        });
        // With no template data or while paused, no timer is built, but the interaction
        // subscription above is still refreshed.
        if (noActionTemplateData.getData() != null && !mDataManager.isLoneworkerPaused()) {
            if (noActionAlarmTimer != null) {
                noActionAlarmTimer.cancel();
            }

            // The delay is in seconds with 1-second ticks, for example a delay of 300 gives
            // 300,000 ms; the old timer is cancelled first so two cannot run.
            noActionAlarmTimer = new CountDownTimer(1000L * noActionTemplateData.getData().getDelay(), 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Nothing to do
                }

                @Override
                public void onFinish() {
                    Timber.d("addNoActionDetectorCallback - onFinish");
                    fireNoActionEvent(noActionTemplateData);
                }
            };
            noActionAlarmTimer.start();
        }
    }

    public void addNoMoveSubscribe() {
        Timber.d("addNoMoveSubscribe");
        RxBus.unregister(RxBus.SUBJECT_SENSOR_MOVING);
        // Payloads that are not LWTemplateItemModel are ignored. A matching payload is queued as a
        // warning with the current pre-episode time and processed by its type.
        RxBus.subscribe(RxBus.SUBJECT_SENSOR_MOVING, this, object -> {
            Timber.d("addNoMoveSubscribe - subscribe - SUBJECT_SENSOR_MOVING");
            if (object instanceof LWTemplateItemModel) {
                LWTemplateItemModel lwData = (LWTemplateItemModel) object;
                WarningStack warningStack = WarningStack.getInstance(getBaseContext());
                WarningLWTemplateModel warningModel = new WarningLWTemplateModel(warningStack.getPreEpisodeTime(), lwData);
                warningStack.getEmpCache().add(warningModel);
                warningStack.processSensorWarning(lwData.getType());
            }
        });
    }

    public void addVerticalSubscribe() {
        Timber.d("addVerticalSubscribe");
        RxBus.unregister(RxBus.SUBJECT_SENSOR_VERTICAL);
        // Same queueing as the no-moving handler, for vertical detections published on
        // SUBJECT_SENSOR_VERTICAL.
        RxBus.subscribe(RxBus.SUBJECT_SENSOR_VERTICAL, this, object -> {
            Timber.d("addVerticalSubscribe - subscribe - SUBJECT_SENSOR_VERTICAL");
            if (object instanceof LWTemplateItemModel) {
                LWTemplateItemModel lwData = (LWTemplateItemModel) object;
                WarningStack warningStack = WarningStack.getInstance(getBaseContext());
                WarningLWTemplateModel warningModel = new WarningLWTemplateModel(warningStack.getPreEpisodeTime(), lwData);
                warningStack.getEmpCache().add(warningModel);
                warningStack.processSensorWarning(lwData.getType());
            }
        });
    }

    public void addWifiSubscribe() {
        Timber.d("addWifiSubscribe");
        RxBus.unregister(RxBus.SUBJECT_SENSOR_WIFI);
        // Same queueing for Wi-Fi loss, which starWifiDetect publishes when the delay ends with
        // Wi-Fi still down.
        RxBus.subscribe(RxBus.SUBJECT_SENSOR_WIFI, this, object -> {
            Timber.d("addWifiSubscribe - subscribe - SUBJECT_SENSOR_WIFI");
            if (object instanceof LWTemplateItemModel) {
                LWTemplateItemModel lwData = (LWTemplateItemModel) object;
                WarningStack warningStack = WarningStack.getInstance(getBaseContext());
                WarningLWTemplateModel warningModel = new WarningLWTemplateModel(warningStack.getPreEpisodeTime(), lwData);
                warningStack.getEmpCache().add(warningModel);
                warningStack.processSensorWarning(lwData.getType());
            }
        });

    }

    // to keep service always alive
    protected void keepServiceLive() {
        // Cancels the previous keep-alive task so only one is ever scheduled; it is reached
        // through the default branch for unknown actions.
        if (mPingHandle != null) {
            mPingHandle.cancel(true);
            mPingHandle = null;
        }
        mPingHandle = sSchedulerLive.scheduleAtFixedRate(() -> {
                    // Do nothing
                },
                0,
                60000L,
                TimeUnit.SECONDS);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Nothing to do
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        Timber.d("onCreate");
        // Injection must come first, because startForeground reads mDataManager for the
        // notification icon.
        DaggerServiceComponent.builder().applicationComponent(
                ((MvpApp) this.getApplication()).getComponent()).build().inject(this);
        startForeground();
        // init runs before sensor registration because both register methods use mSensorManager.
        init();
        isLoneWorkerAccelerometerSupported = registerAccelerometer();
        isLoneWorkerMagneticSupported = registerMagnetic();
        registerChargerConnectionChangeReceiver();
        if (mDataManager.getUserSettingPref().getTemplate() != null) {
            isEmergencyCallAllowed = mDataManager.getUserSettingPref().getTemplate().getAllowEmergencyCall() == 1;
        }
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The pause selection receiver is registered only when pause-on-charging is permitted,
        // matching the notification that uses it.
        if (mDataManager.getUserSettingPref().isPermissionDisableLwOnChargingGranted()) {
            registerUserSelectionReceiver();
        }
    }

    @Override
    public void onDestroy() {
        // Drops every bus subscription this service owns, so handlers do not outlive the instance.
        RxBus.unregister(this);

        disposeFindMeBackgroundCompositeSubscription();

        sWifiDetectorIsRunning = false;

        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
            mSensorManager = null;
        }

        stopLoneWorkerActionHandlers();

        // An exception from any unregister skips the rest of this block, but it is logged and the
        // later cleanup below still runs.
        try {
            if (isWifiStateReceiverRegistered) {
                unregisterReceiver(mWifiStateReceiver);
                isWifiStateReceiverRegistered = false;
            }

            if (isUserSelectionReceiverRegistered) {
                unregisterReceiver(mUserSelectionReceiver);
                isUserSelectionReceiverRegistered = false;
            }
            if (isBatterChargerConnectionChangeReceiverRegistered) {
                unregisterReceiver(mChargerConnectionChangeReceiver);
                isBatterChargerConnectionChangeReceiverRegistered = false;
            }
            if (isBatteryStateReceiverRegistered) {
                unregisterReceiver(batteryChangeReceiver);
                isBatteryStateReceiverRegistered = false;
            }
        } catch (Exception ee) {
            Timber.d("onDestroy - Exception");
        }
        Timber.d("onDestroy");
        if (mLocalNotificationHandle != null) {
            mLocalNotificationHandle.cancel(true);
            mLocalNotificationHandle = null;
        }
        if (mNetworkCallback != null) {
            ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(mNetworkCallback);
            mNetworkCallback = null;
        }
        // Disposing cancels API calls still in flight; later sends from this instance would be
        // dropped.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        stopForeground(true);
        stopSelf();
        super.onDestroy();
    }

    @Override
    public void onFallingEvent(int x, int y) {
        Timber.d("onFallingEvent");
    }

    @Override
    public void onMovingEvent(int x, int y) {
        Timber.d("onMovingEvent");
    }

    @Override
    public void onNoMovingEvent(int x, int y) {
        Timber.d("onNoMovingEvent");
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each accelerometer and magnetic event is given to every detector, test or real, in list
        // order.
        for (int lwIndex = 0; lwIndex < sLoneWorkerSettings.size(); lwIndex++) {
            sLoneWorkerSettings.get(lwIndex).analyzeSensorData(event);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        // Promoted again on every start, since each one arrives through startForegroundService.
        startForeground();
        // With START_STICKY, a restart after the process is killed delivers a null intent, so only
        // the foreground notification is restored.
        if (intent != null && intent.getExtras() != null) {
            final LWTemplateItemModel lwData = intent.getParcelableExtra("param");
            // WarningStack gets the DataManager before any branch can queue or process a warning.
            WarningStack.getInstance(this.getBaseContext()).setDataManager(mDataManager);

            Timber.d("onStartCommand intent: %s", intent.getStringExtra("ch.soxes.sensor.action"));
            // Throws NullPointerException when extras exist but the action extra is missing; the
            // branches without "param" get a null lwData, which they do not read.
            switch (Objects.requireNonNull(intent.getStringExtra("ch.soxes.sensor.action"))) {
                case "ch.soxes.loneworker.FOREGROUND":
                    processForeground();
                    break;

                case "ch.soxes.loneworker.BACKGROUND":
                case "ch.soxes.loneworker.KEY_PROCESS_FIND_ME_ON_SOS_PHYSICAL_BUTTON":
                    processBackground();
                    break;

                case "ch.soxes.accelerometer.VERTICAL_DETECTED":
                    addVerticalSubscribe();
                    activateLoneWorker(lwData, false);
                    break;

                case "ch.soxes.accelerometer.NO_MOVING_DETECTED":
                    addNoMoveSubscribe();
                    activateLoneWorker(lwData, false);
                    break;

                case "ch.soxes.accelerometer.WIFI_DETECTED":
                    // The delay timer is armed now only if Wi-Fi is already down. Later changes
                    // arrive on SUBJECT_WIFI_CHANGED once the receiver below is registered.
                    if (!networkService.isWifiConnected()) {
                        addSubscribeAndStartWifi(lwData);
                    }
                    RxBus.unregister(RxBus.SUBJECT_WIFI_CHANGED);
                    RxBus.subscribe(RxBus.SUBJECT_WIFI_CHANGED, this, object -> onWifiChanged(lwData));
                    registerInternetConnectionState();
                    break;

                case "ch.soxes.accelerometer.VERTICAL_TEST":
                    if (isLoneWorkerAccelerometerSupported && isLoneWorkerMagneticSupported) {
                        activateLoneWorker(lwData, true);
                    } else {
                        RxBus.publish(RxBus.SUBJECT_SENSOR_VERTICAL_TEST, AppConstants.KEY_SENSOR_NOT_SUPPORT);
                    }
                    break;

                case "ch.soxes.accelerometer.NO_MOVING_TEST":
                    if (isLoneWorkerAccelerometerSupported) {
                        activateLoneWorker(lwData, true);
                    } else {
                        RxBus.publish(RxBus.SUBJECT_SENSOR_MOVING_TEST, AppConstants.KEY_SENSOR_NOT_SUPPORT);
                    }
                    break;

                case "ch.soxes.accelerometer.NO_ACTION_DETECTION":
                    addNoActionDetectorCallback(lwData);
                    break;

                case "ch.soxes.accelerometer.KEY_BATTERY_DETECT":
                    Timber.d("KEY_BATTERY_DETECT");
                    if (!isBatteryStateReceiverRegistered) {
                        registerBatteryStateReceiver();
                        isBatteryStateReceiverRegistered = true;
                    }
                    break;

                default:
                    // Any unrecognised action only schedules the keep-alive task.
                    keepServiceLive();
            }
        }
        // Asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onVerticalEvent(int x, int y) {
        Timber.d("onVerticalEvent");
    }

    /**
     * Returns whether an accelerometer exists, registering this service as its listener when it
     * does.
     */
    public boolean registerAccelerometer() {
        Timber.d("registerAccelerometer");
        boolean isAccelerometerSupported = false;
        Sensor mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (mAccelerometer != null) {
            isAccelerometerSupported = true;
            mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }

        return isAccelerometerSupported;
    }

    /**
     * Same as registerAccelerometer but for the magnetic field sensor, needed by vertical
     * detection tests.
     */
    public boolean registerMagnetic() {
        Timber.d("registerMagnetic");
        boolean isMagneticSupported = false;
        Sensor mMagnetic = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (mMagnetic != null) {
            mSensorManager.registerListener(this, mMagnetic, SensorManager.SENSOR_DELAY_NORMAL);
            isMagneticSupported = true;
        }

        return isMagneticSupported;
    }

    protected void showLocalNotification(String title, String text, boolean is_find_me) {
        Timber.d("showLocalNotification - %s", text);

        // Attaches the notification to pending intent
        Intent intent = new Intent(this, MainActivity.class);
        // Tapping the notification opens MainActivity in a fresh task with this type extra.
        intent.putExtra(getString(R.string.kw_type), 99);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, getString(R.string.default_notification_channel))
                        .setSmallIcon(AppUtils.getNotificationIconId(getApplicationContext(), mDataManager))
                        .setContentTitle(title)
                        .setContentText(text)
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setContentIntent(pIntent)
                        .setColor(AppUtils.getNotificationIconColor());

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Overrides the sound set above, so notifications built from this builder carry no sound
        // of their own.
        builder.setSound(null);

        // Creates or reuses the default channel at high importance, without a launcher badge.
        NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel),
                "Channel notification for Loneworker", NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(false);

        manager.createNotificationChannel(channel);
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_INSISTENT;

        // Find Me notifications share a fixed id and replace each other, while pre-alarm
        // notifications take the next request code and stack.
        if (is_find_me) {
            manager.notify(LONE_WORKER_NOTIFICATION_TAG, NOTIFICATION_ID_FOR_FIND_ME, builder.build());
        } else {
            manager.notify(LONE_WORKER_NOTIFICATION_TAG, CommonUtils.nextRequestCode.incrementAndGet(), builder.build());
        }
    }

    /**
     * Binder.
     */
    public class LocalBinder extends Binder {

        /**
         * Gives a client bound in the same process direct access to the running service instance.
         */
        public AccelerometerService getServiceInstance() {
            return AccelerometerService.this;
        }
    }

}
