/*
 * Tie-breaker layer around another comparator: the inner result wins, and only on a tie are
 * candidates ordered by ascending lastAccessAt, oldest access first.
 */
package app.cache;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LastAccessComparator implements Comparator {
    final Comparator comparator;

    public LastAccessComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override public final int compare(Object first, Object second) {
        int res = comparator.compare(first, second);
        return res != 0 ? res : ComparisonsKt.compareValues(((CacheEvictionCandidate) first).getLastAccessAt(),
                ((CacheEvictionCandidate) second).getLastAccessAt());
    }
}
