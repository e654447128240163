/*
 * Click action for one language row. Invoking it stores the row's LanguageItem id in the shared
 * selection state through LanguageScreenKt.setSelectedIndex; it applies no locale itself.
 */
package app.mine;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

final class LanguageSelectAction implements Function0 {
    final LanguageItem language;
    final androidx.compose.runtime.MutableIntState selectedIndex;

    LanguageSelectAction(LanguageItem language, androidx.compose.runtime.MutableIntState selectedIndex) {
        this.language = language;
        this.selectedIndex = selectedIndex;
    }

    public final void selectLanguage() {
        LanguageScreenKt.setSelectedIndex(selectedIndex, language.getId());
    }

    @Override
    public Object invoke() {
        selectLanguage();
        return Unit.INSTANCE;
    }
}
