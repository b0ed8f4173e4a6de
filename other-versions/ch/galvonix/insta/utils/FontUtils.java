/*
 * Reads the system font scale, defaulting to 1.0, and applies a chosen scale to the context's
 * resources.
 */
package ch.galvonix.insta.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class FontUtils {
    public static float getSystemDefaultFontScale(Context context) {
            return Settings.System.getFloat(context.getContentResolver(), Settings.System.FONT_SCALE, 1.0f);
    }

    public static void setFontScale(Context context, float scale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = scale;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // Scaled density follows the new scale, e.g. a scale of 1.3 with density 2.0 gives 2.6, so
        // sp sizes change to match.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        context.getResources().updateConfiguration(configuration, metrics);
    }
}
