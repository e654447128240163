/*
 * Gives the whole process one continuity cache with capacity 30, so stored snapshots last as long
 * as the process does. Each method only forwards to that cache, which handles trimming, generation
 * checks and locking.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import kotlin.jvm.internal.Intrinsics;

import room.presence.RoomProviderTransportToken;

import java.util.List;
import java.util.Map;

/**
 * Process-wide holder of the room feed continuity cache.
 */
public final class RoomFeedContinuityStore {
    public static final RoomFeedContinuityStore INSTANCE = new RoomFeedContinuityStore();
    private static final RoomFeedContinuityCache cache;
    public static final int $stable;

    private RoomFeedContinuityStore() {
    }

    public final void clearRoom(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // Removes the room's snapshot whatever token or generation it was written under.
        cache.removeRoom(roomNumber);
    }

    public final RoomFeedContinuitySnapshot getSnapshot(RoomProviderTransportToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return cache.getSnapshot(token);
    }

    public final void storeSnapshot(RoomProviderTransportToken token, List entries, long appendSequence, Map corrections) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(corrections, "corrections");
        cache.putSnapshot(token, entries, appendSequence, corrections);
    }

    static {
        // The limit of 30 applies to the entries and to the corrections of each room, not to the
        // number of rooms.
        cache = new RoomFeedContinuityCache(30);
        $stable = 8;
    }
}
