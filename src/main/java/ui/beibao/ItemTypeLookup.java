/*
 * Maps a grid index to a content type by applying the held function to the item at that index in
 * the held list. buildGrid supplies NullKeyFunction, so every index yields null.
 */
package ui.beibao;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemTypeLookup implements Function1 {
    final Function1 typeFn;
    final List items;

    public ItemTypeLookup(Function1 typeFn, List items) {
        this.typeFn = typeFn;
        this.items = items;
    }

    public final Object getContentType(int index) {
        return this.typeFn.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return getContentType(((Number) obj).intValue());
    }
}
