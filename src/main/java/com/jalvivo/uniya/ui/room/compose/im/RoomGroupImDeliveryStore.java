/*
 * Shares one delivery buffer of 100 entries across the whole process; each method forwards to it,
 * and the cache itself handles locking, deduplication and eviction.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import kotlin.jvm.internal.Intrinsics;

import room.presence.RoomProviderTransportToken;

import java.util.List;

/**
 * Process-wide holder of the buffered group IM deliveries.
 */
public final class RoomGroupImDeliveryStore {
    public static final RoomGroupImDeliveryStore INSTANCE = new RoomGroupImDeliveryStore();
    /**
     * The 100-entry cap covers all rooms together, not each room separately.
     */
    private static final RoomGroupImDeliveryCache cache = new RoomGroupImDeliveryCache(100);
    public static final int $stable;

    static {
        $stable = 8;
    }

    private RoomGroupImDeliveryStore() {
    }

    public final void clearRoom(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        cache.clearRoom(roomNumber);
    }

    /**
     * Taking is destructive: a second call with the same token returns only deliveries added since
     * the first.
     */
    public final List takeDeliveries(RoomProviderTransportToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return cache.takeDeliveries(token);
    }

    public final void addDelivery(RoomProviderTransportToken token, RoomGroupImDelivery delivery) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(delivery, "delivery");
        cache.addDelivery(token, delivery);
    }
}
