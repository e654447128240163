package ui.login.dialog;

import Ba.a_2;
import Ba.p_2;

import C.k_2;
import C.l_2;

import Ca.q_2;

import D0.f_2;

import E.D_2;
import E.V0_2;
import E.V1_2;
import E.d_2;
import E.h1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G0.w0_2;
import G0.y0_2;

import res.DrawableIds;
import res.StringIds;

import V0.P_2;

import X0.g_2;

import b0.Z2_2;
import b0.w2_2;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import ma.C_2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.j_2;
import y.q0_2;

import y0.c_2;
import y0.m_2;

public abstract class LoginDialogsKt {
    /**
     * Parameter change codes live in 3-bit slots of changed and dirty. Slot n spans bits 3n+1 to
     * 3n+3, and bit 0 is kept apart. Only slots 0, 2, 3, 6 and 7 are filled here, for onDismiss,
     * onFacebookClick, showFacebook, onLineClick and onGoogleClick.
     */
    public static final void MoreLoginDialog(a_2 onDismiss, a_2 onTelegramClick, a_2 onFacebookClick, boolean showFacebook,
            a_2 onWhatsAppClick, a_2 onInstagramClick, a_2 onLineClick, a_2 onGoogleClick, r_2 composer, int changed) {
        int dirty = changed;
        q_2.h(onDismiss, "onDismiss");
        q_2.h(onTelegramClick, "onTelegramClick");
        q_2.h(onFacebookClick, "onFacebookClick");
        q_2.h(onWhatsAppClick, "onWhatsAppClick");
        q_2.h(onInstagramClick, "onInstagramClick");
        q_2.h(onLineClick, "onLineClick");
        q_2.h(onGoogleClick, "onGoogleClick");
        r_2 groupComposer = composer.q(243917784);
        // Bits of dirty mark which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // A slot is filled only when the caller left it at 0. A code already passed in changed
            // is kept as it is. Each slot gets the higher of its two codes or the lower one.
            dirty = (groupComposer.l(onDismiss) ? 4 : 2) | changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= groupComposer.l(onFacebookClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= groupComposer.c(showFacebook) ? 2048 : 1024;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= groupComposer.l(onLineClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= groupComposer.l(onGoogleClick) ? 8388608 : 4194304;
        }
        // dirty & 0x480483 must equal 0x480482. That means bit 0 is clear and every filled slot
        // holds its lower code (2, 128, 1024, 524288, 4194304). Any higher code, or a set bit 0,
        // runs the body.
        if ((0x480483 & dirty) == 4719746 && groupComposer.t()) {
            groupComposer.C();
        } else {
            if (t_2.k()) {
                t_2.o(243917784, dirty, -1, "com.example.lumo.ui.login.dialog.MoreLoginDialog (MoreLoginDialog.kt:47)");
            }
            groupComposer.W(-442509845);
            Object rememberedSource = groupComposer.f();
            r_2.a_2 composerCompanion = r_2.a;
            // This is stored with no key, so the same interactionSource object is reused on every
            // later pass through this call site.
            if (rememberedSource == composerCompanion.a()) {
                rememberedSource = k_2.a();
                groupComposer.M(rememberedSource);
            }
            l_2 interactionSource = (l_2) rememberedSource;
            groupComposer.L();
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 fillMaxWidth = n1_2.f(modifierCompanion, 0.0F, 1, null);
            w0_2.a_2 colorCompanion = w0_2.b;
            m_2 background = j_2.d(fillMaxWidth, w0_2.l(colorCompanion.a(), 0.0F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
            groupComposer.W(-442500749);
            // A slot-0 code of 4 rebuilds the background lambda, and so does a stored value still
            // equal to composerCompanion.a(). Otherwise the stored lambda is reused, and it keeps
            // calling the onDismiss it captured.
            int dismissChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedDismiss = groupComposer.f();
            if (dismissChanged != 0 || rememberedDismiss == composerCompanion.a()) {
                // Tapping the background dismisses the dialog.
                rememberedDismiss = (a_2) () -> invokeDismiss(onDismiss);
                groupComposer.M(rememberedDismiss);
            }
            a_2 onBackgroundClick = (a_2) rememberedDismiss;
            groupComposer.L();
            m_2 clickableBackground = H_2.m(background, interactionSource, null, false, null, null, onBackgroundClick, 28, null);
            c_2.a_2 alignmentCompanion = c_2.a;
            P_2 boxMeasurePolicy = E.m_2.i(alignmentCompanion.o(), false);
            int compositeKeyHash = Long.hashCode(f0.m_2.b(groupComposer, 0));
            E_2 compositionLocals = groupComposer.I();
            m_2 materializedModifier = y0.j_2.e(groupComposer, clickableBackground);
            g_2.a_2 nodeCompanion = g_2.T;
            a_2 nodeConstructor = nodeCompanion.b();
            if (groupComposer.w() == null) {
                f0.m_2.d();
            }
            groupComposer.s();
            if (groupComposer.n()) {
                groupComposer.Z(nodeConstructor);
            } else {
                groupComposer.K();
            }
            r_2 updater = N2_2.b(groupComposer);
            N2_2.f(updater, boxMeasurePolicy, nodeCompanion.d());
            N2_2.f(updater, compositionLocals, nodeCompanion.f());
            N2_2.f(updater, compositeKeyHash, nodeCompanion.c());
            N2_2.d(updater, nodeCompanion.a());
            N2_2.f(updater, materializedModifier, nodeCompanion.e());
            m_2 sheetModifier = s_2.a.a(n1_2.y(n1_2.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null), alignmentCompanion.b());
            float cornerRadius = 24;
            w2_2.c(f_2.a(sheetModifier, M.g_2.e(h_2.g(cornerRadius), h_2.g(cornerRadius), 0.0F, 0.0F, 12, null)), null, colorCompanion.g(), 0L, 0.0F, h_2.g(8),
                    null, r0.m_2.d(-1487756999, true, new p_2() {
                public final void content(r_2 sheetComposer, int sheetChanged) {
                    // Only bit 0 clear together with bit 1 set can skip the sheet body.
                    if ((sheetChanged & 3) == 2 && sheetComposer.t()) {
                        sheetComposer.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(-1487756999, sheetChanged, -1,
                                "com.example.lumo.ui.login.dialog.MoreLoginDialog.<anonymous>.<anonymous> (MoreLoginDialog.kt:67)");
                    }
                    m_2.a_2 sheetModifierCompanion = m_2.c;
                    m_2 columnModifier = V1_2.s(n1_2.h(sheetModifierCompanion, 0.0F, 1, null));
                    float padding = 24;
                    m_2 paddedColumn = V0_2.v(V0_2.t(columnModifier, h_2.g(padding), 0.0F, 2, null), 0.0F, h_2.g(padding), 0.0F, h_2.g(32), 5, null);
                    c_2.a_2 sheetAlignment = c_2.a;
                    c_2.b_2 centerHorizontally = sheetAlignment.g();
                    a_2 googleClick = onGoogleClick;
                    boolean facebookVisible = showFacebook;
                    a_2 facebookClick = onFacebookClick;
                    a_2 lineClick = onLineClick;
                    d_2 arrangement = d_2.a;
                    P_2 columnMeasurePolicy = z_2.a(arrangement.i(), centerHorizontally, sheetComposer, 48);
                    int columnKeyHash = Long.hashCode(f0.m_2.b(sheetComposer, 0));
                    E_2 columnLocals = sheetComposer.I();
                    m_2 columnMaterialized = y0.j_2.e(sheetComposer, paddedColumn);
                    g_2.a_2 sheetNodes = g_2.T;
                    a_2 columnConstructor = sheetNodes.b();
                    if (sheetComposer.w() == null) {
                        f0.m_2.d();
                    }
                    sheetComposer.s();
                    if (sheetComposer.n()) {
                        sheetComposer.Z(columnConstructor);
                    } else {
                        sheetComposer.K();
                    }
                    r_2 columnUpdater = N2_2.b(sheetComposer);
                    N2_2.f(columnUpdater, columnMeasurePolicy, sheetNodes.d());
                    N2_2.f(columnUpdater, columnLocals, sheetNodes.f());
                    N2_2.f(columnUpdater, columnKeyHash, sheetNodes.c());
                    N2_2.d(columnUpdater, sheetNodes.a());
                    N2_2.f(columnUpdater, columnMaterialized, sheetNodes.e());
                    D_2 columnScope = D_2.a;
                    String title = c1.g_2.a(StringIds.moreLoginTitle, sheetComposer, 0);
                    long titleSize = x_2.f(18);
                    l1.r_2 titleWeight = l1.r_2.b.a();
                    long titleColor = y0_2.d(4279900718L);
                    Z2_2.j(title, V0_2.v(sheetModifierCompanion, 0.0F, 0.0F, 0.0F, h_2.g(padding), 7, null), titleColor, null, titleSize, null, titleWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, sheetComposer, 1597872, 0, 262056);
                    m_2 rowModifier = n1_2.h(sheetModifierCompanion, 0.0F, 1, null);
                    P_2 rowMeasurePolicy = h1_2.b(arrangement.g(), sheetAlignment.l(), sheetComposer, 6);
                    int rowKeyHash = Long.hashCode(f0.m_2.b(sheetComposer, 0));
                    E_2 rowLocals = sheetComposer.I();
                    m_2 rowMaterialized = y0.j_2.e(sheetComposer, rowModifier);
                    a_2 rowConstructor = sheetNodes.b();
                    if (sheetComposer.w() == null) {
                        f0.m_2.d();
                    }
                    sheetComposer.s();
                    if (sheetComposer.n()) {
                        sheetComposer.Z(rowConstructor);
                    } else {
                        sheetComposer.K();
                    }
                    r_2 rowUpdater = N2_2.b(sheetComposer);
                    N2_2.f(rowUpdater, rowMeasurePolicy, sheetNodes.d());
                    N2_2.f(rowUpdater, rowLocals, sheetNodes.f());
                    N2_2.f(rowUpdater, rowKeyHash, sheetNodes.c());
                    N2_2.d(rowUpdater, sheetNodes.a());
                    N2_2.f(rowUpdater, rowMaterialized, sheetNodes.e());
                    l1_2 rowScope = l1_2.a;
                    LoginDialogsKt.SocialLoginItem(DrawableIds.googleIcon, c1.g_2.a(StringIds.googleLogin, sheetComposer, 0), googleClick, sheetComposer, 0);
                    // Keep the optional Facebook call inside this W(1551464293)/L() pair with its
                    // fixed key. The remembered values above are bracketed the same way.
                    sheetComposer.W(1551464293);
                    // Facebook login is shown only when enabled.
                    if (facebookVisible) {
                        LoginDialogsKt.SocialLoginItem(DrawableIds.facebookIcon, c1.g_2.a(StringIds.facebookLogin, sheetComposer, 0), facebookClick, sheetComposer, 0);
                    }
                    sheetComposer.L();
                    LoginDialogsKt.SocialLoginItem(DrawableIds.lineIcon, c1.g_2.a(StringIds.lineLogin, sheetComposer, 0), lineClick, sheetComposer, 0);
                    // These close the row's s() and then the column's s(), innermost first. Adding
                    // or removing a node needs the same pairing.
                    sheetComposer.T();
                    sheetComposer.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((r_2) composerArg, ((Number) changedArg).intValue());
                    return C_2.a;
                }
            }, groupComposer, 54), groupComposer, 12779904, 90);
            // This closes the box node opened before the sheet, so the sheet is laid out as its
            // child.
            groupComposer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        // The re-entry lambda is registered only when y() returns a scope. It replays the original
        // arguments and the original changed value.
        e2_2 scope = groupComposer.y();
        if (scope != null) {
            scope.a((updatedComposer, updatedChanged) -> updateMoreLoginDialog(onDismiss, onTelegramClick, onFacebookClick, showFacebook,
                    onWhatsAppClick, onInstagramClick, onLineClick, onGoogleClick, changed, (r_2) updatedComposer, (Integer) updatedChanged));
        }
    }

    private static final C_2 invokeDismiss(a_2 onDismiss) {
        onDismiss.invoke();
        return C_2.a;
    }

    /**
     * This passes the first call's changed with bit 0 set, not the value received here.
     */
    private static final C_2 updateMoreLoginDialog(a_2 onDismiss, a_2 onTelegramClick, a_2 onFacebookClick, boolean showFacebook,
            a_2 onWhatsAppClick, a_2 onInstagramClick, a_2 onLineClick, a_2 onGoogleClick, int changed, r_2 composer,
            int updateChanged) {
        MoreLoginDialog(onDismiss, onTelegramClick, onFacebookClick, showFacebook, onWhatsAppClick, onInstagramClick, onLineClick,
                onGoogleClick, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    public static final void SocialLoginItem(int iconRes, String text, a_2 onClick, r_2 composer, int changed) {
        int dirty = changed;
        q_2.h(text, "text");
        q_2.h(onClick, "onClick");
        r_2 groupComposer = composer.q(-1888757033);
        // Slots here are iconRes at 0, text at 1 and onClick at 2.
        if ((changed & 6) == 0) {
            dirty = (groupComposer.h(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= groupComposer.V(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= groupComposer.l(onClick) ? 256 : 128;
        }
        // dirty & 0x93 must equal 0x92, meaning bit 0 is clear and the codes are 2, 16 and 128.
        // Any other combination runs the body.
        if ((dirty & 0x93) == 146 && groupComposer.t()) {
            groupComposer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1888757033, dirty, -1,
                        "com.example.lumo.ui.login.dialog.SocialLoginItem (MoreLoginDialog.kt:143)");
            }
            c_2.a_2 alignmentCompanion = c_2.a;
            c_2.b_2 centerHorizontally = alignmentCompanion.g();
            m_2.a_2 modifierCompanion = m_2.c;
            // Sizes nest: a 32 icon inside a 56 background, inside this 80-wide column.
            m_2 itemWidth = n1_2.u(modifierCompanion, h_2.g(80));
            groupComposer.W(1646318532);
            // A slot-2 code of 256 rebuilds the click lambda. With 128 and a value already stored,
            // the stored lambda and its captured onClick are reused.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedClick = groupComposer.f();
            if (clickChanged != 0 || rememberedClick == r_2.a.a()) {
                rememberedClick = (a_2) () -> invokeClick(onClick);
                groupComposer.M(rememberedClick);
            }
            a_2 onItemClick = (a_2) rememberedClick;
            groupComposer.L();
            m_2 clickableItem = H_2.q(itemWidth, false, null, null, null, onItemClick, 15, null);
            P_2 columnMeasurePolicy = z_2.a(d_2.a.i(), centerHorizontally, groupComposer, 48);
            int columnKeyHash = Long.hashCode(f0.m_2.b(groupComposer, 0));
            E_2 columnLocals = groupComposer.I();
            m_2 columnMaterialized = y0.j_2.e(groupComposer, clickableItem);
            g_2.a_2 nodeCompanion = g_2.T;
            a_2 columnConstructor = nodeCompanion.b();
            if (groupComposer.w() == null) {
                f0.m_2.d();
            }
            groupComposer.s();
            if (groupComposer.n()) {
                groupComposer.Z(columnConstructor);
            } else {
                groupComposer.K();
            }
            r_2 columnUpdater = N2_2.b(groupComposer);
            N2_2.f(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
            N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
            N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
            N2_2.d(columnUpdater, nodeCompanion.a());
            N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
            D_2 columnScope = D_2.a;
            // Round light background behind the icon.
            m_2 iconBackground = j_2.d(f_2.a(n1_2.q(modifierCompanion, h_2.g(56)), M.g_2.f()), y0_2.d(4294309367L), null, 2, null);
            P_2 boxMeasurePolicy = E.m_2.i(alignmentCompanion.o(), false);
            int boxKeyHash = Long.hashCode(f0.m_2.b(groupComposer, 0));
            E_2 boxLocals = groupComposer.I();
            m_2 boxMaterialized = y0.j_2.e(groupComposer, iconBackground);
            a_2 boxConstructor = nodeCompanion.b();
            if (groupComposer.w() == null) {
                f0.m_2.d();
            }
            groupComposer.s();
            if (groupComposer.n()) {
                groupComposer.Z(boxConstructor);
            } else {
                groupComposer.K();
            }
            r_2 boxUpdater = N2_2.b(groupComposer);
            N2_2.f(boxUpdater, boxMeasurePolicy, nodeCompanion.d());
            N2_2.f(boxUpdater, boxLocals, nodeCompanion.f());
            N2_2.f(boxUpdater, boxKeyHash, nodeCompanion.c());
            N2_2.d(boxUpdater, nodeCompanion.a());
            N2_2.f(boxUpdater, boxMaterialized, nodeCompanion.e());
            E.r_2 boxScope = s_2.a;
            // dirty & 0xe passes iconRes's slot-0 code through unchanged as the callee's slot 0.
            q0_2.c(c1.c_2.c(iconRes, groupComposer, dirty & 0xe), null, boxScope.a(n1_2.q(modifierCompanion, h_2.g(32)), alignmentCompanion.e()), null, null, 0.0F, null, groupComposer,
                    J0.d_2.g | 0x30, 120);
            groupComposer.T();
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(8)), groupComposer, 6);
            long labelSize = x_2.f(12);
            // dirty >> 3 & 0xe moves text's slot 1 down into slot 0, since text is the first
            // argument of this call. For example, a slot-1 code of 32 becomes 32 >> 3 = 4.
            Z2_2.j(text, null, y0_2.d(4284901000L), null, labelSize, null, null, null, 0L, null, s1.j_2.h(s1.j_2.b.a()), 0L, 0,
                    false, 0, 0, null, null, groupComposer, dirty >> 3 & 0xe | 0x6180, 0, 261098);
            groupComposer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = groupComposer.y();
        if (scope != null) {
            scope.a((updatedComposer, updatedChanged) -> updateSocialLoginItem(iconRes, text, onClick, changed, (r_2) updatedComposer, (Integer) updatedChanged));
        }
    }

    private static final C_2 invokeClick(a_2 onClick) {
        onClick.invoke();
        return C_2.a;
    }

    private static final C_2 updateSocialLoginItem(int iconRes, String text, a_2 onClick, int changed, r_2 composer, int updateChanged) {
        SocialLoginItem(iconRes, text, onClick, composer, H1_2.a(changed | 1));
        return C_2.a;
    }
}
