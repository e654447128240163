package app.room.pet;

import java.util.Comparator;

/** Orders placements by the time they were shown, oldest first. */
public final class PlacementOrderAsc implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Used for stage placements, so the longest-shown stage pet comes first.
        return kotlin.comparisons.ComparisonsKt.compareValues(((RoomPetDisplay) first).getShownAtMs(), ((RoomPetDisplay) second).getShownAtMs());
    }
}
