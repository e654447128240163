package app.room.dialog;

import Ba.p_2;

import f0.r_2;
import f0.t_2;

import ma.C_2;

final class RoomMuteLambda1 implements p_2 {
    public static final RoomMuteLambda1 INSTANCE = new RoomMuteLambda1();

    RoomMuteLambda1() {
    }

    /**
     * Draws nothing. Only the trace start and end calls run, so the slot stays empty.
     */
    public final void Content(r_2 composer, int i) {
        // The body is skipped when the low two bits of i equal 2 and composer.t() is true.
        if ((i & 3) == 2 && composer.t()) {
            composer.C();
            return;
        }
        // Start and end share the same t_2.k() guard, so they always run as a pair.
        if (t_2.k()) {
            t_2.o(1507027818, i, -1, "com.example.partyapp.ui.room.compose.dialog.ComposableSingletons$RoomMuteDialogsKt.lambda-1.<anonymous> (RoomMuteDialogs.kt:35)");
        }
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
