/*
 * Pairs an optional snapshot with an optional rejection text from parsing a recommendation page.
 * WorldStealActions renders only when the snapshot is non-null.
 */
package world;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WorldStealPageResult {
    /**
     * Both fields may be null, and equals and hashCode treat null as a value of its own.
     */
    private final WorldStealSnapshot snapshot;
    private final String rejection;

    public WorldStealPageResult(final WorldStealSnapshot snapshot, final String rejection) {
        this.snapshot = snapshot;
        this.rejection = rejection;
    }

    public final String getRejection() {
        return this.rejection;
    }

    public final WorldStealSnapshot getSnapshot() {
        return this.snapshot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
            if (!(o instanceof WorldStealPageResult)) return false;
        final WorldStealPageResult other = (WorldStealPageResult) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.snapshot, other.snapshot)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rejection, other.rejection)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        final WorldStealSnapshot snapshot = this.snapshot;
        // A null field contributes 0, so a result with both fields null hashes to 0.
        result = result * 31 + (snapshot == null ? 0 : snapshot.hashCode());
        final String rejection = this.rejection;
        result = 31 * result + (rejection != null ? rejection.hashCode() : 0);
        return result;
    }



    @Override
    public String toString() {
        return "WorldStealPageResult(snapshot=" + this.snapshot + ", rejection=" + this.rejection + ")";
    }

    /**
     * 默认参数构造：mask 第 2 位置位时 rejection 取 null。
     */
    public WorldStealPageResult(WorldStealSnapshot snapshot, String rejection, int mask, DefaultConstructorMarker marker) {
        // With mask 2, (2 & 2) != 0, so rejection becomes null; mask 0 keeps the passed rejection.
        // The marker is ignored.
        this(snapshot, (mask & 2) != 0 ? null : rejection);
    }
}
