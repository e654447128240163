/*
 * A group IM message waiting to be consumed: the parsed event together with the sender's id,
 * nickname and avatar and the message timestamp in milliseconds. Instances are immutable, reject
 * null fields, and are equal only when all five fields match.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import kotlin.jvm.internal.Intrinsics;

public final class RoomGroupImDelivery {
    /**
     * The event's kind and ids decide the delivery cache's deduplication key; deliveries whose
     * event is ParsedRoomMessage.Ignored are never buffered there.
     */
    private final ParsedRoomMessage event;
    private final String senderUserId;
    private final String senderNickname;
    private final String senderAvatar;
    /**
     * Message timestamp in milliseconds; it takes part in equality and hashing but not in the
     * delivery cache's key.
     */
    private final long messageTimestampMs;

    /**
     * All four references must be non-null; empty strings are still accepted.
     */
    public RoomGroupImDelivery(ParsedRoomMessage event, String senderUserId, String senderNickname, String senderAvatar, long messageTimestampMs) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(senderUserId, "senderUserId");
        Intrinsics.checkNotNullParameter(senderNickname, "senderNickname");
        Intrinsics.checkNotNullParameter(senderAvatar, "senderAvatar");
        this.event = event;
        this.senderUserId = senderUserId;
        this.senderNickname = senderNickname;
        this.senderAvatar = senderAvatar;
        this.messageTimestampMs = messageTimestampMs;
    }

    public final ParsedRoomMessage getEvent() {
        return this.event;
    }

    public final long getMessageTimestampMs() {
        return this.messageTimestampMs;
    }

    public final String getSenderAvatar() {
        return this.senderAvatar;
    }

    public final String getSenderNickname() {
        return this.senderNickname;
    }

    public final String getSenderUserId() {
        return this.senderUserId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomGroupImDelivery)) {
            return false;
        } else {
            RoomGroupImDelivery that = (RoomGroupImDelivery) other;
            if (!Intrinsics.areEqual(this.event, that.event)) {
                return false;
            } else if (!Intrinsics.areEqual(this.senderUserId, that.senderUserId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.senderNickname, that.senderNickname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.senderAvatar, that.senderAvatar)) {
                return false;
            } else {
                // The timestamp is compared last, as a primitive, after the four reference fields.
                return this.messageTimestampMs == that.messageTimestampMs;
            }
        }
    }

    public int hashCode() {
        // Standard 31-multiplier combination over the same five fields that equals compares, so
        // equal deliveries always hash alike.
        return ((((this.event.hashCode() * 31 + this.senderUserId.hashCode()) * 31 + this.senderNickname.hashCode()) * 31 + this.senderAvatar.hashCode()) * 31 + Long.hashCode(this.messageTimestampMs));
    }

    public String toString() {
        ParsedRoomMessage event = this.event;
        String senderUserId = this.senderUserId;
        String senderNickname = this.senderNickname;
        String senderAvatar = this.senderAvatar;
        // The timestamp is printed as a plain decimal number.
        String messageTimestampMs = Long.toString(this.messageTimestampMs);
        return "RoomGroupImDelivery(event=" + event + ", senderUserId=" + senderUserId + ", senderNickname=" + senderNickname + ", senderAvatar=" + senderAvatar + ", messageTimestampMs=" + messageTimestampMs + ")";
    }
}
