/*
 * Posts one Android notification set up through a fluent Builder. The constructor copies the
 * builder's values, and show assembles a NotificationCompat notification and attaches one
 * broadcast action per added button. It then makes sure the channel exists on Android 8.0 and
 * later and posts the notification under its tag and id. Each button's broadcast carries the
 * button's click action as the "USER_SELECTION" extra. The notification is flagged insistent, so
 * its sound repeats until it is cancelled or the notification shade is opened.
 */
package ch.galvonix.insta.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.core.app.NotificationCompat;

import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.PendingIntentFlag;

import java.util.ArrayList;
import java.util.List;

public class LocalNotification {

    private final Context context;
    private final int notificationId;
    private final String title;
    private final String text;
    private final boolean isAutoCancellable;
    private final Uri soundUri;
    @IdRes
    private final int icon;
    @ColorInt
    private final int color;
    private final List<NotificationButton> notificationButtons;
    private final String channelId;
    private final String channelName;
    private final String tag;

    public LocalNotification(Builder builder) {
        context = builder.context;
        notificationId = builder.notificationId;
        title = builder.title;
        text = builder.text;
        isAutoCancellable = builder.isAutoCancellable;
        soundUri = builder.soundUri;
        icon = builder.icon;
        color = builder.color;
        // The builder's list is assigned, not copied, so buttons added to the builder after build
        // also appear here.
        notificationButtons = builder.notificationButtons;
        channelId = builder.channelId;
        channelName = builder.channelName;
        tag = builder.tag;
    }

    public void show() {
        // channelId is passed here and also used to create the channel below, so it should be set
        // before show runs on Android 8.0 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(isAutoCancellable)
                .setSound(soundUri)
                .setColor(color);

        for (NotificationButton notificationButton : notificationButtons) {
            Intent intent = new Intent("ch.galvonix.insta.ACTION_USER_RESPONSE_RECEIVED");
            intent.putExtra("USER_SELECTION", notificationButton.getClickAction());
            // All button intents share one action and differ only in their extras, which
            // PendingIntent matching ignores. A fresh request code per button keeps UPDATE_CURRENT
            // from overwriting one button's USER_SELECTION with another's.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    CommonUtils.nextRequestCode.incrementAndGet(),
                    intent,
                    PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE
            );
            // Icon 0 gives the action no icon.
            builder.addAction(new NotificationCompat.Action(0, notificationButton.getText(), pendingIntent));
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created again on every show, which the system allows. For an id that
        // already exists it keeps the importance already set rather than applying IMPORTANCE_HIGH
        // again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_INSISTENT;
        // Tag and id together identify the notification, so posting again with the same pair
        // replaces the earlier one.
        notificationManager.notify(tag, notificationId, notification);
    }

    public static class Builder {
        private final Context context;
        /**
         * The default id comes from the same counter that supplies button request codes, so each
         * built notification gets a new id unless setNotificationId overrides it.
         */
        private int notificationId = CommonUtils.nextRequestCode.incrementAndGet();
        private String title;
        private String text;
        private boolean isAutoCancellable = false;
        @IdRes
        private int icon;
        @ColorInt
        private int color;
        /**
         * Defaults to the system notification sound.
         */
        private Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        private final List<NotificationButton> notificationButtons = new ArrayList<>();
        private String channelId;
        private String channelName;
        private String tag;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setNotificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setAutoCancellable(boolean autoCancellable) {
            isAutoCancellable = autoCancellable;
            return this;
        }

        public Builder setIcon(@IdRes int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder setSoundUri(Uri soundUri) {
            this.soundUri = soundUri;
            return this;
        }

        public Builder addButton(NotificationButton notificationButton) {
            this.notificationButtons.add(notificationButton);
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LocalNotification build() {
            return new LocalNotification(this);
        }
    }
}
