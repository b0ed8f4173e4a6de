// Stand-in for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart): the slices of a pie and their colors.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private final List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        // The label is ignored here; MPAndroidChart keeps it as the data set's label.
        this.entries = entries != null ? entries : new ArrayList<>();
        colors.add(ColorTemplate.getHoloBlue());
    }

    /** Slice i takes color i, wrapping around when there are fewer colors than slices. */
    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public int getColor(int index) {
        return colors.isEmpty() ? ColorTemplate.getHoloBlue() : colors.get(index % colors.size());
    }

    public List<PieEntry> getEntries() {
        return entries;
    }
}
