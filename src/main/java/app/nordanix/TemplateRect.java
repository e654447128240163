/*
 * Immutable axis-aligned rectangle in float coordinates, with derived width and height and value
 * equality by Float.compare on each edge. It can be scaled proportionally from an authored height
 * to a canvas height.
 */
package app.nordanix;

/**
 * A rectangle given by its top-left `(left, top)` and bottom-right `(right, bottom)` corners.
 * [scale] multiplies every edge by `canvasHeight / authoredHeight`.
 */
public final class TemplateRect {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public TemplateRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Height and width are plain differences, so they go negative when top exceeds bottom or left
     * exceeds right.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TemplateRect)) {
            return false;
        } else {
            TemplateRect rect = (TemplateRect) other;
            // Float.compare rather than == treats NaN as equal to itself and tells 0.0 from -0.0.
            // This keeps equals consistent with Float.hashCode.
            if (Float.compare(this.left, rect.left) != 0) {
                return false;
            } else if (Float.compare(this.top, rect.top) != 0) {
                return false;
            } else if (Float.compare(this.right, rect.right) != 0) {
                return false;
            } else {
                return Float.compare(this.bottom, rect.bottom) == 0;
            }
        }
    }

    public int hashCode() {
        int result = Float.hashCode(this.left);
        result = ((result * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom);
        return result;
    }

    public String toString() {
        return "TemplateRect(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }

    /**
     * All four edges share one factor, so proportions stay fixed. For example, canvasHeight 1990
     * and authoredHeight 995 give factor 2, and left 10 becomes 20. An authoredHeight of 0 yields
     * an infinite or NaN factor, not an exception.
     */
    public final TemplateRect scale(float canvasHeight, float authoredHeight) {
        var factor = canvasHeight / authoredHeight;
        return new TemplateRect(this.left * factor, this.top * factor, this.right * factor, this.bottom * factor);
    }

    /**
     * Only mask bit 2 is read, and it replaces authoredHeight with 995. canvasHeight is used as
     * passed, and marker is ignored.
     */
    public static TemplateRect scaleDefault(TemplateRect rect, float canvasHeight, float authoredHeight, int mask, Object marker) {
        if ((mask & 2) != 0) {
            authoredHeight = 995.0F;
        }

        return rect.scale(canvasHeight, authoredHeight);
    }
}
