package app.room.dialog;

import Ba.q_2;

import E.k1_2;

import app.resources.ResourceIds2;

import b0.Z2_2;

import c1.g_2;

import f0.r_2;
import f0.t_2;

import ma.C_2;

final class RoomMuteLambda2 implements q_2 {
    public static final RoomMuteLambda2 INSTANCE = new RoomMuteLambda2();

    RoomMuteLambda2() {
    }

    /**
     * Label block showing dismissLabel. The scope must be non-null but is otherwise unused.
     */
    public final void Content(k1_2 TextButton, r_2 composer, int i) {
        Ca.q_2.h(TextButton, "$this$TextButton");
        // Mask 17 is bits 0 and 4 (1 + 16). The body is skipped only when bit 4 alone is set and
        // composer.t() is true.
        if ((i & 17) == 16 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(1013904011, i, -1, "com.example.partyapp.ui.room.compose.dialog.ComposableSingletons$RoomMuteDialogsKt.lambda-2.<anonymous> (RoomMuteDialogs.kt:38)");
        }
        // This call shape repeats in the other label blocks. Only the resource id differs.
        Z2_2.j(g_2.a(ResourceIds2.dismissLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((k1_2) scope, (r_2) composer, ((Number) changed).intValue());
        return C_2.a;
    }
}
