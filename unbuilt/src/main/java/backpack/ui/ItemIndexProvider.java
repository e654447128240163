package backpack.ui;

import Ba.l_2;

import java.util.List;

/**
 * Maps a grid index to indexFunction's result for items[index]. The index must be below
 * items.size().
 */
public final class ItemIndexProvider implements l_2 {
    final l_2 indexFunction;
    final List items;

    public ItemIndexProvider(l_2 indexFunction, List list) {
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
