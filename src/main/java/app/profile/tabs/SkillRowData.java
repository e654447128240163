/*
 * Holds two non-null skill items, a left and a right, as one immutable value with value-based
 * equality and hashing.
 */
package app.profile.tabs;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.SkillListItem;

final class SkillRowData {

    private final SkillListItem left;

    private final SkillListItem right;

    /**
     * Both items must be non-null; checkNotNullParameter throws otherwise.
     */
    public SkillRowData(SkillListItem left, SkillListItem right) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(right, "right");
        this.left = left;
        this.right = right;
    }

    public final SkillListItem getLeft() {
        return this.left;
    }

    public final SkillListItem getRight() {
        return this.right;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillRowData)) {
            return false;
        }
        SkillRowData skillRowData = (SkillRowData) other;
        // Two pairs are equal only when both left items and both right items are equal, so
        // swapping the sides makes them unequal.
        if (!Intrinsics.areEqual(this.left, skillRowData.left)) {
            return false;
        }
        return Intrinsics.areEqual(this.right, skillRowData.right);
    }

    @Override
    public int hashCode() {
        // Hash combines both sides as left × 31 + right, consistent with equals.
        return (this.left.hashCode() * 31) + this.right.hashCode();
    }

    @Override
    public String toString() {
        SkillListItem skillListItem = this.left;
        SkillListItem skillListItem2 = this.right;
        return "SkillRowData(left=" + skillListItem + ", right=" + skillListItem2 + ")";
    }
}
