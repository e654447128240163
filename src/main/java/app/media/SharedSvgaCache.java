/*
 * Shared SvgaCache holding six entries at the default scale of 24.
 */
package app.media;

public final class SharedSvgaCache extends SvgaCache {
    public static final SharedSvgaCache INSTANCE = new SharedSvgaCache();

    private SharedSvgaCache() {
        super(6, 0.0F, 2, null);
    }
}
