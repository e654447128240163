package app.profile.tabs;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function2;
import functions.ValueCallback;
import functions.VoidCallback;

import kotlin.jvm.internal.Intrinsics;

import draw.ClipModifiers;
import draw.DrawModifiers;

import androidx.compose.foundation.layout.Arrangement;
import layout.BoxComposable;
import layout.BoxMeasurePolicies;
import layout.ColumnMeasurePolicies;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.PaddingModifiers;
import layout.RowMeasurePolicies;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.SizeModifiers;
import layout.SpacerComposable;
import layout.WeightModifiers;

import graphics.ClipOps;
import graphics.ColorFactory;
import graphics.ColorFunctions;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.layout.MeasurePolicy;

import material.TextComposable;

import res.PainterResources;
import res.StringResources;

import semantics.SemanticsModifiers;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import semantics.SemanticsSetters;

import runtime.ChangedFlagsHelper;
import runtime.ComposeRuntime;
import runtime.ComposeTracing;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import collections.CollectionUtils2;

import composable.ComposableLambdaFactory;

import font.FontWeights;

import style.TextAligns;

import app.colors.ColorPalette;

import app.ui.profile.RoseMarkUi;

import shape.CornerShapes;

import node.ComposeNodeFactory;

import painter.IconPainter;

import unit.DpConverter;
import unit.SpValue;

import foundation.Backgrounds;
import foundation.BoxImageLayout;
import foundation.ClickableModifiers;

import androidx.compose.ui.Alignment;
import ui.ComposedModifierHelper;
import androidx.compose.ui.Modifier;

/**
 * Composables for the rose mark strip, the row of labelled marks and the info dialog. Each
 * function packs per-parameter change state into "changed" and "defaults" bit fields and registers
 * itself for restart on every exit.
 */
public abstract class RoseMarkRow {
    // Clickable strip of rose mark icons; emits nothing when there are no marks.
    public static final void profileRoseMarkStrip(List marks, VoidCallback onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        // Each parameter owns three bits of "dirty": marks 6, onClick 48, modifier 384. 4/32/256
        // mean changed and 2/16/128 mean unchanged.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(marks, "marks");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer group = composer.startRestartGroup(-772855357);
        // A defaulted parameter is marked settled without comparing it, because its value is
        // fixed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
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
        // 147 = 1 + 2 + 16 + 128, and 146 is the same without bit 1. The strip skips only when all
        // three parameters are unchanged and no forced pass was requested.
        if ((dirty & 147) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default is substituted only on an executed pass. A skipped pass keeps the
                // passed modifier, and the restart lambda still carries the default bit.
                actualModifier = Modifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-772855357, dirty, -1, "com.example.app.ui.user.profile.tabs.ProfileRoseMarkStrip (RoseMarkRow.kt:47)");
            }
            if (marks.isEmpty()) {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd();
                }
                // Even with an empty list, the restart group must be closed and the restart lambda
                // registered before returning. Otherwise the group nesting is unbalanced and the
                // strip cannot recompose when marks arrive.
                ScopeUpdateScope scope = group.endRestartGroup();
                if (scope != null) {
                    Modifier restartModifier = actualModifier;
                    scope.updateScope((restartComposer, restartFlags) -> restartEmptyProfileRoseMarkStrip(marks, onClick, restartModifier, changed, defaults, (Composer) restartComposer, (Integer) restartFlags));
                    return;
                }
                return;
            }
            final String description = StringResources.stringResource(ResourceIds2.roseMarkTitle, group, 0);
            // The 4dp rounded clip comes before clickable, so the click indication stays inside
            // the rounded corners.
            Modifier clickableModifier = ClickableModifiers.clickable(ClipModifiers.clip(actualModifier, CornerShapes.rounded(DpConverter.toDp(4))), false, null, null, null, onClick, 15, null);
            group.startReplaceGroup(-862936638);
            boolean descriptionChanged = group.changed(description);
            Object remembered = group.rememberedValue();
            // The semantics lambda is rebuilt only when the localized title changes, so the
            // modifier compares equal across passes.
            if (descriptionChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (ValueCallback) receiver -> describeRoseMarkStrip(description, (SemanticsPropertyReceiver) receiver);
                group.updateRememberedValue(remembered);
            }
            ValueCallback semanticsBlock = (ValueCallback) remembered;
            group.endReplaceGroup();
            Modifier semanticsModifier = SemanticsModifiers.semantics(clickableModifier, false, semanticsBlock, 1, null);
            // Icons are spaced 2dp apart and vertically centered. Each icon is 18dp, set in the
            // loop below.
            MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(DpConverter.toDp(2)), Alignment.Companion.getCenterVertically(), group, 54);
            int keyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(group, 0));
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierHelper.materializeModifier(group, semanticsModifier);
            ComposeNodeFactory.ComposeNodeCompanion nodeFactory = ComposeNodeFactory.Companion;
            VoidCallback constructor = nodeFactory.getConstructor();
            // A node can only be emitted under a non-null applier. This fails fast otherwise.
            if (group.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            group.startReusableNode();
            // New nodes are created only while inserting. During recomposition the existing node
            // is reused and only its changed properties are set.
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            Composer updater = ComposeUpdater.of(group);
            ComposeUpdater.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeUpdater.set(updater, localMap, nodeFactory.getSetCompositionLocals());
            ComposeUpdater.set(updater, keyHash, nodeFactory.getSetCompositeKeyHash());
            ComposeUpdater.init(updater, nodeFactory.getInitBlock());
            ComposeUpdater.set(updater, materialized, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The loop emits a varying number of icons, so it sits in its own replace group to
            // keep the surrounding slots aligned.
            group.startReplaceGroup(885736209);
            Iterator it = marks.iterator();
            while (it.hasNext()) {
                roseMarkIcon((RoseMarkUi) it.next(), SizeModifiers.size(Modifier.Companion, DpConverter.toDp(18)), group, 48, 0);
            }
            group.endReplaceGroup();
            group.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        // Registered with the original changed/defaults, so a restart re-resolves defaults the
        // same way.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            scope.updateScope((restartComposer, restartFlags) -> restartProfileRoseMarkStrip(marks, onClick, restartModifier, changed, defaults, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    private static final Unit restartEmptyProfileRoseMarkStrip(List list, VoidCallback voidCallback, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        // Bit 1 is set so the skip check fails and the restarted pass actually runs.
        profileRoseMarkStrip(list, voidCallback, modifier, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Exposes the localized title as the strip's content description.
     */
    private static final Unit describeRoseMarkStrip(String str, SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsSetters.setContentDescription(semantics, str);
        return Unit.INSTANCE;
    }

    private static final Unit restartProfileRoseMarkStrip(List list, VoidCallback voidCallback, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        profileRoseMarkStrip(list, voidCallback, modifier, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A cell is a column holding the mark icon, a 2dp gap and the mark label, centered
     * horizontally.
     */
    private static final void roseMarkCell(RoseMarkUi mark, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(-989020098);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.changed(mark) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.changed(modifier) ? 32 : 16;
        }
        // 19 = 1 + 2 + 16, so the cell skips only when mark and modifier are both unchanged and no
        // forced pass is set.
        if ((dirty & 19) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-989020098, dirty, -1, "com.example.app.ui.user.profile.tabs.RoseMarkCell (RoseMarkRow.kt:112)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, group, 48);
            int keyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(group, 0));
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierHelper.materializeModifier(group, actualModifier);
            ComposeNodeFactory.ComposeNodeCompanion nodeFactory = ComposeNodeFactory.Companion;
            VoidCallback constructor = nodeFactory.getConstructor();
            if (group.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            Composer updater = ComposeUpdater.of(group);
            ComposeUpdater.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeUpdater.set(updater, localMap, nodeFactory.getSetCompositionLocals());
            ComposeUpdater.set(updater, keyHash, nodeFactory.getSetCompositeKeyHash());
            ComposeUpdater.init(updater, nodeFactory.getInitBlock());
            ComposeUpdater.set(updater, materialized, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The mark's own change bits (dirty & 14) are forwarded, and 48 tells the icon its
            // modifier needs no comparison. Weight 1 gives the icon whatever height the spacer and
            // label leave.
            roseMarkIcon(mark, WeightModifiers.weight(SizeModifiers.fillMaxWidth(companion, 0.0f, 1, null), 1.0f, false, 2, null), group, (dirty & 14) | 48, 0);
            SpacerComposable.spacer(SizeModifiers.height(companion, DpConverter.toDp(2)), group, 6);
            // The label is 10sp in the secondary swatch color.
            TextComposable.text(mark.getLabel(), null, ColorPalette.getSwatchS(), null, SpValue.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, group, 24960, 24576, 245738);
            group.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            scope.updateScope((restartComposer, restartFlags) -> restartRoseMarkCell(mark, restartModifier, changed, defaults, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    private static final Unit restartRoseMarkCell(RoseMarkUi roseMarkUi, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        roseMarkCell(roseMarkUi, modifier, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws a mark as stacked layers: state icon, frame, and an optional bottom-up progress fill.
     * Later layers draw on top, so the call order below is the stacking order.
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
        if ((dirty & 19) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-349889273, dirty, -1, "com.example.app.ui.user.profile.tabs.RoseMarkIcon (RoseMarkRow.kt:132)");
            }
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(group, 0));
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierHelper.materializeModifier(group, actualModifier);
            ComposeNodeFactory.ComposeNodeCompanion nodeFactory = ComposeNodeFactory.Companion;
            VoidCallback constructor = nodeFactory.getConstructor();
            if (group.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            Composer updater = ComposeUpdater.of(group);
            ComposeUpdater.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeUpdater.set(updater, localMap, nodeFactory.getSetCompositionLocals());
            ComposeUpdater.set(updater, keyHash, nodeFactory.getSetCompositeKeyHash());
            ComposeUpdater.init(updater, nodeFactory.getInitBlock());
            ComposeUpdater.set(updater, materialized, nodeFactory.getSetModifier());
            BoxComposable boxComposable = BoxComposable.INSTANCE;
            // A received mark shows its color's received icon; otherwise it shows the unreceived
            // one.
            IconPainter basePainter = PainterResources.painterResource(mark.hasReceived() ? mark.getColor().getReceivedIcon() : mark.getColor().getUnreceivedIcon(), group, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier baseModifier = SizeModifiers.fillMaxSize(companion, 0.0f, 1, null);
            int painterStable = IconPainter.STABLE;
            BoxImageLayout.image(basePainter, null, baseModifier, null, null, 0.0f, null, group, painterStable | 432, 120);
            // The frame is drawn after the base so it overlays it.
            BoxImageLayout.image(PainterResources.painterResource(DrawableRes.roseMarkFrame, group, 0), null, SizeModifiers.fillMaxSize(companion, 0.0f, 1, null), null, null, 0.0f, null, group, painterStable | 432, 120);
            final float progress = mark.getProgress();
            group.startReplaceGroup(1166623828);
            // Progress of zero or below adds no fill layer. The surrounding replace group keeps
            // slot positions stable whether or not the branch runs.
            if (progress > 0.0f) {
                IconPainter fillPainter = PainterResources.painterResource(mark.getColor().getProgressIcon(), group, 0);
                Modifier fillModifier = SizeModifiers.fillMaxSize(companion, 0.0f, 1, null);
                group.startReplaceGroup(1166631709);
                boolean progressChanged = group.changed(progress);
                Object remembered = group.rememberedValue();
                // The clip lambda is rebuilt only when progress changes, so the draw modifier
                // stays equal otherwise.
                if (progressChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = (ValueCallback) scope -> clipToProgress(progress, (ContentDrawScope) scope);
                    group.updateRememberedValue(remembered);
                }
                ValueCallback drawBlock = (ValueCallback) remembered;
                group.endReplaceGroup();
                BoxImageLayout.image(fillPainter, null, DrawModifiers.drawWithContent(fillModifier, drawBlock), null, null, 0.0f, null, group, painterStable | 48, 120);
            }
            group.endReplaceGroup();
            group.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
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
        Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
        // Size is a packed long: width in the high 32 bits, height in the low 32. The clip starts
        // at height × (1 − progress). For example, height 18 and progress 0.25 give top 13.5, so
        // the lower 4.5 is drawn. Progress above 1 makes top negative and shows everything.
        float top = Float.intBitsToFloat((int) (drawWithContent.getSize_NH_jbRc() & 4294967295L)) * (1.0f - progress);
        float width = Float.intBitsToFloat((int) (drawWithContent.getSize_NH_jbRc() >> 32));
        float height = Float.intBitsToFloat((int) (drawWithContent.getSize_NH_jbRc() & 4294967295L));
        int clipOp = ClipOps.Companion.getIntersect();
        DrawContext drawContext = drawWithContent.getDrawContext();
        long previousSize = drawContext.getSize_NH_jbRc();
        // The save and restore wrap the clip, so it cannot leak into later drawing even if
        // drawContent throws.
        drawContext.getCanvas().save();
        try {
            drawContext.getTransform().clipRect(0.0f, top, width, height, clipOp);
            drawWithContent.drawContent();
            return Unit.INSTANCE;
        } finally {
            drawContext.getCanvas().restore();
            // The draw context's size is put back as it was before this block.
            drawContext.setSize_uvyYCjk(previousSize);
        }
    }

    private static final Unit restartRoseMarkIcon(RoseMarkUi roseMarkUi, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        roseMarkIcon(roseMarkUi, modifier, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Modal dialog listing all marks with a title and a light-up hint. onDismiss is passed
     * straight to Dialog.
     */
    public static final void roseMarkInfoDialog(final List marks, VoidCallback onDismiss, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(marks, "marks");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer group = composer.startRestartGroup(1888587555);
        if ((changed & 6) == 0) {
            dirty = (group.changedInstance(marks) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1888587555, dirty, -1, "com.example.app.ui.user.profile.tabs.RoseMarkInfoDialog (RoseMarkRow.kt:64)");
            }
            // (dirty >> 3) & 14 moves onDismiss's bits into the first-parameter slot. For example,
            // changed 32 >> 3 gives 4.
            AndroidDialog_androidKt.Dialog(onDismiss, null, ComposableLambdaFactory.composableLambda(2113473004, true, new Function2() {
                public final void content(Composer dialogComposer, int flags) {
                    if ((flags & 3) == 2 && dialogComposer.getSkipping()) {
                        dialogComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(2113473004, flags, -1, "com.example.app.ui.user.profile.tabs.RoseMarkInfoDialog.<anonymous> (RoseMarkRow.kt:66)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier widthModifier = SizeModifiers.width(companion, DpConverter.toDp(332));
                    // The panel is 332dp wide with 16dp rounded corners. The clip is applied
                    // before the background so the fill follows the corners.
                    Modifier panelModifier = PaddingModifiers.padding(Backgrounds.background(ClipModifiers.clip(widthModifier, CornerShapes.rounded(DpConverter.toDp(16))), ColorFactory.fromArgb(4280031787L), null, 2, null), DpConverter.toDp(16), DpConverter.toDp(20));
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    List list = marks;
                    MeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, dialogComposer, 48);
                    int keyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(dialogComposer, 0));
                    CompositionLocalMap localMap = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierHelper.materializeModifier(dialogComposer, panelModifier);
                    ComposeNodeFactory.ComposeNodeCompanion nodeFactory = ComposeNodeFactory.Companion;
                    VoidCallback constructor = nodeFactory.getConstructor();
                    if (dialogComposer.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(constructor);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer updater = ComposeUpdater.of(dialogComposer);
                    ComposeUpdater.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                    ComposeUpdater.set(updater, localMap, nodeFactory.getSetCompositionLocals());
                    ComposeUpdater.set(updater, keyHash, nodeFactory.getSetCompositeKeyHash());
                    ComposeUpdater.init(updater, nodeFactory.getInitBlock());
                    ComposeUpdater.set(updater, materialized, nodeFactory.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    TextComposable.text(StringResources.stringResource(ResourceIds2.roseMarkTitle, dialogComposer, 0), null, ColorFunctions.Companion.getTitleColor(), null, SpValue.sp(18), null, FontWeights.Companion.getTitleWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, dialogComposer, 1597824, 0, 262058);
                    SpacerComposable.spacer(SizeModifiers.height(companion, DpConverter.toDp(16)), dialogComposer, 6);
                    // Cells here are capped at 52dp instead of the row's default. 384 marks the
                    // height as settled, and defaults 2 means the modifier is left at its default.
                    RoseMarkRow.roseMarkRow(list, null, DpConverter.toDp(52), dialogComposer, 384, 2);
                    SpacerComposable.spacer(SizeModifiers.height(companion, DpConverter.toDp(14)), dialogComposer, 6);
                    int hintRes = ResourceIds2.roseMarkLightUpHint;
                    // The hint number comes from the first mark only. An empty list formats 999
                    // instead.
                    RoseMarkUi firstMark = (RoseMarkUi) CollectionUtils2.firstOrNull(list);
                    TextComposable.text(StringResources.formattedStringResource(hintRes, new Object[]{firstMark != null ? firstMark.getLightUpNum() : 999}, dialogComposer, 0), null, ColorPalette.getSwatchS(), null, SpValue.sp(13), null, null, null, 0L, null, TextAligns.box(TextAligns.Companion.getHintAlign()), 0L, 0, false, 0, 0, null, null, dialogComposer, 24960, 0, 261098);
                    dialogComposer.endNode();
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, group, 54), group, (dirty >> 3) & 14 | 384, 2);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> restartRoseMarkInfoDialog(marks, onDismiss, changed, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    private static final Unit restartRoseMarkInfoDialog(List list, VoidCallback voidCallback, int changed, Composer composer, int flags) {
        roseMarkInfoDialog(list, voidCallback, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays marks out as equal-width cells across the full width, 6dp apart and centered
     * horizontally. itemHeight caps each cell's height.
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
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= group.changed(itemHeight) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128: marks, modifier and itemHeight must all be unchanged, with no
        // forced pass.
        if ((dirty & 147) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (heightDefault != 0) {
                // The 64dp default is applied only on an executed pass, after the skip check.
                itemHeight = DpConverter.toDp(64);
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(587350634, dirty, -1, "com.example.app.ui.user.profile.tabs.RoseMarkRow (RoseMarkRow.kt:95)");
            }
            Modifier rowModifier = SizeModifiers.fillMaxWidth(actualModifier, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            float spacing = DpConverter.toDp(6);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement.spacedByAligned(spacing, alignment.getCenterHorizontally()), alignment.getTop(), group, 6);
            int keyHash = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(group, 0));
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierHelper.materializeModifier(group, rowModifier);
            ComposeNodeFactory.ComposeNodeCompanion nodeFactory = ComposeNodeFactory.Companion;
            VoidCallback constructor = nodeFactory.getConstructor();
            if (group.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            Composer updater = ComposeUpdater.of(group);
            ComposeUpdater.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeUpdater.set(updater, localMap, nodeFactory.getSetCompositionLocals());
            ComposeUpdater.set(updater, keyHash, nodeFactory.getSetCompositeKeyHash());
            ComposeUpdater.init(updater, nodeFactory.getInitBlock());
            ComposeUpdater.set(updater, materialized, nodeFactory.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            group.startReplaceGroup(-229212022);
            Iterator it = marks.iterator();
            while (it.hasNext()) {
                // Weight 1 gives every cell the same share of the width. heightIn sets only a
                // maximum of itemHeight. Flags 0 make each cell compare its arguments itself.
                roseMarkCell((RoseMarkUi) it.next(), SizeModifiers.heightIn(rowScope.weight(Modifier.Companion, 1.0f, false), 0.0f, itemHeight, 1, null), group, 0, 0);
            }
            group.endReplaceGroup();
            group.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            // The resolved height is captured. While the default bit is set, a restart replaces it
            // with 64dp again anyway.
            float restartHeight = itemHeight;
            scope.updateScope((restartComposer, restartFlags) -> restartRoseMarkRow(marks, restartModifier, restartHeight, changed, defaults, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    private static final Unit restartRoseMarkRow(List list, Modifier modifier, float itemHeight, int changed, int defaults, Composer composer, int flags) {
        roseMarkRow(list, modifier, itemHeight, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
