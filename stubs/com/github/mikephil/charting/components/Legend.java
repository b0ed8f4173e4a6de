// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart): the key under the chart, a colored form and label per slice.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {

    private LegendForm form = LegendForm.SQUARE;
    private int textColor = Color.BLACK;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** NONE draws no legend at all. */
    public enum LegendForm {
        /**
         * Here NONE hides the labels too; MPAndroidChart's NONE drops only the forms.
         */
        NONE,
        SQUARE
    }
}
