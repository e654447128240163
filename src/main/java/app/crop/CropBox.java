/*
 * Immutable float rectangle stored as left, top, right and bottom edges, with derived width,
 * height and center and value-based equality. The constructor does not order the edges, so width
 * or height goes negative when a pair is inverted. The companion builds a box from an origin and a
 * size.
 */
package app.crop;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CropBox {
    public static final Companion companion = new Companion(null);

    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public CropBox(final float left, final float top, final float right, final float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getBottom() {
        return bottom;
    }

    public final float getCenterX() {
        return (left + right) / 2.0f;
    }

    public final float getCenterY() {
        return (top + bottom) / 2.0f;
    }

    public final float getHeight() {
        return bottom - top;
    }

    public final float getLeft() {
        return left;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode below.
        if (!(other instanceof CropBox that)) {
            return false;
        }
        if (Float.compare(left, that.left) != 0) {
            return false;
        }
        if (Float.compare(top, that.top) != 0) {
            return false;
        }
        if (Float.compare(right, that.right) != 0) {
            return false;
        }
        return Float.compare(bottom, that.bottom) == 0;
    }

    public final float getRight() {
        return right;
    }

    public final float getTop() {
        return top;
    }

    public final float getWidth() {
        return right - left;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(left);
        result = result * 31 + Float.hashCode(top);
        result = result * 31 + Float.hashCode(right);
        return result * 31 + Float.hashCode(bottom);
    }

    /**
     * Keeps the larger near edges and the smaller far edges. Boxes that don't overlap give an
     * inverted result, not an empty one. For example, (0,0,10,10) with (20,0,30,10) gives left 20
     * and right 10, so the width is -10 and callers must check it.
     */
    public final CropBox intersect(final CropBox other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return new CropBox(
            Math.max(left, other.left),
            Math.max(top, other.top),
            Math.min(right, other.right),
            Math.min(bottom, other.bottom)
        );
    }

    @Override
    public String toString() {
        return "CropBox(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * For example, (10, 20, 100, 50) gives right 110 and bottom 70.
         */
        public final CropBox fromLTWH(final float left, final float top, final float width, final float height) {
            return new CropBox(left, top, left + width, top + height);
        }

        /**
         * Ignores its marker argument and only delegates to the private constructor.
         */
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
