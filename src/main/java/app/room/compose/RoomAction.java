/*
 * Lists the kinds of room actions as plain constants with no fields or behaviour.
 */
package app.room.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomAction {
    Chat,
    Enter,
    Apply,
    Gift,
    RedPacket,
    SeatSwitch;

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
}
