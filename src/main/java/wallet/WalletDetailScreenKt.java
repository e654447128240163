/*
 * Draws the wallet detail screen with Jetpack Compose. walletDetailScreen lays out a background, a
 * title bar with a back button and a three-entry tab bar, then a panel holding a two-entry sub tab
 * bar above a lazily built list of diamondList records. Each composable compares its arguments
 * against the previous composition, packs the results into a dirty bit mask, and skips its body
 * when nothing changed. A restart lambda registered at its end re-invokes it with the force bit
 * set. Click and list-content lambdas are remembered in the slot table and rebuilt only when the
 * values they capture change. Selection and loading state stay with the caller, which receives
 * indices through the tab callbacks and load requests through onLoadMore.
 */
package wallet;

import kotlin.jvm.functions.Function1;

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

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.DividerKt;

import com.jalvivo.uniya.network.basbean.diamondList;
import com.jalvivo.uniya.network.util.FormatUtils;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static composables and helpers. The public entries are walletDetailScreen and
 * showRecordItem; the latter lets WalletDetailRecordContent reach the private recordItem.
 */
public abstract class WalletDetailScreenKt {
   /**
    * Draws one record as a full-width column containing a row and then a thin divider. The row has
    * the remark and creation time stacked at the start and the signed amount at the end. changed
    * carries one bit group per parameter: masks 6, 48 and 384 for record, isIncome and tabIndex.
    * Each group the caller left zero is filled by asking the composer: 4, 32 or 256 mean
    * different, and 2, 16 or 128 mean the same.
    */
   private static final void recordItem(final diamondList record, final boolean isIncome, final int tabIndex, Composer composer, int changed) {
      composer = composer.startRestartGroup(-692077956);
      int dirty;
      if ((changed & 6) == 0) {
         if (composer.changedInstance(record)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         if (composer.changed(isIncome)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((changed & 384) == 0) {
         if (composer.changed(tabIndex)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // 146 is 2+16+128, the "same" value of all three parameter groups, and the mask 147 adds
      // force bit 0. For example, if only tabIndex changed, its group holds 256 instead of 128,
      // the masked value is 274, and the body runs.
      if ((dirty & 147) != 146 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-692077956, dirty, -1, "com.jalvivo.uniya.ui.wallet.RecordItem (WalletDetailActivity.kt:433)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         // This value is used twice: as the column's vertical padding and as the divider's top
         // padding.
         float verticalPadding = 8;
         Modifier paddedModifier = bridge.ComposeJ.padding(columnModifier, 0.0F, verticalPadding);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical verticalArrangement = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
         // Every layout node follows the same sequence. Fail if there is no applier, start a
         // reusable node, then create it when the composer is inserting or reuse the existing one.
         // Next set the measure policy, composition locals, key hash and modifier before emitting
         // children. Each such block must be balanced by exactly one endNode after its children.
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, columnPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, columnLocals, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, columnKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, columnMaterialized, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         // SpaceBetween pushes the text column to the start and the amount to the end of the row,
         // with both centered vertically.
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getCenterVertically(), composer, 54);
         int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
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

         bridge.ComposeJ.set(composer, rowPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, rowLocals, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, rowKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, rowMaterialized, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
         int textColumnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         androidx.compose.runtime.CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
         Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
         kotlin.jvm.functions.Function0 textColumnFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(textColumnFactory);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, textColumnPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, textColumnLocals, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, textColumnKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, textColumnMaterialized, node.getSetModifier());
         String remark = record.getRemark();
         String remarkText = remark;
         // The text call never receives null; a record without a remark shows an empty first line.
         if (remark == null) {
            remarkText = "";
         }

         bridge.ComposeJ.text(remarkText, null, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                 null, composer, 24960, 0, 262122);
         // The time line gets a top padding of 4, which separates it from the remark above.
         String createTime = formatCreateTime(record.getCreateDt());
         long timeColor = ColorKt.Color(4285558662L);
         long timeSize = TextUnitKt.getSp(12);
         bridge.ComposeJ.text(
            createTime,
            bridge.ComposeJ.padding(modifierCompanion, 0.0F, 4, 0.0F, 0.0F),
            timeColor,
            null,
            timeSize,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            25008,
            0,
            262120
         );
         // Closes the text column. The next endNode closes the row and the last closes the outer
         // column, matching the three nodes opened above.
         composer.endNode();
         String sign;
         // isIncome picks both the sign and one of two colors for the amount.
         // WalletDetailRecordContent derives it from whether the sub tab is 0.
         if (isIncome) {
            sign = "+";
         } else {
            sign = "-";
         }

         StringBuilder amount = new StringBuilder();
         amount.append(sign);
         // Amounts on the third tab are stored in hundredths and shown with two decimals.
         String value;
         if (tabIndex == 2) {
            // For example, num 12345 is divided to 123.45 before formatting with the pattern 0.00.
            // Any other tab appends the raw 12345, giving +12345 for income.
            value = FormatUtils.formatNumber(Double.valueOf(record.getNum() / 100.0), "0.00");
         } else {
            value = String.valueOf(record.getNum());
         }

         amount.append(value);
         bridge.ComposeJ.text(
            amount.toString(),
            null,
            androidx.compose.ui.graphics.ColorKt.Color(isIncome ? 4278244607L : 4294921599L),
            null,
            TextUnitKt.getSp(16),
            null,
            androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1597440,
            0,
            262058
         );
         composer.endNode();
         long dividerColor = ColorKt.Color(4283058528L);
         float dividerThickness = (float) ((float)0.5);
         // The divider is 0.5 thick and sits below the row, offset by verticalPadding.
         bridge.ComposeJ.horizontalDivider(
            bridge.ComposeJ.padding(modifierCompanion, 0.0F, verticalPadding, 0.0F, 0.0F),
            dividerThickness,
            dividerColor,
            composer,
            438,
            0
         );
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // Registers how this composable is re-invoked on recomposition.
      ScopeUpdateScope scope = composer.endRestartGroup();
      // Only a non-null scope gets a restart lambda. It captures the original arguments and
      // changed value, so a later recomposition can replay this exact call.
      if (scope != null) {
         scope.updateScope((nextComposer, force) -> restartRecordItem(record, isIncome, tabIndex, changed, (Composer) nextComposer, (Integer) force));
      }

   }

   /**
    * Replays recordItem with the saved arguments. OR-ing 1 sets the force bit, so the masked value
    * in the skip test becomes odd and can never equal 146; the body therefore runs again.
    */
   private static final Unit restartRecordItem(diamondList record, boolean isIncome, int tabIndex, int changed, Composer composer, int force) {
      recordItem(record, isIncome, tabIndex, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Draws the sub tabs in an evenly spaced row. Each title is clickable and reports its index
    * through onSubTabSelected, and a separator sits between neighbours. defaults has one bit per
    * parameter (1, 2, 4, 8). A set bit fills that argument's changed group with both bits, so no
    * comparison runs for it. For modifier (bit 8), the body also replaces the argument with
    * Modifier.Companion.
    */
   private static final void subTabBar(final List<String> subTabs, final int selectedIndex, final Function1 onSubTabSelected, Modifier modifier, Composer composer, final int changed, final int defaults) {
      composer = composer.startRestartGroup(1729412506);
      int dirty = changed;
      if ((defaults & 1) != 0) {
         dirty |= 6;
      } else if ((changed & 6) == 0) {
         if (composer.changedInstance(subTabs)) {
            dirty |= 4;
         } else {
            dirty |= 2;
         }
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         if (composer.changed(selectedIndex)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         if (composer.changedInstance(onSubTabSelected)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         if (composer.changed(modifier)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      // 1170 is 2+16+128+1024, the "same" value of all four parameter groups, and 1171 adds the
      // force bit. Any group that reports a change, or a restart with bit 0 set, makes the body
      // run.
      if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
         if ((defaults & 8) != 0) {
            // The replacement happens inside the body. The restart lambda still forwards defaults,
            // so a replayed call substitutes the default again.
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1729412506, dirty, -1, "com.jalvivo.uniya.ui.wallet.SubTabBar (WalletDetailActivity.kt:403)");
         }

         // fillMaxWidth is chained after the caller's modifier, so the caller's padding applies
         // first and the row fills the width that remains.
         Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 6);
         int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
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

         bridge.ComposeJ.set(composer, rowPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, rowLocals, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, rowKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, rowMaterialized, node.getSetModifier());
         RowScope rowScope = RowScopeInstance.INSTANCE;
         // Wraps the whole loop in one group, closed by the endReplaceGroup right after the loop.
         composer.startReplaceGroup(-629092687);
         Iterator iterator = subTabs.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index becomes negative only after wrapping past Integer.MAX_VALUE items. The check
            // then throws rather than using a negative position.
            if (index < 0) {
               kotlin.collections.CollectionsKt.throwIndexOverflow();
            }

            String title = (String)item;
            boolean selected;
            // A selectedIndex outside 0 to size-1 leaves every title unselected instead of
            // failing.
            if (index == selectedIndex) {
               selected = true;
            } else {
               selected = false;
            }

            long fontSize = TextUnitKt.getSp(16);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            androidx.compose.ui.text.font.FontWeight fontWeight = selected ? fontWeights.getBold() : fontWeights.getNormal();
            long textColor = selected ? ColorKt.Color(0xFFFFFFFFL) : ColorKt.Color(4285558662L);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            composer.startReplaceGroup(-268698104);
            // The click lambda is rebuilt when onSubTabSelected reported a change (group 896 equal
            // to 256) or when the index at this slot differs. The single | evaluates
            // composer.changed(index) every time, which keeps the remembered slots aligned between
            // compositions.
            boolean invalid = (dirty & 896) == 256 | composer.changed(index);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               // index is reassigned on each pass, so the lambda captures this per-iteration copy.
               // A click then reports that position through selectSubTab.
               int clickedIndex = index;
               remembered = (kotlin.jvm.functions.Function0) () -> selectSubTab(onSubTabSelected, clickedIndex);
               composer.updateRememberedValue(remembered);
            }

            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            Modifier clickableModifier = bridge.ComposeJ.clickable(modifierCompanion, true, null, null, onClick);
            // Padding is chained after clickable, so the 24 horizontal and 8 vertical padding lie
            // inside the touch target.
            float itemVerticalPadding = 8;
            bridge.ComposeJ.text(
               title,
               bridge.ComposeJ.padding(clickableModifier, 24, itemVerticalPadding),
               textColor,
               null,
               fontSize,
               null,
               fontWeight,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               composer,
               24576,
               0,
               262056
            );
            composer.startReplaceGroup(-629076670);
            // Separators appear only between titles. With two sub tabs, index 0 gets one and index
            // 1 gets none; an empty list draws neither titles nor separators.
            if (index < subTabs.size() - 1) {
               long separatorColor = ColorKt.Color(4283058528L);
               long separatorSize = TextUnitKt.getSp(16);
               bridge.ComposeJ.text(
                  "|",
                  rowScope.align(modifierCompanion, Alignment.Companion.getCenterVertically()),
                  separatorColor,
                  null,
                  separatorSize,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  24966,
                  0,
                  262120
               );
            }

            composer.endReplaceGroup();
            index = nextIndex;
         }

         composer.endReplaceGroup();
         // Closes the row node opened before the loop.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = modifier;
         scope.updateScope((nextComposer, force) -> restartSubTabBar(subTabs, selectedIndex, onSubTabSelected, restartModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
      }

   }

   /**
    * Turns a click into a call of the index callback; the int is boxed when passed to invoke.
    */
   private static final Unit selectSubTab(Function1 onSubTabSelected, int index) {
      onSubTabSelected.invoke(index);
      return Unit.INSTANCE;
   }

   /**
    * Same replay as restartRecordItem. It also forwards defaults, so defaulted arguments are
    * handled the same way on the rerun.
    */
   private static final Unit restartSubTabBar(List subTabs, int selectedIndex, Function1 onSubTabSelected, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      subTabBar(subTabs, selectedIndex, onSubTabSelected, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Draws the main tabs in a row with spacing 48. Each tab is a horizontally centered column
    * holding a bold title, a gap of 4, and a slot for the indicator. The handling of changed and
    * defaults matches subTabBar group for group.
    */
   private static final void tabBar(final List<String> tabs, final int selectedIndex, final Function1 onTabSelected, Modifier modifier, Composer composer, final int changed, final int defaults) {
      composer = composer.startRestartGroup(1921028446);
      int dirty = changed;
      if ((defaults & 1) != 0) {
         dirty |= 6;
      } else if ((changed & 6) == 0) {
         if (composer.changedInstance(tabs)) {
            dirty |= 4;
         } else {
            dirty |= 2;
         }
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         if (composer.changed(selectedIndex)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         if (composer.changedInstance(onTabSelected)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         if (composer.changed(modifier)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
         if ((defaults & 8) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1921028446, dirty, -1, "com.jalvivo.uniya.ui.wallet.TabBar (WalletDetailActivity.kt:487)");
         }

         Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         float largeSpacing = 16;
         float horizontalPadding = largeSpacing;
         float smallSpacing = 8;
         // The row fills the width left by the caller's modifier and then gets 16 horizontal and 8
         // vertical padding. largeSpacing and smallSpacing are reused below for the indicator
         // height and each item's vertical padding.
         Modifier paddedModifier = bridge.ComposeJ.padding(rowModifier, horizontalPadding, smallSpacing);
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(bridge.ComposeJ.spacedBy(48), Alignment.Companion.getTop(), composer, 6);
         int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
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

         bridge.ComposeJ.set(composer, rowPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, rowLocals, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, rowKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, rowMaterialized, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         composer.startReplaceGroup(-247605331);
         Iterator iterator = tabs.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               kotlin.collections.CollectionsKt.throwIndexOverflow();
            }

            String title = (String)item;
            boolean selected;
            // As in subTabBar, an out-of-range selectedIndex marks no tab as selected.
            if (index == selectedIndex) {
               selected = true;
            } else {
               selected = false;
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            composer.startReplaceGroup(2127344896);
            // Same rebuild rule as in subTabBar: a changed onTabSelected, or a different index at
            // this slot.
            boolean invalid = (dirty & 896) == 256 | composer.changed(index);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               int clickedIndex = index;
               remembered = (kotlin.jvm.functions.Function0) () -> selectTab(onTabSelected, clickedIndex);
               composer.updateRememberedValue(remembered);
            }

            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            // The whole column is clickable, and its vertical padding of 8 lies inside the
            // clickable bounds.
            Modifier itemModifier = bridge.ComposeJ.padding(bridge.ComposeJ.clickable(modifierCompanion, true, null, null, onClick), 0.0F, smallSpacing);
            Alignment.Horizontal itemAlignment = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), itemAlignment, composer, 48);
            int itemKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            androidx.compose.runtime.CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
            Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
            ComposeUiNode.Companion itemNode = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 itemFactory = itemNode.getConstructor();
            if (composer.getApplier() == null) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(itemFactory);
            } else {
               composer.useNode();
            }

            bridge.ComposeJ.set(composer, itemPolicy, itemNode.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, itemLocals, itemNode.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, itemKeyHash, itemNode.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, itemNode.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, itemMaterialized, itemNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            long fontSize = TextUnitKt.getSp(16);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // Titles are bold whether selected or not; only the color depends on selected.
            // subTabBar, by contrast, also switches the font weight.
            bridge.ComposeJ.text(
               title,
               null,
               selected ? androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL) : androidx.compose.ui.graphics.ColorKt.Color(4285558662L),
               null,
               fontSize,
               null,
               fontWeight,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               composer,
               1597440,
               0,
               262058
            );
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 4), composer, 6);
            // The selected tab shows an indicator image; others keep the same space empty.
            if (selected) {
               composer.startReplaceGroup(-1917503374);
               // Both branches use width 60 and height largeSpacing (16), so the item's size stays
               // the same when selection flips. The two branches use separate group keys, which
               // lets the composer tell their contents apart.
               ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.tabIndicator, composer, 0), null, bridge.ComposeJ.height(bridge.ComposeJ.width(modifierCompanion, 60), largeSpacing), null, ContentScale.Companion.getFit(), 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 25008, 104);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1917113611);
               SpacerKt.Spacer(bridge.ComposeJ.height(bridge.ComposeJ.width(modifierCompanion, 60), largeSpacing), composer, 6);
               composer.endReplaceGroup();
            }

            // Closes this tab's column; the endNode after the loop closes the row.
            composer.endNode();
            index = nextIndex;
         }

         composer.endReplaceGroup();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = modifier;
         scope.updateScope((nextComposer, force) -> restartTabBar(tabs, selectedIndex, onTabSelected, restartModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
      }

   }

   /**
    * Turns a click into a call of the index callback, matching selectSubTab.
    */
   private static final Unit selectTab(Function1 onTabSelected, int index) {
      onTabSelected.invoke(index);
      return Unit.INSTANCE;
   }

   /**
    * Same replay as restartSubTabBar, applied to tabBar.
    */
   private static final Unit restartTabBar(List tabs, int selectedIndex, Function1 onTabSelected, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      tabBar(tabs, selectedIndex, onTabSelected, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * The top-level screen. All selection and loading state arrive as arguments and leave through
    * the callbacks, so the caller must recompose it with new values after each callback. The nine
    * parameters occupy three-bit groups, from mask 6 (onBackClick) to 100663296 (onLoadMore). Each
    * group is filled by comparison when the caller left it zero.
    */
   public static final void walletDetailScreen(final kotlin.jvm.functions.Function0 onBackClick, final int selectedTab, final Function1 onTabSelected, final int selectedSubTab, final Function1 onSubTabSelected, final List<diamondList> diamondRecordList, final boolean isLoading, final boolean hasMoreRecords, final kotlin.jvm.functions.Function0 onLoadMore, Composer composer, final int changed) {
      composer = composer.startRestartGroup(351139421);
      int dirty;
      if ((changed & 6) == 0) {
         if (composer.changedInstance(onBackClick)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         if (composer.changed(selectedTab)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((changed & 384) == 0) {
         if (composer.changedInstance(onTabSelected)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      if ((changed & 3072) == 0) {
         if (composer.changed(selectedSubTab)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      if ((changed & 24576) == 0) {
         if (composer.changedInstance(onSubTabSelected)) {
            dirty |= 16384;
         } else {
            dirty |= 8192;
         }
      }

      if ((196608 & changed) == 0) {
         if (composer.changedInstance(diamondRecordList)) {
            dirty |= 131072;
         } else {
            dirty |= 65536;
         }
      }

      if ((1572864 & changed) == 0) {
         if (composer.changed(isLoading)) {
            dirty |= 1048576;
         } else {
            dirty |= 524288;
         }
      }

      if ((12582912 & changed) == 0) {
         if (composer.changed(hasMoreRecords)) {
            dirty |= 8388608;
         } else {
            dirty |= 4194304;
         }
      }

      if ((100663296 & changed) == 0) {
         if (composer.changedInstance(onLoadMore)) {
            dirty |= 67108864;
         } else {
            dirty |= 33554432;
         }
      }

      // 38347922 is the sum of the "same" value of all nine groups (2, 16, 128, 1024, 8192, 65536,
      // 524288, 4194304, 33554432). The mask adds force bit 0. Any single changed argument, or a
      // restart with bit 0 set, makes the body run.
      if ((38347923 & dirty) != 38347922 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(351139421, dirty, -1, "com.jalvivo.uniya.ui.wallet.WalletDetailScreen (WalletDetailActivity.kt:250)");
         }

         // The three tab titles are read from string resources each time the body runs, in order
         // first, second, third. tabBar reports indices 0 to 2, and recordItem switches the amount
         // format on index 2.
         List tabs = kotlin.collections.CollectionsKt.listOf(new String[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.walletTabFirst, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.walletTabSecond, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.walletTabThird, composer, 0)});
         // The sub tab at index 0 is the walletSubTabIncome entry. That index is the one
         // WalletDetailRecordContent turns into isIncome for every row.
         List subTabs = kotlin.collections.CollectionsKt.listOf(new String[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.walletSubTabIncome, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.walletSubTabExpense, composer, 0)});
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier rootModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
         Alignment.Companion alignment = Alignment.Companion;
         // The root box stacks the full-screen background image beneath the main column, because
         // children drawn later appear on top.
         androidx.compose.ui.layout.MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int rootKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         androidx.compose.runtime.CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
         Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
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

         bridge.ComposeJ.set(composer, rootPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, rootLocals, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, rootKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, rootMaterialized, node.getSetModifier());
         androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
         androidx.compose.ui.graphics.painter.Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.walletDetailBackground, composer, 0);
         Modifier backgroundModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
         ContentScale.Companion contentScale = ContentScale.Companion;
         ContentScale backgroundScale = contentScale.getCrop();
         int defaultTint = androidx.compose.ui.graphics.painter.Painter.$stable;
         // Crop scales the background to cover the whole screen and cuts off whatever does not
         // fit.
         ImageKt.Image(backgroundPainter, null, backgroundModifier, null, backgroundScale, 0.0F, null, composer, defaultTint | 25008, 104);
         // navigationBarsPadding keeps the main column clear of the system navigation bar.
         Modifier mainModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(modifierCompanion, 1.0F));
         Arrangement arrangement = Arrangement.INSTANCE;
         androidx.compose.ui.layout.MeasurePolicy mainPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
         int mainKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         androidx.compose.runtime.CompositionLocalMap mainLocals = composer.getCurrentCompositionLocalMap();
         Modifier mainMaterialized = ComposedModifierKt.materializeModifier(composer, mainModifier);
         kotlin.jvm.functions.Function0 mainFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(mainFactory);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, mainPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, mainLocals, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, mainKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, mainMaterialized, node.getSetModifier());
         // Weight 1 with fill false lets this column take the remaining height of the main column
         // without being forced to fill it.
         Modifier contentModifier = ((androidx.compose.foundation.layout.ColumnScope) ColumnScopeInstance.INSTANCE).weight( modifierCompanion, 1.0F, false);
         androidx.compose.ui.layout.MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
         int contentKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         androidx.compose.runtime.CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
         kotlin.jvm.functions.Function0 contentFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(contentFactory);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, contentPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, contentLocals, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, contentKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, contentMaterialized, node.getSetModifier());
         // The title bar is a box of height 50, so the back icon and the title can be aligned
         // independently inside it.
         Modifier titleBarModifier = bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 50);
         androidx.compose.ui.layout.MeasurePolicy titleBarPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int titleBarKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         androidx.compose.runtime.CompositionLocalMap titleBarLocals = composer.getCurrentCompositionLocalMap();
         Modifier titleBarMaterialized = ComposedModifierKt.materializeModifier(composer, titleBarModifier);
         kotlin.jvm.functions.Function0 titleBarFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(titleBarFactory);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, titleBarPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, titleBarLocals, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, titleBarKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, titleBarMaterialized, node.getSetModifier());
         androidx.compose.ui.graphics.painter.Painter backPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.backIcon, composer, 0);
         float horizontalPadding = 16;
         // The back icon is 24 square, inset 16 from the start edge, and vertically centered in
         // the bar.
         Modifier backModifier = boxScope.align(bridge.ComposeJ.size(bridge.ComposeJ.padding(modifierCompanion, horizontalPadding, 0.0F, 0.0F, 0.0F), 24), alignment.getCenterStart());
         composer.startReplaceGroup(587670607);
         boolean backInvalid;
         // The back lambda is rebuilt only when onBackClick's group (mask 14) reads 4, its changed
         // value.
         if ((dirty & 14) == 4) {
            backInvalid = true;
         } else {
            backInvalid = false;
         }

         Object backRemembered = composer.rememberedValue();
         if (backInvalid || backRemembered == Composer.Companion.getEmpty()) {
            backRemembered = (kotlin.jvm.functions.Function0) () -> runBackClick(onBackClick);
            composer.updateRememberedValue(backRemembered);
         }

         kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backRemembered;
         composer.endReplaceGroup();
         ImageKt.Image(backPainter, null, bridge.ComposeJ.clickable(backModifier, true, null, null, onBack), null, contentScale.getFit(), 0.0F, null, composer, defaultTint | 24624, 104);
         String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.walletDetailTitle, composer, 0);
         long titleColor = ColorKt.Color(0xFFFFFFFFL);
         long titleSize = TextUnitKt.getSp(18);
         bridge.ComposeJ.text(
            title,
            boxScope.align(modifierCompanion, alignment.getCenter()),
            titleColor,
            null,
            titleSize,
            null,
            null,
            null,
            0L,
            null,
            bridge.ComposeJ.textAlignCenter(),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            24960,
            0,
            261096
         );
         // Closes the title bar box.
         composer.endNode();
         composer.startReplaceGroup(1991140347);
         boolean tabInvalid;
         // The tab click lambda captures both callbacks. It is rebuilt when either one reports a
         // change: 256 for onTabSelected or 16384 for onSubTabSelected.
         if ((dirty & 896) == 256) {
            tabInvalid = true;
         } else {
            tabInvalid = false;
         }

         boolean subTabCallbackChanged;
         if ((dirty & 57344) == 16384) {
            subTabCallbackChanged = true;
         } else {
            subTabCallbackChanged = false;
         }

         tabInvalid |= subTabCallbackChanged;
         Object tabRemembered = composer.rememberedValue();
         if (tabInvalid || tabRemembered == Composer.Companion.getEmpty()) {
            // A click calls onTabSelected with the tab first, and only then onSubTabSelected with
            // 0.
            tabRemembered = (Function1) tab -> selectTabAndResetSubTab(onTabSelected, onSubTabSelected, (Integer) tab);
            composer.updateRememberedValue(tabRemembered);
         }

         Function1 onTabClick = (Function1) tabRemembered;
         composer.endReplaceGroup();
         Modifier tabBarModifier = bridge.ComposeJ.padding(modifierCompanion, 0.0F, 8, 0.0F, 0.0F);
         int selectedTabFlags = dirty & 112;
         // selectedTab sits in group 112 in both this method and tabBar, so its flags pass through
         // unchanged. 3072 fills tabBar's modifier group, so tabBar skips comparing that freshly
         // built padding modifier. tabs and onTabClick get 0 and are compared inside tabBar.
         tabBar(tabs, selectedTab, onTabClick, tabBarModifier, composer, selectedTabFlags | 3072, 0);
         // The list panel is inset 20 horizontally and also takes the status bar inset.
         Modifier listBoxModifier = WindowInsetsPadding_androidKt.statusBarsPadding(bridge.ComposeJ.padding(modifierCompanion, 20, 0.0F));
         androidx.compose.ui.layout.MeasurePolicy listBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int listBoxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         androidx.compose.runtime.CompositionLocalMap listBoxLocals = composer.getCurrentCompositionLocalMap();
         Modifier listBoxMaterialized = ComposedModifierKt.materializeModifier(composer, listBoxModifier);
         kotlin.jvm.functions.Function0 listBoxFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(listBoxFactory);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, listBoxPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, listBoxLocals, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, listBoxKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, listBoxMaterialized, node.getSetModifier());
         // FillBounds stretches the list background to the box without keeping its aspect ratio.
         // Drawing it first places it under the list column.
         ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.walletListBackground, composer, 0), null, SizeKt.fillMaxSize(modifierCompanion, 1.0F), null, contentScale.getFillBounds(), 0.0F, null, composer, defaultTint | 25008, 104);
         androidx.compose.ui.layout.MeasurePolicy listColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
         int listColumnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         androidx.compose.runtime.CompositionLocalMap listColumnLocals = composer.getCurrentCompositionLocalMap();
         Modifier listColumnMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
         kotlin.jvm.functions.Function0 listColumnFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(listColumnFactory);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, listColumnPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, listColumnLocals, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, listColumnKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, listColumnMaterialized, node.getSetModifier());
         float subTabTopPadding = horizontalPadding;
         // Shifting dirty right by 6 moves two groups: selectedSubTab (3072) lands on subTabBar's
         // selectedIndex group (48), and onSubTabSelected (24576) lands on its callback group
         // (384). 1008 keeps just those two groups. For example, a changed selectedSubTab sets
         // 2048 here, which becomes 32 there. The list and modifier groups stay 0 and are compared
         // inside subTabBar.
         subTabBar(subTabs, selectedSubTab, onSubTabSelected, bridge.ComposeJ.padding(modifierCompanion, horizontalPadding, subTabTopPadding, horizontalPadding, 0.0F), composer, dirty >> 6 & 1008, 0);
         // The list fills the rest of the column with horizontal padding 16.
         Modifier listModifier = bridge.ComposeJ.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0F), horizontalPadding, 0.0F);
         composer.startReplaceGroup(103342082);
         // The list builder captures six values. It is rebuilt when the record list instance
         // differs, or when selectedSubTab, selectedTab, isLoading, onLoadMore or hasMoreRecords
         // reports its changed value (2048, 32, 1048576, 67108864, 8388608). Otherwise the rows
         // would keep drawing with the old arguments.
         boolean listInvalid = composer.changedInstance(diamondRecordList) | (dirty & 7168) == 2048 | selectedTabFlags == 32 | (3670016 & dirty) == 1048576
            | (234881024 & dirty) == 67108864 | (29360128 & dirty) == 8388608;
         Object listRemembered = composer.rememberedValue();
         if (listInvalid || listRemembered == Composer.Companion.getEmpty()) {
            Function1 listContent = lazyScope -> buildRecordList(diamondRecordList, isLoading, hasMoreRecords, selectedSubTab, selectedTab, onLoadMore, (androidx.compose.foundation.lazy.LazyListScope) lazyScope);
            composer.updateRememberedValue(listContent);
            listRemembered = listContent;
         }

         Function1 rememberedContent = (Function1) listRemembered;
         composer.endReplaceGroup();
         androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, rememberedContent, composer, 6, 510);
         // Five endNode calls close, innermost first, the list column, list box, content column,
         // main column and root box. The title bar box was closed earlier.
         composer.endNode();
         composer.endNode();
         composer.endNode();
         composer.endNode();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, force) -> restartWalletDetailScreen(onBackClick, selectedTab, onTabSelected, selectedSubTab, onSubTabSelected, diamondRecordList, isLoading, hasMoreRecords, onLoadMore, changed, (Composer) nextComposer, (Integer) force));
      }

   }

   /**
    * Wraps onBackClick so the remembered click lambda returns Unit.
    */
   private static final Unit runBackClick(kotlin.jvm.functions.Function0 onBackClick) {
      onBackClick.invoke();
      return Unit.INSTANCE;
   }

   // Switching the main tab also resets the sub tab to the first one.
   private static final Unit selectTabAndResetSubTab(Function1 onTabSelected, Function1 onSubTabSelected, int tab) {
      onTabSelected.invoke(tab);
      onSubTabSelected.invoke(0);
      return Unit.INSTANCE;
   }

   /**
    * Declares the list items: one per record, keyed by position because no key function is given,
    * with a null content type for every index. Each row's content is a WalletDetailRecordContent
    * built from the same arguments. It is registered under key 1101242170, which is also the trace
    * key it uses.
    */
   private static final Unit buildRecordList(List<diamondList> records, boolean isLoading, boolean hasMoreRecords, int subTab, int tab, kotlin.jvm.functions.Function0 onLoadMore, androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
      $this$LazyColumn.items(
         records.size(),
         null,
         (kotlin.jvm.functions.Function1) index -> null,
         (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1101242170, true, new WalletDetailRecordContent(records, subTab, tab, isLoading, onLoadMore)));
      // Extra items follow the records. For example, 20 records while loading give 21 items. 20
      // records with hasMoreRecords false give 21, with the footer last. Both conditions together
      // give 22. An empty finished list gives 0.
      if (isLoading) {
         $this$LazyColumn.item( null, null, WalletDetailSingletons.INSTANCE.getHeaderLambda());
      }

      if (!hasMoreRecords && !records.isEmpty()) {
         $this$LazyColumn.item( null, null, WalletDetailSingletons.INSTANCE.getFooterLambda());
      }

      return Unit.INSTANCE;
   }

   /**
    * Same replay as the other restart helpers, carrying all nine arguments.
    */
   private static final Unit restartWalletDetailScreen(kotlin.jvm.functions.Function0 onBackClick, int selectedTab, Function1 onTabSelected, int selectedSubTab, Function1 onSubTabSelected, List diamondRecordList, boolean isLoading, boolean hasMoreRecords, kotlin.jvm.functions.Function0 onLoadMore, int changed, Composer composer, int force) {
      walletDetailScreen(onBackClick, selectedTab, onTabSelected, selectedSubTab, onSubTabSelected, diamondRecordList, isLoading, hasMoreRecords, onLoadMore, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Public pass-through to recordItem. WalletDetailRecordContent calls it with changed 0, so
    * recordItem compares all three arguments itself.
    */
   public static final void showRecordItem(diamondList record, boolean isIncome, int tabIndex, Composer composer, int changed) {
      recordItem(record, isIncome, tabIndex, composer, changed);
   }

   // Formats a timestamp in seconds; falls back to the raw number if formatting fails.
   private static final String formatCreateTime(int createTime) {
      String formatted;
      try {
         // createTime is widened to long before the multiplication by 1000, because an int product
         // overflows for any value above 2147483. For example, 3 becomes Date(3000). Any exception
         // thrown here leaves the decimal digits of the raw value, such as "3".
         formatted = FormatUtils.createDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((long)createTime * 1000L));
      } catch (Exception e) {
         formatted = String.valueOf(createTime);
      }

      return formatted;
   }
}
