package dalmerex;

import Ba.l_2;

/**
 * Returns null for every item, so all grid cells share a single content type.
 */
public final class NullItemMapper implements l_2 {
    public static final NullItemMapper INSTANCE = new NullItemMapper();

    @Override
    public final Void invoke(Object p1) {
        return null;
    }
}
