/*
 * Round-trips saved leaderboard routes through their '|' separated string form and checks that a
 * blank string gives the parser's default and a short one is refused. It also checks that the coin
 * category's podium frames come one per place, in place order.
 */
package leaderboard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.leaderboard.ui.LeaderboardAssetCatalog;

import java.util.Arrays;

import org.junit.Test;

/** Job 83: the board a user had open is saved as a route string and read back on return. */
public class LeaderboardRouteTest {
    /**
     * The Kotlin companion object of LeaderboardRoute is the Parser, so it is used directly as the
     * parser.
     */
    private final LeaderboardRoute.Parser parser = LeaderboardRoute.Companion;

    @Test
    public void savedRoutesReadBackAndBrokenOnesAreRefused() {
        LeaderboardRoute skill = new LeaderboardRoute(LeaderboardScope.COUNTRY, LeaderboardPeriod.MONTH,
                LeaderboardCategory.SKILL, SkillType.LOOT);
        LeaderboardRoute coin = new LeaderboardRoute(LeaderboardScope.GLOBAL, LeaderboardPeriod.WEEK,
                LeaderboardCategory.COIN, null);

        // The four fields are joined with '|' in the order scope, period, category, skill.
        assertEquals("COUNTRY|MONTH|SKILL|LOOT", skill.serialize());
        assertEquals(skill, parser.parse(skill.serialize()));
        // A route with no skill type also survives the round trip.
        assertEquals(coin, parser.parse(coin.serialize()));
        assertEquals(parser.getDefault(), parser.parse(" "));
        // Two fields where four are expected is an error, not a fallback to the default.
        assertThrows(IllegalArgumentException.class, () -> parser.parse("GLOBAL|WEEK"));
    }

    @Test
    public void job83_theCoinPodiumGivesEachPlaceItsOwnFrame() {
        assertEquals(Arrays.asList("leaderboard_coin_top_1_frame", "leaderboard_coin_top_2_frame", "leaderboard_coin_top_3_frame"),
                LeaderboardAssetCatalog.INSTANCE.assets(LeaderboardCategory.COIN).getTopFrames());
    }
}
