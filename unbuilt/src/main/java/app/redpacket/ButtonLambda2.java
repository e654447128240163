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
 * Label for the second butler dialog button. Its layout matches the first button's, with a
 * different string resource. Key 1676718772 must stay equal to lambda2's key in
 * ButlerDialogLambdas.
 */
final class ButtonLambda2 implements q_2 {
    public static final ButtonLambda2 INSTANCE = new ButtonLambda2();

    public final void Content(k1_2 Button, r_2 composer, int changed) {
        Ca.q_2.h(Button, "$this$Button");
        // Nothing changed and the composer may skip this group
        if ((changed & 0x11) == 16 && composer.t()) {
            composer.C();
            return;
        }
        if (f0.t_2.k()) {
            f0.t_2.o(1676718772, changed, -1,
                    "com.example.app.widget.compose.ComposableSingletons$ButlerDialogKt.lambda-2.<anonymous> (ButlerDialog.kt:209)");
        }
        Z2_2.j(g_2.a(StringRes.butlerDialogSecondButton, composer, 0), null, 0L, null, x_2.f(16), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1597440, 0, 262062);
        if (f0.t_2.k()) {
            f0.t_2.n();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The third argument is unboxed through Number, so it must be non-null and numeric.
        Content((k1_2) o, (r_2) o1, ((Number) o2).intValue());
        return C_2.a;
    }
}
