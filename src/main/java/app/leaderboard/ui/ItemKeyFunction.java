package app.leaderboard.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Item key adapter: turns a row index into the key chosen by keySelector. The index must be within
 * items.
 */
public final class ItemKeyFunction implements Function1 {
    final Function1 keySelector;
    final List items;

    public ItemKeyFunction(Function1 keySelector, List items) {
        this.keySelector = keySelector;
        this.items = items;
    }

    public final Object itemKey(int index) {
        return this.keySelector.invoke(this.items.get(index));
    }

    /** The same key under the name the list's other copy of this adapter gives it. */
    public final Object keyAt(int index) {
        return keySelector.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return itemKey(((Number) obj).intValue());
    }
}
