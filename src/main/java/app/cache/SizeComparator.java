/*
 * Outermost tie-breaker in the eviction order. Sizes are compared only after the wrapped
 * comparator ties, and with the arguments swapped: 500 bytes against 200 gives compareValues(200,
 * 500) < 0, so the 500-byte entry sorts first.
 */
package app.cache;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SizeComparator implements Comparator {
    final Comparator comparator;

    public SizeComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    // Larger entries sort first.
    @Override public final int compare(Object first, Object second) {
        int res = comparator.compare(first, second);
        return res != 0 ? res : ComparisonsKt.compareValues(((CacheEvictionCandidate) second).getSizeBytes(),
                ((CacheEvictionCandidate) first).getSizeBytes());
    }
}
