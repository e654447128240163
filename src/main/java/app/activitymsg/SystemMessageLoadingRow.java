/*
 * Renders one lazy-list row: a full-width Box that centers a spinner coloured by
 * ColorPalette.getSwatcha(). SystemMessageComposables wraps INSTANCE and returns it from
 * getLambda1(). invoke unboxes the int and forwards to renderItem. renderItem skips or emits the
 * Box node, its setup and the spinner, always in the same start, set, emit, end order.
 */
package app.activitymsg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.BoxScopeInstance;
import bridge.ComposeJ;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.colors.ColorPalette;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;


import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Has no fields, so the single INSTANCE is safe to share as the wrapped block.
 */
final class SystemMessageLoadingRow implements Function3 {
    public static final SystemMessageLoadingRow INSTANCE = new SystemMessageLoadingRow();

    SystemMessageLoadingRow() {
    }

    public final void renderItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        // True only when bit 4 is set and bit 0 is clear. For example, 16 & 17 = 16 may skip, but
        // 17 & 17 = 17 renders. skipToGroupEnd keeps what the last pass emitted.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Paired with the traceEventEnd check at the end, so both run or neither does.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1871406286, i, -1, "com.jalvivo.uniya.custom.ComposableSingletons$SystemMessageActivityKt.lambda-1.<anonymous> (SystemMessageActivity.kt:501)");
        }
        // Full width (fraction 1.0), then ComposeJ.padding with 0.0f and 16.0f.
        final Modifier modifierPadding = ComposeJ.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 16.0f);
        MeasurePolicy measurePolicyBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        // Folds the 64-bit composite key into an int for the node.
        final int iHashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        final CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
        final Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // A node can only be emitted through an applier. With none, invalidApplier is called
        // first.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Emit the Box layout node and set its measure policy, locals, key and modifier
        composer.startReusableNode();
        // On first composition a new node is made from the constructor. On later passes the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        ComposeJ.set(updater, measurePolicyBoxMeasurePolicy, companion.getSetMeasurePolicy());
        ComposeJ.set(updater, applier, companion.getSetResolvedCompositionLocals());
        ComposeJ.set(updater, iHashCode, companion.getSetCompositeKeyHash());
        ComposeJ.init(updater, companion.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(updater, modifierMaterialize, companion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // A 24.0f size modifier, the palette colour and 2.0f are passed to
        // ComposeJ.circularProgress.
        ComposeJ.circularProgress(ComposeJ.size(Modifier.Companion, 24.0f), ColorPalette.getSwatcha(), 2.0f, composer, 438);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the Number to int before calling renderItem. Wrong argument types throw
        // ClassCastException, and the result is always Unit.
        renderItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
