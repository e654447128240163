/*
 * Defines three action constants in a fixed order: SHOW_PROTECTED, SHOW_LIMIT, then SUBMIT.
 */
package world;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProtectionAction {
    SHOW_PROTECTED,
    SHOW_LIMIT,
    SUBMIT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
