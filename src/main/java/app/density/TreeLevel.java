/*
 * Stages of a tree slot: LOCK, then LEVEL1 to LEVEL4. isLayoutValid requires every slot to cover
 * each stage.
 */
package app.density;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TreeLevel {
    LOCK,
    LEVEL1,
    LEVEL2,
    LEVEL3,
    LEVEL4;

    private static final EnumEntries<TreeLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
