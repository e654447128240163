/*
 * Renders a lazy-list header: a full-width box given 0 and 40 through ComposeJ.padding, holding a
 * centered 24-size circular progress indicator in swatchb with 4.0F as its third argument. The
 * skip test, the trace pair and the node open and close all wrap that single child. invoke casts
 * its three arguments to scope, composer and Number flag and returns Unit.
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

import androidx.compose.material3.ProgressIndicatorKt;

import app.colors.ColorPalette;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.ComposedModifierKt;

/**
 * Follows the same node sequence as FamilyRankItemContent; only the modifier and the circularProgress
 * arguments differ.
 */
final class MyFamilyHeaderContent implements Function3 {
    public static final MyFamilyHeaderContent INSTANCE = new MyFamilyHeaderContent();

    MyFamilyHeaderContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(LazyItemScope item, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // Mask 17 keeps bits 0 and 4. Example: $changed 16 with a skipping composer returns before
        // any trace or node work and keeps the earlier output, while 17 never skips.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(393315727, $changed, -1, "com.example.app.ui.jiazu.compose.ComposableSingletons$MyFamilyScreenKt.lambda-1.<anonymous> (MyFamilyScreen.kt:288)");
        }
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // padding gets 40 in its second slot here, where the rank item passes 16 to the one-value padding.
        androidx.compose.ui.Modifier paddedModifier = ComposeJ.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 40);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
        // The long composite key hash is folded by Long.hashCode into the int the key-hash setter
        // takes.
        int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
        CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
        // The modifier is materialized from paddedModifier before the node opens, and it is
        // applied by the last of the setters below.
        androidx.compose.ui.Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier($composer, paddedModifier);
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 voidCallbackGetConstructor = composeNodeCompanion.getConstructor();
        // When the applier is null, ComposablesKt.invalidApplier runs before startReusableNode. No
        // branch here returns early.
        if ($composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Paired with $composer.endNode() below, and every path between them runs on, so the node is
        // opened and closed exactly once.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(voidCallbackGetConstructor);
        } else {
            $composer.useNode();
        }
        // These calls hand the measure policy, composition locals, key hash, deactivation
        // assertion and modifier to the node companion's setters in this order.
        Composer updater = $composer;
        ComposeJ.set(updater, measurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        ComposeJ.set(updater, compositionLocalMapCurrentCompositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
        ComposeJ.set(updater, currentCompositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
        ComposeJ.init(updater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(updater, modifierMaterializeModifier, composeNodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // swatchb is read once and passed straight to the indicator. The indicator size of 24
        // matches the rank item, while the third argument is 4.0F here against 2 in the rank item.
        long swatchb = ColorPalette.getSwatchb();
        // The third argument is 0.0F, where the rank item passes 2. The trailing ints also
        // differ (54, 60 against 438, 56), so change these together.
        ComposeJ.circularProgress(ComposeJ.size(companion, 24), swatchb, 4.0F, $composer, 54);
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
