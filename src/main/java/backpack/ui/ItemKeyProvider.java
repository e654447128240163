/*
 * Maps a grid index to keyFunction's result for the item at that position. buildGoodsGrid passes
 * itemKey, so each cell's key is its item's id.
 */
package backpack.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemKeyProvider implements Function1 {
    final Function1 keyFunction;
    final List items;

    public ItemKeyProvider(Function1 keyFunction, List list) {
        this.keyFunction = keyFunction;
        this.items = list;
    }

    public final Object mapItem(int it) {
        return keyFunction.invoke(items.get(it));
    }

    @Override
    public Object invoke(Object o) {
        return mapItem(((Number) o).intValue());
    }
}
