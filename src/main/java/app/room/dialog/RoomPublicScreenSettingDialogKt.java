/*
 * Shows a fixed-size dialog that lists every ToggleState as a tappable row and reports the tapped
 * state through a callback. RoomPublicScreenSettingDialog decides whether anything is shown and
 * fills in default arguments. It then builds the dialog body inside DialogComposable, emitting
 * each row through PublicScreenModeRow, which forwards to drawModeRow. The dialog keeps no
 * selection of its own: the highlighted row is whichever state equals the initialState argument,
 * so the caller must pass the new state back before the selected icon moves. Both composables
 * compare their parameters into a dirty bitmask, skip when nothing changed, and register a lambda
 * that re-runs them with the flags from the first call.
 */
package app.room.dialog;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;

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

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.colors.ColorPalette;
import app.dialog.DialogComposableKt;
import app.resources.DrawableRes;
import app.resources.StringRes;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class RoomPublicScreenSettingDialogKt {
    /**
     * Draws one row 92 tall with rounded corners of 22. A column holds the state's label at 18sp
     * bold and a second string at 13sp, and a size-30 icon sits at the centre-end of the same box.
     * A tap anywhere on the row calls onClick. changed carries the caller's knowledge of each
     * parameter in 3-bit slots starting at bit 1, and bit 0 forces the body to run.
     */
    private static final void drawModeRow(ToggleState toggleState, boolean selected, Function0 onClick, Composer composer,
            int changed) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(-1899246862);
        // A zero slot means the caller could not tell whether toggleState changed, so the composer
        // compares it with the value stored last time: 4 means different and 2 means same.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(toggleState) ? 4 : 2) | changed;
        }
        // Same check for the second slot, bits 4 to 6: 32 means selected changed and 16 means it
        // did not.
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(selected) ? 32 : 16;
        }
        // changedInstance compares onClick by identity, so a new lambda with the same behaviour
        // still counts as changed (256).
        if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changedInstance(onClick) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the low "same" bit of each slot. For example, with all three
        // unchanged, dirty is 2|16|128 = 146 and the row is skipped. If toggleState changed, bit 2
        // is set instead of bit 1, the masked value is 144, and the row is redrawn.
        if ((dirty & 0x93) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1899246862, dirty, -1,
                        "com.jalvivo.uniya.ui.room.compose.dialog.RoomPublicScreenModeRow (RoomPublicScreenSettingDialog.kt:116)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowBackground = ComposeJ.background(ClipKt.clip(ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), 92),
                    ComposeJ.roundedCorners(22)), ColorPalette.getModeRowBackground(), RectangleShapeKt.getRectangleShape());
            // The interaction source lives in its own replace group, so it is created on first
            // composition and the same instance, with its press state, is returned on every later
            // pass.
            restartGroup.startReplaceGroup(1566187278);
            Object rememberedSource = restartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedSource == composerCompanion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                restartGroup.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            restartGroup.endReplaceGroup();
            restartGroup.startReplaceGroup(1566190100);
            // 0x380 isolates onClick's slot. Only 256 (a new instance was seen) or an empty slot
            // rebuilds the wrapper. A "same" result (128), or a static 0x180 from the caller,
            // reuses the remembered one.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedClick = restartGroup.rememberedValue();
            if (onClickChanged != 0 || rememberedClick == composerCompanion.getEmpty()) {
                rememberedClick = (Function0) () -> onModeRowClick(onClick);
                restartGroup.updateRememberedValue(rememberedClick);
            }
            Function0 clickHandler = (Function0) rememberedClick;
            restartGroup.endReplaceGroup();
            // The clickable uses the remembered interaction source and the wrapper lambda, so the
            // row's click handler only changes when onClick itself changes.
            Modifier rowModifier = ComposeJ.padding(ComposeJ.clickable(rowBackground, interactionSource, null, true, null, null, clickHandler), 16, 0f);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical rowVerticalAlignment = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are laid out from the start edge and centred vertically within the 92-tall
            // row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowVerticalAlignment, restartGroup, 48);
            int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartGroup, 0));
            CompositionLocalMap rowLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartGroup, rowModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 rowFactory = uiNode.getConstructor();
            // Each layout node follows the same sequence: startReusableNode, then createNode only
            // while the composer is inserting new content, otherwise useNode to reuse the existing
            // one. Measure policy, composition locals, key hash and modifier are then written, and
            // a matching endNode closes the node. The box and column below repeat this.
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(rowFactory);
            } else {
                restartGroup.useNode();
            }
            Composer rowUpdater = restartGroup;
            ComposeJ.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowHash, uiNode.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowMaterialized, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The box fills the row's width so that its two children can be aligned to its start
            // and end.
            Modifier boxModifier = SizeKt.fillMaxWidth(modifierCompanion, 1f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartGroup, 0));
            CompositionLocalMap boxLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartGroup, boxModifier);
            Function0 boxFactory = uiNode.getConstructor();
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(boxFactory);
            } else {
                restartGroup.useNode();
            }
            Composer boxUpdater = restartGroup;
            ComposeJ.set(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxHash, uiNode.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterialized, uiNode.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Leaves room on the end side for the selection icon.
            Modifier columnModifier = ComposeJ.padding(boxScope.align(modifierCompanion, alignment.getCenterStart()), 0f, 0f, 56, 0f);
            // The column stacks the two text lines from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartGroup, 0);
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartGroup, 0));
            CompositionLocalMap columnLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartGroup, columnModifier);
            Function0 columnFactory = uiNode.getConstructor();
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(columnFactory);
            } else {
                restartGroup.useNode();
            }
            Composer columnUpdater = restartGroup;
            ComposeJ.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnHash, uiNode.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The label comes from the state's getLabelRes string resource in the primary text
            // colour.
            ComposeJ.text(StringResources_androidKt.stringResource(toggleState.getLabelRes(), restartGroup, 0), null,
                    ColorPalette.getTextPrimary(), null, TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, restartGroup, 1597824, 0, 262058);
            // The second line is the string resource returned by getIconRes, in the secondary text
            // colour.
            ComposeJ.text(StringResources_androidKt.stringResource(toggleState.getIconRes(), restartGroup, 0), null,
                    ColorPalette.getTextSecondary(), null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, restartGroup, 24960, 0, 262122);
            // Closing the column here makes the image below a sibling inside the box, so it lands
            // in the 56 of end padding left by the column.
            restartGroup.endNode();
            // The drawable switches only on selected; toggleState plays no part in choosing the
            // icon.
            ImageKt.Image(PainterResources_androidKt.painterResource(selected ? DrawableRes.ic_mode_selected : DrawableRes.ic_mode_unselected,
                    restartGroup, 0), null, ComposeJ.size(boxScope.align(modifierCompanion, alignment.getCenterEnd()), 30), null,
                    ContentScale.Companion.getFit(), 0.0F, null, restartGroup, androidx.compose.ui.graphics.painter.Painter.$stable | 0x6030, 104);
            // These two endNode calls close the box and then the row, in the reverse of their
            // opening order.
            restartGroup.endNode();
            restartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this call read nothing that can invalidate it.
        // Otherwise the stored lambda lets the composer re-run just this row with the same
        // arguments.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartModeRow(toggleState, selected, onClick, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-runs drawModeRow with the arguments and the changed value captured at the original call,
     * rather than fresh comparison results.
     */
    private static final Unit restartModeRow(ToggleState toggleState, boolean selected, Function0 onClick, int changed,
            Composer composer, int force) {
        // Bit 0 is ORed in before RecomposeScopeImplKt.updateChangedFlags. The skip mask above includes bit 0.
        drawModeRow(toggleState, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kept behind a remembered lambda so the clickable receives one stable handler until onClick
     * itself is replaced.
     */
    private static final Unit onModeRowClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * isPublic decides whether anything is composed. defaults bit 2 selects ToggleState.Enabled
     * for initialState and bit 4 selects a no-op callback. The body runs only when some parameter
     * changed or recomposition is forced.
     */
    public static final void RoomPublicScreenSettingDialog(boolean isPublic, ToggleState initialState,
            Function1 onStateChange, Function0 onDismiss, Composer composer, int changed, int defaults) {
        // onDismiss is the one parameter rejected when null, because it is handed straight to
        // DialogComposable as the dismiss handler.
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer restartGroup = composer.startRestartGroup(684288446);
        int dirty;
        // When defaults bit 1 is set, isPublic's slot is marked with 6, the static pattern, and no
        // comparison is made. The passed value itself is used unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(isPublic) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The masked bit is kept in a variable because it is checked again below, where the
        // Enabled default is applied.
        int stateDefault = defaults & 2;
        if (stateDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(initialState) ? 32 : 16;
        }
        // Kept for the same reason, to decide later whether to substitute the remembered no-op
        // callback.
        int callbackDefault = defaults & 4;
        if (callbackDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changedInstance(onStateChange) ? 256 : 128;
        }
        // For onDismiss, the default bit only affects the flags; the parameter itself is never
        // replaced.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartGroup.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 plus the "same" bit of all four slots. For example, 2|16|128|1024 =
        // 1170 means all four are unchanged and nothing is forced, so the whole dialog is skipped.
        if ((dirty & 0x493) == 1170 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied only on this non-skip path, because a skipped call does not
            // read its parameters.
            if (stateDefault != 0) {
                initialState = ToggleState.Enabled;
            }
            if (callbackDefault != 0) {
                // The default callback is remembered once in its own group, so every pass reuses
                // the same instance and the rows' remembered click lambdas stay valid.
                restartGroup.startReplaceGroup(-1471823830);
                Object rememberedCallback = restartGroup.rememberedValue();
                if (rememberedCallback == Composer.Companion.getEmpty()) {
                    rememberedCallback = (Function1) state -> ignoreStateChange((ToggleState) state);
                    restartGroup.updateRememberedValue(rememberedCallback);
                }
                onStateChange = (Function1) rememberedCallback;
                restartGroup.endReplaceGroup();
            }
            // These effectively-final copies are needed because the lambdas below capture them,
            // while the parameters themselves were reassigned above.
            ToggleState activeState = initialState;
            Function1 stateCallback = onStateChange;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(684288446, dirty, -1,
                        "com.jalvivo.uniya.ui.room.compose.dialog.RoomPublicScreenSettingDialog (RoomPublicScreenSettingDialog.kt:57)");
            }
            // Nothing is composed while the dialog is hidden.
            if (!isPublic) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The hidden path must still close its restart group and register a re-run lambda
                // before returning early. Otherwise the composer's groups would be left
                // unbalanced.
                ScopeUpdateScope scope = restartGroup.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((nextComposer, force) -> restartDialogWhenHidden(isPublic, activeState, stateCallback,
                            onDismiss, changed, defaults, (Composer) nextComposer, (Integer) force));
                    return;
                }
                return;
            }
            // The body is a remembered composable lambda. In the final flags, shifting dirty right
            // by 9 and masking with 0xe moves onDismiss's slot (bits 10 to 12) into the first
            // slot, matching its position as DialogComposable's first argument. 0x180 marks the
            // third argument, the content lambda, as static. The trailing 2 lets the null second
            // argument take its default.
            DialogComposableKt.DialogComposable(onDismiss, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-2039279595, true, new Function2() {
                // Delivers the tapped row's own state to the callback. This is the only way a
                // selection leaves the dialog.
                private static final Unit applyState(Function1 callback, ToggleState state) {
                    callback.invoke(state);
                    return Unit.INSTANCE;
                }

                // Lays out a 360 by 300 box holding a full-size background image. On top of it is
                // a column with a 44-tall centred title bar and the list of mode rows.
                public final void content(Composer contentComposer, int contentChanged) {
                    // Bit 1 set with bit 0 clear means the caller reports nothing changed and
                    // nothing is forced, so the stored body is reused.
                    if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2039279595, contentChanged, -1,
                                "com.jalvivo.uniya.ui.room.compose.dialog.RoomPublicScreenSettingDialog.<anonymous> (RoomPublicScreenSettingDialog.kt:63)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier dialogModifier = ComposeJ.height(ComposeJ.width(modifierCompanion, 360), 300);
                    // Local copies of the values captured from the enclosing call; these are what
                    // the loop below reads.
                    ToggleState selectedState = activeState;
                    Function1 callback = stateCallback;
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int rootHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap rootLocals = contentComposer.getCurrentCompositionLocalMap();
                    Modifier rootMaterialized = ComposedModifierKt.materializeModifier(contentComposer, dialogModifier);
                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                    Function0 rootFactory = uiNode.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(rootFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer rootUpdater = contentComposer;
                    ComposeJ.set(rootUpdater, rootPolicy, uiNode.getSetMeasurePolicy());
                    ComposeJ.set(rootUpdater, rootLocals, uiNode.getSetResolvedCompositionLocals());
                    ComposeJ.set(rootUpdater, rootHash, uiNode.getSetCompositeKeyHash());
                    ComposeJ.init(rootUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(rootUpdater, rootMaterialized, uiNode.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The background image is the box's first child, so it is drawn beneath the
                    // column. FillBounds stretches it to the full 360 by 300 without keeping its
                    // aspect ratio.
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.bg_public_screen_setting, contentComposer, 0), null,
                            SizeKt.fillMaxSize(modifierCompanion, 1f), null, ContentScale.Companion.getFillBounds(), 0.0F, null,
                            contentComposer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x61b0, 104);
                    Modifier columnModifier = SizeKt.fillMaxSize(modifierCompanion, 1f);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), contentComposer, 0);
                    int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(contentComposer, columnModifier);
                    Function0 columnFactory = uiNode.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer columnUpdater = contentComposer;
                    ComposeJ.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
                    ComposeJ.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
                    ComposeJ.set(columnUpdater, columnHash, uiNode.getSetCompositeKeyHash());
                    ComposeJ.init(columnUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(columnUpdater, columnMaterialized, uiNode.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The title bar is a full-width box 44 tall that centres its single text
                    // child.
                    Modifier titleBarModifier = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), 44);
                    MeasurePolicy titleBarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int titleBarHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap titleBarLocals = contentComposer.getCurrentCompositionLocalMap();
                    Modifier titleBarMaterialized = ComposedModifierKt.materializeModifier(contentComposer, titleBarModifier);
                    Function0 titleBarFactory = uiNode.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(titleBarFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer titleBarUpdater = contentComposer;
                    ComposeJ.set(titleBarUpdater, titleBarPolicy, uiNode.getSetMeasurePolicy());
                    ComposeJ.set(titleBarUpdater, titleBarLocals, uiNode.getSetResolvedCompositionLocals());
                    ComposeJ.set(titleBarUpdater, titleBarHash, uiNode.getSetCompositeKeyHash());
                    ComposeJ.init(titleBarUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(titleBarUpdater, titleBarMaterialized, uiNode.getSetModifier());
                    ComposeJ.text(StringResources_androidKt.stringResource(StringRes.public_screen_setting_title, contentComposer, 0), null,
                            ColorPalette.getTextPrimary(), null, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, contentComposer, 1597824, 0, 262058);
                    contentComposer.endNode();
                    // The list container adds 14 of top padding below the title bar.
                    Modifier listContainerModifier = SizeKt.fillMaxWidth(ComposeJ.padding(modifierCompanion, 0f, 14, 0f, 0f), 1f);
                    MeasurePolicy listContainerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int listContainerHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap listContainerLocals = contentComposer.getCurrentCompositionLocalMap();
                    Modifier listContainerMaterialized = ComposedModifierKt.materializeModifier(contentComposer, listContainerModifier);
                    Function0 listContainerFactory = uiNode.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(listContainerFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer listContainerUpdater = contentComposer;
                    ComposeJ.set(listContainerUpdater, listContainerPolicy, uiNode.getSetMeasurePolicy());
                    ComposeJ.set(listContainerUpdater, listContainerLocals, uiNode.getSetResolvedCompositionLocals());
                    ComposeJ.set(listContainerUpdater, listContainerHash, uiNode.getSetCompositeKeyHash());
                    ComposeJ.init(listContainerUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(listContainerUpdater, listContainerMaterialized, uiNode.getSetModifier());
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1f);
                    float padding = 20;
                    Modifier listModifier = ComposeJ.padding(fillWidth, padding, padding);
                    // The list column keeps 18 of space between rows and applies 20 of padding.
                    MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(ComposeJ.spacedBy(18), alignment.getStart(), contentComposer, 6);
                    int listHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap listLocals = contentComposer.getCurrentCompositionLocalMap();
                    Modifier listMaterialized = ComposedModifierKt.materializeModifier(contentComposer, listModifier);
                    Function0 listFactory = uiNode.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(listFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer listUpdater = contentComposer;
                    ComposeJ.set(listUpdater, listPolicy, uiNode.getSetMeasurePolicy());
                    ComposeJ.set(listUpdater, listLocals, uiNode.getSetResolvedCompositionLocals());
                    ComposeJ.set(listUpdater, listHash, uiNode.getSetCompositeKeyHash());
                    ComposeJ.init(listUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(listUpdater, listMaterialized, uiNode.getSetModifier());
                    // The loop sits inside a replace group so the number of rows can differ
                    // between passes without disturbing the slots that follow.
                    contentComposer.startReplaceGroup(1730246610);
                    // One selectable row per mode.
                    ToggleState[] states = ToggleState.values();
                    for (ToggleState state : states) {
                        // isSelected compares by reference against the passed-in state, so at most
                        // one row shows the selected icon.
                        boolean isSelected = state == selectedState;
                        // Every iteration uses the same group key, so each row's remembered click
                        // lambda is matched by position in the loop.
                        contentComposer.startReplaceGroup(335812634);
                        Function1 rowCallback = callback;
                        // The non-short-circuit | makes both changed calls run on every pass. Each
                        // call uses a slot of its own, so skipping one would misalign the slots
                        // read after it.
                        boolean invalid = contentComposer.changed(rowCallback) | contentComposer.changed(state);
                        Object rememberedClick = contentComposer.rememberedValue();
                        if (invalid || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = (Function0) () -> applyState(rowCallback, state);
                            contentComposer.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        contentComposer.endReplaceGroup();
                        // Passing 0 leaves every slot uncertain, so drawModeRow compares each
                        // argument itself before deciding to skip.
                        RoomPublicScreenSettingDialogKt.PublicScreenModeRow(state, isSelected, onClick, contentComposer, 0);
                        callback = rowCallback;
                    }
                    contentComposer.endReplaceGroup();
                    // These four endNode calls close the list column, the list container, the
                    // outer column and the root box, in reverse order of opening.
                    contentComposer.endNode();
                    contentComposer.endNode();
                    contentComposer.endNode();
                    contentComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    content((Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }, restartGroup, 54), restartGroup, dirty >> 9 & 0xe | 0x180, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captures the possibly defaulted values for the re-run lambda. The original defaults mask
        // travels with them, so a re-run resolves defaults the same way.
        ToggleState finalState = initialState;
        Function1 finalCallback = onStateChange;
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartDialog(isPublic, finalState, finalCallback, onDismiss, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Default state callback: it only rejects a null state and otherwise does nothing, so taps
     * have no effect unless the caller supplies a callback.
     */
    private static final Unit ignoreStateChange(ToggleState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Re-entry used after the hidden early return; it calls the dialog again with the captured
     * arguments and bit 0 ORed into changed.
     */
    private static final Unit restartDialogWhenHidden(boolean isPublic, ToggleState initialState,
            Function1 onStateChange, Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        RoomPublicScreenSettingDialog(isPublic, initialState, onStateChange, onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Re-entry used after a normal pass, identical to the hidden-path one, so both paths recompose
     * the dialog in the same way.
     */
    private static final Unit restartDialog(boolean isPublic, ToggleState initialState, Function1 onStateChange,
            Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        RoomPublicScreenSettingDialog(isPublic, initialState, onStateChange, onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry for a single mode row; it adds nothing beyond forwarding every argument,
     * including the flags, to drawModeRow.
     */
    public static final void PublicScreenModeRow(
            ToggleState toggleState,
            boolean selected,
            Function0 onClick,
            Composer composer,
            int changed) {
        drawModeRow(toggleState, selected, onClick, composer, changed);
    }
}
