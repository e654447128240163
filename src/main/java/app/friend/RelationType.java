/*
 * Kinds of relation: none, guard, CP, or a general relation, with a Kotlin entries list.
 */
package app.friend;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RelationType {
    NONE,
    GUARD,
    CP,
    RELATION;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
