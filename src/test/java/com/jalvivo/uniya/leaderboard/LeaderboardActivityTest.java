/*
 * Signs a user in through MoneyFixture, gives the account a nickname and runs the sign-in action,
 * then opens the leaderboard screen on the coin category. It checks that the nickname appears
 * among the texts the screen shows. MoneyFixture.close runs after the test, so whatever the
 * fixture opened is released before the next test.
 */
package com.jalvivo.uniya.leaderboard;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import leaderboard2.LeaderboardCategory;

/** Job 83 on the leaderboard screen, opened on the coin board as its callers open it. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardActivityTest {
    @After
    public void close() {
        MoneyFixture.close();
    }

    @Test
    public void job83_theCoinBoardShowsTheUserWhoEarnedCoins() throws Exception {
        BackendServer server = MoneyFixture.server();
        State.Account earner = MoneyFixture.signIn(server);
        BaseRequestBody.AddInfoBody info = new BaseRequestBody.AddInfoBody();
        info.nickName = "Earner " + earner.personalId;
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();
        // The sign-in action runs after the nickname is set and before the board is opened; the
        // test relies on it to put the account on the coin board.
        ApiProvider.INSTANCE.getApi().signInDo().blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderboardActivity.class)
                .putExtra("leaderboard_category", LeaderboardCategory.COIN.name());
        LeaderboardActivity screen = MoneyFixture.open(LeaderboardActivity.class, intent);
        // showing waits for the nickname and returns the texts it found. The assertion expects the
        // nickname with a "Compose: " prefix, so it must appear as a Compose text. The whole list
        // is the failure message, so a miss prints every text found.
        List<String> shown = MoneyFixture.showing(screen, info.nickName);
        assertTrue(shown.toString(), shown.contains("Compose: " + info.nickName));
    }
}
