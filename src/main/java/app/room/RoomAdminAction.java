/*
 * Lists the admin actions whose names become part of request keys.
 */
package app.room;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomAdminAction {
    KICK,
    LOCK,
    UNLOCK,
    PICK;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
