package app.room.pet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Per-key throttle gate: a key passes at most once per time window.
 */
public final class ThrottleGate {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final Map<String, Long> lastSeen = new LinkedHashMap();
    private final long windowMillis;

    /** Maximum number of tracked keys before we evict stale entries. */
    private static final int MAX_ENTRIES = 200;

    public ThrottleGate(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    /** The default window (the constructor Kotlin callers use). */
    public ThrottleGate() {
        this(0L, 1, null);
    }

    /** Constructor with default windowMillis = 3000 when bit 1 of defaultMask is set. */
    public ThrottleGate(long windowMillis, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? 3000L : windowMillis);
    }

    /** Forget all tracked keys. */
    public final void clear() {
        lastSeen.clear();
    }

    /**
     * Try to acquire the gate for the given key.
     * Returns true if the event should proceed (first occurrence within the window),
     * false if it should be throttled (same key fired within the window).
     */
    public final boolean tryAcquire(String key, long nowMillis) {
        Intrinsics.checkNotNullParameter(key, "key");
        Long last = lastSeen.get(key);
        // With a 3000 ms window, a key seen at 1000 is throttled at 3999 and passes at 4000. A
        // throttled call leaves the stored time unchanged.
        if (last != null && nowMillis - last.longValue() < windowMillis) {
            return false;  // throttled — same key within window
        }
        lastSeen.put(key, nowMillis);
        // Drop entries whose window has passed once the map grows too large.
        if (lastSeen.size() > MAX_ENTRIES) {
            CollectionsKt.removeAll(lastSeen.entrySet(), e -> invoke(nowMillis, this, e));
        }
        return true;
    }

    /**
     * True when an entry's window has fully elapsed at nowMillis.
     */
    private static final boolean invoke(final long nowMillis, ThrottleGate this_, Map.Entry e) {
        Intrinsics.checkNotNullParameter(e, "it");
        return (nowMillis - ((Number)e.getValue()).longValue()) >= this_.windowMillis;
    }
}
