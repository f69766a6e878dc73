// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart): takes the pie's
// data (see Chart) and looks (hole, transparent circle, centre text) and drops them, as it draws
// no pie.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleRadius(float percent) {
    }

    public void setHoleColor(int color) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setCenterText(CharSequence text) {
    }
}
