package belravel;

import D0.f_2;

import E.D_2;
import E.V0_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import M.g_2;

import V0.P_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.Z2_2;

import com.jalvivo.uniya.network.util.UserPrefs;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import resources.StringIds;

import t1.h_2;
import t1.x_2;

import app.colors.ColorPalette;

import y.H_2;

import y0.c_2;

/**
 * The card and the dialog share BelraVelContent. The card passes no onDismiss. The dialog
 * passes its own onDismiss.
 */
public abstract class BelraVelNoticeKt {

    private static final Unit BelraVelContent$lambda$4$lambda$3(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Re-entry helpers. Each one calls its function again with the original arguments and changed
     * | 1; for example, changed 0 becomes 1.
     */
    private static final Unit BelraVelCard$lambda$0(y0.m_2 modifier, int changed, int defaults, f0.r_2 composer, int ignored) {
        BelraVelCard(modifier, composer, H1_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit BelraVelContent$lambda$7(y0.m_2 modifier, Function0 onDismiss, int changed, f0.r_2 composer, int ignored) {
        BelraVelContent(modifier, onDismiss, composer, H1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit BelraVelDialog$lambda$2(Function0 onDismiss, int changed, f0.r_2 composer, int ignored) {
        BelraVelDialog(onDismiss, composer, H1_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void BelraVelCard(y0.m_2 modifier, f0.r_2 composer, final int changed, final int defaults) {
        f0.r_2 restartComposer = composer.q(-1370137152);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the low pair is exactly 2 and t() is true. A pair of 4 or
        // 6 always runs the body.
        if ((dirty & 3) == 2 && restartComposer.t()) {
            restartComposer.C();
        } else {
            if (defaultModifier != 0) {
                modifier = y0.m_2.c;
            }
            if (f0.t_2.k()) {
                f0.t_2.o(-1370137152, dirty, -1, "com.example.app.pay.BelraVelCard (BelraVelNotice.kt:126)");
            }
            BelraVelContent(V0_2.r(y.j_2.d(f_2.a(n1_2.h(modifier, 0.0F, 1, null), g_2.c(h_2.g(14))), ColorPalette.getCardBackground(), null, 2, null), h_2.g(24)), null, restartComposer, 48);
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = restartComposer.y();
        if (scope != null) {
            // Captures the resolved modifier, so re-entry passes y0.m_2.c while defaults still
            // carries bit 0.
            final y0.m_2 finalModifier = modifier;
            scope.a((scopeComposer, scopeChanged) -> BelraVelCard$lambda$0(finalModifier, changed, defaults, (f0.r_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    private static final void BelraVelContent(final y0.m_2 modifier, final Function0 onDismiss, f0.r_2 composer, final int changed) {
        int dirty = changed;
        f0.r_2 restartComposer = composer.q(-977066305);
        // Two slots: bits 1–2 hold 4 or 2 for modifier, and bits 4–5 hold 32 or 16 for onDismiss.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(onDismiss) ? 32 : 16;
        }
        // 0x13 keeps bits 0, 1 and 4. 18 means both slots hold their low values (2 and 16) and bit
        // 0 is clear. Example: dirty 18 may skip the body, while 20 or 34 never does.
        if ((dirty & 0x13) == 18 && restartComposer.t()) {
            restartComposer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(-977066305, dirty, -1, "com.example.app.pay.BelraVelContent (BelraVelNotice.kt:138)");
            }
            final Context context = (Context) restartComposer.F(AndroidCompositionLocals_androidKt.c());
            restartComposer.W(-1189795473);
            Object remembered = restartComposer.f();
            f0.r_2.a_2 composerCompanion = f0.r_2.a;
            if (remembered == composerCompanion.a()) {
                // The id is read and trimmed only when the slot holds the companion's a() value.
                // An id stored in UserPrefs after that is not seen by later passes.
                remembered = StringsKt.trim(UserPrefs.getPersonalId(context)).toString();
                restartComposer.M(remembered);
            }
            final String personalId = (String) remembered;
            restartComposer.L();
            c_2.a_2 alignments = c_2.a;
            c_2.b_2 horizontalAlignment = alignments.g();
            E.d_2 arrangements = E.d_2.a;
            P_2 columnPolicy = E.z_2.a(arrangements.i(), horizontalAlignment, restartComposer, 48);
            int columnKeyHash = Long.hashCode(f0.m_2.b(restartComposer, 0));
            E_2 columnLocals = restartComposer.I();
            y0.m_2 columnModifier = y0.j_2.e(restartComposer, modifier);
            X0.g_2.a_2 node = X0.g_2.T;
            Function0 columnFactory = node.b();
            if (restartComposer.w() == null) {
                f0.m_2.d();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.Z(columnFactory);
            } else {
                restartComposer.K();
            }
            f0.r_2 columnUpdater = N2_2.b(restartComposer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnModifier, node.e());
            D_2 columnScope = D_2.a;
            String title = c1.g_2.a(StringIds.belraVelTitle, restartComposer, 0);
            long titleColor = ColorPalette.getTextPrimary();
            long titleSize = x_2.f(18);
            l1.r_2.a_2 fontWeights = l1.r_2.b;
            l1.r_2 titleWeight = fontWeights.a();
            s1.j_2.a_2 textAligns = s1.j_2.b;
            s1.j_2 textAlign = s1.j_2.h(textAligns.a());
            Z2_2.j(title, null, titleColor, null, titleSize, null, titleWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, restartComposer, 1597824, 0,
                    261034);
            y0.m_2.a_2 modifierCompanion = y0.m_2.c;
            float spacing = 16;
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(spacing)), restartComposer, 6);
            Z2_2.j(c1.g_2.a(StringIds.belraVelMessage, restartComposer, 0), null, y0_2.d(4290493372L), null, x_2.f(14), null, null, null, 0L, null,
                    s1.j_2.h(textAligns.a()), 0L, 0, false, 0, 0, null, null, restartComposer, 24960, 0, 261098);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(spacing)), restartComposer, 6);
            // An id that trims to empty is shown as an em dash.
            Z2_2.j(c1.g_2.b(StringIds.belraVelIdFormat, new Object[]{personalId.length() == 0 ? "\u2014" : personalId}, restartComposer, 0), null,
                    ColorPalette.getTextPrimary(), null, x_2.f(20), null, fontWeights.a(), null, 0L, null, s1.j_2.h(textAligns.a()), 0L, 0, false, 0, 0,
                    null, null, restartComposer, 1597824, 0, 261034);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(24)), restartComposer, 6);
            y0.m_2 rowBaseModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
            P_2 rowPolicy = h1_2.b(arrangements.p(h_2.g(12)), alignments.l(), restartComposer, 6);
            int rowKeyHash = Long.hashCode(f0.m_2.b(restartComposer, 0));
            E_2 rowLocals = restartComposer.I();
            y0.m_2 rowModifier = y0.j_2.e(restartComposer, rowBaseModifier);
            Function0 rowFactory = node.b();
            if (restartComposer.w() == null) {
                f0.m_2.d();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.Z(rowFactory);
            } else {
                restartComposer.K();
            }
            f0.r_2 rowUpdater = N2_2.b(restartComposer);
            N2_2.f(rowUpdater, rowPolicy, node.d());
            N2_2.f(rowUpdater, rowLocals, node.f());
            N2_2.f(rowUpdater, rowKeyHash, node.c());
            N2_2.d(rowUpdater, node.a());
            N2_2.f(rowUpdater, rowModifier, node.e());
            l1_2 rowScope = l1_2.a;
            restartComposer.W(1653123356);
            // Without onDismiss, the row holds only the copy button.
            if (onDismiss != null) {
                y0.m_2 dismissBackground = y.j_2.d(f_2.a(n1_2.i(k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), h_2.g(44)), g_2.c(h_2.g(22))),
                        y0_2.b(452984831), null, 2, null);
                restartComposer.W(1653132428);
                boolean dismissChanged = (dirty & 0x70) == 32;
                Object rememberedDismiss = restartComposer.f();
                if (dismissChanged || rememberedDismiss == composerCompanion.a()) {
                    rememberedDismiss = new Function0() {
                        @Override
                        public final Unit invoke() {
                            return BelraVelContent$lambda$4$lambda$3(onDismiss);
                        }
                    };
                    restartComposer.M(rememberedDismiss);
                }
                Function0 onDismissClick = (Function0) rememberedDismiss;
                restartComposer.L();
                y0.m_2 dismissClickable = H_2.q(dismissBackground, false, null, null, null, onDismissClick, 15, null);
                P_2 dismissPolicy = E.m_2.i(alignments.e(), false);
                int dismissKeyHash = Long.hashCode(f0.m_2.b(restartComposer, 0));
                E_2 dismissLocals = restartComposer.I();
                y0.m_2 dismissModifier = y0.j_2.e(restartComposer, dismissClickable);
                Function0 dismissFactory = node.b();
                if (restartComposer.w() == null) {
                    f0.m_2.d();
                }
                restartComposer.s();
                if (restartComposer.n()) {
                    restartComposer.Z(dismissFactory);
                } else {
                    restartComposer.K();
                }
                f0.r_2 dismissUpdater = N2_2.b(restartComposer);
                N2_2.f(dismissUpdater, dismissPolicy, node.d());
                N2_2.f(dismissUpdater, dismissLocals, node.f());
                N2_2.f(dismissUpdater, dismissKeyHash, node.c());
                N2_2.d(dismissUpdater, node.a());
                N2_2.f(dismissUpdater, dismissModifier, node.e());
                E.s_2 dismissBoxScope = E.s_2.a;
                Z2_2.j(c1.g_2.a(StringIds.belraVelDismiss, restartComposer, 0), null, y0_2.d(4290493372L), null, x_2.f(15), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 24960, 0, 262122);
                restartComposer.T();
            }
            // Runs whether or not onDismiss is null, balancing the W call made before the if.
            restartComposer.L();
            y0.m_2 copyBackground = y.j_2.b(f_2.a(n1_2.i(k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), h_2.g(44)), g_2.c(h_2.g(22))),
                    m0_2.a_2.c(m0_2.b, na.t_2.p(new w0_2[]{w0_2.h(y0_2.d(4283984895L)), w0_2.h(y0_2.d(4290969814L))}),
                    0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
            // False for an id that trimmed to empty. It is passed to H_2.q together with the copy
            // click.
            boolean hasPersonalId = personalId.length() > 0;
            restartComposer.W(1653154121);
            boolean contextChanged = restartComposer.l(context);
            Object rememberedCopy = restartComposer.f();
            // Rebuilt only when l(context) is true. personalId does not need to be checked here
            // because the stored id never changes after its first read.
            if (contextChanged || rememberedCopy == composerCompanion.a()) {
                rememberedCopy = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return copyPersonalId(context, personalId);
                    }
                };
                restartComposer.M(rememberedCopy);
            }
            Function0 onCopyClick = (Function0) rememberedCopy;
            restartComposer.L();
            y0.m_2 copyClickable = H_2.q(copyBackground, hasPersonalId, null, null, null, onCopyClick, 14, null);
            P_2 copyPolicy = E.m_2.i(alignments.e(), false);
            int copyKeyHash = Long.hashCode(f0.m_2.b(restartComposer, 0));
            E_2 copyLocals = restartComposer.I();
            y0.m_2 copyModifier = y0.j_2.e(restartComposer, copyClickable);
            Function0 copyFactory = node.b();
            if (restartComposer.w() == null) {
                f0.m_2.d();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.Z(copyFactory);
            } else {
                restartComposer.K();
            }
            f0.r_2 copyUpdater = N2_2.b(restartComposer);
            N2_2.f(copyUpdater, copyPolicy, node.d());
            N2_2.f(copyUpdater, copyLocals, node.f());
            N2_2.f(copyUpdater, copyKeyHash, node.c());
            N2_2.d(copyUpdater, node.a());
            N2_2.f(copyUpdater, copyModifier, node.e());
            E.s_2 copyBoxScope = E.s_2.a;
            Z2_2.j(c1.g_2.a(StringIds.belraVelCopy, restartComposer, 0), null, ColorPalette.getTextPrimary(), null, x_2.f(15), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 24960, 0, 262122);
            restartComposer.T();
            restartComposer.T();
            restartComposer.T();
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a((scopeComposer, scopeChanged) -> BelraVelContent$lambda$7(modifier, onDismiss, changed, (f0.r_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    private static final Unit copyPersonalId(Context context, String personalId) {
        RechargeNoticeHelper.instance.copyIdToClipboard(context, personalId);
        return Unit.INSTANCE;
    }

    public static final void BelraVelDialog(final Function0 onDismiss, f0.r_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        f0.r_2 restartComposer = composer.q(859310789);
        int dirty;
        // onDismiss uses the low pair. When the caller leaves the pair at 0, it is filled with 4
        // or 2 from l(onDismiss).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.l(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && restartComposer.t()) {
            restartComposer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(859310789, dirty, -1, "com.example.app.pay.BelraVelDialog (BelraVelNotice.kt:111)");
            }
            // The last flag argument is (dirty & 0xe) | 0x180, which keeps only bits 1–3 and adds
            // 0x180. Example: dirty 4 gives 388, and dirty 2 gives 386.
            b7.c_2.c(onDismiss, null, r0.m_2.d(-1246511780, true, new Function2() {
                public final void content(f0.r_2 dialogComposer, int dialogChanged) {
                    if ((dialogChanged & 3) == 2 && dialogComposer.t()) {
                        dialogComposer.C();
                        return;
                    }
                    if (f0.t_2.k()) {
                        f0.t_2.o(-1246511780, dialogChanged, -1,
                                "com.example.app.pay.BelraVelDialog.<anonymous> (BelraVelNotice.kt:113)");
                    }
                    // Builds the content with onDismiss and changed 0, so both parameters are
                    // checked. It uses g_2.c(16) where the card uses 14.
                    BelraVelNoticeKt.access$BelraVelContent(V0_2.r(y.j_2.d(f_2.a(n1_2.h(y0.m_2.c, 0.0F, 1, null), g_2.c(h_2.g(16))),
                            ColorPalette.getCardBackground(), null, 2, null), h_2.g(24)), onDismiss, dialogComposer, 0);
                    if (f0.t_2.k()) {
                        f0.t_2.n();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((f0.r_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, dirty & 0xe | 0x180, 2);
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a((scopeComposer, scopeChanged) -> BelraVelDialog$lambda$2(onDismiss, changed, (f0.r_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Public forwarder so the anonymous dialog content can call the private BelraVelContent.
     */
    public static final void access$BelraVelContent(y0.m_2 modifier, Function0 onDismiss, f0.r_2 composer, int changed) {
        BelraVelContent(modifier, onDismiss, composer, changed);
    }
}
