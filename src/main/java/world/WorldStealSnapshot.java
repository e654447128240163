/*
 * Immutable value holding a list of items with an optional quota, an optional cursor and a hasMore
 * flag, with equality and hashing over all four fields. Only items is checked as non-null. The
 * masked constructor and copy$default let callers omit arguments and receive defaults or the
 * current values.
 */
package world;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorldStealSnapshot {
    private final String cursor;
    private final boolean hasMore;
    private final List items;
    private final WorldStealQuota quota;

    public WorldStealSnapshot(List items, WorldStealQuota quota, String cursor, boolean hasMore) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.quota = quota;
        this.cursor = cursor;
        this.hasMore = hasMore;
    }

    /**
     * Default-argument constructor in which each mask bit replaces one omitted argument: bit 1
     * gives an empty list, bit 2 a null quota, bit 4 a null cursor and bit 8 false for hasMore.
     * For example, mask 5 keeps the passed quota and hasMore but uses an empty list and a null
     * cursor.
     */
    public WorldStealSnapshot(List items, WorldStealQuota quota, String cursor, boolean hasMore, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : items, (mask & 2) != 0 ? null : quota, (mask & 4) != 0 ? null : cursor, (mask & 8) != 0 ? false : hasMore);
    }

    public final String getCursor() {
        return this.cursor;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final List getItems() {
        return this.items;
    }

    public final WorldStealQuota getQuota() {
        return this.quota;
    }

    /**
     * Each set bit of i keeps this snapshot's value for that field instead of the passed one. For
     * example, i=8 takes every passed value except hasMore, which stays as it was.
     */
    public static WorldStealSnapshot copy$default(WorldStealSnapshot worldStealSnapshot, List list, WorldStealQuota worldStealQuota, String str, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            list = worldStealSnapshot.items;
        }
        if ((i & 2) != 0) {
            worldStealQuota = worldStealSnapshot.quota;
        }
        if ((i & 4) != 0) {
            str = worldStealSnapshot.cursor;
        }
        if ((i & 8) != 0) {
            z = worldStealSnapshot.hasMore;
        }
        return worldStealSnapshot.copy(list, worldStealQuota, str, z);
    }

    public final WorldStealSnapshot copy(List items, WorldStealQuota quota, String cursor, boolean hasMore) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new WorldStealSnapshot(items, quota, cursor, hasMore);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorldStealSnapshot)) {
            return false;
        }
        WorldStealSnapshot worldStealSnapshot = (WorldStealSnapshot) other;
        if (!Intrinsics.areEqual(this.items, worldStealSnapshot.items) || !Intrinsics.areEqual(this.quota, worldStealSnapshot.quota) || !Intrinsics.areEqual(this.cursor, worldStealSnapshot.cursor) || this.hasMore != worldStealSnapshot.hasMore) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined in constructor order by the multiply-by-31 pattern, with a null
        // quota or cursor counting as 0. This matches equals, which compares the same four fields.
        int hash = this.items.hashCode() * 31;
        WorldStealQuota worldStealQuota = this.quota;
        int hashWithQuota = (hash + (worldStealQuota == null ? 0 : worldStealQuota.hashCode())) * 31;
        String cursor = this.cursor;
        return ((hashWithQuota + (cursor != null ? cursor.hashCode() : 0)) * 31) + Boolean.hashCode(this.hasMore);
    }

    @Override
    public String toString() {
        return "WorldStealSnapshot(items=" + this.items + ", quota=" + this.quota + ", cursor=" + this.cursor + ", hasMore=" + this.hasMore + ")";
    }
}
