/*
 * Immutable record of one gift animation from one user to another, holding a string id, the gift
 * icon string and the sender and receiver user ids.
 */
package app.room.compose;

import kotlin.jvm.internal.Intrinsics;

public final class GiftFlight {
    private final String id;
    private final String giftIcon;
    private final long fromUserId;
    private final long toUserId;

    /**
     * id and giftIcon throw NullPointerException when null. User ids are not validated, so equal
     * sender and receiver ids are accepted.
     */
    public GiftFlight(String id, String giftIcon, long fromUserId, long toUserId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(giftIcon, "giftIcon");
        this.id = id;
        this.giftIcon = giftIcon;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
    }

    public final long getFromUserId() {
        return this.fromUserId;
    }

    public final String getGiftIcon() {
        return this.giftIcon;
    }

    public final String getId() {
        return this.id;
    }

    public final long getToUserId() {
        return this.toUserId;
    }

    public String toString() {
        // The printed prefix is RoomGiftFlight, not the class name.
        return "RoomGiftFlight(id=" + this.id + ", giftIcon=" + this.giftIcon + ", fromUserId=" + this.fromUserId + ", toUserId=" + this.toUserId + ")";
    }

    public int hashCode() {
        // Combines both string hashes and both long ids with the 31-multiplier fold.
        return (((((this.id.hashCode() * 31) + this.giftIcon.hashCode()) * 31) + Long.hashCode(this.fromUserId)) * 31) + Long.hashCode(this.toUserId);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftFlight)) {
            return false;
        }
        GiftFlight giftFlight = (GiftFlight) obj;
        // Two flights with the same id but different users are not equal, because every field must
        // match.
        return Intrinsics.areEqual(this.id, giftFlight.id) && Intrinsics.areEqual(this.giftIcon, giftFlight.giftIcon) && this.fromUserId == giftFlight.fromUserId && this.toUserId == giftFlight.toUserId;
    }
}
