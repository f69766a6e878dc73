// Stand-in for com.github.mikephil.charting.components.MarkerView (MPAndroidChart): a marker
// built from a layout, the base of the app's CustomMarkerView. The stand-in charts never
// highlight a value, so it is never shown.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;

public class MarkerView extends RelativeLayout implements IMarker {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart chart) {
    }
}
