/*
 * Holds static size conversion helpers; the private constructor keeps the class from being
 * instantiated.
 */
package ch.galvonix.insta.app.ui.base.compoment;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions for the components.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Density-independent pixels to pixels for the context's display.
     */
    public static float dpToPx(Context context, float dp) {
        // DIP values scale by the display density, so 16 dp at density 2.0 gives 32.0 px. The
        // result is not rounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
