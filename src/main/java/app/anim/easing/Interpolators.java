/*
 * Shared animation interpolators and linear interpolation helpers.
 */
package app.anim.easing;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class Interpolators {
    public static final TimeInterpolator DECELERATE;
    public static final TimeInterpolator EASE_IN;
    public static final TimeInterpolator EASE_IN_OUT;
    public static final TimeInterpolator EASE_OUT;
    public static final TimeInterpolator LINEAR;

    static {
        LINEAR = new LinearInterpolator();
        EASE_IN_OUT = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
        EASE_IN = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
        EASE_OUT = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
        DECELERATE = new DecelerateInterpolator();
    }

    /**
     * No clamping here: a fraction of 1.5 from 0 to 10 gives 15.
     */
    public static float lerp(float start, float end, float fraction) {
        return start + (fraction * (end - start));
    }

    /**
     * Maps the window from startFraction to endFraction onto start to end and holds the end values
     * outside it. Example: 0 to 10 over 0.2 to 0.6 at 0.4 gives 5. When both bounds are equal, one
     * of the early returns always fires, so the division never runs.
     */
    public static float lerpClamped(float start, float end, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return start;
        }
        if (fraction >= endFraction) {
            return end;
        }
        return lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }

    /**
     * The step is rounded, not the sum: 0 to 3 at 0.5 gives round(1.5) = 2.
     */
    public static int lerpInt(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
