package app.backpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.BackpackItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 77 (buy items in the shop) through the shop screen's view model against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MallViewModelTest {
    @Test
    public void job77_buyingWithEnoughCoinsPaysAndFillsTheBackpackThenTooFewCoinsIsRefused() throws Exception {
        BackendServer server = MoneyFixture.server();
        State.Account account = MoneyFixture.signIn(server);
        MoneyFixture.setCoins(account, 100);
        MallViewModel viewModel = new MallViewModel();
        TestBackend.await(() -> !viewModel.getUiState().getValue().getItems().isEmpty());

        viewModel.selectCounter(501);
        viewModel.purchase();
        TestBackend.await(() -> viewModel.getUiState().getValue().getSelectedItemId() == null);
        assertEquals(40, MoneyFixture.coins(account));
        BaseRequestBody.backpackListBody body = new BaseRequestBody.backpackListBody();
        body.mallType = 1;
        body.dataCate = 1;
        body.pageSize = 20;
        List<BackpackItem> held = ApiProvider.INSTANCE.getApi().backpackList(body).blockingFirst().getData().getGoodsList();
        assertEquals(1, held.size());

        viewModel.selectCounter(501);
        viewModel.purchase();
        TestBackend.await(() -> !viewModel.getUiState().getValue().isBuying());
        assertNotNull(viewModel.getUiState().getValue().getSelectedItemId());
        assertEquals(40, MoneyFixture.coins(account));
    }
}
