package friendlist;

import Ba.a_2;
import Ba.p_2;

import Ca.q_2;

import D0.f_2;

import E.D_2;
import E.V0_2;
import E.d_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import M.g_2;

import V0.P_2;

import b0.Z2_2;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import java.util.Iterator;
import java.util.List;

import ma.C_2;
import ma.n_2;

import y.H_2;
import y.j_2;
import y.q0_2;

import y0.c_2;
import y0.m_2;

import app.dialog.DialogComposable;

/**
 * This class holds three two-button confirmation dialogs and a popup menu. All four follow one
 * protocol: per-argument bit slots in changed, a skip test, keyed W/L groups, and an s()/T() pair
 * per node that must stay balanced.
 */
public abstract class ChatMenuComponents {
    /**
     * Shows a block-user confirmation through DialogComposable.show. onConfirm runs only from the
     * confirm button; onDismiss runs from the cancel button and is also what show receives. Both
     * are passed to q_2.h with their names before any composer call.
     */
    public static final void BlockUserConfirmDialog(a_2 onConfirm, a_2 onDismiss, r_2 composer, int changed) {
        q_2.h(onConfirm, "onConfirm");
        q_2.h(onDismiss, "onDismiss");
        // The key given to q() is repeated in the t_2.o() call below, so keep the two equal. Each
        // function here uses its own key.
        r_2 restartComposer = composer.q(553561343);
        int dirty;
        // Each parameter owns a slot of bits in changed: onConfirm uses mask 6 and onDismiss uses
        // mask 48. A slot the caller left at zero is filled here from restartComposer.l(...): 4
        // when it returns true, 2 otherwise. A non-zero slot from the caller is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.l(onConfirm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // This applies the same rule one slot up: mask 48, filled with 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.l(onDismiss) ? 32 : 16;
        }
        // The body is skipped only when bit 0 is clear, the low bits of both argument slots (2 and
        // 16) are set, and restartComposer.t() also returns true. 19 masks exactly those three
        // bits. Example: changed = 0 with l() false for both gives dirty = 2 | 16 = 18, and 18 &
        // 19 = 18, so C() may skip. If l(onConfirm) is true, dirty = 4 | 16 = 20, 20 & 19 = 16,
        // and the body runs.
        if ((dirty & 19) == 18 && restartComposer.t()) {
            restartComposer.C();
        } else {
            // The t_2.n() at the end of this branch closes what this t_2.o() opens. Both sit
            // behind t_2.k(), so move them together.
            if (t_2.k()) {
                t_2.o(553561343, dirty, -1, "com.example.messenger.custom.compose.BlockUserConfirmDialog (ChatMenuComponents.kt:231)");
            }
            // The flags handed to DialogComposable.show come from the onDismiss slot. (dirty >> 3)
            // & 14 shifts that slot down into the first slot, matching onDismiss as the first
            // argument of show. The 384 fills the third slot, which belongs to the content lambda.
            // Example: dirty = 2 | 32 = 34 gives (34 >> 3) & 14 = 4, so 388 is passed. onDismiss
            // goes both to show and to the cancel button, so both paths call the same callback.
            DialogComposable.show(onDismiss, null, r0.m_2.d(-1100611448, true, new p_2() {
                // runDismiss and runConfirm only call their callback and return C_2.a; the
                // remembered click lambdas point at them.
                private static final C_2 runDismiss(a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                private static final C_2 runConfirm(a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                public final void content(r_2 composer2, int i2) {
                    // The content lambda uses the same skip rule for its own flags. When i2 & 3 is
                    // 2 and t() is true, C() runs and nothing is emitted or traced.
                    if ((i2 & 3) == 2 && composer2.t()) {
                        composer2.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(-1100611448, i2, -1, "com.example.messenger.custom.compose.BlockUserConfirmDialog.<anonymous> (ChatMenuComponents.kt:233)");
                    }
                    m_2.a_2 modifierCompanion = m_2.c;
                    m_2 fillWidthModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    // f (16) serves twice: as the corner size of the dialog background and as the
                    // height of the spacer between title and message. Changing it moves both.
                    float f = 16;
                    m_2 backgroundModifier = j_2.d(f_2.a(fillWidthModifier, g_2.c(t1.h_2.g(f))), app.colors.ColorPalette.getSwatchr(), null, 2, null);
                    // f2 (24) is both the padding passed to V0_2.r and the height of the spacer
                    // above the button row.
                    float f2 = 24;
                    m_2 paddedModifier = V0_2.r(backgroundModifier, t1.h_2.g(f2));
                    c_2.a_2 alignment = c_2.a;
                    c_2.b_2 horizontal = alignment.g();
                    // These are local copies of the callbacks, and the remembered click lambdas
                    // capture them.
                    a_2 dismissCallback = onDismiss;
                    a_2 confirmCallback = onConfirm;
                    d_2 arrangement = d_2.a;
                    P_2 columnMeasurePolicy = E.z_2.a(arrangement.i(), horizontal, composer2, 48);
                    int hashCode = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 composeApplier = composer2.I();
                    m_2 modifierNode = y0.j_2.e(composer2, paddedModifier);
                    X0.g_2.a_2 companion = X0.g_2.T;
                    a_2 nodeFactory = companion.b();
                    // When w() returns null, f0.m_2.d() is called before s(); nothing here
                    // branches on its result.
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    // Z(nodeFactory) runs only when n() is true; otherwise K() runs and the
                    // factory goes unused. The same s(), Z-or-K and N2_2 sequence repeats for
                    // every node below.
                    if (composer2.n()) {
                        composer2.Z(nodeFactory);
                    } else {
                        composer2.K();
                    }
                    r_2 columnUpdater = N2_2.b(composer2);
                    // The five N2_2 writes go to the node just opened, in a fixed order: measure
                    // policy, I() value, hash, d, then modifier. Every node in this file repeats
                    // that order.
                    N2_2.f(columnUpdater, columnMeasurePolicy, companion.d());
                    N2_2.f(columnUpdater, composeApplier, companion.f());
                    N2_2.f(columnUpdater, hashCode, companion.c());
                    N2_2.d(columnUpdater, companion.a());
                    N2_2.f(columnUpdater, modifierNode, companion.e());
                    D_2 columnScopeInstance = D_2.a;
                    Z2_2.j(c1.g_2.a(ResourceIds2.blockUserTitle, composer2, 0), null, app.colors.ColorPalette.getSwatchb(), null, t1.x_2.f(18), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262058);
                    q1_2.a(n1_2.i(modifierCompanion, t1.h_2.g(f)), composer2, 6);
                    Z2_2.j(c1.g_2.a(ResourceIds2.blockUserMessage, composer2, 0), null, y0_2.d(4290493372L), null, t1.x_2.f(14), null, null, null, 0L, null, s1.j_2.h(s1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 261098);
                    q1_2.a(n1_2.i(modifierCompanion, t1.h_2.g(f2)), composer2, 6);
                    m_2 rowModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    P_2 rowMeasurePolicy = h1_2.b(arrangement.p(t1.h_2.g(12)), alignment.l(), composer2, 6);
                    int hashCode2 = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 applier = composer2.I();
                    m_2 modifierNode2 = y0.j_2.e(composer2, rowModifier);
                    a_2 rowNodeFactory = companion.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(rowNodeFactory);
                    } else {
                        composer2.K();
                    }
                    r_2 buttonsComposer = N2_2.b(composer2);
                    N2_2.f(buttonsComposer, rowMeasurePolicy, companion.d());
                    N2_2.f(buttonsComposer, applier, companion.f());
                    N2_2.f(buttonsComposer, hashCode2, companion.c());
                    N2_2.d(buttonsComposer, companion.a());
                    N2_2.f(buttonsComposer, modifierNode2, companion.e());
                    l1_2 rowScopeInstance = l1_2.a;
                    m_2 weightModifier = k1_2.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null);
                    // f3 (44) is the height of both buttons, and f4 (22) is half of it, passed to
                    // g_2.c for both button shapes. The second button reuses the same values, so
                    // the two stay matched.
                    float f3 = 44;
                    m_2 heightModifier = n1_2.i(weightModifier, t1.h_2.g(f3));
                    float f4 = 22;
                    m_2 cancelBackground = j_2.d(f_2.a(heightModifier, g_2.c(t1.h_2.g(f4))), y0_2.b(452984831), null, 2, null);
                    // W(...) and the L() below bracket the remembered click lambda, and the key is
                    // unique to this call site. The L() sits after the if, so it runs on both
                    // paths.
                    composer2.W(1882560068);
                    a_2 dismissTarget = dismissCallback;
                    boolean dismissChanged = composer2.V(dismissTarget);
                    Object dismissAction = composer2.f();
                    // A new lambda is built only when V(dismissTarget) returns true or f() returns
                    // the r_2.a.a() marker. Otherwise the instance stored earlier with M() is
                    // reused, so the clickable modifier gets the same object while onDismiss is
                    // unchanged.
                    if (dismissChanged || dismissAction == r_2.a.a()) {
                        dismissAction = (a_2) () -> runDismiss(dismissTarget);
                        composer2.M(dismissAction);
                    }
                    a_2 onDismissClick = (a_2) dismissAction;
                    composer2.L();
                    m_2 cancelModifier = H_2.q(cancelBackground, false, null, null, null, onDismissClick, 15, null);
                    P_2 cancelMeasurePolicy = E.m_2.i(alignment.e(), false);
                    int hashCode3 = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 cancelApplier = composer2.I();
                    m_2 modifierNode3 = y0.j_2.e(composer2, cancelModifier);
                    a_2 cancelNodeFactory = companion.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(cancelNodeFactory);
                    } else {
                        composer2.K();
                    }
                    r_2 cancelComposer = N2_2.b(composer2);
                    N2_2.f(cancelComposer, cancelMeasurePolicy, companion.d());
                    N2_2.f(cancelComposer, cancelApplier, companion.f());
                    N2_2.f(cancelComposer, hashCode3, companion.c());
                    N2_2.d(cancelComposer, companion.a());
                    N2_2.f(cancelComposer, modifierNode3, companion.e());
                    s_2 boxScopeInstance = s_2.a;
                    Z2_2.j(c1.g_2.a(ResourceIds2.blockUserCancel, composer2, 0), null, y0_2.d(4290493372L), null, t1.x_2.f(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);
                    // This closes the cancel box before the confirm box is opened, so both boxes
                    // stay siblings inside the row.
                    composer2.T();
                    m_2 confirmBackground = j_2.d(f_2.a(n1_2.i(k1_2.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null), t1.h_2.g(f3)), g_2.c(t1.h_2.g(f4))), y0_2.d(4294916912L), null, 2, null);
                    composer2.W(1882579716);
                    a_2 confirmTarget = confirmCallback;
                    boolean confirmChanged = composer2.V(confirmTarget);
                    Object confirmAction = composer2.f();
                    if (confirmChanged || confirmAction == r_2.a.a()) {
                        confirmAction = (a_2) () -> runConfirm(confirmTarget);
                        composer2.M(confirmAction);
                    }
                    a_2 onConfirmClick = (a_2) confirmAction;
                    composer2.L();
                    m_2 confirmModifier = H_2.q(confirmBackground, false, null, null, null, onConfirmClick, 15, null);
                    P_2 confirmMeasurePolicy = E.m_2.i(alignment.e(), false);
                    int hashCode4 = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 confirmApplier = composer2.I();
                    m_2 modifierNode4 = y0.j_2.e(composer2, confirmModifier);
                    a_2 confirmNodeFactory = companion.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(confirmNodeFactory);
                    } else {
                        composer2.K();
                    }
                    r_2 confirmComposer = N2_2.b(composer2);
                    N2_2.f(confirmComposer, confirmMeasurePolicy, companion.d());
                    N2_2.f(confirmComposer, confirmApplier, companion.f());
                    N2_2.f(confirmComposer, hashCode4, companion.c());
                    N2_2.d(confirmComposer, companion.a());
                    N2_2.f(confirmComposer, modifierNode4, companion.e());
                    Z2_2.j(c1.g_2.a(ResourceIds2.blockUserConfirm, composer2, 0), null, app.colors.ColorPalette.getSwatchb(), null, t1.x_2.f(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);
                    // This T() closes the confirm box, and the next two close the button row and
                    // then the outer column. Every s() above has exactly one matching T();
                    // removing or reordering any of them leaves the pairs unbalanced.
                    composer2.T();
                    composer2.T();
                    composer2.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // This adapts the content to p_2. The first argument must be an r_2 and the
                    // second a Number, and it always returns C_2.a.
                    content((r_2) obj, ((Number) obj2).intValue());
                    return C_2.a;
                }
            }, restartComposer, 54), restartComposer, ((dirty >> 3) & 14) | 384, 2);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            // The restart is registered only when y() returns a scope; with null, nothing is
            // registered. The lambda ignores scopeChanged and rebuilds the call from the captured
            // arguments.
            recomposeScope.a((scopeComposer, scopeChanged) -> restartBlockUserConfirmDialog(onConfirm, onDismiss, changed, (r_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    // Re-runs the dialog with the same arguments on recomposition.
    private static final C_2 restartBlockUserConfirmDialog(a_2 onConfirm, a_2 onDismiss, int changed, r_2 composer, int i2) {
        // The restart uses the changed value the caller first passed, not dirty. Bit 0 is set
        // before the value goes through H1_2.a. Slots the caller left at zero are therefore filled
        // again from l() on every restart.
        BlockUserConfirmDialog(onConfirm, onDismiss, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Same layout as the block-user dialog, with onReject on the first button and onAgree on the
     * second, and onDismiss given only to DialogComposable.show.
     */
    public static final void FriendRequestRespondDialog(a_2 onAgree, a_2 onReject, a_2 onDismiss, r_2 composer, int changed) {
        q_2.h(onAgree, "onAgree");
        q_2.h(onReject, "onReject");
        q_2.h(onDismiss, "onDismiss");
        r_2 restartComposer = composer.q(-2124146265);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.l(onAgree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.l(onReject) ? 32 : 16;
        }
        // The third slot belongs to onDismiss: mask 384, filled with 256 or 128.
        if ((changed & 384) == 0) {
            dirty |= restartComposer.l(onDismiss) ? 256 : 128;
        }
        // This is the same skip test widened to three slots: 147 = 128 + 16 + 2 + 1, and 146 is
        // that value without bit 0. Example: changed = 0 with all three l() calls false gives 2 |
        // 16 | 128 = 146, which passes. Any single true result puts 4, 32 or 256 in its slot
        // instead, and the body runs.
        if ((dirty & 147) == 146 && restartComposer.t()) {
            restartComposer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-2124146265, dirty, -1, "com.example.messenger.custom.compose.FriendRequestRespondDialog (ChatMenuComponents.kt:309)");
            }
            // onDismiss is the third parameter here, so its slot is shifted down by 6 instead of
            // 3. Example: a slot value of 256 gives (256 >> 6) & 14 = 4, and 388 is passed.
            // Neither button calls onDismiss; reject and agree each call only their own callback.
            DialogComposable.show(onDismiss, null, r0.m_2.d(1483344240, true, new p_2() {
                private static final C_2 runReject(a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                private static final C_2 runAgree(a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                public final void content(r_2 composer2, int i2) {
                    if ((i2 & 3) == 2 && composer2.t()) {
                        composer2.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(1483344240, i2, -1, "com.example.messenger.custom.compose.FriendRequestRespondDialog.<anonymous> (ChatMenuComponents.kt:311)");
                    }
                    m_2.a_2 modifierCompanion = m_2.c;
                    m_2 fillWidthModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    // f and f2 play the same double roles as in the block-user dialog: corner size
                    // plus the first spacer, and padding plus the second spacer.
                    float f = 16;
                    m_2 backgroundModifier = j_2.d(f_2.a(fillWidthModifier, g_2.c(t1.h_2.g(f))), app.colors.ColorPalette.getSwatchr(), null, 2, null);
                    float f2 = 24;
                    m_2 paddedModifier = V0_2.r(backgroundModifier, t1.h_2.g(f2));
                    c_2.a_2 alignment = c_2.a;
                    c_2.b_2 horizontal = alignment.g();
                    a_2 rejectCallback = onReject;
                    a_2 agreeCallback = onAgree;
                    d_2 arrangement = d_2.a;
                    P_2 columnMeasurePolicy = E.z_2.a(arrangement.i(), horizontal, composer2, 48);
                    int hashCode = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 composeApplier = composer2.I();
                    m_2 modifierNode = y0.j_2.e(composer2, paddedModifier);
                    X0.g_2.a_2 companion = X0.g_2.T;
                    a_2 nodeFactory = companion.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(nodeFactory);
                    } else {
                        composer2.K();
                    }
                    r_2 columnUpdater = N2_2.b(composer2);
                    N2_2.f(columnUpdater, columnMeasurePolicy, companion.d());
                    N2_2.f(columnUpdater, composeApplier, companion.f());
                    N2_2.f(columnUpdater, hashCode, companion.c());
                    N2_2.d(columnUpdater, companion.a());
                    N2_2.f(columnUpdater, modifierNode, companion.e());
                    D_2 columnScopeInstance = D_2.a;
                    String title = c1.g_2.a(ResourceIds2.friendRequestTitle, composer2, 0);
                    long titleColor = app.colors.ColorPalette.getSwatchb();
                    long titleSize = t1.x_2.f(18);
                    l1.r_2 fontWeight = l1.r_2.b.a();
                    s1.j_2.a_2 textAlignCompanion = s1.j_2.b;
                    Z2_2.j(title, null, titleColor, null, titleSize, null, fontWeight, null, 0L, null, s1.j_2.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 261034);
                    q1_2.a(n1_2.i(modifierCompanion, t1.h_2.g(f)), composer2, 6);
                    Z2_2.j(c1.g_2.a(ResourceIds2.friendRequestMessage, composer2, 0), null, y0_2.d(4290493372L), null, t1.x_2.f(14), null, null, null, 0L, null, s1.j_2.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 261098);
                    q1_2.a(n1_2.i(modifierCompanion, t1.h_2.g(f2)), composer2, 6);
                    m_2 rowModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    P_2 rowMeasurePolicy = h1_2.b(arrangement.p(t1.h_2.g(12)), alignment.l(), composer2, 6);
                    int hashCode2 = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 applier = composer2.I();
                    m_2 modifierNode2 = y0.j_2.e(composer2, rowModifier);
                    a_2 rowNodeFactory = companion.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(rowNodeFactory);
                    } else {
                        composer2.K();
                    }
                    r_2 buttonsComposer = N2_2.b(composer2);
                    N2_2.f(buttonsComposer, rowMeasurePolicy, companion.d());
                    N2_2.f(buttonsComposer, applier, companion.f());
                    N2_2.f(buttonsComposer, hashCode2, companion.c());
                    N2_2.d(buttonsComposer, companion.a());
                    N2_2.f(buttonsComposer, modifierNode2, companion.e());
                    l1_2 rowScopeInstance = l1_2.a;
                    m_2 weightModifier = k1_2.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null);
                    float f3 = 44;
                    m_2 heightModifier = n1_2.i(weightModifier, t1.h_2.g(f3));
                    float f4 = 22;
                    m_2 rejectBackground = j_2.d(f_2.a(heightModifier, g_2.c(t1.h_2.g(f4))), y0_2.b(452984831), null, 2, null);
                    // This follows the same remember pattern as the cancel button of the
                    // block-user dialog, keyed on onReject.
                    composer2.W(1754771487);
                    a_2 rejectTarget = rejectCallback;
                    boolean rejectChanged = composer2.V(rejectTarget);
                    Object rejectAction = composer2.f();
                    if (rejectChanged || rejectAction == r_2.a.a()) {
                        rejectAction = (a_2) () -> runReject(rejectTarget);
                        composer2.M(rejectAction);
                    }
                    a_2 onRejectClick = (a_2) rejectAction;
                    composer2.L();
                    m_2 rejectModifier = H_2.q(rejectBackground, false, null, null, null, onRejectClick, 15, null);
                    P_2 rejectMeasurePolicy = E.m_2.i(alignment.e(), false);
                    int hashCode3 = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 rejectApplier = composer2.I();
                    m_2 modifierNode3 = y0.j_2.e(composer2, rejectModifier);
                    a_2 rejectNodeFactory = companion.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(rejectNodeFactory);
                    } else {
                        composer2.K();
                    }
                    r_2 rejectComposer = N2_2.b(composer2);
                    N2_2.f(rejectComposer, rejectMeasurePolicy, companion.d());
                    N2_2.f(rejectComposer, rejectApplier, companion.f());
                    N2_2.f(rejectComposer, hashCode3, companion.c());
                    N2_2.d(rejectComposer, companion.a());
                    N2_2.f(rejectComposer, modifierNode3, companion.e());
                    s_2 boxScopeInstance = s_2.a;
                    Z2_2.j(c1.g_2.a(ResourceIds2.friendRequestReject, composer2, 0), null, y0_2.d(4290493372L), null, t1.x_2.f(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);
                    composer2.T();
                    // The agree background goes through j_2.b with an m0_2 value built from two
                    // colors. The reject button instead passes a single color to j_2.d.
                    m_2 agreeBackground = j_2.b(f_2.a(n1_2.i(k1_2.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null), t1.h_2.g(f3)), g_2.c(t1.h_2.g(f4))), m0_2.a_2.c(m0_2.b, na.t_2.p(new w0_2[]{w0_2.h(y0_2.d(4283984895L)), w0_2.h(y0_2.d(4290969814L))}), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
                    // This follows the same remember pattern, keyed on onAgree.
                    composer2.W(1754794526);
                    a_2 agreeTarget = agreeCallback;
                    boolean agreeChanged = composer2.V(agreeTarget);
                    Object agreeAction = composer2.f();
                    if (agreeChanged || agreeAction == r_2.a.a()) {
                        agreeAction = (a_2) () -> runAgree(agreeTarget);
                        composer2.M(agreeAction);
                    }
                    a_2 onAgreeClick = (a_2) agreeAction;
                    composer2.L();
                    m_2 agreeModifier = H_2.q(agreeBackground, false, null, null, null, onAgreeClick, 15, null);
                    P_2 agreeMeasurePolicy = E.m_2.i(alignment.e(), false);
                    int hashCode4 = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 agreeApplier = composer2.I();
                    m_2 modifierNode4 = y0.j_2.e(composer2, agreeModifier);
                    a_2 agreeNodeFactory = companion.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(agreeNodeFactory);
                    } else {
                        composer2.K();
                    }
                    r_2 agreeComposer = N2_2.b(composer2);
                    N2_2.f(agreeComposer, agreeMeasurePolicy, companion.d());
                    N2_2.f(agreeComposer, agreeApplier, companion.f());
                    N2_2.f(agreeComposer, hashCode4, companion.c());
                    N2_2.d(agreeComposer, companion.a());
                    N2_2.f(agreeComposer, modifierNode4, companion.e());
                    Z2_2.j(c1.g_2.a(ResourceIds2.friendRequestAgree, composer2, 0), null, app.colors.ColorPalette.getSwatchb(), null, t1.x_2.f(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);
                    // These three T() calls close the agree box, the button row and the outer
                    // column, in that order.
                    composer2.T();
                    composer2.T();
                    composer2.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((r_2) obj, ((Number) obj2).intValue());
                    return C_2.a;
                }
            }, restartComposer, 54), restartComposer, ((dirty >> 6) & 14) | 384, 2);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            recomposeScope.a((scopeComposer, scopeChanged) -> restartFriendRequestRespondDialog(onAgree, onReject, onDismiss, changed, (r_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    // Re-runs the dialog with the same arguments on recomposition.
    private static final C_2 restartFriendRequestRespondDialog(a_2 onAgree, a_2 onReject, a_2 onDismiss, int changed, r_2 composer, int i2) {
        FriendRequestRespondDialog(onAgree, onReject, onDismiss, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Same layout again, with the send-location texts. onDismiss is wired to the cancel button and
     * to show, as in the block-user dialog.
     */
    public static final void SendLocationConfirmDialog(a_2 onConfirm, a_2 onDismiss, r_2 composer, int changed) {
        q_2.h(onConfirm, "onConfirm");
        q_2.h(onDismiss, "onDismiss");
        r_2 restartComposer = composer.q(-1771365410);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.l(onConfirm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.l(onDismiss) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && restartComposer.t()) {
            restartComposer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1771365410, dirty, -1, "com.example.messenger.custom.compose.SendLocationConfirmDialog (ChatMenuComponents.kt:384)");
            }
            // The flag arithmetic is the same as in the block-user dialog. onDismiss is the second
            // parameter, so its slot is shifted by 3.
            DialogComposable.show(onDismiss, null, r0.m_2.d(-778227787, true, new p_2() {
                private static final C_2 runDismiss(a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                private static final C_2 runConfirm(a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                public final void content(r_2 composer3, int i) {
                    if ((i & 3) == 2 && composer3.t()) {
                        composer3.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(-778227787, i, -1, "com.example.messenger.custom.compose.SendLocationConfirmDialog.<anonymous> (ChatMenuComponents.kt:386)");
                    }
                    m_2.a_2 modifierCompanion = m_2.c;
                    m_2 fillWidthModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    float f = 16;
                    m_2 backgroundModifier = j_2.d(f_2.a(fillWidthModifier, g_2.c(t1.h_2.g(f))), app.colors.ColorPalette.getSwatchr(), null, 2, null);
                    float f2 = 24;
                    m_2 paddedModifier = V0_2.r(backgroundModifier, t1.h_2.g(f2));
                    c_2.a_2 alignment = c_2.a;
                    c_2.b_2 horizontal = alignment.g();
                    a_2 dismissCallback = onDismiss;
                    a_2 confirmCallback = onConfirm;
                    d_2 arrangement = d_2.a;
                    P_2 columnMeasurePolicy = E.z_2.a(arrangement.i(), horizontal, composer3, 48);
                    int hashCode = Long.hashCode(f0.m_2.b(composer3, 0));
                    E_2 composeApplier = composer3.I();
                    m_2 modifierNode = y0.j_2.e(composer3, paddedModifier);
                    X0.g_2.a_2 companion = X0.g_2.T;
                    a_2 nodeFactory = companion.b();
                    if (composer3.w() == null) {
                        f0.m_2.d();
                    }
                    composer3.s();
                    if (composer3.n()) {
                        composer3.Z(nodeFactory);
                    } else {
                        composer3.K();
                    }
                    r_2 columnUpdater = N2_2.b(composer3);
                    N2_2.f(columnUpdater, columnMeasurePolicy, companion.d());
                    N2_2.f(columnUpdater, composeApplier, companion.f());
                    N2_2.f(columnUpdater, hashCode, companion.c());
                    N2_2.d(columnUpdater, companion.a());
                    N2_2.f(columnUpdater, modifierNode, companion.e());
                    D_2 columnScopeInstance = D_2.a;
                    String title = c1.g_2.a(ResourceIds2.sendLocationTitle, composer3, 0);
                    long titleColor = app.colors.ColorPalette.getSwatchb();
                    long titleSize = t1.x_2.f(18);
                    l1.r_2 fontWeight = l1.r_2.b.a();
                    s1.j_2.a_2 textAlignCompanion = s1.j_2.b;
                    Z2_2.j(title, null, titleColor, null, titleSize, null, fontWeight, null, 0L, null, s1.j_2.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, composer3, 1597824, 0, 261034);
                    q1_2.a(n1_2.i(modifierCompanion, t1.h_2.g(f)), composer3, 6);
                    Z2_2.j(c1.g_2.a(ResourceIds2.sendLocationMessage, composer3, 0), null, y0_2.d(4290493372L), null, t1.x_2.f(14), null, null, null, 0L, null, s1.j_2.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, composer3, 24960, 0, 261098);
                    q1_2.a(n1_2.i(modifierCompanion, t1.h_2.g(f2)), composer3, 6);
                    m_2 rowModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    P_2 rowMeasurePolicy = h1_2.b(arrangement.p(t1.h_2.g(12)), alignment.l(), composer3, 6);
                    int hashCode2 = Long.hashCode(f0.m_2.b(composer3, 0));
                    E_2 applier = composer3.I();
                    m_2 modifierNode2 = y0.j_2.e(composer3, rowModifier);
                    a_2 rowNodeFactory = companion.b();
                    if (composer3.w() == null) {
                        f0.m_2.d();
                    }
                    composer3.s();
                    if (composer3.n()) {
                        composer3.Z(rowNodeFactory);
                    } else {
                        composer3.K();
                    }
                    r_2 buttonsComposer = N2_2.b(composer3);
                    N2_2.f(buttonsComposer, rowMeasurePolicy, companion.d());
                    N2_2.f(buttonsComposer, applier, companion.f());
                    N2_2.f(buttonsComposer, hashCode2, companion.c());
                    N2_2.d(buttonsComposer, companion.a());
                    N2_2.f(buttonsComposer, modifierNode2, companion.e());
                    l1_2 rowScopeInstance = l1_2.a;
                    m_2 weightModifier = k1_2.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null);
                    float f3 = 44;
                    m_2 heightModifier = n1_2.i(weightModifier, t1.h_2.g(f3));
                    float f4 = 22;
                    m_2 cancelBackground = j_2.d(f_2.a(heightModifier, g_2.c(t1.h_2.g(f4))), y0_2.b(452984831), null, 2, null);
                    composer3.W(482007983);
                    a_2 dismissTarget = dismissCallback;
                    boolean dismissChanged = composer3.V(dismissTarget);
                    Object dismissAction = composer3.f();
                    if (dismissChanged || dismissAction == r_2.a.a()) {
                        dismissAction = (a_2) () -> runDismiss(dismissTarget);
                        composer3.M(dismissAction);
                    }
                    a_2 onDismissClick = (a_2) dismissAction;
                    composer3.L();
                    m_2 cancelModifier = H_2.q(cancelBackground, false, null, null, null, onDismissClick, 15, null);
                    P_2 cancelMeasurePolicy = E.m_2.i(alignment.e(), false);
                    int hashCode3 = Long.hashCode(f0.m_2.b(composer3, 0));
                    E_2 cancelApplier = composer3.I();
                    m_2 modifierNode3 = y0.j_2.e(composer3, cancelModifier);
                    a_2 cancelNodeFactory = companion.b();
                    if (composer3.w() == null) {
                        f0.m_2.d();
                    }
                    composer3.s();
                    if (composer3.n()) {
                        composer3.Z(cancelNodeFactory);
                    } else {
                        composer3.K();
                    }
                    r_2 cancelComposer = N2_2.b(composer3);
                    N2_2.f(cancelComposer, cancelMeasurePolicy, companion.d());
                    N2_2.f(cancelComposer, cancelApplier, companion.f());
                    N2_2.f(cancelComposer, hashCode3, companion.c());
                    N2_2.d(cancelComposer, companion.a());
                    N2_2.f(cancelComposer, modifierNode3, companion.e());
                    s_2 boxScopeInstance = s_2.a;
                    Z2_2.j(c1.g_2.a(ResourceIds2.sendLocationCancel, composer3, 0), null, y0_2.d(4290493372L), null, t1.x_2.f(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 24960, 0, 262122);
                    composer3.T();
                    // The confirm background is built like the agree button's, from two colors via
                    // m0_2 and j_2.b, rather than a single color.
                    m_2 confirmBackground = j_2.b(f_2.a(n1_2.i(k1_2.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null), t1.h_2.g(f3)), g_2.c(t1.h_2.g(f4))), m0_2.a_2.c(m0_2.b, na.t_2.p(new w0_2[]{w0_2.h(y0_2.d(4285226215L)), w0_2.h(y0_2.d(4287331575L))}), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
                    composer3.W(482029071);
                    a_2 confirmTarget = confirmCallback;
                    boolean confirmChanged = composer3.V(confirmTarget);
                    Object confirmAction = composer3.f();
                    if (confirmChanged || confirmAction == r_2.a.a()) {
                        confirmAction = (a_2) () -> runConfirm(confirmTarget);
                        composer3.M(confirmAction);
                    }
                    a_2 onConfirmClick = (a_2) confirmAction;
                    composer3.L();
                    m_2 confirmModifier = H_2.q(confirmBackground, false, null, null, null, onConfirmClick, 15, null);
                    P_2 confirmMeasurePolicy = E.m_2.i(alignment.e(), false);
                    int hashCode4 = Long.hashCode(f0.m_2.b(composer3, 0));
                    E_2 confirmApplier = composer3.I();
                    m_2 modifierNode4 = y0.j_2.e(composer3, confirmModifier);
                    a_2 confirmNodeFactory = companion.b();
                    if (composer3.w() == null) {
                        f0.m_2.d();
                    }
                    composer3.s();
                    if (composer3.n()) {
                        composer3.Z(confirmNodeFactory);
                    } else {
                        composer3.K();
                    }
                    r_2 confirmComposer = N2_2.b(composer3);
                    N2_2.f(confirmComposer, confirmMeasurePolicy, companion.d());
                    N2_2.f(confirmComposer, confirmApplier, companion.f());
                    N2_2.f(confirmComposer, hashCode4, companion.c());
                    N2_2.d(confirmComposer, companion.a());
                    N2_2.f(confirmComposer, modifierNode4, companion.e());
                    Z2_2.j(c1.g_2.a(ResourceIds2.sendLocationConfirm, composer3, 0), null, app.colors.ColorPalette.getSwatchb(), null, t1.x_2.f(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 24960, 0, 262122);
                    // These three T() calls close the confirm box, the button row and the outer
                    // column, in that order.
                    composer3.T();
                    composer3.T();
                    composer3.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((r_2) obj, ((Number) obj2).intValue());
                    return C_2.a;
                }
            }, restartComposer, 54), restartComposer, ((dirty >> 3) & 14) | 384, 2);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            recomposeScope.a((scopeComposer, scopeChanged) -> restartSendLocationConfirmDialog(onConfirm, onDismiss, changed, (r_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    // Re-runs the dialog with the same arguments on recomposition.
    private static final C_2 restartSendLocationConfirmDialog(a_2 onConfirm, a_2 onDismiss, int changed, r_2 composer, int i2) {
        SendLocationConfirmDialog(onConfirm, onDismiss, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Draws a fixed-width menu whose height comes from the item count; each item is a clickable
     * row with its label and an icon. list.size() is read for the height and again on every pass
     * for the divider check.
     */
    public static final void UserActionMenuPopup(List list, r_2 composer, int i) {
        int dirty = i;
        q_2.h(list, "menuItems");
        r_2 restartComposer = composer.q(-1185063155);
        if ((i & 6) == 0) {
            dirty = (restartComposer.l(list) ? 4 : 2) | i;
        }
        // With one argument there is one slot. (dirty & 3) == 2 needs bit 0 clear and bit 1 set.
        // Bit 1 is set when the caller gave 0 and l(list) returned false.
        if ((dirty & 3) == 2 && restartComposer.t()) {
            restartComposer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1185063155, dirty, -1, "com.example.messenger.custom.compose.UserActionMenuPopup (ChatMenuComponents.kt:177)");
            }
            // Each item is 44dp tall, plus 16dp of vertical padding.
            float menuHeight = t1.h_2.g(list.size() * 44 + 16);
            m_2.a_2 modifierCompanion = m_2.c;
            // The popup is a fixed 120 wide. Example: three items give 3 * 44 + 16 = 148 tall, and
            // an empty list still gives a 16-tall box with no rows.
            m_2 sizeModifier = n1_2.i(n1_2.u(modifierCompanion, t1.h_2.g(120)), menuHeight);
            long backgroundColor = y0_2.d(4280953406L);
            // f (12) is both the popup's corner size and the size passed to n1_2.q for each item's
            // icon, so changing it changes both.
            float f = 12;
            m_2 backgroundModifier = j_2.c(sizeModifier, backgroundColor, g_2.c(t1.h_2.g(f)));
            c_2.a_2 alignment = c_2.a;
            P_2 boxMeasurePolicy = E.m_2.i(alignment.o(), false);
            int hashCode = Long.hashCode(f0.m_2.b(restartComposer, 0));
            E_2 composeApplier = restartComposer.I();
            m_2 modifierNode = y0.j_2.e(restartComposer, backgroundModifier);
            X0.g_2.a_2 companion = X0.g_2.T;
            a_2 nodeFactory = companion.b();
            if (restartComposer.w() == null) {
                f0.m_2.d();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.Z(nodeFactory);
            } else {
                restartComposer.K();
            }
            r_2 boxUpdater = N2_2.b(restartComposer);
            N2_2.f(boxUpdater, boxMeasurePolicy, companion.d());
            N2_2.f(boxUpdater, composeApplier, companion.f());
            N2_2.f(boxUpdater, hashCode, companion.c());
            N2_2.d(boxUpdater, companion.a());
            N2_2.f(boxUpdater, modifierNode, companion.e());
            s_2 boxScopeInstance = s_2.a;
            m_2 columnModifier = V0_2.t(n1_2.f(modifierCompanion, 0.0F, 1, null), 0.0F, t1.h_2.g(8), 1, null);
            c_2.b_2 horizontal = alignment.g();
            P_2 columnMeasurePolicy = E.z_2.a(d_2.a.g(), horizontal, restartComposer, 54);
            int hashCode2 = Long.hashCode(f0.m_2.b(restartComposer, 0));
            E_2 columnApplier = restartComposer.I();
            m_2 modifierNode2 = y0.j_2.e(restartComposer, columnModifier);
            a_2 columnNodeFactory = companion.b();
            if (restartComposer.w() == null) {
                f0.m_2.d();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.Z(columnNodeFactory);
            } else {
                restartComposer.K();
            }
            r_2 columnUpdater = N2_2.b(restartComposer);
            N2_2.f(columnUpdater, columnMeasurePolicy, companion.d());
            N2_2.f(columnUpdater, columnApplier, companion.f());
            N2_2.f(columnUpdater, hashCode2, companion.c());
            N2_2.d(columnUpdater, companion.a());
            N2_2.f(columnUpdater, modifierNode2, companion.e());
            D_2 columnScopeInstance = D_2.a;
            restartComposer.W(251530267);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative if the counter wraps past Integer.MAX_VALUE items. In
                // that case na.t_2.w() is called before the item is used.
                if (index < 0) {
                    na.t_2.w();
                }
                // Each element must be an n_2 whose a() is a String label and whose b() is an a_2
                // action; any other element throws ClassCastException here. Duplicate labels are
                // allowed, and each entry gets its own row.
                n_2 pair = (n_2) item;
                String label = (String) pair.a();
                a_2 action = (a_2) pair.b();
                m_2.a_2 itemCompanion = m_2.c;
                m_2 fillWidthModifier = n1_2.h(itemCompanion, 0.0F, 1, null);
                // This W/L group is entered with the same key on every pass, once per item, around
                // that item's click lambda.
                restartComposer.W(1520430318);
                boolean actionChanged = restartComposer.V(action);
                Object clickAction = restartComposer.f();
                // The lambda is rebuilt only when V(action) returns true or the slot holds the
                // r_2.a.a() marker. An item whose action object stays the same keeps its stored
                // lambda.
                if (actionChanged || clickAction == r_2.a.a()) {
                    clickAction = (a_2) () -> invokeMenuAction(action);
                    restartComposer.M(clickAction);
                }
                a_2 onItemClick = (a_2) clickAction;
                restartComposer.L();
                m_2 itemModifier = V0_2.s(H_2.q(fillWidthModifier, false, null, null, null, onItemClick, 15, null), t1.h_2.g(16), t1.h_2.g(10));
                P_2 rowMeasurePolicy = h1_2.b(d_2.a.f(), c_2.a.i(), restartComposer, 54);
                int hashCode3 = Long.hashCode(f0.m_2.b(restartComposer, 0));
                E_2 rowApplier = restartComposer.I();
                m_2 modifierNode3 = y0.j_2.e(restartComposer, itemModifier);
                X0.g_2.a_2 itemNodeCompanion = X0.g_2.T;
                a_2 rowNodeFactory = itemNodeCompanion.b();
                if (restartComposer.w() == null) {
                    f0.m_2.d();
                }
                restartComposer.s();
                if (restartComposer.n()) {
                    restartComposer.Z(rowNodeFactory);
                } else {
                    restartComposer.K();
                }
                r_2 rowUpdater = N2_2.b(restartComposer);
                N2_2.f(rowUpdater, rowMeasurePolicy, itemNodeCompanion.d());
                N2_2.f(rowUpdater, rowApplier, itemNodeCompanion.f());
                N2_2.f(rowUpdater, hashCode3, itemNodeCompanion.c());
                N2_2.d(rowUpdater, itemNodeCompanion.a());
                N2_2.f(rowUpdater, modifierNode3, itemNodeCompanion.e());
                l1_2 rowScopeInstance = l1_2.a;
                long fontSize = t1.x_2.f(14);
                Z2_2.j(label, null, w0_2.b.g(), null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 24960, 0, 262122);
                q0_2.c(c1.c_2.c(DrawableRes.menuItemIcon, restartComposer, 0), null, n1_2.q(itemCompanion, t1.h_2.g(f)), null, null, 0.0F, null, restartComposer, J0.d_2.g | 432, 120);
                restartComposer.T();
                // The divider sits in its own W/L group whether it is drawn or not. The L() below
                // stays outside the if, so the group always closes.
                restartComposer.W(251557409);
                // Divider between items, not after the last one.
                if (index < list.size() - 1) {
                    // The divider is 96 wide and 0.5 tall. Example: with three items, dividers
                    // follow items 0 and 1 only.
                    E.m_2.b(j_2.d(n1_2.i(n1_2.u(itemCompanion, t1.h_2.g(96)), t1.h_2.g((float) 0.5)), y0_2.b(872415231), null, 2, null), restartComposer, 6);
                }
                restartComposer.L();
                index = nextIndex;
            }
            // This L() closes the group opened before the loop. The two T() calls then close the
            // column and the outer box, in that order.
            restartComposer.L();
            restartComposer.T();
            restartComposer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            // The restart captures i, the caller's original flags, not dirty.
            recomposeScope.a((scopeComposer, scopeChanged) -> restartUserActionMenuPopup(list, i, (r_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Every menu row shares this method; it calls that row's action and returns C_2.a.
     */
    private static final C_2 invokeMenuAction(a_2 action) {
        action.invoke();
        return C_2.a;
    }

    // Re-runs the popup with the same arguments on recomposition.
    private static final C_2 restartUserActionMenuPopup(List list, int i, r_2 composer, int i2) {
        // This follows the same rule as the dialogs: the original flags with bit 0 set, passed
        // through H1_2.a, while i2 is ignored.
        UserActionMenuPopup(list, composer, H1_2.a(i | 1));
        return C_2.a;
    }
}
