// Stand-in for com.github.mikephil.charting.data.PieEntry (MPAndroidChart): one slice's value and
// label; the stand-in chart draws no slice.
package com.github.mikephil.charting.data;

public class PieEntry {

    public PieEntry(float value, String label) {
    }
}
