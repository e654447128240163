/*
 * Composes a lazy-list item showing one 14 sp text from ResourceIds2.dynamicDetailItemHint in the
 * ColorPalette.getSwatchd() color, centered in a full-width padded box. Content checks the changed
 * flags, and otherwise builds the box node, applies its properties, emits the text inside it and
 * closes it. A skipping composer with matching flags keeps the last output instead.
 * DynamicDetailComposables exposes INSTANCE as lambda3 using the trace key below.
 */
package composables;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import app.colors.ColorPalette;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.resources.ResourceIds2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/* compiled from: DynamicDetailActivity.kt */
final class NoMoreCommentsRow implements Function3 {
    public static final NoMoreCommentsRow INSTANCE = new NoMoreCommentsRow();

    public final void Content(LazyItemScope item, Composer composer, int changed) {
        // A null receiver throws here, before any group or node is opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body runs unless changed has bit 16 set and bit 1 clear; e.g. 16 defers to
        // composer.getSkipping(), while 17 always runs.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key must equal the one lambda3 is built with in DynamicDetailComposables.
                ComposerKt.traceEventStart(-2122595489, changed, -1, "com.example.socialapp.shequ.publish.ComposableSingletons$DynamicDetailActivityKt.lambda-3.<anonymous> (DynamicDetailActivity.kt:352)");
            }
            // Same layout as the first two detail hints except that the padding argument is 16
            // rather than 32.
            Modifier modifier = bridge.ComposeJ.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16);
            Alignment.Companion companion = Alignment.Companion;
            // Centers the single text child; false keeps the box's min constraints from passing to
            // it.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            // Captures the current composition locals so the node can resolve them through the
            // setter below.
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composableAndroidXComposeFactory = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = composableAndroidXComposeFactory.getConstructor();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                // invalidApplier is the runtime's failure path when there is no node applier to
                // emit into.
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Create the box node on first composition, reuse it afterwards
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // All node properties are applied between opening the node and emitting its child
            // text; moving them after the text would break that order.
            bridge.ComposeJ.set(composer, measurePolicy, composableAndroidXComposeFactory.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, applier, composableAndroidXComposeFactory.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, compositeKeyHash, composableAndroidXComposeFactory.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, composableAndroidXComposeFactory.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, materializedModifier, composableAndroidXComposeFactory.getSetModifier());
            BoxScopeInstance boxComposable = BoxScopeInstance.INSTANCE;
            // The string is looked up through the composition on every run of the body.
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.dynamicDetailItemHint, composer, 0);
            long fontSize = TextUnitKt.getSp(14);
            // Besides the text and composer, only the color and 14 sp size are set; the remaining
            // arguments are null, zero or false.
            bridge.ComposeJ.text(text, null, ColorPalette.getSwatchd(), null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            // Matches the single composer.startReusableNode() above; keep startReusableNode() and endNode() paired one to one.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when skipping is allowed; the previous box and text remain and nothing is
        // emitted.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrong argument type throws ClassCastException, and a null third argument throws on
        // intValue().
        Content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        // Unit is the required object result of the function interface.
        return Unit.INSTANCE;
    }
}
