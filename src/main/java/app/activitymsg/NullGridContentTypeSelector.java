/*
 * Content-type provider that returns null for every item, so all grid cells share one content
 * type.
 */
package app.activitymsg;

import kotlin.jvm.functions.Function1;

public final class NullGridContentTypeSelector implements Function1 {
    public static final NullGridContentTypeSelector INSTANCE = new NullGridContentTypeSelector();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
