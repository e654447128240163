/*
 * Draws a modal dialog: a fixed-size card with a stretched background image, a centered title,
 * body text in one of two DialogStyle forms, and an image-backed button, followed by a clickable
 * close icon below the card. FamilyTipDialog first folds each parameter's change state into one
 * flag word. It skips all work when nothing changed, and otherwise hands a remembered content
 * lambda to the platform Dialog. A dismiss request and a tap on the close icon both call
 * onCloseClick, while a tap on the button calls onConfirmClick. After the body runs, the restart
 * scope stores a lambda that re-enters through recomposeFamilyTipDialog with the same arguments,
 * so the composable can rerun by itself.
 */
package zalritec;

import bridge.ComposeJ;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableRes;

public abstract class FamilyTipDialogKt {
    /**
     * In changed, bit 0 forces the body to run and each parameter owns three bits from bit 1
     * upward: title at bits 1–3, content at 4–6, and so on up to modifier at 19–21. In defaults,
     * bits 1 through 64 mark, in parameter order, the arguments the caller left out.
     */
    public static final void FamilyTipDialog(final String title, final String content, final String buttonText, DialogStyle style, Function0 onConfirmClick, Function0 onCloseClick, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int i;
        DialogStyle dialogStyle;
        DialogStyle dialogStyle2;
        Modifier modifier2;
        Modifier modifier3;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        final Function0 closeCallback = onCloseClick;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1225548440);
        // Changed flags: each parameter has its own group of bits, default parameters count as static.
        if ((defaults & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer is asked only when the caller left this slot at 0; the answer is 4 if
            // the value differs from the last composition and 2 if it is equal.
            i = (composerStartRestartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= composerStartRestartGroup.changed(content) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= composerStartRestartGroup.changed(buttonText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            i |= 3072;
            dialogStyle2 = style;
        } else if ((changed & 3072) == 0) {
            dialogStyle2 = style;
            i |= composerStartRestartGroup.changed(dialogStyle2) ? 2048 : 1024;
        } else {
            dialogStyle2 = style;
        }
        if ((defaults & 16) != 0) {
            i |= 24576;
        } else if ((changed & 24576) == 0) {
            // Callbacks go through changedInstance, which compares by identity, so a new lambda
            // with the same body still counts as changed.
            i |= composerStartRestartGroup.changedInstance(onConfirmClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            i |= 196608;
        } else if ((196608 & changed) == 0) {
            i |= composerStartRestartGroup.changedInstance(closeCallback) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            i |= 1572864;
            modifier2 = modifier;
        } else if ((changed & 1572864) == 0) {
            modifier2 = modifier;
            i |= composerStartRestartGroup.changed(modifier2) ? 1048576 : 524288;
        } else {
            modifier2 = modifier;
        }
        // The mask keeps bit 0 plus the low bit of every slot. For example, if all seven slots
        // report unchanged, i holds 2+16+128+1024+8192+65536+524288 = 599186 and bit 0 is clear,
        // so the body is skipped. A changed title (4 instead of 2) or a forced run (bit 0) breaks
        // the match.
        if ((599187 & i) == 599186 && composerStartRestartGroup.getSkipping()) {
            // The dialog from the previous composition stays as it was, and the restart scope
            // below keeps the raw arguments.
            composerStartRestartGroup.skipToGroupEnd();
            modifier3 = modifier2;
            dialogStyle = dialogStyle2;
        } else {
            // Only style and modifier get a substitute value here. For the other parameters a
            // defaults bit only alters the flags, and the argument passed in is still used.
            DialogStyle dialogStyle3 = (defaults & 8) != 0 ? DialogStyle.NORMAL : dialogStyle2;
            Modifier modifierCompanion = (defaults & 64) != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1225548440, i, -1, "com.example.app.ui.jiazu.compose.dialog.FamilyTipDialog (FamilyTipDialog.kt:35)");
            }
            // These are copied into final locals so the anonymous content lambda can capture the
            // resolved values.
            final Modifier modifier4 = modifierCompanion;
            final DialogStyle dialogStyle4 = dialogStyle3;
            // The close callback doubles as the dismiss request, the null properties argument is
            // flagged as defaulted by the trailing 2, and the content lambda is remembered under
            // its own key so one instance survives recompositions. ((i >> 15) & 14) moves
            // onCloseClick's slot at bits 16–18 down to bits 1–3; for example, a changed callback
            // (131072) becomes 4. The 384 marks the content lambda as static.
            AndroidDialog_androidKt.Dialog(closeCallback, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-185432207, true, new Function2() {

                // This wraps the callback so it can be used as a Function0 that returns Unit, for
                // the remembered click lambda.
                private static final Unit runConfirmClick(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit runCloseClick(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // This bridges the generic Function2 entry to the typed overload and unboxes
                    // the flags.
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int contentChanged) {
                    // The body is skipped only when bit 0 is clear and the slot reports unchanged
                    // (2).
                    if ((contentChanged & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-185432207, contentChanged, -1, "com.example.app.ui.jiazu.compose.dialog.FamilyTipDialog.<anonymous> (FamilyTipDialog.kt:37)");
                    }
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
                    Modifier modifier5 = modifier4;
                    final Function0 closeAction = closeCallback;
                    DialogStyle dialogStyle5 = dialogStyle4;
                    Function0 confirmCallback = onConfirmClick;
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // The outer column stacks the card and the close icon, centered horizontally.
                    // It uses a bare Modifier, because the caller's modifier goes to the card box
                    // instead.
                    MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 48);
                    // Long.hashCode folds the 64-bit position key into the int that the node
                    // setter takes.
                    int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierComposed = ComposedModifierKt.materializeModifier(composer2, modifierCompanion2);
                    ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = composeNodeCompanion.getConstructor();
                    // Building nodes needs an applier, and invalidApplier reports its absence.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first composition a new layout node is created; on later passes the
                    // existing node at this position is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // Each setter pushes one property onto the node just opened, and the same
                    // sequence repeats for every layout node below.
                    ComposeJ.set(composer2, measurePolicyColumnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(composer2, currentCompositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, iCurrentCompositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, modifierComposed, composeNodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // The card is sized 288.33 by 230.67 through ComposeJ.width and height, on top
                    // of the caller's modifier.
                    Modifier modifierDialogSize = ComposeJ.height(ComposeJ.width(modifier5, (float) 288.33), (float) 230.67);
                    // The card box places children at the top start, and false leaves child
                    // minimum constraints unpropagated.
                    MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int iCurrentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierComposed4 = ComposedModifierKt.materializeModifier(composer2, modifierDialogSize);
                    Function0 constructor2 = composeNodeCompanion.getConstructor();
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, measurePolicyBoxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(composer2, currentCompositionLocalMap4, composeNodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, iCurrentCompositeKeyHash3, composeNodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, modifierComposed4, composeNodeCompanion.getSetModifier());
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // This is the first child of the card box. It is stretched with FillBounds to
                    // the box's full size and drawn first, so the column added next appears over
                    // it.
                    Painter iconPainterPainterResource = PainterResources_androidKt.painterResource(DrawableRes.headerIcon, composer2, 0);
                    Modifier modifierFillMaxHeight$default = SizeKt.fillMaxSize(modifierCompanion2, 1.0F);
                    ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
                    ContentScale contentScale = contentScaleCompanion.getFillBounds();
                    int stable = Painter.$stable;
                    ImageKt.Image(iconPainterPainterResource, null, modifierFillMaxHeight$default, null, contentScale, 0.0f, null, composer2, stable | 25008, 104);
                    Modifier modifierFillMaxHeight$default2 = SizeKt.fillMaxSize(modifierCompanion2, 1.0F);
                    float sectionSpacing = 24;
                    // The column fills the card, inset by ComposeJ.padding with 24 and 6.
                    Modifier modifierPaddingHorizontalVertical = ComposeJ.padding(modifierFillMaxHeight$default2, sectionSpacing, 6);
                    Alignment.Horizontal horizontalAlignment2 = alignmentCompanion.getCenterHorizontally();
                    MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment2, composer2, 48);
                    int iCurrentCompositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap currentCompositionLocalMap7 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierComposed7 = ComposedModifierKt.materializeModifier(composer2, modifierPaddingHorizontalVertical);
                    Function0 constructor3 = composeNodeCompanion.getConstructor();
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, measurePolicyColumnMeasurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(composer2, currentCompositionLocalMap7, composeNodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, iCurrentCompositeKeyHash5, composeNodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, modifierComposed7, composeNodeCompanion.getSetModifier());
                    long titleFontSize = TextUnitKt.getSp(20.73d);
                    Color.Companion colorCompanion = Color.Companion;
                    long textColor = ComposeJ.colorWhite();
                    androidx.compose.ui.text.style.TextAlign.Companion textAttributeCompanion = androidx.compose.ui.text.style.TextAlign.Companion;
                    // The title is drawn white, at 20.73 sp, and centered.
                    ComposeJ.text(title, null, textColor, null, titleFontSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 261098);
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion2, sectionSpacing), composer2, 6);
                    final Function0 confirmAction = confirmCallback;
                    // A null style that was not defaulted makes this switch throw
                    // NullPointerException before any branch runs.
                    switch (dialogStyle5) {
                        case NORMAL:
                            composer2.startReplaceGroup(377838649);
                            // In NORMAL, weight(1, fill=true) gives the text all height left in
                            // the column, and wrapContentHeight centers it vertically within that
                            // space, pushing the button toward the bottom.
                            ComposeJ.text(content, SizeKt.wrapContentHeight(columnScopeInstance.weight(SizeKt.fillMaxWidth(modifierCompanion2, 1.0F), 1.0f, true), alignmentCompanion.getCenterVertically(), false), ComposeJ.colorWhite(), null, TextUnitKt.getSp(15.55d), null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 261096);
                            composer2.endReplaceGroup();
                            Unit unit = Unit.INSTANCE;
                            break;
                        case BORDERED:
                            composer2.startReplaceGroup(378450899);
                            // In BORDERED, the field is full width with a fixed height of 47.67,
                            // inset by ComposeJ.padding with 0 and 20.
                            Modifier modifierContentField = ComposeJ.height(SizeKt.fillMaxWidth(ComposeJ.padding(modifierCompanion2, 0.0F, 20), 1.0F), (float) 47.67);
                            long fieldColor = ColorKt.Color(4279900718L);
                            float fieldCorner = 8;
                            // The order matters here: the background and then the 1-wide border
                            // are drawn with corner radius 8, and the padding of 16 and 0 is
                            // applied last, so the text is inset inside the filled outline.
                            Modifier modifierPaddingWithDefaults$default = ComposeJ.padding(ComposeJ.border(ComposeJ.background(modifierContentField, fieldColor, ComposeJ.roundedCorners(fieldCorner)), 1, ColorKt.Color(4285229965L), ComposeJ.roundedCorners(fieldCorner)), 16, 0.0F);
                            // Inside the field, the text is centered in both directions.
                            MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                            int iCurrentCompositeKeyHash7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                            CompositionLocalMap currentCompositionLocalMap10 = composer2.getCurrentCompositionLocalMap();
                            Modifier modifierComposed10 = ComposedModifierKt.materializeModifier(composer2, modifierPaddingWithDefaults$default);
                            Function0 constructor5 = composeNodeCompanion.getConstructor();
                            if (composer2.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(constructor5);
                            } else {
                                composer2.useNode();
                            }
                            ComposeJ.set(composer2, measurePolicyBoxMeasurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
                            ComposeJ.set(composer2, currentCompositionLocalMap10, composeNodeCompanion.getSetResolvedCompositionLocals());
                            ComposeJ.set(composer2, iCurrentCompositeKeyHash7, composeNodeCompanion.getSetCompositeKeyHash());
                            ComposeJ.init(composer2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                            ComposeJ.set(composer2, modifierComposed10, composeNodeCompanion.getSetModifier());
                            ComposeJ.text(content, null, ComposeJ.colorWhite(), null, TextUnitKt.getSp(15.55d), null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 261098);
                            // This closes only the bordered field box, and the replace group ends
                            // right after it.
                            composer2.endNode();
                            composer2.endReplaceGroup();
                            Unit unit2 = Unit.INSTANCE;
                            break;
                        default:
                            // This branch is reached only for a constant not listed above; both
                            // current constants are handled.
                            composer2.startReplaceGroup(1674755703);
                            composer2.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    // A 16 gap sits between the body and the button.
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion2, 16), composer2, 6);
                    // The button area is 178.67 by 47.
                    Modifier modifierButtonSize = ComposeJ.height(ComposeJ.width(modifierCompanion2, (float) 178.67), 47);
                    composer2.startReplaceGroup(1674824927);
                    boolean confirmChanged = composer2.changed(confirmAction);
                    Object rememberedConfirm = composer2.rememberedValue();
                    // The click lambda is rebuilt only when confirmAction compares unequal to the
                    // stored key or the slot is still empty on first composition. Otherwise the
                    // cached instance is reused, so clickable sees the same lambda on each pass.
                    if (confirmChanged || rememberedConfirm == Composer.Companion.getEmpty()) {
                        rememberedConfirm = (Function0) () -> runConfirmClick(confirmAction);
                        composer2.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 onButtonClick = (Function0) rememberedConfirm;
                    composer2.endReplaceGroup();
                    // The whole button box is the tap target and is always enabled.
                    Modifier modifierButtonClickable = ComposeJ.clickable(modifierButtonSize, true, null, null, onButtonClick);
                    // The button box centers its children, so the label sits in the middle of the
                    // image.
                    MeasurePolicy measurePolicyBoxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                    int iCurrentCompositeKeyHash9 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap currentCompositionLocalMap13 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierComposed13 = ComposedModifierKt.materializeModifier(composer2, modifierButtonClickable);
                    Function0 constructor7 = composeNodeCompanion.getConstructor();
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor7);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJ.set(composer2, measurePolicyBoxMeasurePolicy3, composeNodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(composer2, currentCompositionLocalMap13, composeNodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer2, iCurrentCompositeKeyHash9, composeNodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(composer2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer2, modifierComposed13, composeNodeCompanion.getSetModifier());
                    Painter iconPainterPainterResource2 = PainterResources_androidKt.painterResource(DrawableRes.badgeIcon, composer2, 0);
                    Modifier modifierFillMaxHeight$default3 = SizeKt.fillMaxSize(modifierCompanion2, 1.0F);
                    // The button image is stretched to fill the button box and drawn beneath the
                    // label.
                    ImageKt.Image(iconPainterPainterResource2, null, modifierFillMaxHeight$default3, null, contentScaleCompanion.getFillBounds(), 0.0f, null, composer2, stable | 25008, 104);
                    long buttonFontSize = TextUnitKt.getSp(20.73d);
                    // The label uses the title's size, 20.73 sp, with no alignment passed.
                    ComposeJ.text(buttonText, null, ComposeJ.colorWhite(), null, buttonFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);
                    // This closes the button box.
                    composer2.endNode();
                    // A 6 gap stays below the button, still inside the padded column.
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion2, 6), composer2, 6);
                    // This closes the padded column first and then the card box.
                    composer2.endNode();
                    composer2.endNode();
                    // This spacer sits in the outer column, separating the card from the close
                    // icon.
                    SpacerKt.Spacer(ComposeJ.height(modifierCompanion2, sectionSpacing), composer2, 6);
                    Painter iconPainterPainterResource3 = PainterResources_androidKt.painterResource(DrawableRes.closeIcon, composer2, 0);
                    // The close icon is sized 31 by 30.67.
                    Modifier modifierCloseSize = ComposeJ.size(modifierCompanion2, 31, (float) 30.67);
                    composer2.startReplaceGroup(-700928801);
                    // This uses the same caching rule as the confirm lambda, keyed on the close
                    // callback.
                    boolean closeChanged = composer2.changed(closeAction);
                    Object rememberedClose = composer2.rememberedValue();
                    if (closeChanged || rememberedClose == Composer.Companion.getEmpty()) {
                        rememberedClose = (Function0) () -> runCloseClick(closeAction);
                        composer2.updateRememberedValue(rememberedClose);
                    }
                    Function0 onCloseIconClick = (Function0) rememberedClose;
                    composer2.endReplaceGroup();
                    // The close icon itself is the tap target and calls onCloseClick, the same
                    // callback the dialog uses for dismissal.
                    ImageKt.Image(iconPainterPainterResource3, null, ComposeJ.clickable(modifierCloseSize, true, null, null, onCloseIconClick), null, null, 0.0f, null, composer2, stable | 48, 120);
                    // This closes the outer column, the last node opened in this lambda.
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, ((i >> 15) & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The resolved style and modifier are recorded for the restart lambda, so a rerun gets
            // NORMAL and a bare Modifier rather than the original nulls.
            dialogStyle = dialogStyle3;
            modifier3 = modifierCompanion;
        }
        // endRestartGroup returns null when no restart scope is needed, and then nothing is
        // stored.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final DialogStyle dialogStyle5 = dialogStyle;
            final Modifier modifier7 = modifier3;
            // The stored lambda reruns the composable with the captured arguments and the caller's
            // original changed and defaults words.
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return FamilyTipDialogKt.recomposeFamilyTipDialog(title, content, buttonText, dialogStyle5, onConfirmClick, onCloseClick, modifier7, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Re-entry point for recomposition. Setting bit 0 with changed | 1 forces the body to run instead of
     * skipping, and the flags are passed through updateChangedFlags first.
     */
    private static final Unit recomposeFamilyTipDialog(String title, String content, String buttonText, DialogStyle dialogStyle, Function0 onConfirmClick, Function0 onCloseClick, Modifier modifier, int changed, int defaults, Composer composer, int unusedFlags) {
        // defaults is passed through unchanged, so a defaulted style or modifier is substituted
        // again on rerun.
        FamilyTipDialog(title, content, buttonText, dialogStyle, onConfirmClick, onCloseClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
