/*
 * Integer codes for flow targets, in three bands: step moves 1 to 5, flow publish, start and close
 * 10 to 12, and episode, URL and unpublish codes 21 to 24.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Define Flow Target
 */

public class FlowTarget{
    public static final int NONE = 0;
    public static final int STEP_INIT = 1;
    public static final int STEP_PREV = 2;
    public static final int STEP_GOTO = 3;
    public static final int STEP_NEXT = 4;
    public static final int STEP_LAST = 5;
    public static final int FLOW_PUBLISH = 10;
    public static final int FLOW_START = 11;
    public static final int FLOW_CLOSE = 12;
    public static final int EPISODE_START = 21;
    public static final int EPISODE_CLOSE = 22;
    public static final int URL_OPEN = 23;
    /**
     * FLOW_UNPUBLISH is 24, placed after the episode and URL codes rather than beside FLOW_PUBLISH
     * at 10. Codes 6 to 9 and 13 to 20 are unassigned.
     */
    public static final int FLOW_UNPUBLISH = 24;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NONE,STEP_INIT,STEP_PREV,STEP_GOTO,STEP_NEXT,STEP_LAST,FLOW_PUBLISH,FLOW_START,FLOW_CLOSE,
            EPISODE_START,EPISODE_CLOSE,URL_OPEN,FLOW_UNPUBLISH})
    public @interface FlowTargetDef{};
}
