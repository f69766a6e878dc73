// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart): a chart
// part that can be switched on or off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
