package app.room.dialog;

import Ba.l_2;

/**
 * Returns null for every item, so all applicants share a single content-type value.
 */
public final class NullKeyFunction implements l_2 {

    public static final NullKeyFunction INSTANCE = new NullKeyFunction();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
