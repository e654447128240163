/*
 * Returns null for every item. buildGoodsGrid passes the shared INSTANCE as the grid's
 * content-type function.
 */
package backpack.ui;

import kotlin.jvm.functions.Function1;

public final class NoContentType implements Function1 {
    public static final NoContentType INSTANCE = new NoContentType();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
