package app.medal.ui;

import function.ItemFunction;

import layout.SizeModifiers;
import layout.SpacerComposable;

import androidx.compose.foundation.lazy.LazyItemScope;

import graphics.ColorFactory;

import app.resources.ResourceIds2;

import material.TextComposable;

import petNameText.StringResources;

import petViewModel.Composer;
import petViewModel.ComposeTracing;

import java.util.List;

import kotlin.Unit;

import followContainer.DpConverter;
import followContainer.SpValue;

import coinText.Modifier;

import style.ColorPalettes;

import collections.CollectionUtils2;

/**
 * Charm section: a purple title, a 10 dp gap, then the level table with labels from 100M to 1000T
 * and the given items. Unlike the wealth section, there is no row node and no help badge.
 */
final class CharmCountSection implements ItemFunction {
    final List items;

    CharmCountSection(List list) {
        this.items = list;
    }

    public final void renderSection(LazyItemScope lazyItemScope, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skips when the flags mark the scope as unchanged (16 set, 1 clear) and the composer is
        // already skipping.
        if ((i & 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-84334283, i, -1, "com.example.app.ui.mian.mine.medal.screen.WealthCharmContent.<anonymous>.<anonymous>.<anonymous> (MedalCenterScreen.kt:520)");
        }
        String string = StringResources.getString(ResourceIds2.CHARM_TITLE, composer, 0);
        long purpleColor = MedalCenterScreenKt.getPurpleColor();
        long jSp = SpValue.sp(18);
        TextComposable.Text(string, null, purpleColor, null, jSp, null, ColorPalettes.companion.center(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
        SpacerComposable.spacer(SizeModifiers.height(Modifier.companion, DpConverter.dp(10)), composer, 6);
        long jColor = ColorFactory.color(4289724620L);
        long jColor2 = ColorFactory.color(4291281615L);
        // The eight labels run in ascending order; items is passed through to showLevelTable
        // unchanged.
        MedalCenterScreenKt.showLevelTable(jColor, jColor2, CollectionUtils2.asList(new String[]{"100M", "1B", "10B", "100B", "1T", "10T", "100T", "1000T"}), this.items, composer, 438);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderSection((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
