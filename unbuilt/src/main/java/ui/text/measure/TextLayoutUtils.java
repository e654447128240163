package ui.text.measure;

import N.C1_2;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Constraints;

public abstract class TextLayoutUtils {

    /**
     * Builds a constraints value with zero minimums, the maximum computed by computeMaxLines
     * and the maximum height read from the given constraints.
     *
     * @param scaleFactor the packed constraints value.
     * @param mixVideoAudio a flag that, when set, skips the overflow check.
     * @param styleFlags flags used to determine the layout style.
     * @param density the value passed through C1_2 before clamping.
     *
     * @return the packed constraints value.
     */
    public static final long constrainWidth(long scaleFactor, boolean mixVideoAudio, int styleFlags, float density) {
        int maxLines = computeMaxLines(scaleFactor, mixVideoAudio, styleFlags, density);
        // The minimums are zero, and the height maximum is b_2.k of the input, passed through
        // unchanged.
        return Constraints.b.b(0, maxLines, 0, Constraints.k(scaleFactor));
    }

    /**
     * Determines whether the style flags match one of the three v_2 overflow values.
     *
     * @param styleFlags an integer representing the style flags.
     * @return true if the flags equal v_2.a.b(), v_2.a.d() or v_2.a.c(), false otherwise.
     */
    public static final boolean isEllipsisOverflow(int styleFlags) {
        return TextOverflow.g(styleFlags, TextOverflow.a.b()) || TextOverflow.g(styleFlags, TextOverflow.a.d()) || TextOverflow.g(styleFlags, TextOverflow.a.c());
    }

    /**
     * Returns 1 when the flag is not set and the overflow check matches;
     * otherwise returns minLines coerced to at least 1.
     */
    public static final int coerceMinLines(boolean mixVideoAudio, int styleFlags, int minLines) {
        // A clear flag combined with a matching style forces 1, whatever minLines is.
        return (mixVideoAudio || !isEllipsisOverflow(styleFlags)) ? RangesKt.e(minLines, 1) : 1;
    }

    /**
     * Computes the maximum value for the given constraints.
     *
     * @param scaleFactor the packed constraints value.
     * @param mixVideoAudio a flag that, when set, skips the overflow check.
     * @param styleFlags style flags that modify the behavior of the computation.
     * @param density the value passed through C1_2 before clamping.
     * @return the computed maximum.
     */
    public static final int computeMaxLines(long scaleFactor, boolean mixVideoAudio, int styleFlags, float density) {
        int maxLines;
        // b_2.l is used only when the flag is set or the style matches, and only when b_2.h holds;
        // otherwise the maximum is unbounded at Integer.MAX_VALUE.
        if ((mixVideoAudio || isEllipsisOverflow(styleFlags)) && Constraints.h(scaleFactor)) {
            maxLines = Constraints.l(scaleFactor);
        } else {
            maxLines = Integer.MAX_VALUE;
        }
        // If b_2.n already equals the chosen maximum, that value is returned without passing
        // density through C1_2.
        if (Constraints.n(scaleFactor) == maxLines) {
            return maxLines;
        }
        return RangesKt.n(C1_2.a(density), Constraints.n(scaleFactor), maxLines);
    }
}
