// Stand-in for com.github.mikephil.charting.animation.Easing (MPAndroidChart): the easing
// curves chart animations use.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutCubic = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            input *= 2f;
            if (input < 1f) {
                return 0.5f * input * input * input;
            }
            input -= 2f;
            return 0.5f * (input * input * input + 2f);
        }
    };
}
