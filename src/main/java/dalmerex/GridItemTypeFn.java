/*
 * Adapts the grid's index-based content-type lookup: for an index, it fetches that item from the
 * captured list and returns the callback's result.
 */
package dalmerex;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class GridItemTypeFn implements Function1 {
    final Function1 callback;
    final List items;

    public GridItemTypeFn(Function1 callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    public final Object typeAt(int index) {
        return callback.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object p1) {
        return typeAt(((Number) p1).intValue());
    }
}
