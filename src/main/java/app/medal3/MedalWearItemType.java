/*
 * Declares three item kinds, MEDAL, TITLE and WEALTH_CHARM, with an entries list built from
 * values().
 */
package app.medal3;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum MedalWearItemType {
    MEDAL,
    TITLE,
    WEALTH_CHARM;

    private static final EnumEntries entries = EnumEntriesFactory.of(values());
}
