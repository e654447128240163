package app.login;

import Ba.p_2;

import E.n1_2;

import G0.y0_2;

import app.resources.DrawableRes;

import J0.d_2;

import b0.i0_2;

import c1.c_2;

import f0.r_2;
import f0.t_2;

import t1.h_2;

import y0.m_2;

import ma.C_2;

final class LoginForgotPasswordLambda6 implements p_2 {
    public static final LoginForgotPasswordLambda6 INSTANCE = new LoginForgotPasswordLambda6();

    LoginForgotPasswordLambda6() {
    }

    public final void content(r_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(-1050448258, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginForgotPasswordActivityKt.lambda-6.<anonymous> (LoginForgotPasswordActivity.kt:393)");
        }
        // Draws primaryFieldIcon at size 20 with the color value shared by lambdas 2, 4 and 8.
        // Lambda 8 loads this same drawable.
        d_2 icon = c_2.c(DrawableRes.primaryFieldIcon, composer, 0);
        long breakthroughColor = y0_2.d(4287137962L);
        i0_2.c(icon, null, n1_2.q(m_2.c, h_2.g(20)), breakthroughColor, composer, d_2.g | 3504, 0);
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast requires an r_2 and a Number; any other type throws ClassCastException. The
        // result is always C_2.a.
        content((r_2) obj, ((Number) obj2).intValue());
        return C_2.a;
    }
}
