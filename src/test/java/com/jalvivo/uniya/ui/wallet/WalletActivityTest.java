package com.jalvivo.uniya.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.base.TestBackend;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 74: the wallet shows the balance, and a recharge pack shows the agent-recharge notice with no balance change; the next pack can still be bought. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    @After
    public void closeScreens() {
        MoneyFixture.close();
    }

    @Test
    public void job74_rechargeShowsTheAgentNoticeAndNoBalanceChanges() throws Exception {
        BackendServer server = MoneyFixture.server();
        server.state().setConfig("recharge-config", List.of(Map.of("id", 1, "amount", 99, "virtualCurrency", 100,
                "productId", "diamond_100", "status", 1, "platform", 1, "sort", 1), Map.of("id", 2, "amount", 499,
                "virtualCurrency", 500, "productId", "diamond_500", "status", 1, "platform", 1, "sort", 2)));
        State.Account account = MoneyFixture.signIn(server);
        MoneyFixture.setDiamonds(account, 7);
        int orders = server.calls("uniya/recharge/v2/create-order");
        WalletActivity screen = MoneyFixture.open(WalletActivity.class, null);
        com.jalvivo.uniya.ComposeScreen ui = new com.jalvivo.uniya.ComposeScreen(screen);
        ui.waitFor("100 diamonds");
        ui.waitFor("7");
        assertTrue(ui.texts().toString(), ui.texts().containsAll(List.of("Diamonds", "7", "$0.99")));

        MoneyFixture.click(screen, "100 diamonds");
        TestBackend.await(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return screen.getString(R.string.is_google_status_canceled).equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(orders + 1, server.calls("uniya/recharge/v2/create-order"));
        assertNotNull(screen.findViewById(android.R.id.content).findViewWithTag("cn_agent_recharge_notice"));
        assertEquals(7, MoneyFixture.diamonds(account));
        // the unpaid answer leaves the next purchase possible: the notice closed as a user does, a tap on a second
        // pack (a disabled pack would take none) makes its order and starts billing again (its notice, its answer)
        ui.click("Close");
        assertNull(screen.findViewById(android.R.id.content).findViewWithTag("cn_agent_recharge_notice"));
        ShadowToast.reset();
        ui.click("500 diamonds");
        TestBackend.await(() -> {
            ui.idle();
            return server.calls("uniya/recharge/v2/create-order") == orders + 2 && ShadowToast.getTextOfLatestToast() != null;
        });
        assertEquals(orders + 2, server.calls("uniya/recharge/v2/create-order"));
        assertEquals(screen.getString(R.string.is_google_status_canceled), ShadowToast.getTextOfLatestToast());
        assertNotNull(screen.findViewById(android.R.id.content).findViewWithTag("cn_agent_recharge_notice"));
    }
}
