/*
 * Robolectric tests of the skill screen against the MoneyFixture backend. open starts the screen
 * the way other code does, by capturing the Intent that SkillDesActivity.Companion.start queues
 * from a plain activity, so the extras come from start itself. Tests seed coins, crystals bought
 * through the app's own mall API, and diamonds, then tap through activation and upgrades. They
 * check balances and the call counts of the upgrade lease and settle endpoints on the server. The
 * attack test signs in to the IM SDK and starts the global message manager, and always tears both
 * down in finally.
 */
package com.jalvivo.uniya.ui.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.network.base.TestBackend;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Jobs 39 and 40: the skill screen, opened on a skill as the World tab's skill menu opens it, shows it and upgrades it; an attack reaches it. */
@RunWith(RobolectricTestRunner.class)
public class SkillDesActivityTest {
    @After
    public void close() {
        MoneyFixture.close();
    }

    private static SkillDesActivity open(int skillId) {
        ComponentActivity world = MoneyFixture.open(ComponentActivity.class, null);
        SkillDesActivity.Companion.start(world, skillId);
        // getNextStartedActivity returns the Intent that start handed to the plain activity; it is
        // then used to build the real screen.
        Intent opened = Shadows.shadowOf(world).getNextStartedActivity();
        return MoneyFixture.open(SkillDesActivity.class, opened);
    }

    /** Green crystals (effect 1001) bought in the mall, as the shop sells them, at 1 coin each. */
    private static void buyCrystals(int count) throws Exception {
        State state = MoneyFixture.server().state();
        // The mall is replaced with a single crystal counter (701, sku 9701) at 1 coin per unit,
        // kept forever, so buying count crystals costs count coins.
        state.setConfig("mall-goods", List.of(java.util.Map.of("counterId", 701, "counterName", "Green crystal", "counterDesc", "skill crystal",
                "counterImage", "", "mallType", 1, "dataCate", 9, "goodsEffect", 1001, "goodsNum", 1, "skuList", List.of(java.util.Map.of("skuId", 9701,
                        "counterId", 701, "coinNum", 1, "diamondNum", 0, "isCoin", 1, "isDiamond", 0, "effectiveDays", 0, "isForever", 1)))));
        com.jalvivo.uniya.network.base.BaseRequestBody.MallGoodsBuyBody buy = new com.jalvivo.uniya.network.base.BaseRequestBody.MallGoodsBuyBody();
        buy.skuId = 9701;
        buy.currency = 2;
        buy.counterNum = count;
        // blockingFirst makes the purchase finish before the test sets further balances or opens a
        // screen.
        com.jalvivo.uniya.network.base.ApiProvider.INSTANCE.getApi().mallGoodsBuy(buy).blockingFirst();
    }

    /** A tap on Upgrade a moment after the last (the lease takes one action each 100 ms at most). */
    private static void tapUpgrade(SkillDesActivity screen) {
        // The paused main looper's clock moves 150 ms, past the 100 ms limit, so a tap right after
        // the previous one is not dropped.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        MoneyFixture.click(screen, "Upgrade");
    }

    /** Job 39: a skill is activated, then each upgrade takes a star through the upgrade lease, paid in coins or, as chosen, diamonds. */
    @Test
    public void job39_aSkillIsActivatedThenUpgradedAStarAtATimeInCoinsOrDiamonds() throws Exception {
        BackendServer server = MoneyFixture.server();
        State.Account account = MoneyFixture.signIn(server);
        // 1002 covers the two 1-coin crystals and leaves 1000 for upgrades.
        MoneyFixture.setCoins(account, 1002);
        buyCrystals(2);
        // Diamonds are set after the crystal purchase, so the upgrade starts with exactly 20.
        MoneyFixture.setDiamonds(account, 20);
        // The counts are taken before the screen opens, so the later asserts count only the calls
        // this test makes.
        int settles = server.calls("uniya/user/skill-upgrade-settle");
        int leases = server.calls("uniya/user/skill-upgrade-lease");
        SkillDesActivity screen = open(3);
        MoneyFixture.showing(screen, "Activate");
        MoneyFixture.click(screen, "Activate");
        assertTrue(MoneyFixture.showing(screen, "Stage 1 · Star 1").contains("Compose: Stage 1 · Star 1"));

        tapUpgrade(screen);
        // The new star shows before the server has settled the payment.
        assertTrue(MoneyFixture.showing(screen, "Stage 1 · Star 2").contains("Compose: Stage 1 · Star 2"));
        // the action shows at once; its settlement pays
        TestBackend.await(() -> MoneyFixture.coins(account) == 950);
        assertEquals(950, MoneyFixture.coins(account));
        assertEquals(settles + 1, server.calls("uniya/user/skill-upgrade-settle"));
        // the screen takes the settlement's answer (Upgrade is busy until then) before the next action
        TestBackend.await(() -> screen.getUpgradeSkillId() == null);

        MoneyFixture.click(screen, "Pay diamonds");
        tapUpgrade(screen);
        assertTrue(MoneyFixture.showing(screen, "Stage 1 · Star 3").contains("Compose: Stage 1 · Star 3"));
        // This star costs 5 diamonds (20 → 15), and the coins stay at 950.
        TestBackend.await(() -> MoneyFixture.diamonds(account) == 15);
        assertEquals(15, MoneyFixture.diamonds(account));
        assertEquals(950, MoneyFixture.coins(account));
        // Each upgrade takes one lease, so two upgrades add two.
        assertEquals(leases + 2, server.calls("uniya/user/skill-upgrade-lease"));
        // the server keeps the skill where the screen shows it
        SkillDesActivity again = open(3);
        assertTrue(MoneyFixture.showing(again, "Stage 1 · Star 3").contains("Compose: Stage 1 · Star 3"));
    }

    @Test
    public void job40_anAttackReachesItsTargetOnTheSkillScreenAsADialogThatIsAnswered() throws Exception {
        world.SignedIn target = world.SignedIn.newUser();
        // The application context is used because no activity exists yet, and the IM login is made
        // as the target's user id prefixed with "u".
        com.tencent.imsdk.v2.V2TIMManager.getInstance().initSDK(screenContext(), 1, null);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login("u" + target.account.userId, "sig", null);
        // finally destroys the manager and logs out of IM, so the next test starts without either.
        app.im.GlobalIMMessageManager.INSTANCE.init();
        try {
            SkillDesActivity screen = open(3);
            MoneyFixture.showing(screen, "Stage 1 · Star 1");

            // another user uses a skill on the target; the IM stand-in delivers its side while the target is signed in here
            world.SignedIn.newUser();
            com.jalvivo.uniya.network.base.BaseRequestBody.SkillPkBody use = new com.jalvivo.uniya.network.base.BaseRequestBody.SkillPkBody();
            use.toUserId = target.account.userId;
            use.skillId = 1;
            com.jalvivo.uniya.network.base.ApiProvider.INSTANCE.getApi().skillPk(use).blockingFirst();
            // The session goes back to the target, so the delivered attack is handled as the
            // target's.
            world.SignedIn.relogin(target);
            TestBackend.await(() -> {
                // Each poll moves the main looper 50 ms, so delivery and dialog creation can run
                // on it.
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                return org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.skill.SkillAttackDialog;
            });
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

            // After this click, the dialog must close and the latest toast must read
            // accept_success.
            dialog.findViewById(app.resources.ViewIds.E6).performClick();
            TestBackend.await(() -> {
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                return !dialog.isShowing();
            });
            assertEquals(screen.getString(com.jalvivo.uniya.R.string.accept_success), ShadowToast.getTextOfLatestToast());
        } finally {
            app.im.GlobalIMMessageManager.INSTANCE.destroy();
            com.tencent.imsdk.v2.V2TIMManager.getInstance().logout(null);
        }
    }

    private static android.content.Context screenContext() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    @Test
    public void theFifthStarOffersABreakthroughThatPaysDiamondsAndEndsInTheNextStageOrBackAStar() throws Exception {
        BackendServer server = MoneyFixture.server();
        State.Account account = MoneyFixture.signIn(server);
        // 204 − 4 crystals = 200 coins, and four upgrades (star 1 → 5) at 50 each spend all of it,
        // hence 0 below.
        MoneyFixture.setCoins(account, 204);
        buyCrystals(4);
        MoneyFixture.setDiamonds(account, 20);
        int settles = server.calls("uniya/user/skill-upgrade-settle");
        SkillDesActivity screen = open(2);
        MoneyFixture.showing(screen, "Activate");
        MoneyFixture.click(screen, "Activate");
        MoneyFixture.showing(screen, "Stage 1 · Star 1");
        // star − 1 settlements are expected by the time star is shown; for example, star 2 waits
        // for the first.
        for (int star = 2; star <= 5; star++) {
            tapUpgrade(screen);
            assertTrue(MoneyFixture.showing(screen, "Stage 1 · Star " + star).contains("Compose: Stage 1 · Star " + star));
            int settled = star - 1;
            TestBackend.await(() -> server.calls("uniya/user/skill-upgrade-settle") == settles + settled);
            // Upgrade is busy until the screen takes the settlement's answer: the next tap waits for it, as in job 39
            TestBackend.await(() -> screen.getUpgradeSkillId() == null);
        }
        TestBackend.await(() -> MoneyFixture.coins(account) == 0);
        assertEquals(0, MoneyFixture.coins(account));
        MoneyFixture.showing(screen, "Breakthrough");
        MoneyFixture.click(screen, "Breakthrough");
        // bounded: frames run until the answer shows, 10 s at most
        ComposeScreen shown = new ComposeScreen(screen);
        TestBackend.await(() -> {
            shown.idle();
            return shown.texts().contains("Breakthrough succeeded") || shown.texts().contains("Breakthrough failed");
        });

        List<String> texts = shown.texts();
        // Either outcome passes: success must land on Stage 2 · Star 1, and failure must drop back
        // one star to Stage 1 · Star 4. On failure, the message lists the screen's texts.
        assertTrue(texts.toString(), texts.contains("Breakthrough succeeded") ? texts.contains("Stage 2 · Star 1") : texts.contains("Stage 1 · Star 4"));
        // Both outcomes spend all 20 diamonds.
        assertEquals(0, MoneyFixture.diamonds(account));
    }

    @Test
    public void anUpgradeWithoutCrystalsShowsTheShortageAndTheSkillStays() throws Exception {
        BackendServer server = MoneyFixture.server();
        State.Account account = MoneyFixture.signIn(server);
        // No crystals are bought, so the upgrade cannot go ahead.
        MoneyFixture.setCoins(account, 300);
        SkillDesActivity screen = open(1);
        MoneyFixture.showing(screen, "Activate");
        MoneyFixture.click(screen, "Activate");
        MoneyFixture.showing(screen, "Stage 1 · Star 1");
        tapUpgrade(screen);
        // The shortage shows as a dialog, and the test waits for it before reading its texts.
        TestBackend.await(() -> {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return org.robolectric.shadows.ShadowDialog.getLatestDialog() != null;
        });
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TestBackend.await(() -> {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // The dialog's Compose texts must include the green crystal title.
            return com.jalvivo.uniya.Screen.texts(dialog.getWindow().getDecorView()).contains("Compose: " + screen.getString(com.jalvivo.uniya.R.string.green_crystal_title));
        });
        assertTrue(com.jalvivo.uniya.Screen.texts(dialog.getWindow().getDecorView()).contains("Compose: " + screen.getString(com.jalvivo.uniya.R.string.green_crystal_title)));
        assertTrue(MoneyFixture.showing(screen, "Stage 1 · Star 1").contains("Compose: Stage 1 · Star 1"));
        // Coins stay at 300, so a refused upgrade charges nothing.
        assertEquals(300, MoneyFixture.coins(account));
    }
}
