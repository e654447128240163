/*
 * Result of ProviderTransportQueue.completeJoin: the commands that the caller must send, and what
 * happened to the join. Equality compares both parts.
 */
package room.presence;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoomProviderTransportJoinCompletion {
    /**
     * Either empty or holds a single command. Only CanceledWithCompensatingLeave, with one Leave,
     * and CanceledWithoutTransport, with a Join when one was queued, ever carry one.
     */
    private final List commands;
    private final JoinDisposition disposition;

    public RoomProviderTransportJoinCompletion(List list, JoinDisposition joinDisposition) {
        Intrinsics.checkNotNullParameter(list, "commands");
        Intrinsics.checkNotNullParameter(joinDisposition, "disposition");
        this.commands = list;
        this.disposition = joinDisposition;
    }

    public final List getCommands() {
        return this.commands;
    }

    public final JoinDisposition getDisposition() {
        return this.disposition;
    }

    public String toString() {
        return "RoomProviderTransportJoinCompletion(commands=" + this.commands + ", disposition=" + this.disposition + ")";
    }

    public int hashCode() {
        // Uses the list's own hash, so it matches equals, which compares the lists element by
        // element.
        return (this.commands.hashCode() * 31) + this.disposition.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomProviderTransportJoinCompletion)) {
            return false;
        }
        RoomProviderTransportJoinCompletion roomProviderTransportJoinCompletion = (RoomProviderTransportJoinCompletion) obj;
        if (!Intrinsics.areEqual(this.commands, roomProviderTransportJoinCompletion.commands)) {
            return false;
        }
        return this.disposition == roomProviderTransportJoinCompletion.disposition;
    }
}
