package app.ui.profile;

import kotlin.ranges.RangesKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ListCounter {
    public static final ListCounter INSTANCE = new ListCounter();

    private ListCounter() {
    }

    /**
     * An explicit count wins over the list size, even when it is zero.
     */
    public final int countOrSize(Integer count, List list) {
        return RangesKt.coerceAtLeast(count != null ? count.intValue() : (list == null ? CollectionsKt.emptyList() : list).size(), 0);
    }

    public final boolean hasCount(Integer count, List list) {
        // A non-null count decides alone; the list matters only when count is null.
        return (count != null ? count.intValue() : list != null && !list.isEmpty() ? 1 : 0) > 0;
    }
}
