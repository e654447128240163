/*
 * Lazy list item that draws the screen header by passing its captured bean and remainingMillis to
 * ObroRioComposables.showHeader. buildScreenList creates a new one each time it runs, so the
 * header shows the values current when the list content was built.
 */
package app.obrorio;

import androidx.compose.foundation.lazy.LazyItemScope;

import com.jalvivo.uniya.network.basbean.ObroRioDetailBean;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class HeaderItem implements kotlin.jvm.functions.Function3 {
   final ObroRioDetailBean bean;
   final long remainingMillis;

   HeaderItem(ObroRioDetailBean bean, long remainingMillis) {
      this.bean = bean;
      this.remainingMillis = remainingMillis;
   }

   public final void renderItem(LazyItemScope itemScope, Composer composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // Skips when bit 4 is set, bit 0 is clear and the composer is skipping; the receiver is not
      // compared.
      if ((changed & 0x11) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-990811933, changed, -1, "com.jalvivo.uniya.ui.obrorio.ObroRioScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObroRioActivity.kt:250)");
      }

      // changed 0 leaves both argument slots empty, so renderHeader compares bean and
      // remainingMillis itself.
      ObroRioComposables.showHeader(bean, remainingMillis, composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
   }

   @Override
   public Object invoke(Object itemScope, Object composer, Object changed) {
      renderItem((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
