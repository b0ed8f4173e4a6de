// Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart): the data set a pie chart draws, with its value text style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

public class PieData {

    private final PieDataSet dataSet;
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** In sp; 0 draws no values. */
    public void setValueTextSize(float size) {
        // Stored as given and read as sp; MPAndroidChart converts it from dp when set.
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** Sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry entry : dataSet.getEntries()) {
            sum += Math.abs(entry.getValue());
        }
        return sum;
    }
}
