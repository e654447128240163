package app.room.dialog;

import Ba.p_2;

import app.resources.ResourceIds2;

import b0.Z2_2;

import c1.g_2;

import f0.r_2;
import f0.t_2;

import ma.C_2;

final class RoomMuteLambda3 implements p_2 {
    public static final RoomMuteLambda3 INSTANCE = new RoomMuteLambda3();

    RoomMuteLambda3() {
    }

    /**
     * Title block showing muteNoticeTitle.
     */
    public final void Content(r_2 composer, int i) {
        // This is the same skip rule as the other blocks without a scope argument. Low bits equal
        // to 2 plus composer.t() means no text is emitted on this pass.
        if ((i & 3) == 2 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(-1966718746, i, -1, "com.example.partyapp.ui.room.compose.dialog.ComposableSingletons$RoomMuteDialogsKt.lambda-3.<anonymous> (RoomMuteDialogs.kt:21)");
        }
        Z2_2.j(g_2.a(ResourceIds2.muteNoticeTitle, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((r_2) composer, ((Number) changed).intValue());
        return C_2.a;
    }
}
