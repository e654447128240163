/*
 * Lists the four screen layouts that RoomModeMapper.resolveViewMode chooses between.
 */
package app.room;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomViewMode {
    Full,
    GameExpanded,
    GameCollapsed,
    Hidden;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
