/*
 * Records applied steal ids so that a positive id is accepted only once until it is removed.
 */
package world;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AppliedStealTracker {
    private final Set<Long> appliedIds = new LinkedHashSet<>();

    public final boolean tryMarkApplied(final long stealId) {
        // Ids of zero or below are refused and never stored.
        return stealId > 0 && appliedIds.add(stealId);
    }

    public final void removeApplied(final long stealId) {
        appliedIds.remove(stealId);
    }
}
