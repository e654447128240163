/*
 * Maps a row index to a LazyColumn key by applying keySelector to the item at that index;
 * buildApplicantList gives it the applicant list.
 */
package app.room.dialog;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemKeyFunction implements Function1 {
    final List items;
    final Function1 keySelector;

    public ItemKeyFunction(Function1 keySelector, List items) {
        this.keySelector = keySelector;
        this.items = items;
    }

    public final Object keyAt(int index) {
        return keySelector.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return keyAt(((Number) obj).intValue());
    }
}
