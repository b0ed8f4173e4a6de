package ch.galvonix.insta.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

public class DeviceUtils {

    /**
     * Acquire wakeLock for 1 sec
     *
     * @param context Context
     * @param LOG_TAG Log the tag to identify
     */
    public static void wakeLock(Context context, String LOG_TAG) {
        // The default hold time is 1000 ms.
        wakeLock(context, LOG_TAG, 1000);
    }

    /**
     * Acquires a wakeLock to keep the phone awake.
     *
     * @param context      Context
     * @param wakeLockName Log the tag to identify
     * @param delay        How long to keep the phone awake
     */
    public static void wakeLock(Context context, String wakeLockName, int delay) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The lock is not kept anywhere. It is released only by its own timeout.
        @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockName);
        if (wl != null && wl.isHeld()) {
            wl.release();
        }

        // delay is in milliseconds. A value of 0 means a 10-minute hold.
        if (delay != 0) {
            wl.acquire(delay);
        } else {
            wl.acquire(600 * 1000L /*10 minutes*/);
        }
    }
}
