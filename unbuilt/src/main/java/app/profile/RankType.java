package app.profile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RankType {
    GUARD,
    FANS;

    /**
     * values() lists constants in declaration order, so reordering them changes ENTRIES.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
