/*
 * Tests the recharge-reward milestone screen. Two tiers are set on the server: 100 diamonds for 50
 * coins and 1000 for 500. The signed-in account makes a paid recharge of 100, and then the screen
 * is opened. The reached tier offers Claim, and claiming adds 50 coins. A repeated claim through
 * the API adds nothing more, and the unreached tier's Recharge button opens the wallet.
 */
package com.jalvivo.uniya.ui.obrorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.ui.wallet.WalletActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 80 (recharge-reward milestones) on the event's screen. */
@RunWith(RobolectricTestRunner.class)
public class ObroRioActivityTest {
    @After
    public void closeScreens() {
        MoneyFixture.close();
    }

    @Test
    public void job80_aReachedTierIsClaimedOnceAndAnUnreachedOneOffersRecharge() throws Exception {
        BackendServer server = MoneyFixture.server();
        server.state().setConfig("recharge-reward-tiers", List.of(Map.of("thresholdDiamond", 100, "rewardCoin", 50),
                Map.of("thresholdDiamond", 1000, "rewardCoin", 500)));
        State.Account account = MoneyFixture.signIn(server);
        // The starting balance is kept, so every later check compares against coins + 50.
        long coins = MoneyFixture.coins(account);
        // A paid recharge of 100 meets the first threshold (100) exactly but not the second
        // (1000).
        MoneyFixture.paidRecharge(account, 100);
        ObroRioActivity screen = MoneyFixture.open(ObroRioActivity.class, null);

        // The row showing "x50" is the first tier's reward, and it must offer Claim.
        assertTrue(MoneyFixture.showing(screen, "x50").contains("Compose: Claim"));
        MoneyFixture.click(screen, "Claim");
        // Waits until the balance has risen by that tier's 50 coins.
        com.jalvivo.uniya.network.base.TestBackend.await(() -> MoneyFixture.coins(account) == coins + 50);
        // the claim's dialog shows the reward; closing it reloads the tiers
        com.jalvivo.uniya.ComposeScreen ui = new com.jalvivo.uniya.ComposeScreen(screen);
        // Claiming opens a dialog; its "Claim now" button closes it, and the tiers are reloaded to
        // show "Claimed".
        ui.waitFor("Claim now");
        ui.click("Claim now");
        ui.waitFor("Claimed");
        assertTrue(ui.texts().contains("Claimed"));
        assertEquals(coins + 50, MoneyFixture.coins(account));
        // A second claim is sent straight through the API. The unchanged balance on the next line
        // shows that no second payout was made.
        ApiProvider.INSTANCE.getApi().obroRioClaim(new BaseRequestBody.ObroRioClaimBody(1, 1)).blockingFirst();
        assertEquals(coins + 50, MoneyFixture.coins(account));

        // The other tier is not reached, so its button leads to the wallet screen.
        MoneyFixture.click(screen, "Recharge");
        assertEquals(WalletActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
