/*
 * Integer codes, 0 to 7, for the sensors that can drive lone-worker detection.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc : define type of sensors used in lone worker
 */
public class LWSensorType {
    @IntDef({VERTICAL, NO_MOVING, WIFI, GPS, MANUAL, PHYSICAL_BUTTON, CONNECTION, SPEAKER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LWSensorTypeDef {}

    /**
     * Shared names carry other numbers in LWType, where VERTICAL is 1, not 0, so sensor and type
     * codes need an explicit mapping, not a copy.
     */
    public static final int VERTICAL = 0; // 0
    public static final int NO_MOVING = 1; // 1
    public static final int WIFI = 2; // 2
    public static final int GPS = 3; // 3
    public static final int MANUAL = 4;
    public static final int PHYSICAL_BUTTON = 5;
    public static final int CONNECTION = 6;
    public static final int SPEAKER = 7;


}
