/*
 * Two-value room status, Open or Closed, with its entries cached.
 */
package app.room.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomStatus {

    Open,

    Closed;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
