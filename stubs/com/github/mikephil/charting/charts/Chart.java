// Stand-in for com.github.mikephil.charting.charts.Chart (MPAndroidChart): the base of the chart
// views. It is a plain View that draws no chart, so it takes its data, description, marker and
// tap highlighting and drops them (getDescription gives a new one); it keeps its legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;

public abstract class Chart<T> extends View {

    private final Legend legend = new Legend();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        invalidate();
    }

    public Description getDescription() {
        return new Description();
    }

    public void setDescription(Description description) {
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(IMarker marker) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** The chart has nothing animated to draw: it is only redrawn. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }
}
