/*
 * Result of ProviderTransportQueue.requestLeave: the commands to send and why. Equality compares
 * both parts.
 */
package room.presence;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoomProviderTransportLeaveRequest {
    /**
     * Holds one Leave only when the disposition is Started; every other disposition comes with an
     * empty list.
     */
    private final List commands;
    private final LeaveDisposition disposition;

    public RoomProviderTransportLeaveRequest(List list, LeaveDisposition leaveDisposition) {
        Intrinsics.checkNotNullParameter(list, "commands");
        Intrinsics.checkNotNullParameter(leaveDisposition, "disposition");
        this.commands = list;
        this.disposition = leaveDisposition;
    }

    public final List getCommands() {
        return this.commands;
    }

    public final LeaveDisposition getDisposition() {
        return this.disposition;
    }

    public String toString() {
        return "RoomProviderTransportLeaveRequest(commands=" + this.commands + ", disposition=" + this.disposition + ")";
    }

    public int hashCode() {
        // Uses the list's own hash, which matches the element-wise list comparison in equals.
        return (this.commands.hashCode() * 31) + this.disposition.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomProviderTransportLeaveRequest)) {
            return false;
        }
        RoomProviderTransportLeaveRequest roomProviderTransportLeaveRequest = (RoomProviderTransportLeaveRequest) obj;
        if (!Intrinsics.areEqual(this.commands, roomProviderTransportLeaveRequest.commands)) {
            return false;
        }
        return this.disposition == roomProviderTransportLeaveRequest.disposition;
    }
}
