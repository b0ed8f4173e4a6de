package ch.galvonix.insta.utils;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Rescales a TextView's size, skipping a null view.
 */
public class TextViewUtils {
    public static void applyFontScaling(TextView textView,
                                        float deviceFontScale) {
        if (textView != null) {
            float currentScale = textView.getContext().getResources()
                    .getConfiguration().fontScale;

            float density = textView.getContext().getResources()
                    .getDisplayMetrics().density;

            // With linear sp scaling, the net pixel size is multiplied by deviceFontScale over
            // currentScale. For example, 1.3 over 1.0 turns 40 px into 52 px, and equal scales
            // leave the size unchanged.
            float base = currentScale * currentScale / deviceFontScale;

            float currentTextSizeSp = textView.getTextSize() / density;

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentTextSizeSp / base);
        }
    }
}
