package app.room.dialog;

import Ba.q_2;

import E.n1_2;

import app.resources.DrawableRes;

import J0.d_2;

import V0.i_2;

import c1.c_2;

import y.q0_2;

import y0.m_2;

import f0.r_2;
import f0.t_2;

import ma.C_2;

final class RoomPkLambda1 implements q_2 {
    public static final RoomPkLambda1 INSTANCE = new RoomPkLambda1();

    RoomPkLambda1() {
    }

    @Override
    public Object invoke(Object selected, Object composer, Object changed) {
        Content(((Boolean) selected).booleanValue(), (r_2) composer, ((Number) changed).intValue());
        return C_2.a;
    }

    /**
     * Shows selectedIcon or unselectedIcon depending on selected, sized to fill the available
     * space.
     */
    public final void Content(boolean selected, r_2 composer, int i) {
        // When bits 1 and 2 of i are both clear, they are set from composer.c(selected): 4 when it
        // returns true, otherwise 2.
        if ((i & 6) == 0) {
            i |= composer.c(selected) ? 4 : 2;
        }
        // Mask 19 is 1 + 2 + 16. Skipping needs exactly 18, so bit 1 (the 2 from above) must be
        // set; a 4 from composer.c always forces drawing.
        if ((i & 19) == 18 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(2076935432, i, -1, "com.example.partyapp.ui.room.compose.dialog.ComposableSingletons$RoomPkDialogKt.lambda-1.<anonymous> (RoomPkDialog.kt:528)");
        }
        q0_2.c(c_2.c(selected ? DrawableRes.selectedIcon : DrawableRes.unselectedIcon, composer, 0), null, n1_2.f(m_2.c, 0.0f, 1, null), null, i_2.a.b(), 0.0f, null, composer, d_2.g | 25008, 104);
        if (t_2.k()) {
            t_2.n();
        }
    }
}
