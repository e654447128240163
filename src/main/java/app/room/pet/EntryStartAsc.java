package app.room.pet;

import java.util.Comparator;
import java.util.Map;

/** Orders placement map entries by the end of their stage time, earliest first. */
public final class EntryStartAsc implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Compares map entries, so demoteOverflow can write each chosen display back under its
        // key.
        return kotlin.comparisons.ComparisonsKt.compareValues(((RoomPetDisplay) ((Map.Entry) first).getValue()).getStageUntilMs(), ((RoomPetDisplay) ((Map.Entry) second).getValue()).getStageUntilMs());
    }
}
