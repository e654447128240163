/*
 * Shows a dialog for choosing between two seat-taking modes, FreeToTake and ApplyToTake, and
 * reports the choice through a callback. RoomTakeSeatModeDialog hands onDismiss and a content
 * lambda to DialogComposable. The lambda calls showModeDialogContent, which builds a fixed-size
 * box holding a background image, a title and one RoomTakeSeatModeRow per mode. A tap on a row
 * runs a remembered lambda that passes that row's mode to onModeSelected. The caller owns the
 * selection: the checked icon changes only when the caller composes the dialog again with a new
 * selectedMode.
 */
package app.room.dialog;

import bridge.ComposeJ;

import app.dialog.DialogComposableKt;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;
import app.colors.ColorPalette;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static composables and helpers, so no instance is ever needed.
 */
public abstract class RoomTakeSeatModeDialogKt {

    /**
     * Each parameter owns a three-bit slot in changed and dirty: selectedMode uses bits 1–3,
     * onModeSelected bits 4–6 and onDismiss bits 7–9. Bit 0 forces the body to run. Inside a slot,
     * 4 means the value changed, 2 means it is the same, and 0 means the caller did not know, so
     * this method compares the value itself. The null checks come before the group starts, so a
     * null argument fails before any composition work.
     */
    public static final void RoomTakeSeatModeDialog(final RoomTakeMode selectedMode, final Function1<? super RoomTakeMode, Unit> onModeSelected, final Function0<Unit> onDismiss, Composer parent, final int changed) {
        Intrinsics.checkNotNullParameter(selectedMode, "selectedMode");
        Intrinsics.checkNotNullParameter(onModeSelected, "onModeSelected");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Must be paired with the endRestartGroup call near the end on every path, including the
        // skip branch.
        Composer composer = parent.startRestartGroup(1178070563);
        int dirty;
        // When the caller left selectedMode's slot empty, the composer compares it with the
        // previous value. A changed value gives 4 and an equal one gives 2. For example, a caller
        // passing 0 for an unchanged mode ends up with a dirty value of 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selectedMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Lambdas are compared by instance, so a new lambda object counts as a change even if it
        // does the same thing.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onModeSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 0x93 keeps bits 0, 1, 4 and 7. It equals 146 (0x92) only when all three slots report
        // "same" and the force bit is clear. Only then, and only while the composer allows
        // skipping, is the whole dialog skipped.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1178070563, dirty, -1,
                        "com.example.app.ui.room.compose.dialog.RoomTakeSeatModeDialog (RoomTakeSeatModeDialog.kt:69)");
            }
            // onDismiss goes straight to DialogComposable. In dirty >> 6 & 0xe, onDismiss's slot
            // at bits 7–9 moves to bits 1–3, the slot of DialogComposable's first argument. For
            // example, an unchanged value 0x100 becomes 4. 0x180 fills the slot of the content
            // lambda, and the trailing 2 marks the null second argument for its default.
            DialogComposableKt.DialogComposable(onDismiss, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(775770938, true, new Function2<Composer, Integer, Unit>() {
                public final void content(Composer contentComposer, int contentChanged) {
                    // The lambda's only slot uses bits 0–1. A value of 2 means nothing changed and
                    // no force is set, so the content can be skipped.
                    if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(775770938, contentChanged, -1,
                                "com.example.app.ui.room.compose.dialog.RoomTakeSeatModeDialog.<anonymous> (RoomTakeSeatModeDialog.kt:71)");
                    }
                    // Passes changed as 0, so the content compares selectedMode and onModeSelected
                    // itself. The lambda captures both values from the enclosing call.
                    RoomTakeSeatModeDialogKt.showModeDialogContent(selectedMode, onModeSelected, contentComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Unit invoke(Composer contentComposer, Integer contentChanged) {
                    content(contentComposer, contentChanged.intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, dirty >> 6 & 0xe | 0x180, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a scope, the registered lambda re-runs this composable with
        // the same captured arguments and the original changed value. It does not use dirty.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> restartRoomTakeSeatModeDialog(selectedMode, onModeSelected, onDismiss, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    // Re-runs the dialog when its restart scope is invalidated.
    private static final Unit restartRoomTakeSeatModeDialog(RoomTakeMode selectedMode, Function1<? super RoomTakeMode, Unit> onModeSelected, Function0<Unit> onDismiss, int changed, Composer composer, int force) {
        // Setting bit 0 puts the force flag on. The skip test needs bit 0 to be clear, so a
        // restarted call always runs its body.
        RoomTakeSeatModeDialog(selectedMode, onModeSelected, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the dialog body with this nesting: a box fixed at 360 by 250 with its content
     * centred, a background image, then a column with a 40-high title box and a second box. The
     * second box wraps an inner column holding the two mode rows.
     */
    private static final void RoomTakeSeatModeDialogContent(final RoomTakeMode selectedMode, final Function1<? super RoomTakeMode, Unit> onModeSelected, Composer parent, final int changed) {
        Composer composer = parent.startRestartGroup(-1087041890);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(selectedMode) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onModeSelected) ? 32 : 16;
        }
        // Only two parameters are used here, so the mask is 0x13 (bits 0, 1, 4) and the skip value
        // is 0x12.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1087041890, dirty, -1,
                        "com.example.app.ui.room.compose.dialog.RoomTakeSeatModeDialogContent (RoomTakeSeatModeDialog.kt:82)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer box's size is fixed, so anything added inside it must fit in 360 by 250 or
            // it will be clipped or overflow.
            Modifier modalBox = ComposeJ.height(ComposeJ.width(modifierCompanion, 360), 250);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy modalBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int modalBoxCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap modalBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modalBoxMaterializedModifier = ComposedModifierKt.materializeModifier(composer, modalBox);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 modalBoxConstructor = nodeCompanion.getConstructor();
            // Every layout node follows the same steps: check the applier, startNode, create the
            // node on first insertion or reuse it on recomposition, then set its measure policy,
            // composition locals, key hash and modifier. These node steps repeat for every box,
            // column and row in this file, so a new child node must follow the same order.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(modalBoxConstructor);
            } else {
                composer.useNode();
            }
            Composer modalBoxUpdater = composer;
            ComposeJ.set(modalBoxUpdater, modalBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(modalBoxUpdater, modalBoxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(modalBoxUpdater, modalBoxCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(modalBoxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(modalBoxUpdater, modalBoxMaterializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The image is drawn first and fills the box's height with Crop scaling. The column
            // that follows is drawn over it.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.IconDefault, composer, 0), null, SizeKt.fillMaxHeight(modifierCompanion, 1f), null, ContentScale.Companion.getCrop(), 0.0F, null, composer,
                    Painter.$stable | 0x61b0, 104);
            // The column also fills the height, so the title and rows stack from the top-start
            // corner over the image.
            Modifier column = SizeKt.fillMaxHeight(modifierCompanion, 1f);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composer, 0);
            int columnCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterializedModifier = ComposedModifierKt.materializeModifier(composer, column);
            Function0 columnConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The title box spans the full width with a fixed height of 40, so a title that grows
            // past one line at 20sp has no room to expand.
            Modifier box = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), 40);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int boxCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterializedModifier = ComposedModifierKt.materializeModifier(composer, box);
            Function0 boxConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            ComposeJ.set(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterializedModifier, nodeCompanion.getSetModifier());
            // The title is read from string resources on every run of this body. It is drawn bold
            // at 20sp in the palette's title colour.
            String title = StringResources_androidKt.stringResource(ResourceIds2.TakeSeatTitle, composer, 0);
            long titleColor = ColorPalette.titleText;
            long titleSize = TextUnitKt.getSp(20);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            int changedValue = 1;
            ComposeJ.text(title, null, titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824,
                    0, 262058);
            // Closes the title box only. The column, the second box and the inner column stay open
            // until the run of endNode calls further down.
            composer.endNode();
            // The second box sits below the title, offset by the padding helper's second argument
            // of 10, and centres its single child.
            Modifier secondBox = SizeKt.fillMaxWidth(ComposeJ.padding(modifierCompanion, 0f, 10, 0f, 0f), 1f);
            MeasurePolicy secondBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int secondBoxCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap secondBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier secondBoxMaterializedModifier = ComposedModifierKt.materializeModifier(composer, secondBox);
            Function0 secondBoxConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(secondBoxConstructor);
            } else {
                composer.useNode();
            }
            Composer secondBoxUpdater = composer;
            ComposeJ.set(secondBoxUpdater, secondBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(secondBoxUpdater, secondBoxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(secondBoxUpdater, secondBoxCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(secondBoxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(secondBoxUpdater, secondBoxMaterializedModifier, nodeCompanion.getSetModifier());
            // The inner column fills the width inside padding of 20 and 22. spacedBy(30) puts a
            // fixed 30 gap between the two rows.
            Modifier innerModifier = ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1f), 20, 22);
            MeasurePolicy innerColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(ComposeJ.spacedBy(30), alignmentCompanion.getStart(), composer, 6);
            int innerColumnCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap innerColumnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerColumnMaterializedModifier = ComposedModifierKt.materializeModifier(composer, innerModifier);
            Function0 innerColumnConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(innerColumnConstructor);
            } else {
                composer.useNode();
            }
            Composer innerColumnUpdater = composer;
            ComposeJ.set(innerColumnUpdater, innerColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(innerColumnUpdater, innerColumnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(innerColumnUpdater, innerColumnCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(innerColumnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(innerColumnUpdater, innerColumnMaterializedModifier, nodeCompanion.getSetModifier());
            // Each row's selected flag is an identity comparison with the enum constant. For
            // example, selectedMode ApplyToTake gives freeSelected false and applySelected true.
            RoomTakeMode freeToTake = RoomTakeMode.FreeToTake;
            boolean freeSelected = selectedMode == freeToTake;
            // Each remembered callback sits in its own replace group with a distinct key, so the
            // two remembered slots keep their positions across recompositions.
            composer.startReplaceGroup(-1750527118);
            // Keeps onModeSelected's slot (bits 4–6). A value of 32 is the "changed" code 4
            // shifted into that slot. In that case the remembered lambda is replaced so it calls
            // the new callback.
            int callbackBits = dirty & 0x70;
            int freeChanged = callbackBits == 32 ? 1 : 0;
            Object freeValue = composer.rememberedValue();
            // Remembered click callbacks are rebuilt only when onModeSelected changes.
            if (freeChanged != 0 || freeValue == Composer.Companion.getEmpty()) {
                freeValue = (Function0<Unit>) () -> selectFreeToTake(onModeSelected);
                composer.updateRememberedValue(freeValue);
            }
            Function0<Unit> onFreeClick = (Function0<Unit>) freeValue;
            composer.endReplaceGroup();
            // Passes 6 so the row treats its mode argument as already settled and does not compare
            // it again. The row still checks selected and onClick.
            RoomTakeSeatModeRow(freeToTake, freeSelected, onFreeClick, composer, 6);
            RoomTakeMode applyToTake = RoomTakeMode.ApplyToTake;
            boolean applySelected = selectedMode == applyToTake;
            composer.startReplaceGroup(-1750517933);
            // changedValue is always 1 here, so this gives the same result as the test for the
            // first row.
            int applyChanged = callbackBits != 32 ? 0 : changedValue;
            Object applyValue = composer.rememberedValue();
            if (applyChanged != 0 || applyValue == Composer.Companion.getEmpty()) {
                applyValue = (Function0<Unit>) () -> selectApplyToTake(onModeSelected);
                composer.updateRememberedValue(applyValue);
            }
            Function0<Unit> onApplyClick = (Function0<Unit>) applyValue;
            composer.endReplaceGroup();
            RoomTakeSeatModeRow(applyToTake, applySelected, onApplyClick, composer, 6);
            // These four calls close, in order, the inner column, the second box, the column and
            // the outer box. Together with the earlier endNode, they balance the five startNode
            // calls.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the same kind of restart as the outer dialog, capturing both arguments and the
        // original changed value.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> restartRoomTakeSeatModeDialogContent(selectedMode, onModeSelected, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    // Re-runs the dialog content when its restart scope is invalidated.
    private static final Unit restartRoomTakeSeatModeDialogContent(RoomTakeMode selectedMode, Function1<? super RoomTakeMode, Unit> onModeSelected, int changed, Composer composer, int force) {
        // Setting bit 0 makes the restarted content run even if both arguments are unchanged.
        RoomTakeSeatModeDialogContent(selectedMode, onModeSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Always reports FreeToTake, even if that mode is already selected, so the callback runs on
     * every tap.
     */
    private static final Unit selectFreeToTake(Function1<? super RoomTakeMode, Unit> onModeSelected) {
        onModeSelected.invoke(RoomTakeMode.FreeToTake);
        return Unit.INSTANCE;
    }

    /**
     * Always reports ApplyToTake, even if that mode is already selected.
     */
    private static final Unit selectApplyToTake(Function1<? super RoomTakeMode, Unit> onModeSelected) {
        onModeSelected.invoke(RoomTakeMode.ApplyToTake);
        return Unit.INSTANCE;
    }

    /**
     * Draws one tappable row 60 high. It shows the mode's label and description on the left and a
     * 30-sized icon at the centre-end, and the icon reflects selected.
     */
    private static final void RoomTakeSeatModeRow(final RoomTakeMode mode, final boolean selected, final Function0<Unit> onClick, Composer parent, final int changed) {
        int dirty = changed;
        Composer composer = parent.startRestartGroup(-1022414320);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(mode) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Same three-slot skip test as the dialog, here covering mode, selected and onClick.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1022414320, dirty, -1,
                        "com.example.app.ui.room.compose.dialog.RoomTakeSeatModeRow (RoomTakeSeatModeDialog.kt:137)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The modifiers apply in order: fill the width, set the height to 60, clip to rounded
            // corners of radius 14, then fill the background. The rectangle background shows
            // rounded only because the clip comes first.
            Modifier height = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), 60);
            float corner = 14;
            Modifier background = ComposeJ.background(ClipKt.clip(height, ComposeJ.roundedCorners(corner)), ColorPalette.rowBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(-1284413449);
            // The interaction source is created once, on first composition, and is never replaced.
            // Every later run reuses the same instance.
            Object interactionValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (interactionValue == composerCompanion.getEmpty()) {
                interactionValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1284410627);
            // Keeps onClick's slot (bits 7–9). A value of 256 is the "changed" code 4 in that
            // slot, and only then is the remembered click lambda rebuilt.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == composerCompanion.getEmpty()) {
                clickValue = (Function0<Unit>) () -> invokeOnClick(onClick);
                composer.updateRememberedValue(clickValue);
            }
            Function0<Unit> rowClick = (Function0<Unit>) clickValue;
            composer.endReplaceGroup();
            // Clickable without indication, padded horizontally by the corner radius.
            Modifier rowModifier = ComposeJ.padding(ComposeJ.clickable(background, interactionSource, null, true, null, null, rowClick), corner, 0f);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row lays out children from the start and centres them vertically inside the 60
            // height.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
            int rowCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ComposeJ.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowMaterializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier boxModifier = SizeKt.fillMaxWidth(modifierCompanion, 1f);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int boxCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 boxConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            ComposeJ.set(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterializedModifier, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The text column is padded by 56 through the helper's third argument. The selection
            // icon is drawn after it in the same centred box, so it lies on top where the two
            // overlap.
            Modifier columnModifier = ComposeJ.padding(modifierCompanion, 0f, 0f, 56, 0f);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composer, 0);
            int columnCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 columnConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The label and description come from resource ids supplied by the mode. The label is
            // 18sp bold in the title colour, and the description is 13sp in the secondary text
            // colour.
            ComposeJ.text(StringResources_androidKt.stringResource(mode.getLabelRes(), composer, 0), null, ColorPalette.titleText, null, TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            ComposeJ.text(StringResources_androidKt.stringResource(mode.getDescRes(), composer, 0), null, ColorPalette.secondaryText, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            composer.endNode();
            // The icon is chosen on every run from selected. It is aligned to the centre-end of
            // the full-width box, sized 30 and scaled with Fit.
            ImageKt.Image(PainterResources_androidKt.painterResource(selected ? DrawableRes.IconSelected : DrawableRes.IconUnselected, composer, 0), null, ComposeJ.size(boxScope.align(modifierCompanion, alignmentCompanion.getCenterEnd()), 30), null, ContentScale.Companion.getFit(),
                    0.0F, null, composer, Painter.$stable | 0x6030, 104);
            // Closes the box and then the row. Together with the column's endNode above, they
            // balance the row's three startNode calls.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> restartRoomTakeSeatModeRow(mode, selected, onClick, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Runs the row's current click callback. The remembered wrapper around this helper is rebuilt
     * whenever onClick changes.
     */
    private static final Unit invokeOnClick(Function0<Unit> onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    // Re-runs a mode row when its restart scope is invalidated.
    private static final Unit restartRoomTakeSeatModeRow(RoomTakeMode mode, boolean selected, Function0<Unit> onClick, int changed, Composer composer, int force) {
        // Setting bit 0 forces the restarted row to run even if mode, selected and onClick are
        // unchanged.
        RoomTakeSeatModeRow(mode, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry used by the dialog's content lambda. It forwards changed without altering it,
     * so a value of 0 leaves every comparison to the content composable.
     */
    public static final void showModeDialogContent(RoomTakeMode selectedMode, Function1<? super RoomTakeMode, Unit> onModeSelected, Composer composer, int changed) {
        RoomTakeSeatModeDialogContent(selectedMode, onModeSelected, composer, changed);
    }
}
