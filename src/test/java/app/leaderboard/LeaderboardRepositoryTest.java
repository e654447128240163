/*
 * Tests CachingLeaderboardRepository over LeaderboardApiImpl with a clock the test controls. The
 * repository's time supplier reads the now array, so a test advances time by adding to it. The
 * cache test shows what the limits of 60_000 ms and 15 * 60_000 ms do. Within the first, only the
 * cached board is served; between the two, the cached board is shown and a refresh is fetched;
 * past the second, only the fresh board arrives. Results and errors go to lists through one
 * callback.
 */
package app.leaderboard;

import static org.junit.Assert.assertEquals;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.LeaderboardQueryBean;

import java.util.ArrayList;
import java.util.List;

import leaderboard2.LeaderboardCategory;
import leaderboard2.LeaderboardPeriod;
import leaderboard2.LeaderboardRoute;
import leaderboard2.LeaderboardScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 83 (browse leaderboards) through the app's caching repository over its leaderboard API. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardRepositoryTest {
    private static final String QUERY = "uniya/leaderboard/query";
    private BackendServer server;
    /**
     * Milliseconds returned by the repository's clock, held in a one-element array so the lambda
     * sees later changes.
     */
    private final long[] now = {1_000_000L};
    private final List<Object> results = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onError(String message) {
            errors.add(message);
        }

        @Override
        public void onSuccess(Object data) {
            results.add(data);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = MoneyFixture.server();
    }

    /**
     * One LruStore shared by all repositories in a test, so a new repository for the same account
     * finds boards cached by an earlier one.
     */
    private final CachingLeaderboardRepository.LruStore store = new CachingLeaderboardRepository.LruStore(64);

    private CachingLeaderboardRepository repository(String account) {
        // The account supplier and clock are lambdas, and the two longs are the 1-minute and
        // 15-minute limits.
        return new CachingLeaderboardRepository(new LeaderboardApiImpl(), () -> account, () -> now[0], store,
                60_000L, 15 * 60_000L);
    }

    private void awaitResults(int count) throws InterruptedException {
        // Errors count too, so a failed query still ends the wait.
        TestBackend.await(() -> results.size() + errors.size() >= count);
    }

    private static LeaderboardRoute coinRoute() {
        return new LeaderboardRoute(LeaderboardScope.GLOBAL, LeaderboardPeriod.WEEK, LeaderboardCategory.COIN, null);
    }

    @Test
    public void job83_coinBoardRanksTheUserWhoEarnedCoins() throws Exception {
        // Two accounts are signed in, and signInDo is called for the one signed in last, whose row
        // is checked.
        MoneyFixture.signIn(server);
        State.Account earner = MoneyFixture.signIn(server);
        ApiProvider.INSTANCE.getApi().signInDo().blockingFirst();

        // The account key passed to the repository is "u" plus the earner's userId.
        repository("u" + earner.userId).queryLeaderboard(coinRoute(), callback);
        awaitResults(1);

        LeaderboardQueryBean board = (LeaderboardQueryBean) results.get(0);
        assertEquals("COIN", board.getCategory());
        // Other tests' accounts share the stand-in: find the earner's row, ranked where the board lists it.
        int row = 0;
        while (!earner.personalId.equals(board.getEntries().get(row).getUser().getDisplayId())) row++;
        assertEquals(MoneyFixture.coins(earner), board.getEntries().get(row).getScore());
        // The self rank is 1-based: the row index plus one.
        assertEquals(Integer.valueOf(row + 1), board.getSelf().getRank());
    }

    @Test
    public void cacheServesWithinAMinuteRefreshesLaterAndExpiresAfterFifteen() throws Exception {
        MoneyFixture.signIn(server);
        CachingLeaderboardRepository repository = repository("cache-user");
        int before = server.calls(QUERY);
        // The first query, at t = 1,000,000, goes to the server.
        repository.queryLeaderboard(coinRoute(), callback);
        awaitResults(1);

        now[0] += 30_000L;
        // 30 s later is within the minute, so the cached board is delivered without waiting and no
        // request is made: results grows to 2 with the call count unchanged.
        repository.queryLeaderboard(coinRoute(), callback);
        assertEquals(2, results.size());
        assertEquals(before + 1, server.calls(QUERY));

        // 330 s after the first fetch is past one minute but under fifteen, so the cached board is
        // delivered and a refresh is fetched, giving two more results and one more call.
        now[0] += 5 * 60_000L;
        repository.queryLeaderboard(coinRoute(), callback);
        awaitResults(4);
        assertEquals(4, results.size());
        assertEquals(before + 2, server.calls(QUERY));

        // Older than 15 minutes: the cached board is not shown, only the fresh one.
        now[0] += 16 * 60_000L;
        // At least 16 minutes after the last fetch, past the 15-minute limit, nothing is delivered
        // at once, so the count stays at 4 until the server answers.
        repository.queryLeaderboard(coinRoute(), callback);
        assertEquals(4, results.size());
        awaitResults(5);
        assertEquals(before + 3, server.calls(QUERY));
    }

    @Test
    public void cachedBoardsAreKeptApartPerAccount() throws Exception {
        MoneyFixture.signIn(server);
        int before = server.calls(QUERY);
        // Accounts a and b each cost a request. The second query for a, through a new repository,
        // is served from the shared store without one, so three results come from two calls.
        repository("a").queryLeaderboard(coinRoute(), callback);
        awaitResults(1);
        repository("b").queryLeaderboard(coinRoute(), callback);
        awaitResults(2);
        repository("a").queryLeaderboard(coinRoute(), callback);
        assertEquals(3, results.size());
        assertEquals(before + 2, server.calls(QUERY));
    }
}
