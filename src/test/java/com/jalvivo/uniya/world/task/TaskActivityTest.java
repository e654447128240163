package com.jalvivo.uniya.world.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.basbean.SignInDoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 82 (daily sign-in) on the task screen's sign-in card, below its daily list's reset hint. */
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {
    @After
    public void closeScreens() {
        MoneyFixture.close();
    }

    @Test
    public void job82_signingInPaysTheDayOnceAndASecondTryTheSameDayIsRefused() throws Exception {
        BackendServer server = MoneyFixture.server();
        State.Account account = MoneyFixture.signIn(server);
        long coins = MoneyFixture.coins(account);
        TaskActivity screen = MoneyFixture.open(TaskActivity.class, null);

        // the daily list's hint tells the local clock time its tasks start again (UTC midnight), no "Tasks of" a time
        String reset = "Resets daily at " + app.task.ZoneTimeFormatter.INSTANCE.formatTimeOfDay(screen, java.util.TimeZone.getDefault());
        assertTrue(MoneyFixture.showing(screen, reset).contains("Compose: " + reset));
        MoneyFixture.showing(screen, "Sign in");
        MoneyFixture.click(screen, "Sign in");
        assertTrue(MoneyFixture.showing(screen, "Signed in").contains("Compose: Signed in"));
        assertEquals(coins + 100, MoneyFixture.coins(account));

        // the card takes no second tap, and the server refuses a second sign-in the same day
        MoneyFixture.click(screen, "Signed in");
        BaseResponse<SignInDoBean> again = ApiProvider.INSTANCE.getApi().signInDo().blockingFirst();
        assertTrue(again.getData() == null || again.getData().isSuccess() != 1);
        assertEquals(coins + 100, MoneyFixture.coins(account));
    }
}
