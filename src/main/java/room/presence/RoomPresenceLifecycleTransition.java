/*
 * Immutable value pairing a RoomPresenceTransitionToken with a flag saying whether a presence
 * leave should be sent. Equality and hashing cover both fields, so two results match only with
 * equal tokens and the same flag.
 */
package room.presence;

import kotlin.jvm.internal.Intrinsics;

/**
 * 房间在线状态切换结果
 */
public final class RoomPresenceLifecycleTransition {

    private final RoomPresenceTransitionToken token;
    private final boolean sendPresenceLeave;

    public RoomPresenceLifecycleTransition(RoomPresenceTransitionToken token, boolean sendPresenceLeave) {
        // The token must be non-null; the flag has no default.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.sendPresenceLeave = sendPresenceLeave;
    }

    public boolean getSendPresenceLeave() {
        return this.sendPresenceLeave;
    }

    public RoomPresenceTransitionToken getToken() {
        return this.token;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomPresenceLifecycleTransition)) {
            return false;
        }
        RoomPresenceLifecycleTransition that = (RoomPresenceLifecycleTransition) other;
        if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        return this.sendPresenceLeave == that.sendPresenceLeave;
    }

    public int hashCode() {
        // Token hash times 31, plus the flag's hash.
        return this.token.hashCode() * 31 + Boolean.hashCode(this.sendPresenceLeave);
    }

    public String toString() {
        RoomPresenceTransitionToken roomPresenceTransitionToken = this.token;
        boolean leave = this.sendPresenceLeave;
        StringBuilder sb = new StringBuilder();
        StringBuilder result = sb.append("RoomPresenceLifecycleTransition(token=").append(roomPresenceTransitionToken).append(", sendPresenceLeave=").append(leave).append(")");
        return result.toString();
    }
}
