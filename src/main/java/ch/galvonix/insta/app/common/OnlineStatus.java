/*
 * Online presence as an int: 0 for offline, 1 for online, checked by lint through OnlineStatusDef.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc : define online status
 */
public class OnlineStatus {
    @IntDef({OFFLINE, ONLINE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OnlineStatusDef {
    }

    public static final int OFFLINE = 0;
    public static final int ONLINE  = 1;

}
