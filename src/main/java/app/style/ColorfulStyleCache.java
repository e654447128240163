/*
 * Thread-safe cache of normalized colorful-name styles per user id, with a time-to-live and a set
 * of ids whose fetch is in flight. takeIdsToFetch selects missing or stale ids and marks them
 * pending; each batch must then end in storeStyles or markFetched, or those ids are never offered
 * again. Every public method synchronizes on the instance.
 */
package app.style;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class ColorfulStyleCache {
    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Age in milliseconds after which an entry is fetched again; getStyle still returns stale
     * entries.
     */
    private final long ttlMillis;
    /**
     * Supplies the current time in milliseconds as a boxed Number; entry ages are measured with
     * it.
     */
    private final Function0 clock;
    private final HashMap<Long, Entry> entries;
    /**
     * Ids handed out by takeIdsToFetch and not yet stored or marked fetched.
     */
    private final HashSet<Long> pending;

    public ColorfulStyleCache(long ttlMillis, Function0 now) {
        Intrinsics.checkNotNullParameter(now, "now");
        this.ttlMillis = ttlMillis;
        this.clock = now;
        this.entries = new HashMap<>();
        this.pending = new HashSet<>();
    }

    /**
     * Bit 1 of mask replaces ttlMillis with five minutes (300000 ms), and bit 2 replaces the clock
     * with the system clock.
     */
    public ColorfulStyleCache(long ttlMillis, Function0 now, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 5 * 60 * 1000 : ttlMillis, (mask & 2) != 0 ? CurrentTimeMillisClock.INSTANCE : now);
    }

    public final synchronized void storeStyles(List requested, Map styles) {
        Intrinsics.checkNotNullParameter(requested, "requested");
        Intrinsics.checkNotNullParameter(styles, "styles");
        long nowMillis = ((Number) this.clock.invoke()).longValue();
        for (Number number : (Iterable<Number>) requested) {
            long userId = number.longValue();
            this.pending.remove(userId);
            Long key = userId;
            // Ids missing from styles are stored as style 0 with the current time, so they count
            // as fresh as well.
            this.entries.put(key, new Entry(companion.normalize((Integer) styles.get(userId)), nowMillis));
        }
    }

    public final synchronized void markFetched(List requested) {
        Intrinsics.checkNotNullParameter(requested, "requested");
        // Removes the pending mark without caching anything, so the next takeIdsToFetch offers
        // these ids again.
        this.pending.removeAll((Collection) CollectionsKt.toSet(requested));
    }

    // Returns the ids that are neither in flight nor cached within the TTL, and marks them as in flight.
    public final synchronized List takeIdsToFetch(Collection userIds) {
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        long nowMillis = ((Number) this.clock.invoke()).longValue();
        ArrayList list = new ArrayList();
        for (Number number : (Iterable<Number>) userIds) {
            long userId = number.longValue();
            if (userId > 0 && !this.pending.contains(userId)) {
                Entry entry = (Entry) this.entries.get(userId);
                // Example with the 300000 ms TTL: an entry stored at t=1000 is offered again from
                // t=301000 on; the list check drops an id repeated within one call.
                if ((entry == null || nowMillis - entry.getStoredAt() >= this.ttlMillis) && !list.contains(userId)) {
                    this.pending.add(userId);
                    list.add(Long.valueOf(userId));
                }
            }
        }
        return list;
    }

    /**
     * Returns the stored style whatever its age, or null if the id was never stored.
     */
    public final synchronized Integer getStyle(long userId) {
        Entry entry = (Entry) this.entries.get(userId);
        return entry != null ? Integer.valueOf(entry.getStyle()) : null;
    }

    private static final class Entry {
        private final int style;
        private final long storedAt;

        public Entry(int style, long storedAt) {
            this.style = style;
            this.storedAt = storedAt;
        }

        public final long getStoredAt() {
            return this.storedAt;
        }

        public final int getStyle() {
            return this.style;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Only styles 2 and 3 are kept; anything else maps to 0.
        public final int normalize(Integer style) {
            // Example: null or 1 gives 0, 2 gives 2, and 3 gives 3.
            if (style == null || style.intValue() != 2) {
                return (style != null && style.intValue() == 3) ? 3 : 0;
            }
            return 2;
        }

        private Companion() {
        }
    }
}
