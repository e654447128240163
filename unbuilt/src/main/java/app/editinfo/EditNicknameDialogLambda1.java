package app.editinfo;

import Ba.a_2;
import Ba.p_2;
import Ba.q_2;

import E.n1_2;
import E.s_2;

import V0.P_2;

import X0.g_2;

import f0.E_2;
import f0.N2_2;
import f0.r_2;
import f0.t_2;

import y0.c_2;
import y0.j_2;
import y0.m_2;

import ma.C_2;

final class EditNicknameDialogLambda1 implements q_2 {

    public static final EditNicknameDialogLambda1 INSTANCE = new EditNicknameDialogLambda1();


    public final void content(p_2 innerTextField, r_2 composer, int i) {
        Ca.q_2.h(innerTextField, "innerTextField");
        // If bits 1 and 2 are both 0, they are filled from composer.l: 4 when it returns true, 2
        // otherwise.
        if ((i & 6) == 0) {
            i |= composer.l(innerTextField) ? 4 : 2;
        }
        // Example: i = 16 with composer.l false becomes 18, and 19 & 18 = 18, so the body is
        // skipped if composer.t() holds. With l true, i = 20 never skips.
        if ((19 & i) == 18 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(172850270, i, -1, "com.jalvivo.uniya.ui.user.editInfo.dialog.ComposableSingletons$EditNicknameDialogKt.lambda-1.<anonymous> (EditNicknameDialog.kt:102)");
        }
        P_2 measurePolicy = E.m_2.i(c_2.a.o(), false);
        int hashCode = Long.hashCode(f0.m_2.b(composer, 0));
        E_2 applier = composer.I();
        m_2 modifier2 = j_2.e(composer, n1_2.f(m_2.c, 0.0f, 1, null));
        g_2.a_2 companion = g_2.T;
        a_2 factory = companion.b();
        if (composer.w() == null) {
            f0.m_2.d();
        }
        // composer.s() opens what composer.T() closes after the inner field. Keep them paired on
        // every path past this point.
        composer.s();
        if (composer.n()) {
            composer.Z(factory);
        } else {
            composer.K();
        }
        r_2 composer2 = N2_2.b(composer);
        N2_2.f(composer2, measurePolicy, companion.d());
        N2_2.f(composer2, applier, companion.f());
        N2_2.f(composer2, hashCode, companion.c());
        N2_2.d(composer2, companion.a());
        N2_2.f(composer2, modifier2, companion.e());
        s_2 scope = s_2.a;
        // Only the bits under mask 14 are forwarded to innerTextField.
        innerTextField.invoke(composer, Integer.valueOf(i & 14));
        composer.T();
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((p_2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return C_2.a;
    }
}
