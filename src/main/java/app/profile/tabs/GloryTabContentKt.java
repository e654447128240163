/*
 * Builds, with the Compose runtime, a profile tab with two sections stacked in a column: medals
 * and honorary titles, both read from a UserProfileUiState. GloryTabContent passes each list and
 * its size to medalSection and titleSection. Each section draws a header row with a
 * string-resource title and the count, then shows either emptyStateView for an empty list or a
 * four-column LazyVerticalGrid whose height is computed from the list size. Grid cells come from
 * MedalGridItemContent and TitleGridItemContent, which call back into medalItem and titleItem
 * through the public access methods. Every composable here opens a restart group and, when
 * endRestartGroup returns a scope, registers its matching restart method there.
 */
package app.profile.tabs;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.colors.ColorPalette;
import app.redpacket.EmptyStateLogoKt;
import app.resources.DrawableRes;
import app.resources.StringIds;
import app.ui.profile.UserProfileUiState;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalvivo.uniya.network.basbean.HonoraryItem;
import com.jalvivo.uniya.network.basbean.MedalItem;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

/**
 * Holds only static members, and the class is abstract, so it is never instantiated directly.
 */
public abstract class GloryTabContentKt {
  /**
   * Shows an empty-state block: a centered box around a column that holds EmptyStateLogo, an 8dp
   * spacer and str as 12sp text in a fixed ARGB color. i carries per-parameter change bits above
   * bit 0, read through masks 6 and 14 for str and 48 for modifier. i2 is a default mask, with bit
   * 0 for str and bit 1 for modifier. A set bit 1 replaces modifier with Modifier.Companion.
   */
  private static final void emptyStateView(final String str, Modifier modifier, Composer composer, final int i, final int i2) {
    Composer composerQ = composer.startRestartGroup(-1302747811);
    int changed = i;
    int i3 = i2 & 1;
    if (i3 != 0) {
      // A defaulted str (bit 0 of i2) gets 6, so it is never compared. Otherwise, unless the
      // caller already set str's bits, composerQ.changed(str) records 4 when str differs from the
      // last composition and 2 when it is the same.
      changed |= 6;
    } else if ((i & 6) == 0) {
      changed |= composerQ.changed(str) ? 4 : 2;
    }
    // Same scheme for modifier, one pair higher: 48 when it is defaulted, otherwise 32 for changed
    // and 16 for same, compared only when the caller left (i & 48) at zero.
    int i4 = i2 & 2;
    if (i4 != 0) {
      changed |= 48;
    } else if ((i & 48) == 0) {
      changed |= composerQ.changed(modifier) ? 32 : 16;
    }
    // 19 covers bit 0 plus the low bit of each parameter's pair (2 and 16). The body is skipped
    // only when changed & 19 equals 18 and composerQ.getSkipping() holds. Otherwise it always runs.
    if ((changed & 19) != 18 || !composerQ.getSkipping()) {
      // The default is applied only when the body runs. In the skip branch modifier keeps the
      // value that was passed, and that value is what the restart lambda captures.
      if (i4 != 0) {
        modifier = Modifier.Companion;
      }
      // Trace events are emitted only while a trace is in progress, tagged with this group's key
      // and flags.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1302747811, changed, -1, "com.example.app.ui.user.profile.tabs.EmptyStateView (GloryTabContent.kt:224)");
      }
      Alignment.Companion alignmentCompanion = Alignment.Companion;
      // Box policy that centers every child. The false is the propagateMinConstraints argument, so
      // incoming minimum constraints are not forced onto the children.
      MeasurePolicy measurePolicyI = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
      // The composite key hash is folded from long to int by Long.hashCode and later stored on the
      // node.
      int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
      CompositionLocalMap localMap = composerQ.getCurrentCompositionLocalMap();
      // Only the box materializes the caller's modifier; the inner column below gets plain
      // Modifier.Companion.
      Modifier modifierE = ComposedModifierKt.materializeModifier(composerQ, modifier);
      ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
      Function0 voidCallbackB = composeNodeCompanion.getConstructor();
      // Without an applier no node can be emitted, so ComposablesKt.invalidApplier is called to
      // report it.
      if (composerQ.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      // On first composition (getInserting true) a new layout node is built from the ComposeUiNode
      // constructor. On recomposition the existing node at this position is reused through
      // useNode.
      composerQ.startReusableNode();
      if (composerQ.getInserting()) {
        composerQ.createNode(voidCallbackB);
      } else {
        composerQ.useNode();
      }
      Composer composerA = composerQ;
      // The measure policy, resolved composition locals, key hash and modifier are each handed to
      // ComposeJ.set with the matching ComposeUiNode setter, and ComposeJ.init receives the
      // deactivated-node assertion. Every node in this file is set up in this same order.
      ComposeJ.set(composerA, measurePolicyI, composeNodeCompanion.getSetMeasurePolicy());
      ComposeJ.set(composerA, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
      ComposeJ.set(composerA, iHashCode, composeNodeCompanion.getSetCompositeKeyHash());
      ComposeJ.init(composerA, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
      ComposeJ.set(composerA, modifierE, composeNodeCompanion.getSetModifier());
      BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
      Alignment.Horizontal horizontalAlignmentG = alignmentCompanion.getCenterHorizontally();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Column stacking its children from the top, each centered horizontally.
      MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignmentG, composerQ, 48);
      int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
      CompositionLocalMap localMap2 = composerQ.getCurrentCompositionLocalMap();
      Modifier modifierE2 = ComposedModifierKt.materializeModifier(composerQ, modifierCompanion);
      Function0 voidCallbackB2 = composeNodeCompanion.getConstructor();
      if (composerQ.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      composerQ.startReusableNode();
      if (composerQ.getInserting()) {
        composerQ.createNode(voidCallbackB2);
      } else {
        composerQ.useNode();
      }
      Composer composerA2 = composerQ;
      ComposeJ.set(composerA2, measurePolicyA, composeNodeCompanion.getSetMeasurePolicy());
      ComposeJ.set(composerA2, localMap2, composeNodeCompanion.getSetResolvedCompositionLocals());
      ComposeJ.set(composerA2, iHashCode2, composeNodeCompanion.getSetCompositeKeyHash());
      ComposeJ.init(composerA2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
      ComposeJ.set(composerA2, modifierE2, composeNodeCompanion.getSetModifier());
      ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
      // The logo comes first and receives null, 80 and a trailing mask of 1.
      EmptyStateLogoKt.EmptyStateLogo(null, 80, composerQ, 48, 1);
      // 8dp gap between the logo and the message.
      SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 8), composerQ, 6);
      // str's flag bits (changed & 14) are forwarded as the first-argument bits of ComposeJ.text,
      // combined with the fixed value 24960, so the text call receives this call's knowledge of
      // whether str changed.
      ComposeJ.text(str, null, ColorKt.Color(4288453788L), null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, (changed & 14) | 24960, 0, 262122);
      // Each composerQ.startReusableNode() above is matched by one endNode() here. The first closes
      // the column, the second the box.
      composerQ.endNode();
      composerQ.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // When the body is skipped, skipToGroupEnd keeps the previous output of this group.
      composerQ.skipToGroupEnd();
    }
    // When endRestartGroup() returns a scope, a lambda that calls this function again with the same
    // captured arguments is registered on it.
    ScopeUpdateScope recomposeScopeY = composerQ.endRestartGroup();
    if (recomposeScopeY != null) {
      // modifier may be reassigned above, so a final copy is needed before the lambda can capture
      // it.
      final Modifier modifier2 = modifier;
      recomposeScopeY.updateScope((obj, obj2) -> emptyStateViewRestart(str, modifier2, i, i2, (Composer) obj, (Integer) obj2));
    }
  }

  /**
   * Runs emptyStateView again with the captured arguments. Bit 0 is set on the recorded flags i
   * and the result goes through RecomposeScopeImplKt.updateChangedFlags, while i2 is passed
   * unchanged and the Integer i3 from the scope is ignored.
   */
  private static final Unit emptyStateViewRestart(String str, Modifier modifier, int i, int i2, Composer composer, int i3) {
    emptyStateView(str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
    return Unit.INSTANCE;
  }

  /**
   * Public entry point: lays out a column holding the medal section, a 20dp spacer, the title
   * section and another 20dp spacer, all read from uiState. Only the uiState bits of i (mask 6)
   * are checked.
   */
  public static final void GloryTabContent(final UserProfileUiState uiState, Composer composer, final int i) {
    Composer composerQ = composer.startRestartGroup(910436062);
    int changed;
    // With i = 0, a uiState for which changedInstance is false gives changed = 2, so (changed & 3)
    // == 2 and the body may be skipped. Otherwise changed = 4 and the body runs.
    if ((i & 6) == 0) {
      changed = (composerQ.changedInstance(uiState) ? 4 : 2) | i;
    } else {
      changed = i;
    }
    if ((changed & 3) != 2 || !composerQ.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(910436062, changed, -1, "com.example.app.ui.user.profile.tabs.GloryTabContent (GloryTabContent.kt:42)");
      }
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Outer column with top arrangement and start alignment, carrying no modifier of its own.
      MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerQ, 0);
      int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
      CompositionLocalMap localMap = composerQ.getCurrentCompositionLocalMap();
      Modifier modifierE = ComposedModifierKt.materializeModifier(composerQ, modifierCompanion);
      ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
      Function0 voidCallbackB = composeNodeCompanion.getConstructor();
      if (composerQ.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      composerQ.startReusableNode();
      if (composerQ.getInserting()) {
        composerQ.createNode(voidCallbackB);
      } else {
        composerQ.useNode();
      }
      Composer composerA = composerQ;
      ComposeJ.set(composerA, measurePolicyA, composeNodeCompanion.getSetMeasurePolicy());
      ComposeJ.set(composerA, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
      ComposeJ.set(composerA, iHashCode, composeNodeCompanion.getSetCompositeKeyHash());
      ComposeJ.init(composerA, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
      ComposeJ.set(composerA, modifierE, composeNodeCompanion.getSetModifier());
      ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
      // The list is read twice: its size goes in as count and the list itself drives the content.
      // Because the flags passed are 0, medalSection compares both arguments itself.
      medalSection(uiState.getMedalList().size(), uiState.getMedalList(), composerQ, 0);
      // The same 20dp gap follows each section.
      float spacing = 20;
      SpacerKt.Spacer(ComposeJ.height(modifierCompanion, spacing), composerQ, 6);
      // Same call pattern for the honorary titles.
      titleSection(uiState.getHonoraryList().size(), uiState.getHonoraryList(), composerQ, 0);
      SpacerKt.Spacer(ComposeJ.height(modifierCompanion, spacing), composerQ, 6);
      // Closes the column opened above; each section has already closed its own nodes.
      composerQ.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composerQ.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScopeY = composerQ.endRestartGroup();
    if (recomposeScopeY != null) {
      // The restart lambda keeps the uiState and flags of this call.
      recomposeScopeY.updateScope((obj, obj2) -> gloryTabContentRestart(uiState, i, (Composer) obj, (Integer) obj2));
    }
  }

  /**
   * Reruns GloryTabContent with the captured uiState and with the flags i, bit 0 set, passed
   * through updateChangedFlags; the scope's Integer i2 is not used.
   */
  private static final Unit gloryTabContentRestart(UserProfileUiState uiState, int i, Composer composer, int i2) {
    GloryTabContent(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    return Unit.INSTANCE;
  }

  /**
   * Draws one medal cell: a box whose background picture fills it, with a centered 50 by 60
   * ComposeJ.asyncImage for item.getImgUrl() on top. Only item is compared, and changedInstance
   * sets 4 or 2 in changed.
   */
  private static final void medalItem(final MedalItem item, Composer composer, final int i) {
    int changed = i;
    Composer composerQ = composer.startRestartGroup(-1676260608);
    if ((i & 6) == 0) {
      changed = (composerQ.changedInstance(item) ? 4 : 2) | i;
    }
    // Skippable only when changed & 3 equals 2, meaning item was reported unchanged, and the
    // composer is skipping.
    if ((changed & 3) != 2 || !composerQ.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1676260608, changed, -1, "com.example.app.ui.user.profile.tabs.MedalItem (GloryTabContent.kt:121)");
      }
      Alignment.Companion alignmentCompanion = Alignment.Companion;
      Alignment boxAlignment = alignmentCompanion.getCenter();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Box aligning its children to its center. The background image and the column below are its
      // two children and are drawn in that order, so the column sits over the background.
      MeasurePolicy measurePolicyI = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
      int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
      CompositionLocalMap localMap = composerQ.getCurrentCompositionLocalMap();
      Modifier modifierE = ComposedModifierKt.materializeModifier(composerQ, modifierCompanion);
      ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
      Function0 voidCallbackB = composeNodeCompanion.getConstructor();
      if (composerQ.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      composerQ.startReusableNode();
      if (composerQ.getInserting()) {
        composerQ.createNode(voidCallbackB);
      } else {
        composerQ.useNode();
      }
      Composer composerA = composerQ;
      ComposeJ.set(composerA, measurePolicyI, composeNodeCompanion.getSetMeasurePolicy());
      ComposeJ.set(composerA, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
      ComposeJ.set(composerA, iHashCode, composeNodeCompanion.getSetCompositeKeyHash());
      ComposeJ.init(composerA, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
      ComposeJ.set(composerA, modifierE, composeNodeCompanion.getSetModifier());
      BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
      // Background picture stretched over the whole cell
      Painter backgroundPainter = PainterResources_androidKt.painterResource(DrawableRes.medalItemBackground, composerQ, 0);
      // FillBounds scales the picture to the cell size on both axes, ignoring its aspect ratio.
      Modifier backgroundModifier = SizeKt.fillMaxSize(modifierCompanion, 1f);
      ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
      ImageKt.Image(backgroundPainter, null, backgroundModifier, null, contentScaleCompanion.getFillBounds(), 0.0F, null, composerQ, Painter.$stable | 0x61b0, 104);
      Alignment.Horizontal horizontalAlignmentG = alignmentCompanion.getCenterHorizontally();
      Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
      // The column also fills the box and centers its content on both axes, which puts the medal
      // image in the middle of the cell.
      Modifier columnModifier = SizeKt.fillMaxSize(modifierCompanion, 1f);
      MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignmentG, composerQ, 54);
      int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
      CompositionLocalMap localMap2 = composerQ.getCurrentCompositionLocalMap();
      Modifier modifierE2 = ComposedModifierKt.materializeModifier(composerQ, columnModifier);
      Function0 voidCallbackB2 = composeNodeCompanion.getConstructor();
      if (composerQ.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      composerQ.startReusableNode();
      if (composerQ.getInserting()) {
        composerQ.createNode(voidCallbackB2);
      } else {
        composerQ.useNode();
      }
      Composer composerA2 = composerQ;
      ComposeJ.set(composerA2, measurePolicyA, composeNodeCompanion.getSetMeasurePolicy());
      ComposeJ.set(composerA2, localMap2, composeNodeCompanion.getSetResolvedCompositionLocals());
      ComposeJ.set(composerA2, iHashCode2, composeNodeCompanion.getSetCompositeKeyHash());
      ComposeJ.init(composerA2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
      ComposeJ.set(composerA2, modifierE2, composeNodeCompanion.getSetModifier());
      ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
      // Medal image sized 50 by 60 with the Fit scale, so it keeps its aspect ratio inside that
      // size. getMedalTitle() is passed as the second argument.
      ComposeJ.asyncImage(item.getImgUrl(), item.getMedalTitle(), ComposeJ.size(modifierCompanion, 50, 60), null, null, null, contentScaleCompanion.getFit(), 0.0F, null, 0, false, composerQ, 1573248, 0, 1976);
      // Closes the column, then the box.
      composerQ.endNode();
      composerQ.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composerQ.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScopeY = composerQ.endRestartGroup();
    if (recomposeScopeY != null) {
      recomposeScopeY.updateScope((obj, obj2) -> medalItemRestart(item, i, (Composer) obj, (Integer) obj2));
    }
  }

  /**
   * Reruns medalItem with bit 0 added to the captured flags and updateChangedFlags applied; the
   * scope's Integer i2 is ignored.
   */
  private static final Unit medalItemRestart(MedalItem item, int i, Composer composer, int i2) {
    medalItem(item, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    return Unit.INSTANCE;
  }

  /**
   * Medal section: a full-width column with padding values 16 and 0f, a header row (bold title,
   * 4dp gap, count), a 12dp gap, then either an empty state or a four-column grid. count is shown
   * as given and is not checked against list.size().
   */
  private static final void medalSection(final int count, final List list, Composer composer, final int i) {
    Composer composerQ = composer.startRestartGroup(-441425225);
    int changed;
    if ((i & 6) == 0) {
      // count is compared by value with changed (4 or 2) and list by instance with changedInstance
      // (32 or 16), each only when the caller left its bits at zero.
      changed = i | (composerQ.changed(count) ? 4 : 2);
    } else {
      changed = i;
    }
    if ((i & 48) == 0) {
      changed |= composerQ.changedInstance(list) ? 32 : 16;
    }
    // With i = 0 and both arguments unchanged, changed = 2 | 16 = 18 and 18 & 19 = 18, so the
    // section may be skipped. A change in either argument breaks the match.
    if ((changed & 19) != 18 || !composerQ.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-441425225, changed, -1, "com.example.app.ui.user.profile.tabs.MedalSection (GloryTabContent.kt:64)");
      }
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // fillMaxWidth is applied first, then ComposeJ.padding with 16 and 0f.
      Modifier sectionModifier = ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1f), 16, 0f);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical columnArrangement = arrangement.getTop();
      Alignment.Companion alignmentCompanion = Alignment.Companion;
      MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(columnArrangement, alignmentCompanion.getStart(), composerQ, 0);
      int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
      CompositionLocalMap localMap = composerQ.getCurrentCompositionLocalMap();
      Modifier modifierE = ComposedModifierKt.materializeModifier(composerQ, sectionModifier);
      ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
      Function0 voidCallbackB = composeNodeCompanion.getConstructor();
      if (composerQ.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      composerQ.startReusableNode();
      if (composerQ.getInserting()) {
        composerQ.createNode(voidCallbackB);
      } else {
        composerQ.useNode();
      }
      Composer composerA = composerQ;
      ComposeJ.set(composerA, measurePolicyA, composeNodeCompanion.getSetMeasurePolicy());
      ComposeJ.set(composerA, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
      ComposeJ.set(composerA, iHashCode, composeNodeCompanion.getSetCompositeKeyHash());
      ComposeJ.init(composerA, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
      ComposeJ.set(composerA, modifierE, composeNodeCompanion.getSetModifier());
      ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
      Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
      // Header row laid out from the start, with its children centered vertically.
      MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composerQ, 48);
      int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
      CompositionLocalMap localMap2 = composerQ.getCurrentCompositionLocalMap();
      Modifier modifierE2 = ComposedModifierKt.materializeModifier(composerQ, modifierCompanion);
      Function0 voidCallbackB2 = composeNodeCompanion.getConstructor();
      if (composerQ.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      composerQ.startReusableNode();
      if (composerQ.getInserting()) {
        composerQ.createNode(voidCallbackB2);
      } else {
        composerQ.useNode();
      }
      Composer composerA2 = composerQ;
      ComposeJ.set(composerA2, measurePolicyB, composeNodeCompanion.getSetMeasurePolicy());
      ComposeJ.set(composerA2, localMap2, composeNodeCompanion.getSetResolvedCompositionLocals());
      ComposeJ.set(composerA2, iHashCode2, composeNodeCompanion.getSetCompositeKeyHash());
      ComposeJ.init(composerA2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
      ComposeJ.set(composerA2, modifierE2, composeNodeCompanion.getSetModifier());
      RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
      // Title text from StringIds.medalSectionTitle, bold, 13sp, in the section title color.
      ComposeJ.text(StringResources_androidKt.stringResource(StringIds.medalSectionTitle, composerQ, 0), null, ColorPalette.getSectionTitleColor(), null, TextUnitKt.getSp(13), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 1597824, 0, 262058);
      SpacerKt.Spacer(ComposeJ.width(modifierCompanion, 4), composerQ, 6);
      // Count in 12sp with the section count color, so an empty list with count 0 shows "0".
      ComposeJ.text(String.valueOf(count), null, ColorPalette.getSectionCountColor(), null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 24960, 0, 262122);
      // Ends the header row, so the spacer and content below become children of the section
      // column.
      composerQ.endNode();
      SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 12), composerQ, 6);
      if (list.isEmpty()) {
        // Each branch opens a group with its own key and closes it with
        // composerQ.endReplaceGroup(). The keys of the two branches must stay distinct.
        composerQ.startReplaceGroup(1920241843);
        // The empty state gets full width with ComposeJ.heightIn(…, 120, Float.NaN) and flags 48.
        // With those flags emptyStateView does not compare the modifier.
        emptyStateView(StringResources_androidKt.stringResource(StringIds.medalSectionEmpty, composerQ, 0), ComposeJ.heightIn(SizeKt.fillMaxWidth(modifierCompanion, 1f), 120, Float.NaN), composerQ, 48, 0);
        composerQ.endReplaceGroup();
      } else {
        composerQ.startReplaceGroup(1920500166);
        // Four medals per row: 100dp rows with 8dp gaps between them
        int rows = (list.size() + 3) / 4;
        // Example: 5 medals give rows = (5 + 3) / 4 = 2 and gridHeight = 2 * 100 + 1 * 8 = 208,
        // while 4 medals give 1 row and 100. The list is not empty in this branch, so rows is at
        // least 1 and the gap term is never negative.
        float gridHeight = rows * 100 + (rows - 1) * 8;
        GridCells.Fixed columns = new GridCells.Fixed(4);
        // Equal min and max passed to ComposeJ.heightIn pin the grid to gridHeight.
        Modifier gridModifier = ComposeJ.heightIn(SizeKt.fillMaxWidth(modifierCompanion, 1f), gridHeight, gridHeight);
        float spacing = 8;
        // Both 8dp arrangements come from ComposeJ.spacedBy, one for rows and one for columns.
        Arrangement.HorizontalOrVertical horizontalSpacing = ComposeJ.spacedBy(spacing);
        Arrangement.HorizontalOrVertical verticalSpacing = ComposeJ.spacedBy(spacing);
        // Separate replace group around the remembered grid content.
        composerQ.startReplaceGroup(2001630936);
        // The content lambda is rebuilt only when listChanged or rememberedValue equals
        // Composer.Companion.getEmpty(). Otherwise the stored lambda, holding the list it captured
        // earlier, is reused.
        boolean listChanged = composerQ.changedInstance(list);
        Object rememberedValue = composerQ.rememberedValue();
        if (listChanged || rememberedValue == Composer.Companion.getEmpty()) {
          // The lambda keeps this list and passes it to medalGridContent together with the grid
          // scope.
          rememberedValue = (Function1) scope -> medalGridContent(list, (LazyGridScope) scope);
          composerQ.updateRememberedValue(rememberedValue);
        }
        Function1 gridContent = (Function1) rememberedValue;
        composerQ.endReplaceGroup();
        // Arguments: four fixed columns, the pinned modifier, verticalSpacing in the vertical slot
        // ahead of horizontalSpacing, and the remembered content.
        LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, null, gridContent, composerQ, 1769472, 0, 924);
        // Closes the non-empty branch group; the column itself is ended after either branch.
        composerQ.endReplaceGroup();
      }
      composerQ.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composerQ.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScopeY = composerQ.endRestartGroup();
    if (recomposeScopeY != null) {
      recomposeScopeY.updateScope((obj, obj2) -> medalSectionRestart(count, list, i, (Composer) obj, (Integer) obj2));
    }
  }

  /**
   * Registers list.size() cells with a null key and null span. The content type for each index
   * comes from MedalContentTypeByIndex wrapping MedalNullContentType, which yields null for every
   * medal. Each cell is drawn by MedalGridItemContent over the same list, wrapped by
   * composableLambdaInstance under key -1117249557 with tracking on. medalSection calls this only
   * with a non-empty list.
   */
  private static final Unit medalGridContent(List list, LazyGridScope $this$LazyVerticalGrid) {
    MedalNullContentType nullContentType = MedalNullContentType.INSTANCE;
    $this$LazyVerticalGrid.items(list.size(), null, null, new MedalContentTypeByIndex(nullContentType, list),
        (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new MedalGridItemContent(list)));
    return Unit.INSTANCE;
  }

  /**
   * Reruns medalSection with the captured count, list and flags, bit 0 added through
   * updateChangedFlags.
   */
  private static final Unit medalSectionRestart(int count, List list, int i, Composer composer, int i2) {
    medalSection(count, list, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    return Unit.INSTANCE;
  }

  /**
   * Draws one honorary title as a single full-width, 68dp-high ComposeJ.asyncImage for
   * item.getImgUrl(), scaled with FillWidth, with getHonoraryTitle() as the second argument. No
   * box or column surrounds it.
   */
  private static final void titleItem(final HonoraryItem item, Composer composer, final int i) {
    int changed = i;
    Composer composerQ = composer.startRestartGroup(-1750813150);
    if ((i & 6) == 0) {
      changed = (composerQ.changedInstance(item) ? 4 : 2) | i;
    }
    if ((changed & 3) != 2 || !composerQ.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1750813150, changed, -1, "com.example.app.ui.user.profile.tabs.TitleItem (GloryTabContent.kt:209)");
      }
      ComposeJ.asyncImage(item.getImgUrl(), item.getHonoraryTitle(), ComposeJ.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 68), null, null, null, ContentScale.Companion.getFillWidth(), 0.0F, null, 0, false, composerQ, 1573248, 0, 1976);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composerQ.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScopeY = composerQ.endRestartGroup();
    if (recomposeScopeY != null) {
      recomposeScopeY.updateScope((obj, obj2) -> titleItemRestart(item, i, (Composer) obj, (Integer) obj2));
    }
  }

  /**
   * Reruns titleItem with bit 0 added to the captured flags; the scope's Integer i2 is ignored.
   */
  private static final Unit titleItemRestart(HonoraryItem item, int i, Composer composer, int i2) {
    titleItem(item, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    return Unit.INSTANCE;
  }

  /**
   * Same layout and flag handling as medalSection, but with the title strings. The empty state
   * gets a minimum height of 80 instead of 120, and the grid uses 68dp rows with no spacing.
   */
  private static final void titleSection(final int count, final List list, Composer composer, final int i) {
    Composer composerQ = composer.startRestartGroup(424023670);
    int changed;
    if ((i & 6) == 0) {
      changed = i | (composerQ.changed(count) ? 4 : 2);
    } else {
      changed = i;
    }
    if ((i & 48) == 0) {
      changed |= composerQ.changedInstance(list) ? 32 : 16;
    }
    if ((changed & 19) != 18 || !composerQ.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(424023670, changed, -1, "com.example.app.ui.user.profile.tabs.TitleSection (GloryTabContent.kt:152)");
      }
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier sectionModifier = ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1f), 16, 0f);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical columnArrangement = arrangement.getTop();
      Alignment.Companion alignmentCompanion = Alignment.Companion;
      MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(columnArrangement, alignmentCompanion.getStart(), composerQ, 0);
      int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
      CompositionLocalMap localMap = composerQ.getCurrentCompositionLocalMap();
      Modifier modifierE = ComposedModifierKt.materializeModifier(composerQ, sectionModifier);
      ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
      Function0 voidCallbackB = composeNodeCompanion.getConstructor();
      if (composerQ.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      composerQ.startReusableNode();
      if (composerQ.getInserting()) {
        composerQ.createNode(voidCallbackB);
      } else {
        composerQ.useNode();
      }
      Composer composerA = composerQ;
      ComposeJ.set(composerA, measurePolicyA, composeNodeCompanion.getSetMeasurePolicy());
      ComposeJ.set(composerA, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
      ComposeJ.set(composerA, iHashCode, composeNodeCompanion.getSetCompositeKeyHash());
      ComposeJ.init(composerA, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
      ComposeJ.set(composerA, modifierE, composeNodeCompanion.getSetModifier());
      ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
      Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
      MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composerQ, 48);
      int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
      CompositionLocalMap localMap2 = composerQ.getCurrentCompositionLocalMap();
      Modifier modifierE2 = ComposedModifierKt.materializeModifier(composerQ, modifierCompanion);
      Function0 voidCallbackB2 = composeNodeCompanion.getConstructor();
      if (composerQ.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      composerQ.startReusableNode();
      if (composerQ.getInserting()) {
        composerQ.createNode(voidCallbackB2);
      } else {
        composerQ.useNode();
      }
      Composer composerA2 = composerQ;
      ComposeJ.set(composerA2, measurePolicyB, composeNodeCompanion.getSetMeasurePolicy());
      ComposeJ.set(composerA2, localMap2, composeNodeCompanion.getSetResolvedCompositionLocals());
      ComposeJ.set(composerA2, iHashCode2, composeNodeCompanion.getSetCompositeKeyHash());
      ComposeJ.init(composerA2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
      ComposeJ.set(composerA2, modifierE2, composeNodeCompanion.getSetModifier());
      RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
      ComposeJ.text(StringResources_androidKt.stringResource(StringIds.titleSectionTitle, composerQ, 0), null, ColorPalette.getSectionTitleColor(), null, TextUnitKt.getSp(13), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 1597824, 0, 262058);
      SpacerKt.Spacer(ComposeJ.width(modifierCompanion, 4), composerQ, 6);
      ComposeJ.text(String.valueOf(count), null, ColorPalette.getSectionCountColor(), null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 24960, 0, 262122);
      composerQ.endNode();
      SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 12), composerQ, 6);
      if (list.isEmpty()) {
        // These two group keys differ from each other and from the keys used in medalSection.
        composerQ.startReplaceGroup(452184405);
        emptyStateView(StringResources_androidKt.stringResource(StringIds.titleSectionEmpty, composerQ, 0), ComposeJ.heightIn(SizeKt.fillMaxWidth(modifierCompanion, 1f), 80, Float.NaN), composerQ, 48, 0);
        composerQ.endReplaceGroup();
      } else {
        composerQ.startReplaceGroup(452441612);
        // Four titles per row, each row 68dp high without gaps
        float gridHeight = (list.size() + 3) / 4 * 68;
        GridCells.Fixed columns = new GridCells.Fixed(4);
        Modifier gridModifier = ComposeJ.heightIn(SizeKt.fillMaxWidth(modifierCompanion, 1f), gridHeight, gridHeight);
        // Zero spacing means cells touch in both directions, so the height formula needs no gap
        // term.
        float spacing = 0;
        Arrangement.HorizontalOrVertical horizontalSpacing = ComposeJ.spacedBy(spacing);
        Arrangement.HorizontalOrVertical verticalSpacing = ComposeJ.spacedBy(spacing);
        // The remembered content is rebuilt under the same rule as in medalSection: only when the
        // list instance changed or nothing is stored yet.
        composerQ.startReplaceGroup(-678125629);
        boolean listChanged = composerQ.changedInstance(list);
        Object rememberedValue = composerQ.rememberedValue();
        if (listChanged || rememberedValue == Composer.Companion.getEmpty()) {
          // The lambda keeps this list and passes it to titleGridContent together with the grid
          // scope.
          rememberedValue = (Function1) scope -> titleGridContent(list, (LazyGridScope) scope);
          composerQ.updateRememberedValue(rememberedValue);
        }
        Function1 gridContent = (Function1) rememberedValue;
        composerQ.endReplaceGroup();
        LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, null, gridContent, composerQ, 1769472, 0, 924);
        composerQ.endReplaceGroup();
      }
      composerQ.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composerQ.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScopeY = composerQ.endRestartGroup();
    if (recomposeScopeY != null) {
      recomposeScopeY.updateScope((obj, obj2) -> titleSectionRestart(count, list, i, (Composer) obj, (Integer) obj2));
    }
  }

  /**
   * Same as medalGridContent but with TitleContentTypeByIndex, TitleNullContentType and
   * TitleGridItemContent, so every title cell also gets a null content type.
   */
  private static final Unit titleGridContent(List list, LazyGridScope $this$LazyVerticalGrid) {
    TitleNullContentType nullContentType = TitleNullContentType.INSTANCE;
    $this$LazyVerticalGrid.items(list.size(), null, null, new TitleContentTypeByIndex(nullContentType, list),
        (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new TitleGridItemContent(list)));
    return Unit.INSTANCE;
  }

  /**
   * Reruns titleSection with the captured count, list and flags, bit 0 added through
   * updateChangedFlags.
   */
  private static final Unit titleSectionRestart(int count, List list, int i, Composer composer, int i2) {
    titleSection(count, list, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    return Unit.INSTANCE;
  }

  /**
   * Public so that MedalGridItemContent, a separate class, can reach the private medalItem; the
   * flags go through unchanged.
   */
  public static final void accessMedalItem(MedalItem item, Composer composer, int i) {
    medalItem(item, composer, i);
  }

  /**
   * Same bridge for TitleGridItemContent to reach titleItem.
   */
  public static final void accessTitleItem(HonoraryItem item, Composer composer, int i) {
    titleItem(item, composer, i);
  }
}
