/*
 * Runs as an Android service that keeps lone-worker protection active, promoted to the foreground
 * from API 26 on. Static start helpers put an action string and a template item into an Intent,
 * and onStartCommand dispatches on that action to set up RxBus subscriptions, detector settings,
 * timers or Wi-Fi watchers. Accelerometer and magnetic-field readings are passed to every
 * LoneWorkerSetting in a shared static list, and detections come back on numbered RxBus subjects
 * that queue a WarningLWTemplateModel in WarningStack's cache. In background mode each cached
 * warning gets a countdown listener that reports the sensor action and restarts the matching
 * detector, while a fixed-rate task repeats sound and notification. A qualifying Find Me item
 * tears down sensors and detectors and repeats a tone and notification every ten seconds, and
 * charger broadcasts drive a pause-request flow.
 */
package ch.galvonix.insta.service;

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
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.data.prefs.model.LoneworkerPauseDetails;
import ch.galvonix.insta.di.component.DaggerServiceComponent;
import ch.galvonix.insta.entity.WarningLWTemplateModel;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.listener.IGAccelListener;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.utils.AppUtils;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.DeviceUtils;
import ch.galvonix.insta.utils.FileUtils;
import ch.galvonix.insta.utils.LoneWorkerUtils;
import ch.galvonix.insta.utils.NetworkUtils;
import ch.galvonix.insta.utils.PendingIntentFlag;
import ch.galvonix.insta.utils.loneworker.LoneWorkerSetting;
import ch.galvonix.insta.utils.loneworker.WarningStack;
import ch.galvonix.insta.utils.notification.LocalNotification;
import ch.galvonix.insta.utils.notification.NotificationButton;
import ch.galvonix.insta.utils.notification.NotificationUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The IGAccelListener callbacks further down only log, so detection results reach this service
 * through RxBus subjects rather than through those methods.
 */
public class AccelerometerService extends Service implements SensorEventListener, IGAccelListener {

    public static final String TAG = "AccelerometerService";
    /**
     * Filter actions for the Wi-Fi state and charger receivers; the strings equal the platform
     * broadcast actions, so the receivers compare them against intent.getAction().
     */
    private static final String WIFI_STATE_CHANGE = "android.net.wifi.WIFI_STATE_CHANGED";
    private static final String ACTION_POWER_CONNECTED = "android.intent.action.ACTION_POWER_CONNECTED";
    private static final String ACTION_POWER_DISCONNECTED = "android.intent.action.ACTION_POWER_DISCONNECTED";
    /**
     * User-visible channel name for alarm and pause-request notifications; the channel id itself
     * comes from the default_notification_channel string resource.
     */
    private static final String LONE_WORKER_NOTIFICATION_CHANNEL = "Channel notification for Loneworker";
    /**
     * The tag is shared by all alarm notifications, so a tag and id pair with the Find Me id
     * replaces the previous Find Me notification, while other alarms get a new id each time and
     * stack.
     */
    private static final String LONE_WORKER_NOTIFICATION_TAG = "LONE_WORKER_NOTIFICATION_TAG";
    private static final String LONE_WORKER_SERVICE_CHANNEL = "Loneworker service";
    private static final int NOTIFICATION_ID_FOR_FIND_ME = 2359864;

    private final boolean isAppConnected = false;
    /**
     * Static single-thread schedulers outlive any service instance; sScheduler runs the repeating
     * pre-alarm task and sSchedulerLive the keep-alive task, and this class only cancels the
     * futures they return.
     */
    private static final ScheduledExecutorService sScheduler = Executors.newScheduledThreadPool(1);
    private static final ScheduledExecutorService sSchedulerLive = Executors.newScheduledThreadPool(1);

    /**
     * Static guard that stops a second delayed Wi-Fi check from being armed while one is pending;
     * it is set in addSubscribeAndStartWifi and cleared when Wi-Fi returns, when the delayed check
     * publishes, when Find Me starts and in onDestroy.
     */
    private static boolean sWifiDetectorIsRunning;
    /**
     * Active detector settings, static so stopSensorTest can reach them without an instance;
     * onSensorChanged hands every reading to each entry, and stopLoneWorker empties the list.
     */
    private static final List<LoneWorkerSetting> sLoneWorkerSettings = new ArrayList<>();
    /**
     * Static so a later start command handled by processForeground can stop the looping Find Me
     * tone started by playSoundFindMeBg.
     */
    private static MediaPlayer mMediaPlayer;
    private static IntentFilter sIntentWifi;

    /**
     * Future of the keep-alive task; cancelled before rescheduling in keepServiceLive and in
     * stopLoneWorker.
     */
    private ScheduledFuture<?> mPingHandle = null;
    /**
     * Future of the repeating pre-alarm task; cancelled when processBackground runs again, when
     * subject 64 publishes and in onDestroy.
     */
    private ScheduledFuture<?> mLocalNotificationHandle = null;

    private SensorManager mSensorManager;
    /**
     * Set once in onCreate from the registration results; the test actions read them to refuse a
     * test when the needed hardware is missing.
     */
    private boolean isLoneWorkerAccelerometerSupported = false;
    private boolean isLoneWorkerMagneticSupported = false;

    private final IBinder mBinder = new LocalBinder();

    /**
     * Countdown for the no-action detector; only one exists at a time because it is cancelled
     * before being replaced.
     */
    private CountDownTimer noActionAlarmTimer;

    /**
     * Static handler that holds the delayed Wi-Fi check so a later call can drop it with
     * removeCallbacksAndMessages(null).
     */
    private static Handler sWifiHandle = null;

    /**
     * The three flags make onDestroy unregister only receivers that were registered, since
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     */
    private boolean isWifiStateReceiverRegistered = false;
    private boolean isUserSelectionReceiverRegistered = false;
    private boolean isBatterChargerConnectionChangeReceiverRegistered = false;
    /**
     * compositeDisposable collects the sensor-action reports sent to the server;
     * compositeSubscription holds the ten-second Find Me interval, and both are disposed in
     * onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    private Disposable compositeSubscription;
    /**
     * Default-network callback created by the Wi-Fi state receiver on API 24 and higher; kept so
     * it can be unregistered before being replaced and in onDestroy.
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback;

    /**
     * Filled by the Dagger component at the start of onCreate; it is null until then, so nothing
     * that reads it may run earlier.
     */
    @Inject
    DataManager mDataManager;

    /**
     * Takes a wake lock before starting; from API 26 startForegroundService obliges the service to
     * call startForeground soon, which onStartCommand does before reading any extras.
     */
    public static void executeAction(Context context, Intent intent) {
        Timber.d("executeAction");
        DeviceUtils.wakeLock(context, "LWService::lock", 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * The Intent carries no extras, so onStartCommand promotes the service to the foreground and
     * returns without dispatching any action.
     */
    public static void startAccelerometerServiceLive(Context context) {
        Timber.d("startAccelerometerServiceLive");

        Intent intent = new Intent(context, AccelerometerService.class);
        executeAction(context, intent);
    }

    /**
     * Test variant: onStartCommand first checks that the accelerometer registered, then adds a
     * test-mode setting even if a detector of that type is already running.
     */
    public static void startNoMovingTest(Context context, LWTemplateItemModel lwTemplateItemModel) {
        Timber.d("startNoMovingTest");

        Intent intent = new Intent(context, AccelerometerService.class);
        // The action string is read back by the switch in onStartCommand; the template item
        // travels as a Parcelable under "param".
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.accelerometer.NO_MOVING_TEST");
        intent.putExtra("param", lwTemplateItemModel); // Optional parameters
        executeAction(context, intent);
    }

    /**
     * Test variant needing both the accelerometer and the magnetic sensor; if either is missing,
     * onStartCommand publishes -1 on subject 56 instead.
     */
    public static void startVerticalTest(Context context, LWTemplateItemModel lwTemplateItemModel) {
        Timber.d("startVerticalTest");

        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.accelerometer.VERTICAL_TEST");
        intent.putExtra("param", lwTemplateItemModel); // Optional parameters
        executeAction(context, intent);
    }

    /**
     * Stops and removes only the first test-mode setting it finds; the break right after remove is
     * needed because continuing a for-each loop after removing from the list throws
     * ConcurrentModificationException.
     */
    public static void stopSensorTest(Context context) {
        Timber.d("stopSensorTest");

        for (LoneWorkerSetting setting: sLoneWorkerSettings) {
            if (setting.isTestMode()) {
                setting.stopLoneWorker();
                sLoneWorkerSettings.remove(setting);
                break;
            }
        }

        // Stopping the service triggers onDestroy, which also cancels timers, receivers and
        // subscriptions; when non-test settings remain, the service keeps running.
        if (sLoneWorkerSettings.isEmpty()) {
            context.stopService(new Intent(context, AccelerometerService.class));
        }
    }

    public AccelerometerService() {
        super();
    }

    /**
     * Starts only a countdown in onStartCommand; no LoneWorkerSetting is created for this type.
     */
    public static void startNoActionDetection(Context context, LWTemplateItemModel lwTemplateItemModel) {
        Timber.d("startNoActionDetection");

        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.accelerometer.NO_ACTION_DETECTION");
        intent.putExtra("param", lwTemplateItemModel); // Optional parameters
        executeAction(context, intent);
    }

    /**
     * onStartCommand subscribes to the no-moving subject before adding a non-test setting, so the
     * new setting's detections find a subscriber.
     */
    public static void startNoMovingDetect(Context context, LWTemplateItemModel lwTemplateItemModel) {
        Timber.d("startNoMovingDetect");

        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.accelerometer.NO_MOVING_DETECTED");
        intent.putExtra("param", lwTemplateItemModel); // Optional parameters
        executeAction(context, intent);
    }

    /**
     * onStartCommand arms a delayed check only when Wi-Fi is down at that moment, and registers
     * for later Wi-Fi changes in either case.
     */
    public static void startWifiDetect(Context context, LWTemplateItemModel lwTemplateItemModel) {
        Timber.d("startWifiDetect");

        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.accelerometer.WIFI_DETECTED");
        intent.putExtra("param", lwTemplateItemModel); // Optional parameters
        executeAction(context, intent);
    }

    public static void startVerticalDetect(Context context, LWTemplateItemModel lwTemplateItemModel) {
        Timber.d("startVerticalDetect");

        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.accelerometer.VERTICAL_DETECTED");
        intent.putExtra("param", lwTemplateItemModel); // Optional parameters
        executeAction(context, intent);
    }

    /**
     * Handled by processBackground, which attaches countdown listeners to the cached warnings and
     * starts the repeating pre-alarm.
     */
    public static void startBackground(Context context) {
        Timber.d("startBackground");

        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.loneworker.BACKGROUND");
        executeAction(context, intent);
    }

    /**
     * Static overload distinct from the instance startForeground(); onStartCommand routes it to
     * processForeground, which stops the Find Me tone.
     */
    public static void startForeground(Context context) {
        Timber.d("startForeground");

        Intent intent = new Intent(context, AccelerometerService.class);
        intent.putExtra("ch.soxes.sensor.action", "ch.soxes.loneworker.FOREGROUND");
        executeAction(context, intent);
    }

    public static void stop(Context context) {
        Timber.e("stop - stopService");
        context.stopService(new Intent(context, AccelerometerService.class));
    }

    /**
     * Copies the pre-episode settings into WarningStack only when the pre-episode time is
     * non-zero; with a time of 0 the previous interval and tone stay in place. It does not start
     * or touch the service.
     */
    public static void startPreAlarm(LWTemplateItemModel lwTemplateItemModel) {
        Timber.d("startPreAlarm");

        if (lwTemplateItemModel.getData() != null) {
            if (lwTemplateItemModel.getData().getPreEpisodeTime() != 0) {
                WarningStack.setPreEpisodeTime(lwTemplateItemModel.getData().getPreEpisodeTime());
                WarningStack.setPreEpisodeInterval(lwTemplateItemModel.getData().getPreEpisodeInterval());
                WarningStack.setSound(lwTemplateItemModel.getData().getPreEpisodeTone());
            }
        }
    }

    /**
     * The order matters: injection must come before init and the preference check, and sensors are
     * registered only after init has obtained the SensorManager.
     */
    @Override
    public void onCreate() {
        DaggerServiceComponent.builder()
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build()
                .inject(this);

        Timber.d("onCreate");

        init();

        isLoneWorkerAccelerometerSupported = registerAccelerometer();
        isLoneWorkerMagneticSupported = registerMagnetic();

        // Charger and user-selection receivers are registered only when the user setting grants
        // the pause-on-charging permission, which is why onDestroy checks the registration flags.
        if(mDataManager.getUserSettingPref().isPermissionDisableLwOnChargingGranted()) {
            registerChargerConnectionChangeReceiver();
            registerUserSelectionReceiver();
        }
    }

    private void init() {
        mSensorManager = (SensorManager) getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * RxBus.unregister(this) drops the subscriptions registered with this service as owner, so no
     * subject callback runs against a destroyed instance.
     */
    @Override
    public void onDestroy() {
        //dispose all subject
        RxBus.unregister(this);

        sWifiDetectorIsRunning = false;
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
            mSensorManager = null;
        }

        // Clears the static settings list, so detectors added through any path stop receiving
        // readings.
        stopLoneWorker();

        // An exception from one unregister call skips the remaining ones in this block; it is only
        // logged.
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

        } catch (Exception e) {
            Timber.d("onDestroy - Exception");
        }

        Timber.d("onDestroy");
        if (mLocalNotificationHandle != null) {
            mLocalNotificationHandle.cancel(true);
            mLocalNotificationHandle = null;
        }
        // Only set once the Wi-Fi receiver has run on API 24 or higher; otherwise there is nothing
        // to unregister.
        if (mNetworkCallback != null) {
            ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(mNetworkCallback);
            mNetworkCallback = null;
        }
        if (compositeSubscription != null) {
            compositeSubscription.dispose();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Same-process clients can cast the binder to LocalBinder and call getServiceInstance to reach
     * this instance directly.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Promotes to the foreground on every call, including the null intent the system redelivers
     * after a START_STICKY restart, before any early return.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        startForeground();

        if (null == intent || null == intent.getExtras()) {
            return START_STICKY;
        }

        // Null for the background, foreground and default actions, which do not read it.
        LWTemplateItemModel lwTemplateItemModel = intent.getParcelableExtra("param");
        // WarningStack is a singleton that needs the data manager before any branch below queues
        // or processes warnings.
        WarningStack.getInstance(getBaseContext()).setDataManager(mDataManager);


        Timber.d("onStartCommand intent: %s", intent.getStringExtra("ch.soxes.sensor.action"));
        switch (intent.getStringExtra("ch.soxes.sensor.action")) {
            // Both actions take the same path, so a physical SOS button request ends in the same
            // background processing and Find Me check.
            case "ch.soxes.loneworker.KEY_PROCESS_FIND_ME_ON_SOS_PHYSICAL_BUTTON":
            case "ch.soxes.loneworker.BACKGROUND":
                processBackground();
                break;

            case "ch.soxes.loneworker.FOREGROUND":
                processForeground();
                break;

            // Example: a no-moving template whose type is already covered by a running detector
            // still re-subscribes, but activateLoneWorker adds no second setting.
            case "ch.soxes.accelerometer.NO_MOVING_DETECTED":
                addNoMoveSubscribe();
                activateLoneWorker(lwTemplateItemModel, false);
                break;

            case "ch.soxes.accelerometer.NO_ACTION_DETECTION":
                //create a timer and fire it when the timer finishes
                addNoActionDetectorCallback(lwTemplateItemModel);
                break;

            case "ch.soxes.accelerometer.VERTICAL_DETECTED":
                addVerticalSubscribe();
                activateLoneWorker(lwTemplateItemModel, false);
                break;

            // Example: with Wi-Fi down, a delay of 30 arms a check 30 seconds out; with Wi-Fi up,
            // only the subject 59 subscription and the receiver are set, and a later loss
            // re-enters via onWifiChanged.
            case "ch.soxes.accelerometer.WIFI_DETECTED":
                if (!NetworkUtils.isWifiConnected(getApplicationContext())) {
                    addSubscribeAndStartWifi(lwTemplateItemModel);
                }
                /**
                 * Active fire no network event
                 */
                RxBus.unregister(59);
                RxBus.subscribe(59, this, networkIsConnected -> {
                    onWifiChanged(lwTemplateItemModel);
                });
                registerInternetConnectionState();
                break;

            // When the accelerometer is missing, -1 is published on subject 54 and no test setting
            // is created; the service still stays sticky.
            case "ch.soxes.accelerometer.NO_MOVING_TEST":
                if (!isLoneWorkerAccelerometerSupported) {
                    RxBus.publish(54, -1);
                    return START_STICKY;
                }
                activateLoneWorker(lwTemplateItemModel, true);
                break;

            case "ch.soxes.accelerometer.VERTICAL_TEST":
                if (!(isLoneWorkerAccelerometerSupported && isLoneWorkerMagneticSupported)) {
                    RxBus.publish(56, -1);
                    return START_STICKY;
                }
                activateLoneWorker(lwTemplateItemModel, true);
                break;

            // Any other action string only (re)starts the keep-alive schedule.
            default:
                keepServiceLive();
        }
        return START_STICKY;
    }

    /**
     * Below API 26 nothing is posted; from API 26 the silent channel from
     * createNotificationChannel carries the persistent notification with id 3.
     */
    private void startForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = createNotificationChannel();
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            notificationBuilder.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager));
            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setContentText(Language.getText(TextIds.LW_START_MSG.toString()));
            notificationBuilder.setColor(AppUtils.getNotificationIconColor());
            notificationBuilder.setSound(null);
            Notification notification = notificationBuilder.build();
            startForeground(3, notification);
        }
    }

    /**
     * Uses TAG as the channel id and returns it; calling createNotificationChannel again with an
     * existing id does not reset the channel's sound or importance, so repeating this per start
     * command is harmless.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel() {
        NotificationChannel serviceChannel = new NotificationChannel(
                TAG,
                LONE_WORKER_SERVICE_CHANNEL,
                NotificationManager.IMPORTANCE_DEFAULT
        );

        serviceChannel.setLightColor(Color.BLUE);
        serviceChannel.setSound(null, null);
        serviceChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(serviceChannel);

        return TAG;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    /**
     * The four IGAccelListener callbacks only log; they neither change state nor publish anything.
     */
    public void onFallingEvent(int posX, int posY) {
        Timber.d("onFallingEvent");
    }

    public void onMovingEvent(int posX, int posY) {
        Timber.d("onMovingEvent");
    }

    public void onNoMovingEvent(int posX, int posY) {
        Timber.d("onNoMovingEvent");
    }

    public void onVerticalEvent(int posX, int posY) {
        Timber.d("onVerticalEvent");
    }

    /**
     * Every reading from either registered sensor goes to every setting; each LoneWorkerSetting
     * decides which sensor types it analyses.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        for (int j = 0; j < sLoneWorkerSettings.size(); j++) {
            sLoneWorkerSettings.get(j).analyzeSensorData(sensorEvent);
        }
    }

    /**
     * Lets a bound client in the same process obtain this exact service instance.
     */
    public class LocalBinder extends Binder {
        public AccelerometerService getServiceInstance() {
            return AccelerometerService.this;
        }
    }

    /**
     * Returns false when the device has no default accelerometer, which makes the no-moving and
     * vertical tests publish -1; SENSOR_DELAY_NORMAL keeps the sample rate low.
     */
    public boolean registerAccelerometer() {
        Timber.d("registerAccelerometer");

        boolean accelIsEnable = false;
        Sensor accelSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelSensor != null) {
            mSensorManager.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_NORMAL);
            accelIsEnable = true;
        }
        return accelIsEnable;
    }

    /**
     * Same pattern for the magnetic-field sensor; only the vertical test requires it.
     */
    public boolean registerMagnetic() {
        Timber.d("registerMagnetic");

        boolean magneticIsEnable = false;
        Sensor magneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (magneticSensor != null) {
            mSensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);
            magneticIsEnable = true;
        }
        return magneticIsEnable;
    }

    /**
     * Case 1 of Sensor phase:
     * Lone Worker Background
     */
    private void processBackground() {
        // The Find Me check runs only when the application flag is already set, and it refreshes
        // the interval and notification.
        Timber.d("processBackground");

        if (MvpApp.isFindMe()) {
            checkSetFindMe();
        }

        // The cache is read once and the same list object is used by the listeners and by the
        // repeating task below.
        final List<WarningLWTemplateModel> empCache = WarningStack.getInstance(getBaseContext()).getEmpCache();
        if (empCache != null) {
            for (WarningLWTemplateModel lwTemplateModel : empCache) {
                Timber.d("processBackground - warnings");
                // Each cached warning gets a listener whose finish handler reports the sensor
                // action, drops the warning from the cache and restarts the matching detector.
                lwTemplateModel.setOnCountDownListener(new WarningLWTemplateModel.OnCountDownListener() {
                    @Override
                    public void onCountDownFinish() {
                        // Order inside the finish handler: silence the pre-alarm, report to the
                        // server, remove the warning, then re-check Find Me so a Find Me state
                        // suppresses the detector restart.
                        Timber.d("onCountDownFinish");

                        AudioService.stop();

                        final LWTemplateItemModel lwTemplateItemModel = lwTemplateModel.getLwTemplateItemModel();
                        sendActionDetect(lwTemplateItemModel);
                        WarningStack.getInstance(getBaseContext()).getEmpCache().remove(lwTemplateModel);
                        checkSetFindMe();

                        // When current is Find Me, disable other Sensor
                        if (!MvpApp.isFindMe()) {
                            // Wifi detect
                            if (lwTemplateItemModel.getType() == 3) {
                                startWifiDetect(getBaseContext(), lwTemplateItemModel);
                            }

                            // Vertical orientation detect
                            else if (lwTemplateItemModel.getType() == 1) {
                                startVerticalDetect(getBaseContext(), lwTemplateItemModel);
                            }

                            // No Moving Detection
                            else if (lwTemplateItemModel.getType() == 2) {
                                startNoMovingDetect(getBaseContext(), lwTemplateItemModel);
                            }

                            // No Action Detection
                            else if (lwTemplateItemModel.getType() == 8) {
                                startNoActionDetection(getBaseContext(), lwTemplateItemModel);
                            }
                        }
                    }

                    @Override
                    public void onCountDownTick(long millisUntilFinished) {
                        // Remaining milliseconds are stored narrowed to int.
                        lwTemplateModel.setCountdown((int) millisUntilFinished);
                    }
                });
            }
        }

        // Cancelling the previous future first keeps at most one repeating pre-alarm task owned by
        // this instance.
        if (mLocalNotificationHandle != null) {
            mLocalNotificationHandle.cancel(true);
            mLocalNotificationHandle = null;
        }
        try {
            Timber.d("processBackground - scheduleAtFixedRate");
            // Runs at once and then every pre-episode interval in seconds; example: an interval of
            // 30 repeats sound and notification every 30 seconds for each cached warning that has
            // data. A period of 0 or less makes scheduleAtFixedRate throw
            // IllegalArgumentException, caught below.
            mLocalNotificationHandle = sScheduler.scheduleAtFixedRate(() -> {
                for (WarningLWTemplateModel LWTemplateModel : empCache) {
                    if (LWTemplateModel.getLwTemplateItemModel() != null) {
                        LWTemplateItemModel lwTemplateItemModel = LWTemplateModel.getLwTemplateItemModel();
                        if (lwTemplateItemModel.getData() != null) {
                            AudioService.activeMaxSoundVolume(getApplicationContext());
                            AudioService.playSound(getApplicationContext(), WarningStack.getInstance(getBaseContext()).getSound(), 1);
                            showLocalNotification(getString(R.string.app_name), lwTemplateItemModel.getData().getPreEpisodeWarnMessage(), false);
                        }

                    }
                }
            }, 0, WarningStack.getInstance(getBaseContext()).getPreEpisodeInterval(), TimeUnit.SECONDS);

            // Subject 64 cancels the repeating pre-alarm and stops AudioService; unregistering
            // first keeps a single subscriber.
            RxBus.unregister(64);
            RxBus.subscribe(64, this, managerIsActivityResumed -> {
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

    /**
     * Called once directly and then every ten seconds from the interval in checkSetFindMe; the
     * fixed notification id makes each call replace the previous Find Me notification.
     */
    private void processFindMe(LWTemplateItemModel lwTemplateItemModel) {
        Timber.d("processFindMe");

        // getData() is not null-checked here; checkSetFindMe only passes items whose data is
        // present.
        final String toneName = lwTemplateItemModel.getData().getFindMeTone();
        playSoundFindMeBg(toneName);

        showLocalNotification(Language.getText(TextIds.ALARM.toString()), Language.getText(TextIds.FIND_ME.toString()), true);
        WarningStack.getInstance(getBaseContext()).unregister();
    }

    /**
     * Scans the stored template; the first item of type 4 with status 1 ends the scan through the
     * break, whether or not it has a Find Me tone.
     */
    private void checkSetFindMe() {
        Timber.d("checkSetFindMe");

        LWTemplateModel lwTemplateModel = mDataManager.getUserSettingPref().getTemplate();
        if (lwTemplateModel != null) {
            for (LWTemplateItemModel lwTemplateItemModel : lwTemplateModel.getItems()) {

                // Find Me Detect
                if (lwTemplateItemModel.getType() == 4 && lwTemplateItemModel.getStatus() == 1) {
                    if (lwTemplateItemModel.getData() != null) {
                        if (!TextUtils.isEmpty(lwTemplateItemModel.getData().getFindMeTone())) {
                            ((MvpApp) getApplicationContext()).setFindMe(true);
                            if (compositeSubscription != null) {
                                compositeSubscription.dispose();
                            }
                            // The interval first emits after ten seconds and then every ten
                            // seconds; results are observed on the main thread, so processFindMe
                            // always runs there from this path.
                            compositeSubscription = Observable.interval(10000, 10000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        Timber.d("checkSetFindMe - subscribe");
                                        processFindMe(lwTemplateItemModel);
                                    });

                            // Runs once immediately so the tone and notification start without
                            // waiting for the first interval emission.
                            processFindMe(lwTemplateItemModel);
                            RxBus.publish(84, true);
                            // Setting mSensorManager to null means onDestroy skips unregistering;
                            // sensors are only registered again by onCreate of a new instance.
                            sWifiDetectorIsRunning = false;
                            if (mSensorManager != null) {
                                mSensorManager.unregisterListener(this);
                                mSensorManager = null;
                            }
                            stopLoneWorker();
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Case 2 of Sensor phase:
     * Lone Worker Foreground
     */
    private void processForeground() {
        // Only stops the Find Me tone; pre-alarm tasks and detectors are left as they are.
        Timber.d("processForeground");
        /**
         * Stop playing alarm sound
         */
        if (mMediaPlayer != null) {
            // MediaPlayer.stop can throw IllegalStateException in some player states, so the
            // release and reset to null sit inside the try.
            try {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            } catch (Exception ex) {
                Timber.d("processForeground - Exception");
            }
        }

    }

    /**
     * Active Wifi Detector
     *
     * @param lwTemplateItemModel
     */
    private synchronized void addSubscribeAndStartWifi(LWTemplateItemModel lwTemplateItemModel) {
        // Synchronized on this instance, while the running flag itself is static; the check and
        // set together keep a second call from re-arming the watch.
        Timber.d("addSubscribeAndStartWifi");

        if (!sWifiDetectorIsRunning) {
            sWifiDetectorIsRunning = true;
            addWifiSubscribe();
            starWifiDetect(lwTemplateItemModel);
        }
    }

    /**
     * Called for every network change published on subject 59; example: loss arms the delayed
     * check, a return before the delay ends removes it so no warning is raised.
     */
    private void onWifiChanged(LWTemplateItemModel lwTemplateItemModel) {
        if (!NetworkUtils.isWifiConnected(getApplicationContext())) {
            Timber.d("onWifiChanged - NO NETWORK");
            addSubscribeAndStartWifi(lwTemplateItemModel);
        } else {
            Timber.d("onWifiChanged - YES NETWORK");
            // Cancel the pending delayed wifi check
            if (sWifiHandle != null) {
                sWifiHandle.removeCallbacksAndMessages(null);
                sWifiHandle = null;
            }
            sWifiDetectorIsRunning = false;
        }
    }

    /**
     * Start Wifi Detect
     *
     * @param lwTemplateItemModel
     */
    private void starWifiDetect(LWTemplateItemModel lwTemplateItemModel) {
        // Without data or with a delay of 0 or less, nothing is scheduled.
        Timber.d("starWifiDetect");

        if (lwTemplateItemModel.getData() == null || lwTemplateItemModel.getData().getDelay() <= 0) {
            return;
        }

        if (sWifiHandle != null) {
            sWifiHandle.removeCallbacksAndMessages(null);
            sWifiHandle = null;
        }
        // The new Handler uses the looper of the calling thread, and the delayed check re-tests
        // Wi-Fi when it fires.
        sWifiHandle = new Handler();
        sWifiHandle.postDelayed(() -> {
            Timber.d("starWifiDetect - sWifiHandle.postDelayed");
            //check active now.
            if (!NetworkUtils.isWifiConnected(getApplicationContext())) {
                // Active fire delay network no network event
                RxBus.publish(60, lwTemplateItemModel);
                sWifiDetectorIsRunning = false;
            }
        }, (lwTemplateItemModel.getData().getDelay() * 1000L));
    }

    /**
     * Unregistering first leaves one subscriber on subject 60; each payload that is a template
     * item is queued with the current pre-episode time and passed to processSensorWarning by its
     * type.
     */
    public void addWifiSubscribe() {
        Timber.d("addWifiSubscribe");

        RxBus.unregister(60);
        RxBus.subscribe(60, this, o -> {
            Timber.d("addWifiSubscribe - subscribe - SUBJECT_SENSOR_WIFI");
            if (o instanceof LWTemplateItemModel) {
                LWTemplateItemModel lwTemplateItemModel = (LWTemplateItemModel) o;

                WarningStack warningStack = WarningStack.getInstance(getBaseContext());
                WarningLWTemplateModel warningLWTemplateModel = new WarningLWTemplateModel(warningStack.getPreEpisodeTime(), lwTemplateItemModel);
                warningStack.getEmpCache().add(warningLWTemplateModel);
                warningStack.processSensorWarning(lwTemplateItemModel.getType());
            }
        });
    }

    /**
     * Same queueing as the Wi-Fi handler, on subject 58 for vertical detections.
     */
    public void addVerticalSubscribe() {
        Timber.d("addVerticalSubscribe");

        RxBus.unregister(58);
        RxBus.subscribe(58, this, o -> {
            Timber.d("addVerticalSubscribe - subscribe - SUBJECT_SENSOR_VERTICAL");
            if (o instanceof LWTemplateItemModel) {
                LWTemplateItemModel lwTemplateItemModel = (LWTemplateItemModel) o;

                WarningStack warningStack = WarningStack.getInstance(getBaseContext());
                WarningLWTemplateModel warningLWTemplateModel = new WarningLWTemplateModel(warningStack.getPreEpisodeTime(), lwTemplateItemModel);
                warningStack.getEmpCache().add(warningLWTemplateModel);
                warningStack.processSensorWarning(lwTemplateItemModel.getType());
            }
        });
    }

    /**
     * Same queueing on subject 55 for no-moving detections.
     */
    public void addNoMoveSubscribe() {
        Timber.d("addNoMoveSubscribe");

        RxBus.unregister(55);
        RxBus.subscribe(55, this, o -> {
            Timber.d("addNoMoveSubscribe - subscribe - SUBJECT_SENSOR_MOVING");
            if (o instanceof LWTemplateItemModel) {
                LWTemplateItemModel lwTemplateItemModel = (LWTemplateItemModel) o;

                WarningStack warningStack = WarningStack.getInstance(getBaseContext());
                WarningLWTemplateModel warningLWTemplateModel = new WarningLWTemplateModel(warningStack.getPreEpisodeTime(), lwTemplateItemModel);
                warningStack.getEmpCache().add(warningLWTemplateModel);
                warningStack.processSensorWarning(lwTemplateItemModel.getType());
            }
        });
    }

    /**
     * Subject 79 restarts the countdown from its full length unless protection is paused; example:
     * a delay of 120 gives a 120000 ms countdown ticking each second, and each reset starts the
     * whole 120 seconds again.
     */
    public void addNoActionDetectorCallback(LWTemplateItemModel lwTemplateItemModel) {
        Timber.d("addNoActionDetectorCallback");

        final LWTemplateItemModel noActionTemplate = lwTemplateItemModel;

        //Restart the timer when a reset event is published
        RxBus.unregister(79);
        RxBus.subscribe(79, this,
                obj -> {
                    if (noActionAlarmTimer != null && !mDataManager.isLoneworkerPaused()) {
                        noActionAlarmTimer.cancel();
                        noActionAlarmTimer.start();
                    }
                });

        // Without data or while paused, no timer is created and the reset subscription finds no
        // timer to restart.
        if (noActionTemplate.getData() != null && !mDataManager.isLoneworkerPaused()) {
            if (noActionAlarmTimer != null) {
                noActionAlarmTimer.cancel();
            }
            noActionAlarmTimer = new CountDownTimer(1000L * noActionTemplate.getData().getDelay(), 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    Timber.d("addNoActionDetectorCallback - onFinish");
                    // The timer does not repeat after finishing; a new countdown comes from the
                    // background listener calling startNoActionDetection after the warning
                    // finishes.
                    fireNoActionEvent(noActionTemplate);
                }
            }.start();
        }
    }

    /**
     * Queues the warning the same way the subject handlers do, but is called directly from the
     * countdown.
     */
    private void fireNoActionEvent(LWTemplateItemModel lwTemplateItemModel) {
        Timber.d("fireNoActionEvent");

        final WarningStack warningStack = WarningStack.getInstance(getBaseContext());
        final WarningLWTemplateModel warningLWTemplateModel = new WarningLWTemplateModel(warningStack.getPreEpisodeTime(), lwTemplateItemModel);
        warningStack.getEmpCache().add(warningLWTemplateModel);
        warningStack.processSensorWarning(lwTemplateItemModel.getType());
    }

    /**
     * Used by onDestroy and by the Find Me path; it stops every setting before clearing the shared
     * list and cancels the keep-alive and no-action timers.
     */
    private void stopLoneWorker() {
        Timber.d("stopLoneWorker");

        for (LoneWorkerSetting lws : sLoneWorkerSettings) {
            lws.stopLoneWorker();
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
     * Schedules an empty task that runs at once and then every 60000 seconds; only the future is
     * kept so that stopLoneWorker or the next call can cancel it.
     */
    protected void keepServiceLive() {

        if (mPingHandle != null) {
            mPingHandle.cancel(true);
            mPingHandle = null;
        }

        mPingHandle = sSchedulerLive.scheduleAtFixedRate(() -> {
        }, 0, 60000, TimeUnit.SECONDS);
    }

    /**
     * Maps the template type to the request type string; for any other type the request is sent
     * without a type set.
     */
    private void sendActionDetect(LWTemplateItemModel lwTemplateItemModel) {
        Timber.d("sendActionDetect");

        final LWSensorActionRequest lwSensorActionRequest = new LWSensorActionRequest();
        // Wifi detect
        if (lwTemplateItemModel.getType() == 3) {
            lwSensorActionRequest.setType("wifi");
        }

        // Vertical orientation detect
        else if (lwTemplateItemModel.getType() == 1) {
            lwSensorActionRequest.setType("vertical");
        }

        // No Moving Detection
        else if (lwTemplateItemModel.getType() == 2) {
            lwSensorActionRequest.setType("noMoving");
        }

        // No Action Detection
        else if (lwTemplateItemModel.getType() == 8) {
            lwSensorActionRequest.setType("noAction");
        }

        // The report is fire-and-forget: the response and errors are only logged, and adding it to
        // compositeDisposable lets onDestroy dispose a pending request.
        if (compositeDisposable != null) {
            compositeDisposable.add(mDataManager.putSensorAction(lwSensorActionRequest)
                    .subscribeOn(Schedulers.io())
                    .subscribe(s -> {
                        Timber.d("putSensorAction - subscribe - response" + s);
                    }, throwable -> {
                        Timber.d("putSensorAction");
                    }));
        }

    }

    /**
     * Tapping opens MainActivity in a cleared task with the value 99 under the kw_type key;
     * request code 0 with update-current means each new notification's intent replaces the extras
     * of earlier ones.
     */
    protected void showLocalNotification(String title, String text, boolean isFindMe) {
        Timber.d("showLocalNotification - %s", text);

        //tap on notify will open Main activity
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(getString(R.string.kw_type), 99);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pIntent;
        pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel))
                .setSmallIcon(AppUtils.getNotificationIconId(getApplicationContext(), mDataManager))
                .setContentTitle(title).setContentText(text)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pIntent)
                .setColor(AppUtils.getNotificationIconColor());

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Clearing the sound here overrides the default notification sound set on the builder
        // above.
        mBuilder.setSound(null);
        // The channel is created on each call with high importance; the same id is used by the
        // pause-request notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.default_notification_channel), LONE_WORKER_NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Notification notification = mBuilder.build();
        notification.flags = Notification.FLAG_INSISTENT;

        // Find Me reuses one id so repeated calls replace a single notification; other alarms take
        // the next value of the shared request-code counter so each one stays visible.
        if (isFindMe) {
            notificationManager.notify(LONE_WORKER_NOTIFICATION_TAG, NOTIFICATION_ID_FOR_FIND_ME, mBuilder.build());
        } else {
            int numMessages = CommonUtils.nextRequestCode.incrementAndGet();
            notificationManager.notify(LONE_WORKER_NOTIFICATION_TAG, numMessages, mBuilder.build());
        }
    }

    /**
     * A new looping player is created only when none exists or the current one has stopped, so the
     * ten-second Find Me calls do not stack players; MediaPlayer.create returns null when the
     * sound cannot be loaded.
     */
    private void playSoundFindMeBg(String fileName) {
        Timber.d("playSoundFindMeBg");

        AudioService.activeMaxSoundVolume(getApplicationContext());

        if (mMediaPlayer == null || !mMediaPlayer.isPlaying()) {
            mMediaPlayer = MediaPlayer.create(getBaseContext(), FileUtils.getFileSound(fileName, getBaseContext()));
            if (mMediaPlayer != null) {
                mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
            }
        }

    }

    /**
     * Each Wi-Fi start command registers the receiver and replaces the stored filter.
     */
    private void registerInternetConnectionState() {
        Timber.d("registerInternetConnectionState");

        sIntentWifi = new IntentFilter(WIFI_STATE_CHANGE);
        registerReceiver(mWifiStateReceiver, sIntentWifi);
        isWifiStateReceiverRegistered = true;
    }

    /**
     * On API 24 and higher each Wi-Fi state broadcast replaces the default-network callback, whose
     * onAvailable and onLost both publish on subject 59; earlier versions publish directly.
     * onWifiChanged then checks the actual Wi-Fi state.
     */
    private final BroadcastReceiver mWifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            if (intentAction.equals(WIFI_STATE_CHANGE)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
                    if (mNetworkCallback != null) {
                        connectivityManager.unregisterNetworkCallback(mNetworkCallback);
                    }
                    mNetworkCallback = new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(Network network) {
                            Timber.d("onAvailable");
                            RxBus.publish(59, true);
                        }

                        @Override
                        public void onLost(Network network) {
                            Timber.d("onLost");
                            RxBus.publish(59, true);
                        }
                    };
                    connectivityManager.registerDefaultNetworkCallback(mNetworkCallback);
                } else {
                    RxBus.publish(59, true);
                }
            }
        }
    };

    /**
     * Registered as not exported, so only broadcasts from this app reach the receiver.
     */
    private void registerUserSelectionReceiver() {
        Timber.d("registerUserSelectionReceiver");

        IntentFilter filter = new IntentFilter();
        filter.addAction("ch.galvonix.insta.ACTION_USER_RESPONSE_RECEIVED");
        ContextCompat.registerReceiver(this, mUserSelectionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        isUserSelectionReceiverRegistered = true;
    }

    /**
     * A pause choice stores pause details of type 0, which the charger-disconnect path later
     * resumes automatically; whatever the extras, the request is marked satisfied and notification
     * 10 is cancelled.
     */
    private final BroadcastReceiver mUserSelectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.d("mUserSelectionReceiver");

            if(intent.getExtras() != null && intent.getExtras().getString("USER_SELECTION") != null) {
                String action = intent.getExtras().getString("USER_SELECTION");
                switch (action) {
                    case "ch.galvonix.insta.ACTION_LONEWORKER_PAUSE":
                        final LoneworkerPauseDetails pauseDetails = new LoneworkerPauseDetails(0);
                        mDataManager.pauseLoneworker(pauseDetails);
                        LoneWorkerUtils.pauseProtection(getApplicationContext(), pauseDetails);
                        break;

                    case "ch.galvonix.insta.ACTION_LONEWORKER_KEEP":
                        mDataManager.resumeLoneworker();
                        break;
                }
            }
            mDataManager.setLoneworkerPauseRequestSatisfied(true);
            cancelLocalLoneworkerPauseRequestNotification();
        }
    };

    /**
     * On connect, a pause request is raised only while protection is active, as subject 76 when
     * the app is in the foreground or as a notification otherwise. On disconnect, the request is
     * withdrawn and only a type 0 pause is resumed; other pause types stay in effect.
     */
    private final BroadcastReceiver mChargerConnectionChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.d("mChargerConnectionChangeReceiver");
            if (intent.getAction().equalsIgnoreCase(ACTION_POWER_CONNECTED)) {

                Timber.d("mChargerConnectionChangeReceiver ACTION_POWER_CONNECTED");
                //Check for LW protection pause
                if(!mDataManager.isLoneworkerPaused()) {
                    mDataManager.setLoneworkerPauseRequestSatisfied(false);
                    if(MvpApp.isApplicationInForeground()) {
                        RxBus.publish(76, true);
                    } else {
                        showLocalLoneworkerPauseRequestNotification();
                    }
                }

            } else if (intent.getAction().equalsIgnoreCase(ACTION_POWER_DISCONNECTED)) {

                Timber.d("mChargerConnectionChangeReceiver ACTION_POWER_DISCONNECTED");

                //Cancel pause request notification
                cancelLocalLoneworkerPauseRequestNotification();
                RxBus.publish(76, false);
                mDataManager.setLoneworkerPauseRequestSatisfied(true);

                //check for pause entry and resume protection according to entry type
                if(mDataManager.isLoneworkerPaused()) {
                    final LoneworkerPauseDetails pauseDetails = mDataManager.getLoneworkerPauseDetails();
                    if(pauseDetails.getType() == 0) {
                        Toast.makeText(context, Language.getText(TextIds.LONEWORKER_PROTECTION_WAS_RESUMED.toString()), Toast.LENGTH_SHORT).show();
                        mDataManager.resumeLoneworker();
                        LoneWorkerUtils.resumeProtection(getApplicationContext(), mDataManager.getUserSettingPref());
                        RxBus.publish(78,true);
                    }
                }

            }
        }
    };

    /**
     * Registered only from onCreate when the charging permission is granted, together with the
     * user-selection receiver.
     */
    private void registerChargerConnectionChangeReceiver() {
        Timber.d("registerChargerConnectionChangeReceiver");

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_POWER_CONNECTED);
        intentFilter.addAction(ACTION_POWER_DISCONNECTED);
        registerReceiver(mChargerConnectionChangeReceiver, intentFilter);
        isBatterChargerConnectionChangeReceiverRegistered = true;
    }

    /**
     * Id 10 matches the one cancelled by cancelLocalLoneworkerPauseRequestNotification; the
     * notification is not auto-cancelled, and the two button actions equal the case labels handled
     * in mUserSelectionReceiver.
     */
    private void showLocalLoneworkerPauseRequestNotification() {

        new LocalNotification.Builder(this)
                .setNotificationId(10)
                .setChannelId(getString(R.string.default_notification_channel))
                .setChannelName(LONE_WORKER_NOTIFICATION_CHANNEL)
                .setIcon(AppUtils.getNotificationIconId(getApplicationContext(), mDataManager))
                .setTitle(Language.getText(TextIds.CHARGER_WAS_CONNECTED.toString()))
                .setText(Language.getText(TextIds.LONEWORKER_PROTECTION_PAUSE_REQUEST.toString()))
                .setAutoCancellable(false)
                .setSoundUri(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(AppUtils.getNotificationIconColor())
                .addButton(new NotificationButton(Language.getText(TextIds.LONEWORKER_PAUSE_REQUEST_APPROVE.toString()), "ch.galvonix.insta.ACTION_LONEWORKER_PAUSE"))
                .addButton(new NotificationButton(Language.getText(TextIds.LONEWORKER_PAUSE_REQUEST_DECLINE.toString()), "ch.galvonix.insta.ACTION_LONEWORKER_KEEP"))
                .build()
                .show();

    }

    private void cancelLocalLoneworkerPauseRequestNotification() {
        NotificationUtils.cancelNotification(this, 10);
    }

    /**
     * Creates and adds a new set of item model to a LoneWorkerSetting.
     *
     * @param sensor        the template to be added
     * @param isTest        whether the setting runs in test mode
     */
    private void activateLoneWorker(LWTemplateItemModel sensor, boolean isTest) {
        // In test mode a setting is always added; otherwise only when no detector of the same type
        // is running. Each setting holds one item and reads the no-moving sensitivity at creation.
        Timber.d("activateLoneWorker");

        if (!checkLoneWorkerTypeRunning(sensor) || isTest) {
            List<LWTemplateItemModel> sensors = new ArrayList<>();
            sensors.add(sensor);
            LoneWorkerSetting lws = new LoneWorkerSetting(sensors, isTest, mDataManager.getNomovingSensitivity());
            sLoneWorkerSettings.add(lws);
        }
    }

    /**
     * Checks if there is a lone worker alarm type running already or not.
     *
     * @return true if yes, false otherwise
     */
    private boolean checkLoneWorkerTypeRunning(LWTemplateItemModel sensor) {
        // Only types 2 and 1 can match; for any other type this returns false, so
        // activateLoneWorker always adds a setting. Example: a type 1 item while a vertical
        // detector runs returns true.
        Timber.d("checkLoneWorkerTypeRunning");

        for (LoneWorkerSetting lws : sLoneWorkerSettings) {
            if (sensor.getType() == 2 && lws.isNoMovingDetectorRunning()) {
                return true;
            } else if (sensor.getType() == 1 && lws.isVerticalDetectorRunning()) {
                return true;
            }
        }
        return false;
    }
}
