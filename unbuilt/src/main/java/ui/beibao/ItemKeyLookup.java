package ui.beibao;

import Ba.l_2;

import java.util.List;

/**
 * Maps a grid index to the key of the item at that index. The index must lie inside the captured
 * list.
 */
public final class ItemKeyLookup implements l_2 {
    final l_2 keyFn;
    final List items;

    public ItemKeyLookup(l_2 keyFn, List items) {
        this.keyFn = keyFn;
        this.items = items;
    }

    public final Object getKey(int i) {
        return this.keyFn.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return getKey(((Number) obj).intValue());
    }
}
