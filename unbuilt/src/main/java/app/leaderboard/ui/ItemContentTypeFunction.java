package app.leaderboard.ui;

import Ba.l_2;

import java.util.List;

/**
 * Content-type adapter: turns a row index into the type chosen by contentTypeSelector. The index
 * must be within items.
 */
public final class ItemContentTypeFunction implements l_2 {
    final l_2 contentTypeSelector;
    final List items;

    public ItemContentTypeFunction(l_2 contentTypeSelector, List items) {
        this.contentTypeSelector = contentTypeSelector;
        this.items = items;
    }

    public final Object itemContentType(int index) {
        return this.contentTypeSelector.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return itemContentType(((Number) obj).intValue());
    }
}
