package com.jalvivo.uniya.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import app.resources.ResourceIds2;
import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.network.base.TestBackend;

import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wallet.ExchangeDialogKt;

/** Job 75 (wallet records and the red-packet exchange): the dialog's exchange, then the records screen. */
@RunWith(RobolectricTestRunner.class)
public class WalletDetailActivityTest {
    private String exchange(Context context, int type, int amount) throws InterruptedException {
        String[] box = new String[1];
        ExchangeDialogKt.exchangeRedPacket(context, type, amount, ok -> { box[0] = "ok:" + ok; return Unit.INSTANCE; },
                error -> { box[0] = "error:" + error; return Unit.INSTANCE; }, loading -> Unit.INSTANCE);
        TestBackend.await(() -> box[0] != null);
        return box[0];
    }

    @After
    public void closeScreens() {
        MoneyFixture.close();
    }

    @Test
    public void job75_redPacketMoneyExchangedForCoinsIsListedAndTooMuchIsRefused() throws Exception {
        BackendServer server = MoneyFixture.server();
        State.Account account = MoneyFixture.signIn(server);
        Context context = RuntimeEnvironment.getApplication();
        long coins = MoneyFixture.coins(account);
        MoneyFixture.creditRedPacket(account, 500);

        assertEquals("ok:" + context.getString(ResourceIds2.exchange_success), exchange(context, 1, 300));
        assertEquals(coins + 300, MoneyFixture.coins(account));
        assertTrue(exchange(context, 1, 300).startsWith("error:"));
        assertEquals(coins + 300, MoneyFixture.coins(account));

        Intent intent = new Intent(context, WalletDetailActivity.class).putExtra("extra_initial_tab_index", 2);
        WalletDetailActivity screen = MoneyFixture.open(WalletDetailActivity.class, intent);
        List<String> income = MoneyFixture.showing(screen, "room red packet");
        assertTrue(income.toString(), income.contains("Compose: room red packet") && !income.contains("Compose: exchange"));
        MoneyFixture.click(screen, "Wallet sub tab expense");
        List<String> spent = MoneyFixture.showing(screen, "exchange");
        assertTrue(spent.toString(), spent.contains("Compose: exchange") && !spent.contains("Compose: room red packet"));
    }
}
