/*
 * Two-way edit choice, Add or Remove, with a cached Kotlin entries list.
 */
package app.room.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MenuEditAction {
    Add,
    Remove;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
