/*
 * Composes a lazy-list item made of two nested layout nodes: an outer full-width padded box that
 * centers an inner column. The column stacks EmptyStateLogo, a spacer and a 14 sp text from
 * ResourceIds2.dynamicDetailLogoHint. Each node goes through the same steps: applier check, start,
 * create or reuse, then the property setters. The inner node opens before the outer one closes, so
 * the two endNode calls close them innermost first. A skippable call with matching flags emits
 * nothing. DynamicDetailComposables wraps INSTANCE as lambda2.
 */
package composables;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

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

import app.redpacket.EmptyStateLogoKt;

import app.resources.ResourceIds2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/* compiled from: DynamicDetailActivity.kt */
final class NoCommentsRow implements Function3 {
    public static final NoCommentsRow INSTANCE = new NoCommentsRow();

    public final void Content(LazyItemScope item, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body runs unless changed has bit 16 set and bit 1 clear; e.g. changed 16 gives 16
        // and defers to composer.getSkipping(), while 17 gives 17 and always runs.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1162078492, changed, -1, "com.example.socialapp.shequ.publish.ComposableSingletons$DynamicDetailActivityKt.lambda-2.<anonymous> (DynamicDetailActivity.kt:318)");
            }
            // Kept in a local because the same companion is the base of the outer modifier and
            // also the bare modifier of the inner column.
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = bridge.ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 32);
            Alignment.Companion companion = Alignment.Companion;
            // The outer box centers its one child, the column, rather than the text directly.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composableAndroidXComposeFactory = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = composableAndroidXComposeFactory.getConstructor();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Create the outer box node on first composition, reuse it afterwards
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            bridge.ComposeJ.set(composer, measurePolicy, composableAndroidXComposeFactory.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, applier, composableAndroidXComposeFactory.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, compositeKeyHash, composableAndroidXComposeFactory.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, composableAndroidXComposeFactory.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, materializedModifier, composableAndroidXComposeFactory.getSetModifier());
            BoxScopeInstance boxComposable = BoxScopeInstance.INSTANCE;
            // The column centers each of its children, logo, spacer and text, across its width,
            // and Arrangement top stacks them from the top.
            Alignment.Horizontal verticalAlignment = companion.getCenterHorizontally();
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), verticalAlignment, composer, 48);
            // The inner node gets its own key hash, locals and node factory, read the same way as
            // the outer ones.
            int compositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory2 = composableAndroidXComposeFactory.getConstructor();
            // The inner node gets the bare modifierCompanion, so only the outer node carries the
            // 32 dp padding.
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Inner row node holding the logo, spacer and text
            composer.startReusableNode();
            // On first composition both nodes are created, outer then inner; on recomposition both
            // are reused at the same slots.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            // The column's measure policy goes on the inner node here, before the logo, spacer and
            // text are emitted as its children.
            bridge.ComposeJ.set(composer, measurePolicy2, composableAndroidXComposeFactory.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, applier2, composableAndroidXComposeFactory.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, compositeKeyHash2, composableAndroidXComposeFactory.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, composableAndroidXComposeFactory.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, materializedModifier2, composableAndroidXComposeFactory.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The logo is the column's first child, so it sits above the spacer and the text.
            EmptyStateLogoKt.EmptyStateLogo(null, 0.0f, composer, 0, 3);
            // The gap between logo and text uses 16 dp, independent of the outer 32.
            SpacerKt.Spacer(bridge.ComposeJ.height(Modifier.Companion, 16), composer, 6);
            // The text is the column's last child; its color and 14 sp size match the other detail
            // rows.
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.dynamicDetailLogoHint, composer, 0);
            long fontSize = TextUnitKt.getSp(14);
            bridge.ComposeJ.text(text, null, ColorPalette.getSwatchd(), null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            // Two endNode() calls close the inner node first, then the outer one; each matches one
            // composer.startReusableNode() above.
            composer.endNode();
            composer.endNode();
            // Tracing ends only after both nodes are closed, so the trace covers the whole nested
            // layout.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipping leaves both nodes and their three children as last composed; no endNode is
        // needed because no node was started.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts fail with ClassCastException on wrong argument types, and a null third argument
        // throws on intValue().
        Content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        // Unit satisfies the interface's object result; Content returns nothing.
        return Unit.INSTANCE;
    }
}
