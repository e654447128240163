/*
 * Function3 body for a lazy list item that emits one Box layout node containing a
 * ProgressIndicatorKt call with a modifier and the palette's swatcha color. invoke adapts the
 * boxed Function3 arguments to renderSearchRow, and ComposableSingletons wraps the single instance
 * as a composable lambda under the same key used for tracing here. The body skips itself when
 * inputs are unchanged, then creates or reuses the node, hands it its measure policy, composition
 * locals, key hash and modifier, emits the child and closes the node.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.colors.ColorPalette;

import androidx.compose.material3.ProgressIndicatorKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

final class ComposableSingletons$SearchRow implements Function3 {
    public static final ComposableSingletons$SearchRow INSTANCE = new ComposableSingletons$SearchRow();

    ComposableSingletons$SearchRow() {
    }

    public final void renderSearchRow(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the change bits show nothing changed and the composer allows skipping, the whole
        // group is skipped and the earlier output is kept.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        // Tracing runs only while a trace is active; the key matches the one given to
        // composableLambdaInstance in ComposableSingletons.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1571681915, i, -1, "com.jalvivo.uniya.room.ComposableSingletons$SearchRoomActivityKt.lambda-1.<anonymous> (SearchRoomActivity.kt:319)");
        }

        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier = SizeKt.h(companion, 0.0F, 1, null);
        float f = Dp.g(16);
        Modifier padding = PaddingKt.r(modifier, f);
        Alignment alignment = Alignment.Companion.getCenter();
        // Centered alignment, with false passed as the second argument.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        int i1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier mod = ComposedModifierKt.materializeModifier(composer, padding);
        ComposeUiNode.Companion compose = ComposeUiNode.Companion;
        Function0 factory = compose.getConstructor();
        // An applier must exist before a node can be created or reused.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }

        // Box layout node holding the indicator
        composer.startReusableNode();
        // During first insertion the node is built from the factory; on recomposition the existing
        // node is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }

        // The measure policy, composition locals, key hash and modifier are passed along with
        // their ComposeUiNode setters, in the order the node receives them.
        Composer updater = Updater.b(composer);
        Updater.f(updater, measurePolicy, compose.getSetMeasurePolicy());
        Updater.f(updater, localMap, compose.getSetResolvedCompositionLocals());
        Updater.f(updater, i1, compose.getSetCompositeKeyHash());
        Updater.d(updater, compose.getApplyOnDeactivatedNodeAssertion());
        Updater.f(updater, mod, compose.getSetModifier());
        BoxScopeInstance box = BoxScopeInstance.INSTANCE;
        Modifier modifier2 = SizeKt.q(companion, Dp.g(24));
        long color = ColorPalette.getSwatcha();
        float dp = Dp.g(2);
        // Emitted between startReusableNode and endNode, so it becomes the Box's only child.
        ProgressIndicatorKt.j(modifier2, color, dp, 0L, 0, 0.0F, composer, 438, 56);
        // Must pair with startReusableNode above; returning between them would leave the node
        // group open.
        composer.endNode();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        this.renderSearchRow((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
