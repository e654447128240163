/*
 * Opens the language screen without an intent, picks English and confirms through ComposeScreen.
 * It checks that AppLocaleManager now stores language "en" and country "US", that the next started
 * activity is the splash screen with "isRecreate" set, and that the language screen is finishing.
 */
package com.jalvivo.uniya.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import app.locale.AppLocaleManager;

import backend.MoneyFixture;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.common.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 85 on the language screen (the settings' language row): the chosen language is applied and the app restarts at the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    @After
    public void close() {
        MoneyFixture.close();
    }

    @Test
    public void job85_aChosenLanguageIsAppliedAndTheAppRestarts() {
        Context context = RuntimeEnvironment.getApplication();
        LanguageActivity activity = MoneyFixture.open(LanguageActivity.class, null);
        ComposeScreen screen = new ComposeScreen(activity);

        screen.click("English");
        // Both taps come before any assertion, so the checks cover the state after the choice is
        // confirmed, not after it is only selected.
        screen.click(context.getString(R.string.confirm));

        assertEquals("en", AppLocaleManager.getLanguage(context));
        assertEquals("US", AppLocaleManager.getCountry(context));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // getBooleanExtra falls back to false, so a missing "isRecreate" extra fails this check.
        assertTrue(next.getBooleanExtra("isRecreate", false));
        assertTrue(activity.isFinishing());
    }
}
