/*
 * Returns null for any item; as the content-type selector it gives every list row a null type.
 */
package app.activitymsg;

import kotlin.jvm.functions.Function1;

public final class NullContentTypeSelector implements Function1 {
    public static final NullContentTypeSelector INSTANCE = new NullContentTypeSelector();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
