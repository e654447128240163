package app.medal.ui;

import function.ValueCallback;

import java.util.List;

/**
 * Turns a boxed index into items.get(index) and passes that element to callback; an index outside
 * the list throws.
 */
public final class IndexedBadgeMapper implements ValueCallback {
    final ValueCallback callback;
    final List items;

    public IndexedBadgeMapper(ValueCallback valueCallback, List list) {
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
