/*
 * Supplies the decoration box for a text field, laying the inner field out inside one Box node
 * that fills the maximum size and aligns it top-start. content first derives the change bits for
 * innerTextField and may skip. It then creates or reuses the layout node and writes its measure
 * policy, composition locals, key hash and modifier. Last, it invokes the inner field and closes
 * the node. invoke adapts the untyped Function3 call to content.
 */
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

final class EditNicknameDecorationBox implements Function3 {

    /**
     * EditNicknameDialogSingletons wraps this one instance under key 172850270.
     */
    public static final EditNicknameDecorationBox INSTANCE = new EditNicknameDecorationBox();


    public final void content(Function2 innerTextField, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // If bits 1 and 2 are both 0, they are filled from composer.changedInstance: 4 when it returns true, 2
        // otherwise.
        if ((i & 6) == 0) {
            i |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Example: i = 16 with composer.changedInstance false becomes 18, and 19 & 18 = 18, so the body is
        // skipped if composer.getSkipping() holds. With changedInstance true, i = 20 never skips.
        if ((19 & i) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(172850270, i, -1, "com.jalvivo.uniya.ui.user.editInfo.dialog.ComposableSingletons$EditNicknameDialogKt.lambda-1.<anonymous> (EditNicknameDialog.kt:102)");
        }
        // The false argument means the box does not pass its minimum constraints down to the inner
        // field.
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // The 64-bit composite key hash is folded to an int, the type the key-hash setter takes.
        int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, SizeKt.fillMaxSize(Modifier.Companion, 1f));
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 factory = companion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // composer.startReusableNode() opens what composer.endNode() closes after the inner field. Keep them paired on
        // every path past this point.
        composer.startReusableNode();
        // On first composition a new node is built from the factory; on recomposition the existing
        // node is reused.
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
        // Only bits 1 to 3 are forwarded. Example: i = 18 gives 18 & 14 = 2, the value set when
        // changedInstance returned false.
        innerTextField.invoke(composer, Integer.valueOf(i & 14));
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // obj must be a Function2 and obj3 a Number, or the casts throw ClassCastException.
        content((Function2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
