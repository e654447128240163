package app.im;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** What GlobalBroadcastStore publishes: the visible official broadcasts and the highest id already seen. */
public final class GlobalBroadcastState {
    private final List<GlobalBroadcast> items;
    private final long lastSeenId;

    public GlobalBroadcastState(List<GlobalBroadcast> items, long lastSeenId) {
        this.items = items;
        this.lastSeenId = lastSeenId;
    }

    /** Bit 1 of mask takes an empty list, bit 2 a last-seen id of 0. */
    public GlobalBroadcastState(List<GlobalBroadcast> items, long lastSeenId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Collections.emptyList() : items, (mask & 2) != 0 ? 0L : lastSeenId);
    }

    public List<GlobalBroadcast> getItems() {
        return items;
    }

    public long getLastSeenId() {
        return lastSeenId;
    }
}
