/*
 * Holds the chat-collapse flag for one room and game pair as an immutable value. isCollapsedFor
 * answers for any pair and treats every pair other than the stored one as collapsed. toggle
 * returns a new state for the asked pair with that answer flipped, so a new pair starts collapsed
 * and its first toggle expands it.
 */
package app.room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GameChatCollapseState {
    private final boolean collapsed;
    private final int gameId;
    private final String roomId;

    public GameChatCollapseState(String roomId, int gameId, boolean collapsed) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        this.roomId = roomId;
        this.gameId = gameId;
        this.collapsed = collapsed;
    }

    public /* synthetic */ GameChatCollapseState(String roomId, int gameId, boolean collapsed, int defaultsMask, DefaultConstructorMarker marker) {
        // Default-argument constructor: mask bit 1 blanks roomId, bit 2 zeroes gameId and bit 4
        // sets collapsed to true. For example, a mask of 4 keeps the given room and game but
        // starts collapsed.
        this((defaultsMask & 1) != 0 ? "" : roomId, (defaultsMask & 2) != 0 ? 0 : gameId, (defaultsMask & 4) != 0 ? true : collapsed);
    }

    public final boolean isCollapsedFor(String roomId, int gameId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        // Room ids must match exactly here, because no trimming is applied.
        if (Intrinsics.areEqual(roomId, this.roomId) && gameId == this.gameId) {
            return this.collapsed;
        }
        return true;
    }

    public final GameChatCollapseState toggle(String roomId, int gameId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        return new GameChatCollapseState(roomId, gameId, !isCollapsedFor(roomId, gameId));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameChatCollapseState)) {
            return false;
        }
        GameChatCollapseState that = (GameChatCollapseState) other;
        if (!Intrinsics.areEqual(this.roomId, that.roomId)) {
            return false;
        }
        if (this.gameId != that.gameId) {
            return false;
        }
        return this.collapsed == that.collapsed;
    }

    public int hashCode() {
        return (((this.roomId.hashCode() * 31) + Integer.hashCode(this.gameId)) * 31) + Boolean.hashCode(this.collapsed);
    }

    public String toString() {
        return "RoomGameChatCollapseState(roomId=" + this.roomId + ", gameId=" + this.gameId + ", collapsed=" + this.collapsed + ")";
    }
}
