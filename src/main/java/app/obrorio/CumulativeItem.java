/*
 * Renders the cumulative total row of the screen list: a padded, vertically centered Row holding a
 * label, the bean's cumulativeDiamond in compact form and a 28 dp diamond icon. buildScreenList
 * creates a new instance each time it runs and wraps it as a lazy list item. invoke unboxes the
 * generic Function3 arguments and calls renderItem. The bean is captured at construction and may
 * be null, in which case the total shows as 0.
 */
package app.obrorio;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.im.CompactCountFormatKt;
import app.im.CompactCountFormatter;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.basbean.ObroRioDetailBean;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

final class CumulativeItem implements kotlin.jvm.functions.Function3 {
   /**
    * May be null; renderItem then formats 0L as the total instead of reading the bean.
    */
   final ObroRioDetailBean bean;

   CumulativeItem(ObroRioDetailBean bean) {
      this.bean = bean;
   }

   public final void renderItem(LazyItemScope itemScope, Composer composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // Only bits 0 and 4 of changed decide skipping: with bit 4 set, bit 0 clear and the composer
      // skipping, the item keeps its previous output. The receiver is never compared with
      // composer.changed here.
      if ((changed & 0x11) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1490074522, changed, -1, "com.jalvivo.uniya.ui.obrorio.ObroRioScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObroRioActivity.kt:253)");
      }

      Modifier.Companion companion = Modifier.Companion;
      float horizontalPadding = 16;
      float start = (float) (horizontalPadding);
      float end = (float) (horizontalPadding);
      float smallSpacing = 4;
      // Padding is start 16, top 4, end 16 and bottom 12, all in dp, so the row lines up with the
      // 16 dp side margin used in the header pill.
      Modifier rowModifier = bridge.ComposeJ.padding(companion, start, (float) (smallSpacing), end, 12);
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      ObroRioDetailBean detail = bean;
      // Children are packed at the start and centered vertically, so the label, number and icon
      // share one center line even though their sizes differ (16 sp, 22 sp, 28 dp).
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
      int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 constructor = node.getConstructor();
      // With no applier the code is not running inside a UI composition; invalidApplier reports
      // this before any node is created.
      if (composer.getApplier() == null) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      // The Row node is created on first insertion and reused on later runs; the Updater calls
      // below must run between startReusableNode and endNode.
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(constructor);
      } else {
         composer.useNode();
      }

      bridge.ComposeJ.set(composer, rowPolicy, node.getSetMeasurePolicy());
      bridge.ComposeJ.set(composer, localMap, node.getSetResolvedCompositionLocals());
      bridge.ComposeJ.set(composer, keyHash, node.getSetCompositeKeyHash());
      bridge.ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
      bridge.ComposeJ.set(composer, materialized, node.getSetModifier());
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // The label reads the cumulativeLabel string and is drawn in accentColor at 16 sp bold.
      String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.cumulativeLabel, composer, 0);
      long labelColor = ObroRioComposables.getAccentColor();
      long labelSize = TextUnitKt.getSp(16);
      androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
      bridge.ComposeJ.text(label, null, labelColor, null, labelSize, null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824,
            0, 262058);
      // 4 dp gaps separate the label, the number and the icon.
      SpacerKt.Spacer(bridge.ComposeJ.width(companion, (float) (smallSpacing)), composer, 6);
      // A null bean shows 0; otherwise cumulativeDiamond is shortened by CompactCountFormatter
      // with chineseNumberUnits and drawn in cumulativeColor at 22 sp bold, larger than the label.
      bridge.ComposeJ.text(CompactCountFormatter.INSTANCE.formatLongCount(detail != null ? detail.getCumulativeDiamond() : 0L, CompactCountFormatKt.chineseNumberUnits(composer, 0)), null, ObroRioComposables.getCumulativeColor(), null,
            TextUnitKt.getSp(22), null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
      SpacerKt.Spacer(bridge.ComposeJ.width(companion, (float) (smallSpacing)), composer, 6);
      // Decorative diamond icon, 28 dp square, with no content description.
      ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.diamondIcon, composer, 0), null, bridge.ComposeJ.size(companion, 28), null, null, 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x1b0, 120);
      // Closes the Row opened above; it is the only node this item opens, so exactly one endNode
      // is needed.
      composer.endNode();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
   }

   @Override
   public Object invoke(Object itemScope, Object composer, Object changed) {
      // changed arrives boxed as a Number and is read as an int before rendering.
      renderItem((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
