/*
 * Checks CacheEvictionSelector's order and stopping point: out-of-scope entries go first, then
 * lower priority, then older access, until the limit is met, and nothing is chosen when already
 * within it.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Cache trimming: entries outside the current scope go first, then lower priority, then older ones. */
public class CacheEvictionSelectorTest {
    /**
     * Only size, priority, last access and the in-scope flag vary; the other constructor fields
     * are the same for every entry.
     */
    private static CacheEvictionCandidate entry(String key, long size, int priority, long lastAccess, boolean current) {
        return new CacheEvictionCandidate("ns", key, "prod", "u1", size, priority, lastAccess, current);
    }

    @Test
    public void evictsInScopePriorityAgeOrderUntilUnderLimit() {
        List<CacheEvictionCandidate> all = Arrays.asList(
                entry("current-old", 40, 0, 1, true),
                entry("other", 10, 9, 50, false),
                entry("low-new", 30, 0, 90, true),
                entry("low-old", 30, 0, 20, true),
                entry("high", 30, 5, 5, true));
        List<String> keys = new ArrayList<>();
        for (CacheEvictionCandidate c : CacheEvictionSelector.INSTANCE.selectEvictionCandidates(all, 140, 70)) {
            keys.add(c.getCacheKey());
        }
        // Sizes sum to 140; evicting other (10) leaves 130, current-old (priority 0, access 1) 90,
        // and low-old (access 20) 60, which is under 70, so low-new and high are kept.
        assertEquals(Arrays.asList("other", "current-old", "low-old"), keys);
        // With 70 passed for both amounts, no entry is chosen.
        assertTrue(CacheEvictionSelector.INSTANCE.selectEvictionCandidates(all, 70, 70).isEmpty());
    }
}
