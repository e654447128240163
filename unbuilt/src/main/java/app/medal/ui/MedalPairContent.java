package app.medal.ui;

import function.IndexedItemFunction;
import function.ValueCallback;
import function.VoidCallback;

import androidx.compose.foundation.layout.Arrangement;
import layout.BoxMeasurePolicy;
import layout.BoxScopeModifiers;
import layout.ColumnScopeHelper;
import layout.SizeModifiers;
import layout.SpacerComposable;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.medal3.HonoraryCatalogUiState;

import app.resources.DrawableRes;

import temperatureScale.MeasurePolicy;

import listContainer.ComposeNodeFactory;

import petViewModel.ComposeApplier;
import petViewModel.ComposeRuntime;
import petViewModel.ComposeTracing;
import petViewModel.ComposeUpdater;
import petViewModel.Composer;

import followContainer.DpConverter;

import coinText.Alignment;
import coinText.ComposedModifierHelper;
import coinText.Modifier;

import collections.CollectionUtils2;

import java.util.List;

import kotlin.Unit;

/**
 * Renders one lazy-list row. Each element of items is a list of catalog entries, and each row
 * shows them as two equal-width cards.
 */
public final class MedalPairContent implements IndexedItemFunction {
    final List items;
    final ValueCallback onItemClick;

    public MedalPairContent(List list, ValueCallback valueCallback) {
        this.items = list;
        this.onItemClick = valueCallback;
    }

    public final void renderItem(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        Composer composer2;
        // Bits 1-2 of i2 hold the scope's change state. If the caller left them unknown, ask the
        // composer and record changed (4) or unchanged (2).
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // The same is done for the index in bits 4-5: changed (32) or unchanged (16).
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // The row is skipped only when both parameters are known unchanged and the composer allows
        // skipping.
        if (!composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(802480018, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        // Only the first two entries of this inner list are shown; any further entries are
        // ignored.
        final List list = (List) this.items.get(i);
        // Start and end calls must stay balanced. The loop exit closes the inner group, the row
        // node and this group in reverse order of opening.
        composer.startReplaceableGroup(-1499448712);
        Modifier fillWidthModifier = SizeModifiers.fillMaxWidth$default(Modifier.companion, 0.0f, 1, null);
        Arrangement.HorizontalOrVertical horizontalOrVerticalSpacedBy = Arrangement.INSTANCE.spacedBy(DpConverter.dp(24));
        Alignment.AlignmentCompanion alignmentCompanion = Alignment.companion;
        // Cards are 24 dp apart and vertically centred, and the row fills the full width.
        MeasurePolicy measurePolicyRowMeasurePolicy = BoxMeasurePolicy.rowMeasurePolicy(horizontalOrVerticalSpacedBy, alignmentCompanion.centerVertically(), composer, 6);
        int iCurrentCompositeKeyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(composer, 0));
        ComposeApplier applier = composer.getApplier();
        Modifier materializedModifier = ComposedModifierHelper.materialize(composer, fillWidthModifier);
        ComposeNodeFactory.ComposeNodeCompanion composeNodeCompanion = ComposeNodeFactory.COMPANION;
        VoidCallback constructor = composeNodeCompanion.getConstructor();
        if (composer.getCurrentRecomposeScope() == null) {
            ComposeRuntime.invalidComposition();
        }
        composer.startNode();
        // A new node is created only on first insertion; later passes reuse the existing node.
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
        composer.startReplaceableGroup(-1783532168);
        // Two cards per row; a missing second item is filled with a spacer.
        int i4 = 0;
        while (true) {
            if (i4 >= 2) {
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd();
                }
                return;
            }
            // getOrNull gives null past the end of the list. A one-entry pair then gets a spacer
            // of equal weight, which keeps the lone card at half width.
            final HonoraryCatalogUiState honoraryCatalogUiState = (HonoraryCatalogUiState) CollectionUtils2.getOrNull(list, i4);
            if (honoraryCatalogUiState != null) {
                composer2 = composer;
                composer2.startReplaceableGroup(-255457579);
                // The first slot always uses ICON_FIRST and the second ICON_SECOND.
                final int i5 = i4 == 0 ? DrawableRes.ICON_FIRST : DrawableRes.ICON_SECOND;
                composer2.startReplaceableGroup(-255447520);
                // The click action is rebuilt only when the callback or the item changes;
                // otherwise the remembered instance is reused.
                boolean z = composer2.changed(this.onItemClick) | composer2.changed(honoraryCatalogUiState);
                ValueCallback valueCallback = this.onItemClick;
                Object objRememberedValue = composer2.rememberedValue();
                if (z || objRememberedValue == Composer.INSTANCE.getEmpty()) {
                    objRememberedValue = new MedalItemAction(valueCallback, honoraryCatalogUiState);
                    composer2.updateRememberedValue(objRememberedValue);
                }
                VoidCallback onClick = (VoidCallback) objRememberedValue;
                composer2.endReplaceableGroup();
                Modifier.ModifierCompanion modifierCompanion2 = Modifier.companion;
                // Weight 1 here and the spacer's equal weight split the row evenly between the two
                // slots.
                MedalCenterScreenKt.showHonoraryCard(honoraryCatalogUiState, i5, onClick, BoxScopeModifiers.weight$default(columnScopeHelper, modifierCompanion2, 1.0f, false, 2, null), composer2, 0, 0);
                composer.endReplaceableGroup();
            } else {
                composer2 = composer;
                composer2.startReplaceableGroup(-255459034);
                SpacerComposable.spacer(BoxScopeModifiers.weight$default(columnScopeHelper, Modifier.companion, 1.0f, false, 2, null), composer2, 0);
                composer2.endReplaceableGroup();
            }
            i4++;
            composer = composer2;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
