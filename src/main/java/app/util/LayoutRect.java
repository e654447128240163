package app.util;

/**
 * The box of an SVGA frame: its origin and size in the animation's units.
 */
public final class LayoutRect {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public LayoutRect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
