/*
 * Keeps a service running that listens for a hardware key broadcast and turns a press held for one
 * second into an SOS. The receiver posts physicalButtonClick after a one-second delay and cancels
 * it if the key is released first. physicalButtonClick checks login, the lone-worker flags,
 * find-me state, an SOS template item and the network, then calls sendSOSByButton. With the app in
 * the foreground, sendSOSByButton opens MainActivity. Otherwise it runs a CountDownTimer whose
 * ticks rewrite one notification and whose finish posts the SOS and starts find-me processing. The
 * isHavingSos flag, fed by bus subject 66, and the DataManager's physical-button-running flag are
 * the shared state: one cancels a running countdown and the other blocks a new one.
 */
package ch.galvonix.insta.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.di.component.DaggerServiceComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.utils.AppUtils;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.DeviceUtils;
import ch.galvonix.insta.utils.GlobalUtils;
import ch.galvonix.insta.utils.NetworkUtils;
import ch.galvonix.insta.utils.PendingIntentFlag;
import ch.galvonix.insta.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class PhysicalButtonBackgroundService extends Service {

  private static final String TAG = "PhysicalButtonService";
  /**
   * Passed to updateNotification when the countdown has finished; the value is compared after an
   * int cast and selects the branch that shows the SOS-sent text.
   */
  private static final int NOTIFICATION_COUNT_TO_ZERO = 0;
  /**
   * Sentinel for updateNotification that puts back the plain service notification, which has no
   * tap action and no countdown sound.
   */
  private static final int NOTIFICATION_CAN_NOT_CLICK = -1;
  /**
   * One id for the foreground notification and every update, so each updateNotification call
   * replaces the shown notification instead of adding another.
   */
  private static final int NOTIFICATION_ID = 9876;
  private static final String NOTIFICATION_CHANNEL_NAME = "PhysicalButtonService";
  private static final String NOTIFICATION_CHANNEL_ID = "87686632";
  /**
   * Action of the countdown notification's button; onStartCommand treats it as a request to cancel
   * the countdown.
   */
  private static final String ACTION_FIND_ME = "action_find_me";

  private static final String NOTIFICATION_CHANNEL = "Physical button service";

  /**
   * Main-looper handler that holds the delayed click; a release clears all its callbacks, so only
   * a press held for a full second reaches physicalButtonClick.
   */
  private final Handler handlerPressPhysicalButton = new Handler(Looper.getMainLooper());
  /**
   * Broadcast action for hardware key reports; the receiver reads a key code and a report type
   * from its extras.
   */
  private static final String BUTTON_PRESS = "com.samsung.android.knox.intent.action.HARD_KEY_REPORT";
  /**
   * Only key reports carrying this code are acted on.
   */
  private static final int KEYCODE_PTT = 1015;

  /**
   * The running SOS countdown, or null when none; dismissCountDown and onDestroy cancel and clear
   * it.
   */
  private CountDownTimer countDown;
  private ToastUtils toast;
  /**
   * Holds the SOS request subscription; sendLWSOSToServer creates it on first use or when it has
   * been disposed.
   */
  private CompositeDisposable mCompositeDisposable;
  /**
   * Set from bus subject 66 and by sendSOSByButton; while true, a foreground press opens nothing
   * and the next countdown tick cancels the countdown.
   */
  private boolean isHavingSos = false;

  /**
   * Sound for the countdown notification channel, built once in onCreate.
   */
  private Uri rawPathUri;

  @Inject
  DataManager mDataManager;

  @Override
  public void onCreate() {
    super.onCreate();
    Timber.d("onCreate");
    // Injection must come first, because startForeground reads mDataManager for the notification
    // icon.
    DaggerServiceComponent.builder()
        .applicationComponent(MvpApp.getComponent())
        .build()
        .inject(this);

    // An android.resource URI made of the package name and the raw resource id.
    String pathUri = "android.resource://" + getPackageName() + "/" + R.raw.warning_long;
    rawPathUri = Uri.parse(pathUri);

    // Goes foreground straight away, as the platform requires of a service started with
    // startForegroundService.
    startForeground();
    registerInterButtonPressed();

    // SOS state event
    RxBus.subscribe(66, this, object -> {
      Timber.d("SUBJECT_SOS - subscribe");

      // Non-Boolean payloads are ignored and leave the flag unchanged.
      if (object instanceof Boolean) {
        isHavingSos = (Boolean) object;
      }
    });

    // stop physical button notification when entering find me
    RxBus.subscribe(84, this, object -> {
      Timber.d("SUBJECT_STOP_PHYSICAL_NOTIFICATION_WHEN_ENTER_FIND_ME - subscribe");
      dismissPhysicalButtonFeature();
    });

    toast = new ToastUtils(getApplicationContext());
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Clears the running flag so that a later start of the service can begin a countdown again.
    if (mDataManager != null) {
      mDataManager.setPhysicalButtonRunning(false);
    }

    // Cancelling stops further onTick and onFinish callbacks, so no SOS is sent from a countdown
    // after teardown.
    if (countDown != null) {
      countDown.cancel();
      countDown = null;
    }

    // Unregistering a receiver that is not registered throws IllegalArgumentException; the catch
    // lets the rest of the teardown run.
    try {
      getApplicationContext().unregisterReceiver(mButtonPressedReceiver);
    } catch (Exception e) {
      Timber.e("onDestroy - Exception");
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      stopForeground(STOP_FOREGROUND_REMOVE);
    }

    // Resets the shared countdown value that the timer writes on each tick.
    GlobalUtils.setTimerCount(0);
    RxBus.unregister(66);
    RxBus.unregister(this);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Timber.d("onStartCommand");
    // The notification button arrives here as an ACTION_FIND_ME intent; a sticky restart by the
    // system can deliver a null intent, hence the null checks.
    if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION_FIND_ME)) {
      dismissPhysicalButtonFeature();
    }
    // Runs on every start so the foreground notification is in place after each
    // startForegroundService call.
    startForeground();

    //if we get killed, restart
    return START_STICKY;
  }

  @Override
  public void onTaskRemoved(Intent rootIntent) {
    Timber.d("onTaskRemoved");
    //Restarting the service if it is killed.
    Intent restartServiceIntent = new Intent(getApplicationContext(), PhysicalButtonBackgroundService.class);
    // A one-shot PendingIntent with request code 1; the alarm below fires it once, 4 × 1000 = 4000
    // ms later on the elapsed-realtime clock, to start the service again.
    PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntentFlag.ONE_SHOT_IMMUTABLE);
    AlarmManager alarmService = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

    // For Android 6.0+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
      //Wakes up the device in Idle Mode
      alarmService.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000 * 4, restartServicePendingIntent);
    } else {
      // Android 4.4+
      alarmService.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000 * 4, restartServicePendingIntent);
    }

    // Clears the countdown value and tells subject-66 listeners, this service included, that no
    // SOS is in progress, so isHavingSos becomes false.
    GlobalUtils.setTimerCount(0);
    RxBus.publish(66, false);

    super.onTaskRemoved(rootIntent);
  }

  /**
   * Below Android O nothing is done, so on older versions the service runs without a foreground
   * notification.
   */
  private void startForeground() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

      Timber.d("startForeground");
      // The builder uses the channel id returned by CommonUtils.createNotificationChannel.
      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CommonUtils.createNotificationChannel(this, NOTIFICATION_CHANNEL_NAME, NOTIFICATION_CHANNEL));
      builder.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager));
      builder.setContentTitle(getString(R.string.app_name));
      builder.setContentText(Language.getText(TextIds.PHYSICAL_BUTTON_SERVICE.toString()));
      builder.setColor(AppUtils.getNotificationIconColor());
      builder.setSound(null);
      builder.setPriority(Notification.PRIORITY_HIGH);
      startForeground(NOTIFICATION_ID, builder.build());
    }
  }

  /**
   * On O and later it uses startForegroundService, which obliges the service to call
   * startForeground soon, as onCreate and onStartCommand do.
   */
  public static void start(Context context) {
    Timber.d("start");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      context.startForegroundService(new Intent(context, PhysicalButtonBackgroundService.class));
    } else {
      context.startService(new Intent(context, PhysicalButtonBackgroundService.class));
    }
  }

  public static void stop(Context context) {
    Timber.d("stop");
    context.stopService(new Intent(context, PhysicalButtonBackgroundService.class));
  }

  /**
   * Chooses one of three notifications by the countdown value: the sentinel gives the plain
   * service text; any other non-zero value shows the remaining seconds, with a tap target, an
   * ACTION_FIND_ME button and the warning sound; zero shows the SOS-sent text.
   */
  private void updateNotification(long countdown) {
    Timber.d("updateNotification " + countdown);
    // Below O no notification is updated.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return;
    }
    PendingIntent pendingIntent;
    if ((int) countdown == NOTIFICATION_CAN_NOT_CLICK) {
      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CommonUtils.createNotificationChannel(
          this, NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME));
      builder.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager));
      builder.setContentTitle(getString(R.string.app_name));
      builder.setContentText(Language.getText(TextIds.PHYSICAL_BUTTON_SERVICE.toString()));
      builder.setColor(AppUtils.getNotificationIconColor());
      builder.setAutoCancel(true);
      builder.setPriority(Notification.PRIORITY_HIGH);

      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
      notificationManager.notify(NOTIFICATION_ID, builder.build());
    } else if ((int) countdown != NOTIFICATION_COUNT_TO_ZERO) {
      // Milliseconds to whole seconds rounded up, e.g. 4300 ms gives ceil(4.3) = 5 and 4000 ms
      // gives 4, so a positive remaining time never shows 0.
      String text = String.valueOf((int) Math.ceil(countdown / 1000.0));
      Intent notificationIntent = new Intent(this, MainActivity.class);
      notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // The kw_physical_button extra is true in this branch and false in the SOS-sent branch
      // below.
      notificationIntent.putExtra(getString(R.string.kw_physical_button), true);
      pendingIntent =
          PendingIntent.getActivity(this, 0, notificationIntent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE);

      Intent findMeIntent = new Intent(this, PhysicalButtonBackgroundService.class);
      findMeIntent.setAction(ACTION_FIND_ME);
      // Request code 0 with UPDATE_CURRENT, so each tick reuses and updates the same
      // PendingIntent.
      PendingIntent findMePendingIntent =
          PendingIntent.getService(this, 0, findMeIntent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE);

      // Only this branch uses the channel created with rawPathUri as its sound.
      NotificationCompat.Builder builder =
          new NotificationCompat.Builder(this, CommonUtils.createNotificationChannelWithSound(this,
              NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, rawPathUri));
      builder.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager));
      builder.setContentTitle(getString(R.string.app_name));
      builder.setContentText(text);
      builder.setColor(AppUtils.getNotificationIconColor());
      builder.setAutoCancel(true);
      builder.setPriority(Notification.PRIORITY_HIGH);
      builder.setContentIntent(pendingIntent);
      builder.addAction(R.drawable.ic_launcher_transparent, getString(R.string.xcover_good_btn), findMePendingIntent);

      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
      notificationManager.notify(NOTIFICATION_ID, builder.build());
    } else {
      Intent notificationIntent = new Intent(this, MainActivity.class);
      notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      notificationIntent.putExtra(getString(R.string.kw_physical_button), false);
      pendingIntent =
          PendingIntent.getActivity(this, 0, notificationIntent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE);

      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CommonUtils.createNotificationChannel(
          this, NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME));
      builder.setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager));
      builder.setContentTitle(getString(R.string.app_name));
      builder.setContentText(Language.getText(TextIds.SOS_EVENT_SENT.toString()));
      builder.setColor(AppUtils.getNotificationIconColor());
      builder.setAutoCancel(true);
      builder.setPriority(Notification.PRIORITY_HIGH);
      builder.setContentIntent(pendingIntent);

      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
      notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
  }

  /**
   * Registered on the application context with RECEIVER_NOT_EXPORTED; onDestroy unregisters from
   * that same context.
   */
  protected void registerInterButtonPressed() {
    Timber.d("registerInterButtonPressed");
    IntentFilter abIntentFilter = new IntentFilter();
    abIntentFilter.addAction(BUTTON_PRESS);
    ContextCompat.registerReceiver(getApplicationContext(), mButtonPressedReceiver, abIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
  }

  private final BroadcastReceiver mButtonPressedReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {

      // A missing extra reads as 0, which matches neither the key code nor either report type, so
      // such broadcasts are ignored.
      int keyCode = intent.getIntExtra("com.samsung.android.knox.intent.extra.KEY_CODE", 0);
      int keyState = intent.getIntExtra("com.samsung.android.knox.intent.extra.KEY_REPORT_TYPE", 0);

      // A press schedules physicalButtonClick one second out; a release before then removes it, so
      // a tap shorter than a second does nothing.
      if (keyCode == KEYCODE_PTT && keyState == 1) {
        Timber.d("XCover key pressed");
        //Button key was pressed
        handlerPressPhysicalButton.postDelayed(PhysicalButtonBackgroundService.this::physicalButtonClick, 1000L);
      } else if (keyCode == KEYCODE_PTT && keyState == 2) {
        Timber.d("XCover key released");
        //Button key was released
        handlerPressPhysicalButton.removeCallbacksAndMessages(null);
      }
    }
  };

  /**
   * True when the stored template has at least one item of type 6 with status 1; a null template
   * gives false.
   */
  private boolean checkHaveSOS() {
    Timber.d("checkHaveSOS");
    LWTemplateModel template = mDataManager.getUserSettingPref().getTemplate();
    if (template != null) {
      for (LWTemplateItemModel item : template.getItems()) {
        if (item.getType() == 6 && item.getStatus() == 1) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Cancels and forgets the timer, then clears the running flag so physicalButtonClick can start a
   * new countdown.
   */
  private void dismissCountDown() {
    Timber.d("dismissCountDown");
    if (countDown != null) {
      countDown.cancel();
      countDown = null;
    }

    mDataManager.setPhysicalButtonRunning(false);
  }

  /**
   * The timer is cancelled before the notification is reset, so no later tick overwrites the plain
   * notification.
   */
  private void dismissPhysicalButtonFeature() {
    dismissCountDown();
    updateNotification(NOTIFICATION_CAN_NOT_CLICK);
  }


  /**
   * Starts AccelerometerService with an action extra asking it to process find-me, after taking a
   * wake lock through DeviceUtils.
   */
  private void processFindMeInBackground() {
    Intent intent = new Intent(getApplicationContext(), AccelerometerService.class);
    intent.putExtra("ch.soxes.sensor.action", "ch.soxes.loneworker.KEY_PROCESS_FIND_ME_ON_SOS_PHYSICAL_BUTTON");
    DeviceUtils.wakeLock(getApplicationContext(), "LWService::lock", 0);
    // Foreground start on O and later, the same way this service itself is started.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      getApplicationContext().startForegroundService(intent);
    } else {
      getApplicationContext().startService(intent);
    }
  }

  public void sendLWSOSToServer() {
    Timber.d("sendLWSOSToServer");
    // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is made
    // before adding the request.
    if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
      mCompositeDisposable = new CompositeDisposable();
    }

    LWSensorActionRequest request = new LWSensorActionRequest();
    request.setType("sos");
    // A failure puts the plain notification back in place of "SOS sent" and says so in a toast;
    // the request is not retried.
    mCompositeDisposable.add(mDataManager.putSensorAction(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> Timber.d("sendLWSOSToServer - subscribe"),
            throwable -> {
              Timber.d("sendLWSOSToServer - throwable");
              updateNotification(NOTIFICATION_CAN_NOT_CLICK);
              toast.make(Language.getText(TextIds.REQUEST_FAILED.toString()), Toast.LENGTH_SHORT);
            }));
  }

  /**
   * Synchronized on the service. In the foreground it opens MainActivity once and sets
   * isHavingSos. In the background it walks the template and, for each type-6 item, starts a
   * countdown of that item's seconds, or sends the SOS at once when the item has no data.
   */
  protected synchronized void sendSOSByButton() {
    Timber.d("sendSOSByButton");
    if (MvpApp.isApplicationInForeground()) {
      if (!isHavingSos) {
        isHavingSos = true;
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(getString(R.string.kw_physical_button), true);
        startActivity(intent);
      }
    } else {
      LWTemplateModel template = mDataManager.getUserSettingPref().getTemplate();
      if (template != null) {
        for (LWTemplateItemModel item : template.getItems()) {
          if (item.getType() == 6) {
            if (item.getData() != null) {
              mDataManager.setPhysicalButtonRunning(true);
              // Seconds to milliseconds, e.g. a countdown of 10 gives 10000 ms; the timer then
              // ticks every 1000 ms.
              GlobalUtils.setTimerCount(item.getData().getCountdown() * 1000);
              countDown = new CountDownTimer(GlobalUtils.getTimerCount(), 1000) {
                // Each tick stores the remaining milliseconds globally and shows them rounded up
                // to seconds; if an SOS has started elsewhere in the meantime, the countdown is
                // dropped.
                public void onTick(long millisUntilFinished) {
                  GlobalUtils.setTimerCount(millisUntilFinished);
                  updateNotification(GlobalUtils.getTimerCount());
                  if (isHavingSos) {
                    dismissPhysicalButtonFeature();
                  }
                }

                // The running flag is cleared only after the SOS is sent and find-me is set, so a
                // press during these steps is still refused by physicalButtonClick.
                public void onFinish() {
                  Timber.d("sendSOSDialog - onFinish");
                  GlobalUtils.setTimerCount(0L);
                  sendLWSOSToServer();
                  updateNotification(NOTIFICATION_COUNT_TO_ZERO);
                  ((MvpApp) getApplicationContext()).setFindMe(true);
                  ((MvpApp) getApplicationContext()).checkIsFindMeForPhysicalButton(PhysicalButtonBackgroundService.this);
                  processFindMeInBackground();

                  mDataManager.setPhysicalButtonRunning(false);
                }
              }.start();
            } else {
              //no countdown data, send right away
              sendLWSOSToServer();
            }
          }
        }
      }
    }
  }

  /**
   * Runs on the main looper after a held press. It checks, in order, that the user is logged in,
   * that the lone-worker permission and flag are both 1, that find-me is off, that an SOS item
   * exists, that the network is up and that no countdown is running. Each failed check shows a
   * toast, except active find-me and a running countdown, which return silently.
   */
  public void physicalButtonClick() {
    Timber.d("physicalButtonClick");
    UserSetting userSetting = mDataManager.getUserSettingPref();
    if (mDataManager.getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
      toast.make(Language.getText(TextIds.USER_LOGGED_OUT_ERROR.toString()), Toast.LENGTH_SHORT);
    } else if (userSetting.getPermissionLoneWorker() != 1 || userSetting.getFlagLoneWorker() != 1) {
      toast.make(Language.getText(TextIds.LONEWOKER_NOT_ACTIVE_ERROR.toString()), Toast.LENGTH_SHORT);
    } else if (!MvpApp.isFindMe()) {
      if (checkHaveSOS()) {
        if (NetworkUtils.isNetworkConnected(this.getApplicationContext())) {
          if (!mDataManager.getPhysicalButtonRunning()) {
            sendSOSByButton();
          }
        } else {
          toast.make(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()), Toast.LENGTH_SHORT);
        }
      } else {
        toast.make(Language.getText(TextIds.LONEWOKER_HAVE_NOT_SOS_ERROR.toString()), Toast.LENGTH_SHORT);
      }
    }
  }
}
