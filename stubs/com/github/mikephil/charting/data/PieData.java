// Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart): a pie chart's data set
// and how its values are written; the stand-in chart draws neither.
package com.github.mikephil.charting.data;

public class PieData {

    public PieData(PieDataSet dataSet) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }
}
