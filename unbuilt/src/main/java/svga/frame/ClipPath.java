package svga.frame;

/**
 * The clip of an SVGA frame, as SVG path data.
 */
public final class ClipPath {
    public final String path;

    public ClipPath(String path) {
        this.path = path;
    }
}
