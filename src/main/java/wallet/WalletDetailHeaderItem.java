/*
 * Composable lazy-list item body that emits a full-width Box, padded by 16 with its content
 * centered, holding one line of text from the wallet_detail_header string resource in a fixed
 * color at 14sp. invoke turns the untyped three-argument call into renderHeader by casting the
 * arguments and unboxing the flags. WalletDetailSingletons wraps the shared instance in a
 * composable lambda keyed -300285720, which also serves as the trace key.
 */
package wallet;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

final class WalletDetailHeaderItem implements Function3 {
    public static final WalletDetailHeaderItem INSTANCE = new WalletDetailHeaderItem();

    // Padded full-width box holding a gray 14sp text line.
    public final void renderHeader(LazyItemScope lazyItemScope, Composer composer, int changed) {
        // Throws through checkNotNullParameter if the item scope receiver is null.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // With no parameter state to compare, it skips only when bit 16 is set, the low bit is
        // clear and the composer permits skipping; 16 may skip, 17 always renders.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-300285720, changed, -1, "com.jalvivo.uniya.ui.wallet.ComposableSingletons$WalletDetailActivityKt.lambda-1.<anonymous> (WalletDetailActivity.kt:352)");
        }
        // Padding follows fillMaxWidth, so the box takes the whole width and the 16 inset sits
        // inside it.
        Modifier paddedModifier = bridge.ComposeJ.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = composeNodeCompanion.getConstructor();
        // A missing applier is reported through invalidApplier before any node is opened.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // While inserting, a fresh node comes from the constructor factory; otherwise the existing
        // node at this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // Properties go to the node through the matching ComposeUiNode setters, all before the
        // child text is emitted.
        bridge.ComposeJ.set(composer, measurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        bridge.ComposeJ.set(composer, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
        bridge.ComposeJ.set(composer, compositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
        bridge.ComposeJ.init(composer, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
        bridge.ComposeJ.set(composer, materializedModifier, composeNodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The text is emitted after the node properties are set and before composer.endNode(), so it
        // belongs to this box.
        bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.wallet_detail_header, composer, 0), null, androidx.compose.ui.graphics.ColorKt.Color(4285558662L), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        // Ends the node begun by startReusableNode; these calls must stay paired for the group
        // nesting to hold.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        renderHeader((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
