// Stand-in for com.github.mikephil.charting.highlight.Highlight (MPAndroidChart): a highlighted slice (entry index x in a data set).
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;

    public Highlight(float x, int dataSetIndex) {
        // dataSetIndex is ignored here.
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
