// Stand-in for com.github.mikephil.charting.components.IMarker (MPAndroidChart): what a chart
// shows over a tapped value (Chart.setMarker).
package com.github.mikephil.charting.components;

public interface IMarker {
}
