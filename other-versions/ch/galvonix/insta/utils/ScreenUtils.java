/*
 * Reads the display size and status bar height on demand. Also keeps one process-wide orientation
 * value that starts as PORTRAIT and changes only through setScreenOrientationEnum.
 */
package ch.galvonix.insta.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import ch.galvonix.insta.common.ScreenOrientationEnum;

public class ScreenUtils {

    /**
     * Static and shared by all callers; nothing here reads the real display rotation into it.
     */
    private static ScreenOrientationEnum screenOrientationEnum = ScreenOrientationEnum.PORTRAIT;

    private ScreenUtils() {
    }

    public static int getScreenHeight(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // DisplayMetrics reflect the current rotation, so height and width swap when the device is
        // turned.
        return metrics.heightPixels;
    }

    public static ScreenOrientationEnum getScreenOrientationEnum() {
        return screenOrientationEnum;
    }

    public static int getScreenWidth(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getStatusBarHeight(Context mContext) {
        int result = 0;
        // The platform status_bar_height dimen is looked up by name. getIdentifier returns 0 when
        // it is absent, which leaves the result at 0.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void setScreenOrientationEnum(ScreenOrientationEnum screenOrientationEnum) {
        ScreenUtils.screenOrientationEnum = screenOrientationEnum;
    }
}
