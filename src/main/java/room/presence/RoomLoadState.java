/*
 * Load phases held by ProviderLeaveState, whose default phase is None.
 */
package room.presence;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum RoomLoadState {
    None,
    Ready,
    InFlight,
    Failed,
    Completed;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
