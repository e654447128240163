package enums;

import Ca.q_2;

public abstract class EnumEntriesFactory {
    /**
     * Wraps the array as given. Callers pass values(), whose order matches the ordinals.
     */
    public static final EnumEntries of(Enum[] entries) {
        q_2.h(entries, "entries");
        return new EnumEntriesList(entries);
    }
}
