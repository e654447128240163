/*
 * Skill subtypes, required exactly when a route's category is SKILL; names are saved in routes.
 */
package leaderboard2;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum SkillType {
    EXPEL,
    BLESS,
    DISRUPT,
    SILENCE,
    SEAL,
    LOOT,
    ;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());
}
