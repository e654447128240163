/*
 * Hosts the Compose language picker and supplies it with the current language index and three
 * callbacks. The index is worked out once from the app locale and then remembered. The back
 * callback always finishes the activity. The second callback either just finishes (select mode,
 * extra_mode == 1) or relaunches SplashActivity in a fresh task. A selection callback is passed
 * only in select mode, and it returns the chosen item's name, language code and country code as an
 * OK result. Companion.start always passes mode 0.
 */
package com.jalvivo.uniya.mine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.mine.LanguageItem;
import app.mine.LanguageScreenKt;

import app.locale.AppLocaleManager;

import app.resources.BaseComposeActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalvivo.uniya.common.SplashActivity;

import kotlin.Unit;

public final class LanguageActivity extends BaseComposeActivity {
    public static final Launcher Companion = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }


        public final void start(Activity act) {
            Intent intent = new Intent(act, LanguageActivity.class);
            intent.putExtra("extra_mode", 0);
            act.startActivity(intent);
        }
    }

    @Override
    public void ComposeContent(Composer composer, int i) {
        int currentLanguageIndex;
        composer.startReplaceGroup(-1828937271);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1828937271, i, -1, "com.jalvivo.uniya.mine.LanguageActivity.ComposeContent (LanguageActivity.kt:68)");
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Mode 1 means the caller wants the chosen language back as a result. Any other value,
        // including the default 0 when the extra is missing, means the app's own language is being
        // changed.
        boolean isSelectMode = getIntent().getIntExtra("extra_mode", 0) == 1;
        String language = AppLocaleManager.getLanguage(context);
        String country = AppLocaleManager.getCountry(context);
        composer.startReplaceGroup(1047949465);
        Object rememberedIndex = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The index is computed only when this slot is empty, that is, on the first composition.
        // Later recompositions reuse it even if the locale changes in the meantime.
        if (rememberedIndex == companion.getEmpty()) {
            // Maps to list positions 0 to 10; an empty language and any unlisted language both
            // give 0. Example: zh with country TW gives 2, but zh with HK matches neither Chinese
            // branch, reaches the final ko check and gives 0.
            if (language.length() == 0) {
                currentLanguageIndex = 0;
            } else if ("zh".equals(language) && "CN".equals(country)) {
                currentLanguageIndex = 1;
            } else if ("zh".equals(language) && "TW".equals(country)) {
                currentLanguageIndex = 2;
            } else if ("en".equals(language)) {
                currentLanguageIndex = 3;
            } else if ("ms".equals(language)) {
                currentLanguageIndex = 4;
            } else if ("id".equals(language)) {
                currentLanguageIndex = 5;
            } else if ("vi".equals(language)) {
                currentLanguageIndex = 6;
            } else if ("th".equals(language)) {
                currentLanguageIndex = 7;
            } else if ("ar".equals(language)) {
                currentLanguageIndex = 8;
            } else if ("ja".equals(language)) {
                currentLanguageIndex = 9;
            } else {
                currentLanguageIndex = "ko".equals(language) ? 10 : 0;
            }
            rememberedIndex = Integer.valueOf(currentLanguageIndex);
            composer.updateRememberedValue(rememberedIndex);
        }
        int languageIndex = ((Number) rememberedIndex).intValue();
        composer.endReplaceGroup();
        composer.startReplaceGroup(1047970928);
        // The cached back lambda is rebuilt only when the change bits in i or changedInstance mark
        // this activity as changed, or when the slot is empty; otherwise the same lambda is reused
        // across recompositions.
        boolean invalid = ((i & 14) ^ 6) > 4 && composer.changedInstance(this) || (i & 6) == 4;
        Object rememberedBack = composer.rememberedValue();
        if (invalid || rememberedBack == companion.getEmpty()) {
            rememberedBack = (Function0) () -> finishActivity(this);
            composer.updateRememberedValue(rememberedBack);
        }
        Function0 voidCallback = (Function0) rememberedBack;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1047972857);
        // Also rebuilt when isSelectMode changes, because the lambda captures that flag by value.
        boolean invalid2 = composer.changed(isSelectMode) | (((i & 14) ^ 6) > 4 && composer.changedInstance(this) || (i & 6) == 4);
        Object rememberedRestart = composer.rememberedValue();
        if (invalid2 || rememberedRestart == companion.getEmpty()) {
            final boolean selectMode = isSelectMode;
            rememberedRestart = (Function0) () -> {
                return restartOrFinish(selectMode, this);
            };
            composer.updateRememberedValue(rememberedRestart);
        }
        Function0 voidCallback2 = (Function0) rememberedRestart;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1047990876);
        Function1<app.mine.LanguageItem, Unit> valueCallback;
        // Outside select mode no selection callback is created and null is passed, so this
        // activity never sets a result.
        if (isSelectMode) {
            composer.startReplaceGroup(1047991486);
            boolean invalid3 = ((i & 14) ^ 6) > 4 && composer.changedInstance(this) || (i & 6) == 4;
            Object rememberedSelect = composer.rememberedValue();
            if (invalid3 || rememberedSelect == companion.getEmpty()) {
                rememberedSelect = (Function1<app.mine.LanguageItem, Unit>) selected -> setResultLanguage(this, (LanguageItem) selected);
                composer.updateRememberedValue(rememberedSelect);
            }
            valueCallback = (Function1) rememberedSelect;
            composer.endReplaceGroup();
        } else {
            valueCallback = null;
        }
        composer.endReplaceGroup();
        LanguageScreenKt.LanguageActivityContent(voidCallback, voidCallback2, valueCallback, languageIndex, composer, 3072, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    private static Unit finishActivity(LanguageActivity language) {
        language.finish();
        return Unit.INSTANCE;
    }

    /**
     * Select mode only closes, which hands back any result setResultLanguage stored earlier.
     * Otherwise SplashActivity starts with isRecreate set to true in a cleared new task, and this
     * activity finishes, so the existing task is replaced by one that begins at SplashActivity.
     */
    private static Unit restartOrFinish(boolean selectMode, LanguageActivity language) {
        if (selectMode) {
            language.finish();
        } else {
            android.content.Intent intent = new android.content.Intent(language, SplashActivity.class);
            intent.putExtra("isRecreate", true);
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
            language.startActivity(intent);
            language.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * -1 is Activity.RESULT_OK. The activity is not finished here, so the caller receives the
     * result only once the screen later finishes.
     */
    private static Unit setResultLanguage(LanguageActivity language, LanguageItem languageItem) {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("extra_result_language_name", languageItem.getName());
        intent.putExtra("extra_result_language_code", languageItem.getLanguageCode());
        intent.putExtra("extra_result_country_code", languageItem.getCountryCode());
        language.setResult(-1, intent);
        return Unit.INSTANCE;
    }
}
