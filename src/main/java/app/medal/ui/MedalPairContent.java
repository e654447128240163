/*
 * Renders one lazy-list entry as a row of up to two honorary cards. items holds one inner list per
 * entry. renderItem takes the inner list at the given index, creates or reuses a full-width row
 * node with 24 spacing, and fills two equal-weight cells from it. A present item gets a card with
 * a slot-specific icon and a remembered handler that passes the item to onItemClick; a missing
 * item leaves a spacer. Groups and the node must be closed in reverse order of opening.
 */
package app.medal.ui;

import androidx.compose.runtime.Applier;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.medal3.HonoraryCatalogUiState;

import app.resources.DrawableRes;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import bridge.ComposeJ;
import androidx.compose.runtime.Composer;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Unit;

public final class MedalPairContent implements Function4 {
    /**
     * Each element must itself be a List; it is cast without a check, so any other type throws
     * ClassCastException.
     */
    final List items;
    /**
     * Receives the tapped item, and also decides when each card's click handler must be rebuilt.
     */
    final Function1 onItemClick;

    public MedalPairContent(List list, Function1 valueCallback) {
        this.items = list;
        this.onItemClick = valueCallback;
    }

    public final void renderItem(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        Composer composer2;
        // Bits 1-2 of changed hold the scope's change state. If the caller left them unknown, ask
        // the composer and record changed (4) or unchanged (2).
        if ((changed & 6) == 0) {
            changed |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Bits 4-5 do the same for index: 32 marks it changed, 16 unchanged.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // shouldExecute is told that parameters changed unless the masked flags are exactly 146,
        // and bit 0 is passed as the force flag. If it declines, skipToGroupEnd keeps the entry's
        // previous output.
        if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        // An index outside items throws from List.get. Only the first two elements of the inner
        // list are shown.
        final List list = (List) this.items.get(index);
        composer.startReplaceableGroup(-1499448712);
        Modifier fillWidthModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
        Arrangement.HorizontalOrVertical horizontalOrVerticalSpacedBy = ComposeJ.spacedBy(24);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalOrVerticalSpacedBy, alignmentCompanion.getCenterVertically(), composer, 6);
        int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillWidthModifier);
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = composeNodeCompanion.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // The first composition inserts a new row node; later passes reuse it and refresh its
        // properties through the setters below.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        ComposeJ.set(updater, measurePolicyRowMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        ComposeJ.set(updater, applier, composeNodeCompanion.getSetResolvedCompositionLocals());
        ComposeJ.set(updater, iCurrentCompositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
        ComposeJ.init(updater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(updater, materializedModifier, composeNodeCompanion.getSetModifier());
        RowScopeInstance columnScopeHelper = RowScopeInstance.INSTANCE;
        composer.startReplaceableGroup(-1783532168);
        // Two cards per row; a missing second item is filled with a spacer.
        int slot = 0;
        while (true) {
            // After both slots, everything closes in reverse order of opening: the slot group,
            // then the row node, then the entry group. The trace end pairs with the start above.
            if (slot >= 2) {
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return;
            }
            // getOrNull yields null past the end of the list. A one-item list therefore gives a
            // card in slot 0 and a spacer in slot 1, and an empty list gives two spacers.
            final HonoraryCatalogUiState honoraryCatalogUiState = (HonoraryCatalogUiState) CollectionsKt.getOrNull(list, slot);
            if (honoraryCatalogUiState != null) {
                composer2 = composer;
                // Card and spacer use distinct group keys, so a slot can switch between them
                // without reusing the other's state.
                composer2.startReplaceableGroup(-255457579);
                // The icon depends on the slot, not on the item.
                final int iconRes = slot == 0 ? DrawableRes.ICON_FIRST : DrawableRes.ICON_SECOND;
                composer2.startReplaceableGroup(-255447520);
                // The non-short-circuit | runs both checks, so each records its value. The handler
                // is rebuilt when the callback changes or the item no longer equals the remembered
                // one (changed compares with equals); otherwise the remembered handler is reused.
                boolean invalid = composer2.changed(this.onItemClick) | composer2.changed(honoraryCatalogUiState);
                Function1 valueCallback = this.onItemClick;
                Object objRememberedValue = composer2.rememberedValue();
                if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new MedalItemAction(valueCallback, honoraryCatalogUiState);
                    composer2.updateRememberedValue(objRememberedValue);
                }
                Function0 onClick = (Function0) objRememberedValue;
                composer2.endReplaceableGroup();
                Modifier.Companion modifierCompanion2 = Modifier.Companion;
                // Weight 1 with fill gives each cell an equal share of the row after spacing, so a
                // lone card stays half width beside its spacer.
                MedalCenterScreenKt.accessHonoraryCard(honoraryCatalogUiState, iconRes, onClick, columnScopeHelper.weight(modifierCompanion2, 1.0f, true), composer2, 0, 0);
                composer.endReplaceableGroup();
            } else {
                composer2 = composer;
                composer2.startReplaceableGroup(-255459034);
                SpacerKt.Spacer(columnScopeHelper.weight(Modifier.Companion, 1.0f, true), composer2, 0);
                composer2.endReplaceableGroup();
            }
            slot++;
            composer = composer2;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the index and the flags; arguments of the wrong type throw ClassCastException.
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
