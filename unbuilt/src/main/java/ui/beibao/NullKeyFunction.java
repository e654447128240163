package ui.beibao;

import Ba.l_2;

/**
 * Content type function that returns null for every item, so all grid cells share one type.
 */
public final class NullKeyFunction implements l_2 {
    public static final NullKeyFunction INSTANCE = new NullKeyFunction();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
