/*
 * Builds the Compose UI for the harvest and steal popups: a failure dialog, the main result
 * dialog, the rows that list harvested and stolen resources, and a tip dialog with its button.
 * landOpenedDialog does most of the work. It sizes a card from the screen configuration, then
 * stacks a title banner, a close button and a column whose sections are switched by isMySeed,
 * isVip, showVipMoreResource, rewardLevel and the two item lists. Harvested items go through
 * resourceItem, which wraps its icon in a composable lambda for resourceItemRow; stolen items go
 * through stolenResourceItem inside a weighted row. Each restartable composable here follows one
 * protocol: compare every argument into a dirty bit set, skip the body when all of them report
 * unchanged, and register a restart lambda that calls the function again with its captured
 * arguments.
 */
package app.redpacket;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 偷取/收菜 弹窗 Compose 实现
 */
public abstract class HarvestStealPopupKt {

  /**
   * 获取升级后收益百分比
   */
  public static final String getRewardPercentByLevel(int level, Composer $composer, int $changed) {
    // Maps a reward level to the percent text shown after the upgraded label, inside a replace
    // group so the call has its own place in the composer's group tree. Only levels 1, 2 and 3
    // have their own text. Zero, negatives and anything above 3 fall to the default, so level 4
    // yields "0%". The single caller in this class only reaches it for a positive level.
    $composer.startReplaceGroup(1604899312);
    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1604899312, $changed, -1, "com.example.app.widget.compose.getRewardPercentByLevel (HarvestStealPopup.kt:363)");

    String percent;
    switch (level) {
      case 1:
        percent = "30%";
        break;
      case 2:
        percent = "60%";
        break;
      case 3:
        percent = "100%";
        break;
      default:
        percent = "0%";
        break;
    }

    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
    $composer.endReplaceGroup();
    return percent;
  }

  // ==================== Harvest Fail Dialog ====================

  public static final void harvestFailDialog(boolean visible, Function0 onDismiss, String failResult, String countdownText, Composer $composer, int $changed) {
    // The non-null checks run before startRestartGroup, so a null argument throws before any group
    // is opened and the composer's group stack is left as it was.
    Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
    Intrinsics.checkNotNullParameter(failResult, "failResult");
    Intrinsics.checkNotNullParameter(countdownText, "countdownText");
    // Opens the restart group. Both the hidden path and the shown path must reach exactly one
    // endRestartGroup before returning, or the group stack is left unbalanced.
    Composer $composer1 = $composer.startRestartGroup(372131612);
    int $dirty = $changed;
    // Each parameter owns a slot in $dirty: mask 6 for visible, 48 for onDismiss, 384 for
    // failResult and 3072 for countdownText. If the caller already filled a slot in $changed, that
    // slot is kept. Otherwise the composer compares the argument with the last pass and writes the
    // higher bit when it changed (4 for visible) or the lower bit when it did not (2).
    if (($changed & 6) == 0) $dirty |= $composer1.changed(visible) ? 4 : 2;

    if (($changed & 48) == 0) $dirty |= $composer1.changedInstance(onDismiss) ? 32 : 16;

    if (($changed & 384) == 0) $dirty |= $composer1.changed(failResult) ? 256 : 128;

    if (($changed & 3072) == 0) $dirty |= $composer1.changed(countdownText) ? 2048 : 1024;

    // 1171 is bit 0 plus the unchanged bit of each slot (1 + 2 + 16 + 128 + 1024), and 1170 is the
    // same without bit 0. The body is skipped only when all four slots report unchanged, bit 0 is
    // clear and the composer allows skipping. For example, a new countdownText sets 2048 instead
    // of 1024, the masked value becomes 146, and the body runs.
    if (($dirty & 1171) == 1170 && $composer1.getSkipping()) {
      $composer1.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(372131612, $dirty, -1, "com.example.app.widget.compose.HarvestFailDialog (HarvestStealPopup.kt:458)");

      // When hidden, nothing is emitted. The trace is closed and the restart group ended here, and
      // a restart lambda is still registered, so a later recomposition with visible true can run
      // this function again and show the dialog.
      if (!visible) {
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
        if (endRestartGroup != null) {
          endRestartGroup.updateScope((composer, changed) -> {
            return recomposeHarvestFailDialog(visible, onDismiss, failResult, countdownText, $changed, (Composer) composer, (Integer) changed);
          });
        }
        return;
      }

      // The dialog body is a remembered composable lambda under its own key, so the same instance
      // carries across passes. The flags passed to Dialog take onDismiss's slot and shift it down
      // by 3 into the first parameter's slot. A changed onDismiss sets 32, and 32 >> 3 = 4, which
      // falls inside mask 14.
      AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1094643739, true, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
          this.content((Composer) composer, ((Number) changed).intValue());
          return Unit.INSTANCE;
        }

        public final void content(Composer $composer, int $changed) {
          // ($changed & 3) == 2 means the caller reported no change and bit 0 is clear. Together
          // with getSkipping, the lambda reuses what it emitted on the last pass instead of
          // rebuilding the box.
          if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1094643739, $changed, -1, "com.example.app.widget.compose.HarvestFailDialog.<anonymous> (HarvestStealPopup.kt:462)");

            // The box fills 90% of the available width and 35% of the height and centers its
            // content. That content is the HarvestFailDialogContent lambda, which is handed
            // onDismiss, failResult and countdownText.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 0.9F), 0.35F), Alignment.Companion.getCenter(), false, (Function3) ComposableLambdaKt.rememberComposableLambda(1165709647, true, new HarvestFailDialogContent(onDismiss, failResult, countdownText), $composer, 54), $composer, 3126, 4);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

          }
        }
      }, $composer1, 54), $composer1, $dirty >> 3 & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

    }

    // The shown path and the skip path both fall through to this second endRestartGroup. Its
    // restart lambda calls harvestFailDialog again with the same captured arguments and flags.
    ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope((composer, changed) -> {
        return recomposeHarvestFailDialogAgain(visible, onDismiss, failResult, countdownText, $changed, (Composer) composer, (Integer) changed);
      });
    }

  }

  /**
   * Restart entry for the hidden path. Bit 0 is ORed into the original flags before
   * updateChangedFlags. Bit 0 is inside the 1171 mask but not inside 1170, so while it survives
   * updateChangedFlags, the re-run cannot take the skip branch.
   */
  private static final Unit recomposeHarvestFailDialog(boolean visible, Function0 onDismiss, String failResult, String countdownText, int $changed, Composer $composer, int changed) {
    harvestFailDialog(visible, onDismiss, failResult, countdownText, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Same body as recomposeHarvestFailDialog. This copy is registered by the shown and skip path,
   * so both exits rebuild the call the same way.
   */
  private static final Unit recomposeHarvestFailDialogAgain(boolean visible, Function0 onDismiss, String failResult, String countdownText, int $changed, Composer $composer, int changed) {
    harvestFailDialog(visible, onDismiss, failResult, countdownText, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  // ==================== Land Opened Dialog ====================

  /**
   * 偷取/收菜主弹窗
   */
  public static final void landOpenedDialog(boolean visible, Function0 onDismiss, String harvestResult, String countdownText, String stolenName,
                                            List harvestedItems, List stolenItems, boolean isMySeed, int rewardLevel, int totalBonusCount, boolean showVipMoreResource, int vipMoreResourceCount, boolean isVip, boolean hasRewardResource, Function0 onOpenVipClick, Composer $composer, int $changed, int $changed1, int $default) {
    // Only onDismiss, harvestResult, countdownText and onOpenVipClick are null-checked. stolenName
    // and the two lists get no check here, and they are given defaults only when their $default
    // bit is set.
    Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
    Intrinsics.checkNotNullParameter(harvestResult, "harvestResult");
    Intrinsics.checkNotNullParameter(countdownText, "countdownText");
    Intrinsics.checkNotNullParameter(onOpenVipClick, "onOpenVipClick");
    Composer $composer1 = $composer.startRestartGroup(1848208189);
    // Fifteen parameters need two flag words. $dirty carries slots for visible through
    // rewardLevel, at masks 6 up to 100663296. $dirty1 carries slots for showVipMoreResource
    // through onOpenVipClick, again starting at mask 6. totalBonusCount has default bit 512 but no
    // slot in either word.
    int $dirty = $changed;
    int $dirty1 = $changed1;
    // A set $default bit fills the slot with both bits (6 = 4 | 2). The skip mask tests only the
    // lower bit, so an omitted parameter counts as unchanged. Otherwise the slot is taken from
    // $changed, or from a fresh comparison when the caller left it empty.
    if (($default & 1) != 0) $dirty |= 6;
    else if (($changed & 6) == 0) $dirty |= $composer1.changed(visible) ? 4 : 2;

    if (($default & 2) != 0) $dirty |= 48;
    else if (($changed & 48) == 0) $dirty |= $composer1.changedInstance(onDismiss) ? 32 : 16;

    if (($default & 4) != 0) $dirty |= 384;
    else if (($changed & 384) == 0) $dirty |= $composer1.changed(harvestResult) ? 256 : 128;

    if (($default & 8) != 0) $dirty |= 3072;
    else if (($changed & 3072) == 0) $dirty |= $composer1.changed(countdownText) ? 2048 : 1024;

    if (($default & 16) != 0) $dirty |= 24576;
    else if (($changed & 24576) == 0) $dirty |= $composer1.changed(stolenName) ? 16384 : 8192;

    // The lists are compared with changedInstance, which checks identity. A new list object with
    // equal items still counts as changed and makes the body run.
    if (($default & 32) != 0) $dirty |= 196608;
    else if (($changed & 196608) == 0) $dirty |= $composer1.changedInstance(harvestedItems) ? 131072 : 65536;

    if (($default & 64) != 0) $dirty |= 1572864;
    else if (($changed & 1572864) == 0) $dirty |= $composer1.changedInstance(stolenItems) ? 1048576 : 524288;

    if (($default & 128) != 0) $dirty |= 12582912;
    else if (($changed & 12582912) == 0) $dirty |= $composer1.changed(isMySeed) ? 8388608 : 4194304;

    if (($default & 256) != 0) $dirty |= 100663296;
    else if (($changed & 100663296) == 0) $dirty |= $composer1.changed(rewardLevel) ? 67108864 : 33554432;

    if (($default & 1024) != 0) $dirty1 |= 6;
    else if (($changed1 & 6) == 0) $dirty1 |= $composer1.changed(showVipMoreResource) ? 4 : 2;

    if (($default & 2048) != 0) $dirty1 |= 48;
    else if (($changed1 & 48) == 0) $dirty1 |= $composer1.changed(vipMoreResourceCount) ? 32 : 16;

    if (($default & 4096) != 0) $dirty1 |= 384;
    else if (($changed1 & 384) == 0) $dirty1 |= $composer1.changed(isVip) ? 256 : 128;

    if (($default & 8192) != 0) $dirty1 |= 3072;
    else if (($changed1 & 3072) == 0) $dirty1 |= $composer1.changed(hasRewardResource) ? 2048 : 1024;

    if (($default & 16384) != 0) $dirty1 |= 24576;
    else if (($changed1 & 24576) == 0) $dirty1 |= $composer1.changedInstance(onOpenVipClick) ? 16384 : 8192;

    // 38347922 is the sum of the nine unchanged bits in $dirty (2 + 16 + 128 + 1024 + 8192 + 65536
    // + 524288 + 4194304 + 33554432), and 9362 is the sum of the five in $dirty1. Each mask adds
    // bit 0. Skipping needs every tracked slot unchanged in both words, bit 0 clear in both, and a
    // composer that allows skipping.
    if (($dirty & 38347923) == 38347922 && ($dirty1 & 9363) == 9362 && $composer1.getSkipping()) {
      $composer1.skipToGroupEnd();
    } else {
      // Defaults are filled only on the run path, after the skip test, so a skipped pass never
      // assigns them. isVip is the one flag that defaults to true. The other booleans default to
      // false, the counts to 0, and the lists to empty lists.
      if (($default & 16) != 0) stolenName = "";
      if (($default & 32) != 0) harvestedItems = CollectionsKt.emptyList();
      if (($default & 64) != 0) stolenItems = CollectionsKt.emptyList();
      if (($default & 128) != 0) isMySeed = false;
      if (($default & 256) != 0) rewardLevel = 0;
      if (($default & 512) != 0) totalBonusCount = 0;
      if (($default & 1024) != 0) showVipMoreResource = false;
      if (($default & 2048) != 0) vipMoreResourceCount = 0;
      if (($default & 4096) != 0) isVip = true;
      if (($default & 8192) != 0) hasRewardResource = false;
      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1848208189, $dirty, $dirty1, "com.example.app.widget.compose.LandOpenedDialog (HarvestStealPopup.kt:56)");

      Density density = (Density) $composer1.consume(CompositionLocalsKt.getLocalDensity());
      Configuration configuration = (Configuration) $composer1.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
      // Screen sizes are read in dp from the current Configuration. On a 360 by 800 dp screen,
      // dialogWidth is 288 and leftImageHeight is 640. leftImageWidth stays at 120 whatever the
      // screen size.
      float screenWidthDp = configuration.screenWidthDp;
      float screenHeightDp = configuration.screenHeightDp;
      float dialogWidth = screenWidthDp * 0.8F;
      float leftImageWidth = 120;
      float leftImageHeight = screenHeightDp * 0.8F;

      // The parameters are copied into locals because Java lambdas and anonymous classes capture
      // only effectively final variables, and the defaults above may have reassigned the
      // parameters. Both the content lambda and the restart lambda read these copies.
      String stolenNameValue = stolenName;
      List harvestedList = harvestedItems;
      List stolenList = stolenItems;
      boolean mySeed = isMySeed;
      int level = rewardLevel;
      int bonusCount = totalBonusCount;
      boolean showVipMore = showVipMoreResource;
      int vipMoreCount = vipMoreResourceCount;
      boolean vip = isVip;
      boolean hasReward = hasRewardResource;

      // A hidden dialog returns before Dialog is called. The restart lambda passes the defaulted
      // copies together with the original $default, so a re-run applies the same defaults again.
      if (!visible) {
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
        if (endRestartGroup != null) {
          endRestartGroup.updateScope((composer, changed) -> {
            return recomposeLandOpenedDialog(visible, onDismiss, harvestResult, countdownText, stolenNameValue, harvestedList, stolenList, mySeed, level, bonusCount, showVipMore, vipMoreCount, vip, hasReward, onOpenVipClick, $changed, $changed1, $default, (Composer) composer, (Integer) changed);
          });
        }
        return;
      }

      // Dialog body. It nests a root box, a card box and a column. The column holds the VIP tip or
      // the level row, the harvested rows, the result column and a 12 dp spacer. It then holds a
      // bottom column with the divider, the reward hint, the stolen box and the footer.
      Function2 content = new Function2() {
        // 仅用于拦截点击，不做处理
        private static final Unit noOp() {
          return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
          this.content((Composer) composer, ((Number) changed).intValue());
          return Unit.INSTANCE;
        }

        // Each UI node below follows one sequence. Build the modifier and measure policy, then
        // read the composite key hash and the local map. Start a reusable node, create it on the
        // first pass or reuse it later, and push policy, locals, hash and modifier onto it. Then
        // emit its children and close it with endNode. A missing endNode leaves that node open,
        // and every later child lands inside it.
        public final void content(Composer $composer, int $changed) {
          if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
          }
          if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-761925306, $changed, -1, "com.example.app.widget.compose.LandOpenedDialog.<anonymous> (HarvestStealPopup.kt:72)");

          Modifier.Companion modifierCompanion = Modifier.Companion;
          // topPadding pads the top of the root box and, again, the top of the column. The title
          // box inside the card is offset upward by the same 25 dp.
          float topPadding = 25;
          Modifier rootModifier = bridge.ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 0.9F), 0.0f, topPadding, 0.0f, 0.0f);
          Alignment.Companion alignment = Alignment.Companion;
          MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
          int rootHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
          CompositionLocalMap rootLocals = $composer.getCurrentCompositionLocalMap();
          Modifier rootMaterialized = ComposedModifierKt.materializeModifier($composer, rootModifier);
          ComposeUiNode.Companion node = ComposeUiNode.Companion;
          Function0 rootFactory = node.getConstructor();
          if ($composer.getApplier() == null) ComposablesKt.invalidApplier();
          $composer.startReusableNode();
          // getInserting is true when this node is new in the slot table, so createNode builds it
          // from the factory. On later passes useNode picks up the node already stored there, and
          // the set calls below update it.
          if ($composer.getInserting()) $composer.createNode(rootFactory);
          else $composer.useNode();
          Composer rootUpdater = $composer;
          bridge.ComposeJ.set(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
          bridge.ComposeJ.set(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
          bridge.ComposeJ.set(rootUpdater, rootHash, node.getSetCompositeKeyHash());
          bridge.ComposeJ.init(rootUpdater, node.getApplyOnDeactivatedNodeAssertion());
          bridge.ComposeJ.set(rootUpdater, rootMaterialized, node.getSetModifier());
          BoxScope boxScope = BoxScopeInstance.INSTANCE;

          // The card spans the root's full width. Its height is bounded by leftImageWidth (120) as
          // the lower bound and leftImageHeight as the upper bound, so 120 to 640 dp on an 800 dp
          // tall screen.
          Modifier cardModifier = bridge.ComposeJ.heightIn(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), leftImageWidth, leftImageHeight);
          MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
          int cardHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
          CompositionLocalMap cardLocals = $composer.getCurrentCompositionLocalMap();
          Modifier cardMaterialized = ComposedModifierKt.materializeModifier($composer, cardModifier);
          Function0 cardFactory = node.getConstructor();
          if ($composer.getApplier() == null) ComposablesKt.invalidApplier();
          $composer.startReusableNode();
          if ($composer.getInserting()) $composer.createNode(cardFactory);
          else $composer.useNode();
          Composer cardUpdater = $composer;
          bridge.ComposeJ.set(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
          bridge.ComposeJ.set(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
          bridge.ComposeJ.set(cardUpdater, cardHash, node.getSetCompositeKeyHash());
          bridge.ComposeJ.init(cardUpdater, node.getApplyOnDeactivatedNodeAssertion());
          bridge.ComposeJ.set(cardUpdater, cardMaterialized, node.getSetModifier());
          // The background image uses matchParentSize with FillBounds. It stretches to the size
          // the card's other children give the card and does not add to that size itself.
          Painter backgroundPainter = PainterResources_androidKt.painterResource(DrawableRes.dialogBackground, $composer, 0);
          ContentScale backgroundScale = ContentScale.Companion.getFillBounds();
          Modifier backgroundModifier = boxScope.matchParentSize(modifierCompanion);
          int painterStable = Painter.$stable;
          ImageKt.Image(backgroundPainter, null, backgroundModifier, null, backgroundScale, 0.0F, null, $composer, painterStable | 24624, 104);

          // Title box: aligned to the card's top center and shifted 25 dp up. It holds the banner
          // image with the stolen name centered over it. The endNode after the text closes this
          // box before the close button is added to the card.
          Modifier titleModifier = bridge.ComposeJ.offset(boxScope.align(modifierCompanion, alignment.getTopCenter()), 0.0f, -25);
          MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
          int titleHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
          CompositionLocalMap titleLocals = $composer.getCurrentCompositionLocalMap();
          Modifier titleMaterialized = ComposedModifierKt.materializeModifier($composer, titleModifier);
          Function0 titleFactory = node.getConstructor();
          if ($composer.getApplier() == null) ComposablesKt.invalidApplier();
          $composer.startReusableNode();
          if ($composer.getInserting()) $composer.createNode(titleFactory);
          else $composer.useNode();
          Composer titleUpdater = $composer;
          bridge.ComposeJ.set(titleUpdater, titlePolicy, node.getSetMeasurePolicy());
          bridge.ComposeJ.set(titleUpdater, titleLocals, node.getSetResolvedCompositionLocals());
          bridge.ComposeJ.set(titleUpdater, titleHash, node.getSetCompositeKeyHash());
          bridge.ComposeJ.init(titleUpdater, node.getApplyOnDeactivatedNodeAssertion());
          bridge.ComposeJ.set(titleUpdater, titleMaterialized, node.getSetModifier());
          ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.titleBanner, $composer, 0), null, bridge.ComposeJ.size(modifierCompanion, 160, 50), null, null, 0.0F, null, $composer, painterStable | 432, 120);
          long titleSize = TextUnitKt.getSp(18);
          FontWeight titleWeight = FontWeight.Companion.getBlack();
          long titleColor = ColorKt.Color(4284235054L);
          // Shows stolenNameValue, the copy that already holds the empty-string default when
          // stolenName was omitted.
          bridge.ComposeJ.text(stolenNameValue, boxScope.align(modifierCompanion, alignment.getCenter()), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0, 262056);
          $composer.endNode();

          // Close button: a 42 dp image at the card's top end, raised 18 dp. Its click calls
          // onDismiss directly, the same callback Dialog receives.
          ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.closeButton, $composer, 0), "", bridge.ComposeJ.clickable(bridge.ComposeJ.offset(bridge.ComposeJ.size(boxScope.align(modifierCompanion, alignment.getTopEnd()), 42), 0.0f, -18), onDismiss), null, null, 0.0F, null, $composer, painterStable | 48, 120);

          // The column sits at the card's top center. It is padded 25 dp from the top, fixed to
          // dialogWidth, then given a further padding of 15 and 0. For a 360 dp screen the fixed
          // width is 288 dp.
          Modifier columnBase = bridge.ComposeJ.padding(bridge.ComposeJ.width(bridge.ComposeJ.padding(boxScope.align(modifierCompanion, alignment.getTopCenter()), 0.0f, topPadding, 0.0f, 0.0f), dialogWidth), 15, 0.0f);
          $composer.startReplaceGroup(-1146209227);
          // A new interaction source is built only when rememberedValue() returns the same object
          // as Composer.Companion.getEmpty(). Otherwise the stored value is reused, so the source
          // keeps its identity across passes.
          Object interactionValue = $composer.rememberedValue();
          Composer.Companion composerCompanion = Composer.Companion;
          if (interactionValue == composerCompanion.getEmpty()) {
            interactionValue = InteractionSourceKt.MutableInteractionSource();
            $composer.updateRememberedValue(interactionValue);
          }
          MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
          $composer.endReplaceGroup();
          $composer.startReplaceGroup(-1146205232);
          // Remembered in its own replace group, like the interaction source above. The no-op
          // lambda therefore keeps one identity across passes, and the clickable built from it is
          // handed the same callback each time.
          Object clickValue = $composer.rememberedValue();
          if (clickValue == composerCompanion.getEmpty()) {
            clickValue = (Function0) () -> noOp();
            $composer.updateRememberedValue(clickValue);
          }
          Function0 consumeClick = (Function0) clickValue;
          $composer.endReplaceGroup();
          // Making the whole column clickable with a no-op action means taps on the column are
          // consumed by the column itself. Its children react only where they attach their own
          // clickable, as the VIP button does.
          Modifier columnModifier = bridge.ComposeJ.clickable(columnBase, interactionSource, null, true, null, null, consumeClick);
          Alignment.Horizontal columnHorizontal = alignment.getCenterHorizontally();
          Arrangement arrangement = Arrangement.INSTANCE;
          MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnHorizontal, $composer, 48);
          int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
          CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
          Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
          Function0 columnFactory = node.getConstructor();
          if ($composer.getApplier() == null) ComposablesKt.invalidApplier();
          $composer.startReusableNode();
          if ($composer.getInserting()) $composer.createNode(columnFactory);
          else $composer.useNode();
          Composer columnUpdater = $composer;
          bridge.ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
          bridge.ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
          bridge.ComposeJ.set(columnUpdater, columnHash, node.getSetCompositeKeyHash());
          bridge.ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
          bridge.ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
          ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
          // canUpgrade is true only for a VIP who is not shown the extra-resource tip. Because
          // showVipMore true rules out canUpgrade, the first two branches below can never both
          // apply.
          boolean canUpgrade = vip && !showVipMore;

          // Three outcomes for the top line, each in its own replace group so the composer can
          // tell branches apart across passes. They are the extra-resource tip, the reward-level
          // row, or an empty group when isMySeed is false or neither flag combination holds.
          if (mySeed && showVipMore) {
            $composer.startReplaceGroup(-1232759379);
            String vipTip = StringResources_androidKt.stringResource(ResourceIds2.vipMoreResourceTip, $composer, 0);
            long tipSize = TextUnitKt.getSp(12);
            long tipColor = ColorKt.Color(4290415475L);
            TextAlign tipAlign = bridge.ComposeJ.textAlignCenter();
            bridge.ComposeJ.text(vipTip, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), tipColor, null, tipSize, null, null, null, 0L, null, tipAlign, 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
            $composer.endReplaceGroup();
          } else if (mySeed && canUpgrade) {
            $composer.startReplaceGroup(-1232250545);
            Modifier levelRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Alignment.Vertical levelRowVertical = alignment.getCenterVertically();
            // Level row: side decorations with weight 1 at both ends and the reward text with
            // weight 1 between them. A fixed 10 by 12 dp marker follows the text, and the row
            // spreads them with SpaceBetween.
            MeasurePolicy levelRowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), levelRowVertical, $composer, 48);
            int levelRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap levelRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier levelRowMaterialized = ComposedModifierKt.materializeModifier($composer, levelRowModifier);
            Function0 levelRowFactory = node.getConstructor();
            if ($composer.getApplier() == null) ComposablesKt.invalidApplier();
            $composer.startReusableNode();
            if ($composer.getInserting()) $composer.createNode(levelRowFactory);
            else $composer.useNode();
            Composer levelRowUpdater = $composer;
            bridge.ComposeJ.set(levelRowUpdater, levelRowPolicy, node.getSetMeasurePolicy());
            bridge.ComposeJ.set(levelRowUpdater, levelRowLocals, node.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(levelRowUpdater, levelRowHash, node.getSetCompositeKeyHash());
            bridge.ComposeJ.init(levelRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(levelRowUpdater, levelRowMaterialized, node.getSetModifier());
            RowScopeInstance levelRowScope = RowScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.sideDecoration, $composer, 0), null, levelRowScope.weight(modifierCompanion, 1.0F, true), null, null, 0.0F, null, $composer, painterStable | 48, 120);
            $composer.startReplaceGroup(-2015191251);
            // Builds the reward line as styled spans. Each pushStyle is paired with pop in a
            // finally block, so the style stack stays balanced even if stringResource throws while
            // the span is open.
            AnnotatedString.Builder rewardBuilder = new AnnotatedString.Builder(16);
            $composer.startReplaceGroup(-2015190041);
            int labelStyle = rewardBuilder.pushStyle(bridge.ComposeJ.spanStyle(ColorKt.Color(4290415475L)));
            try {
              String rewardLabel;
              // The label depends on the level sign. A rewardLevel of 0 or below picks the
              // not-upgraded label, and any positive level picks the upgraded one.
              if (level > 0) {
                $composer.startReplaceGroup(-1783001394);
                rewardLabel = StringResources_androidKt.stringResource(ResourceIds2.rewardUpgradedLabel, $composer, 0);
                $composer.endReplaceGroup();
              } else {
                $composer.startReplaceGroup(-1782858174);
                rewardLabel = StringResources_androidKt.stringResource(ResourceIds2.rewardNotUpgradedLabel, $composer, 0);
                $composer.endReplaceGroup();
              }
              rewardBuilder.append(rewardLabel);
            } finally {
              rewardBuilder.pop(labelStyle);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-2015165648);
            // The percent span is added only for a positive level. Level 2 yields the upgraded
            // label, a space, then "60%" in its own color. Level 0 shows the not-upgraded label
            // alone.
            if (level > 0) {
              rewardBuilder.append(" ");
              int percentStyle = rewardBuilder.pushStyle(bridge.ComposeJ.spanStyle(ColorKt.Color(4294914048L)));
              try {
                rewardBuilder.append(HarvestStealPopupKt.getRewardPercentByLevel(level, $composer, 0));
              } finally {
                rewardBuilder.pop(percentStyle);
              }
            }
            $composer.endReplaceGroup();
            AnnotatedString rewardText = rewardBuilder.toAnnotatedString();
            $composer.endReplaceGroup();
            long rewardSize = TextUnitKt.getSp(12);
            TextAlign rewardAlign = bridge.ComposeJ.textAlignCenter();
            bridge.ComposeJ.annotatedText(rewardText, levelRowScope.weight(modifierCompanion, 1.0F, true), 0L, null, rewardSize, null, null, null, 0L, null, rewardAlign, 0L, 0, false, 0, 0, null, null, null, $composer, 24576, 0, 523244);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.rewardMarker, $composer, 0), null, bridge.ComposeJ.size(modifierCompanion, 10, 12), null, null, 0.0F, null, $composer, painterStable | 432, 120);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.sideDecoration, $composer, 0), null, levelRowScope.weight(modifierCompanion, 1.0F, true), null, null, 0.0F, null, $composer, painterStable | 48, 120);
            // Closes only the level row. The column stays open for the sections that follow.
            $composer.endNode();
            $composer.endReplaceGroup();
          } else {
            $composer.startReplaceGroup(-1229446347);
            $composer.endReplaceGroup();
          }

          // Each conditional section below sits in a replace group with its own key. Whether a
          // section is present on one pass does not disturb the group positions of the sections
          // after it.
          $composer.startReplaceGroup(653078302);
          // Harvested rows appear only for one's own seed and only when the list has items. Each
          // element is cast to ResourceItemData as the loop reads it, so the list must hold that
          // type or the loop throws ClassCastException.
          if (mySeed && !harvestedList.isEmpty()) {
            for (ResourceItemData item : (List<ResourceItemData>) harvestedList) {
              // Each call draws one 40 dp row. Rows are emitted in list order without keys, so
              // their composer positions follow list positions.
              HarvestStealPopupKt.resourceItem(item.getIcon(), item.getText(), item.getCount(), item.getTextColor(), $composer, 0, 0);
            }
          }
          $composer.endReplaceGroup();

          $composer.startReplaceGroup(653093586);
          // For someone else's seed, a full-width column with 8 spacing shows harvestResult. When
          // countdownText is non-empty, it also shows the countdown prefix string followed by
          // countdownText.
          if (!mySeed) {
            Modifier resultModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            MeasurePolicy resultPolicy = ColumnKt.columnMeasurePolicy(bridge.ComposeJ.spacedBy(8), Alignment.Companion.getStart(), $composer, 6);
            int resultHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap resultLocals = $composer.getCurrentCompositionLocalMap();
            Modifier resultMaterialized = ComposedModifierKt.materializeModifier($composer, resultModifier);
            Function0 resultFactory = node.getConstructor();
            if ($composer.getApplier() == null) ComposablesKt.invalidApplier();
            $composer.startReusableNode();
            if ($composer.getInserting()) $composer.createNode(resultFactory);
            else $composer.useNode();
            Composer resultUpdater = $composer;
            bridge.ComposeJ.set(resultUpdater, resultPolicy, node.getSetMeasurePolicy());
            bridge.ComposeJ.set(resultUpdater, resultLocals, node.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(resultUpdater, resultHash, node.getSetCompositeKeyHash());
            bridge.ComposeJ.init(resultUpdater, node.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(resultUpdater, resultMaterialized, node.getSetModifier());
            ColumnScopeInstance resultScope = ColumnScopeInstance.INSTANCE;
            long resultSize = TextUnitKt.getSp(14);
            long resultColor = ColorKt.Color(4286141768L);
            TextAlign.Companion textAlign = TextAlign.Companion;
            TextAlign resultAlign = bridge.ComposeJ.textAlignCenter();
            bridge.ComposeJ.text(harvestResult, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), resultColor, null, resultSize, null, null, null, 0L, null, resultAlign, 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
            $composer.startReplaceGroup(-2015081915);
            // An empty countdownText drops the countdown line entirely, rather than showing the
            // prefix on its own.
            if (countdownText.length() > 0) {
              String countdown = StringResources_androidKt.stringResource(ResourceIds2.countdownPrefix, $composer, 0) + countdownText;
              long countdownSize = TextUnitKt.getSp(14);
              long countdownColor = ColorKt.Color(4286141768L);
              TextAlign countdownAlign = bridge.ComposeJ.textAlignCenter();
              bridge.ComposeJ.text(countdown, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), countdownColor, null, countdownSize, null, null, null, 0L, null, countdownAlign, 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
          }
          $composer.endReplaceGroup();

          // After a 12 dp spacer the bottom column opens and stays open until the end of the body.
          // It holds the divider, the reward hint, the stolen box and the footer column.
          SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 12), $composer, 6);
          Modifier bottomModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
          Arrangement.Vertical bottomArrangement = arrangement.getTop();
          MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(bottomArrangement, alignment.getStart(), $composer, 0);
          int bottomHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
          CompositionLocalMap bottomLocals = $composer.getCurrentCompositionLocalMap();
          Modifier bottomMaterialized = ComposedModifierKt.materializeModifier($composer, bottomModifier);
          Function0 bottomFactory = node.getConstructor();
          if ($composer.getApplier() == null) ComposablesKt.invalidApplier();
          $composer.startReusableNode();
          if ($composer.getInserting()) $composer.createNode(bottomFactory);
          else $composer.useNode();
          Composer bottomUpdater = $composer;
          bridge.ComposeJ.set(bottomUpdater, bottomPolicy, node.getSetMeasurePolicy());
          bridge.ComposeJ.set(bottomUpdater, bottomLocals, node.getSetResolvedCompositionLocals());
          bridge.ComposeJ.set(bottomUpdater, bottomHash, node.getSetCompositeKeyHash());
          bridge.ComposeJ.init(bottomUpdater, node.getApplyOnDeactivatedNodeAssertion());
          bridge.ComposeJ.set(bottomUpdater, bottomMaterialized, node.getSetModifier());
          ColumnScopeInstance bottomScope = ColumnScopeInstance.INSTANCE;
          // The divider is a full-width image 0.5 dp tall, scaled with FillWidth.
          ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.divider, $composer, 0), null, bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.5F), null, ContentScale.Companion.getFillWidth(), 0.0F, null, $composer, Painter.$stable | 25008, 104);
          float smallSpacing = 5;
          SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, smallSpacing), $composer, 6);
          $composer.startReplaceGroup(-2015043876);
          if (hasReward) {
            // The hint string is formatted with the single fixed argument 20, which no parameter
            // of this function supplies.
            String rewardHint = StringResources_androidKt.stringResource(ResourceIds2.rewardResourceHint, new Object[]{20}, $composer, 0);
            long hintColor = ColorKt.Color(4292887931L);
            long hintSize = TextUnitKt.getSp(12);
            TextAlign hintAlign = bridge.ComposeJ.textAlignCenter();
            bridge.ComposeJ.text(rewardHint, bridge.ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 4, 0.0f, 0.0f), hintColor, null, hintSize, null, null, null, 0L, null, hintAlign, 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
          }
          $composer.endReplaceGroup();

          $composer.startReplaceGroup(-2015026110);
          // The stolen box is drawn only when stolenList has items. Its height is fixed at 56 dp,
          // and it is clipped to 5 dp rounded corners before the background is applied, so the
          // fill follows the rounded outline. Inside, a spacer and the count line sit above the
          // row of stolen items.
          if (!stolenList.isEmpty()) {
            Modifier stolenModifier = bridge.ComposeJ.background(ClipKt.clip(bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 56), bridge.ComposeJ.roundedCorners(smallSpacing)), ColorKt.Color(4293976249L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy stolenPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            int stolenHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap stolenLocals = $composer.getCurrentCompositionLocalMap();
            Modifier stolenMaterialized = ComposedModifierKt.materializeModifier($composer, stolenModifier);
            Function0 stolenFactory = node.getConstructor();
            if ($composer.getApplier() == null) ComposablesKt.invalidApplier();
            $composer.startReusableNode();
            if ($composer.getInserting()) $composer.createNode(stolenFactory);
            else $composer.useNode();
            Composer stolenUpdater = $composer;
            bridge.ComposeJ.set(stolenUpdater, stolenPolicy, node.getSetMeasurePolicy());
            bridge.ComposeJ.set(stolenUpdater, stolenLocals, node.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(stolenUpdater, stolenHash, node.getSetCompositeKeyHash());
            bridge.ComposeJ.init(stolenUpdater, node.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(stolenUpdater, stolenMaterialized, node.getSetModifier());
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, smallSpacing), $composer, 6);
            $composer.startReplaceGroup(1084961250);
            AnnotatedString.Builder countBuilder = new AnnotatedString.Builder(16);
            // The count line belongs to the stolen box, so it depends only on stolenList being
            // non-empty. isVip and showVipMoreResource do not affect whether it appears.
            String countText = StringResources_androidKt.stringResource(ResourceIds2.vipMoreResourceCountFormat, new Object[]{vipMoreCount}, $composer, 0);
            // 高亮数量部分
            int highlightStart = StringsKt.indexOf(countText, String.valueOf(vipMoreCount), 0, false);
            // highlightStart is the first match of the count's digits in the formatted text, and
            // highlightEnd adds the length of those digits. For a count of 12 in a text where "12"
            // starts at index 4, the styled span runs from 4 to 6. An earlier occurrence of the
            // same digits would take the highlight instead.
            int highlightEnd = String.valueOf(vipMoreCount).length() + highlightStart;
            countBuilder.append(countText);
            countBuilder.addStyle(bridge.ComposeJ.spanStyle(ColorKt.Color(4278221055L)), highlightStart, highlightEnd);
            AnnotatedString countAnnotated = countBuilder.toAnnotatedString();
            $composer.endReplaceGroup();
            long countSize = TextUnitKt.getSp(12);
            TextAlign countAlign = bridge.ComposeJ.textAlignCenter();
            bridge.ComposeJ.annotatedText(countAnnotated, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ColorKt.Color(4278190080L), null, countSize, null, null, null, 0L, null, countAlign, 0L, 0, false, 0, 0, null, null, null, $composer, 25008, 0, 523240);
            // The stolen row takes the height left in the 56 dp box with weight 1. Each stolen
            // item gets weight 1 inside the row, so with three items each gets a third of the
            // width.
            Modifier stolenRowModifier = bottomScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 1.0F, true);
            Alignment.Vertical stolenRowVertical = alignment.getCenterVertically();
            MeasurePolicy stolenRowPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), stolenRowVertical, $composer, 54);
            int stolenRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap stolenRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier stolenRowMaterialized = ComposedModifierKt.materializeModifier($composer, stolenRowModifier);
            Function0 stolenRowFactory = node.getConstructor();
            if ($composer.getApplier() == null) ComposablesKt.invalidApplier();
            $composer.startReusableNode();
            if ($composer.getInserting()) $composer.createNode(stolenRowFactory);
            else $composer.useNode();
            Composer stolenRowUpdater = $composer;
            bridge.ComposeJ.set(stolenRowUpdater, stolenRowPolicy, node.getSetMeasurePolicy());
            bridge.ComposeJ.set(stolenRowUpdater, stolenRowLocals, node.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(stolenRowUpdater, stolenRowHash, node.getSetCompositeKeyHash());
            bridge.ComposeJ.init(stolenRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(stolenRowUpdater, stolenRowMaterialized, node.getSetModifier());
            RowScopeInstance stolenRowScope = RowScopeInstance.INSTANCE;
            $composer.startReplaceGroup(-2135511178);
            for (ResourceItemData item : (List<ResourceItemData>) stolenList) {
              HarvestStealPopupKt.stolenResourceItem(item.getIcon(), item.getText(), item.getCount(), item.getTextColor(), stolenRowScope.weight(Modifier.Companion, 1.0F, true), $composer, 0, 0);
            }
            $composer.endReplaceGroup();
            // Two endNode calls: the first closes the stolen row and the second closes the stolen
            // column.
            $composer.endNode();
            $composer.endNode();
          }
          $composer.endReplaceGroup();

          Modifier footerModifier = SizeKt.fillMaxWidth(bridge.ComposeJ.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 10), 1.0f);
          Alignment.Horizontal footerHorizontal = alignment.getCenterHorizontally();
          MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), footerHorizontal, $composer, 48);
          int footerHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
          CompositionLocalMap footerLocals = $composer.getCurrentCompositionLocalMap();
          Modifier footerMaterialized = ComposedModifierKt.materializeModifier($composer, footerModifier);
          Function0 footerFactory = node.getConstructor();
          if ($composer.getApplier() == null) ComposablesKt.invalidApplier();
          $composer.startReusableNode();
          if ($composer.getInserting()) $composer.createNode(footerFactory);
          else $composer.useNode();
          Composer footerUpdater = $composer;
          bridge.ComposeJ.set(footerUpdater, footerPolicy, node.getSetMeasurePolicy());
          bridge.ComposeJ.set(footerUpdater, footerLocals, node.getSetResolvedCompositionLocals());
          bridge.ComposeJ.set(footerUpdater, footerHash, node.getSetCompositeKeyHash());
          bridge.ComposeJ.init(footerUpdater, node.getApplyOnDeactivatedNodeAssertion());
          bridge.ComposeJ.set(footerUpdater, footerMaterialized, node.getSetModifier());
          ColumnScopeInstance footerScope = ColumnScopeInstance.INSTANCE;
          $composer.startReplaceGroup(1085037709);
          // The VIP button shows only when canUpgrade holds and the level is below 3. Unlike the
          // level row and the upgrade hint, it does not require isMySeed.
          if (canUpgrade && level < 3) {
            $composer.startReplaceGroup(1085044146);
            Object vipInteractionValue = $composer.rememberedValue();
            if (vipInteractionValue == Composer.Companion.getEmpty()) {
              vipInteractionValue = InteractionSourceKt.MutableInteractionSource();
              $composer.updateRememberedValue(vipInteractionValue);
            }
            MutableInteractionSource vipInteraction = (MutableInteractionSource) vipInteractionValue;
            $composer.endReplaceGroup();
            // Clicks run onOpenVipClick. The interaction source is remembered in its own group, so
            // its identity survives recomposition of this branch.
            Modifier vipModifier = bridge.ComposeJ.clickable(modifierCompanion, vipInteraction, null, true, null, null, onOpenVipClick);
            MeasurePolicy vipPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int vipHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap vipLocals = $composer.getCurrentCompositionLocalMap();
            Modifier vipMaterialized = ComposedModifierKt.materializeModifier($composer, vipModifier);
            Function0 vipFactory = node.getConstructor();
            if ($composer.getApplier() == null) ComposablesKt.invalidApplier();
            $composer.startReusableNode();
            if ($composer.getInserting()) $composer.createNode(vipFactory);
            else $composer.useNode();
            Composer vipUpdater = $composer;
            bridge.ComposeJ.set(vipUpdater, vipPolicy, node.getSetMeasurePolicy());
            bridge.ComposeJ.set(vipUpdater, vipLocals, node.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(vipUpdater, vipHash, node.getSetCompositeKeyHash());
            bridge.ComposeJ.init(vipUpdater, node.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(vipUpdater, vipMaterialized, node.getSetModifier());
            BoxScopeInstance vipScope = BoxScopeInstance.INSTANCE;
            Painter vipBackground = PainterResources_androidKt.painterResource(DrawableRes.openVipButtonBackground, $composer, 0);
            ContentScale vipScale = ContentScale.Companion.getFillBounds();
            ImageKt.Image(vipBackground, null, bridge.ComposeJ.size(modifierCompanion, 150, 36), null, vipScale, 0.0F, null, $composer, Painter.$stable | 25008, 104);
            // Button text: openVipButton at level 0 or below, upgradeVipButton for levels 1 and 2.
            // Level 3 and above never reach this line because of the branch condition.
            bridge.ComposeJ.text(StringResources_androidKt.stringResource(level <= 0 ? ResourceIds2.openVipButton : ResourceIds2.upgradeVipButton, $composer, 0), null, bridge.ComposeJ.colorWhite(), null, TextUnitKt.getSp(16), null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0, 262058);
            $composer.endNode();
          }
          $composer.endReplaceGroup();
          SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 4), $composer, 6);
          $composer.startReplaceGroup(1085090927);
          if (mySeed && canUpgrade) {
            // Shown under the same condition as the level row. Levels under 3 get the upgrade hint
            // and 3 or more get the max-level hint, so a VIP at level 3 sees the max hint with no
            // button above it.
            String upgradeText = StringResources_androidKt.stringResource(level < 3 ? ResourceIds2.upgradeHint : ResourceIds2.maxLevelHint, $composer, 0);
            long upgradeSize = TextUnitKt.getSp(12);
            bridge.ComposeJ.text(upgradeText, null, ColorKt.Color(4290415475L), null, upgradeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 262122);
          }
          $composer.endReplaceGroup();
          // These five endNode calls pair, innermost first, with the startReusableNode calls of the
          // footer, bottom, column, card and root blocks, which are still open here. The title,
          // level row, result, stolen and VIP blocks each pair within their own branch.
          $composer.endNode();
          $composer.endNode();
          $composer.endNode();
          $composer.endNode();
          $composer.endNode();
          if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
      };
      // As in harvestFailDialog, Dialog receives onDismiss's slot through $dirty >> 3 & 14. The
      // content lambda is remembered under the same key it uses in traceEventStart.
      AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-761925306, true, content, $composer1, 54), $composer1, $dirty >> 3 & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

    }

    // Reached on the shown path and after a skip. The values are copied again into effectively
    // final locals for the restart lambda, because the defaults may have reassigned the
    // parameters.
    ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
    if (endRestartGroup != null) {
      String stolenNameValue = stolenName;
      List harvestedList = harvestedItems;
      List stolenList = stolenItems;
      boolean mySeed = isMySeed;
      int level = rewardLevel;
      int bonusCount = totalBonusCount;
      boolean showVipMore = showVipMoreResource;
      int vipMoreCount = vipMoreResourceCount;
      boolean vip = isVip;
      boolean hasReward = hasRewardResource;
      endRestartGroup.updateScope((composer, changed) -> {
        return recomposeLandOpenedDialogAgain(visible, onDismiss, harvestResult, countdownText, stolenNameValue, harvestedList, stolenList, mySeed, level, bonusCount, showVipMore, vipMoreCount, vip, hasReward, onOpenVipClick, $changed, $changed1, $default, (Composer) composer, (Integer) changed);
      });
    }

  }

  /**
   * Rebuilds the full call. $changed gets bit 0 before updateChangedFlags, while $changed1 goes
   * through updateChangedFlags without it. $default is forwarded as is, so omitted parameters are
   * defaulted again on the re-run.
   */
  private static final Unit recomposeLandOpenedDialog(boolean visible, Function0 onDismiss, String harvestResult, String countdownText, String stolenName, List harvestedItems, List stolenItems, boolean isMySeed, int rewardLevel, int totalBonusCount, boolean showVipMoreResource, int vipMoreResourceCount, boolean isVip, boolean hasRewardResource, Function0 onOpenVipClick, int $changed, int $changed1, int $default, Composer $composer, int changed) {
    landOpenedDialog(visible, onDismiss, harvestResult, countdownText, stolenName, harvestedItems, stolenItems, isMySeed, rewardLevel, totalBonusCount, showVipMoreResource, vipMoreResourceCount, isVip, hasRewardResource, onOpenVipClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
    return Unit.INSTANCE;
  }

  /**
   * Same body as recomposeLandOpenedDialog. This copy is registered by the shown and skip path, so
   * both exits rebuild the call the same way.
   */
  private static final Unit recomposeLandOpenedDialogAgain(boolean visible, Function0 onDismiss, String harvestResult, String countdownText, String stolenName, List harvestedItems, List stolenItems, boolean isMySeed, int rewardLevel, int totalBonusCount, boolean showVipMoreResource, int vipMoreResourceCount, boolean isVip, boolean hasRewardResource, Function0 onOpenVipClick, int $changed, int $changed1, int $default, Composer $composer, int changed) {
    landOpenedDialog(visible, onDismiss, harvestResult, countdownText, stolenName, harvestedItems, stolenItems, isMySeed, rewardLevel, totalBonusCount, showVipMoreResource, vipMoreResourceCount, isVip, hasRewardResource, onOpenVipClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
    return Unit.INSTANCE;
  }

  // ==================== Resource Items ====================

  /**
   * 资源项展示
   */
  public static final void resourceItem(int iconRes, String text, String count, long textColor, Composer $composer, int $changed, int $default) {
    // $default bits 1, 2, 4 and 8 cover iconRes, text, count and textColor. Only bit 8 assigns a
    // value, colorBlack for textColor. The other three only mark their slot as unchanged.
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(count, "count");
    Composer $composer1 = $composer.startRestartGroup(-489699780);
    if (($default & 1) != 0) $dirty |= 6;
    else if (($changed & 6) == 0) $dirty |= $composer1.changed(iconRes) ? 4 : 2;

    if (($default & 2) != 0) $dirty |= 48;
    else if (($changed & 48) == 0) $dirty |= $composer1.changed(text) ? 32 : 16;

    if (($default & 4) != 0) $dirty |= 384;
    else if (($changed & 384) == 0) $dirty |= $composer1.changed(count) ? 256 : 128;

    if (($default & 8) != 0) $dirty |= 3072;
    else if (($changed & 3072) == 0) $dirty |= $composer1.changed(textColor) ? 2048 : 1024;

    // Same skip rule as harvestFailDialog: 1171 tests the unchanged bits of the four slots plus
    // bit 0.
    if (($dirty & 1171) == 1170 && $composer1.getSkipping()) {
      $composer1.skipToGroupEnd();
    } else {
      // The default color is set after the skip test. The restart lambda below captures this
      // possibly replaced value while still forwarding $default.
      if (($default & 8) != 0) textColor = bridge.ComposeJ.colorBlack();

      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-489699780, $dirty, -1, "com.example.app.widget.compose.ResourceItem (HarvestStealPopup.kt:378)");

      // The icon is passed to resourceItemRow as a remembered composable lambda that draws iconRes
      // at 30 dp. The flags give the icon slot 6 and copy the text, count and textColor slots
      // unchanged (masks 112, 896 and 7168), since those parameters keep their positions in
      // resourceItemRow.
      resourceItemRow(ComposableLambdaKt.rememberComposableLambda(1125998698, true, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
          this.content((Composer) composer, ((Number) changed).intValue());
          return Unit.INSTANCE;
        }

        public final void content(Composer $composer, int $changed) {
          if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1125998698, $changed, -1, "com.example.app.widget.compose.ResourceItem.<anonymous> (HarvestStealPopup.kt:381)");

            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, $composer, 0), null, bridge.ComposeJ.size(Modifier.Companion, 30), null, null, 0.0F, null, $composer, Painter.$stable | 432, 120);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

          }
        }
      }, $composer1, 54), text, count, textColor, $composer1, $dirty & 112 | 6 | $dirty & 896 | $dirty & 7168, 0);
      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

    }

    ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
    if (endRestartGroup != null) {
      long textColorValue = textColor;
      endRestartGroup.updateScope((composer, changed) -> {
        return recomposeResourceItem(iconRes, text, count, textColorValue, $changed, $default, (Composer) composer, (Integer) changed);
      });
    }

  }

  /**
   * Draws one 40 dp row. An inner row with weight 1 holds the icon, a 12 dp gap and the text, and
   * the count in textColor follows at the outer row's end. icon is any composable lambda that
   * takes a Composer and an int.
   */
  public static final void resourceItemRow(Function2 icon, String text, String count, long textColor, Composer $composer, int $changed, int $default) {
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter(icon, "icon");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(count, "count");
    Composer $composer1 = $composer.startRestartGroup(-800047900);
    if (($default & 1) != 0) $dirty |= 6;
    else if (($changed & 6) == 0) $dirty |= $composer1.changedInstance(icon) ? 4 : 2;

    if (($default & 2) != 0) $dirty |= 48;
    else if (($changed & 48) == 0) $dirty |= $composer1.changed(text) ? 32 : 16;

    if (($default & 4) != 0) $dirty |= 384;
    else if (($changed & 384) == 0) $dirty |= $composer1.changed(count) ? 256 : 128;

    if (($default & 8) != 0) $dirty |= 3072;
    else if (($changed & 3072) == 0) $dirty |= $composer1.changed(textColor) ? 2048 : 1024;

    if (($dirty & 1171) == 1170 && $composer1.getSkipping()) {
      $composer1.skipToGroupEnd();
    } else {
      if (($default & 8) != 0) textColor = bridge.ComposeJ.colorBlack();

      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-800047900, $dirty, -1, "com.example.app.widget.compose.ResourceItemRow (HarvestStealPopup.kt:400)");

      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier rowModifier = bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 40);
      float horizontalPadding = 0;
      // horizontalPadding is 0, so the first padding call adds nothing. The second adds padding of
      // 0 and 4.
      rowModifier = bridge.ComposeJ.padding(bridge.ComposeJ.padding(rowModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f), 0.0f, 4);
      Alignment.Companion alignment = Alignment.Companion;
      Alignment.Vertical rowVertical = alignment.getCenterVertically();
      Arrangement arrangement = Arrangement.INSTANCE;
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), rowVertical, $composer1, 54);
      int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer1, 0));
      CompositionLocalMap rowLocals = $composer1.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer1, rowModifier);
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 rowFactory = node.getConstructor();
      if ($composer1.getApplier() == null) ComposablesKt.invalidApplier();
      $composer1.startReusableNode();
      if ($composer1.getInserting()) $composer1.createNode(rowFactory);
      else $composer1.useNode();
      Composer rowUpdater = $composer1;
      bridge.ComposeJ.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
      bridge.ComposeJ.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
      bridge.ComposeJ.set(rowUpdater, rowHash, node.getSetCompositeKeyHash());
      bridge.ComposeJ.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
      bridge.ComposeJ.set(rowUpdater, rowMaterialized, node.getSetModifier());
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      Alignment.Vertical innerVertical = alignment.getCenterVertically();
      Modifier innerModifier = rowScope.weight(modifierCompanion, 1.0F, true);
      // The inner row takes the width left after the count text, because of weight 1, and spreads
      // its children with SpaceBetween.
      MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), innerVertical, $composer1, 48);
      int innerHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer1, 0));
      CompositionLocalMap innerLocals = $composer1.getCurrentCompositionLocalMap();
      Modifier innerMaterialized = ComposedModifierKt.materializeModifier($composer1, innerModifier);
      Function0 innerFactory = node.getConstructor();
      if ($composer1.getApplier() == null) ComposablesKt.invalidApplier();
      $composer1.startReusableNode();
      if ($composer1.getInserting()) $composer1.createNode(innerFactory);
      else $composer1.useNode();
      Composer innerUpdater = $composer1;
      bridge.ComposeJ.set(innerUpdater, innerPolicy, node.getSetMeasurePolicy());
      bridge.ComposeJ.set(innerUpdater, innerLocals, node.getSetResolvedCompositionLocals());
      bridge.ComposeJ.set(innerUpdater, innerHash, node.getSetCompositeKeyHash());
      bridge.ComposeJ.init(innerUpdater, node.getApplyOnDeactivatedNodeAssertion());
      bridge.ComposeJ.set(innerUpdater, innerMaterialized, node.getSetModifier());
      // The icon lambda gets only the icon's own slot ($dirty & 14) as its flags.
      icon.invoke($composer1, $dirty & 14);
      SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, 12), $composer1, 6);
      long fontSize = TextUnitKt.getSp(15);
      // shiftedDirty moves each slot down one position. Text's slot (48) lands in the first slot
      // for the text call, and for the count call textColor's slot (3072 >> 3 = 384) lands in the
      // color position.
      int shiftedDirty = $dirty >> 3;
      bridge.ComposeJ.text(text, null, 0L, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer1, shiftedDirty & 14 | 24576, 0, 262126);
      // This endNode closes the inner row, so the count text that follows becomes a child of the
      // outer row.
      $composer1.endNode();
      bridge.ComposeJ.text(count, null, textColor, null, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer1, $dirty >> 6 & 14 | 24576 | shiftedDirty & 896, 0, 262122);
      $composer1.endNode();
      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

    }

    ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
    if (endRestartGroup != null) {
      long textColorValue = textColor;
      endRestartGroup.updateScope((composer, changed) -> {
        return recomposeResourceItemRow(icon, text, count, textColorValue, $changed, $default, (Composer) composer, (Integer) changed);
      });
    }

  }

  private static final Unit recomposeResourceItemRow(Function2 icon, String text, String count, long textColor, int $changed, int $default, Composer $composer, int changed) {
    resourceItemRow(icon, text, count, textColor, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return Unit.INSTANCE;
  }

  private static final Unit recomposeResourceItem(int iconRes, String text, String count, long textColor, int $changed, int $default, Composer $composer, int changed) {
    resourceItem(iconRes, text, count, textColor, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return Unit.INSTANCE;
  }

  /**
   * Draws a 20 dp icon, a 2 dp gap and the count at 10 sp, spread with SpaceAround inside the
   * modifier the caller supplies. landOpenedDialog passes a weight of 1 so items share the stolen
   * row.
   */
  public static final void stolenResourceItem(int iconRes, String text, String count, long textColor, Modifier modifier, Composer $composer, int $changed, int $default) {
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(count, "count");
    Composer $composer1 = $composer.startRestartGroup(96502074);
    if (($default & 1) != 0) $dirty |= 6;
    else if (($changed & 6) == 0) $dirty |= $composer1.changed(iconRes) ? 4 : 2;

    if (($default & 4) != 0) $dirty |= 384;
    else if (($changed & 384) == 0) $dirty |= $composer1.changed(count) ? 256 : 128;

    if (($default & 8) != 0) $dirty |= 3072;
    else if (($changed & 3072) == 0) $dirty |= $composer1.changed(textColor) ? 2048 : 1024;

    if (($default & 16) != 0) $dirty |= 24576;
    else if (($changed & 24576) == 0) $dirty |= $composer1.changed(modifier) ? 16384 : 8192;

    // 9347 tests bit 0 plus the unchanged bits of iconRes (2), count (128), textColor (1024) and
    // modifier (8192). text has no slot in this test.
    if (($dirty & 9347) == 9346 && $composer1.getSkipping()) {
      $composer1.skipToGroupEnd();
    } else {
      if (($default & 8) != 0) textColor = bridge.ComposeJ.colorBlack();

      // modifier becomes the plain Modifier only when $default bit 16 is set. Both defaults are
      // applied after the skip test, as in resourceItem.
      if (($default & 16) != 0) modifier = Modifier.Companion;

      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(96502074, $dirty, -1, "com.example.app.widget.compose.StolenResourceItem (HarvestStealPopup.kt:432)");

      Alignment.Vertical rowVertical = Alignment.Companion.getCenterVertically();
      MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), rowVertical, $composer1, 54);
      int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer1, 0));
      CompositionLocalMap localMap = $composer1.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier($composer1, modifier);
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 factory = node.getConstructor();
      if ($composer1.getApplier() == null) ComposablesKt.invalidApplier();
      $composer1.startReusableNode();
      if ($composer1.getInserting()) $composer1.createNode(factory);
      else $composer1.useNode();
      Composer updater = $composer1;
      bridge.ComposeJ.set(updater, measurePolicy, node.getSetMeasurePolicy());
      bridge.ComposeJ.set(updater, localMap, node.getSetResolvedCompositionLocals());
      bridge.ComposeJ.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
      bridge.ComposeJ.init(updater, node.getApplyOnDeactivatedNodeAssertion());
      bridge.ComposeJ.set(updater, materialized, node.getSetModifier());
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // painterResource is given iconRes's slot ($dirty & 14) as its flags.
      Painter iconPainter = PainterResources_androidKt.painterResource(iconRes, $composer1, $dirty & 14);
      Modifier.Companion modifierCompanion = Modifier.Companion;
      ImageKt.Image(iconPainter, null, bridge.ComposeJ.size(modifierCompanion, 20), null, null, 0.0F, null, $composer1, Painter.$stable | 432, 120);
      SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, 2), $composer1, 6);
      // The flags move count's slot (384 >> 6 = 6) into the first position and textColor's slot
      // (3072 >> 3 = 384) into the color position.
      bridge.ComposeJ.text(count, null, textColor, null, TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer1, $dirty >> 6 & 14 | 24576 | $dirty >> 3 & 896, 0, 262122);
      $composer1.endNode();
      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

    }

    ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
    if (endRestartGroup != null) {
      long textColorValue = textColor;
      Modifier modifierValue = modifier;
      endRestartGroup.updateScope((composer, changed) -> {
        return recomposeStolenResourceItem(iconRes, text, count, textColorValue, modifierValue, $changed, $default, (Composer) composer, (Integer) changed);
      });
    }

  }

  private static final Unit recomposeStolenResourceItem(int iconRes, String text, String count, long textColor, Modifier modifier, int $changed, int $default, Composer $composer, int changed) {
    stolenResourceItem(iconRes, text, count, textColor, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return Unit.INSTANCE;
  }

  /**
   * Shows message, an optional subMessage and a confirm label in a dialog whose outer box matches
   * the harvest-fail dialog. It has no visible parameter, so it composes the Dialog whenever it is
   * called.
   */
  public static final void worldTipDialog(String message, String confirmText, Function0 onConfirm, Function0 onDismiss, String subMessage, Composer $composer, int $changed, int $default) {
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(confirmText, "confirmText");
    Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
    Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
    Composer $composer1 = $composer.startRestartGroup(1177885223);
    if (($default & 1) != 0) $dirty |= 6;
    else if (($changed & 6) == 0) $dirty |= $composer1.changed(message) ? 4 : 2;

    if (($default & 2) != 0) $dirty |= 48;
    else if (($changed & 48) == 0) $dirty |= $composer1.changed(confirmText) ? 32 : 16;

    if (($default & 4) != 0) $dirty |= 384;
    else if (($changed & 384) == 0) $dirty |= $composer1.changedInstance(onConfirm) ? 256 : 128;

    if (($default & 8) != 0) $dirty |= 3072;
    else if (($changed & 3072) == 0) $dirty |= $composer1.changedInstance(onDismiss) ? 2048 : 1024;

    if (($default & 16) != 0) $dirty |= 24576;
    else if (($changed & 24576) == 0) $dirty |= $composer1.changed(subMessage) ? 16384 : 8192;

    if (($dirty & 9363) == 9362 && $composer1.getSkipping()) {
      $composer1.skipToGroupEnd();
    } else {
      // An omitted subMessage becomes null. That null is what the content lambda and the restart
      // lambda receive.
      if (($default & 16) != 0) subMessage = null;

      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1177885223, $dirty, -1, "com.example.app.widget.compose.WorldTipDialog (HarvestStealPopup.kt:550)");

      String subMessageValue = subMessage;
      // Dialog gets onDismiss's slot. onDismiss sits at mask 3072, so a changed value sets 2048,
      // and 2048 >> 9 = 4 lands inside mask 14.
      AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(542533680, true, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
          this.content((Composer) composer, ((Number) changed).intValue());
          return Unit.INSTANCE;
        }

        public final void content(Composer $composer, int $changed) {
          if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(542533680, $changed, -1, "com.example.app.widget.compose.WorldTipDialog.<anonymous> (HarvestStealPopup.kt:552)");

            // Same centered box, 90% wide and 35% tall, as the fail dialog. It is filled by
            // WorldTipDialogContent with message, subMessage, onDismiss, confirmText and
            // onConfirm.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 0.9F), 0.35F), Alignment.Companion.getCenter(), false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1880067558, true, new WorldTipDialogContent(message, subMessageValue, onDismiss, confirmText, onConfirm), $composer, 54), $composer, 3126, 4);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

          }
        }
      }, $composer1, 54), $composer1, $dirty >> 9 & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

    }

    // Copied into a final local for the restart lambda, since the default branch may have
    // reassigned subMessage.
    String subMessageValue = subMessage;
    ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope((composer, changed) -> {
        return recomposeWorldTipDialog(message, confirmText, onConfirm, onDismiss, subMessageValue, $changed, $default, (Composer) composer, (Integer) changed);
      });
    }

  }

  /**
   * Restart entry. It forwards $default, so an omitted subMessage is defaulted to null again.
   */
  private static final Unit recomposeWorldTipDialog(String message, String confirmText, Function0 onConfirm, Function0 onDismiss, String subMessage, int $changed, int $default, Composer $composer, int changed) {
    worldTipDialog(message, confirmText, onConfirm, onDismiss, subMessage, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return Unit.INSTANCE;
  }

  /**
   * Public entry that forwards straight to drawWorldTipDialogButton with the same flags. The
   * restart lambda re-enters the private function, not this one.
   */
  public static final void worldTipDialogButton(String label, boolean isEnabled, Function0 onClick, Composer $composer, int $changed) {
    drawWorldTipDialogButton(label, isEnabled, onClick, $composer, $changed);
  }

  private static final void drawWorldTipDialogButton(String label, boolean isEnabled, Function0 onClick, Composer $composer, int $changed) {
    int $dirty = $changed;
    Composer $composer1 = $composer.startRestartGroup(1007130521);
    if (($changed & 6) == 0) $dirty |= $composer1.changed(label) ? 4 : 2;

    if (($changed & 48) == 0) $dirty |= $composer1.changed(isEnabled) ? 32 : 16;

    if (($changed & 384) == 0) $dirty |= $composer1.changedInstance(onClick) ? 256 : 128;

    // Slots: label 6, isEnabled 48, onClick 384. 147 is bit 0 plus their unchanged bits (1 + 2 +
    // 16 + 128), and 146 is the same without bit 0.
    if (($dirty & 147) == 146 && $composer1.getSkipping()) {
      $composer1.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1007130521, $dirty, -1, "com.example.app.widget.compose.WorldTipDialogButton (HarvestStealPopup.kt:594)");

      Modifier.Companion modifierCompanion = Modifier.Companion;
      // A fixed 110 by 40 dp button box.
      Modifier buttonModifier = bridge.ComposeJ.size(modifierCompanion, 110, 40);
      $composer1.startReplaceGroup(-74553339);
      // 256 is the value the check above writes into onClick's slot when l(onClick) returns true.
      // The click wrapper is rebuilt only then, or when rememberedValue() returns
      // Composer.Companion.getEmpty(). Otherwise the stored wrapper is reused.
      boolean onClickChanged = ($dirty & 896) == 256;
      Object clickValue = $composer1.rememberedValue();
      if (onClickChanged || clickValue == Composer.Companion.getEmpty()) {
        clickValue = (Function0) () -> {
          return invokeAction(onClick);
        };
        $composer1.updateRememberedValue(clickValue);
      }

      Function0 clickAction = (Function0) clickValue;
      $composer1.endReplaceGroup();
      // The click is attached whatever isEnabled is. isEnabled only chooses between the image
      // background and the outlined box below.
      buttonModifier = bridge.ComposeJ.clickable(buttonModifier, clickAction);
      MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer1, 0));
      CompositionLocalMap localMap = $composer1.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier($composer1, buttonModifier);
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 factory = node.getConstructor();
      if ($composer1.getApplier() == null) ComposablesKt.invalidApplier();
      $composer1.startReusableNode();
      if ($composer1.getInserting()) $composer1.createNode(factory);
      else $composer1.useNode();

      Composer updater = $composer1;
      bridge.ComposeJ.set(updater, measurePolicy, node.getSetMeasurePolicy());
      bridge.ComposeJ.set(updater, localMap, node.getSetResolvedCompositionLocals());
      bridge.ComposeJ.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
      bridge.ComposeJ.init(updater, node.getApplyOnDeactivatedNodeAssertion());
      bridge.ComposeJ.set(updater, materialized, node.getSetModifier());
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      // Enabled: the button image fills the box with FillBounds. Otherwise an empty box is clipped
      // to 20 dp rounded corners and given a 1 dp border with the same corner shape.
      if (isEnabled) {
        $composer1.startReplaceGroup(1818984027);
        Painter buttonPainter = PainterResources_androidKt.painterResource(DrawableRes.tipButtonBackground, $composer1, 0);
        ContentScale buttonScale = ContentScale.Companion.getFillBounds();
        ImageKt.Image(buttonPainter, null, SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, buttonScale, 0.0F, null, $composer1, Painter.$stable | 25008, 104);
        $composer1.endReplaceGroup();
      } else {
        $composer1.startReplaceGroup(1819258997);
        Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        float cornerRadius = 20;
        BoxKt.Box(bridge.ComposeJ.border(ClipKt.clip(fillModifier, bridge.ComposeJ.roundedCorners(cornerRadius)), 1, ColorKt.Color(2583691263L), bridge.ComposeJ.roundedCorners(cornerRadius)), $composer1, 0);
        $composer1.endReplaceGroup();
      }

      long fontSize = TextUnitKt.getSp(15);
      long textColor = ColorKt.Color(4294967295L);
      // The label is emitted after the background, so it is drawn on top of it. It is padded by 8
      // and 0 and shown in the color set just above.
      bridge.ComposeJ.text(label, bridge.ComposeJ.padding(modifierCompanion, 8, 0.0f), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer1, $dirty & 14 | 25008, 24576, 245736);
      $composer1.endNode();
      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

    }

    ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope((composer, changed) -> {
        return recomposeWorldTipDialogButton(label, isEnabled, onClick, $changed, (Composer) composer, (Integer) changed);
      });
    }

  }

  /**
   * Restart entry for the private body. Like the others, it ORs in bit 0 before
   * updateChangedFlags.
   */
  private static final Unit recomposeWorldTipDialogButton(String label, boolean isEnabled, Function0 onClick, int $changed, Composer $composer, int changed) {
    drawWorldTipDialogButton(label, isEnabled, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Runs the caller's onClick. The remembered wrapper calls it, so the click modifier keeps one
   * lambda until onClick's slot reports a change.
   */
  private static final Unit invokeAction(Function0 onClick) {
    onClick.invoke();
    return Unit.INSTANCE;
  }
}
