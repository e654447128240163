/*
 * Draws the decoration around the summon dialog's text field: a full-size top-start box that shows
 * a hint string while the shared text is empty, then the field itself, then a length counter
 * aligned to the bottom-right corner. WorldSummonDialog creates one instance with the same limit
 * and MutableState it uses for input, and hands it to BasicTextField as the decoration lambda.
 * invoke then runs each time the field composes, receiving the field's inner composable. The hint
 * and the counter both read the text through WorldSummonDialog.readText, so both follow every
 * accepted edit.
 */
package app.room.dialog;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import resources.StringIds;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds the limit and the text state the decoration reads; both fields are set once in the
 * constructor and not reassigned.
 */
final class SummonInputField implements Function3 {
    /**
     * Used here only as the counter's denominator; edits that would exceed it are rejected by
     * limitInput in WorldSummonDialog, not by this class.
     */
    final int maxLength;
    final MutableState textState;

    SummonInputField(int maxLength, MutableState textState) {
        this.maxLength = maxLength;
        this.textState = textState;
    }

    public final void decorate(Function2 innerTextField, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When the caller left the two low bits for innerTextField clear, the composer is asked
        // whether the lambda instance changed, recording 4 for changed or 2 for the same instance.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Skipping needs bits 0x2 and 0x10 set and bit 0x1 clear. For example, changed = 18 gives
        // 18 & 0x13 = 18 and may skip, while a changed lambda (4 | 16 = 20) gives 16 and runs the
        // body.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(772336879, changed, -1,
                    "com.example.app.ui.room.compose.dialog.WorldSummonDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WorldSummonDialog.kt:160)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        Modifier boxModifier = SizeKt.fillMaxSize(modifier, 1f);
        int limit = maxLength;
        MutableState state = textState;
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // The box stacks its children at the top-left, so the hint sits under the inner field and
        // only the counter is moved, by its own align modifier.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
        int compositeKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = node.getConstructor();
        // A missing applier means the node calls below have no UI tree to write into, and
        // invalidApplier rejects that case before any node is created.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new layout node is built; on later passes the existing node is
        // reused and the setters below only push values that differ.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        ComposeJ.set(updater, boxPolicy, node.getSetMeasurePolicy());
        ComposeJ.set(updater, locals, node.getSetResolvedCompositionLocals());
        ComposeJ.set(updater, compositeKey, node.getSetCompositeKeyHash());
        ComposeJ.init(updater, node.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(updater, materialized, node.getSetModifier());
        androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The replace group around the optional hint keeps later slots at fixed positions whether
        // or not the hint is emitted.
        composer.startReplaceGroup(-385246540);
        // The hint shows only for zero length, so even a single space hides it.
        if (WorldSummonDialog.readText(state).length() == 0) {
            ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.input_hint, composer, 0), null, ColorKt.Color(4287466893L), null, TextUnitKt.getSp(15), null,
                    null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
        }
        composer.endReplaceGroup();
        // Only the bits for the lambda parameter (changed & 0xe) are forwarded to the inner field.
        innerTextField.invoke(composer, changed & 0xe);
        // The counter is the current length over the limit; with 12 characters and a limit of 150
        // it reads 12/150.
        String counter = WorldSummonDialog.readText(state).length() + "/" + limit;
        long counterSize = TextUnitKt.getSp(12);
        long counterColor = ColorKt.Color(4287466893L);
        ComposeJ.text(counter, ComposeJ.padding(boxScope.align(modifier, alignment.getBottomEnd()), 0f, 4, 0f, 0f),
                counterColor, null, counterSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 24960, 0, 262120);
        // Closes the box node opened by startReusableNode above; each start must be matched by
        // exactly one endNode.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object textField, Object composerArg, Object changedArg) {
        // Unboxes the generic arguments. changedArg must be a Number, and wrong argument types
        // fail with ClassCastException.
        decorate((Function2) textField, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
