/*
 * Pure helpers for placing an item inside a container beside an anchor, and for choosing a
 * remeasure step.
 */
package layout.measure;

import kotlin.ranges.RangesKt;

public abstract class PositionKt {
    /**
     * Example: a container from 0 to 100 with margin 10, an item of 20, an anchor from 30 to 50
     * and spacing 5 gives 55, which lies within [10, 70]. With an anchor from 60 to 80, 85 would
     * overrun 90, so the item flips to 60-5-20=35.
     */
    public static final int computeOffset(int containerStart, int containerEnd, int itemSize, Integer anchorStart, Integer anchorEnd, int spacing, int margin) {
        int minOffset = containerStart + margin;
        int maxEnd = containerEnd - margin;
        // Flooring at minOffset keeps the clamp range valid. An item wider than the space left
        // between the margins therefore lands at minOffset.
        int maxOffset = RangesKt.coerceAtLeast(maxEnd - itemSize, minOffset);
        // after the anchor when both anchor edges are known, otherwise centered
        int offset = (anchorStart == null || anchorEnd == null) ? containerStart + ((containerEnd - containerStart) - itemSize) / 2 : anchorEnd.intValue() + spacing;
        if (anchorStart != null && anchorEnd != null && offset + itemSize > maxEnd) {
            offset = (anchorStart.intValue() - spacing) - itemSize;
        }
        return RangesKt.coerceIn(offset, minOffset, maxOffset);
    }

    /**
     * Returns WAIT when not ready. Otherwise it returns ADD for a null keep, KEEP for true and
     * REBUILD for false.
     */
    public static final RemeasureAction remeasureAction(boolean ready, Boolean keep) {
        return !ready ? RemeasureAction.WAIT : keep == null ? RemeasureAction.ADD : keep.booleanValue() ? RemeasureAction.KEEP : RemeasureAction.REBUILD;
    }
}
