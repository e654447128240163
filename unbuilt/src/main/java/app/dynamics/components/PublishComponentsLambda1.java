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

final class PublishComponentsLambda1 implements p_2 {

    public static final PublishComponentsLambda1 INSTANCE = new PublishComponentsLambda1();


    public final void content(r_2 composer, int i) {
        // The body is skipped only for bit 1 set, bit 0 clear and composer.t() true.
        if ((i & 3) == 2 && composer.t()) {
            composer.C();
            return;
        }
        // t_2.o and t_2.n share one guard so they stay paired. The key must match the singleton's.
        if (t_2.k()) {
            t_2.o(-1969305962, i, -1, "com.jalvivo.uniya.shequ.publish.component.ComposableSingletons$PublishComponentsKt.lambda-1.<anonymous> (PublishComponents.kt:127)");
        }
        Z2_2.j(g_2.a(StringIds.publishLabel, composer, 0), null, ColorPalette.getSecondaryTextColor(), null, x_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A non-Number second argument throws ClassCastException.
        content((r_2) obj, ((Number) obj2).intValue());
        return C_2.a;
    }
}
