/*
 * Immutable snapshot of an activity list screen: the loaded items, load and failure flags, and the
 * id of the last activity the user saw. Callers replace it through copy or copyWithDefaults rather
 * than changing it, and equality covers all four fields. getLatestActivity picks the item with the
 * highest activity id, while hasUnreadActivity hands the items and the seen id to
 * ActivityItemMapper.
 */
package app.im;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityListState {
    /**
     * Untyped list; getLatestActivity casts every element to ConfiguredActivity, so other element
     * types fail with ClassCastException there.
     */
    private final List items;
    private final boolean loaded;
    private final boolean failed;
    /**
     * Id compared against item ids to decide unread state; the defaulting constructor sets it to
     * 0.
     */
    private final long lastSeenActivityId;

    public ActivityListState(List items, boolean loaded, boolean failed, long lastSeenActivityId) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.loaded = loaded;
        this.failed = failed;
        this.lastSeenActivityId = lastSeenActivityId;
    }

    /**
     * Defaulting constructor: each set bit of mask replaces one argument, 1 with an empty list, 2
     * and 4 with false, 8 with 0. For mask 9, only loaded and failed come from the arguments.
     */
    public ActivityListState(List items, boolean loaded, boolean failed, long lastSeenActivityId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : items, (mask & 2) != 0 ? false : loaded, (mask & 4) != 0 ? false : failed, (mask & 8) != 0 ? 0L : lastSeenActivityId);
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final boolean isFailed() {
        return this.failed;
    }

    public final long getLastSeenActivityId() {
        return this.lastSeenActivityId;
    }

    /**
     * Linear scan for the largest activity id; returns null for an empty list. The strict
     * comparison keeps the first of equal ids, so ids 5, 9, 9 yield the first item with id 9.
     */
    public final ConfiguredActivity getLatestActivity() {
        Object next;
        Iterator it = this.items.iterator();
        if (it.hasNext()) {
            next = it.next();
            if (it.hasNext()) {
                long activityId = ((ConfiguredActivity) next).getActivityId();
                do {
                    Object candidate = it.next();
                    long candidateId = ((ConfiguredActivity) candidate).getActivityId();
                    if (activityId < candidateId) {
                        next = candidate;
                        activityId = candidateId;
                    }
                } while (it.hasNext());
            }
        } else {
            next = null;
        }
        return (ConfiguredActivity) next;
    }

    public final boolean hasUnreadActivity() {
        return ActivityItemMapper.INSTANCE.hasItemNewerThan(this.items, this.lastSeenActivityId);
    }

    /**
     * Each set bit of i keeps this instance's field instead of the argument (1 items, 2 loaded, 4
     * failed, 8 lastSeenActivityId); for i = 14 only items changes. obj is ignored.
     */
    public static ActivityListState copyWithDefaults(ActivityListState $this, List items, boolean loaded, boolean failed, long lastSeenActivityId, int i, Object obj) {
        if ((i & 1) != 0) {
            items = $this.items;
        }
        if ((i & 2) != 0) {
            loaded = $this.loaded;
        }
        if ((i & 4) != 0) {
            failed = $this.failed;
        }
        if ((i & 8) != 0) {
            lastSeenActivityId = $this.lastSeenActivityId;
        }
        return $this.copy(items, loaded, failed, lastSeenActivityId);
    }

    public final ActivityListState copy(List items, boolean loaded, boolean failed, long lastSeenActivityId) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new ActivityListState(items, loaded, failed, lastSeenActivityId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityListState)) {
            return false;
        }
        ActivityListState activityListState = (ActivityListState) other;
        return Intrinsics.areEqual(this.items, activityListState.items) && this.loaded == activityListState.loaded && this.failed == activityListState.failed && this.lastSeenActivityId == activityListState.lastSeenActivityId;
    }

    public int hashCode() {
        return (((((this.items.hashCode() * 31) + Boolean.hashCode(this.loaded)) * 31) + Boolean.hashCode(this.failed)) * 31) + Long.hashCode(this.lastSeenActivityId);
    }

    public String toString() {
        List items = this.items;
        boolean loaded = this.loaded;
        boolean failed = this.failed;
        long lastSeenActivityId = this.lastSeenActivityId;
        return "ActivityListState(items=" + items + ", loaded=" + loaded + ", failed=" + failed + ", lastSeenActivityId=" + lastSeenActivityId + ")";
    }
}
