package app.dynamics.components;

import Ba.p_2;

import app.colors.ColorPalette;
import app.resources.StringIds;

import t1.x_2;

import c1.g_2;

import f0.r_2;
import f0.t_2;

import b0.Z2_2;

import ma.C_2;

final class DynamicComponentsLambda3 implements p_2 {

    public static final DynamicComponentsLambda3 INSTANCE = new DynamicComponentsLambda3();


    public final void content(r_2 composer, int i) {
        // Skipping needs bit 1 set, bit 0 clear and composer.t() true. Every other flag value
        // draws the text.
        if ((i & 3) == 2 && composer.t()) {
            composer.C();
            return;
        }
        // The key 527417592 must match the singleton's, and t_2.n is guarded exactly like t_2.o.
        if (t_2.k()) {
            t_2.o(527417592, i, -1, "com.jalvivo.uniya.shequ.publish.component.ComposableSingletons$DynamicComponentsKt.lambda-3.<anonymous> (DynamicComponents.kt:909)");
        }
        Z2_2.j(g_2.a(StringIds.dynamicTitle, composer, 0), null, ColorPalette.getPrimaryTextColor(), null, x_2.f(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number, or the cast throws ClassCastException.
        content((r_2) obj, ((Number) obj2).intValue());
        return C_2.a;
    }
}
