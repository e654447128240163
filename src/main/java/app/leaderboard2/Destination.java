/*
 * The screens that NavResolver tells apart when choosing the next navigation action.
 */
package app.leaderboard2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Destination {
    BOARD,
    SKILL_OVERVIEW;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
