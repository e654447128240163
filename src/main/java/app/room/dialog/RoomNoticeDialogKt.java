/*
 * Shows an editable room notice dialog and reports the confirmed text. While show is false nothing
 * is emitted. Otherwise the edited text lives in a remembered MutableState seeded from notice cut
 * to 500 characters, and a content lambda goes to DialogComposable together with onDismiss. That
 * content stacks a background image, a title, a rounded input box holding a BasicTextField with
 * NoticeTextFieldDecoration and a length counter, and a confirm button that hands the current text
 * to onConfirm. The restart helpers re-run RoomNoticeDialog with its original arguments, and
 * readNotice and writeNotice are the shared accessors for the state.
 */
package app.room.dialog;

import app.dialog.DialogComposableKt;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;
import app.colors.ColorPalette;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.text.BasicTextFieldKt;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;


import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.ComposedModifierKt;

/**
 * Holder of static functions only; no instance state is read anywhere in it.
 */
public abstract class RoomNoticeDialogKt {
    /**
     * defaults marks the parameters the caller omitted: bit 2 turns notice into an empty string
     * and bit 4 swaps onConfirm for a remembered no-op. changed carries the caller's change flags,
     * one group of bits per parameter.
     */
    public static final void RoomNoticeDialog(boolean show, String notice, Function1 onConfirm, Function0 onDismiss,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Only onDismiss is checked here. A null onDismiss throws before the restart group is
        // started.
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer restartComposer = composer.startRestartGroup(1159680092);
        // Each parameter fills its own group in dirty: 2, 16, 128 and 1024 mean unchanged; 4, 32,
        // 256 and 2048 mean changed. An omitted parameter sets both bits of its group.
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
        // Skips only when every parameter carries its unchanged bit (2 + 16 + 128 + 1024 = 1170)
        // and the low bit is clear. Example: if show was flagged changed, its group holds 4
        // instead of 2, the masked value drops to 1168, and the body runs.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // On the skip path the previous output stays in place, and notice is still kept for
            // the restart lambda below.
            noticeValue = notice;
        } else {
            // An omitted notice becomes the empty string, which seeds an empty field so the hint
            // shows.
            if (noticeDefault != 0) {
                noticeValue = "";
            } else {
                noticeValue = notice;
            }
            if (onConfirmDefault != 0) {
                // The no-op is remembered so the same instance comes back on every recomposition.
                // A fresh lambda each time would compare as a changed onConfirm in the click
                // handler's remember below and rebuild it.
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
            // When hidden, the restart group ends without emitting anything. Any remembered notice
            // state from an earlier showing is therefore dropped and reseeded from notice the next
            // time show is true.
            if (!show) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    String finalNotice = noticeValue;
                    Function1 finalConfirm = confirmCallback;
                    // The lambda captures the resolved notice and onConfirm but still passes the
                    // original changed and defaults, so the rerun applies the defaults again.
                    scope.updateScope((scopeComposer, force) -> restartAfterHidden(show, finalNotice, finalConfirm,
                            onDismiss, changed, defaults, (Composer) scopeComposer, (Integer) force));
                    return;
                }
                return;
            }
            restartComposer.startReplaceableGroup(619564262);
            // The state is rebuilt whenever show or notice was flagged changed. Example: if notice
            // goes from "a" to "b" while the dialog is open, (dirty & 0x70) == 32, and the field
            // resets to "b", discarding the user's unconfirmed edits.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rememberedText = restartComposer.rememberedValue();
            // The first composition finds the empty marker and so always creates the state. With
            // structuralEqualityPolicy, writing a string equal to the current one does not notify
            // readers.
            if (invalid != 0 || rememberedText == Composer.Companion.getEmpty()) {
                // The notice text is limited to 500 characters.
                rememberedText = SnapshotStateKt.mutableStateOf(kotlin.text.StringsKt.take(noticeValue, 500), SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedText);
            }
            // Cast back from the slot; the same instance is shared by the field, the decoration,
            // the counter and the confirm handler.
            MutableState noticeState = (MutableState) rememberedText;
            restartComposer.endReplaceableGroup();
            Function1 confirmAction = confirmCallback;
            // The content lambda is remembered under a fixed key and refreshed on each
            // composition, so its captured state and confirm action are always the latest. For the
            // flags, dirty >> 9 & 0xe moves onDismiss's group down to the first group, because
            // onDismiss is DialogComposable's first argument. Example: 2048 (changed) becomes 4,
            // and 1024 becomes 2.
            DialogComposableKt.DialogComposable(onDismiss, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1322736051, true, new Function2() {
                // Cuts any incoming value to its first 500 characters before storing it. A
                // 520-character paste keeps the first 500 and the counter then reports 500;
                // shorter values are stored unchanged.
                private static final Unit onValueChange(MutableState state, String value) {
                    Intrinsics.checkNotNullParameter(value, "value");
                    RoomNoticeDialogKt.writeNotice(state, kotlin.text.StringsKt.take(value, 500));
                    return Unit.INSTANCE;
                }

                // Reads the state at click time, so onConfirm receives the edited text rather than
                // the notice passed in. Nothing here closes the dialog.
                private static final Unit confirm(Function1 onConfirm, MutableState state) {
                    onConfirm.invoke(RoomNoticeDialogKt.readNotice(state));
                    return Unit.INSTANCE;
                }

                // Emits an outer Box, a Column, an input Box and a button Box. Each
                // startReusableNode is matched by an endNode, closed in reverse order.
                public final void content(Composer dialogComposer, int dialogChanged) {
                    // Reuses the previous output when the flags match 2 and the composer allows
                    // skipping.
                    if ((dialogChanged & 3) == 2 && dialogComposer.getSkipping()) {
                        dialogComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1322736051, dialogChanged, -1,
                                "com.example.app.ui.room.compose.dialog.RoomNoticeDialog.<anonymous> (RoomNoticeDialog.kt:57)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The outer box has a fixed size of 332 by 420, and its children stack from
                    // the top start.
                    Modifier boxModifier = ComposeJ.height(ComposeJ.width(modifierCompanion, 332), 420);
                    Function1 onConfirmAction = confirmAction;
                    MutableState state = noticeState;
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(dialogComposer, 0));
                    CompositionLocalMap boxLocalMap = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(dialogComposer, boxModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 boxConstructor = nodeCompanion.getConstructor();
                    if (dialogComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(boxConstructor);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer boxUpdater = dialogComposer;
                    ComposeJ.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(boxUpdater, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
                    androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    Painter background = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.room_notice_bg, dialogComposer, 0);
                    Modifier backgroundModifier = SizeKt.fillMaxSize(modifierCompanion, 1f);
                    ContentScale.Companion contentScale = ContentScale.Companion;
                    ContentScale scale = contentScale.getFillBounds();
                    int painterFlags = Painter.$stable;
                    // Drawn first so the Column lies over it. FillBounds stretches the image to
                    // the whole box without keeping its aspect ratio.
                    androidx.compose.foundation.ImageKt.Image(background, null, backgroundModifier, null, scale, 0.0F, null, dialogComposer,
                            painterFlags | 0x61b0, 104);
                    Modifier columnBase = SizeKt.fillMaxWidth(modifierCompanion, 1f);
                    float horizontalPadding = 20;
                    float verticalPadding = 10;
                    Modifier columnModifier = ComposeJ.padding(columnBase, horizontalPadding, verticalPadding);
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
                    // Stacks the children from the top and centers each one horizontally.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, dialogComposer, 48);
                    int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(dialogComposer, 0));
                    CompositionLocalMap columnLocalMap = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(dialogComposer, columnModifier);
                    Function0 columnConstructor = nodeCompanion.getConstructor();
                    if (dialogComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(columnConstructor);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer columnUpdater = dialogComposer;
                    ComposeJ.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.room_notice_title, dialogComposer, 0);
                    Color.Companion colors = Color.Companion;
                    long titleColor = ComposeJ.colorWhite();
                    long titleSize = TextUnitKt.getSp(20.73);
                    androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
                    // Title text from resources, white, semi-bold and centered.
                    ComposeJ.text(title, null, titleColor, null, titleSize, null, fontWeights.getSemiBold(), null, 0L, null,
                            ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, dialogComposer, 1597824, 0,
                            261034);
                    // Spacers of 26 and 28 set the gaps above and below the input box.
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 26), dialogComposer, 6);
                    // The order matters. Size comes first: full width and a height of 248. The
                    // clip to 24 rounded corners follows, so the rectangular background fill is
                    // trimmed to those corners. Padding of 12 and 10 is applied last, keeping the
                    // field and the counter inside the fill.
                    Modifier inputModifier = ComposeJ.padding(ComposeJ.background(ClipKt.clip(ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), 248), ComposeJ.roundedCorners(24)), ColorKt.Color(1308491263), RectangleShapeKt.getRectangleShape()), 12, verticalPadding);
                    MeasurePolicy inputPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int inputKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(dialogComposer, 0));
                    CompositionLocalMap inputLocalMap = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier inputMaterialized = ComposedModifierKt.materializeModifier(dialogComposer, inputModifier);
                    Function0 inputConstructor = nodeCompanion.getConstructor();
                    if (dialogComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(inputConstructor);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer inputUpdater = dialogComposer;
                    ComposeJ.set(inputUpdater, inputPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(inputUpdater, inputLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(inputUpdater, inputKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(inputUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(inputUpdater, inputMaterialized, nodeCompanion.getSetModifier());
                    // Reading the state during composition subscribes this lambda, so each stored
                    // edit recomposes the field with the new value.
                    String currentText = RoomNoticeDialogKt.readNotice(state);
                    TextStyle inputStyle = ComposeJ.textStyle(ComposeJ.colorWhite(), TextUnitKt.getSp(15.55), (androidx.compose.ui.text.font.FontWeight) null);
                    SolidColor cursorBrush = ComposeJ.solidColor(ComposeJ.colorWhite());
                    Modifier fieldModifier = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), 200);
                    // The change handler is kept across recompositions and rebuilt only when
                    // textState no longer equals the remembered one.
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
                    // The decoration shares textState, so its hint reacts to the same edits that
                    // drive the counter.
                    androidx.compose.runtime.internal.ComposableLambda decorationBox = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1472150258, true, new NoticeTextFieldDecoration(textState),
                            dialogComposer, 54);
                    Object[] formatArgs = new Object[2];
                    MutableState counterState = textState;
                    // The field is 200 tall inside the 248-tall input box, leaving room below it
                    // for the counter. Text and cursor are white at 15.55 sp, matching the hint
                    // size.
                    BasicTextFieldKt.BasicTextField(currentText, onValueChangeCallback, fieldModifier, false, false, inputStyle, null, null,
                            false, 0, 0, null, null, null, cursorBrush, (kotlin.jvm.functions.Function3) decorationBox, dialogComposer, 196992, 221184,
                            16344);
                    int counterRes = ResourceIds2.room_notice_length;
                    // The counter receives the current length in UTF-16 chars and the limit 500.
                    // For example, "hello" gives 5 and 500; because both the seed and every edit
                    // are cut, the length stays at or under 500.
                    formatArgs[0] = RoomNoticeDialogKt.readNotice(counterState).length();
                    formatArgs[1] = 500;
                    String counterText = androidx.compose.ui.res.StringResources_androidKt.stringResource(counterRes, formatArgs, dialogComposer, 0);
                    long counterColor = ColorKt.Color(4287532429L);
                    long counterSize = TextUnitKt.getSp(15.55);
                    // BoxScope.align places the counter at the bottom end corner of the input box.
                    ComposeJ.text(counterText, boxScope.align(modifierCompanion, alignment.getBottomEnd()), counterColor, null, counterSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, dialogComposer, 24960, 0,
                            262120);
                    // Closes the input Box; the counter is emitted before this so that it sits
                    // inside the box.
                    dialogComposer.endNode();
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 28), dialogComposer, 6);
                    Modifier buttonBase = ComposeJ.height(ComposeJ.width(modifierCompanion, (float) 178.67), 47);
                    dialogComposer.startReplaceableGroup(-499719873);
                    // The interaction source is created once and kept for as long as this content
                    // stays composed.
                    Object rememberedSource = dialogComposer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (rememberedSource == composerCompanion.getEmpty()) {
                        rememberedSource = InteractionSourceKt.MutableInteractionSource();
                        dialogComposer.updateRememberedValue(rememberedSource);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedSource;
                    dialogComposer.endReplaceableGroup();
                    // Rebuilt when onConfirm or the state instance changes, so a new onConfirm
                    // from the caller takes effect on the next click.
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
                    Modifier buttonModifier = ComposeJ.clickable(buttonBase, interactionSource, null, true, null, null, onClick);
                    // Centers its children, so the label sits in the middle of the stretched
                    // button image.
                    MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int buttonKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(dialogComposer, 0));
                    CompositionLocalMap buttonLocalMap = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(dialogComposer, buttonModifier);
                    Function0 buttonConstructor = nodeCompanion.getConstructor();
                    if (dialogComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(buttonConstructor);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer buttonUpdater = dialogComposer;
                    ComposeJ.set(buttonUpdater, buttonPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(buttonUpdater, buttonLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(buttonUpdater, buttonKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(buttonUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(buttonUpdater, buttonMaterialized, nodeCompanion.getSetModifier());
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.room_notice_button_bg, dialogComposer, 0), null,
                            SizeKt.fillMaxSize(modifierCompanion, 1f), null, contentScale.getFillBounds(), 0.0F, null,
                            dialogComposer, painterFlags | 0x61b0, 104);
                    // The label color comes from ColorPalette, in medium weight at the same size
                    // as the title.
                    ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.room_notice_confirm, dialogComposer, 0), null,
                            ColorPalette.getButtonTextColor(), null, TextUnitKt.getSp(20.73), null, fontWeights.getMedium(), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, dialogComposer, 1597824, 0, 262058);
                    // Closes the button Box, then the Column, then the outer Box.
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
        // Runs on both the skip and the compose path; the lambda registered here is what Compose
        // calls to recompose this function by itself.
        Function1 finalConfirm = confirmCallback;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            String finalNotice = noticeValue;
            // The rerun passes changed with its low bit set before updateChangedFlags, and the
            // skip test only matches when that bit is clear.
            scope.updateScope((scopeComposer, force) -> restartAfterShown(show, finalNotice, finalConfirm, onDismiss,
                    changed, defaults, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Default onConfirm: ignores the text, but still throws on a null argument.
     */
    private static final Unit defaultOnConfirm(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Re-enters RoomNoticeDialog with the captured arguments; force is not read.
     */
    private static final Unit restartAfterHidden(boolean show, String notice, Function1 onConfirm, Function0 onDismiss,
            int changed, int defaults, Composer composer, int force) {
        RoomNoticeDialog(show, notice, onConfirm, onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Unchecked cast: a state holding a non-String value would throw ClassCastException here, not
     * at the write.
     */
    private static final String getNotice(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Writing to snapshot state notifies every scope that read it: the field, the hint and the
     * counter.
     */
    private static final void setNotice(MutableState state, String value) {
        state.setValue(value);
    }

    private static final Unit restartAfterShown(boolean show, String notice, Function1 onConfirm, Function0 onDismiss,
            int changed, int defaults, Composer composer, int force) {
        RoomNoticeDialog(show, notice, onConfirm, onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public so NoticeTextFieldDecoration in the same package can read the text; the dialog
     * content also reads through it.
     */
    public static final String readNotice(MutableState state) {
        return getNotice(state);
    }

    /**
     * Stores the value unchanged; the 500-character cut is done by the callers, not here.
     */
    public static final void writeNotice(MutableState state, String value) {
        setNotice(state, value);
    }
}
