/*
 * Cuts a source image and a destination rectangle into matching 3×3 grids from edge caps, and
 * pairs each source cell with its destination cell as a Slice. splitEdges turns one axis length
 * and its two caps into four cut positions, shrinking the caps in proportion when they overrun the
 * length. buildPatches runs it on both axes of both rectangles and emits only the cells with a
 * positive size on both sides.
 */
package app.ui.frame;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

public final class NinePatchBuilder {
    public static final NinePatchBuilder INSTANCE = new NinePatchBuilder();

    private NinePatchBuilder() {}

    private int[] splitEdges(int size, int start, int end) {
        // Returns cut positions [0, startCapEnd, endCapStart, size], or null when size is not
        // positive.
        if (size <= 0) return null;
        int pre = start;
        int post = end;
        int sum = start + end;
        // For example, size 100 with caps 80 and 40 gives a sum of 120. pre becomes 80*100/120 =
        // 66 and post becomes 34, so the cuts are [0,66,66,100] and the middle is empty. The long
        // math keeps pre*size from overflowing an int. Caps 20 and 30 fit as given: [0,20,70,100].
        if (sum > size) {
            long scale = size;
            long denom = sum;
            int preScaled = (int) (pre * scale / denom);
            pre = preScaled;
            post = size - preScaled;
        }
        int startCapEnd = pre;
        int endCapStart = size - post;
        return new int[]{0, startCapEnd, endCapStart, size};
    }

    public List<NinePatchSlicer.Slice> buildPatches(
        int srcWidth,
        int srcHeight,
        NinePatchCaps srcCaps,
        int dstWidth,
        int dstHeight,
        NinePatchCaps dstCaps
    ) {
        // Any non-positive dimension yields an empty list rather than a partial grid.
        if (srcWidth <= 0 || srcHeight <= 0 || dstWidth <= 0 || dstHeight <= 0) return CollectionsKt.emptyList();
        int[] sx = splitEdges(srcWidth, srcCaps.getLeft(), srcCaps.getRight());
        if (sx == null) return CollectionsKt.emptyList();
        int[] sy = splitEdges(srcHeight, srcCaps.getTop(), srcCaps.getBottom());
        if (sy == null) return CollectionsKt.emptyList();
        int[] dx = splitEdges(dstWidth, dstCaps.getLeft(), dstCaps.getRight());
        if (dx == null) return CollectionsKt.emptyList();
        int[] dy = splitEdges(dstHeight, dstCaps.getTop(), dstCaps.getBottom());
        if (dy == null) return CollectionsKt.emptyList();
        ArrayList<NinePatchSlicer.Slice> out = new ArrayList<>();
        // Cells are emitted row by row, left to right, so at most nine slices come out, top-left
        // first.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Packed sizes: width in the high 32 bits, height in the low 32 bits
                long srcSize = (
                    (long) (sx[col + 1] - sx[col]) << 32
                        | (sy[row + 1] - sy[row]) & 0xffffffffL
                );
                long dstSize = (
                    (long) (dx[col + 1] - dx[col]) << 32
                        | (dy[row + 1] - dy[row]) & 0xffffffffL
                );
                // A cell is dropped if its width or height is zero on either side. When the caps
                // fill an axis, that axis's middle column or row disappears, so fewer than nine
                // slices come back.
                if ((int) (srcSize >> 32) <= 0 || (int) (srcSize & 0xffffffffL) <= 0
                        || (int) (dstSize >> 32) <= 0 || (int) (dstSize & 0xffffffffL) <= 0) {
                    continue;
                }
                out.add(
                    new NinePatchSlicer.Slice(
                        ((long) sx[col] << 32 | sy[row] & 0xffffffffL),
                        srcSize,
                        ((long) dx[col] << 32 | dy[row] & 0xffffffffL),
                        dstSize
                    )
                );
            }
        }
        return out;
    }

    /**
     * Immutable set of four insets compared by value. The Companion creates it from a FrameStyle's
     * base insets.
     */
    public static final class NinePatchCaps {
        public static final Companion Companion = new Companion();

        private final int top;
        private final int left;
        private final int bottom;
        private final int right;

        /**
         * Parameter order is top, left, bottom, right, the same order FrameStyle uses.
         */
        public NinePatchCaps(int top, int left, int bottom, int right) {
            this.top = top;
            this.left = left;
            this.bottom = bottom;
            this.right = right;
        }

        public int getBottom() {
            return bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getTop() {
            return top;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NinePatchCaps)) {
                return false;
            }
            NinePatchCaps other = (NinePatchCaps) o;
            return top == other.top && left == other.left && bottom == other.bottom && right == other.right;
        }

        @Override
        public int hashCode() {
            return ((Integer.hashCode(top) * 31 + Integer.hashCode(left)) * 31 + Integer.hashCode(bottom)) * 31
                    + Integer.hashCode(right);
        }

        @Override
        public String toString() {
            return "Caps(top=" + top + ", left=" + left + ", bottom=" + bottom + ", right=" + right + ")";
        }

        public static final class Companion {
            private Companion() {}

            /**
             * Each inset is multiplied by dpScale and rounded, with ties rounded up. For example,
             * PrimaryButton's top 31 at scale 1.5 is 46.5, which becomes 47. The style's width is
             * not used.
             */
            public NinePatchCaps fromArt(FrameStyle art, float dpScale) {
                return new NinePatchCaps(
                    MathKt.roundToInt(art.getTop() * dpScale),
                    MathKt.roundToInt(art.getLeft() * dpScale),
                    MathKt.roundToInt(art.getBottom() * dpScale),
                    MathKt.roundToInt(art.getRight() * dpScale)
                );
            }
        }
    }
}
