/*
 * Immutable value pairing a required snapshot with an optional award, a duplicate flag and an
 * optional rejection string, with equality and hashing over all four fields.
 */
package world;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorldStealSuccessResult {
    private final WorldStealAward award;
    private final boolean duplicate;
    private final String rejection;
    private final WorldStealSnapshot snapshot;

    /**
     * snapshot is checked as non-null, while award and rejection may be null.
     */
    public WorldStealSuccessResult(WorldStealSnapshot snapshot, WorldStealAward award, boolean duplicate, String rejection) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        this.snapshot = snapshot;
        this.award = award;
        this.duplicate = duplicate;
        this.rejection = rejection;
    }

    /**
     * Default-argument constructor in which only duplicate and rejection can be omitted: mask bit
     * 4 sets duplicate to false and bit 8 sets rejection to null. Bits 1 and 2 change nothing
     * because snapshot and award have no default. For example, mask 12 gives duplicate false and a
     * null rejection.
     */
    public WorldStealSuccessResult(WorldStealSnapshot snapshot, WorldStealAward award, boolean duplicate, String rejection, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(snapshot, award, (mask & 4) != 0 ? false : duplicate, (mask & 8) != 0 ? null : rejection);
    }

    public final WorldStealAward getAward() {
        return this.award;
    }

    public final boolean isDuplicate() {
        return this.duplicate;
    }

    public final String getRejection() {
        return this.rejection;
    }

    public final WorldStealSnapshot getSnapshot() {
        return this.snapshot;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorldStealSuccessResult)) {
            return false;
        }
        WorldStealSuccessResult worldStealSuccessResult = (WorldStealSuccessResult) other;
        if (!Intrinsics.areEqual(this.snapshot, worldStealSuccessResult.snapshot) || !Intrinsics.areEqual(this.award, worldStealSuccessResult.award) || this.duplicate != worldStealSuccessResult.duplicate || !Intrinsics.areEqual(this.rejection, worldStealSuccessResult.rejection)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined in constructor order (snapshot, award, duplicate, rejection),
        // multiplying by 31 between them, with a null award or rejection counting as 0.
        int hash = this.snapshot.hashCode() * 31;
        WorldStealAward worldStealAward = this.award;
        int hashWithDuplicate = (((hash + (worldStealAward == null ? 0 : worldStealAward.hashCode())) * 31) + Boolean.hashCode(this.duplicate)) * 31;
        String rejection = this.rejection;
        return hashWithDuplicate + (rejection != null ? rejection.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WorldStealSuccessResult(snapshot=" + this.snapshot + ", award=" + this.award + ", duplicate=" + this.duplicate + ", rejection=" + this.rejection + ")";
    }
}
