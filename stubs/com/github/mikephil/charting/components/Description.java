// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart): the chart's
// description text, never drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    public void setText(String text) {
    }
}
