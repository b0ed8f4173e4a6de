/*
 * Send-state codes 0 to 10, from NONE through working, sent, failed and waiting to done, plus
 * manual, disarm, plan, stop and not tested. NOT_TESTED is 10 here but 0 in ChannelStatus, so the
 * two sets cannot be mixed.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Define send status
 */
public class SendStatus {
    public static final int NONE = 0;
    public static final int WORK = 1;
    public static final int SEND = 2;
    public static final int FAIL = 3;
    public static final int WAIT = 4;
    public static final int DONE = 5;
    public static final int MANUAL = 6;
    public static final int DISARM = 7;
    public static final int PLAN = 8;
    public static final int STOP  = 9;
    public static final int NOT_TESTED = 10;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NONE,WORK,SEND,FAIL,WAIT,DONE,MANUAL,DISARM,PLAN,STOP,NOT_TESTED})
    public @interface SendStatusDef{}
}
