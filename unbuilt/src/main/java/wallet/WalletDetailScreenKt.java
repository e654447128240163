package wallet;

import Ba.l_2;

import E.D_2;
import E.V0_2;
import E.V1_2;
import E.d_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G0.w0_2;
import G0.y0_2;

import V0.i_2;

import X0.g_2;

import b0.Z2_2;
import b0.f0_2;

import com.jalvivo.uniya.network.basbean.diamondList;
import com.jalvivo.uniya.network.util.FormatUtils;

import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import ma.C_2;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.q0_2;

import y0.c_2;
import y0.j_2;
import y0.m_2;

/**
 * Composable functions for the wallet detail screen: a main tab bar, an income/expense sub tab bar
 * and a lazily loaded record list. Each composable packs per-parameter change flags into 3-bit
 * slots of an int. Bit 0 is the force bit. Slot k covers bits 3k+1 to 3k+3.
 */
public abstract class WalletDetailScreenKt {
   /**
    * Draws one record as a column: remark and time on the left, the signed amount on the right,
    * then a divider. The parameter slots are record (mask 6), isIncome (48) and tabIndex (384).
    */
   private static final void recordItem(final diamondList record, final boolean isIncome, final int tabIndex, r_2 composer, int changed) {
      composer = composer.q(-692077956);
      int dirty;
      // A zero slot means the caller sent no flag for record, so it is compared here. Otherwise
      // the caller's flags are kept as they are.
      if ((changed & 6) == 0) {
         if (composer.l(record)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         if (composer.c(isIncome)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((changed & 384) == 0) {
         if (composer.h(tabIndex)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // 147 keeps bits 0, 1, 4 and 7. The body is skipped only when every slot reads 2, 16 and 128
      // (146) and the force bit is clear. Any slot set to 4, 32 or 256 makes it run.
      if ((dirty & 147) != 146 || !composer.t()) {
         if (t_2.k()) {
            t_2.o(-692077956, dirty, -1, "com.jalvivo.uniya.ui.wallet.RecordItem (WalletDetailActivity.kt:433)");
         }

         m_2.a_2 modifierCompanion = m_2.c;
         m_2 columnModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
         float verticalPadding = 8;
         m_2 paddedModifier = V0_2.t(columnModifier, 0.0F, h_2.g(verticalPadding), 1, null);
         d_2 arrangement = d_2.a;
         d_2.n_2 verticalArrangement = arrangement.i();
         c_2.a_2 alignment = c_2.a;
         V0.P_2 columnPolicy = z_2.a(verticalArrangement, alignment.k(), composer, 0);
         int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         f0.E_2 columnLocals = composer.I();
         m_2 columnMaterialized = j_2.e(composer, paddedModifier);
         g_2.a_2 node = g_2.T;
         Ba.a_2 columnFactory = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(columnFactory);
         } else {
            composer.K();
         }

         r_2 columnUpdater = N2_2.b(composer);
         N2_2.f(columnUpdater, columnPolicy, node.d());
         N2_2.f(columnUpdater, columnLocals, node.f());
         N2_2.f(columnUpdater, columnKeyHash, node.c());
         N2_2.d(columnUpdater, node.a());
         N2_2.f(columnUpdater, columnMaterialized, node.e());
         D_2 columnScope = D_2.a;
         m_2 rowModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
         V0.P_2 rowPolicy = h1_2.b(arrangement.f(), alignment.i(), composer, 54);
         int rowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         f0.E_2 rowLocals = composer.I();
         m_2 rowMaterialized = j_2.e(composer, rowModifier);
         Ba.a_2 rowFactory = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(rowFactory);
         } else {
            composer.K();
         }

         r_2 rowUpdater = N2_2.b(composer);
         N2_2.f(rowUpdater, rowPolicy, node.d());
         N2_2.f(rowUpdater, rowLocals, node.f());
         N2_2.f(rowUpdater, rowKeyHash, node.c());
         N2_2.d(rowUpdater, node.a());
         N2_2.f(rowUpdater, rowMaterialized, node.e());
         l1_2 rowScope = l1_2.a;
         V0.P_2 textColumnPolicy = z_2.a(arrangement.i(), alignment.k(), composer, 0);
         int textColumnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         f0.E_2 textColumnLocals = composer.I();
         m_2 textColumnMaterialized = j_2.e(composer, modifierCompanion);
         Ba.a_2 textColumnFactory = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(textColumnFactory);
         } else {
            composer.K();
         }

         r_2 textColumnUpdater = N2_2.b(composer);
         N2_2.f(textColumnUpdater, textColumnPolicy, node.d());
         N2_2.f(textColumnUpdater, textColumnLocals, node.f());
         N2_2.f(textColumnUpdater, textColumnKeyHash, node.c());
         N2_2.d(textColumnUpdater, node.a());
         N2_2.f(textColumnUpdater, textColumnMaterialized, node.e());
         // A null remark is shown as an empty line, so the time row stays in place.
         String remark = record.getRemark();
         String remarkText = remark;
         if (remark == null) {
            remarkText = "";
         }

         Z2_2.j(remarkText, null, w0_2.b.g(), null, x_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                 null, composer, 24960, 0, 262122);
         // The record's creation time is shown as a formatted string, or as the raw number if
         // formatting throws.
         String createTime = formatCreateTime(record.getCreateDt());
         long timeColor = y0_2.d(4285558662L);
         long timeSize = x_2.f(12);
         Z2_2.j(
            createTime,
            V0_2.v(modifierCompanion, 0.0F, h_2.g(4), 0.0F, 0.0F, 13, null),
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
         // Ends the text column so that the amount text below becomes a sibling of it inside the
         // row.
         composer.T();
         String sign;
         if (isIncome) {
            sign = "+";
         } else {
            sign = "-";
         }

         // Example: income on the third tab with num 12345 becomes "+" plus 123.45 formatted with
         // "0.00". Expense on another tab with num 50 becomes "-50".
         StringBuilder amount = new StringBuilder();
         amount.append(sign);
         // Amounts on the third tab are stored in hundredths and shown with two decimals.
         String value;
         if (tabIndex == 2) {
            value = FormatUtils.formatNumber(Double.valueOf(record.getNum() / 100.0), "0.00");
         } else {
            value = String.valueOf(record.getNum());
         }

         amount.append(value);
         Z2_2.j(
            amount.toString(),
            null,
            y0_2.d(isIncome ? 4278244607L : 4294921599L),
            null,
            x_2.f(16),
            null,
            l1.r_2.b.a(),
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
         // Ends the row. The divider that follows is the outer column's last child, under the
         // whole row.
         composer.T();
         long dividerColor = y0_2.d(4283058528L);
         float dividerThickness = h_2.g((float)0.5);
         f0_2.d(
            V0_2.v(modifierCompanion, 0.0F, h_2.g(verticalPadding), 0.0F, 0.0F, 13, null),
            dividerThickness,
            dividerColor,
            composer,
            438,
            0
         );
         // Ends the outer column, so the open nodes balance with the three opened above.
         composer.T();
         if (t_2.k()) {
            t_2.n();
         }
      } else {
         composer.C();
      }

      // Registers how this composable is re-invoked on recomposition.
      e2_2 scope = composer.y();
      if (scope != null) {
         scope.a((nextComposer, force) -> recordItem$lambda$4(record, isIncome, tabIndex, changed, (r_2) nextComposer, (Integer) force));
      }

   }

   /**
    * ORs 1 into changed, which sets the force bit. The 147/146 skip test then always fails, so a
    * restart always redraws the item.
    */
   private static final C_2 recordItem$lambda$4(diamondList record, boolean isIncome, int tabIndex, int changed, r_2 composer, int force) {
      recordItem(record, isIncome, tabIndex, composer, H1_2.a(changed | 1));
      return C_2.a;
   }

   /**
    * Sub tab row. The defaults bits 1, 2, 4 and 8 mark subTabs, selectedIndex, onSubTabSelected
    * and modifier as defaulted. A defaulted argument gets a filled slot and is never compared.
    */
   private static final void subTabBar(final List<String> subTabs, final int selectedIndex, final l_2 onSubTabSelected, m_2 modifier, r_2 composer, final int changed, final int defaults) {
      composer = composer.q(1729412506);
      int dirty = changed;
      if ((defaults & 1) != 0) {
         dirty |= 6;
      } else if ((changed & 6) == 0) {
         if (composer.l(subTabs)) {
            dirty |= 4;
         } else {
            dirty |= 2;
         }
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         if (composer.h(selectedIndex)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         if (composer.l(onSubTabSelected)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         if (composer.V(modifier)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      // 1171 checks the force bit plus the "same" flag of all four slots (2, 16, 128 and 1024).
      if ((dirty & 1171) != 1170 || !composer.t()) {
         // A defaulted modifier is replaced before use. The restart lambda below then captures the
         // replaced value.
         if ((defaults & 8) != 0) {
            modifier = m_2.c;
         }

         if (t_2.k()) {
            t_2.o(1729412506, dirty, -1, "com.jalvivo.uniya.ui.wallet.SubTabBar (WalletDetailActivity.kt:403)");
         }

         m_2 rowModifier = n1_2.h(modifier, 0.0F, 1, null);
         V0.P_2 rowPolicy = h1_2.b(d_2.a.g(), c_2.a.l(), composer, 6);
         int rowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         f0.E_2 rowLocals = composer.I();
         m_2 rowMaterialized = j_2.e(composer, rowModifier);
         g_2.a_2 node = g_2.T;
         Ba.a_2 rowFactory = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(rowFactory);
         } else {
            composer.K();
         }

         r_2 rowUpdater = N2_2.b(composer);
         N2_2.f(rowUpdater, rowPolicy, node.d());
         N2_2.f(rowUpdater, rowLocals, node.f());
         N2_2.f(rowUpdater, rowKeyHash, node.c());
         N2_2.d(rowUpdater, node.a());
         N2_2.f(rowUpdater, rowMaterialized, node.e());
         k1_2 rowScope = l1_2.a;
         composer.W(-629092687);
         Iterator iterator = subTabs.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               na.t_2.w();
            }

            String title = (String)item;
            boolean selected;
            if (index == selectedIndex) {
               selected = true;
            } else {
               selected = false;
            }

            long fontSize = x_2.f(16);
            l1.r_2.a_2 fontWeights = l1.r_2.b;
            l1.r_2 fontWeight = selected ? fontWeights.a() : fontWeights.d();
            long textColor = selected ? w0_2.b.g() : y0_2.d(4285558662L);
            m_2.a_2 modifierCompanion = m_2.c;
            composer.W(-268698104);
            // The cached click lambda is rebuilt when onSubTabSelected's slot reads 256 or when
            // this item's index differs. Otherwise the stored lambda is reused, together with the
            // callback it captured.
            boolean invalid = (dirty & 896) == 256 | composer.h(index);
            Object remembered = composer.f();
            if (invalid || remembered == r_2.a.a()) {
               // The index is copied because the loop variable is reassigned and a Java lambda
               // needs an effectively final value.
               int clickedIndex = index;
               remembered = (Ba.a_2) () -> subTabBar$lambda$10$lambda$8$lambda$7(onSubTabSelected, clickedIndex);
               composer.M(remembered);
            }

            Ba.a_2 onClick = (Ba.a_2) remembered;
            composer.L();
            m_2 clickableModifier = H_2.q(modifierCompanion, false, null, null, null, onClick, 15, null);
            float itemVerticalPadding = h_2.g(8);
            Z2_2.j(
               title,
               V0_2.s(clickableModifier, h_2.g(24), itemVerticalPadding),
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
            composer.W(-629076670);
            // A separator goes only between items. With one sub tab, none is drawn.
            if (index < subTabs.size() - 1) {
               long separatorColor = y0_2.d(4283058528L);
               long separatorSize = x_2.f(16);
               Z2_2.j(
                  "|",
                  rowScope.c(modifierCompanion, c_2.a.i()),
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

            composer.L();
            index = nextIndex;
         }

         composer.L();
         composer.T();
         if (t_2.k()) {
            t_2.n();
         }
      } else {
         composer.C();
      }

      e2_2 scope = composer.y();
      if (scope != null) {
         final m_2 restartModifier = modifier;
         scope.a((nextComposer, force) -> subTabBar$lambda$12(subTabs, selectedIndex, onSubTabSelected, restartModifier, changed, defaults, (r_2) nextComposer, (Integer) force));
      }

   }

   /**
    * Passes the tapped position, counted from 0 in subTabs order.
    */
   private static final C_2 subTabBar$lambda$10$lambda$8$lambda$7(l_2 onSubTabSelected, int index) {
      onSubTabSelected.invoke(index);
      return C_2.a;
   }

   /**
    * Restart entry: forces a redraw, and the defaults mask is passed on unchanged.
    */
   private static final C_2 subTabBar$lambda$12(List subTabs, int selectedIndex, l_2 onSubTabSelected, m_2 modifier, int changed, int defaults, r_2 composer, int force) {
      subTabBar(subTabs, selectedIndex, onSubTabSelected, modifier, composer, H1_2.a(changed | 1), defaults);
      return C_2.a;
   }

   /**
    * Main tab row. It uses the same flag and defaults layout as subTabBar, with 48 dp between
    * items.
    */
   private static final void tabBar(final List<String> tabs, final int selectedIndex, final l_2 onTabSelected, m_2 modifier, r_2 composer, final int changed, final int defaults) {
      composer = composer.q(1921028446);
      int dirty = changed;
      if ((defaults & 1) != 0) {
         dirty |= 6;
      } else if ((changed & 6) == 0) {
         if (composer.l(tabs)) {
            dirty |= 4;
         } else {
            dirty |= 2;
         }
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         if (composer.h(selectedIndex)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         if (composer.l(onTabSelected)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         if (composer.V(modifier)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      if ((dirty & 1171) != 1170 || !composer.t()) {
         if ((defaults & 8) != 0) {
            modifier = m_2.c;
         }

         if (t_2.k()) {
            t_2.o(1921028446, dirty, -1, "com.jalvivo.uniya.ui.wallet.TabBar (WalletDetailActivity.kt:487)");
         }

         m_2 rowModifier = n1_2.h(modifier, 0.0F, 1, null);
         float largeSpacing = 16;
         float horizontalPadding = h_2.g(largeSpacing);
         float smallSpacing = 8;
         m_2 paddedModifier = V0_2.s(rowModifier, horizontalPadding, h_2.g(smallSpacing));
         V0.P_2 rowPolicy = h1_2.b(d_2.a.p(h_2.g(48)), c_2.a.l(), composer, 6);
         int rowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         f0.E_2 rowLocals = composer.I();
         m_2 rowMaterialized = j_2.e(composer, paddedModifier);
         g_2.a_2 node = g_2.T;
         Ba.a_2 rowFactory = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(rowFactory);
         } else {
            composer.K();
         }

         r_2 rowUpdater = N2_2.b(composer);
         N2_2.f(rowUpdater, rowPolicy, node.d());
         N2_2.f(rowUpdater, rowLocals, node.f());
         N2_2.f(rowUpdater, rowKeyHash, node.c());
         N2_2.d(rowUpdater, node.a());
         N2_2.f(rowUpdater, rowMaterialized, node.e());
         l1_2 rowScope = l1_2.a;
         composer.W(-247605331);
         Iterator iterator = tabs.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               na.t_2.w();
            }

            String title = (String)item;
            boolean selected;
            if (index == selectedIndex) {
               selected = true;
            } else {
               selected = false;
            }

            m_2.a_2 modifierCompanion = m_2.c;
            composer.W(2127344896);
            // The rule matches the sub tab bar: the lambda is rebuilt when onTabSelected's slot
            // reads 256 or the item index changes.
            boolean invalid = (dirty & 896) == 256 | composer.h(index);
            Object remembered = composer.f();
            if (invalid || remembered == r_2.a.a()) {
               // This is an effectively final copy of the loop index for the lambda.
               int clickedIndex = index;
               remembered = (Ba.a_2) () -> tabBar$lambda$14$lambda$13$lambda$12(onTabSelected, clickedIndex);
               composer.M(remembered);
            }

            Ba.a_2 onClick = (Ba.a_2) remembered;
            composer.L();
            // The whole item column is clickable, including the indicator area below the title.
            m_2 itemModifier = V0_2.t(H_2.q(modifierCompanion, false, null, null, null, onClick, 15, null), 0.0F, h_2.g(smallSpacing), 1, null);
            c_2.b_2 itemAlignment = c_2.a.g();
            V0.P_2 itemPolicy = z_2.a(d_2.a.i(), itemAlignment, composer, 48);
            int itemKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            f0.E_2 itemLocals = composer.I();
            m_2 itemMaterialized = j_2.e(composer, itemModifier);
            g_2.a_2 itemNode = g_2.T;
            Ba.a_2 itemFactory = itemNode.b();
            if (composer.w() == null) {
               f0.m_2.d();
            }

            composer.s();
            if (composer.n()) {
               composer.Z(itemFactory);
            } else {
               composer.K();
            }

            r_2 itemUpdater = N2_2.b(composer);
            N2_2.f(itemUpdater, itemPolicy, itemNode.d());
            N2_2.f(itemUpdater, itemLocals, itemNode.f());
            N2_2.f(itemUpdater, itemKeyHash, itemNode.c());
            N2_2.d(itemUpdater, itemNode.a());
            N2_2.f(itemUpdater, itemMaterialized, itemNode.e());
            D_2 columnScope = D_2.a;
            long fontSize = x_2.f(16);
            l1.r_2 fontWeight = l1.r_2.b.a();
            Z2_2.j(
               title,
               null,
               selected ? w0_2.b.g() : y0_2.d(4285558662L),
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
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(4)), composer, 6);
            // The selected tab shows an indicator image; others keep the same space empty.
            if (selected) {
               composer.W(-1917503374);
               q0_2.c(c1.c_2.c(DrawableRes.tabIndicator, composer, 0), null, n1_2.i(n1_2.u(modifierCompanion, h_2.g(60)), h_2.g(largeSpacing)), null, i_2.a.e(), 0.0F, null, composer, J0.d_2.g | 25008, 104);
               composer.L();
            } else {
               composer.W(-1917113611);
               q1_2.a(n1_2.i(n1_2.u(modifierCompanion, h_2.g(60)), h_2.g(largeSpacing)), composer, 6);
               composer.L();
            }

            composer.T();
            index = nextIndex;
         }

         composer.L();
         composer.T();
         if (t_2.k()) {
            t_2.n();
         }
      } else {
         composer.C();
      }

      e2_2 scope = composer.y();
      if (scope != null) {
         final m_2 restartModifier = modifier;
         scope.a((nextComposer, force) -> tabBar$lambda$16(tabs, selectedIndex, onTabSelected, restartModifier, changed, defaults, (r_2) nextComposer, (Integer) force));
      }

   }

   private static final C_2 tabBar$lambda$14$lambda$13$lambda$12(l_2 onTabSelected, int index) {
      onTabSelected.invoke(index);
      return C_2.a;
   }

   private static final C_2 tabBar$lambda$16(List tabs, int selectedIndex, l_2 onTabSelected, m_2 modifier, int changed, int defaults, r_2 composer, int force) {
      tabBar(tabs, selectedIndex, onTabSelected, modifier, composer, H1_2.a(changed | 1), defaults);
      return C_2.a;
   }

   /**
    * Full screen with nine parameter slots. Bits 1 to 27 hold, in order, onBackClick, selectedTab,
    * onTabSelected, selectedSubTab, onSubTabSelected, diamondRecordList, isLoading, hasMoreRecords
    * and onLoadMore.
    */
   public static final void walletDetailScreen(final Ba.a_2 onBackClick, final int selectedTab, final l_2 onTabSelected, final int selectedSubTab, final l_2 onSubTabSelected, final List<diamondList> diamondRecordList, final boolean isLoading, final boolean hasMoreRecords, final Ba.a_2 onLoadMore, r_2 composer, final int changed) {
      composer = composer.q(351139421);
      int dirty;
      if ((changed & 6) == 0) {
         if (composer.l(onBackClick)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         if (composer.h(selectedTab)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((changed & 384) == 0) {
         if (composer.l(onTabSelected)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      if ((changed & 3072) == 0) {
         if (composer.h(selectedSubTab)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      if ((changed & 24576) == 0) {
         if (composer.l(onSubTabSelected)) {
            dirty |= 16384;
         } else {
            dirty |= 8192;
         }
      }

      if ((196608 & changed) == 0) {
         if (composer.l(diamondRecordList)) {
            dirty |= 131072;
         } else {
            dirty |= 65536;
         }
      }

      if ((1572864 & changed) == 0) {
         if (composer.c(isLoading)) {
            dirty |= 1048576;
         } else {
            dirty |= 524288;
         }
      }

      if ((12582912 & changed) == 0) {
         if (composer.c(hasMoreRecords)) {
            dirty |= 8388608;
         } else {
            dirty |= 4194304;
         }
      }

      if ((100663296 & changed) == 0) {
         if (composer.l(onLoadMore)) {
            dirty |= 67108864;
         } else {
            dirty |= 33554432;
         }
      }

      // 38347923 is the force bit plus the low "same" bit of all nine slots. It equals 38347922
      // only when nothing changed and no redraw is forced.
      if ((38347923 & dirty) != 38347922 || !composer.t()) {
         if (t_2.k()) {
            t_2.o(351139421, dirty, -1, "com.jalvivo.uniya.ui.wallet.WalletDetailScreen (WalletDetailActivity.kt:250)");
         }

         // List order fixes the indices: the third entry is tab index 2, which recordItem shows
         // with two decimals.
         List tabs = na.t_2.p(new String[]{c1.g_2.a(ResourceIds2.walletTabFirst, composer, 0), c1.g_2.a(ResourceIds2.walletTabSecond, composer, 0), c1.g_2.a(ResourceIds2.walletTabThird, composer, 0)});
         // Sub tab 0 is income and 1 is expense. The record content relies on this order when it
         // sets isIncome to subTab == 0.
         List subTabs = na.t_2.p(new String[]{c1.g_2.a(ResourceIds2.walletSubTabIncome, composer, 0), c1.g_2.a(ResourceIds2.walletSubTabExpense, composer, 0)});
         m_2.a_2 modifierCompanion = m_2.c;
         m_2 rootModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
         c_2.a_2 alignment = c_2.a;
         V0.P_2 rootPolicy = E.m_2.i(alignment.o(), false);
         int rootKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         f0.E_2 rootLocals = composer.I();
         m_2 rootMaterialized = j_2.e(composer, rootModifier);
         g_2.a_2 node = g_2.T;
         Ba.a_2 rootFactory = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(rootFactory);
         } else {
            composer.K();
         }

         r_2 rootUpdater = N2_2.b(composer);
         N2_2.f(rootUpdater, rootPolicy, node.d());
         N2_2.f(rootUpdater, rootLocals, node.f());
         N2_2.f(rootUpdater, rootKeyHash, node.c());
         N2_2.d(rootUpdater, node.a());
         N2_2.f(rootUpdater, rootMaterialized, node.e());
         E.r_2 boxScope = s_2.a;
         J0.d_2 backgroundPainter = c1.c_2.c(DrawableRes.walletDetailBackground, composer, 0);
         m_2 backgroundModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
         i_2.a_2 contentScale = i_2.a;
         i_2 backgroundScale = contentScale.a();
         int defaultTint = J0.d_2.g;
         q0_2.c(backgroundPainter, null, backgroundModifier, null, backgroundScale, 0.0F, null, composer, defaultTint | 25008, 104);
         m_2 mainModifier = V1_2.x(n1_2.f(modifierCompanion, 0.0F, 1, null));
         d_2 arrangement = d_2.a;
         V0.P_2 mainPolicy = z_2.a(arrangement.i(), alignment.k(), composer, 0);
         int mainKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         f0.E_2 mainLocals = composer.I();
         m_2 mainMaterialized = j_2.e(composer, mainModifier);
         Ba.a_2 mainFactory = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(mainFactory);
         } else {
            composer.K();
         }

         r_2 mainUpdater = N2_2.b(composer);
         N2_2.f(mainUpdater, mainPolicy, node.d());
         N2_2.f(mainUpdater, mainLocals, node.f());
         N2_2.f(mainUpdater, mainKeyHash, node.c());
         N2_2.d(mainUpdater, node.a());
         N2_2.f(mainUpdater, mainMaterialized, node.e());
         m_2 contentModifier = E.C_2.c(D_2.a, modifierCompanion, 1.0F, false, 2, null);
         V0.P_2 contentPolicy = z_2.a(arrangement.i(), alignment.k(), composer, 0);
         int contentKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         f0.E_2 contentLocals = composer.I();
         m_2 contentMaterialized = j_2.e(composer, contentModifier);
         Ba.a_2 contentFactory = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(contentFactory);
         } else {
            composer.K();
         }

         r_2 contentUpdater = N2_2.b(composer);
         N2_2.f(contentUpdater, contentPolicy, node.d());
         N2_2.f(contentUpdater, contentLocals, node.f());
         N2_2.f(contentUpdater, contentKeyHash, node.c());
         N2_2.d(contentUpdater, node.a());
         N2_2.f(contentUpdater, contentMaterialized, node.e());
         m_2 titleBarModifier = n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(50));
         V0.P_2 titleBarPolicy = E.m_2.i(alignment.o(), false);
         int titleBarKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         f0.E_2 titleBarLocals = composer.I();
         m_2 titleBarMaterialized = j_2.e(composer, titleBarModifier);
         Ba.a_2 titleBarFactory = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(titleBarFactory);
         } else {
            composer.K();
         }

         r_2 titleBarUpdater = N2_2.b(composer);
         N2_2.f(titleBarUpdater, titleBarPolicy, node.d());
         N2_2.f(titleBarUpdater, titleBarLocals, node.f());
         N2_2.f(titleBarUpdater, titleBarKeyHash, node.c());
         N2_2.d(titleBarUpdater, node.a());
         N2_2.f(titleBarUpdater, titleBarMaterialized, node.e());
         J0.d_2 backPainter = c1.c_2.c(DrawableRes.backIcon, composer, 0);
         float horizontalPadding = 16;
         m_2 backModifier = boxScope.a(n1_2.q(V0_2.v(modifierCompanion, h_2.g(horizontalPadding), 0.0F, 0.0F, 0.0F, 14, null), h_2.g(24)), alignment.h());
         composer.W(587670607);
         boolean backInvalid;
         // The back lambda is rebuilt only when onBackClick's slot (mask 14) reads 4.
         if ((dirty & 14) == 4) {
            backInvalid = true;
         } else {
            backInvalid = false;
         }

         Object backRemembered = composer.f();
         if (backInvalid || backRemembered == r_2.a.a()) {
            backRemembered = (Ba.a_2) () -> walletDetailScreen$lambda$18$lambda$17$lambda$15(onBackClick);
            composer.M(backRemembered);
         }

         Ba.a_2 onBack = (Ba.a_2) backRemembered;
         composer.L();
         q0_2.c(backPainter, null, H_2.q(backModifier, false, null, null, null, onBack, 15, null), null, contentScale.e(), 0.0F, null, composer, defaultTint | 24624, 104);
         String title = c1.g_2.a(ResourceIds2.walletDetailTitle, composer, 0);
         long titleColor = w0_2.b.g();
         long titleSize = x_2.f(18);
         Z2_2.j(
            title,
            boxScope.a(modifierCompanion, alignment.e()),
            titleColor,
            null,
            titleSize,
            null,
            null,
            null,
            0L,
            null,
            s1.j_2.h(s1.j_2.b.a()),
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
         composer.T();
         composer.W(1991140347);
         boolean tabInvalid;
         // The tab lambda captures both onTabSelected and onSubTabSelected, so a change in either
         // one must rebuild it.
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
         Object tabRemembered = composer.f();
         if (tabInvalid || tabRemembered == r_2.a.a()) {
            tabRemembered = (l_2) tab -> walletDetailScreen$lambda$28$lambda$27$lambda$20$lambda$19(onTabSelected, onSubTabSelected, (Integer) tab);
            composer.M(tabRemembered);
         }

         l_2 onTabClick = (l_2) tabRemembered;
         composer.L();
         m_2 tabBarModifier = V0_2.v(modifierCompanion, 0.0F, h_2.g(8), 0.0F, 0.0F, 13, null);
         // Both this screen and tabBar keep selectedIndex in slot 1 (mask 112), so this flag can
         // be passed through without shifting.
         int selectedTabFlags = dirty & 112;
         // 3072 fills tabBar's modifier slot, so the modifier is never compared. The tabs and
         // onTabClick slots stay zero, so tabBar compares those itself.
         tabBar(tabs, selectedTab, onTabClick, tabBarModifier, composer, selectedTabFlags | 3072, 0);
         m_2 listBoxModifier = V1_2.s(V0_2.t(modifierCompanion, h_2.g(20), 0.0F, 2, null));
         V0.P_2 listBoxPolicy = E.m_2.i(alignment.o(), false);
         int listBoxKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         f0.E_2 listBoxLocals = composer.I();
         m_2 listBoxMaterialized = j_2.e(composer, listBoxModifier);
         Ba.a_2 listBoxFactory = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(listBoxFactory);
         } else {
            composer.K();
         }

         r_2 listBoxUpdater = N2_2.b(composer);
         N2_2.f(listBoxUpdater, listBoxPolicy, node.d());
         N2_2.f(listBoxUpdater, listBoxLocals, node.f());
         N2_2.f(listBoxUpdater, listBoxKeyHash, node.c());
         N2_2.d(listBoxUpdater, node.a());
         N2_2.f(listBoxUpdater, listBoxMaterialized, node.e());
         q0_2.c(c1.c_2.c(DrawableRes.walletListBackground, composer, 0), null, n1_2.f(modifierCompanion, 0.0F, 1, null), null, contentScale.b(), 0.0F, null, composer, defaultTint | 25008, 104);
         V0.P_2 listColumnPolicy = z_2.a(arrangement.i(), alignment.k(), composer, 0);
         int listColumnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         f0.E_2 listColumnLocals = composer.I();
         m_2 listColumnMaterialized = j_2.e(composer, modifierCompanion);
         Ba.a_2 listColumnFactory = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(listColumnFactory);
         } else {
            composer.K();
         }

         r_2 listColumnUpdater = N2_2.b(composer);
         N2_2.f(listColumnUpdater, listColumnPolicy, node.d());
         N2_2.f(listColumnUpdater, listColumnLocals, node.f());
         N2_2.f(listColumnUpdater, listColumnKeyHash, node.c());
         N2_2.d(listColumnUpdater, node.a());
         N2_2.f(listColumnUpdater, listColumnMaterialized, node.e());
         float subTabTopPadding = h_2.g(horizontalPadding);
         // Shifting by 6 moves selectedSubTab (bits 10-12) and onSubTabSelected (bits 13-15) onto
         // subTabBar's slots 1 and 2. Mask 1008 keeps bits 4-9. Example: 2048 becomes 32, so
         // subTabBar skips its own check and redraws.
         subTabBar(subTabs, selectedSubTab, onSubTabSelected, V0_2.v(modifierCompanion, h_2.g(horizontalPadding), subTabTopPadding, h_2.g(horizontalPadding), 0.0F, 8, null), composer, dirty >> 6 & 1008, 0);
         m_2 listModifier = V0_2.t(n1_2.f(modifierCompanion, 0.0F, 1, null), h_2.g(horizontalPadding), 0.0F, 2, null);
         composer.W(103342082);
         // The list content is rebuilt when any value it captures changes: the list itself,
         // selectedSubTab, selectedTab, isLoading, onLoadMore or hasMoreRecords. A new captured
         // value needs its own term here.
         boolean listInvalid = composer.l(diamondRecordList) | (dirty & 7168) == 2048 | selectedTabFlags == 32 | (3670016 & dirty) == 1048576
            | (234881024 & dirty) == 67108864 | (29360128 & dirty) == 8388608;
         Object listRemembered = composer.f();
         if (listInvalid || listRemembered == r_2.a.a()) {
            l_2 listContent = lazyScope -> walletDetailScreen$lambda$28$lambda$27$lambda$26$lambda$25(diamondRecordList, isLoading, hasMoreRecords, selectedSubTab, selectedTab, onLoadMore, (G.P_2) lazyScope);
            composer.M(listContent);
            listRemembered = listContent;
         }

         l_2 rememberedContent = (l_2) listRemembered;
         composer.L();
         G.d_2.c(listModifier, null, null, false, null, null, null, false, null, rememberedContent, composer, 6, 510);
         // There is one close per node still open: root, main, content, list box and list column.
         // The title bar was closed earlier.
         composer.T();
         composer.T();
         composer.T();
         composer.T();
         composer.T();
         if (t_2.k()) {
            t_2.n();
         }
      } else {
         composer.C();
      }

      e2_2 scope = composer.y();
      if (scope != null) {
         scope.a((nextComposer, force) -> walletDetailScreen$lambda$29(onBackClick, selectedTab, onTabSelected, selectedSubTab, onSubTabSelected, diamondRecordList, isLoading, hasMoreRecords, onLoadMore, changed, (r_2) nextComposer, (Integer) force));
      }

   }

   /**
    * Back arrow click handler.
    */
   private static final C_2 walletDetailScreen$lambda$18$lambda$17$lambda$15(Ba.a_2 onBackClick) {
      onBackClick.invoke();
      return C_2.a;
   }

   // Switching the main tab also resets the sub tab to the first one.
   private static final C_2 walletDetailScreen$lambda$28$lambda$27$lambda$20$lambda$19(l_2 onTabSelected, l_2 onSubTabSelected, int tab) {
      onTabSelected.invoke(tab);
      onSubTabSelected.invoke(0);
      return C_2.a;
   }

   /**
    * Builds the list: one entry per record, then a loading row while isLoading is true. If no more
    * records are coming and the list is not empty, a closing row follows.
    */
   private static final C_2 walletDetailScreen$lambda$28$lambda$27$lambda$26$lambda$25(List<diamondList> records, boolean isLoading, boolean hasMoreRecords, int subTab, int tab, Ba.a_2 onLoadMore, G.P_2 $this$LazyColumn) {
      G.P_2.f(
         $this$LazyColumn,
         records.size(),
         null,
         null,
         r0.m_2.b(1101242170, true, new WalletDetailRecordContent(records, subTab, tab, isLoading, onLoadMore)),
         6,
         null
      );
      // The loading row is appended after the records, so it appears at the bottom.
      if (isLoading) {
         G.P_2.g($this$LazyColumn, null, null, WalletDetailSingletons.INSTANCE.getHeaderLambda(), 3, null);
      }

      // An empty list never gets the closing row, even when hasMoreRecords is false.
      if (!hasMoreRecords && !records.isEmpty()) {
         G.P_2.g($this$LazyColumn, null, null, WalletDetailSingletons.INSTANCE.getFooterLambda(), 3, null);
      }

      return C_2.a;
   }

   /**
    * Restart entry for the screen: forces a redraw with the same arguments.
    */
   private static final C_2 walletDetailScreen$lambda$29(Ba.a_2 onBackClick, int selectedTab, l_2 onTabSelected, int selectedSubTab, l_2 onSubTabSelected, List diamondRecordList, boolean isLoading, boolean hasMoreRecords, Ba.a_2 onLoadMore, int changed, r_2 composer, int force) {
      walletDetailScreen(onBackClick, selectedTab, onTabSelected, selectedSubTab, onSubTabSelected, diamondRecordList, isLoading, hasMoreRecords, onLoadMore, composer, H1_2.a(changed | 1));
      return C_2.a;
   }

   /**
    * Non-private entry so that WalletDetailRecordContent can draw a row. The changed flags are
    * passed through unchanged.
    */
   public static final void showRecordItem(diamondList record, boolean isIncome, int tabIndex, r_2 composer, int changed) {
      recordItem(record, isIncome, tabIndex, composer, changed);
   }

   // Formats a timestamp in seconds; falls back to the raw number if formatting fails.
   private static final String formatCreateTime(int createTime) {
      String formatted;
      try {
         // The cast to long comes before the multiply. Any value above 2147483 seconds would
         // overflow int as milliseconds; for example, 3000000 * 1000 is beyond the int range.
         formatted = FormatUtils.createDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((long)createTime * 1000L));
      } catch (Exception e) {
         formatted = String.valueOf(createTime);
      }

      return formatted;
   }
}
