/*
 * Renders one lazy-list item: a full-width box passed through ComposeJ.padding with 16, with
 * centered content, holding a 24-size circular progress indicator in the ColorPalette swatchb
 * color. Content does the box's node work inline. It may skip, then builds the measure policy and
 * materialized modifier, opens a reusable node, applies the setters, emits the indicator as the
 * only child, and closes the node. invoke adapts the generic Function3 call by casting to scope,
 * composer and Number flag.
 */
package app.family.compose;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;


import app.colors.ColorPalette;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.ComposedModifierKt;

final class FamilyRankItemContent implements Function3 {
    public static final FamilyRankItemContent INSTANCE = new FamilyRankItemContent();

    FamilyRankItemContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(LazyItemScope item, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // Mask 17 keeps bits 0 and 4 of $changed. The body returns early, keeping the previous
        // output through skipToGroupEnd, only when bit 4 is set, bit 0 is clear and the composer
        // reports skipping. Example: 16 can skip, while 17 or 0 never does. The early return comes
        // before any trace start.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(400076200, $changed, -1, "com.example.app.ui.jiazu.compose.ComposableSingletons$FamilyRankScreenKt.lambda-1.<anonymous> (FamilyRankScreen.kt:112)");
        }
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier paddedModifier = ComposeJ.padding(SizeKt.fillMaxWidth(companion, 1.0F), 16);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
        // The composite key hash arrives as a long, and Long.hashCode folds it to the int that the
        // key-hash setter receives.
        int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
        CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier($composer, paddedModifier);
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 voidCallbackGetConstructor = composeNodeCompanion.getConstructor();
        // ComposablesKt.invalidApplier() runs when $composer.getApplier() is null, and execution then continues to
        // $composer.startReusableNode() either way.
        if ($composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Opens what $composer.endNode() closes below, with no return in between. createNode with the constructor
        // runs only when getInserting() is true; otherwise useNode() runs.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(voidCallbackGetConstructor);
        } else {
            $composer.useNode();
        }
        Composer updater = $composer;
        // The updater calls follow the node companion's setters, and the deactivation-assertion step goes through Updater.init
        // with no value.
        ComposeJ.set(updater, measurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        ComposeJ.set(updater, compositionLocalMapCurrentCompositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
        ComposeJ.set(updater, currentCompositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
        ComposeJ.init(updater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(updater, modifierMaterializeModifier, composeNodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The indicator is emitted between startReusableNode and endNode, which makes it the box's
        // child. Moving it after endNode would place it outside the box.
        ComposeJ.circularProgress(ComposeJ.size(companion, 24), ColorPalette.getSwatchb(), 2, $composer, 438);
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
