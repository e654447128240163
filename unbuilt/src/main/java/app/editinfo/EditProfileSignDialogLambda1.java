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

/**
 * The body matches EditNicknameDialogLambda1 except for the key and trace text, so changes to one
 * usually belong in both.
 */
final class EditProfileSignDialogLambda1 implements q_2 {

    public static final EditProfileSignDialogLambda1 INSTANCE = new EditProfileSignDialogLambda1();


    public final void content(p_2 innerTextField, r_2 composer, int i) {
        Ca.q_2.h(innerTextField, "innerTextField");
        // Bits 1 and 2 start empty only when the caller left them unset. They then become 4 if
        // composer.l returns true, else 2.
        if ((i & 6) == 0) {
            i |= composer.l(innerTextField) ? 4 : 2;
        }
        // Example: i = 16 and l false gives 18, and 19 & 18 = 18, so a true composer.t() skips.
        // With l true, i = 20 always draws.
        if ((19 & i) == 18 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(-1868891540, i, -1, "com.jalvivo.uniya.ui.user.editInfo.dialog.ComposableSingletons$EditProfileSignDialogKt.lambda-1.<anonymous> (EditProfileSignDialog.kt:102)");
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
        // composer.s() must be closed by composer.T() below. The five N2_2 calls and
        // innerTextField run between them.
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
        // Mask 14 forwards only bits 1 to 3 of i to innerTextField.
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
