package com.fenvarex.bigcar.evaluation.view;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * The box the evaluation home's pie charts show over a tapped slice, built from the given layout.
 */
public class CustomMarkerView extends MarkerView {

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
