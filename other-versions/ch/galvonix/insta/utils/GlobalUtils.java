/*
 * Holds process-wide static state: a timer count, a list of screen names and a logged-session
 * flag. getScreenList hands out the live list, so callers change the shared copy directly, and
 * nothing here synchronizes access.
 */
package ch.galvonix.insta.utils;

import java.util.ArrayList;
import java.util.List;

public class GlobalUtils {
    private static long timerCount;
    private static final List<String> screenList = new ArrayList<>();
    private static boolean isLoggedSession = false;

    private GlobalUtils() {
    }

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
}
