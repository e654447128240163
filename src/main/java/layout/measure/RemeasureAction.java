/*
 * The four outcomes that PositionKt.remeasureAction chooses from readiness and an optional keep
 * flag.
 */
package layout.measure;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RemeasureAction {
    WAIT,
    ADD,
    KEEP,
    REBUILD;

    private static final EnumEntries<RemeasureAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
