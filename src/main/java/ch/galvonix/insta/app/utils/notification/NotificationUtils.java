/*
 * Static helpers that cancel, look up and trim this app's posted notifications through
 * NotificationManager. All three methods are synchronized on the class, so within one process they
 * run one at a time.
 */
package ch.galvonix.insta.app.utils.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

public class NotificationUtils {

    public synchronized static void cancelNotification(final Context context, final int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancel(id) matches only notifications posted with a null tag, so one shown by
        // LocalNotification with a tag is not removed here.
        notificationManager.cancel(notificationId);
    }

    public synchronized static boolean isNotificationPosted(final Context context, final int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the calling app's own active notifications are returned.
        StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
        for (StatusBarNotification notification : notifications) {
            // The match uses the id alone and ignores the tag.
            if (notification.getId() == notificationId) {
                return true;
            }
        }

        return false;
    }

    public static synchronized void removeOldestNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] notifications = notificationManager.getActiveNotifications();

        // With zero or one active notification nothing is cancelled.
        if (notifications.length > 1) {
            StatusBarNotification oldest = notifications[0];

            // The search starts from the first entry whose id is not Integer.MAX_VALUE, which
            // keeps that id out of the comparison below.
            for (StatusBarNotification notification : notifications) {
                if (notification.getId() != Integer.MAX_VALUE) {
                    oldest = notification;
                    break;
                }
            }

            for (StatusBarNotification notification : notifications) {
                // The strict < keeps the earlier array entry when post times are equal. For
                // example, post times 300, 100 and 200 with no Integer.MAX_VALUE ids end with the
                // entry timed 100.
                if (notification.getPostTime() < oldest.getPostTime() && notification.getId() != Integer.MAX_VALUE) {
                    oldest = notification;
                }
            }

            // Both tag and id are passed, so a notification posted with a tag is matched too.
            notificationManager.cancel(oldest.getTag(), oldest.getId());
        }
    }
}
