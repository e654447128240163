package app.activitymsg;

import Ba.l_2;

/**
 * Shared selector that returns null for every item; used as the content type of all rows.
 */
public final class NullLambda implements l_2 {
    public static final NullLambda INSTANCE = new NullLambda();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
