package app.redpacket;

import Ba.a_2;
import Ba.q_2;

import E.I0_2;
import E.V0_2;
import E.h1_2;
import E.l1_2;
import E.n1_2;
import E.s_2;
import E.x_2;

import G0.y0_2;

import J0.d_2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import b0.Z2_2;

import f0.N2_2;
import f0.r_2;

import ma.C_2;

import app.resources.DrawableRes;
import resources.StringRes;

import y.q0_2;

import y0.c_2;
import y0.j_2;
import y0.m_2;

/**
 * Body of the tip dialog: background, heading from StringRes.worldTipTitle, the title field as
 * centered message text, and a row with an optional dismiss button followed by a confirm button.
 */
final class WorldTipDialogContent implements q_2 {
    final String title;
    final String hint;
    final a_2 dismissAction;
    final String confirmText;
    final a_2 confirmAction;

    /**
     * hint is the dismiss label and also decides whether that button exists. confirmText and
     * confirmAction are always used.
     */
    WorldTipDialogContent(String title, String hint, a_2 dismissAction, String confirmText, a_2 confirmAction) {
        this.title = title;
        this.hint = hint;
        this.dismissAction = dismissAction;
        this.confirmText = confirmText;
        this.confirmAction = confirmAction;
    }

    public final void Content(x_2 BoxWithConstraints, r_2 composer, int changed) {
        Ca.q_2.h(BoxWithConstraints, "$this$BoxWithConstraints");
        // Nothing changed and the composer may skip this group
        if ((changed & 0x11) == 16 && composer.t()) {
            composer.C();
            return;
        }
        if (f0.t_2.k()) {
            f0.t_2.o(-1880067558, changed, -1,
                    "com.example.app.widget.compose.WorldTipDialog.<anonymous>.<anonymous> (HarvestStealPopup.kt:556)");
        }
        m_2.a_2 Modifier = m_2.c;
        m_2 modifierFillMaxSize = n1_2.A(Modifier, null, false, 3, null);
        c_2.a_2 alignment = c_2.a;
        c_2 center = alignment.e();
        String str = this.title;
        String str2 = this.hint;
        a_2 voidCallback = this.dismissAction;
        String str3 = this.confirmText;
        a_2 voidCallback2 = this.confirmAction;
        // Outer box
        P_2 measurePolicyHolderBoxMeasurePolicy = E.m_2.i(center, false);
        // The key hash is computed separately for each node, right before that node opens.
        int iCurrentCompositeKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
        f0.E_2 compositionLocals = composer.I();
        m_2 modifierComposedModifier = j_2.e(composer, modifierFillMaxSize);
        g_2.a_2 composeNodeCompanion = g_2.T;
        a_2 constructor = composeNodeCompanion.b();
        if (composer.w() == null) {
            f0.m_2.d();
        }
        composer.s();
        if (composer.n()) {
            composer.Z(constructor);
        } else {
            composer.K();
        }
        r_2 updater = N2_2.b(composer);
        N2_2.f(updater, measurePolicyHolderBoxMeasurePolicy, composeNodeCompanion.d());
        N2_2.f(updater, compositionLocals, composeNodeCompanion.f());
        N2_2.f(updater, iCurrentCompositeKeyHash, composeNodeCompanion.c());
        N2_2.d(updater, composeNodeCompanion.a());
        N2_2.f(updater, modifierComposedModifier, composeNodeCompanion.e());
        E.r_2 boxScope = s_2.a;
        // Dialog background
        d_2 painterResourcePainterResource = c1.c_2.c(DrawableRes.dialogBackground, composer, 0);
        i_2 contentScale = i_2.a.b();
        q0_2.c(painterResourcePainterResource, null, n1_2.f(Modifier, 0.0F, 1, null), null, contentScale, 0.0F, null, composer, d_2.g | 0x61b0, 104);
        // Title box
        m_2 modifierOffset = I0_2.m(boxScope.a(Modifier, alignment.m()), 0.0F, t1.h_2.g(15), 1, null);
        P_2 measurePolicyHolderBoxMeasurePolicy2 = E.m_2.i(alignment.o(), false);
        int iCurrentCompositeKeyHash2 = Long.hashCode(f0.m_2.b(composer, 0));
        f0.E_2 compositionLocals2 = composer.I();
        m_2 modifierComposedModifier2 = j_2.e(composer, modifierOffset);
        a_2 constructor2 = composeNodeCompanion.b();
        if (composer.w() == null) {
            f0.m_2.d();
        }
        composer.s();
        if (composer.n()) {
            composer.Z(constructor2);
        } else {
            composer.K();
        }
        r_2 updater2 = N2_2.b(composer);
        N2_2.f(updater2, measurePolicyHolderBoxMeasurePolicy2, composeNodeCompanion.d());
        N2_2.f(updater2, compositionLocals2, composeNodeCompanion.f());
        N2_2.f(updater2, iCurrentCompositeKeyHash2, composeNodeCompanion.c());
        N2_2.d(updater2, composeNodeCompanion.a());
        N2_2.f(updater2, modifierComposedModifier2, composeNodeCompanion.e());
        String titleText = c1.g_2.a(StringRes.worldTipTitle, composer, 0);
        long titleSize = t1.x_2.f(18);
        l1.r_2 titleWeight = l1.r_2.b.a();
        long titleColor = y0_2.d(4294967295L);
        Z2_2.j(titleText, boxScope.a(Modifier, alignment.e()), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                1597824, 0, 262056);
        composer.T();
        // Message text
        long messageSize = t1.x_2.f(14);
        long messageColor = y0_2.d(4294967295L);
        int textAlign = s1.j_2.b.a();
        // The message is placed directly in the outer box with 24 horizontal padding, not in its
        // own node, so no composer.T() follows it.
        Z2_2.j(str, V0_2.t(boxScope.a(Modifier, alignment.e()), t1.h_2.g(24), 0.0F, 2, null), messageColor, null, messageSize, null, null, null, 0L, null,
                s1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096);
        // Button row
        m_2 modifierAlignBottom = boxScope.a(Modifier, alignment.b());
        // dp is shared by the row's bottom padding and the argument to E.d_2.a.p, so both change
        // together.
        float dp = 16;
        m_2 modifierPaddingBottom = V0_2.v(modifierAlignBottom, 0.0F, 0.0F, 0.0F, t1.h_2.g(dp), 7, null);
        P_2 measurePolicyHolderRowMeasurePolicy = h1_2.b(E.d_2.a.p(t1.h_2.g(dp)), alignment.l(), composer, 6);
        int iCurrentCompositeKeyHash3 = Long.hashCode(f0.m_2.b(composer, 0));
        f0.E_2 compositionLocals3 = composer.I();
        m_2 modifierComposedModifier3 = j_2.e(composer, modifierPaddingBottom);
        a_2 constructor3 = composeNodeCompanion.b();
        if (composer.w() == null) {
            f0.m_2.d();
        }
        composer.s();
        if (composer.n()) {
            composer.Z(constructor3);
        } else {
            composer.K();
        }
        r_2 updater3 = N2_2.b(composer);
        N2_2.f(updater3, measurePolicyHolderRowMeasurePolicy, composeNodeCompanion.d());
        N2_2.f(updater3, compositionLocals3, composeNodeCompanion.f());
        N2_2.f(updater3, iCurrentCompositeKeyHash3, composeNodeCompanion.c());
        N2_2.d(updater3, composeNodeCompanion.a());
        N2_2.f(updater3, modifierComposedModifier3, composeNodeCompanion.e());
        l1_2 rowScopeInstance = l1_2.a;
        // composer.W(-1198633699) and composer.L() wrap the optional button. Keep them paired
        // around the branch.
        composer.W(-1198633699);
        // Dismiss button only when a hint text is given
        if (str2 != null) {
            BoxSupport.worldTipDialogButton(str2, false, voidCallback, composer, 48);
        }
        composer.L();
        // confirmText is passed without the null check that hint gets. The second argument, true
        // here and false for dismiss, is the only other difference between the two calls.
        BoxSupport.worldTipDialogButton(str3, true, voidCallback2, composer, 48);
        // These two calls end the button row and then the outer box. Together with the one after
        // the title, that is one per opened node.
        composer.T();
        composer.T();
        if (f0.t_2.k()) {
            f0.t_2.n();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        Content((x_2) o, (r_2) o1, ((Number) o2).intValue());
        return C_2.a;
    }
}
