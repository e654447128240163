package app.mine;

import Ba.a_2;

import f0.t_2;

import java.util.List;

import ma.C_2;

public final class LanguageItemContent implements Ba.r_2 {
    final List list;
    final f0.Z0_2 selectedIndex;

    public LanguageItemContent(List list, f0.Z0_2 selectedIndex) {
        this.list = list;
        this.selectedIndex = selectedIndex;
    }

    /**
     * The index must lie within list. Slot values are 4/2 for the scope and 32/16 for the index;
     * 146 under mask 147 means both are unchanged.
     */
    public final void renderItem(G.e_2 lazyItemScope, int index, f0.r_2 composer, int changed) {
        int bits = changed;
        if ((changed & 6) == 0) {
            bits |= composer.V(lazyItemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            bits |= composer.h(index) ? 32 : 16;
        }
        if (!composer.E((bits & 147) != 146, bits & 1)) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(2039820996, bits, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
        }
        LanguageItem language = (LanguageItem) list.get(index);
        composer.W(1578194607);
        // Compared by id, matching what LanguageSelectAction writes.
        boolean isSelected = LanguageScreenKt.getSelectedIndex(selectedIndex) == language.getId();
        composer.W(743651718);
        boolean languageChanged = composer.V(language);
        Object obj = composer.f();
        // The click action is cached per item and rebuilt only when the item instance changes.
        if (languageChanged || obj == f0.r_2.a.a()) {
            obj = new LanguageSelectAction(language, selectedIndex);
            composer.M(obj);
        }
        a_2 onClick = (a_2) obj;
        // Closes the inner group first, then the outer one opened before isSelected.
        composer.L();
        LanguageScreenKt.LanguageItemRow(language, isSelected, onClick, composer, 0);
        composer.L();
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object h(Object o, Object o1, Object o2, Object o3) {
        renderItem((G.e_2) o, ((Number) o1).intValue(), (f0.r_2) o2, ((Number) o3).intValue());
        return C_2.a;
    }
}
