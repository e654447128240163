/*
 * Shows a Compose dialog that turns a red-packet balance into diamonds or coins and then sends the
 * exchange request. ExchangeDialog remembers a single loading flag and passes it into the dialog
 * body. There, renderContent keeps the selected tab, the rules visibility, the result message and
 * the amount text in remembered state, and the nested static handlers read and write those states
 * on tab clicks, typing, and exchange or close taps. An exchange click calls exchangeRedPacket,
 * which posts to the diamond or coin API and reports back through three callbacks that flip the
 * shared loading flag and set the result message. While that flag is true, the exchange button is
 * disabled and neither the dialog's dismiss request nor the close icon closes it.
 */
package wallet;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.text.BasicTextFieldKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.window.DialogProperties;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.colors.ColorPalette;

import com.jalvivo.uniya.network.basbean.UserDiamondBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.DebugLog;


import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.text.TextStyle;

import io.reactivex.Observable;

import java.util.UUID;

import kotlin.Unit;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

/**
 * 红包兑换对话框
 * 支持红包兑换钻石和红包兑换金币两种模式
 */
public abstract class ExchangeDialogKt {
    /**
     * Called by the update scope that ExchangeResultView registers when that scope must be
     * recomposed. The trailing int is never read. The message and the original changed flags go on
     * to recomposeExchangeResult, so a restart redraws the same text with the same flags.
     */
    public static Unit restartExchangeResultView(String message, int changed, Composer composer, int unusedChanged) {
        return recomposeExchangeResult(message, changed, composer, unusedChanged);
    }

    /**
     * Called by the update scope that ExchangeDialog registers. It ignores the trailing int and
     * forwards the bean and both callbacks captured when the scope was created, so a restart
     * recomposes with the arguments of that earlier composition and not with fresh ones from the
     * caller.
     */
    public static Unit restartExchangeDialog(UserDiamondBean userDiamondBean, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onExchangeSuccess, int changed, Composer composer, int unusedChanged) {
        return recomposeExchangeDialog(userDiamondBean, onDismiss, onExchangeSuccess, changed, composer,
                unusedChanged);
    }

    /**
     * Opens the exchange dialog. userDiamondBean may be null, in which case every minimum and rate
     * in the body falls back to a built-in default; both callbacks are checked non-null at entry.
     * The changed bits are compared argument by argument to decide whether the whole dialog can be
     * skipped this pass.
     */
    public static final void ExchangeDialog(UserDiamondBean userDiamondBean, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onExchangeSuccess, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onExchangeSuccess, "onExchangeSuccess");
        // Restart group with a fixed key. It is closed by endRestartGroup below on both the skip
        // path and the render path, which keeps the composer's group stack balanced.
        Composer $composer = composer.startRestartGroup(-1411935837);
        int dirty;
        // Each argument owns a three-bit slot in changed and dirty: 4 means different from the
        // last composition, 2 means the same. If the caller already filled the slot (nonzero under
        // the mask), it is trusted as given. Otherwise changedInstance compares by identity. Mask
        // 6 covers the bean's slot.
        if ((changed & 6) == 0) {
            dirty = ($composer.changedInstance(userDiamondBean) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same scheme applies to onDismiss in its slot (32 if different, 16 if same) and to
        // onExchangeSuccess in the next one (256 or 128).
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onExchangeSuccess) ? 256 : 128;
        }
        // Skips only when every argument reads as unchanged and bit 0, the force flag, is clear.
        // With all three unchanged, dirty is 2|16|128 = 146, and 146 & 0x93 = 146. If only
        // onDismiss changed, dirty is 2|32|128 = 162, and 162 & 0x93 = 130, so the body runs.
        if ((dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a composition trace is being recorded. This start is paired
            // with the traceEventEnd at the end of the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1411935837, dirty, -1, "com.jalvivo.uniya.ui.wallet.ExchangeDialog (ExchangeDialog.kt:58)");
            }
            // The loading flag is created once per dialog, starting as false, and is remembered in
            // this outer composition. That way the Dialog's dismiss lambda below and the content
            // lambda both hold the same state object.
            $composer.startReplaceGroup(-1411930001);
            Object dialogLoadingObj = $composer.rememberedValue();
            // getEmpty marks a slot that has never been written, so mutableStateOf runs only on
            // the first composition. Later passes reuse the stored state and keep its current
            // value.
            if (dialogLoadingObj == Composer.Companion.getEmpty()) {
                dialogLoadingObj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(dialogLoadingObj);
            }
            MutableState dialogLoading = (MutableState) dialogLoadingObj;
            $composer.endReplaceGroup();
            // The dismiss request goes through dismissUnlessLoading, so the dialog stays open
            // while an exchange is in flight. The body is a remembered composable lambda whose
            // anonymous class holds every event handler plus renderContent. The value dirty >> 3 &
            // 0xe moves the onDismiss slot down into the first parameter slot of the Dialog call.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((kotlin.jvm.functions.Function0) () -> dismissUnlessLoading(onDismiss, dialogLoading), new DialogProperties(true, true, true), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1880938246, true, new kotlin.jvm.functions.Function2() {
                // Tab click: hides the rules, selects the tab and resets the amount to that tab's minimum
                private static final Unit onTabSelected(int index, UserDiamondBean bean, MutableState showRulesState,
                        MutableIntState selectedTabState, MutableState amountState) {
                    // Hiding the rules first means a tab click made while the rules panel is open
                    // also brings back the amount input, because the two sections are mutually
                    // exclusive in renderContent.
                    boolean showRules = isShowRules(showRulesState);
                    int fallback = 0;
                    if (showRules) {
                        setShowRules(showRulesState, false);
                    }
                    setSelectedTab(selectedTabState, index);
                    // Index 0 takes the diamond minimum and index 1 the coin minimum, each passed
                    // through AmountFormatter.format3. Any other index gets the literal "0.00".
                    // With a null bean the fallback 0 is formatted instead, so switching tabs
                    // always overwrites whatever the user had typed.
                    setExchangeAmount(amountState, index != 0
                            ? index != 1 ? "0.00"
                            : AmountFormatter.INSTANCE.format3(Integer.valueOf(bean != null ? bean.getRedPacketExchangeCoinMin() : fallback))
                            : AmountFormatter.INSTANCE.format3(Integer.valueOf(bean != null ? bean.getRedPacketExchangeDiamondMin() : fallback)));
                    return Unit.INSTANCE;
                }

                // Flips the rules flag. renderContent shows either the rules card or the input
                // section, so this also swaps which of the two is visible.
                private static final Unit toggleRules(MutableState showRulesState) {
                    setShowRules(showRulesState, !isShowRules(showRulesState));
                    return Unit.INSTANCE;
                }

                // Runs for every edit in the amount field. Text that AmountFormatter.isValidInput
                // rejects is dropped with no state write, so the field keeps its previous value.
                // Accepted text is stored as typed and parsed again on each composition, both for
                // the estimate and for the button check.
                private static final Unit onAmountChanged(MutableState amountState, String newValue) {
                    Intrinsics.checkNotNullParameter(newValue, "newValue");
                    if (AmountFormatter.INSTANCE.isValidInput(newValue)) {
                        setExchangeAmount(amountState, newValue);
                    }
                    return Unit.INSTANCE;
                }

                // Runs when the exchange button is tapped. enabled and amount were captured when
                // renderContent built this lambda, while the tab is read from its state at tap
                // time. A null amount is sent as 0. When enabled is false nothing happens, so a
                // stale lambda cannot start a request.
                private static final Unit onExchangeClick(boolean enabled, Context context, Integer amount,
                        MutableIntState selectedTabState, kotlin.jvm.functions.Function0 onExchangeSuccess, MutableState resultMessageState,
                        MutableState loadingState) {
                    // The three lambdas route success text, error text and loading changes back
                    // into this dialog's states, through the public forwarders below.
                    if (enabled) {
                        ExchangeDialogKt.exchangeRedPacket(context, getSelectedTab(selectedTabState),
                                amount != null ? amount.intValue() : 0,
                                message -> successLambda(onExchangeSuccess, resultMessageState, (String) message),
                                message -> errorLambda(resultMessageState, (String) message),
                                loading -> loadingLambda(loadingState, (Boolean) loading));
                    }
                    return Unit.INSTANCE;
                }

                private static final Unit onExchangeSuccessMessage(kotlin.jvm.functions.Function0 onExchangeSuccess,
                        MutableState resultMessageState, String msg) {
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    // The message is stored before onExchangeSuccess runs. The result view
                    // therefore shows the text on the next composition, whatever the callback goes
                    // on to do.
                    setResultMessage(resultMessageState, msg);
                    onExchangeSuccess.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit onExchangeErrorMessage(MutableState resultMessageState, String msg) {
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    // The error path only stores the text. onExchangeSuccess is not called and the
                    // entered amount stays, so the user can retry with the same value.
                    setResultMessage(resultMessageState, msg);
                    return Unit.INSTANCE;
                }

                private static final Unit onLoadingChanged(MutableState loadingState, boolean loading) {
                    // Set true when a request starts and false when it ends, either way.
                    // renderContent reads it to disable the button, and the close icon and dismiss
                    // handler read it to refuse closing.
                    setLoading(loadingState, loading);
                    return Unit.INSTANCE;
                }

                // The dialog can't be closed while a request is running
                private static final Unit onCloseClick(kotlin.jvm.functions.Function0 onDismiss, MutableState loadingState) {
                    if (!isLoading(loadingState)) {
                        onDismiss.invoke();
                    }
                    return Unit.INSTANCE;
                }

                private static final void setShowRules(MutableState showRulesState, boolean showRules) {
                    showRulesState.setValue(showRules);
                }

                // Reads the same state object that ExchangeDialog created, because renderContent
                // stores dialogLoading in its own slot. The value is a Boolean because it starts
                // as Boolean.FALSE and is only written by setLoading.
                private static final boolean isLoading(MutableState loadingState) {
                    return (Boolean) loadingState.getValue();
                }

                private static final void setLoading(MutableState loadingState, boolean loading) {
                    loadingState.setValue(loading);
                }

                // This forwarder and the three below give the remembered amount lambda and the
                // request callbacks a way into the private handlers. Each one returns Unit so it
                // can stand in as a Function1 body.
                public static Unit amountChangedLambda(MutableState amountState, String value) {
                    return onAmountChanged(amountState, value);
                }

                public static Unit errorLambda(MutableState resultMessageState, String message) {
                    return onExchangeErrorMessage(resultMessageState, message);
                }

                public static Unit loadingLambda(MutableState loadingState, boolean loading) {
                    return onLoadingChanged(loadingState, loading);
                }

                public static Unit successLambda(kotlin.jvm.functions.Function0 onExchangeSuccess, MutableState resultMessageState, String message) {
                    return onExchangeSuccessMessage(onExchangeSuccess, resultMessageState, message);
                }

                public static final String accessGetResultMessage(MutableState resultMessageState) {
                    return getResultMessage(resultMessageState);
                }

                public static final void accessSetResultMessage(MutableState resultMessageState, String message) {
                    setResultMessage(resultMessageState, message);
                }

                public static final void accessSetExchangeAmount(MutableState amountState, String amount) {
                    setExchangeAmount(amountState, amount);
                }

                // The tab is an int state. 0 means diamonds and 1 means coins, matching the order
                // of the tabs list and the exchangeType the request expects.
                private static final int getSelectedTab(MutableIntState selectedTabState) {
                    return selectedTabState.getIntValue();
                }

                private static final String getResultMessage(MutableState resultMessageState) {
                    return (String) resultMessageState.getValue();
                }

                private static final void setResultMessage(MutableState resultMessageState, String message) {
                    resultMessageState.setValue(message);
                }

                private static final String getExchangeAmount(MutableState amountState) {
                    return (String) amountState.getValue();
                }

                // Writes the raw text. Both the validated input path and a tab switch end here.
                private static final void setExchangeAmount(MutableState amountState, String amount) {
                    amountState.setValue(amount);
                }

                // Used as the click action of the outer column, so tapping outside the field
                // removes focus from it. force is passed as false.
                private static final Unit clearFocus(androidx.compose.ui.focus.FocusManager focusManager) {
                    focusManager.clearFocus(false);
                    return Unit.INSTANCE;
                }

                private static final void setSelectedTab(MutableIntState selectedTabState, int index) {
                    selectedTabState.setIntValue(index);
                }

                private static final boolean isShowRules(MutableState showRulesState) {
                    return (Boolean) showRulesState.getValue();
                }

                // Entry point of the remembered composable lambda. It unboxes the changed flags
                // and renders, and it always returns Unit.
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * 渲染红包兑换对话框内容的主要Composable。
                 */
                public final void renderContent(Composer composer, int changed) {
                    // Skips when the lambda's low changed bits equal 2 and the composer allows
                    // skipping. All state lives in remembered slots, so a skipped pass leaves the
                    // current UI as it is.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1880938246, changed, -1,
                                "com.jalvivo.uniya.ui.wallet.ExchangeDialog.<anonymous> (ExchangeDialog.kt:66)");
                    }
                    // The composition's Context is captured into the exchange lambda.
                    // performExchangeRedPacket later uses it to load the success and failure
                    // strings.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Each startReplaceGroup and endReplaceGroup pair wraps one remembered slot.
                    // The order of these slots must stay the same on every pass, or a value would
                    // be read from the wrong slot and the casts would fail.
                    composer.startReplaceGroup(-1236785929);
                    Object rememberedSelectedTab = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedSelectedTab == companion.getEmpty()) {
                        // A new dialog always opens on tab 0, the diamond tab.
                        rememberedSelectedTab = SnapshotIntStateKt.mutableIntStateOf(0);
                        composer.updateRememberedValue(rememberedSelectedTab);
                    }
                    MutableIntState selectedTab$delegate = (MutableIntState) rememberedSelectedTab;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1236783944);
                    Object rememberedShowRules = composer.rememberedValue();
                    if (rememberedShowRules == companion.getEmpty()) {
                        // The rules panel starts hidden, so the amount input shows first.
                        rememberedShowRules = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedShowRules);
                    }
                    MutableState showRules$delegate = (MutableState) rememberedShowRules;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1236781928);
                    Object rememberedLoading = composer.rememberedValue();
                    // This slot stores the dialogLoading object from ExchangeDialog instead of a
                    // new state. The close icon, the exchange button and the Dialog's own dismiss
                    // check therefore all read one flag.
                    if (rememberedLoading == companion.getEmpty()) {
                        rememberedLoading = dialogLoading;
                        composer.updateRememberedValue(rememberedLoading);
                    }
                    MutableState isLoading$delegate = (MutableState) rememberedLoading;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1236779744);
                    Object rememberedResultMessage = composer.rememberedValue();
                    if (rememberedResultMessage == companion.getEmpty()) {
                        // No message at first. ExchangeResultView is drawn only while this state
                        // holds a non-null string.
                        rememberedResultMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedResultMessage);
                    }
                    MutableState resultMessage$delegate = (MutableState) rememberedResultMessage;
                    composer.endReplaceGroup();
                    androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
                    String stringValue = getResultMessage(resultMessage$delegate);
                    composer.startReplaceGroup(-1236775167);
                    Object rememberedMessageEffect = composer.rememberedValue();
                    if (rememberedMessageEffect == companion.getEmpty()) {
                        // The suspend block is remembered once and holds the message state object,
                        // not its text, so it can read the value that is current when it runs.
                        rememberedMessageEffect = new ExchangeTabSuspend(resultMessage$delegate, null);
                        composer.updateRememberedValue(rememberedMessageEffect);
                    }
                    kotlin.jvm.functions.Function2 messageEffect = (kotlin.jvm.functions.Function2) rememberedMessageEffect;
                    composer.endReplaceGroup();
                    // Keyed on the current message text, so ExchangeTabSuspend is cancelled and
                    // launched again each time the message changes, including a change back to
                    // null.
                    EffectsKt.LaunchedEffect(stringValue, messageEffect, composer, 0);
                    // Minimum for the current tab. Tab 0 reads the bean's diamond minimum and tab
                    // 1 its coin minimum; any other tab, or a null bean, gives 0. The same number
                    // later gates the exchange button and is formatted into the hint.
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
                    // defaultAmount is recomputed on every pass, but the amount state below uses
                    // it only on first composition. After that, tab switches reset the text
                    // through onTabSelected.
                    String defaultAmount = AmountFormatter.INSTANCE.format3(minAmount);
                    composer.startReplaceGroup(-1236760348);
                    Object rememberedAmount = composer.rememberedValue();
                    if (rememberedAmount == companion.getEmpty()) {
                        rememberedAmount = SnapshotStateKt.mutableStateOf(defaultAmount, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedAmount);
                    }
                    MutableState exchangeAmount$delegate = (MutableState) rememberedAmount;
                    composer.endReplaceGroup();
                    Integer selectedTabKey = getSelectedTab(selectedTab$delegate);
                    Integer minAmountKey = minAmount;
                    composer.startReplaceGroup(-1236757012);
                    // The amount effect is rebuilt when minAmount changes. It is restarted
                    // whenever either the tab or the minimum changes, so the running effect always
                    // holds the minimum of the tab now shown.
                    boolean invalid = composer.changed(minAmount);
                    Object rememberedAmountEffect = composer.rememberedValue();
                    if (invalid || rememberedAmountEffect == companion.getEmpty()) {
                        rememberedAmountEffect = new ExchangeAmountSuspend(minAmount, exchangeAmount$delegate, null);
                        composer.updateRememberedValue(rememberedAmountEffect);
                    }
                    kotlin.jvm.functions.Function2 amountEffect = (kotlin.jvm.functions.Function2) rememberedAmountEffect;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(selectedTabKey, minAmountKey, amountEffect, composer, 0);
                    // Two titles in a fixed order, so the loop below yields index 0 for diamonds
                    // and 1 for coins. These match the selected-tab values and the exchangeType
                    // passed to the request.
                    Iterable tabs = kotlin.collections.CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(ResourceIds2.exchange_tab_diamond, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.exchange_tab_coin, composer, 0)});
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    composer.startReplaceGroup(-1236746317);
                    // The clear-focus lambda is rebuilt only when a different FocusManager
                    // instance is supplied.
                    boolean focusChanged = composer.changedInstance(focusManager);
                    Object rememberedClearFocus = composer.rememberedValue();
                    if (focusChanged || rememberedClearFocus == companion.getEmpty()) {
                        rememberedClearFocus = (kotlin.jvm.functions.Function0) () -> clearFocus(focusManager);
                        composer.updateRememberedValue(rememberedClearFocus);
                    }
                    kotlin.jvm.functions.Function0 clearFocusAction = (kotlin.jvm.functions.Function0) rememberedClearFocus;
                    composer.endReplaceGroup();
                    // The outer column fills the width and centres its children both ways. Its
                    // click clears focus, so taps on empty space move focus away from the amount
                    // field.
                    androidx.compose.ui.Modifier modifierH = SizeKt.fillMaxWidth(bridge.ComposeJ.clickable(modifierCompanion, true, null, null, clearFocusAction), 1.0F);
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getCenter();
                    kotlin.jvm.functions.Function0 dismissAction = onDismiss;
                    kotlin.jvm.functions.Function0 successAction = onExchangeSuccess;
                    UserDiamondBean bean = userDiamondBean;
                    // Each layout node below follows the same sequence. First its measure policy,
                    // key hash, local map and materialized modifier are computed; then the node is
                    // created on first insertion or reused, and its setters are applied. Every
                    // startReusableNode must be matched by an endNode in reverse order, which the
                    // endNode calls further down do.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, centerHorizontally, composer, 54);
                    int compoundKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierE = ComposedModifierKt.materializeModifier(composer, modifierH);
                    androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
                    // A null applier means there is no target for UI nodes, and invalidApplier
                    // throws instead of emitting into nothing.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // getInserting is true only the first time this position is composed. That
                    // pass creates the node; later passes reuse the existing node and only update
                    // its properties.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    bridge.ComposeJ.set(composer, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composer, compoundKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composer, modifierE, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    androidx.compose.ui.Modifier modifierD2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // 12 dp serves both as this Box's horizontal padding and as the spacing
                    // between the tab row's children.
                    float horizontalPadding = 12;
                    androidx.compose.ui.Modifier modifierT = bridge.ComposeJ.padding(modifierD2, horizontalPadding, 0.0F);
                    // This Box stacks the background image, the content column and the exchange
                    // button, which is aligned to its bottom centre. The close icon is emitted
                    // after the Box closes.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int compoundKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierE2 = ComposedModifierKt.materializeModifier(composer, modifierT);
                    kotlin.jvm.functions.Function0 factory2 = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    MutableState messageState = resultMessage$delegate;
                    bridge.ComposeJ.set(composer, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composer, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composer, compoundKeyHash2, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composer, modifierE2, nodeCompanion.getSetModifier());
                    androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The background image is emitted first, so every later child of the Box is
                    // drawn on top of it.
                    androidx.compose.ui.graphics.painter.Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.exchange_dialog_bg, composer, 0);
                    androidx.compose.ui.Modifier modifierH2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    int imageFlags = androidx.compose.ui.graphics.painter.Painter.$stable | 0x1b0;
                    MutableState amountState = exchangeAmount$delegate;
                    MutableIntState tabState = selectedTab$delegate;
                    ImageKt.Image(backgroundPainter, null, modifierH2, null, null, 0.0F, null, composer, imageFlags, 120);
                    androidx.compose.ui.Modifier modifierH3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // 24 dp is reused as the content column's horizontal padding, as the icon size
                    // and as the height of several spacers.
                    float iconSize = 24;
                    androidx.compose.ui.Modifier modifierT2 = bridge.ComposeJ.padding(modifierH3, iconSize, 0.0F);
                    androidx.compose.ui.layout.MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composer, 0);
                    int compoundKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierE3 = ComposedModifierKt.materializeModifier(composer, modifierT2);
                    kotlin.jvm.functions.Function0 factory3 = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory3);
                    } else {
                        composer.useNode();
                    }
                    bridge.ComposeJ.set(composer, contentPolicy, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composer, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composer, compoundKeyHash3, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composer, modifierE3, nodeCompanion.getSetModifier());
                    androidx.compose.ui.Modifier modifierH4 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // The two tabs have weight 2 and the rules button weight 1, and they share the
                    // width left after two 12 dp gaps. In a 300 dp row, 276 dp remain, giving each
                    // tab 110.4 dp and the rules button 55.2 dp.
                    androidx.compose.ui.layout.MeasurePolicy tabRowPolicy = RowKt.rowMeasurePolicy(bridge.ComposeJ.spacedBy(horizontalPadding), alignmentCompanion.getTop(), composer, 6);
                    int compoundKeyHash4 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    androidx.compose.runtime.CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierE4 = ComposedModifierKt.materializeModifier(composer, modifierH4);
                    kotlin.jvm.functions.Function0 factory4 = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory4);
                    } else {
                        composer.useNode();
                    }
                    bridge.ComposeJ.set(composer, tabRowPolicy, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composer, localMap4, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composer, compoundKeyHash4, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composer, modifierE4, nodeCompanion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    composer.startReplaceGroup(-1242031480);
                    // The index is counted by hand. throwIndexOverflow fires only if it wraps
                    // below zero, which two titles cannot do.
                    int index = 0;
                    for (Object item : tabs) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        String tabTitle = (String) item;
                        // 1 when this tab is the selected one. It decides the title colour.
                        int isSelected = getSelectedTab(tabState) == index ? 1 : 0;
                        androidx.compose.ui.Modifier tabModifier = bridge.ComposeJ.height(((androidx.compose.foundation.layout.RowScope) rowScope).weight( androidx.compose.ui.Modifier.Companion, 2.0F, false), 50);
                        composer.startReplaceGroup(15820806);
                        // The click lambda is rebuilt when the index or the bean changes, so
                        // onTabSelected resets the amount from the bean that is current at that
                        // composition.
                        boolean tabInvalid = composer.changed(index) | composer.changedInstance(bean);
                        Object rememberedTabClick = composer.rememberedValue();
                        if (tabInvalid || rememberedTabClick == Composer.Companion.getEmpty()) {
                            UserDiamondBean tabBean = bean;
                            int tabIndex = index;
                            MutableState tabRulesState = showRules$delegate;
                            kotlin.jvm.functions.Function0 selectAction = () -> onTabSelected(tabIndex, tabBean, tabRulesState, tabState, amountState);
                            bean = tabBean;
                            composer.updateRememberedValue(selectAction);
                            rememberedTabClick = selectAction;
                        }
                        kotlin.jvm.functions.Function0 onTabClick = (kotlin.jvm.functions.Function0) rememberedTabClick;
                        composer.endReplaceGroup();
                        // The whole 50 dp tall weighted area is clickable, not just the title
                        // text.
                        androidx.compose.ui.Modifier tabClickable = bridge.ComposeJ.clickable(tabModifier, true, null, null, onTabClick);
                        androidx.compose.ui.layout.MeasurePolicy tabBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int tabKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        androidx.compose.runtime.CompositionLocalMap tabLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier tabModifierE = ComposedModifierKt.materializeModifier(composer, tabClickable);
                        androidx.compose.ui.node.ComposeUiNode.Companion tabNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 tabFactory = tabNodeCompanion.getConstructor();
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(tabFactory);
                        } else {
                            composer.useNode();
                        }
                        bridge.ComposeJ.set(composer, tabBoxPolicy, tabNodeCompanion.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer, tabLocalMap, tabNodeCompanion.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer, tabKeyHash, tabNodeCompanion.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer, tabNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer, tabModifierE, tabNodeCompanion.getSetModifier());
                        BoxScopeInstance tabBoxScope = BoxScopeInstance.INSTANCE;
                        // The selected title uses the primary text colour and the others a fixed
                        // colour. Both are 14 sp semi-bold.
                        bridge.ComposeJ.text(tabTitle, null, isSelected != 0 ? ColorPalette.getPrimaryTextColor() : androidx.compose.ui.graphics.ColorKt.Color(4291477989L), null, TextUnitKt.getSp(14), null,
                                androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                                262058);
                        composer.endNode();
                        index = nextIndex;
                    }
                    MutableState showRulesState = showRules$delegate;
                    MutableState amountInput = amountState;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier.Companion modifiers = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier weightModifier = ((androidx.compose.foundation.layout.RowScope) rowScope).weight( modifiers, 1.0F, false);
                    float rowHeight = 50;
                    androidx.compose.ui.Modifier rulesButtonModifier = bridge.ComposeJ.height(weightModifier, rowHeight);
                    composer.startReplaceGroup(-1241977290);
                    Object rememberedToggleRules = composer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (rememberedToggleRules == composerCompanion.getEmpty()) {
                        // Remembered once with no keys. showRulesState is the same object on every
                        // pass, so this lambda always toggles the live flag.
                        rememberedToggleRules = (kotlin.jvm.functions.Function0) () -> toggleRules(showRulesState);
                        composer.updateRememberedValue(rememberedToggleRules);
                    }
                    kotlin.jvm.functions.Function0 toggleRulesAction = (kotlin.jvm.functions.Function0) rememberedToggleRules;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier rulesClickable = bridge.ComposeJ.clickable(rulesButtonModifier, true, null, null, toggleRulesAction);
                    Alignment.Companion alignments = Alignment.Companion;
                    androidx.compose.ui.layout.MeasurePolicy rulesBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
                    int rulesKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    androidx.compose.runtime.CompositionLocalMap rulesLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rulesModifierE = ComposedModifierKt.materializeModifier(composer, rulesClickable);
                    androidx.compose.ui.node.ComposeUiNode.Companion nodes = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 rulesFactory = nodes.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rulesFactory);
                    } else {
                        composer.useNode();
                    }
                    bridge.ComposeJ.set(composer, rulesBoxPolicy, nodes.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composer, rulesLocalMap, nodes.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composer, rulesKeyHash, nodes.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composer, nodes.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composer, rulesModifierE, nodes.getSetModifier());
                    BoxScopeInstance rulesBoxScope = BoxScopeInstance.INSTANCE;
                    androidx.compose.ui.graphics.painter.Painter rulesPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.exchange_rules_icon, composer, 0);
                    String rulesDescription = StringResources_androidKt.stringResource(ResourceIds2.exchange_rules_description, composer, 0);
                    androidx.compose.ui.Modifier rulesIconModifier = bridge.ComposeJ.size(modifiers, iconSize);
                    int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
                    // The rules icon is 24 dp. Its content description comes from string
                    // resources, so screen readers can name the button.
                    ImageKt.Image(rulesPainter, rulesDescription, rulesIconModifier, null, null, 0.0F, null, composer, painterFlags | 0x180, 120);
                    // The first endNode closes the rules box and the second closes the tab row.
                    composer.endNode();
                    composer.endNode();
                    // Everything below the tab row branches on this flag. The rules card replaces
                    // the input section rather than sitting above it, and the exchange button
                    // stays in both cases.
                    boolean showRules = isShowRules(showRulesState);
                    // Default coin rate, later reused as the rate of the estimate
                    double rate = 100.0;
                    // Diamond rate used when no bean is supplied. Together with rate, it feeds the
                    // rules text and the estimate below.
                    double defaultDiamondRate = 10.0;
                    if (showRules) {
                        composer.startReplaceGroup(1591061010);
                        float rulesPadding = 16;
                        SpacerKt.Spacer(bridge.ComposeJ.height(modifiers, rulesPadding), composer, 6);
                        androidx.compose.ui.Modifier rulesFill = SizeKt.fillMaxWidth(modifiers, 1.0F);
                        float smallSpacing = 8;
                        // A rounded 8 dp card with a fixed translucent fill and 16 dp padding. The
                        // same background style is reused for the amount input row.
                        androidx.compose.ui.Modifier rulesCard = bridge.ComposeJ.padding(bridge.ComposeJ.background(ClipKt.clip(rulesFill, bridge.ComposeJ.roundedCorners(smallSpacing)), androidx.compose.ui.graphics.ColorKt.Color(452984831), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                                rulesPadding);
                        androidx.compose.ui.layout.MeasurePolicy rulesColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignments.getStart(), composer, 0);
                        int rulesColumnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        androidx.compose.runtime.CompositionLocalMap rulesColumnLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rulesColumnModifierE = ComposedModifierKt.materializeModifier(composer, rulesCard);
                        kotlin.jvm.functions.Function0 rulesColumnFactory = nodes.getConstructor();
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rulesColumnFactory);
                        } else {
                            composer.useNode();
                        }
                        bridge.ComposeJ.set(composer, rulesColumnPolicy, nodes.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer, rulesColumnLocalMap, nodes.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer, rulesColumnKeyHash, nodes.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer, nodes.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer, rulesColumnModifierE, nodes.getSetModifier());
                        ColumnScopeInstance rulesColumnScope = ColumnScopeInstance.INSTANCE;
                        bridge.ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.exchange_rules_title, composer, 0), null, ColorPalette.getPrimaryTextColor(), null, TextUnitKt.getSp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        SpacerKt.Spacer(bridge.ComposeJ.height(modifiers, smallSpacing), composer, 6);
                        // Rates come from the bean when present. Otherwise diamonds fall back to
                        // 10.0, and coins to 100.0 taken from rate.
                        double diamondRate = bean != null ? bean.getRedPacketExchangeDiamondRate() : defaultDiamondRate;
                        double coinRate = bean != null ? bean.getRedPacketExchangeCoinRate() : rate;
                        Object[] rateArgs = new Object[2];
                        double percent = 100;
                        int rateText = ResourceIds2.exchange_rules_rate;
                        // Rates are shown multiplied by 100 and truncated to int. A rate of 0.5
                        // shows as 50, and the fallbacks show as 1000 and 10000.
                        rateArgs[0] = (int) (diamondRate * percent);
                        rateArgs[1] = (int) (percent * coinRate);
                        // 12 sp body text with 18 sp line height. The rate string takes the two
                        // converted numbers as its format arguments.
                        bridge.ComposeJ.text(StringResources_androidKt.stringResource(rateText, rateArgs, composer, 0), null, androidx.compose.ui.graphics.ColorKt.Color(4291477989L), null, TextUnitKt.getSp(12), null, null, null, 0L,
                                null, null, TextUnitKt.getSp(18), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                        SpacerKt.Spacer(bridge.ComposeJ.height(modifiers, smallSpacing), composer, 6);
                        bridge.ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.exchange_rules_note, composer, 0), null, androidx.compose.ui.graphics.ColorKt.Color(4291477989L), null, TextUnitKt.getSp(12), null, null, null, 0L,
                                null, null, TextUnitKt.getSp(18), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1593333155);
                        // The input branch opens with a 24 dp gap under the tab row, where the
                        // rules branch uses 16 dp.
                        SpacerKt.Spacer(bridge.ComposeJ.height(modifiers, iconSize), composer, 6);
                        androidx.compose.ui.Modifier inputFill = SizeKt.fillMaxWidth(modifiers, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy inputBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
                        int inputBoxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        androidx.compose.runtime.CompositionLocalMap inputBoxLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier inputBoxModifierE = ComposedModifierKt.materializeModifier(composer, inputFill);
                        kotlin.jvm.functions.Function0 inputBoxFactory = nodes.getConstructor();
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(inputBoxFactory);
                        } else {
                            composer.useNode();
                        }
                        bridge.ComposeJ.set(composer, inputBoxPolicy, nodes.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer, inputBoxLocalMap, nodes.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer, inputBoxKeyHash, nodes.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer, nodes.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer, inputBoxModifierE, nodes.getSetModifier());
                        Arrangement arrangements = Arrangement.INSTANCE;
                        androidx.compose.ui.layout.MeasurePolicy inputColumnPolicy = ColumnKt.columnMeasurePolicy(arrangements.getTop(), alignments.getStart(), composer, 0);
                        int inputColumnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        androidx.compose.runtime.CompositionLocalMap inputColumnLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier inputColumnModifierE = ComposedModifierKt.materializeModifier(composer, modifiers);
                        kotlin.jvm.functions.Function0 inputColumnFactory = nodes.getConstructor();
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(inputColumnFactory);
                        } else {
                            composer.useNode();
                        }
                        bridge.ComposeJ.set(composer, inputColumnPolicy, nodes.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer, inputColumnLocalMap, nodes.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer, inputColumnKeyHash, nodes.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer, nodes.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer, inputColumnModifierE, nodes.getSetModifier());
                        ColumnScopeInstance inputColumnScope = ColumnScopeInstance.INSTANCE;
                        // The hint shows the formatted minimum for the current tab. It is the same
                        // string used to seed the amount field on first composition.
                        bridge.ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.exchange_min_amount, new Object[]{defaultAmount}, composer, 0), null, androidx.compose.ui.graphics.ColorKt.Color(4291477989L), null, TextUnitKt.getSp(14),
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                        SpacerKt.Spacer(bridge.ComposeJ.height(modifiers, iconSize), composer, 6);
                        androidx.compose.ui.Modifier inputHeight = bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifiers, 1.0F), rowHeight);
                        float inputCorner = 8;
                        // The input row is 50 dp tall, with rounded 8 dp corners, the shared
                        // translucent fill and 16 dp horizontal padding; its items are centred
                        // vertically.
                        androidx.compose.ui.Modifier inputRowModifier = bridge.ComposeJ.padding(bridge.ComposeJ.background(ClipKt.clip(inputHeight, bridge.ComposeJ.roundedCorners(inputCorner)), androidx.compose.ui.graphics.ColorKt.Color(452984831), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                                16, 0.0F);
                        Alignment.Vertical centerVertically = alignments.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy inputRowPolicy = RowKt.rowMeasurePolicy(arrangements.getStart(), centerVertically, composer, 48);
                        int inputRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        androidx.compose.runtime.CompositionLocalMap inputRowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier inputRowModifierE = ComposedModifierKt.materializeModifier(composer, inputRowModifier);
                        kotlin.jvm.functions.Function0 inputRowFactory = nodes.getConstructor();
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(inputRowFactory);
                        } else {
                            composer.useNode();
                        }
                        bridge.ComposeJ.set(composer, inputRowPolicy, nodes.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer, inputRowLocalMap, nodes.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer, inputRowKeyHash, nodes.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer, nodes.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer, inputRowModifierE, nodes.getSetModifier());
                        RowScopeInstance inputRowScope = RowScopeInstance.INSTANCE;
                        ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.red_packet_icon, composer, 0), null, bridge.ComposeJ.size(modifiers, iconSize), null, null, 0.0F, null, composer,
                                painterFlags | 0x1b0, 120);
                        // 8 dp gap between the red-packet icon and the text field. inputCorner
                        // doubles as this width.
                        SpacerKt.Spacer(bridge.ComposeJ.width(modifiers, inputCorner), composer, 6);
                        String amountText = getExchangeAmount(amountInput);
                        androidx.compose.ui.text.font.FontWeight.Companion fontWeights;
                        // fontWeights is kept for the semi-bold estimate number further down.
                        TextStyle inputStyle = bridge.ComposeJ.textStyle(ColorPalette.getPrimaryTextColor(), TextUnitKt.getSp(16), (fontWeights = androidx.compose.ui.text.font.FontWeight.Companion).getSemiBold());
                        androidx.compose.ui.Modifier inputWeight = ((androidx.compose.foundation.layout.RowScope) inputRowScope).weight( modifiers, 1.0F, false);
                        composer.startReplaceGroup(-1511528633);
                        Object rememberedAmountChange = composer.rememberedValue();
                        if (rememberedAmountChange == composerCompanion.getEmpty()) {
                            MutableState changeState = amountInput;
                            // Remembered once. The amount state object never changes, so every
                            // edit goes through amountChangedLambda into onAmountChanged's
                            // validation.
                            rememberedAmountChange = (Function1) value -> amountChangedLambda(changeState, (String) value);
                            composer.updateRememberedValue(rememberedAmountChange);
                        }
                        Function1 onAmountChange = (Function1) rememberedAmountChange;
                        composer.endReplaceGroup();
                        // Single-line field showing the raw amount text in the 16 sp semi-bold
                        // style, wrapped in the decoration lambda from ExchangeDialogSingletons.
                        // It takes the row's remaining width through weight 1.
                        BasicTextFieldKt.BasicTextField(amountText, onAmountChange, inputWeight, false, false, inputStyle, null, null, true, 0, 0, null, null, null, null,
                                ExchangeDialogSingletons.INSTANCE.getExchangeDialogLambda(), composer, 100859952, 196608, 32472);
                        composer.endNode();
                        float sectionSpacing = 20;
                        SpacerKt.Spacer(bridge.ComposeJ.height(modifiers, sectionSpacing), composer, 6);
                        // Estimate rate per tab. Tab 0 uses the bean's diamond rate or 10.0. Tab 1
                        // uses the bean's coin rate, or keeps the 100.0 set above when there is no
                        // bean. Any other tab uses 10.0.
                        int currentTab = getSelectedTab(tabState);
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
                        // The estimate is the parsed amount times the rate, truncated toward zero,
                        // and an unparsable amount counts as 0. For example, 150 at rate 10.0
                        // shows 1500, and 3 at rate 0.5 gives 1.5, shown as 1.
                        int estimatedResult = (int) ((enteredAmount != null ? enteredAmount.intValue() : 0) * rate);
                        androidx.compose.ui.Modifier estimateFill = SizeKt.fillMaxWidth(modifiers, 1.0F);
                        Alignment.Horizontal estimateAlignment = alignments.getStart();
                        androidx.compose.ui.layout.MeasurePolicy estimatePolicy = ColumnKt.columnMeasurePolicy(arrangements.getTop(), estimateAlignment, composer, 48);
                        int estimateKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        androidx.compose.runtime.CompositionLocalMap estimateLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier estimateModifierE = ComposedModifierKt.materializeModifier(composer, estimateFill);
                        kotlin.jvm.functions.Function0 estimateFactory = nodes.getConstructor();
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(estimateFactory);
                        } else {
                            composer.useNode();
                        }
                        bridge.ComposeJ.set(composer, estimatePolicy, nodes.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer, estimateLocalMap, nodes.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer, estimateKeyHash, nodes.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer, nodes.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer, estimateModifierE, nodes.getSetModifier());
                        bridge.ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.exchange_estimate_label, composer, 0), null, androidx.compose.ui.graphics.ColorKt.Color(4289586687L), null, TextUnitKt.getSp(16), null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                        float estimateSpacing = 4;
                        SpacerKt.Spacer(bridge.ComposeJ.height(modifiers, estimateSpacing), composer, 6);
                        Alignment.Vertical estimateRowAlignment = alignments.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy estimateRowPolicy = RowKt.rowMeasurePolicy(arrangements.getStart(), estimateRowAlignment, composer, 48);
                        int estimateRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        androidx.compose.runtime.CompositionLocalMap estimateRowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier estimateRowModifierE = ComposedModifierKt.materializeModifier(composer, modifiers);
                        kotlin.jvm.functions.Function0 estimateRowFactory = nodes.getConstructor();
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(estimateRowFactory);
                        } else {
                            composer.useNode();
                        }
                        bridge.ComposeJ.set(composer, estimateRowPolicy, nodes.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer, estimateRowLocalMap, nodes.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer, estimateRowKeyHash, nodes.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer, nodes.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer, estimateRowModifierE, nodes.getSetModifier());
                        // The icon follows the tab: the diamond icon for tab 0, the coin icon
                        // otherwise.
                        ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(getSelectedTab(tabState) == 0 ? DrawableRes.diamond_icon : DrawableRes.coin_icon, composer, 0), null, bridge.ComposeJ.size(modifiers, iconSize), null,
                                null, 0.0F, null, composer, painterFlags | 0x1b0, 120);
                        SpacerKt.Spacer(bridge.ComposeJ.width(modifiers, estimateSpacing), composer, 6);
                        bridge.ComposeJ.text(String.valueOf(estimatedResult), null, androidx.compose.ui.graphics.ColorKt.Color(4289586687L), null, TextUnitKt.getSp(16), null, fontWeights.getSemiBold(), null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        // These three endNode calls close the estimate row, the estimate column
                        // and the input column. The result view that follows is emitted directly
                        // inside the input Box.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                        composer.startReplaceGroup(-1241713108);
                        // The result block appears only while a message is stored. It is read
                        // again for the call, and checkNotNull asserts the non-null type that
                        // ExchangeResultView requires.
                        if (getResultMessage(messageState) != null) {
                            SpacerKt.Spacer(bridge.ComposeJ.height(modifiers, sectionSpacing), composer, 6);
                            String message = getResultMessage(messageState);
                            Intrinsics.checkNotNull(message);
                            ExchangeDialogKt.ExchangeResultView(message, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Closes the input Box. The endNode after the branch closes the content
                        // column in both branches.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    Integer parsedAmount = AmountFormatter.INSTANCE.parseAmount(getExchangeAmount(amountInput));
                    boolean canExchange;
                    // Exchange is allowed only when the text parses, is at least the tab's
                    // minimum, and no request is running. With a minimum of 100, an amount of 50
                    // leaves the button disabled, as does any amount while loading is true.
                    if (parsedAmount != null && parsedAmount.intValue() >= minAmount && !isLoading(isLoading$delegate)) {
                        canExchange = true;
                    } else {
                        canExchange = false;
                    }
                    // The button is 300 dp wide and 48 dp high, with 16 dp of bottom padding, and
                    // is anchored to the bottom centre of the background Box.
                    androidx.compose.ui.Modifier buttonWidth = bridge.ComposeJ.width(bridge.ComposeJ.padding(modifiers, 0.0F, 0.0F, 0.0F, 16), 300);
                    float buttonHeight = 48;
                    androidx.compose.ui.Modifier buttonModifier = boxScope.align(bridge.ComposeJ.height(buttonWidth, buttonHeight), alignments.getBottomCenter());
                    composer.startReplaceGroup(-1367111493);
                    Object rememberedInteractionSource = composer.rememberedValue();
                    if (rememberedInteractionSource == composerCompanion.getEmpty()) {
                        // Remembered once, so the button's press interactions carry over between
                        // compositions.
                        rememberedInteractionSource = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(rememberedInteractionSource);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedInteractionSource;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1367106982);
                    // The exchange lambda is rebuilt whenever canExchange, the context, the parsed
                    // amount or the success callback changes, so a tap uses the values from the
                    // latest composition. Tab, message and loading are passed as state objects and
                    // read when the tap happens.
                    boolean enabledChanged = composer.changed(canExchange);
                    Context exchangeContext = context;
                    boolean contextChanged = enabledChanged | composer.changedInstance(exchangeContext) | composer.changed(parsedAmount);
                    kotlin.jvm.functions.Function0 successCallback = successAction;
                    boolean invalidExchange = contextChanged | composer.changed(successCallback);
                    Object rememberedExchange = composer.rememberedValue();
                    if (invalidExchange || rememberedExchange == composerCompanion.getEmpty()) {
                        boolean enabled = canExchange;
                        MutableState loadingState = isLoading$delegate;
                        kotlin.jvm.functions.Function0 exchangeAction = () -> onExchangeClick(enabled, exchangeContext, parsedAmount, tabState, successCallback, messageState, loadingState);
                        composer.updateRememberedValue(exchangeAction);
                        rememberedExchange = exchangeAction;
                    }
                    kotlin.jvm.functions.Function0 onExchange = (kotlin.jvm.functions.Function0) rememberedExchange;
                    composer.endReplaceGroup();
                    // canExchange also sets the clickable's enabled flag, so a disabled button
                    // ignores taps before onExchangeClick's own check.
                    androidx.compose.ui.Modifier buttonClickable = bridge.ComposeJ.clickable(buttonModifier, interactionSource, null, canExchange, null, null, onExchange);
                    androidx.compose.ui.layout.MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
                    int buttonKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    androidx.compose.runtime.CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier buttonModifierE = ComposedModifierKt.materializeModifier(composer, buttonClickable);
                    kotlin.jvm.functions.Function0 buttonFactory = nodes.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(buttonFactory);
                    } else {
                        composer.useNode();
                    }
                    bridge.ComposeJ.set(composer, buttonPolicy, nodes.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composer, buttonLocalMap, nodes.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composer, buttonKeyHash, nodes.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composer, nodes.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composer, buttonModifierE, nodes.getSetModifier());
                    // The button background fills the button box. The label below is drawn over
                    // it, centred by the box policy.
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.exchange_button_bg, composer, 0), null, SizeKt.fillMaxSize(modifiers, 1.0F), null, null, 0.0F, null, composer,
                            painterFlags | 0x1b0, 120);
                    String buttonText = StringResources_androidKt.stringResource(ResourceIds2.exchange_button, composer, 0);
                    long buttonTextColor = ColorPalette.getPrimaryTextColor();
                    long buttonTextSize = TextUnitKt.getSp(16);
                    androidx.compose.ui.text.font.FontWeight buttonTextWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                    MutableState closeLoadingState = isLoading$delegate;
                    bridge.ComposeJ.text(buttonText, null, buttonTextColor, null, buttonTextSize, null, buttonTextWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597824, 0, 262058);
                    composer.endNode();
                    // Closes the background Box. The close icon below is the outer column's next
                    // child, so it sits under the dialog card, centred.
                    composer.endNode();
                    androidx.compose.ui.graphics.painter.Painter closePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.close_icon, composer, 0);
                    String closeDescription = StringResources_androidKt.stringResource(ResourceIds2.close_description, composer, 0);
                    // The close icon is a 48 dp square with 6 dp of top padding.
                    androidx.compose.ui.Modifier closeModifier = bridge.ComposeJ.size(bridge.ComposeJ.padding(modifiers, 0.0F, 6, 0.0F, 0.0F), buttonHeight);
                    composer.startReplaceGroup(-1279767525);
                    kotlin.jvm.functions.Function0 dismissCallback = dismissAction;
                    // Rebuilt only when onDismiss changes. The loading flag is read inside
                    // onCloseClick at tap time, so the check uses the live value.
                    boolean dismissChanged = composer.changed(dismissCallback);
                    Object rememberedClose = composer.rememberedValue();
                    if (dismissChanged || rememberedClose == composerCompanion.getEmpty()) {
                        rememberedClose = (kotlin.jvm.functions.Function0) () -> onCloseClick(dismissCallback, closeLoadingState);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    kotlin.jvm.functions.Function0 closeAction = (kotlin.jvm.functions.Function0) rememberedClose;
                    composer.endReplaceGroup();
                    ImageKt.Image(closePainter, closeDescription, bridge.ComposeJ.clickable(closeModifier, true, null, null, closeAction), null, null, 0.0F, null, composer,
                            painterFlags, 120);
                    // Closes the outer column, the last open node of this body.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, $composer, 54), $composer, dirty >> 3 & 0xe | 0x1b0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Registers the restart lambda with the original changed value. When state read inside
            // this scope changes, the composer calls it to run ExchangeDialog again.
            scope.updateScope((nextComposer, force) -> restartExchangeDialog(userDiamondBean, onDismiss, onExchangeSuccess, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Handles the Dialog's dismiss request. While the shared loading flag is true the request is
     * ignored; otherwise onDismiss runs.
     */
    private static Unit dismissUnlessLoading(kotlin.jvm.functions.Function0 onDismiss, MutableState loadingState) {
        if (!(Boolean) loadingState.getValue()) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit recomposeExchangeDialog(UserDiamondBean userDiamondBean, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onExchangeSuccess, int changed, Composer composer, int unusedChanged) {
        // This runs ExchangeDialog again with changed | 1, passed through RecomposeScopeImplKt.updateChangedFlags, so bit 0 is set
        // on the restart.
        ExchangeDialog(userDiamondBean, onDismiss, onExchangeSuccess, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * 兑换结果展示
     */
    public static final void ExchangeResultView(String message, Composer composer, int changed) {
        // The single argument uses slot mask 6: 4 if the message differs from the last one, 2 if
        // it is the same. A slot the caller already filled is used as given.
        Intrinsics.checkNotNullParameter(message, "message");
        Composer $composer = composer.startRestartGroup(-931385633);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ($composer.changed(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skips when dirty & 3 equals 2 and skipping is allowed. An unchanged message gives 2, so
        // it skips. A changed one gives 4, and 4 & 3 = 0, so it renders. With bit 0 forced on it
        // gives 3, so it renders too.
        if ((dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-931385633, dirty, -1, "com.jalvivo.uniya.ui.wallet.ExchangeResultView (ExchangeDialog.kt:372)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifierH = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float padding = 12;
            // The card is rounded at 12 dp, with a fixed background colour and 24 dp padding. Its
            // content is centred horizontally under a 12 dp spacer.
            androidx.compose.ui.Modifier modifierR = bridge.ComposeJ.padding(bridge.ComposeJ.background(ClipKt.clip(modifierH, bridge.ComposeJ.roundedCorners(padding)), androidx.compose.ui.graphics.ColorKt.Color(4278190080L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 24);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
            int compoundKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierE = ComposedModifierKt.materializeModifier($composer, modifierR);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            bridge.ComposeJ.set($composer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer, compoundKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer, modifierE, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, padding), $composer, 6);
            // dirty & 0xe passes this view's message bits on to the text call, so the text can
            // skip in step with this view.
            bridge.ComposeJ.text(message, null, ColorPalette.getPrimaryTextColor(), null, TextUnitKt.getSp(16), null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer, dirty & 0xe | 0x186180, 0, 262058);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Closes the restart group opened at entry on both paths. Then the restart lambda with the
        // original arguments is registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartExchangeResultView(message, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit recomposeExchangeResult(String message, int changed, Composer composer, int unusedChanged) {
        // This runs ExchangeResultView again with changed | 1, passed through RecomposeScopeImplKt.updateChangedFlags.
        ExchangeResultView(message, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry used by the exchange click. It forwards every argument unchanged to
     * performExchangeRedPacket.
     */
    public static final void exchangeRedPacket(Context context, int exchangeType, int amount, Function1 onSuccess,
            Function1 onError, Function1 onLoading) {
        performExchangeRedPacket(context, exchangeType, amount, onSuccess, onError, onLoading);
    }

    /**
     * 执行红包兑换请求
     */
    private static final void performExchangeRedPacket(Context context, int exchangeType, int amount,
            Function1 onSuccess, Function1 onError, Function1 onLoading) {
        // A new body is built on every call with a fresh random idempotency key, so two separate
        // taps send two different keys.
        BaseRequestBody.UserRedPacketExchangeBody sBody = new BaseRequestBody.UserRedPacketExchangeBody();
        sBody.idempotencyKey = UUID.randomUUID().toString();
        sBody.num = amount;
        // exchangeType 0 selects the diamond log title, path and API call. Any other value selects
        // the coin ones.
        String title = exchangeType == 0 ? "红包兑换钻石" : "红包兑换金币";
        DebugLog.INSTANCE.logNetUrl("ExchangeDialog", title,
                exchangeType == 0 ? "uniya/coin/user-redPacket-exchange-diamond" : "uniya/coin/user-redPacket-exchange-coin");
        // The URL and parameters are logged before the request is made, tagged with the same title
        // used for the result logs.
        DebugLog.INSTANCE.logNetParams("ExchangeDialog", title, sBody);
        // Loading is set true before subscribing. The button and close actions are therefore
        // locked before any response can arrive.
        onLoading.invoke(Boolean.TRUE);
        Observable<BaseResponse<String>> observable = exchangeType == 0
                ? ApiProvider.INSTANCE.getApi().userRedPacketExchangeDiamond(sBody)
                : ApiProvider.INSTANCE.getApi().userRedPacketExchangeCoin(sBody);
        // Both handleData and showError clear loading first, so the dialog unlocks whether the
        // request succeeds or fails.
        ApiProvider.INSTANCE.subscribeDefault(observable, new BaseHttpObserver() {
            @Override
            public void handleData(BaseResponse response) {
                // On success the response content is only logged. The caller receives a fixed
                // localized success string, loaded through the captured Context.
                Intrinsics.checkNotNullParameter(response, "t");
                onLoading.invoke(Boolean.FALSE);
                DebugLog.INSTANCE.logNetScc("ExchangeDialog", title, response);
                String string = context.getString(ResourceIds2.exchange_success);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                onSuccess.invoke(string);
            }

            @Override
            public void showError(String msg) {
                onLoading.invoke(Boolean.FALSE);
                DebugLog.INSTANCE.logNetError("ExchangeDialog", title, msg);
                // A null error text is replaced by the localized failure string, so onError is
                // never given null.
                if (msg == null) {
                    msg = context.getString(ResourceIds2.exchange_failed);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                }
                onError.invoke(msg);
            }
        });
    }
}
