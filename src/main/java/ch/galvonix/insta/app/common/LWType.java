/*
 * Integer codes, contiguous from 0 to 11, for the kinds of lone-worker event, with UN_KNOW as
 * zero.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Available LW Types
 */
public class LWType {
    @IntDef({UN_KNOW, VERTICAL, NO_MOVING, WIFI, FIND_ME, PRE_ALARM, SOS, MANUAL, NO_ACTION,SPEAKER, CONNECTION, PHYSICAL_BUTTON})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LWTypeDef {}

    public static final int UN_KNOW = 0;            // 0
    /**
     * Names shared with LWSensorType differ in value: VERTICAL 1 vs 0, NO_MOVING 2 vs 1, WIFI 3 vs
     * 2, MANUAL 7 vs 4, SPEAKER 9 vs 7, CONNECTION 10 vs 6, PHYSICAL_BUTTON 11 vs 5.
     */
    public static final int VERTICAL = 1;           // 1
    public static final int NO_MOVING = 2;          // 2
    public static final int WIFI = 3;               // 3
    public static final int FIND_ME = 4;            // 4
    public static final int PRE_ALARM = 5;          // 5
    public static final int SOS = 6;                // 6
    public static final int MANUAL = 7;             // 7
    public static final int NO_ACTION = 8;          // 8
    public static final int SPEAKER = 9;
    public static final int CONNECTION = 10;        // 10
    public static final int PHYSICAL_BUTTON = 11;   // 11

}
