/*
 * Turns a row index into a LazyColumn content type by taking the item at that index and applying
 * the selector; the index must lie within items.
 */
package app.room.dialog;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemContentTypeFunction implements Function1 {
    final Function1 contentTypeSelector;
    final List items;

    public ItemContentTypeFunction(Function1 contentTypeSelector, List items) {
        this.contentTypeSelector = contentTypeSelector;
        this.items = items;
    }

    public final Object contentTypeAt(int index) {
        return contentTypeSelector.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return contentTypeAt(((Number) obj).intValue());
    }
}
