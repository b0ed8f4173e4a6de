/*
 * Integer codes for alarm lifecycle states, from NONE at 0 to CL_OPENED at 5; AlarmStateDef lets
 * lint check that annotated ints hold one of them.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc : define alarm state
 * closing/ processing(sms/ call/ push ...) - waiting reaction/ restarting
 */
public class AlarmState {
    /**
     * Source retention means the check exists only at compile time, so any int still passes at
     * runtime.
     */
    @IntDef({NONE, ACTIVE, PROGRESS, CLOSED, RESTARTED, CL_OPENED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AlarmStateDef {}

    public static final int NONE            = 0;
    public static final int ACTIVE          = 1;
    public static final int PROGRESS        = 2;
    public static final int CLOSED          = 3;
    public static final int RESTARTED       = 4;
    public static final int CL_OPENED       = 5;

}
