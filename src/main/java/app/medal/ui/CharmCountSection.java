/*
 * Renders the charm block of a lazy-list item. It shows a bold 18sp CHARM_TITLE text in the
 * magenta accent, then a 10-high gap, then a level table built from two fixed colours, eight
 * threshold labels and the items list. It opens no layout node of its own, so these three children
 * are emitted directly into the item's content.
 */
package app.medal.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.graphics.ColorKt;

import app.resources.ResourceIds2;

import bridge.ComposeJ;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.collections.CollectionsKt;

final class CharmCountSection implements Function3 {
    /**
     * Rows handed unchanged to the level table, alongside the labels.
     */
    final List items;

    CharmCountSection(List list) {
        this.items = list;
    }

    public final void renderSection(LazyItemScope lazyItemScope, Composer composer, int i) {
        // A null scope fails here, before anything is emitted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skips only when force bit 0 is clear, bit 4 is set and the composer reports that it may
        // skip; the previous output is then kept.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-84334283, i, -1, "com.example.app.ui.mian.mine.medal.screen.WealthCharmContent.<anonymous>.<anonymous>.<anonymous> (MedalCenterScreen.kt:520)");
        }
        String string = StringResources_androidKt.stringResource(ResourceIds2.CHARM_TITLE, composer, 0);
        long purpleColor = MedalCenterScreenKt.getMagentaAccent();
        long jSp = TextUnitKt.getSp(18);
        ComposeJ.text(string, null, purpleColor, null, jSp, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
        SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, 10), composer, 6);
        long jColor = ColorKt.Color(4289724620L);
        long jColor2 = ColorKt.Color(4291281615L);
        // The eight labels rise tenfold each step, from 100M to 1000T.
        MedalCenterScreenKt.accessLevelTable(jColor, jColor2, CollectionsKt.listOf(new String[]{"100M", "1B", "10B", "100B", "1T", "10T", "100T", "1000T"}), this.items, composer, 438);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the flags; arguments of the wrong type throw ClassCastException.
        renderSection((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
