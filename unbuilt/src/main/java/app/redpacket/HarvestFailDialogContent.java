package app.redpacket;

import Ba.a_2;
import Ba.q_2;

import E.D_2;
import E.I0_2;
import E.V0_2;
import E.n1_2;
import E.q1_2;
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
 * Body of the harvest failure dialog: background image, heading, message with an optional detail
 * line, and one button that runs action. The title field is drawn as the message text, while the
 * heading comes from StringRes.harvestFailTitle.
 */
final class HarvestFailDialogContent implements q_2 {
    final a_2 action;
    final String title;
    final String detail;

    HarvestFailDialogContent(a_2 action, String title, String detail) {
        this.action = action;
        this.title = title;
        this.detail = detail;
    }

    /**
     * action must be non-null, or clicking the button throws NullPointerException.
     */
    private static final C_2 invokeAction(a_2 action) {
        action.invoke();
        return C_2.a;
    }

    public final void Content(x_2 BoxWithConstraints, r_2 composer, int changed) {
        Ca.q_2.h(BoxWithConstraints, "$this$BoxWithConstraints");
        // Nothing changed and the composer may skip this group
        if ((changed & 0x11) == 16 && composer.t()) {
            composer.C();
            return;
        }
        // f0.t_2.o and f0.t_2.n are each guarded by f0.t_2.k(). The early return above comes
        // before both calls.
        if (f0.t_2.k()) {
            f0.t_2.o(1165709647, changed, -1,
                    "com.example.app.widget.compose.HarvestFailDialog.<anonymous>.<anonymous> (HarvestStealPopup.kt:466)");
        }
        m_2.a_2 Modifier = m_2.c;
        m_2 modifierFillMaxSize = n1_2.A(Modifier, null, false, 3, null);
        c_2.a_2 alignment = c_2.a;
        c_2 center = alignment.e();
        a_2 voidCallback = action;
        String str = title;
        String str2 = detail;
        // Outer box
        P_2 measurePolicyBoxMeasurePolicy = E.m_2.i(center, false);
        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)).
        int iCurrentCompositeKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
        f0.E_2 compositionLocals = composer.I();
        m_2 modifierComposedModifier = j_2.e(composer, modifierFillMaxSize);
        g_2.a_2 composeNodeCompanion = g_2.T;
        a_2 constructor = composeNodeCompanion.b();
        if (composer.w() == null) {
            f0.m_2.d();
        }
        composer.s();
        // The same open sequence repeats for all four nodes below: outer box, title box, column
        // and button box. Keep the N2_2 setters in this order each time.
        if (composer.n()) {
            composer.Z(constructor);
        } else {
            composer.K();
        }
        r_2 updater = N2_2.b(composer);
        N2_2.f(updater, measurePolicyBoxMeasurePolicy, composeNodeCompanion.d());
        N2_2.f(updater, compositionLocals, composeNodeCompanion.f());
        N2_2.f(updater, iCurrentCompositeKeyHash, composeNodeCompanion.c());
        N2_2.d(updater, composeNodeCompanion.a());
        N2_2.f(updater, modifierComposedModifier, composeNodeCompanion.e());
        E.r_2 boxScope = s_2.a;
        // Dialog background
        d_2 painterResourcePainterResource = c1.c_2.c(DrawableRes.dialogBackground, composer, 0);
        i_2.a_2 contentScale = i_2.a;
        i_2 center2 = contentScale.b();
        m_2 modifierFillMaxWidth = n1_2.f(Modifier, 0.0F, 1, null);
        int painterStable = d_2.g;
        q0_2.c(painterResourcePainterResource, null, modifierFillMaxWidth, null, center2, 0.0F, null, composer, painterStable | 0x61b0, 104);
        // Title box
        m_2 modifierOffset = I0_2.m(boxScope.a(Modifier, alignment.m()), 0.0F, t1.h_2.g(15), 1, null);
        P_2 measurePolicyBoxMeasurePolicy2 = E.m_2.i(alignment.o(), false);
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
        N2_2.f(updater2, measurePolicyBoxMeasurePolicy2, composeNodeCompanion.d());
        N2_2.f(updater2, compositionLocals2, composeNodeCompanion.f());
        N2_2.f(updater2, iCurrentCompositeKeyHash2, composeNodeCompanion.c());
        N2_2.d(updater2, composeNodeCompanion.a());
        N2_2.f(updater2, modifierComposedModifier2, composeNodeCompanion.e());
        String titleText = c1.g_2.a(StringRes.harvestFailTitle, composer, 0);
        long titleSize = t1.x_2.f(18);
        l1.r_2 titleWeight = l1.r_2.b.a();
        long titleColor = y0_2.d(4294967295L);
        Z2_2.j(titleText, boxScope.a(Modifier, alignment.e()), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                1597824, 0, 262056);
        // One composer.T() follows each of the four opened nodes: this one ends the title box.
        // Keep the count and order when adding or removing a block.
        composer.T();
        // Message column
        m_2 modifierAlignCenter = boxScope.a(Modifier, alignment.e());
        // spacing is shared. It sets the column's horizontal padding and the height of the final
        // spacer, so changing it moves both.
        float spacing = 20;
        m_2 modifierPadding = V0_2.t(modifierAlignCenter, t1.h_2.g(spacing), 0.0F, 2, null);
        c_2.b_2 childAlignment = alignment.g();
        P_2 measurePolicyColumn = E.z_2.a(E.d_2.a.i(), childAlignment, composer, 48);
        int iCurrentCompositeKeyHash3 = Long.hashCode(f0.m_2.b(composer, 0));
        f0.E_2 compositionLocals3 = composer.I();
        m_2 modifierComposedModifier3 = j_2.e(composer, modifierPadding);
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
        N2_2.f(updater3, measurePolicyColumn, composeNodeCompanion.d());
        N2_2.f(updater3, compositionLocals3, composeNodeCompanion.f());
        N2_2.f(updater3, iCurrentCompositeKeyHash3, composeNodeCompanion.c());
        N2_2.d(updater3, composeNodeCompanion.a());
        N2_2.f(updater3, modifierComposedModifier3, composeNodeCompanion.e());
        D_2 columnScopeInstance = D_2.a;
        // From top to bottom the spacers are 12 above the message, 8 before the detail, then
        // spacing (20) at the end.
        q1_2.a(n1_2.i(Modifier, t1.h_2.g(12)), composer, 6);
        long messageSize = t1.x_2.f(14);
        long messageColor = y0_2.d(4294967295L);
        s1.j_2.a_2 textAlign = s1.j_2.b;
        Z2_2.j(str, null, messageColor, null, messageSize, null, null, null, 0L, null, s1.j_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, null, composer,
                24960, 0, 261098);
        // composer.W(1840202094) and composer.L() wrap the detail branch. Keep them paired around
        // it.
        composer.W(1840202094);
        // Detail line only when a detail is given
        if (str2.length() > 0) {
            q1_2.a(n1_2.i(Modifier, t1.h_2.g(8)), composer, 6);
            // The prefix resource is joined directly to detail. No separator is added here.
            String detailText = c1.g_2.a(StringRes.harvestFailDetailPrefix, composer, 0) + str2;
            long detailSize = t1.x_2.f(14);
            Z2_2.j(detailText, null, y0_2.d(4294967295L), null, detailSize, null, null, null, 0L, null, s1.j_2.h(textAlign.a()), 0L, 0, false,
                    0, 0, null, null, composer, 24960, 0, 261098);
        }
        composer.L();
        q1_2.a(n1_2.i(Modifier, t1.h_2.g(spacing)), composer, 6);
        composer.T();
        // Clickable button box
        m_2 modifierPaddingBottom = V0_2.v(boxScope.a(Modifier, alignment.b()), 0.0F, 0.0F, 0.0F, t1.h_2.g(16), 7, null);
        composer.W(1522299525);
        a_2 callback = voidCallback;
        boolean zChanged = composer.V(callback);
        Object objRememberedValue = composer.f();
        // A new click lambda is built only when composer.V(callback) is true or the stored value
        // equals r_2.a.a(). Otherwise the stored lambda is reused and still calls the callback it
        // captured.
        if (zChanged || objRememberedValue == r_2.a.a()) {
            objRememberedValue = (a_2) () -> invokeAction(callback);
            composer.M(objRememberedValue);
        }
        a_2 onClick = (a_2) objRememberedValue;
        composer.L();
        m_2 modifierClickable = y.H_2.q(modifierPaddingBottom, false, null, null, null, onClick, 15, null);
        P_2 measurePolicyBoxMeasurePolicy3 = E.m_2.i(alignment.e(), false);
        int iCurrentCompositeKeyHash4 = Long.hashCode(f0.m_2.b(composer, 0));
        f0.E_2 compositionLocals4 = composer.I();
        m_2 modifierComposedModifier4 = j_2.e(composer, modifierClickable);
        a_2 constructor4 = composeNodeCompanion.b();
        if (composer.w() == null) {
            f0.m_2.d();
        }
        composer.s();
        if (composer.n()) {
            composer.Z(constructor4);
        } else {
            composer.K();
        }
        r_2 updater4 = N2_2.b(composer);
        N2_2.f(updater4, measurePolicyBoxMeasurePolicy3, composeNodeCompanion.d());
        N2_2.f(updater4, compositionLocals4, composeNodeCompanion.f());
        N2_2.f(updater4, iCurrentCompositeKeyHash4, composeNodeCompanion.c());
        N2_2.d(updater4, composeNodeCompanion.a());
        N2_2.f(updater4, modifierComposedModifier4, composeNodeCompanion.e());
        d_2 painterResourcePainterResource2 = c1.c_2.c(DrawableRes.dialogButtonBackground, composer, 0);
        i_2 center4 = contentScale.b();
        // The button image is fixed at 100 by 40, and the label is centered over it.
        q0_2.c(painterResourcePainterResource2, null, n1_2.r(Modifier, t1.h_2.g(100), t1.h_2.g(40)), null, center4, 0.0F, null, composer, painterStable | 0x61b0, 104);
        String buttonText = c1.g_2.a(StringRes.harvestFailButton, composer, 0);
        long buttonTextSize = t1.x_2.f(16);
        long buttonTextColor = y0_2.d(4294967295L);
        Z2_2.j(buttonText, boxScope.a(Modifier, alignment.e()), buttonTextColor, null, buttonTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                24960, 0, 262120);
        // These two calls end the button box and then the outer box. Together with the ones after
        // the title and the column, that is one per opened node.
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
