package app.skill;

import Ba.a_2;

import G0.w0_2;

import V0.P_2;
import V0.i_2;

import androidx.compose.ui.window.m_2;

import app.dialog.DialogComposable;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import b0.Z2_2;

import f0.H1_2;
import f0.N2_2;
import f0.e2_2;

import t1.h_2;

import y.q0_2;

/**
 * Class for show skill state.
 */
public abstract class SkillResultDialog {

    public static void showDialog(final String title, final String message, final a_2 onDismiss, f0.r_2 composer, final int flags) {
        int flags2;
        Ca.q_2.h(title, "title");
        Ca.q_2.h(message, "message");
        Ca.q_2.h(onDismiss, "onDismiss");
        f0.r_2 restartComposer = composer.q(1203353968);
        // Each parameter has its own change bits: title uses mask 6 (4 means changed, 2
        // unchanged), message mask 48 (32 or 16), onDismiss mask 384 (256 or 128).
        if ((flags & 6) == 0) {
            flags2 = (restartComposer.V(title) ? 4 : 2) | flags;
        } else {
            flags2 = flags;
        }
        if ((flags & 48) == 0) {
            flags2 |= restartComposer.V(message) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags2 |= restartComposer.l(onDismiss) ? 256 : 128;
        }
        // 147 is 1+2+16+128 and 146 is 2+16+128. The body is skipped only when all three arguments
        // are unchanged, bit 0 is clear and the composer allows skipping.
        if ((flags2 & 147) != 146 || !restartComposer.t()) {
            if (f0.t_2.k()) {
                // The group key passed here must be the same 1203353968 that opened the group
                // above.
                f0.t_2.o(1203353968, flags2, -1, "com.jalvivo.uniya.ui.skill.SkillResultDialog (SkillResultDialog.kt:40)");
            }
            // (flags2 >> 6) & 14 moves onDismiss's bits into the first argument slot, e.g. 256 >>
            // 6 = 4. 432 supplies fixed bits for the other two arguments.
            DialogComposable.showComposable(onDismiss, new m_2(true, false, false), r0.m_2.d(-1725061639, true, new Ba.p_2() {
                @Override
                public final ma.C_2 invoke(Object obj, Object obj2) {
                    a_2 voidCallback;
                    f0.r_2 composer2 = (f0.r_2) obj;
                    int changed = ((Number) obj2).intValue();
                    // The content lambda is skipped in the same way when its bits say nothing
                    // changed (value 2) and skipping is allowed.
                    if ((changed & 3) != 2 || !composer2.t()) {
                        if (f0.t_2.k()) {
                            f0.t_2.o(-1725061639, changed, -1, "com.jalvivo.uniya.ui.skill.SkillResultDialog.<anonymous> (SkillResultDialog.kt:49)");
                        }

                        y0.m_2.a_2 companion = y0.m_2.c;
                        // The dialog body is 320dp wide.
                        y0.m_2 boxModifier = E.n1_2.y(E.n1_2.u(companion, h_2.g(320)), null, false, 3, null);
                        y0.c_2.a_2 alignments = y0.c_2.a;
                        P_2 boxPolicy = E.m_2.i(alignments.o(), false);
                        int keyHash = Long.hashCode(f0.m_2.b(composer2, 0));
                        f0.E_2 localMap = composer2.I();
                        y0.m_2 materialized = y0.j_2.e(composer2, boxModifier);
                        X0.g_2.a_2 companion2 = X0.g_2.T;
                        voidCallback = companion2.b();
                        if (composer2.w() == null) {
                            f0.m_2.d();
                        }
                        composer2.s();
                        // While inserting, a new node is built from the factory. Otherwise the
                        // existing node is reused and only its properties are refreshed below.
                        if (composer2.n()) {
                            composer2.Z(voidCallback);
                        } else {
                            composer2.K();
                        }
                        f0.r_2 updater = N2_2.b(composer2);
                        N2_2.f(updater, boxPolicy, companion2.d());
                        N2_2.f(updater, localMap, companion2.f());
                        N2_2.f(updater, keyHash, companion2.c());
                        N2_2.d(updater, companion2.a());
                        N2_2.f(updater, materialized, companion2.e());
                        E.r_2 boxColumnsScope = E.s_2.a;
                        J0.d_2 background = c1.c_2.c(DrawableIds.skillResultBackground, composer2, 0);
                        i_2.a_2 contentScales = i_2.a;
                        i_2 backgroundScale = contentScales.b();
                        y0.m_2 backgroundModifier = boxColumnsScope.b(companion);
                        int painterFlags = J0.d_2.g;
                        // The background is emitted before the column, so the text and button draw
                        // on top of it.
                        q0_2.c(background, null, backgroundModifier, null, backgroundScale, 0.0F, null, composer2, painterFlags | 0x6030, 104);

                        y0.m_2 columnModifier = E.V0_2.v(E.n1_2.h(companion, 0.0F, 1, null), h_2.g(24), 0.0F, h_2.g(24), h_2.g(20), 2, null);
                        y0.c_2.b_2 horizontalAlignment = alignments.g();
                        P_2 columnPolicy = E.z_2.a(E.d_2.a.i(), horizontalAlignment, composer2, 48);
                        int keyHash2 = Long.hashCode(f0.m_2.b(composer2, 0));
                        f0.E_2 localMap2 = composer2.I();
                        y0.m_2 materialized2 = y0.j_2.e(composer2, columnModifier);
                        voidCallback = companion2.b();
                        if (composer2.w() == null) {
                            f0.m_2.d();
                        }
                        composer2.s();
                        if (composer2.n()) {
                            composer2.Z(voidCallback);
                        } else {
                            composer2.K();
                        }
                        f0.r_2 updater2 = N2_2.b(composer2);
                        N2_2.f(updater2, columnPolicy, companion2.d());
                        N2_2.f(updater2, localMap2, companion2.f());
                        N2_2.f(updater2, keyHash2, companion2.c());
                        N2_2.d(updater2, companion2.a());
                        N2_2.f(updater2, materialized2, companion2.e());

                        E.D_2 columnScopeInstance = E.D_2.a;
                        w0_2.a_2 colors = w0_2.b;
                        long titleColor = colors.g();
                        long titleSize = t1.x_2.f(17);
                        l1.r_2.a_2 fontWeights = l1.r_2.b;
                        l1.r_2 titleWeight = fontWeights.a();
                        s1.j_2.a_2 textAligns = s1.j_2.b;
                        int titleAlign = textAligns.a();
                        // The title is 17sp and sits in a full-width row 44dp high. A 30dp spacer
                        // separates it from the 16sp message, and a 20dp spacer follows the
                        // message.
                        Z2_2.j(title, E.n1_2.y(E.n1_2.i(E.n1_2.h(companion, 0.0F, 1, null), h_2.g(44)), alignments.i(), false, 2, null), titleColor, null, titleSize, null, titleWeight, null, 0L, null, s1.j_2.h(titleAlign), 0L, 0, false, 0, 0, null, null, composer2, 1597872, 0, 261032);

                        E.q1_2.a(E.n1_2.i(companion, h_2.g(30)), composer2, 6);
                        long messageColor = colors.g();
                        long messageSize = t1.x_2.f(16);
                        l1.r_2 messageWeight = fontWeights.a();
                        int messageAlign = textAligns.a();
                        Z2_2.j(message, E.n1_2.y(E.n1_2.h(companion, 0.0F, 1, null), null, false, 3, null), messageColor, null, messageSize, null, messageWeight, null, 0L, null, s1.j_2.h(messageAlign), 0L, 0, false, 0, 0, null, null, composer2, 1597872, 0, 261032);
                        E.q1_2.a(E.n1_2.i(companion, h_2.g(20)), composer2, 6);

                        y0.c_2 buttonAlignment = alignments.e();
                        // The whole 120x33dp button area is clickable and calls onDismiss. No
                        // other control closes the dialog.
                        y0.m_2 buttonModifier = y.H_2.q(E.n1_2.i(E.n1_2.u(companion, h_2.g(120)), h_2.g(33)), false, null, null, null, onDismiss, 15, null);
                        P_2 buttonPolicy = E.m_2.i(buttonAlignment, false);
                        int keyHash3 = Long.hashCode(f0.m_2.b(composer2, 0));
                        f0.E_2 localMap3 = composer2.I();
                        y0.m_2 materialized3 = y0.j_2.e(composer2, buttonModifier);
                        voidCallback = companion2.b();
                        if (composer2.w() == null) {
                            f0.m_2.d();
                        }
                        composer2.s();
                        if (composer2.n()) {
                            composer2.Z(voidCallback);
                        } else {
                            composer2.K();
                        }
                        f0.r_2 updater3 = N2_2.b(composer2);
                        N2_2.f(updater3, buttonPolicy, companion2.d());
                        N2_2.f(updater3, localMap3, companion2.f());
                        N2_2.f(updater3, keyHash3, companion2.c());
                        N2_2.d(updater3, companion2.a());
                        N2_2.f(updater3, materialized3, companion2.e());

                        J0.d_2 buttonBackground = c1.c_2.c(DrawableIds.skillResultButton, composer2, 0);
                        i_2 buttonScale = contentScales.b();
                        // The button image fills its Box, and the 14sp confirm label is drawn over
                        // it.
                        q0_2.c(buttonBackground, null, E.n1_2.f(companion, 0.0F, 1, null), null, buttonScale, 0.0F, null, composer2, painterFlags | 0x61b0, 104);
                        Z2_2.j(c1.g_2.a(ResourceIds2.skillResultConfirm, composer2, 0), null, colors.g(), null, t1.x_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);

                        // These three closes match the button Box, the Column and the outer Box
                        // opened above, innermost first. Adding or removing a node without a
                        // matching close unbalances the composer.
                        composer2.T();
                        composer2.T();
                        composer2.T();
                        if (f0.t_2.k()) {
                            f0.t_2.n();
                        }
                    } else {
                        composer2.C();
                    }
                    return ma.C_2.a;
                }
            }, restartComposer, 54), restartComposer, (flags2 >> 6) & 14 | 432, 0);
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        } else {
            restartComposer.C();
        }
        // When this scope is invalidated by itself, it re-enters through showDialogWithFlags with
        // the caller's original flags and arguments.
        e2_2 restartScope = restartComposer.y();
        if (restartScope != null) {
            restartScope.a(new Ba.p_2() {
                @Override
                public final ma.C_2 invoke(Object obj, Object obj2) {
                    return SkillResultDialog.showDialogWithFlags(title, message, onDismiss, flags, (f0.r_2) obj, ((Number) obj2).intValue());
                }
            });
        }
    }

    // Re-runs the dialog with the caller's flags when its scope recomposes
    private static ma.C_2 showDialogWithFlags(String title, String message, a_2 onDismiss, int flags, f0.r_2 composer, int changed) {
        // The low bit is ORed into the caller's flags before H1_2.a; the 147/146 test above reads
        // that bit.
        showDialog(title, message, onDismiss, composer, H1_2.a(flags | 1));
        return ma.C_2.a;
    }
}
