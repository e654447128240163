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
        Intent opened = Shadows.shadowOf(world).getNextStartedActivity();
        return MoneyFixture.open(SkillDesActivity.class, opened);
    }

    @Test
    public void job39_aSkillIsShownAndUpgradedToItsNextStar() throws Exception {
        BackendServer server = MoneyFixture.server();
        State.Account account = MoneyFixture.signIn(server);
        MoneyFixture.setCoins(account, 1000);
        SkillDesActivity screen = open(3);
        assertTrue(MoneyFixture.showing(screen, "Stage 1 · Star 1").contains("Compose: EXP 0/100"));
        for (int exp = 25; exp < 100; exp += 25) {
            MoneyFixture.click(screen, "Upgrade");
            assertTrue(MoneyFixture.showing(screen, "EXP " + exp + "/100").contains("Compose: EXP " + exp + "/100"));
        }
        MoneyFixture.click(screen, "Upgrade");
        assertTrue(MoneyFixture.showing(screen, "Stage 1 · Star 2").contains("Compose: Stage 1 · Star 2"));
        assertEquals(800, MoneyFixture.coins(account));
    }

    @Test
    public void job40_anAttackReachesItsTargetOnTheSkillScreenAsADialogThatIsAnswered() throws Exception {
        world.SignedIn target = world.SignedIn.newUser();
        com.tencent.imsdk.v2.V2TIMManager.getInstance().initSDK(screenContext(), 1, null);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login("u" + target.account.userId, "sig", null);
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
            world.SignedIn.relogin(target);
            TestBackend.await(() -> {
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                return org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.skill.SkillAttackDialog;
            });
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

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
        MoneyFixture.setCoins(account, 800);
        MoneyFixture.setDiamonds(account, 20);
        SkillDesActivity screen = open(2);
        MoneyFixture.showing(screen, "Stage 1 · Star 1");
        for (int paid = 1; paid <= 16; paid++) {
            MoneyFixture.click(screen, "Upgrade");
            MoneyFixture.showing(screen, paid % 4 == 0 ? "Stage 1 · Star " + (1 + paid / 4) : "EXP " + paid % 4 * 25 + "/100");
        }
        MoneyFixture.click(screen, "Breakthrough");
        // bounded: frames run until the answer shows, 10 s at most
        ComposeScreen shown = new ComposeScreen(screen);
        TestBackend.await(() -> {
            shown.idle();
            return shown.texts().contains("Breakthrough succeeded") || shown.texts().contains("Breakthrough failed");
        });

        List<String> texts = shown.texts();
        assertTrue(texts.toString(), texts.contains("Breakthrough succeeded") ? texts.contains("Stage 2 · Star 1") : texts.contains("Stage 1 · Star 4"));
        assertEquals(0, MoneyFixture.diamonds(account));
    }

    @Test
    public void anUpgradeTheBalanceCannotPayIsRefusedAndTheSkillStays() throws Exception {
        BackendServer server = MoneyFixture.server();
        State.Account account = MoneyFixture.signIn(server);
        MoneyFixture.setCoins(account, 30);
        SkillDesActivity screen = open(1);
        MoneyFixture.showing(screen, "Stage 1 · Star 1");
        MoneyFixture.click(screen, "Upgrade");
        TestBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("insufficient balance", ShadowToast.getTextOfLatestToast());
        assertTrue(MoneyFixture.showing(screen, "EXP 0/100").contains("Compose: EXP 0/100"));
        assertEquals(30, MoneyFixture.coins(account));
    }
}
