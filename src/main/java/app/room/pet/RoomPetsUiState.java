/*
 * Immutable snapshot of what a room's pet view shows: stage pets, side pets, a count of side pets
 * left hidden, every pet, and two maps of heart and eat bursts. It has value equality and a
 * readable toString, so two snapshots built from the same data compare equal.
 */
package app.room.pet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class RoomPetsUiState {
    private final List stagePets;
    private final List sidePets;
    private final int sideHiddenCount;
    private final List allPets;
    private final Map heartBursts;
    private final Map eatBursts;

    /** All empty (the constructor Kotlin callers use). */
    public RoomPetsUiState() {
        // Mask 63 sets all six bits, which gives empty lists and maps and a hidden count of 0.
        this(null, null, 0, null, null, null, 63, null);
    }

    // Bits of mask select empty defaults for the matching parameters.
    public RoomPetsUiState(List stagePets, List sidePets, int sideHiddenCount, List allPets, Map heartBursts, Map eatBursts, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is stagePets, 2 sidePets, 4 sideHiddenCount, 8 allPets, 16 heartBursts and 32
        // eatBursts; a set bit replaces the argument. Example: mask 48 keeps the lists and count
        // and uses empty burst maps.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : stagePets, (mask & 2) != 0 ? CollectionsKt.emptyList() : sidePets, (mask & 4) != 0 ? 0 : sideHiddenCount,
                (mask & 8) != 0 ? CollectionsKt.emptyList() : allPets, (mask & 0x10) != 0 ? MapsKt.emptyMap() : heartBursts, (mask & 0x20) != 0 ? MapsKt.emptyMap() : eatBursts);
    }

    public RoomPetsUiState(List stagePets, List sidePets, int sideHiddenCount, List allPets, Map heartBursts, Map eatBursts) {
        // Every list and map must be non-null; sideHiddenCount is a primitive and needs no check.
        // The collections are stored as given.
        Intrinsics.checkNotNullParameter(stagePets, "stagePets");
        Intrinsics.checkNotNullParameter(sidePets, "sidePets");
        Intrinsics.checkNotNullParameter(allPets, "allPets");
        Intrinsics.checkNotNullParameter(heartBursts, "heartBursts");
        Intrinsics.checkNotNullParameter(eatBursts, "eatBursts");
        this.stagePets = stagePets;
        this.sidePets = sidePets;
        this.sideHiddenCount = sideHiddenCount;
        this.allPets = allPets;
        this.heartBursts = heartBursts;
        this.eatBursts = eatBursts;
    }

    public final List getStagePets() {
        return this.stagePets;
    }

    public final List getSidePets() {
        return this.sidePets;
    }

    public final int getSideHiddenCount() {
        return this.sideHiddenCount;
    }

    public final List getAllPets() {
        return this.allPets;
    }

    public final Map getHeartBursts() {
        return this.heartBursts;
    }

    public final Map getEatBursts() {
        return this.eatBursts;
    }

    public String toString() {
        return "RoomPetsUiState(stagePets=" + this.stagePets + ", sidePets=" + this.sidePets + ", sideHiddenCount=" + this.sideHiddenCount + ", allPets=" + this.allPets + ", heartBursts=" + this.heartBursts + ", eatBursts=" + this.eatBursts + ")";
    }

    public int hashCode() {
        // Combines the six fields with the factor 31 in declaration order, the same fields that
        // equals compares.
        return ((((this.stagePets.hashCode() * 31 + this.sidePets.hashCode()) * 31 + Integer.hashCode(this.sideHiddenCount)) * 31 + this.allPets.hashCode()) * 31 + this.heartBursts.hashCode()) * 31 + this.eatBursts.hashCode();
    }

    public boolean equals(Object other) {
        // Collections are compared with their own equals, so lists match by content and order and
        // maps by their entries.
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomPetsUiState)) {
            return false;
        } else {
            RoomPetsUiState state = (RoomPetsUiState) other;
            if (!Intrinsics.areEqual(this.stagePets, state.stagePets)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sidePets, state.sidePets)) {
                return false;
            } else if (this.sideHiddenCount != state.sideHiddenCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.allPets, state.allPets)) {
                return false;
            } else if (!Intrinsics.areEqual(this.heartBursts, state.heartBursts)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.eatBursts, state.eatBursts);
            }
        }
    }
}
