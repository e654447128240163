/*
 * Returns null for any argument. buildGrid uses INSTANCE as the content type of every grid item.
 */
package ui.beibao;

import kotlin.jvm.functions.Function1;

public final class NullKeyFunction implements Function1 {
    public static final NullKeyFunction INSTANCE = new NullKeyFunction();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
