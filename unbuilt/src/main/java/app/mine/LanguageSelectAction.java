package app.mine;

import Ba.a_2;

import ma.C_2;

/**
 * Row click: writes the item's id, not its list position, into the shared selection state.
 */
final class LanguageSelectAction implements a_2 {
    final LanguageItem language;
    final f0.Z0_2 selectedIndex;

    LanguageSelectAction(LanguageItem language, f0.Z0_2 selectedIndex) {
        this.language = language;
        this.selectedIndex = selectedIndex;
    }

    public final void selectLanguage() {
        LanguageScreenKt.setSelectedIndex(selectedIndex, language.getId());
    }

    @Override
    public Object invoke() {
        selectLanguage();
        return C_2.a;
    }
}
