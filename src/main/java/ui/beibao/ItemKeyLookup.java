/*
 * Maps a grid index to the key of the item at that index in the held list, so the grid can look
 * keys up by position. An out-of-range index throws from List.get.
 */
package ui.beibao;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemKeyLookup implements Function1 {
    final Function1 keyFn;
    final List items;

    public ItemKeyLookup(Function1 keyFn, List items) {
        this.keyFn = keyFn;
        this.items = items;
    }

    public final Object getKey(int index) {
        return this.keyFn.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return getKey(((Number) obj).intValue());
    }
}
