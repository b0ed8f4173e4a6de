/*
 * Creates a BlendModeColorFilter from a color and a blend mode.
 */
package ch.galvonix.insta.app.utils;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public abstract class ColorFilterUtils {

    public static BlendModeColorFilter createColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
