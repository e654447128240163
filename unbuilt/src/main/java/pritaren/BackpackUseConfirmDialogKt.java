package pritaren;

import Ba.a_2;

import C.k_2;
import C.l_2;

import E.D_2;
import E.V0_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G0.w0_2;

import J0.d_2;

import V0.P_2;
import V0.i_2;

import app.colors.ColorPalette;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import b0.Z2_2;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import ma.C_2;

import t1.h_2;

import y.H_2;
import y.q0_2;

import y0.c_2;
import y0.j_2;
import y0.m_2;

public abstract class BackpackUseConfirmDialogKt {

    /**
     * Draws one dialog button: the image stretched by n1_2.f behind a single line of label text,
     * with onClick fired from the clickable. $default bits 1, 2 and 4 mark label, onClick and
     * modifier as omitted; only the modifier gets a substitute value.
     */
    private static final void BackpackUseConfirmButton(String label, a_2 onClick, m_2 modifier, r_2 $composer, int $changed, int $default) {
        // $dirty gives each parameter three bits: label in mask 6 (2 or 4), onClick in 48 (16 or
        // 32), modifier in 384 (128 or 256).
        int $dirty = $changed;
        r_2 $composer2 = $composer.q(149771127);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.V(label) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.l(onClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.V(modifier) ? 256 : 128;
        }
        m_2 modifier2 = modifier;
        // 147 is 1+2+16+128 and 146 is 2+16+128, so this branch needs bit 1 clear and the lower of
        // the two flags set for every parameter.
        if (($dirty & 147) == 146 && $composer2.t()) {
            $composer2.C();
        } else {
            if (modifierDefault != 0) {
                modifier2 = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(149771127, $dirty, -1, "com.example.app.ui.shop.dialog.BackpackUseConfirmButton (BackpackUseConfirmDialog.kt:137)");
            }
            m_2 sizedModifier = n1_2.i(modifier2, h_2.g(40));
            $composer2.W(-846028887);
            Object interactionValue = $composer2.f();
            r_2.a_2 composerCompanion = r_2.a;
            if (interactionValue == composerCompanion.a()) {
                interactionValue = k_2.a();
                $composer2.M(interactionValue);
            }
            l_2 interactionSource = (l_2) interactionValue;
            $composer2.L();
            $composer2.W(-846026065);
            // 32 is the upper onClick flag. Only then, or on first use, is the lambda below
            // rebuilt; otherwise the stored lambda keeps calling the onClick it captured.
            boolean onClickChanged = ($dirty & 112) == 32;
            Object clickValue = $composer2.f();
            if (onClickChanged || clickValue == composerCompanion.a()) {
                clickValue = (a_2) () -> invokeClickAction(onClick);
                $composer2.M(clickValue);
            }
            a_2 clickAction = (a_2) clickValue;
            $composer2.L();
            m_2 clickableModifier = H_2.m(sizedModifier, interactionSource, null, false, null, null, clickAction, 28, null);
            P_2 measurePolicy = E.m_2.i(c_2.a.e(), false);
            // Long.hashCode folds the long to an int as the high 32 bits XOR the low 32 bits.
            int compositeKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 localMap = $composer2.I();
            m_2 materialized = j_2.e($composer2, clickableModifier);
            X0.g_2.a_2 nodeCompanion = X0.g_2.T;
            a_2 nodeFactory = nodeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(nodeFactory);
            } else {
                $composer2.K();
            }
            r_2 updater = N2_2.b($composer2);
            N2_2.f(updater, measurePolicy, nodeCompanion.d());
            N2_2.f(updater, localMap, nodeCompanion.f());
            N2_2.f(updater, compositeKeyHash, nodeCompanion.c());
            N2_2.d(updater, nodeCompanion.a());
            N2_2.f(updater, materialized, nodeCompanion.e());
            s_2 boxScope = s_2.a;
            q0_2.c(c1.c_2.c(DrawableRes.bg_use_confirm_button, $composer2, 0), null, n1_2.f(m_2.c, 0.0F, 1, null), null, i_2.a.b(), 0.0F, null, $composer2, d_2.g | 25008, 104);
            // ($dirty & 14) forwards the label's flags as the first-parameter bits of the text
            // call.
            Z2_2.j(label, null, ColorPalette.getTextColor(), null, t1.x_2.f(15), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer2, ($dirty & 14) | 1597824, 24576, 245674);
            // Closes the node opened by s() above. Every s() needs exactly one T().
            $composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 recomposeScope = $composer2.y();
        if (recomposeScope != null) {
            final m_2 modifier3 = modifier2;
            // modifier3 already has m_2.c in place of an omitted modifier. $default is passed
            // unchanged, so bit 4 applies the default again on the rerun.
            recomposeScope.a((composer, changed) -> rerunConfirmButton(label, onClick, modifier3, $changed, $default, (r_2) composer, (Integer) changed));
        }
    }

    /**
     * Full-screen backdrop whose click calls onDismiss, with a fixed panel holding title, message
     * and Cancel/confirm buttons. includesConfirmation picks the alternate message and action
     * texts.
     */
    public static final void BackpackUseConfirmDialog(boolean visible, boolean includesConfirmation, a_2 onDismiss, a_2 onConfirm, r_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        r_2 $composer2 = $composer.q(628436355);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.c(visible) ? 4 : 2) | $changed;
        }
        int includesConfirmationDefault = $default & 2;
        if (includesConfirmationDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.c(includesConfirmation) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.l(onDismiss) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.l(onConfirm) ? 2048 : 1024;
        }
        // 1171 is 1+2+16+128+1024 and 1170 is 2+16+128+1024. This is the same skip test as the
        // button, with a fourth parameter slot for onConfirm.
        if (($dirty & 1171) == 1170 && $composer2.t()) {
            $composer2.C();
        } else {
            if (includesConfirmationDefault != 0) {
                // An omitted includesConfirmation is always false here, whatever value was passed
                // in.
                includesConfirmation = false;
            }
            if (t_2.k()) {
                t_2.o(628436355, $dirty, -1, "com.example.app.ui.shop.dialog.BackpackUseConfirmDialog (BackpackUseConfirmDialog.kt:39)");
            }
            // Hidden dialogs emit nothing. They still register a rerun and return early, so the
            // block at the end of this method is never reached on this path.
            if (!visible) {
                if (t_2.k()) {
                    t_2.n();
                }
                e2_2 hiddenScope = $composer2.y();
                if (hiddenScope != null) {
                    final boolean includesConfirmation2 = includesConfirmation;
                    hiddenScope.a((composer, changed) -> rerunConfirmDialog(visible, includesConfirmation2, onDismiss, onConfirm, $changed, $default, (r_2) composer, (Integer) changed));
                    return;
                }
                return;
            }
            // Moves onDismiss's flags from mask 896 into the second-parameter slot, mask 112. For
            // example, 256 >> 3 = 32, the value the button's onClickChanged test looks for. Both
            // d.m_2.g and the Cancel button take onDismiss second.
            int dismissFlags = ($dirty >> 3) & 112;
            d.m_2.g(false, onDismiss, $composer2, dismissFlags, 1);
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 backdropModifier = y.j_2.d(n1_2.f(modifierCompanion, 0.0F, 1, null), w0_2.l(ColorPalette.getScrimColor(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
            $composer2.W(28030591);
            Object backdropInteractionValue = $composer2.f();
            r_2.a_2 composerCompanion = r_2.a;
            if (backdropInteractionValue == composerCompanion.a()) {
                backdropInteractionValue = k_2.a();
                $composer2.M(backdropInteractionValue);
            }
            l_2 backdropInteraction = (l_2) backdropInteractionValue;
            $composer2.L();
            $composer2.W(28033415);
            // 256 marks onDismiss as the upper flag, so the backdrop lambda is rebuilt for a new
            // onDismiss.
            boolean onDismissChanged = ($dirty & 896) == 256;
            Object dismissValue = $composer2.f();
            if (onDismissChanged || dismissValue == composerCompanion.a()) {
                dismissValue = (a_2) () -> invokeDismissAction(onDismiss);
                $composer2.M(dismissValue);
            }
            a_2 dismissAction = (a_2) dismissValue;
            $composer2.L();
            m_2 backdropClickable = H_2.m(backdropModifier, backdropInteraction, null, false, null, null, dismissAction, 28, null);
            c_2.a_2 alignmentCompanion = c_2.a;
            P_2 backdropPolicy = E.m_2.i(alignmentCompanion.e(), false);
            int backdropKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 backdropLocals = $composer2.I();
            m_2 backdropMaterialized = j_2.e($composer2, backdropClickable);
            X0.g_2.a_2 nodeCompanion = X0.g_2.T;
            a_2 backdropFactory = nodeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(backdropFactory);
            } else {
                $composer2.K();
            }
            r_2 backdropUpdater = N2_2.b($composer2);
            N2_2.f(backdropUpdater, backdropPolicy, nodeCompanion.d());
            N2_2.f(backdropUpdater, backdropLocals, nodeCompanion.f());
            N2_2.f(backdropUpdater, backdropKeyHash, nodeCompanion.c());
            N2_2.d(backdropUpdater, nodeCompanion.a());
            N2_2.f(backdropUpdater, backdropMaterialized, nodeCompanion.e());
            s_2 boxScope = s_2.a;
            m_2 panelModifier = n1_2.i(n1_2.u(modifierCompanion, h_2.g(288)), h_2.g(210));
            $composer2.W(1070722622);
            Object panelInteractionValue = $composer2.f();
            if (panelInteractionValue == composerCompanion.a()) {
                panelInteractionValue = k_2.a();
                $composer2.M(panelInteractionValue);
            }
            l_2 panelInteraction = (l_2) panelInteractionValue;
            $composer2.L();
            // Unlike the two lambdas above, this one depends on no parameter, so it is built once
            // and reused.
            $composer2.W(1070725689);
            Object panelClickValue = $composer2.f();
            if (panelClickValue == composerCompanion.a()) {
                // The panel swallows its own clicks so they don't reach the backdrop's dismiss handler.
                panelClickValue = (a_2) () -> noOp();
                $composer2.M(panelClickValue);
            }
            a_2 panelClick = (a_2) panelClickValue;
            $composer2.L();
            m_2 panelClickable = H_2.m(panelModifier, panelInteraction, null, false, null, null, panelClick, 28, null);
            P_2 panelPolicy = E.m_2.i(alignmentCompanion.e(), false);
            int panelKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 panelLocals = $composer2.I();
            m_2 panelMaterialized = j_2.e($composer2, panelClickable);
            a_2 panelFactory = nodeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(panelFactory);
            } else {
                $composer2.K();
            }
            r_2 panelUpdater = N2_2.b($composer2);
            N2_2.f(panelUpdater, panelPolicy, nodeCompanion.d());
            N2_2.f(panelUpdater, panelLocals, nodeCompanion.f());
            N2_2.f(panelUpdater, panelKeyHash, nodeCompanion.c());
            N2_2.d(panelUpdater, nodeCompanion.a());
            N2_2.f(panelUpdater, panelMaterialized, nodeCompanion.e());
            q0_2.c(c1.c_2.c(DrawableRes.bg_use_confirm_dialog, $composer2, 0), null, n1_2.f(modifierCompanion, 0.0F, 1, null), null, i_2.a.b(), 0.0F, null, $composer2, d_2.g | 25008, 104);
            m_2 contentModifier = V0_2.s(n1_2.f(modifierCompanion, 0.0F, 1, null), h_2.g(28), h_2.g(16));
            c_2.b_2 horizontalAlignment = alignmentCompanion.g();
            E.d_2 arrangement = E.d_2.a;
            P_2 columnPolicy = z_2.a(arrangement.i(), horizontalAlignment, $composer2, 48);
            int columnKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 columnLocals = $composer2.I();
            m_2 columnMaterialized = j_2.e($composer2, contentModifier);
            a_2 columnFactory = nodeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(columnFactory);
            } else {
                $composer2.K();
            }
            r_2 columnUpdater = N2_2.b($composer2);
            N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
            N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
            N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
            N2_2.d(columnUpdater, nodeCompanion.a());
            N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
            D_2 columnScope = D_2.a;
            Z2_2.j(c1.g_2.a(ResourceIds2.use_confirm_title, $composer2, 0), null, ColorPalette.getTextColor(), null, t1.x_2.f(18), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(24)), $composer2, 6);
            // includesConfirmation switches this message and the confirm label below. Keep the two
            // choices in step.
            Z2_2.j(c1.g_2.a(includesConfirmation ? ResourceIds2.use_confirm_message_alt : ResourceIds2.use_confirm_message, $composer2, 0), n1_2.h(modifierCompanion, 0.0F, 1, null), ColorPalette.getTextColor(), null, t1.x_2.f(15), null, null, null, 0L, null, s1.j_2.h(s1.j_2.b.a()), t1.x_2.f(22), 0, false, 0, 0, null, null, $composer2, 25008, 48, 259048);
            q1_2.a(E.C_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), $composer2, 0);
            m_2 buttonRowModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
            // 54 sets flags for both the arrangement and the alignment, which are passed here as
            // fixed values.
            P_2 rowPolicy = h1_2.b(arrangement.p(h_2.g(12)), alignmentCompanion.i(), $composer2, 54);
            int rowKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 rowLocals = $composer2.I();
            m_2 rowMaterialized = j_2.e($composer2, buttonRowModifier);
            a_2 rowFactory = nodeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(rowFactory);
            } else {
                $composer2.K();
            }
            r_2 rowUpdater = N2_2.b($composer2);
            N2_2.f(rowUpdater, rowPolicy, nodeCompanion.d());
            N2_2.f(rowUpdater, rowLocals, nodeCompanion.f());
            N2_2.f(rowUpdater, rowKeyHash, nodeCompanion.c());
            N2_2.d(rowUpdater, nodeCompanion.a());
            N2_2.f(rowUpdater, rowMaterialized, nodeCompanion.e());
            l1_2 rowScope = l1_2.a;
            // Both buttons pass 1.0F to k1_2.b in the same way. Changing only one makes the two
            // buttons unequal.
            BackpackUseConfirmButton(c1.g_2.a(ResourceIds2.use_confirm_cancel, $composer2, 0), onDismiss, k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), $composer2, dismissFlags, 0);
            // Moves onConfirm's flags from mask 7168 into slot 112. For example, 2048 >> 6 = 32.
            BackpackUseConfirmButton(c1.g_2.a(includesConfirmation ? ResourceIds2.use_confirm_action_alt : ResourceIds2.use_confirm_action, $composer2, 0), onConfirm, k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), $composer2, ($dirty >> 6) & 112, 0);
            // The four T() calls close row, column, panel and backdrop, innermost first. They
            // match the s() calls above one for one, and dropping or moving any of them breaks the
            // nesting.
            $composer2.T();
            $composer2.T();
            $composer2.T();
            $composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        // Only the visible path gets here. includesConfirmation3 holds the value after the default
        // is applied.
        e2_2 recomposeScope = $composer2.y();
        if (recomposeScope != null) {
            final boolean includesConfirmation3 = includesConfirmation;
            recomposeScope.a((composer, changed) -> recomposeConfirmDialog(visible, includesConfirmation3, onDismiss, onConfirm, $changed, $default, (r_2) composer, (Integer) changed));
        }
    }

    private static final C_2 invokeDismissAction(a_2 onDismiss) {
        onDismiss.invoke();
        return C_2.a;
    }

    private static final C_2 noOp() {
        return C_2.a;
    }

    private static final C_2 invokeClickAction(a_2 onClick) {
        onClick.invoke();
        return C_2.a;
    }

    private static final C_2 rerunConfirmButton(String label, a_2 onClick, m_2 modifier, int $changed, int $default, r_2 $composer, int unusedChanged) {
        // | 1 sets bit 1 before H1_2.a. The skip test at the top requires that bit to be clear in
        // $dirty. The trailing int parameter is never read.
        BackpackUseConfirmButton(label, onClick, modifier, $composer, H1_2.a($changed | 1), $default);
        return C_2.a;
    }

    private static final C_2 recomposeConfirmDialog(boolean visible, boolean includesConfirmation, a_2 onDismiss, a_2 onConfirm, int $changed, int $default, r_2 $composer, int unusedChanged) {
        // Rerun used by the visible path. It receives the same $changed and $default as the first
        // call, so omitted parameters get their defaults again.
        BackpackUseConfirmDialog(visible, includesConfirmation, onDismiss, onConfirm, $composer, H1_2.a($changed | 1), $default);
        return C_2.a;
    }

    private static final C_2 rerunConfirmDialog(boolean visible, boolean includesConfirmation, a_2 onDismiss, a_2 onConfirm, int $changed, int $default, r_2 $composer, int unusedChanged) {
        // Rerun registered by the hidden path. Its body is the same as recomposeConfirmDialog, so
        // a change to one likely needs the same change in the other.
        BackpackUseConfirmDialog(visible, includesConfirmation, onDismiss, onConfirm, $composer, H1_2.a($changed | 1), $default);
        return C_2.a;
    }
}
