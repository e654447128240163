package ui.beibao;

import Ba.l_2;

import java.util.List;

/**
 * Maps a grid index to a content type through typeFn. The index must lie inside the list captured
 * at construction.
 */
public final class ItemTypeLookup implements l_2 {
    final l_2 typeFn;
    final List items;

    public ItemTypeLookup(l_2 typeFn, List items) {
        this.typeFn = typeFn;
        this.items = items;
    }

    public final Object getContentType(int i) {
        return this.typeFn.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return getContentType(((Number) obj).intValue());
    }
}
