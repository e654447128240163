package app.login;

import Ba.p_2;

import G0.y0_2;

import app.resources.ResourceIds2;

import b0.Z2_2;

import c1.g_2;

import f0.r_2;
import f0.t_2;

import t1.x_2;

import ma.C_2;

final class LoginEmailLambda1 implements p_2 {
    public static final LoginEmailLambda1 INSTANCE = new LoginEmailLambda1();

    LoginEmailLambda1() {
    }

    public final void content(r_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.t()) {
            composer.C();
            return;
        }
        // The section opened here is closed by t_2.n below under the same t_2.k() check, so the
        // two stay paired. The key must equal lambda1's key in LoginEmailSingletons.
        if (t_2.k()) {
            t_2.o(-903723357, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginEmailActivityKt.lambda-1.<anonymous> (LoginEmailActivity.kt:622)");
        }
        // Shows hint text at size 14. The color value and trailing integer arguments match lambdas
        // 3 and 5.
        Z2_2.j(g_2.a(ResourceIds2.primaryFieldHint, composer, 0), null, y0_2.d(4286545807L), null, x_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((r_2) obj, ((Number) obj2).intValue());
        return C_2.a;
    }
}
