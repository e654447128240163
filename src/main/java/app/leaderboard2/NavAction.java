/*
 * The two outcomes NavResolver can choose: leave, or open the skill overview.
 */
package app.leaderboard2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavAction {
    EXIT,
    SHOW_SKILL_OVERVIEW;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
