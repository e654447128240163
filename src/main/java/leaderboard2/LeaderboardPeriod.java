/*
 * Ranking periods; WEEK is the route default, and names are saved in routes.
 */
package leaderboard2;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum LeaderboardPeriod {
    WEEK,
    MONTH,
    ;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());
}
