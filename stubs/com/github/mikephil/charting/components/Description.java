// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart): the chart's description label; it carries no text here.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
