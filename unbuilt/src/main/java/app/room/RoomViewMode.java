package app.room;

import enums.a_2;
import enums.b_2;

/**
 * Chosen by RoomModeMapper.resolveViewMode, where Hidden overrides the other inputs.
 */
public enum RoomViewMode {
    Full,
    GameExpanded,
    GameCollapsed,
    Hidden;

    private static final a_2 $ENTRIES = b_2.a(values());
}
