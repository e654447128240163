/*
 * Tie-breaker layer: the wrapped comparator decides first, and only on a tie does a lower priority
 * value sort ahead of a higher one.
 */
package app.cache;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PriorityComparator implements Comparator {
    final Comparator comparator;

    public PriorityComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override public final int compare(Object first, Object second) {
        int res = comparator.compare(first, second);
        return res != 0 ? res : ComparisonsKt.compareValues(((CacheEvictionCandidate) first).getPriority(),
                ((CacheEvictionCandidate) second).getPriority());
    }
}
