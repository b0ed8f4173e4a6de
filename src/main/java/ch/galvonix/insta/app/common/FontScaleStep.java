/*
 * Five font scale steps coded 0 to 4, from extra small to extra large.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc : Define font scale step of the app
 */
public class FontScaleStep {
    @IntDef({FONT_SCALE_STEP_XS, FONT_SCALE_STEP_S, FONT_SCALE_STEP_M, FONT_SCALE_STEP_L, FONT_SCALE_STEP_XL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FontScaleStepDef {
    }

    /**
     * Codes are contiguous and rise with size, so a step can index a five-entry table, and step +
     * 1 moves one size up while below 4.
     */
    public static final int FONT_SCALE_STEP_XS = 0;
    public static final int FONT_SCALE_STEP_S  = 1;
    public static final int FONT_SCALE_STEP_M  = 2;
    public static final int FONT_SCALE_STEP_L  = 3;
    public static final int FONT_SCALE_STEP_XL = 4;

}
