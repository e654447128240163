package app.room.dialog;

import E.n1_2;

import G0.y0_2;

import X0.g_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import b0.Z2_2;

import f0.N2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import t1.x_2;

import y0.j_2;

/**
 * Decoration box for the notice text field. It overlays a hint on the inner text field while the
 * notice is empty.
 */
final class NoticeTextFieldDecoration implements Function3 {
    final MutableState noticeState;

    NoticeTextFieldDecoration(MutableState noticeState) {
        this.noticeState = noticeState;
    }

    public final void decorate(Function2 innerTextField, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // Works out whether the inner-field lambda changed when the caller did not say. 4 means
        // changed and 2 means same.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Skips only when the force bit is clear and the flags report nothing changed.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1472150258, changed, -1,
                    "com.example.app.ui.room.compose.dialog.RoomNoticeDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomNoticeDialog.kt:104)");
        }
        Modifier boxModifier = n1_2.h(Modifier.Companion, 0.0F, 1, null);
        y0.c_2 topAlignment = y0.c_2.a.o();
        MutableState state = noticeState;
        MeasurePolicy boxPolicy = E.m_2.i(topAlignment, false);
        int keyHash = Long.hashCode(f0.m_2.b(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = j_2.e(composer, boxModifier);
        g_2.a_2 nodeCompanion = g_2.T;
        Function0 constructor = nodeCompanion.b();
        if (composer.getApplier() == null) {
            f0.m_2.d();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = N2_2.b(composer);
        N2_2.f(updater, boxPolicy, nodeCompanion.d());
        N2_2.f(updater, localMap, nodeCompanion.f());
        N2_2.f(updater, keyHash, nodeCompanion.c());
        N2_2.d(updater, nodeCompanion.a());
        N2_2.f(updater, materialized, nodeCompanion.e());
        E.s_2 boxScope = E.s_2.a;
        // The hint sits in its own group so the slot layout stays stable whether or not the hint
        // is present.
        composer.startReplaceableGroup(-1494115163);
        // Show the hint while the notice is empty.
        if (RoomNoticeDialogKt.readNotice(state).length() == 0) {
            Z2_2.j(c1.g_2.a(ResourceIds2.room_notice_hint, composer, 0), null, y0_2.d(4287004316L), null,
                    x_2.d(15.55), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960,
                    0, 262122);
        }
        composer.endReplaceableGroup();
        // Only the inner field's own flag bits (0xe) are forwarded. It is emitted after the hint
        // so the field draws on top of it in the same box.
        innerTextField.invoke(composer, changed & 0xe);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object field, Object composer, Object changed) {
        decorate((Function2) field, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
