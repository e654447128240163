package app.profile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * CP 功能动作类型。
 */
public enum CpAction {
    EDIT_PROCLAMATION,
    UNBIND_CP,
    UNBIND_GUARDIAN;

    /**
     * values() lists constants in declaration order, so reordering them changes ENTRIES.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
