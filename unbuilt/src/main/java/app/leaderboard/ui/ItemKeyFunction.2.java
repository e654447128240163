package app.leaderboard.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Maps a row index to the entryKey of the item at that index. The index must lie within items.
 */
public final class ItemKeyFunction implements Function1 {
    final Function1 keyFn;
    final List items;

    public ItemKeyFunction(Function1 keyFn, List list) {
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
