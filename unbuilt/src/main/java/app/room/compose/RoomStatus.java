package app.room.compose;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum RoomStatus {

    Open,

    Closed;

    /**
     * Built once from values(), so it holds Open then Closed in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
