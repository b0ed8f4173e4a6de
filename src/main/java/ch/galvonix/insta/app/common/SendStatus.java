/*
 * Integer status codes 0 to 10 kept as plain int fields, so stored values compare directly with
 * them; SendStatusDef lets lint check parameters annotated with it against the listed codes.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SendStatus {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NONE,WORK,SEND,FAIL,WAIT,DONE,MANUAL,DISARM,PLAN,STOP})
    public @interface SendStatusDef {
    }

    public static final int NONE = 0;
    public static final int WORK = 1;
    public static final int SEND = 2;
    public static final int FAIL = 3;
    public static final int WAIT = 4;
    public static final int DONE = 5;
    public static final int MANUAL = 6;
    public static final int DISARM = 7;
    public static final int PLAN = 8;
    public static final int STOP = 9;
    /**
     * NOT_TESTED is not in SendStatusDef, so lint flags it on parameters annotated with that
     * annotation.
     */
    public static final int NOT_TESTED = 10;
}
