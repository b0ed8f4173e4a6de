/*
 * Presence codes OFFLINE 0 and ONLINE 1, with OnlineStatusDef keeping annotated ints to these two
 * values.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OnlineStatus{
    public static final int OFFLINE = 0;
    public static final int ONLINE = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({OFFLINE, ONLINE})
    public @interface OnlineStatusDef{}
}
