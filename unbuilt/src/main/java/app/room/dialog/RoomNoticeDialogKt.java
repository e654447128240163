package app.room.dialog;

import C.k_2;

import D0.f_2;

import E.V0_2;
import E.n1_2;
import E.q1_2;
import E.z_2;

import G0.q2_2;
import G0.w0_2;
import G0.y0_2;

import J0.d_2;

import N.v_2;

import V0.i_2;

import X0.g_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import b0.Z2_2;

import f0.N2_2;
import f0.y2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import t1.h_2;
import t1.x_2;

import theme.AppColorsKt;

import y.H_2;

import y0.j_2;

/**
 * Composable for the room notice dialog. Parameters use Compose's changed-flag layout: bit 0 is
 * the force bit, then three bits per parameter (show 0xe, notice 0x70, onConfirm 0x380, onDismiss
 * 0x1c00). Within a slot, the low pattern (2, 16, 128, 1024) means "same" and the high pattern (4,
 * 32, 256, 2048) means "changed".
 */
public abstract class RoomNoticeDialogKt {
    public static final void RoomNoticeDialog(boolean show, String notice, Function1 onConfirm, Function0 onDismiss,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer restartComposer = composer.startRestartGroup(1159680092);
        // A set bit in defaults means the caller omitted that argument. Its slot is then marked
        // static, so it never triggers recomposition by itself.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(show) ? 4 : 2) | changed;
        }
        int noticeDefault = defaults & 2;
        if (noticeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(notice) ? 32 : 16;
        }
        int onConfirmDefault = defaults & 4;
        Function1 confirmCallback;
        if (onConfirmDefault != 0) {
            dirty |= 0x180;
            confirmCallback = onConfirm;
        } else if ((changed & 0x180) == 0) {
            confirmCallback = onConfirm;
            dirty |= restartComposer.changedInstance(onConfirm) ? 256 : 128;
        } else {
            confirmCallback = onConfirm;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        String noticeValue;
        // 0x492 = 2|16|128|1024, meaning all four arguments are unchanged and the force bit is
        // clear. Only in that case may the whole body be skipped.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            noticeValue = notice;
        } else {
            if (noticeDefault != 0) {
                noticeValue = "";
            } else {
                noticeValue = notice;
            }
            // The fallback callback is remembered so the same instance survives recompositions.
            // Without this, the confirm-click lambda further down would see a "new" callback every
            // pass and be rebuilt.
            if (onConfirmDefault != 0) {
                restartComposer.startReplaceableGroup(619561181);
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) text -> defaultOnConfirm((String) text);
                    restartComposer.updateRememberedValue(remembered);
                }
                confirmCallback = (Function1) remembered;
                restartComposer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1159680092, dirty, -1,
                        "com.example.app.ui.room.compose.dialog.RoomNoticeDialog (RoomNoticeDialog.kt:48)");
            }
            // While hidden, no dialog nodes are emitted. The restart scope is still registered
            // with the original arguments so a later change to show recomposes this function.
            if (!show) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    String finalNotice = noticeValue;
                    Function1 finalConfirm = confirmCallback;
                    scope.updateScope((scopeComposer, force) -> restartAfterHidden(show, finalNotice, finalConfirm,
                            onDismiss, changed, defaults, (Composer) scopeComposer, (Integer) force));
                    return;
                }
                return;
            }
            restartComposer.startReplaceableGroup(619564262);
            // The text state is re-seeded only when show or notice reports "changed" (4 or 32).
            // Otherwise the user's edits survive recomposition, and reopening the dialog starts
            // again from the incoming notice.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rememberedText = restartComposer.rememberedValue();
            if (invalid != 0 || rememberedText == Composer.Companion.getEmpty()) {
                // The notice text is limited to 500 characters.
                rememberedText = y2_2.j(Ka.r_2.m1(noticeValue, 500), null, 2, null);
                restartComposer.updateRememberedValue(rememberedText);
            }
            MutableState noticeState = (MutableState) rememberedText;
            restartComposer.endReplaceableGroup();
            Function1 confirmAction = confirmCallback;
            b7.c_2.c(onDismiss, null, r0.m_2.d(1322736051, true, new Function2() {
                // Every edit is cut to the same 500 limit as the initial text. Keep both limits
                // and the counter's 500 in step.
                private static final Unit onValueChange(MutableState state, String value) {
                    Intrinsics.checkNotNullParameter(value, "value");
                    RoomNoticeDialogKt.writeNotice(state, Ka.r_2.m1(value, 500));
                    return Unit.INSTANCE;
                }

                // Sends whatever the field currently holds, already limited to 500 characters, not
                // the notice the dialog was opened with.
                private static final Unit confirm(Function1 onConfirm, MutableState state) {
                    onConfirm.invoke(RoomNoticeDialogKt.readNotice(state));
                    return Unit.INSTANCE;
                }

                public final void content(Composer dialogComposer, int dialogChanged) {
                    // Skips only when the force bit is clear and the caller reports no change
                    // (pattern 2).
                    if ((dialogChanged & 3) == 2 && dialogComposer.getSkipping()) {
                        dialogComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1322736051, dialogChanged, -1,
                                "com.example.app.ui.room.compose.dialog.RoomNoticeDialog.<anonymous> (RoomNoticeDialog.kt:57)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier boxModifier = n1_2.i(n1_2.u(modifierCompanion, h_2.g(332)), h_2.g(420));
                    Function1 onConfirmAction = confirmAction;
                    MutableState state = noticeState;
                    y0.c_2.a_2 alignment = y0.c_2.a;
                    MeasurePolicy boxPolicy = E.m_2.i(alignment.o(), false);
                    int boxKeyHash = Long.hashCode(f0.m_2.b(dialogComposer, 0));
                    CompositionLocalMap boxLocalMap = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = j_2.e(dialogComposer, boxModifier);
                    g_2.a_2 nodeCompanion = g_2.T;
                    Function0 boxConstructor = nodeCompanion.b();
                    if (dialogComposer.getApplier() == null) {
                        f0.m_2.d();
                    }
                    // Standard node emission: a new layout node is created on first composition,
                    // and the existing one is reused on recomposition. The policy, locals, key
                    // hash and modifier are then written into it.
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(boxConstructor);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer boxUpdater = N2_2.b(dialogComposer);
                    N2_2.f(boxUpdater, boxPolicy, nodeCompanion.d());
                    N2_2.f(boxUpdater, boxLocalMap, nodeCompanion.f());
                    N2_2.f(boxUpdater, boxKeyHash, nodeCompanion.c());
                    N2_2.d(boxUpdater, nodeCompanion.a());
                    N2_2.f(boxUpdater, boxMaterialized, nodeCompanion.e());
                    E.r_2 boxScope = E.s_2.a;
                    d_2 background = c1.c_2.c(DrawableRes.room_notice_bg, dialogComposer, 0);
                    Modifier backgroundModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
                    i_2.a_2 contentScale = i_2.a;
                    i_2 scale = contentScale.b();
                    int painterFlags = d_2.g;
                    y.q0_2.c(background, null, backgroundModifier, null, scale, 0.0F, null, dialogComposer,
                            painterFlags | 0x61b0, 104);
                    // The column sits inside the outer box and above the background image. The
                    // image is emitted first so it draws underneath.
                    Modifier columnBase = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    float horizontalPadding = h_2.g(20);
                    // Shared by the column's vertical padding and the input box's vertical
                    // padding, so changing it moves both.
                    float verticalPadding = 10;
                    Modifier columnModifier = V0_2.s(columnBase, horizontalPadding, h_2.g(verticalPadding));
                    y0.c_2.b_2 horizontalAlignment = alignment.g();
                    MeasurePolicy columnPolicy = z_2.a(E.d_2.a.i(), horizontalAlignment, dialogComposer, 48);
                    int columnKeyHash = Long.hashCode(f0.m_2.b(dialogComposer, 0));
                    CompositionLocalMap columnLocalMap = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = j_2.e(dialogComposer, columnModifier);
                    Function0 columnConstructor = nodeCompanion.b();
                    if (dialogComposer.getApplier() == null) {
                        f0.m_2.d();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(columnConstructor);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer columnUpdater = N2_2.b(dialogComposer);
                    N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
                    N2_2.f(columnUpdater, columnLocalMap, nodeCompanion.f());
                    N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
                    N2_2.d(columnUpdater, nodeCompanion.a());
                    N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
                    E.D_2 columnScope = E.D_2.a;
                    String title = c1.g_2.a(ResourceIds2.room_notice_title, dialogComposer, 0);
                    w0_2.a_2 colors = w0_2.b;
                    long titleColor = colors.g();
                    long titleSize = x_2.d(20.73);
                    l1.r_2.a_2 fontWeights = l1.r_2.b;
                    Z2_2.j(title, null, titleColor, null, titleSize, null, fontWeights.e(), null, 0L, null,
                            s1.j_2.h(s1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, dialogComposer, 1597824, 0,
                            261034);
                    q1_2.a(n1_2.i(modifierCompanion, h_2.g(26)), dialogComposer, 6);
                    Modifier inputModifier = V0_2.s(y.j_2.d(f_2.a(n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null),
                            h_2.g(248)), M.g_2.c(h_2.g(24))), y0_2.b(1308491263), null, 2, null), h_2.g(12),
                            h_2.g(verticalPadding));
                    MeasurePolicy inputPolicy = E.m_2.i(alignment.o(), false);
                    int inputKeyHash = Long.hashCode(f0.m_2.b(dialogComposer, 0));
                    CompositionLocalMap inputLocalMap = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier inputMaterialized = j_2.e(dialogComposer, inputModifier);
                    Function0 inputConstructor = nodeCompanion.b();
                    if (dialogComposer.getApplier() == null) {
                        f0.m_2.d();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(inputConstructor);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer inputUpdater = N2_2.b(dialogComposer);
                    N2_2.f(inputUpdater, inputPolicy, nodeCompanion.d());
                    N2_2.f(inputUpdater, inputLocalMap, nodeCompanion.f());
                    N2_2.f(inputUpdater, inputKeyHash, nodeCompanion.c());
                    N2_2.d(inputUpdater, nodeCompanion.a());
                    N2_2.f(inputUpdater, inputMaterialized, nodeCompanion.e());
                    String currentText = RoomNoticeDialogKt.readNotice(state);
                    TextStyle inputStyle = new TextStyle(colors.g(), x_2.d(15.55), null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212,
                            null);
                    q2_2 cursorBrush = new q2_2(colors.g(), null);
                    Modifier fieldModifier = n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(200));
                    // The change handler is keyed on the state object, so it always writes into
                    // the state the field is currently showing.
                    dialogComposer.startReplaceableGroup(267023011);
                    MutableState textState = state;
                    boolean stateChanged = dialogComposer.changed(textState);
                    Object rememberedChange = dialogComposer.rememberedValue();
                    if (stateChanged || rememberedChange == Composer.Companion.getEmpty()) {
                        rememberedChange = (Function1) value -> onValueChange(textState, (String) value);
                        dialogComposer.updateRememberedValue(rememberedChange);
                    }
                    Function1 onValueChangeCallback = (Function1) rememberedChange;
                    dialogComposer.endReplaceableGroup();
                    r0.f_2 decorationBox = r0.m_2.d(1472150258, true, new NoticeTextFieldDecoration(textState),
                            dialogComposer, 54);
                    // The counter reads the same state as the field. For example, 12 typed
                    // characters give format arguments [12, 500].
                    Object[] formatArgs = new Object[2];
                    MutableState counterState = textState;
                    v_2.h(currentText, onValueChangeCallback, fieldModifier, false, false, inputStyle, null, null,
                            false, 0, 0, null, null, null, cursorBrush, decorationBox, dialogComposer, 196992, 221184,
                            16344);
                    int counterRes = ResourceIds2.room_notice_length;
                    formatArgs[0] = RoomNoticeDialogKt.readNotice(counterState).length();
                    formatArgs[1] = 500;
                    String counterText = c1.g_2.b(counterRes, formatArgs, dialogComposer, 0);
                    long counterColor = y0_2.d(4287532429L);
                    long counterSize = x_2.d(15.55);
                    Z2_2.j(counterText, boxScope.a(modifierCompanion, alignment.c()), counterColor, null, counterSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, dialogComposer, 24960, 0,
                            262120);
                    // Closes the input box. Each endNode must pair with one startReusableNode.
                    // From here on the order is input box, then button, then column, then outer
                    // box.
                    dialogComposer.endNode();
                    q1_2.a(n1_2.i(modifierCompanion, h_2.g(28)), dialogComposer, 6);
                    Modifier buttonBase = n1_2.i(n1_2.u(modifierCompanion, h_2.g((float) 178.67)), h_2.g(47));
                    // The interaction source is remembered once and never re-keyed, so the
                    // button's press state persists across recompositions.
                    dialogComposer.startReplaceableGroup(-499719873);
                    Object rememberedSource = dialogComposer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (rememberedSource == composerCompanion.getEmpty()) {
                        rememberedSource = k_2.a();
                        dialogComposer.updateRememberedValue(rememberedSource);
                    }
                    C.l_2 interactionSource = (C.l_2) rememberedSource;
                    dialogComposer.endReplaceableGroup();
                    // The click handler is rebuilt whenever the confirm callback or the text state
                    // changes. Otherwise it would confirm through a stale callback or read an old
                    // state.
                    dialogComposer.startReplaceableGroup(-499716273);
                    Function1 buttonConfirm = onConfirmAction;
                    boolean confirmChanged = dialogComposer.changed(buttonConfirm);
                    MutableState buttonState = counterState;
                    boolean clickInvalid = confirmChanged | dialogComposer.changed(buttonState);
                    Object rememberedClick = dialogComposer.rememberedValue();
                    if (clickInvalid || rememberedClick == composerCompanion.getEmpty()) {
                        rememberedClick = (Function0) () -> confirm(buttonConfirm, buttonState);
                        dialogComposer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    dialogComposer.endReplaceableGroup();
                    Modifier buttonModifier = H_2.m(buttonBase, interactionSource, null, false, null, null, onClick,
                            28, null);
                    MeasurePolicy buttonPolicy = E.m_2.i(alignment.e(), false);
                    int buttonKeyHash = Long.hashCode(f0.m_2.b(dialogComposer, 0));
                    CompositionLocalMap buttonLocalMap = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier buttonMaterialized = j_2.e(dialogComposer, buttonModifier);
                    Function0 buttonConstructor = nodeCompanion.b();
                    if (dialogComposer.getApplier() == null) {
                        f0.m_2.d();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(buttonConstructor);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer buttonUpdater = N2_2.b(dialogComposer);
                    N2_2.f(buttonUpdater, buttonPolicy, nodeCompanion.d());
                    N2_2.f(buttonUpdater, buttonLocalMap, nodeCompanion.f());
                    N2_2.f(buttonUpdater, buttonKeyHash, nodeCompanion.c());
                    N2_2.d(buttonUpdater, nodeCompanion.a());
                    N2_2.f(buttonUpdater, buttonMaterialized, nodeCompanion.e());
                    y.q0_2.c(c1.c_2.c(DrawableRes.room_notice_button_bg, dialogComposer, 0), null,
                            n1_2.f(modifierCompanion, 0.0F, 1, null), null, contentScale.b(), 0.0F, null,
                            dialogComposer, painterFlags | 0x61b0, 104);
                    Z2_2.j(c1.g_2.a(ResourceIds2.room_notice_confirm, dialogComposer, 0), null,
                            AppColorsKt.getButtonTextColor(), null, x_2.d(20.73), null, fontWeights.c(), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, dialogComposer, 1597824, 0, 262058);
                    // Closes the button box, then the column, then the outer box, in the reverse
                    // order of their starts.
                    dialogComposer.endNode();
                    dialogComposer.endNode();
                    dialogComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, dirty >> 9 & 0xe | 0x180, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the resolved notice and callback. defaults is passed again
        // unchanged, so a restart re-applies the same fallbacks.
        Function1 finalConfirm = confirmCallback;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            String finalNotice = noticeValue;
            scope.updateScope((scopeComposer, force) -> restartAfterShown(show, finalNotice, finalConfirm, onDismiss,
                    changed, defaults, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Fallback confirm action: it accepts the text and does nothing with it.
     */
    private static final Unit defaultOnConfirm(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Restart used when the dialog was hidden. Setting bit 0 forces the next pass to run the body
     * instead of skipping it.
     */
    private static final Unit restartAfterHidden(boolean show, String notice, Function1 onConfirm, Function0 onDismiss,
            int changed, int defaults, Composer composer, int force) {
        RoomNoticeDialog(show, notice, onConfirm, onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final String getNotice(MutableState state) {
        return (String) state.getValue();
    }

    private static final void setNotice(MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * Restart used after the dialog was shown. It matches the hidden case so both paths re-enter
     * with the same arguments and defaults.
     */
    private static final Unit restartAfterShown(boolean show, String notice, Function1 onConfirm, Function0 onDismiss,
            int changed, int defaults, Composer composer, int force) {
        RoomNoticeDialog(show, notice, onConfirm, onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Read and write helpers shared with the text-field decoration, so both touch the notice state
     * the same way.
     */
    public static final String readNotice(MutableState state) {
        return getNotice(state);
    }

    public static final void writeNotice(MutableState state, String value) {
        setNotice(state, value);
    }
}
