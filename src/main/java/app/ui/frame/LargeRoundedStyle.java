/*
 * Singleton SvgaCache built with the arguments 5 and 40.0F.
 */
package app.ui.frame;

import app.media.SvgaCache;

public final class LargeRoundedStyle extends SvgaCache {
    public static final LargeRoundedStyle INSTANCE = new LargeRoundedStyle();

    private LargeRoundedStyle() {
        super(5, 40.0F);
    }
}
