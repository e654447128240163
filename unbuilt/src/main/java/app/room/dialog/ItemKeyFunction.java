package app.room.dialog;

import Ba.l_2;

import java.util.List;

/**
 * Maps an index to keySelector(items.get(index)). An index outside items throws
 * IndexOutOfBoundsException.
 */
public final class ItemKeyFunction implements l_2 {
    final List items;
    final l_2 keySelector;

    public ItemKeyFunction(l_2 keySelector, List items) {
        this.keySelector = keySelector;
        this.items = items;
    }

    public final Object keyAt(int index) {
        return keySelector.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number; anything else throws ClassCastException.
        return keyAt(((Number) obj).intValue());
    }
}
