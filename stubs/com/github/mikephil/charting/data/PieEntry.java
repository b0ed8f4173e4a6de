// Stand-in for com.github.mikephil.charting.data.PieEntry (MPAndroidChart): one slice's value, label and attached data.
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float value;
    private final String label;

    public PieEntry(float value, String label, Object data) {
        this.value = value;
        // The data object is dropped; MPAndroidChart keeps it.
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
