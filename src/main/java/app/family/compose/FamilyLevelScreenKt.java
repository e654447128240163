/*
 * Composes the family level page. FamilyLevelScreen shows content, a spinner or a tappable error,
 * chosen from FamilyLevelUiState, below a header. FamilyLevelContent puts the page into a one-item
 * LazyColumn whose item, FamilyContentItem, calls back into the public show* wrappers here. Each
 * composable opens a restart group, folds parameter changes into a dirty mask to decide whether it
 * may skip, builds layout nodes in startReusableNode/endNode pairs, and registers a restart lambda
 * that re-enters through restart* and render*. The selected ContributionSource lives in one
 * remembered MutableState, read and written through getContribution and setContribution. Shared
 * colours and the card gradient are static fields.
 */
package app.family.compose;
import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import family.CountFormatter;
import family.FamilyLevelCalculator;
import family.FamilyLevelProgress;
import family.LevelLabelFormatter;
import family.LevelResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.family2.FamilyLevelUiState;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;

import app.im.CompactCountFormatKt;

import app.colors.ColorPalette;

import com.jalvivo.uniya.network.basbean.FamilyLevelBean;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

public abstract class FamilyLevelScreenKt {
    /**
     * Two-stop linear gradient painted behind the whole progress card in LevelProgressCard.
     */
    private static final Brush levelCardGradient = ComposeJ.linearGradient(
            CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorKt.Color(4287254015L)), ComposeJ.color(ColorKt.Color(4284165065L))}));
    /**
     * Used as a fill, not a stroke: it is the background of the growth table, of each contribution
     * tile and of the description box.
     */
    private static final long borderColor = ColorKt.Color(872415231);
    /**
     * Stroke colour of the growth table's outline and of the 1dp divider drawn above each data
     * row.
     */
    private static final long dividerColor = ColorKt.Color(1090519039);
    /**
     * Secondary text colour: table header cells, the exp range, the remaining-exp line and the
     * error message, and through getAccentColor the footnote in FamilyContentItem.
     */
    private static final long accentColor = ColorKt.Color(4292463861L);
    /**
     * Marks what is current or chosen: the highlighted table row, the percent text, the selected
     * tile border and the end stop of the progress fill gradient.
     */
    private static final long highlightColor = ColorKt.Color(4294957133L);

    /**
     * Body of the default onBackClick that FamilyLevelScreen remembers when bit 4 of defaults is
     * set; it does nothing.
     */
    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered click lambda in the error branch; it invokes the retry callback that
     * was resolved on the pass that built the lambda.
     */
    private static final Unit runAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Re-run entry: bit 0 is set on the value given to RecomposeScopeImplKt.updateChangedFlags. defaults is passed on unchanged,
     * so omitted callbacks are resolved again on each run.
     */
    private static final Unit renderFamilyLevelScreen(int topInset, FamilyLevelUiState uiState, Function0 onBackClick, Function0 onRetryClick, int changed, int defaults, Composer composer, int changed1) {
        FamilyLevelScreen(topInset, uiState, onBackClick, onRetryClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Body of the default onRetryClick that FamilyLevelScreen remembers when bit 8 of defaults is
     * set; it does nothing.
     */
    private static final Unit noopAction() {
        return Unit.INSTANCE;
    }

    /**
     * Draws a bordered, rounded table in a Column: a header row of four resource strings, then for
     * each LevelRow a divider and a row of level label, compact required exp, max members and max
     * admins. The row whose level equals the level argument is highlighted. An empty list yields
     * only the header. Every element is cast to FamilyLevelBean.LevelRow, so any other element
     * type throws.
     */
    private static final void LevelGrowthTable(List list, int level, Composer composer, int changed) {
        int dirty = changed;
        Composer comp = composer.startRestartGroup(1726885706);
        // Bits 1-2 of changed carry the list's change state. When both are clear the caller gave
        // no verdict, so changedInstance decides: 4 for a new instance, 2 for the same one. Bits
        // 4-5 work the same way for level, with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (comp.changedInstance(list) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(level) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low change bit of both parameters. It equals 18 (2 | 16) only
        // when both are unchanged and bit 0 is clear; for example dirty 0x12 while skipping reuses
        // the old output, while a restart, which sets bit 0, gives 19 and redraws.
        if ((dirty & 0x13) == 18 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1726885706, dirty, -1,
                        "com.example.app.ui.jiazu.compose.LevelGrowthTable (FamilyLevelScreen.kt:318)");
            }
            // Modifier order matters here: the horizontal padding comes before the clip, so the
            // 16dp margin stays unpainted. The clip and background then fill the rounded area, and
            // the border strokes the same 12dp corners on top of it.
            androidx.compose.ui.Modifier modifier = ComposeJ.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 16, 0.0F);
            float padding = 12;
            androidx.compose.ui.Modifier background = ComposeJ.background(ClipKt.clip(modifier, ComposeJ.roundedCorners(padding)), borderColor, RectangleShapeKt.getRectangleShape());
            float borderWidth = 1;
            androidx.compose.ui.Modifier bordered = ComposeJ.border(background, borderWidth, dividerColor, ComposeJ.roundedCorners(padding));
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), comp, 0);
            // The composite key hash, composition locals and materialized modifier are read before
            // the node opens, so they describe this position in the tree.
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, bordered);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 ctor = nodeFactory.getConstructor();
            if (comp.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // startReusableNode creates a node on first insertion and reuses the existing one
            // afterwards; the set calls then push the measure policy, locals, hash and modifier
            // onto it. Each such open needs exactly one matching endNode, or later children attach
            // to the wrong parent.
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ctor);
            } else {
                comp.useNode();
            }
            Composer upd = comp;
            ComposeJ.set(upd, policy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(upd, locals, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(upd, hashCode, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(upd, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(upd, composed, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Header cells are fixed resource strings, passed as header = true and highlighted =
            // false.
            TableRow(CollectionsKt.listOf(new String[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.level_table_header_level, comp, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.level_table_header_exp, comp, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.level_table_header_members, comp, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.level_table_header_admins, comp, 0)}), true, false, comp, 432);
            // The row loop sits in its own replace group, so a list that grows or shrinks between
            // passes does not shift the slots of anything composed after it.
            comp.startReplaceGroup(-899887619);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String[] ss = new String[4];
                FamilyLevelBean.LevelRow row = (FamilyLevelBean.LevelRow) iterator.next();
                // A 1dp divider is drawn before each data row, so the header is separated from the
                // first row and nothing follows the last one.
                androidx.compose.foundation.layout.BoxKt.Box(ComposeJ.background(ComposeJ.height(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), borderWidth), dividerColor, RectangleShapeKt.getRectangleShape()), comp, 6);
                ss[0] = LevelLabelFormatter.INSTANCE.formatLevel(row.getLevel());
                // Required exp is shortened by CountFormatter using the unit table from
                // chineseNumberUnits; the member and admin limits stay plain decimal strings.
                ss[1] = CountFormatter.INSTANCE.formatCount(row.getRequiredExp(), CompactCountFormatKt.chineseNumberUnits(comp, 0));
                ss[2] = String.valueOf(row.getMaxMembers());
                ss[3] = String.valueOf(row.getMaxAdmins());
                // Highlighting is an exact match against level; if no row has the current level,
                // no row is highlighted.
                TableRow(CollectionsKt.listOf(ss), false, row.getLevel() == level, comp, 48);
            }
            comp.endReplaceGroup();
            comp.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the group can trigger a re-run. Otherwise
        // the lambda re-runs this table with the same list and level and the original changed
        // value, through restartLevelGrowthTable.
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, nextChanged) -> restartLevelGrowthTable(list, level, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry: the value given to updateChangedFlags has bit 0 set, so the dirty test in
     * LevelGrowthTable cannot match 18 and the table is redrawn instead of skipped.
     */
    private static final Unit renderLevelGrowthTable(List list, int level, int changed, Composer composer, int changed1) {
        LevelGrowthTable(list, level, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the gradient card as a Row: a Box with the 72dp level icon and a pill label, a 14dp
     * gap, and a weighted Column holding the title, the exp range and percent, a progress track,
     * an optional remaining-exp line and today's contribution. The progress figures come from
     * FamilyLevelCalculator, given expAmount, currentLevelExp and nextLevelExp.
     */
    private static final void LevelProgressCard(FamilyLevelBean bean, Composer composer, int changed) {
        Composer comp = composer.startRestartGroup(-1266751065);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (comp.changedInstance(bean) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // bean is the only parameter, so (dirty & 3) == 2 means bean is unchanged and bit 0 is
        // clear.
        if ((dirty & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1266751065, dirty, -1,
                        "com.example.app.ui.jiazu.compose.LevelProgressCard (FamilyLevelScreen.kt:156)");
            }
            FamilyLevelCalculator calculator = FamilyLevelCalculator.INSTANCE;
            // progress supplies isMaxLevel for the title, getPercent for the percent text and
            // getFraction for the fill width.
            FamilyLevelProgress progress = calculator.calculateProgress(bean.getExpAmount(), bean.getCurrentLevelExp(), bean.getNextLevelExp());
            Integer nextLevel = bean.getNextLevel();
            androidx.compose.ui.Modifier.Companion modCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fill = SizeKt.fillMaxWidth(modCompanion, 1.0F);
            float gap16 = 16;
            // Padding is applied twice. The inner call adds a 16dp horizontal margin outside the
            // clip and gradient, and the outer call adds 16dp on every side inside it, so the
            // content keeps clear of the rounded edge.
            androidx.compose.ui.Modifier cardMod = ComposeJ.padding(BackgroundKt.background(ClipKt.clip(ComposeJ.padding(fill, gap16, 0.0F), ComposeJ.roundedCorners(gap16)), levelCardGradient, RectangleShapeKt.getRectangleShape(), 1.0F), gap16);
            androidx.compose.ui.Alignment.Companion alignCompanion = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical centerV = alignCompanion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerV, comp, 48);
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier cardComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, cardMod);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 ctor = nodeFactory.getConstructor();
            if (comp.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ctor);
            } else {
                comp.useNode();
            }
            Composer upd = comp;
            ComposeJ.set(upd, rowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(upd, locals, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(upd, hashCode, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(upd, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(upd, cardComposed, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both children of this Box are aligned to bottom centre, and the label is drawn after
            // the icon, so the pill sits over the lower edge of the icon.
            MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignCompanion.getBottomCenter(), false);
            int hashCode1 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
            CompositionLocalMap locals1 = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier badgeComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, modCompanion);
            Function0 ctor1 = nodeFactory.getConstructor();
            if (comp.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ctor1);
            } else {
                comp.useNode();
            }
            Composer upd1 = comp;
            ComposeJ.set(upd1, badgePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(upd1, locals1, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(upd1, hashCode1, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(upd1, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(upd1, badgeComposed, nodeFactory.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // LevelResources picks the icon from the family level number.
            androidx.compose.ui.graphics.painter.Painter levelIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(LevelResources.INSTANCE.getIconRes(bean.getFamilyLevel()), comp, 0);
            androidx.compose.ui.Modifier iconSize = ComposeJ.size(modCompanion, 72);
            ContentScale contentScale = ContentScale.Companion.getFit();
            int imageFlags = androidx.compose.ui.graphics.painter.Painter.$stable | 0x61b0;
            ImageKt.Image(levelIcon, null, iconSize, null, contentScale, 0.0F, null, comp, imageFlags, 104);
            LevelLabelFormatter labels = LevelLabelFormatter.INSTANCE;
            String levelLabel = labels.formatLevel(bean.getFamilyLevel());
            long badgeTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            androidx.compose.ui.text.font.FontWeight badgeWeight = fontWeights.getBold();
            long badgeTextColor = ColorPalette.primaryText;
            // The padding comes after the background, so the 8dp horizontal and 1dp vertical inset
            // lies inside the rounded pill.
            androidx.compose.ui.Modifier badgeBackground = ComposeJ.background(modCompanion, ColorKt.Color(3426359168L), ComposeJ.roundedCorners(10));
            float gap8 = 8;
            ComposeJ.text(levelLabel, ComposeJ.padding(badgeBackground, gap8, 1), badgeTextColor, null, badgeTextSize, null, badgeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 1597824, 0, 262056);
            // Closes the badge Box; the card Row stays open for the gap and the info Column.
            comp.endNode();
            SpacerKt.Spacer(ComposeJ.width(modCompanion, 14), comp, 6);
            // weight 1 with fill true lets the info Column take all the Row width left after the
            // badge and the 14dp gap.
            androidx.compose.ui.Modifier infoWeight = rowScope.weight(modCompanion, 1.0F, true);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignCompanion.getStart(), comp, 0);
            int hashCode2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
            CompositionLocalMap locals2 = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier infoComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, infoWeight);
            Function0 ctor2 = nodeFactory.getConstructor();
            if (comp.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ctor2);
            } else {
                comp.useNode();
            }
            Composer upd2 = comp;
            ComposeJ.set(upd2, infoPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(upd2, locals2, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(upd2, hashCode2, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(upd2, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(upd2, infoComposed, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title sits in a replace group because only the max-level branch reads a string
            // resource, so the two branches keep separate slots.
            comp.startReplaceGroup(-1832784740);
            // "current → next" while a next level exists, otherwise "current · max level"
            String title = !progress.isMaxLevel() && nextLevel != null
                    ? labels.formatLevel(bean.getFamilyLevel()) + " \u2192 " + labels.formatLevel(nextLevel.intValue())
                    : labels.formatLevel(bean.getFamilyLevel()) + " \u00b7 " + androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.family_level_max, comp, 0);
            comp.endReplaceGroup();
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            androidx.compose.ui.text.font.FontWeight titleWeight = fontWeights.getBold();
            ComposeJ.text(title, null, ColorPalette.primaryText, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 1597824, 0, 262058);
            SpacerKt.Spacer(ComposeJ.height(modCompanion, gap8), comp, 6);
            androidx.compose.ui.Alignment.Vertical expCenterV = alignCompanion.getCenterVertically();
            MeasurePolicy expPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), expCenterV, comp, 48);
            int hashCode3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
            CompositionLocalMap locals3 = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier expComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, modCompanion);
            Function0 ctor3 = nodeFactory.getConstructor();
            if (comp.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ctor3);
            } else {
                comp.useNode();
            }
            Composer upd3 = comp;
            ComposeJ.set(upd3, expPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(upd3, locals3, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(upd3, hashCode3, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(upd3, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(upd3, expComposed, nodeFactory.getSetModifier());
            // The range text is built from expAmount and nextLevelExp only; currentLevelExp is not
            // passed to formatRange.
            String expText = calculator.formatRange(bean.getExpAmount(), bean.getNextLevelExp(), CompactCountFormatKt.chineseNumberUnits(comp, 0));
            long expTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            long secondaryColor = accentColor;
            // The range text is weighted to fill the row, which pushes the percent text to the
            // right end.
            ComposeJ.text(expText, rowScope.weight(modCompanion, 1.0F, true), secondaryColor, null, expTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 24960, 0, 262120);
            // The percent value is appended as it is, so 45 becomes "45%".
            String percentText = progress.getPercent() + "%";
            long percentTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            androidx.compose.ui.text.font.FontWeight percentWeight = fontWeights.getBold();
            long percentColor = highlightColor;
            ComposeJ.text(percentText, null, percentColor, null, percentTextSize, null, percentWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 1597824, 0, 262058);
            comp.endNode();
            float gap6 = 6;
            SpacerKt.Spacer(ComposeJ.height(modCompanion, gap6), comp, 6);
            // The track is full width and 8dp high, clipped to 4dp corners over a translucent
            // fill; the progress Box inside fills its height.
            androidx.compose.ui.Modifier trackSize = ComposeJ.height(SizeKt.fillMaxWidth(modCompanion, 1.0F), gap8);
            float trackRadius = 4;
            androidx.compose.ui.Modifier track = ComposeJ.background(ClipKt.clip(trackSize, ComposeJ.roundedCorners(trackRadius)), ColorKt.Color(1291845632), RectangleShapeKt.getRectangleShape());
            MeasurePolicy trackPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignCompanion.getTopStart(), false);
            int hashCode4 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
            CompositionLocalMap locals4 = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier trackComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, track);
            Function0 ctor4 = nodeFactory.getConstructor();
            if (comp.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ctor4);
            } else {
                comp.useNode();
            }
            Composer upd4 = comp;
            ComposeJ.set(upd4, trackPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(upd4, locals4, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(upd4, hashCode4, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(upd4, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(upd4, trackComposed, nodeFactory.getSetModifier());
            // progress fill, width clamped to 0..1 of the track
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(modCompanion, 1.0F), kotlin.ranges.RangesKt.coerceIn(progress.getFraction(), 0.0F, 1.0F)), ComposeJ.roundedCorners(trackRadius)),
                    ComposeJ.horizontalGradient(CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorKt.Color(4294959234L)), ComposeJ.color(percentColor)})), RectangleShapeKt.getRectangleShape(), 1.0F), comp, 0);
            // Closes the track Box, which holds only the fill.
            comp.endNode();
            // remainingTime gives the exp still needed, or null. The line is shown only when that
            // value is non-null and a next level exists; at max level, for example, nextLevel is
            // null and the line is left out.
            Long remainingExp = calculator.remainingTime(bean.getExpAmount(), bean.getNextLevelExp());
            // The optional spacer and text have their own replace group, so their appearing or
            // disappearing does not shift the slots of the today text after them.
            comp.startReplaceGroup(-1832725444);
            if (remainingExp != null && nextLevel != null) {
                SpacerKt.Spacer(ComposeJ.height(modCompanion, gap6), comp, 6);
                ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.family_level_exp_to_next, new Object[]{labels.formatLevel(nextLevel), CountFormatter.INSTANCE.formatCount(remainingExp, CompactCountFormatKt.chineseNumberUnits(comp, 0))}, comp, 0), null, secondaryColor, null, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 24960, 0, 262122);
            }
            comp.endReplaceGroup();
            SpacerKt.Spacer(ComposeJ.height(modCompanion, gap8), comp, 6);
            // Today's contribution uses the same compact count formatting, inserted into a
            // resource format string.
            String todayText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.family_level_today_contribution, new Object[]{CountFormatter.INSTANCE.formatCount(bean.getTodayContribution(), CompactCountFormatKt.chineseNumberUnits(comp, 0))}, comp, 0);
            long todayTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            ComposeJ.text(todayText, null, ColorPalette.primaryText, null, todayTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 24960, 0, 262122);
            // Two endNode calls close the info Column and then the card Row, the two nodes still
            // open at this point.
            comp.endNode();
            comp.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, nextChanged) -> restartLevelProgressCard(bean, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry for the card; setting bit 0 before updateChangedFlags forces a redraw on the
     * re-run, as in the other render* methods.
     */
    private static final Unit renderLevelProgressCard(FamilyLevelBean bean, int changed, Composer composer, int changed1) {
        LevelProgressCard(bean, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bold 15sp heading with 16dp horizontal padding. The change test uses changed, not
     * changedInstance, so an equal title string counts as unchanged and the heading can be
     * skipped.
     */
    private static final void SectionTitle(String title, Composer composer, int changed) {
        Composer comp = composer.startRestartGroup(-917632374);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (comp.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-917632374, dirty, -1,
                        "com.example.app.ui.jiazu.compose.SectionTitle (FamilyLevelScreen.kt:257)");
            }
            long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            long textColor = ColorPalette.primaryText;
            // dirty & 0xe forwards the title's change bits into the text call's first slot, so the
            // text call can skip as well; the rest of the mask is fixed.
            ComposeJ.text(title, ComposeJ.padding(androidx.compose.ui.Modifier.Companion, 16, 0.0F), textColor, null, textSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, dirty & 0xe | 0x1861b0, 0, 262056);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, nextChanged) -> restartSectionTitle(title, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry for SectionTitle; bit 0 is set on the flags so the re-run redraws.
     */
    private static final Unit renderSectionTitle(String title, int changed, Composer composer, int changed1) {
        SectionTitle(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One full-width Row of equally weighted, centred 12sp cells, one cell per list element. The
     * 9dp vertical padding comes after the optional tinted background, so a highlighted row's tint
     * also covers its padding.
     */
    private static final void TableRow(List cells, boolean header, boolean highlighted, Composer composer, int changed) {
        int dirty = changed;
        Composer comp = composer.startRestartGroup(-2123395554);
        if ((changed & 6) == 0) {
            dirty = (comp.changedInstance(cells) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(header) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changed(highlighted) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low change bit of each of the three parameters; 146 is 2 | 16 |
        // 128, so the row skips only when cells, header and highlighted are all unchanged and bit
        // 0 is clear.
        if ((dirty & 0x93) == 146 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-2123395554, dirty, -1, "com.example.app.ui.jiazu.compose.TableRow (FamilyLevelScreen.kt:359)");
            }
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowMod = ComposeJ.padding(SizeKt.fillMaxWidth(companion, 1.0F).then(highlighted ? ComposeJ.background(companion, ColorKt.Color(872405069), RectangleShapeKt.getRectangleShape()) : companion), 0.0F, 9);
            androidx.compose.ui.Alignment.Vertical centerV = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerV, comp, 48);
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, rowMod);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 ctor = nodeFactory.getConstructor();
            if (comp.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ctor);
            } else {
                comp.useNode();
            }
            Composer upd = comp;
            ComposeJ.set(upd, policy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(upd, locals, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(upd, hashCode, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(upd, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(upd, composed, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            comp.startReplaceGroup(1032111688);
            // Every element is read as a String, so the list must hold only strings.
            for (String cell : (List<String>) cells) {
                long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                // Only plain body rows use FontWeight.Companion.getNormal(). Header and highlighted rows use the
                // other weight.
                androidx.compose.ui.text.font.FontWeight weight = !header && !highlighted ? androidx.compose.ui.text.font.FontWeight.Companion.getNormal() : androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                // Colour checks highlighted first: a highlighted row uses highlightColor, else a
                // header uses accentColor, else primaryText.
                long textColor = highlighted ? highlightColor : header ? accentColor : ColorPalette.primaryText;
                androidx.compose.ui.text.style.TextAlign textAlign = ComposeJ.textAlignCenter();
                // Each cell takes an equal share of the row width through weight 1 and keeps a 2dp
                // gap on each side, so four cells split the row into quarters.
                ComposeJ.text(cell, ComposeJ.padding(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), 2, 0.0F), textColor, null, textSize, null, weight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, comp, 24576, 0, 261032);
            }
            comp.endReplaceGroup();
            comp.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, nextChanged) -> restartTableRow(cells, header, highlighted, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry for TableRow; all three arguments are passed back unchanged with bit 0 set on
     * the flags.
     */
    private static final Unit renderTableRow(List cells, boolean header, boolean highlighted, int changed, Composer composer, int changed1) {
        TableRow(cells, header, highlighted, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public route for FamilyContentItem to the private composable; the flags pass through
     * unchanged. The show* methods below work the same way.
     */
    public static final void showContributionSources(ContributionSource selected, Function1 onSelect, Composer composer, int changed) {
        ContributionSources(selected, onSelect, composer, changed);
    }

    /**
     * Reads the state value and casts it to ContributionSource; the read subscribes the calling
     * scope, which is how the item recomposes when the choice changes.
     */
    public static final ContributionSource getContribution(MutableState state) {
        return readSelectedSource(state);
    }

    /**
     * The state was created with structuralEqualityPolicy, so writing a source equal to the
     * current one does not trigger recomposition.
     */
    public static final void setContribution(MutableState state, ContributionSource source) {
        writeSelectedSource(state, source);
    }

    public static final void showLevelGrowthTable(List list, int level, Composer composer, int changed) {
        LevelGrowthTable(list, level, composer, changed);
    }

    public static final void showLevelProgressCard(FamilyLevelBean bean, Composer composer, int changed) {
        LevelProgressCard(bean, composer, changed);
    }

    public static final void showSectionTitle(String title, Composer composer, int changed) {
        SectionTitle(title, composer, changed);
    }

    /**
     * Exposed so FamilyContentItem can colour its footnote like the other secondary text.
     */
    public static final long getAccentColor() {
        return accentColor;
    }

    /**
     * The restart* methods are public routes from the restart lambdas to the private render*
     * entries; each passes its arguments through unchanged.
     */
    public static Unit restartLevelProgressCard(FamilyLevelBean bean, int changed, Composer composer, int changed1) {
        return renderLevelProgressCard(bean, changed, composer, changed1);
    }

    public static Unit restartTableRow(List cells, boolean header, boolean highlighted, int changed, Composer composer, int changed1) {
        return renderTableRow(cells, header, highlighted, changed, composer, changed1);
    }

    public static Unit restartLevelGrowthTable(List list, int level, int changed, Composer composer, int changed1) {
        return renderLevelGrowthTable(list, level, changed, composer, changed1);
    }

    public static Unit restartFamilyLevelContent(FamilyLevelBean bean, int changed, Composer composer, int changed1) {
        return renderFamilyLevelContent(bean, changed, composer, changed1);
    }

    public static Unit restartContributionSources(ContributionSource selected, Function1 onSelect, int changed, Composer composer, int changed1) {
        return renderContributionSources(selected, onSelect, changed, composer, changed1);
    }

    public static Unit restartFamilyLevelHeader(Function0 onBackClick, int changed, Composer composer, int changed1) {
        return renderFamilyLevelHeader(onBackClick, changed, composer, changed1);
    }

    /**
     * Route for the LazyColumn content lambda built in FamilyLevelContent.
     */
    public static Unit buildLevelList(FamilyLevelBean bean, MutableState selectedSource, androidx.compose.foundation.lazy.LazyListScope listScope) {
        return lazyListContent(bean, selectedSource, listScope);
    }

    public static Unit restartFamilyLevelScreen(int topInset, FamilyLevelUiState uiState, Function0 onBackClick, Function0 onRetryClick, int changed, int defaults, Composer composer, int changed1) {
        return renderFamilyLevelScreen(topInset, uiState, onBackClick, onRetryClick, changed, defaults, composer, changed1);
    }

    public static Unit restartSectionTitle(String title, int changed, Composer composer, int changed1) {
        return renderSectionTitle(title, changed, composer, changed1);
    }

    /**
     * Draws a padded Column: a Row of tiles, one per ContributionSource entry, each with a 36dp
     * icon and a centred title, and below it the description of the selected source in a rounded
     * box. The selected tile gets a highlightColor border. Tapping a tile calls onSelect with that
     * tile's source; the selection itself is held by the caller.
     */
    private static final void ContributionSources(ContributionSource selected, Function1 onSelect, Composer composer, int changed) {
        int dirty = changed;
        Composer comp = composer.startRestartGroup(-1109139364);
        if ((changed & 6) == 0) {
            // selected is compared with changed, onSelect with changedInstance; the results set
            // bits 2/1 and 32/16 of dirty.
            dirty = (comp.changed(selected) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onSelect) ? 32 : 16;
        }
        // 18 is 2 | 16: both parameters unchanged and bit 0 clear; only then is the whole block
        // skipped.
        if ((dirty & 0x13) == 18 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1109139364, dirty, -1,
                        "com.example.app.ui.jiazu.compose.ContributionSources (FamilyLevelScreen.kt:268)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier padded = ComposeJ.padding(companion, 16, 0.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignCompanion = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, alignCompanion.getStart(), comp, 0);
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 ctor = nodeFactory.getConstructor();
            if (comp.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ctor);
            } else {
                comp.useNode();
            }
            Composer upd = comp;
            ComposeJ.set(upd, columnPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(upd, locals, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(upd, hashCode, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(upd, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(upd, columnComposed, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float spacing = 8;
            // spacedBy puts 8dp between the tiles, and since every tile has weight 1 they split
            // the remaining width equally.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJ.spacedBy(spacing), alignCompanion.getTop(), comp, 6);
            int hashCode1 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
            CompositionLocalMap locals1 = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, companion);
            Function0 ctor1 = nodeFactory.getConstructor();
            if (comp.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ctor1);
            } else {
                comp.useNode();
            }
            Composer upd1 = comp;
            ComposeJ.set(upd1, rowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(upd1, locals1, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(upd1, hashCode1, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(upd1, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(upd1, rowComposed, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            comp.startReplaceGroup(1700602761);
            // One tile per entry, in getEntries order. The selection test compares references, so
            // exactly one tile is bordered when selected is one of the entries.
            for (ContributionSource source : (Iterable<ContributionSource>) ContributionSource.getEntries()) {
                boolean isSelected = source == selected;
                androidx.compose.ui.Modifier.Companion itemCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier weighted = rowScope.weight(itemCompanion, 1.0F, true);
                float itemRadius = 12;
                androidx.compose.ui.Modifier itemBackground = ComposeJ.background(ClipKt.clip(weighted, ComposeJ.roundedCorners(itemRadius)), borderColor, RectangleShapeKt.getRectangleShape());
                androidx.compose.ui.Modifier selectionBorder;
                if (isSelected) {
                    selectionBorder = ComposeJ.border(itemCompanion, 1, highlightColor, ComposeJ.roundedCorners(itemRadius));
                } else {
                    selectionBorder = itemCompanion;
                }
                // The border is appended after the clip and background, so it strokes over the
                // 12dp rounded fill of the tile.
                androidx.compose.ui.Modifier itemMod = itemBackground.then(selectionBorder);
                comp.startReplaceGroup(228280483);
                // The click lambda is rebuilt when onSelect carries the changed bit 32 or when
                // source differs from the one remembered in this slot. The non-short-circuit |
                // makes changed(source) run on every pass, so the composer sees the same calls
                // each time.
                boolean invalid = (dirty & 0x70) == 32 | comp.changed(source);
                Object cached = comp.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> selectSource(onSelect, source);
                    comp.updateRememberedValue(cached);
                }
                Function0 onClick = (Function0) cached;
                comp.endReplaceGroup();
                // clickable comes before the 10dp vertical padding, so the padded area is tappable
                // too.
                androidx.compose.ui.Modifier clickable = ComposeJ.padding(ComposeJ.clickable(itemMod, true, null, null, onClick), 0.0F, 10);
                androidx.compose.ui.Alignment.Horizontal centerH = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerH, comp, 48);
                int itemHashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
                CompositionLocalMap itemLocals = comp.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier itemComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, clickable);
                androidx.compose.ui.node.ComposeUiNode.Companion itemFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                Function0 itemCtor = itemFactory.getConstructor();
                if (comp.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(itemCtor);
                } else {
                    comp.useNode();
                }
                Composer itemUpd = comp;
                ComposeJ.set(itemUpd, itemPolicy, itemFactory.getSetMeasurePolicy());
                ComposeJ.set(itemUpd, itemLocals, itemFactory.getSetResolvedCompositionLocals());
                ComposeJ.set(itemUpd, itemHashCode, itemFactory.getSetCompositeKeyHash());
                ComposeJ.init(itemUpd, itemFactory.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(itemUpd, itemComposed, itemFactory.getSetModifier());
                ColumnScopeInstance itemScope = ColumnScopeInstance.INSTANCE;
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(source.getIconRes(), comp, 0), null, ComposeJ.size(itemCompanion, 36), null, ContentScale.Companion.getFit(), 0.0F, null, comp,
                        androidx.compose.ui.graphics.painter.Painter.$stable | 0x61b0, 104);
                SpacerKt.Spacer(ComposeJ.height(itemCompanion, 6), comp, 6);
                String sourceTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(source.getTitleRes(), comp, 0);
                long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                ComposeJ.text(sourceTitle, null, ColorPalette.primaryText, null, titleSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 1, 0, null, null, comp, 24960, 24576, 244714);
                comp.endNode();
            }
            comp.endReplaceGroup();
            comp.endNode();
            androidx.compose.ui.Modifier.Companion footerCompanion = androidx.compose.ui.Modifier.Companion;
            SpacerKt.Spacer(ComposeJ.height(footerCompanion, spacing), comp, 6);
            // selected is dereferenced for its description resource, so it must not be null.
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(selected.getDescriptionRes(), comp, 0);
            long descriptionSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            long descriptionColor = ColorPalette.primaryText;
            androidx.compose.ui.Modifier descriptionFill = SizeKt.fillMaxWidth(footerCompanion, 1.0F);
            float descriptionRadius = 10;
            // The padding follows the background, so the 12dp horizontal and 10dp vertical inset
            // lies inside the rounded fill.
            ComposeJ.text(description, ComposeJ.padding(ComposeJ.background(ClipKt.clip(descriptionFill, ComposeJ.roundedCorners(descriptionRadius)), borderColor, RectangleShapeKt.getRectangleShape()), 12, descriptionRadius), descriptionColor, null, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 24960, 0, 262120);
            // Closes the outer Column; the tile Row was closed before the description was added.
            comp.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, nextChanged) -> restartContributionSources(selected, onSelect, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Body of each tile's remembered click lambda: passes that tile's source to onSelect.
     */
    private static final Unit selectSource(Function1 onSelect, ContributionSource source) {
        onSelect.invoke(source);
        return Unit.INSTANCE;
    }

    private static final Unit renderContributionSources(ContributionSource selected, Function1 onSelect, int changed, Composer composer, int changed1) {
        ContributionSources(selected, onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Hosts the page in a full-size LazyColumn. It owns the MutableState of the selected source
     * and hands it, with bean, to the list content. Because the state is remembered here, it lives
     * as long as this call site stays in the composition, and a new bean does not reset the
     * choice.
     */
    private static final void FamilyLevelContent(FamilyLevelBean bean, Composer composer, int changed) {
        int dirty = changed;
        Composer comp = composer.startRestartGroup(112052659);
        if ((changed & 6) == 0) {
            dirty = (comp.changedInstance(bean) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(112052659, dirty, -1,
                        "com.example.app.ui.jiazu.compose.FamilyLevelContent (FamilyLevelScreen.kt:104)");
            }
            comp.startReplaceGroup(-213097849);
            Object cachedState = comp.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cachedState == composerCompanion.getEmpty()) {
                // RECHARGE is the initial selection. The state object is built only when comp.rememberedValue()
                // yields Composer.Companion.getEmpty(). Otherwise the earlier object is reused, so a choice made by
                // the user is not reset.
                cachedState = SnapshotStateKt.mutableStateOf(ContributionSource.RECHARGE, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(cachedState);
            }
            MutableState selectedSource = (MutableState) cachedState;
            comp.endReplaceGroup();
            androidx.compose.ui.Modifier fillMax = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The content lambda is rebuilt only when bean is a different instance; selectedSource
            // is the same remembered object on every pass, so it needs no check. Rebuilding hands
            // LazyColumn content that captures the new bean.
            comp.startReplaceGroup(-213093438);
            boolean beanChanged = comp.changedInstance(bean);
            Object cachedContent = comp.rememberedValue();
            if (beanChanged || cachedContent == composerCompanion.getEmpty()) {
                cachedContent = (Function1) listScope -> buildLevelList(bean, selectedSource, (androidx.compose.foundation.lazy.LazyListScope) listScope);
                comp.updateRememberedValue(cachedContent);
            }
            Function1 listContent = (Function1) cachedContent;
            comp.endReplaceGroup();
            // Only the modifier and the content are passed; the other LazyColumn parameters keep
            // their defaults.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillMax, null, null, false, null, null, null, false, null, listContent, comp, 6, 510);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, nextChanged) -> restartFamilyLevelContent(bean, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final ContributionSource readSelectedSource(MutableState state) {
        return (ContributionSource) state.getValue();
    }

    private static final void writeSelectedSource(MutableState state, ContributionSource source) {
        state.setValue(source);
    }

    /**
     * Adds exactly one item, with no key and no content type. composableLambdaInstance wraps
     * FamilyContentItem so the lazy list can run it as composable content.
     */
    private static final Unit lazyListContent(FamilyLevelBean bean, MutableState selectedSource, androidx.compose.foundation.lazy.LazyListScope listScope) {
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        listScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1609972872, true, new FamilyContentItem(bean, selectedSource)));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for FamilyLevelContent; bit 0 is set so the re-run does not skip.
     */
    private static final Unit renderFamilyLevelContent(FamilyLevelBean bean, int changed, Composer composer, int changed1) {
        FamilyLevelContent(bean, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Full-width header Box with 16dp horizontal and 12dp vertical padding: a 24dp back icon
     * aligned to the centre start, which invokes onBackClick when tapped, and a bold 18sp title
     * centred in the Box. onBackClick must not be null.
     */
    public static final void FamilyLevelHeader(Function0 onBackClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer comp = composer.startRestartGroup(269717555);
        if ((changed & 6) == 0) {
            dirty = (comp.changedInstance(onBackClick) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(269717555, dirty, -1,
                        "com.example.app.ui.jiazu.compose.FamilyLevelHeader (FamilyLevelScreen.kt:131)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier headerMod = ComposeJ.padding(SizeKt.fillMaxWidth(companion, 1.0F), 16, 12);
            androidx.compose.ui.Alignment.Companion alignCompanion = androidx.compose.ui.Alignment.Companion;
            // The Box aligns children to the top start, but each child sets its own alignment
            // through boxScope.align.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignCompanion.getTopStart(), false);
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, headerMod);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 ctor = nodeFactory.getConstructor();
            if (comp.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ctor);
            } else {
                comp.useNode();
            }
            Composer upd = comp;
            ComposeJ.set(upd, boxPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(upd, locals, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(upd, hashCode, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(upd, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(upd, composed, nodeFactory.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter backIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_back, comp, 0);
            androidx.compose.ui.Modifier iconMod = boxScope.align(ComposeJ.size(companion, 24), alignCompanion.getCenterStart());
            comp.startReplaceGroup(1592246183);
            // (dirty & 0xe) == 4 holds only when onBackClick is known to have changed; then the
            // click lambda is rebuilt, otherwise the remembered one is reused.
            boolean callbackChanged = (dirty & 0xe) == 4;
            Object cached = comp.rememberedValue();
            if (callbackChanged || cached == Composer.Companion.getEmpty()) {
                cached = (Function0) () -> runBackAction(onBackClick);
                comp.updateRememberedValue(cached);
            }
            Function0 onClick = (Function0) cached;
            comp.endReplaceGroup();
            ImageKt.Image(backIcon, null, ComposeJ.clickable(iconMod, true, null, null, onClick), null, null, 0.0F, null, comp,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.family_level_title, comp, 0);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            long titleColor = ColorPalette.primaryText;
            ComposeJ.text(title, boxScope.align(companion, alignCompanion.getCenter()), titleColor, null, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 1597824, 0, 262056);
            comp.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, nextChanged) -> restartFamilyLevelHeader(onBackClick, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Body of the remembered back-click lambda.
     */
    private static final Unit runBackAction(Function0 onBackClick) {
        onBackClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for FamilyLevelHeader; bit 0 forces the redraw.
     */
    private static final Unit renderFamilyLevelHeader(Function0 onBackClick, int changed, Composer composer, int changed1) {
        FamilyLevelHeader(onBackClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Root of the page: a full-size Box with a cropped background image and, over it, a Column
     * with a topInset spacer, the header and one body. The body is the content when uiState has a
     * level, else a spinner while loading, else a tappable error that calls onRetryClick. defaults
     * marks omitted parameters with bits 1, 2, 4 and 8 for topInset, uiState, onBackClick and
     * onRetryClick. uiState must not be null.
     */
    public static final void FamilyLevelScreen(int topInset, FamilyLevelUiState uiState, Function0 onBackClick, Function0 onRetryClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Composer comp = composer.startRestartGroup(-1727633946);
        // An omitted parameter gets both of its change bits (6, 0x30, 0x180 or 0xc00). Under the
        // skip mask that reads as unchanged; for example 0x180 & 0x493 is 128.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (comp.changed(topInset) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(uiState) ? 32 : 16;
        }
        int backDefault = defaults & 4;
        Function0 onBack = onBackClick;
        if (backDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onBackClick) ? 256 : 128;
        }
        int retryDefault = defaults & 8;
        Function0 onRetry = onRetryClick;
        if (retryDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(onRetryClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low change bit of the four parameters; 1170 is 2 | 16 | 128 |
        // 1024, so the screen skips only when all four are unchanged and bit 0 is clear.
        if ((dirty & 0x493) == 1170 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            // Default callbacks are resolved only after the skip test and are remembered, so an
            // omitted callback is the same no-op instance on every pass.
            if (backDefault != 0) {
                comp.startReplaceGroup(1534393720);
                Object cached = comp.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> emptyAction();
                    comp.updateRememberedValue(cached);
                }
                onBack = (Function0) cached;
                comp.endReplaceGroup();
            }
            if (retryDefault != 0) {
                comp.startReplaceGroup(1534394680);
                Object cached = comp.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noopAction();
                    comp.updateRememberedValue(cached);
                }
                onRetry = (Function0) cached;
                comp.endReplaceGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1727633946, dirty, -1,
                        "com.example.app.ui.jiazu.compose.FamilyLevelScreen (FamilyLevelScreen.kt:61)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMax = SizeKt.fillMaxSize(companion, 1.0F);
            androidx.compose.ui.Alignment.Companion alignCompanion = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignCompanion.getTopStart(), false);
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rootComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, fillMax);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 ctor = nodeFactory.getConstructor();
            if (comp.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ctor);
            } else {
                comp.useNode();
            }
            Composer upd = comp;
            ComposeJ.set(upd, rootPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(upd, locals, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(upd, hashCode, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(upd, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(upd, rootComposed, nodeFactory.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The background image fills the root Box with Crop scaling; the Column added next is
            // drawn on top of it.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.family_level_bg, comp, 0), null, SizeKt.fillMaxSize(companion, 1.0F), null, ContentScale.Companion.getCrop(), 0.0F, null, comp,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x61b0, 104);
            androidx.compose.ui.Modifier columnMod = SizeKt.fillMaxSize(companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignCompanion.getStart(), comp, 0);
            int hashCode1 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
            CompositionLocalMap locals1 = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, columnMod);
            Function0 ctor1 = nodeFactory.getConstructor();
            if (comp.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ctor1);
            } else {
                comp.useNode();
            }
            Composer upd1 = comp;
            ComposeJ.set(upd1, columnPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJ.set(upd1, locals1, nodeFactory.getSetResolvedCompositionLocals());
            ComposeJ.set(upd1, hashCode1, nodeFactory.getSetCompositeKeyHash());
            ComposeJ.init(upd1, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(upd1, columnComposed, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // topInset is turned into dp, so the header starts below the given inset.
            SpacerKt.Spacer(ComposeJ.height(companion, topInset), comp, 0);
            // dirty >> 6 moves onBackClick's bits 7-8 down to bits 1-2, and & 0xe keeps them as
            // the header's first change slot. For example, 256 (changed) becomes 4, so the header
            // redraws; 0x180 (omitted) becomes 6, so the header may skip.
            FamilyLevelHeader(onBack, comp, dirty >> 6 & 0xe);
            // A non-null level wins over isLoading, so data stays on screen during a reload, and
            // the error body appears only when there is no level and no loading.
            FamilyLevelBean bean = uiState.getLevel();
            if (bean != null) {
                // Each branch has its own replace-group key, so switching between content, spinner
                // and error replaces that subtree instead of mixing their slots.
                comp.startReplaceGroup(1899651317);
                FamilyLevelContent(bean, comp, 0);
                comp.endReplaceGroup();
            } else if (uiState.isLoading()) {
                comp.startReplaceGroup(1899653807);
                androidx.compose.ui.Modifier loadingMod = SizeKt.fillMaxSize(companion, 1.0F);
                MeasurePolicy loadingPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignCompanion.getCenter(), false);
                int hashCode2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
                CompositionLocalMap locals2 = comp.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier loadingComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, loadingMod);
                Function0 ctor2 = nodeFactory.getConstructor();
                if (comp.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(ctor2);
                } else {
                    comp.useNode();
                }
                Composer upd2 = comp;
                ComposeJ.set(upd2, loadingPolicy, nodeFactory.getSetMeasurePolicy());
                ComposeJ.set(upd2, locals2, nodeFactory.getSetResolvedCompositionLocals());
                ComposeJ.set(upd2, hashCode2, nodeFactory.getSetCompositeKeyHash());
                ComposeJ.init(upd2, nodeFactory.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(upd2, loadingComposed, nodeFactory.getSetModifier());
                long indicatorColor = ColorPalette.primaryText;
                // A 28dp circular indicator in primaryText, centred in a full-size Box.
                ComposeJ.circularProgress(ComposeJ.size(companion, 28), indicatorColor, 4.0F, comp, 54);
                comp.endNode();
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1899663034);
                androidx.compose.ui.Modifier errorMod = SizeKt.fillMaxSize(companion, 1.0F);
                comp.startReplaceGroup(1899666209);
                // Bits 10-12 hold onRetryClick's change state; 2048 means changed, and only then
                // is the click lambda rebuilt.
                boolean retryChanged = (dirty & 0x1c00) == 2048;
                Object cached = comp.rememberedValue();
                if (retryChanged || cached == Composer.Companion.getEmpty()) {
                    Function0 retry = onRetry;
                    cached = (Function0) () -> runAction(retry);
                    comp.updateRememberedValue(cached);
                }
                Function0 onErrorClick = (Function0) cached;
                comp.endReplaceGroup();
                // The whole error area is clickable, so a tap anywhere on it retries.
                androidx.compose.ui.Modifier clickableError = ComposeJ.clickable(errorMod, true, null, null, onErrorClick);
                MeasurePolicy errorPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignCompanion.getCenter(), false);
                int hashCode2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(comp, 0));
                CompositionLocalMap locals2 = comp.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier errorComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, clickableError);
                Function0 ctor2 = nodeFactory.getConstructor();
                if (comp.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(ctor2);
                } else {
                    comp.useNode();
                }
                Composer upd2 = comp;
                ComposeJ.set(upd2, errorPolicy, nodeFactory.getSetMeasurePolicy());
                ComposeJ.set(upd2, locals2, nodeFactory.getSetResolvedCompositionLocals());
                ComposeJ.set(upd2, hashCode2, nodeFactory.getSetCompositeKeyHash());
                ComposeJ.init(upd2, nodeFactory.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(upd2, errorComposed, nodeFactory.getSetModifier());
                String errorMessage = uiState.getErrorMessage();
                // A null message, or one for which StringsKt.isBlank is true, falls back to the
                // family_level_load_failed resource text.
                if (errorMessage == null || kotlin.text.StringsKt.isBlank(errorMessage)) {
                    errorMessage = null;
                }
                // The fallback string is read only when no usable message exists, so it gets its
                // own replace group.
                comp.startReplaceGroup(2061775380);
                String message = errorMessage == null ? androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.family_level_load_failed, comp, 0) : errorMessage;
                comp.endReplaceGroup();
                long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                long textColor = accentColor;
                androidx.compose.ui.text.style.TextAlign textAlign = ComposeJ.textAlignCenter();
                ComposeJ.text(message, ComposeJ.padding(companion, 32, 0.0F), textColor, null, textSize, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, comp, 25008, 0, 261096);
                comp.endNode();
                comp.endReplaceGroup();
            }
            // The two endNode calls close the Column and then the root Box.
            comp.endNode();
            comp.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the callbacks resolved on this pass but also passes
            // defaults, so omitted callbacks are resolved again when the scope re-runs.
            Function0 finalOnBack = onBack;
            Function0 finalOnRetry = onRetry;
            restartScope.updateScope((nextComposer, nextChanged) -> restartFamilyLevelScreen(topInset, uiState, finalOnBack, finalOnRetry, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }
}
