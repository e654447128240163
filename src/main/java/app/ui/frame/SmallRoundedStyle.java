/*
 * Singleton SvgaCache built with the arguments 5 and 24.0F.
 */
package app.ui.frame;

import app.media.SvgaCache;

public final class SmallRoundedStyle extends SvgaCache {
    public static final SmallRoundedStyle INSTANCE = new SmallRoundedStyle();

    private SmallRoundedStyle() {
        super(5, 24.0F);
    }
}
