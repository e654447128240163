/*
 * Renders a standalone footer with no lazy-item scope: a box sized 80 with a background color and
 * roundedCorners(8), content centered, holding a 40-size circular progress indicator in swatchb
 * with 4 as its third argument. The node work runs in sequence: skip check, measure policy and
 * materialized modifier, reusable node open, setters, single child, close. invoke is a
 * two-argument Function2 that casts the second argument to Number for the flag.
 */
package app.family.compose;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.ProgressIndicatorKt;

import app.colors.ColorPalette;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.BackgroundKt;

final class MyFamilyFooterContent implements Function2 {
    public static final MyFamilyFooterContent INSTANCE = new MyFamilyFooterContent();

    MyFamilyFooterContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Skips only when ($changed & 3) equals 2 and $composer.getSkipping() holds. That path returns
        // before ComposerKt.traceEventStart, so nothing needs closing.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(343534775, $changed, -1, "com.example.app.ui.jiazu.compose.ComposableSingletons$MyFamilyScreenKt.lambda-2.<anonymous> (MyFamilyScreen.kt:397)");
        }
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier sizeModifier = ComposeJ.size(companion, 80);
        long backgroundColor = ColorKt.Color(3422552064L);
        // The background and the roundedCorners(8) shape wrap the size-80 modifier, and this combined
        // modifier is the one materialized below. The inner circularProgress uses 40.
        androidx.compose.ui.Modifier backgroundModifier = ComposeJ.background(sizeModifier, backgroundColor, ComposeJ.roundedCorners(8));
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
        // Long.hashCode folds the long composite key hash into the int passed to the key-hash
        // setter.
        int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
        CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier modifierMaterializeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, backgroundModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion composeNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 voidCallbackGetConstructor = composeNodeCompanion.getConstructor();
        // A null applier sends control into ComposablesKt.invalidApplier before the node is
        // opened. This method has no return on that branch.
        if ($composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Opened here and closed by $composer.endNode(). createNode runs only when getInserting() is true, useNode() otherwise.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(voidCallbackGetConstructor);
        } else {
            $composer.useNode();
        }
        // updater is the same composer. The five ComposeJ calls pass, in order, the measure
        // policy, composition locals, key hash, deactivation assertion and modifier to the node
        // companion's setters, so the modifier is set last.
        Composer updater = $composer;
        ComposeJ.set(updater, measurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        ComposeJ.set(updater, compositionLocalMapCurrentCompositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
        ComposeJ.set(updater, currentCompositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
        ComposeJ.init(updater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(updater, modifierMaterializeModifier, composeNodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        long swatchb = ColorPalette.getSwatchb();
        // The 40-size indicator sits inside the 80-size box and is centered by the box's center
        // alignment, which leaves 20 on each side.
        ComposeJ.circularProgress(ComposeJ.size(companion, 40), swatchb, 4.0F, $composer, 54);
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
