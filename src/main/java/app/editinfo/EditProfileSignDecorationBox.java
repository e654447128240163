package app.editinfo;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * The body matches EditNicknameDecorationBox except for the key and trace text, so changes to one
 * usually belong in both.
 */
final class EditProfileSignDecorationBox implements Function3 {

    public static final EditProfileSignDecorationBox INSTANCE = new EditProfileSignDecorationBox();


    public final void content(Function2 innerTextField, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // Bits 1 and 2 start empty only when the caller left them unset. They then become 4 if
        // composer.changedInstance returns true, else 2.
        if ((i & 6) == 0) {
            i |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Example: i = 16 and changedInstance false gives 18, and 19 & 18 = 18, so a true composer.getSkipping() skips.
        // With changedInstance true, i = 20 always draws.
        if ((19 & i) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1868891540, i, -1, "com.jalvivo.uniya.ui.user.editInfo.dialog.ComposableSingletons$EditProfileSignDialogKt.lambda-1.<anonymous> (EditProfileSignDialog.kt:102)");
        }
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, SizeKt.fillMaxSize(Modifier.Companion, 1f));
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 factory = companion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // composer.startReusableNode() must be closed by composer.endNode() below. The five Updater calls and
        // innerTextField run between them.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeJ.set(composer, measurePolicy, companion.getSetMeasurePolicy());
        ComposeJ.set(composer, applier, companion.getSetResolvedCompositionLocals());
        ComposeJ.set(composer, hashCode, companion.getSetCompositeKeyHash());
        ComposeJ.init(composer, companion.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(composer, modifier2, companion.getSetModifier());
        BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
        // Mask 14 forwards only bits 1 to 3 of i to innerTextField.
        innerTextField.invoke(composer, Integer.valueOf(i & 14));
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((Function2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
