package app.leaderboard.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Maps a row index to the content type of the item at that index. An out-of-range index fails in
 * List.get.
 */
public final class ItemContentTypeFunction implements Function1 {
        final Function1 contentType;
        final List items;

    public ItemContentTypeFunction(Function1 contentType, List list) {
        this.contentType = contentType;
        this.items = list;
    }

    public final Object contentAt(int index) {
        return contentType.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return contentAt(((Number) obj).intValue());
    }
}
