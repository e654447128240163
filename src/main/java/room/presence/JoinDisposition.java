/*
 * Outcomes that ProviderTransportQueue.completeJoin reports for a finished provider transport
 * join.
 */
package room.presence;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JoinDisposition {
    Applied,
    CanceledWithCompensatingLeave,
    CanceledWithoutTransport,
    Ignored;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
