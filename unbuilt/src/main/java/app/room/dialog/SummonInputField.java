package app.room.dialog;

import Ba.p_2;
import Ba.q_2;

import E.V0_2;
import E.n1_2;

import G0.y0_2;

import V0.P_2;

import X0.g_2;

import b0.Z2_2;

import f0.N2_2;
import f0.b1_2;
import f0.r_2;
import f0.t_2;

import ma.C_2;

import resources.StringIds;

import t1.h_2;
import t1.x_2;

import y0.j_2;
import y0.m_2;

/**
 * Decoration for the summon input. It shows a hint while the text is empty, the inner field
 * itself, and a length counter at the bottom of the box.
 */
final class SummonInputField implements q_2 {
    final int maxLength;
    final b1_2 textState;

    SummonInputField(int maxLength, b1_2 textState) {
        this.maxLength = maxLength;
        this.textState = textState;
    }

    public final void decorate(p_2 innerTextField, r_2 composer, int changed) {
        Ca.q_2.h(innerTextField, "innerTextField");
        // Only the inner-field slot (mask 6) is computed here; the other flag bits come from the
        // caller.
        if ((changed & 6) == 0) {
            changed |= composer.l(innerTextField) ? 4 : 2;
        }
        if ((changed & 0x13) == 18 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(772336879, changed, -1,
                    "com.example.app.ui.room.compose.dialog.WorldSummonDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WorldSummonDialog.kt:160)");
        }
        m_2.a_2 modifier = m_2.c;
        m_2 boxModifier = n1_2.f(modifier, 0.0F, 1, null);
        int limit = maxLength;
        b1_2 state = textState;
        y0.c_2.a_2 alignment = y0.c_2.a;
        P_2 boxPolicy = E.m_2.i(alignment.o(), false);
        int compositeKey = Long.hashCode(f0.m_2.b(composer, 0));
        f0.E_2 locals = composer.I();
        m_2 materialized = j_2.e(composer, boxModifier);
        g_2.a_2 node = g_2.T;
        Ba.a_2 factory = node.b();
        if (composer.w() == null) {
            f0.m_2.d();
        }
        composer.s();
        if (composer.n()) {
            composer.Z(factory);
        } else {
            composer.K();
        }
        r_2 updater = N2_2.b(composer);
        N2_2.f(updater, boxPolicy, node.d());
        N2_2.f(updater, locals, node.f());
        N2_2.f(updater, compositeKey, node.c());
        N2_2.d(updater, node.a());
        N2_2.f(updater, materialized, node.e());
        E.r_2 boxScope = E.s_2.a;
        composer.W(-385246540);
        // The hint appears only at length 0. Typing a single character hides it.
        if (WorldSummonDialog.readText(state).length() == 0) {
            Z2_2.j(c1.g_2.a(StringIds.input_hint, composer, 0), null, y0_2.d(4287466893L), null, x_2.f(15), null,
                    null, null, 0L, null, null, x_2.f(20), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
        }
        composer.L();
        // The inner field receives only its own slot bits.
        innerTextField.invoke(composer, changed & 0xe);
        // For example, 12 typed characters with a limit of 150 produce "12/150". Because the edit
        // filter rejects longer text, the count never exceeds the limit.
        String counter = WorldSummonDialog.readText(state).length() + "/" + limit;
        long counterSize = x_2.f(12);
        long counterColor = y0_2.d(4287466893L);
        Z2_2.j(counter, V0_2.v(boxScope.a(modifier, alignment.c()), 0.0F, h_2.g(4), 0.0F, 0.0F, 13, null),
                counterColor, null, counterSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 24960, 0, 262120);
        composer.T();
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object textField, Object composerArg, Object changedArg) {
        decorate((p_2) textField, (r_2) composerArg, ((Number) changedArg).intValue());
        return C_2.a;
    }
}
