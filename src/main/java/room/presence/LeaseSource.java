/*
 * Tags where a lease-guarded mutation comes from; createGuard takes it with each lease.
 */
package room.presence;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LeaseSource {
    MaxSeatHttp,
    AudienceListener,
    GuestListener,
    HostListener,
    RoomObserver,
    FlowCollection,
    SeatCompletion;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
