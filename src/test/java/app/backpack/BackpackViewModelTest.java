package app.backpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.network.base.TestBackend;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 78 (use items in my backpack), after job 77's purchase: the bought decoration is listed and using it wears it. */
@RunWith(RobolectricTestRunner.class)
public class BackpackViewModelTest {
    @SuppressWarnings("unchecked")
    private static List<BackpackItemUiState> items(BackpackViewModel viewModel) {
        return ((BackpackUiState) viewModel.getUiState().getValue()).getItems();
    }

    @Test
    public void job78_theBoughtItemIsListedAndUsingItTakesEffect() throws Exception {
        BackendServer server = MoneyFixture.server();
        State.Account account = MoneyFixture.signIn(server);
        MoneyFixture.setCoins(account, 100);
        MallViewModel shop = new MallViewModel();
        TestBackend.await(() -> !shop.getUiState().getValue().getItems().isEmpty());
        shop.selectCounter(501);
        shop.purchase();
        TestBackend.await(() -> MoneyFixture.coins(account) == 40);

        BackpackViewModel backpack = new BackpackViewModel();
        backpack.loadCategoriesIfNeeded();
        TestBackend.await(() -> !items(backpack).isEmpty());
        BackpackItemUiState bought = items(backpack).get(0);
        assertEquals("Comet car", bought.getTitle());
        assertFalse(bought.isUsing());

        backpack.useItem(bought.getBackpackId(), 1);
        TestBackend.await(() -> !items(backpack).isEmpty() && items(backpack).get(0).isUsing());
        assertTrue(items(backpack).get(0).isUsing());
    }
}
