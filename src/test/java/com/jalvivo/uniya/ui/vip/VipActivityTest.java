package com.jalvivo.uniya.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.TestBackend;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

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

    /** Job 76: the page settles on the plan a level-3 VIP holds, with its renew button, though the VIP answer comes before the carousel has drawn a frame. */
    @Test
    public void job76_thePageSettlesOnTheHeldPlanWhenTheAnswerComesWhileTheCarouselMoves() throws Exception {
        BackendServer server = MoneyFixture.server();
        State.Account account = MoneyFixture.signIn(server);
        MoneyFixture.setVip(account, 3, 30);
        int asked = server.calls("uniya/auth/user/vip-detail");
        VipActivity page = MoneyFixture.open(VipActivity.class, null);
        ComposeScreen screen = new ComposeScreen(page);
        screen.idle(); // the carousel's first frames, before the answer is in
        screen.idle();
        TestBackend.await(() -> server.calls("uniya/auth/user/vip-detail") > asked);
        Thread.sleep(300);

        String renew = page.getString(com.jalvivo.uniya.R.string.vip_renew, page.getString(com.jalvivo.uniya.R.string.vip_plan_3));
        screen.waitFor(renew);
        for (int frame = 0; frame < 20; frame++) {
            screen.idle(); // the carousel has come to rest
        }
        assertEquals(java.util.List.of(renew), screen.texts().stream().filter(t -> t.startsWith("Renew") || t.startsWith("Open")).toList());
    }

    /** Job 76: a level-3 VIP claims the daily diamonds and turns mystery mode on from the VIP page's perks. */
    @Test
    public void job76_aVipClaimsTheDailyDiamondsAndTurnsOnMysteryMode() throws Exception {
        BackendServer server = MoneyFixture.server();
        server.state().setConfig("vip-prices", List.of(Map.of("vipType", 3, "priceCents", 1999, "priceDiamond", 0,
                "validDays", 30, "dailyDiamond", 50)));
        server.state().setConfig("vip-config", List.of(Map.of("vipConfig", Map.of("vipType", 3), "perksList", List.of(
                Map.of("perksName", "Daily diamonds", "perksNo", 1), Map.of("perksName", "Mystery", "perksNo", 11)))));
        State.Account account = MoneyFixture.signIn(server);
        MoneyFixture.setDiamonds(account, 9);
        MoneyFixture.setVip(account, 3, 10);
        ComposeScreen screen = new ComposeScreen(MoneyFixture.open(VipActivity.class, null));
        screen.waitFor("Daily diamonds");
        TestBackend.await(() -> { screen.idle(); return server.calls("uniya/auth/user/vip-detail") > 0; });
        screen.click("Daily diamonds");
        // the claim's answer back on the page (its toast), so the switch is no longer held by the claim
        TestBackend.await(() -> { screen.idle(); return ShadowToast.getTextOfLatestToast() != null; });
        assertEquals(59, MoneyFixture.diamonds(account));

        screen.toggle();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> server.calls("uniya/auth/user/vip-mystery-switch") > 0);
        TestBackend.await(() -> ApiProvider.INSTANCE.getApi().vipDetail().blockingFirst().getData().getVipMysteryEnabled() == 1);
        assertEquals(1, ApiProvider.INSTANCE.getApi().vipDetail().blockingFirst().getData().getVipMysteryEnabled());
    }
}
