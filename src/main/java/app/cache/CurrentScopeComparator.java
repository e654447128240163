/*
 * Innermost eviction sort key: it maps isCurrentScope to 0 or 1 and compares ascending, so
 * candidates outside the current scope come first.
 */
package app.cache;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CurrentScopeComparator implements Comparator {
    @Override public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CacheEvictionCandidate) first).isCurrentScope() ? 1 : 0, ((CacheEvictionCandidate) second).isCurrentScope() ? 1 : 0);
    }
}
