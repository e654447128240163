package app.activitymsg;

import kotlin.jvm.functions.Function1;

/**
 * Returns null for every item, so all grid items share one content type.
 */
public final class NullKeySelector implements Function1 {
    public static final NullKeySelector INSTANCE = new NullKeySelector();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
