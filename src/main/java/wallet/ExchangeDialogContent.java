/*
 * Composable body that wraps a supplied inner text-field composable in a full-width Box aligned
 * center-start, building the layout node through the Composer by hand. invoke adapts the untyped
 * three-argument call to renderContent by casting the arguments and unboxing the flags.
 * ExchangeDialogSingletons wraps the shared instance in a composable lambda under key 1822656877,
 * the same key used for tracing here.
 */
package wallet;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

final class ExchangeDialogContent implements Function3 {
    public static final ExchangeDialogContent INSTANCE = new ExchangeDialogContent();

    // Wraps the inner text field in a full-width box layout node.
    public final void renderContent(kotlin.jvm.functions.Function2 innerTextField, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When the caller gives no state in the text-field bits (mask 6), the lambda instance is
        // compared: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Skips only when the flags hold 2 for the text field, bit 16 is set, the low bit is clear
        // and the composer allows skipping; for example 18 may skip, while 20 (field changed)
        // renders.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1822656877, changed, -1, "com.jalvivo.uniya.ui.wallet.ComposableSingletons$ExchangeDialogKt.lambda-1.<anonymous> (ExchangeDialog.kt:248)");
        }
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        Alignment alignment = Alignment.Companion.getCenterStart();
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = composeNodeCompanion.getConstructor();
        // With no applier, invalidApplier reports the error before any node is started.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a node is built from the constructor factory; on recomposition the
        // node already at this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        bridge.ComposeJ.set(composer, measurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        bridge.ComposeJ.set(composer, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
        bridge.ComposeJ.set(composer, compositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
        bridge.ComposeJ.init(composer, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        bridge.ComposeJ.set(composer, materializedModifier, composeNodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Only bits 14 reach the child, carrying the text field's own change state; calling it
        // before endNode places its content inside this box.
        innerTextField.invoke(composer, Integer.valueOf(changed & 14));
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        renderContent((kotlin.jvm.functions.Function2) innerTextField, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
