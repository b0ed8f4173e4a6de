// Stand-in for com.github.mikephil.charting.utils.ColorTemplate (MPAndroidChart): predefined chart colors.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {

    private ColorTemplate() {
    }

    /** The Holo theme's light blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
