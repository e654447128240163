package app.room.pet;

import java.util.Comparator;

/** Orders side placements by the time they were shown, newest first. */
public final class PlacementRankDesc implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Same order as PlacementOrderDesc. It is used by getSidePlacements.
        return kotlin.comparisons.ComparisonsKt.compareValues(((RoomPetDisplay) second).getShownAtMs(), ((RoomPetDisplay) first).getShownAtMs());
    }
}
