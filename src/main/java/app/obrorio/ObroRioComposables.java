/*
 * Builds a reward-tier screen with Jetpack Compose. renderScreen draws a full-size Box holding a
 * LazyColumn and a top bar with back, title and help, and buildScreenList fills the list with a
 * header, a cumulative total row, an optional extra item and one card per tier. Each tier card
 * shows up to four rewards through rewardIcon, rewardAmountText and rewardColor, and ends with
 * renderTierButton, whose look and click action follow the tier state. Each restartable render
 * method compares its arguments against bit slots in changed, skips when all read unchanged, and
 * registers a restart lambda that re-enters through a public recompose method and a private
 * wrapper.
 */
package app.obrorio;

import kotlin.jvm.internal.StringCompanionObject;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.ranges.RangesKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.im.CompactCountFormatKt;
import app.im.CompactCountFormatter;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.text.TextAutoSize;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.basbean.ObroRioDetailBean;
import com.jalvivo.uniya.network.basbean.ObroRioItemBean;
import com.jalvivo.uniya.network.basbean.ObroRioTierBean;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;

public abstract class ObroRioComposables {
   /**
    * Root background of renderScreen and the end color of the header's bottom shade, so the banner
    * fades into the page color.
    */
   private static final long screenBackgroundColor = ColorKt.Color(4278781710L);
   /**
    * Fill of each tier card, painted after the card is clipped to cardShape.
    */
   private static final long cardBackgroundColor = ColorKt.Color(4279964197L);
   /**
    * Color of the 1 dp border drawn along cardShape around each tier card.
    */
   private static final long cardBorderColor = ColorKt.Color(4282198863L);
   /**
    * 16 dp rounded shape shared by the clip and the border of every tier card; the clip and the
    * border use this one value so the border follows the clipped edge.
    */
   private static final RoundedCornerShape cardShape = bridge.ComposeJ.roundedCorners(16);
   /**
    * Used for the cumulative total (through getCumulativeColor), the header title, the countdown
    * value and each tier's threshold line.
    */
   private static final long cumulativeColor = ColorKt.Color(4294959978L);
   /**
    * Label color of the cumulative row, read through getAccentColor; rewardColor uses the same
    * value for currency type 3.
    */
   private static final long accentColor = ColorKt.Color(4290350335L);
   /**
    * Two-stop horizontal gradient behind the recharge button, which renderTierButton draws for any
    * state other than CLAIMED and CLAIMABLE; getButtonBrush exposes the same instance.
    */
   private static final Brush buttonBrush = bridge.ComposeJ.horizontalGradient(
         kotlin.collections.CollectionsKt.listOf(new Color[]{bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(4287249392L)), bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(4293207130L))}));

   /**
    * Restart entry for renderTierButton. It receives the changed value of the first call, not the
    * computed dirty bits, and sets bit 0 on it before RecomposeScopeImplKt.updateChangedFlags.
    */
   private static final Unit tierButtonWrapper(String state, boolean busy, kotlin.jvm.functions.Function0 onClaim, kotlin.jvm.functions.Function0 onRecharge, int changed, Composer composer, int flags) {
      // flags is not read here or in the other wrappers below; only the stored changed value
      // travels back into the render method.
      renderTierButton(state, busy, onClaim, onRecharge, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Public entry used by HeaderItem; forwards its arguments unchanged to the private restartable
    * renderHeader.
    */
   public static final void showHeader(ObroRioDetailBean bean, long remainingMillis, Composer composer, int changed) {
      renderHeader(bean, remainingMillis, composer, changed);
   }

   /**
    * Public entry used by TierItemRenderer with changed 0, so renderTierCard compares all four
    * arguments itself.
    */
   public static final void showTierCard(ObroRioTierBean tier, boolean busy, kotlin.jvm.functions.Function0 onClaim, kotlin.jvm.functions.Function0 onRecharge, Composer composer, int changed) {
      renderTierCard(tier, busy, onClaim, onRecharge, composer, changed);
   }

   public static final long getAccentColor() {
      return accentColor;
   }

   public static final long getCumulativeColor() {
      return cumulativeColor;
   }

   /**
    * Turns remainingMillis into the countdownFormat resource filled with a day count and an h:m:s
    * string. It opens and closes its own replace group around the stringResource call, so the
    * caller needs no group of its own.
    */
   private static final String formatCountdown(long remainingMillis, Composer composer, int changed) {
      composer.startReplaceGroup(2131093411);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(2131093411, changed, -1, "com.jalvivo.uniya.ui.obrorio.formatCountdown (ObroRioActivity.kt:416)");
      }

      Object[] formatArgs = new Object[2];
      Object[] timeArgs = new Object[3];
      // Rounds up to whole seconds before splitting into days and h:m:s
      long totalSeconds = (RangesKt.coerceAtLeast(remainingMillis, 0L) + 999L) / 1000L;
      // Worked example: remainingMillis 90061001 gives (90061001 + 999) / 1000 = 90062 seconds,
      // which is 1 day, then 1 hour, 1 minute and 2 seconds, shown as day 1 with "01:01:02". A
      // negative input is first raised to 0 and yields day 0 with "00:00:00", and 1 ms rounds up
      // to one full second.
      int totalDays = (int) (totalSeconds / 86400L);
      // Hours come from the remainder after whole days, so they stay within 0-23; minutes and
      // seconds use the remainders after whole hours and whole minutes, so they stay within 0-59.
      long remainingHours = totalSeconds % 86400L / 3600L;
      long remainingMinutes = totalSeconds % 3600L / 60L;
      long remainingSeconds = totalSeconds % 60L;
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      // Locale.US keeps the digits and the zero padding in ASCII whatever the device locale is.
      Locale locale = Locale.US;
      timeArgs[0] = remainingHours;
      timeArgs[1] = remainingMinutes;
      timeArgs[2] = remainingSeconds;
      // %02d pads each part to at least two digits, so 7 minutes and 5 seconds shows as
      // "00:07:05".
      String remainingTime = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(timeArgs, 3));
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(remainingTime, "format(...)");
      int formatRes = ResourceIds.countdownFormat;
      formatArgs[0] = totalDays;
      formatArgs[1] = remainingTime;
      // The resource receives the day count first and the h:m:s string second; the displayed text
      // depends on that argument order.
      String countdownText = androidx.compose.ui.res.StringResources_androidKt.stringResource(formatRes, formatArgs, composer, 0);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return countdownText;
   }

   public static final Brush getButtonBrush() {
      return buttonBrush;
   }

   /**
    * Builds the lazy list key for a tier; index 2 and tierNo 5 give "2:5". The index prefix keeps
    * keys distinct even when two tiers share a tierNo, and the tierNo part makes the key change
    * when a different tier moves into the same position.
    */
   public static final String tierKey(int index, int tierNo) {
      return index + ":" + tierNo;
   }

   /**
    * Returns the amount label for one reward. A COUNTER reward with counterCate 3 fills the
    * counterRewardFormat resource with its count as an int; any other reward, including a COUNTER
    * with a different counterCate, becomes "x" followed by the compact count from
    * CompactCountFormatter with chineseNumberUnits.
    */
   public static final String rewardAmountText(ObroRioItemBean reward, Composer composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward, "reward");
      composer.startReplaceGroup(-624836644);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-624836644, changed, -1, "com.jalvivo.uniya.ui.obrorio.rewardAmountText (ObroRioActivity.kt:569)");
      }

      String res;
      // The kind test uses Intrinsics.areEqual, so a null kind takes the else branch without an
      // exception. Each branch opens its own replace group because the two paths call different
      // composable functions.
      if (kotlin.jvm.internal.Intrinsics.areEqual(reward.getKind(), "COUNTER") && reward.getCounterCate() == 3) {
         composer.startReplaceGroup(-1140232398);
         // The count is clamped to 0..2147483647 before the int cast, so 5000000000 shows as
         // 2147483647 and -3 shows as 0 instead of wrapping around.
         res = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.counterRewardFormat, new Object[]{(int) RangesKt.coerceIn(reward.getNum(), 0L, 2147483647L)}, composer, 0);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-1140119186);
         // The x prefix is a literal; only the number passes through the compact formatter, so
         // 1500 and its unit suffix follow whatever chineseNumberUnits supplies.
         res = "x" + CompactCountFormatter.INSTANCE.formatLongCount(reward.getNum(), CompactCountFormatKt.chineseNumberUnits(composer, 0));
         composer.endReplaceGroup();
      }

      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return res;
   }

   /**
    * Currency rewards are tinted by currency type. Types 2 and 3 have their own colors, and every
    * other type, including 1, shares the default. Non-currency rewards use Color.White, the same
    * color as the screen title.
    */
   public static final long rewardColor(ObroRioItemBean reward) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward, "reward");
      if (kotlin.jvm.internal.Intrinsics.areEqual(reward.getKind(), "CURRENCY")) {
         long color;
         // Reached only for CURRENCY rewards; as in rewardAmountText, a null kind compares unequal
         // through Intrinsics.areEqual and falls to the white branch.
         switch (reward.getCurrencyType()) {
            case 2:
               color = ColorKt.Color(4294953276L);
               break;
            case 3:
               color = ColorKt.Color(4290350335L);
               break;
            default:
               color = ColorKt.Color(4287615999L);
         }

         return color;
      } else {
         return ColorKt.Color(0xFFFFFFFFL);
      }
   }

   /**
    * Public target of the restart lambda registered at the end of renderScreen; passes the stored
    * arguments to screenWrapper, which re-renders with the stored changed value.
    */
   public static Unit recomposeScreen(ObroRioDetailBean bean, long remainingMillis, boolean busy, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onHelp, kotlin.jvm.functions.Function1 onClaim,
         kotlin.jvm.functions.Function0 onRecharge, int changed, Composer composer, int flags) {
      return screenWrapper(bean, remainingMillis, busy, onBack, onHelp, onClaim, onRecharge, changed, composer, flags);
   }

   /**
    * Body of the content lambda remembered in renderScreen; delegates to buildScreenList with the
    * values captured when that lambda was built.
    */
   public static Unit screenContent(ObroRioDetailBean bean, long remainingMillis, boolean busy, kotlin.jvm.functions.Function1 onClaim, kotlin.jvm.functions.Function0 onRecharge, LazyListScope listScope) {
      return buildScreenList(bean, remainingMillis, busy, onClaim, onRecharge, listScope);
   }

   /**
    * Public target of renderTierCard's restart lambda; forwards to tierCardWrapper.
    */
   public static Unit recomposeTierCard(ObroRioTierBean tier, boolean busy, kotlin.jvm.functions.Function0 onClaim, kotlin.jvm.functions.Function0 onRecharge, int changed, Composer composer,
         int flags) {
      return tierCardWrapper(tier, busy, onClaim, onRecharge, changed, composer, flags);
   }

   /**
    * Public target of renderTierButton's restart lambda; forwards to tierButtonWrapper.
    */
   public static Unit recomposeTierButton(String state, boolean busy, kotlin.jvm.functions.Function0 onClaim, kotlin.jvm.functions.Function0 onRecharge, int changed, Composer composer, int flags) {
      return tierButtonWrapper(state, busy, onClaim, onRecharge, changed, composer, flags);
   }

   /**
    * Public target of renderHeader's restart lambda; forwards to headerWrapper.
    */
   public static Unit recomposeHeader(ObroRioDetailBean bean, long remainingMillis, int changed, Composer composer, int flags) {
      return headerWrapper(bean, remainingMillis, changed, composer, flags);
   }

   /**
    * Called by the key lambda in buildScreenList for each tier index; delegates to keyForTier.
    */
   public static Object tierItemKey(int index, ObroRioTierBean tier) {
      return keyForTier(index, tier);
   }

   /**
    * Public target of rewardIcon's restart lambda; forwards to iconWrapper.
    */
   public static Unit recomposeIcon(ObroRioItemBean reward, androidx.compose.ui.Modifier modifier, int changed, Composer composer, int flags) {
      return iconWrapper(reward, modifier, changed, composer, flags);
   }

   /**
    * Draws the top banner: a full-width Box whose height follows its width through aspectRatio, a
    * cover image or placeholder filling it, a bottom shade fading into screenBackgroundColor, and
    * a rounded info pill at the bottom start holding the title and a countdown row. It registers
    * recomposeHeader with the same arguments as its restart entry.
    */
   private static final void renderHeader(ObroRioDetailBean bean, long remainingMillis, Composer parentComposer, int changed) {
      Composer composer = parentComposer.startRestartGroup(1801952884);
      int dirty;
      // changed holds a 3-bit slot per parameter: bean at bits 1-3 and remainingMillis at bits
      // 4-6. When the low two bits of a slot are zero the method compares the value itself and
      // stores 4 for changed or 2 for unchanged, or 32 and 16 in the second slot.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changedInstance(bean) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(remainingMillis) ? 32 : 16;
      }

      // 0x13 covers bit 0 and the low bits of both slots; 18 means both slots read unchanged (2
      // and 16) with bit 0 clear. Only then, and only while the composer is skipping, is the body
      // skipped; any changed argument or a forced call draws everything.
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1801952884, dirty, -1, "com.jalvivo.uniya.ui.obrorio.ObroRioHeader (ObroRioActivity.kt:347)");
         }

         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         // aspectRatio sets height to width / 1.3313609; a 360 dp wide screen gets a banner about
         // 270.4 dp tall.
         androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 1.3313609F, false);
         Alignment.Companion alignment = Alignment.Companion;
         // Children that do not call align sit at the top start; the shade and the pill below use
         // boxScope.align to reach the bottom.
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 constructor = node.getConstructor();
         // With no applier the code is not running inside a UI composition; invalidApplier reports
         // this before any node is created.
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         // Every layout node in this file follows the same order: startReusableNode(), then
         // createNode(constructor) when getInserting() is true or useNode() otherwise, then the
         // five Updater updates. Keep this order when adding a node.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, boxPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, localMap, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, keyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, materialized, node.getSetModifier());
         androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // Resolved before the branch so both the local image path and the network path reuse the
         // same painter.
         Painter placeholder = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.headerPlaceholder, composer, 0);
         String coverUrl;
         // A null bean, a null cover URL or one matched by StringsKt.isBlank leaves coverUrl null.
         // In that case the bundled placeholder is drawn instead of a network load.
         if (bean == null || (coverUrl = bean.getCoverUrl()) == null || kotlin.text.StringsKt.isBlank(coverUrl)) {
            coverUrl = null;
         }

         if (coverUrl == null) {
            composer.startReplaceGroup(-1378882254);
            // Crop fills the whole box and cuts off overflow, so the image's own proportions never
            // change the banner size.
            ContentScale contentScale = ContentScale.Companion.getCrop();
            ImageKt.Image(placeholder, null, SizeKt.fillMaxSize(companion, 1.0F), null, contentScale, 0.0F, null, composer, Painter.$stable | 0x61b0, 104);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1378651645);
            ContentScale contentScale = ContentScale.Companion.getCrop();
            androidx.compose.ui.Modifier imageModifier = SizeKt.fillMaxSize(companion, 1.0F);
            int painterFlags = Painter.$stable;
            // The same placeholder painter is passed in three painter slots of AsyncImage, and its
            // flags are shifted to bits 9, 12 and 15 to match those slots.
            bridge.ComposeJ.asyncImage(coverUrl, null, imageModifier, placeholder, placeholder, placeholder, null, null, null, null, contentScale, 0.0F, null, 0, false, composer,
                  painterFlags << 9 | 0x1b0 | painterFlags << 12 | painterFlags << 15, 6, 31680);
            composer.endReplaceGroup();
         }

         // A 72 dp tall full-width strip aligned to the bottom center, painted with a vertical
         // gradient that ends in screenBackgroundColor so the banner's lower edge blends into the
         // page.
         androidx.compose.ui.Modifier shadeModifier = boxScope.align(bridge.ComposeJ.height(SizeKt.fillMaxWidth(companion, 1.0F), 72), alignment.getBottomCenter());
         Brush.Companion brushes = Brush.Companion;
         Color[] shadeColors = new Color[2];
         Color.Companion colors = Color.Companion;
         shadeColors[0] = bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(0x00000000L));
         shadeColors[1] = bridge.ComposeJ.color(screenBackgroundColor);
         // Drawn after the image, so it lies on top of it inside the Box.
         androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(shadeModifier, bridge.ComposeJ.verticalGradient( kotlin.collections.CollectionsKt.listOf(shadeColors)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
         androidx.compose.ui.Modifier infoModifier = boxScope.align(companion, alignment.getBottomStart());
         float horizontalPadding = 16;
         // The pill sits at the bottom start with 16 dp side padding and 28 dp bottom padding;
         // widthIn with NaN as the minimum leaves only the 300 dp maximum.
         androidx.compose.ui.Modifier paddedModifier = bridge.ComposeJ.widthIn(bridge.ComposeJ.padding(infoModifier, (float) (horizontalPadding), 0.0F, (float) (horizontalPadding), 28), Float.NaN, 300);
         float cornerRadius = 6;
         // Modifier order matters: clip first so the translucent background is cut to the 6 dp
         // corners, then a 1 dp border on the same shape, then 12 dp horizontal and 8 dp vertical
         // inner padding so the text stays clear of the border.
         androidx.compose.ui.Modifier pillModifier = bridge.ComposeJ.padding(bridge.ComposeJ.border(bridge.ComposeJ.background(androidx.compose.ui.draw.ClipKt.clip(paddedModifier, bridge.ComposeJ.roundedCorners((float) (cornerRadius))), androidx.compose.ui.graphics.ColorKt.Color(3429510105L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
               1, androidx.compose.ui.graphics.ColorKt.Color(4290151935L), bridge.ComposeJ.roundedCorners((float) (cornerRadius))), 12, 8);
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         // Column for the pill content: the title on top, a 4 dp spacer, then the countdown row.
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, pillModifier);
         kotlin.jvm.functions.Function0 columnConstructor = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnConstructor);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, columnPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, columnLocalMap, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, columnKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, columnMaterialized, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.headerTitle, composer, 0);
         // Reused for the countdown value below so the title and the time share one color.
         long titleColor = cumulativeColor;
         bridge.ComposeJ.text(title, null, titleColor, null, TextUnitKt.getSp(15), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, composer, 1597824, 0, 262058);
         float spacing = 4;
         SpacerKt.Spacer(bridge.ComposeJ.height(companion, (float) (spacing)), composer, 6);
         Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         // The row has no modifier of its own, so it is only as wide as its two texts.
         androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
         kotlin.jvm.functions.Function0 rowConstructor = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowConstructor);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, rowPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, rowLocalMap, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, rowKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, rowMaterialized, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The countdown label is white at 12 sp; the value after the 4 dp spacer uses titleColor
         // at the same size.
         bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.countdownLabel, composer, 0), null, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, null, composer, 24960, 0, 262122);
         SpacerKt.Spacer(bridge.ComposeJ.width(companion, (float) (spacing)), composer, 6);
         // dirty >> 3 & 0xe moves the remainingMillis slot (bits 4-6) down to bits 1-3, the
         // first-parameter slot of formatCountdown; a dirty slot of 16 (unchanged) becomes 2.
         bridge.ComposeJ.text(formatCountdown(remainingMillis, composer, dirty >> 3 & 0xe), null, titleColor, null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false,
               0, 0, null, null, composer, 24960, 0, 262122);
         // The number of endNode() calls matches the nodes opened in this branch: box, column and
         // row. Keep the counts equal when nesting changes.
         composer.endNode();
         composer.endNode();
         composer.endNode();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns null when no restart scope is needed; otherwise the lambda keeps
      // the original arguments and changed value so recomposeHeader can redraw this header alone.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, flags) -> recomposeHeader(bean, remainingMillis, changed, (Composer) nextComposer, (Integer) flags));
      }
   }

   /**
    * Restart entry for renderHeader; it adds bit 0 to changed, and because the skip test masks bit
    * 0, the rerun always draws the body.
    */
   private static final Unit headerWrapper(ObroRioDetailBean bean, long remainingMillis, int changed, Composer composer, int flags) {
      renderHeader(bean, remainingMillis, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Draws one reward image into the given modifier. CURRENCY rewards of type 1, 2 or 3 use a
    * bundled drawable; every other reward, including a CURRENCY of another type, loads
    * reward.getImage() over the network with ContentScale.Fit. reward.getName() is the content
    * description in both branches.
    */
   public static final void rewardIcon(ObroRioItemBean reward, androidx.compose.ui.Modifier modifier, Composer parentComposer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward, "reward");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer composer = parentComposer.startRestartGroup(114210063);
      int dirty;
      // Slots follow renderHeader's rule: reward at bits 1-3, modifier at bits 4-6. renderTierCard
      // passes 48, which sets both low bits of the modifier slot, so only reward is compared here.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changedInstance(reward) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(114210063, dirty, -1, "com.jalvivo.uniya.ui.obrorio.ObroRioIcon (ObroRioActivity.kt:543)");
         }

         // Stays null unless the reward is CURRENCY with type 1-3; null selects the network image
         // branch.
         Integer iconRes = null;
         if (kotlin.jvm.internal.Intrinsics.areEqual(reward.getKind(), "CURRENCY")) {
            switch (reward.getCurrencyType()) {
               case 1:
                  iconRes = DrawableRes.diamondIcon;
                  break;
               case 2:
                  iconRes = DrawableRes.currencyType2Icon;
                  break;
               case 3:
                  iconRes = DrawableRes.currencyType3Icon;
                  break;
            }
         }

         // The two branches sit in separate replace groups because they call different image
         // composables; a reward that switches type swaps the group instead of reusing slots of
         // the other call.
         if (iconRes != null) {
            composer.startReplaceGroup(-898247917);
            // dirty << 3 & 0x380 moves the modifier slot (bits 4-6) to bits 7-9, the
            // third-parameter slot of ImageKt.Image, which is where the modifier is passed.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composer, 0), reward.getName(), modifier, null, null, 0.0F, null, composer,
                  Painter.$stable | dirty << 3 & 0x380, 120);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-898127358);
            // The modifier slot is shifted into the third-parameter slot the same way as in the
            // Image branch.
            bridge.ComposeJ.asyncImage(reward.getImage(), reward.getName(), modifier, null, null, null, ContentScale.Companion.getFit(), 0.0F, null, 0,
                  false, composer, dirty << 3 & 0x380 | 0x180000, 0, 1976);
            composer.endReplaceGroup();
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, flags) -> recomposeIcon(reward, modifier, changed, (Composer) nextComposer, (Integer) flags));
      }
   }

   private static final Unit iconWrapper(ObroRioItemBean reward, androidx.compose.ui.Modifier modifier, int changed, Composer composer, int flags) {
      rewardIcon(reward, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Top-level screen. bean may be null: the header then shows the placeholder, the cumulative
    * total is 0, no tiers are listed and the title falls back to defaultTitle. onClaim receives
    * the tapped tier, while onBack, onHelp and onRecharge take no arguments.
    */
   public static final void renderScreen(ObroRioDetailBean bean, long remainingMillis, boolean busy, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onHelp, kotlin.jvm.functions.Function1 onClaim,
         kotlin.jvm.functions.Function0 onRecharge, Composer parentComposer, int changed) {
      int dirty = changed;
      // The null checks run before startRestartGroup, so a null callback fails before any group is
      // opened.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBack, "onBack");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onHelp, "onHelp");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClaim, "onClaim");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRecharge, "onRecharge");
      Composer composer = parentComposer.startRestartGroup(-241042168);
      // Seven 3-bit slots at bits 1-21, in parameter order: bean, remainingMillis, busy, onBack,
      // onHelp, onClaim, onRecharge. Each empty slot is filled from a comparison, for example
      // onBack gives 2048 when changed and 1024 when unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(bean) ? 4 : 2) | changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(remainingMillis) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(busy) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onHelp) ? 16384 : 8192;
      }
      if ((changed & 0x30000) == 0) {
         dirty |= composer.changedInstance(onClaim) ? 131072 : 65536;
      }
      if ((changed & 0x180000) == 0) {
         dirty |= composer.changedInstance(onRecharge) ? 1048576 : 524288;
      }

      // 0x92493 selects bit 0 plus the low bit of every slot; 599186 is 0x92492, the value when
      // all seven slots read unchanged. Any change or a forced call redraws the whole screen.
      if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-241042168, dirty, -1, "com.jalvivo.uniya.ui.obrorio.ObroRioScreen (ObroRioActivity.kt:239)");
         }

         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         // Fills the screen with screenBackgroundColor; the list and the top bar are stacked
         // inside this Box, the bar drawn last so it lies over the list's first rows.
         androidx.compose.ui.Modifier rootModifier = bridge.ComposeJ.background(SizeKt.fillMaxSize(companion, 1.0F), screenBackgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
         Alignment.Companion alignment = Alignment.Companion;
         androidx.compose.ui.layout.MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 constructor = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, rootPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, localMap, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, keyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, materialized, node.getSetModifier());
         androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
         androidx.compose.ui.Modifier listModifier = SizeKt.fillMaxSize(companion, 1.0F);
         float iconSize = 32;
         // Only the bottom gets content padding, 32 dp, the same value as iconSize; the top gets
         // none, so the header image starts under the top bar.
         PaddingValues contentPadding = bridge.ComposeJ.paddingValues(0.0F, 0.0F, 0.0F, (float) (iconSize));
         composer.startReplaceGroup(2121219873);
         // The list content lambda is rebuilt when the remainingMillis, busy, onClaim or onRecharge
         // slot shows a change, or when composer.changedInstance(bean) is true. onBack and onHelp
         // are left out because the lambda does not capture them.
         boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(bean) | (dirty & 0x380) == 256 | (0x70000 & dirty) == 131072
               | (0x380000 & dirty) == 1048576;
         // On the first composition rememberedValue returns Composer.Companion.getEmpty(), which
         // forces the lambda to be built once even when no slot reads changed.
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            kotlin.jvm.functions.Function1 newContent = listScope -> screenContent(bean, remainingMillis, busy, onClaim, onRecharge, (LazyListScope) listScope);
            composer.updateRememberedValue(newContent);
            remembered = newContent;
         }

         kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered;
         composer.endReplaceGroup();
         androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, null, null, null, false, null, content, composer, 390, 506);
         // Full-width bar, 48 dp tall after navigationBarsPadding, holding the back icon, the
         // title and the help icon, each placed with boxScope.align.
         androidx.compose.ui.Modifier barModifier = bridge.ComposeJ.height(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(companion, 1.0F)), 48);
         androidx.compose.ui.layout.MeasurePolicy barPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int barKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap barLocalMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier barMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, barModifier);
         kotlin.jvm.functions.Function0 barConstructor = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(barConstructor);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, barPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, barLocalMap, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, barKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, barMaterialized, node.getSetModifier());
         // Mirrors the back arrow for right-to-left layouts
         float mirror = composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == androidx.compose.ui.unit.LayoutDirection.Rtl ? -1.0F : 1.0F;
         Painter backPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.backIcon, composer, 0);
         androidx.compose.ui.Modifier backAligned = boxScope.align(companion, alignment.getCenterStart());
         float edgePadding = 12;
         // Back icon: 12 dp from the start edge, 32 dp square, clipped to 16 dp corners, which at
         // this size makes a circle.
         androidx.compose.ui.Modifier backSized = bridge.ComposeJ.size(bridge.ComposeJ.padding(backAligned, (float) (edgePadding), 0.0F, 0.0F, 0.0F), (float) (iconSize));
         float cornerRadius = 16;
         androidx.compose.ui.Modifier backClipped = androidx.compose.ui.draw.ClipKt.clip(backSized, bridge.ComposeJ.roundedCorners((float) (cornerRadius)));
         composer.startReplaceGroup(-370871717);
         // The click lambda is rebuilt only when the onBack slot (bits 10-12) reads changed, 2048;
         // otherwise the remembered one is reused.
         int backChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object backRemembered = composer.rememberedValue();
         if (backChanged != 0 || backRemembered == Composer.Companion.getEmpty()) {
            backRemembered = (kotlin.jvm.functions.Function0) () -> invokeBack(onBack);
            composer.updateRememberedValue(backRemembered);
         }

         kotlin.jvm.functions.Function0 backClick = (kotlin.jvm.functions.Function0) backRemembered;
         composer.endReplaceGroup();
         // clickable comes before the 6 dp padding, so the whole 32 dp circle takes taps while the
         // arrow is drawn inset; scale then flips it horizontally when mirror is -1.
         androidx.compose.ui.Modifier backModifier = androidx.compose.ui.draw.ScaleKt.scale(bridge.ComposeJ.padding(bridge.ComposeJ.clickable(backClipped, true, null, null, backClick), 6), mirror, 1.0F);
         int painterFlags = Painter.$stable;
         ImageKt.Image(backPainter, null, backModifier, null, null, 0.0F, null, composer, painterFlags | 0x30, 120);
         String title;
         // A null bean, a null title or one matched by StringsKt.isBlank shows
         // ResourceIds.defaultTitle instead.
         if (bean == null || (title = bean.getTitle()) == null || kotlin.text.StringsKt.isBlank(title)) {
            title = null;
         }

         composer.startReplaceGroup(-370867074);
         // stringResource is only called when title is null, so it sits inside a replace group
         // that is opened on both paths, keeping the group structure the same either way.
         String shownTitle = title == null ? androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.defaultTitle, composer, 0) : title;
         composer.endReplaceGroup();
         long titleColor = ColorKt.Color(0xFFFFFFFFL);
         long titleSize = TextUnitKt.getSp(18);
         androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
         int overflow = bridge.ComposeJ.overflowEllipsis();
         androidx.compose.ui.text.style.TextAlign textAlign = bridge.ComposeJ.textAlignCenter();
         // Centered with 56 dp on each side, which equals the 12 dp edge padding, the 32 dp icon
         // and 12 dp more, so long titles stop before the icons and end in an ellipsis.
         bridge.ComposeJ.text(shownTitle, bridge.ComposeJ.padding(boxScope.align(companion, alignment.getCenter()), 56, 0.0F), titleColor, null, titleSize, null, fontWeight, null, 0L, null,
               textAlign, 0L, overflow, false, 1, 0, null, null, composer, 1597824, 24960, 240552);
         Painter helpPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.helpIcon, composer, 0);
         String helpDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.helpDescription, composer, 0);
         // The help icon matches the back icon at the end edge (12 dp end padding, 32 dp, 16 dp
         // corners) but is not mirrored for right-to-left and has a content description, unlike
         // the back arrow.
         androidx.compose.ui.Modifier helpClipped = androidx.compose.ui.draw.ClipKt.clip(bridge.ComposeJ.size(bridge.ComposeJ.padding(boxScope.align(companion, alignment.getCenterEnd()), 0.0F, 0.0F, (float) (edgePadding), 0.0F), (float) (iconSize)),
               bridge.ComposeJ.roundedCorners((float) (cornerRadius)));
         composer.startReplaceGroup(-370837477);
         // Rebuilt only when the onHelp slot (bits 13-15) reads changed, 16384.
         int helpChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
         Object helpRemembered = composer.rememberedValue();
         if (helpChanged != 0 || helpRemembered == Composer.Companion.getEmpty()) {
            helpRemembered = (kotlin.jvm.functions.Function0) () -> invokeHelp(onHelp);
            composer.updateRememberedValue(helpRemembered);
         }

         kotlin.jvm.functions.Function0 helpClick = (kotlin.jvm.functions.Function0) helpRemembered;
         composer.endReplaceGroup();
         // clickable comes before the 5 dp padding, so the full 32 dp area takes taps.
         ImageKt.Image(helpPainter, helpDescription, bridge.ComposeJ.padding(bridge.ComposeJ.clickable(helpClipped, true, null, null, helpClick), 5), null, null, 0.0F,
               null, composer, painterFlags, 120);
         // These two endNode calls close the bar and the root Box; LazyColumn opens and closes its
         // own node.
         composer.endNode();
         composer.endNode();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, flags) -> recomposeScreen(bean, remainingMillis, busy, onBack, onHelp, onClaim, onRecharge, changed, (Composer) nextComposer, (Integer) flags));
      }
   }

   /**
    * Adapts onBack to the Unit-returning shape of the remembered click lambda.
    */
   private static final Unit invokeBack(kotlin.jvm.functions.Function0 onBack) {
      onBack.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Adapts onHelp to the Unit-returning shape of the remembered click lambda.
    */
   private static final Unit invokeHelp(kotlin.jvm.functions.Function0 onHelp) {
      onHelp.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Fills the LazyColumn in fixed order: the header, the cumulative row, an extra item only for a
    * bean that is newUserOnly and not eligible, then one item per tier. Each call creates fresh
    * HeaderItem, CumulativeItem and TierItemRenderer objects holding the values captured by the
    * content lambda that called it.
    */
   private static final Unit buildScreenList(ObroRioDetailBean bean, long remainingMillis, boolean busy, kotlin.jvm.functions.Function1 onClaim, kotlin.jvm.functions.Function0 onRecharge,
         LazyListScope lazyColumnScope) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");
      lazyColumnScope.item( null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-990811933, true, new HeaderItem(bean, remainingMillis)));
      lazyColumnScope.item( null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1490074522, true, new CumulativeItem(bean)));
      // All three conditions are needed; a null bean, a bean not limited to new users, or an
      // eligible user adds nothing here.
      if (bean != null && bean.getNewUserOnly() && !bean.getEligible()) {
         lazyColumnScope.item( null, null, ObroRioActivityComposables.instance.getItemLambda());
      }

      List tiers;
      if (bean != null) {
         tiers = bean.getTiers();
      } else {
         tiers = null;
      }
      // A null bean or a null tier list becomes CollectionsKt.emptyList(), so the tier section is
      // always sized from a non-null list.
      if (tiers == null) {
         tiers = CollectionsKt.emptyList();
      }

      kotlin.jvm.functions.Function2 keyFunction = (index, tier) -> tierItemKey((Integer) index, (ObroRioTierBean) tier);
      // items gets the list size, TierItemProvider for keys, TierContentTypeProvider for content
      // types and TierItemRenderer for the body; all four read the same tiers list, so any index
      // valid for one is valid for the others.
      lazyColumnScope.items(tiers.size(), new TierItemProvider(keyFunction, tiers), new TierContentTypeProvider(tiers),
            (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2039820996, true, new TierItemRenderer(tiers, busy, onClaim, onRecharge)));
      return Unit.INSTANCE;
   }

   /**
    * checkNotNullParameter throws when a tiers entry is null, so every element must be non-null
    * for keys to be built.
    */
   private static final Object keyForTier(int index, ObroRioTierBean tier) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tier, "tier");
      return tierKey(index, tier.getTierNo());
   }

   /**
    * Restart entry for renderScreen; adds bit 0 to the stored changed value, so the rerun draws
    * the body.
    */
   private static final Unit screenWrapper(ObroRioDetailBean bean, long remainingMillis, boolean busy, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onHelp, kotlin.jvm.functions.Function1 onClaim,
         kotlin.jvm.functions.Function0 onRecharge, int changed, Composer composer, int flags) {
      renderScreen(bean, remainingMillis, busy, onBack, onHelp, onClaim, onRecharge, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Draws one tier: a rounded, bordered card with a row holding a weighted column (threshold line
    * and up to four rewards) and the tier button at the end. busy, onClaim and onRecharge are only
    * passed on to renderTierButton.
    */
   private static final void renderTierCard(ObroRioTierBean tier, boolean busy, kotlin.jvm.functions.Function0 onClaim, kotlin.jvm.functions.Function0 onRecharge, Composer parentComposer, int changed) {
      int dirty = changed;
      Composer composer = parentComposer.startRestartGroup(-1869549760);
      // Slots: tier at bits 1-3, busy 4-6, onClaim 7-9, onRecharge 10-12. TierItemRenderer calls
      // with changed 0, so each argument is compared here.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(tier) ? 4 : 2) | changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(busy) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onClaim) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onRecharge) ? 2048 : 1024;
      }

      // 0x493 selects bit 0 and the low bit of each of the four slots; 1170 (0x492) means all four
      // read unchanged.
      if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1869549760, dirty, -1, "com.jalvivo.uniya.ui.obrorio.ObroRioTierCard (ObroRioActivity.kt:432)");
         }

         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         float smallPadding = 10;
         // The 10 dp horizontal and 4 dp vertical margin comes before fillMaxWidth and heightIn,
         // so the card spans the width minus margins and is at least 68 dp tall with no maximum
         // (NaN).
         androidx.compose.ui.Modifier outerModifier = bridge.ComposeJ.heightIn(SizeKt.fillMaxWidth(bridge.ComposeJ.padding(companion, (float) (smallPadding), 4), 1.0F), 68, Float.NaN);
         RoundedCornerShape shape = cardShape;
         // clip, then background, then border on the same cardShape, so the fill stays inside the
         // rounded corners and the border traces them.
         androidx.compose.ui.Modifier cardModifier = bridge.ComposeJ.border(bridge.ComposeJ.background(androidx.compose.ui.draw.ClipKt.clip(outerModifier, shape), cardBackgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1, cardBorderColor, shape);
         Alignment.Companion alignment = Alignment.Companion;
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 constructor = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, boxPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, localMap, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, keyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, materialized, node.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // Inner row with 14 dp horizontal and 10 dp vertical padding, its children centered
         // vertically.
         androidx.compose.ui.Modifier rowModifier = bridge.ComposeJ.padding(SizeKt.fillMaxWidth(companion, 1.0F), 14, (float) (smallPadding));
         Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
         kotlin.jvm.functions.Function0 rowConstructor = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowConstructor);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, rowPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, rowLocalMap, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, rowKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, rowMaterialized, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // weight 1 with fill false lets the column use at most the width left after the spacer
         // and button, without being stretched to it.
         androidx.compose.ui.Modifier columnModifier = ((androidx.compose.foundation.layout.RowScope) rowScope).weight( companion, 1.0F, false);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
         kotlin.jvm.functions.Function0 columnConstructor = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnConstructor);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, columnPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, columnLocalMap, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, columnKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, columnMaterialized, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Threshold line: tierThresholdFormat filled with the compact form of thresholdDiamond,
         // drawn in cumulativeColor at 15 sp bold.
         bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.tierThresholdFormat, new Object[]{CompactCountFormatter.INSTANCE.formatLongCount(tier.getThresholdDiamond(), CompactCountFormatKt.chineseNumberUnits(composer, 0))}, composer, 0),
               null, cumulativeColor, null, TextUnitKt.getSp(15), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
               1597824, 0, 262058);
         float rewardSpacing = 6;
         SpacerKt.Spacer(bridge.ComposeJ.height(companion, (float) (rewardSpacing)), composer, 6);
         androidx.compose.ui.Modifier rewardsModifier = SizeKt.fillMaxWidth(companion, 1.0F);
         // Rewards are spaced 6 dp apart, the same value as the spacer above them.
         androidx.compose.ui.layout.MeasurePolicy rewardsPolicy = RowKt.rowMeasurePolicy(bridge.ComposeJ.spacedBy((float) (rewardSpacing)), alignment.getCenterVertically(), composer, 54);
         int rewardsKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap rewardsLocalMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier rewardsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rewardsModifier);
         kotlin.jvm.functions.Function0 rewardsConstructor = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rewardsConstructor);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, rewardsPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, rewardsLocalMap, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, rewardsKeyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, rewardsMaterialized, node.getSetModifier());
         // The replace group around the loop lets the number of rewards change between runs
         // without shifting the nodes that follow it.
         composer.startReplaceGroup(-396050268);
         List rewards = tier.getRewards();
         // Shows at most the first four rewards of the tier
         for (ObroRioItemBean reward : (List<ObroRioItemBean>) kotlin.collections.CollectionsKt.take(rewards == null ? kotlin.collections.CollectionsKt.emptyList() : rewards, 4)) {
            androidx.compose.ui.Modifier.Companion itemCompanion = androidx.compose.ui.Modifier.Companion;
            // Each reward cell gets weight 1, so the cells split the row width equally as their
            // maximum; four rewards leave three 6 dp gaps to share.
            androidx.compose.ui.Modifier itemModifier = ((androidx.compose.foundation.layout.RowScope) rowScope).weight( itemCompanion, 1.0F, false);
            Alignment.Vertical itemAlignment = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), itemAlignment, composer, 48);
            int itemKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier itemMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion itemNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 itemConstructor = itemNode.getConstructor();
            if (composer.getApplier() == null) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(itemConstructor);
            } else {
               composer.useNode();
            }

            bridge.ComposeJ.set(composer, itemPolicy, itemNode.getSetMeasurePolicy());
            bridge.ComposeJ.set(composer, itemLocalMap, itemNode.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composer, itemKeyHash, itemNode.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composer, itemNode.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composer, itemMaterialized, itemNode.getSetModifier());
            RowScope itemRowScope = RowScopeInstance.INSTANCE;
            // A fixed 18 dp size and changed 48, which marks the modifier slot as known so
            // rewardIcon compares only the reward.
            rewardIcon(reward, bridge.ComposeJ.size(itemCompanion, 18), composer, 48);
            SpacerKt.Spacer(bridge.ComposeJ.width(itemCompanion, 3), composer, 6);
            String amountText = rewardAmountText(reward, composer, 0);
            TextStyle amountStyle = bridge.ComposeJ.textStyle(rewardColor(reward), TextUnitKt.getSp(12), null);
            // Auto-sizing is bounded by 8.4 sp and 12 sp in 0.2 sp steps, so a long amount can
            // shrink instead of taking more width from its cell.
            TextAutoSize autoSize = bridge.ComposeJ.autoSizeStepBased(TextUnitKt.getSp(8.4), TextUnitKt.getSp(12), TextUnitKt.getSp(0.2));
            bridge.ComposeJ.basicText(amountText, itemRowScope.weight(itemCompanion, 1.0F, false), amountStyle, null, 0, false, 1, 0, null, autoSize, composer, 1572864, 440);
            // Closes this reward's cell; one endNode per pass keeps the node nesting balanced for
            // any reward count.
            composer.endNode();
         }

         composer.endReplaceGroup();
         // After the loop group closes, these two calls close the reward row and the weighted
         // column.
         composer.endNode();
         composer.endNode();
         SpacerKt.Spacer(bridge.ComposeJ.width(androidx.compose.ui.Modifier.Companion, 8), composer, 6);
         // dirty & 0x1ff0 keeps the busy, onClaim and onRecharge slots (bits 4-12), which sit at
         // the same positions in renderTierButton, and clears the tier slot because the button
         // receives tier.getState() and compares it itself.
         renderTierButton(tier.getState(), busy, onClaim, onRecharge, composer, dirty & 0x1ff0);
         // Close the inner row and the card Box.
         composer.endNode();
         composer.endNode();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, flags) -> recomposeTierCard(tier, busy, onClaim, onRecharge, changed, (Composer) nextComposer, (Integer) flags));
      }
   }

   /**
    * Restart entry for renderTierCard; adds bit 0 to the stored changed value, so the rerun draws
    * the body.
    */
   private static final Unit tierCardWrapper(ObroRioTierBean tier, boolean busy, kotlin.jvm.functions.Function0 onClaim, kotlin.jvm.functions.Function0 onRecharge, int changed, Composer composer, int flags) {
      renderTierCard(tier, busy, onClaim, onRecharge, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Draws the action button for one tier from its state string. CLAIMED gives the claimed label
    * with no click; CLAIMABLE gives the claim label, clickable into onClaim; any other value, null
    * included, gives the recharge label on buttonBrush, clickable into onRecharge. While busy,
    * neither action is clickable and both draw at 0.4 alpha, while CLAIMED keeps full alpha.
    */
   private static final void renderTierButton(String state, boolean busy, kotlin.jvm.functions.Function0 onClaim, kotlin.jvm.functions.Function0 onRecharge, Composer parentComposer, int changed) {
      int dirty = changed;
      Composer composer = parentComposer.startRestartGroup(-397518173);
      if ((changed & 6) == 0) {
         // state is compared with composer.changed, which uses equality, so an equal string from a
         // new tier object still reads as unchanged.
         dirty = (composer.changed(state) ? 4 : 2) | changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(busy) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onClaim) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onRecharge) ? 2048 : 1024;
      }

      if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-397518173, dirty, -1, "com.jalvivo.uniya.ui.obrorio.TierButton (ObroRioActivity.kt:501)");
         }

         // The 17 dp corner radius is half the 34 dp height, giving fully rounded ends; the width
         // is at least 72 dp with no maximum.
         RoundedCornerShape shape = bridge.ComposeJ.roundedCorners(17);
         androidx.compose.ui.Modifier base = androidx.compose.ui.draw.ClipKt.clip(bridge.ComposeJ.height(bridge.ComposeJ.widthIn(androidx.compose.ui.Modifier.Companion, 72, Float.NaN), 34), shape);
         // Holds the button background, label resource and label color
         kotlin.Triple style;
         // Each startReplaceGroup(...) group opened in these branches is closed by an
         // endReplaceGroup() before the branch ends, including the empty group here. Keep the pairs
         // balanced when editing a branch.
         if (kotlin.jvm.internal.Intrinsics.areEqual(state, "CLAIMED")) {
            composer.startReplaceGroup(1495366902);
            composer.endReplaceGroup();
            // Claimed keeps the bare base background with no clickable, so taps do nothing.
            style = new kotlin.Triple(bridge.ComposeJ.background(base, androidx.compose.ui.graphics.ColorKt.Color(4284238366L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ResourceIds.claimedLabel, bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(4293445226L)));
         } else {
            boolean claimable = kotlin.jvm.internal.Intrinsics.areEqual(state, "CLAIMABLE");
            int changedFlag = 1;
            if (claimable) {
               composer.startReplaceGroup(1495373291);
               androidx.compose.ui.Modifier claimBackground = bridge.ComposeJ.background(base, androidx.compose.ui.graphics.ColorKt.Color(4294958394L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
               composer.startReplaceGroup(1495375089);
               // clickable is added only when not busy, so a tap while busy never reaches onClaim;
               // the remembered lambda has its own replace group because it exists only on this
               // path.
               if (!busy) {
                  composer.startReplaceGroup(-524581265);
                  // The lambda is rebuilt when the onClaim slot (bits 7-9) reads changed, 256;
                  // otherwise the remembered instance is reused.
                  int claimChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
                  Object remembered = composer.rememberedValue();
                  if (claimChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                     remembered = (kotlin.jvm.functions.Function0) () -> invokeClaim(onClaim);
                     composer.updateRememberedValue(remembered);
                  }

                  kotlin.jvm.functions.Function0 claimClick = (kotlin.jvm.functions.Function0) remembered;
                  composer.endReplaceGroup();
                  claimBackground = bridge.ComposeJ.clickable(claimBackground, true, null, null, claimClick);
               }

               composer.endReplaceGroup();
               Integer claimLabel = ResourceIds.claimLabel;
               Color claimColor = bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(4282001920L));
               style = new kotlin.Triple(claimBackground, claimLabel, claimColor);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1495380234);
               androidx.compose.ui.Modifier rechargeBackground = androidx.compose.foundation.BackgroundKt.background(base, buttonBrush, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
               composer.startReplaceGroup(1495382004);
               if (!busy) {
                  composer.startReplaceGroup(-524574350);
                  // Same rule for onRecharge, using its slot at bits 10-12 and the value 2048.
                  int rechargeChanged = (dirty & 0x1c00) != 2048 ? 0 : changedFlag;
                  Object remembered = composer.rememberedValue();
                  if (rechargeChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                     remembered = (kotlin.jvm.functions.Function0) () -> invokeRecharge(onRecharge);
                     composer.updateRememberedValue(remembered);
                  }

                  kotlin.jvm.functions.Function0 rechargeClick = (kotlin.jvm.functions.Function0) remembered;
                  composer.endReplaceGroup();
                  rechargeBackground = bridge.ComposeJ.clickable(rechargeBackground, true, null, null, rechargeClick);
               }

               composer.endReplaceGroup();
               Integer rechargeLabel = ResourceIds.rechargeLabel;
               Color rechargeColor = bridge.ComposeJ.color(androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL));
               style = new kotlin.Triple(rechargeBackground, rechargeLabel, rechargeColor);
               composer.endReplaceGroup();
            }
         }

         // The Triple is unpacked in the order it was built: modifier, label resource id, label
         // color.
         androidx.compose.ui.Modifier background = (androidx.compose.ui.Modifier) style.getFirst();
         int textRes = ((Number) style.getSecond()).intValue();
         long textColor = bridge.ComposeJ.colorValue((Color) style.getThird());
         // Alpha 0.4 applies when busy and the state is not CLAIMED; for example a busy CLAIMABLE
         // button draws at 0.4 with no click, a busy CLAIMED one at 1.0. The 12 dp horizontal
         // padding keeps the label off the rounded ends.
         androidx.compose.ui.Modifier labelBox = bridge.ComposeJ.padding(androidx.compose.ui.draw.AlphaKt.alpha(background, busy && !kotlin.jvm.internal.Intrinsics.areEqual(state, "CLAIMED") ? 0.4F : 1.0F), 12, 0.0F);
         // Center alignment places the single label in the middle of the button.
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, labelBox);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 constructor = node.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         bridge.ComposeJ.set(composer, boxPolicy, node.getSetMeasurePolicy());
         bridge.ComposeJ.set(composer, localMap, node.getSetResolvedCompositionLocals());
         bridge.ComposeJ.set(composer, keyHash, node.getSetCompositeKeyHash());
         bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
         bridge.ComposeJ.set(composer, materialized, node.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The label is 14 sp bold in the color chosen above.
         bridge.ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(textRes, composer, 0), null, textColor, null, TextUnitKt.getSp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L,
               0, false, 1, 0, null, null, composer, 1597440, 24576, 245674);
         composer.endNode();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, flags) -> recomposeTierButton(state, busy, onClaim, onRecharge, changed, (Composer) nextComposer, (Integer) flags));
      }
   }

   /**
    * Adapts onClaim to the Unit-returning shape of the remembered click lambda.
    */
   private static final Unit invokeClaim(kotlin.jvm.functions.Function0 onClaim) {
      onClaim.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Adapts onRecharge to the Unit-returning shape of the remembered click lambda.
    */
   private static final Unit invokeRecharge(kotlin.jvm.functions.Function0 onRecharge) {
      onRecharge.invoke();
      return Unit.INSTANCE;
   }
}
