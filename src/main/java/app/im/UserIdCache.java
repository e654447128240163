/*
 * Keeps a map from provider user id strings to positive numeric user ids, in memory and written
 * through to a Store. The map is loaded lazily from store.snapshot() on the first get or put, and
 * every public method is synchronized, so ensureCache only runs under the lock. Map and store are
 * cleared together, keeping the two in step.
 */
package app.im;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserIdCache {
    private final Store store;
    private final int capacity;
    private static final UserIdCache.Sentinel SENTINEL = new UserIdCache.Sentinel((DefaultConstructorMarker) null);
    /**
     * Null until first use; ensureCache fills it from a HashMap copy of the snapshot, so later
     * changes go through put and save.
     */
    private Map cache;

    public UserIdCache(Store store, int capacity) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
        this.capacity = capacity;
    }

    public UserIdCache(Store store, int capacity, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument constructor: when bit 2 of mask is set, capacity becomes 5000.
        this(store, (mask & 2) != 0 ? 5000 : capacity);
    }

    private final Map ensureCache() {
        Map map2;
        Map current = this.cache;
        if (current == null) {
            HashMap map = new HashMap(this.store.snapshot());
            this.cache = (Map) map;
            map2 = (Map) map;
        } else {
            map2 = current;
        }

        return map2;
    }

    public final synchronized void reset() {
        // An empty map rather than null, so the next access does not reload from the store that is
        // being cleared.
        this.cache = new HashMap();
        this.store.clear();
    }

    public final synchronized Long get(String providerUserId) {
        Intrinsics.checkNotNullParameter(providerUserId, "providerUserId");
        return (Long) this.ensureCache().get(providerUserId);
    }

    public final synchronized void put(String providerUserId, long userId) {
        Intrinsics.checkNotNullParameter(providerUserId, "providerUserId");
        // Empty keys and ids of zero or below are ignored; putting the same id again skips both
        // the map and the store write.
        if (providerUserId.length() != 0 && userId > 0L) {
            Map map = this.ensureCache();
            Long old = (Long) map.get(providerUserId);
            if (old == null || old.longValue() != userId) {
                // When full, the whole cache is dropped rather than evicting single entries.
                if (old == null && map.size() >= this.capacity) {
                    map.clear();
                    this.store.clear();
                }

                map.put(providerUserId, userId);
                this.store.save(providerUserId, userId);
            }
        }
    }

    public interface Store {
        Map snapshot();

        void save(String providerUserId, long userId);

        void clear();
    }

    private static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
