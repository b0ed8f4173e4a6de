/*
 * Five font scale steps, extra small to extra large, numbered 0 to 4 in increasing order. A larger
 * value therefore means a larger step, so a check like step > FONT_SCALE_STEP_M selects L and XL.
 */
package ch.galvonix.insta.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FontScaleStep {
    public static final int FONT_SCALE_STEP_XS = 0;
    public static final int FONT_SCALE_STEP_S = 1;
    public static final int FONT_SCALE_STEP_M = 2;
    public static final int FONT_SCALE_STEP_L = 3;
    public static final int FONT_SCALE_STEP_XL = 4;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FONT_SCALE_STEP_XS, FONT_SCALE_STEP_S, FONT_SCALE_STEP_M, FONT_SCALE_STEP_L, FONT_SCALE_STEP_XL})
    public @interface FontScaleStepDef{}

}
