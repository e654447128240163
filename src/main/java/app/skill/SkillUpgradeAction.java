/*
 * Lists the upgrade actions for a skill; ENTRIES is built once from values().
 */
package app.skill;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SkillUpgradeAction {
    ACTIVATE,
    UPGRADE,
    BREAKTHROUGH,
    MAX_LEVEL,
    UNAVAILABLE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
