/*
 * Same index-to-value shape as ItemIndexMapper; declareRequestItems pairs it with
 * NullContentTypeSelector, so each row's content type comes out null.
 */
package app.activitymsg;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemTypeMapper implements Function1 {
    final Function1 selector;
    final List items;

    public ItemTypeMapper(Function1 selector, List items) {
        this.selector = selector;
        this.items = items;
    }

    public final Object mapItemAt(int index) {
        return this.selector.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return mapItemAt(((Number) index).intValue());
    }
}
