package layout.measure;

import enums.EnumEntries;
import enums.EnumEntriesKt;

/**
 * The possible results of remeasureAction.
 */
public enum RemeasureAction {
    WAIT,
    ADD,
    KEEP,
    REBUILD;

    private static final EnumEntries<RemeasureAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
