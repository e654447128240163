/*
 * Adapts the grid's index-based key lookup: for an index, it fetches that item from the captured
 * list and returns the callback's key.
 */
package dalmerex;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class GridItemKeyFn implements Function1 {
    final Function1 callback;
    final List items;

    public GridItemKeyFn(Function1 callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    public final Object keyAt(int index) {
        return callback.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object p1) {
        return keyAt(((Number) p1).intValue());
    }
}
