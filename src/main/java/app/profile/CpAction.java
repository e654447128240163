/*
 * Lists the three CP action kinds that a MenuItem carries as its type, plus a private entries
 * list.
 */
package app.profile;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * CP 功能动作类型。
 */
public enum CpAction {
    EDIT_PROCLAMATION,
    UNBIND_CP,
    UNBIND_GUARDIAN;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());
}
