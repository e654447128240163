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

final class LoginEmailLambda3 implements p_2 {
    public static final LoginEmailLambda3 INSTANCE = new LoginEmailLambda3();

    LoginEmailLambda3() {
    }

    public final void content(r_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            // Key 111801662 must match lambda3 in LoginEmailSingletons. The t_2.n call below sits
            // under the same check, so opening and closing stay paired.
            t_2.o(111801662, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginEmailActivityKt.lambda-3.<anonymous> (LoginEmailActivity.kt:678)");
        }
        // Uses the same style as lambdas 1 and 5; only the hint resource differs.
        Z2_2.j(g_2.a(ResourceIds2.emailFieldHint, composer, 0), null, y0_2.d(4286545807L), null, x_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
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
