/*
 * buildGoodsGrid wraps the shared INSTANCE in an ItemTypeMapper, so the grid's per-index type
 * lookup ignores the item.
 */
package backpack.ui;

import kotlin.jvm.functions.Function1;

// Grid content type for every item: all items share the same (null) type.
public final class EmptyItemKeyMapper implements Function1 {
    public static final EmptyItemKeyMapper INSTANCE = new EmptyItemKeyMapper();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
