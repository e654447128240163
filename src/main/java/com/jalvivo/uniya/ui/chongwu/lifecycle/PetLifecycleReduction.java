/*
 * Immutable result of one reduce call: the snapshot now held, whether the candidate was applied,
 * and whether an authoritative refresh should be requested. Equality, hash code and text form
 * cover all three fields.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

public final class PetLifecycleReduction {
    /**
     * May be null when no snapshot has been applied yet.
     */
    private final PetAuthoritativeSnapshot snapshot;
    private final boolean applied;
    private final boolean requestAuthoritativeRefresh;

    public PetLifecycleReduction(PetAuthoritativeSnapshot petAuthoritativeSnapshot, boolean applied, boolean requestAuthoritativeRefresh) {
        this.snapshot = petAuthoritativeSnapshot;
        this.applied = applied;
        this.requestAuthoritativeRefresh = requestAuthoritativeRefresh;
    }

    public PetLifecycleReduction(PetAuthoritativeSnapshot petAuthoritativeSnapshot, boolean applied, boolean requestAuthoritativeRefresh, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of mask forces requestAuthoritativeRefresh to false, and the marker argument is
        // ignored. reduce uses this form for every outcome except a newer-or-equal check that
        // fails.
        this(petAuthoritativeSnapshot, applied, (mask & 4) != 0 ? false : requestAuthoritativeRefresh);
    }

    public final PetAuthoritativeSnapshot getSnapshot() {
        return this.snapshot;
    }

    public final boolean isApplied() {
        return this.applied;
    }

    public final boolean isRequestAuthoritativeRefresh() {
        return this.requestAuthoritativeRefresh;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PetLifecycleReduction)) {
            return false;
        }
        PetLifecycleReduction petLifecycleReduction = (PetLifecycleReduction) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.snapshot, petLifecycleReduction.snapshot) && this.applied == petLifecycleReduction.applied && this.requestAuthoritativeRefresh == petLifecycleReduction.requestAuthoritativeRefresh;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31, with a null snapshot counting as 0,
        // consistent with equals.
        return ((((this.snapshot == null ? 0 : this.snapshot.hashCode()) * 31) + Boolean.hashCode(this.applied)) * 31) + Boolean.hashCode(this.requestAuthoritativeRefresh);
    }

    @Override
    public String toString() {
        return "PetLifecycleReduction(snapshot=" + this.snapshot + ", applied=" + this.applied + ", requestAuthoritativeRefresh=" + this.requestAuthoritativeRefresh + ")";
    }
}
