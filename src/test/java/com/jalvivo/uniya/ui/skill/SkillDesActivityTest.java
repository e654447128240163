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

/** Job 39: the skill screen, opened on a skill as the World tab's skill menu opens it, shows it and upgrades it. */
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
            return shown.texts().contains("Skill breakthrough succeeded") || shown.texts().contains("Skill breakthrough failed");
        });

        List<String> texts = shown.texts();
        assertTrue(texts.toString(), texts.contains("Skill breakthrough succeeded") ? texts.contains("Stage 2 · Star 1") : texts.contains("Stage 1 · Star 4"));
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
