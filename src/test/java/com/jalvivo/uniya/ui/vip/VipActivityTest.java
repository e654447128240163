package com.jalvivo.uniya.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.network.base.TestBackend;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 76: the VIP page offers its checkout to a user who is not VIP; paying shows the agent-recharge notice and buys nothing. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    @After
    public void closeScreens() {
        MoneyFixture.close();
    }

    @Test
    public void job76_theCheckoutShowsTheNoticeAndTheUserStaysWithoutVip() throws Exception {
        BackendServer server = MoneyFixture.server();
        server.state().setConfig("vip-prices", List.of(Map.of("vipType", 1, "priceCents", 499, "priceDiamond", 0,
                "validDays", 30, "dailyDiamond", 20)));
        State.Account account = MoneyFixture.signIn(server);
        MoneyFixture.setDiamonds(account, 9);
        int orders = server.calls("uniya/recharge/v2/create-entitlement-order");
        ComposeScreen screen = new ComposeScreen(MoneyFixture.open(VipActivity.class, null));

        screen.waitFor("Pay");
        screen.click("Pay");
        TestBackend.await(() -> {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return screen.getActivity().findViewById(android.R.id.content).findViewWithTag("cn_agent_recharge_notice") != null;
        });
        assertNotNull(screen.getActivity().findViewById(android.R.id.content).findViewWithTag("cn_agent_recharge_notice"));
        assertEquals(orders, server.calls("uniya/recharge/v2/create-entitlement-order"));
        assertEquals(9, MoneyFixture.diamonds(account));
    }
}
