/*
 * Tracks named cooldown keys with the time each was marked, and reports whether any key is younger
 * than 20 seconds. Callers mark, query and clear keys using one clock; the coordinator uses
 * SystemClock.uptimeMillis.
 */
package ui.medalgrant;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/* ===================== 按key冷却（最多20秒）===================== */
public final class KeyCooldown {
    public static final KeyCooldownCompanion Companion = new KeyCooldownCompanion(null);
    /**
     * Maps each key to its mark time. Marking a key again replaces its time rather than adding a
     * second entry.
     */
    private final Map cooldowns = new LinkedHashMap();
    public static final int MAX_SIZE = 8;

    /**
     * A key expires at 20000 ms or more after it was marked: marked at 1000, it is still active at
     * 20999 and expired at 21000.
     */
    private static final boolean isExpired(long currentTime, Map.Entry entry) {
        return currentTime - ((Number) entry.getValue()).longValue() >= 20000L;
    }

    public final void markKey(String key, long currentTime) {
        final Long time = currentTime;

        this.cooldowns.put(key, time);
    }

    /**
     * Expired entries are removed during the scan, so this query also shrinks the map. It returns
     * true if any key remains.
     */
    public final boolean hasActive(long currentTime) {
        Iterator iterator = this.cooldowns.entrySet().iterator();
        while(iterator.hasNext()) {
            if(isExpired(currentTime, (Map.Entry) iterator.next())) {
                iterator.remove();
            }
        }
        return !this.cooldowns.isEmpty();
    }

    public final void clear(String key) {
        this.cooldowns.remove(key);
    }

    public static final class KeyCooldownCompanion {
        private KeyCooldownCompanion() {
        }

        public KeyCooldownCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
