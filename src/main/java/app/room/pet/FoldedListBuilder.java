/*
 * Splits a list into its first maxVisible items and a count of the rest, and returns both together
 * as a Folded value. Folded compares by list contents and count. The static fold overload fills in
 * a default of 5 before delegating to the instance method.
 */
package app.room.pet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Stateless helper for folding "visible items + hidden count" from a newest-first list.
 */
public final class FoldedListBuilder {
    public static final FoldedListBuilder INSTANCE = new FoldedListBuilder();
    private FoldedListBuilder() {}

    /** Result container: visible items and how many were hidden. */
    public static final class Folded {
        /**
         * This is either the caller's list itself or a prefix taken from it.
         */
        private final List visible;
        private final int hiddenCount;

        public Folded(List visible, int hiddenCount) {
            Intrinsics.checkNotNullParameter(visible, "visible");
            this.visible = visible;
            this.hiddenCount = hiddenCount;
        }

        public final int getHiddenCount() {
            return this.hiddenCount;
        }

        public final List getVisible() {
            return this.visible;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Folded)) return false;
            Folded rhs = (Folded) other;
            if (!Intrinsics.areEqual(this.visible, rhs.visible)) return false;
            return this.hiddenCount == rhs.hiddenCount;
        }

        @Override
        public int hashCode() {
            // Combines the list hash and the count the same way equals compares them, so equal
            // Folded values hash alike.
            return this.visible.hashCode() * 31 + Integer.hashCode(this.hiddenCount);
        }

        @Override
        public String toString() {
            List visible = this.visible;
            int hiddenCount = this.hiddenCount;
            return "Folded(visible=" + visible + ", hiddenCount=" + hiddenCount + ")";
        }
    }

    /** Fold a newest-first list into visible items + hidden count. */
    public final Folded fold(List newestFirst, int maxVisible) {
        Intrinsics.checkNotNullParameter(newestFirst, "newestFirst");
        // Short lists come back with the input list itself as visible and nothing hidden; an empty
        // list gives an empty visible list and 0 hidden.
        if (newestFirst.size() <= maxVisible)
            return new Folded(newestFirst, 0);
        // For example, 8 items with maxVisible 5 keep the first 5 and hide 3; maxVisible 0 hides
        // them all, and a negative value makes take throw.
        List<?> visible = CollectionsKt.take(newestFirst, maxVisible);
        int hidden = newestFirst.size() - maxVisible;
        return new Folded(visible, hidden);
    }

    /** Overload with default maxVisible = 5 when bit 2 of defaultMask is set. */
    public static Folded fold(FoldedListBuilder instance, List newestFirst, int maxVisible, int defaultMask, Object defaultMarker) {
        // The bit with value 2 in the mask marks maxVisible as omitted and replaces whatever value
        // was passed with 5; other bits change nothing.
        if ((defaultMask & 2) != 0) {
            maxVisible = 5;
        }
        return instance.fold(newestFirst, maxVisible);
    }
}
