package app.dynamics.components;

import Ba.q_2;

import E.k1_2;

import app.colors.ColorPalette;
import app.resources.StringIds;

import b0.Z2_2;

import c1.g_2;

import f0.r_2;
import f0.t_2;

import ma.C_2;

final class DynamicComponentsLambda2 implements q_2 {

    public static final DynamicComponentsLambda2 INSTANCE = new DynamicComponentsLambda2();


    public final void content(k1_2 TextButton, r_2 composer, int i) {
        Ca.q_2.h(TextButton, "$this$TextButton");
        // The body is skipped only when flag 16 is set, bit 1 is clear and composer.t() is true.
        // Otherwise it draws every time.
        if ((i & 17) == 16 && composer.t()) {
            composer.C();
            return;
        }
        // Keep t_2.o and t_2.n under the same t_2.k() check so they stay paired. The key
        // 2052598334 must match the singleton's.
        if (t_2.k()) {
            t_2.o(2052598334, i, -1, "com.jalvivo.uniya.shequ.publish.component.ComposableSingletons$DynamicComponentsKt.lambda-2.<anonymous> (DynamicComponents.kt:917)");
        }
        Z2_2.j(g_2.a(StringIds.dynamicSecondaryAction, composer, 0), null, ColorPalette.getPrimaryTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-Number third argument throws ClassCastException here.
        content((k1_2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return C_2.a;
    }
}
