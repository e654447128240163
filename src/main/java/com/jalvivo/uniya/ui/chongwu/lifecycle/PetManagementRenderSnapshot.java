/*
 * Bundles the wire bean a screen was built from with egg and pet snapshots indexed by id, and
 * answers per-id questions about stage and permitted actions. Lookups for an id with no entry
 * answer false or null, so callers cannot tell a missing egg or pet from one whose action is not
 * permitted. The maps are kept as passed.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import com.jalvivo.uniya.network.basbean.UserChongWuBean;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PetManagementRenderSnapshot {
    private final UserChongWuBean wireSnapshot;

    private final Map<Integer, PetEggSnapshot> eggsById;

    private final Map<Integer, PetSnapshot> petsById;

    public PetManagementRenderSnapshot(UserChongWuBean wireSnapshot, Map<Integer, PetEggSnapshot> eggsById, Map<Integer, PetSnapshot> petsById) {
        Intrinsics.checkNotNullParameter(wireSnapshot, "wireSnapshot");
        Intrinsics.checkNotNullParameter(eggsById, "eggsById");
        Intrinsics.checkNotNullParameter(petsById, "petsById");
        this.wireSnapshot = wireSnapshot;
        this.eggsById = eggsById;
        this.petsById = petsById;
    }

    /**
     * Example: eggsById holds egg 7 allowing only PLACE; egg 7 with PLACE gives true, egg 7 with
     * REMOVE gives false, and egg 9 gives false because it has no entry.
     */
    public final boolean isEggActionAllowed(int eggId, PetAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        PetEggSnapshot it = (PetEggSnapshot) this.eggsById.get(Integer.valueOf(eggId));
        return it != null && it.isAllowed(action);
    }

    /**
     * Null means no egg with that id is in the map, since a stored egg's stage is never null.
     */
    public final PetLifecycleStage getEggStage(int eggId) {
        PetEggSnapshot it = (PetEggSnapshot) this.eggsById.get(Integer.valueOf(eggId));
        if (it != null) {
            return it.getStage();
        }
        return null;
    }

    public final Map<Integer, PetEggSnapshot> getEggsById() {
        return this.eggsById;
    }

    public final UserChongWuBean getWireSnapshot() {
        return this.wireSnapshot;
    }

    /**
     * Same lookup as isEggActionAllowed but over petsById, deferring to the pet snapshot's own
     * isActionAllowed.
     */
    public final boolean isPetActionAllowed(int petId, PetAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        PetSnapshot it = (PetSnapshot) this.petsById.get(Integer.valueOf(petId));
        return it != null && it.isActionAllowed(action);
    }

    /**
     * Returns the pet snapshot's getStage value, typed here as PetActivityState; null when
     * petsById has no such id.
     */
    public final PetActivityState getPetState(int petId) {
        PetSnapshot it = (PetSnapshot) this.petsById.get(Integer.valueOf(petId));
        if (it != null) {
            return it.getStage();
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PetManagementRenderSnapshot)) {
            return false;
        }
        PetManagementRenderSnapshot it = (PetManagementRenderSnapshot) other;
        // The bean is compared through its own equals, so equality of two render snapshots depends
        // on how that class defines it.
        if (!Intrinsics.areEqual(this.wireSnapshot, it.wireSnapshot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eggsById, it.eggsById)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.petsById, it.petsById)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((this.wireSnapshot.hashCode() * 31) + this.eggsById.hashCode()) * 31) + this.petsById.hashCode();
    }

    @Override
    public String toString() {
        UserChongWuBean wireSnapshot = this.wireSnapshot;
        Map<Integer, PetEggSnapshot> eggsById = this.eggsById;
        Map<Integer, PetSnapshot> petsById = this.petsById;
        return "PetManagementRenderSnapshot(wireSnapshot=" + wireSnapshot + ", eggsById=" + eggsById + ", petsById=" + petsById + ")";
    }
}
