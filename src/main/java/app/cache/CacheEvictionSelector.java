/*
 * Chooses which cache entries to drop so the total size fits a byte limit. It sorts the candidates
 * with the chained comparators and takes them in that order until the remaining total is at or
 * below the limit.
 */
package app.cache;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CacheEvictionSelector {

    public static final CacheEvictionSelector INSTANCE = new CacheEvictionSelector();

    private CacheEvictionSelector() { }

    public final List<CacheEvictionCandidate> selectEvictionCandidates(
            List<CacheEvictionCandidate> candidates,
            long currentBytes,
            long limitBytes) {
        // A total that is at or under the limit, including exactly equal, evicts nothing.
        if (currentBytes <= limitBytes) {
            return CollectionsKt.emptyList();
        }

        List<CacheEvictionCandidate> eviction = new ArrayList<>();
        // Holds the remaining total, not the excess. For example, with current 1000, limit 600 and
        // sizes 300 then 200, the total is still 700 after the first pick, so both entries go and
        // 500 ends the loop.
        long bytesOver = currentBytes;

        // Entries outside the current scope go first, then lower priority, older and larger ones.
        Comparator<CacheEvictionCandidate> comparator =
                new SizeComparator(
                        new LastAccessComparator(
                                new PriorityComparator(
                                        new CurrentScopeComparator())));

        // If every candidate is taken and the total is still over the limit, the whole sorted list
        // is returned.
        for (CacheEvictionCandidate candidate : CollectionsKt.sortedWith(candidates, comparator)) {
            if (bytesOver <= limitBytes) {
                break;
            }
            eviction.add(candidate);
            bytesOver -= candidate.getSizeBytes();
        }

        return eviction;
    }
}
