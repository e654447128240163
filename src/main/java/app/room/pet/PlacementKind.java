/*
 * Two placement kinds, Stage and Side, with $ENTRIES listing them in declaration order.
 */
package app.room.pet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlacementKind {
    Stage,
    Side;

    private static final /* synthetic */ EnumEntries<PlacementKind> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
