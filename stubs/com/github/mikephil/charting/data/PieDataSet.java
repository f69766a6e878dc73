// Stand-in for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart): the slices and how
// they are drawn; the stand-in chart draws no slice.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {

    public enum ValuePosition {
        OUTSIDE_SLICE
    }

    public PieDataSet(List<PieEntry> values, String label) {
    }

    public void setSliceSpace(float spaceDp) {
    }

    public void setSelectionShift(float shift) {
    }

    public void setColors(int... colors) {
    }

    public void setValueLineColor(int valueLineColor) {
    }

    public void setYValuePosition(ValuePosition position) {
    }
}
