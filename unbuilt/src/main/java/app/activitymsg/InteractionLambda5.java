/*
 * Renders one lazy-list row: a centered Box whose content comes from ProgressIndicatorKt.j,
 * coloured by ColorPalette.getSwatcha(). InteractionComposables wraps INSTANCE and returns it from
 * getLambda5(). invoke unboxes the int and forwards to renderItem. renderItem skips or emits the
 * Box node and its content in a fixed start, set, emit, end order.
 */
package app.activitymsg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.colors.ColorPalette;

import androidx.compose.material3.ProgressIndicatorKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Has no fields, so the single INSTANCE can be shared as the wrapped block.
 */
final class InteractionLambda5 implements Function3 {
    public static final InteractionLambda5 INSTANCE = new InteractionLambda5();

    InteractionLambda5() {
    }

    public final void renderItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        // Skips only when bit 4 is set and bit 0 is clear. For example, i = 16 may skip, while i =
        // 17 renders. Skipping also needs composer.getSkipping().
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The key matches InteractionComposables' lambda_5, and the end event is guarded the same
        // way.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(928211316, i, -1, "com.jalvivo.uniya.custom.ComposableSingletons$InteractionMsgActivityKt.lambda-5.<anonymous> (InteractionMsgActivity.kt:743)");
        }
        // Built from Modifier.Companion and Dp.g(16), and materialized below against this
        // composer.
        final Modifier modifierPadding = PaddingKt.t(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 0.0f, Dp.g(16), 1, null);
        // Centers the content, and false keeps minimum constraints from being passed to the child.
        MeasurePolicy measurePolicyBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        // Long.hashCode folds the 64-bit key into the int the node stores.
        final int iHashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        final CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
        // Must run during composition and before node setup, because it resolves modifiers with
        // this composer.
        final Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // No node work is allowed without an applier, so invalidApplier is called first.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Emit the Box layout node and set its measure policy, locals, key and modifier
        composer.startReusableNode();
        // A node is created on first composition, and the existing one is reused afterwards.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // The setters must stay between the create or use step and endNode, because they act on
        // the open node.
        Composer updater = Updater.b(composer);
        Updater.f(updater, measurePolicyBoxMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.f(updater, applier, companion.getSetResolvedCompositionLocals());
        Updater.f(updater, iHashCode, companion.getSetCompositeKeyHash());
        Updater.d(updater, companion.getApplyOnDeactivatedNodeAssertion());
        Updater.f(updater, modifierMaterialize, companion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // This call is the same in InteractionLambda1, InteractionLambda3 and
        // SystemMessageLoadingRow. Edit all of them together.
        ProgressIndicatorKt.j(SizeKt.q(Modifier.Companion, Dp.g(24)), ColorPalette.getSwatcha(), Dp.g(2), 0L, 0, 0.0f, composer, 438, 56);
        // Closes the node opened by startReusableNode, and the content above becomes its children.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Wrong argument types throw ClassCastException, and the result is always Unit.
        renderItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
