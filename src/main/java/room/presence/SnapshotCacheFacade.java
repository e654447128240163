/*
 * Exposes one process-wide SnapshotCache through the INSTANCE singleton and passes load, store and
 * invalidate straight to its find, save and invalidate.
 */
package room.presence;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotCacheFacade {
    public static final SnapshotCacheFacade INSTANCE;
    /**
     * Created once in the static initializer and shared by all callers; the cache's own
     * synchronized methods serialize access.
     */
    private static final SnapshotCache cache;
    public static final int $stable;

    
    private SnapshotCacheFacade() {
    }

    public final RoomStateSnapshot load( RoomProviderTransportToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return cache.find(token);
    }

    public final void store( RoomProviderTransportToken token,  RoomStateSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        cache.save(token, snapshot);
    }

    public final void invalidate( String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        cache.invalidate(roomNumber);
    }

    static {
        SnapshotCacheFacade instance = new SnapshotCacheFacade();
        INSTANCE = instance;
        cache = new SnapshotCache();
        $stable = 8;
    }
}
