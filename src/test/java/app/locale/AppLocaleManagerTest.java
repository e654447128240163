package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 85 (change the app language): the choice is normalised and kept per account. */
@RunWith(RobolectricTestRunner.class)
public class AppLocaleManagerTest {
    @Test
    public void job85_languageChoiceIsNormalisedAndKeptPerAccount() {
        Context context = RuntimeEnvironment.getApplication();
        AppLocaleManager.setLocale(context, "zh", "HK");
        assertEquals("zh", AppLocaleManager.getLanguage(context));
        assertEquals("TW", AppLocaleManager.getCountry(context));

        // Signing out stores the account's choice and returns to the system locale.
        AppLocaleManager.rememberAccountLocale(context, "12");
        assertEquals("", AppLocaleManager.getLanguage(context));
        assertFalse(AppLocaleManager.restoreAccountLocale(context, "0"));
        assertTrue(AppLocaleManager.restoreAccountLocale(context, "12"));
        assertEquals("TW", AppLocaleManager.getCountry(context));
        // An explicit choice is never overwritten by a stored one.
        assertFalse(AppLocaleManager.restoreAccountLocale(context, "12"));
    }
}
