package ui.text.measure;

import androidx.compose.foundation.text.TextDelegateKt;

import bridge.ComposeJ;

import kotlin.ranges.RangesKt;


public abstract class TextLayoutUtils {

    /**
     * Builds a constraints value with zero minimums, the maximum computed by computeMaxLines
     * and the maximum height read from the given constraints.
     *
     * @param scaleFactor the packed constraints value.
     * @param mixVideoAudio a flag that, when set, skips the overflow check.
     * @param styleFlags flags used to determine the layout style.
     * @param density the value passed through ceilToIntPx before clamping.
     *
     * @return the packed constraints value.
     */
    public static final long constrainWidth(long scaleFactor, boolean mixVideoAudio, int styleFlags, float density) {
        int maxLines = computeMaxLines(scaleFactor, mixVideoAudio, styleFlags, density);
        // The minimums are zero, and the height maximum is the maxHeight of the input, passed through
        // unchanged.
        return ComposeJ.fitPrioritizingWidth(0, maxLines, 0, ComposeJ.maxHeight(scaleFactor));
    }

    /**
     * Determines whether the style flags match one of the three ellipsis overflow values.
     *
     * @param styleFlags an integer representing the style flags.
     * @return true if the flags equal Ellipsis, MiddleEllipsis or StartEllipsis, false otherwise.
     */
    public static final boolean isEllipsisOverflow(int styleFlags) {
        return styleFlags == ComposeJ.overflowEllipsis() || styleFlags == ComposeJ.overflowMiddleEllipsis() || styleFlags == ComposeJ.overflowStartEllipsis();
    }

    /**
     * Returns 1 when the flag is not set and the overflow check matches;
     * otherwise returns minLines coerced to at least 1.
     */
    public static final int coerceMinLines(boolean mixVideoAudio, int styleFlags, int minLines) {
        // A clear flag combined with a matching style forces 1, whatever minLines is.
        return (mixVideoAudio || !isEllipsisOverflow(styleFlags)) ? RangesKt.coerceAtLeast(minLines, 1) : 1;
    }

    /**
     * Computes the maximum value for the given constraints.
     *
     * @param scaleFactor the packed constraints value.
     * @param mixVideoAudio a flag that, when set, skips the overflow check.
     * @param styleFlags style flags that modify the behavior of the computation.
     * @param density the value passed through ceilToIntPx before clamping.
     * @return the computed maximum.
     */
    public static final int computeMaxLines(long scaleFactor, boolean mixVideoAudio, int styleFlags, float density) {
        int maxLines;
        // maxWidth is used only when the flag is set or the style matches, and only when the width is bounded;
        // otherwise the maximum is unbounded at Integer.MAX_VALUE.
        if ((mixVideoAudio || isEllipsisOverflow(styleFlags)) && ComposeJ.hasBoundedWidth(scaleFactor)) {
            maxLines = ComposeJ.maxWidth(scaleFactor);
        } else {
            maxLines = Integer.MAX_VALUE;
        }
        // If minWidth already equals the chosen maximum, that value is returned without passing
        // density through ceilToIntPx.
        if (ComposeJ.minWidth(scaleFactor) == maxLines) {
            return maxLines;
        }
        return RangesKt.coerceIn(TextDelegateKt.ceilToIntPx(density), ComposeJ.minWidth(scaleFactor), maxLines);
    }
}
