/*
 * Keeps the latest accepted authoritative snapshot for one scope and decides whether each incoming
 * snapshot replaces it. reduce rejects candidates from another scope, or with non-positive ids or
 * negative versions. It then compares the rest entry by entry with the current snapshot. An egg or
 * pet whose version went backwards makes the candidate stale, while equal versions with different
 * content mark a conflict. Each call returns a PetLifecycleReduction giving the current snapshot,
 * whether the candidate was applied and whether to request an authoritative refresh. reduce is
 * synchronized, so concurrent reductions run one at a time.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class PetLifecycleReducer {
    private final PetLifecycleScope scope;
    /**
     * Null until the first valid candidate arrives. That first candidate is applied without any
     * comparison.
     */
    private PetAuthoritativeSnapshot snapshot;
    /**
     * Set when a conflict has requested a refresh, and cleared whenever a candidate is applied.
     */
    private boolean conflictReported;

    public PetLifecycleReducer(PetLifecycleScope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    public final synchronized PetLifecycleReduction reduce(PetAuthoritativeSnapshot candidate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(candidate, "candidate");
        // A rejected candidate leaves both the snapshot and the conflict flag untouched. It
        // reports the current snapshot, possibly null, as not applied.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(candidate.getScope(), this.scope) || hasMalformedEntries(candidate)) {
            return new PetLifecycleReduction(this.snapshot, false, false, 4, null);
        }
        PetAuthoritativeSnapshot current = this.snapshot;
        if (current != null) {
            SnapshotComparison comparison = compareSnapshots(current, candidate);
            if (comparison == SnapshotComparison.NEWER_OR_IDENTICAL) {
                // An identical candidate is reported as not applied. A different candidate that is
                // newer or equal falls through and replaces the snapshot.
                if (kotlin.jvm.internal.Intrinsics.areEqual(candidate, current)) {
                    return new PetLifecycleReduction(current, false, false, 4, null);
                }
            } else {
                // A same-version conflict asks for one authoritative refresh until a snapshot is applied again.
                boolean requestRefresh = comparison == SnapshotComparison.SAME_VERSION_CONFLICT && !this.conflictReported;
                if (requestRefresh) {
                    this.conflictReported = true;
                }
                return new PetLifecycleReduction(current, false, requestRefresh);
            }
        }
        this.snapshot = candidate;
        this.conflictReported = false;
        return new PetLifecycleReduction(candidate, true, false, 4, null);
    }

    public final PetAuthoritativeSnapshot getSnapshot() {
        return this.snapshot;
    }

    /**
     * Flags any egg with a non-positive id, any pet with a non-positive up id, or any entry with a
     * negative state version.
     */
    private final boolean hasMalformedEntries(PetAuthoritativeSnapshot authoritative) {
        List<PetEggSnapshot> eggs = authoritative.getEggs();
        if (eggs == null || !eggs.isEmpty()) {
            for (PetEggSnapshot petEggSnapshot : eggs) {
                if (petEggSnapshot.getEggId() <= 0 || petEggSnapshot.getStateVersion() < 0) {
                    return true;
                }
            }
        }
        List<PetSnapshot> pets = authoritative.getPets();
        if (pets == null || !pets.isEmpty()) {
            for (PetSnapshot petSnapshot : pets) {
                if (petSnapshot.getUpId() <= 0 || petSnapshot.getStateVersion() < 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only ids present in both snapshots are compared, so eggs or pets that appear or vanish in
     * the incoming snapshot do not affect the outcome. Example: if current egg 5 is at version 3,
     * incoming egg 5 at version 2 is STALE, at version 3 with other content is a conflict, and at
     * version 4 is accepted.
     */
    private final SnapshotComparison compareSnapshots(PetAuthoritativeSnapshot current, PetAuthoritativeSnapshot incoming) {
        List<PetEggSnapshot> eggs = incoming.getEggs();
        // Maps are presized from the incoming list size, never below 16. If an id repeats, the
        // last entry with that id wins.
        int eggCapacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(eggs, 10)), 16);
        Map incomingEggsById = new LinkedHashMap(eggCapacity);
        for (Object egg : eggs) {
            incomingEggsById.put(((PetEggSnapshot) egg).getEggId(), egg);
        }
        List<PetSnapshot> pets = incoming.getPets();
        int petCapacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pets, 10)), 16);
        Map incomingPetsById = new LinkedHashMap(petCapacity);
        for (Object pet : pets) {
            incomingPetsById.put(((PetSnapshot) pet).getUpId(), pet);
        }
        Iterator<PetEggSnapshot> currentEggs = current.getEggs().iterator();
        boolean hasConflict = false;
        while (currentEggs.hasNext()) {
            PetEggSnapshot currentEgg = currentEggs.next();
            PetEggSnapshot incomingEgg = (PetEggSnapshot) incomingEggsById.get(currentEgg.getEggId());
            if (incomingEgg != null) {
                if (incomingEgg.getStateVersion() < currentEgg.getStateVersion()) {
                    // Staleness returns at once and outranks any conflict already found.
                    return SnapshotComparison.STALE;
                }
                if (incomingEgg.getStateVersion() == currentEgg.getStateVersion() && !sameEggContent(incomingEgg, currentEgg)) {
                    hasConflict = true;
                }
            }
        }
        Iterator<PetSnapshot> currentPets = current.getPets().iterator();
        while (currentPets.hasNext()) {
            PetSnapshot currentPet = currentPets.next();
            PetSnapshot incomingPet = (PetSnapshot) incomingPetsById.get(currentPet.getUpId());
            if (incomingPet != null) {
                if (incomingPet.getStateVersion() < currentPet.getStateVersion()) {
                    return SnapshotComparison.STALE;
                }
                // Pets are compared with full equality, while eggs go through sameEggContent.
                if (incomingPet.getStateVersion() == currentPet.getStateVersion() && !kotlin.jvm.internal.Intrinsics.areEqual(incomingPet, currentPet)) {
                    hasConflict = true;
                }
            }
        }
        return hasConflict ? SnapshotComparison.SAME_VERSION_CONFLICT : SnapshotComparison.NEWER_OR_IDENTICAL;
    }

    // Compares two eggs with the fields selected by the mask reset to their defaults.
    private final boolean sameEggContent(PetEggSnapshot a, PetEggSnapshot b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(PetEggSnapshot.copyWithDefaults(a, 0, null, 0L, 0, 0, null, null, null, null, null, 863, null), PetEggSnapshot.copyWithDefaults(b, 0, null, 0L, 0, 0, null, null, null, null, null, 863, null));
    }

    private enum SnapshotComparison {
        NEWER_OR_IDENTICAL,
        STALE,
        SAME_VERSION_CONFLICT;

        private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
