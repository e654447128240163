package com.jalvivo.uniya.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.network.base.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 77 (buy items in the shop) on the shop screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
    @After
    public void close() {
        MoneyFixture.close();
    }

    @Test
    public void job77_anItemIsBoughtWithCoinsAndRefusedWhenTheyRunShort() throws Exception {
        BackendServer server = MoneyFixture.server();
        State.Account account = MoneyFixture.signIn(server);
        MoneyFixture.setCoins(account, 100);
        ShopActivity screen = MoneyFixture.open(ShopActivity.class, null);
        assertTrue(MoneyFixture.showing(screen, "Comet car").contains("Compose: Comet car"));
        ComposeScreen ui = new ComposeScreen(screen);

        ui.click("Comet car");
        ui.click("Buy");
        TestBackend.await(() -> MoneyFixture.coins(account) == 40);

        // 40 coins left: the second car costs 60 and is refused, the coins stay
        ui.click("Comet car");
        ui.click("Buy");
        TestBackend.await(() -> "insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        ui.idle();
        assertTrue(ui.texts().contains("Buy"));
        assertEquals(40, MoneyFixture.coins(account));
    }
}
