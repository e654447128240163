package composables;

import Ba.p_2;

import G0.y0_2;

import b0.Z2_2;

import c1.g_2;

import f0.r_2;
import f0.t_2;

import ma.C_2;

import app.resources.ResourceIds2;

import t1.x_2;

/* compiled from: ReportActivity.kt */
final class ReportLambda1 implements p_2 {
    public static final ReportLambda1 INSTANCE = new ReportLambda1();

    public final void Content(r_2 composer, int changed) {
        // This two-argument form tests bits 1 and 2: changed 2 gives 2 and defers to composer.t(),
        // while 3 runs the body.
        if ((changed & 3) != 2 || !composer.t()) {
            if (t_2.k()) {
                t_2.o(-712355109, changed, -1, "com.example.socialapp.shequ.publish.ComposableSingletons$ReportActivityKt.lambda-1.<anonymous> (ReportActivity.kt:283)");
            }
            // A fixed literal sits where the detail hints pass ColorPalette.getSwatchd(), so
            // palette changes do not reach this text.
            long text_hint = y0_2.d(4289374890L);
            String text = g_2.a(ResourceIds2.reportHint, composer, 0);
            long fontSize = x_2.f(14);
            Z2_2.j(text, null, text_hint, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            if (t_2.k()) {
                t_2.n();
                return;
            }
            return;
        }
        composer.C();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((r_2) obj, ((Number) obj2).intValue());
        return C_2.a;
    }
}
