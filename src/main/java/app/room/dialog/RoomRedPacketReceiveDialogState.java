/*
 * Immutable value carrying one red packet's data for the receive dialog. It holds ids and amounts
 * as longs, the room number, sender name and avatar as non-null strings, and the claimedByMe flag.
 * Equality over all eight fields lets the dialog's changed(state) check treat equal states as
 * unchanged and skip recomposition. copy builds a modified instance, and copy$default takes each
 * field from either the argument or the source according to a mask. The mask constructor
 * substitutes 0, an empty string or false for fields whose bit is set.
 */
package app.room.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and set only in the primary constructor, so an instance never changes after
 * it is built. RoomRedPacketReceiveDialog reads only senderName and senderAvatar.
 */
public final class RoomRedPacketReceiveDialogState {
    private final long redPacketId;
    private final String roomNumber;
    private final long totalAmount;
    private final String senderName;
    private final String senderAvatar;
    private final long remainCount;
    private final boolean claimedByMe;
    private final long myReceivedAmount;

    /**
     * The three strings go through Intrinsics.checkNotNullParameter before any field is assigned, so a rejected
     * argument leaves no half-built instance.
     */
    public RoomRedPacketReceiveDialogState(long redPacketId, String roomNumber, long totalAmount, String senderName, String senderAvatar, long remainCount, boolean claimedByMe, long myReceivedAmount) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(senderAvatar, "senderAvatar");
        this.redPacketId = redPacketId;
        this.roomNumber = roomNumber;
        this.totalAmount = totalAmount;
        this.senderName = senderName;
        this.senderAvatar = senderAvatar;
        this.remainCount = remainCount;
        this.claimedByMe = claimedByMe;
        this.myReceivedAmount = myReceivedAmount;
    }

    // Arguments whose bit is set in mask are taken from state.
    public static RoomRedPacketReceiveDialogState copy$default(RoomRedPacketReceiveDialogState state, long redPacketId, String roomNumber, long totalAmount, String senderName, String senderAvatar, long remainCount, boolean claimedByMe, long myReceivedAmount, int mask, Object marker) {
        // Example: mask 9 (1 | 8) keeps state's redPacketId and senderName and takes the other six
        // values from the arguments. The result still passes through copy's null checks.
        return state.copy((mask & 1) != 0 ? state.redPacketId : redPacketId, (mask & 2) != 0 ? state.roomNumber : roomNumber, (mask & 4) != 0 ? state.totalAmount : totalAmount, (mask & 8) != 0 ? state.senderName : senderName, (mask & 16) != 0 ? state.senderAvatar : senderAvatar, (mask & 32) != 0 ? state.remainCount : remainCount, (mask & 64) != 0 ? state.claimedByMe : claimedByMe, (mask & 128) != 0 ? state.myReceivedAmount : myReceivedAmount);
    }

    /**
     * Returns a new instance and leaves this one unchanged. The same Intrinsics.checkNotNullParameter checks run as in
     * the constructor.
     */
    public final RoomRedPacketReceiveDialogState copy(long redPacketId, String roomNumber, long totalAmount, String senderName, String senderAvatar, long remainCount, boolean claimedByMe, long myReceivedAmount) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(senderAvatar, "senderAvatar");
        return new RoomRedPacketReceiveDialogState(redPacketId, roomNumber, totalAmount, senderName, senderAvatar, remainCount, claimedByMe, myReceivedAmount);
    }

    public final boolean getClaimedByMe() {
        return this.claimedByMe;
    }

    public final long getMyReceivedAmount() {
        return this.myReceivedAmount;
    }

    public final long getRedPacketId() {
        return this.redPacketId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomRedPacketReceiveDialogState)) {
            return false;
        }
        RoomRedPacketReceiveDialogState other = (RoomRedPacketReceiveDialogState) o;
        if (this.redPacketId != other.redPacketId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomNumber, other.roomNumber)) {
            return false;
        }
        if (this.totalAmount != other.totalAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, other.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderAvatar, other.senderAvatar)) {
            return false;
        }
        if (this.remainCount != other.remainCount) {
            return false;
        }
        if (this.claimedByMe != other.claimedByMe) {
            return false;
        }
        return this.myReceivedAmount == other.myReceivedAmount;
    }

    public final String getRoomNumber() {
        return this.roomNumber;
    }

    public final String getSenderAvatar() {
        return this.senderAvatar;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    @Override
    public int hashCode() {
        return (((((((((((((Long.hashCode(this.redPacketId) * 31) + this.roomNumber.hashCode()) * 31) + Long.hashCode(this.totalAmount)) * 31) + this.senderName.hashCode()) * 31) + this.senderAvatar.hashCode()) * 31) + Long.hashCode(this.remainCount)) * 31) + Boolean.hashCode(this.claimedByMe)) * 31) + Long.hashCode(this.myReceivedAmount);
    }

    public final long getTotalAmount() {
        return this.totalAmount;
    }

    @Override
    public String toString() {
        long redPacketId = this.redPacketId;
        String roomNumber = this.roomNumber;
        long totalAmount = this.totalAmount;
        String senderName = this.senderName;
        String senderAvatar = this.senderAvatar;
        long remainCount = this.remainCount;
        boolean claimedByMe = this.claimedByMe;
        long myReceivedAmount = this.myReceivedAmount;
        return "RoomRedPacketReceiveDialogState(redPacketId=" + redPacketId + ", roomNumber=" + roomNumber + ", totalAmount=" + totalAmount + ", senderName=" + senderName + ", senderAvatar=" + senderAvatar + ", remainCount=" + remainCount + ", claimedByMe=" + claimedByMe + ", myReceivedAmount=" + myReceivedAmount + ")";
    }

    /**
     * Each mask bit, from 1 for redPacketId up to 128 for myReceivedAmount, replaces that argument
     * with 0L, an empty string or false. Example: mask 24 (8 | 16) empties senderName and
     * senderAvatar. StringsKt.isBlank treats these as blank, so the dialog shows
     * default_sender_name and default_avatar instead.
     */
    public RoomRedPacketReceiveDialogState(long redPacketId, String roomNumber, long totalAmount, String senderName, String senderAvatar, long remainCount, boolean claimedByMe, long myReceivedAmount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : redPacketId, (mask & 2) != 0 ? "" : roomNumber, (mask & 4) != 0 ? 0L : totalAmount, (mask & 8) != 0 ? "" : senderName, (mask & 16) != 0 ? "" : senderAvatar, (mask & 32) != 0 ? 0L : remainCount, (mask & 64) != 0 ? false : claimedByMe, (mask & 128) != 0 ? 0L : myReceivedAmount);
    }
}
