/*
 * Draws the empty placeholder of the user-shares list as a lazy-list item. A box fills the parent
 * viewport and centers a column with a logo, a 16-unit spacer and a 14sp text line read from a
 * string resource. When the composer allows skipping, the whole group is skipped; otherwise two
 * nested layout nodes are emitted, created on first composition and reused later. The layout
 * matches DynamicFeedEmptyItem; only the trace key and label differ. The shared instance backs
 * getLambda1 of ComposableSingletonsUserSharesActivity.
 */
package app.shequ.compose;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;

import app.redpacket.EmptyStateLogoKt;

import app.resources.ResourceIds2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/* compiled from: UserSharesActivity.kt */
final class UserSharesEmptyItem implements Function3 {
    /**
     * Carries no state, so this one instance is enough for every call.
     */
    public static final UserSharesEmptyItem Instance = new UserSharesEmptyItem();

    public final void renderItem(LazyItemScope item, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // Bits 2 and 4 are filled in only if the caller set neither: 4 when changed(item) is true,
        // otherwise 2.
        if ((i & 6) == 0) {
            i |= composer.changed(item) ? 4 : 2;
        }
        // The early return needs bits 16 and 2 set, bit 1 clear, and getSkipping() true. For example, i = 18
        // qualifies, but i = 20 never does.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-151113182, i, -1, "com.example.app.shequ.ComposableSingletons$UserSharesActivityKt.lambda-1.<anonymous> (UserSharesActivity.kt:253)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // With fraction 1.0f the box fills both the width and the height that the parent list
        // gives the item.
        Modifier itemModifier = item.fillParentMaxSize(modifierCompanion, 1.0f);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        // Content is centered, and false keeps child minimum constraints from being propagated.
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
        // Long.hashCode reduces the 64-bit composite key to an int by XOR-ing its upper and lower
        // 32 bits.
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
        // Outer box node
        if (composer.getApplier() == null) {
            // A node cannot be emitted without an applier, so a missing one is reported as invalid
            // before startReusableNode.
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a fresh node comes from the constructor factory; later passes reuse
        // the node already in place.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // Each pass sets measure policy, composition locals, key hash, deactivation check and
        // modifier in this fixed order, and the inner node does the same.
        bridge.ComposeJ.set(composer, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        bridge.ComposeJ.set(composer, compositionLocals, nodeCompanion.getSetResolvedCompositionLocals());
        bridge.ComposeJ.set(composer, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
        bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        bridge.ComposeJ.set(composer, composedModifier, nodeCompanion.getSetModifier());
        BoxScopeInstance box = BoxScopeInstance.INSTANCE;
        Alignment.Horizontal alignment = alignmentCompanion.getCenterHorizontally();
        // Lays children out from the top, each centered horizontally.
        MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
        int compositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap compositionLocals2 = composer.getCurrentCompositionLocalMap();
        // Without a modifier of its own, the inner column takes the size of its children within
        // the centered box.
        Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        kotlin.jvm.functions.Function0 nodeFactory2 = nodeCompanion.getConstructor();
        // Inner row node holding logo, spacer and text
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory2);
        } else {
            composer.useNode();
        }
        bridge.ComposeJ.set(composer, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        bridge.ComposeJ.set(composer, compositionLocals2, nodeCompanion.getSetResolvedCompositionLocals());
        bridge.ComposeJ.set(composer, compositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
        bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        bridge.ComposeJ.set(composer, composedModifier2, nodeCompanion.getSetModifier());
        ColumnScopeInstance row = ColumnScopeInstance.INSTANCE;
        // Emitting the logo first puts it above the spacer and text in the column.
        EmptyStateLogoKt.EmptyStateLogo(null, 0.0f, composer, 0, 3);
        SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 16), composer, 6);
        // The string comes from stringResource, and the style sets only a color and a 14sp size,
        // leaving font weight null.
        bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.emptyStateText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bridge.ComposeJ.textStyle(ColorKt.Color(4289374890L), TextUnitKt.getSp(14), (androidx.compose.ui.text.font.FontWeight) null), composer, 0, 12582912, 131070);
        // There is one endNode() for each startReusableNode() above, closing the inner row first
        // and then the outer box. Adding or removing a nested node means keeping these counts equal.
        composer.endNode();
        composer.endNode();
        // Ends the trace section begun above under the same check, keeping start and end calls
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number, or the cast throws ClassCastException. The result
        // is always Unit.INSTANCE.
        renderItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
