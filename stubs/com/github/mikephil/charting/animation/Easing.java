// Stand-in for com.github.mikephil.charting.animation.Easing (MPAndroidChart): the easing
// curves chart animations use; the stand-in chart animates nothing, so a curve is only a name.
package com.github.mikephil.charting.animation;

public class Easing {

    public interface EasingFunction {
    }

    public static final EasingFunction EaseInOutCubic = new EasingFunction() {
    };
}
