package app.medal.ui;

import function.ItemFunction;
import function.VoidCallback;

import draw.ClipModifiers;

import androidx.compose.foundation.layout.Arrangement;
import layout.BoxMeasurePolicies;
import layout.BoxMeasurePolicy;
import layout.BoxScopeSharedRef2;
import layout.ColumnScopeHelper;
import layout.SizeModifiers;
import layout.SpacerComposable;

import androidx.compose.foundation.lazy.LazyItemScope;

import graphics.ColorFactory;

import app.resources.ResourceIds2;

import temperatureScale.MeasurePolicy;

import listContainer.ComposeNodeFactory;

import material.TextComposable;

import petNameText.StringResources;

import petViewModel.ComposeApplier;
import petViewModel.ComposeRuntime;
import petViewModel.ComposeUpdater;
import petViewModel.Composer;
import petViewModel.ComposeTracing;

import java.util.List;

import kotlin.Unit;

import followContainer.DpConverter;
import followContainer.SpValue;

import foundation.BackgroundModifiers;
import foundation.ClickableModifiers;

import coinText.Alignment;
import coinText.ComposedModifierHelper;
import coinText.Modifier;

import shape.CornerShapes;

import style.ColorPalettes;

import collections.CollectionUtils2;

/**
 * Wealth section with three parts: a title row holding a red heading and a small round "?" badge
 * that calls onClick, then a 10 dp gap, then the level table with eight tier labels and items.
 */
final class WealthCharmSection implements ItemFunction {
    final List items;
    final VoidCallback onClick;

    WealthCharmSection(List list, VoidCallback voidCallback) {
        this.items = list;
        this.onClick = voidCallback;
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
            ComposeTracing.traceEventStart(121690188, i, -1, "com.example.app.ui.mian.mine.medal.screen.WealthCharmContent.<anonymous>.<anonymous>.<anonymous> (MedalCenterScreen.kt:497)");
        }
        Alignment.AlignmentCompanion alignmentCompanion = Alignment.companion;
        Alignment.Vertical vertical = alignmentCompanion.verticalCenter();
        Modifier.ModifierCompanion modifierCompanion = Modifier.companion;
        // Title row: children are placed from the start and centred vertically.
        MeasurePolicy measurePolicyRowMeasurePolicy = BoxMeasurePolicy.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
        int iCurrentCompositeKeyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer, 0));
        ComposeApplier applier = composer.getApplier();
        Modifier materializedModifier = ComposedModifierHelper.materialize(composer, modifierCompanion);
        ComposeNodeFactory.ComposeNodeCompanion composeNodeCompanion = ComposeNodeFactory.COMPANION;
        VoidCallback constructor = composeNodeCompanion.getConstructor();
        if (composer.getCurrentRecomposeScope() == null) {
            ComposeRuntime.invalidComposition();
        }
        // The row node opened here stays open until the second endNode below.
        composer.startNode();
        if (composer.inserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = ComposeUpdater.createUpdater(composer);
        ComposeUpdater.set(updater, measurePolicyRowMeasurePolicy, composeNodeCompanion.getSetPolicy());
        ComposeUpdater.set(updater, applier, composeNodeCompanion.getSetCompositionLocals());
        ComposeUpdater.set(updater, iCurrentCompositeKeyHash, composeNodeCompanion.getSetHash());
        ComposeUpdater.setInit(updater, composeNodeCompanion.getSetBlock());
        ComposeUpdater.set(updater, materializedModifier, composeNodeCompanion.getSetModifier());
        ColumnScopeHelper columnScopeHelper = ColumnScopeHelper.INSTANCE;
        String string = StringResources.getString(ResourceIds2.WEALTH_TITLE, composer, 0);
        long redColor = MedalCenterScreenKt.getRedColor();
        long jSp = SpValue.sp(18);
        ColorPalettes.ColorPalettesCompanion textAlignCompanion = ColorPalettes.companion;
        TextComposable.Text(string, null, redColor, null, jSp, null, textAlignCompanion.center(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
        // There is an 8 dp gap between the title and the badge.
        SpacerComposable.spacer(SizeModifiers.width(modifierCompanion, DpConverter.dp(8)), composer, 6);
        // Small round clickable badge next to the title.
        Modifier modifierClickable = ClickableModifiers.clickable(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(modifierCompanion, DpConverter.dp(22)), CornerShapes.rounded()), ColorFactory.color(4286664704L), null, 2, null), false, null, null, null, this.onClick, 15, null);
        MeasurePolicy measurePolicyBoxMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(alignmentCompanion.center(), false);
        int iCurrentCompositeKeyHash2 = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer, 0));
        ComposeApplier applier2 = composer.getApplier();
        Modifier materializedModifier2 = ComposedModifierHelper.materialize(composer, modifierClickable);
        VoidCallback constructor2 = composeNodeCompanion.getConstructor();
        if (composer.getCurrentRecomposeScope() == null) {
            ComposeRuntime.invalidComposition();
        }
        // The badge box is a child node opened inside the row, so it must be closed before the row
        // is closed.
        composer.startNode();
        if (composer.inserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        Composer updater2 = ComposeUpdater.createUpdater(composer);
        ComposeUpdater.set(updater2, measurePolicyBoxMeasurePolicy, composeNodeCompanion.getSetPolicy());
        ComposeUpdater.set(updater2, applier2, composeNodeCompanion.getSetCompositionLocals());
        ComposeUpdater.set(updater2, iCurrentCompositeKeyHash2, composeNodeCompanion.getSetHash());
        ComposeUpdater.setInit(updater2, composeNodeCompanion.getSetBlock());
        ComposeUpdater.set(updater2, materializedModifier2, composeNodeCompanion.getSetModifier());
        BoxScopeSharedRef2 boxScopeSharedRef2 = BoxScopeSharedRef2.INSTANCE;
        TextComposable.Text("?", null, MedalCenterScreenKt.getRedColor(), null, 0L, null, textAlignCompanion.start(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 262074);
        // The first endNode closes the badge box and the second closes the title row. The spacer
        // and the table after it therefore sit below the row, not inside it.
        composer.endNode();
        composer.endNode();
        SpacerComposable.spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(10)), composer, 6);
        long jColor = ColorFactory.color(4288042752L);
        long redColor2 = MedalCenterScreenKt.getRedColor();
        // The eight labels run in ascending order from 100K to 1T. items is passed through to
        // showLevelTable unchanged.
        MedalCenterScreenKt.showLevelTable(jColor, redColor2, CollectionUtils2.asList(new String[]{"100K", "1M", "10M", "100M", "1B", "10B", "100B", "1T"}), this.items, composer, 438);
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
