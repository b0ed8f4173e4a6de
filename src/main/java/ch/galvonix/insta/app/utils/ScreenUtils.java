package ch.galvonix.insta.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import ch.galvonix.insta.app.common.ScreenOrientationEnum;

public class ScreenUtils {

    /**
     * Process-wide and held only in memory, so it returns to PORTRAIT when the process restarts.
     */
    private static ScreenOrientationEnum screenOrientationEnum = ScreenOrientationEnum.PORTRAIT;

    private ScreenUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * Pixels for the current rotation, so width and height swap when the device turns.
     */
    public static int getScreenHeight(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height;
    }

    public static int getScreenWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    public static int getStatusBarHeight(Context ctx) {
        int result = 0;
        // Looks up the framework dimen by name. An id of 0 means it was not found, and the method
        // then returns 0 rather than throwing.
        int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = ctx.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static ScreenOrientationEnum getScreenOrientationEnum() {
        return screenOrientationEnum;
    }

    public static void setScreenOrientationEnum(ScreenOrientationEnum screenOrientationEnum) {
        ScreenUtils.screenOrientationEnum = screenOrientationEnum;
    }

}
