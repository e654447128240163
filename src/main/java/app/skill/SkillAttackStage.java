/*
 * Stages of a skill attack, ordinary and breakthrough ones; ENTRIES is built once from values().
 */
package app.skill;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SkillAttackStage {
    ORDINARY_FULL,
    ORDINARY_FAST,
    BREAKTHROUGH_CHARGE,
    BREAKTHROUGH_FAILED,
    BREAKTHROUGH_SUCCEEDED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
