/*
 * Turns a grid index into a content type; buildGoodsGrid pairs it with EmptyItemKeyMapper and the
 * same item list used for keys.
 */
package backpack.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemTypeMapper implements Function1 {
    final Function1 typeMapper;
    final List items;

    public ItemTypeMapper(Function1 typeMapper, List list) {
        this.typeMapper = typeMapper;
        this.items = list;
    }

    /**
     * The index must fall within items; an out-of-range index fails in List.get.
     */
    public final Object invoke(int index) {
        return this.typeMapper.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
