/*
 * Turns an index into the callback's result for the list element at that index, so an index-based
 * caller can drive an item-based function.
 */
package app.medal.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedBadgeMapper implements Function1 {
    final Function1 callback;
    final List items;

    public IndexedBadgeMapper(Function1 valueCallback, List list) {
        this.callback = valueCallback;
        this.items = list;
    }

    public final Object map(int i) {
        return this.callback.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return map(((Number) obj).intValue());
    }
}
