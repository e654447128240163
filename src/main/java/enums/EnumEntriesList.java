/*
 * Read-only list view over an array of enum constants. The array is stored without copying, so
 * later writes to it show through the list. Membership and index lookups use the element's ordinal
 * instead of scanning. That relies on each constant sitting at the index equal to its ordinal, as
 * in an array from values().
 */
package enums;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    private final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        return contains((Enum) element);
    }

    // An enum constant is contained exactly when it sits at its own ordinal
    public boolean contains(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // getOrNull turns an ordinal past the end into null, and a constant from another enum
        // whose ordinal is in range fails the identity check, so both cases give false.
        Enum found = (Enum) ArraysKt.getOrNull(this.entries, element.ordinal());
        return found == element;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return indexOf((Enum) element);
    }

    @Override
    public Enum get(int index) {
        // An index below 0 or at or past the length throws IndexOutOfBoundsException before the
        // array is read.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.entries.length);
        return this.entries[index];
    }

    public int indexOf(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum found = (Enum) ArraysKt.getOrNull(this.entries, ordinal);
        return found == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return lastIndexOf((Enum) element);
    }

    /**
     * Each constant occurs at most once, at its ordinal, so the last index equals the first.
     */
    public int lastIndexOf(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return indexOf(element);
    }
}
