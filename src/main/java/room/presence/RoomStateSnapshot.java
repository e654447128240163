/*
 * Immutable room state record holding the room number, online count, voice status, ownerOnline as
 * an int, the voice session epoch and the state revision. RoomPresenceParser builds it, and
 * SnapshotFilter judges it. The filter orders snapshots by stateRevision and uses full equality
 * across all six fields to tell an exact repeat from a conflicting snapshot at the same revision.
 */
package room.presence;

import kotlin.jvm.internal.Intrinsics;

public final class RoomStateSnapshot {
    private final String roomNumber;
    private final int onlineCount;
    private final int voiceStatus;
    private final int ownerOnline;
    private final long voiceSessionEpoch;
    /**
     * The parser only produces values above zero here, and SnapshotFilter also rejects zero or
     * below.
     */
    private final long stateRevision;

    public RoomStateSnapshot(String roomNumber, int onlineCount, int voiceStatus, int ownerOnline, long voiceSessionEpoch, long stateRevision) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        this.roomNumber = roomNumber;
        this.onlineCount = onlineCount;
        this.voiceStatus = voiceStatus;
        this.ownerOnline = ownerOnline;
        this.voiceSessionEpoch = voiceSessionEpoch;
        this.stateRevision = stateRevision;
    }

    public final int getOnlineCount() {
        return this.onlineCount;
    }

    public final int getOwnerOnline() {
        return this.ownerOnline;
    }

    public final String getRoomNumber() {
        return this.roomNumber;
    }

    public final long getStateRevision() {
        return this.stateRevision;
    }

    public final long getVoiceSessionEpoch() {
        return this.voiceSessionEpoch;
    }

    public final int getVoiceStatus() {
        return this.voiceStatus;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomStateSnapshot)) {
            return false;
        }
        RoomStateSnapshot roomStateSnapshot = (RoomStateSnapshot) other;
        // Comparing every field is what lets SnapshotFilter tell a repeat from a conflict. Two
        // snapshots with revision 5 but onlineCount 10 and 11 are unequal, so the pair counts as a
        // conflict, not a repeat.
        return Intrinsics.areEqual(this.roomNumber, roomStateSnapshot.roomNumber) && this.onlineCount == roomStateSnapshot.onlineCount && this.voiceStatus == roomStateSnapshot.voiceStatus && this.ownerOnline == roomStateSnapshot.ownerOnline && this.voiceSessionEpoch == roomStateSnapshot.voiceSessionEpoch && this.stateRevision == roomStateSnapshot.stateRevision;
    }

    public int hashCode() {
        // The usual 31-multiplier hash over the same six fields, which keeps it consistent with
        // equals.
        return (((((((((this.roomNumber.hashCode() * 31) + Integer.hashCode(this.onlineCount)) * 31) + Integer.hashCode(this.voiceStatus)) * 31) + Integer.hashCode(this.ownerOnline)) * 31) + Long.hashCode(this.voiceSessionEpoch)) * 31) + Long.hashCode(this.stateRevision);
    }

    public String toString() {
        String roomNumber = this.roomNumber;
        int onlineCount = this.onlineCount;
        int voiceStatus = this.voiceStatus;
        int ownerOnline = this.ownerOnline;
        long voiceSessionEpoch = this.voiceSessionEpoch;
        long stateRevision = this.stateRevision;
        return "RoomStateSnapshot(roomNumber=" + roomNumber + ", onlineCount=" + onlineCount + ", voiceStatus=" + voiceStatus + ", ownerOnline=" + ownerOnline + ", voiceSessionEpoch=" + voiceSessionEpoch + ", stateRevision=" + stateRevision + ")";
    }
}
