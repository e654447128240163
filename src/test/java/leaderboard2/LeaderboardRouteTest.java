package leaderboard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Job 83: the board a user had open is saved as a route string and read back on return. */
public class LeaderboardRouteTest {
    private final LeaderboardRoute.Parser parser = LeaderboardRoute.Companion;

    @Test
    public void savedRoutesReadBackAndBrokenOnesAreRefused() {
        LeaderboardRoute skill = new LeaderboardRoute(LeaderboardScope.COUNTRY, LeaderboardPeriod.MONTH,
                LeaderboardCategory.SKILL, SkillType.LOOT);
        LeaderboardRoute coin = new LeaderboardRoute(LeaderboardScope.GLOBAL, LeaderboardPeriod.WEEK,
                LeaderboardCategory.COIN, null);

        assertEquals("COUNTRY|MONTH|SKILL|LOOT", skill.serialize());
        assertEquals(skill, parser.parse(skill.serialize()));
        assertEquals(coin, parser.parse(coin.serialize()));
        assertEquals(parser.getDefault(), parser.parse(" "));
        assertThrows(IllegalArgumentException.class, () -> parser.parse("GLOBAL|WEEK"));
    }
}
