package app.leaderboard.ui;

import Ba.l_2;

/**
 * Returns null for every item, so all rows share one content type.
 */
public final class NullContentType implements l_2 {
    public static final NullContentType INSTANCE = new NullContentType();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
