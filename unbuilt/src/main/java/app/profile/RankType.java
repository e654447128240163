package app.profile;

import enums.a_2;
import enums.b_2;

public enum RankType {
    GUARD,
    FANS;

    /**
     * values() lists constants in declaration order, so reordering them changes ENTRIES.
     */
    private static final a_2 ENTRIES = b_2.a(values());
}
