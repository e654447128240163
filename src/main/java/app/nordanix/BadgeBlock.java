/*
 * Immutable value holding a half-open range [start, end) of characters and the ScriptKind they
 * share. It has value equality over all three fields and a copy helper that keeps any field the
 * caller does not pass.
 */
package app.nordanix;

import kotlin.jvm.internal.Intrinsics;

/**
 * A contiguous character block of a single script kind.
 *
 * @property start index of the first character.
 * @property end   index of one past the last character.
 * @property kind  which script the block belongs to.
 */
public final class BadgeBlock {
    private final int start;
    private final int end;
    private final ScriptKind kind;

    /**
     * Only kind is null-checked; start and end are stored as given, with no range check between
     * them.
     */
    public BadgeBlock(int start, int end, ScriptKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    public ScriptKind getKind() {
        return this.kind;
    }

    public int getStart() {
        return this.start;
    }

    public BadgeBlock copy(int start, int end, ScriptKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        return new BadgeBlock(start, end, kind);
    }

    /**
     * Default-argument bridge. Mask bit 1 keeps start, bit 2 keeps end and bit 4 keeps kind from
     * block. For example, mask 6 with start 5 gives a block starting at 5 with the old end and
     * kind. marker is not read.
     */
    public static BadgeBlock copy$default(BadgeBlock block, int start, int end, ScriptKind kind, int mask, Object marker) {
        if ((mask & 1) != 0) {
            start = block.start;
        }

        if ((mask & 2) != 0) {
            end = block.end;
        }

        if ((mask & 4) != 0) {
            kind = block.kind;
        }

        return block.copy(start, end, kind);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BadgeBlock)) {
            return false;
        } else {
            BadgeBlock block = (BadgeBlock) other;
            if (this.start != block.start) {
                return false;
            } else if (this.end != block.end) {
                return false;
            } else {
                return this.kind == block.kind;
            }
        }
    }

    public int hashCode() {
        // Combines start, end and kind in the order equals compares them, with multiplier 31.
        return ((Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end)) * 31) + this.kind.hashCode();
    }

    public String toString() {
        return "BadgeBlock(start=" + this.start + ", end=" + this.end + ", kind=" + this.kind + ")";
    }
}
