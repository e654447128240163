package backpack.ui;

import Ba.l_2;

/**
 * Returns null for every item, so all grid cells share one content type.
 */
public final class NoContentType implements l_2 {
    public static final NoContentType INSTANCE = new NoContentType();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
