package app.obrorio;

import E.V0_2;

import G.e_2;

import G0.y0_2;

import app.resources.ResourceIds2;

import b0.Z2_2;

import c1.g_2;

import f0.r_2;
import f0.t_2;

import ma.C_2;

import t1.h_2;
import t1.x_2;

import y0.m_2;

/**
 * Content of one list item showing the recharge tip. It is held once in
 * ObroRioActivityComposables.
 */
final class ObroRioItemLambda implements Ba.q_2 {
    public static final ObroRioItemLambda instance = new ObroRioItemLambda();

    public final void drawContent(e_2 item, r_2 composer, int changed) {
        Ca.q_2.h(item, "$this$item");
        // 17 covers bits 0 and 4. Skip when bit 4 is set, bit 0 is clear and the composer allows
        // skipping. item is only null-checked and never read.
        if ((changed & 17) == 16 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(1400276926, changed, -1, "com.example.app.ui.obrorio.ComposableSingletons$ObroRioActivityKt.lambda-1.<anonymous> (ObroRioActivity.kt:280)");
        }
        String text = g_2.a(ResourceIds2.recharge_reward_tip, composer, 0);
        long color = y0_2.d(4294933130L);
        long fontSize = x_2.f(13);
        m_2.a_2 companion = m_2.c;
        float padding = 16;
        // Padding is 16 dp at both sides and 12 dp below. The 2 leaves the top padding at its
        // default.
        Z2_2.j(text, V0_2.v(companion, h_2.g(padding), 0.0f, h_2.g(padding), h_2.g(12), 2, null), color, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        drawContent((e_2) scope, (r_2) composer, ((Number) changed).intValue());
        return C_2.a;
    }
}
