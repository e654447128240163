package app.obrorio;

import E.V0_2;
import E.d_2;
import E.h1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;

import G.e_2;

import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.im.CompactCountFormatKt;
import app.im.CompactCountFormatter;

import V0.P_2;

import X0.g_2;

import b0.Z2_2;

import com.jalvivo.uniya.network.basbean.ObroRioDetailBean;

import f0.E_2;
import f0.N2_2;
import f0.r_2;
import f0.t_2;

import ma.C_2;

import t1.h_2;
import t1.x_2;

import y.q0_2;

import y0.c_2;
import y0.j_2;
import y0.m_2;

/**
 * Second list item: the running total row, with a label, the cumulative diamond count and a 28 dp
 * diamond icon.
 */
final class CumulativeItem implements Ba.q_2 {
   final ObroRioDetailBean bean;

   CumulativeItem(ObroRioDetailBean bean) {
      this.bean = bean;
   }

   public final void renderItem(e_2 itemScope, r_2 composer, int changed) {
      Ca.q_2.h(itemScope, "$this$item");
      if ((changed & 0x11) == 16 && composer.t()) {
         composer.C();
         return;
      }

      if (t_2.k()) {
         t_2.o(1490074522, changed, -1, "com.jalvivo.uniya.ui.obrorio.ObroRioScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObroRioActivity.kt:253)");
      }

      m_2.a_2 companion = m_2.c;
      float horizontalPadding = 16;
      float start = h_2.g(horizontalPadding);
      float end = h_2.g(horizontalPadding);
      float smallSpacing = 4;
      m_2 rowModifier = V0_2.u(companion, start, h_2.g(smallSpacing), end, h_2.g(12));
      c_2.c_3 verticalAlignment = c_2.a.i();
      ObroRioDetailBean detail = bean;
      P_2 rowPolicy = h1_2.b(d_2.a.h(), verticalAlignment, composer, 48);
      int keyHash = Long.hashCode(f0.m_2.b(composer, 0));
      E_2 localMap = composer.I();
      m_2 materialized = j_2.e(composer, rowModifier);
      g_2.a_2 node = g_2.T;
      Ba.a_2 constructor = node.b();
      if (composer.w() == null) {
         f0.m_2.d();
      }

      composer.s();
      if (composer.n()) {
         composer.Z(constructor);
      } else {
         composer.K();
      }

      r_2 updater = N2_2.b(composer);
      N2_2.f(updater, rowPolicy, node.d());
      N2_2.f(updater, localMap, node.f());
      N2_2.f(updater, keyHash, node.c());
      N2_2.d(updater, node.a());
      N2_2.f(updater, materialized, node.e());
      l1_2 rowScope = l1_2.a;
      String label = c1.g_2.a(ResourceIds.cumulativeLabel, composer, 0);
      // The label uses accentColor. The number uses cumulativeColor, the same color as the tier
      // thresholds.
      long labelColor = ObroRioComposables.getAccentColor();
      long labelSize = x_2.f(16);
      l1.r_2.a_2 fontWeights = l1.r_2.b;
      Z2_2.j(label, null, labelColor, null, labelSize, null, fontWeights.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824,
            0, 262058);
      q1_2.a(n1_2.u(companion, h_2.g(smallSpacing)), composer, 6);
      // A null bean shows a count of 0 rather than hiding the row.
      Z2_2.j(CompactCountFormatter.INSTANCE.formatLongCount(detail != null ? detail.getCumulativeDiamond() : 0L, CompactCountFormatKt.chineseNumberUnits(composer, 0)), null, ObroRioComposables.getCumulativeColor(), null,
            x_2.f(22), null, fontWeights.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
      q1_2.a(n1_2.u(companion, h_2.g(smallSpacing)), composer, 6);
      q0_2.c(c1.c_2.c(DrawableRes.diamondIcon, composer, 0), null, n1_2.q(companion, h_2.g(28)), null, null, 0.0F, null, composer, J0.d_2.g | 0x1b0, 120);
      composer.T();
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
