/*
 * Immutable value for one block-animation option: a numeric id, a string resource id for its label
 * and a key, compared by all three fields.
 */
package app.mine;

import kotlin.jvm.internal.Intrinsics;

public final class BlockAnimationItem {
    private final int id;
    private final String key;
    private final int nameResId;

    /**
     * A null key is rejected with an exception naming the parameter before any field is set;
     * arguments come in the order id, nameResId, key.
     */
    public BlockAnimationItem(int id, int nameResId, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.id = id;
        this.nameResId = nameResId;
        this.key = key;
    }

    public final int getId() {
        return this.id;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    /**
     * key has no getter but still takes part in equals, hashCode and toString, so two items with
     * the same id and label but different keys are unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockAnimationItem)) {
            return false;
        }
        BlockAnimationItem blockAnimationItem = (BlockAnimationItem) other;
        if (this.id != blockAnimationItem.id) {
            return false;
        }
        if (this.nameResId != blockAnimationItem.nameResId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, blockAnimationItem.key)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((Integer.hashCode(this.id) * 31) + Integer.hashCode(this.nameResId)) * 31) + this.key.hashCode();
    }

    public String toString() {
        return "BlockAnimationItem(id=" + this.id + ", nameResId=" + this.nameResId + ", key=" + this.key + ")";
    }
}
