package com.jalvivo.uniya.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import java.io.File;
import java.io.RandomAccessFile;

import app.video.CacheDirs;

import backend.MoneyFixture;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.network.view.LayoutTextWithContent;
import com.jalvivo.uniya.ui.login.LoginSelectActivity;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.ui.mian.mine.MineActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import world.SignedIn;

/** Job 84: My page opens the settings, whose push switch shows the account's setting and keeps a change on the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @After
    public void close() {
        MoneyFixture.close();
    }

    @Test
    public void job84_myPageOpensSettingsWherePushIsTurnedOff() throws Exception {
        SignedIn.newUser();
        MineActivity mine = MoneyFixture.open(MineActivity.class, null);
        MoneyFixture.showing(mine, mine.getString(R.string.setting));
        MoneyFixture.click(mine, mine.getString(R.string.setting));
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        SettingActivity settings = MoneyFixture.open(SettingActivity.class, next);
        SwitchCompat push = settings.findViewById(R.id.push_switch);
        TestBackend.await(push::isEnabled);
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(push.isEnabled());
        TestBackend.await(push::isEnabled);
        assertFalse(push.isChecked());
        assertFalse(ApiProvider.INSTANCE.getApi().systemPushSetting().blockingFirst().getData().getEnabled());
    }

    /** Job 10 from Settings: the logout row's prompt lies over the screen, and its Logout button signs out to the sign-in choice. */
    @Test
    public void job10_theSettingsLogoutPromptsLogoutButtonSignsOut() throws Exception {
        SignedIn.newUser();
        SettingActivity settings = MoneyFixture.open(SettingActivity.class, null);
        settings.findViewById(R.id.logout_text).performClick();
        ComposeScreen prompt = new ComposeScreen(settings);
        prompt.waitFor(settings.getString(R.string.logout_message));
        // the prompt's Compose view covers the settings (it drew below them, squeezing the list away)
        assertEquals(settings.findViewById(R.id.compose_view).getParent(), settings.findViewById(R.id.layout_header).getParent().getParent());
        // the card's title is the first "Logout" text; the button is the last
        prompt.click(settings.getString(R.string.logout), 1);
        TestBackend.await(() -> UserPrefs.getId(settings) == 0);
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 84, clear cache: what the size counts in the media cache's folder is gone after clearing, so reopened Settings show none. */
    @Test
    public void job84_clearingTheCacheEmptiesTheFoldersItsSizeCounts() throws Exception {
        SignedIn.newUser();
        File cached = new File(CacheDirs.cacheDir(RuntimeEnvironment.getApplication()), "a.mp4");
        cached.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            file.setLength(2 * 1024 * 1024);
        }
        SettingActivity settings = MoneyFixture.open(SettingActivity.class, null);
        LayoutTextWithContent row = settings.findViewById(R.id.clear_cache_item);
        TestBackend.await(() -> "2.00MB".equals(row.getContentTextStr()));
        // the version rows show the manifest's version (job 11's release checks read the same)
        assertEquals("V1.0-1", settings.<LayoutTextWithContent>findViewById(R.id.version_item).getContentTextStr());
        row.performClick();
        ComposeScreen prompt = new ComposeScreen(settings);
        prompt.waitFor(settings.getString(R.string.clear_cache_message));
        prompt.click(settings.getString(R.string.confirm));
        TestBackend.await(() -> "0KB".equals(row.getContentTextStr()));
        assertFalse(cached.exists());
        // what reopened Settings would count
        assertEquals("", CacheSizeCoroutineKt.cacheSizeCoroutine(settings));
    }
}
