/*
 * Outcomes of ProviderTransportQueue.requestLeave; only Started comes with a Leave command.
 */
package room.presence;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LeaveDisposition {
    Started,
    QueuedJoinCanceled,
    JoinCancellationPending,
    AlreadyInFlight,
    NoTransport;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
