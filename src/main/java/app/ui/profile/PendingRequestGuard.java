/*
 * Thread-safe set of target ids with requests in flight. tryAcquire adds an id and returns false
 * if it was already there, and release removes it so the id can be claimed again.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PendingRequestGuard {
    /**
     * Guarded by this object's monitor through both methods. Releasing an id that was never
     * acquired does nothing.
     */
    private final Set pendingTargets = new LinkedHashSet<>();

    public final synchronized boolean tryAcquire(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        return pendingTargets.add(targetId);
    }

    public final synchronized void release(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        pendingTargets.remove(targetId);
    }
}
