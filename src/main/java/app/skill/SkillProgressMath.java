/*
 * Small numeric helpers for progress display: the gain in percentage points between two fractions,
 * an icon render mode chosen from a size, and scaled or bounded progress values. Null, NaN or
 * non-positive input always leads to a neutral result.
 */
package app.skill;

import kotlin.ranges.RangesKt;

public final class SkillProgressMath {
    public static final SkillProgressMath INSTANCE = new SkillProgressMath();

    private SkillProgressMath() {
    }

    public final Double progressGain(Double before, Double after) {
        if (before == null || after == null || Double.isNaN(before.doubleValue()) || Double.isNaN(after.doubleValue())) {
            return null;
        }
        // Both fractions pass through RangesKt.coerceIn with bounds 0 and 1 before the subtraction.
        // Multiplying by 100 gives percentage points, and a result of zero or less is returned as
        // null.
        double gain = (RangesKt.coerceIn(after.doubleValue(), 0.0d, 1.0d) - RangesKt.coerceIn(before.doubleValue(), 0.0d, 1.0d)) * 100;
        if (gain > 0.0d) {
            return Double.valueOf(gain);
        }
        return null;
    }

    public final IconRenderMode iconModeFor(float size) {
        if (size <= 0.0f) {
            return IconRenderMode.HIDDEN;
        }
        // Example: size 10 gives SCALED, 18 or more gives NINE_SLICE, and 0 or less gives HIDDEN.
        if (size < 18.0f) {
            return IconRenderMode.SCALED;
        }
        return IconRenderMode.NINE_SLICE;
    }

    public final float scaledSize(float size, float fraction) {
        if (size <= 0.0f || Float.isNaN(fraction)) {
            return 0.0f;
        }
        return RangesKt.coerceIn(fraction, 0.0f, 1.0f) * size;
    }

    public final float clampedProgress(Double progress) {
        if (progress == null || Double.isNaN(progress.doubleValue())) {
            return 0.0f;
        }
        return (float) RangesKt.coerceIn(progress.doubleValue(), 0.0d, 1.0d);
    }
}
