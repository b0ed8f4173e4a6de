/*
 * Integer codes for alarm states, with NONE through CL_OPENED numbered 0 to 5. AlarmStateDef lets
 * lint flag int values outside this set.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AlarmState {
    public static final int NONE = 0;
    public static final int ACTIVE = 1;
    public static final int PROGRESS = 2;
    public static final int CLOSED = 3;
    public static final int RESTARTED = 4;
    public static final int CL_OPENED = 5;

    /**
     * Source retention means only lint sees this annotation, and it leaves nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NONE, ACTIVE, PROGRESS, CLOSED, RESTARTED, CL_OPENED})
    public @interface AlarmStateDef {
    }
}
