/*
 * Renders a modal dialog that lists every RoomSwitchMode as a tappable row, with a check image on
 * the selected one, and reports taps through a callback. RoomSwitchDialog works out which of its
 * four arguments changed and fills in defaults (MultiTen and a do-nothing selector). When not
 * visible it emits nothing; otherwise it hands Dialog a content lambda. That lambda builds a sized
 * box holding a background image and a column with a title header and a spaced list of rows. Each
 * row goes through RoomSwitchModeRow to RoomSwitchModeRowContent, which remembers its interaction
 * source and click wrapper. Both composables register a restart lambda at the end, so the runtime
 * can rerun them alone with the same arguments.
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
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.colors.ColorPalette;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.window.AndroidDialog_androidKt;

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

public abstract class RoomSwitchDialogKt {
    /**
     * Default selector used when the caller supplies none: it accepts the tapped mode and ignores
     * it, still rejecting a null mode.
     */
    private static final Unit ignoreModeSelect(RoomSwitchMode it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered on the hidden path. OR-ing 1 into changed sets the force bit, so
     * the rerun is not skipped; the runtime's own force argument is not read.
     */
    private static final Unit redrawRoomSwitchDialog(boolean visible, RoomSwitchMode selectedMode, Function1 onModeSelect, Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        RoomSwitchDialog(visible, selectedMode, onModeSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered after a full pass. Like the hidden-path entry, it passes the
     * original defaults mask, so defaults are applied again on the rerun.
     */
    private static final Unit retryRoomSwitchDialog(boolean visible, RoomSwitchMode selectedMode, Function1 onModeSelect, Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        RoomSwitchDialog(visible, selectedMode, onModeSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Only onDismiss is checked for null. selectedMode and onModeSelect may be null when their
     * bits in defaults are set, because the body replaces them.
     */
    public static final void RoomSwitchDialog(boolean visible, RoomSwitchMode selectedMode, Function1 onModeSelect, Function0 onDismiss, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer restartComposer = composer.startRestartGroup(-1094293563);
        // Collect which arguments changed since the last composition.
        int dirty;
        // Each argument owns a slot of bits in changed and dirty, starting at bit 1: 2 means
        // unchanged and 4 means changed. Zero in the slot means unknown, so the composer is asked.
        // A defaulted argument gets 6, which the skip test reads as unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Kept in a local because the same bit decides, further down, whether MultiTen replaces
        // selectedMode.
        int modeDefault = defaults & 2;
        if (modeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(selectedMode) ? 32 : 16;
        }
        int onModeSelectDefault = defaults & 4;
        if (onModeSelectDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // changedInstance compares lambdas by instance, so a caller passing a freshly created
            // lambda each pass marks this slot changed every time.
            dirty |= restartComposer.changedInstance(onModeSelect) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // onDismiss sits in the fourth slot (1024 unchanged, 2048 changed); Dialog's flag
            // argument is later built from these bits.
            dirty |= restartComposer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // Skip the body when nothing changed and skipping is allowed.
        if ((dirty & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modeDefault != 0) {
                // Defaults are substituted only when the body runs; the restart lambdas still get
                // the defaults mask, so a skipped pass loses nothing.
                selectedMode = RoomSwitchMode.MultiTen;
            }
            final RoomSwitchMode currentMode = selectedMode;
            if (onModeSelectDefault != 0) {
                // The fixed-key group keeps the default selector remembered across passes. The
                // same instance is reused, so rows comparing onSelect do not see a change on every
                // pass.
                restartComposer.startReplaceGroup(-799410279);
                Object cached = restartComposer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function1) it -> ignoreModeSelect((RoomSwitchMode) it);
                    restartComposer.updateRememberedValue(cached);
                }
                onModeSelect = (Function1) cached;
                restartComposer.endReplaceGroup();
            }
            final Function1 currentOnModeSelect = onModeSelect;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1094293563, dirty, -1, "com.example.app.ui.room.compose.dialog.RoomSwitchDialog (RoomSwitchDialog.kt:66)");
            }
            // A hidden dialog emits no Dialog node, which removes any dialog shown earlier. The
            // restart group is closed early and a restart lambda registered, so a later pass with
            // visible true can run this function again.
            if (!visible) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope hiddenScope = restartComposer.endRestartGroup();
                if (hiddenScope != null) {
                    hiddenScope.updateScope((nextComposer, nextChanged) -> redrawRoomSwitchDialog(visible, currentMode, currentOnModeSelect, onDismiss, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
                    return;
                }
                return;
            }
            // The content lambda is remembered under a fixed key so Dialog gets a stable instance.
            // ((dirty >> 9) & 14) shifts onDismiss's bits from the fourth slot (1024/2048) into
            // Dialog's first slot (2/4); example: 2048 becomes 4, meaning changed. 384 fills the
            // content lambda's slot. Default mask 2 lets Dialog use its own default for the null
            // second argument.
            AndroidDialog_androidKt.Dialog(onDismiss, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1537681948, true, new Function2() {
                // Row click target: forwards the row's mode to the selector captured for this
                // pass.
                private static final Unit selectMode(Function1 onSelect, RoomSwitchMode mode) {
                    onSelect.invoke(mode);
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    // Generic entry point: unboxes the flags and delegates to the typed invoke
                    // below.
                    invoke((Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // Bits 0 and 1 of contentChanged: a value of 2 means no force and nothing
                    // changed, so the content is reused as is.
                    if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1537681948, contentChanged, -1, "com.example.app.ui.room.compose.dialog.RoomSwitchDialog.<anonymous> (RoomSwitchDialog.kt:72)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // 360 and 320 go through the ComposeJ width and height helpers to size the
                    // whole dialog box; every later node sits inside it.
                    Modifier dialogModifier = ComposeJ.height(ComposeJ.width(modifierCompanion, 360), 320);
                    // Copies the outer finals so this lambda reads the mode and selector of the
                    // pass that created or updated it.
                    RoomSwitchMode selected = currentMode;
                    Function1 onSelect = currentOnModeSelect;
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    // Each layout node follows the same sequence: its measure policy, key hash,
                    // locals and materialized modifier are computed before startReusableNode, then
                    // pushed into the node. The outer box places children at the top start.
                    MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int outerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap outerLocals = contentComposer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposedModifierKt.materializeModifier(contentComposer, dialogModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 outerFactory = nodeCompanion.getConstructor();
                    // Node emission fails here if the composer has no applier, since the node
                    // could not be attached to a tree.
                    if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    // On the first composition the node is created; on later passes the existing
                    // node at this position is reused and only updated.
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(outerFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer outerUpdater = contentComposer;
                    // The policy, locals, key hash and modifier are each handed to ComposeJ.set
                    // with the matching ComposeUiNode setter. The same five steps repeat for every
                    // node below.
                    ComposeJ.set(outerUpdater, outerPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(outerUpdater, outerLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(outerUpdater, outerKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(outerUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(outerUpdater, outerModifier, nodeCompanion.getSetModifier());
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The background image fills the box and is stretched with FillBounds. A box
                    // draws children in order, so this image comes first and lies beneath the
                    // column.
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.roomSwitchDialogBg, contentComposer, 0), null, SizeKt.fillMaxSize(modifierCompanion, 1f), null, ContentScale.Companion.getFillBounds(), 0.0f, null, contentComposer, Painter.$stable | 25008, 104);
                    Modifier columnModifierBase = SizeKt.fillMaxSize(modifierCompanion, 1f);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // The column stacks the header above the body, both aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), contentComposer, 0);
                    int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(contentComposer, columnModifierBase);
                    Function0 columnFactory = nodeCompanion.getConstructor();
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
                    ComposeJ.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // The header box spans the full width, gets 44 through ComposeJ.height, and
                    // centers its only child, the title.
                    Modifier headerModifierBase = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), 44);
                    MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                    int headerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap headerLocals = contentComposer.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(contentComposer, headerModifierBase);
                    Function0 headerFactory = nodeCompanion.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(headerFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer headerUpdater = contentComposer;
                    ComposeJ.set(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(headerUpdater, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(headerUpdater, headerKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(headerUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(headerUpdater, headerModifier, nodeCompanion.getSetModifier());
                    // Title text loaded from a string resource, drawn in the palette text color at
                    // 20 sp, bold.
                    ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.roomSwitchTitle, contentComposer, 0), null, ColorPalette.getTextColor(), null, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 1597824, 0, 262058);
                    // Closes only the header box, so the body box that follows is its sibling
                    // inside the column.
                    contentComposer.endNode();
                    // The body box spans the full width; 14 is the second of the four values
                    // passed to ComposeJ.padding.
                    Modifier bodyModifierBase = SizeKt.fillMaxWidth(ComposeJ.padding(modifierCompanion, 0f, 14, 0f, 0f), 1f);
                    MeasurePolicy bodyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int bodyKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap bodyLocals = contentComposer.getCurrentCompositionLocalMap();
                    Modifier bodyModifier = ComposedModifierKt.materializeModifier(contentComposer, bodyModifierBase);
                    Function0 bodyFactory = nodeCompanion.getConstructor();
                    if (contentComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(bodyFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer bodyUpdater = contentComposer;
                    ComposeJ.set(bodyUpdater, bodyPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(bodyUpdater, bodyLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(bodyUpdater, bodyKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(bodyUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(bodyUpdater, bodyModifier, nodeCompanion.getSetModifier());
                    Modifier listWidth = SizeKt.fillMaxWidth(modifierCompanion, 1f);
                    float listPadding = 20;
                    Modifier listModifierBase = ComposeJ.padding(listWidth, listPadding, listPadding);
                    // The list column passes 20 for both ComposeJ.padding values and separates
                    // rows by 18 through ComposeJ.spacedBy.
                    MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(ComposeJ.spacedBy(18), alignmentCompanion.getStart(), contentComposer, 6);
                    int listKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
                    CompositionLocalMap listLocals = contentComposer.getCurrentCompositionLocalMap();
                    Modifier listModifier = ComposedModifierKt.materializeModifier(contentComposer, listModifierBase);
                    Function0 listFactory = nodeCompanion.getConstructor();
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
                    ComposeJ.set(listUpdater, listPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(listUpdater, listLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(listUpdater, listKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(listUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(listUpdater, listModifier, nodeCompanion.getSetModifier());
                    // A replace group around the loop keeps the rows' slots together as one unit
                    // within the list.
                    contentComposer.startReplaceGroup(-924138085);
                    RoomSwitchMode[] modes = RoomSwitchMode.values();
                    // One row per constant, in declaration order. A row shows as selected when its
                    // constant is the same instance as currentMode.
                    for (RoomSwitchMode item : modes) {
                        boolean isSelected = item == selected;
                        // Every row's group shares one key; the rows are told apart by their
                        // position in the loop.
                        contentComposer.startReplaceGroup(2118153897);
                        // The non-short-circuit | makes both changed calls run on every pass,
                        // keeping the composer's slot reads in the same order. The cached click
                        // lambda is rebuilt when the selector or the item differs from the
                        // previous pass.
                        boolean inputsChanged = contentComposer.changed(onSelect) | contentComposer.changed(item);
                        Object cachedClick = contentComposer.rememberedValue();
                        if (inputsChanged || cachedClick == Composer.Companion.getEmpty()) {
                            cachedClick = (Function0) () -> selectMode(onSelect, item);
                            contentComposer.updateRememberedValue(cachedClick);
                        }
                        Function0 onClick = (Function0) cachedClick;
                        contentComposer.endReplaceGroup();
                        // Flags of 0 leave the row to check all of its inputs itself.
                        RoomSwitchDialogKt.RoomSwitchModeRow(item, isSelected, onClick, contentComposer, 0);
                    }
                    contentComposer.endReplaceGroup();
                    // These four calls close, in reverse order of opening, the list column, body
                    // box, main column and outer box. The header was closed earlier, so their
                    // count must match the nodes still open.
                    contentComposer.endNode();
                    contentComposer.endNode();
                    contentComposer.endNode();
                    contentComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54), restartComposer, ((dirty >> 9) & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captured after any default substitution, so the restart lambda carries the values this
        // pass actually used.
        final RoomSwitchMode finalMode = selectedMode;
        final Function1 finalOnModeSelect = onModeSelect;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> retryRoomSwitchDialog(visible, finalMode, finalOnModeSelect, onDismiss, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Three slots: mode, isSelected and onClick. The skip test works like the dialog's: 147
     * selects the force bit and the three unchanged bits. Example: all unchanged gives 2 + 16 +
     * 128 = 146, so the row is skipped.
     */
    private static final void RoomSwitchModeRowContent(RoomSwitchMode mode, boolean isSelected, Function0 onClick, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-380810245);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(mode) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(isSelected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-380810245, dirty, -1, "com.example.app.ui.room.compose.dialog.RoomSwitchModeRow (RoomSwitchDialog.kt:124)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row spans the full width and gets 56 through ComposeJ.height.
            Modifier sized = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), 56);
            float spacing = 14;
            // Clipping to 14-rounded corners comes before the background, so the rectangle-shaped
            // background is cut to the rounded outline.
            Modifier background = ComposeJ.background(ClipKt.clip(sized, ComposeJ.roundedCorners(spacing)), ColorPalette.getItemBackground(), RectangleShapeKt.getRectangleShape());
            // The interaction source is remembered on the first pass only, so press state carries
            // across recompositions of this row.
            restartComposer.startReplaceGroup(1906351439);
            Object cachedSource = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cachedSource == composerCompanion.getEmpty()) {
                cachedSource = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(cachedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedSource;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(1906354261);
            // Non-zero when the click callback changed since the last composition.
            int onClickChanged = (dirty & 896) != 256 ? 0 : 1;
            Object cachedClick = restartComposer.rememberedValue();
            if (onClickChanged != 0 || cachedClick == composerCompanion.getEmpty()) {
                // The wrapper only forwards to onClick. It is rebuilt when onClick changed, so a
                // tap never calls a stale callback.
                cachedClick = (Function0) () -> clickRow(onClick);
                restartComposer.updateRememberedValue(cachedClick);
            }
            Function0 clickAction = (Function0) cachedClick;
            restartComposer.endReplaceGroup();
            // The clickable modifier wraps the clipped background, so the tap area matches the
            // rounded row.
            Modifier clickable = ComposeJ.clickable(background, interactionSource, null, true, null, null, clickAction);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are laid out from the start edge and centered vertically within the row's
            // height.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, clickable);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = restartComposer;
            ComposeJ.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The label comes from the mode's own string resource.
            String label = StringResources_androidKt.stringResource(mode.getLabelRes(), restartComposer, 0);
            long textColor = ColorPalette.getTextColor();
            long fontSize = TextUnitKt.getSp(18);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // Weight 1 with fill lets the label take all the width the image leaves, pushing the
            // check image to the row's far end; 14 is also passed as label padding.
            ComposeJ.text(label, ComposeJ.padding(rowScopeInstance.weight(modifierCompanion, 1.0f, true), spacing, 0f), textColor, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 1597824, 0, 262056);
            // The drawable is chosen by isSelected. The image gets 30 through ComposeJ.size and is
            // scaled with Fit.
            ImageKt.Image(PainterResources_androidKt.painterResource(isSelected ? DrawableRes.checkSelected : DrawableRes.checkUnselected, restartComposer, 0), null, ComposeJ.padding(ComposeJ.size(modifierCompanion, 30), 0f, 0f, 8, 0f), null, ContentScale.Companion.getFit(), 0.0f, null, restartComposer, Painter.$stable | 25008, 104);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The registered restart lambda reruns this row with the force bit set and the same mode,
        // selection and callback.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> redrawRoomSwitchModeRow(mode, isSelected, onClick, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Target of the remembered click wrapper; it calls the row's current onClick.
     */
    private static final Unit clickRow(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: OR-ing 1 sets the force bit so the rerun draws even if nothing changed; the
     * runtime's force argument is not read.
     */
    private static final Unit redrawRoomSwitchModeRow(RoomSwitchMode mode, boolean isSelected, Function0 onClick, int changed, Composer composer, int force) {
        RoomSwitchModeRowContent(mode, isSelected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry for a row; it passes the caller's flags through unchanged.
     */
    public static final void RoomSwitchModeRow(RoomSwitchMode mode, boolean isSelected, Function0 onClick, Composer composer, int flags) {
        RoomSwitchModeRowContent(mode, isSelected, onClick, composer, flags);
    }
}
