package zalritec;

import Ba.a_2;
import Ba.p_2;

import E.n1_2;
import E.s_2;

import G0.y0_2;

import V0.P_2;

import X0.g_2;

import b0.Z2_2;

import f0.E_2;
import f0.N2_2;
import f0.t_2;

import ma.C_2;

import t1.x_2;

import y0.c_2;

/**
 * Content lambda for the intro text field. It holds the intro and placeholder it was built with.
 */
final class PlaceholderContent implements Ba.q_2 {
    final String intro;
    final String placeholder;

    PlaceholderContent(String intro, String placeholder) {
        this.intro = intro;
        this.placeholder = placeholder;
    }

    // Wraps the text field and shows the placeholder while the intro is empty.
    public final void drawPlaceholderContent(
            p_2 inner,
            f0.r_2 composer,
            int changed
    ) {
        Ca.q_2.h(inner, "inner");
        // inner's slot is worked out only when the caller left it empty: 4 or 2 from
        // composer.l(inner).
        if ((changed & 6) == 0) {
            changed |= composer.l(inner) ? 4 : 2;
        }
        // Mask 19 covers bit 0, inner's low bit 2 and bit 16. The skip branch needs 2 and 16 set
        // and bit 0 clear.
        if ((changed & 19) == 18 && composer.t()) {
            composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(1943230233, changed, -1, "com.jalvivo.uniya.ui.jiazu.compose.dialog.ZalriTecDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZalriTecDialog.kt:76)");
            }
            y0.m_2 fillModifier = n1_2.f(y0.m_2.c, 0.0F, 1, null);
            CharSequence introValue = intro;
            String placeholderValue = placeholder;
            P_2 policy = E.m_2.i(c_2.a.o(), false);
            int hashCode = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 locals = composer.I();
            y0.m_2 composedModifier = y0.j_2.e(composer, fillModifier);

            g_2.a_2 node = g_2.T;
            a_2 factory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(factory);
            } else {
                composer.K();
            }

            f0.r_2 updater = N2_2.b(composer);
            N2_2.f(updater, policy, node.d());
            N2_2.f(updater, locals, node.f());
            N2_2.f(updater, hashCode, node.c());
            N2_2.d(updater, node.a());
            N2_2.f(updater, composedModifier, node.e());
            s_2 boxScope = s_2.a;
            composer.W(-612564204);
            // The placeholder is drawn only for an empty intro. A single space already hides it.
            if (introValue.length() == 0) {
                Z2_2.j(placeholderValue, null, y0_2.d(4287004316L), null, x_2.d(15.55), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            }
            composer.L();
            // Only inner's slot (mask 14) is passed on. inner is invoked after the placeholder,
            // inside the same box.
            inner.invoke(composer, changed & 14);
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawPlaceholderContent((p_2) obj, (f0.r_2) obj2, ((Number) obj3).intValue());
        return C_2.a;
    }
}
