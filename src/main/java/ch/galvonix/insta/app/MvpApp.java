/*
 * Application class that sets up the process at start and watches every activity to decide when
 * the app is in the foreground. onCreate installs a global RxJava error handler, builds the Dagger
 * component, injects the data manager, and sets up networking, localization, Firebase and an audio
 * service binding. The activity lifecycle callbacks then share counts of started, resumed and
 * created activities. Those counts drive several things: foreground and background events on
 * RxBus, the session expiry check, redirects to the find-me or sensor warning screen, and logging
 * the user out once the last activity is gone.
 */
package ch.galvonix.insta.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.di.component.DaggerApplicationComponent;
import ch.galvonix.insta.app.di.module.ActivityModule;
import ch.galvonix.insta.app.di.module.ApplicationModule;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.logger.DiskLogAdapter;
import ch.galvonix.insta.app.logger.Logger;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.AudioService;
import ch.galvonix.insta.app.service.physicalbutton.PhysicalButtonBackgroundService;
import ch.galvonix.insta.app.service.physicalbutton.PhysicalDeviceModel;
import ch.galvonix.insta.app.ui.base.FontChanger;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningActivity;
import ch.galvonix.insta.app.utils.AppLogger;
import ch.galvonix.insta.app.utils.AppUtils;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.ForegroundCheckTask;
import ch.galvonix.insta.app.utils.GlobalUtils;
import ch.galvonix.insta.app.utils.LoneWorkerUtils;
import ch.galvonix.insta.app.utils.NDKUtils;
import ch.galvonix.insta.app.utils.loneworker.WarningStack;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class MvpApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

  public static final String TAG = "MvpApp";
  /**
   * Used both as the filter when mInternetStateReceiver is registered and as the action that
   * receiver checks for.
   */
  private static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
  /**
   * Stays null until onCreate builds it, and setComponent can replace it later.
   */
  private static ApplicationComponent mApplicationComponent;
  /**
   * When true, the background transition in onActivityStopped sets the launcher icon from the
   * stored launcher id.
   */
  public static boolean isSetDynamicIconLauncher = true;
  /**
   * Set by the process lifecycle observer methods, separately from the activity counters below.
   */
  public static boolean isAppWentToBg = false;
  /**
   * Follows the ServiceConnection callbacks, so unbindAudioService unbinds only while the service
   * is connected.
   */
  private boolean isAudioServiceBounded = false;
  /**
   * Turned on when the first activity starts and off when the last one stops, skipping
   * configuration changes.
   */
  private static boolean isRequireEnhanceSecurity;
  /**
   * Set when the resumed count drops to zero and cleared by the next resume, which then runs the
   * session expiry check.
   */
  private static boolean appEnteredBackground;
  /**
   * Raised on resume and lowered on pause through a synchronized updater; zero means no activity
   * is resumed.
   */
  private static int foregroundActivityCount;
  /**
   * Raised on create and lowered on destroy; the delayed check in onActivityDestroyed treats zero
   * or less as no activity left.
   */
  private static int createActivityCount;
  /**
   * Started minus stopped activities; the step from 0 to 1 marks foreground and the step back to 0
   * marks background.
   */
  private int activityReferences = 0;
  /**
   * Saved at each stop so that a stop and restart caused by rotation or another configuration
   * change is not taken as leaving and re-entering the app.
   */
  private boolean isActivityChangingConfigurations = false;
  @Inject
  DataManager mDataManager;
  /**
   * Local class names on which goToFindMeIfAvailable never redirects; each must equal
   * getLocalClassName exactly.
   */
  private List<String> nonHandlingFindMeScreens = Arrays
      .asList("app.ui.alias.LauncherMainAlias",
          "app.ui.splash.SplashActivity",
          "app.ui.findme.FindMeActivity",
          "com.karumi.dexter.DexterActivity");
  private OkHttpClient okHttpClient;
  /**
   * Seconds, used for the connect, read and write timeouts of okHttpClient.
   */
  private final int CONNECTION_TIMEOUT = 60;
  /**
   * Publishes true on the internet connection subject for each connectivity change broadcast,
   * leaving the real network state to subscribers.
   */
  private BroadcastReceiver mInternetStateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(CONNECTIVITY_CHANGE)) {
        RxBus.publish(RxBus.SUBJECT_INTERNET_CONNECTION_CHANGED, true);
      }
    }
  };

  private ServiceConnection connection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      isAudioServiceBounded = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      isAudioServiceBounded = false;
    }
  };

  /**
   * The client is built in the constructor so it already exists when onCreate hands it to
   * AndroidNetworking.
   */
  public MvpApp() {
    OkHttpClient.Builder httpBuilder = new OkHttpClient()
        .newBuilder()
        .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    okHttpClient = httpBuilder.build();
  }

  private void bindAudioService(Context context) {
    // BIND_AUTO_CREATE starts the service if needed; isAudioServiceBounded only becomes true once
    // onServiceConnected runs.
    context.bindService(new Intent(context, AudioService.class), connection, BIND_AUTO_CREATE);
  }

  private void unbindAudioService(Context context) {
    if (isAudioServiceBounded) {
      context.unbindService(connection);
      isAudioServiceBounded = false;
    }
  }

  public static ApplicationComponent getComponent() {
    return mApplicationComponent;
  }

  public static boolean isAppEnteredBackground() {
    return appEnteredBackground;
  }

  public static boolean isApplicationInForeground() {
    boolean result = false;
    try {
      // Runs ForegroundCheckTask on the application context and waits on get() for its answer; an
      // interrupted or failed task leaves the result false.
      result = new ForegroundCheckTask().execute(getComponent().context()).get();
    } catch (ExecutionException | InterruptedException e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public void onActivityCreated(@NotNull Activity activity, Bundle savedInstanceState) {
    //Update created activity count
    updateCreatedActivityCount(true);
  }

  @Override
  public void onActivityStarted(@NotNull Activity activity) {
    Timber.d("onActivityStarted - " + activity.getLocalClassName());
    // Pre-increment, so only the change from 0 to 1 counts. If an activity stops for a rotation,
    // isActivityChangingConfigurations is true, so its restart from 0 to 1 publishes nothing.
    if (++activityReferences == 1 && !isActivityChangingConfigurations) {
      RxBus.publish(RxBus.SUBJECT_WARNING_FOREGROUND, true);

      setIsRequireEnhanceSecurity(true);
    }

    //Check isFindMe
    if (goToFindMeIfAvailable(activity)) {
      return;
    }

    //Check if it is a physical button trigger
    Intent intent = activity.getIntent();
    // Any launch whose extras carry the physical-button key is left to the button flow and skips
    // the sensor warning handling.
    boolean isTriggeredByButton = intent.getExtras() != null
        && (intent.getExtras().containsKey("lw_is_physical_button_sos_activated")
        || intent.getExtras().getBoolean("lw_is_physical_button_sos_activated"));
    if(isTriggeredByButton) {
      return;
    }

    //Handle sensor
    if (!WarningStack.getInstance(activity).getEmpCache().isEmpty() && !activity
        .getLocalClassName().contains("ui.findme.FindMeActivity")) {
      if (WarningStack.getInstance(activity).getPreEpisodeTime() > 0) {
        mDataManager.setWaitingForPrealarm(true);

        Intent secondIntent = SensorWarningActivity.getStartIntent(activity);
        Timber.e("onActivityStarted - Start sensor warning");
        activity.startActivity(secondIntent);
      } else {
        Timber.e("onActivityStarted - processCurrentSensorWarning");
        WarningStack.getInstance(activity).processCurrentSensorWarning();
      }
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    Timber.d("onActivityStopped - " + activity.getLocalClassName());
    // Read before the decrement, so a stop caused by a configuration change does not count as
    // going to the background.
    isActivityChangingConfigurations = activity.isChangingConfigurations();
    // On reaching zero the app counts as backgrounded. Enhanced security is cleared, a running
    // accelerometer service switches to background mode, the event is published, the scheduled
    // session close is cancelled, and the launcher icon may be updated.
    if (--activityReferences == 0 && !isActivityChangingConfigurations) {
      setIsRequireEnhanceSecurity(false);
      boolean isAccelerometerServiceRunning = CommonUtils
          .checkServiceIsRunning(getBaseContext(), AccelerometerService.class);
      if (isAccelerometerServiceRunning) {
        AccelerometerService.startBackground(getBaseContext());
      }
      RxBus.publish(RxBus.SUBJECT_APP_INTO_BACKGROUND, true);

      //Cancel scheduled active session closing
      mDataManager.cancelActiveSessionSchedule();

      //Set dynamic launcher icon
      if (isSetDynamicIconLauncher) {
        NDKUtils.setDynamicIconLauncher(mDataManager.getLauncherId(), activity);
      }
    }
  }

  @Override
  public void onActivityResumed(@NotNull Activity activity) {
    Timber.d("onActivityResumed - " + activity.getLocalClassName());
    updateForegroundActivityCount(true);

    //Stop audio service
    stopService(new Intent(this, AudioService.class));

    // The check runs only on the first resume after the resumed count hit zero. The current time
    // is turned into seconds, so the stored start time and interval are compared in seconds. For
    // example, a start of 1000, an interval of 600 and a current time of 1700 give 700 seconds
    // passed, so the schedule is reset to 0. A zero interval or start time means there is no
    // timer.
    if (foregroundActivityCount == 1 && appEnteredBackground) {
      setAppEnteredBackground(false);
      if (mDataManager.getCurrentUserLoggedInMode()
          != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
        Long autoLogoutInterval = mDataManager.getExpiresIn();
        Long activeSessionScheduleStartTime = mDataManager.getActiveSessionTime();
        if (autoLogoutInterval != 0 && activeSessionScheduleStartTime != 0) {
          Long currentTime = (Calendar.getInstance().getTimeInMillis() / 1000);
          Long timePassed = currentTime - activeSessionScheduleStartTime;
          if (timePassed >= autoLogoutInterval) {
            mDataManager.resetActiveSessionSchedule(0L);
          }
        }
      }
    }
  }

  @Override
  public void onActivityPaused(@NotNull Activity activity) {
    Timber.d("onActivityPaused - " + activity.getLocalClassName());
    updateForegroundActivityCount(false);
    // Zero whenever the last resumed activity pauses; the next onActivityResumed sees the flag and
    // runs its expiry check.
    if (foregroundActivityCount == 0) {
      setAppEnteredBackground(true);
    }
  }

  @Override
  public void onActivityDestroyed(@NotNull Activity activity) {
    //Update created activity count
    updateCreatedActivityCount(false);
    Timber.d("onActivityDestroyed - " + activity.getLocalClassName());
    new Handler().postDelayed(() -> {
      // With no activity left and auto-login off, the user is logged out: the accelerometer
      // service stops, the lone worker resumes and the warning stack is unregistered.
      if (createActivityCount <= 0) {
        GlobalUtils.setIsLoggedSession(false);
        boolean isAutoLogin = mDataManager.checkAutoLoginMode();
        if (!isAutoLogin) {
          AccelerometerService.stop(getApplicationContext());
          mDataManager.resumeLoneworker();
          WarningStack.getInstance(getBaseContext()).unregister();
          AppUtils.setUserAsLoggedOut(mDataManager);
        }
      }
    }, 1000);
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    //No ops
  }

  public static boolean isIsRequireEnhanceSecurity() {
    return isRequireEnhanceSecurity;
  }

  public static synchronized void setAppEnteredBackground(boolean isEnter) {
    MvpApp.appEnteredBackground = isEnter;
  }

  public static void setIsRequireEnhanceSecurity(boolean status) {
    isRequireEnhanceSecurity = status;
  }

  private void overrideDefaultTypefaces() {
    // All four standard typeface names map to the same bundled font, so monospace or serif
    // requests get it too.
    FontChanger.overrideDefaultFont(this, "DEFAULT", "fonts/sfprotext_regular.ttf");
    FontChanger.overrideDefaultFont(this, "MONOSPACE", "fonts/sfprotext_regular.ttf");
    FontChanger.overrideDefaultFont(this, "SERIF", "fonts/sfprotext_regular.ttf");
    FontChanger.overrideDefaultFont(this, "SANS_SERIF", "fonts/sfprotext_regular.ttf");
  }

  private void registerInterConnectionState() {
    IntentFilter internetFilter = new IntentFilter(CONNECTIVITY_CHANGE);
    // RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver, while system
    // broadcasts still arrive.
    registerReceiver(mInternetStateReceiver, internetFilter, Context.RECEIVER_NOT_EXPORTED);
  }

  /**
   * Synchronized on the class, so concurrent increments and decrements of the shared counter are
   * not lost.
   */
  public static synchronized void updateCreatedActivityCount(boolean isCreate) {
    if (isCreate) {
      createActivityCount++;
    } else {
      createActivityCount--;
    }
  }

  public static synchronized void updateForegroundActivityCount(boolean isForeground) {
    if (isForeground) {
      foregroundActivityCount++;
    } else {
      foregroundActivityCount--;
    }
  }

  /**
   * usually answer for physical button
   */
  public boolean checkAndSetFindMe(boolean isButtonTrigger) {
    // Returns whether the user has find-me. If so, the button flag becomes the activation state
    // and is copied to MainActivity; otherwise activation is cleared. For example, having find-me
    // with isButtonTrigger false returns true but leaves find-me not activated.
    Timber.d("checkAndSetFindMe: %s", isButtonTrigger);
    if (CommonUtils.hasFindMe(mDataManager)) {
      //Start FindMe
      mDataManager.setIsFindMeActivated(isButtonTrigger);
      MainActivity.isPhysicalButton = isButtonTrigger;
      return true;
    }

    mDataManager.setIsFindMeActivated(false);
    return false;
  }

  public boolean goToFindMeIfAvailable(Context context) {
    Timber.d("goToFindMeIfAvailable");
    // Redirects only when find-me is activated or pending and the screen is not excluded. A
    // find-me template must also exist in the user settings, and the user must not be logged out.
    // The context is cast to Activity, so it must be one. Returning true makes onActivityStarted
    // stop there.
    if ((mDataManager.getIsFindMeActivated() || mDataManager.getPendingFindMe()) && !nonHandlingFindMeScreens
        .contains(((Activity) context).getLocalClassName())) {
      LWTemplateItemModel activeFindMeTemplate = LoneWorkerUtils
          .getFindMeTemplateModel(mDataManager.getUserSettingPref());
      if (activeFindMeTemplate != null && mDataManager
          .getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT
          .getType()) {
        Timber.d("goToFindMeIfAvailable - gotoFindMe");
        CommonUtils.gotoFindMe(context, activeFindMeTemplate.getData().getFindMeTone());
        return true;
      }
    }
    return false;
  }

  public boolean isFindMeActivationAvailable() {
    Timber.d("isFindMeActivationAvailable");
    // True only for a pending find-me that has not yet been activated.
    return mDataManager.getPendingFindMe() && !mDataManager.getIsFindMeActivated();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Undeliverable errors, unknown-host errors and unimplemented onError handlers whose cause is
    // not a NullPointerException are only logged. Any other error is passed to the current
    // thread's uncaught exception handler.
    RxJavaPlugins.setErrorHandler(e -> {
      if (e instanceof UndeliverableException || e instanceof UnknownHostException
          || (e instanceof OnErrorNotImplementedException && !(e.getCause()
          instanceof NullPointerException))) {
        Timber.e("Global Handler did handle error: " + e.getClass());
        Timber.e("Error message: " + e.getMessage());
        Timber.e("Error cause: " + e.getCause());
      } else {
        Timber.e("Global handler error redirect to current thread: " + e);
        Thread.currentThread().getUncaughtExceptionHandler()
            .uncaughtException(Thread.currentThread(), e);
      }
    });
    overrideDefaultTypefaces();
    Realm.init(this);
    // The activity module gets a MainActivity built with new rather than by the system. inject
    // then fills mDataManager, which every later step here and each lifecycle callback reads.
    mApplicationComponent = DaggerApplicationComponent.builder()
        .activityModule(new ActivityModule(new MainActivity()))
        .applicationModule(new ApplicationModule(this))
        .build();
    mApplicationComponent.inject(this);
    // Drives onAppForegrounded and onAppBackgrounded from process-wide start and stop events.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    Logger.addLogAdapter(new DiskLogAdapter());
    AppLogger.init();

    //Init Android networking with built-in okHttpClient
    AndroidNetworking.initialize(getApplicationContext(), okHttpClient);

    // The networking parser reads and writes only fields marked with @Expose.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
    registerActivityLifecycleCallbacks(this);
    registerInterConnectionState();
    // The language is read from the data manager after resources are downloaded, then used to set
    // up localization.
    L.Companion.downloadLanguageResources(this);
    String lang = mDataManager.getLanguage();
    L.Companion.init(getApplicationContext(), lang);

    FirebaseApp.initializeApp(this);
    // FirebaseApp.getInstance looks an app up by name, here the server URL. Firestore for that app
    // then has local persistence turned off.
    NDKUtils.setConfigEnvironments(mDataManager.getURLServer(), this, mDataManager);
    FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
        .setPersistenceEnabled(false)
        .build();
    FirebaseFirestore.getInstance(FirebaseApp.getInstance(mDataManager.getURLServer()))
        .setFirestoreSettings(settings);

    // The physical button service starts only on supported device models, and only if the
    // foreground check, which waits for its task, says the app is in front.
    if (PhysicalDeviceModel.INSTANCE.isPhysicalButtonSupported(Build.DEVICE) && isApplicationInForeground()) {
      PhysicalButtonBackgroundService.start(getApplicationContext());
    }

    bindAudioService(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onAppForegrounded() {
    Timber.d("onAppForegrounded");
    // Process-level flag, set without regard to individual activity counts.
    isAppWentToBg = false;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onAppBackgrounded() {
    Timber.d("onAppBackgrounded");
    isAppWentToBg = true;
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    // Frees Glide's in-memory image cache when the system reports low memory.
    Glide.get(getApplicationContext()).clearMemory();
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
    // Unbinds only if the audio service is still connected.
    unbindAudioService(this);
  }

  public void routeToFindMeForPhysicalButton(Context context) {
    Timber.d("routeToFindMeForPhysicalButton");
    // Unlike goToFindMeIfAvailable, a pending find-me is not enough and there is no screen
    // exclusion list.
    if (mDataManager.getIsFindMeActivated() && LoneWorkerUtils
        .getFindMeTemplateModel(mDataManager.getUserSettingPref()) != null && mDataManager
        .getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT
        .getType()) {
      Timber.d("checkIsFindMeForPhysicalButton - gotoFindMe");
      CommonUtils.gotoFindMeForPhysicalButton(context);
    }
  }

  public void setComponent(ApplicationComponent component) {
    // onCreate assigns the component itself, so a component set earlier is replaced there.
    mApplicationComponent = component;
  }
}
