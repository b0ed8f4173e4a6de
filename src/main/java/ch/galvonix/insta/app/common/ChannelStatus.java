package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc : defined Channel status
 * NOT_TESTED: the channel not testing/ testing channel
 * TESTED : testing success
 * FAILED : testing failed
 *
 */

public class ChannelStatus {
    @IntDef({NOT_TESTED, TESTED, FAILED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelStatusDef {}

    /**
     * NOT_TESTED is 0, so a status that is never assigned reads as not tested rather than failed.
     */
    public static final int NOT_TESTED = 0; // 0
    public static final int TESTED = 1; // 1
    public static final int FAILED = 2; // 2

}
