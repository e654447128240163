/*
 * Renders the decoration BasicTextField asks for around the room title input: a full-width box
 * that shows a hint while the shared title state is empty, then places the inner field.
 * RoomTitleDialog builds it with the same MutableState that backs the field. Reads go through
 * RoomTitleDialog.readTitle, so the hint disappears as soon as one character is stored. invoke
 * adapts BasicTextField's Function3 call to drawInnerTextField.
 */
package app.room.dialog;

import bridge.ComposeJ;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.resources.StringRes;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Decoration for the title field. The hint and the inner field share one box aligned by
 * Alignment.Companion.getCenterStart().
 */
final class TitleFieldDecorator implements Function3 {
    /**
     * Shared with the dialog, which writes the text; this class only reads it.
     */
    final MutableState titleState;

    TitleFieldDecorator(MutableState titleState) {
        this.titleState = titleState;
    }

    /**
     * changed holds the innerTextField slot in bits 1 to 3, and bit 0 is the force flag set when
     * Compose re-runs the lambda.
     */
    public final void drawInnerTextField(Function2 innerTextField, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When the caller sent no information for innerTextField, changedInstance decides by
        // identity: 4 for a new lambda, 2 for the same one.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // 19 is 1|2|16. This skips only when innerTextField reads "same", bit 0 is clear and
        // composer.getSkipping() is true.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-353019178, changed, -1, "com.example.app.ui.room.compose.dialog.RoomTitleDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomTitleDialog.kt:106)");
        }
        Modifier fieldModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
        androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenterStart();
        final MutableState state = titleState;
        // propagateMinConstraints false lets the hint and the inner field keep their own minimum
        // sizes inside the full-width box.
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fieldModifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.getConstructor();
        if (composer.getApplier() == null) {
           androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Opens the box node, creating it on first composition and reusing it on later ones.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        ComposeJ.set(updater, measurePolicy, node.getSetMeasurePolicy());
        ComposeJ.set(updater, locals, node.getSetResolvedCompositionLocals());
        ComposeJ.set(updater, keyHash, node.getSetCompositeKeyHash());
        ComposeJ.init(updater, node.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(updater, materialized, node.getSetModifier());
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The replace group wraps the conditional hint, so whether the hint is present does not
        // shift the slots of the calls after it.
        composer.startReplaceGroup(-1550684750);
        // Hint is shown only while the title is empty
        if (RoomTitleDialog.readTitle(state).length() == 0) {
            // The hint uses the same 15.55 sp size as the field text, so the two line up in the
            // box.
            ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.room_title_hint, composer, 0), null, ColorKt.Color(4287004316L), null, TextUnitKt.getSp(15.55), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        }
        composer.endReplaceGroup();
        // Only the innerTextField slot is forwarded: changed & 14 drops the force bit, so 18
        // becomes 2. It is called inside the box, so the field is laid out over the hint.
        innerTextField.invoke(composer, Integer.valueOf(changed & 14));
        // Closes the box opened by startReusableNode() above.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes BasicTextField's call with innerTextField, composer and flags.
        drawInnerTextField((Function2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
