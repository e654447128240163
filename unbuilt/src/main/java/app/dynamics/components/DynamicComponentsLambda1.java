package app.dynamics.components;

import Ba.q_2;

import E.k1_2;

import G0.y0_2;

import app.resources.StringIds;

import b0.Z2_2;

import c1.g_2;

import f0.r_2;
import f0.t_2;

import ma.C_2;

final class DynamicComponentsLambda1 implements q_2 {

    public static final DynamicComponentsLambda1 INSTANCE = new DynamicComponentsLambda1();


    public final void content(k1_2 TextButton, r_2 composer, int i) {
        Ca.q_2.h(TextButton, "$this$TextButton");
        // Skipping needs flag 16 set, bit 1 clear and composer.t() true. Any other combination
        // always draws.
        if ((i & 17) == 16 && composer.t()) {
            composer.C();
            return;
        }
        // t_2.o and t_2.n share the t_2.k() check, so each o is paired with an n. The key
        // 1714310784 must match the singleton's.
        if (t_2.k()) {
            t_2.o(1714310784, i, -1, "com.jalvivo.uniya.shequ.publish.component.ComposableSingletons$DynamicComponentsKt.lambda-1.<anonymous> (DynamicComponents.kt:912)");
        }
        Z2_2.j(g_2.a(StringIds.dynamicPrimaryAction, composer, 0), null, y0_2.d(4294924890L), null, 0L, null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074);
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number, or the cast throws ClassCastException.
        content((k1_2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return C_2.a;
    }
}
