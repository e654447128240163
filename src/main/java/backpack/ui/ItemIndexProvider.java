/*
 * Maps a grid index to indexFunction's result for the item at that position. buildGoodsGrid uses
 * it for content types, and an index outside items fails in List.get.
 */
package backpack.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemIndexProvider implements Function1 {
    final Function1 indexFunction;
    final List items;

    public ItemIndexProvider(Function1 indexFunction, List list) {
        this.indexFunction = indexFunction;
        this.items = list;
    }

    public final Object mapItem(int it) {
        return indexFunction.invoke(items.get(it));
    }

    @Override
    public Object invoke(Object o) {
        return mapItem(((Number) o).intValue());
    }
}
