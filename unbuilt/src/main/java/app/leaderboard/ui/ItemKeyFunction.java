package app.leaderboard.ui;

import Ba.l_2;

import java.util.List;

/**
 * Item key adapter: turns a row index into the key chosen by keySelector. The index must be within
 * items.
 */
public final class ItemKeyFunction implements l_2 {
    final l_2 keySelector;
    final List items;

    public ItemKeyFunction(l_2 keySelector, List items) {
        this.keySelector = keySelector;
        this.items = items;
    }

    public final Object itemKey(int index) {
        return this.keySelector.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return itemKey(((Number) obj).intValue());
    }
}
