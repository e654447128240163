/*
 * Decoration box for the invite-code BasicTextField. It puts the field inside a top-start Box and
 * draws a 16 sp placeholder under the real text only while the invite code it was built with is
 * empty.
 */
package app.login;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.graphics.ColorKt;

import app.resources.StringRes;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

// Decoration box of the invite code field: shows a placeholder while the field is empty
final class CompleteProfilePlaceholder implements Function3 {
    /**
     * The invite code captured when the outer field composed; it is only used to decide whether
     * the placeholder shows.
     */
    final String inviteCode;

    /**
     * A new instance is made on each composition of the invite row, so it reflects the value
     * passed in at that point.
     */
    CompleteProfilePlaceholder(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public final void decorationBox(Function2 innerTextField, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // innerTextField is slot 0: 4 when composer.changedInstance(innerTextField) returns true, 2
        // otherwise. A slot already set by the caller is kept.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Skips when bits 0x2 and 0x10 are set and the force bit 0x1 is clear, and the composer
        // allows skipping.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1627427372, changed, -1,
                    "com.jalvivo.uniya.ui.login.method.CompleteProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CompleteProfileActivity.kt:339)");
        }
        CharSequence text = inviteCode;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Top-start alignment places the placeholder and the text field at the same origin, so
        // they overlap.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 nodeFactory = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = composer;
        ComposeJ.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJ.set(boxUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        ComposeJ.set(boxUpdater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
        ComposeJ.init(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(boxUpdater, materializedModifier, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The replace group keeps slot positions stable whether or not the placeholder is emitted.
        composer.startReplaceGroup(141326146);
        // An empty code shows the placeholder; any character, even a space, hides it.
        if (text.length() == 0) {
            ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.invite_code_placeholder, composer, 0), null, ColorKt.Color(4284901000L), null, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        }
        composer.endReplaceGroup();
        // The inner field is composed after the placeholder, so it is drawn above it; changed &
        // 0xe forwards slot 0's state.
        innerTextField.invoke(composer, changed & 0xe);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Bridges the Function3 interface by casting the three arguments and calling decorationBox.
     */
    @Override
    public Object invoke(Object textFieldArg, Object composerArg, Object changedArg) {
        decorationBox((Function2) textFieldArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
