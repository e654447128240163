package app.mine;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListIndexLookup implements Function1 {
    final List list;

    public ListIndexLookup(List list) {
        this.list = list;
    }

    // Reads the item at the index; the result is always null
    public final Object getItemAt(int index) {
        // get is kept for its bounds check: an index outside 0..size-1 throws instead of yielding
        // null.
        list.get(index);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return getItemAt(((Number) o).intValue());
    }
}
