package app.obrorio;

import Ba.p_2;

import E.D_2;
import E.V0_2;
import E.d_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import app.dialog.AppDialog;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import M.f_2;
import M.g_2;

import V0.P_2;

import b0.Z2_2;

import com.jalvivo.uniya.network.basbean.ObroRioItemBean;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;

import java.util.List;

import ma.C_2;

import na.t_2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.b1_2;
import y.j_2;
import y.q0_2;

import y0.c_2;
import y0.m_2;

/**
 * Compose dialogs for the recharge-reward screen. Both share one shape, brush and accent colour.
 * Each show method registers a restart lambda with its own arguments.
 */
public abstract class ObroRioDialogs {
    /**
     * Used for the clip, background and border of both dialogs: 24 dp corners.
     */
    private static final f_2 dialogShape = g_2.c(h_2.g(24));
    private static final m0_2 dialogBrush = m0_2.a_2.c(m0_2.b, t_2.p(new w0_2[]{w0_2.h(y0_2.d(4280948290L)), w0_2.h(y0_2.d(4282190358L))}), 0.0f, 0.0f, 0, 14, null);
    private static final long dialogAccentColor = y0_2.d(4288895999L);

    public static C_2 restartClaimSuccessDialog(String thresholdText, List rewards, Ba.a_2 onDismiss, String title, String message, int changed, int defaults, r_2 composer, int force) {
        return recomposeClaimSuccessDialog(thresholdText, rewards, onDismiss, title, message, changed, defaults, composer, force);
    }

    public static C_2 restartRuleDialog(String ruleText, Ba.a_2 onDismiss, int changed, r_2 composer, int force) {
        return recomposeRuleDialog(ruleText, onDismiss, changed, composer, force);
    }

    /**
     * Shows the claim-success dialog. Defaults bit 8 marks title as not given and bit 16 marks
     * message; either one then falls back to a string resource.
     */
    public static final void showClaimSuccessDialog(String thresholdText, List rewards, Ba.a_2 onDismiss, String title, String message, r_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        Ca.q_2.h(thresholdText, "thresholdText");
        Ca.q_2.h(rewards, "rewards");
        Ca.q_2.h(onDismiss, "onDismiss");
        // Key -1845730570 opens the restart group and matches the key in the trace call.
        r_2 groupComposer = composer.q(-1845730570);
        // Work out which parameters changed so the group can be skipped
        if ((defaults & 1) != 0) {
            // Each parameter owns a slot in dirty, starting at bits 1, 4, 7, 10 and 13. Within a
            // slot, 6 means defaulted, 4 changed and 2 unchanged; bit 0 sits outside the slots.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (groupComposer.V(thresholdText) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= groupComposer.l(rewards) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= groupComposer.l(onDismiss) ? 256 : 128;
        }
        int titleDefault = defaults & 8;
        String titleValue;
        if (titleDefault != 0) {
            dirty |= 3072;
            titleValue = title;
        } else if ((changed & 3072) == 0) {
            titleValue = title;
            dirty |= groupComposer.V(title) ? 2048 : 1024;
        } else {
            titleValue = title;
        }
        int messageDefault = defaults & 16;
        String messageValue;
        if (messageDefault != 0) {
            dirty |= 24576;
            messageValue = message;
        } else if ((changed & 24576) == 0) {
            messageValue = message;
            dirty |= groupComposer.V(message) ? 16384 : 8192;
        } else {
            messageValue = message;
        }
        // 9363 keeps bit 0 plus the low bit of each slot (2+16+128+1024+8192 = 9362, plus 1). Skip
        // only when all five slots have that bit, meaning unchanged or defaulted, and bit 0 is
        // clear.
        if ((dirty & 9363) == 9362 && groupComposer.t()) {
            groupComposer.C();
        } else {
            // Defaults become null only on this path. A skipped call keeps the values passed in,
            // and the restart lambda reapplies defaults because it passes the same mask.
            if (titleDefault != 0) {
                titleValue = null;
            }
            if (messageDefault != 0) {
                messageValue = null;
            }
            // Trace start and end are both guarded by k(), so they stay paired.
            if (f0.t_2.k()) {
                f0.t_2.o(-1845730570, dirty, -1, "com.example.app.ui.obrorio.ObroRioClaimSuccessDialog (ObroRioDialogs.kt:101)");
            }
            String title2 = titleValue;
            String message2 = messageValue;
            AppDialog.show(onDismiss, null, r0.m_2.d(499864191, true, new p_2() {
                private static final C_2 invokeDismiss(Ba.a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                public final void content(r_2 composer2, int changed2) {
                    // Bit 1 set with bit 0 clear means nothing is forced, so skipping is allowed.
                    if ((changed2 & 3) == 2 && composer2.t()) {
                        composer2.C();
                        return;
                    }
                    if (f0.t_2.k()) {
                        f0.t_2.o(499864191, changed2, -1, "com.example.app.ui.obrorio.ObroRioClaimSuccessDialog.<anonymous> (ObroRioDialogs.kt:103)");
                    }
                    m_2.a_2 companion = m_2.c;
                    // Clip comes before the brush background so the gradient follows the 24 dp
                    // rounded shape. The border is then drawn on the same shape.
                    m_2 background = j_2.b(D0.f_2.a(n1_2.g(companion, 0.86f), ObroRioDialogs.getDialogShape()), ObroRioDialogs.getDialogBrush(), null, 0.0f, 6, null);
                    float borderWidth = 1;
                    m_2 bordered = y.p_2.h(background, h_2.g(borderWidth), ObroRioDialogs.getDialogAccentColor(), ObroRioDialogs.getDialogShape());
                    float horizontalPadding = h_2.g(18);
                    float spacing = 28;
                    m_2 padded = V0_2.s(bordered, horizontalPadding, h_2.g(spacing));
                    c_2.a_2 alignmentCompanion = c_2.a;
                    c_2.b_2 horizontalAlignment = alignmentCompanion.g();
                    String titleText = title2;
                    String messageText = message2;
                    String threshold = thresholdText;
                    Ba.a_2 dismiss = onDismiss;
                    List list = rewards;
                    d_2 arrangement = d_2.a;
                    // Emit the dialog column node
                    P_2 columnPolicy = z_2.a(arrangement.i(), horizontalAlignment, composer2, 48);
                    int compositeKeyHash = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 localMap = composer2.I();
                    m_2 columnModifier = y0.j_2.e(composer2, padded);
                    X0.g_2.a_2 nodeCompanion = X0.g_2.T;
                    Ba.a_2 columnFactory = nodeCompanion.b();
                    // Every node below follows this order: check applier, start node, create when
                    // inserting or reuse otherwise, set policy, locals, key hash, a(), modifier.
                    // Each s() is closed by one T() once its children are emitted.
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(columnFactory);
                    } else {
                        composer2.K();
                    }
                    r_2 columnUpdater = N2_2.b(composer2);
                    N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
                    N2_2.f(columnUpdater, localMap, nodeCompanion.f());
                    N2_2.f(columnUpdater, compositeKeyHash, nodeCompanion.c());
                    N2_2.d(columnUpdater, nodeCompanion.a());
                    N2_2.f(columnUpdater, columnModifier, nodeCompanion.e());
                    D_2 columnScope = D_2.a;
                    composer2.W(489043703);
                    // With no title, the string resource is used instead. The W/L pair keeps that
                    // read in its own group either way.
                    String resolvedTitle = titleText == null ? c1.g_2.a(ResourceIds2.recharge_reward_claim_title, composer2, 0) : titleText;
                    composer2.L();
                    long titleColor = w0_2.b.g();
                    long titleSize = x_2.f(24);
                    l1.r_2 bold = l1.r_2.b.a();
                    s1.j_2.a_2 textAlignCompanion = s1.j_2.b;
                    Z2_2.j(resolvedTitle, null, titleColor, null, titleSize, null, bold, null, 0L, null, s1.j_2.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 261034);
                    q1_2.a(n1_2.i(companion, h_2.g(10)), composer2, 6);
                    composer2.W(489054668);
                    // threshold is the single format argument of the default message.
                    String resolvedMessage = messageText == null ? c1.g_2.b(ResourceIds2.recharge_reward_claim_message, new Object[]{threshold}, composer2, 0) : messageText;
                    composer2.L();
                    Z2_2.j(resolvedMessage, null, y0_2.d(4291872992L), null, x_2.f(13), null, null, null, 0L, null, s1.j_2.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 261098);
                    q1_2.a(n1_2.i(companion, h_2.g(spacing)), composer2, 6);
                    // Emit the row holding the reward items
                    m_2 rowSize = n1_2.h(companion, 0.0f, 1, null);
                    P_2 rowPolicy = h1_2.b(arrangement.q(h_2.g(8), alignmentCompanion.g()), alignmentCompanion.l(), composer2, 6);
                    int rowKeyHash = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 rowLocalMap = composer2.I();
                    m_2 rowModifier = y0.j_2.e(composer2, rowSize);
                    Ba.a_2 rowFactory = nodeCompanion.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(rowFactory);
                    } else {
                        composer2.K();
                    }
                    r_2 rowUpdater = N2_2.b(composer2);
                    N2_2.f(rowUpdater, rowPolicy, nodeCompanion.d());
                    N2_2.f(rowUpdater, rowLocalMap, nodeCompanion.f());
                    N2_2.f(rowUpdater, rowKeyHash, nodeCompanion.c());
                    N2_2.d(rowUpdater, nodeCompanion.a());
                    N2_2.f(rowUpdater, rowModifier, nodeCompanion.e());
                    k1_2 rowScope = l1_2.a;
                    // The loop has its own W/L group, so the number of items can change between
                    // recompositions.
                    composer2.W(-1794041188);
                    // At most four rewards are shown
                    for (ObroRioItemBean bean : (List<ObroRioItemBean>) t_2.M0(list, 4)) {
                        m_2.a_2 itemCompanion = m_2.c;
                        // Each item gets weight 1.0, so the items shown share the row width
                        // equally. An empty list leaves the row with no items.
                        m_2 itemSize = E.f_2.b(n1_2.q(rowScope.a(itemCompanion, 1.0f, false), h_2.g(62)), 1.0f, false, 2, null);
                        float itemCorner = 6;
                        // Items follow the same order: clip to 6 dp corners, fill, then a 1 dp
                        // border.
                        m_2 itemBackground = y.p_2.h(j_2.d(D0.f_2.a(itemSize, g_2.c(h_2.g(itemCorner))), y0_2.d(4281213504L), null, 2, null), h_2.g(borderWidth), y0_2.d(4283054950L), g_2.c(h_2.g(itemCorner)));
                        c_2.b_2 itemAlignment = c_2.a.g();
                        P_2 itemPolicy = z_2.a(d_2.a.d(), itemAlignment, composer2, 54);
                        int itemKeyHash = Long.hashCode(f0.m_2.b(composer2, 0));
                        E_2 itemLocalMap = composer2.I();
                        m_2 itemModifier = y0.j_2.e(composer2, itemBackground);
                        X0.g_2.a_2 itemNodeCompanion = X0.g_2.T;
                        Ba.a_2 itemFactory = itemNodeCompanion.b();
                        if (composer2.w() == null) {
                            f0.m_2.d();
                        }
                        composer2.s();
                        if (composer2.n()) {
                            composer2.Z(itemFactory);
                        } else {
                            composer2.K();
                        }
                        r_2 itemUpdater = N2_2.b(composer2);
                        N2_2.f(itemUpdater, itemPolicy, itemNodeCompanion.d());
                        N2_2.f(itemUpdater, itemLocalMap, itemNodeCompanion.f());
                        N2_2.f(itemUpdater, itemKeyHash, itemNodeCompanion.c());
                        N2_2.d(itemUpdater, itemNodeCompanion.a());
                        N2_2.f(itemUpdater, itemModifier, itemNodeCompanion.e());
                        D_2 itemScope = D_2.a;
                        // The icon size reuses spacing, so it is 28 dp.
                        ObroRioComposables.rewardIcon(bean, n1_2.q(itemCompanion, h_2.g(spacing)), composer2, 48);
                        q1_2.a(n1_2.i(itemCompanion, h_2.g(4)), composer2, 6);
                        // The 1 keeps each amount on a single line.
                        Z2_2.j(ObroRioComposables.rewardAmountText(bean, composer2, 0), null, ObroRioComposables.rewardColor(bean), null, x_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 24576, 24576, 245738);
                        composer2.T();
                    }
                    composer2.L();
                    composer2.T();
                    m_2.a_2 buttonCompanion = m_2.c;
                    // A 32 dp gap sits above a full-width button 44 dp tall. Its 22 dp corners are
                    // half of 44, so both ends are fully round.
                    q1_2.a(n1_2.i(buttonCompanion, h_2.g(32)), composer2, 6);
                    m_2 buttonBackground = j_2.b(D0.f_2.a(n1_2.i(n1_2.h(buttonCompanion, 0.0f, 1, null), h_2.g(44)), g_2.c(h_2.g(22))), ObroRioComposables.getButtonBrush(), null, 0.0f, 6, null);
                    composer2.W(489115073);
                    Ba.a_2 dismissCallback = dismiss;
                    boolean changed3 = composer2.V(dismissCallback);
                    Object cached = composer2.f();
                    // The click lambda is kept in the slot table. It is rebuilt only when
                    // onDismiss differs from the last composition or the slot is still empty.
                    if (changed3 || cached == r_2.a.a()) {
                        cached = (Ba.a_2) () -> invokeDismiss(dismissCallback);
                        composer2.M(cached);
                    }
                    Ba.a_2 onClick = (Ba.a_2) cached;
                    composer2.L();
                    // 15 leaves the first four clickable parameters at their defaults; only
                    // onClick is set.
                    m_2 buttonClickable = H_2.q(buttonBackground, false, null, null, null, onClick, 15, null);
                    // Emit the confirm button box
                    P_2 boxPolicy = E.m_2.i(c_2.a.e(), false);
                    int boxKeyHash = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 boxLocalMap = composer2.I();
                    m_2 boxModifier = y0.j_2.e(composer2, buttonClickable);
                    X0.g_2.a_2 boxNodeCompanion = X0.g_2.T;
                    Ba.a_2 boxFactory = boxNodeCompanion.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(boxFactory);
                    } else {
                        composer2.K();
                    }
                    r_2 boxUpdater = N2_2.b(composer2);
                    N2_2.f(boxUpdater, boxPolicy, boxNodeCompanion.d());
                    N2_2.f(boxUpdater, boxLocalMap, boxNodeCompanion.f());
                    N2_2.f(boxUpdater, boxKeyHash, boxNodeCompanion.c());
                    N2_2.d(boxUpdater, boxNodeCompanion.a());
                    N2_2.f(boxUpdater, boxModifier, boxNodeCompanion.e());
                    s_2 boxScope = s_2.a;
                    Z2_2.j(c1.g_2.a(ResourceIds2.recharge_reward_confirm, composer2, 0), null, w0_2.b.g(), null, x_2.f(16), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262058);
                    composer2.T();
                    composer2.T();
                    if (f0.t_2.k()) {
                        f0.t_2.n();
                    }
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    content((r_2) composer2, ((Number) changed2).intValue());
                    return C_2.a;
                }
            }, groupComposer, 54), groupComposer, dirty >> 6 & 14 | 384, 2);
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        // Copied for the restart lambda. On the skip path they still hold the caller's values.
        String finalTitle = titleValue;
        String finalMessage = messageValue;
        // y() is null when this group has nothing to restart. Otherwise the lambda reruns it with
        // the original changed and defaults, not dirty.
        e2_2 scope = groupComposer.y();
        if (scope != null) {
            scope.a((restartComposer, restartForce) -> restartClaimSuccessDialog(thresholdText, rewards, onDismiss, finalTitle, finalMessage, changed, defaults, (r_2) restartComposer, (Integer) restartForce));
        }
    }

    public static final m0_2 getDialogBrush() {
        return dialogBrush;
    }

    private static final C_2 recomposeClaimSuccessDialog(String thresholdText, List rewards, Ba.a_2 onDismiss, String title, String message, int changed, int defaults, r_2 composer, int force) {
        // Restart path: force is dropped, and changed gets bit 0 set before H1_2.a while defaults
        // stay as they were.
        showClaimSuccessDialog(thresholdText, rewards, onDismiss, title, message, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Shows the rule dialog: a header with the title and a close icon, then ruleText. The close
     * icon invokes onDismiss.
     */
    public static final void showRuleDialog(String ruleText, Ba.a_2 onDismiss, r_2 composer, final int changed) {
        int dirty;
        Ca.q_2.h(ruleText, "ruleText");
        Ca.q_2.h(onDismiss, "onDismiss");
        r_2 groupComposer = composer.q(179521475);
        // Work out which parameters changed so the group can be skipped
        if ((changed & 6) == 0) {
            dirty = (groupComposer.V(ruleText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= groupComposer.l(onDismiss) ? 32 : 16;
        }
        // 19 = 1 + 2 + 16. Skip only when both slots read unchanged and bit 0 is clear.
        if ((dirty & 19) == 18 && groupComposer.t()) {
            groupComposer.C();
        } else {
            if (f0.t_2.k()) {
                f0.t_2.o(179521475, dirty, -1, "com.example.app.ui.obrorio.ObroRioRuleDialog (ObroRioDialogs.kt:44)");
            }
            AppDialog.show(onDismiss, null, r0.m_2.d(1102037466, true, new p_2() {
                private static final C_2 invokeDismiss(Ba.a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                public final void content(r_2 composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.t()) {
                        composer2.C();
                        return;
                    }
                    if (f0.t_2.k()) {
                        f0.t_2.o(1102037466, changed2, -1, "com.example.app.ui.obrorio.ObroRioRuleDialog.<anonymous> (ObroRioDialogs.kt:46)");
                    }
                    m_2.a_2 companion = m_2.c;
                    m_2 background = y.p_2.h(j_2.b(D0.f_2.a(n1_2.g(companion, 0.86f), ObroRioDialogs.getDialogShape()), ObroRioDialogs.getDialogBrush(), null, 0.0f, 6, null), h_2.g(1), ObroRioDialogs.getDialogAccentColor(), ObroRioDialogs.getDialogShape());
                    float padding = 20;
                    // Same frame as the claim dialog, but with 20 dp padding on both axes.
                    m_2 padded = V0_2.s(background, h_2.g(padding), h_2.g(padding));
                    c_2.a_2 alignmentCompanion = c_2.a;
                    c_2.b_2 horizontalAlignment = alignmentCompanion.g();
                    String rule = ruleText;
                    Ba.a_2 dismiss = onDismiss;
                    // Emit the dialog column node
                    P_2 columnPolicy = z_2.a(d_2.a.i(), horizontalAlignment, composer2, 48);
                    int compositeKeyHash = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 localMap = composer2.I();
                    m_2 columnModifier = y0.j_2.e(composer2, padded);
                    X0.g_2.a_2 nodeCompanion = X0.g_2.T;
                    Ba.a_2 columnFactory = nodeCompanion.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(columnFactory);
                    } else {
                        composer2.K();
                    }
                    r_2 columnUpdater = N2_2.b(composer2);
                    N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
                    N2_2.f(columnUpdater, localMap, nodeCompanion.f());
                    N2_2.f(columnUpdater, compositeKeyHash, nodeCompanion.c());
                    N2_2.d(columnUpdater, nodeCompanion.a());
                    N2_2.f(columnUpdater, columnModifier, nodeCompanion.e());
                    D_2 columnScope = D_2.a;
                    // Emit the header box with title and close icon
                    m_2 headerSize = n1_2.h(companion, 0.0f, 1, null);
                    // The title's 28 dp horizontal padding is wider than the 24 dp close icon that
                    // shares this box.
                    P_2 headerPolicy = E.m_2.i(alignmentCompanion.o(), false);
                    int headerKeyHash = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 headerLocalMap = composer2.I();
                    m_2 headerModifier = y0.j_2.e(composer2, headerSize);
                    Ba.a_2 headerFactory = nodeCompanion.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(headerFactory);
                    } else {
                        composer2.K();
                    }
                    r_2 headerUpdater = N2_2.b(composer2);
                    N2_2.f(headerUpdater, headerPolicy, nodeCompanion.d());
                    N2_2.f(headerUpdater, headerLocalMap, nodeCompanion.f());
                    N2_2.f(headerUpdater, headerKeyHash, nodeCompanion.c());
                    N2_2.d(headerUpdater, nodeCompanion.a());
                    N2_2.f(headerUpdater, headerModifier, nodeCompanion.e());
                    E.r_2 headerScope = s_2.a;
                    String titleText = c1.g_2.a(ResourceIds2.recharge_reward_rule_title, composer2, 0);
                    long titleColor = w0_2.b.g();
                    long titleSize = x_2.f(18);
                    l1.r_2 bold = l1.r_2.b.a();
                    int centerAlign = s1.j_2.b.a();
                    Z2_2.j(titleText, V0_2.t(headerScope.a(companion, alignmentCompanion.e()), h_2.g(28), 0.0f, 2, null), titleColor, null, titleSize, null, bold, null, 0L, null, s1.j_2.h(centerAlign), 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 261032);
                    J0.d_2 icon = c1.c_2.c(DrawableRes.ic_close, composer2, 0);
                    m_2 iconModifier = n1_2.q(headerScope.a(companion, alignmentCompanion.f()), h_2.g(24));
                    composer2.W(1849204309);
                    Ba.a_2 dismissCallback = dismiss;
                    boolean changed3 = composer2.V(dismissCallback);
                    Object cached = composer2.f();
                    // The close lambda is cached like the claim dialog's button. It is rebuilt
                    // only when onDismiss changes or the slot is empty.
                    if (changed3 || cached == r_2.a.a()) {
                        cached = (Ba.a_2) () -> invokeDismiss(dismissCallback);
                        composer2.M(cached);
                    }
                    Ba.a_2 onClick = (Ba.a_2) cached;
                    composer2.L();
                    q0_2.c(icon, null, H_2.q(iconModifier, false, null, null, null, onClick, 15, null), null, null, 0.0f, null, composer2, J0.d_2.g | 48, 120);
                    composer2.T();
                    q1_2.a(n1_2.i(companion, h_2.g(14)), composer2, 6);
                    long ruleColor = y0_2.d(4292464874L);
                    long ruleSize = x_2.f(14);
                    // A line height of 21 sp on 14 sp text is 1.5 times the size.
                    long ruleLineHeight = x_2.f(21);
                    // Rule text scrolls vertically, capped at 380dp
                    Z2_2.j(rule, b1_2.i(n1_2.k(n1_2.h(companion, 0.0f, 1, null), 0.0f, h_2.g(380), 1, null), b1_2.d(0, composer2, 0, 1), false, null, false, 14, null), ruleColor, null, ruleSize, null, null, null, 0L, null, null, ruleLineHeight, 0, false, 0, 0, null, null, composer2, 24960, 48, 260072);
                    composer2.T();
                    if (f0.t_2.k()) {
                        f0.t_2.n();
                    }
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    content((r_2) composer2, ((Number) changed2).intValue());
                    return C_2.a;
                }
            }, groupComposer, 54), groupComposer, dirty >> 3 & 14 | 384, 2);
            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }
        e2_2 scope = groupComposer.y();
        if (scope != null) {
            scope.a((restartComposer, restartForce) -> restartRuleDialog(ruleText, onDismiss, changed, (r_2) restartComposer, (Integer) restartForce));
        }
    }

    private static final C_2 recomposeRuleDialog(String ruleText, Ba.a_2 onDismiss, int changed, r_2 composer, int force) {
        // Restart path: force is dropped and changed gets bit 0 set before H1_2.a.
        showRuleDialog(ruleText, onDismiss, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    public static final long getDialogAccentColor() {
        return dialogAccentColor;
    }

    public static final f_2 getDialogShape() {
        return dialogShape;
    }
}
