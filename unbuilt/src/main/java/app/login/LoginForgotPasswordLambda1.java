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

final class LoginForgotPasswordLambda1 implements p_2 {
    public static final LoginForgotPasswordLambda1 INSTANCE = new LoginForgotPasswordLambda1();

    LoginForgotPasswordLambda1() {
    }

    public final void content(r_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            // Key 2016150247 must match lambda1 in LoginForgotPasswordSingletons. The t_2.n call
            // below closes the section under the same check.
            t_2.o(2016150247, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginForgotPasswordActivityKt.lambda-1.<anonymous> (LoginForgotPasswordActivity.kt:267)");
        }
        // Shows a hint at size 14 with the color value shared by lambdas 3, 5 and 7. That value
        // differs from the email screen's hint color.
        Z2_2.j(g_2.a(ResourceIds2.primaryFieldHint, composer, 0), null, y0_2.d(4284901000L), null, x_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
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
