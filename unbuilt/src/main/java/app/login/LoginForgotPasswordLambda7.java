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

final class LoginForgotPasswordLambda7 implements p_2 {
    public static final LoginForgotPasswordLambda7 INSTANCE = new LoginForgotPasswordLambda7();

    LoginForgotPasswordLambda7() {
    }

    public final void content(r_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            // Key -349588576 must match lambda7 in LoginForgotPasswordSingletons. Opening and
            // closing stay paired because both depend on t_2.k().
            t_2.o(-349588576, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginForgotPasswordActivityKt.lambda-7.<anonymous> (LoginForgotPasswordActivity.kt:458)");
        }
        // Shows resetExtraFieldHint at size 14 with the same color value and trailing arguments as
        // lambdas 1, 3 and 5.
        Z2_2.j(g_2.a(ResourceIds2.resetExtraFieldHint, composer, 0), null, y0_2.d(4284901000L), null, x_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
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
