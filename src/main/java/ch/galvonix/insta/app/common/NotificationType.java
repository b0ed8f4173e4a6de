/*
 * Integer codes identifying notification kinds, from episodes and chat to logout, verification
 * codes, reminders, duty, lone worker and presence.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Desc : define type of notification type
public class NotificationType {
    @IntDef({TYPE_EPISODE, TYPE_REAL_TIME_SYNCH, TYPE_LOGOUT, TYPE_CHAT, TYPE_GET_VERIFY_CODE, TYPE_REMINDER, ON_DUTY, LONE_WORKER, PRESENCE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NotificationTypeDef {

    }

    /**
     * Codes are listed out of numeric order; 1, 3 and 9 belong to no constant here, and
     * LONE_WORKER stands apart at 99.
     */
    public static final int TYPE_EPISODE = 0;
    public static final int TYPE_REAL_TIME_SYNCH = 4;
    public static final int TYPE_LOGOUT = 5;
    public static final int TYPE_CHAT = 2;
    public static final int TYPE_GET_VERIFY_CODE = 6;
    public static final int TYPE_REMINDER = 7;
    public static final int ON_DUTY = 8;
    public static final int LONE_WORKER = 99;
    public static final int PRESENCE = 10;
}
