/*
 * Builds the decoration box that BasicTextField in the room notice dialog draws around its
 * editable text. It lays out a full-width Box aligned to the top start. While the shared notice
 * state holds an empty string it places a hint from resources in that Box, then draws the inner
 * field it is handed at the same corner. The MutableState is the one RoomNoticeDialogKt creates
 * and writes through writeNotice, so each edit recomposes this box and toggles the hint. Compose
 * calls the generic invoke, which unboxes its arguments and forwards them to decorate.
 */
package app.room.dialog;

import bridge.ComposeJ;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.ComposedModifierKt;

final class NoticeTextFieldDecoration implements Function3 {
    final MutableState noticeState;

    NoticeTextFieldDecoration(MutableState noticeState) {
        this.noticeState = noticeState;
    }

    public final void decorate(Function2 innerTextField, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When the caller left this argument's bits unset, the composer is asked whether the
        // lambda instance differs: 4 records a change, 2 records none.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Reuses the previous output only when the masked flags equal 18 and the composer allows
        // skipping. A changed argument records 4 instead of 2, which clears a bit the pattern
        // needs, so the body runs.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1472150258, changed, -1,
                    "com.example.app.ui.room.compose.dialog.RoomNoticeDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomNoticeDialog.kt:104)");
        }
        Modifier boxModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
        androidx.compose.ui.Alignment topAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
        MutableState state = noticeState;
        // Passing false means the box does not hand its minimum size down to the hint or the
        // field.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topAlignment, false);
        int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        // A node cannot be created without an applier, so invalidApplier is called to raise an
        // error instead.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first insertion a new node is built from the constructor. On recomposition the
        // existing node is reused and only updated below, which is why the setters come after this
        // step.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        ComposeJ.set(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJ.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        ComposeJ.set(updater, keyHash, nodeCompanion.getSetCompositeKeyHash());
        ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(updater, materialized, nodeCompanion.getSetModifier());
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The group brackets the optional hint so the slot layout keeps the same shape whether or
        // not the hint is emitted.
        composer.startReplaceableGroup(-1494115163);
        // Show the hint while the notice is empty.
        if (RoomNoticeDialogKt.readNotice(state).length() == 0) {
            // Reading the state here subscribes this scope, so the first typed character removes
            // the hint and clearing the field brings it back.
            ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.room_notice_hint, composer, 0), null, ColorKt.Color(4287004316L), null,
                    TextUnitKt.getSp(15.55), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960,
                    0, 262122);
        }
        composer.endReplaceableGroup();
        // Emitted after the hint, so Box draws the field on top of it. Only this argument's flag
        // bits (mask 0xe) are passed on.
        innerTextField.invoke(composer, changed & 0xe);
        // Closes the Box opened with startReusableNode; every path that started the node must
        // reach this before returning.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object field, Object composer, Object changed) {
        // The casts throw ClassCastException if other types arrive; the Number is unboxed into the
        // int flags.
        decorate((Function2) field, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
