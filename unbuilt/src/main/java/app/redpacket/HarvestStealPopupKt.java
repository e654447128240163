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
    // This W is matched by the single L before the return. Keep that pairing if another exit is
    // added.
    $composer.W(1604899312);
    if (ComposerKt.k()) ComposerKt.o(1604899312, $changed, -1, "com.example.app.widget.compose.getRewardPercentByLevel (HarvestStealPopup.kt:363)");

    String percent;
    // Only levels 1 to 3 have a value. 0, negative numbers and anything above 3 fall through to
    // "0%". For example, 1 gives "30%", 3 gives "100%" and 4 gives "0%".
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

    if (ComposerKt.k()) ComposerKt.n();
    $composer.L();
    return percent;
  }

  // ==================== Harvest Fail Dialog ====================

  public static final void harvestFailDialog(boolean visible, Function0 onDismiss, String failResult, String countdownText, Composer $composer, int $changed) {
    Intrinsics.h(onDismiss, "onDismiss");
    Intrinsics.h(failResult, "failResult");
    Intrinsics.h(countdownText, "countdownText");
    Composer $composer1 = $composer.q(372131612);
    int $dirty = $changed;
    // Each parameter has a slot of $dirty starting at bit 1, 4, 7 or 10, with masks 6, 48, 384 and
    // 3072. The higher bit is set when the check call returns true and the lower bit when it
    // returns false. A slot the caller already filled is kept as passed.
    if (($changed & 6) == 0) $dirty |= $composer1.c(visible) ? 4 : 2;

    if (($changed & 48) == 0) $dirty |= $composer1.l(onDismiss) ? 32 : 16;

    if (($changed & 384) == 0) $dirty |= $composer1.V(failResult) ? 256 : 128;

    if (($changed & 3072) == 0) $dirty |= $composer1.V(countdownText) ? 2048 : 1024;

    // This skips only when all four slots hold their low bit (2 + 16 + 128 + 1024 = 1170) and bit
    // 1 is clear.
    if (($dirty & 1171) == 1170 && $composer1.t()) {
      $composer1.C();
    } else {
      if (ComposerKt.k()) ComposerKt.o(372131612, $dirty, -1, "com.example.app.widget.compose.HarvestFailDialog (HarvestStealPopup.kt:458)");

      // The restart lambda is registered before this early return, just as on the normal path at
      // the end. A hidden pass therefore still re-enters this function later, and it emits no
      // dialog.
      if (!visible) {
        if (ComposerKt.k()) ComposerKt.n();
        ScopeUpdateScope endRestartGroup = $composer1.y();
        if (endRestartGroup != null) {
          endRestartGroup.a((composer, changed) -> {
            return recomposeHarvestFailDialog(visible, onDismiss, failResult, countdownText, $changed, (Composer) composer, (Integer) changed);
          });
        }
        return;
      }

      // $dirty >> 3 & 14 moves onDismiss's slot (48) down to the first slot (6), because onDismiss
      // is the first argument of this call. The 384 is a fixed value for its third argument.
      AndroidDialog_androidKt.c(onDismiss, null, ComposableLambdaKt.d(-1094643739, true, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
          this.content((Composer) composer, ((Number) changed).intValue());
          return Unit.a;
        }

        public final void content(Composer $composer, int $changed) {
          if (($changed & 3) == 2 && $composer.t()) {
            $composer.C();
          } else {
            if (ComposerKt.k()) ComposerKt.o(-1094643739, $changed, -1, "com.example.app.widget.compose.HarvestFailDialog.<anonymous> (HarvestStealPopup.kt:462)");

            BoxWithConstraintsKt.d(SizeKt.c(SizeKt.g(Modifier.c, 0.9F), 0.35F), Alignment.a.e(), false, ComposableLambdaKt.d(1165709647, true, new HarvestFailDialogContent(onDismiss, failResult, countdownText), $composer, 54), $composer, 3126, 4);
            if (ComposerKt.k()) ComposerKt.n();

          }
        }
      }, $composer1, 54), $composer1, $dirty >> 3 & 14 | 384, 2);
      if (ComposerKt.k()) ComposerKt.n();

    }

    ScopeUpdateScope endRestartGroup = $composer1.y();
    if (endRestartGroup != null) {
      endRestartGroup.a((composer, changed) -> {
        return recomposeHarvestFailDialogAgain(visible, onDismiss, failResult, countdownText, $changed, (Composer) composer, (Integer) changed);
      });
    }

  }

  /**
   * This is the restart path used after the hidden early return. It passes the same arguments back
   * in with bit 1 set.
   */
  private static final Unit recomposeHarvestFailDialog(boolean visible, Function0 onDismiss, String failResult, String countdownText, int $changed, Composer $composer, int changed) {
    // Or-ing 1 into $changed sets the bit that the skip check masks in (1171 against 1170), so a
    // restarted call always runs the body.
    harvestFailDialog(visible, onDismiss, failResult, countdownText, $composer, RecomposeScopeImplKt.a($changed | 1));
    return Unit.a;
  }

  /**
   * This is the restart path registered at the end of a normal pass. It behaves the same as the
   * hidden-path helper.
   */
  private static final Unit recomposeHarvestFailDialogAgain(boolean visible, Function0 onDismiss, String failResult, String countdownText, int $changed, Composer $composer, int changed) {
    harvestFailDialog(visible, onDismiss, failResult, countdownText, $composer, RecomposeScopeImplKt.a($changed | 1));
    return Unit.a;
  }

  // ==================== Land Opened Dialog ====================

  /**
   * 偷取/收菜主弹窗
   */
  public static final void landOpenedDialog(boolean visible, Function0 onDismiss, String harvestResult, String countdownText, String stolenName,
                                            List harvestedItems, List stolenItems, boolean isMySeed, int rewardLevel, int totalBonusCount, boolean showVipMoreResource, int vipMoreResourceCount, boolean isVip, boolean hasRewardResource, Function0 onOpenVipClick, Composer $composer, int $changed, int $changed1, int $default) {
    Intrinsics.h(onDismiss, "onDismiss");
    Intrinsics.h(harvestResult, "harvestResult");
    Intrinsics.h(countdownText, "countdownText");
    Intrinsics.h(onOpenVipClick, "onOpenVipClick");
    Composer $composer1 = $composer.q(1848208189);
    int $dirty = $changed;
    int $dirty1 = $changed1;
    if (($default & 1) != 0) $dirty |= 6;
    else if (($changed & 6) == 0) $dirty |= $composer1.c(visible) ? 4 : 2;

    if (($default & 2) != 0) $dirty |= 48;
    else if (($changed & 48) == 0) $dirty |= $composer1.l(onDismiss) ? 32 : 16;

    if (($default & 4) != 0) $dirty |= 384;
    else if (($changed & 384) == 0) $dirty |= $composer1.V(harvestResult) ? 256 : 128;

    if (($default & 8) != 0) $dirty |= 3072;
    else if (($changed & 3072) == 0) $dirty |= $composer1.V(countdownText) ? 2048 : 1024;

    if (($default & 16) != 0) $dirty |= 24576;
    else if (($changed & 24576) == 0) $dirty |= $composer1.V(stolenName) ? 16384 : 8192;

    if (($default & 32) != 0) $dirty |= 196608;
    else if (($changed & 196608) == 0) $dirty |= $composer1.l(harvestedItems) ? 131072 : 65536;

    if (($default & 64) != 0) $dirty |= 1572864;
    else if (($changed & 1572864) == 0) $dirty |= $composer1.l(stolenItems) ? 1048576 : 524288;

    if (($default & 128) != 0) $dirty |= 12582912;
    else if (($changed & 12582912) == 0) $dirty |= $composer1.c(isMySeed) ? 8388608 : 4194304;

    if (($default & 256) != 0) $dirty |= 100663296;
    else if (($changed & 100663296) == 0) $dirty |= $composer1.h(rewardLevel) ? 67108864 : 33554432;

    if (($default & 1024) != 0) $dirty1 |= 6;
    else if (($changed1 & 6) == 0) $dirty1 |= $composer1.c(showVipMoreResource) ? 4 : 2;

    if (($default & 2048) != 0) $dirty1 |= 48;
    else if (($changed1 & 48) == 0) $dirty1 |= $composer1.h(vipMoreResourceCount) ? 32 : 16;

    if (($default & 4096) != 0) $dirty1 |= 384;
    else if (($changed1 & 384) == 0) $dirty1 |= $composer1.c(isVip) ? 256 : 128;

    if (($default & 8192) != 0) $dirty1 |= 3072;
    else if (($changed1 & 3072) == 0) $dirty1 |= $composer1.c(hasRewardResource) ? 2048 : 1024;

    if (($default & 16384) != 0) $dirty1 |= 24576;
    else if (($changed1 & 24576) == 0) $dirty1 |= $composer1.l(onOpenVipClick) ? 16384 : 8192;

    // Both words must match for the body to be skipped. In $dirty each of the nine checked slots
    // must hold its low bit (2, 16, 128, 1024, 8192, 65536, 524288, 4194304 and 33554432, which
    // sum to 38347922), and bit 1 must be clear. $dirty1 follows the same rule for its five slots
    // (2 + 16 + 128 + 1024 + 8192 = 9362). One changed argument in either word runs the body. A
    // new parameter needs its slot added to the matching mask and value here.
    if (($dirty & 38347923) == 38347922 && ($dirty1 & 9363) == 9362 && $composer1.t()) {
      $composer1.C();
    } else {
      // Defaults are applied only when the skip check fails, and only for bits set in $default.
      // isVip defaults to true, so with only the required arguments canUpgrade is true
      // (showVipMoreResource defaults to false), and the open-VIP button shows at level 0.
      if (($default & 16) != 0) stolenName = "";
      if (($default & 32) != 0) harvestedItems = CollectionsKt.m();
      if (($default & 64) != 0) stolenItems = CollectionsKt.m();
      if (($default & 128) != 0) isMySeed = false;
      if (($default & 256) != 0) rewardLevel = 0;
      if (($default & 512) != 0) totalBonusCount = 0;
      if (($default & 1024) != 0) showVipMoreResource = false;
      if (($default & 2048) != 0) vipMoreResourceCount = 0;
      if (($default & 4096) != 0) isVip = true;
      if (($default & 8192) != 0) hasRewardResource = false;
      if (ComposerKt.k()) ComposerKt.o(1848208189, $dirty, $dirty1, "com.example.app.widget.compose.LandOpenedDialog (HarvestStealPopup.kt:56)");

      Density density = (Density) $composer1.F(CompositionLocalsKt.e());
      Configuration configuration = (Configuration) $composer1.F(AndroidCompositionLocals_androidKt.b());
      // Example: a configuration 400 wide and 800 high gives dialogWidth 320 and leftImageHeight
      // 640. leftImageWidth stays fixed at 120 whatever the screen size.
      float screenWidthDp = Dp.g(configuration.screenWidthDp);
      float screenHeightDp = Dp.g(configuration.screenHeightDp);
      float dialogWidth = Dp.g(screenWidthDp * 0.8F);
      float leftImageWidth = Dp.g(120);
      float leftImageHeight = Dp.g(screenHeightDp * 0.8F);

      // Java lambdas and inner classes may capture only effectively final locals. The parameters
      // are reassigned by the defaults above, so the content block and the restart lambda read
      // these copies.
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

      // A hidden dialog still runs the defaults above first, so the restart lambda receives the
      // filled-in values.
      if (!visible) {
        if (ComposerKt.k()) ComposerKt.n();
        ScopeUpdateScope endRestartGroup = $composer1.y();
        if (endRestartGroup != null) {
          endRestartGroup.a((composer, changed) -> {
            return recomposeLandOpenedDialog(visible, onDismiss, harvestResult, countdownText, stolenNameValue, harvestedList, stolenList, mySeed, level, bonusCount, showVipMore, vipMoreCount, vip, hasReward, onOpenVipClick, $changed, $changed1, $default, (Composer) composer, (Integer) changed);
          });
        }
        return;
      }

      Function2 content = new Function2() {
        // 仅用于拦截点击，不做处理
        private static final Unit noOp() {
          return Unit.a;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
          this.content((Composer) composer, ((Number) changed).intValue());
          return Unit.a;
        }

        public final void content(Composer $composer, int $changed) {
          if (($changed & 3) == 2 && $composer.t()) {
            $composer.C();
            return;
          }
          if (ComposerKt.k()) ComposerKt.o(-761925306, $changed, -1, "com.example.app.widget.compose.LandOpenedDialog.<anonymous> (HarvestStealPopup.kt:72)");

          Modifier.Companion modifierCompanion = Modifier.c;
          // topPadding is applied twice: once to the root box and again to the content column.
          float topPadding = 25;
          Modifier rootModifier = PaddingKt.v(SizeKt.g(modifierCompanion, 0.9F), 0.0F, Dp.g(topPadding), 0.0F, 0.0F, 13, null);
          Alignment.Companion alignment = Alignment.a;
          MeasurePolicy rootPolicy = BoxKt.i(alignment.e(), false);
          int rootHash = Long.hashCode(ComposablesKt.b($composer, 0));
          CompositionLocalMap rootLocals = $composer.I();
          Modifier rootMaterialized = ComposedModifierKt.e($composer, rootModifier);
          ComposeUiNode.Companion node = ComposeUiNode.T;
          Function0 rootFactory = node.b();
          if ($composer.w() == null) ComposablesKt.d();
          $composer.s();
          if ($composer.n()) $composer.Z(rootFactory);
          else $composer.K();
          Composer rootUpdater = Updater.b($composer);
          Updater.f(rootUpdater, rootPolicy, node.d());
          Updater.f(rootUpdater, rootLocals, node.f());
          Updater.f(rootUpdater, rootHash, node.c());
          Updater.d(rootUpdater, node.a());
          Updater.f(rootUpdater, rootMaterialized, node.e());
          BoxScope boxScope = BoxScopeInstance.a;

          Modifier cardModifier = SizeKt.j(SizeKt.h(modifierCompanion, 0.0F, 1, null), leftImageWidth, leftImageHeight);
          MeasurePolicy cardPolicy = BoxKt.i(alignment.e(), false);
          int cardHash = Long.hashCode(ComposablesKt.b($composer, 0));
          CompositionLocalMap cardLocals = $composer.I();
          Modifier cardMaterialized = ComposedModifierKt.e($composer, cardModifier);
          Function0 cardFactory = node.b();
          if ($composer.w() == null) ComposablesKt.d();
          $composer.s();
          if ($composer.n()) $composer.Z(cardFactory);
          else $composer.K();
          Composer cardUpdater = Updater.b($composer);
          Updater.f(cardUpdater, cardPolicy, node.d());
          Updater.f(cardUpdater, cardLocals, node.f());
          Updater.f(cardUpdater, cardHash, node.c());
          Updater.d(cardUpdater, node.a());
          Updater.f(cardUpdater, cardMaterialized, node.e());
          Painter backgroundPainter = PainterResources_androidKt.c(DrawableRes.dialogBackground, $composer, 0);
          ContentScale backgroundScale = ContentScale.a.b();
          Modifier backgroundModifier = boxScope.b(modifierCompanion);
          int painterStable = Painter.g;
          ImageKt.c(backgroundPainter, null, backgroundModifier, null, backgroundScale, 0.0F, null, $composer, painterStable | 24624, 104);

          // The -25 is the negative of topPadding (25). Change the two together, or the banner
          // moves relative to the top of the card.
          Modifier titleModifier = OffsetKt.m(boxScope.a(modifierCompanion, alignment.m()), 0.0F, Dp.g(-25), 1, null);
          MeasurePolicy titlePolicy = BoxKt.i(alignment.o(), false);
          int titleHash = Long.hashCode(ComposablesKt.b($composer, 0));
          CompositionLocalMap titleLocals = $composer.I();
          Modifier titleMaterialized = ComposedModifierKt.e($composer, titleModifier);
          Function0 titleFactory = node.b();
          if ($composer.w() == null) ComposablesKt.d();
          $composer.s();
          if ($composer.n()) $composer.Z(titleFactory);
          else $composer.K();
          Composer titleUpdater = Updater.b($composer);
          Updater.f(titleUpdater, titlePolicy, node.d());
          Updater.f(titleUpdater, titleLocals, node.f());
          Updater.f(titleUpdater, titleHash, node.c());
          Updater.d(titleUpdater, node.a());
          Updater.f(titleUpdater, titleMaterialized, node.e());
          ImageKt.c(PainterResources_androidKt.c(DrawableRes.titleBanner, $composer, 0), null, SizeKt.r(modifierCompanion, Dp.g(160), Dp.g(50)), null, null, 0.0F, null, $composer, painterStable | 432, 120);
          long titleSize = TextUnitKt.f(18);
          FontWeight titleWeight = FontWeight.b.a();
          long titleColor = ColorKt.d(4284235054L);
          TextKt.j(stolenNameValue, boxScope.a(modifierCompanion, alignment.e()), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0, 262056);
          // This pairs with the title block's s, so the close button below belongs to the card
          // block rather than the title block.
          $composer.T();

          ImageKt.c(PainterResources_androidKt.c(DrawableRes.closeButton, $composer, 0), "", ClickableKt.q(OffsetKt.m(SizeKt.q(boxScope.a(modifierCompanion, alignment.n()), Dp.g(42)), 0.0F, Dp.g(-18), 1, null), false, null, null, null, onDismiss, 15, null), null, null, 0.0F, null, $composer, painterStable | 48, 120);

          Modifier columnBase = PaddingKt.t(SizeKt.u(PaddingKt.v(boxScope.a(modifierCompanion, alignment.m()), 0.0F, Dp.g(topPadding), 0.0F, 0.0F, 13, null), dialogWidth), Dp.g(15), 0.0F, 2, null);
          $composer.W(-1146209227);
          // A new interaction source is built only when f() returns the same object as
          // Composer.a.a(). Otherwise the stored value is reused, so the source keeps its identity
          // across passes.
          Object interactionValue = $composer.f();
          Composer.Companion composerCompanion = Composer.a;
          if (interactionValue == composerCompanion.a()) {
            interactionValue = InteractionSourceKt.a();
            $composer.M(interactionValue);
          }
          MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
          $composer.L();
          $composer.W(-1146205232);
          // The no-op click lambda follows the same rule: it is built once, and later passes reuse
          // the stored one.
          Object clickValue = $composer.f();
          if (clickValue == composerCompanion.a()) {
            clickValue = (Function0) () -> noOp();
            $composer.M(clickValue);
          }
          Function0 consumeClick = (Function0) clickValue;
          $composer.L();
          Modifier columnModifier = ClickableKt.m(columnBase, interactionSource, null, false, null, null, consumeClick, 28, null);
          Alignment.Horizontal columnHorizontal = alignment.g();
          Arrangement arrangement = Arrangement.a;
          MeasurePolicy columnPolicy = ColumnKt.a(arrangement.i(), columnHorizontal, $composer, 48);
          int columnHash = Long.hashCode(ComposablesKt.b($composer, 0));
          CompositionLocalMap columnLocals = $composer.I();
          Modifier columnMaterialized = ComposedModifierKt.e($composer, columnModifier);
          Function0 columnFactory = node.b();
          if ($composer.w() == null) ComposablesKt.d();
          $composer.s();
          if ($composer.n()) $composer.Z(columnFactory);
          else $composer.K();
          Composer columnUpdater = Updater.b($composer);
          Updater.f(columnUpdater, columnPolicy, node.d());
          Updater.f(columnUpdater, columnLocals, node.f());
          Updater.f(columnUpdater, columnHash, node.c());
          Updater.d(columnUpdater, node.a());
          Updater.f(columnUpdater, columnMaterialized, node.e());
          ColumnScopeInstance columnScope = ColumnScopeInstance.a;
          // canUpgrade already implies !showVipMore, so the branches below cannot overlap. The tip
          // shows for mySeed && showVipMore, the reward row shows for mySeed && vip &&
          // !showVipMore, and neither shows otherwise.
          boolean canUpgrade = vip && !showVipMore;

          if (mySeed && showVipMore) {
            $composer.W(-1232759379);
            String vipTip = StringResources_androidKt.a(ResourceIds2.vipMoreResourceTip, $composer, 0);
            long tipSize = TextUnitKt.f(12);
            long tipColor = ColorKt.d(4290415475L);
            int tipAlign = TextAlign.b.a();
            TextKt.j(vipTip, SizeKt.h(modifierCompanion, 0.0F, 1, null), tipColor, null, tipSize, null, null, null, 0L, null, TextAlign.h(tipAlign), 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
            $composer.L();
          } else if (mySeed && canUpgrade) {
            $composer.W(-1232250545);
            Modifier levelRowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical levelRowVertical = alignment.i();
            MeasurePolicy levelRowPolicy = RowKt.b(arrangement.h(), levelRowVertical, $composer, 48);
            int levelRowHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap levelRowLocals = $composer.I();
            Modifier levelRowMaterialized = ComposedModifierKt.e($composer, levelRowModifier);
            Function0 levelRowFactory = node.b();
            if ($composer.w() == null) ComposablesKt.d();
            $composer.s();
            if ($composer.n()) $composer.Z(levelRowFactory);
            else $composer.K();
            Composer levelRowUpdater = Updater.b($composer);
            Updater.f(levelRowUpdater, levelRowPolicy, node.d());
            Updater.f(levelRowUpdater, levelRowLocals, node.f());
            Updater.f(levelRowUpdater, levelRowHash, node.c());
            Updater.d(levelRowUpdater, node.a());
            Updater.f(levelRowUpdater, levelRowMaterialized, node.e());
            RowScopeInstance levelRowScope = RowScopeInstance.a;
            ImageKt.c(PainterResources_androidKt.c(DrawableRes.sideDecoration, $composer, 0), null, RowScope.b(levelRowScope, modifierCompanion, 1.0F, false, 2, null), null, null, 0.0F, null, $composer, painterStable | 48, 120);
            $composer.W(-2015191251);
            AnnotatedString.Builder rewardBuilder = new AnnotatedString.Builder(0, 1, null);
            $composer.W(-2015190041);
            int labelStyle = rewardBuilder.o(new SpanStyle(ColorKt.d(4290415475L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
            try {
              String rewardLabel;
              // A level of 0 or below gets only the not-upgraded label. A positive level gets the
              // upgraded label, a space and the percent; level 2 reads label + " 60%".
              if (level > 0) {
                $composer.W(-1783001394);
                rewardLabel = StringResources_androidKt.a(ResourceIds2.rewardUpgradedLabel, $composer, 0);
                $composer.L();
              } else {
                $composer.W(-1782858174);
                rewardLabel = StringResources_androidKt.a(ResourceIds2.rewardNotUpgradedLabel, $composer, 0);
                $composer.L();
              }
              rewardBuilder.g(rewardLabel);
            } finally {
              rewardBuilder.l(labelStyle);
            }
            $composer.L();
            $composer.W(-2015165648);
            if (level > 0) {
              rewardBuilder.g(" ");
              int percentStyle = rewardBuilder.o(new SpanStyle(ColorKt.d(4294914048L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
              try {
                rewardBuilder.g(HarvestStealPopupKt.getRewardPercentByLevel(level, $composer, 0));
              } finally {
                rewardBuilder.l(percentStyle);
              }
            }
            $composer.L();
            AnnotatedString rewardText = rewardBuilder.p();
            $composer.L();
            long rewardSize = TextUnitKt.f(12);
            int rewardAlign = TextAlign.b.a();
            TextKt.k(rewardText, RowScope.b(levelRowScope, modifierCompanion, 1.0F, false, 2, null), 0L, null, rewardSize, null, null, null, 0L, null, TextAlign.h(rewardAlign), 0L, 0, false, 0, 0, null, null, null, $composer, 24576, 0, 523244);
            ImageKt.c(PainterResources_androidKt.c(DrawableRes.rewardMarker, $composer, 0), null, SizeKt.r(modifierCompanion, Dp.g(10), Dp.g(12)), null, null, 0.0F, null, $composer, painterStable | 432, 120);
            ImageKt.c(PainterResources_androidKt.c(DrawableRes.sideDecoration, $composer, 0), null, RowScope.b(levelRowScope, modifierCompanion, 1.0F, false, 2, null), null, null, 0.0F, null, $composer, painterStable | 48, 120);
            $composer.T();
            $composer.L();
          } else {
            // This branch emits nothing but keeps one W/L pair like the other two branches.
            $composer.W(-1229446347);
            $composer.L();
          }

          $composer.W(653078302);
          // Only the mySeed view lists harvested items. An empty list emits nothing, and its W/L
          // pair still runs.
          if (mySeed && !harvestedList.isEmpty()) {
            // This cast is unchecked. An element that is not a ResourceItemData throws
            // ClassCastException during the loop, so harvestedItems must hold only
            // ResourceItemData.
            for (ResourceItemData item : (List<ResourceItemData>) harvestedList) {
              HarvestStealPopupKt.resourceItem(item.getIconRes(), item.getText(), item.getCount(), item.getTextColor(), $composer, 0, 0);
            }
          }
          $composer.L();

          $composer.W(653093586);
          // Only the non-mySeed view shows harvestResult and the countdown line, as an 8-spaced
          // column.
          if (!mySeed) {
            Modifier resultModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy resultPolicy = ColumnKt.a(Arrangement.a.p(Dp.g(8)), Alignment.a.k(), $composer, 6);
            int resultHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap resultLocals = $composer.I();
            Modifier resultMaterialized = ComposedModifierKt.e($composer, resultModifier);
            Function0 resultFactory = node.b();
            if ($composer.w() == null) ComposablesKt.d();
            $composer.s();
            if ($composer.n()) $composer.Z(resultFactory);
            else $composer.K();
            Composer resultUpdater = Updater.b($composer);
            Updater.f(resultUpdater, resultPolicy, node.d());
            Updater.f(resultUpdater, resultLocals, node.f());
            Updater.f(resultUpdater, resultHash, node.c());
            Updater.d(resultUpdater, node.a());
            Updater.f(resultUpdater, resultMaterialized, node.e());
            ColumnScopeInstance resultScope = ColumnScopeInstance.a;
            long resultSize = TextUnitKt.f(14);
            long resultColor = ColorKt.d(4286141768L);
            TextAlign.Companion textAlign = TextAlign.b;
            int resultAlign = textAlign.a();
            TextKt.j(harvestResult, SizeKt.h(modifierCompanion, 0.0F, 1, null), resultColor, null, resultSize, null, null, null, 0L, null, TextAlign.h(resultAlign), 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
            $composer.W(-2015081915);
            // An empty countdownText drops this line. Otherwise the countdownPrefix string is put
            // in front of it, for example prefix + "00:12".
            if (countdownText.length() > 0) {
              String countdown = StringResources_androidKt.a(ResourceIds2.countdownPrefix, $composer, 0) + countdownText;
              long countdownSize = TextUnitKt.f(14);
              long countdownColor = ColorKt.d(4286141768L);
              int countdownAlign = textAlign.a();
              TextKt.j(countdown, SizeKt.h(modifierCompanion, 0.0F, 1, null), countdownColor, null, countdownSize, null, null, null, 0L, null, TextAlign.h(countdownAlign), 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
            }
            $composer.L();
            $composer.T();
          }
          $composer.L();

          SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(12)), $composer, 6);
          Modifier bottomModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
          Arrangement.Vertical bottomArrangement = arrangement.i();
          MeasurePolicy bottomPolicy = ColumnKt.a(bottomArrangement, alignment.k(), $composer, 0);
          int bottomHash = Long.hashCode(ComposablesKt.b($composer, 0));
          CompositionLocalMap bottomLocals = $composer.I();
          Modifier bottomMaterialized = ComposedModifierKt.e($composer, bottomModifier);
          Function0 bottomFactory = node.b();
          if ($composer.w() == null) ComposablesKt.d();
          $composer.s();
          if ($composer.n()) $composer.Z(bottomFactory);
          else $composer.K();
          Composer bottomUpdater = Updater.b($composer);
          Updater.f(bottomUpdater, bottomPolicy, node.d());
          Updater.f(bottomUpdater, bottomLocals, node.f());
          Updater.f(bottomUpdater, bottomHash, node.c());
          Updater.d(bottomUpdater, node.a());
          Updater.f(bottomUpdater, bottomMaterialized, node.e());
          ColumnScopeInstance bottomScope = ColumnScopeInstance.a;
          ImageKt.c(PainterResources_androidKt.c(DrawableRes.divider, $composer, 0), null, SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(0.5F)), null, ContentScale.a.d(), 0.0F, null, $composer, Painter.g | 25008, 104);
          float smallSpacing = 5;
          SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(smallSpacing)), $composer, 6);
          $composer.W(-2015043876);
          if (hasReward) {
            // The format argument is the fixed value 20 and does not depend on any input of this
            // dialog.
            String rewardHint = StringResources_androidKt.b(ResourceIds2.rewardResourceHint, new Object[]{20}, $composer, 0);
            long hintColor = ColorKt.d(4292887931L);
            long hintSize = TextUnitKt.f(12);
            int hintAlign = TextAlign.b.a();
            TextKt.j(rewardHint, PaddingKt.v(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, Dp.g(4), 0.0F, 0.0F, 13, null), hintColor, null, hintSize, null, null, null, 0L, null, TextAlign.h(hintAlign), 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
          }
          $composer.L();

          $composer.W(-2015026110);
          // The whole stolen panel, including the vipMoreCount line, is emitted only when
          // stolenList has at least one entry.
          if (!stolenList.isEmpty()) {
            Modifier stolenModifier = BackgroundKt.d(ClipKt.a(SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(56)), RoundedCornerShapeKt.c(Dp.g(smallSpacing))), ColorKt.d(4293976249L), null, 2, null);
            MeasurePolicy stolenPolicy = ColumnKt.a(arrangement.i(), alignment.k(), $composer, 0);
            int stolenHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap stolenLocals = $composer.I();
            Modifier stolenMaterialized = ComposedModifierKt.e($composer, stolenModifier);
            Function0 stolenFactory = node.b();
            if ($composer.w() == null) ComposablesKt.d();
            $composer.s();
            if ($composer.n()) $composer.Z(stolenFactory);
            else $composer.K();
            Composer stolenUpdater = Updater.b($composer);
            Updater.f(stolenUpdater, stolenPolicy, node.d());
            Updater.f(stolenUpdater, stolenLocals, node.f());
            Updater.f(stolenUpdater, stolenHash, node.c());
            Updater.d(stolenUpdater, node.a());
            Updater.f(stolenUpdater, stolenMaterialized, node.e());
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(smallSpacing)), $composer, 6);
            $composer.W(1084961250);
            AnnotatedString.Builder countBuilder = new AnnotatedString.Builder(0, 1, null);
            String countText = StringResources_androidKt.b(ResourceIds2.vipMoreResourceCountFormat, new Object[]{vipMoreCount}, $composer, 0);
            // 高亮数量部分
            int highlightStart = StringsKt.c0(countText, String.valueOf(vipMoreCount), 0, false, 6, null);
            // The span length is the number of decimal digits in vipMoreCount. For 15 that gives
            // highlightEnd = highlightStart + 2, and for 7 it gives highlightStart + 1.
            int highlightEnd = String.valueOf(vipMoreCount).length() + highlightStart;
            countBuilder.g(countText);
            countBuilder.a(new SpanStyle(ColorKt.d(4278221055L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null), highlightStart, highlightEnd);
            AnnotatedString countAnnotated = countBuilder.p();
            $composer.L();
            long countSize = TextUnitKt.f(12);
            int countAlign = TextAlign.b.a();
            TextKt.k(countAnnotated, SizeKt.h(modifierCompanion, 0.0F, 1, null), ColorKt.d(4278190080L), null, countSize, null, null, null, 0L, null, TextAlign.h(countAlign), 0L, 0, false, 0, 0, null, null, null, $composer, 25008, 0, 523240);
            Modifier stolenRowModifier = ColumnScope.c(bottomScope, SizeKt.h(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null);
            Alignment.Vertical stolenRowVertical = alignment.i();
            MeasurePolicy stolenRowPolicy = RowKt.b(arrangement.f(), stolenRowVertical, $composer, 54);
            int stolenRowHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap stolenRowLocals = $composer.I();
            Modifier stolenRowMaterialized = ComposedModifierKt.e($composer, stolenRowModifier);
            Function0 stolenRowFactory = node.b();
            if ($composer.w() == null) ComposablesKt.d();
            $composer.s();
            if ($composer.n()) $composer.Z(stolenRowFactory);
            else $composer.K();
            Composer stolenRowUpdater = Updater.b($composer);
            Updater.f(stolenRowUpdater, stolenRowPolicy, node.d());
            Updater.f(stolenRowUpdater, stolenRowLocals, node.f());
            Updater.f(stolenRowUpdater, stolenRowHash, node.c());
            Updater.d(stolenRowUpdater, node.a());
            Updater.f(stolenRowUpdater, stolenRowMaterialized, node.e());
            RowScopeInstance stolenRowScope = RowScopeInstance.a;
            $composer.W(-2135511178);
            // The same rule applies here: every element of stolenItems must be a ResourceItemData,
            // or the loop throws ClassCastException.
            for (ResourceItemData item : (List<ResourceItemData>) stolenList) {
              // Every stolen item gets the same RowScope.b(..., 1.0F, ...) modifier, so items are
              // treated alike whatever their number.
              HarvestStealPopupKt.stolenResourceItem(item.getIconRes(), item.getText(), item.getCount(), item.getTextColor(), RowScope.b(stolenRowScope, Modifier.c, 1.0F, false, 2, null), $composer, 0, 0);
            }
            $composer.L();
            // The first T pairs with the s of the stolen row and the second with the s of the
            // stolen column.
            $composer.T();
            $composer.T();
          }
          $composer.L();

          Modifier footerModifier = SizeKt.h(PaddingKt.v(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.g(10), 7, null), 0.0F, 1, null);
          Alignment.Horizontal footerHorizontal = alignment.g();
          MeasurePolicy footerPolicy = ColumnKt.a(Arrangement.a.i(), footerHorizontal, $composer, 48);
          int footerHash = Long.hashCode(ComposablesKt.b($composer, 0));
          CompositionLocalMap footerLocals = $composer.I();
          Modifier footerMaterialized = ComposedModifierKt.e($composer, footerModifier);
          Function0 footerFactory = node.b();
          if ($composer.w() == null) ComposablesKt.d();
          $composer.s();
          if ($composer.n()) $composer.Z(footerFactory);
          else $composer.K();
          Composer footerUpdater = Updater.b($composer);
          Updater.f(footerUpdater, footerPolicy, node.d());
          Updater.f(footerUpdater, footerLocals, node.f());
          Updater.f(footerUpdater, footerHash, node.c());
          Updater.d(footerUpdater, node.a());
          Updater.f(footerUpdater, footerMaterialized, node.e());
          ColumnScopeInstance footerScope = ColumnScopeInstance.a;
          $composer.W(1085037709);
          // The button shows whenever canUpgrade holds and level is below 3, whether or not mySeed
          // is set. Level 3 and above hide it. The label is openVipButton at level 0 or below and
          // upgradeVipButton above that.
          if (canUpgrade && level < 3) {
            $composer.W(1085044146);
            Object vipInteractionValue = $composer.f();
            // This is the VIP button's own interaction source, kept apart from the one on the
            // content column.
            if (vipInteractionValue == Composer.a.a()) {
              vipInteractionValue = InteractionSourceKt.a();
              $composer.M(vipInteractionValue);
            }
            MutableInteractionSource vipInteraction = (MutableInteractionSource) vipInteractionValue;
            $composer.L();
            // onOpenVipClick is attached directly without a stored wrapper, so a new callback
            // takes effect on the next pass.
            Modifier vipModifier = ClickableKt.m(modifierCompanion, vipInteraction, null, false, null, null, onOpenVipClick, 28, null);
            MeasurePolicy vipPolicy = BoxKt.i(alignment.e(), false);
            int vipHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap vipLocals = $composer.I();
            Modifier vipMaterialized = ComposedModifierKt.e($composer, vipModifier);
            Function0 vipFactory = node.b();
            if ($composer.w() == null) ComposablesKt.d();
            $composer.s();
            if ($composer.n()) $composer.Z(vipFactory);
            else $composer.K();
            Composer vipUpdater = Updater.b($composer);
            Updater.f(vipUpdater, vipPolicy, node.d());
            Updater.f(vipUpdater, vipLocals, node.f());
            Updater.f(vipUpdater, vipHash, node.c());
            Updater.d(vipUpdater, node.a());
            Updater.f(vipUpdater, vipMaterialized, node.e());
            BoxScopeInstance vipScope = BoxScopeInstance.a;
            Painter vipBackground = PainterResources_androidKt.c(DrawableRes.openVipButtonBackground, $composer, 0);
            ContentScale vipScale = ContentScale.a.b();
            ImageKt.c(vipBackground, null, SizeKt.r(modifierCompanion, Dp.g(150), Dp.g(36)), null, vipScale, 0.0F, null, $composer, Painter.g | 25008, 104);
            TextKt.j(StringResources_androidKt.a(level <= 0 ? ResourceIds2.openVipButton : ResourceIds2.upgradeVipButton, $composer, 0), null, Color.b.g(), null, TextUnitKt.f(16), null, FontWeight.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0, 262058);
            $composer.T();
          }
          $composer.L();
          SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(4)), $composer, 6);
          $composer.W(1085090927);
          if (mySeed && canUpgrade) {
            // This text appears only for mySeed && canUpgrade. Level 3 and above switch to
            // maxLevelHint, the same levels at which the button above is hidden.
            String upgradeText = StringResources_androidKt.a(level < 3 ? ResourceIds2.upgradeHint : ResourceIds2.maxLevelHint, $composer, 0);
            long upgradeSize = TextUnitKt.f(12);
            TextKt.j(upgradeText, null, ColorKt.d(4290415475L), null, upgradeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 262122);
          }
          $composer.L();
          // These five T calls pair, innermost first, with the s calls of the footer, bottom,
          // column, card and root blocks, which are still open here. The title, level row, result,
          // stolen and VIP blocks each pair within their own branch.
          $composer.T();
          $composer.T();
          $composer.T();
          $composer.T();
          $composer.T();
          if (ComposerKt.k()) ComposerKt.n();
        }
      };
      // This uses the same shift as the fail dialog: onDismiss sits in slot 48 here too, so >> 3
      // brings it to 6.
      AndroidDialog_androidKt.c(onDismiss, null, ComposableLambdaKt.d(-761925306, true, content, $composer1, 54), $composer1, $dirty >> 3 & 14 | 384, 2);
      if (ComposerKt.k()) ComposerKt.n();

    }

    ScopeUpdateScope endRestartGroup = $composer1.y();
    if (endRestartGroup != null) {
      // These are the same copies again, made for the restart lambda, because the parameters may
      // have been reassigned inside the else branch.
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
      endRestartGroup.a((composer, changed) -> {
        return recomposeLandOpenedDialogAgain(visible, onDismiss, harvestResult, countdownText, stolenNameValue, harvestedList, stolenList, mySeed, level, bonusCount, showVipMore, vipMoreCount, vip, hasReward, onOpenVipClick, $changed, $changed1, $default, (Composer) composer, (Integer) changed);
      });
    }

  }

  private static final Unit recomposeLandOpenedDialog(boolean visible, Function0 onDismiss, String harvestResult, String countdownText, String stolenName, List harvestedItems, List stolenItems, boolean isMySeed, int rewardLevel, int totalBonusCount, boolean showVipMoreResource, int vipMoreResourceCount, boolean isVip, boolean hasRewardResource, Function0 onOpenVipClick, int $changed, int $changed1, int $default, Composer $composer, int changed) {
    // Only the first word gets the extra 1. Because the skip check joins both masks with &&, a
    // failed first mask is enough to run the body.
    landOpenedDialog(visible, onDismiss, harvestResult, countdownText, stolenName, harvestedItems, stolenItems, isMySeed, rewardLevel, totalBonusCount, showVipMoreResource, vipMoreResourceCount, isVip, hasRewardResource, onOpenVipClick, $composer, RecomposeScopeImplKt.a($changed | 1), RecomposeScopeImplKt.a($changed1), $default);
    return Unit.a;
  }

  /**
   * This is the end-of-pass restart helper. It carries the same $default, so the defaults are
   * applied again on re-entry.
   */
  private static final Unit recomposeLandOpenedDialogAgain(boolean visible, Function0 onDismiss, String harvestResult, String countdownText, String stolenName, List harvestedItems, List stolenItems, boolean isMySeed, int rewardLevel, int totalBonusCount, boolean showVipMoreResource, int vipMoreResourceCount, boolean isVip, boolean hasRewardResource, Function0 onOpenVipClick, int $changed, int $changed1, int $default, Composer $composer, int changed) {
    landOpenedDialog(visible, onDismiss, harvestResult, countdownText, stolenName, harvestedItems, stolenItems, isMySeed, rewardLevel, totalBonusCount, showVipMoreResource, vipMoreResourceCount, isVip, hasRewardResource, onOpenVipClick, $composer, RecomposeScopeImplKt.a($changed | 1), RecomposeScopeImplKt.a($changed1), $default);
    return Unit.a;
  }

  // ==================== Resource Items ====================

  /**
   * 资源项展示
   */
  public static final void resourceItem(int iconRes, String text, String count, long textColor, Composer $composer, int $changed, int $default) {
    int $dirty = $changed;
    Intrinsics.h(text, "text");
    Intrinsics.h(count, "count");
    Composer $composer1 = $composer.q(-489699780);
    if (($default & 1) != 0) $dirty |= 6;
    else if (($changed & 6) == 0) $dirty |= $composer1.h(iconRes) ? 4 : 2;

    if (($default & 2) != 0) $dirty |= 48;
    else if (($changed & 48) == 0) $dirty |= $composer1.V(text) ? 32 : 16;

    if (($default & 4) != 0) $dirty |= 384;
    else if (($changed & 384) == 0) $dirty |= $composer1.V(count) ? 256 : 128;

    if (($default & 8) != 0) $dirty |= 3072;
    else if (($changed & 3072) == 0) $dirty |= $composer1.i(textColor) ? 2048 : 1024;

    if (($dirty & 1171) == 1170 && $composer1.t()) {
      $composer1.C();
    } else {
      // textColor takes its default only when bit 8 of $default is set and the body actually runs.
      if (($default & 8) != 0) textColor = Color.b.a();

      if (ComposerKt.k()) ComposerKt.o(-489699780, $dirty, -1, "com.example.app.widget.compose.ResourceItem (HarvestStealPopup.kt:378)");

      // The icon slot is fixed at 6. The text, count and textColor slots (112, 896 and 7168)
      // already sit at the same positions in resourceItemRow, so they pass through unshifted.
      resourceItemRow(ComposableLambdaKt.d(1125998698, true, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
          this.content((Composer) composer, ((Number) changed).intValue());
          return Unit.a;
        }

        public final void content(Composer $composer, int $changed) {
          if (($changed & 3) == 2 && $composer.t()) {
            $composer.C();
          } else {
            if (ComposerKt.k()) ComposerKt.o(1125998698, $changed, -1, "com.example.app.widget.compose.ResourceItem.<anonymous> (HarvestStealPopup.kt:381)");

            ImageKt.c(PainterResources_androidKt.c(iconRes, $composer, 0), null, SizeKt.q(Modifier.c, Dp.g(30)), null, null, 0.0F, null, $composer, Painter.g | 432, 120);
            if (ComposerKt.k()) ComposerKt.n();

          }
        }
      }, $composer1, 54), text, count, textColor, $composer1, $dirty & 112 | 6 | $dirty & 896 | $dirty & 7168, 0);
      if (ComposerKt.k()) ComposerKt.n();

    }

    ScopeUpdateScope endRestartGroup = $composer1.y();
    if (endRestartGroup != null) {
      // textColor may have been replaced by its default above, so the lambda captures this copy.
      long textColorValue = textColor;
      endRestartGroup.a((composer, changed) -> {
        return recomposeResourceItem(iconRes, text, count, textColorValue, $changed, $default, (Composer) composer, (Integer) changed);
      });
    }

  }

  public static final void resourceItemRow(Function2 icon, String text, String count, long textColor, Composer $composer, int $changed, int $default) {
    int $dirty = $changed;
    Intrinsics.h(icon, "icon");
    Intrinsics.h(text, "text");
    Intrinsics.h(count, "count");
    Composer $composer1 = $composer.q(-800047900);
    if (($default & 1) != 0) $dirty |= 6;
    else if (($changed & 6) == 0) $dirty |= $composer1.l(icon) ? 4 : 2;

    if (($default & 2) != 0) $dirty |= 48;
    else if (($changed & 48) == 0) $dirty |= $composer1.V(text) ? 32 : 16;

    if (($default & 4) != 0) $dirty |= 384;
    else if (($changed & 384) == 0) $dirty |= $composer1.V(count) ? 256 : 128;

    if (($default & 8) != 0) $dirty |= 3072;
    else if (($changed & 3072) == 0) $dirty |= $composer1.i(textColor) ? 2048 : 1024;

    if (($dirty & 1171) == 1170 && $composer1.t()) {
      $composer1.C();
    } else {
      if (($default & 8) != 0) textColor = Color.b.a();

      if (ComposerKt.k()) ComposerKt.o(-800047900, $dirty, -1, "com.example.app.widget.compose.ResourceItemRow (HarvestStealPopup.kt:400)");

      Modifier.Companion modifierCompanion = Modifier.c;
      Modifier rowModifier = SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(40));
      float horizontalPadding = 0;
      rowModifier = PaddingKt.t(PaddingKt.v(rowModifier, Dp.g(horizontalPadding), 0.0F, Dp.g(horizontalPadding), 0.0F, 10, null), 0.0F, Dp.g(4), 1, null);
      Alignment.Companion alignment = Alignment.a;
      Alignment.Vertical rowVertical = alignment.i();
      Arrangement arrangement = Arrangement.a;
      MeasurePolicy rowPolicy = RowKt.b(arrangement.f(), rowVertical, $composer1, 54);
      int rowHash = Long.hashCode(ComposablesKt.b($composer1, 0));
      CompositionLocalMap rowLocals = $composer1.I();
      Modifier rowMaterialized = ComposedModifierKt.e($composer1, rowModifier);
      ComposeUiNode.Companion node = ComposeUiNode.T;
      Function0 rowFactory = node.b();
      if ($composer1.w() == null) ComposablesKt.d();
      $composer1.s();
      if ($composer1.n()) $composer1.Z(rowFactory);
      else $composer1.K();
      Composer rowUpdater = Updater.b($composer1);
      Updater.f(rowUpdater, rowPolicy, node.d());
      Updater.f(rowUpdater, rowLocals, node.f());
      Updater.f(rowUpdater, rowHash, node.c());
      Updater.d(rowUpdater, node.a());
      Updater.f(rowUpdater, rowMaterialized, node.e());
      RowScopeInstance rowScope = RowScopeInstance.a;
      Alignment.Vertical innerVertical = alignment.i();
      Modifier innerModifier = RowScope.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
      MeasurePolicy innerPolicy = RowKt.b(arrangement.h(), innerVertical, $composer1, 48);
      int innerHash = Long.hashCode(ComposablesKt.b($composer1, 0));
      CompositionLocalMap innerLocals = $composer1.I();
      Modifier innerMaterialized = ComposedModifierKt.e($composer1, innerModifier);
      Function0 innerFactory = node.b();
      if ($composer1.w() == null) ComposablesKt.d();
      $composer1.s();
      if ($composer1.n()) $composer1.Z(innerFactory);
      else $composer1.K();
      Composer innerUpdater = Updater.b($composer1);
      Updater.f(innerUpdater, innerPolicy, node.d());
      Updater.f(innerUpdater, innerLocals, node.f());
      Updater.f(innerUpdater, innerHash, node.c());
      Updater.d(innerUpdater, node.a());
      Updater.f(innerUpdater, innerMaterialized, node.e());
      // icon receives only its own slot, $dirty & 14.
      icon.invoke($composer1, $dirty & 14);
      SpacerKt.a(SizeKt.u(modifierCompanion, Dp.g(12)), $composer1, 6);
      long fontSize = TextUnitKt.f(15);
      // text sits in slot 48, and shifting right by 3 moves it to the first slot (6) of the text
      // call.
      int shiftedDirty = $dirty >> 3;
      TextKt.j(text, null, 0L, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer1, shiftedDirty & 14 | 24576, 0, 262126);
      $composer1.T();
      // count moves from 384 to 6 by >> 6, and textColor moves from 3072 to 384 by >> 3, the third
      // slot of this call.
      TextKt.j(count, null, textColor, null, TextUnitKt.f(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer1, $dirty >> 6 & 14 | 24576 | shiftedDirty & 896, 0, 262122);
      $composer1.T();
      if (ComposerKt.k()) ComposerKt.n();

    }

    ScopeUpdateScope endRestartGroup = $composer1.y();
    if (endRestartGroup != null) {
      // This copy exists for the same capture rule: textColor may have been reassigned above.
      long textColorValue = textColor;
      endRestartGroup.a((composer, changed) -> {
        return recomposeResourceItemRow(icon, text, count, textColorValue, $changed, $default, (Composer) composer, (Integer) changed);
      });
    }

  }

  private static final Unit recomposeResourceItemRow(Function2 icon, String text, String count, long textColor, int $changed, int $default, Composer $composer, int changed) {
    resourceItemRow(icon, text, count, textColor, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
    return Unit.a;
  }

  private static final Unit recomposeResourceItem(int iconRes, String text, String count, long textColor, int $changed, int $default, Composer $composer, int changed) {
    resourceItem(iconRes, text, count, textColor, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
    return Unit.a;
  }

  public static final void stolenResourceItem(int iconRes, String text, String count, long textColor, Modifier modifier, Composer $composer, int $changed, int $default) {
    int $dirty = $changed;
    Intrinsics.h(text, "text");
    Intrinsics.h(count, "count");
    Composer $composer1 = $composer.q(96502074);
    if (($default & 1) != 0) $dirty |= 6;
    else if (($changed & 6) == 0) $dirty |= $composer1.h(iconRes) ? 4 : 2;

    if (($default & 4) != 0) $dirty |= 384;
    else if (($changed & 384) == 0) $dirty |= $composer1.V(count) ? 256 : 128;

    if (($default & 8) != 0) $dirty |= 3072;
    else if (($changed & 3072) == 0) $dirty |= $composer1.i(textColor) ? 2048 : 1024;

    if (($default & 16) != 0) $dirty |= 24576;
    else if (($changed & 24576) == 0) $dirty |= $composer1.V(modifier) ? 16384 : 8192;

    // The mask covers bit 1 and the slots of iconRes, count, textColor and modifier (2 + 128 +
    // 1024 + 8192 = 9346), the four values the body reads.
    if (($dirty & 9347) == 9346 && $composer1.t()) {
      $composer1.C();
    } else {
      if (($default & 8) != 0) textColor = Color.b.a();

      // When bit 16 of $default is set, the row falls back to Modifier.c. Callers in this file
      // always pass their own modifier.
      if (($default & 16) != 0) modifier = Modifier.c;

      if (ComposerKt.k()) ComposerKt.o(96502074, $dirty, -1, "com.example.app.widget.compose.StolenResourceItem (HarvestStealPopup.kt:432)");

      Alignment.Vertical rowVertical = Alignment.a.i();
      MeasurePolicy measurePolicy = RowKt.b(Arrangement.a.d(), rowVertical, $composer1, 54);
      int compositeKeyHash = Long.hashCode(ComposablesKt.b($composer1, 0));
      CompositionLocalMap localMap = $composer1.I();
      Modifier materialized = ComposedModifierKt.e($composer1, modifier);
      ComposeUiNode.Companion node = ComposeUiNode.T;
      Function0 factory = node.b();
      if ($composer1.w() == null) ComposablesKt.d();
      $composer1.s();
      if ($composer1.n()) $composer1.Z(factory);
      else $composer1.K();
      Composer updater = Updater.b($composer1);
      Updater.f(updater, measurePolicy, node.d());
      Updater.f(updater, localMap, node.f());
      Updater.f(updater, compositeKeyHash, node.c());
      Updater.d(updater, node.a());
      Updater.f(updater, materialized, node.e());
      RowScopeInstance rowScope = RowScopeInstance.a;
      // Only iconRes's own slot ($dirty & 14) is forwarded with it.
      Painter iconPainter = PainterResources_androidKt.c(iconRes, $composer1, $dirty & 14);
      Modifier.Companion modifierCompanion = Modifier.c;
      ImageKt.c(iconPainter, null, SizeKt.q(modifierCompanion, Dp.g(20)), null, null, 0.0F, null, $composer1, Painter.g | 432, 120);
      SpacerKt.a(SizeKt.u(modifierCompanion, Dp.g(2)), $composer1, 6);
      // count moves from 384 to 6 by >> 6, and textColor moves from 3072 to 384 by >> 3.
      TextKt.j(count, null, textColor, null, TextUnitKt.f(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer1, $dirty >> 6 & 14 | 24576 | $dirty >> 3 & 896, 0, 262122);
      $composer1.T();
      if (ComposerKt.k()) ComposerKt.n();

    }

    ScopeUpdateScope endRestartGroup = $composer1.y();
    if (endRestartGroup != null) {
      // textColor and modifier may both have been replaced by defaults, so both are copied for the
      // lambda.
      long textColorValue = textColor;
      Modifier modifierValue = modifier;
      endRestartGroup.a((composer, changed) -> {
        return recomposeStolenResourceItem(iconRes, text, count, textColorValue, modifierValue, $changed, $default, (Composer) composer, (Integer) changed);
      });
    }

  }

  private static final Unit recomposeStolenResourceItem(int iconRes, String text, String count, long textColor, Modifier modifier, int $changed, int $default, Composer $composer, int changed) {
    stolenResourceItem(iconRes, text, count, textColor, modifier, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
    return Unit.a;
  }

  public static final void worldTipDialog(String message, String confirmText, Function0 onConfirm, Function0 onDismiss, String subMessage, Composer $composer, int $changed, int $default) {
    int $dirty = $changed;
    Intrinsics.h(message, "message");
    Intrinsics.h(confirmText, "confirmText");
    Intrinsics.h(onConfirm, "onConfirm");
    Intrinsics.h(onDismiss, "onDismiss");
    Composer $composer1 = $composer.q(1177885223);
    if (($default & 1) != 0) $dirty |= 6;
    else if (($changed & 6) == 0) $dirty |= $composer1.V(message) ? 4 : 2;

    if (($default & 2) != 0) $dirty |= 48;
    else if (($changed & 48) == 0) $dirty |= $composer1.V(confirmText) ? 32 : 16;

    if (($default & 4) != 0) $dirty |= 384;
    else if (($changed & 384) == 0) $dirty |= $composer1.l(onConfirm) ? 256 : 128;

    if (($default & 8) != 0) $dirty |= 3072;
    else if (($changed & 3072) == 0) $dirty |= $composer1.l(onDismiss) ? 2048 : 1024;

    if (($default & 16) != 0) $dirty |= 24576;
    else if (($changed & 24576) == 0) $dirty |= $composer1.V(subMessage) ? 16384 : 8192;

    if (($dirty & 9363) == 9362 && $composer1.t()) {
      $composer1.C();
    } else {
      // Unlike the other four parameters, subMessage is not passed to Intrinsics.h, and its
      // default is null.
      if (($default & 16) != 0) subMessage = null;

      if (ComposerKt.k()) ComposerKt.o(1177885223, $dirty, -1, "com.example.app.widget.compose.WorldTipDialog (HarvestStealPopup.kt:550)");

      String subMessageValue = subMessage;
      // onDismiss is the fourth parameter here, in slot 3072, so it needs >> 9: 3072 >> 9 = 6, the
      // first slot of this call.
      AndroidDialog_androidKt.c(onDismiss, null, ComposableLambdaKt.d(542533680, true, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
          this.content((Composer) composer, ((Number) changed).intValue());
          return Unit.a;
        }

        public final void content(Composer $composer, int $changed) {
          if (($changed & 3) == 2 && $composer.t()) {
            $composer.C();
          } else {
            if (ComposerKt.k()) ComposerKt.o(542533680, $changed, -1, "com.example.app.widget.compose.WorldTipDialog.<anonymous> (HarvestStealPopup.kt:552)");

            BoxWithConstraintsKt.d(SizeKt.c(SizeKt.g(Modifier.c, 0.9F), 0.35F), Alignment.a.e(), false, ComposableLambdaKt.d(-1880067558, true, new WorldTipDialogContent(message, subMessageValue, onDismiss, confirmText, onConfirm), $composer, 54), $composer, 3126, 4);
            if (ComposerKt.k()) ComposerKt.n();

          }
        }
      }, $composer1, 54), $composer1, $dirty >> 9 & 14 | 384, 2);
      if (ComposerKt.k()) ComposerKt.n();

    }

    // subMessage may have been set to null by its default, so the lambda captures this copy.
    String subMessageValue = subMessage;
    ScopeUpdateScope endRestartGroup = $composer1.y();
    if (endRestartGroup != null) {
      endRestartGroup.a((composer, changed) -> {
        return recomposeWorldTipDialog(message, confirmText, onConfirm, onDismiss, subMessageValue, $changed, $default, (Composer) composer, (Integer) changed);
      });
    }

  }

  private static final Unit recomposeWorldTipDialog(String message, String confirmText, Function0 onConfirm, Function0 onDismiss, String subMessage, int $changed, int $default, Composer $composer, int changed) {
    worldTipDialog(message, confirmText, onConfirm, onDismiss, subMessage, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
    return Unit.a;
  }

  /**
   * This is the public entry point and passes straight through. The restart lambda re-enters
   * drawWorldTipDialogButton directly, not through this method.
   */
  public static final void worldTipDialogButton(String label, boolean isEnabled, Function0 onClick, Composer $composer, int $changed) {
    drawWorldTipDialogButton(label, isEnabled, onClick, $composer, $changed);
  }

  private static final void drawWorldTipDialogButton(String label, boolean isEnabled, Function0 onClick, Composer $composer, int $changed) {
    int $dirty = $changed;
    Composer $composer1 = $composer.q(1007130521);
    if (($changed & 6) == 0) $dirty |= $composer1.V(label) ? 4 : 2;

    if (($changed & 48) == 0) $dirty |= $composer1.c(isEnabled) ? 32 : 16;

    if (($changed & 384) == 0) $dirty |= $composer1.l(onClick) ? 256 : 128;

    // 146 is 2 + 16 + 128, the low bits of the label, isEnabled and onClick slots. Bit 1 from a
    // restart prevents the skip.
    if (($dirty & 147) == 146 && $composer1.t()) {
      $composer1.C();
    } else {
      if (ComposerKt.k()) ComposerKt.o(1007130521, $dirty, -1, "com.example.app.widget.compose.WorldTipDialogButton (HarvestStealPopup.kt:594)");

      Modifier.Companion modifierCompanion = Modifier.c;
      Modifier buttonModifier = SizeKt.r(modifierCompanion, Dp.g(110), Dp.g(40));
      $composer1.W(-74553339);
      // 256 is the value the check above writes into onClick's slot when l(onClick) returns true.
      // The click wrapper is rebuilt only then, or when f() returns Composer.a.a(). Otherwise the
      // stored wrapper is reused.
      boolean onClickChanged = ($dirty & 896) == 256;
      Object clickValue = $composer1.f();
      if (onClickChanged || clickValue == Composer.a.a()) {
        clickValue = (Function0) () -> {
          return invokeAction(onClick);
        };
        $composer1.M(clickValue);
      }

      Function0 clickAction = (Function0) clickValue;
      $composer1.L();
      buttonModifier = ClickableKt.q(buttonModifier, false, null, null, null, clickAction, 15, null);
      MeasurePolicy measurePolicy = BoxKt.i(Alignment.a.e(), false);
      int compositeKeyHash = Long.hashCode(ComposablesKt.b($composer1, 0));
      CompositionLocalMap localMap = $composer1.I();
      Modifier materialized = ComposedModifierKt.e($composer1, buttonModifier);
      ComposeUiNode.Companion node = ComposeUiNode.T;
      Function0 factory = node.b();
      if ($composer1.w() == null) ComposablesKt.d();
      $composer1.s();
      if ($composer1.n()) $composer1.Z(factory);
      else $composer1.K();

      Composer updater = Updater.b($composer1);
      Updater.f(updater, measurePolicy, node.d());
      Updater.f(updater, localMap, node.f());
      Updater.f(updater, compositeKeyHash, node.c());
      Updater.d(updater, node.a());
      Updater.f(updater, materialized, node.e());
      BoxScopeInstance boxScope = BoxScopeInstance.a;
      // The click handler is attached on both paths, and isEnabled changes only the drawing.
      // Enabled draws the tipButtonBackground image. Disabled draws a rounded box of radius 20
      // with a 1-wide border. The same label follows either way.
      if (isEnabled) {
        $composer1.W(1818984027);
        Painter buttonPainter = PainterResources_androidKt.c(DrawableRes.tipButtonBackground, $composer1, 0);
        ContentScale buttonScale = ContentScale.a.b();
        ImageKt.c(buttonPainter, null, SizeKt.f(modifierCompanion, 0.0F, 1, null), null, buttonScale, 0.0F, null, $composer1, Painter.g | 25008, 104);
        $composer1.L();
      } else {
        $composer1.W(1819258997);
        Modifier fillModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
        float cornerRadius = 20;
        BoxKt.b(BorderKt.h(ClipKt.a(fillModifier, RoundedCornerShapeKt.c(Dp.g(cornerRadius))), Dp.g(1), ColorKt.d(2583691263L), RoundedCornerShapeKt.c(Dp.g(cornerRadius))), $composer1, 0);
        $composer1.L();
      }

      long fontSize = TextUnitKt.f(15);
      long textColor = ColorKt.d(4294967295L);
      TextKt.j(label, PaddingKt.t(modifierCompanion, Dp.g(8), 0.0F, 2, null), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer1, $dirty & 14 | 25008, 24576, 245736);
      $composer1.T();
      if (ComposerKt.k()) ComposerKt.n();

    }

    ScopeUpdateScope endRestartGroup = $composer1.y();
    if (endRestartGroup != null) {
      endRestartGroup.a((composer, changed) -> {
        return recomposeWorldTipDialogButton(label, isEnabled, onClick, $changed, (Composer) composer, (Integer) changed);
      });
    }

  }

  private static final Unit recomposeWorldTipDialogButton(String label, boolean isEnabled, Function0 onClick, int $changed, Composer $composer, int changed) {
    // The restart goes to the private drawer with bit 1 or-ed in, so the body runs again.
    drawWorldTipDialogButton(label, isEnabled, onClick, $composer, RecomposeScopeImplKt.a($changed | 1));
    return Unit.a;
  }

  /**
   * This wraps onClick so the stored click wrapper returns Unit.
   */
  private static final Unit invokeAction(Function0 onClick) {
    onClick.invoke();
    return Unit.a;
  }
}
