package app.leaderboard.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Content-type adapter: turns a row index into the type chosen by contentTypeSelector. The index
 * must be within items.
 */
public final class ItemContentTypeFunction implements Function1 {
    final Function1 contentTypeSelector;
    final List items;

    public ItemContentTypeFunction(Function1 contentTypeSelector, List items) {
        this.contentTypeSelector = contentTypeSelector;
        this.items = items;
    }

    public final Object itemContentType(int index) {
        return this.contentTypeSelector.invoke(this.items.get(index));
    }

    /** The same content type under the name the list's other copy of this adapter gives it. */
    public final Object contentAt(int index) {
        return contentTypeSelector.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return itemContentType(((Number) obj).intValue());
    }
}
