/*
 * Walks the wallet's red-packet exchange dialog and then the wallet records, against the
 * MoneyFixture server with its exchange config set. Rate 2.0 and minimum 100 give the amounts
 * checked: 3.00 of red-packet money becomes 600 coins on top of 5. After one success and one
 * refusal for too large an amount, the exchange endpoint is swapped for one that blocks on a
 * latch. That lets a back press be tried while a request is under way. The records screen is
 * opened with the Intent the wallet started.
 */
package com.jalvivo.uniya.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.ComposeScreen;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Job 75 (red-packet exchange and wallet records), from the wallet screen. */
@RunWith(RobolectricTestRunner.class)
public class WalletDetailActivityTest {
    /**
     * Runs after every test, failing ones included.
     */
    @After
    public void closeScreens() {
        MoneyFixture.close();
    }

    @Test
    public void job75_redPacketMoneyExchangedForCoinsOnTheWalletIsListedAndTooMuchIsRefused() throws Exception {
        BackendServer server = MoneyFixture.server();
        server.state().setConfig("red-packet-exchange", Map.of("redPacketExchangeCoinRate", 2.0, "redPacketExchangeCoinMin", 100));
        State.Account account = MoneyFixture.signIn(server);
        MoneyFixture.setCoins(account, 5);
        // 500 and the minimum 100, shown as 1.00, both count hundredths, so the account holds 5.00
        // of red-packet money.
        MoneyFixture.creditRedPacket(account, 500);
        WalletActivity wallet = MoneyFixture.open(WalletActivity.class, null);
        ComposeScreen ui = new ComposeScreen(wallet);
        ui.waitFor("Exchange red packets");
        ui.click("Exchange red packets");
        ui.click("For coins");
        // Counting calls before any tap lets the assertion below prove that the refused 0.50 sent
        // nothing and the 3.00 exchange made exactly one request.
        int sent = server.calls("uniya/coin/user-redPacket-exchange-coin");
        // under the minimum (1.00) the dialog names the least amount and its button takes no tap: nothing is sent
        ui.type("0.50");
        ui.click("Exchange");
        assertTrue(ui.texts().toString(), ui.texts().contains("Exchange at least 1.00"));
        ui.type("3.00");
        // 600 is the preview: 300 hundredths times rate 2.0, shown before anything is sent.
        ui.waitFor("600");
        ui.click("Exchange");
        // 605 is the 5 coins set above plus the 600 exchanged.
        ui.waitFor("605");
        assertEquals(605, MoneyFixture.coins(account));
        assertEquals(sent + 1, server.calls("uniya/coin/user-redPacket-exchange-coin"));
        assertTrue(ui.texts().toString(), ui.texts().contains("Exchanged"));
        ui.type("3.00");
        ui.click("Exchange");
        // Only 2.00 is left after the first exchange, so a second 3.00 is refused and the coins
        // stay at 605.
        ui.waitFor("insufficient balance");
        assertTrue(ui.texts().toString(), ui.texts().contains("insufficient balance"));
        assertEquals(605, MoneyFixture.coins(account));

        ui.clickDescribed("Close");
        assertFalse(ui.texts().contains("Exchange"));
        // back while an exchange is under way leaves the dialog up; once it is answered, back closes it
        java.util.concurrent.CountDownLatch answer = new java.util.concurrent.CountDownLatch(1);
        // The handler blocks until the test counts the latch down, then answers with the
        // insufficient-balance error, so the dialog is still sending when back is pressed.
        server.secured("uniya/coin/user-redPacket-exchange-coin", request -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            throw new BackendServer.ApiError(200, 10010, "insufficient balance");
        });
        ui.click("Exchange red packets");
        ui.click("For coins");
        ui.type("3.00");
        ui.click("Exchange");
        ShadowDialog.getLatestDialog().onBackPressed();
        ui.idle();
        assertTrue(ui.texts().toString(), ui.texts().contains("Exchange"));
        // Releasing the latch lets the blocked request end with its error.
        answer.countDown();
        ui.waitFor("insufficient balance");
        ShadowDialog.getLatestDialog().onBackPressed();
        ui.idle();
        assertFalse(ui.texts().contains("Exchange"));
        ui.click("Coins");
        // Robolectric records the Intent that tapping Coins starts rather than launching it, so
        // the test opens the records screen itself with that Intent.
        Intent next = Shadows.shadowOf(wallet).getNextStartedActivity();
        ComposeScreen records = new ComposeScreen(MoneyFixture.open(WalletDetailActivity.class, next));
        records.waitFor("red packet exchange");
        assertTrue(records.texts().toString(), records.texts().contains("red packet exchange"));
        records.click("Red packets");
        records.waitFor("room red packet");
        records.click("Spent");
        records.waitFor("exchange");
        assertTrue(records.texts().toString(), records.texts().contains("exchange") && !records.texts().contains("room red packet"));
    }
}
