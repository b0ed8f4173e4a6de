/*
 * Sensor kind codes 0 to 4: vertical, no moving, WiFi, GPS and manual. LWType uses the same names
 * with different numbers; for example, WIFI is 2 here and 3 there.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LWSensorType {
    public static final int VERTICAL = 0;
    public static final int NO_MOVING = 1;
    public static final int WIFI = 2;
    public static final int GPS = 3;
    public static final int MANUAL = 4;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VERTICAL, NO_MOVING, WIFI,GPS,MANUAL})
    public @interface LWSensorTypeDef {
    }

}
