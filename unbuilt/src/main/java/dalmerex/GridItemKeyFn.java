package dalmerex;

import Ba.l_2;

import java.util.List;

public final class GridItemKeyFn implements l_2 {
    final l_2 callback;
    final List items;

    public GridItemKeyFn(l_2 callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    /**
     * index must be below items.size(). It maps through the list given at construction, which is
     * the list whose size the grid received.
     */
    public final Object keyAt(int index) {
        return callback.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object p1) {
        return keyAt(((Number) p1).intValue());
    }
}
