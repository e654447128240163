/*
 * Draws one row of the language list. The lazy list calls invoke with the item scope, the row
 * index, the Composer and changed flags, and renderItem looks up the LanguageItem at that index
 * and passes it to LanguageScreenKt.LanguageItemRow. A row counts as selected when the shared
 * MutableIntState holds that item's id. Its click action is a LanguageSelectAction that writes the
 * id into the same state, so tapping a row recomposes the selection marks.
 */
package app.mine;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

public final class LanguageItemContent implements kotlin.jvm.functions.Function4 {
    final List list;
    final androidx.compose.runtime.MutableIntState selectedIndex;

    public LanguageItemContent(List list, androidx.compose.runtime.MutableIntState selectedIndex) {
        this.list = list;
        this.selectedIndex = selectedIndex;
    }

    public final void renderItem(androidx.compose.foundation.lazy.LazyItemScope lazyItemScope, int index, androidx.compose.runtime.Composer composer, int changed) {
        int bits = changed;
        if ((changed & 6) == 0) {
            bits |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            bits |= composer.changed(index) ? 32 : 16;
        }
        // The row runs unless the masked bits equal 146. An index that changed sets 32 instead of
        // 16, which drops the masked value to 130, so a row at a new position is re-run.
        if (!composer.shouldExecute((bits & 147) != 146, bits & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2039820996, bits, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
        }
        LanguageItem language = (LanguageItem) list.get(index);
        composer.startReplaceGroup(1578194607);
        boolean isSelected = LanguageScreenKt.getSelectedIndex(selectedIndex) == language.getId();
        composer.startReplaceGroup(743651718);
        boolean languageChanged = composer.changed(language);
        Object obj = composer.rememberedValue();
        // The click action is rebuilt only when the language object at this position changes.
        // Recompositions caused by a selection change reuse the stored action.
        if (languageChanged || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            obj = new LanguageSelectAction(language, selectedIndex);
            composer.updateRememberedValue(obj);
        }
        Function0 onClick = (Function0) obj;
        composer.endReplaceGroup();
        LanguageScreenKt.LanguageItemRow(language, isSelected, onClick, composer, 0);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        renderItem((androidx.compose.foundation.lazy.LazyItemScope) o, ((Number) o1).intValue(), (androidx.compose.runtime.Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
