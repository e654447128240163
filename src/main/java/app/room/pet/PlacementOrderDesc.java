package app.room.pet;

import java.util.Comparator;

/** Orders placements by the time they were shown, newest first. */
public final class PlacementOrderDesc implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Arguments are swapped against PlacementOrderAsc, which reverses the order.
        return kotlin.comparisons.ComparisonsKt.compareValues(((RoomPetDisplay) second).getShownAtMs(), ((RoomPetDisplay) first).getShownAtMs());
    }
}
