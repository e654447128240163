/*
 * Builds two Compose screens for a family's salary. The first is a bottom sheet under a tappable
 * scrim, with a header row and rules icon. Depending on FamilySalaryUiState, its body shows the
 * salary details, a loading spinner or a tappable error message. The second is a full rules page
 * whose content is a lazy list. Details flow familySalarySheet → drawSheetContent → family card,
 * progress row and two salary cards; the rules page flows familySalaryRulesScreen → drawSalaryPage
 * → caller's content lambda. Every draw method builds a dirty bit set from its changed flags,
 * skips its body when nothing changed and registers a lambda that reruns it.
 */
package app.family.compose;
import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;

import app.colors.ColorPalette;

import com.jalvivo.uniya.network.basbean.FamilySalaryBean;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import family.CountFormatter;
import family.FamilyFormatter;
import family.FamilyLevelCalculator;
import family.FamilyLevelProgress;
import family.LevelLabelFormatter;
import family.LevelResources;
import family.SalaryClaimState;

import app.family2.FamilySalaryUiState;

import app.im.CompactCountFormatKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.ComposedModifierKt;

/**
 * 家族工资 Compose 界面：工资底部弹窗 {@link #familySalarySheet} 与工资规则页 {@link #familySalaryRulesScreen}。
 */
public abstract class FamilySalaryScreen {
    /**
     * Fill color behind each rule section card and behind the salary level table; the table's
     * outline and its row separators use tableBorderColor instead.
     */
    private static final long dividerColor = ColorKt.Color(872415231);
    /**
     * Outline color of the salary level table and color of the 1 dp separator box drawn above each
     * level row.
     */
    private static final long tableBorderColor = ColorKt.Color(1090519039);
    /**
     * Text color of header cells in drawSalaryTableRow, where data cells use the palette's primary
     * text color; getTableHighlightColor hands the same value to other code.
     */
    private static final long highlightColor = ColorKt.Color(4292463861L);
    /**
     * Color of each rule section's bold title; the bullet lines under it use the palette's primary
     * text color.
     */
    private static final long ruleTextColor = ColorKt.Color(4294957133L);
    /**
     * Three-stop vertical gradient painted behind the bottom sheet after the sheet is clipped to
     * its rounded top corners, so the gradient follows that rounded edge.
     */
    private static final Brush cardGradientBrush = ComposeJ.verticalGradient(
            CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorKt.Color(4280097324L)), ComposeJ.color(ColorKt.Color(4279308578L)), ComposeJ.color(ColorKt.Color(4279177249L))}));
    /**
     * Two-stop vertical gradient behind each salary card, applied after the card is clipped to 12
     * dp rounded corners.
     */
    private static final Brush salaryCardBrush = ComposeJ.verticalGradient(
            CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorKt.Color(4281283687L)), ComposeJ.color(ColorKt.Color(4280756816L))}));
    /**
     * Used for the settlement date line under the last-week card and for the
     * experience-to-next-level line under the progress track.
     */
    private static final long secondaryTextColor = ColorKt.Color(4285560504L);
    /**
     * Used for the title of each salary card and for the error message shown when there is no
     * salary data and loading has ended.
     */
    private static final long primaryTextColor = ColorKt.Color(4290033894L);
    /**
     * Background of the rounded badge that holds the formatted family level next to the family
     * name.
     */
    private static final long badgeColor = ColorKt.Color(4279740574L);
    /**
     * Color of the member count text, which reads memberCount/maxMembers.
     */
    private static final long memberCountColor = ColorKt.Color(4289917183L);
    /**
     * Color of the formatted weekly contribution amount in the progress row.
     */
    private static final long weekContributionColor = ColorKt.Color(4290938879L);
    /**
     * Fill of the 10 dp progress track, visible wherever the progress fill image does not cover
     * it.
     */
    private static final long progressTrackColor = ColorKt.Color(4279571498L);
    /**
     * 1 dp outline of the progress track, drawn with the same 5 dp rounded shape as the track
     * itself.
     */
    private static final long progressBorderColor = ColorKt.Color(4283059320L);
    /**
     * Background of the pill-shaped detail button to the right of the progress track; the progress
     * fill itself is an image resource and does not use this color.
     */
    private static final long progressBarColor = ColorKt.Color(4282596014L);
    /**
     * 1 dp outline of that detail button, drawn with the button's 13 dp corner shape.
     */
    private static final long progressBarBorderColor = ColorKt.Color(4284178400L);
    /**
     * Color of the amount text in both salary cards, and of the estimate card's status text when
     * the estimate is qualified.
     */
    private static final long claimAmountColor = ColorKt.Color(4294956362L);
    /**
     * Status pill background when the last week's claim state is CLAIM.
     */
    private static final long claimableStatusColor = ColorKt.Color(4294958941L);
    /**
     * Status text color when the last week's claim state is CLAIM; it pairs with
     * claimableStatusColor.
     */
    private static final long pendingStatusColor = ColorKt.Color(4282067456L);
    /**
     * Status pill background when the last week's claim state is CLAIMED.
     */
    private static final long claimedStatusColor = ColorKt.Color(4286608990L);
    /**
     * Status text color for the CLAIMED state.
     */
    private static final long claimedTextColor = ColorKt.Color(4292464558L);
    /**
     * Status pill background for NOT_QUALIFIED, and the estimate card's pill background whether
     * the estimate is qualified or not.
     */
    private static final long notQualifiedColor = ColorKt.Color(4283520386L);
    /**
     * Status text color for NOT_QUALIFIED, and the estimate card's status text color when the
     * estimate is missing or not qualified.
     */
    private static final long notQualifiedTextColor = ColorKt.Color(4290099416L);

    /**
     * No-op stored as onBack when familySalaryRulesScreen is called with defaults bit 4 set; it is
     * kept in a remembered lambda, so the back wrapper in drawSalaryPage sees the same instance on
     * each pass.
     */
    private static final Unit defaultRulesOnBack() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for familySalaryRulesScreen: the runtime calls it with a new composer and it
     * reruns the screen with the captured arguments and defaults. changed | 1 sets bit 0 before
     * updateChangedFlags is applied; the skip test in the screen method compares against a value
     * whose bit 0 is clear.
     */
    private static final Unit recomposeFamilySalaryRulesScreen(int topSpacerDp, List levels, kotlin.jvm.functions.Function0 onBack, int changed,
            int defaults, Composer composer, int force) {
        familySalaryRulesScreen(topSpacerDp, levels, onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the salary bottom sheet: a weighted scrim on top, then a gradient sheet holding a
     * title row and one of three bodies. A non-null uiState.getSalary() wins over isLoading(), so
     * data is drawn even while isLoading() holds; otherwise isLoading() shows a spinner box and
     * anything else shows a tappable error box. onBack fires on a scrim tap, onSelect on the rules
     * icon, onAction on the error box, onOpen on the progress detail button and onClose on the
     * last-week status pill. defaults bits 4 through 0x40 swap these five callbacks for no-ops.
     */
    public static final void familySalarySheet(FamilySalaryUiState uiState, long now, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSelect,
            kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, Composer parentComposer, int changed, int defaults) {
        // dirty starts from the caller's flags and gains a two-bit answer per parameter below;
        // changed itself is left as it is and is what the restart lambda passes back.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        // Opens the restart group that endRestartGroup closes near the end of the method; the skip
        // branch and the full body must both leave the group balanced before that call.
        Composer composer = parentComposer.startRestartGroup(2069792096);
        // A defaulted uiState gets 6 in bits 1-2, slot value 3, so no changedInstance check runs
        // for it and its slot never blocks the skip.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The check writes 4 (slot value 2) when composer.changedInstance returns true and 2 (slot value 1)
            // otherwise. Only slot value 1 allows the skip. A nonzero slot handed in through
            // changed is kept as it is, and no check runs for it.
            dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        }
        // now is compared by value through composer.changed(long); a defaulted now gets 0x30, slot
        // value 3. For example an unchanged now adds 16 (slot value 1) and a new value adds 32
        // (slot value 2).
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(now) ? 32 : 16;
        }
        // backDefault records whether the caller left onBack to its default; back starts as the
        // passed callback, is replaced below when it was defaulted, and is what the restart lambda
        // captures.
        int backDefault = defaults & 4;
        kotlin.jvm.functions.Function0 back = onBack;
        if (backDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        // Same pattern for onSelect in bits 10-12: 2048 (slot 2) for a new instance, 1024 (slot 1)
        // for the same one, 0xc00 (slot 3) when defaulted.
        int selectDefault = defaults & 8;
        kotlin.jvm.functions.Function0 select = onSelect;
        if (selectDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        // onAction uses bits 13-15: 16384 for a new instance, 8192 for the same one, 0x6000 when
        // defaulted.
        int actionDefault = defaults & 0x10;
        kotlin.jvm.functions.Function0 action = onAction;
        if (actionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        // onOpen uses bits 16-18: 131072 for a new instance, 65536 for the same one, 0x30000 when
        // defaulted.
        int openDefault = defaults & 0x20;
        kotlin.jvm.functions.Function0 open = onOpen;
        if (openDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 131072 : 65536;
        }
        // onClose uses bits 19-21 with 1048576, 524288 or 0x180000; it is the last slot covered by
        // the skip mask below.
        int closeDefault = defaults & 0x40;
        kotlin.jvm.functions.Function0 close = onClose;
        if (closeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onClose) ? 1048576 : 524288;
        }
        // Each parameter owns three bits of dirty, starting at bit 1: uiState 1-3, now 4-6, onBack
        // 7-9, onSelect 10-12, onAction 13-15, onOpen 16-18, onClose 19-21. The mask keeps bit 0
        // plus the lowest bit of every slot. Equality with 0x92492 means bit 0 is clear and every
        // slot holds 1 or 3, that is, its check answered false or the parameter was defaulted.
        // Only then, and only if composer.getSkipping() also holds, is the body skipped.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            // skipToGroupEnd keeps everything emitted in the previous pass; on this path the
            // callback locals keep the passed values, and those go into the restart lambda.
            composer.skipToGroupEnd();
        } else {
            // Each defaulted callback is replaced by a no-op lambda. The lambda is stored through
            // composer.updateRememberedValue on the first pass and read back through composer.rememberedValue afterwards, so it is
            // the same object on every pass. The wrappers built from it further down therefore
            // stay valid.
            if (backDefault != 0) {
                // Each default swap sits in its own replace group with its own key, so each
                // callback's remembered no-op has a separate slot.
                composer.startReplaceGroup(-1513991619);
                Object cached = composer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (kotlin.jvm.functions.Function0) () -> defaultOnBack();
                    composer.updateRememberedValue(cached);
                }
                back = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
            }
            if (selectDefault != 0) {
                composer.startReplaceGroup(-1513990499);
                Object cached = composer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (kotlin.jvm.functions.Function0) () -> defaultOnSelect();
                    composer.updateRememberedValue(cached);
                }
                select = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
            }
            if (actionDefault != 0) {
                composer.startReplaceGroup(-1513989539);
                Object cached = composer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (kotlin.jvm.functions.Function0) () -> defaultOnAction();
                    composer.updateRememberedValue(cached);
                }
                action = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
            }
            if (openDefault != 0) {
                composer.startReplaceGroup(-1513988451);
                Object cached = composer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (kotlin.jvm.functions.Function0) () -> defaultOnOpen();
                    composer.updateRememberedValue(cached);
                }
                open = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
            }
            if (closeDefault != 0) {
                composer.startReplaceGroup(-1513987331);
                Object cached = composer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (kotlin.jvm.functions.Function0) () -> defaultOnClose();
                    composer.updateRememberedValue(cached);
                }
                close = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
            }
            // Trace events are reported only while a trace is running; the traceEventEnd at the
            // end of the body closes this event.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2069792096, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.FamilySalarySheet (FamilySalaryScreen.kt:78)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The root column fills the whole screen, which gives the weighted scrim all the
            // height the sheet does not use.
            androidx.compose.ui.Modifier rootModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical topArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Every layout node in this method opens the same way: measure policy, composite key
            // hash, current locals and materialized modifier are computed first, then the node is
            // opened, then those four values are pushed into it.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), composer, 0);
            // The composite key hash is a long; Long.hashCode folds it into the int that the
            // node's key hash setter takes.
            int rootKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rootFactory = node.getConstructor();
            // A missing applier means this composer cannot emit nodes; invalidApplier reports that
            // before any node is opened.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition at this position a node is created from the constructor
            // factory; on later passes the node already in place is reused.
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            Composer rootUpdater = composer;
            // Measure policy, composition locals, key hash and modifier are written through the
            // node's setter functions, and ComposeJ.init registers the deactivated-node assertion;
            // the last endNode of the method closes this root node.
            ComposeJ.set(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rootUpdater, rootLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rootUpdater, rootKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rootUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rootUpdater, rootMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // weight(1f, fill = true) inside the column gives the scrim box all height left once
            // the sheet is measured, which pushes the sheet down to the bottom edge.
            androidx.compose.ui.Modifier scrimModifier = columnScope.weight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F, true);
            // The scrim's interaction source is created on the first pass and read back from the
            // slot table afterwards, so its press state survives recomposition.
            composer.startReplaceGroup(-1675731327);
            Object cachedScrimSource = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cachedScrimSource == composerCompanion.getEmpty()) {
                cachedScrimSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(cachedScrimSource);
            }
            MutableInteractionSource scrimInteraction = (MutableInteractionSource) cachedScrimSource;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1675729431);
            // backChanged is true only when onBack's slot holds 2, meaning changedInstance saw a
            // new callback this pass. For example a defaulted onBack gives 0x180 & 0x380 = 0x180,
            // not 256, so the stored wrapper is reused.
            boolean backChanged = (dirty & 0x380) == 256;
            Object cachedBack = composer.rememberedValue();
            if (backChanged || cachedBack == composerCompanion.getEmpty()) {
                // The wrapper closes over the effective callback, which may be the remembered
                // no-op from above.
                kotlin.jvm.functions.Function0 backTarget = back;
                cachedBack = (kotlin.jvm.functions.Function0) () -> invokeSheetDismiss(backTarget);
                composer.updateRememberedValue(cachedBack);
            }
            kotlin.jvm.functions.Function0 scrimClick = (kotlin.jvm.functions.Function0) cachedBack;
            composer.endReplaceGroup();
            // 点击弹窗上方的遮罩区域关闭弹窗
            androidx.compose.foundation.layout.BoxKt.Box(ComposeJ.clickable(scrimModifier, scrimInteraction, null, true, null, null, scrimClick), composer, 0);
            androidx.compose.ui.Modifier sheetFill = SizeKt.fillMaxWidth(modifier, 1.0F);
            // 24 dp serves both as the radius of the two top corners and as the bottom padding
            // added after the status bar padding.
            float sheetCorner = 24;
            // The sheet is clipped before its background is drawn, so the gradient follows the
            // rounded top corners while the bottom corners keep radius 0.
            androidx.compose.ui.Modifier sheetBackground = androidx.compose.foundation.BackgroundKt.background(ClipKt.clip(sheetFill, ComposeJ.roundedCorners(sheetCorner, sheetCorner, 0.0F, 0.0F)),
                    cardGradientBrush, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            // A second interaction source, separate from the scrim's, belongs to the sheet's own
            // clickable.
            composer.startReplaceGroup(-1675718303);
            Object cachedSheetSource = composer.rememberedValue();
            if (cachedSheetSource == composerCompanion.getEmpty()) {
                cachedSheetSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(cachedSheetSource);
            }
            MutableInteractionSource sheetInteraction = (MutableInteractionSource) cachedSheetSource;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1675716420);
            // The sheet's no-op click wrapper has no key, so it is built on the first pass and
            // reused on every later one.
            Object cachedSheetClick = composer.rememberedValue();
            if (cachedSheetClick == composerCompanion.getEmpty()) {
                cachedSheetClick = (kotlin.jvm.functions.Function0) () -> ignoreSheetClick();
                composer.updateRememberedValue(cachedSheetClick);
            }
            kotlin.jvm.functions.Function0 sheetClick = (kotlin.jvm.functions.Function0) cachedSheetClick;
            composer.endReplaceGroup();
            // 弹窗本体消费点击，避免穿透到遮罩
            androidx.compose.ui.Modifier sheetModifier = ComposeJ.padding(WindowInsetsPadding_androidKt.statusBarsPadding(ComposeJ.clickable(sheetBackground, sheetInteraction, null, true, null, null, sheetClick)), 0.0F, 0.0F, 0.0F, sheetCorner);
            // The sheet column stacks the title row and then exactly one of the data, loading or
            // error bodies.
            MeasurePolicy sheetPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int sheetKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap sheetLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier sheetMaterialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
            kotlin.jvm.functions.Function0 sheetFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sheetFactory);
            } else {
                composer.useNode();
            }
            Composer sheetUpdater = composer;
            ComposeJ.set(sheetUpdater, sheetPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(sheetUpdater, sheetLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(sheetUpdater, sheetKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(sheetUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(sheetUpdater, sheetMaterialized, node.getSetModifier());
            // The title row is centered horizontally in the sheet with 18 dp above it and 14 dp
            // below it.
            androidx.compose.ui.Modifier headerModifier = ComposeJ.padding(columnScope.align(modifier, alignment.getCenterHorizontally()), 0.0F, 18, 0.0F, 14);
            androidx.compose.ui.Alignment.Vertical headerAlign = alignment.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), headerAlign, composer, 48);
            int headerKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            kotlin.jvm.functions.Function0 headerFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = composer;
            ComposeJ.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(headerUpdater, headerLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(headerUpdater, headerKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(headerUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(headerUpdater, headerMaterialized, node.getSetModifier());
            // The title is an 18 sp bold string resource in the palette's primary text color.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.salarySheetTitle, composer, 0);
            long titleSize = TextUnitKt.getSp(18);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            ComposeJ.text(title, null, ColorPalette.getTextPrimary(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // 6 dp gap between the title and the 22 dp rules icon.
            SpacerKt.Spacer(ComposeJ.width(modifier, 6), composer, 6);
            androidx.compose.ui.graphics.painter.Painter rulesIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.rulesIcon, composer, 0);
            // The rules title string doubles as the icon's content description.
            String rulesDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.salaryRulesTitle, composer, 0);
            androidx.compose.ui.Modifier rulesIconModifier = ComposeJ.size(modifier, 22);
            composer.startReplaceGroup(-1162821846);
            // selectChanged mirrors backChanged for onSelect: (dirty & 0x1c00) equals 2048 only
            // when the onSelect slot holds 2.
            boolean selectChanged = (dirty & 0x1c00) == 2048;
            Object cachedSelect = composer.rememberedValue();
            if (selectChanged || cachedSelect == composerCompanion.getEmpty()) {
                kotlin.jvm.functions.Function0 selectTarget = select;
                cachedSelect = (kotlin.jvm.functions.Function0) () -> invokeSheetRules(selectTarget);
                composer.updateRememberedValue(cachedSelect);
            }
            kotlin.jvm.functions.Function0 rulesClick = (kotlin.jvm.functions.Function0) cachedSelect;
            composer.endReplaceGroup();
            // The icon itself is the click target; a tap runs onSelect through the remembered
            // wrapper.
            ImageKt.Image(rulesIcon, rulesDescription, ComposeJ.clickable(rulesIconModifier, true, null, null, rulesClick), null,
                    null, 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable, 120);
            // Closes the title row; the body below is emitted into the sheet column.
            composer.endNode();
            // The salary bean is read once; isLoading() is consulted only when getSalary() returns
            // null, and the error branch only when it returns false.
            FamilySalaryBean data = uiState.getSalary();
            if (data != null) {
                // Each of the three bodies sits in its own replace group with its own key, so
                // switching between data, loading and error replaces the previous body's slots.
                composer.startReplaceGroup(1571929486);
                boolean claiming = uiState.isClaiming();
                // Only slots that line up are handed to drawSheetContent: dirty & 0x70 passes
                // now's slot (bits 4-6) as is; after the shift by 6, onOpen's slot (bits 16-18)
                // lands in bits 10-12 and onClose's (bits 19-21) in bits 13-15. For example an
                // unchanged onOpen sets bit 16 (65536); 65536 >> 6 = 1024, slot value 1 for
                // onProgress. The data and claiming slots stay 0, so drawSheetContent checks them
                // itself.
                int shifted = dirty >> 6;
                drawSheetContent(data, now, claiming, open, close, composer, dirty & 0x70 | shifted & 0x1c00 | shifted & 0xe000);
                composer.endReplaceGroup();
            } else if (uiState.isLoading()) {
                composer.startReplaceGroup(1571938614);
                // The loading body is a full-width box 320 dp tall with the spinner at its center.
                androidx.compose.ui.Modifier loadingModifier = ComposeJ.height(SizeKt.fillMaxWidth(modifier, 1.0F), 320);
                MeasurePolicy loadingPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                int loadingKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap loadingLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                kotlin.jvm.functions.Function0 loadingFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(loadingFactory);
                } else {
                    composer.useNode();
                }
                Composer loadingUpdater = composer;
                ComposeJ.set(loadingUpdater, loadingPolicy, node.getSetMeasurePolicy());
                ComposeJ.set(loadingUpdater, loadingLocalMap, node.getSetResolvedCompositionLocals());
                ComposeJ.set(loadingUpdater, loadingKeyHash, node.getSetCompositeKeyHash());
                ComposeJ.init(loadingUpdater, node.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(loadingUpdater, loadingMaterialized, node.getSetModifier());
                long spinnerColor = ColorPalette.getTextPrimary();
                // 28 dp spinner in the palette's primary text color.
                ComposeJ.circularProgress(ComposeJ.size(modifier, 28), spinnerColor, 4.0F, composer, 54);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1571949935);
                // The error body has the same 320 dp height as the loading box, and the whole box
                // is the retry target.
                androidx.compose.ui.Modifier errorModifier = ComposeJ.height(SizeKt.fillMaxWidth(modifier, 1.0F), 320);
                composer.startReplaceGroup(1571954374);
                // actionChanged is true when onAction's slot holds 2, that is (dirty & 0xe000) ==
                // 16384; the retry wrapper is then rebuilt around the new callback.
                boolean actionChanged = (dirty & 0xe000) == 16384;
                Object cachedAction = composer.rememberedValue();
                if (actionChanged || cachedAction == composerCompanion.getEmpty()) {
                    kotlin.jvm.functions.Function0 actionTarget = action;
                    cachedAction = (kotlin.jvm.functions.Function0) () -> invokeSheetRetry(actionTarget);
                    composer.updateRememberedValue(cachedAction);
                }
                kotlin.jvm.functions.Function0 retryClick = (kotlin.jvm.functions.Function0) cachedAction;
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier errorClickable = ComposeJ.clickable(errorModifier, true, null, null, retryClick);
                MeasurePolicy errorPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                int errorKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap errorLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composer, errorClickable);
                kotlin.jvm.functions.Function0 errorFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(errorFactory);
                } else {
                    composer.useNode();
                }
                Composer errorUpdater = composer;
                ComposeJ.set(errorUpdater, errorPolicy, node.getSetMeasurePolicy());
                ComposeJ.set(errorUpdater, errorLocalMap, node.getSetResolvedCompositionLocals());
                ComposeJ.set(errorUpdater, errorKeyHash, node.getSetCompositeKeyHash());
                ComposeJ.init(errorUpdater, node.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(errorUpdater, errorMaterialized, node.getSetModifier());
                String errorMessage = uiState.getErrorMessage();
                // A null message, or one for which StringsKt.isBlank holds, is dropped so that the
                // loadFailedRetry resource text is shown instead.
                if (errorMessage == null || kotlin.text.StringsKt.isBlank(errorMessage)) {
                    errorMessage = null;
                }
                composer.startReplaceGroup(-1162787271);
                // The fallback string resource is looked up only when no usable message exists,
                // and that lookup sits in its own replace group.
                String message = errorMessage == null ? androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.loadFailedRetry, composer, 0) : errorMessage;
                composer.endReplaceGroup();
                long messageSize = TextUnitKt.getSp(14);
                androidx.compose.ui.text.style.TextAlign centerAlign = ComposeJ.textAlignCenter();
                // The message is centered, 14 sp, in primaryTextColor, padded by 32 dp inside the
                // box.
                ComposeJ.text(message, ComposeJ.padding(modifier, 32, 0.0F), primaryTextColor, null, messageSize, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 261096);
                // Closes the error box.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the sheet column and then the root column, matching the two nodes opened
            // before the scrim and the sheet.
            composer.endNode();
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope when this call can be rerun on its own; the lambda
        // registered on it calls familySalarySheet again with the same uiState, now, effective
        // callbacks, changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The effective callbacks are copied into final locals for the lambda; on the full
            // path they may already be the remembered no-ops.
            kotlin.jvm.functions.Function0 finalBack = back;
            kotlin.jvm.functions.Function0 finalSelect = select;
            kotlin.jvm.functions.Function0 finalAction = action;
            kotlin.jvm.functions.Function0 finalOpen = open;
            kotlin.jvm.functions.Function0 finalClose = close;
            scope.updateScope((nextComposer, force) -> recomposeFamilySalarySheet(uiState, now, finalBack, finalSelect, finalAction,
                    finalOpen, finalClose, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * No-op that stands in for a defaulted onBack; it is wrapped in a remembered lambda, so the
     * same instance is reused.
     */
    private static final Unit defaultOnBack() {
        return Unit.INSTANCE;
    }

    /**
     * Scrim click target: calls the effective onBack and returns Unit to fit Function0.
     */
    private static final Unit invokeSheetDismiss(kotlin.jvm.functions.Function0 onBack) {
        onBack.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Click action of the sheet body; it returns Unit and has no side effects.
     */
    private static final Unit ignoreSheetClick() {
        return Unit.INSTANCE;
    }

    /**
     * Rules icon click target: calls the effective onSelect.
     */
    private static final Unit invokeSheetRules(kotlin.jvm.functions.Function0 onSelect) {
        onSelect.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Error box click target: calls the effective onAction, the retry hook.
     */
    private static final Unit invokeSheetRetry(kotlin.jvm.functions.Function0 onAction) {
        onAction.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for familySalarySheet; it reruns the sheet with the captured arguments,
     * changed | 1 filtered through updateChangedFlags, and the caller's defaults, so defaulted
     * callbacks are replaced again on the full path.
     */
    private static final Unit recomposeFamilySalarySheet(FamilySalaryUiState uiState, long now, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, int changed, int defaults, Composer composer,
            int force) {
        familySalarySheet(uiState, now, onBack, onSelect, onAction, onOpen, onClose, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * No-op for a defaulted onSelect, kept in its own remembered lambda.
     */
    private static final Unit defaultOnSelect() {
        return Unit.INSTANCE;
    }

    /**
     * No-op for a defaulted onAction, kept in its own remembered lambda.
     */
    private static final Unit defaultOnAction() {
        return Unit.INSTANCE;
    }

    /**
     * No-op for a defaulted onOpen, kept in its own remembered lambda.
     */
    private static final Unit defaultOnOpen() {
        return Unit.INSTANCE;
    }

    /**
     * No-op for a defaulted onClose, kept in its own remembered lambda.
     */
    private static final Unit defaultOnClose() {
        return Unit.INSTANCE;
    }

    /**
     * Draws one rules card: a bold 14 sp title followed, for each element of rules, by a 6 dp gap
     * and a bullet line. title is compared with composer.changed, which uses equality, and rules
     * with changedInstance, which uses identity, so a new list with the same content still counts
     * as changed. An empty rules list leaves only the title.
     */
    private static final void drawRuleSection(String title, List rules, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-2032907822);
        int dirty;
        // title's slot is bits 1-3: 4 when changed, 2 when unchanged; a nonzero slot passed in by
        // the caller is kept without a check.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // rules's slot is bits 4-6: 32 for a new instance, 16 for the same one.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(rules) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of both slots; 18 (0x12) means bit 0 is clear and both
        // slots hold 1 or 3. For example an unchanged title (2) and unchanged rules (16) give 18,
        // and the body is skipped when the composer is skipping.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-2032907822, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.RuleSection (FamilySalaryScreen.kt:543)");
            }
            androidx.compose.ui.Modifier fill = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            float horizontal = 16;
            float itemSpacing = 6;
            // Modifier order: outer padding of 16 and 6 dp, clip to 12 dp corners, dividerColor
            // fill, then inner padding of 14 and 10 dp, so the fill sits inside the outer padding
            // and the text inside the inner one.
            androidx.compose.ui.Modifier sectionModifier = ComposeJ.padding(ComposeJ.background(ClipKt.clip(ComposeJ.padding(fill, horizontal, itemSpacing), ComposeJ.roundedCorners(12)), dividerColor, RectangleShapeKt.getRectangleShape()), 14, 10);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeJ.set(updater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, keyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(updater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materialized, node.getSetModifier());
            long titleSize = TextUnitKt.getSp(14);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // dirty & 0xe hands title's slot to the first slot of the text call, so the text call
            // receives the changed state already worked out for the title.
            ComposeJ.text(title, null, ruleTextColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0xe & dirty | 0x186180, 0, 262058);
            // The loop sits in a replace group because the number of rule lines can differ from
            // one pass to the next.
            composer.startReplaceGroup(1764224042);
            // Each element is cast to String as it is taken from the iterator, so rules must hold
            // only Strings; any other element throws ClassCastException here.
            for (String rule : (List<String>) rules) {
                SpacerKt.Spacer(ComposeJ.height(androidx.compose.ui.Modifier.Companion, itemSpacing), composer, 6);
                // Each line is the rule prefixed by a middle dot and a space, drawn at 12 sp in
                // the palette's primary text color.
                String line = "\u00b7 " + rule;
                long lineSize = TextUnitKt.getSp(12);
                ComposeJ.text(line, null, ColorPalette.getTextPrimary(), null, lineSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Registers the rerun lambda with the same title, rules and changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> recomposeRuleSection(title, rules, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Restart entry for drawRuleSection; it passes changed | 1 through updateChangedFlags.
     */
    private static final Unit recomposeRuleSection(String title, List rules, int changed, Composer composer, int force) {
        drawRuleSection(title, rules, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the salary table: a header row of six column titles, then for each LevelSalary a 1 dp
     * separator and a six-cell row with the level label, member cap, target count and owner, admin
     * and member salaries. An empty levels list leaves the header only. levels is compared by
     * identity.
     */
    private static final void drawSalaryLevelTable(List levels, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1962836138);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(levels) ? 4 : 2) | changed;
        }
        // (dirty & 3) == 2 means bit 0 is clear and the levels slot holds 1 or 3.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1962836138, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SalaryLevelTable (FamilySalaryScreen.kt:566)");
            }
            // The table is full width, padded by 16 dp, clipped to 12 dp corners, filled with
            // dividerColor and outlined by a 1 dp tableBorderColor border that uses the same
            // corner shape.
            androidx.compose.ui.Modifier padded = ComposeJ.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 16, 0.0F);
            float corner = 12;
            androidx.compose.ui.Modifier background = ComposeJ.background(ClipKt.clip(padded, ComposeJ.roundedCorners(corner)), dividerColor, RectangleShapeKt.getRectangleShape());
            float borderWidth = 1;
            androidx.compose.ui.Modifier tableModifier = ComposeJ.border(background, borderWidth, tableBorderColor, ComposeJ.roundedCorners(corner));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, tableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeJ.set(updater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, keyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(updater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materialized, node.getSetModifier());
            // The header row's flags are 48: the header slot (bits 4-6) is set to 3, so
            // drawSalaryTableRow runs no changed check for the constant true, while the cells slot
            // stays 0 and is checked.
            drawSalaryTableRow(CollectionsKt.listOf(new String[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.levelHeader, composer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.maxMembersHeader, composer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.targetCountHeader, composer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.ownerSalaryHeader, composer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.adminSalaryHeader, composer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.memberSalaryHeader, composer, 0)}), true, composer, 48);
            // Replace group around the loop, because the number of rows follows the size of levels
            // and can change between passes.
            composer.startReplaceGroup(-976004634);
            // Each element is cast to FamilySalaryBean.LevelSalary; an element of another type
            // throws ClassCastException.
            Iterator iterator = levels.iterator();
            while (iterator.hasNext()) {
                // A new six-slot array is filled for each level, and wrapping it in listOf gives
                // drawSalaryTableRow a new instance on every pass, so its changedInstance check
                // reports a change for each data row.
                String[] cells = new String[6];
                FamilySalaryBean.LevelSalary salary = (FamilySalaryBean.LevelSalary) iterator.next();
                // The separator reuses borderWidth as its height and is drawn above each data row,
                // so one sits between the header and the first row and none follows the last row.
                androidx.compose.foundation.layout.BoxKt.Box(ComposeJ.background(ComposeJ.height(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), borderWidth), tableBorderColor, RectangleShapeKt.getRectangleShape()),
                        composer, 6);
                // Cell order must match the header: level, max members, target count, then owner,
                // admin and member salary.
                cells[0] = LevelLabelFormatter.INSTANCE.formatLevel(salary.getLevel());
                // Member cap and target count are shown as plain decimal numbers through
                // String.valueOf.
                cells[1] = String.valueOf(salary.getMaxMembers());
                cells[2] = String.valueOf(salary.getTargetCount());
                CountFormatter countFormatter = CountFormatter.INSTANCE;
                // Each salary goes through CountFormatter with the unit list from
                // chineseNumberUnits, which is read once for each salary cell.
                cells[3] = countFormatter.formatCount(salary.getOwnerSalary(),
                        CompactCountFormatKt.chineseNumberUnits(composer, 0));
                cells[4] = countFormatter.formatCount(salary.getAdminSalary(),
                        CompactCountFormatKt.chineseNumberUnits(composer, 0));
                cells[5] = countFormatter.formatCount(salary.getMemberSalary(),
                        CompactCountFormatKt.chineseNumberUnits(composer, 0));
                drawSalaryTableRow(CollectionsKt.listOf(cells), false, composer, 48);
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> recomposeSalaryLevelTable(levels, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    private static final Unit recomposeSalaryLevelTable(List levels, int changed, Composer composer, int force) {
        drawSalaryLevelTable(levels, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-screen page: a cropped background image, and over it a column with a
     * topSpacerDp spacer, a title bar and then content. The bar has a 24 dp back icon at its start
     * and, centered, the title plus an 18 dp action icon that appears only when onClaim is
     * non-null. content is emitted as the column's last child, below the bar.
     */
    private static final void drawSalaryPage(int topSpacerDp, String title, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onClaim,
            kotlin.jvm.functions.Function2 content, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-209256660);
        // topSpacerDp is compared by value; as elsewhere, 4 means changed, 2 unchanged, and a
        // nonzero slot from the caller is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(topSpacerDp) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // title is compared by equality; onBack, onClaim and content below are compared by
            // identity.
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClaim) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of the five slots; 9362 (0x2492) is the value with
        // bit 0 clear and each slot at 1 or 3.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-209256660, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SalaryPage (FamilySalaryScreen.kt:492)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rootModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The root is a box aligned to the top start, so the background image and the column
            // are drawn on top of each other instead of stacked.
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int rootKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rootFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            Composer rootUpdater = composer;
            ComposeJ.set(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rootUpdater, rootLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rootUpdater, rootKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rootUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rootUpdater, rootMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter background = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.pageBackground, composer, 0);
            androidx.compose.ui.Modifier backgroundModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            ContentScale crop = ContentScale.Companion.getCrop();
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            // The background image fills the box and is cropped to it; it has no content
            // description.
            ImageKt.Image(background, null, backgroundModifier, null, crop, 0.0F, null, composer, painterFlags | 0x61b0, 104);
            androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            // The top spacer's height comes straight from topSpacerDp in dp; 0 puts the title bar
            // at the top edge.
            SpacerKt.Spacer(ComposeJ.height(modifier, topSpacerDp), composer, 0);
            // The title bar is a full-width box padded by 16 and 12 dp, in which the back icon and
            // the title row are aligned independently of each other.
            androidx.compose.ui.Modifier barModifier = ComposeJ.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16, 12);
            MeasurePolicy barPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int barKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap barLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            kotlin.jvm.functions.Function0 barFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(barFactory);
            } else {
                composer.useNode();
            }
            Composer barUpdater = composer;
            ComposeJ.set(barUpdater, barPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(barUpdater, barLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(barUpdater, barKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(barUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(barUpdater, barMaterialized, node.getSetModifier());
            androidx.compose.ui.graphics.painter.Painter backIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.backIcon, composer, 0);
            // The back icon is 24 dp and aligned to the bar's vertical center at the start edge.
            androidx.compose.ui.Modifier backModifier = boxScope.align(ComposeJ.size(modifier, 24), alignment.getCenterStart());
            composer.startReplaceGroup(459427069);
            // The back wrapper is rebuilt when onBack's slot (bits 7-9) holds 2, that is (dirty &
            // 0x380) == 256.
            boolean backChanged = (dirty & 0x380) == 256;
            Object cachedBack = composer.rememberedValue();
            if (backChanged || cachedBack == Composer.Companion.getEmpty()) {
                // This wrapper captures the onBack parameter itself, since the page has no default
                // for it.
                cachedBack = (kotlin.jvm.functions.Function0) () -> invokePageBack(onBack);
                composer.updateRememberedValue(cachedBack);
            }
            kotlin.jvm.functions.Function0 backClick = (kotlin.jvm.functions.Function0) cachedBack;
            composer.endReplaceGroup();
            ImageKt.Image(backIcon, null, ComposeJ.clickable(backModifier, true, null, null, backClick), null, null, 0.0F, null,
                    composer, painterFlags | 0x30, 120);
            // The title row is centered in the bar box, so its position does not depend on the
            // back icon's width.
            androidx.compose.ui.Modifier titleRowModifier = boxScope.align(modifier, alignment.getCenter());
            androidx.compose.ui.Alignment.Vertical titleAlign = alignment.getCenterVertically();
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), titleAlign, composer, 48);
            int titleKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleRowModifier);
            kotlin.jvm.functions.Function0 titleFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleFactory);
            } else {
                composer.useNode();
            }
            Composer titleUpdater = composer;
            ComposeJ.set(titleUpdater, titleRowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(titleUpdater, titleLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(titleUpdater, titleKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(titleUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(titleUpdater, titleMaterialized, node.getSetModifier());
            long titleSize = TextUnitKt.getSp(18);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // dirty >> 3 & 0xe moves title's slot from bits 4-6 to bits 1-3, the text slot of the
            // text call. For example an unchanged title sets bit 4 (16); 16 >> 3 = 2, slot value
            // 1.
            ComposeJ.text(title, null, ColorPalette.getTextPrimary(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0x186180, 0, 262058);
            composer.startReplaceGroup(-2082011289);
            // The action icon and its 6 dp gap exist only when onClaim is non-null; the replace
            // group keeps the two layouts apart in the slot table.
            if (onClaim != null) {
                SpacerKt.Spacer(ComposeJ.width(modifier, 6), composer, 6);
                androidx.compose.ui.graphics.painter.Painter actionIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.pageActionIcon, composer, 0);
                androidx.compose.ui.Modifier actionModifier = ComposeJ.size(modifier, 18);
                composer.startReplaceGroup(-2081998627);
                // claimChanged is true when onClaim's slot holds 2, that is (dirty & 0x1c00) ==
                // 2048.
                boolean claimChanged = (dirty & 0x1c00) == 2048;
                Object cachedClaim = composer.rememberedValue();
                if (claimChanged || cachedClaim == Composer.Companion.getEmpty()) {
                    cachedClaim = (kotlin.jvm.functions.Function0) () -> invokeOnClaim(onClaim);
                    composer.updateRememberedValue(cachedClaim);
                }
                kotlin.jvm.functions.Function0 actionClick = (kotlin.jvm.functions.Function0) cachedClaim;
                composer.endReplaceGroup();
                ImageKt.Image(actionIcon, null, ComposeJ.clickable(actionModifier, true, null, null, actionClick), null, null,
                        0.0F, null, composer, painterFlags | 0x30, 120);
            }
            composer.endReplaceGroup();
            // Closes the title row and then the bar box, so content below is emitted into the
            // column.
            composer.endNode();
            composer.endNode();
            // content receives its own slot moved from bits 13-15 to bits 1-3. For example an
            // unchanged content sets bit 13 (8192); 8192 >> 12 = 2, and a content lambda that
            // tests (flags & 3) == 2 may then skip.
            content.invoke(composer, dirty >> 12 & 0xe);
            // Closes the column and then the root box.
            composer.endNode();
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> recomposeSalaryPage(topSpacerDp, title, onBack, onClaim, content, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Back icon click target: calls onBack.
     */
    private static final Unit invokePageBack(kotlin.jvm.functions.Function0 onBack) {
        onBack.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Action icon click target: calls onClaim; it is wired only when onClaim is non-null.
     */
    private static final Unit invokeOnClaim(kotlin.jvm.functions.Function0 onClaim) {
        onClaim.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for drawSalaryPage; it passes changed | 1 through updateChangedFlags.
     */
    private static final Unit recomposeSalaryPage(int topSpacerDp, String title, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onClaim,
            kotlin.jvm.functions.Function2 content, int changed, Composer composer, int force) {
        drawSalaryPage(topSpacerDp, title, onBack, onClaim, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one table row: each string in cells becomes a centered 11 sp text with weight 1, so
     * the cells split the row width evenly whatever their count. header selects bold text in
     * highlightColor; otherwise the text is normal weight in the palette's primary text color.
     * cells is compared by identity and header by value.
     */
    private static final void drawSalaryTableRow(List cells, boolean header, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(322404804);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(cells) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(header) ? 32 : 16;
        }
        // Skips when bit 0 is clear and both the cells and header slots hold 1 or 3, that is when
        // the 0x13 mask gives 18.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(322404804, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SalaryTableRow (FamilySalaryScreen.kt:609)");
            }
            // The row fills the table width, is padded by 9 dp and centers its cells vertically.
            androidx.compose.ui.Modifier rowModifier = ComposeJ.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 9);
            androidx.compose.ui.Alignment.Vertical rowAlign = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlign, composer, 48);
            int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeJ.set(updater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, keyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(updater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Replace group around the loop, because the number of cells can differ between rows
            // and passes.
            composer.startReplaceGroup(-1504002242);
            // Elements are cast to String as they are read; a non-String element throws
            // ClassCastException.
            for (String cell : (List<String>) cells) {
                long cellSize = TextUnitKt.getSp(11);
                androidx.compose.ui.text.font.FontWeight.Companion weights = androidx.compose.ui.text.font.FontWeight.Companion;
                // Font weight and text color are both chosen per cell from the same header flag.
                androidx.compose.ui.text.font.FontWeight cellWeight = header ? weights.getBold() : weights.getNormal();
                long cellColor = header ? highlightColor : ColorPalette.getTextPrimary();
                androidx.compose.ui.text.style.TextAlign centerAlign = ComposeJ.textAlignCenter();
                // weight(1f, fill = true) plus 2 dp padding gives every cell the same width; with
                // six cells each one gets a sixth of the row.
                ComposeJ.text(cell, ComposeJ.padding(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), 2, 0.0F), cellColor, null, cellSize, null, cellWeight, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261032);
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> recomposeSalaryTableRow(cells, header, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Restart entry for drawSalaryTableRow; it passes changed | 1 through updateChangedFlags.
     */
    private static final Unit recomposeSalaryTableRow(List cells, boolean header, int changed, Composer composer, int force) {
        drawSalaryTableRow(cells, header, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out the sheet's data body: family card, 18 dp, progress row, 18 dp, last-week salary
     * card, 10 dp, estimate card. now reaches only the family card, claiming only gates the
     * last-week pill, onProgress goes to the progress detail button and onSalary to the last-week
     * pill.
     */
    private static final void drawSheetContent(FamilySalaryBean data, long now, boolean claiming, kotlin.jvm.functions.Function0 onProgress,
            kotlin.jvm.functions.Function0 onSalary, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(651770276);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(now) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(claiming) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onProgress) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSalary) ? 16384 : 8192;
        }
        // Skip test over five slots, with the same mask and value as in drawSalaryPage.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(651770276, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SheetContent (FamilySalaryScreen.kt:162)");
            }
            // dataFlags keeps data's slot for the progress row, whose first parameter is also
            // data.
            int dataFlags = dirty & 0xe;
            // dirty & 0x7e passes the data and now slots unchanged, because drawSheetFamilyCard
            // takes the same two parameters first.
            drawSheetFamilyCard(data, now, composer, dirty & 0x7e);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            float sectionGap = 18;
            SpacerKt.Spacer(ComposeJ.height(modifier, sectionGap), composer, 6);
            // onProgress's slot moves from bits 10-12 to bits 4-6, the progress row's second slot.
            // For example an unchanged onProgress sets bit 10 (1024); 1024 >> 6 = 16, slot value
            // 1.
            drawSheetProgress(data, onProgress, composer, dataFlags | dirty >> 6 & 0x70);
            SpacerKt.Spacer(ComposeJ.height(modifier, sectionGap), composer, 6);
            // lastWeek may be null; in that case the amount and settled time below are formatted
            // from null arguments.
            FamilySalaryBean.LastWeek lastWeek = data.getLastWeek();
            FamilyFormatter formatter = FamilyFormatter.INSTANCE;
            // salaryStateOf maps the nullable last-week record to a SalaryClaimState, which the
            // three switches below turn into a string and two colors.
            SalaryClaimState claimState = formatter.salaryStateOf(lastWeek);
            String lastWeekTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.lastWeekSalaryTitle, composer, 0);
            String lastWeekAmount = formatter.formatAmount(lastWeek != null ? Long.valueOf(lastWeek.getSalary()) : null);
            // The settled time goes through formatDateTime with its second argument left at its
            // default (mask 2) and then fills the settledAtFormat string.
            String settledText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.settledAtFormat,
                    new Object[]{FamilyFormatter.formatDateTime$default(formatter,
                            lastWeek != null ? Long.valueOf(lastWeek.getSettledAt()) : null, null, 2, null)}, composer, 0);
            int statusRes;
            // Each of these three switches must list every SalaryClaimState value. Any other value
            // reaches the default branch, which throws a new NoWhenBranchMatchedException.
            switch (claimState) {
                case CLAIM:
                    statusRes = ResourceIds2.statusClaim;
                    break;
                case CLAIMED:
                    statusRes = ResourceIds2.statusClaimed;
                    break;
                case NOT_QUALIFIED:
                    statusRes = ResourceIds2.statusNotQualified;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // Status text, pill background and text color are all chosen from the same claim
            // state.
            String statusText = androidx.compose.ui.res.StringResources_androidKt.stringResource(statusRes, composer, 0);
            long statusColor;
            switch (claimState) {
                case CLAIM:
                    statusColor = claimableStatusColor;
                    break;
                case CLAIMED:
                    statusColor = claimedStatusColor;
                    break;
                case NOT_QUALIFIED:
                    statusColor = notQualifiedColor;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            long statusTextColor;
            switch (claimState) {
                case CLAIM:
                    statusTextColor = pendingStatusColor;
                    break;
                case CLAIMED:
                    statusTextColor = claimedTextColor;
                    break;
                case NOT_QUALIFIED:
                    statusTextColor = notQualifiedTextColor;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // claimEnabled is true only when the state is CLAIM and claiming is false; while a
            // claim runs the pill keeps its CLAIM colors. dirty << 9 & 0x1c00000 moves onSalary's
            // slot from bits 13-15 to bits 22-24, the card's onClaim slot. For example an
            // unchanged onSalary sets bit 13 (8192); 8192 << 9 = 4194304, slot value 1.
            drawSheetSalaryCard(lastWeekTitle, lastWeekAmount, settledText, statusText, statusColor, statusTextColor,
                    claimState == SalaryClaimState.CLAIM && !claiming, onSalary, composer, dirty << 9 & 0x1c00000);
            SpacerKt.Spacer(ComposeJ.height(modifier, 10), composer, 6);
            FamilySalaryBean.Estimate estimate = data.getEstimate();
            // A missing estimate counts as not qualified, and the amount below is then formatted
            // from null.
            boolean qualified = estimate != null && estimate.getQualified();
            // The status string follows qualified: statusQualified when true, otherwise
            // statusNotQualified, the same string the last-week card uses for NOT_QUALIFIED.
            String estimateTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.estimateSalaryTitle, composer, 0);
            String estimateAmount = formatter.formatAmount(estimate != null ? Long.valueOf(estimate.getSalary()) : null);
            String estimateStatus = androidx.compose.ui.res.StringResources_androidKt.stringResource(qualified ? ResourceIds2.statusQualified : ResourceIds2.statusNotQualified,
                    composer, 0);
            // The estimate pill background is notQualifiedColor in both cases; only the text color
            // and the status string follow qualified.
            long estimateColor = notQualifiedColor;
            long estimateTextColor = qualified ? claimAmountColor : notQualifiedTextColor;
            // The estimate card's click wrapper is a no-op with no key, built once and reused on
            // later passes.
            composer.startReplaceGroup(908821810);
            Object cachedClick = composer.rememberedValue();
            if (cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = (kotlin.jvm.functions.Function0) () -> defaultOnRefresh();
                composer.updateRememberedValue(cachedClick);
            }
            kotlin.jvm.functions.Function0 estimateClick = (kotlin.jvm.functions.Function0) cachedClick;
            composer.endReplaceGroup();
            // 预估工资卡片不可领取
            drawSheetSalaryCard(estimateTitle, estimateAmount, null, estimateStatus, estimateColor, estimateTextColor, false,
                    estimateClick, composer, 14180736);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> recomposeSheetContent(data, now, claiming, onProgress, onSalary, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * No-op click action for the estimate card.
     */
    private static final Unit defaultOnRefresh() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for drawSheetContent; it passes changed | 1 through updateChangedFlags.
     */
    private static final Unit recomposeSheetContent(FamilySalaryBean data, long now, boolean claiming, kotlin.jvm.functions.Function0 onProgress,
            kotlin.jvm.functions.Function0 onSalary, int changed, Composer composer, int force) {
        drawSheetContent(data, now, claiming, onProgress, onSalary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the family header row: a 62 dp avatar with 6 dp corners, a weighted info column, and a
     * 61 dp level image chosen by LevelResources for the family level. The info column shows the
     * name with a level badge, the ID line, an optional created-days line and the member count.
     * data is compared by identity and now by value.
     */
    private static final void drawSheetFamilyCard(FamilySalaryBean data, long now, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(364771469);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(now) ? 32 : 16;
        }
        // Skips when bit 0 is clear and both the data and now slots hold 1 or 3.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(364771469, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SheetFamilyCard (FamilySalaryScreen.kt:215)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fill = SizeKt.fillMaxWidth(modifier, 1.0F);
            float horizontal = 20;
            // The whole row is padded by 20 dp; the same 20 is reused later as the badge's corner
            // radius.
            androidx.compose.ui.Modifier rowModifier = ComposeJ.padding(fill, horizontal, 0.0F);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical rowAlign = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlign, composer, 48);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ComposeJ.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier avatarSize = ComposeJ.size(modifier, 62);
            float smallCorner = 6;
            androidx.compose.ui.Modifier avatarModifier = ClipKt.clip(avatarSize, ComposeJ.roundedCorners(smallCorner));
            String headPortrait = data.getHeadPortrait();
            // A null headPortrait, or one for which StringsKt.isBlank holds, shows the defaultAvatar
            // drawable instead of the image call. Both variants share the 62 dp avatar modifier
            // with 6 dp corners.
            if (headPortrait != null && !kotlin.text.StringsKt.isBlank(headPortrait)) {
                composer.startReplaceGroup(-51112063);
                // The async image loads headPortrait and crops it into the avatar's rounded shape.
                ComposeJ.asyncImage(data.getHeadPortrait(), null, avatarModifier, null, null, null, ContentScale.Companion.getCrop(), 0.0F, null, 0, false,
                        composer, 1572912, 0, 1976);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-50878106);
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.defaultAvatar, composer, 0), null, avatarModifier, null, ContentScale.Companion.getCrop(), 0.0F, null,
                        composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x6030, 104);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(ComposeJ.width(modifier, 10), composer, 6);
            // weight(1f, fill = true) gives the info column all width between the avatar with its
            // 10 dp gap and the level image with its 8 dp gap.
            androidx.compose.ui.Modifier infoModifier = rowScope.weight(modifier, 1.0F, true);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int infoKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
            kotlin.jvm.functions.Function0 infoFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(infoFactory);
            } else {
                composer.useNode();
            }
            Composer infoUpdater = composer;
            ComposeJ.set(infoUpdater, infoPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(infoUpdater, infoLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(infoUpdater, infoKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(infoUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(infoUpdater, infoMaterialized, node.getSetModifier());
            androidx.compose.ui.Alignment.Vertical nameAlign = alignment.getCenterVertically();
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), nameAlign, composer, 48);
            int nameKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap nameLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier nameMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            kotlin.jvm.functions.Function0 nameFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nameFactory);
            } else {
                composer.useNode();
            }
            Composer nameUpdater = composer;
            ComposeJ.set(nameUpdater, nameRowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(nameUpdater, nameLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(nameUpdater, nameKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(nameUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(nameUpdater, nameMaterialized, node.getSetModifier());
            String familyName = data.getFamilyName();
            // A null family name is shown as an empty string.
            String name = familyName == null ? "" : familyName;
            long nameSize = TextUnitKt.getSp(15);
            androidx.compose.ui.text.font.FontWeight nameWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            long nameColor = ColorPalette.getTextPrimary();
            int ellipsis = ComposeJ.overflowEllipsis();
            // The name gets weight 1 without fill, so it can be narrower than the remaining width
            // and the 6 dp gap and the level badge after it keep their place in the row.
            ComposeJ.text(name, rowScope.weight(modifier, 1.0F, false), nameColor, null, nameSize, null, nameWeight, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, null, composer, 1597824, 24960, 241576);
            SpacerKt.Spacer(ComposeJ.width(modifier, smallCorner), composer, 6);
            // The badge shows LevelLabelFormatter's label for the family level at 10 sp, padded by
            // 7 and 1 dp, on a badgeColor background rounded with radius 20.
            String levelLabel = LevelLabelFormatter.INSTANCE.formatLevel(data.getFamilyLevel());
            long levelSize = TextUnitKt.getSp(10);
            long levelColor = ColorPalette.getTextPrimary();
            ComposeJ.text(levelLabel, ComposeJ.padding(ComposeJ.background(modifier, badgeColor, ComposeJ.roundedCorners(horizontal)), 7, 1), levelColor, null, levelSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24960, 24576, 245736);
            // Closes the name row.
            composer.endNode();
            SpacerKt.Spacer(ComposeJ.height(modifier, 4), composer, 6);
            String familyNumber = data.getFamilyNumber();
            // The ID line is the literal prefix followed by the family number, or the prefix alone
            // when the number is null.
            String idText = "ID: " + (familyNumber == null ? "" : familyNumber);
            long idSize = TextUnitKt.getSp(12);
            // Secondary lines use the palette's primary text color at 0.85 alpha.
            ComposeJ.text(idText, null, ComposeJ.copyAlpha(ColorPalette.getTextPrimary(), 0.85F), null, idSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            // daysSince gets the creation time and now; a null result drops the created-days line
            // together with its 2 dp spacer.
            Number createdDays = FamilyFormatter.INSTANCE.daysSince(data.getCreatedAt(), now);
            composer.startReplaceGroup(532680909);
            // The created-days line sits in a replace group because it appears or disappears with
            // the daysSince result.
            if (createdDays != null) {
                Object[] args = new Object[1];
                int days = createdDays.intValue();
                SpacerKt.Spacer(ComposeJ.height(modifier, 2), composer, 6);
                // The day count is boxed as an Integer argument for the createdDaysFormat string.
                args[0] = days;
                String createdText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.createdDaysFormat, args, composer, 0);
                long createdSize = TextUnitKt.getSp(12);
                ComposeJ.text(createdText, null, ComposeJ.copyAlpha(ColorPalette.getTextPrimary(), 0.85F), null, createdSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(ComposeJ.height(modifier, 2), composer, 6);
            androidx.compose.ui.Alignment.Vertical memberAlign = alignment.getCenterVertically();
            MeasurePolicy memberRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), memberAlign, composer, 48);
            int memberKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap memberLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier memberMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            kotlin.jvm.functions.Function0 memberFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(memberFactory);
            } else {
                composer.useNode();
            }
            Composer memberUpdater = composer;
            ComposeJ.set(memberUpdater, memberRowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(memberUpdater, memberLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(memberUpdater, memberKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(memberUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(memberUpdater, memberMaterialized, node.getSetModifier());
            androidx.compose.ui.graphics.painter.Painter memberIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.memberIcon, composer, 0);
            // 8 dp serves both as the member icon's size and as the gap before the level image.
            float iconGap = 8;
            androidx.compose.ui.Modifier memberIconModifier = ComposeJ.size(modifier, iconGap);
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            ImageKt.Image(memberIcon, null, memberIconModifier, null, null, 0.0F, null, composer, painterFlags | 0x1b0, 120);
            SpacerKt.Spacer(ComposeJ.width(modifier, 3), composer, 6);
            // The member text joins the two counts with a slash; for example 12 members of 50 give
            // 12/50.
            String memberText = data.getMemberCount() + "/" + data.getMaxMembers();
            long memberSize = TextUnitKt.getSp(11);
            ComposeJ.text(memberText, null, memberCountColor, null, memberSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            // Closes the member row and then the info column.
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(ComposeJ.width(modifier, iconGap), composer, 6);
            // The level image resource is looked up from the family level and sized 61 dp.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(LevelResources.INSTANCE.getNameRes(data.getFamilyLevel()), composer, 0), null,
                    ComposeJ.size(modifier, 61), null, null, 0.0F, null, composer, painterFlags | 0x1b0, 120);
            // Closes the outer row.
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> recomposeSheetFamilyCard(data, now, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    private static final Unit recomposeSheetFamilyCard(FamilySalaryBean data, long now, int changed, Composer composer,
            int force) {
        drawSheetFamilyCard(data, now, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the progress row: a weighted column with the weekly contribution, a 10 dp progress
     * track and an optional experience-to-next-level line, followed by a pill button that calls
     * onProgress. data and onProgress are both compared by identity.
     */
    private static final void drawSheetProgress(FamilySalaryBean data, kotlin.jvm.functions.Function0 onProgress, Composer parentComposer,
            int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-406830534);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onProgress) ? 32 : 16;
        }
        // Skips when bit 0 is clear and both the data and onProgress slots hold 1 or 3.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-406830534, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SheetProgress (FamilySalaryScreen.kt:294)");
            }
            // FamilyLevelCalculator gets the current experience, the experience at the current
            // level and the experience of the next level; only the fraction of its result is read
            // here.
            FamilyLevelProgress progress = FamilyLevelCalculator.INSTANCE.calculateProgress(data.getExpAmount(),
                    data.getCurrentLevelExp(), data.getNextLevelExp());
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = ComposeJ.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 20, 0.0F);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical rowAlign = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlign, composer, 48);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ComposeJ.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowMaterialized, node.getSetModifier());
            // The left column takes all width not used by the 12 dp spacer and the button.
            androidx.compose.ui.Modifier columnModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            // Label and amount share a row aligned to the bottom, so the 13 sp label and the 15 sp
            // amount rest on the same bottom edge.
            androidx.compose.ui.Alignment.Vertical labelAlign = alignment.getBottom();
            MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), labelAlign, composer, 48);
            int labelKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap labelLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            kotlin.jvm.functions.Function0 labelFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(labelFactory);
            } else {
                composer.useNode();
            }
            Composer labelUpdater = composer;
            ComposeJ.set(labelUpdater, labelRowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(labelUpdater, labelLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(labelUpdater, labelKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(labelUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(labelUpdater, labelMaterialized, node.getSetModifier());
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.weekContributionLabel, composer, 0);
            long labelSize = TextUnitKt.getSp(13);
            ComposeJ.text(label, null, ColorPalette.getTextPrimary(), null, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            FamilyFormatter formatter = FamilyFormatter.INSTANCE;
            // The week contribution is formatted by FamilyFormatter.formatAmount before it is
            // shown.
            String contribution = formatter.formatAmount(data.getFamilyWeekContribution());
            long contributionSize = TextUnitKt.getSp(15);
            ComposeJ.text(contribution, null, weekContributionColor, null, contributionSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24960, 24576, 245738);
            composer.endNode();
            float gap = 6;
            SpacerKt.Spacer(ComposeJ.height(modifier, gap), composer, 6);
            // The track is full width and 10 dp tall, with 5 dp corners, half its height.
            androidx.compose.ui.Modifier trackSize = ComposeJ.height(SizeKt.fillMaxWidth(modifier, 1.0F), 10);
            float trackCorner = 5;
            androidx.compose.ui.Modifier trackBackground = ComposeJ.background(ClipKt.clip(trackSize, ComposeJ.roundedCorners(trackCorner)), progressTrackColor, RectangleShapeKt.getRectangleShape());
            float borderWidth = 1;
            androidx.compose.ui.Modifier trackModifier = ComposeJ.border(trackBackground, borderWidth, progressBorderColor, ComposeJ.roundedCorners(trackCorner));
            MeasurePolicy trackPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int trackKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap trackLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composer, trackModifier);
            kotlin.jvm.functions.Function0 trackFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(trackFactory);
            } else {
                composer.useNode();
            }
            Composer trackUpdater = composer;
            ComposeJ.set(trackUpdater, trackPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(trackUpdater, trackLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(trackUpdater, trackKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(trackUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(trackUpdater, trackMaterialized, node.getSetModifier());
            composer.startReplaceGroup(1922297284);
            // The fill is drawn only for a fraction above 0, so 0, negative values and NaN draw
            // nothing; otherwise the fill width is that fraction of the track width. For example
            // 0.35 fills 35 % of the track and 1.4 fills all of it.
            if (progress.getFraction() > 0.0F) {
                androidx.compose.ui.graphics.painter.Painter fillPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.progressFill, composer, 0);
                ContentScale fillBounds = ContentScale.Companion.getFillBounds();
                // 进度条宽度按比例填充，比例限制在 0..1
                ImageKt.Image(fillPainter, null,
                        ClipKt.clip(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(modifier, 1.0F), kotlin.ranges.RangesKt.coerceIn(progress.getFraction(), 0.0F, 1.0F)),
                                ComposeJ.roundedCorners(trackCorner)),
                        null, fillBounds, 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x6030, 104);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // timeLeft gets the current experience and the next-level threshold; a null result
            // drops the line and its 6 dp spacer.
            Number remaining = formatter.timeLeft(data.getExpAmount(), data.getNextLevelExp());
            composer.startReplaceGroup(-844126088);
            if (remaining != null) {
                Object[] args = new Object[1];
                long remainingExp = remaining.longValue();
                SpacerKt.Spacer(ComposeJ.height(modifier, gap), composer, 6);
                // The remaining experience is formatted with formatAmount before it fills the
                // expToNextLevelFormat string.
                args[0] = formatter.formatAmount(remainingExp);
                String remainingText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.expToNextLevelFormat, args, composer, 0);
                long remainingSize = TextUnitKt.getSp(11);
                ComposeJ.text(remainingText, null, secondaryTextColor, null, remainingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // 12 dp serves both as the gap before the button and as the button's padding around
            // its label.
            float buttonPadding = 12;
            SpacerKt.Spacer(ComposeJ.width(modifier, buttonPadding), composer, 6);
            androidx.compose.ui.Modifier buttonSize = ComposeJ.height(modifier, 25);
            float buttonCorner = 13;
            // The button is 25 dp tall, clipped to 13 dp corners, filled with progressBarColor and
            // outlined by a 1 dp progressBarBorderColor border.
            androidx.compose.ui.Modifier buttonModifier = ComposeJ.border(ComposeJ.background(ClipKt.clip(buttonSize, ComposeJ.roundedCorners(buttonCorner)), progressBarColor, RectangleShapeKt.getRectangleShape()), borderWidth, progressBarBorderColor, ComposeJ.roundedCorners(buttonCorner));
            composer.startReplaceGroup(999595558);
            // progressChanged is true when onProgress's slot (bits 4-6) holds 2, that is (dirty &
            // 0x70) == 32.
            boolean progressChanged = (dirty & 0x70) == 32;
            Object cachedClick = composer.rememberedValue();
            if (progressChanged || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = (kotlin.jvm.functions.Function0) () -> invokeOnProgress(onProgress);
                composer.updateRememberedValue(cachedClick);
            }
            kotlin.jvm.functions.Function0 buttonClick = (kotlin.jvm.functions.Function0) cachedClick;
            composer.endReplaceGroup();
            // clickable comes before the padding, so the padded area around the label reacts to
            // taps as well.
            androidx.compose.ui.Modifier buttonContentModifier = ComposeJ.padding(ComposeJ.clickable(buttonModifier, true, null, null, buttonClick), buttonPadding, 0.0F);
            MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int buttonKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, buttonContentModifier);
            kotlin.jvm.functions.Function0 buttonFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            Composer buttonUpdater = composer;
            ComposeJ.set(buttonUpdater, buttonPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(buttonUpdater, buttonLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(buttonUpdater, buttonKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(buttonUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(buttonUpdater, buttonMaterialized, node.getSetModifier());
            String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.progressDetailButton, composer, 0);
            long buttonTextSize = TextUnitKt.getSp(13);
            ComposeJ.text(buttonText, null, ColorPalette.getTextPrimary(), null, buttonTextSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24960, 24576, 245738);
            composer.endNode();
            // Closes the button box and then the progress row.
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> recomposeSheetProgress(data, onProgress, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Detail button click target: calls onProgress.
     */
    private static final Unit invokeOnProgress(kotlin.jvm.functions.Function0 onProgress) {
        onProgress.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for drawSheetProgress; it passes changed | 1 through updateChangedFlags.
     */
    private static final Unit recomposeSheetProgress(FamilySalaryBean data, kotlin.jvm.functions.Function0 onProgress, int changed,
            Composer composer, int force) {
        drawSheetProgress(data, onProgress, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one salary card: a title, a row with a coin icon, the amount and a status pill, then
     * an optional date line. Strings, colors and claimEnabled are compared by value and onClaim by
     * identity. The pill is filled with statusColor, shows status in statusTextColor, and its
     * clickable receives claimEnabled; a null date drops the last line.
     */
    private static final void drawSheetSalaryCard(String title, String amount, String date, String status,
            long statusColor, long statusTextColor, boolean claimEnabled, kotlin.jvm.functions.Function0 onClaim, Composer parentComposer,
            int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(2109014379);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(amount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(date) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(status) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(statusColor) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(statusTextColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(claimEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onClaim) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low bit of all eight slots; 4793490 (0x492492) is bit 0
        // clear with every slot at 1 or 3.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2109014379, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.SheetSalaryCard (FamilySalaryScreen.kt:377)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fill = SizeKt.fillMaxWidth(modifier, 1.0F);
            float padding = 10;
            androidx.compose.ui.Modifier paddedFill = ComposeJ.padding(fill, padding, 0.0F);
            float corner = 12;
            // Card chain: 10 dp outer padding, 12 dp clip, salaryCardBrush fill, a minimum height
            // of 90 dp with an unspecified (NaN) maximum, then 10 dp inner padding.
            androidx.compose.ui.Modifier cardModifier = ComposeJ.padding(ComposeJ.heightIn(androidx.compose.foundation.BackgroundKt.background(ClipKt.clip(paddedFill, ComposeJ.roundedCorners(corner)), salaryCardBrush, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(),
                    1.0F), 90, Float.NaN), padding, padding);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical topArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            long titleSize = TextUnitKt.getSp(11);
            // dirty & 0xe passes title's slot to the title text, drawn at 11 sp in
            // primaryTextColor.
            ComposeJ.text(title, null, primaryTextColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x6180, 0, 262122);
            SpacerKt.Spacer(ComposeJ.height(modifier, 6), composer, 6);
            androidx.compose.ui.Alignment.Vertical rowAlign = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlign, composer, 48);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ComposeJ.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.coinIcon, composer, 0), null, ComposeJ.size(modifier, 21), null, null, 0.0F, null,
                    composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x1b0, 120);
            SpacerKt.Spacer(ComposeJ.width(modifier, 4), composer, 6);
            long amountSize = TextUnitKt.getSp(20);
            androidx.compose.ui.text.font.FontWeight amountWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            // dirty >> 3 & 0xe moves amount's slot from bits 4-6 to bits 1-3; the amount takes the
            // row's remaining width through weight 1.
            ComposeJ.text(amount, rowScope.weight(modifier, 1.0F, true), claimAmountColor, null, amountSize, null, amountWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, dirty >> 3 & 0xe | 0x186180, 24576, 245672);
            float gap = 8;
            SpacerKt.Spacer(ComposeJ.width(modifier, gap), composer, 6);
            // The pill is at least 74 dp wide and 25 dp tall, clipped to 13 dp corners and filled
            // with statusColor.
            androidx.compose.ui.Modifier statusModifier = ComposeJ.background(ClipKt.clip(ComposeJ.height(ComposeJ.widthIn(modifier, 74, Float.NaN), 25),
                    ComposeJ.roundedCorners(13)), statusColor, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(205292692);
            // claimChanged is true when onClaim's slot (bits 22-24) holds 2, that is (dirty &
            // 0x1c00000) == 8388608.
            boolean claimChanged = (dirty & 0x1c00000) == 8388608;
            Object cachedClick = composer.rememberedValue();
            if (claimChanged || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = (kotlin.jvm.functions.Function0) () -> invokeOnSalary(onClaim);
                composer.updateRememberedValue(cachedClick);
            }
            kotlin.jvm.functions.Function0 statusClick = (kotlin.jvm.functions.Function0) cachedClick;
            composer.endReplaceGroup();
            // claimEnabled is passed to clickable together with the wrapper. The wrapper itself is
            // built in every case, and drawSheetContent passes false whenever a claim must not
            // start.
            androidx.compose.ui.Modifier statusContentModifier = ComposeJ.padding(ComposeJ.clickable(statusModifier, claimEnabled, null, null, statusClick), corner, 0.0F);
            // The status text is centered inside the pill.
            MeasurePolicy statusPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int statusKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap statusLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, statusContentModifier);
            kotlin.jvm.functions.Function0 statusFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(statusFactory);
            } else {
                composer.useNode();
            }
            Composer statusUpdater = composer;
            ComposeJ.set(statusUpdater, statusPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(statusUpdater, statusLocalMap, node.getSetResolvedCompositionLocals());
            ComposeJ.set(statusUpdater, statusKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(statusUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(statusUpdater, statusMaterialized, node.getSetModifier());
            long statusSize = TextUnitKt.getSp(14);
            // Shifting right by 9 moves the status slot (bits 10-12) to bits 1-3 and the
            // statusTextColor slot (bits 16-18) to bits 7-9. These are the text and color slots of
            // Text.
            int shifted = dirty >> 9;
            ComposeJ.text(status, null, statusTextColor, null, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, shifted & 0xe | 0x6000 | shifted & 0x380, 24576, 245738);
            composer.endNode();
            // Closes the status pill and then the amount row.
            composer.endNode();
            composer.startReplaceGroup(-1592715386);
            // A null date skips both the 8 dp spacer and the date text; the estimate card passes
            // null here.
            if (date != null) {
                SpacerKt.Spacer(ComposeJ.height(modifier, gap), composer, 6);
                long dateSize = TextUnitKt.getSp(10);
                // dirty >> 6 & 0xe moves date's slot from bits 7-9 to bits 1-3.
                ComposeJ.text(date, null, secondaryTextColor, null, dateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 6 & 0xe | 0x6180, 0, 262122);
            }
            composer.endReplaceGroup();
            // Closes the card column.
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> recomposeSheetSalaryCard(title, amount, date, status, statusColor,
                    statusTextColor, claimEnabled, onClaim, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Status pill click target: calls onClaim.
     */
    private static final Unit invokeOnSalary(kotlin.jvm.functions.Function0 onSalary) {
        onSalary.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for drawSheetSalaryCard; it passes changed | 1 through updateChangedFlags.
     */
    private static final Unit recomposeSheetSalaryCard(String title, String amount, String date, String status,
            long statusColor, long statusTextColor, boolean claimEnabled, kotlin.jvm.functions.Function0 onClaim, int changed, Composer composer,
            int force) {
        drawSheetSalaryCard(title, amount, date, status, statusColor, statusTextColor, claimEnabled, onClaim, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry that forwards to drawRuleSection with the caller's composer and flags
     * unchanged.
     */
    public static final void ruleSection(String title, List rules, Composer composer, int changed) {
        drawRuleSection(title, rules, composer, changed);
    }

    /**
     * Public entry that forwards to drawSalaryLevelTable with the caller's composer and flags
     * unchanged.
     */
    public static final void salaryLevelTable(List levels, Composer composer, int changed) {
        drawSalaryLevelTable(levels, composer, changed);
    }

    /**
     * Returns highlightColor, the color of the salary table's header cells.
     */
    public static final long getTableHighlightColor() {
        return highlightColor;
    }

    /**
     * Draws the rules page through drawSalaryPage with the salaryRulesTitle string, no action icon
     * and a content lambda that fills the page with a LazyColumn holding one item rendered by
     * FamilySalaryRulesContent with levels. levels must be non-null. defaults bit 4 replaces
     * onBack with a remembered no-op; bits 1 and 2 mark topSpacerDp and levels with slot value 3.
     */
    public static final void familySalaryRulesScreen(int topSpacerDp, List levels, kotlin.jvm.functions.Function0 onBack, Composer parentComposer,
            int changed, int defaults) {
        // A null levels throws here, before the restart group is opened.
        Intrinsics.checkNotNullParameter(levels, "levels");
        Composer composer = parentComposer.startRestartGroup(-1641453394);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(topSpacerDp) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(levels) ? 32 : 16;
        }
        int backDefault = defaults & 4;
        if (backDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        kotlin.jvm.functions.Function0 back;
        // 0x93 keeps bit 0 and the low bit of the three slots; 146 (0x92) means bit 0 clear and
        // each slot at 1 or 3.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On the skip path back keeps the passed onBack; the restart lambda still carries
            // defaults, so a rerun that takes the full path replaces it again.
            back = onBack;
        } else {
            if (backDefault != 0) {
                composer.startReplaceGroup(-835746015);
                Object cached = composer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (kotlin.jvm.functions.Function0) () -> defaultRulesOnBack();
                    composer.updateRememberedValue(cached);
                }
                onBack = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
            }
            back = onBack;
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1641453394, dirty, -1,
                        "com.jalvivo.uniya.ui.jiazu.compose.FamilySalaryRulesScreen (FamilySalaryScreen.kt:431)");
            }
            // Flags for drawSalaryPage: dirty & 0xe hands over topSpacerDp's slot, dirty & 0x380
            // hands over onBack's slot at the same bits 7-9, and 0x6c00 sets the onClaim and
            // content slots to 3 so no check runs for them. The title slot stays 0, so
            // drawSalaryPage compares the title string itself.
            drawSalaryPage(topSpacerDp, androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.salaryRulesTitle, composer, 0), back, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1542730396, true, new kotlin.jvm.functions.Function2() {
                        // Content block of the LazyColumn; list is the levels instance captured
                        // when the block was remembered.
                        private static Unit buildRulesList(List list, androidx.compose.foundation.lazy.LazyListScope lazyListScope) {
                            Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                            // The whole list goes to a single FamilySalaryRulesItems instance
                            // through LazyListScope.item.
                            lazyListScope.item(null, null,
                                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2131162543, true, new FamilySalaryRulesContent(list)));
                            return Unit.INSTANCE;
                        }

                        // Body of the page content; it is skipped when the flags from
                        // drawSalaryPage mark the content lambda as unchanged and the composer is
                        // skipping.
                        public final void render(Composer contentComposer, int contentChanged) {
                            if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                                contentComposer.skipToGroupEnd();
                                return;
                            }
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventStart(-1542730396, contentChanged, -1,
                                        "com.jalvivo.uniya.ui.jiazu.compose.FamilySalaryRulesScreen.<anonymous> (FamilySalaryScreen.kt:438)");
                            }
                            // The list fills the page area it is given below the title bar.
                            androidx.compose.ui.Modifier listModifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                            contentComposer.startReplaceGroup(-1778951355);
                            // The list-building lambda is rebuilt whenever
                            // contentComposer.changedInstance(levels) returns true. Otherwise the stored lambda,
                            // together with the list it captured, is reused.
                            boolean levelsChanged = contentComposer.changedInstance(levels);
                            List list = levels;
                            Object cached = contentComposer.rememberedValue();
                            if (levelsChanged || cached == Composer.Companion.getEmpty()) {
                                cached = (kotlin.jvm.functions.Function1) listScope -> buildRulesList(list, (androidx.compose.foundation.lazy.LazyListScope) listScope);
                                contentComposer.updateRememberedValue(cached);
                            }
                            kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) cached;
                            contentComposer.endReplaceGroup();
                            // LazyColumn gets the fill modifier and the remembered content block
                            // built above.
                            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, listContent,
                                    contentComposer, 6, 510);
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventEnd();
                            }
                        }

                        // Function2 entry called by the runtime; it unboxes the flags and
                        // delegates to render.
                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            render((Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), composer, dirty & 0xe | 0x6c00 | dirty & 0x380);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            kotlin.jvm.functions.Function0 finalBack = back;
            // Registers the rerun lambda with the effective back callback and the caller's changed
            // and defaults.
            scope.updateScope((nextComposer, force) -> recomposeFamilySalaryRulesScreen(topSpacerDp, levels, finalBack, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }
}
