/*
 * Tests host WorldFragment in a bare AppCompatActivity under Robolectric and read or drive its
 * Compose UI through ComposeScreen and raw semantics nodes. worldOf shortens the signed-in user's
 * round, commits the fragment synchronously and wraps the activity, and the @After method tears
 * that activity down. Plots are found as clickable semantics nodes carrying neither text nor
 * content description, and taps invoke their click action directly. Toasts are read from
 * ShadowToast, while server effects are checked through call counts and MoneyFixture balances.
 */
package world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import backend.LandArea;
import backend.MoneyFixture;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.WorldStealRecommendationItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 32, 33 and 34 on the World tab (the fragment Home shows), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorldFragmentTest {
    private ActivityController<AppCompatActivity> home;

    @After
    public void close() {
        // Runs after each test; every test here builds home through worldOf first.
        home.pause().stop().destroy();
    }

    /** The World tab of a new user whose rounds ripen in 1.5 s. */
    private ComposeScreen worldOf(SignedIn user) {
        // Rounds last 1.5 s, so the tests' 1.6 s sleeps cross a round end.
        LandArea.of(user.server.state()).roundMillis = 1500;
        home = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow adds the fragment synchronously, so its views exist when ComposeScreen wraps
        // the activity.
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, WorldFragment.Companion.newInstance()).commitNow();
        return new ComposeScreen(home.get());
    }

    /** A tap on the farm plot at index (the map's plots are its first controls without text). */
    private static void tapPlot(ComposeScreen screen, int index) {
        // Plot order is the order collect meets nodes: views in child order, then each Compose
        // root's semantics nodes.
        List<SemanticsNode> plots = new ArrayList<>();
        collect(screen.getActivity().getWindow().getDecorView(), plots);
        // The click action is invoked directly instead of through touch input, then the screen is
        // idled so its effect is processed.
        plots.get(index).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        screen.idle();
    }

    private static void collect(android.view.View view, List<SemanticsNode> plots) {
        // Compose roots give their semantics nodes; other view groups are searched child by child,
        // and plain views add nothing.
        if (view instanceof RootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, true)) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                        && !node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
                    plots.add(node);
                }
            }
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), plots);
            }
        }
    }

    private static String toastAfter(ComposeScreen screen, String before) throws InterruptedException {
        // Each poll idles the screen first so pending UI work runs, including the posting of a
        // toast.
        TestBackend.await(() -> {
            screen.idle();
            return ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast() != before;
        });
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void job32_theWorldTabShowsMyAssetsAndTheRunningRound() throws Exception {
        SignedIn user = SignedIn.newUser();
        MoneyFixture.setCoins(user.account, 500);
        ComposeScreen screen = worldOf(user);

        // The 500 coins appear once the user's assets load.
        screen.waitFor("500");
        TestBackend.await(() -> {
            screen.idle();
            // Also waits for a text equal to ":" and for the land list to have been requested at
            // least once.
            return screen.texts().contains(":") && user.server.calls("uniya/land/land-list") > 0;
        });
        assertTrue(screen.texts().toString(), screen.texts().contains("500"));
    }

    @Test
    public void job33_aPlantedPlotIsRefusedUntilRipeThenItsHarvestAddsTheCropToMyAssets() throws Exception {
        SignedIn user = SignedIn.newUser();
        ComposeScreen screen = worldOf(user);
        // The new user starts at 0 coins; the land list must have been fetched before a plot is
        // tapped.
        screen.waitFor("0");
        TestBackend.await(() -> user.server.calls("uniya/land/land-list") > 0);
        String notReady = home.get().getString(R.string.plot_not_ready);

        // the round planted the open plots: a tap before it ripens is refused
        tapPlot(screen, 0);
        assertTrue(toastAfter(screen, null).startsWith(notReady));
        // The refused tap earns nothing.
        assertEquals(0, MoneyFixture.coins(user.account));

        Thread.sleep(1600);
        // After the round has passed, taps repeat until coins arrive or a tap leaves the latest
        // toast unchanged.
        TestBackend.await(() -> {
            String before = ShadowToast.getTextOfLatestToast();
            tapPlot(screen, 0);
            return MoneyFixture.coins(user.account) > 0 || ShadowToast.getTextOfLatestToast() == before;
        });
        // the harvest shows the crop and the top bar's coins and red-packet money take it in
        screen.waitFor("300");
        assertEquals(300, MoneyFixture.coins(user.account));
        // +300 is the harvested coins, and +1.50 and 1.50 are the red-packet money, 150 cents
        // shown with two decimals.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("+300", "+1.50", "1.50")));

        // the plot is planted again with the next round, which is not ripe yet
        String harvested = ShadowToast.getTextOfLatestToast();
        tapPlot(screen, 0);
        // The toast must differ from the harvest toast, and coins stay at 300.
        assertTrue(toastAfter(screen, harvested).startsWith(notReady));
        assertEquals(300, MoneyFixture.coins(user.account));
    }

    /** Job 34: a land red packet a steal left is grabbed from the World tab's withdraw card, and the top bar takes the money. */
    @Test
    public void job34_aLandRedPacketLeftByAStealIsGrabbedFromTheWorldTab() throws Exception {
        // the list's dialogs animate for ever: frames run only as the clock is stepped
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        SignedIn owner = SignedIn.newUser();
        LandArea.of(owner.server.state()).roundMillis = 1500;
        // The owner's land list is fetched once and a round left to pass, so the next user finds
        // the owner's ripe land among the recommendations.
        ApiProvider.INSTANCE.getApi().getUserLandList(new BaseRequestBody.LandList()).blockingFirst();
        Thread.sleep(1600);
        SignedIn.newUser();
        BaseRequestBody.LandSteal steal = new BaseRequestBody.LandSteal();
        for (WorldStealRecommendationItem item : ApiProvider.INSTANCE.getApi().worldStealRecommendations(new BaseRequestBody.WorldStealRecommendations()).blockingFirst().getData().getItems()) {
            // If several recommendations belong to the owner, the last one's reward is kept.
            if (item.getOwnerUserId() == owner.account.userId) steal.rewardId = item.getRewardId();
        }
        // The nanoTime suffix gives each run its own operation id.
        steal.operationId = "steal-34-" + System.nanoTime();
        assertEquals(10, (int) ApiProvider.INSTANCE.getApi().landSteal(steal).blockingFirst().getData().getStealRedPacket());

        SignedIn grabber = SignedIn.newUser();
        ComposeScreen screen = worldOf(grabber);
        TestBackend.await(() -> {
            screen.idle();
            // tapDescribed returns false until the amount icon exists, so the wait covers both the
            // land fetch and the tap.
            return grabber.server.calls("uniya/land/land-list") > 0 && tapDescribed(screen, home.get().getString(R.string.amount_icon_description));
        });
        String claim = home.get().getString(R.string.group_home_packet_to_claim);
        screen.waitFor(claim);
        // the packet's row shows, under its owner's name, when the steal left it
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd ", java.util.Locale.US).format(new java.util.Date());
        assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(text -> text.startsWith(today)));
        screen.click(claim);
        screen.waitFor(home.get().getString(R.string.group_home_packet_thanks_prize));
        long money = ApiProvider.INSTANCE.getApi().userInfo().blockingFirst().getData().getCurRedPacket();
        assertTrue(money > 0);
        // Cents to text with two decimals: 10 becomes "0.10", 150 becomes "1.50".
        String shown = String.format(java.util.Locale.US, "%d.%02d", money / 100, money % 100);
        TestBackend.await(() -> { screen.idle(); return screen.texts().contains(shown); });
        assertTrue(shown + " " + screen.texts(), screen.texts().contains(shown));
    }

    @Test
    public void job81_aLiveOfferOnTheWorldTabOpensItsPackAndBuyingItShowsTheNoticeWithNoOrder() throws Exception {
        SignedIn user = SignedIn.newUser();
        long now = System.currentTimeMillis();
        // Two offers: one ending an hour from now with a single pack, and one that ended a second
        // ago.
        user.server.state().setConfig("timed-offers", List.of(
                java.util.Map.of("activityId", 81, "title", "Weekend", "endsAt", now + 3_600_000L, "iconUrl", user.server.url() + "offer.png",
                        "packs", List.of(java.util.Map.of("packId", 810, "name", "Starter pack", "priceDiamond", 60, "template", "GRID_2"))),
                java.util.Map.of("activityId", 80, "title", "Over", "endsAt", now - 1_000L, "iconUrl", user.server.url() + "over.png", "packs", List.of(java.util.Map.of("packId", 800)))));
        ComposeScreen screen = worldOf(user);
        // Order requests are counted before any tap, so the final check shows that buying created
        // none.
        int sent = user.server.calls("uniya/recharge/v2/create-entitlement-order");
        // the live offer's entry opens its pack; the ended one has no entry
        TestBackend.await(() -> { screen.idle(); return tapDescribed(screen, "Weekend"); });
        assertTrue(!tapDescribed(screen, "Over"));
        screen.waitFor("Starter pack");
        screen.click("Starter pack");
        // The notice is found by its view tag under the content view.
        TestBackend.await(() -> { screen.idle(); return home.get().findViewById(android.R.id.content).findViewWithTag("cn_agent_recharge_notice") != null; });
        assertTrue(home.get().findViewById(android.R.id.content).findViewWithTag("cn_agent_recharge_notice") != null);
        assertEquals(sent, user.server.calls("uniya/recharge/v2/create-entitlement-order"));
    }

    private static boolean tapDescribed(ComposeScreen screen, String description) {
        try {
            // A missing element makes clickDescribed throw NoSuchElementException; turning that
            // into false lets this serve as a poll condition.
            screen.clickDescribed(description);
            return true;
        } catch (java.util.NoSuchElementException e) {
            return false;
        }
    }
}
