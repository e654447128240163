/*
 * Two ranking kinds, GUARD and FANS, with a private entries list.
 */
package app.profile;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum RankType {
    GUARD,
    FANS;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());
}
