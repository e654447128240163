package wallet;

import Ba.l_2;

import C.k_2;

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
import E.z_2;

import G0.y0_2;

import N.v_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.window.m_2;

import b0.Z2_2;

import c1.g_2;

import app.colors.ColorPalette;

import com.jalvivo.uniya.network.basbean.UserDiamondBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody$UserRedPacketExchangeBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.DebugLog;

import app.dialog.DialogComposable;

import f0.H1_2;
import f0.N2_2;
import f0.W_2;
import f0.Z0_2;
import f0.b1_2;
import f0.e2_2;
import f0.n2_2;
import f0.r_2;
import f0.t_2;
import f0.y2_2;

import h1.v1_2;

import io.reactivex.Observable;

import java.util.UUID;

import ma.C_2;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.q0_2;

import y0.c_2;
import y0.j_2;

/**
 * 红包兑换对话框
 * 支持红包兑换钻石和红包兑换金币两种模式
 */
public abstract class ExchangeDialogKt {
    /**
     * This is the restart hook for ExchangeResultView. unusedChanged is ignored.
     */
    public static C_2 restartExchangeResultView(String message, int changed, r_2 composer, int unusedChanged) {
        return recomposeExchangeResult(message, changed, composer, unusedChanged);
    }

    /**
     * This is the restart hook for ExchangeDialog. unusedChanged is ignored, and the stored
     * changed is reused.
     */
    public static C_2 restartExchangeDialog(UserDiamondBean userDiamondBean, Ba.a_2 onDismiss,
            Ba.a_2 onExchangeSuccess, int changed, r_2 composer, int unusedChanged) {
        return recomposeExchangeDialog(userDiamondBean, onDismiss, onExchangeSuccess, changed, composer,
                unusedChanged);
    }

    /**
     * Shows the red packet exchange dialog. onDismiss and onExchangeSuccess are checked as
     * required, while userDiamondBean may be null. A null bean makes every minimum 0 and uses the
     * default rates.
     */
    public static final void ExchangeDialog(UserDiamondBean userDiamondBean, Ba.a_2 onDismiss,
            Ba.a_2 onExchangeSuccess, r_2 composer, int changed) {
        q_2.h(onDismiss, "onDismiss");
        q_2.h(onExchangeSuccess, "onExchangeSuccess");
        r_2 $composer = composer.q(-1411935837);
        int dirty;
        // Each parameter owns a two-bit slot in changed: bits 1–2 for the bean, 0x30 for onDismiss
        // and 0x180 for onExchangeSuccess. A slot is filled here only when the caller left it at
        // zero, with 4, 32 or 256 meaning the value differs and 2, 16 or 128 meaning it is the
        // same.
        if ((changed & 6) == 0) {
            dirty = ($composer.l(userDiamondBean) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.l(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.l(onExchangeSuccess) ? 256 : 128;
        }
        // Skipping needs all three slots to read "same" and bit 0 to be clear. That is 2 | 16 |
        // 128 = 146 under the mask 0x93 = 147.
        if ((dirty & 0x93) == 146 && $composer.t()) {
            $composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1411935837, dirty, -1, "com.jalvivo.uniya.ui.wallet.ExchangeDialog (ExchangeDialog.kt:58)");
            }
            DialogComposable.AppDialog(onDismiss, new m_2(true, true, false, 4, null), r0.m_2.d(-1880938246, true, new Ba.p_2() {
                // Tab click: hides the rules, selects the tab and resets the amount to that tab's minimum
                private static final C_2 onTabSelected(int index, UserDiamondBean bean, b1_2 showRulesState,
                        Z0_2 selectedTabState, b1_2 amountState) {
                    boolean showRules = isShowRules(showRulesState);
                    int fallback = 0;
                    if (showRules) {
                        setShowRules(showRulesState, false);
                    }
                    setSelectedTab(selectedTabState, index);
                    // Index 0 resets to the formatted diamond minimum and index 1 to the formatted
                    // coin minimum, with 0 used for either when the bean is null. Any other index
                    // resets to the text "0.00".
                    setExchangeAmount(amountState, index != 0
                            ? index != 1 ? "0.00"
                            : AmountFormatter.INSTANCE.formatAmount(Integer.valueOf(bean != null ? bean.getRedPacketExchangeCoinMin() : fallback))
                            : AmountFormatter.INSTANCE.formatAmount(Integer.valueOf(bean != null ? bean.getRedPacketExchangeDiamondMin() : fallback)));
                    return C_2.a;
                }

                private static final C_2 toggleRules(b1_2 showRulesState) {
                    setShowRules(showRulesState, !isShowRules(showRulesState));
                    return C_2.a;
                }

                private static final C_2 onAmountChanged(b1_2 amountState, String newValue) {
                    q_2.h(newValue, "newValue");
                    // Text that fails isValidInput is dropped, so the field keeps its previous
                    // value instead of showing the rejected edit.
                    if (AmountFormatter.INSTANCE.isValidInput(newValue)) {
                        setExchangeAmount(amountState, newValue);
                    }
                    return C_2.a;
                }

                private static final C_2 onExchangeClick(boolean enabled, Context context, Integer amount,
                        Z0_2 selectedTabState, Ba.a_2 onExchangeSuccess, b1_2 resultMessageState,
                        b1_2 loadingState) {
                    // enabled is the canExchange value captured when the lambda was built. A click
                    // while it is false does nothing.
                    if (enabled) {
                        // canExchange already requires a non-null amount, so the 0 fallback only
                        // satisfies the nullable type.
                        ExchangeDialogKt.exchangeRedPacket(context, getSelectedTab(selectedTabState),
                                amount != null ? amount.intValue() : 0,
                                message -> successLambda(onExchangeSuccess, resultMessageState, (String) message),
                                message -> errorLambda(resultMessageState, (String) message),
                                loading -> loadingLambda(loadingState, (Boolean) loading));
                    }
                    return C_2.a;
                }

                private static final C_2 onExchangeSuccessMessage(Ba.a_2 onExchangeSuccess,
                        b1_2 resultMessageState, String msg) {
                    q_2.h(msg, "msg");
                    // The message is stored before onExchangeSuccess runs, so the success text is
                    // already set if the caller reacts by recomposing or closing.
                    setResultMessage(resultMessageState, msg);
                    onExchangeSuccess.invoke();
                    return C_2.a;
                }

                private static final C_2 onExchangeErrorMessage(b1_2 resultMessageState, String msg) {
                    q_2.h(msg, "msg");
                    setResultMessage(resultMessageState, msg);
                    return C_2.a;
                }

                private static final C_2 onLoadingChanged(b1_2 loadingState, boolean loading) {
                    setLoading(loadingState, loading);
                    return C_2.a;
                }

                // The dialog can't be closed while a request is running
                private static final C_2 onCloseClick(Ba.a_2 onDismiss, b1_2 loadingState) {
                    if (!isLoading(loadingState)) {
                        onDismiss.invoke();
                    }
                    return C_2.a;
                }

                private static final void setShowRules(b1_2 showRulesState, boolean showRules) {
                    showRulesState.setValue(showRules);
                }

                private static final boolean isLoading(b1_2 loadingState) {
                    return (Boolean) loadingState.getValue();
                }

                private static final void setLoading(b1_2 loadingState, boolean loading) {
                    loadingState.setValue(loading);
                }

                public static C_2 amountChangedLambda(b1_2 amountState, String value) {
                    return onAmountChanged(amountState, value);
                }

                public static C_2 errorLambda(b1_2 resultMessageState, String message) {
                    return onExchangeErrorMessage(resultMessageState, message);
                }

                public static C_2 loadingLambda(b1_2 loadingState, boolean loading) {
                    return onLoadingChanged(loadingState, loading);
                }

                public static C_2 successLambda(Ba.a_2 onExchangeSuccess, b1_2 resultMessageState, String message) {
                    return onExchangeSuccessMessage(onExchangeSuccess, resultMessageState, message);
                }

                public static final String accessGetResultMessage(b1_2 resultMessageState) {
                    return getResultMessage(resultMessageState);
                }

                public static final void accessSetResultMessage(b1_2 resultMessageState, String message) {
                    setResultMessage(resultMessageState, message);
                }

                public static final void accessSetExchangeAmount(b1_2 amountState, String amount) {
                    setExchangeAmount(amountState, amount);
                }

                private static final int getSelectedTab(Z0_2 selectedTabState) {
                    return selectedTabState.d();
                }

                private static final String getResultMessage(b1_2 resultMessageState) {
                    return (String) resultMessageState.getValue();
                }

                private static final void setResultMessage(b1_2 resultMessageState, String message) {
                    resultMessageState.setValue(message);
                }

                private static final String getExchangeAmount(b1_2 amountState) {
                    return (String) amountState.getValue();
                }

                private static final void setExchangeAmount(b1_2 amountState, String amount) {
                    amountState.setValue(amount);
                }

                private static final C_2 clearFocus(E0.n_2 focusManager) {
                    E0.n_2.t(focusManager, false, 1, null);
                    return C_2.a;
                }

                private static final void setSelectedTab(Z0_2 selectedTabState, int index) {
                    selectedTabState.i(index);
                }

                private static final boolean isShowRules(b1_2 showRulesState) {
                    return (Boolean) showRulesState.getValue();
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    renderContent((r_2) composerArg, ((Number) changedArg).intValue());
                    return C_2.a;
                }

                /**
                 * 渲染红包兑换对话框内容的主要Composable。
                 */
                public final void renderContent(r_2 composer, int changed) {
                    // The body is skipped only when bits 0–1 of changed equal 2. Any other value
                    // renders it again.
                    if ((changed & 3) == 2 && composer.t()) {
                        composer.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(-1880938246, changed, -1,
                                "com.jalvivo.uniya.ui.wallet.ExchangeDialog.<anonymous> (ExchangeDialog.kt:66)");
                    }
                    Context context = (Context) composer.F(AndroidCompositionLocals_androidKt.c());
                    composer.W(-1236785929);
                    Object objF = composer.f();
                    r_2.a_2 companion = r_2.a;
                    if (objF == companion.a()) {
                        objF = n2_2.a(0);
                        composer.M(objF);
                    }
                    Z0_2 selectedTab$delegate = (Z0_2) objF;
                    composer.L();
                    composer.W(-1236783944);
                    Object objF2 = composer.f();
                    if (objF2 == companion.a()) {
                        objF2 = y2_2.j(Boolean.FALSE, null, 2, null);
                        composer.M(objF2);
                    }
                    b1_2 showRules$delegate = (b1_2) objF2;
                    composer.L();
                    composer.W(-1236781928);
                    Object objF3 = composer.f();
                    if (objF3 == companion.a()) {
                        objF3 = y2_2.j(Boolean.FALSE, null, 2, null);
                        composer.M(objF3);
                    }
                    b1_2 isLoading$delegate = (b1_2) objF3;
                    composer.L();
                    composer.W(-1236779744);
                    Object objF4 = composer.f();
                    if (objF4 == companion.a()) {
                        objF4 = y2_2.j(null, null, 2, null);
                        composer.M(objF4);
                    }
                    b1_2 resultMessage$delegate = (b1_2) objF4;
                    composer.L();
                    E0.n_2 focusManager = (E0.n_2) composer.F(r0_2.f());
                    String stringValue = getResultMessage(resultMessage$delegate);
                    composer.W(-1236775167);
                    Object objF5 = composer.f();
                    if (objF5 == companion.a()) {
                        objF5 = new ExchangeTabSuspend(resultMessage$delegate, null);
                        composer.M(objF5);
                    }
                    Ba.p_2 messageEffect = (Ba.p_2) objF5;
                    composer.L();
                    // The key is the message string itself, so setting the same text twice does
                    // not start the effect again.
                    W_2.e(stringValue, messageEffect, composer, 0);
                    // Tab 0 takes the diamond minimum and tab 1 the coin minimum. A null bean or
                    // any other index gives 0. This value drives both the shown minimum and the
                    // canExchange check.
                    int selectedTab = getSelectedTab(selectedTab$delegate);
                    int minAmount;
                    if (selectedTab != 0) {
                        if (selectedTab == 1) {
                            UserDiamondBean bean = userDiamondBean;
                            if (bean != null) {
                                minAmount = bean.getRedPacketExchangeCoinMin();
                            } else {
                                minAmount = 0;
                            }
                        } else {
                            minAmount = 0;
                        }
                    } else {
                        UserDiamondBean bean = userDiamondBean;
                        if (bean != null) {
                            minAmount = bean.getRedPacketExchangeDiamondMin();
                        } else {
                            minAmount = 0;
                        }
                    }
                    // defaultAmount is recomputed on every pass, but the amount state below is
                    // created with it only once. Later changes to the amount come from tab clicks,
                    // typing and the effect keyed on the minimum.
                    String defaultAmount = AmountFormatter.INSTANCE.formatAmount(minAmount);
                    composer.W(-1236760348);
                    Object objF6 = composer.f();
                    if (objF6 == companion.a()) {
                        objF6 = y2_2.j(defaultAmount, null, 2, null);
                        composer.M(objF6);
                    }
                    b1_2 exchangeAmount$delegate = (b1_2) objF6;
                    composer.L();
                    Integer selectedTabKey = getSelectedTab(selectedTab$delegate);
                    Integer minAmountKey = minAmount;
                    composer.W(-1236757012);
                    // The effect object is rebuilt when minAmount changes, so it always carries
                    // the minimum for the current tab and bean.
                    boolean invalid = composer.h(minAmount);
                    Object objF7 = composer.f();
                    if (invalid || objF7 == companion.a()) {
                        objF7 = new ExchangeAmountSuspend(minAmount, exchangeAmount$delegate, null);
                        composer.M(objF7);
                    }
                    Ba.p_2 amountEffect = (Ba.p_2) objF7;
                    composer.L();
                    // This effect is keyed on both the selected tab and minAmount, so it runs
                    // again when either one changes.
                    W_2.f(selectedTabKey, minAmountKey, amountEffect, composer, 0);
                    // The order of this list fixes the tab indexes: 0 is the diamond tab and 1 is
                    // the coin tab. These are the values passed on as exchangeType, so swapping
                    // the titles would send requests to the wrong endpoint.
                    Iterable tabs = na.t_2.p(new String[]{g_2.a(ResourceIds2.exchange_tab_diamond, composer, 0), g_2.a(ResourceIds2.exchange_tab_coin, composer, 0)});
                    y0.m_2.a_2 modifierCompanion = y0.m_2.c;
                    composer.W(-1236746317);
                    boolean focusChanged = composer.l(focusManager);
                    Object objF8 = composer.f();
                    if (focusChanged || objF8 == companion.a()) {
                        objF8 = (Ba.a_2) () -> clearFocus(focusManager);
                        composer.M(objF8);
                    }
                    Ba.a_2 clearFocusAction = (Ba.a_2) objF8;
                    composer.L();
                    y0.m_2 modifierH = n1_2.h(H_2.q(modifierCompanion, false, null, null, null, clearFocusAction, 15, null), 0.0F, 1, null);
                    c_2.a_2 alignmentCompanion = c_2.a;
                    c_2.b_2 centerHorizontally = alignmentCompanion.g();
                    d_2 arrangement = d_2.a;
                    d_2.f_2 verticalArrangement = arrangement.d();
                    Ba.a_2 dismissAction = onDismiss;
                    Ba.a_2 successAction = onExchangeSuccess;
                    UserDiamondBean bean = userDiamondBean;
                    V0.P_2 columnPolicy = z_2.a(verticalArrangement, centerHorizontally, composer, 54);
                    int compoundKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                    f0.E_2 localMap = composer.I();
                    y0.m_2 modifierE = j_2.e(composer, modifierH);
                    X0.g_2.a_2 nodeCompanion = X0.g_2.T;
                    Ba.a_2 factory = nodeCompanion.b();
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
                    N2_2.f(updater, columnPolicy, nodeCompanion.d());
                    N2_2.f(updater, localMap, nodeCompanion.f());
                    N2_2.f(updater, compoundKeyHash, nodeCompanion.c());
                    N2_2.d(updater, nodeCompanion.a());
                    N2_2.f(updater, modifierE, nodeCompanion.e());
                    D_2 columnScope = D_2.a;
                    y0.m_2 modifierD2 = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    float horizontalPadding = 12;
                    y0.m_2 modifierT = V0_2.t(modifierD2, h_2.g(horizontalPadding), 0.0F, 2, null);
                    V0.P_2 boxPolicy = E.m_2.i(alignmentCompanion.o(), false);
                    int compoundKeyHash2 = Long.hashCode(f0.m_2.b(composer, 0));
                    f0.E_2 localMap2 = composer.I();
                    y0.m_2 modifierE2 = j_2.e(composer, modifierT);
                    Ba.a_2 factory2 = nodeCompanion.b();
                    if (composer.w() == null) {
                        f0.m_2.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(factory2);
                    } else {
                        composer.K();
                    }
                    r_2 updater2 = N2_2.b(composer);
                    b1_2 messageState = resultMessage$delegate;
                    N2_2.f(updater2, boxPolicy, nodeCompanion.d());
                    N2_2.f(updater2, localMap2, nodeCompanion.f());
                    N2_2.f(updater2, compoundKeyHash2, nodeCompanion.c());
                    N2_2.d(updater2, nodeCompanion.a());
                    N2_2.f(updater2, modifierE2, nodeCompanion.e());
                    E.r_2 boxScope = s_2.a;
                    J0.d_2 backgroundPainter = c1.c_2.c(DrawableRes.exchange_dialog_bg, composer, 0);
                    y0.m_2 modifierH2 = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    int imageFlags = J0.d_2.g | 0x1b0;
                    b1_2 amountState = exchangeAmount$delegate;
                    Z0_2 tabState = selectedTab$delegate;
                    q0_2.c(backgroundPainter, null, modifierH2, null, null, 0.0F, null, composer, imageFlags, 120);
                    y0.m_2 modifierH3 = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    float iconSize = 24;
                    y0.m_2 modifierT2 = V0_2.t(modifierH3, h_2.g(iconSize), 0.0F, 2, null);
                    V0.P_2 contentPolicy = z_2.a(arrangement.i(), alignmentCompanion.k(), composer, 0);
                    int compoundKeyHash3 = Long.hashCode(f0.m_2.b(composer, 0));
                    f0.E_2 localMap3 = composer.I();
                    y0.m_2 modifierE3 = j_2.e(composer, modifierT2);
                    Ba.a_2 factory3 = nodeCompanion.b();
                    if (composer.w() == null) {
                        f0.m_2.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(factory3);
                    } else {
                        composer.K();
                    }
                    r_2 updater3 = N2_2.b(composer);
                    N2_2.f(updater3, contentPolicy, nodeCompanion.d());
                    N2_2.f(updater3, localMap3, nodeCompanion.f());
                    N2_2.f(updater3, compoundKeyHash3, nodeCompanion.c());
                    N2_2.d(updater3, nodeCompanion.a());
                    N2_2.f(updater3, modifierE3, nodeCompanion.e());
                    y0.m_2 modifierH4 = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    V0.P_2 tabRowPolicy = h1_2.b(arrangement.p(h_2.g(horizontalPadding)), alignmentCompanion.l(), composer, 6);
                    int compoundKeyHash4 = Long.hashCode(f0.m_2.b(composer, 0));
                    f0.E_2 localMap4 = composer.I();
                    y0.m_2 modifierE4 = j_2.e(composer, modifierH4);
                    Ba.a_2 factory4 = nodeCompanion.b();
                    if (composer.w() == null) {
                        f0.m_2.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(factory4);
                    } else {
                        composer.K();
                    }
                    r_2 updater4 = N2_2.b(composer);
                    N2_2.f(updater4, tabRowPolicy, nodeCompanion.d());
                    N2_2.f(updater4, localMap4, nodeCompanion.f());
                    N2_2.f(updater4, compoundKeyHash4, nodeCompanion.c());
                    N2_2.d(updater4, nodeCompanion.a());
                    N2_2.f(updater4, modifierE4, nodeCompanion.e());
                    l1_2 rowScope = l1_2.a;
                    composer.W(-1242031480);
                    int index = 0;
                    for (Object item : tabs) {
                        int nextIndex = index + 1;
                        // index can only become negative after int overflow. The check runs before
                        // the value is used as a tab index.
                        if (index < 0) {
                            na.t_2.w();
                        }
                        String tabTitle = (String) item;
                        // 1 marks the tab that matches the current selection. Only that tab gets
                        // the primary text color.
                        int isSelected = getSelectedTab(tabState) == index ? 1 : 0;
                        y0.m_2 tabModifier = n1_2.i(k1_2.b(rowScope, y0.m_2.c, 2.0F, false, 2, null), h_2.g(50));
                        composer.W(15820806);
                        // The tab click lambda is rebuilt when the index or the bean changes. It
                        // captures the bean that the reset-to-minimum step reads.
                        boolean tabInvalid = composer.h(index) | composer.l(bean);
                        Object objTab = composer.f();
                        if (tabInvalid || objTab == r_2.a.a()) {
                            UserDiamondBean tabBean = bean;
                            int tabIndex = index;
                            b1_2 tabRulesState = showRules$delegate;
                            // The state objects captured here are created once per dialog, so the
                            // lambda always changes the live tab, rules and amount state.
                            Ba.a_2 selectAction = () -> onTabSelected(tabIndex, tabBean, tabRulesState, tabState, amountState);
                            bean = tabBean;
                            composer.M(selectAction);
                            objTab = selectAction;
                        }
                        Ba.a_2 onTabClick = (Ba.a_2) objTab;
                        composer.L();
                        y0.m_2 tabClickable = H_2.q(tabModifier, false, null, null, null, onTabClick, 15, null);
                        V0.P_2 tabBoxPolicy = E.m_2.i(c_2.a.e(), false);
                        int tabKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                        f0.E_2 tabLocalMap = composer.I();
                        y0.m_2 tabModifierE = j_2.e(composer, tabClickable);
                        X0.g_2.a_2 tabNodeCompanion = X0.g_2.T;
                        Ba.a_2 tabFactory = tabNodeCompanion.b();
                        if (composer.w() == null) {
                            f0.m_2.d();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.Z(tabFactory);
                        } else {
                            composer.K();
                        }
                        r_2 tabUpdater = N2_2.b(composer);
                        N2_2.f(tabUpdater, tabBoxPolicy, tabNodeCompanion.d());
                        N2_2.f(tabUpdater, tabLocalMap, tabNodeCompanion.f());
                        N2_2.f(tabUpdater, tabKeyHash, tabNodeCompanion.c());
                        N2_2.d(tabUpdater, tabNodeCompanion.a());
                        N2_2.f(tabUpdater, tabModifierE, tabNodeCompanion.e());
                        s_2 tabBoxScope = s_2.a;
                        Z2_2.j(tabTitle, null, isSelected != 0 ? ColorPalette.getPrimaryTextColor() : y0_2.d(4291477989L), null, x_2.f(14), null,
                                l1.r_2.b.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                                262058);
                        composer.T();
                        index = nextIndex;
                    }
                    b1_2 showRulesState = showRules$delegate;
                    b1_2 amountInput = amountState;
                    composer.L();
                    y0.m_2.a_2 modifiers = y0.m_2.c;
                    y0.m_2 weightModifier = k1_2.b(rowScope, modifiers, 1.0F, false, 2, null);
                    float rowHeight = 50;
                    y0.m_2 rulesButtonModifier = n1_2.i(weightModifier, h_2.g(rowHeight));
                    composer.W(-1241977290);
                    Object objF9 = composer.f();
                    r_2.a_2 composerCompanion = r_2.a;
                    if (objF9 == composerCompanion.a()) {
                        // This lambda is built only once, because the rules state object it
                        // captures never changes.
                        objF9 = (Ba.a_2) () -> toggleRules(showRulesState);
                        composer.M(objF9);
                    }
                    Ba.a_2 toggleRulesAction = (Ba.a_2) objF9;
                    composer.L();
                    y0.m_2 rulesClickable = H_2.q(rulesButtonModifier, false, null, null, null, toggleRulesAction, 15, null);
                    c_2.a_2 alignments = c_2.a;
                    V0.P_2 rulesBoxPolicy = E.m_2.i(alignments.e(), false);
                    int rulesKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                    f0.E_2 rulesLocalMap = composer.I();
                    y0.m_2 rulesModifierE = j_2.e(composer, rulesClickable);
                    X0.g_2.a_2 nodes = X0.g_2.T;
                    Ba.a_2 rulesFactory = nodes.b();
                    if (composer.w() == null) {
                        f0.m_2.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(rulesFactory);
                    } else {
                        composer.K();
                    }
                    r_2 rulesUpdater = N2_2.b(composer);
                    N2_2.f(rulesUpdater, rulesBoxPolicy, nodes.d());
                    N2_2.f(rulesUpdater, rulesLocalMap, nodes.f());
                    N2_2.f(rulesUpdater, rulesKeyHash, nodes.c());
                    N2_2.d(rulesUpdater, nodes.a());
                    N2_2.f(rulesUpdater, rulesModifierE, nodes.e());
                    s_2 rulesBoxScope = s_2.a;
                    J0.d_2 rulesPainter = c1.c_2.c(DrawableRes.exchange_rules_icon, composer, 0);
                    String rulesDescription = g_2.a(ResourceIds2.exchange_rules_description, composer, 0);
                    y0.m_2 rulesIconModifier = n1_2.q(modifiers, h_2.g(iconSize));
                    int painterFlags = J0.d_2.g;
                    q0_2.c(rulesPainter, rulesDescription, rulesIconModifier, null, null, 0.0F, null, composer, painterFlags | 0x180, 120);
                    composer.T();
                    composer.T();
                    // showRules decides which of the two branches below is drawn on this pass.
                    boolean showRules = isShowRules(showRulesState);
                    // Default coin rate, later reused as the rate of the estimate
                    double rate = 100.0;
                    double defaultDiamondRate = 10.0;
                    // While the rules are shown they take the place of the input area, the
                    // estimate and the result message. Picking a tab hides the rules again.
                    if (showRules) {
                        composer.W(1591061010);
                        float rulesPadding = 16;
                        q1_2.a(n1_2.i(modifiers, h_2.g(rulesPadding)), composer, 6);
                        y0.m_2 rulesFill = n1_2.h(modifiers, 0.0F, 1, null);
                        float smallSpacing = 8;
                        y0.m_2 rulesCard = V0_2.r(y.j_2.d(f_2.a(rulesFill, M.g_2.c(h_2.g(smallSpacing))), y0_2.b(452984831), null, 2, null),
                                h_2.g(rulesPadding));
                        V0.P_2 rulesColumnPolicy = z_2.a(d_2.a.i(), alignments.k(), composer, 0);
                        int rulesColumnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                        f0.E_2 rulesColumnLocalMap = composer.I();
                        y0.m_2 rulesColumnModifierE = j_2.e(composer, rulesCard);
                        Ba.a_2 rulesColumnFactory = nodes.b();
                        if (composer.w() == null) {
                            f0.m_2.d();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.Z(rulesColumnFactory);
                        } else {
                            composer.K();
                        }
                        r_2 rulesColumnUpdater = N2_2.b(composer);
                        N2_2.f(rulesColumnUpdater, rulesColumnPolicy, nodes.d());
                        N2_2.f(rulesColumnUpdater, rulesColumnLocalMap, nodes.f());
                        N2_2.f(rulesColumnUpdater, rulesColumnKeyHash, nodes.c());
                        N2_2.d(rulesColumnUpdater, nodes.a());
                        N2_2.f(rulesColumnUpdater, rulesColumnModifierE, nodes.e());
                        D_2 rulesColumnScope = D_2.a;
                        Z2_2.j(g_2.a(ResourceIds2.exchange_rules_title, composer, 0), null, ColorPalette.getPrimaryTextColor(), null, x_2.f(14), null, l1.r_2.b.e(), null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        q1_2.a(n1_2.i(modifiers, h_2.g(smallSpacing)), composer, 6);
                        // The rules card uses the bean's rates when a bean exists. Without one it
                        // falls back to 10.0 for diamonds and 100.0 for coins.
                        double diamondRate = bean != null ? bean.getRedPacketExchangeDiamondRate() : defaultDiamondRate;
                        double coinRate = bean != null ? bean.getRedPacketExchangeCoinRate() : rate;
                        Object[] rateArgs = new Object[2];
                        double percent = 100;
                        int rateText = ResourceIds2.exchange_rules_rate;
                        // Both rates are shown multiplied by 100 and truncated to int. For
                        // example, 10.0 shows as 1000, 100.0 as 10000 and 0.25 as 25. A fractional
                        // part below 0.01 is lost.
                        rateArgs[0] = (int) (diamondRate * percent);
                        rateArgs[1] = (int) (percent * coinRate);
                        Z2_2.j(g_2.b(rateText, rateArgs, composer, 0), null, y0_2.d(4291477989L), null, x_2.f(12), null, null, null, 0L,
                                null, null, x_2.f(18), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                        q1_2.a(n1_2.i(modifiers, h_2.g(smallSpacing)), composer, 6);
                        Z2_2.j(g_2.a(ResourceIds2.exchange_rules_note, composer, 0), null, y0_2.d(4291477989L), null, x_2.f(12), null, null, null, 0L,
                                null, null, x_2.f(18), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                        composer.T();
                        composer.L();
                    } else {
                        composer.W(1593333155);
                        q1_2.a(n1_2.i(modifiers, h_2.g(iconSize)), composer, 6);
                        y0.m_2 inputFill = n1_2.h(modifiers, 0.0F, 1, null);
                        V0.P_2 inputBoxPolicy = E.m_2.i(alignments.o(), false);
                        int inputBoxKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                        f0.E_2 inputBoxLocalMap = composer.I();
                        y0.m_2 inputBoxModifierE = j_2.e(composer, inputFill);
                        Ba.a_2 inputBoxFactory = nodes.b();
                        if (composer.w() == null) {
                            f0.m_2.d();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.Z(inputBoxFactory);
                        } else {
                            composer.K();
                        }
                        r_2 inputBoxUpdater = N2_2.b(composer);
                        N2_2.f(inputBoxUpdater, inputBoxPolicy, nodes.d());
                        N2_2.f(inputBoxUpdater, inputBoxLocalMap, nodes.f());
                        N2_2.f(inputBoxUpdater, inputBoxKeyHash, nodes.c());
                        N2_2.d(inputBoxUpdater, nodes.a());
                        N2_2.f(inputBoxUpdater, inputBoxModifierE, nodes.e());
                        d_2 arrangements = d_2.a;
                        V0.P_2 inputColumnPolicy = z_2.a(arrangements.i(), alignments.k(), composer, 0);
                        int inputColumnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                        f0.E_2 inputColumnLocalMap = composer.I();
                        y0.m_2 inputColumnModifierE = j_2.e(composer, modifiers);
                        Ba.a_2 inputColumnFactory = nodes.b();
                        if (composer.w() == null) {
                            f0.m_2.d();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.Z(inputColumnFactory);
                        } else {
                            composer.K();
                        }
                        r_2 inputColumnUpdater = N2_2.b(composer);
                        N2_2.f(inputColumnUpdater, inputColumnPolicy, nodes.d());
                        N2_2.f(inputColumnUpdater, inputColumnLocalMap, nodes.f());
                        N2_2.f(inputColumnUpdater, inputColumnKeyHash, nodes.c());
                        N2_2.d(inputColumnUpdater, nodes.a());
                        N2_2.f(inputColumnUpdater, inputColumnModifierE, nodes.e());
                        D_2 inputColumnScope = D_2.a;
                        Z2_2.j(g_2.b(ResourceIds2.exchange_min_amount, new Object[]{defaultAmount}, composer, 0), null, y0_2.d(4291477989L), null, x_2.f(14),
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                        q1_2.a(n1_2.i(modifiers, h_2.g(iconSize)), composer, 6);
                        y0.m_2 inputHeight = n1_2.i(n1_2.h(modifiers, 0.0F, 1, null), h_2.g(rowHeight));
                        float inputCorner = 8;
                        y0.m_2 inputRowModifier = V0_2.t(y.j_2.d(f_2.a(inputHeight, M.g_2.c(h_2.g(inputCorner))), y0_2.b(452984831), null, 2, null),
                                h_2.g(16), 0.0F, 2, null);
                        c_2.c_3 centerVertically = alignments.i();
                        V0.P_2 inputRowPolicy = h1_2.b(arrangements.h(), centerVertically, composer, 48);
                        int inputRowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                        f0.E_2 inputRowLocalMap = composer.I();
                        y0.m_2 inputRowModifierE = j_2.e(composer, inputRowModifier);
                        Ba.a_2 inputRowFactory = nodes.b();
                        if (composer.w() == null) {
                            f0.m_2.d();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.Z(inputRowFactory);
                        } else {
                            composer.K();
                        }
                        r_2 inputRowUpdater = N2_2.b(composer);
                        N2_2.f(inputRowUpdater, inputRowPolicy, nodes.d());
                        N2_2.f(inputRowUpdater, inputRowLocalMap, nodes.f());
                        N2_2.f(inputRowUpdater, inputRowKeyHash, nodes.c());
                        N2_2.d(inputRowUpdater, nodes.a());
                        N2_2.f(inputRowUpdater, inputRowModifierE, nodes.e());
                        l1_2 inputRowScope = l1_2.a;
                        q0_2.c(c1.c_2.c(DrawableRes.red_packet_icon, composer, 0), null, n1_2.q(modifiers, h_2.g(iconSize)), null, null, 0.0F, null, composer,
                                painterFlags | 0x1b0, 120);
                        q1_2.a(n1_2.u(modifiers, h_2.g(inputCorner)), composer, 6);
                        String amountText = getExchangeAmount(amountInput);
                        l1.r_2.a_2 fontWeights;
                        v1_2 inputStyle = new v1_2(ColorPalette.getPrimaryTextColor(), x_2.f(16), (fontWeights = l1.r_2.b).e(), null, null, null, null, 0L,
                                null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                                16777208, null);
                        y0.m_2 inputWeight = k1_2.b(inputRowScope, modifiers, 1.0F, false, 2, null);
                        composer.W(-1511528633);
                        Object objF10 = composer.f();
                        // This lambda is built only once. amountInput is the single amount state
                        // object, so new text always reaches the current state.
                        if (objF10 == composerCompanion.a()) {
                            b1_2 changeState = amountInput;
                            objF10 = (l_2) value -> amountChangedLambda(changeState, (String) value);
                            composer.M(objF10);
                        }
                        l_2 onAmountChange = (l_2) objF10;
                        composer.L();
                        v_2.h(amountText, onAmountChange, inputWeight, false, false, inputStyle, null, null, true, 0, 0, null, null, null, null,
                                ComposableSingletons$ExchangeDialogKt.INSTANCE.getDecorationBox(), composer, 100859952, 196608, 32472);
                        composer.T();
                        float sectionSpacing = 20;
                        q1_2.a(n1_2.i(modifiers, h_2.g(sectionSpacing)), composer, 6);
                        int currentTab = getSelectedTab(tabState);
                        // The rate for the estimate follows the tab. Tab 0 uses the bean's diamond
                        // rate, or 10.0 without a bean. Tab 1 uses the bean's coin rate, or keeps
                        // 100.0 without a bean. Any other index uses 10.0.
                        if (currentTab != 0) {
                            if (currentTab == 1) {
                                if (bean != null) {
                                    rate = bean.getRedPacketExchangeCoinRate();
                                }
                            } else {
                                rate = 10.0;
                            }
                        } else if (bean != null) {
                            rate = bean.getRedPacketExchangeDiamondRate();
                        } else {
                            rate = 10.0;
                        }
                        Integer enteredAmount = AmountFormatter.INSTANCE.parseAmount(getExchangeAmount(amountInput));
                        // The product is truncated toward zero. For example, 5 entered at rate
                        // 10.0 gives 50, and 3 at rate 0.5 gives 1. An amount that cannot be
                        // parsed counts as 0, and a product beyond the int range clamps to
                        // Integer.MAX_VALUE.
                        int estimatedResult = (int) ((enteredAmount != null ? enteredAmount.intValue() : 0) * rate);
                        y0.m_2 estimateFill = n1_2.h(modifiers, 0.0F, 1, null);
                        c_2.b_2 estimateAlignment = alignments.k();
                        V0.P_2 estimatePolicy = z_2.a(arrangements.i(), estimateAlignment, composer, 48);
                        int estimateKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                        f0.E_2 estimateLocalMap = composer.I();
                        y0.m_2 estimateModifierE = j_2.e(composer, estimateFill);
                        Ba.a_2 estimateFactory = nodes.b();
                        if (composer.w() == null) {
                            f0.m_2.d();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.Z(estimateFactory);
                        } else {
                            composer.K();
                        }
                        r_2 estimateUpdater = N2_2.b(composer);
                        N2_2.f(estimateUpdater, estimatePolicy, nodes.d());
                        N2_2.f(estimateUpdater, estimateLocalMap, nodes.f());
                        N2_2.f(estimateUpdater, estimateKeyHash, nodes.c());
                        N2_2.d(estimateUpdater, nodes.a());
                        N2_2.f(estimateUpdater, estimateModifierE, nodes.e());
                        Z2_2.j(g_2.a(ResourceIds2.exchange_estimate_label, composer, 0), null, y0_2.d(4289586687L), null, x_2.f(16), null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                        float estimateSpacing = 4;
                        q1_2.a(n1_2.i(modifiers, h_2.g(estimateSpacing)), composer, 6);
                        c_2.c_3 estimateRowAlignment = alignments.i();
                        V0.P_2 estimateRowPolicy = h1_2.b(arrangements.h(), estimateRowAlignment, composer, 48);
                        int estimateRowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                        f0.E_2 estimateRowLocalMap = composer.I();
                        y0.m_2 estimateRowModifierE = j_2.e(composer, modifiers);
                        Ba.a_2 estimateRowFactory = nodes.b();
                        if (composer.w() == null) {
                            f0.m_2.d();
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.Z(estimateRowFactory);
                        } else {
                            composer.K();
                        }
                        r_2 estimateRowUpdater = N2_2.b(composer);
                        N2_2.f(estimateRowUpdater, estimateRowPolicy, nodes.d());
                        N2_2.f(estimateRowUpdater, estimateRowLocalMap, nodes.f());
                        N2_2.f(estimateRowUpdater, estimateRowKeyHash, nodes.c());
                        N2_2.d(estimateRowUpdater, nodes.a());
                        N2_2.f(estimateRowUpdater, estimateRowModifierE, nodes.e());
                        q0_2.c(c1.c_2.c(getSelectedTab(tabState) == 0 ? DrawableRes.diamond_icon : DrawableRes.coin_icon, composer, 0), null, n1_2.q(modifiers, h_2.g(iconSize)), null,
                                null, 0.0F, null, composer, painterFlags | 0x1b0, 120);
                        q1_2.a(n1_2.u(modifiers, h_2.g(estimateSpacing)), composer, 6);
                        Z2_2.j(String.valueOf(estimatedResult), null, y0_2.d(4289586687L), null, x_2.f(16), null, fontWeights.e(), null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        composer.T();
                        composer.T();
                        composer.T();
                        composer.W(-1241713108);
                        // The result message is read twice. The null check here covers the second
                        // read, because nothing changes the state between the two reads.
                        if (getResultMessage(messageState) != null) {
                            q1_2.a(n1_2.i(modifiers, h_2.g(sectionSpacing)), composer, 6);
                            String message = getResultMessage(messageState);
                            q_2.e(message);
                            ExchangeDialogKt.ExchangeResultView(message, composer, 0);
                        }
                        composer.L();
                        composer.T();
                        composer.L();
                    }
                    composer.T();
                    Integer parsedAmount = AmountFormatter.INSTANCE.parseAmount(getExchangeAmount(amountInput));
                    boolean canExchange;
                    // The button is enabled only when three things hold: the text parses, the
                    // value is at least the current tab's minimum, and no request is running.
                    // Without a bean the minimum is 0.
                    if (parsedAmount != null && parsedAmount.intValue() >= minAmount && !isLoading(isLoading$delegate)) {
                        canExchange = true;
                    } else {
                        canExchange = false;
                    }
                    y0.m_2 buttonWidth = n1_2.u(V0_2.v(modifiers, 0.0F, 0.0F, 0.0F, h_2.g(16), 7, null), h_2.g(300));
                    float buttonHeight = 48;
                    y0.m_2 buttonModifier = boxScope.a(n1_2.i(buttonWidth, h_2.g(buttonHeight)), alignments.b());
                    composer.W(-1367111493);
                    Object objF11 = composer.f();
                    if (objF11 == composerCompanion.a()) {
                        objF11 = k_2.a();
                        composer.M(objF11);
                    }
                    C.l_2 interactionSource = (C.l_2) objF11;
                    composer.L();
                    composer.W(-1367106982);
                    boolean enabledChanged = composer.c(canExchange);
                    Context exchangeContext = context;
                    // The click lambda captures canExchange, context, parsedAmount and the success
                    // callback, so it is rebuilt whenever any of them changes. Without this, a
                    // click could run with an outdated enabled flag or amount.
                    boolean contextChanged = enabledChanged | composer.l(exchangeContext) | composer.V(parsedAmount);
                    Ba.a_2 successCallback = successAction;
                    boolean invalidExchange = contextChanged | composer.V(successCallback);
                    Object objF12 = composer.f();
                    if (invalidExchange || objF12 == composerCompanion.a()) {
                        boolean enabled = canExchange;
                        b1_2 loadingState = isLoading$delegate;
                        // The tab is not a key here because tabState is passed as the state
                        // object. Its index is read when the click happens, not when the lambda is
                        // built.
                        Ba.a_2 exchangeAction = () -> onExchangeClick(enabled, exchangeContext, parsedAmount, tabState, successCallback, messageState, loadingState);
                        composer.M(exchangeAction);
                        objF12 = exchangeAction;
                    }
                    Ba.a_2 onExchange = (Ba.a_2) objF12;
                    composer.L();
                    y0.m_2 buttonClickable = H_2.m(buttonModifier, interactionSource, null, canExchange, null, null, onExchange, 24, null);
                    V0.P_2 buttonPolicy = E.m_2.i(alignments.e(), false);
                    int buttonKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                    f0.E_2 buttonLocalMap = composer.I();
                    y0.m_2 buttonModifierE = j_2.e(composer, buttonClickable);
                    Ba.a_2 buttonFactory = nodes.b();
                    if (composer.w() == null) {
                        f0.m_2.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(buttonFactory);
                    } else {
                        composer.K();
                    }
                    r_2 buttonUpdater = N2_2.b(composer);
                    N2_2.f(buttonUpdater, buttonPolicy, nodes.d());
                    N2_2.f(buttonUpdater, buttonLocalMap, nodes.f());
                    N2_2.f(buttonUpdater, buttonKeyHash, nodes.c());
                    N2_2.d(buttonUpdater, nodes.a());
                    N2_2.f(buttonUpdater, buttonModifierE, nodes.e());
                    q0_2.c(c1.c_2.c(DrawableRes.exchange_button_bg, composer, 0), null, n1_2.f(modifiers, 0.0F, 1, null), null, null, 0.0F, null, composer,
                            painterFlags | 0x1b0, 120);
                    String buttonText = g_2.a(ResourceIds2.exchange_button, composer, 0);
                    long buttonTextColor = ColorPalette.getPrimaryTextColor();
                    long buttonTextSize = x_2.f(16);
                    l1.r_2 buttonTextWeight = l1.r_2.b.e();
                    b1_2 closeLoadingState = isLoading$delegate;
                    Z2_2.j(buttonText, null, buttonTextColor, null, buttonTextSize, null, buttonTextWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597824, 0, 262058);
                    composer.T();
                    composer.T();
                    J0.d_2 closePainter = c1.c_2.c(DrawableRes.close_icon, composer, 0);
                    String closeDescription = g_2.a(ResourceIds2.close_description, composer, 0);
                    y0.m_2 closeModifier = n1_2.q(V0_2.v(modifiers, 0.0F, h_2.g(6), 0.0F, 0.0F, 13, null), h_2.g(buttonHeight));
                    composer.W(-1279767525);
                    Ba.a_2 dismissCallback = dismissAction;
                    boolean dismissChanged = composer.V(dismissCallback);
                    Object objF13 = composer.f();
                    if (dismissChanged || objF13 == composerCompanion.a()) {
                        // The close lambda is rebuilt only when onDismiss changes. Loading is read
                        // when the click happens, so a close during a request is ignored.
                        objF13 = (Ba.a_2) () -> onCloseClick(dismissCallback, closeLoadingState);
                        composer.M(objF13);
                    }
                    Ba.a_2 closeAction = (Ba.a_2) objF13;
                    composer.L();
                    q0_2.c(closePainter, closeDescription, H_2.q(closeModifier, false, null, null, null, closeAction, 15, null), null, null, 0.0F, null, composer,
                            painterFlags, 120);
                    composer.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }
            }, $composer, 54), $composer, dirty >> 3 & 0xe | 0x1b0, 0);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = $composer.y();
        if (scope != null) {
            // When this scope has to run again, ExchangeDialog is re-entered with the same three
            // arguments and the original changed bits.
            scope.a((nextComposer, force) -> restartExchangeDialog(userDiamondBean, onDismiss, onExchangeSuccess, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 recomposeExchangeDialog(UserDiamondBean userDiamondBean, Ba.a_2 onDismiss,
            Ba.a_2 onExchangeSuccess, int changed, r_2 composer, int unusedChanged) {
        // This runs ExchangeDialog again with changed | 1, passed through H1_2.a, so bit 0 is set
        // on the restart.
        ExchangeDialog(userDiamondBean, onDismiss, onExchangeSuccess, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * 兑换结果展示
     */
    public static final void ExchangeResultView(String message, r_2 composer, int changed) {
        q_2.h(message, "message");
        r_2 $composer = composer.q(-931385633);
        int dirty;
        // message uses bits 1–2 of changed. Here 4 means it differs and 2 means it is unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | ($composer.V(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The view is skipped only when the message slot reads unchanged and bit 0 is clear.
        if ((dirty & 3) == 2 && $composer.t()) {
            $composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-931385633, dirty, -1, "com.jalvivo.uniya.ui.wallet.ExchangeResultView (ExchangeDialog.kt:372)");
            }
            y0.m_2.a_2 modifierCompanion = y0.m_2.c;
            y0.m_2 modifierH = n1_2.h(modifierCompanion, 0.0F, 1, null);
            float padding = 12;
            y0.m_2 modifierR = V0_2.r(y.j_2.d(f_2.a(modifierH, M.g_2.c(h_2.g(padding))), y0_2.d(4278190080L), null, 2, null), h_2.g(24));
            c_2.b_2 centerHorizontally = c_2.a.g();
            V0.P_2 measurePolicy = z_2.a(d_2.a.i(), centerHorizontally, $composer, 48);
            int compoundKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
            f0.E_2 localMap = $composer.I();
            y0.m_2 modifierE = j_2.e($composer, modifierR);
            X0.g_2.a_2 nodeCompanion = X0.g_2.T;
            Ba.a_2 factory = nodeCompanion.b();
            if ($composer.w() == null) {
                f0.m_2.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.Z(factory);
            } else {
                $composer.K();
            }
            r_2 updater = N2_2.b($composer);
            N2_2.f(updater, measurePolicy, nodeCompanion.d());
            N2_2.f(updater, localMap, nodeCompanion.f());
            N2_2.f(updater, compoundKeyHash, nodeCompanion.c());
            N2_2.d(updater, nodeCompanion.a());
            N2_2.f(updater, modifierE, nodeCompanion.e());
            D_2 columnScope = D_2.a;
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(padding)), $composer, 6);
            Z2_2.j(message, null, ColorPalette.getPrimaryTextColor(), null, x_2.f(16), null, l1.r_2.b.c(), null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer, dirty & 0xe | 0x186180, 0, 262058);
            $composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = $composer.y();
        if (scope != null) {
            // When this scope has to run again, ExchangeResultView is re-entered with the same
            // message and the original changed bits.
            scope.a((nextComposer, force) -> restartExchangeResultView(message, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 recomposeExchangeResult(String message, int changed, r_2 composer, int unusedChanged) {
        // This runs ExchangeResultView again with changed | 1, passed through H1_2.a.
        ExchangeResultView(message, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * This is the public entry point for the request. exchangeType uses the tab indexes, where 0
     * means diamonds and any other value means coins. Each callback receives a String or a
     * Boolean.
     */
    public static final void exchangeRedPacket(Context context, int exchangeType, int amount, l_2 onSuccess,
            l_2 onError, l_2 onLoading) {
        performExchangeRedPacket(context, exchangeType, amount, onSuccess, onError, onLoading);
    }

    /**
     * 执行红包兑换请求
     */
    private static final void performExchangeRedPacket(Context context, int exchangeType, int amount,
            l_2 onSuccess, l_2 onError, l_2 onLoading) {
        BaseRequestBody$UserRedPacketExchangeBody sBody = new BaseRequestBody$UserRedPacketExchangeBody();
        // A fresh UUID is made on every call, so two clicks send two different idempotency keys.
        // Only the loading flag, which disables the button, stops a second request for the same
        // exchange.
        sBody.idempotencyKey = UUID.randomUUID().toString();
        sBody.num = amount;
        // exchangeType 0 means diamonds, and every other value means coins. The same rule picks
        // the log title, the logged path and the API call, and it must match the tab order built
        // in renderContent.
        String title = exchangeType == 0 ? "红包兑换钻石" : "红包兑换金币";
        DebugLog.INSTANCE.logNetUrl("ExchangeDialog", title,
                exchangeType == 0 ? "uniya/coin/user-redPacket-exchange-diamond" : "uniya/coin/user-redPacket-exchange-coin");
        DebugLog.INSTANCE.logNetParams("ExchangeDialog", title, sBody);
        // Loading is switched on before the request is built. From this point canExchange is false
        // and the close button is ignored, until handleData or showError switches it off again.
        onLoading.invoke(Boolean.TRUE);
        // The API is picked by the same test as the title, so a coin request is never logged as a
        // diamond one.
        Observable<BaseResponse<String>> observable = exchangeType == 0
                ? ApiProvider.INSTANCE.getApi().userRedPacketExchangeDiamond(sBody)
                : ApiProvider.INSTANCE.getApi().userRedPacketExchangeCoin(sBody);
        ApiProvider.INSTANCE.subscribeDefault(observable, new BaseHttpObserver() {
            @Override
            public void handleData(BaseResponse response) {
                q_2.h(response, "t");
                // Loading is cleared before onSuccess runs, so the success handler and the
                // recomposition it causes already see loading as false.
                onLoading.invoke(Boolean.FALSE);
                DebugLog.INSTANCE.logNetScc("ExchangeDialog", title, response);
                l_2 valueCallback = onSuccess;
                // The success text is always the exchange_success string. The response body is
                // only logged and never shown.
                String string = context.getString(ResourceIds2.exchange_success);
                q_2.g(string, "getString(...)");
                valueCallback.invoke(string);
            }

            @Override
            public void showError(String msg) {
                // Loading is cleared before onError runs, in the same order as on success.
                onLoading.invoke(Boolean.FALSE);
                DebugLog.INSTANCE.logNetError("ExchangeDialog", title, msg);
                l_2 valueCallback = onError;
                // When msg is null, the localized exchange_failed text is shown instead, so the
                // error callback never gets null.
                if (msg == null) {
                    msg = context.getString(ResourceIds2.exchange_failed);
                    q_2.g(msg, "getString(...)");
                }
                valueCallback.invoke(msg);
            }
        });
    }
}
