/*
 * Buys a decoration through the shop view model and then checks that the backpack screen offers it
 * and puts it into use. The server's mall config is seeded with one 60-coin frame, and a signed-in
 * account gets 100 coins. After MallViewModel completes the purchase, BeibaoActivity is opened and
 * driven through "Use" and "Use now" until "In use" shows. MoneyFixture is closed after each test.
 */
package com.jalvivo.uniya.ui.beibao;

import static org.junit.Assert.assertTrue;

import app.backpack.MallViewModel;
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

/** Job 78 on the backpack screen that the welcome pack and the reward pop-up open: a bought decoration is put on there. */
@RunWith(RobolectricTestRunner.class)
public class BeibaoActivityTest {
    @After
    public void close() {
        // JUnit runs this after every test, failing ones included, so the server from
        // MoneyFixture.server() is closed even when an assertion throws.
        MoneyFixture.close();
    }

    @Test
    public void job78_anItemIsUsedFromTheBackpackScreen() throws Exception {
        BackendServer server = MoneyFixture.server();
        // A decoration (categories 3-5): the only kind this screen offers to use
        server.state().setConfig("mall-categories", List.of(Map.of("id", 3, "name", "Frames")));
        // The single SKU costs 60 coins and no diamonds, so the 100 coins set below drop to
        // exactly 40, the value the wait after the purchase looks for.
        server.state().setConfig("mall-goods", List.of(Map.of("counterId", 503, "counterName", "Star frame", "counterDesc", "frame",
                "counterImage", "", "mallType", 3, "dataCate", 3, "goodsNum", 1,
                "skuList", List.of(Map.of("skuId", 9003, "counterId", 503, "coinNum", 60, "diamondNum", 0,
                        "isCoin", 1, "isDiamond", 0, "effectiveDays", 7, "isForever", 0)))));
        State.Account account = MoneyFixture.signIn(server);
        MoneyFixture.setCoins(account, 100);
        MallViewModel shop = new MallViewModel();
        // The shop's goods arrive asynchronously, so the test waits for the list before it selects
        // counter 503, the counterId configured above.
        TestBackend.await(() -> !shop.getUiState().getValue().getItems().isEmpty());
        shop.selectCounter(503);
        shop.purchase();
        // The balance falling from 100 to 40 shows that the server applied the purchase before the
        // backpack screen is opened.
        TestBackend.await(() -> MoneyFixture.coins(account) == 40);

        BeibaoActivity screen = MoneyFixture.open(BeibaoActivity.class, null);
        // The "x1" follows from goodsNum 1. The failure message is the full list of texts shown,
        // with each Compose text prefixed "Compose: ".
        java.util.List<String> shown = MoneyFixture.showing(screen, "Star frame x1");
        assertTrue(shown.toString(), shown.contains("Compose: Star frame x1"));
        ComposeScreen ui = new ComposeScreen(screen);
        // "Use" asks and "Use now" confirms. Only the pair leads to the "In use" text checked
        // below.
        ui.click("Use");
        ui.click("Use now");
        assertTrue(MoneyFixture.showing(screen, "In use").contains("Compose: In use"));
    }
}
