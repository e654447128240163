/*
 * Turns a grid index into an item key; buildGoodsGrid pairs it with goodsItemKey and the item list
 * from uiState.
 */
package backpack.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemKeyMapper implements Function1 {
    final Function1 keyMapper;
    final List items;

    public ItemKeyMapper(Function1 keyMapper, List list) {
        this.keyMapper = keyMapper;
        this.items = list;
    }

    /**
     * The index must fall within items; an out-of-range index fails in List.get.
     */
    public final Object invoke(int index) {
        return this.keyMapper.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
