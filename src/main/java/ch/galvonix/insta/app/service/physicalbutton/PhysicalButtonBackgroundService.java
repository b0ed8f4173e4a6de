/*
 * Runs a foreground Android service that turns a long press of a hardware button, delivered as a
 * broadcast, into an SOS alert. A press that isn't cancelled within one second calls
 * physicalButtonClick, which checks login, lone-worker permission, find-me state and the
 * template's SOS item before calling sendSOSByButton. With the app in front, that step only opens
 * MainActivity with SOS extras. In the background it runs a beeping countdown shown in the
 * notification, then sends the alert to the server or caches it, and either places an emergency
 * call through a call-state machine or starts find-me. The steps share isHavingSos, callStatus,
 * the countdown timer, DataManager flags and GlobalUtils' timer count.
 */
package ch.galvonix.insta.app.service.physicalbutton;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.CallStatus;
import ch.galvonix.insta.app.common.LWType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.SoundType;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.CachedAlert;
import ch.galvonix.insta.app.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.di.component.DaggerServiceComponent;
import ch.galvonix.insta.app.di.component.ServiceComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.AudioService;
import ch.galvonix.insta.app.service.callservice.CallService;
import ch.galvonix.insta.app.service.network.DefaultNetworkService;
import ch.galvonix.insta.app.service.network.NetworkService;
import ch.galvonix.insta.app.service.vibration.DefaultVibrationService;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.utils.AppUtils;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.DeviceUtils;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.PendingIntentFlag;
import ch.galvonix.insta.app.utils.ToastUtils;
import ch.galvonix.insta.domain.common.api.AppConstants;
import ch.galvonix.insta.domain.service.vibration.VibrationService;

import com.androidnetworking.error.ANError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Started only through start(), which uses startForegroundService, so both onCreate and
 * onStartCommand call startForeground to post the required notification.
 */
public class PhysicalButtonBackgroundService extends Service {

    /**
     * Action put on the notification's button intent; onStartCommand matches it and cancels the
     * SOS countdown.
     */
    private static final String ACTION_FIND_ME = "action_find_me";
    private static final String TAG = "PhysicalButtonService";
    /**
     * startForeground passes NOTIFICATION_CHANNEL_NAME then NOTIFICATION_CHANNEL to
     * createNotificationChannel, while updateNotification passes NOTIFICATION_CHANNEL_ID then
     * NOTIFICATION_CHANNEL_NAME.
     */
    private static final String NOTIFICATION_CHANNEL = "Physical button service";
    private static final String NOTIFICATION_CHANNEL_NAME = "PhysicalButtonService";
    private static final String NOTIFICATION_CHANNEL_ID = "87686632";
    /**
     * Sentinel for updateNotification: shows the plain service text with no tap action.
     */
    private static final int NOTIFICATION_CAN_NOT_CLICK = -1;
    /**
     * Sentinel for updateNotification: shows the end-of-countdown text, which opens MainActivity
     * with the SOS extra set to false; any other value is taken as milliseconds left.
     */
    private static final int NOTIFICATION_COUNT_TO_ZERO = 0;
    /**
     * The foreground notification and every update share this id, so each notify call replaces the
     * one shown notification.
     */
    private static final int NOTIFICATION_ID = 9876;
    @Inject
    DataManager mDataManager;

    @Inject
    CallService callService;

    private ToastUtils toast;
    private NetworkService networkService;

    /**
     * Non-null only while a background countdown exists; dismissCountDown and onDestroy cancel it
     * and set it back to null.
     */
    private CountDownTimer countDown;
    /**
     * Set by SUBJECT_SOS events and by the foreground path of sendSOSByButton; while true, that
     * path won't open MainActivity again, and a running countdown is dismissed at its next tick.
     */
    private boolean isHavingSos = false;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Holds the delayed click posted when the button broadcast arrives; the other receiver
     * callback clears it, so only a press held past 1000 ms reaches physicalButtonClick.
     */
    private final Handler handlerPressPhysicalButton = new Handler(Looper.getMainLooper());

    /**
     * Call state machine: IDLE becomes IN_PROGRESS when a call is placed, EXTERNAL_CALL when the
     * line is busy, and IN_PROGRESS becomes PENDING when another call is asked for during a call.
     */
    private CallStatus callStatus = CallStatus.IDLE;
    /**
     * The listener treats the first IDLE callback after registration as the initial event and
     * ignores it in PENDING and IN_PROGRESS; this flag records that it has arrived.
     */
    private boolean isPhoneListenerStartedSendingEvents = false;

    private PhoneStateListener phoneStateListener;
    private TelephonyManager telephonyManager;


    /**
     * Created in onCreate and used on each countdown tick.
     */
    VibrationService vibrationService;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can't bind; the service only runs when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Timber.d("onCreate");

        // Injection has to happen before startForeground below, which reads mDataManager for the
        // notification icon.
        final ServiceComponent serviceComponent = DaggerServiceComponent.builder()
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build();

        serviceComponent.inject(this);

        startForeground();
        // The receiver is registered once per service instance; onDestroy unregisters it.
        registerInterButtonPressed();

        // A Boolean true only records the SOS; false also cancels any countdown and restores the
        // plain notification. Other payload types are ignored.
        RxBus.subscribe(RxBus.SUBJECT_SOS, this, isSOS -> {
            Timber.d("SUBJECT_SOS - subscribe");
            if (isSOS instanceof Boolean) {
                isHavingSos = (boolean) isSOS;
                if (!isHavingSos) {
                    dismissPhysicalButtonFeature();
                }
            }
        });

        // The payload is not read; any event cancels the countdown and restores the plain
        // notification.
        RxBus.subscribe(RxBus.SUBJECT_STOP_PHYSICAL_NOTIFICATION_WHEN_ENTER_FIND_ME, this, isStopNotification -> {
            Timber.d("SUBJECT_STOP_PHYSICAL_NOTIFICATION_WHEN_ENTER_FIND_ME - subscribe");
            dismissPhysicalButtonFeature();
        });

        toast = new ToastUtils(getApplicationContext());

        networkService = new DefaultNetworkService(getApplicationContext());

        vibrationService = new DefaultVibrationService(getApplicationContext());

        // Stored for the SIM check and call listening; initEmergencyCallUtils fetches it again if
        // it is null.
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the running flag so a later click can start a new countdown.
        if (mDataManager != null) {
            mDataManager.setPhysicalButtonRunning(false);
        }

        // Cancelling here stops further ticks from beeping, vibrating and posting notifications
        // after the service is gone.
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }

        // unregisterReceiver throws if the receiver isn't registered; the exception is logged and
        // shutdown goes on.
        try {
            Timber.d("unregisterReceiver");
            getApplicationContext().unregisterReceiver(buttonPressedReceiver);
        } catch (Exception e) {
            Timber.e("onDestroy - Exception");
        }

        stopForeground(true);

        // Stops call-state callbacks so the listener no longer places calls or changes callStatus.
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

        // Resets the shared remaining-time value to zero.
        GlobalUtils.setTimerCount(0L);
        RxBus.unregister(RxBus.SUBJECT_SOS);
        RxBus.unregister(this);

        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        // START_STICKY restarts can deliver a null intent, hence the null checks before the action
        // is read.
        if (intent != null && intent.getAction() != null) {
            // Sent by the notification's action button built in updateNotification.
            if (intent.getAction().equals(ACTION_FIND_ME)) {
                dismissSOSByNotification(intent);
            }
        }
        // Re-posting the foreground notification on each start also replaces any countdown text
        // with the plain service text.
        startForeground();
        return START_STICKY;
    }

    /**
     * Schedules a restart of this service shortly after the task is removed.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Timber.d("onTaskRemoved");
        Intent restartServiceIntent = new Intent(getApplicationContext(), PhysicalButtonBackgroundService.class);
        // Request code 1 with a one-shot flag: the PendingIntent can be used once to restart the
        // service.
        PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntentFlag.ONE_SHOT_IMMUTABLE);
        AlarmManager alarmService = (AlarmManager) getSystemService(ALARM_SERVICE);
        // From Android 12 exact alarms need SCHEDULE_EXACT_ALARM; without it an inexact alarm is
        // set for the same 4000 ms delay.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.SCHEDULE_EXACT_ALARM) == PackageManager.PERMISSION_GRANTED) {
                alarmService.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 4000, restartServicePendingIntent);
            } else {
                alarmService.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 4000, restartServicePendingIntent);
            }
        } else {
            alarmService.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 4000, restartServicePendingIntent);
        }
        // Resetting the timer count and publishing false reaches this service's own SUBJECT_SOS
        // subscriber, which cancels the countdown.
        GlobalUtils.setTimerCount(0L);
        RxBus.publish(RxBus.SUBJECT_SOS, false);
        super.onTaskRemoved(rootIntent);
    }

    private void startForeground() {
        Timber.d("startForeground");
        // Built once per call and posted with NOTIFICATION_ID, the id every later update reuses.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CommonUtils.createNotificationChannel(this, NOTIFICATION_CHANNEL_NAME, NOTIFICATION_CHANNEL));
        builder.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager));
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(L.Companion.get(R.string.physical_button_background_service_notification_content));
        builder.setColor(AppUtils.getNotificationIconColor());
        builder.setSound(null);
        builder.setPriority(Notification.PRIORITY_HIGH);

        // If the system refuses to make the service foreground, the exception is logged and the
        // service stops itself.
        try {
            startForeground(NOTIFICATION_ID, builder.build());
        } catch (Exception e) {
            Timber.e("Error starting foreground service %s", e.toString());
            stopSelf();
        }
    }

    private void updateNotification(long timeLeft) {
        Timber.d("updateNotification " + timeLeft);
        // The int cast lets the sentinels -1 and 0 be matched by the switch; other values are
        // remaining milliseconds.
        int time = (int) timeLeft;
        switch (time) {
            case NOTIFICATION_COUNT_TO_ZERO:
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("lw_is_physical_button_sos_activated", false);
                // Request code 0 and an equal intent are also used in the default case, so with
                // UPDATE_CURRENT whichever case ran last sets the extra value the PendingIntent
                // carries.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CommonUtils.createNotificationChannel(this, NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME));
                builder.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager));
                builder.setContentTitle(getString(R.string.app_name));
                builder.setContentText(L.Companion.get(R.string.notification_content_screen_1));
                builder.setColor(AppUtils.getNotificationIconColor());
                builder.setAutoCancel(true);
                builder.setPriority(Notification.PRIORITY_HIGH);
                builder.setContentIntent(pendingIntent);

                NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, builder.build());
                break;
            case NOTIFICATION_CAN_NOT_CLICK:
                NotificationCompat.Builder notificationCantClick = new NotificationCompat.Builder(this, CommonUtils.createNotificationChannel(this, NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME));
                notificationCantClick.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager));
                notificationCantClick.setContentTitle(getString(R.string.app_name));
                notificationCantClick.setContentText(L.Companion.get(R.string.physical_button_background_service_notification_content));
                notificationCantClick.setColor(AppUtils.getNotificationIconColor());
                notificationCantClick.setAutoCancel(true);
                notificationCantClick.setPriority(Notification.PRIORITY_HIGH);
                NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notificationCantClick.build());
                break;
            default:
                // Remaining milliseconds are rounded up to whole seconds, e.g. 4350 ms gives 4.35
                // and shows 5, so the text never shows 0 while the timer still runs.
                String textTimer = String.valueOf((int) Math.ceil((timeLeft / 1000.0)));
                Intent mainActivityIntent = new Intent(this, MainActivity.class);
                mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mainActivityIntent.putExtra("lw_is_physical_button_sos_activated", true);
                PendingIntent mainPendingIntent = PendingIntent.getActivity(this, 0, mainActivityIntent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE);

                Intent dummyIntent = new Intent(this, PhysicalButtonBackgroundService.class);
                dummyIntent.setAction(ACTION_FIND_ME);
                // Tapping this action sends ACTION_FIND_ME back to onStartCommand, which leads to
                // dismissSOSByNotification.
                PendingIntent dummyPendingIntent = PendingIntent.getService(this, 0, dummyIntent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE);

                NotificationCompat.Builder normalNotification = new NotificationCompat.Builder(this, CommonUtils.createNotificationChannel(this, NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME));
                normalNotification.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager));
                normalNotification.setContentTitle(getString(R.string.app_name));
                normalNotification.setContentText(textTimer);
                normalNotification.setColor(AppUtils.getNotificationIconColor());
                normalNotification.setAutoCancel(true);
                normalNotification.setPriority(Notification.PRIORITY_HIGH);
                normalNotification.setContentIntent(mainPendingIntent);
                normalNotification.addAction(R.drawable.ic_x_32px_micro_copie, getString(R.string.title_find_me), dummyPendingIntent);

                NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, normalNotification.build());
                break;
        }
    }

    private void dismissSOSByNotification(Intent intent) {
        // Publishing false reaches this service's own subscriber, which cancels the countdown and
        // shows the plain notification.
        RxBus.publish(RxBus.SUBJECT_SOS, false);
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            bundle.putBoolean("lw_is_physical_button_sos_activated", false);
        }
        // Resets the shared remaining-time value to zero.
        GlobalUtils.setTimerCount(0L);
    }

    public static void start(Context context) {
        Timber.d("start");
        // startForegroundService requires the service to call startForeground soon after; onCreate
        // and onStartCommand both do.
        context.startForegroundService(new Intent(context, PhysicalButtonBackgroundService.class));
    }

    public static void stop(Context context) {
        Timber.d("stop");
        context.stopService(new Intent(context, PhysicalButtonBackgroundService.class));
    }

    /**
     * Checks run in order: a logged-out user or missing lone-worker permission or flag get a
     * toast; an active or pending find-me silently ignores the click; no active SOS item gives a
     * toast; a countdown already running ignores the click.
     */
    public void physicalButtonClick() {
        Timber.d("physicalButtonClick");
        UserSetting userSetting = mDataManager.getUserSettingPref();
        if (mDataManager.getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            toast.make(L.Companion.get(R.string.user_logged_out_account_has_been_delete_message), Toast.LENGTH_SHORT);
        } else if (userSetting.getPermissionLoneWorker() != 1 || userSetting.getFlagLoneWorker() != 1) {
            toast.make(L.Companion.get(R.string.button_flash_send_no_permission_title), Toast.LENGTH_SHORT);
        }  else if (!mDataManager.getIsFindMeActivated() && !mDataManager.getPendingFindMe()) {
            if (checkHaveSOS()) {
                if (!mDataManager.getPhysicalButtonRunning()) {
                    sendSOSByButton();
                }
            } else {
                toast.make(L.Companion.get(R.string.button_flash_send_no_sos_title), Toast.LENGTH_SHORT);
            }
        }
    }

    protected void registerInterButtonPressed() {
        Timber.d("registerInterButtonPressed");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver.
        getApplicationContext().registerReceiver(buttonPressedReceiver, PhysicalButtonAction.INSTANCE.prepareIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Created at field initialisation, before onCreate; each callback returns null to fit the
     * function type it is passed as. The first callback cancels a pending click; the second
     * schedules physicalButtonClick 1000 ms later, so a click only happens if the first doesn't
     * run within that second.
     */
    private final BroadcastReceiver buttonPressedReceiver = PhysicalButtonAction.INSTANCE.getBroadcastReceiver(() -> {
        Timber.d("Key released");
        handlerPressPhysicalButton.removeCallbacksAndMessages(null);
        return null;
    }, () -> {
        Timber.d("Key pressed");
        handlerPressPhysicalButton.postDelayed(this::physicalButtonClick,1000);
        return null;
    });

    /**
     * Returns true as soon as one template item is of type SOS with status 1; a null template or
     * an empty item list gives false.
     */
    private boolean checkHaveSOS() {
        Timber.d("checkHaveSOS");

        LWTemplateModel template = mDataManager.getUserSettingPref().getTemplate();
        if (template != null) {
            for (LWTemplateItemModel itemSetting : template.getItems()) {
                if (itemSetting.getType() == LWType.SOS && itemSetting.getStatus() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    private void dismissPhysicalButtonFeature() {
        dismissCountDown();
        // -1 is NOTIFICATION_CAN_NOT_CLICK, which restores the plain service text without a tap
        // action.
        updateNotification(-1L);
    }

    private void dismissCountDown() {
        Timber.d("dismissCountDown");
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        // The running flag is cleared even when no timer existed.
        mDataManager.setPhysicalButtonRunning(false);
    }

    /**
     * synchronized so two calls can't interleave their checks and updates of isHavingSos and the
     * countdown.
     */
    protected synchronized void sendSOSByButton() {
        Timber.d("sendSOSByButton");

        if (MvpApp.isApplicationInForeground()) {
            Timber.d("sendSOSByButton - in foreground");

            // Makes the activity launch happen at most once until isHavingSos is set back to
            // false.
            if (isHavingSos) {
                return;
            } else {
                isHavingSos = true;
            }

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("lw_is_physical_button_sos_activated", true);
            intent.putExtra("lw_physical_button_sos_activated_foreground", true);
            // MainActivity handles the SOS itself, based on the two extras; no countdown or server
            // call happens here.
            startActivity(intent);
        } else {
            Timber.d("sendSOSByButton - in background");

            LWTemplateModel template = mDataManager.getUserSettingPref().getTemplate();
            if (template != null) {
                List<LWTemplateItemModel> items = template.getItems();
                // Every template item of type SOS goes through the steps below; its data decides
                // between a countdown and an immediate alert.
                for (LWTemplateItemModel item : items) {
                    if (item.getType() == LWType.SOS) {
                        if (item.getData() != null) {
                            MainActivity.isPhysicalButton = true;

                            // Set before the timer starts so physicalButtonClick ignores more
                            // clicks during the countdown.
                            mDataManager.setPhysicalButtonRunning(true);

                            // The countdown setting is in seconds and the shared count in
                            // milliseconds, e.g. 10 becomes 10000, giving a timer that ticks every
                            // 1000 ms.
                            GlobalUtils.setTimerCount(TimeUnit.SECONDS.toMillis(item.getData().getCountdown()));
                            countDown = new CountDownTimer(GlobalUtils.getTimerCount(), 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Each tick stores the remaining time in the shared count and
                                    // shows it in the notification, rounded up to seconds.
                                    GlobalUtils.setTimerCount(millisUntilFinished);
                                    updateNotification(GlobalUtils.getTimerCount());

                                    if (getApplicationContext() != null) {
                                        // A beep and a vibration on every tick signal that the
                                        // countdown is still running.
                                        AudioService.playSound(getApplicationContext(), SoundType.BEEP, 1);
                                        vibrationService.doSingleVibration(AppConstants.VIBRATION_DURATION);
                                    }

                                    // If isHavingSos becomes true during the countdown, the timer
                                    // is cancelled and the notification returns to its plain text.
                                    // This happens when the activity path ran or SUBJECT_SOS carried
                                    // true.
                                    if (isHavingSos) {
                                        dismissPhysicalButtonFeature();
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    Timber.d("sendSOSDialog - onFinish");

                                    // The finished countdown resets the shared count, stops the
                                    // beeping and sends the alert before any call or find-me step.
                                    GlobalUtils.setTimerCount(0L);
                                    AudioService.stop();
                                    sendLWSOSToServer();

                                    if (CommonUtils.hasFindMe(mDataManager)) {
                                        // If find-me is already pending, only the alert is sent;
                                        // the notification and running flag are updated here
                                        // because the early return skips the same steps at the
                                        // end.
                                        if (mDataManager.getPendingFindMe()) {
                                            Timber.d("sendSOSByButton - find me already triggered, only sending API request");
                                            updateNotification(NOTIFICATION_COUNT_TO_ZERO);
                                            mDataManager.setPhysicalButtonRunning(false);
                                            return;
                                        } else {
                                            Timber.d("sendSOSByButton - find me will be triggered, stop handling other prealarms");
                                            mDataManager.setPendingFindMe(true);
                                        }
                                    } else {
                                        MainActivity.isPhysicalButton = false;
                                    }

                                    // The listener has to be registered before handleNewCall
                                    // places a call, so the call's end is seen and find-me can
                                    // follow.
                                    initEmergencyCallUtils();

                                    // The call is placed only when calls are allowed, a number
                                    // exists, READ_PHONE_STATE is granted and the SIM is ready;
                                    // otherwise find-me is tried at once. After a call, the
                                    // listener runs launchFindMeIfNeeded when it ends.
                                    if (isEmergencyCallEnabled()
                                            && getEmergencyPhone() != null
                                            && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                                            && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                                        Timber.d("sendSOSDialog- SIM_STATE_READY");
                                        handleNewCall();
                                    } else {
                                        Timber.d("No call permission");
                                        launchFindMeIfNeeded();
                                    }

                                    // Reached after either branch: the notification shows the end
                                    // state and new clicks are accepted again.
                                    updateNotification(NOTIFICATION_COUNT_TO_ZERO);
                                    mDataManager.setPhysicalButtonRunning(false);
                                }
                            };

                            countDown.start();
                        } else {
                            // With no item data there is no countdown: the alert is sent at once,
                            // and the notification and running flag aren't changed.
                            sendLWSOSToServer();
                            if (CommonUtils.hasFindMe(mDataManager)) {
                                if (mDataManager.getPendingFindMe()) {
                                    Timber.d("sendSOSByButton - find me already triggered, only sending API request");
                                    return;
                                } else {
                                    Timber.d("sendSOSByButton - find me will be triggered, stop handling other prealarms");
                                    mDataManager.setPendingFindMe(true);
                                }
                            }

                            initEmergencyCallUtils();

                            if (isEmergencyCallEnabled()
                                    && getEmergencyPhone() != null
                                    && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                                    && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                                Timber.d("sendSOSDialog- SIM_STATE_READY");
                                handleNewCall();
                            } else {
                                Timber.d("No call permission");
                                launchFindMeIfNeeded();
                            }
                        }
                    }
                }
            }
        }
    }

    public void sendLWSOSToServer() {
        // The container is recreated when it is missing or disposed, so later requests can still
        // be added.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }

        LWSensorActionRequest request = new LWSensorActionRequest();
        request.setType("sos");

        if (!networkService.isNetworkConnected()) {
            // Cached alerts get a time in whole epoch seconds, truncated, e.g. 1234567 ms gives
            // 1234 s.
            long currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
            mDataManager.insertCachedAlert(new CachedAlert(request.getType(), currentTime));
        } else {
            Timber.d("[API] Send SOS event by physical button");
            // The request runs on an io thread and both callbacks run on the main thread, where
            // the DataManager updates and RxBus events happen.
            mCompositeDisposable.add(mDataManager.putSensorAction(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        Timber.d("sendLWSOSToServer - response received");
                        // A server reply makes find-me disarm available and tells subscribers the
                        // SOS was delivered.
                        mDataManager.setIsFindMeDisarmAvailable(true);
                        RxBus.publish(RxBus.SUBJECT_SOS_ACTION_SENT, true);

                    }, throwable -> {
                        Timber.d("sendLWSOSToServer - throwable");
                        // Any throwable that isn't an ANError goes straight to the caching step
                        // below.
                        if (throwable instanceof ANError) {
                            ANError error = (ANError) throwable;
                            // An error code of 0 or a "connectionError" detail means no server
                            // reply. In that case disarm stays unavailable and SUBJECT_SOS_ACTION_SENT is not
                            // published.
                            if (error.getErrorCode() != 0 && !error.getErrorDetail().equals("connectionError")) {
                                mDataManager.setIsFindMeDisarmAvailable(true);
                                RxBus.publish(RxBus.SUBJECT_SOS_ACTION_SENT, true);
                                return;
                            }
                        }
                        // Without a server reply the alert is cached like an offline one, to be sent later.
                        mDataManager.insertCachedAlert(new CachedAlert(request.getType(), TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                    }));
        }
    }

    private void launchFindMeIfNeeded() {
        Timber.d("launchFindMeIfNeeded");
        // The application context is cast to MvpApp for the find-me availability check and
        // routing.
        MvpApp app = (MvpApp) getApplicationContext();
        // Both the template's find-me and the app's availability must hold; otherwise nothing
        // happens.
        if (CommonUtils.hasFindMe(mDataManager) && app.isFindMeActivationAvailable()) {
            Timber.d("launchFindMeIfNeeded - Find Me Available");
            // Set before routing; while it is true physicalButtonClick ignores the button.
            mDataManager.setIsFindMeActivated(true);
            Timber.d("launchFindMeIfNeeded - setIsFindMeActivated");
            app.routeToFindMeForPhysicalButton(this);
            processFindMeInBackground();
        }
    }

    private void processFindMeInBackground() {
        Timber.d("processFindMeInBackground");
        // The extra carries an action string for AccelerometerService to handle find-me for this
        // button.
        Intent accelerometerIntent = new Intent(getApplicationContext(), AccelerometerService.class);
        accelerometerIntent.putExtra("ch.soxes.sensor.action", "ch.soxes.loneworker.KEY_PROCESS_FIND_ME_ON_SOS_PHYSICAL_BUTTON");
        // A wake lock is taken through DeviceUtils before the accelerometer service is started.
        DeviceUtils.wakeLock(getApplicationContext(), "LWService::lock", 0);
        getApplicationContext().startForegroundService(accelerometerIntent);
    }

    private PhoneStateListener getPhoneStateListener() {
        // Only IDLE callbacks move the machine forward; other states only mark an external call
        // when nothing is in progress. Example: handleNewCall sets IN_PROGRESS and dials, the
        // first IDLE sets the flag, OFFHOOK changes nothing, and the IDLE after hang-up returns to
        // IDLE and runs find-me.
        PhoneStateListener phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                Timber.e("onCallStateChanged with state: " + state);

                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    Timber.d("phoneStateListener - CALL_STATE_IDLE");

                    switch (callStatus) {
                        // PENDING means a second call waits for the current one to end; on that
                        // end, find-me is tried and the waiting call is placed.
                        case PENDING: {
                            if (isPhoneListenerStartedSendingEvents) {
                                // phone call ended, we can start pending one
                                Timber.e("CALL ENDED");
                                Timber.e("phoneStateListener - Ready to start pending call");

                                // check for find me
                                launchFindMeIfNeeded();
                                // set new state
                                callStatus = CallStatus.IN_PROGRESS;
                                // place new alert
                                callService.doEmergencyCall(PhysicalButtonBackgroundService.this, getEmergencyPhone());
                            } else {
                                Timber.d("phoneStateListener - initial event received");
                                isPhoneListenerStartedSendingEvents = true;
                            }
                            Timber.e("CALL ENDED");
                            Timber.e("phoneStateListener - Ready to start pending call");

                            break;
                        }
                        // The end of our own call: state returns to IDLE, find-me is tried,
                        // listening stops and the flag is reset so initEmergencyCallUtils
                        // registers again next time.
                        case IN_PROGRESS: {
                            if (isPhoneListenerStartedSendingEvents) {
                                Timber.e("CALL ENDED");
                                Timber.d("phoneStateListener - IN_PROGRESS -> IDLE");
                                callStatus = CallStatus.IDLE;
                                launchFindMeIfNeeded();
                                // Uses the field, which holds this same listener because
                                // initEmergencyCallUtils stores it there.
                                telephonyManager.listen(PhysicalButtonBackgroundService.this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
                                isPhoneListenerStartedSendingEvents = false;
                            } else {
                                Timber.d("phoneStateListener - initial event received");
                                isPhoneListenerStartedSendingEvents = true;
                            }

                            break;
                        }
                        // Any IDLE event in this state is taken as the end of the other call, and
                        // the emergency call is placed at once.
                        case EXTERNAL_CALL: {
                            Timber.d("phoneStateListener - EXTERNAL_CALL -> IN_PROGRESS");
                            isPhoneListenerStartedSendingEvents = true;
                            callStatus = CallStatus.IN_PROGRESS;
                            callService.doEmergencyCall(PhysicalButtonBackgroundService.this, getEmergencyPhone());
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } else {
                    // external phone call
                    if (callStatus == CallStatus.IDLE) {
                        // phone call started, we have to postpone
                        callStatus = CallStatus.EXTERNAL_CALL;
                    }
                }
            }
        };
        return phoneStateListener;
    }

    private void initEmergencyCallUtils() {
        Timber.d("initEmergencyCallUtils");
        // Setup runs when calls are allowed or a number exists; handleNewCall is only reached when
        // both hold.
        if (isEmergencyCallEnabled() || getEmergencyPhone() != null) {
            // One listener is created and reused across alerts.
            if (phoneStateListener == null) {
                phoneStateListener = getPhoneStateListener();
            }
            if (telephonyManager == null) {
                telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            }

            // Registers only when no listening cycle is active and no call is tracked, so the
            // listener isn't registered twice.
            if (!isPhoneListenerStartedSendingEvents && callStatus == CallStatus.IDLE) {
                // From Android 12 call-state listening needs READ_PHONE_STATE; without it nothing
                // is registered. Older versions register with no check.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        Timber.d("initEmergencyCallUtils -  starting listening");
                        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                    } else {
                        Timber.d("No call permission");
                    }
                } else {
                    Timber.d("initEmergencyCallUtils -  starting listening");
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
            }
        }
    }

    private void handleNewCall() {
        Timber.d("handleNewCall");

        switch (callStatus) {
            // EXTERNAL_CALL falls through so the line is checked again; if it is free now, the
            // call is placed right away.
            case EXTERNAL_CALL:
                Timber.d("CALL LINE IS BUSY");
                // falls through
            case IDLE: {
                boolean isCallLineBusy = telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
                if (isCallLineBusy) {
                    // external phone call, we have to wait
                    Timber.d("CALL LINE IS BUSY");
                    // The listener's EXTERNAL_CALL branch places the call once the other call
                    // ends.
                    callStatus = CallStatus.EXTERNAL_CALL;
                } else {
                    // place new alert
                    Timber.d("SET CallStatus.IN_PROGRESS");
                    callStatus = CallStatus.IN_PROGRESS;
                    callService.doEmergencyCall(PhysicalButtonBackgroundService.this, getEmergencyPhone());
                }
                break;
            }
            case IN_PROGRESS:
                // we have to wait
                Timber.d("SET CallStatus.PENDING");
                // The listener's PENDING branch places this call once the current one ends; a
                // request while already PENDING is ignored by the default case.
                callStatus = CallStatus.PENDING;
                break;
            default:
                break;
        }
    }

    /**
     * False when settings or template are missing; calls need allowEmergencyCall to equal 1.
     */
    private boolean isEmergencyCallEnabled() {
        UserSetting userSetting = mDataManager.getUserSettingPref();
        return userSetting != null
                && userSetting.getTemplate() != null
                && userSetting.getTemplate().getAllowEmergencyCall() == 1;
    }

    /**
     * Returns null if the template, settings, emergency settings or phone is missing, and callers
     * then skip the call.
     */
    private String getEmergencyPhone() {
        LWTemplateModel template = mDataManager.getUserSettingPref().getTemplate();
        if (template != null
                && template.getSettings() != null
                && template.getSettings().getEmergencyCallSettings() != null
                && template.getSettings().getEmergencyCallSettings().getPhone() != null) {
            return template.getSettings().getEmergencyCallSettings().getPhone();
        }
        return null;
    }

}
