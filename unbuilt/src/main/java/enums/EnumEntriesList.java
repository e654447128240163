package enums;

import Ca.q_2;

import java.io.Serializable;

import na.d_2;
import na.n_2;

/**
 * Every lookup assumes entries[i].ordinal() == i, which holds for an enum's values() array.
 */
final class EnumEntriesList extends d_2 implements EnumEntries, Serializable {
    private final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        q_2.h(entries, "entries");
        this.entries = entries;
    }

    @Override
    public int c() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        return g((Enum) element);
    }

    // An enum constant is contained exactly when it sits at its own ordinal
    public boolean g(Enum element) {
        q_2.h(element, "element");
        Enum found = (Enum) n_2.Y(this.entries, element.ordinal());
        // The identity check rejects a constant of another enum type that has the same ordinal.
        return found == element;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return l((Enum) element);
    }

    @Override
    public Enum get(int index) {
        d_2.a.b(index, this.entries.length);
        return this.entries[index];
    }

    public int l(Enum element) {
        q_2.h(element, "element");
        int ordinal = element.ordinal();
        Enum found = (Enum) n_2.Y(this.entries, ordinal);
        // The index is the ordinal itself, found without scanning the array.
        return found == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return p((Enum) element);
    }

    public int p(Enum element) {
        q_2.h(element, "element");
        // Constants are distinct, so the last index always equals the first.
        return indexOf(element);
    }
}
