/*
 * Sets up two ID tiers, A costing 0 fragments and S costing 50, with one number in each, then
 * opens IdShopActivity as a freshly signed-in account. Tapping the S number ends in a prompt to
 * get more fragments, and cancelling it must leave the exchange call count unchanged. Tapping the
 * A number and confirming must remove only that number and make exactly one exchange call.
 */
package com.jalvivo.uniya.ui.idshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.MoneyFixture;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.network.base.TestBackend;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 79 (get a special ID number) on the ID shop screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IdShopActivityTest {
    @After
    public void closeScreens() {
        MoneyFixture.close();
    }

    @Test
    public void job79_anAffordableNumberIsExchangedAndAnUnaffordableOneIsNotSent() throws Exception {
        BackendServer server = MoneyFixture.server();
        // A price of 0 makes tier A affordable for the new account; 50 makes tier S out of its
        // reach.
        server.state().setConfig("id-shop-tiers", List.of(Map.of("tier", "A", "fragmentPrice", 0), Map.of("tier", "S", "fragmentPrice", 50)));
        server.state().setConfig("id-shop-numbers", List.of(Map.of("number", "147147", "tier", "A"), Map.of("number", "777777", "tier", "S")));
        MoneyFixture.signIn(server);
        ComposeScreen screen = new ComposeScreen(MoneyFixture.open(IdShopActivity.class, null));
        screen.waitFor("777777");

        // A baseline count, so calls made before this point are not counted.
        int sent = server.calls("uniya/id-shop/exchange");
        screen.click("777777");
        screen.waitFor("Get more fragments");
        screen.click("Cancel");
        assertEquals(sent, server.calls("uniya/id-shop/exchange"));

        screen.click("147147");
        screen.waitFor("Exchange");
        screen.click("Exchange");
        // Waits until the exchanged number is gone while the other is still listed.
        TestBackend.await(() -> {
            screen.idle();
            return !screen.texts().contains("147147") && screen.texts().contains("777777");
        });
        assertFalse(screen.texts().contains("147147"));
        assertTrue(screen.texts().contains("777777"));
        assertEquals(sent + 1, server.calls("uniya/id-shop/exchange"));
    }
}
