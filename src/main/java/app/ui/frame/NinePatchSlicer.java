/*
 * Slices pill-shaped art along x only: two end caps whose width comes from the height, and a
 * stretched middle, each slice spanning the full height. The result is Slice values that pair a
 * packed source region with a packed destination region. Slice is also the value type
 * NinePatchBuilder emits.
 */
package app.ui.frame;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

public final class NinePatchSlicer {
    public static final NinePatchSlicer INSTANCE = new NinePatchSlicer();

    private NinePatchSlicer() {}

    /**
     * Splits horizontally into a left cap, a stretched middle and a right cap; each cap is half as wide as the
     * image is high. Falls back to one whole-image slice when the caps don't fit.
     */
    public List<Slice> sliceRegions(
        int srcWidth,
        int srcHeight,
        int dstWidth,
        int dstHeight
    ) {
        if (srcWidth <= 0 || srcHeight <= 0 || dstWidth <= 0 || dstHeight <= 0) return CollectionsKt.emptyList();
        // Integer halving truncates, so height 45 gives a cap of 22.
        int srcCap = srcHeight / 2;
        int dstCap = dstHeight / 2;
        // Width must be strictly greater than twice the cap on both sides. For example, a 40×40
        // source has cap 20 and 40 ≤ 40, so the whole image becomes one stretched slice.
        if (srcWidth <= srcCap * 2 || dstWidth <= dstCap * 2) {
            return CollectionsKt.listOf(
                new Slice(
                    0L,
                    ((long) srcWidth << 32 | srcHeight & 0xffffffffL),
                    0L,
                    ((long) dstWidth << 32 | dstHeight & 0xffffffffL)
                )
            );
        }

        // The two cap sizes are shared by the left and right slices. For src 200×60 and dst
        // 300×80, the caps are 30×60 and 40×80. The middle maps (30,0) 140×60 to (40,0) 220×80,
        // and the right cap maps (170,0) to (260,0).
        long srcCapSize = ((long) srcCap << 32 | srcHeight & 0xffffffffL);
        long dstCapSize = ((long) dstCap << 32 | dstHeight & 0xffffffffL);
        return CollectionsKt.listOf(
            new Slice(
                0L,
                srcCapSize,
                0L,
                dstCapSize
            ),
            new Slice(
                ((long) srcCap << 32),
                ((long) (srcWidth - srcCap * 2) << 32 | srcHeight & 0xffffffffL),
                ((long) dstCap << 32),
                ((long) (dstWidth - dstCap * 2) << 32 | dstHeight & 0xffffffffL)
            ),
            new Slice(
                ((long) (srcWidth - srcCap) << 32),
                srcCapSize,
                ((long) (dstWidth - dstCap) << 32),
                dstCapSize
            )
        );
    }

    /**
     * Offsets and sizes are packed longs, with x or width in the high 32 bits and y or height in
     * the low 32 bits. They are compared and hashed as plain longs, and printed through
     * ComposeJ.intOffsetToString and intSizeToString.
     */
    public static final class Slice {
        private final long srcOffset;
        private final long srcSize;
        private final long dstOffset;
        private final long dstSize;

        public Slice(long srcOffset, long srcSize, long dstOffset, long dstSize) {
            this.srcOffset = srcOffset;
            this.srcSize = srcSize;
            this.dstOffset = dstOffset;
            this.dstSize = dstSize;
        }

        public long getDstOffset() {
            return dstOffset;
        }

        public long getDstSize() {
            return dstSize;
        }

        public long getSrcOffset() {
            return srcOffset;
        }

        public long getSrcSize() {
            return srcSize;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Slice)) {
                return false;
            }
            Slice other = (Slice) o;
            return srcOffset == other.srcOffset && srcSize == other.srcSize
                    && dstOffset == other.dstOffset && dstSize == other.dstSize;
        }

        @Override
        public int hashCode() {
            // The four longs are combined with a 31 multiplier in field order. Long.hashCode folds
            // each value's high and low halves together.
            return ((Long.hashCode(srcOffset) * 31 + Long.hashCode(srcSize)) * 31 + Long.hashCode(dstOffset)) * 31 + Long.hashCode(dstSize);
        }

        @Override
        public String toString() {
            return "Slice(srcOffset=" + bridge.ComposeJ.intOffsetToString(srcOffset) + ", srcSize=" + bridge.ComposeJ.intSizeToString(srcSize) + ", dstOffset="
                    + bridge.ComposeJ.intOffsetToString(dstOffset) + ", dstSize=" + bridge.ComposeJ.intSizeToString(dstSize) + ")";
        }
    }
}
