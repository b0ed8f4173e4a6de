package ch.galvonix.insta.app.utils;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.widget.TextView;

/**
 * Text View Util class for
 * handle text view
 *
 */
public class TextViewUtils {

    /**
     * Example: 32px text at density 2 is 16. With fontScale 1.3 and reference 1.0 the multiplier
     * is 1.69, giving 9.47sp. Each call reads the current size, so calling again shrinks the text
     * further. A null view is ignored.
     */
    public static void applyFontScaling(TextView tv, float referenceFontScale) {
        if (tv != null) {
            float currentFontScale = tv.getContext().getResources().getConfiguration().fontScale;
            float implementedSize = tv.getTextSize() / tv.getContext().getResources().getDisplayMetrics().density;
            float multiplierFontScale = currentFontScale * currentFontScale / referenceFontScale;
            float finalSize = implementedSize / multiplierFontScale;
            tv.setTextSize(COMPLEX_UNIT_SP, finalSize);
        }
    }

}
