/*
 * Acquires a partial wake lock that keeps the CPU running for a limited time under the given tag.
 */
package ch.galvonix.insta.app.utils;

import android.content.Context;
import android.os.PowerManager;

public class DeviceUtils {

    public static void wakeLock(Context context, String tag) {
        // The default timeout is 1000 ms.
        wakeLock(context, tag, 1000);
    }

    public static void wakeLock(Context context, String tag, int time) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        // A time of 0 gets a timeout of 600000 ms (ten minutes) instead of no timeout.
        if (time != 0) {
            wakeLock.acquire(time);
        } else {
            wakeLock.acquire(600000);
        }
    }
}
