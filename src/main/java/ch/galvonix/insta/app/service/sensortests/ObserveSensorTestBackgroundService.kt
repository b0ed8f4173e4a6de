/*
 * Runs a foreground service that drives the lone worker sensor test. After an interval it alerts
 * the user to confirm the test, and if the answer window passes it turns lone worker mode off on
 * the server and locally. Control goes from onStartCommand to startTimer (the interval wait), then
 * startUserInteractionTimer (the alert plus the window wait), then disableLW; onStartCommand jumps
 * to a later stage when lwStartedAt shows that part of the cycle has already elapsed. All timers
 * and the disable request share one CompositeDisposable, which stopTimer replaces, so disposing it
 * cancels everything pending.
 */
package ch.galvonix.insta.app.service.sensortests

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import ch.galvonix.insta.app.MvpApp
import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.common.RxBus
import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.model.LWInfoRequest
import ch.galvonix.insta.app.di.component.DaggerServiceComponent
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.service.AccelerometerService
import ch.galvonix.insta.app.service.AudioService
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService
import ch.galvonix.insta.app.service.sensortests.timervalues.SensorTestServiceData
import ch.galvonix.insta.app.service.sensortests.timervalues.SensorTestTimerValues
import ch.galvonix.insta.app.utils.AppUtils
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.app.utils.DeviceUtils
import ch.galvonix.insta.app.utils.PendingIntentFlag
import ch.galvonix.insta.app.utils.loneworker.WarningStack

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.random.Random

import timber.log.Timber

/**
 * Used as the single entry of the vibration pattern passed to each alert.
 */
private const val NOTIFICATION_VIBRATION_DURATION = 1000L
/**
 * Intent extra key, set to true only on the prompt that asks the user to confirm the sensor test.
 */
const val TEST_LW_SENSORS_24 = "test_lw_sensors_24"

/**
 * Started through the companion start and returned as sticky, so after the system kills and
 * recreates it, onStartCommand rebuilds the schedule from the stored start time rather than from
 * in-memory state.
 */
class ObserveSensorTestBackgroundService : Service() {
    @Inject
    lateinit var dataManager: DataManager

    /**
     * Holds the pending timers and the disable request; stopTimer disposes it and swaps in a fresh
     * one, so anything added before that point is cancelled.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private lateinit var notificationManager: NotificationManagerCompat

    /**
     * Read once when the instance is constructed, so a changed value takes effect only in a new
     * service instance.
     */
    private val timeValues: SensorTestTimerValues = SensorTestServiceData.getTimeValues()
    private val sensorTestIntervalSec = timeValues.sensorTestInterval
    private val sensorTestTimeSec = timeValues.sensorTestTime
    /**
     * Full deadline in seconds, counted from lone worker start: the wait before the prompt plus
     * the window to answer it, for example 3600 + 300 = 3900.
     */
    private val sensorTestTimeOutSec = sensorTestIntervalSec + sensorTestTimeSec

    /**
     * Sends an all-zero lone worker info request, and only on success clears the local flags and
     * stops the related services. On failure the error is only logged and the local settings stay
     * as they were.
     */
    private fun disableLW() {
        Timber.d("Disable LW")

        compositeDisposable?.add(
            dataManager.putUserLWInfo(LWInfoRequest(0, 0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clearing lwStartedAt means a later onStartCommand takes the default branch
                    // and waits a full interval.
                    dataManager.userSettingPref.apply {
                        flagLoneWorker = 0
                        setFlagMustBeOnline(0)
                        setFlagOfflineWarning(0)
                        lwStartedAt = null
                    }.also {
                        dataManager.setUserSetting(it)
                    }
                    // Stop services
                    AccelerometerService.stop(this)
                    WarningStack.getInstance(this).unregister()
                    CommonUtils.startMboAction(dataManager, this@ObserveSensorTestBackgroundService)
                    BatteryLevelBackgroundService.stop(this)
                }) { throwable -> Timber.e(throwable.message) }
        )
    }

    /**
     * Recreates the high-importance channel on each call; creating a channel whose id already
     * exists keeps its user-changed settings. It then posts the alert, stops any sound
     * AudioService is playing, raises the volume to maximum and plays the file.
     */
    @SuppressLint("WrongConstant")
    private fun sendNotification(notificationId: Int, title: String, message: String, intent: PendingIntent? = null) {
        Timber.d("sendNotification")

        // Add notification channel
        val channel = NotificationChannel(
            SENSOR_TEST_SERVICE_NOTIFICATION_CHANNEL_ID,
            TAG,
            NotificationManager.IMPORTANCE_MAX
        ).apply {
            // Public lockscreen visibility lets the alert be read without unlocking the device.
            lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            enableVibration(true)
            enableLights(true)
        }
        notificationManager.createNotificationChannel(channel)

        // Create notification
        val notification = NotificationCompat.Builder(
            this,
            SENSOR_TEST_SERVICE_NOTIFICATION_CHANNEL_ID
        ).setSmallIcon(AppUtils.getNotificationIconId(this, dataManager))
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
            .setColor(AppUtils.getNotificationIconColor())
            .setSound(null)
            .setVibrate(longArrayOf(NOTIFICATION_VIBRATION_DURATION))
            .setContentIntent(intent)
            .build()

        notificationManager.notify(notificationId, notification)
        AudioService.stop()
        AudioService.activeMaxSoundVolume(this)
        AudioService.playSound(this, "fire.wav", 1)
    }

    /**
     * Must run soon after startForegroundService in start, which is why onStartCommand calls it
     * before any other work. It uses NOTIFICATION_ID on a channel separate from the alerts.
     */
    private fun startForeground() {
        val channelId = CommonUtils.createNotificationChannel(
            this,
            SENSOR_TEST_SERVICE_CHANNEL_ID,
            TAG
        )
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        val notification: Notification = notificationBuilder
            .setSmallIcon(AppUtils.getNotificationIconId(this, dataManager))
            .setContentTitle(getString(R.string.config_app_name))
            .setContentText(L.get(R.string.snackbar_text_background_service))
            .setColor(AppUtils.getNotificationIconColor())
            .setSound(null)
            .build()
        startForeground(NOTIFICATION_ID, notification)
    }

    /**
     * @param timeSec in seconds
     */
    private fun startTimer(timeSec: Long = sensorTestIntervalSec) {
        // If compositeDisposable is disposed, then previous timer has been stopped
        stopTimer()
        // After stopTimer this container is normally new and empty, so this is the only pending
        // timer. When it fires, an answer window of sensorTestTimeSec opens. The default argument,
        // a full interval, is used when no start time is stored.
        compositeDisposable?.let {
            it.add(
                Observable.timer(timeSec, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { disposable ->
                        Timber.d("Sensor check timer started: $timeSec sec")
                    }
                    .subscribe({ startUserInteractionTimer(sensorTestTimeSec) },
                        { it.printStackTrace() })
            )
        }
    }

    /**
     * @param timeSec in seconds
     */
    @SuppressLint("WrongConstant")
    private fun startUserInteractionTimer(timeSec: Long) {
        // Does not call stopTimer, so the window timer joins whatever is already in the container.
        // It is cancelled only by a later stopTimer, such as from startTimer or onDestroy.
        Timber.d("startUserInteractionTimer: $timeSec")

        // Show notification
        var intent = Intent(this, LoneWorkerActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Only this prompt carries the extra; the stopped notice built on expiry has none.
        intent.putExtra(TEST_LW_SENSORS_24, true)
        var pi = PendingIntent.getActivity(this, 0, intent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE)
        // Random id from 4 up to Int.MAX_VALUE - 1, so successive alerts are posted as separate
        // notifications instead of replacing one another.
        var notificationId = Random.nextInt(4, Int.MAX_VALUE)
        sendNotification(
            notificationId,
            L.get(R.string.notification_please_confirm_sensor_test_title),
            L.get(R.string.notification_please_confirm_sensor_test_description),
            pi
        )

        // If no user interaction within timeSec
        isRedirectToTests = true

        // Stays true for the whole answer window; within this class, only the expiry of this timer
        // sets it back to false.
        compositeDisposable?.let {
            it.add(
                Observable.timer(timeSec, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { disposable ->
                        Timber.d("Sensor retest timer started: $timeSec sec")
                    }
                    .subscribe({
                        // Disable lone worker
                        disableLW()

                        // Reset before the stopped notice is posted. The RxBus update below
                        // follows right after disableLW has sent its request, not after that
                        // request completes.
                        isRedirectToTests = false

                        // Show notification
                        intent = Intent(this, LoneWorkerActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        pi = PendingIntent.getActivity(this, 0, intent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE)
                        notificationId = Random.nextInt(4, Int.MAX_VALUE)
                        sendNotification(
                            notificationId,
                            getString(R.string.config_app_name),
                            L.get(R.string.notification_lw_stopped_internal_sensors_test_description),
                            pi
                        )

                        // Notify subscribers of SUBJECT_UPDATE_LW_UI
                        RxBus.publish(RxBus.SUBJECT_UPDATE_LW_UI, true)
                    }, { it.printStackTrace() })
            )
        }
    }

    /**
     * Returns early when the container is already disposed, leaving it disposed. Otherwise it
     * cancels every pending timer and request and installs a new empty container.
     */
    private fun stopTimer() {
        Timber.d("Stop timer")
        if (compositeDisposable?.isDisposed == true) {
            return
        }
        compositeDisposable?.dispose()
        compositeDisposable = CompositeDisposable()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate")
        // Created before injection. onCreate runs before onStartCommand, so dataManager is ready
        // when the schedule is computed.
        compositeDisposable = CompositeDisposable()

        // Setup dependency injection
        DaggerServiceComponent.builder()
            .applicationComponent(MvpApp.getComponent())
            .build()
            .inject(this)
    }

    @SuppressLint("WrongConstant")
    override fun onDestroy() {
        Timber.d("onDestroy")

        // Disposes the pending timers and any in-flight disable request, so a stopped service
        // raises no later alert.
        stopTimer()

        // Detach leaves the foreground notification shown after the service stops instead of
        // removing it.
        stopForeground(STOP_FOREGROUND_DETACH)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand")
        // Set here, before any timer starts, because every path that sends a notification runs
        // after this line.
        notificationManager = NotificationManagerCompat.from(this)
        startForeground()

        val lwStartedAtTime = dataManager.userSettingPref?.lwStartedAt
        if (lwStartedAtTime != null) {
            // Calculate seconds from LW start time until now
            val currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            val timeLeft = sensorTestTimeOutSec - (currentTime - lwStartedAtTime)

            // Three cases by seconds left, with interval 3600 and test time 300. After 1000 s
            // elapsed, timeLeft is 2900, so the wait before the prompt is 2600. After 3700 s,
            // timeLeft is 200, so the prompt shows now with a 200 s window. At 3900 s or more,
            // timeLeft is 0 or less, and lone worker is stopped at once.
            if (timeLeft > sensorTestTimeSec) {
                startTimer(timeLeft - sensorTestTimeSec)
            } else if (timeLeft in 1..sensorTestTimeSec) {
                startUserInteractionTimer(timeLeft)
            } else {
                // Show notification
                var intent = Intent(this, LoneWorkerActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                var pi = PendingIntent.getActivity(this, 0, intent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE)
                var notificationId = Random.nextInt(4, Int.MAX_VALUE)
                // In this branch the stopped notice is posted before the disable request is sent.
                sendNotification(
                    notificationId,
                    getString(R.string.config_app_name),
                    L.get(R.string.notification_lw_stopped_internal_sensors_test_description),
                    pi
                )

                // Disable lone worker
                disableLW()
            }
        } else {
            // No stored start time, so a full interval is waited from now.
            startTimer()
        }

        // A sticky restart re-enters with a null intent, which this method never reads.
        return START_STICKY
    }

    companion object {
        /**
         * Alerts use the first channel and the foreground notification uses the second;
         * NOTIFICATION_ID identifies the foreground notification.
         */
        const val SENSOR_TEST_SERVICE_NOTIFICATION_CHANNEL_ID = "2961"
        const val SENSOR_TEST_SERVICE_CHANNEL_ID = "4"
        const val NOTIFICATION_ID = 4
        const val TAG = "ObserveSensorTestBackgroundService"

        /**
         * Shared across instances through the companion; true only while a confirmation prompt is
         * waiting for an answer.
         */
        var isRedirectToTests = false

        fun start(context: Context) {
            Timber.d("start")

            // Takes a wake lock through DeviceUtils before asking for the service.
            // startForegroundService obliges the service to call startForeground soon, which
            // onStartCommand does first.
            DeviceUtils.wakeLock(context, "LWService::lock")
            context.startForegroundService(
                Intent(
                    context,
                    ObserveSensorTestBackgroundService::class.java
                )
            )
        }

        fun stop(context: Context) {
            Timber.d("stop")
            context.stopService(Intent(context, ObserveSensorTestBackgroundService::class.java))
        }

        /**
         * Asks the service to stop and then starts it again, so onStartCommand runs once more and
         * recomputes the schedule from lwStartedAt.
         */
        fun restart(context: Context) {
            Timber.d("restart")
            stop(context)
            start(context)
        }
    }
}
