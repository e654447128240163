/*
 * Draws a set of rose marks with Jetpack Compose in three forms: a small clickable strip of icons,
 * a row of labelled cells, and a dialog that shows that row between a title and a hint. The strip
 * calls roseMarkIcon once per mark. The row calls roseMarkCell, which wraps roseMarkIcon with a
 * label, and the dialog reuses roseMarkRow with a smaller cell height. Each composable opens a
 * restart group, builds a dirty mask from parameter-change bits and skips when nothing changed;
 * otherwise it emits one layout node with children, then registers a lambda that reruns it with
 * the force bit set. roseMarkIcon stacks a base picture, a frame and, at positive progress, a fill
 * picture that clipToProgress clips to a bottom band.
 */
package app.profile.tabs;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.layout.MeasurePolicy;

import bridge.ComposeJ;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.font.FontWeight;


import app.colors.ColorPalette;

import app.ui.profile.RoseMarkUi;


import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static composables and their helpers; no state is kept here beyond what Compose
 * remembers in the composition.
 */
public abstract class RoseMarkRow {
    // Clickable strip of rose mark icons; emits nothing when there are no marks.
    public static final void profileRoseMarkStrip(List marks, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        // dirty holds three bits per parameter, starting at bit 1: 2 means equal to the last call,
        // 4 means different, 6 means static; bit 0 forces the body to run.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(marks, "marks");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The group key identifies this function's group so Compose can match it across
        // recompositions.
        Composer group = composer.startRestartGroup(-772855357);
        // A defaulted argument is marked static (6); otherwise the composer compares it only when
        // the caller passed no change information for that slot.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // changedInstance compares by identity, so a new list with equal contents still counts
            // as changed.
            dirty = (group.changedInstance(marks) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= group.changed(modifier) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of each slot, and 146 means all three slots read "same".
        // Example: marks 2, onClick 16, modifier 128 give 146, so the body is skipped if the
        // composer allows it; a changed onClick gives 2|32|128 = 162, and 162 & 147 = 130, so the
        // body runs.
        if ((dirty & 147) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is substituted only on the running path.
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-772855357, dirty, -1, "com.example.app.ui.user.profile.tabs.ProfileRoseMarkStrip (RoseMarkRow.kt:47)");
            }
            // With no marks no node is emitted, but the group is still closed and a restart lambda
            // registered before returning, as on the normal path, so the strip can recompose when
            // the list later changes.
            if (marks.isEmpty()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = group.endRestartGroup();
                if (scope != null) {
                    Modifier restartModifier = actualModifier;
                    scope.updateScope((restartComposer, restartFlags) -> restartEmptyProfileRoseMarkStrip(marks, onClick, restartModifier, changed, defaults, (Composer) restartComposer, (Integer) restartFlags));
                    return;
                }
                return;
            }
            // The title string also serves as the accessibility description of the strip.
            final String description = StringResources_androidKt.stringResource(ResourceIds2.roseMarkTitle, group, 0);
            // The caller's modifier comes first, then the clip to rounded corners of 4, then the
            // click handler that calls onClick.
            Modifier clickableModifier = ComposeJ.clickable(ClipKt.clip(actualModifier, ComposeJ.roundedCorners(4)), true, null, null, onClick);
            group.startReplaceGroup(-862936638);
            boolean descriptionChanged = group.changed(description);
            Object remembered = group.rememberedValue();
            // The semantics lambda is rebuilt only when the description string changes or nothing
            // is cached yet; otherwise the cached instance is reused.
            if (descriptionChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1) receiver -> describeRoseMarkStrip(description, (SemanticsPropertyReceiver) receiver);
                group.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            group.endReplaceGroup();
            // mergeDescendants is false, so the node carries only the content description set in
            // describeRoseMarkStrip.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(clickableModifier, false, semanticsBlock);
            // Icons sit 2 apart and are centred vertically; 54 marks both arguments as static.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeJ.spacedBy(2), Alignment.Companion.getCenterVertically(), group, 54);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(group, semanticsModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            // Nodes can only be emitted through an applier; invalidApplier reports the error when
            // none is present.
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            // On first composition a new node is created; on later passes the existing node is
            // reused, and the calls below write the measure policy, locals, key hash and modifier
            // into it.
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            Composer updater = group;
            ComposeJ.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, keyHash, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(updater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materialized, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The loop sits in its own replace group because the number of icons it emits varies
            // with the list.
            group.startReplaceGroup(885736209);
            Iterator it = marks.iterator();
            while (it.hasNext()) {
                // Each icon is an 18-unit square; 48 marks the modifier argument static and leaves
                // the mark's slot for roseMarkIcon to compare.
                roseMarkIcon((RoseMarkUi) it.next(), ComposeJ.size(Modifier.Companion, 18), group, 48, 0);
            }
            group.endReplaceGroup();
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The lambda captures the modifier after defaulting and reruns this function when state it
        // read changes.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            scope.updateScope((restartComposer, restartFlags) -> restartProfileRoseMarkStrip(marks, onClick, restartModifier, changed, defaults, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    /**
     * Rerun for the empty-list return: passes changed with bit 0 set through updateChangedFlags,
     * so the body is forced to run.
     */
    private static final Unit restartEmptyProfileRoseMarkStrip(List list, Function0 voidCallback, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        profileRoseMarkStrip(list, voidCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Sets the given title as the node's content description.
     */
    private static final Unit describeRoseMarkStrip(String title, SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, title);
        return Unit.INSTANCE;
    }

    /**
     * Rerun for the normal path; bit 0 in changed forces the body so the strip is rebuilt with the
     * current arguments.
     */
    private static final Unit restartProfileRoseMarkStrip(List list, Function0 voidCallback, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        profileRoseMarkStrip(list, voidCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Column for one mark: the icon takes the height left over, then a 2-unit gap and a small
     * label, all centred horizontally.
     */
    private static final void roseMarkCell(RoseMarkUi mark, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(-989020098);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The mark is compared with changed, which uses equals rather than identity.
            dirty = (group.changed(mark) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.changed(modifier) ? 32 : 16;
        }
        // 19 keeps bit 0 and the low bits of both slots; 18 means mark and modifier are both
        // unchanged and no rerun is forced.
        if ((dirty & 19) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-989020098, dirty, -1, "com.example.app.ui.user.profile.tabs.RoseMarkCell (RoseMarkRow.kt:112)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, group, 48);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(group, actualModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            Composer updater = group;
            ComposeJ.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, keyHash, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(updater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materialized, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // weight 1 with fill true gives the icon the column height left after the spacer and
            // label; (dirty & 14) forwards what this call already knows about mark, so the icon
            // need not compare it again.
            roseMarkIcon(mark, columnScopeInstance.weight(SizeKt.fillMaxWidth(companion, 1f), 1.0f, true), group, (dirty & 14) | 48, 0);
            SpacerKt.Spacer(ComposeJ.height(companion, 2), group, 6);
            // The label is drawn at 10 sp in the palette's swatchS colour; the trailing integers
            // are the change and default masks for the text call.
            ComposeJ.text(mark.getLabel(), null, ColorPalette.getSwatchS(), null, TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, group, 24960, 24576, 245738);
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            scope.updateScope((restartComposer, restartFlags) -> restartRoseMarkCell(mark, restartModifier, changed, defaults, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    private static final Unit restartRoseMarkCell(RoseMarkUi roseMarkUi, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        roseMarkCell(roseMarkUi, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Stacks full-size pictures in a Box aligned top-start; the caller's modifier decides the
     * icon's size.
     */
    public static final void roseMarkIcon(RoseMarkUi mark, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(mark, "mark");
        Composer group = composer.startRestartGroup(-349889273);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.changed(mark) ? 4 : 2) | changed;
        }
        int modifierDefault = 2 & defaults;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.changed(modifier) ? 32 : 16;
        }
        // 18 means both mark and modifier unchanged with no forced rerun, which lets the whole
        // stack be skipped.
        if ((dirty & 19) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-349889273, dirty, -1, "com.example.app.ui.user.profile.tabs.RoseMarkIcon (RoseMarkRow.kt:132)");
            }
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(group, actualModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            Composer updater = group;
            ComposeJ.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, keyHash, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(updater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materialized, nodeFactory.getSetModifier());
            BoxScopeInstance boxComposable = BoxScopeInstance.INSTANCE;
            // A received mark shows its colour's label picture, and any other mark shows its
            // colour's background picture.
            Painter basePainter = PainterResources_androidKt.painterResource(mark.hasReceived() ? mark.getColor().getLabelRes() : mark.getColor().getBgRes(), group, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier baseModifier = SizeKt.fillMaxSize(companion, 1f);
            int painterStable = Painter.$stable;
            // 432 marks the content description and modifier slots static, and defaults 120 leaves
            // the last four image parameters at their defaults.
            ImageKt.Image(basePainter, null, baseModifier, null, null, 0.0f, null, group, painterStable | 432, 120);
            // The frame is emitted after the base, so it is drawn over it.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.roseMarkFrame, group, 0), null, SizeKt.fillMaxSize(companion, 1f), null, null, 0.0f, null, group, painterStable | 432, 120);
            // progress is copied into a final local so the remembered draw lambda captures a fixed
            // value.
            final float progress = mark.getProgress();
            group.startReplaceGroup(1166623828);
            // No fill image is emitted at zero or negative progress; the surrounding replace group
            // keeps the group layout consistent whether the image is present or not.
            if (progress > 0.0f) {
                // The fill uses the colour's border picture, clipped in clipToProgress to a bottom
                // band.
                Painter fillPainter = PainterResources_androidKt.painterResource(mark.getColor().getBorderRes(), group, 0);
                Modifier fillModifier = SizeKt.fillMaxSize(companion, 1f);
                group.startReplaceGroup(1166631709);
                boolean progressChanged = group.changed(progress);
                Object remembered = group.rememberedValue();
                // The draw lambda is rebuilt only when progress changes, so an icon with unchanged
                // progress keeps the same drawWithContent block.
                if (progressChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) scope -> clipToProgress(progress, (ContentDrawScope) scope);
                    group.updateRememberedValue(remembered);
                }
                Function1 drawBlock = (Function1) remembered;
                group.endReplaceGroup();
                // Only the content description slot is marked static (48); the modifier slot is
                // left for Image to compare because a new chain is built on every run.
                ImageKt.Image(fillPainter, null, DrawModifierKt.drawWithContent(fillModifier, drawBlock), null, null, 0.0f, null, group, painterStable | 48, 120);
            }
            group.endReplaceGroup();
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            scope.updateScope((restartComposer, restartFlags) -> restartRoseMarkIcon(mark, restartModifier, changed, defaults, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    // Draws the content clipped to its bottom part, sized by the progress fraction.
    private static final Unit clipToProgress(float progress, ContentDrawScope drawWithContent) {
        // The packed size stores width in the high 32 bits and height in the low 32 bits, each as
        // raw float bits.
        Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
        // top is where the visible band begins. With height 18 and progress 0.25, top = 18 × 0.75
        // = 13.5, so only the band from 13.5 to 18, the bottom quarter, is drawn; progress 1 gives
        // top 0 and shows the whole picture.
        float top = Float.intBitsToFloat((int) (ComposeJ.packedSize(drawWithContent) & 4294967295L)) * (1.0f - progress);
        float width = Float.intBitsToFloat((int) (ComposeJ.packedSize(drawWithContent) >> 32));
        float height = Float.intBitsToFloat((int) (ComposeJ.packedSize(drawWithContent) & 4294967295L));
        // Intersect narrows the clip already in force instead of replacing it.
        int clipOp = ComposeJ.clipOpIntersect();
        DrawContext drawContext = drawWithContent.getDrawContext();
        // The draw context's size is saved here and put back in the finally block.
        long previousSize = ComposeJ.packedSize(drawContext);
        // save and restore bracket the clip so it does not carry over into later drawing; the
        // finally block restores the canvas and size even if drawContent throws.
        drawContext.getCanvas().save();
        try {
            ComposeJ.clipRect(drawContext.getTransform(), 0.0f, top, width, height, clipOp);
            drawWithContent.drawContent();
            return Unit.INSTANCE;
        } finally {
            drawContext.getCanvas().restore();
            ComposeJ.setPackedSize(drawContext, previousSize);
        }
    }

    private static final Unit restartRoseMarkIcon(RoseMarkUi roseMarkUi, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        roseMarkIcon(roseMarkUi, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows the title, the full row of cells and a hint inside a platform dialog; onDismiss is
     * passed to the dialog as its dismiss request.
     */
    public static final void roseMarkInfoDialog(final List marks, Function0 onDismiss, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(marks, "marks");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer group = composer.startRestartGroup(1888587555);
        // No parameter here has a default, so only the caller's change bits and the composer's
        // comparisons fill dirty.
        if ((changed & 6) == 0) {
            dirty = (group.changedInstance(marks) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changedInstance(onDismiss) ? 32 : 16;
        }
        // 19 tests bit 0 and the low bits of the marks and onDismiss slots; 18 means both are
        // unchanged.
        if ((dirty & 19) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1888587555, dirty, -1, "com.example.app.ui.user.profile.tabs.RoseMarkInfoDialog (RoseMarkRow.kt:64)");
            }
            // The content is wrapped once per call site under key 2113473004 and passed to Dialog
            // as a single lambda. In the trailing arguments, (dirty >> 3) & 14 moves onDismiss's
            // change bits from slot 1 into Dialog's slot 0, 384 marks the content slot static, and
            // defaults 2 leaves Dialog's second parameter at its default.
            AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2113473004, true, new Function2() {
                public final void content(Composer dialogComposer, int flags) {
                    // Mask 3 covers the force bit and the low bit of the only slot; 2 means
                    // unchanged and not forced, so the panel is skipped.
                    if ((flags & 3) == 2 && dialogComposer.getSkipping()) {
                        dialogComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2113473004, flags, -1, "com.example.app.ui.user.profile.tabs.RoseMarkInfoDialog.<anonymous> (RoseMarkRow.kt:66)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier widthModifier = ComposeJ.width(companion, 332);
                    // Width 332, clipped to rounded corners of 16 and filled with a fixed colour
                    // before the padding of 16 and 20 is applied, so the colour also covers the
                    // padded area.
                    Modifier panelModifier = ComposeJ.padding(ComposeJ.background(ClipKt.clip(widthModifier, ComposeJ.roundedCorners(16)), ColorKt.Color(4280031787L), RectangleShapeKt.getRectangleShape()), 16, 20);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    List list = marks;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, dialogComposer, 48);
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(dialogComposer, 0));
                    CompositionLocalMap localMap = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(dialogComposer, panelModifier);
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                    Function0 constructor = nodeFactory.getConstructor();
                    if (dialogComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(constructor);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer updater = dialogComposer;
                    ComposeJ.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                    ComposeJ.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                    ComposeJ.set(updater, keyHash, nodeFactory.getSetCompositeKeyHash());
                    ComposeJ.init(updater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(updater, materialized, nodeFactory.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // The title is bold, 18 sp and white, and uses the same string as the strip's
                    // description.
                    ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.roseMarkTitle, dialogComposer, 0), null, ComposeJ.colorWhite(), null, TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, dialogComposer, 1597824, 0, 262058);
                    SpacerKt.Spacer(ComposeJ.height(companion, 16), dialogComposer, 6);
                    // Reuses the row with a cell height of 52 instead of its default 64; defaults
                    // 2 makes roseMarkRow replace the null modifier with Modifier.Companion, and
                    // 384 marks the height as static.
                    RoseMarkRow.roseMarkRow(list, null, 52, dialogComposer, 384, 2);
                    SpacerKt.Spacer(ComposeJ.height(companion, 14), dialogComposer, 6);
                    int hintRes = ResourceIds2.roseMarkLightUpHint;
                    RoseMarkUi firstMark = (RoseMarkUi) CollectionsKt.firstOrNull(list);
                    // The hint is formatted with the first mark's light-up number and falls back
                    // to 999 when the list is empty; it is drawn centred at 13 sp.
                    ComposeJ.text(StringResources_androidKt.stringResource(hintRes, new Object[]{firstMark != null ? firstMark.getLightUpNum() : 999}, dialogComposer, 0), null, ColorPalette.getSwatchS(), null, TextUnitKt.getSp(13), null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, dialogComposer, 24960, 0, 261098);
                    dialogComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, group, 54), group, (dirty >> 3) & 14 | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> restartRoseMarkInfoDialog(marks, onDismiss, changed, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    /**
     * Reruns the dialog with bit 0 set in changed so its body is not skipped.
     */
    private static final Unit restartRoseMarkInfoDialog(List list, Function0 voidCallback, int changed, Composer composer, int flags) {
        roseMarkInfoDialog(list, voidCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays the marks out as a full-width row of cells, each capped at itemHeight, which is 64 when
     * defaulted.
     */
    public static final void roseMarkRow(List marks, Modifier modifier, float itemHeight, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(marks, "marks");
        Composer group = composer.startRestartGroup(587350634);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.changedInstance(marks) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.changed(modifier) ? 32 : 16;
        }
        // itemHeight occupies the third slot, with bits 7 to 9 of dirty.
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= group.changed(itemHeight) ? 256 : 128;
        }
        // Example: marks 2, modifier 16 and height 128 give 146, so the row is skipped; a new
        // height gives 256 in place of 128, and (2|16|256) & 147 = 18, so the row runs.
        if ((dirty & 147) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (heightDefault != 0) {
                // The default height is substituted only on the running path.
                itemHeight = 64;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(587350634, dirty, -1, "com.example.app.ui.user.profile.tabs.RoseMarkRow (RoseMarkRow.kt:95)");
            }
            Modifier rowModifier = SizeKt.fillMaxWidth(actualModifier, 1f);
            Arrangement arrangement = Arrangement.INSTANCE;
            float spacing = 6;
            Alignment.Companion alignment = Alignment.Companion;
            // Cells sit 6 apart and are centred horizontally when they do not span the width, and
            // they are aligned to the top; 6 marks the first argument static.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeJ.spacedBy(spacing, alignment.getCenterHorizontally()), alignment.getTop(), group, 6);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(group, rowModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            Composer updater = group;
            ComposeJ.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, keyHash, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(updater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materialized, nodeFactory.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            group.startReplaceGroup(-229212022);
            Iterator it = marks.iterator();
            while (it.hasNext()) {
                // weight 1 with fill false caps each cell at an equal share of the width: a width
                // of 300 with 4 marks gives (300 − 3 × 6) / 4 = 70.5 each. heightIn caps the
                // height at itemHeight, with NaN as the minimum, and changed 0 leaves both
                // comparisons to roseMarkCell.
                roseMarkCell((RoseMarkUi) it.next(), ComposeJ.heightIn(rowScope.weight(Modifier.Companion, 1.0f, false), Float.NaN, itemHeight), group, 0, 0);
            }
            group.endReplaceGroup();
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            // The captured height is the value after defaulting; the defaults bits are still
            // passed, so a rerun applies the default again.
            float restartHeight = itemHeight;
            scope.updateScope((restartComposer, restartFlags) -> restartRoseMarkRow(marks, restartModifier, restartHeight, changed, defaults, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    /**
     * Reruns the row with bit 0 set in changed, keeping the original defaults mask.
     */
    private static final Unit restartRoseMarkRow(List list, Modifier modifier, float itemHeight, int changed, int defaults, Composer composer, int flags) {
        roseMarkRow(list, modifier, itemHeight, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
