/*
 * Static helpers that cancel, look up and trim this app's posted notifications through
 * NotificationManager. Each method is synchronized on the class, so calls from different threads
 * run one at a time. Lookups need getActiveNotifications, available from Android 6.0, and below
 * that version isNotificationPosted reports true while removeOldestNotification does nothing.
 */
package ch.galvonix.insta.utils.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;

public class NotificationUtils {
    public static synchronized void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancel(id) only matches a notification posted with a null tag, so a tagged notification
        // with this id stays.
        notificationManager.cancel(notificationId);
    }

    public static synchronized boolean isNotificationPosted(Context context, int notificationId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            StatusBarNotification[] notifications = notificationManager.getActiveNotifications();

            for (StatusBarNotification notification : notifications) {
                // Matches on id alone, whatever the tag.
                if(notification.getId() == notificationId) {
                    return true;
                }
            }

            return false;
        }

        // On older versions active notifications cannot be queried, so the notification is assumed
        // to be posted.
        return true;
    }

    public static synchronized void removeOldestNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            StatusBarNotification[] notifications = notificationManager.getActiveNotifications();

            // With zero or one active notification nothing is removed.
            if(notifications.length <= 1) {
                return;
            }

            // If every active id is Integer.MAX_VALUE, this first entry stays the choice and is
            // the one cancelled.
            StatusBarNotification oldestNotification = notifications[0];

            for (StatusBarNotification notification : notifications) {
                if(notification.getId() != Integer.MAX_VALUE) { // first notification whose id is not Integer.MAX_VALUE
                    oldestNotification = notification;
                    break;
                }
            }

            // Keeps the earliest post time among ids other than Integer.MAX_VALUE. For times 300
            // (id 5), 100 (id MAX_VALUE) and 200 (id 7), the search starts at id 5 and moves to id
            // 7, and id MAX_VALUE is skipped.
            for (StatusBarNotification notification : notifications) {
                if(notification.getPostTime() < oldestNotification.getPostTime() && notification.getId() != Integer.MAX_VALUE) {
                    oldestNotification = notification;
                }
            }

            // Cancels by tag and id, so tagged notifications are removed as well.
            notificationManager.cancel(oldestNotification.getTag(), oldestNotification.getId());
        }
    }
}
