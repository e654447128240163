/*
 * Immutable integer rectangle given by its left, top, right and bottom edges, with width and
 * height derived from them and equality based on their values.
 */
package app.crop;

public final class PixelRect {
    private final int bottom;
    private final int left;
    private final int right;
    private final int top;

    public PixelRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getBottom() {
        return this.bottom;
    }

    /**
     * Not clamped: if bottom is above top, the height is negative. visiblePixelRect only builds
     * rectangles whose right and bottom are at least left and top.
     */
    public final int getHeight() {
        return this.bottom - this.top;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixelRect)) {
            return false;
        }
        PixelRect rect = (PixelRect) other;
        if (this.left != rect.left) {
            return false;
        }
        if (this.top != rect.top) {
            return false;
        }
        if (this.right != rect.right) {
            return false;
        }
        return this.bottom == rect.bottom;
    }

    /**
     * Right minus left, so a rectangle from 70 to 90 is 20 wide.
     */
    public final int getWidth() {
        return this.right - this.left;
    }

    @Override
    public int hashCode() {
        // Combines the four edges with the 31 multiplier in the same order that equals compares
        // them.
        return ((Integer.hashCode(this.left) * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.right)) * 31 + Integer.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "PixelRect(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
