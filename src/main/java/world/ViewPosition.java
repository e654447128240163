/*
 * Holds a view's position and size as four ints: x, y, width and height. It gives value equality,
 * a matching hash and a readable toString. A second constructor takes a bit mask of arguments to
 * replace with 0 and passes the result to the main one.
 */
package world;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewPosition {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public ViewPosition(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // Bits of defaultMask mark the arguments that fall back to 0.
    public ViewPosition(int x, int y, int width, int height, int defaultMask, DefaultConstructorMarker marker) {
        // Example: defaultMask 5 sets bits 1 and 4, so x and width become 0 while y and height
        // keep the passed values.
        this((defaultMask & 1) != 0 ? 0 : x, (defaultMask & 2) != 0 ? 0 : y, (defaultMask & 4) != 0 ? 0 : width, (defaultMask & 8) != 0 ? 0 : height);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewPosition)) {
            return false;
        }
        ViewPosition viewPosition = (ViewPosition) obj;
        if (this.x != viewPosition.x || this.y != viewPosition.y || this.width != viewPosition.width || this.height != viewPosition.height) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are combined in x, y, width, height order with the usual 31 multiplier, so
        // objects that are equal always get equal hashes.
        return (((((Integer.hashCode(this.x) * 31) + Integer.hashCode(this.y)) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height);
    }

    public String toString() {
        return "ViewPosition(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
