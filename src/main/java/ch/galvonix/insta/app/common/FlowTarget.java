/*
 * Integer codes for where a flow action leads: a step move, a flow publish, start, close or
 * unpublish, an episode start or close, or opening a URL.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class contains Flow step Target value
 */
public class FlowTarget {

    @IntDef({NONE, STEP_INIT, STEP_PREV, STEP_GOTO, STEP_NEXT, STEP_LAST, FLOW_PUBLISH,
            FLOW_START, FLOW_CLOSE, FLOW_UNPUBLISH, EPISODE_START, EPISODE_CLOSE, URL_OPEN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlowTargetDef {
    }

    public static final int NONE = 0;
    /**
     * Step moves use 1 to 5, flow actions 10 to 12 and 24, episode actions 21 and 22, and URL_OPEN
     * 23, so source order is not numeric order.
     */
    public static final int STEP_INIT = 1;
    public static final int STEP_PREV = 2;
    public static final int STEP_GOTO = 3;
    public static final int STEP_NEXT = 4;
    public static final int STEP_LAST = 5;
    public static final int FLOW_PUBLISH = 10;
    public static final int FLOW_START = 11;
    public static final int FLOW_CLOSE = 12;
    public static final int FLOW_UNPUBLISH = 24;
    public static final int EPISODE_START = 21;
    public static final int EPISODE_CLOSE = 22;

    public static final int URL_OPEN = 23;
}
