/*
 * Test-result codes for a channel: not tested, tested or failed, as ints 0 to 2 that
 * ChannelStatusDef checks.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChannelStatus {
    public static final int NOT_TESTED = 0;
    public static final int TESTED = 1;
    public static final int FAILED = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NOT_TESTED, TESTED, FAILED})
    public @interface ChannelStatusDef{}

}
