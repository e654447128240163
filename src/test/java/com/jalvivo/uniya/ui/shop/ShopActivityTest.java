/*
 * Robolectric tests that drive the shop screen through MoneyFixture, which serves the backend,
 * signs in an account and sets its coin balance before the activity opens. Each test clicks
 * Compose texts through ComposeScreen, waits with TestBackend.await for the server-side balance to
 * change, and then reads the account back to check it. MoneyFixture.close runs after every test.
 */
package com.jalvivo.uniya.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import androidx.lifecycle.ViewModelProvider;

import app.family.ShopAction;
import app.family.ShopStackViewModel;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.network.base.TestBackend;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 77 (buy items in the shop) and 78 (use them from the shop's backpack) on the shop screen, against the backend stand-in. */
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
        // 100 coins covers one 60-coin purchase only: 100 − 60 = 40, and 40 is short of a second
        // 60.
        MoneyFixture.setCoins(account, 100);
        ShopActivity screen = MoneyFixture.open(ShopActivity.class, null);
        // The car must be listed before ComposeScreen is built and clicked; the screen's texts
        // carry a "Compose: " prefix.
        assertTrue(MoneyFixture.showing(screen, "Comet car").contains("Compose: Comet car"));
        ComposeScreen ui = new ComposeScreen(screen);

        ui.click("Comet car");
        ui.click("Buy");
        // The purchase finishes asynchronously, so the test polls the server balance until it
        // drops from 100 to 40.
        TestBackend.await(() -> MoneyFixture.coins(account) == 40);

        // 40 coins left: the second car costs 60 and is refused, the coins stay
        ui.click("Comet car");
        ui.click("Buy");
        // The refusal reaches the user only as a toast carrying the server's message text.
        TestBackend.await(() -> "insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        ui.idle();
        // Buy is still on screen, so a refused purchase leaves the buy step open.
        assertTrue(ui.texts().contains("Buy"));
        assertEquals(40, MoneyFixture.coins(account));
    }

    @Test
    public void job78_aBoughtDecorationIsPutOnFromTheShopsBackpack() throws Exception {
        BackendServer server = MoneyFixture.server();
        // The seeded config has one category (id 3) and one counter whose single sku costs 60
        // coins for 7 days, not forever; mallType and dataCate are both 3.
        server.state().setConfig("mall-categories", List.of(Map.of("id", 3, "name", "Frames")));
        server.state().setConfig("mall-goods", List.of(Map.of("counterId", 503, "counterName", "Star frame", "counterDesc", "frame",
                "counterImage", "", "mallType", 3, "dataCate", 3, "goodsNum", 1,
                "skuList", List.of(Map.of("skuId", 9003, "counterId", 503, "coinNum", 60, "diamondNum", 0,
                        "isCoin", 1, "isDiamond", 0, "effectiveDays", 7, "isForever", 0)))));
        State.Account account = MoneyFixture.signIn(server);
        MoneyFixture.setCoins(account, 100);
        ShopActivity screen = MoneyFixture.open(ShopActivity.class, null);
        // The provider keyed on the activity returns the same ShopStackViewModel the screen holds,
        // so push and pop here change the page it shows.
        ShopStackViewModel pages = new ViewModelProvider(screen).get(ShopStackViewModel.class);
        // the header's backpack button (an icon without a label) pushes the backpack page: empty before the purchase
        assertTrue(MoneyFixture.showing(screen, "Star frame").contains("Compose: Star frame"));
        pages.push(ShopAction.ShowBackpack.INSTANCE);
        // The empty text is read from resources, so the check follows whatever locale the
        // resources resolve to.
        String empty = screen.getString(com.jalvivo.uniya.R.string.backpack_empty);
        assertTrue(MoneyFixture.showing(screen, empty).contains("Compose: " + empty));
        pages.pop();
        assertTrue(MoneyFixture.showing(screen, "Star frame").contains("Compose: Star frame"));
        ComposeScreen ui = new ComposeScreen(screen);
        ui.click("Star frame");
        ui.click("Buy");
        // 100 − 60 leaves 40 once the frame is paid for.
        TestBackend.await(() -> MoneyFixture.coins(account) == 40);

        // job 78: the page opened again lists what was bought since
        pages.push(ShopAction.ShowBackpack.INSTANCE);
        // The backpack entry carries the count of frames owned, one after this purchase.
        assertTrue(MoneyFixture.showing(screen, "Star frame x1").contains("Compose: Star frame x1"));
        ui.click("Use");
        ui.click("Use now");
        assertTrue(MoneyFixture.showing(screen, "In use").contains("Compose: In use"));
    }
}
