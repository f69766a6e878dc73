// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart): a chart
// part that can be switched on or off; the stand-in draws no part, so the switch is dropped.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }
}
