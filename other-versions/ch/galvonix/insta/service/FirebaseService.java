/*
 * Receives Firebase Cloud Messaging pushes, turns each data payload into a FirebaseMessage and
 * routes it by its numeric type to a handler. A handler may post a notification that opens
 * SplashActivity with the message's ids as extras, publish an RxBus event, or update stored
 * settings and restart background services. onCreate must inject mDataManager and create the
 * disposable container before any handler runs, because every path reads mDataManager. Episode
 * alerts also drive AudioService: they save the device volume in mDataManager before raising it
 * and restore it when an episode-ended message arrives. New tokens are stored and, for users
 * logged in through the server, uploaded.
 */
package ch.galvonix.insta.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.common.MessageEmoji;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.LoginRequest;
import ch.galvonix.insta.data.network.model.entity.FirebaseMessage;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.di.component.DaggerServiceComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.splash.SplashActivity;
import ch.galvonix.insta.utils.AppUtils;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.DeviceUtils;
import ch.galvonix.insta.utils.NetworkUtils;
import ch.galvonix.insta.utils.PendingIntentFlag;
import ch.galvonix.insta.utils.notification.NotificationUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import timber.log.Timber;

public class FirebaseService extends FirebaseMessagingService {

    /**
     * Filled by the Dagger component in onCreate and null until then.
     */
    @Inject
    DataManager mDataManager;

    /**
     * Shared by all instances in the process and seeded with the current time in milliseconds cut
     * to an int, so the start value can be any int, including a negative one. Later values are
     * consecutive and wrap around on overflow rather than failing.
     */
    private final static AtomicInteger idCounter = new AtomicInteger((int) Calendar.getInstance().getTimeInMillis());
    private CompositeDisposable compositeDisposable;

    /**
     * Each call returns a value one higher than the last. It serves both as a PendingIntent
     * request code and as a notification id, so a caller that calls it twice gets two different
     * numbers.
     */
    public static int getID() {
        return idCounter.incrementAndGet();
    }

    /**
     * Types 2, 0, 4, 5 and 8 have their own handlers, and any other value falls to
     * notificationReminder. For example, type 3 posts a reminder-style notification.
     */
    private void sendNotification(FirebaseMessage firebaseMessage) {
        switch (firebaseMessage.getType()) {
            case 2:
                Timber.d("sendNotification - TYPE_CHAT");
                notificationChat(firebaseMessage);
                break;
            case 0:
                Timber.d("sendNotification - TYPE_EPISODE");
                notificationEpisode(firebaseMessage);
                break;
            case 4:
                notificationRealTimeSync(firebaseMessage);
                break;
            case 5:
                Timber.d("sendNotification - TYPE_LOGOUT");
                notificationLogout(firebaseMessage);
                break;
            case 8:
                Timber.d("sendNotification - ON_DUTY");
                notificationOnDuty(firebaseMessage);
                break;
            default:
                Timber.d("sendNotification - TYPE_GET_VERIFY_CODE" + "-" + "TYPE_REMINDER" + "-" + "DEFAULT");
                notificationReminder(firebaseMessage);
                break;
        }
        // Runs after every type, including logout and real-time sync, which post nothing. It is
        // skipped if the handler throws, because the exception leaves this method.
        DeviceUtils.wakeLock(getBaseContext(), "FirebaseService::lock");
    }

    /**
     * Uploads only when the stored login mode is the server mode; otherwise the token is kept only
     * locally by onNewToken. The request carries the token, the GSF Android id, the device model
     * and an "Android <release>" string.
     */
    private void sendRegistrationToServer(String token) {
        try {
            if (mDataManager.getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType()) {
                Timber.d("sendRegistrationToServer - token " + token);
                String androidId = CommonUtils.getGsfAndroidId(getApplicationContext());
                String phoneModel = Build.MODEL;
                String phoneVersion = "Android " + Build.VERSION.RELEASE;
                LoginRequest.FCMTokenRequest request = new LoginRequest.FCMTokenRequest(token, androidId, phoneModel, phoneVersion);
                // compositeDisposable is null until onCreate runs, and in that case the upload is
                // skipped without notice.
                if (compositeDisposable != null) {
                    // The network call runs on the io scheduler and its result returns on the main
                    // thread. Both success and error are only logged, with no retry.
                    compositeDisposable.add(mDataManager.pushFCMKey(request, mDataManager.getCurrentUserId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                                        Timber.d("sendRegistrationToServer - subscribe " + s);
                                    }
                                    , throwable -> {
                                        Timber.d("sendRegistrationToServer - throwable");
                                    })
                    );
                }
            }
        } catch (Exception ex) {
            // Any exception while building or subscribing the request is logged and dropped, so a
            // token refresh does not crash the service.
            Timber.d("sendRegistrationToServer - Exception");
        }
    }

    /**
     * Builds a chat notification whose tap opens SplashActivity with the type, event, episode and
     * chat group ids.
     */
    public void notificationChat(FirebaseMessage firebaseMessage) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra(getString(R.string.kw_type), firebaseMessage.getType());
        intent.putExtra(getString(R.string.kw_event_id), firebaseMessage.getEventId());
        intent.putExtra(getString(R.string.kw_episode_id), firebaseMessage.getEpisodeId());
        intent.putExtra(getString(R.string.kw_chat_group_id), firebaseMessage.getGroupId());

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Every chat notification gets its own request code. When the system matches PendingIntents,
        // intents that differ only in extras count as equal.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, getID(), intent, PendingIntentFlag.ONE_SHOT_IMMUTABLE);

        // The title is the sender, with " @ " and the group name appended when a group name is
        // present. For example, sender "Sam" in group "Ops" gives "Sam @ Ops".
        String title = firebaseMessage.getUser();
        if (!TextUtils.isEmpty(firebaseMessage.getGroupName())) {
            title = title + " @ " + firebaseMessage.getGroupName();
        }

        // message type: 1 photo, 2 voice, 4 video, otherwise plain text
        String body;
        // Media messages get a localized label built from str_messae_default and an emoji, and
        // their alert text is not shown. Every other type value shows the alert as sent.
        if (firebaseMessage.getMessageType() == 1) {
            body = String.format(getResources().getString(R.string.str_messae_default), MessageEmoji.EMOJI_PHOTO, Language.getText(TextIds.PHOTO.toString()));
        } else if (firebaseMessage.getMessageType() == 2) {
            body = String.format(getResources().getString(R.string.str_messae_default), MessageEmoji.EMOJI_VOICE, Language.getText(TextIds.AUDIO.toString()));
        } else if (firebaseMessage.getMessageType() == 4) {
            body = String.format(getResources().getString(R.string.str_messae_default), MessageEmoji.EMOJI_VIDEO, Language.getText(TextIds.VIDEO.toString()));
        } else {
            body = firebaseMessage.getAlert();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelName = getString(R.string.default_notification_chat_name);
        String channelId = getString(R.string.default_notification_chat);

        // Channels exist only from Android O onward. Creating the same channel id again on each
        // call does not reset it, because an existing channel keeps the importance it was first
        // created with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The first setColor(0) is replaced by the later setColor call, so the icon color comes
        // from AppUtils.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setColor(0)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(AppUtils.getNotificationIconColor())
                .setContentIntent(pendingIntent);

        // Uses a fresh id, separate from the request code, so each chat message adds a new
        // notification instead of replacing the previous one.
        notificationManager.notify(getID(), notificationBuilder.build());
    }

    /**
     * Posts an episode alert and also controls sound, volume and vibration through AudioService.
     * Which path it takes depends on the message's override flag and on whether the app is in the
     * foreground.
     */
    public void notificationEpisode(FirebaseMessage firebaseMessage) {
        Timber.d("notificationEpisode");
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra(getString(R.string.kw_type), firebaseMessage.getType());
        intent.putExtra(getString(R.string.kw_event_id), firebaseMessage.getEventId());
        intent.putExtra(getString(R.string.kw_episode_id), firebaseMessage.getEpisodeId());
        intent.putExtra(getString(R.string.kw_status), firebaseMessage.getStatus());
        intent.putExtra(getString(R.string.kw_chat_group_id), firebaseMessage.getGroupId());

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The request code is the episode id with update-current. All notifications for one
        // episode therefore share one PendingIntent, and tapping an older one delivers the newest
        // extras, such as the latest status.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, firebaseMessage.getEpisodeId(), intent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE);

        // Read once, so every branch below sees the same foreground state.
        boolean isForeground = MvpApp.isApplicationInForeground();
        String title = this.getString(R.string.app_name);
        String body = firebaseMessage.getAlert();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String channelName = getString(R.string.default_notification_no_vibrate_name);
        String channelId = getString(R.string.default_notification_no_vibrate);

        //check Vibrator in system
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        boolean hasVibrator = false;
        // When override is non-zero and the app is in the background, vibration needs both the
        // message's vibrate flag set to 1 and a vibrator in the hardware; otherwise the hardware
        // alone decides. For example, override 1 in the background with vibrate 0 gives no
        // vibration.
        if (firebaseMessage.getIsOverrideDeviceSound() != 0 && !isForeground) {
            //only use VIBRATE_PATTERN, not use system vib mode
            if (firebaseMessage.getVibrate() == 1 && vibrator.hasVibrator()) {
                hasVibrator = true;
            }
        } else if (vibrator.hasVibrator()) {
            //user system vib mode
            hasVibrator = true;
        }

        // Two channel ids exist because a channel's vibration and sound are fixed once it is
        // created. Choosing the vibrate or no-vibrate channel for each message is how vibration is
        // switched on O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (hasVibrator) {
                channelName = getString(R.string.default_notification_vibrate_name);
                channelId = getString(R.string.default_notification_vibrate);
            }
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(false);

            //remove sound (beep) in channel
            notificationChannel.setSound(null, null);
            if (hasVibrator) {
                notificationChannel.enableVibration(true);
            }
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setColor(0)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(AppUtils.getNotificationIconColor())
                .setContentIntent(pendingIntent);

        //remove sound (beep) in notification
        notificationBuilder.setSound(null);

        // status 3: episode ended
        if (firebaseMessage.getStatus() == 3) {
            // Status 3 publishes event 39 whether or not the app is in the foreground. Other
            // statuses publish event 40 only in the foreground, so a background app gets no bus
            // event for them.
            RxBus.publish(39, firebaseMessage.getEpisodeId());
        } else if (isForeground) {
            //if APP is in-foreground
            RxBus.publish(40, firebaseMessage.getEpisodeId());
        }

        // Override 1 means the message sets its own sound. In the background the device volume is
        // saved and raised and the message's sound plays. In the foreground a beep plays unless
        // the message asks for "empty.wav".
        if (firebaseMessage.getIsOverrideDeviceSound() == 1) {
            if (!isForeground) {
                // -1 marks that no volume is saved. The first override alert saves the user's
                // volume, and later alerts keep that original value instead of saving the
                // already-raised level.
                if (mDataManager.getVolume() == -1) {
                    mDataManager.setVolume(AudioService.getSoundVolume(this));
                }
                // An episode-ended message plays at the current volume without raising it, because
                // the block at the end restores the saved volume.
                if (firebaseMessage.getStatus() != 3) {
                    AudioService.activeMaxSoundVolume(this);
                }
                AudioService.playSound(this, firebaseMessage.getSound(), 1);
            } else {
                // A null sound is treated like any sound other than "empty.wav".
                if (!"empty.wav".equals(firebaseMessage.getSound())) {
                    AudioService.playSound(this, "beep_wav", 1);
                } else {
                    AudioService.playSound(this, "empty.wav", 1);
                }
            }

            // Pattern values are milliseconds that alternate between delay and vibration: wait 1
            // s, vibrate 1 s, pause 1 s, vibrate 1 s, pause 1 s. In the background vibration obeys
            // the message flag; in the foreground it always vibrates.
            if (!isForeground) {
                if (firebaseMessage.getVibrate() == 1) {
                    notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
                }
            } else {
                notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
            }
        } else {
            // Without override, AudioService plays the message's sound in the background or the
            // beep in the foreground, and the notification always vibrates.
            AudioService.activeSound(this);
            if (!isForeground) {
                AudioService.playSound(this, firebaseMessage.getSound(), 1);
            } else {
                AudioService.playSound(this, "beep_wav", 1);
            }
            //system vib
            notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        }

        // An ended episode restores the volume saved before the first raise and clears it back to
        // -1, so the next override alert saves the volume again.
        if (firebaseMessage.getStatus() == 3) {
            if (mDataManager.getVolume() != -1) {
                AudioService.activeSoundVolume(this, mDataManager.getVolume());
                mDataManager.clearVolume();
            }
        }

        // The id is kept in a variable so the retry below posts the same notification again.
        int id = getID();
        notificationManager.notify(id, notificationBuilder.build());
        try {
            // If the system did not post the notification, the oldest one is removed and the post
            // is retried once. If this check throws, the exception is logged and the first post
            // stands.
            if (!NotificationUtils.isNotificationPosted(this, id)) {
                NotificationUtils.removeOldestNotification(this);
                notificationManager.notify(id, notificationBuilder.build());
            }
        } catch (Exception ex) {
            Timber.d("notificationEpisode - Exception");
        }
    }

    /**
     * Posts nothing. Only a message named "logout" publishes event 37 on RxBus with its message
     * text; any other name is ignored.
     */
    public void notificationLogout(FirebaseMessage firebaseMessage) {
        if (firebaseMessage.getName() != null && firebaseMessage.getName().equals("logout")) {
            RxBus.publish(37, firebaseMessage.getMessage());
        }
    }

    /**
     * Posts an on-duty alert on the chat channel whose tap opens SplashActivity with only the type
     * and chat group id.
     */
    public void notificationOnDuty(FirebaseMessage firebaseMessage) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra(getString(R.string.kw_type), firebaseMessage.getType());
        intent.putExtra(getString(R.string.kw_chat_group_id), firebaseMessage.getGroupId());

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The group id must parse as an int. A null or non-numeric value throws
        // NumberFormatException, which reaches onMessageReceived and is logged, so nothing is
        // posted and no wake lock is taken.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(firebaseMessage.getGroupId()), intent, PendingIntentFlag.ONE_SHOT_IMMUTABLE);

        String title = this.getString(R.string.app_name);
        String body = firebaseMessage.getAlert();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelName = getString(R.string.default_notification_chat_name);
        String channelId = getString(R.string.default_notification_chat);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setColor(0)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(AppUtils.getNotificationIconColor())
                .setContentIntent(pendingIntent);

        // Uses the same post-and-retry sequence as notificationEpisode.
        int id = getID();
        notificationManager.notify(id, notificationBuilder.build());
        try {
            if (!NotificationUtils.isNotificationPosted(this, id)) {
                NotificationUtils.removeOldestNotification(this);
                notificationManager.notify(id, notificationBuilder.build());
            }
        } catch (Exception ex) {
            Timber.d("notificationEpisode - Exception");
        }
    }

    /**
     * Applies server settings pushed under the name "users". Any other name, including a null or
     * empty one, is ignored.
     */
    public void notificationRealTimeSync(FirebaseMessage firebaseMessage) {

        if (TextUtils.isEmpty(firebaseMessage.getName())) {
            return;
        }

        if (firebaseMessage.getName().equals("users")) {
            // Zero in the heartbeat or in any warning field means the stored value is left as it
            // is, so a push changes only the fields it sets. For example, warningTime 0 with
            // warningDuration 30 updates only the duration.
            if (firebaseMessage.getHeartbeat() != 0) {
                mDataManager.setOnlineTimeOut(firebaseMessage.getHeartbeat());
            }

            //stop and start again MboService
            MboService.stop(getApplicationContext());
            // Pinging restarts only if the server requires the user to be online and the network
            // is connected now; otherwise pinging is stopped.
            if (firebaseMessage.getFlagMustBeOnline() == 1 && NetworkUtils.isNetworkConnected(getApplicationContext())) {
                MboService.startPing(getApplicationContext());
            } else {
                MboService.stopPing(getApplicationContext());
            }

            // Reads the stored settings, changes them below and writes the whole object back.
            UserSetting userSetting = mDataManager.getUserSettingPref();

            if (firebaseMessage.getWarningTime() != 0) {
                userSetting.setWarningTime(firebaseMessage.getWarningTime());
            }

            if (firebaseMessage.getWarningDuration() != 0) {
                userSetting.setWarningDuration(firebaseMessage.getWarningDuration());
            }

            if (firebaseMessage.getWarningIntervalTime() != 0) {
                userSetting.setWarningIntervalTime(firebaseMessage.getWarningIntervalTime());
            }

            if (!TextUtils.isEmpty(firebaseMessage.getWarningMessage())) {
                userSetting.setWarningMessage(firebaseMessage.getWarningMessage());
            }

            //update into preference
            mDataManager.setUserSetting(userSetting);

            //start Offline Service when Flag Offline is 1
            if (firebaseMessage.getFlagOfflineWarning() == 1) {
                // Only flag 1 starts the offline warning; other values leave any running warning
                // as it is, because nothing here stops it.
                OfflineWarningService.startWarning(getApplicationContext());
            }
        }
    }

    /**
     * Fallback for every type not listed in sendNotification. Each gets its own request code.
     */
    public void notificationReminder(FirebaseMessage firebaseMessage) {
        Timber.d("notificationReminder");
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra(getString(R.string.kw_type), firebaseMessage.getType());
        intent.putExtra(getString(R.string.kw_event_id), firebaseMessage.getEventId());
        intent.putExtra(getString(R.string.kw_episode_id), firebaseMessage.getEpisodeId());
        intent.putExtra(getString(R.string.kw_chat_group_id), firebaseMessage.getGroupId());

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Each call gets a fresh one-shot request code, so each reminder's tap delivers its own
        // extras, and only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, getID(), intent, PendingIntentFlag.ONE_SHOT_IMMUTABLE);

        String title = this.getString(R.string.app_name);
        String body = firebaseMessage.getAlert();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelName = getString(R.string.default_notification_chat_name);
        String channelId = getString(R.string.default_notification_chat);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setColor(0)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(AppUtils.getNotificationIconColor())
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(pendingIntent);

        // Uses another fresh id, so reminders stack instead of replacing each other.
        notificationManager.notify(getID(), notificationBuilder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen before any message or token callback, because every handler reads
        // mDataManager.
        DaggerServiceComponent.builder()
                .applicationComponent(MvpApp.getComponent())
                .build()
                .inject(this);
        // Created after injection; sendRegistrationToServer checks it for null.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {
        try {
            // Only data payloads are handled: their string map becomes JSON, which Gson maps onto
            // FirebaseMessage. A push that has only a notification part is just logged.
            if (remoteMessage.getData().size() > 0) {
                Timber.d("onMessageReceived " + remoteMessage.getData());
                JSONObject json = new JSONObject(remoteMessage.getData());
                Gson gson = new Gson();
                FirebaseMessage firebaseMessage = gson.fromJson(json.toString(), FirebaseMessage.class);
                sendNotification(firebaseMessage);
            }

            if (remoteMessage.getNotification() != null) {
                Timber.d("onMessageReceived " + remoteMessage.getNotification().getBody());
            }
        } catch (Exception ex) {
            // Any parsing or handler failure is logged and that message is dropped, so one bad
            // push does not stop the service.
            Timber.e("onMessageReceived - Exception: " + ex.getMessage());
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        Timber.d("onNewToken - token " + token);
        // Stored before the upload, so the token is kept even when sendRegistrationToServer skips
        // the upload or fails.
        mDataManager.setFCMToken(token);
        sendRegistrationToServer(token);
    }
}
