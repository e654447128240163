package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 85 (change the app language), as the language screen's confirm applies it: the choice is
 * normalised to a supported locale, kept per account on sign-out and given back on that account's
 * next sign-in only.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {
    @Test
    public void job85_theChosenLanguageIsKeptPerAccount() {
        Context context = RuntimeEnvironment.getApplication();
        AppLocaleManager.setLocale(context, "zh", "HK");
        assertEquals("TW", AppLocaleManager.getCountry(context));
        AppLocaleManager.setLocale(context, "ja", "JP");
        assertEquals("ja", AppLocaleManager.getLanguage(context));

        AppLocaleManager.rememberAccountLocale(context, "101");
        assertEquals("", AppLocaleManager.getLanguage(context));
        assertFalse(AppLocaleManager.restoreAccountLocale(context, "202"));
        assertTrue(AppLocaleManager.restoreAccountLocale(context, "101"));

        assertEquals("ja", AppLocaleManager.getLanguage(context));
        assertEquals("JP", AppLocaleManager.getCountry(context));
    }
}
