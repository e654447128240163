/*
 * Keeps the app's chosen UI locale as a selection string such as "zh_TW" in PreferenceStore, and
 * mirrors it to the per-app locale list: LocaleManager on API 33 and up, AppCompatDelegate below
 * that. Reads go through currentLocaleTag, which first runs migrateAndApplyLocale. That converts
 * the legacy keys and pushes the stored selection to the platform before it is queried. After
 * that, the platform list, not the preference, answers getLocale, getLanguage and getCountry.
 * wrapContext builds a context whose configuration carries the resolved locale. The account
 * methods save the current tag under a per-account key, and later clear it or apply it again.
 */
package app.locale;

import android.app.Activity;
import android.app.Application;
import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import app.AppContextHolder;

import java.util.Locale;

public abstract class AppLocaleManager {
    // Set once the stored selection has been pushed to AppCompat on devices below API 33.
    private static boolean localeApplied;

    public static final Application.ActivityLifecycleCallbacks emptyLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    };

    /**
     * Example: account "42" gives the key "UNIYA_LOCALE_SELECTION_ACCOUNT_42". The stored value is
     * a tag such as "ja_JP", or "" when no app locale was set.
     */
    static String accountLocaleKey(String accountId) {
        return "UNIYA_LOCALE_SELECTION_ACCOUNT_" + accountId;
    }

    /**
     * getLocaleTag always yields one of the supported codes, even with no selection. The
     * configuration is copied before its locales are replaced with a single-entry list, so the
     * passed context's configuration is left as it was.
     */
    public static Context wrapContext(Context context) {
        String localeTag = getLocaleTag(context);
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = LocaleUtils.getSupportedLocale(localeTag);
        Configuration configuration2 = new Configuration(configuration);
        configuration2.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration2);
    }

    /**
     * Migration runs first. If it ran later with its flag still unset, it would overwrite the
     * selection written here with the legacy values. An empty or null language stores "" and an
     * empty locale list, which clears the app locale. Example: ("zh", "hk") builds "zh_hk", which
     * normalizes to "zh_TW"; that is stored and handed to the platform as "zh-TW".
     */
    public static void setLocale(Context context, String language, String country) {
        String selection;
        migrateAndApplyLocale(context);
        if (language != null && !language.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append(language);
            if (country == null || country.isEmpty()) {
                country = "";
            } else {
                country = "_" + country;
            }
            selection = LocaleUtils.toSupportedLanguage(sb.append(country).toString());
        } else {
            selection = "";
        }
        PreferenceStore.putPreference(context, "UNIYA_LOCALE_SELECTION", selection);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getSystemService(LocaleManager.class).setApplicationLocales(LocaleList.forLanguageTags(selection.replace('_', '-')));
        } else {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(selection.replace('_', '-')));
        }
        // Only an application context that implements AppContextHolder is told about the change.
        Object applicationContext = context.getApplicationContext();
        if (applicationContext instanceof AppContextHolder) {
            ((AppContextHolder) applicationContext).onLocaleChanged();
        }
    }

    /**
     * With no app locale set, this falls back to the first system locale. An empty system list
     * passes null to toLocale, which gives en-US.
     */
    public static Locale getLocale(Context context) {
        String currentLocaleTag = currentLocaleTag(context);
        if (!currentLocaleTag.isEmpty()) {
            return LocaleUtils.toLocale(currentLocaleTag);
        }
        LocaleListCompat systemLocaleList = getSystemLocaleList();
        return LocaleUtils.toLocale(systemLocaleList.isEmpty() ? null : systemLocaleList.get(0).toLanguageTag());
    }

    public static String getCountry(Context context) {
        String currentLocaleTag = currentLocaleTag(context);
        // Non-empty tags come from toSupportedLanguage and always have the form "xx_YY", so index
        // 1 exists.
        return currentLocaleTag.isEmpty() ? "" : currentLocaleTag.split("_")[1];
    }

    public static String getLanguage(Context context) {
        String currentLocaleTag = currentLocaleTag(context);
        return currentLocaleTag.isEmpty() ? "" : currentLocaleTag.split("_")[0];
    }

    public static String getLocaleTag(Context context) {
        return LocaleUtils.toSupportedLanguage(getLocale(context).toLanguageTag());
    }

    public static LocaleListCompat getSystemLocaleList() {
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
    }

    // Moves the legacy language/country preferences to the combined selection and hands it to the platform once.
    private static synchronized void migrateAndApplyLocale(Context context) {
        String selection;
        // The legacy SP_LANGUAGE/SP_COUNTRY pair is read only until the migrated flag is set.
        // Example: "zh" and "TW" become "zh_TW"; an empty language stores "".
        if (!((Boolean) PreferenceStore.getPreference(context, "UNIYA_LOCALE_SELECTION_MIGRATED", Boolean.FALSE)).booleanValue()) {
            String language = (String) PreferenceStore.getPreference(context, "SP_LANGUAGE", "");
            String country = (String) PreferenceStore.getPreference(context, "SP_COUNTRY", "");
            if (language.isEmpty()) {
                selection = "";
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(language);
                sb.append(country.isEmpty() ? "" : "_" + country);
                selection = LocaleUtils.toSupportedLanguage(sb.toString());
            }
            PreferenceStore.putPreference(context, "UNIYA_LOCALE_SELECTION", selection);
            PreferenceStore.putPreference(context, "UNIYA_LOCALE_SELECTION_MIGRATED", Boolean.TRUE);
        }
        String storedSelection = (String) PreferenceStore.getPreference(context, "UNIYA_LOCALE_SELECTION", "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The platform keeps its own list across restarts, so the push happens at most once.
            // The flag is written before the call. The stored value is applied only when the
            // platform list is empty, so a locale already set on the platform is not overwritten.
            if (!((Boolean) PreferenceStore.getPreference(context, "UNIYA_PLATFORM_LOCALE_MIGRATED", Boolean.FALSE)).booleanValue()) {
                LocaleManager localeManager = context.getSystemService(LocaleManager.class);
                PreferenceStore.putPreference(context, "UNIYA_PLATFORM_LOCALE_MIGRATED", Boolean.TRUE);
                if (localeManager.getApplicationLocales().isEmpty() && !storedSelection.isEmpty()) {
                    localeManager.setApplicationLocales(LocaleList.forLanguageTags(storedSelection.replace('_', '-')));
                }
            }
        } else if (!localeApplied) {
            localeApplied = true;
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(storedSelection.replace('_', '-')));
        }
    }

    /**
     * Null, empty and "0" are treated as no account.
     */
    private static boolean isValidAccountId(String accountId) {
        return (accountId == null || accountId.isEmpty() || "0".equals(accountId)) ? false : true;
    }

    /**
     * The current tag is saved even when it is "", which later means nothing to restore. The app
     * selection is then cleared, but only if one was set.
     */
    public static void rememberAccountLocale(Context context, String accountId) {
        String currentLocaleTag = currentLocaleTag(context);
        if (isValidAccountId(accountId)) {
            PreferenceStore.putPreference(context, accountLocaleKey(accountId), currentLocaleTag);
        }
        if (!currentLocaleTag.isEmpty()) {
            setLocale(context, "", "");
        }
    }

    /**
     * Restores only when no app locale is currently set, so a choice made meanwhile wins. Example:
     * a saved "zh_TW" splits into setLocale("zh", "TW"), which returns true.
     */
    public static boolean restoreAccountLocale(Context context, String accountId) {
        if (!isValidAccountId(accountId) || !currentLocaleTag(context).isEmpty()) {
            return false;
        }
        String saved = (String) PreferenceStore.getPreference(context, accountLocaleKey(accountId), "");
        if (saved.isEmpty()) {
            return false;
        }
        String[] parts = saved.split("_");
        setLocale(context, parts[0], parts.length > 1 ? parts[1] : "");
        return true;
    }

    /**
     * Returns "" when the platform or AppCompat list is empty. Otherwise it returns the first
     * entry normalized to a supported code.
     */
    private static String currentLocaleTag(Context context) {
        migrateAndApplyLocale(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleList applicationLocales = context.getSystemService(LocaleManager.class).getApplicationLocales();
            return applicationLocales.isEmpty() ? "" : LocaleUtils.toSupportedLanguage(applicationLocales.get(0).toLanguageTag());
        }
        LocaleListCompat compatLocales = AppCompatDelegate.getApplicationLocales();
        return compatLocales.isEmpty() ? "" : LocaleUtils.toSupportedLanguage(compatLocales.get(0).toLanguageTag());
    }
}
