package com.jalvivo.uniya.network.view.xtablayout;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

abstract class TabAnimationUtils {
    static final Interpolator linearInterpolator = new LinearInterpolator();
    static final Interpolator fastOutLinearInInterpolator = new d2.b_2();
    static final Interpolator fastOutSlowInInterpolator = new d2.a_2();
    static final Interpolator linearOutSlowInInterpolator = new d2.c_2();
    static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Rounds the scaled difference, so lerp(0, 10, 0.25f) = 0 + round(2.5f) = 3. Fractions outside
     * 0..1 extrapolate past the ends.
     */
    static int lerp(int startValue, int endValue, float fraction) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
