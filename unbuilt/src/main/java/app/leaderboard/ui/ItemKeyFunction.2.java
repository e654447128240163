package app.leaderboard.ui;

import Ba.l_2;

import java.util.List;

/**
 * Maps a row index to the entryKey of the item at that index. The index must lie within items.
 */
public final class ItemKeyFunction implements l_2 {
    final l_2 keyFn;
    final List items;

    public ItemKeyFunction(l_2 keyFn, List list) {
        this.keyFn = keyFn;
        this.items = list;
    }

    public final Object keyAt(int index) {
        return keyFn.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return keyAt(((Number) obj).intValue());
    }
}
