package app.redpacket;

import Ba.q_2;

import E.k1_2;

import b0.Z2_2;

import c1.g_2;

import f0.r_2;

import ma.C_2;

import resources.StringRes;

import t1.x_2;

/**
 * Label for the first butler dialog button. Only the string resource and the size value differ
 * between the four button lambdas. Key 79416907 must stay equal to lambda1's key.
 */
final class ButtonLambda1 implements q_2 {
    public static final ButtonLambda1 INSTANCE = new ButtonLambda1();

    public final void Content(k1_2 Button, r_2 composer, int changed) {
        Ca.q_2.h(Button, "$this$Button");
        // Nothing changed and the composer may skip this group
        if ((changed & 0x11) == 16 && composer.t()) {
            composer.C();
            return;
        }
        if (f0.t_2.k()) {
            f0.t_2.o(79416907, changed, -1,
                    "com.example.app.widget.compose.ComposableSingletons$ButlerDialogKt.lambda-1.<anonymous> (ButlerDialog.kt:190)");
        }
        Z2_2.j(g_2.a(StringRes.butlerDialogFirstButton, composer, 0), null, 0L, null, x_2.f(16), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1597440, 0, 262062);
        if (f0.t_2.k()) {
            f0.t_2.n();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // A null third argument throws NullPointerException, and one that is not a Number throws
        // ClassCastException.
        Content((k1_2) o, (r_2) o1, ((Number) o2).intValue());
        return C_2.a;
    }
}
