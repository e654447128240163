/*
 * Immutable value for one seat-apply entry: user id, nickname, avatar and local enqueue time in
 * milliseconds. ApplyQueueMerger reads these fields and drops local entries whose enqueuedAtMs is
 * 0 or less. It builds merged entries through copyDefault. Equality and hashing cover all four
 * fields.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoomSeatApplyRequest {
    private final String userId;
    private final String nickname;
    private final String avatar;
    private final long enqueuedAtMs;

    /**
     * All three strings are checked non-null, but blank values are accepted; ApplyQueueMerger
     * handles blank ones.
     */
    public RoomSeatApplyRequest(String userId, String nickname, String avatar, long enqueuedAtMs) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.enqueuedAtMs = enqueuedAtMs;
    }

    public RoomSeatApplyRequest(String userId, String nickname, String avatar, long enqueuedAtMs, int mask,
            DefaultConstructorMarker marker) {
        // Mask bit 8 means the timestamp was omitted, so it becomes 0.
        this(userId, nickname, avatar, (mask & 8) != 0 ? 0L : enqueuedAtMs);
    }

    public final String getUserId() {
        return userId;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final long getEnqueuedAtMs() {
        return enqueuedAtMs;
    }

    /**
     * Each mask bit takes that field from the source request instead of the argument: 1 userId, 2
     * nickname, 4 avatar, 8 enqueuedAtMs. For example, mask 1 keeps the userId and uses the passed
     * nickname, avatar and timestamp. The marker is ignored.
     */
    public static RoomSeatApplyRequest copyDefault(RoomSeatApplyRequest request, String userId, String nickname,
            String avatar, long enqueuedAtMs, int mask, Object marker) {
        return request.copy((mask & 1) != 0 ? request.userId : userId, (mask & 2) != 0 ? request.nickname : nickname,
                (mask & 4) != 0 ? request.avatar : avatar, (mask & 8) != 0 ? request.enqueuedAtMs : enqueuedAtMs);
    }

    public final RoomSeatApplyRequest copy(String userId, String nickname, String avatar, long enqueuedAtMs) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        return new RoomSeatApplyRequest(userId, nickname, avatar, enqueuedAtMs);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomSeatApplyRequest)) {
            return false;
        }
        RoomSeatApplyRequest request = (RoomSeatApplyRequest) other;
        if (!Intrinsics.areEqual(userId, request.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickname, request.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatar, request.avatar)) {
            return false;
        }
        return enqueuedAtMs == request.enqueuedAtMs;
    }

    @Override
    public int hashCode() {
        // Multiplier-31 fold over the same four fields as equals, so equal requests get equal
        // hashes.
        return ((userId.hashCode() * 31 + nickname.hashCode()) * 31 + avatar.hashCode()) * 31 + Long.hashCode(enqueuedAtMs);
    }

    @Override
    public String toString() {
        return "RoomSeatApplyRequest(userId=" + userId + ", nickname=" + nickname + ", avatar=" + avatar
                + ", enqueuedAtMs=" + enqueuedAtMs + ")";
    }
}
