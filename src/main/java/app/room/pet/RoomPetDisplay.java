/*
 * Immutable value holding one pet shown in a room, its placement and two millisecond timestamps,
 * with Kotlin data-class style copy, equality, hashing and string form. copy$default fills each
 * unchosen argument from the source before delegating to copy, which runs the same non-null checks
 * as the constructor.
 */
package app.room.pet;

import kotlin.jvm.internal.Intrinsics;

public final class RoomPetDisplay {
    private final PlacementKind placement;
    private final RoomPet pet;
    private final long shownAtMs;
    private final long stageUntilMs;

    /**
     * Each set bit in mask keeps the source's value for one argument: 1 pet, 2 placement, 4
     * shownAtMs, 8 stageUntilMs; marker is not read. For example mask 10 (8+2) keeps the source's
     * placement and stageUntilMs and takes pet and shownAtMs from the arguments.
     */
    public static RoomPetDisplay copy$default(RoomPetDisplay source, RoomPet pet, PlacementKind placement, long shownAtMs, long stageUntilMs, int mask, Object marker) {
        if ((mask & 1) != 0) {
            pet = source.pet;
        }
        if ((mask & 2) != 0) {
            placement = source.placement;
        }
        if ((mask & 4) != 0) {
            shownAtMs = source.shownAtMs;
        }
        if ((mask & 8) != 0) {
            stageUntilMs = source.stageUntilMs;
        }
        return source.copy(pet, placement, shownAtMs, stageUntilMs);
    }

    public final RoomPetDisplay copy(RoomPet pet, PlacementKind placement, long shownAtMs, long stageUntilMs) {
        Intrinsics.checkNotNullParameter(pet, "pet");
        Intrinsics.checkNotNullParameter(placement, "placement");
        return new RoomPetDisplay(pet, placement, shownAtMs, stageUntilMs);
    }

    public RoomPetDisplay(RoomPet pet, PlacementKind placement, long shownAtMs, long stageUntilMs) {
        // Only pet and placement are checked for null; the two timestamps are stored as given,
        // with no check that shownAtMs comes before stageUntilMs.
        Intrinsics.checkNotNullParameter(pet, "pet");
        Intrinsics.checkNotNullParameter(placement, "placement");
        this.pet = pet;
        this.placement = placement;
        this.shownAtMs = shownAtMs;
        this.stageUntilMs = stageUntilMs;
    }

    public final RoomPet getPet() {
        return this.pet;
    }

    public final PlacementKind getPlacement() {
        return this.placement;
    }

    public final long getShownAtMs() {
        return this.shownAtMs;
    }

    public final long getStageUntilMs() {
        return this.stageUntilMs;
    }

    public int hashCode() {
        // Mixes the four fields in the same order equals compares them, multiplying by 31 at each
        // step, so equal displays hash equally.
        return (((((this.pet.hashCode() * 31) + this.placement.hashCode()) * 31) + Long.hashCode(this.shownAtMs)) * 31) + Long.hashCode(this.stageUntilMs);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomPetDisplay)) {
            return false;
        }
        RoomPetDisplay roomPetDisplay = (RoomPetDisplay) other;
        // Placement is compared by reference, while pet goes through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.pet, roomPetDisplay.pet) || this.placement != roomPetDisplay.placement || this.shownAtMs != roomPetDisplay.shownAtMs || this.stageUntilMs != roomPetDisplay.stageUntilMs) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "RoomPetDisplay(pet=" + this.pet + ", placement=" + this.placement + ", shownAtMs=" + this.shownAtMs + ", stageUntilMs=" + this.stageUntilMs + ")";
    }
}
