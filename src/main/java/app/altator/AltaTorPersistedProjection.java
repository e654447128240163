/*
 * Immutable record persisted through a ProjectionStore: the accepted snapshot plus the countdown
 * anchor, meaning the elapsedRealtime reading in milliseconds and the seconds left at that moment.
 * The controller writes one on each accepted snapshot and reads it back in its constructor.
 * Equality and hashing cover all three fields.
 */
package app.altator;

import kotlin.jvm.internal.Intrinsics;

public final class AltaTorPersistedProjection {
    private final long anchorElapsedRealtimeMs;
    private final long anchorRemainingSeconds;
    private final HarvestSummary snapshot;

    public AltaTorPersistedProjection(HarvestSummary harvestSummary, long anchorElapsedRealtimeMs, long anchorRemainingSeconds) {
        // The snapshot may not be null; the anchor values are stored as given.
        Intrinsics.checkNotNullParameter(harvestSummary, "snapshot");
        this.snapshot = harvestSummary;
        this.anchorElapsedRealtimeMs = anchorElapsedRealtimeMs;
        this.anchorRemainingSeconds = anchorRemainingSeconds;
    }

    public final long getAnchorElapsedRealtimeMs() {
        return this.anchorElapsedRealtimeMs;
    }

    public final long getAnchorRemainingSeconds() {
        return this.anchorRemainingSeconds;
    }

    public final HarvestSummary getSnapshot() {
        return this.snapshot;
    }

    /**
     * Compares the snapshot first, then both anchor values.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AltaTorPersistedProjection)) {
            return false;
        }
        AltaTorPersistedProjection altaTorPersistedProjection = (AltaTorPersistedProjection) other;
        if (!Intrinsics.areEqual(this.snapshot, altaTorPersistedProjection.snapshot)) {
            return false;
        }
        if (this.anchorElapsedRealtimeMs != altaTorPersistedProjection.anchorElapsedRealtimeMs) {
            return false;
        }
        return this.anchorRemainingSeconds == altaTorPersistedProjection.anchorRemainingSeconds;
    }

    public int hashCode() {
        // Chains the three hashes with factor 31 in field order.
        return (((this.snapshot.hashCode() * 31) + Long.hashCode(this.anchorElapsedRealtimeMs)) * 31) + Long.hashCode(this.anchorRemainingSeconds);
    }

    public String toString() {
        return "AltaTorPersistedProjection(snapshot=" + this.snapshot + ", anchorElapsedRealtimeMs=" + this.anchorElapsedRealtimeMs + ", anchorRemainingSeconds=" + this.anchorRemainingSeconds + ")";
    }
}
