/*
 * Integer types 0 to 8, running from UN_KNOW through triggers such as SOS to NO_ACTION. VERTICAL,
 * NO_MOVING and WIFI are each one higher than in LWSensorType, and MANUAL is 7 against 4 there, so
 * values cannot pass between the two sets unmapped.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LWType {
    public static final int UN_KNOW = 0;
    public static final int VERTICAL = 1;
    public static final int NO_MOVING = 2;
    public static final int WIFI = 3;
    public static final int FIND_ME = 4;
    public static final int PRE_ALARM = 5;
    public static final int SOS = 6;
    public static final int MANUAL = 7;
    public static final int NO_ACTION = 8;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UN_KNOW, VERTICAL, NO_MOVING,WIFI, FIND_ME, PRE_ALARM, SOS,MANUAL,NO_ACTION})
    public @interface LWTypeDef {
    }

}
