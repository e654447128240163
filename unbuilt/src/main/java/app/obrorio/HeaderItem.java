package app.obrorio;

import G.e_2;

import com.jalvivo.uniya.network.basbean.ObroRioDetailBean;

import f0.r_2;
import f0.t_2;

import ma.C_2;

/**
 * Content of the first list item. The bean and remainingMillis are fixed at construction, so each
 * new countdown value arrives through a new instance built by buildScreenList.
 */
final class HeaderItem implements Ba.q_2 {
   final ObroRioDetailBean bean;
   final long remainingMillis;

   HeaderItem(ObroRioDetailBean bean, long remainingMillis) {
      this.bean = bean;
      this.remainingMillis = remainingMillis;
   }

   public final void renderItem(e_2 itemScope, r_2 composer, int changed) {
      Ca.q_2.h(itemScope, "$this$item");
      if ((changed & 0x11) == 16 && composer.t()) {
         composer.C();
         return;
      }

      if (t_2.k()) {
         t_2.o(-990811933, changed, -1, "com.jalvivo.uniya.ui.obrorio.ObroRioScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObroRioActivity.kt:250)");
      }

      ObroRioComposables.showHeader(bean, remainingMillis, composer, 0);
      if (t_2.k()) {
         t_2.n();
      }
   }

   @Override
   public Object invoke(Object itemScope, Object composer, Object changed) {
      renderItem((e_2) itemScope, (r_2) composer, ((Number) changed).intValue());
      return C_2.a;
   }
}
