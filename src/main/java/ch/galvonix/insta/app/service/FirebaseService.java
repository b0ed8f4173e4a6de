/*
 * Turns Firebase Cloud Messaging pushes into app actions: onMessageReceived flattens the data
 * payload into JSON, Gson maps it to a FirebaseMessage, and sendNotification dispatches on its
 * type to one handler per kind. The episode, on-duty, presence, chat and reminder handlers each
 * build a SplashActivity intent, create a notification channel and post a notification. The logout
 * and real-time sync handlers instead publish events or update stored settings and background
 * services. Every handler reads the DataManager injected in onCreate, and notification ids and
 * most request codes come from one static counter. onNewToken stores each new push token and
 * registers it with the server when logged in.
 */
package ch.galvonix.insta.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.common.AlarmState;
import ch.galvonix.insta.app.common.MessageEmoji;
import ch.galvonix.insta.app.common.MessageType;
import ch.galvonix.insta.app.common.NotificationType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.SoundType;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.LoginRequest;
import ch.galvonix.insta.app.data.network.model.entity.FirebaseMessage;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.di.component.DaggerServiceComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.network.DefaultNetworkService;
import ch.galvonix.insta.app.service.network.NetworkService;
import ch.galvonix.insta.app.ui.splash.SplashActivity;
import ch.galvonix.insta.app.utils.AppUtils;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.DeviceUtils;
import ch.galvonix.insta.app.utils.PendingIntentFlag;
import ch.galvonix.insta.app.utils.notification.NotificationUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class FirebaseService extends FirebaseMessagingService {

    /**
     * Injected by the Dagger component in onCreate and null until then; left package-private so
     * the members injector in this package can assign it.
     */
    @Inject
    DataManager mDataManager;

    /**
     * Shared by every instance in the process. The start value is the current time in milliseconds
     * cast to int, which keeps only the low 32 bits, so it may be negative; AtomicInteger wraps on
     * overflow instead of failing.
     */
    private static final AtomicInteger notificationIdCounter = new AtomicInteger((int) Calendar.getInstance().getTimeInMillis());

    /**
     * Returns a new value on each call, also across threads, for use as notification ids and
     * PendingIntent request codes. For a start value of 1000, the first call returns 1001 and the
     * next 1002.
     */
    public static int getID() {
        return notificationIdCounter.incrementAndGet();
    }

    /**
     * Created in onCreate and holds the token-upload subscription; before onCreate it is null, and
     * sendRegistrationToServer then skips the upload.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Created in onCreate and read only by notificationRealTimeSync to check connectivity.
     */
    private NetworkService networkService;

    /**
     * Routes a parsed message to one handler by its type; any type not listed falls to
     * notificationReminder, so an unknown type still produces a plain notification.
     */
    private void sendNotification(FirebaseMessage firebaseMessage) {
        switch (firebaseMessage.getType()) {
            case NotificationType.TYPE_EPISODE:
                Timber.d("sendNotification - TYPE_EPISODE");
                notificationEpisode(firebaseMessage);
                break;
            case NotificationType.TYPE_LOGOUT:
                Timber.d("sendNotification - TYPE_LOGOUT");
                notificationLogout(firebaseMessage);
                break;
            case NotificationType.ON_DUTY:
                Timber.d("sendNotification - ON_DUTY");
                notificationOnDuty(firebaseMessage);
                break;
            case NotificationType.TYPE_REAL_TIME_SYNCH:
                notificationRealTimeSync(firebaseMessage);
                break;
            case NotificationType.PRESENCE: {
                Timber.d("sendNotification - PRESENCE");
                notificationPresence(firebaseMessage);
            }
            break;
            case NotificationType.TYPE_CHAT:
                Timber.d("sendNotification - TYPE_CHAT");
                notificationChat(firebaseMessage);
                break;
            default:
                Timber.d("sendNotification - TYPE_GET_VERIFY_CODE-TYPE_REMINDER-DEFAULT");
                notificationReminder(firebaseMessage);
                break;
        }

        // Taken after every handler returns, even for logout and sync types that post nothing; if
        // a handler throws, this call is skipped and the exception reaches the catch in
        // onMessageReceived.
        DeviceUtils.wakeLock(getBaseContext(), "FirebaseService::lock");
    }

    /**
     * Uploads the token with the device id, model and OS text, but only when the stored login mode
     * is the server mode; otherwise the token exists only in the local copy saved by onNewToken.
     */
    private void sendRegistrationToServer(final String token) {
        try {
            if (mDataManager.getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType()) {
                Timber.d("sendRegistrationToServer - token " + token);
                String androidId = CommonUtils.getGsfAndroidId(getApplicationContext());
                String deviceModel = Build.MODEL;
                // For a release string of "13" this gives "Android 13".
                String deviceOS = "Android " + Build.VERSION.RELEASE;
                LoginRequest.FCMTokenRequest request = new LoginRequest.FCMTokenRequest(token, androidId,
                        deviceModel, deviceOS);
                // With a null disposable the request is not sent at all. The call runs on the IO
                // scheduler, and both success and failure are only logged, with no retry.
                if (compositeDisposable != null)
                    compositeDisposable.add(mDataManager.pushFCMKey(request, mDataManager.getCurrentUserId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> Timber.d("sendRegistrationToServer - subscribe " + s),
                                    throwable -> Timber.d("sendRegistrationToServer - throwable")));
            }
        } catch (Exception e) {
            // Any exception while building the request, such as from reading the device id, is
            // logged and dropped.
            Timber.d("sendRegistrationToServer - Exception");
        }
    }

    /**
     * Every chat notification gets its own PendingIntent request code. PendingIntent identity
     * ignores extras, so a shared code would make chat intents share one slot.
     */
    public void notificationChat(final FirebaseMessage firebaseMessage) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra(getString(R.string.kw_type), firebaseMessage.getType());
        intent.putExtra(getString(R.string.kw_event_id), firebaseMessage.getEventId());
        intent.putExtra(getString(R.string.kw_episode_id), firebaseMessage.getEpisodeId());
        intent.putExtra(getString(R.string.kw_chat_group_id), firebaseMessage.getGroupId());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        int _id = FirebaseService.getID();

        PendingIntent pendingIntent = PendingIntent.getActivity(this, _id, intent,
                PendingIntentFlag.ONE_SHOT_IMMUTABLE);

        // The title is the sender name, plus " @ " and the group name when that name is non-empty;
        // user "u1" in group "g1" reads "u1 @ g1".
        String displayName = firebaseMessage.getUser();
        if (!TextUtils.isEmpty(firebaseMessage.getGroupName()))
            displayName = displayName + " @ " + firebaseMessage.getGroupName();

        // Image, voice and video messages replace the server text with the localized media label
        // and its emoji through str_messae_default; every other message type shows the alert as
        // sent.
        String alert;
        if (firebaseMessage.getMessageType() == MessageType.TYPE_IMAGE)
            alert = String.format(getResources().getString(R.string.str_messae_default), MessageEmoji.EMOJI_PHOTO, L.Companion.get(R.string.photo));
        else if (firebaseMessage.getMessageType() == MessageType.TYPE_VOICE)
            alert = String.format(getResources().getString(R.string.str_messae_default), MessageEmoji.EMOJI_VOICE, L.Companion.get(R.string.audio));
        else if (firebaseMessage.getMessageType() == MessageType.TYPE_VIDEO)
            alert = String.format(getResources().getString(R.string.str_messae_default), MessageEmoji.EMOJI_VIDEO, L.Companion.get(R.string.video));
        else
            alert = firebaseMessage.getAlert();

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        // Chat, on-duty, presence and reminder notifications all use this same chat channel id.
        String channelName = getString(R.string.default_notification_chat_name);
        String channelDescriptionId = getString(R.string.default_notification_chat);

        // Creating a channel whose id already exists does not change its sound or vibration, so
        // calling this for every message keeps the channel's first settings.
        NotificationChannel notificationChannel = new NotificationChannel(channelDescriptionId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setShowBadge(false);
        notificationManager.createNotificationChannel(notificationChannel);

        // Of the two setColor calls, the later one with the app's icon color is the value the
        // builder keeps.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                channelDescriptionId)
                .setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager))
                .setContentTitle(displayName)
                .setAutoCancel(true)
                .setColor(Color.TRANSPARENT)
                .setContentText(alert)
                .setPriority(Notification.PRIORITY_HIGH)
                .setColor(AppUtils.getNotificationIconColor())
                .setContentIntent(pendingIntent);

        // A second getID call, so the notification id differs from the request code and each chat
        // message posts a separate notification instead of replacing an earlier one.
        notificationManager.notify(FirebaseService.getID(), notificationBuilder.build());
    }

    /**
     * Posts an alarm-episode notification and sets sound, volume and vibration from the message's
     * override, vibrate and status fields and from whether the app is in the foreground; it also
     * publishes close or refresh events on RxBus.
     */
    public void notificationEpisode(final FirebaseMessage firebaseMessage) {

        Timber.d("notificationEpisode");
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra(getString(R.string.kw_type), firebaseMessage.getType());
        intent.putExtra(getString(R.string.kw_event_id), firebaseMessage.getEventId());
        intent.putExtra(getString(R.string.kw_episode_id), firebaseMessage.getEpisodeId());
        intent.putExtra(getString(R.string.kw_status), firebaseMessage.getStatus());
        intent.putExtra(getString(R.string.kw_chat_group_id), firebaseMessage.getGroupId());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The request code is the episode id with update-current, so a later message for the same
        // episode reuses the same PendingIntent and replaces its extras; tapping an older
        // notification of that episode then opens with the newest status.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, firebaseMessage.getEpisodeId(),
                intent, PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE);

        // Read once so that every branch below sees the same foreground state.
        boolean isApplicationInForeground = MvpApp.isApplicationInForeground();

        String title = getString(R.string.app_name);
        String alert = firebaseMessage.getAlert();


        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        String channelName = getString(R.string.default_notification_no_vibrate_name);
        String channelDescriptionId = getString(R.string.default_notification_no_vibrate);

        // With a sound override and the app in the background, vibration follows the message's
        // vibrate value (1 means on) as well as the hardware; in every other case it follows only
        // whether the device has a vibrator. Example: override 1, background, vibrate 0 selects
        // the no-vibrate channel.
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        boolean hasVibrator;

        if (firebaseMessage.getIsOverrideDeviceSound() != 0 && !isApplicationInForeground) {
            hasVibrator = firebaseMessage.getVibrate() == 1 && v.hasVibrator();
        } else {
            hasVibrator = v.hasVibrator();
        }

        // Two channel ids are needed because a channel's vibration setting cannot be changed after
        // creation, so vibrating and silent episodes need separate channels.
        if (hasVibrator) {
            channelName = getString(R.string.default_notification_vibrate_name);
            channelDescriptionId = getString(R.string.default_notification_vibrate);
        }

        NotificationChannel notificationChannel = new NotificationChannel(channelDescriptionId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setShowBadge(false);
        // Both the channel sound and the builder sound are off; audible alerts come only from the
        // AudioService calls below.
        notificationChannel.setSound(null, null);

        if (hasVibrator)
            notificationChannel.enableVibration(true);

        notificationManager.createNotificationChannel(notificationChannel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                channelDescriptionId)
                .setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setColor(Color.TRANSPARENT)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert))
                .setContentText(alert)
                .setPriority(Notification.PRIORITY_HIGH)
                .setColor(AppUtils.getNotificationIconColor())
                .setContentIntent(pendingIntent);

        notificationBuilder.setSound(null);

        // A CLOSED status is published on SUBJECT_EPISODE_CLOSE whether or not the app is open. Any
        // other status goes out on SUBJECT_EPISODE_REFRESH, and only while the app is in the
        // foreground.
        if (firebaseMessage.getStatus() == AlarmState.CLOSED) {
            RxBus.publish(RxBus.SUBJECT_EPISODE_CLOSE, firebaseMessage.getEpisodeId());
        } else if (isApplicationInForeground) {
            RxBus.publish(RxBus.SUBJECT_EPISODE_REFRESH, firebaseMessage.getEpisodeId());
        }

        // An override value of 1 with the app in the background saves the current volume once (-1
        // marks nothing saved), raises it to maximum unless the episode is closed, and plays the
        // sound named in the message.
        if (firebaseMessage.getIsOverrideDeviceSound() == 1) {
            if (!isApplicationInForeground) {
                if (mDataManager.getVolume() == -1) {
                    int volume = AudioService.getSoundVolume(this);
                    mDataManager.setVolume(volume);
                }

                if (firebaseMessage.getStatus() != AlarmState.CLOSED) {
                    AudioService.activeMaxSoundVolume(this);
                }

                AudioService.playSound(this, firebaseMessage.getSound(), 1);

            } else {
                // In the foreground, any sound other than "empty.wav" is replaced by "beep_wav". A
                // null sound counts as such a sound.
                if (!SoundType.EMPTY.equals(firebaseMessage.getSound())) {
                    AudioService.playSound(this, SoundType.BEEP, 1);
                } else {
                    AudioService.playSound(this, SoundType.EMPTY, 1);
                }
            }

            // The pattern is a delay followed by alternating on and off times in milliseconds:
            // wait 1 s, vibrate 1 s, pause 1 s, vibrate 1 s, pause 1 s. In the background it is
            // set only for vibrate value 1; in the foreground it is always set.
            if (!isApplicationInForeground) {
                if (firebaseMessage.getVibrate() == 1) {
                    long[] pattern = new long[]{
                            1000L, 1000L, 1000L, 1000L, 1000L};
                    notificationBuilder.setVibrate(pattern);
                }

            } else {
                long[] pattern = new long[]{
                        1000L, 1000L, 1000L, 1000L, 1000L};
                notificationBuilder.setVibrate(pattern);
            }
        } else {
            // Without an override of 1, AudioService.activeSound runs first, then the message
            // sound plays in the background or the beep plays in the foreground, and the vibration
            // pattern is always set.
            AudioService.activeSound(this);
            if (!isApplicationInForeground) {
                AudioService.playSound(this, firebaseMessage.getSound(), 1);
            } else {
                AudioService.playSound(this, SoundType.BEEP, 1);
            }

            long[] pattern = new long[]{
                    1000L, 1000L, 1000L, 1000L, 1000L};
            notificationBuilder.setVibrate(pattern);
        }
        // A closed episode restores the volume saved before it was raised and clears the saved
        // value, which pairs with the save above; with nothing saved (-1) the volume is left as it
        // is.
        if (firebaseMessage.getStatus() == AlarmState.CLOSED && mDataManager.getVolume() != -1) {
            AudioService.activeSoundVolume(this, mDataManager.getVolume());
            mDataManager.clearVolume();
        }

        // If the id just posted is not found among the posted notifications, the oldest
        // notification is removed and the same one is posted again under the same id; an exception
        // from this check is only logged and leaves the first post in place.
        int notificationId = FirebaseService.getID();
        notificationManager.notify(notificationId, notificationBuilder.build());
        try {
            if (!NotificationUtils.isNotificationPosted(this, notificationId)) {
                NotificationUtils.removeOldestNotification(this);
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            Timber.d("notificationEpisode - Exception");
        }
    }

    /**
     * Posts nothing. Only the name "logout" publishes SUBJECT_NOTIFICATION_LOGOUT; any other name, or null, is
     * ignored.
     */
    public void notificationLogout(final FirebaseMessage firebaseMessage) {
        if (firebaseMessage.getName() != null && firebaseMessage.getName().equals("logout")) {
            RxBus.publish(RxBus.SUBJECT_NOTIFICATION_LOGOUT, firebaseMessage.getMessage());
        }
    }

    /**
     * Posts a group on-duty notification on the chat channel with only the type and group id as
     * extras, followed by the same post-and-retry step as notificationEpisode.
     */
    public void notificationOnDuty(final FirebaseMessage firebaseMessage) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra(getString(R.string.kw_type), firebaseMessage.getType());
        intent.putExtra(getString(R.string.kw_chat_group_id), firebaseMessage.getGroupId());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The group id must parse as a decimal int, or parseInt throws before anything is posted;
        // when called from onMessageReceived, that exception is logged there. Messages for the
        // same group get the same request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(firebaseMessage.getGroupId()),
                intent, PendingIntentFlag.ONE_SHOT_IMMUTABLE);

        String title = getString(R.string.app_name);
        String alert = firebaseMessage.getAlert();


        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        String channelName = getString(R.string.default_notification_chat_name);
        String channelDescriptionId = getString(R.string.default_notification_chat);

        NotificationChannel notificationChannel = new NotificationChannel(channelDescriptionId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setShowBadge(false);
        notificationManager.createNotificationChannel(notificationChannel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                channelDescriptionId)
                .setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setColor(Color.TRANSPARENT)
                .setContentText(alert)
                .setPriority(Notification.PRIORITY_HIGH)
                .setColor(AppUtils.getNotificationIconColor())
                .setContentIntent(pendingIntent);

        int notificationId = FirebaseService.getID();
        notificationManager.notify(notificationId, notificationBuilder.build());
        try {
            if (!NotificationUtils.isNotificationPosted(this, notificationId)) {
                NotificationUtils.removeOldestNotification(this);
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            Timber.d("notificationEpisode - Exception");
        }
    }

    /**
     * Posts a presence notification that carries the code as its status and the area ids as a long
     * array, and plays a sound as in notificationEpisode's branch without override, but without a
     * vibration pattern or volume changes.
     */
    public void notificationPresence(final FirebaseMessage firebaseMessage) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra(getString(R.string.kw_type), firebaseMessage.getType());
        intent.putExtra(getString(R.string.kw_status), firebaseMessage.getCode());
        // Each area id string is parsed to a long: a null entry stays 0, a non-numeric entry makes
        // parseLong throw, and a null array throws before any notification. Example: {"3", null}
        // becomes {3, 0}.
        long[] areaIds = new long[firebaseMessage.getAreaIds().length];
        for (int i = 0; i < firebaseMessage.getAreaIds().length; i++)
            if (firebaseMessage.getAreaIds()[i] != null)
                areaIds[i] = Long.parseLong(firebaseMessage.getAreaIds()[i]);
        intent.putExtra(getString(R.string.kw_group_id), areaIds);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // nextInt(Integer.MAX_VALUE) yields 0 to MAX_VALUE - 1, so adding 1 keeps the request code
        // between 1 and Integer.MAX_VALUE; two codes match only by chance.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(Integer.MAX_VALUE) + 1,
                intent, PendingIntentFlag.ONE_SHOT_IMMUTABLE);

        String title = getString(R.string.app_name);
        String alert = firebaseMessage.getAlert();
        boolean isApplicationInForeground = MvpApp.isApplicationInForeground();

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        String channelName = getString(R.string.default_notification_chat_name);
        String channelDescriptionId = getString(R.string.default_notification_chat);

        NotificationChannel notificationChannel = new NotificationChannel(channelDescriptionId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setShowBadge(false);
        notificationManager.createNotificationChannel(notificationChannel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                channelDescriptionId)
                .setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setColor(Color.TRANSPARENT)
                .setContentText(alert)
                .setPriority(Notification.PRIORITY_HIGH)
                .setColor(AppUtils.getNotificationIconColor())
                .setContentIntent(pendingIntent);

        // The builder itself stays silent; the background plays the message's sound and the
        // foreground always plays the beep.
        notificationBuilder.setSound(null);
        AudioService.activeSound(this);
        if (!isApplicationInForeground) {
            AudioService.playSound(this, firebaseMessage.getSound(), 1);
        } else {
            AudioService.playSound(this, SoundType.BEEP, 1);
        }

        int notificationId = FirebaseService.getID();
        notificationManager.notify(notificationId, notificationBuilder.build());
        try {
            if (!NotificationUtils.isNotificationPosted(this, notificationId)) {
                NotificationUtils.removeOldestNotification(this);
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            Timber.d("notificationEpisode - Exception");
        }
    }

    /**
     * Applies server-pushed presence settings only for messages named "users"; an empty, null or
     * different name is ignored. It reads networkService, so it relies on onCreate having run.
     */
    public void notificationRealTimeSync(FirebaseMessage firebaseMessage) {
        if (!TextUtils.isEmpty(firebaseMessage.getName())
                && firebaseMessage.getName().equals("users")) {
            // A heartbeat of 0 leaves the stored online timeout unchanged; any other value
            // replaces it.
            if (firebaseMessage.getHeartbeat() != 0) {
                mDataManager.setOnlineTimeOut(firebaseMessage.getHeartbeat());
            }
            // MboService is stopped first in every case; pinging restarts only for flag value 1
            // with a network connection, and is otherwise stopped explicitly.
            MboService.stop(getApplicationContext());
            if (firebaseMessage.getFlagMustBeOnline() == 1
                    && networkService.isNetworkConnected()) {
                MboService.startPing(getApplicationContext());
            } else {
                MboService.stopPing(getApplicationContext());
            }

            // Changes are merged into the stored settings, or into a new UserSetting if none is
            // stored: zero numbers and empty text keep the stored values, so a message that sets
            // only the warning time keeps the stored duration, interval and text.
            UserSetting userSetting = mDataManager.getUserSettingPref();
            if (userSetting == null) {
                userSetting = new UserSetting();
            }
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
            mDataManager.setUserSetting(userSetting);
            // Started only for flag value 1; any other value leaves a running warning as it is.
            if (firebaseMessage.getFlagOfflineWarning() == 1) {
                OfflineWarningService.startWarning(getApplicationContext());
            }
        }
    }

    /**
     * Handles reminders and every unmatched type: posts a big-text notification on the chat
     * channel without touching sound or vibration, and without the post-and-retry check used by
     * notificationEpisode.
     */
    public void notificationReminder(final FirebaseMessage firebaseMessage) {
        Timber.d("notificationReminder");
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra(getString(R.string.kw_type), firebaseMessage.getType());
        intent.putExtra(getString(R.string.kw_event_id), firebaseMessage.getEventId());
        intent.putExtra(getString(R.string.kw_episode_id), firebaseMessage.getEpisodeId());
        intent.putExtra(getString(R.string.kw_chat_group_id), firebaseMessage.getGroupId());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Each reminder, and each unknown type routed here, gets its own request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, FirebaseService.getID(), intent, PendingIntentFlag.ONE_SHOT_IMMUTABLE);

        String title = getString(R.string.app_name);
        String alert = firebaseMessage.getAlert();


        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        String channelName = getString(R.string.default_notification_chat_name);
        String channelDescriptionId = getString(R.string.default_notification_chat);

        NotificationChannel notificationChannel = new NotificationChannel(channelDescriptionId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setShowBadge(false);
        notificationManager.createNotificationChannel(notificationChannel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                channelDescriptionId)
                .setSmallIcon(AppUtils.getNotificationIconId(this, mDataManager))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setColor(Color.TRANSPARENT)
                .setPriority(Notification.PRIORITY_HIGH)
                .setColor(AppUtils.getNotificationIconColor())
                .setContentText(alert)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert))
                .setContentIntent(pendingIntent);

        // Another getID call, distinct from the request code, so each reminder posts a separate
        // notification.
        notificationManager.notify(FirebaseService.getID(), notificationBuilder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must come first, since every handler and onNewToken read mDataManager.
        DaggerServiceComponent.builder()
                .applicationComponent(MvpApp.getComponent())
                .build()
                .inject(this);

        // Created after injection and before any message or token callback can use them.
        compositeDisposable = new CompositeDisposable();

        networkService = new DefaultNetworkService(getApplicationContext());
    }

    /**
     * Any exception from parsing, mapping or a handler is caught and logged here, so a bad message
     * drops only itself.
     */
    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {
        try {
            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {
                Timber.d("onMessageReceived data: " + remoteMessage.getData());

                // Rebuilds the data map as a JSON object for Gson. Values that look like arrays
                // are parsed into JSONArray, so "[1,2]" becomes the array [1, 2] and not the
                // string "[1,2]". A bracketed value that is not valid JSON throws and drops the
                // message, and null values are skipped.
                JSONObject json = new JSONObject();
                for (String key : remoteMessage.getData().keySet()) {
                    String value = remoteMessage.getData().get(key);
                    if (value != null) {
                        if (value.startsWith("[") && value.endsWith("]")) {
                            json.put(key, new JSONArray(value));
                        } else {
                            json.put(key, value);
                        }
                    }
                }
                // By default Gson ignores keys that have no matching field in FirebaseMessage.
                FirebaseMessage firebaseMessage = new Gson().fromJson(json.toString(), FirebaseMessage.class);
                sendNotification(firebaseMessage);
            }

            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                Timber.d("onMessageReceived " + remoteMessage.getNotification().getBody());
            }
        } catch (Exception e) {
            Timber.e("onMessageReceived - Exception: " + e.getMessage());
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        Timber.d("onNewToken - token " + token);
        // The token is stored before the upload, so it is kept even when the user is not logged in
        // or the upload fails.
        mDataManager.setFCMToken(token);
        sendRegistrationToServer(token);
    }
}
