/*
 * Checks that the ID shop's exchange dialog picks up a price the server changed after the dialog
 * was opened. setUp gives each test a new server with a signed-in user. open() writes two tiers
 * and their numbers into the server's config before it makes and starts the view model, then
 * blocks until the state says loaded. find() searches the numbers of that loaded state, so it only
 * works after open(). The test then edits the config behind the view model's back and confirms the
 * exchange.
 */
package com.jalvivo.uniya.ui.idshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

/** The ID shop's view model behind job 79 (its screen: IdShopActivityTest), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IdShopViewModelTest {
    private BackendServer server;
    private IdShopViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = MoneyFixture.server();
        MoneyFixture.signIn(server);
    }

    /**
     * Tier A gets the caller's price and tier S a fixed 50; the free number goes into A and the
     * gold one into S. The config is written before the view model is made and started, so the
     * load awaited below already sees it. The returned state is the first one that reports loaded.
     */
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

    /**
     * Linear search over the current state's numbers, matching the digits exactly; returns null
     * when no entry matches.
     */
    private IdShopNumber find(String digits) {
        for (IdShopNumber number : viewModel.getUiState().getValue().getNumbers()) {
            if (number.getNumber().equals(digits)) {
                return number;
            }
        }
        return null;
    }

    @Test
    public void aPriceChangedOnTheServerUpdatesTheOpenDialog() throws Exception {
        open("456456", "999999", 0);
        viewModel.selectNumber(find("456456"));
        // This replaces the whole tier list with only A at 20, so the dialog opened at price 0 is
        // now stale and tier S is gone from the config.
        server.state().setConfig("id-shop-tiers", List.of(Map.of("tier", "A", "fragmentPrice", 20)));
        viewModel.confirmExchange();
        // Waits until the confirm leaves an exchange in place that is not marked submitted.
        TestBackend.await(() -> viewModel.getUiState().getValue().getExchange() != null
                && !viewModel.getUiState().getValue().getExchange().getSubmitted());

        // The dialog's number now carries the server's 20 rather than the 0 it was opened with,
        // and the exchange is marked not valid.
        assertEquals(20, viewModel.getUiState().getValue().getExchange().getNumber().getFragmentPrice());
        assertFalse(viewModel.getUiState().getValue().getExchange().getValid());
    }
}
