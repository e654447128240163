/*
 * Draws the body of the task-completion dialog as the lambda that
 * CompleteTaskDialogKt.CompleteTaskDialog hands to BoxWithConstraints. The four constructor values
 * are read on each composition. A box, whose height follows the background image's aspect ratio,
 * holds a title badge, a close button and a centred column. The column shows the description, the
 * rewards through showRewardItem (one row for up to three, a three-cell grid beyond), a footer, a
 * hint and, when possible, the reward amount with a button. Every node and replace group opened
 * here is closed in reverse order.
 */
package app.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.basbean.SignInRewardItem;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Keeps the dialog's callbacks and data in final fields, so one instance can be re-invoked on
 * every recomposition with the same values.
 */
final class CompleteTaskContent implements Function3 {
   /**
    * Run when the close button is clicked; CompleteTaskDialog rejects a null value before this
    * object is built.
    */
   final Function0 onDismiss;
   /**
    * May be null or empty, in which case no reward row or grid is emitted; it is also passed as is
    * to SignInRewardFinder.findSignInReward.
    */
   final List rewards;
   /**
    * May be null, since CompleteTaskDialog nulls it when its default bit is set; a null value
    * hides both the reward amount and the button.
    */
   final Function0 onClick;
   /**
    * May be null; a null or empty value is still drawn, as an empty text.
    */
   final String description;

   /**
    * Stores the references as given; the list is not copied, so the content composed reflects the
    * list at composition time.
    */
   CompleteTaskContent(Function0 onDismiss, List rewards, Function0 onClick, String description) {
      this.onDismiss = onDismiss;
      this.rewards = rewards;
      this.onClick = onClick;
      this.description = description;
   }

   /**
    * Only the scope has a slot here (6). The body is skipped when ($dirty & 19) == 18 and
    * getSkipping() returns true.
    */
   public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer $composer, int $changed) {
      // Fails fast on a null scope, because maxWidth is read from it below to size the box.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
      // $dirty starts from the caller's flags and gains a value for the scope slot only when the
      // caller left that slot unknown.
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         // changed() compares the scope with the previous composition and stores 4 for changed or
         // 2 for unchanged in the slot masked by 6.
         $dirty = $changed | ($composer.changed($this$BoxWithConstraints) ? 4 : 2);
      }

      if (($dirty & 19) != 18 || !$composer.getSkipping()) {
         // Tracing only runs while a trace is recording; this start is paired with traceEventEnd
         // at the end of the composing branch.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1782868214, $dirty, -1, "com.jalvivo.uniya.world.task.CompleteTaskDialog.<anonymous>.<anonymous> (CompleteTaskDialog.kt:57)");
         }

         // intrinsicSize packs two floats: the low 32 bits are divided by the high 32 bits to give the
         // height per unit of width. For example, 450 over 300 with maxWidth of 320 yields a height of
         // 480. A zero in the high half makes the ratio infinite, or NaN if both halves are zero.
         androidx.compose.ui.graphics.painter.Painter background = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.completeTaskBackground, $composer, 0);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The dialog height follows the background image's aspect ratio at the available width.
         Modifier backgroundModifier = bridge.ComposeJ.heightIn(
            SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
            (float) (bridge.ComposeJ.maxWidth($this$BoxWithConstraints) * (Float.intBitsToFloat((int)(bridge.ComposeJ.intrinsicSize(background) & 4294967295L)) / Float.intBitsToFloat((int)(bridge.ComposeJ.intrinsicSize(background) >> 32)))),
            Float.NaN);
         androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
         androidx.compose.ui.Alignment center = alignments.getCenter();
         // The captured fields are copied to locals that the nested rows, grid and footer read
         // below.
         List rewardList = this.rewards;
         Function0 clickAction = this.onClick;
         // Held as a CharSequence so its length can be tested before it is turned back into a
         // String for the text call.
         CharSequence descriptionText = this.description;
         // The outer box centres its children; the false argument leaves minimum constraints
         // unpropagated to them.
         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         // Each node records the composite key hash of the current position, read before its node
         // starts.
         int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
         // materializeModifier resolves composed modifiers in backgroundModifier against this
         // composer before the node receives the result.
         Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, backgroundModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
         Function0 boxFactory = nodeCompanion.getConstructor();
         // Without an applier no UI node can be built, so invalidApplier fails here before any
         // node is started.
         if ($composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         // Opens the outer box; on first composition getInserting() is true and createNode builds
         // it from the factory, later passes call useNode to reuse the node already in place.
         // Every layout node below repeats this pattern.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(boxFactory);
         } else {
            $composer.useNode();
         }

         // The measure policy, composition locals, key hash and modifier are set on the node
         // before any child is emitted into it.
         bridge.ComposeJ.set($composer, boxPolicy, nodeCompanion.getSetMeasurePolicy());
         bridge.ComposeJ.set($composer, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set($composer, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
         bridge.ComposeJ.init($composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set($composer, boxModifier, nodeCompanion.getSetModifier());
         // BoxScopeInstance supplies matchParentSize and align for the outer box's direct
         // children.
         androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // matchParentSize lets the background image take the box's size without influencing it,
         // so the box height still comes from backgroundModifier.
         Modifier matchParent = boxScope.matchParentSize(modifierCompanion);
         ContentScale fillBounds = ContentScale.Companion.getFillBounds();
         int painterStable = androidx.compose.ui.graphics.painter.Painter.$stable;
         // FillBounds stretches the drawable to the box; since the box height was derived from the
         // same image's ratio, the drawing is not distorted.
         ImageKt.Image(background, null, matchParent, null, fillBounds, 0.0F, null, $composer, painterStable | 24624, 104);
         // The title badge is pinned to the top centre of the box.
         Modifier titleAligned = boxScope.align(modifierCompanion, alignments.getTopCenter());
         // Shared by the title and the close button, so both are shifted up by the same amount and
         // stay level with each other.
         float titleOffset = -20;
         Modifier titleModifier = bridge.ComposeJ.offset(titleAligned, 0.0F, (float) (titleOffset));
         // The title box places children from the top-start; the title text then centres itself
         // with its own align modifier.
         MeasurePolicy titlePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
         int titleKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap titleLocals = $composer.getCurrentCompositionLocalMap();
         Modifier titleMaterialized = ComposedModifierKt.materializeModifier($composer, titleModifier);
         Function0 titleFactory = nodeCompanion.getConstructor();
         if ($composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         // This node holds the title image and the title text. endNode() at 434 closes it.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(titleFactory);
         } else {
            $composer.useNode();
         }

         bridge.ComposeJ.set($composer, titlePolicy, nodeCompanion.getSetMeasurePolicy());
         bridge.ComposeJ.set($composer, titleLocals, nodeCompanion.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set($composer, titleKeyHash, nodeCompanion.getSetCompositeKeyHash());
         bridge.ComposeJ.init($composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set($composer, titleMaterialized, nodeCompanion.getSetModifier());
         // The badge image is drawn first at a fixed 160 by 50, so the title text that follows
         // paints over it.
         ImageKt.Image(
            androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.completeTaskTitleBackground, $composer, 0),
            null,
            bridge.ComposeJ.size(modifierCompanion, 160, 50),
            null,
            null,
            0.0F,
            null,
            $composer,
            painterStable | 432,
            120
         );
         String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.completeTaskTitle, $composer, 0);
         long titleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
         androidx.compose.ui.text.font.FontWeight titleFontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
         long titleColor = ColorKt.Color(4284235054L);
         // Bold title at 18 sp, centred inside the badge box.
         bridge.ComposeJ.text(title, boxScope.align(modifierCompanion, alignments.getCenter()), titleColor, null, titleFontSize, null, titleFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0, 262056);
         $composer.endNode();
         // The close button is a 42-square image aligned top-end and offset like the title;
         // clickable is applied last in the chain, so the touch area moves with the offset, and a
         // click runs onDismiss.
         ImageKt.Image(
            androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.closeButton, $composer, 0),
            "",
            bridge.ComposeJ.clickable(bridge.ComposeJ.offset(bridge.ComposeJ.size(boxScope.align(modifierCompanion, alignments.getTopEnd()), 42), 0.0F, (float) (titleOffset)), true, null, null, this.onDismiss),
            null,
            null,
            0.0F,
            null,
            $composer,
            painterStable | 48,
            120
         );
         // The content column fills the box width and is centred in it.
         Modifier columnFill = SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, alignments.getCenter()), 1.0F);
         // Reused as the column padding and as the size of both description decorations.
         float decorationSize = 30;
         // Padding of 30 and 36 keeps the column's content away from the box edges.
         Modifier columnModifier = bridge.ComposeJ.padding(columnFill, (float) (decorationSize), 36);
         androidx.compose.ui.Alignment.Horizontal columnHorizontal = alignments.getCenterHorizontally();
         androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         // Column children stack from the top and are centred horizontally.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangements.getTop(), columnHorizontal, $composer, 48);
         int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
         Function0 columnFactory = nodeCompanion.getConstructor();
         if ($composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         // The column opened here is closed by the first of the two endNode() calls at the end.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(columnFactory);
         } else {
            $composer.useNode();
         }

         bridge.ComposeJ.set($composer, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         bridge.ComposeJ.set($composer, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set($composer, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
         bridge.ComposeJ.init($composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set($composer, columnMaterialized, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The description row fills the column width and centres its children both ways, so the
         // decorations sit right beside the text.
         Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangements.getCenter(), alignments.getCenterVertically(), $composer, 54);
         int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
         Function0 rowFactory = nodeCompanion.getConstructor();
         if ($composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
         } else {
            $composer.useNode();
         }

         bridge.ComposeJ.set($composer, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         bridge.ComposeJ.set($composer, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set($composer, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
         bridge.ComposeJ.init($composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set($composer, rowMaterialized, nodeCompanion.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         float spacing = 12;
         SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, (float) (spacing)), $composer, 6);
         // Start decoration, a square of decorationSize, followed by a gap of decorationGap before
         // the text.
         ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.descriptionStartDecoration, $composer, 0), null, bridge.ComposeJ.size(modifierCompanion, (float) (decorationSize)), null, null, 0.0F, null, $composer, painterStable | 432, 120);
         float decorationGap = 4;
         SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, (float) (decorationGap)), $composer, 6);
         String emptyText = "";
         // A null or empty description becomes an empty text rather than a missing node, so the
         // row always holds the same five children.
         String descriptionLine = descriptionText != null && descriptionText.length() != 0 ? String.valueOf(descriptionText) : "";
         long descriptionFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
         bridge.ComposeJ.text(descriptionLine, null, androidx.compose.ui.graphics.ColorKt.Color(4290415475L), null, descriptionFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 262122);
         // The gap after the text mirrors the one before it, keeping the text centred between the
         // two decorations.
         SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, (float) (decorationGap)), $composer, 6);
         ImageKt.Image(
            androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.descriptionEndDecoration, $composer, 0),
            null,
            bridge.ComposeJ.size(modifierCompanion, (float) (decorationSize)),
            null,
            null,
            0.0F,
            null,
            $composer,
            painterStable | 432,
            120
         );
         // Closes the description row; the column stays open for the reward area.
         $composer.endNode();
         SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, (float) (spacing)), $composer, 6);
         // This group opens even for a null or empty rewardList. The reward area then holds
         // nothing, and the matching endReplaceGroup comes after both branches.
         $composer.startReplaceGroup(-1254767478);
         // The limit of three here matches the chunk size of the grid, so a single row never holds
         // more items than a grid row would.
         if (rewardList != null && !rewardList.isEmpty()) {
            if (rewardList.size() <= 3) {
               // Each branch has its own group key, so moving between one row and the grid
               // replaces that part of the tree instead of reusing nodes from the other layout.
               $composer.startReplaceGroup(-243032088);
               Modifier singleRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
               // SpaceEvenly puts equal gaps before, between and after the items; for two rewards
               // the free width is split into three equal gaps.
               MeasurePolicy singleRowPolicy = RowKt.rowMeasurePolicy(arrangements.getSpaceEvenly(), alignments.getCenterVertically(), $composer, 54);
               int singleRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
               CompositionLocalMap singleRowLocals = $composer.getCurrentCompositionLocalMap();
               Modifier singleRowMaterialized = ComposedModifierKt.materializeModifier($composer, singleRowModifier);
               Function0 singleRowFactory = nodeCompanion.getConstructor();
               if ($composer.getApplier() == null) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
               }

               $composer.startReusableNode();
               if ($composer.getInserting()) {
                  $composer.createNode(singleRowFactory);
               } else {
                  $composer.useNode();
               }

               bridge.ComposeJ.set($composer, singleRowPolicy, nodeCompanion.getSetMeasurePolicy());
               bridge.ComposeJ.set($composer, singleRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
               bridge.ComposeJ.set($composer, singleRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
               bridge.ComposeJ.init($composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
               bridge.ComposeJ.set($composer, singleRowMaterialized, nodeCompanion.getSetModifier());
               // The loop sits in its own group because the number of items it emits can change
               // between compositions.
               $composer.startReplaceGroup(832157874);
               Iterator iterator = rewardList.iterator();

               while(iterator.hasNext()) {
                  // Rewards are drawn in list order; an element that is not a SignInRewardItem
                  // fails the cast.
                  CompleteTaskDialogKt.showRewardItem((SignInRewardItem)iterator.next(), null, $composer, 0, 2);
               }

               // Closes in reverse order of opening: the loop group, the row node, then the branch
               // group.
               $composer.endReplaceGroup();
               $composer.endNode();
               $composer.endReplaceGroup();
            } else {
               // More than three rewards are laid out in rows of three.
               $composer.startReplaceGroup(-242498702);
               // chunked(3) splits the list into rows; for example, seven rewards become rows of
               // 3, 3 and 1 items.
               Iterator rowIterator = kotlin.collections.CollectionsKt.chunked(rewardList, 3).iterator();
               int rowIndex = 0;

               while(rowIterator.hasNext()) {
                  Object next = rowIterator.next();
                  // rowIndex counts rows; the negative check only triggers if the counter wraps
                  // past Int.MAX_VALUE.
                  int nextRowIndex = rowIndex + 1;
                  if (rowIndex < 0) {
                     kotlin.collections.CollectionsKt.throwIndexOverflow();
                  }

                  List rowItems = (List)next;
                  // The separator group holds a spacer only from the second row on, so rows are
                  // separated by spacing and nothing is placed above the first row.
                  $composer.startReplaceGroup(-1254742754);
                  if (rowIndex > 0) {
                     SpacerKt.Spacer(bridge.ComposeJ.height(Modifier.Companion, (float) (spacing)), $composer, 6);
                  }

                  $composer.endReplaceGroup();
                  Modifier gridRowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                  androidx.compose.ui.Alignment.Vertical rowVertical = androidx.compose.ui.Alignment.Companion.getTop();
                  // Grid rows place cells from the start and align them to the top.
                  MeasurePolicy gridRowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), rowVertical, $composer, 48);
                  int gridRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                  CompositionLocalMap gridRowLocals = $composer.getCurrentCompositionLocalMap();
                  Modifier gridRowMaterialized = ComposedModifierKt.materializeModifier($composer, gridRowModifier);
                  androidx.compose.ui.node.ComposeUiNode.Companion gridRowNodes = androidx.compose.ui.node.ComposeUiNode.Companion;
                  Function0 gridRowFactory = gridRowNodes.getConstructor();
                  if ($composer.getApplier() == null) {
                     androidx.compose.runtime.ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(gridRowFactory);
                  } else {
                     $composer.useNode();
                  }

                  bridge.ComposeJ.set($composer, gridRowPolicy, gridRowNodes.getSetMeasurePolicy());
                  bridge.ComposeJ.set($composer, gridRowLocals, gridRowNodes.getSetResolvedCompositionLocals());
                  bridge.ComposeJ.set($composer, gridRowKeyHash, gridRowNodes.getSetCompositeKeyHash());
                  bridge.ComposeJ.init($composer, gridRowNodes.getApplyOnDeactivatedNodeAssertion());
                  bridge.ComposeJ.set($composer, gridRowMaterialized, gridRowNodes.getSetModifier());
                  RowScopeInstance gridRowScope = RowScopeInstance.INSTANCE;
                  // Groups the three cells of this row so they are matched as a unit across
                  // recompositions.
                  $composer.startReplaceGroup(385571296);

                  // Three cells are always emitted, each with the same 1.0F passed to RowScope.weight. A
                  // short final row therefore keeps the same cell layout as full rows.
                  for (int column = 0; column < 3; column++) {
                     // Each cell gets an equal weight; fill false lets the cell measure narrower
                     // than its third of the row.
                     Modifier cellModifier = ((androidx.compose.foundation.layout.RowScope) gridRowScope).weight( Modifier.Companion, 1.0F, false);
                     // Each cell places its reward at the top centre of its share.
                     MeasurePolicy cellPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopCenter(), false);
                     int cellKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                     CompositionLocalMap cellLocals = $composer.getCurrentCompositionLocalMap();
                     Modifier cellMaterialized = ComposedModifierKt.materializeModifier($composer, cellModifier);
                     androidx.compose.ui.node.ComposeUiNode.Companion cellNodes = androidx.compose.ui.node.ComposeUiNode.Companion;
                     Function0 cellFactory = cellNodes.getConstructor();
                     if ($composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                     }

                     $composer.startReusableNode();
                     if ($composer.getInserting()) {
                        $composer.createNode(cellFactory);
                     } else {
                        $composer.useNode();
                     }

                     bridge.ComposeJ.set($composer, cellPolicy, cellNodes.getSetMeasurePolicy());
                     bridge.ComposeJ.set($composer, cellLocals, cellNodes.getSetResolvedCompositionLocals());
                     bridge.ComposeJ.set($composer, cellKeyHash, cellNodes.getSetCompositeKeyHash());
                     bridge.ComposeJ.init($composer, cellNodes.getApplyOnDeactivatedNodeAssertion());
                     bridge.ComposeJ.set($composer, cellMaterialized, cellNodes.getSetModifier());
                     BoxScopeInstance cellScope = BoxScopeInstance.INSTANCE;
                     // getOrNull returns null past the end of a short row; with seven rewards, the
                     // last row has an item only in column 0, so columns 1 and 2 stay empty.
                     SignInRewardItem item = (SignInRewardItem)kotlin.collections.CollectionsKt.getOrNull(rowItems, column);
                     // This group is emitted for every cell, so the slot layout matches whether or
                     // not the cell holds a reward.
                     $composer.startReplaceGroup(1517121283);
                     if (item != null) {
                        CompleteTaskDialogKt.showRewardItem(item, null, $composer, 0, 2);
                        Unit unit = Unit.INSTANCE;
                     }

                     $composer.endReplaceGroup();
                     // Closes the cell box, whether or not a reward was drawn in it.
                     $composer.endNode();
                  }

                  // Closes the cells group and the row node, then advances the row counter.
                  $composer.endReplaceGroup();
                  $composer.endNode();
                  rowIndex = nextRowIndex;
               }

               // Closes the grid branch group opened before the row loop.
               $composer.endReplaceGroup();
            }
         }

         $composer.endReplaceGroup();
         Modifier.Companion footerCompanion = Modifier.Companion;
         // Footer: a 16 spacer, the footer image, a spacer of spacing, then the hint text.
         SpacerKt.Spacer(bridge.ComposeJ.height(footerCompanion, 16), $composer, 6);
         // No modifier is passed, so the footer image takes the painter's own size and is centred
         // by the column.
         ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.rewardsFooter, $composer, 0), null, null, null, null, 0.0F, null, $composer, androidx.compose.ui.graphics.painter.Painter.$stable | 48, 124);
         SpacerKt.Spacer(bridge.ComposeJ.height(footerCompanion, (float) (spacing)), $composer, 6);
         String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.completeTaskHint, $composer, 0);
         long hintFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
         bridge.ComposeJ.text(hint, null, androidx.compose.ui.graphics.ColorKt.Color(4290415475L), null, hintFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 262122);
         // Runs on every composition with the possibly null list; together with clickAction, its
         // result decides whether the amount and button appear.
         SignInRewardItem signInReward = SignInRewardFinder.INSTANCE.findSignInReward(rewardList);
         $composer.startReplaceGroup(-1254687624);
         // Both values must be present; if either is null only the empty group is recorded and the
         // column ends at the hint.
         if (clickAction != null && signInReward != null) {
            SpacerKt.Spacer(bridge.ComposeJ.height(footerCompanion, (float) (spacing)), $composer, 6);
            int rewardFormatId = ResourceIds2.rewardAmountFormat;
            String rewardNumFormat = signInReward.getRewardNumFormat();
            // The amount string is filled from the reward's formatted number, falling back to
            // emptyText when that is null.
            String rewardText = androidx.compose.ui.res.StringResources_androidKt.stringResource(rewardFormatId, new Object[]{rewardNumFormat != null ? rewardNumFormat : emptyText}, $composer, 0);
            long rewardFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            long rewardColor = ColorKt.Color(4284235054L);
            androidx.compose.ui.text.style.TextAlign.Companion textAligns = androidx.compose.ui.text.style.TextAlign.Companion;
            bridge.ComposeJ.text(rewardText, null, rewardColor, null, rewardFontSize, null, null, null, 0L, null, bridge.ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 261098);
            // Used both as the gap above the button and as the button's vertical text padding.
            float buttonPadding = 8;
            SpacerKt.Spacer(bridge.ComposeJ.height(footerCompanion, (float) (buttonPadding)), $composer, 6);
            String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.completeTaskButton, $composer, 0);
            long buttonFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            androidx.compose.ui.text.font.FontWeight buttonFontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            long buttonTextColor = ColorKt.Color(4281083171L);
            androidx.compose.ui.text.style.TextAlign buttonAlign = bridge.ComposeJ.textAlignCenter();
            // The button is a bold text whose modifier chain applies in order: 70% of the width,
            // clipping to rounded corners of 18, a background fill, clickable running clickAction,
            // then vertical padding, so the padded area is both filled and clickable.
            bridge.ComposeJ.text(
               buttonText,
               bridge.ComposeJ.padding(bridge.ComposeJ.clickable(bridge.ComposeJ.background(ClipKt.clip(SizeKt.fillMaxWidth(footerCompanion, 0.7F), bridge.ComposeJ.roundedCorners(18)), androidx.compose.ui.graphics.ColorKt.Color(4294958397L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), true, null, null, clickAction), 0.0F, (float) (buttonPadding)),
               buttonTextColor,
               null,
               buttonFontSize,
               null,
               buttonFontWeight,
               null,
               0L,
               null,
               buttonAlign,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               $composer,
               1597824,
               0,
               261032
            );
         }

         $composer.endReplaceGroup();
         // The two endNode() calls close the column and then the outer box, in reverse order of opening.
         $composer.endNode();
         $composer.endNode();
         // Ends the trace started at the top of the composing branch.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When nothing changed, skipToGroupEnd keeps the previously composed tree without running
         // the body.
         $composer.skipToGroupEnd();
      }
   }

   /**
    * Generic Function3 entry that BoxWithConstraints calls; it unboxes the flags, forwards to the
    * typed invoke and returns Unit.
    */
   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // A third argument that is not a Number fails the cast.
      this.invoke((BoxWithConstraintsScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
