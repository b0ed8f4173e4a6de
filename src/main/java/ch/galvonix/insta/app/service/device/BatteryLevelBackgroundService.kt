/*
 * Foreground service that watches the battery level and raises a high-priority alert, with an
 * optional tone, when the level reaches configured thresholds. onCreate reads the battery
 * settings, builds a descending list of threshold percents and goes foreground. If the list is not
 * empty, it also subscribes to battery-level events on RxBus. Those events and each start command
 * both feed handleBatteryLevel, which removes a listed threshold once it fires, so each listed
 * threshold alerts at most once per service instance. onDestroy removes the subscription, stops
 * any tone and drops the foreground notification.
 */
package ch.galvonix.insta.app.service.device

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import ch.galvonix.insta.app.MvpApp
import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.common.RxBus
import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.di.component.DaggerServiceComponent
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.service.AudioService
import ch.galvonix.insta.app.utils.AppUtils
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.app.utils.PendingIntentFlag

import javax.inject.Inject

import timber.log.Timber

class BatteryLevelBackgroundService : Service() {

    @Inject
    lateinit var dataManager: DataManager
    private lateinit var notificationManager: NotificationManagerCompat
    /**
     * Set only when the settings carry a tone; sendCriticalNotification checks isInitialized
     * before it plays the tone.
     */
    private lateinit var sound: String
    /**
     * Descending thresholds, filled only in onCreate; an entry is removed when an alert fires at
     * exactly that level.
     */
    private val notificationPercents = ArrayList<Int>()
    /**
     * Becomes true the first time an alert fires. Until then, a reading below the highest
     * threshold also alerts, which covers a service that starts while the battery is already low.
     */
    private var isCheckedOnStart = false

    companion object {
        fun start(context: Context) {
            Timber.d("start")
            // Because this uses startForegroundService, onCreate must post a notification through
            // startForeground promptly, and it does so before subscribing.
            context.startForegroundService(Intent(context, BatteryLevelBackgroundService::class.java))
        }

        fun stop(context: Context) {
            Timber.d("stop")
            context.stopService(Intent(context, BatteryLevelBackgroundService::class.java))
        }

        const val BATTERY_BACKGROUND_SERVICE_CHANNEL_ID = "3"
        const val BATTERY_BACKGROUND_NOTIFICATION_ID = 6
        const val MAX_BATTERY_LEVEL = 100
        const val TAG = "BatteryStatusBackgroundService"
    }

    override fun onCreate() {
        super.onCreate()
        DaggerServiceComponent.builder()
            .applicationComponent(MvpApp.getComponent())
            .build()
            .inject(this)

        notificationManager = NotificationManagerCompat.from(this)
        // If level, step or any setting above them is missing, no thresholds are built and the
        // service only goes foreground.
        dataManager.getUserSettingPref()?.template?.settings?.batterySettings?.let { batterySettings ->
            batterySettings.tone?.let { tone ->
                sound = tone
            }
            batterySettings.level?.let { level ->
                var nextLevel = level.toInt()
                batterySettings.step?.let { step ->
                    val stepInt = step.toInt()
                    // Notification thresholds: the start level, then downwards by step while above one step
                    notificationPercents.add(nextLevel)
                    // Example: level 30 with step 10 gives [30, 20, 10], and level 25 with step 10
                    // gives [25, 15, 5]. A level at or below the step gives just that level.
                    while (nextLevel > stepInt) {
                        nextLevel -= stepInt
                        notificationPercents.add(nextLevel)
                    }
                }
            }
        }
        startForeground()
        // Only subscribe when there is at least one threshold.
        if (notificationPercents.isNotEmpty()) {
            Timber.d("notificationPercents: $notificationPercents")
            RxBus.subscribe(RxBus.SUBJECT_BATTERY_LEVEL, this) {
                Timber.d("received batteryLevel $it")
                // Bus payloads that are not Int are ignored.
                if (it is Int) {
                    handleBatteryLevel(it)
                }
            }
        }
    }

    private fun handleBatteryLevel(batteryLevel: Int) {
        Timber.d("handleBatteryLevel $batteryLevel")
        // Example with [30, 20, 10]: a first reading of 50 does nothing and the flag stays false.
        // A later 25 alerts but removes nothing, since 25 is not listed. Then 20 alerts and is
        // removed. first() runs only while the flag is false, and nothing is removed before the
        // flag is set, so the list is still full when first() runs.
        if (notificationPercents.contains(batteryLevel) ||
            (!isCheckedOnStart && (batteryLevel < notificationPercents.first()))) {
            if (!isCheckedOnStart) {
                isCheckedOnStart = true
            }
            notificationPercents.remove(batteryLevel)
            sendCriticalNotification()
        }
    }

    override fun onBind(intent: Intent): IBinder? = null

    @SuppressLint("WrongConstant")
    override fun onDestroy() {
        Timber.d("onDestroy")
        AudioService.stop()
        // STOP_FOREGROUND_REMOVE also removes the notification, including an alert posted under
        // the shared id.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        // Pairs with the RxBus.subscribe in onCreate, which uses this service as the subscriber
        // key.
        RxBus.unregister(this)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (notificationPercents.isNotEmpty()) {
            // Checks the current level right away on each start command, instead of waiting for a
            // bus event.
            loadLatestBatteryLevel(this)?.let { batteryLevel ->
                Timber.d("RECEIVED BATTERY $batteryLevel")
                handleBatteryLevel(batteryLevel)
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed; the new
        // instance rebuilds its thresholds and resets the flag.
        return START_STICKY
    }

    @SuppressLint("WrongConstant")
    private fun sendCriticalNotification() {
        Timber.d("sendNotification")
        val notificationIntent = Intent(this, LoneWorkerActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE)
        val channelName = "BatteryStatusBackgroundService"
        val notificationChannel =
            NotificationChannel(BATTERY_BACKGROUND_SERVICE_CHANNEL_ID, channelName, NotificationManagerCompat.IMPORTANCE_MAX)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationChannel.enableVibration(true)
        notificationChannel.enableLights(true)
        // System sound is turned off on both the channel and the notification, so the only sound
        // is the configured tone played through AudioService.
        notificationChannel.setSound(null, null)

        notificationManager.createNotificationChannel(notificationChannel)

        val notificationBuilder = NotificationCompat.Builder(this, BATTERY_BACKGROUND_SERVICE_CHANNEL_ID)
            .setSmallIcon(AppUtils.getNotificationIconId(this, dataManager))
            .setContentTitle(getString(R.string.app_name))
            .setContentText(L.get(R.string.batteryCriticLow))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
            .setColor(AppUtils.getNotificationIconColor())
            .setVibrate(longArrayOf(0L, 1000L, 1000L, 1000L))
            .setContentIntent(contentIntent)

        notificationBuilder.setSound(null)
        val notification = notificationBuilder.build()
        // Posting under the foreground notification's id replaces that ongoing notification with
        // the low-battery alert.
        notificationManager.notify(BATTERY_BACKGROUND_NOTIFICATION_ID, notification)
        if (::sound.isInitialized) {
            AudioService.activeMaxSoundVolume(this)
            AudioService.playSound(this, sound, 1)
        }
    }

    private fun loadLatestBatteryLevel(context: Context): Int? {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast only returns
        // its last value and sets up no listener; a null result gives a null level.
        val batteryStatus: Intent? = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
            RECEIVER_NOT_EXPORTED
        )

        val batteryLevel: Int? = batteryStatus?.let { intent ->
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Integer division gives a whole percent, e.g. level 45 of scale 50 gives 90, and 2 of
            // 3 gives 66.
            level * 100 / scale
        }
        Timber.d("BATTERY $batteryLevel")
        return batteryLevel
    }

    /**
     * Posts the ongoing notification that startForegroundService requires; onCreate calls this
     * whether or not any thresholds exist.
     */
    private fun startForeground() {
        Timber.d("startForeground")
        val title = getString(R.string.app_name)
        val channelId = CommonUtils.createNotificationChannel(this, BATTERY_BACKGROUND_SERVICE_CHANNEL_ID, TAG)
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setSmallIcon(AppUtils.getNotificationIconId(this, dataManager))
        builder.setContentTitle(title)
        builder.setContentText(L.get(R.string.seamlessLWON))
        builder.setColor(AppUtils.getNotificationIconColor())
        builder.setSound(null)
        val notification = builder.build()
        startForeground(BATTERY_BACKGROUND_NOTIFICATION_ID, notification)
    }

    override fun stopService(name: Intent?): Boolean {
        Timber.d("stopService")
        return super.stopService(name)
    }
}
