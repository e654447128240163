/*
 * Value object holding what is needed to render pet management: an optional render snapshot, a
 * hatchTimeByEgg map, and two key sets, pendingAggregateKeys and pendingConfirmationAggregateKeys.
 * All fields are final. A changed state is made as a new instance through copy or copy$default,
 * and copy$default keeps every field whose bit is set in its mask. Equality, hash code and text
 * form cover all four fields.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class PetLifecycleRenderState {
    private final PetManagementRenderSnapshot authoritativeSnapshot;
    private final Map hatchTimeByEgg;
    private final Set pendingAggregateKeys;
    private final Set pendingConfirmationAggregateKeys;

    /**
     * Only the snapshot may be null. The map and both sets are checked for null and stored as
     * passed.
     */
    public PetLifecycleRenderState(PetManagementRenderSnapshot authoritativeSnapshot, Map hatchTimeByEgg, Set pendingAggregateKeys, Set pendingConfirmationAggregateKeys) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hatchTimeByEgg, "hatchTimeByEgg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pendingAggregateKeys, "pendingAggregateKeys");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pendingConfirmationAggregateKeys, "pendingConfirmationAggregateKeys");
        this.authoritativeSnapshot = authoritativeSnapshot;
        this.hatchTimeByEgg = hatchTimeByEgg;
        this.pendingAggregateKeys = pendingAggregateKeys;
        this.pendingConfirmationAggregateKeys = pendingConfirmationAggregateKeys;
    }

    public PetLifecycleRenderState(PetManagementRenderSnapshot authoritativeSnapshot, Map hatchTimeByEgg, Set pendingAggregateKeys, Set pendingConfirmationAggregateKeys, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces its argument with a default: 1 gives a null snapshot, 2 an empty
        // map, and 4 and 8 empty sets. For example, mask 14 keeps only the snapshot argument.
        this((mask & 1) != 0 ? null : authoritativeSnapshot, (mask & 2) != 0 ? MapsKt.emptyMap() : hatchTimeByEgg, (mask & 4) != 0 ? SetsKt.emptySet() : pendingAggregateKeys, (mask & 8) != 0 ? SetsKt.emptySet() : pendingConfirmationAggregateKeys);
    }

    public static PetLifecycleRenderState copy$default(PetLifecycleRenderState state, PetManagementRenderSnapshot authoritativeSnapshot, Map hatchTimeByEgg, Set pendingAggregateKeys, Set pendingConfirmationAggregateKeys, int mask, Object marker) {
        // Here a set bit keeps the state's current value instead. For example, mask 13 with a new
        // map changes only hatchTimeByEgg. The marker argument is ignored.
        return state.copy((mask & 1) != 0 ? state.authoritativeSnapshot : authoritativeSnapshot, (mask & 2) != 0 ? state.hatchTimeByEgg : hatchTimeByEgg, (mask & 4) != 0 ? state.pendingAggregateKeys : pendingAggregateKeys, (mask & 8) != 0 ? state.pendingConfirmationAggregateKeys : pendingConfirmationAggregateKeys);
    }

    public final PetLifecycleRenderState copy(PetManagementRenderSnapshot authoritativeSnapshot, Map hatchTimeByEgg, Set pendingAggregateKeys, Set pendingConfirmationAggregateKeys) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hatchTimeByEgg, "hatchTimeByEgg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pendingAggregateKeys, "pendingAggregateKeys");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pendingConfirmationAggregateKeys, "pendingConfirmationAggregateKeys");
        return new PetLifecycleRenderState(authoritativeSnapshot, hatchTimeByEgg, pendingAggregateKeys, pendingConfirmationAggregateKeys);
    }

    public final PetManagementRenderSnapshot getAuthoritativeSnapshot() {
        return this.authoritativeSnapshot;
    }

    public final Map getHatchTimeByEgg() {
        return this.hatchTimeByEgg;
    }

    public final Set getPendingAggregateKeys() {
        return this.pendingAggregateKeys;
    }

    public final Set getPendingConfirmationAggregateKeys() {
        return this.pendingConfirmationAggregateKeys;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PetLifecycleRenderState)) {
            return false;
        }
        PetLifecycleRenderState petLifecycleRenderState = (PetLifecycleRenderState) other;
        // The map and sets are compared with their own equals, so states built from distinct but
        // equal collections compare equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.authoritativeSnapshot, petLifecycleRenderState.authoritativeSnapshot) && kotlin.jvm.internal.Intrinsics.areEqual(this.hatchTimeByEgg, petLifecycleRenderState.hatchTimeByEgg) && kotlin.jvm.internal.Intrinsics.areEqual(this.pendingAggregateKeys, petLifecycleRenderState.pendingAggregateKeys) && kotlin.jvm.internal.Intrinsics.areEqual(this.pendingConfirmationAggregateKeys, petLifecycleRenderState.pendingConfirmationAggregateKeys);
    }

    @Override
    public int hashCode() {
        // Combines the four hashes with multiplier 31, with a null snapshot counting as 0,
        // consistent with equals.
        return ((((((this.authoritativeSnapshot == null ? 0 : this.authoritativeSnapshot.hashCode()) * 31) + this.hatchTimeByEgg.hashCode()) * 31) + this.pendingAggregateKeys.hashCode()) * 31) + this.pendingConfirmationAggregateKeys.hashCode();
    }

    @Override
    public String toString() {
        PetManagementRenderSnapshot petManagementRenderSnapshot = this.authoritativeSnapshot;
        Map map = this.hatchTimeByEgg;
        return "PetLifecycleRenderState(authoritativeSnapshot=" + petManagementRenderSnapshot + ", hatchTimeByEgg=" + map + ", pendingAggregateKeys=" + this.pendingAggregateKeys + ", pendingConfirmationAggregateKeys=" + this.pendingConfirmationAggregateKeys + ")";
    }
}
