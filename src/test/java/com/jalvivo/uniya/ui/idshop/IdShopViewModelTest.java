package com.jalvivo.uniya.ui.idshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.ui.idshop.IdShopNumber;
import app.ui.idshop.IdShopState;

import backend.BackendServer;
import backend.MoneyFixture;

import com.jalvivo.uniya.network.base.TestBackend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 79 (get a special ID number) through the ID shop's view model against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IdShopViewModelTest {
    private static final String EXCHANGE = "uniya/id-shop/exchange";
    private BackendServer server;
    private IdShopViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = MoneyFixture.server();
        MoneyFixture.signIn(server);
    }

    private IdShopState open(String free, String gold, int freePrice) throws InterruptedException {
        server.state().setConfig("id-shop-tiers", List.of(Map.of("tier", "A", "fragmentPrice", freePrice),
                Map.of("tier", "S", "fragmentPrice", 50)));
        server.state().setConfig("id-shop-numbers", List.of(Map.of("number", free, "tier", "A"),
                Map.of("number", gold, "tier", "S")));
        viewModel = new IdShopViewModel();
        viewModel.start();
        TestBackend.await(() -> viewModel.getUiState().getValue().getLoaded());
        return viewModel.getUiState().getValue();
    }

    private IdShopNumber find(String digits) {
        for (IdShopNumber number : viewModel.getUiState().getValue().getNumbers()) {
            if (number.getNumber().equals(digits)) {
                return number;
            }
        }
        return null;
    }

    private List<String> shown() {
        List<String> digits = new ArrayList<>();
        for (IdShopNumber number : viewModel.getUiState().getValue().getNumbers()) {
            digits.add(number.getNumber());
        }
        return digits;
    }

    @Test
    public void job79_exchangeTakesTheNumberAndAnUnaffordableOneIsNotSent() throws Exception {
        open("123123", "888888", 0);
        assertEquals(List.of("123123", "888888"), shown());

        int sent = server.calls(EXCHANGE);
        viewModel.selectNumber(find("888888"));
        viewModel.confirmExchange();
        assertNull(viewModel.getUiState().getValue().getExchange());
        assertEquals(sent, server.calls(EXCHANGE));

        viewModel.selectNumber(find("123123"));
        viewModel.confirmExchange();
        TestBackend.await(() -> shown().equals(List.of("888888")));
        assertEquals(List.of("888888"), shown());
        assertNull(viewModel.getUiState().getValue().getExchange());
    }

    @Test
    public void aPriceChangedOnTheServerUpdatesTheOpenDialog() throws Exception {
        open("456456", "999999", 0);
        viewModel.selectNumber(find("456456"));
        server.state().setConfig("id-shop-tiers", List.of(Map.of("tier", "A", "fragmentPrice", 20)));
        viewModel.confirmExchange();
        TestBackend.await(() -> viewModel.getUiState().getValue().getExchange() != null
                && !viewModel.getUiState().getValue().getExchange().getSubmitted());

        assertEquals(20, viewModel.getUiState().getValue().getExchange().getNumber().getFragmentPrice());
        assertFalse(viewModel.getUiState().getValue().getExchange().getValid());
    }
}
