/*
 * Gives a 2x2 matrix for each orientation code, tells whether a code swaps width and height, and
 * converts points and rectangles by orientation. Any code outside 2 to 8 is treated as the
 * identity. transformRect runs two opposite corners through transformPoint and re-sorts them,
 * because a flip or swap can change which corner ends up top-left.
 */
package app.crop;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ExifOrientation {
    public static final ExifOrientation INSTANCE = new ExifOrientation();

    private ExifOrientation() {}

    /**
     * Returns the four matrix entries for each code. Codes 5 to 8 have zero first and last
     * entries, meaning they exchange the axes, which agrees with isTransposed.
     */
    public final float[] orientationMatrix(int orientation) {
        switch (orientation) {
            case 2:
                return new float[]{-1.0f, 0.0f, 0.0f, 1.0f};
            case 3:
                return new float[]{-1.0f, 0.0f, 0.0f, -1.0f};
            case 4:
                return new float[]{1.0f, 0.0f, 0.0f, -1.0f};
            case 5:
                return new float[]{0.0f, 1.0f, 1.0f, 0.0f};
            case 6:
                return new float[]{0.0f, -1.0f, 1.0f, 0.0f};
            case 7:
                return new float[]{0.0f, -1.0f, -1.0f, 0.0f};
            case 8:
                return new float[]{0.0f, 1.0f, -1.0f, 0.0f};
            default:
                return new float[]{1.0f, 0.0f, 0.0f, 1.0f};
        }
    }

    public final boolean isTransposed(int orientation) {
        // Codes 5 through 8 swap width and height; the exclusive upper bound of 9 leaves larger
        // values untransposed.
        return 5 <= orientation && orientation < 9;
    }

    public final PixelRect transformRect(PixelRect rect, int rawWidth, int rawHeight, int orientation) {
        int left;
        int top;
        int right;
        int bottom;
        Intrinsics.checkNotNullParameter(rect, "rect");
        Pair start = transformPoint(rect.getLeft(), rect.getTop(), rawWidth, rawHeight, orientation);
        Pair end = transformPoint(rect.getRight(), rect.getBottom(), rawWidth, rawHeight, orientation);
        // Example: orientation 3 on a 100x50 image maps (10, 5) and (30, 20) to (90, 45) and (70,
        // 30), which sort to the rectangle (70, 30)-(90, 45).
        left = Math.min(((Number) start.getFirst()).intValue(), ((Number) end.getFirst()).intValue());
        top = Math.min(((Number) start.getSecond()).intValue(), ((Number) end.getSecond()).intValue());
        right = Math.max(((Number) start.getFirst()).intValue(), ((Number) end.getFirst()).intValue());
        bottom = Math.max(((Number) start.getSecond()).intValue(), ((Number) end.getSecond()).intValue());
        return new PixelRect(left, top, right, bottom);
    }

    public final Pair orientedSize(int rawWidth, int rawHeight, int orientation) {
        if (isTransposed(orientation)) {
            return TuplesKt.to(Integer.valueOf(rawHeight), Integer.valueOf(rawWidth));
        }
        return TuplesKt.to(Integer.valueOf(rawWidth), Integer.valueOf(rawHeight));
    }

    /**
     * Cases 2 to 4 subtract from rawWidth or rawHeight. Cases 5 to 8 also exchange x and y.
     * Coordinates are edges, not pixel centres, so in case 2 x = 0 becomes rawWidth.
     */
    public final Pair transformPoint(int x, int y, int rawWidth, int rawHeight, int orientation) {
        switch (orientation) {
            case 2:
                return TuplesKt.to(Integer.valueOf(rawWidth - x), Integer.valueOf(y));
            case 3:
                return TuplesKt.to(Integer.valueOf(rawWidth - x), Integer.valueOf(rawHeight - y));
            case 4:
                return TuplesKt.to(Integer.valueOf(x), Integer.valueOf(rawHeight - y));
            case 5:
                return TuplesKt.to(Integer.valueOf(y), Integer.valueOf(x));
            case 6:
                return TuplesKt.to(Integer.valueOf(y), Integer.valueOf(rawHeight - x));
            case 7:
                return TuplesKt.to(Integer.valueOf(rawWidth - y), Integer.valueOf(rawHeight - x));
            case 8:
                return TuplesKt.to(Integer.valueOf(rawWidth - y), Integer.valueOf(x));
            default:
                return TuplesKt.to(Integer.valueOf(x), Integer.valueOf(y));
        }
    }
}
