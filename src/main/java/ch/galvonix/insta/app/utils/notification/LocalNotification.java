/*
 * Builds and posts one Android notification from settings gathered in a fluent Builder. Callers
 * chain setters on Builder, call build() to copy the values into a LocalNotification, and then
 * call show(). show() turns each NotificationButton into an action that broadcasts its click
 * action, creates a high-importance channel, and posts the notification under its tag and id with
 * insistent sound. The notification id and each button's request code both come from the shared
 * counter CommonUtils.nextRequestCode.
 */
package ch.galvonix.insta.app.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.core.app.NotificationCompat;

import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.PendingIntentFlag;

import java.util.ArrayList;
import java.util.List;

public class LocalNotification {
    private final Context context;
    private final String channelId;
    private final String channelName;
    private final int notificationId;
    private final String title;
    private final String text;
    private final boolean isAutoCancellable;
    private final @IdRes int icon;
    private final @ColorInt int color;
    private final Uri soundUri;
    private final String tag;

    private final List<NotificationButton> notificationButtons;

    /**
     * Every setter returns the same builder so calls chain, and any field never set keeps the
     * default given below.
     */
    public static class Builder {
        private final Context context;
        private String channelId;
        private String channelName;
        /**
         * A fresh counter value is taken when the builder is created, so two builders that never
         * call setNotificationId get different ids and do not replace each other's notification.
         */
        private int notificationId = CommonUtils.nextRequestCode.incrementAndGet();
        private String title;
        private String text;
        private @IdRes int icon;
        private @ColorInt int color;
        private boolean isAutoCancellable = false;
        /**
         * Defaults to the system's default notification sound.
         */
        private Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        private String tag;

        private final List<NotificationButton> notificationButtons = new ArrayList<>();

        /**
         * The context is later used to reach NotificationManager and to create the button
         * PendingIntents in show().
         */
        public Builder(Context context) {
            this.context = context;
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

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setNotificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        public Builder setSoundUri(Uri soundUri) {
            this.soundUri = soundUri;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder addButton(NotificationButton button) {
            this.notificationButtons.add(button);
            return this;
        }

        /**
         * channelId and channelName are passed through unchecked, and show() uses both to create
         * the channel.
         */
        public LocalNotification build() {
            return new LocalNotification(this);
        }
    }

    public LocalNotification(Builder builder) {
        this.context = builder.context;
        this.notificationId = builder.notificationId;
        this.title = builder.title;
        this.text = builder.text;
        this.isAutoCancellable = builder.isAutoCancellable;
        this.soundUri = builder.soundUri;
        this.icon = builder.icon;
        this.color = builder.color;
        this.notificationButtons = builder.notificationButtons;
        this.channelId = builder.channelId;
        this.channelName = builder.channelName;
        this.tag = builder.tag;
    }

    public void show() {
        // icon and color stay 0 if they were never set on the builder.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(isAutoCancellable)
                .setSound(soundUri)
                .setColor(color);

        for (NotificationButton notificationButton : notificationButtons) {
            // Each tap sends a broadcast with this action, carrying the button's click action in
            // the USER_SELECTION extra.
            Intent intent = new Intent("ch.galvonix.insta.ACTION_USER_RESPONSE_RECEIVED");
            intent.putExtra("USER_SELECTION", notificationButton.getClickAction());
            // Each button gets its own request code from the counter. PendingIntents that differ
            // only in extras would otherwise match, and with an update-current flag a later button
            // would overwrite an earlier button's USER_SELECTION.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    CommonUtils.nextRequestCode.incrementAndGet(),
                    intent,
                    PendingIntentFlag.UPDATE_CURRENT_IMMUTABLE);

            // Icon 0 gives an action with only its text label.
            NotificationCompat.Action action = new NotificationCompat.Action(0, notificationButton.getText(), pendingIntent);
            notificationBuilder.addAction(action);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // This runs on every show(). Re-creating a channel id that already exists keeps that
        // channel's existing importance.
        NotificationChannel channel = new NotificationChannel(channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(false);
        notificationManager.createNotificationChannel(channel);

        Notification notification = notificationBuilder.build();
        // With FLAG_INSISTENT the sound repeats until the notification is cancelled or the
        // notification shade is opened.
        notification.flags |= Notification.FLAG_INSISTENT;

        // The pair (tag, notificationId) identifies the post, so showing again with the same pair
        // replaces the earlier notification. A null tag is allowed.
        notificationManager.notify(tag, notificationId, notification);
    }
}
