/*
 * Adds sortOrder as a tie-breaker behind another comparator. Both arguments are cast to MedalItem,
 * so it can only compare MedalItem values.
 */
package app.medal3;

import com.jalvivo.uniya.network.basbean.MedalItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortOrderComparator implements Comparator {
    final Comparator $tierComparator;

    public SortOrderComparator(Comparator comparator) {
        this.$tierComparator = comparator;
    }

    // Orders by the wrapped comparator first, then by sort order.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int result = this.$tierComparator.compare(first, second);
        // compareValues ranks null below any value, and items equal on both keys compare as 0.
        return result != 0 ? result : ComparisonsKt.compareValues(((MedalItem) first).getSortOrder(), ((MedalItem) second).getSortOrder());
    }
}
