/*
 * Integer codes for notification kinds, from episode at 0 and chat at 2 up to on-duty at 8, with
 * LONE_WORKER set apart at 99. Codes 1 and 3 are unassigned, so an int from elsewhere may match
 * none of these constants.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NotificationType {
    public static final int TYPE_EPISODE = 0;
    public static final int TYPE_CHAT = 2;
    public static final int TYPE_REAL_TIME_SYNCH = 4;
    public static final int TYPE_LOGOUT = 5;
    public static final int TYPE_GET_VERIFY_CODE = 6;
    public static final int TYPE_REMINDER = 7;
    public static final int ON_DUTY = 8;
    public static final int LONE_WORKER = 99;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_EPISODE, TYPE_CHAT,TYPE_REAL_TIME_SYNCH, TYPE_LOGOUT, TYPE_GET_VERIFY_CODE,TYPE_REMINDER,
    ON_DUTY,LONE_WORKER})
    public @interface NotificationTypeDef{}

}
