/*
 * Holds the room number, room password and session-recovery flag that PresenceCoordinator sends
 * through requestPresenceJoin. It compares by all three fields. A second constructor can default
 * the flag to true. Instances are immutable.
 */
package room.presence;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 恢复请求载荷
 */
public final class RecoveryJoinRequest {

    private final String roomNumber;
    private final String roomPassword;
    /**
     * Marks the join as part of session recovery; the coordinator's request always ends up with
     * true.
     */
    private final boolean sessionRecovery;

    public RecoveryJoinRequest(String roomNumber, String roomPassword, boolean sessionRecovery) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(roomPassword, "roomPassword");
        this.roomNumber = roomNumber;
        this.roomPassword = roomPassword;
        this.sessionRecovery = sessionRecovery;
    }

    /**
     * 掩码第 3 位置位时 sessionRecovery 取默认值 true
     */
    public RecoveryJoinRequest(String roomNumber, String roomPassword, boolean sessionRecovery, int mask, DefaultConstructorMarker marker) {
        // The coordinator passes false with mask 4, and 4 & 4 is non-zero, so the stored flag is
        // true; with mask 0 the false would be kept.
        this(roomNumber, roomPassword, (mask & 4) != 0 ? true : sessionRecovery);
    }

    public String getRoomPassword() {
        return this.roomPassword;
    }

    public boolean getSessionRecovery() {
        return this.sessionRecovery;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoveryJoinRequest)) {
            return false;
        }
        RecoveryJoinRequest that = (RecoveryJoinRequest) other;
        if (!Intrinsics.areEqual(this.roomNumber, that.roomNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomPassword, that.roomPassword)) {
            return false;
        }
        return this.sessionRecovery == that.sessionRecovery;
    }

    public int hashCode() {
        int result = this.roomNumber.hashCode();
        // Hashes the three fields in declaration order with factor 31.
        return (((result * 31) + this.roomPassword.hashCode()) * 31) + Boolean.hashCode(this.sessionRecovery);
    }

    public String toString() {
        String room = this.roomNumber;
        String password = this.roomPassword;
        boolean recovery = this.sessionRecovery;
        return "RoomPresenceRecoveryJoinRequest(roomNumber=" + room + ", roomPassword=" + password + ", sessionRecovery=" + recovery + ")";
    }
}
