/*
 * Reads the system font scale and applies a chosen font scale to a context's resources.
 */
package ch.galvonix.insta.app.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class FontUtils {
    public static float getSystemDefaultFontScale(Context context) {
        // Returns 1.0 when the setting is absent.
        return Settings.System.getFloat(context.getContentResolver(), Settings.System.FONT_SCALE, 1.0f);
    }

    /**
     * Changes the configuration in place and refreshes the metrics from the default display. It
     * then sets scaledDensity to fontScale times density, so 1.3 × 2.0 gives 2.6, and pushes both
     * back into the resources.
     */
    public static void setFontScale(Context context, float value) {
        context.getResources().getConfiguration().fontScale = value;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = context.getResources().getConfiguration().fontScale * metrics.density;
        context.getResources().updateConfiguration(context.getResources().getConfiguration(), metrics);
    }
}
