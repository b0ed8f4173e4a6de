/*
 * Holds process-wide static state: a list of screen names, a timer count and a logged-in flag.
 */
package ch.galvonix.insta.app.utils;

import java.util.ArrayList;
import java.util.List;

public class GlobalUtils {

    /**
     * The list itself is returned by getScreenList, so callers change this shared instance
     * directly.
     */
    private static final List<String> screenList = new ArrayList<>();
    private static long timerCount;
    private static boolean isLoggedSession = false;

    public static List<String> getScreenList() {
        return screenList;
    }

    public static long getTimerCount() {
        return timerCount;
    }

    public static boolean isIsLoggedSession() {
        return isLoggedSession;
    }

    public static void setIsLoggedSession(boolean isLoggedSession) {
        GlobalUtils.isLoggedSession = isLoggedSession;
    }

    public static void setTimerCount(long timerCount) {
        GlobalUtils.timerCount = timerCount;
    }

    /**
     * The private constructor prevents instances, so the class is used only through its static
     * members.
     */
    private GlobalUtils(){}
}
