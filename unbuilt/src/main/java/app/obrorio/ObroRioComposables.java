package app.obrorio;

import Ca.L_2;

import E.D_2;
import E.V0_2;
import E.V1_2;
import E.Y0_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G.P_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import Ha.j_2;

import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.im.CompactCountFormatKt;
import app.im.CompactCountFormatter;

import J0.d_2;

import M.f_2;
import M.g_2;

import N.z1_2;

import V0.i_2;

import androidx.compose.ui.platform.r0_2;

import b0.Z2_2;

import com.jalvivo.uniya.network.basbean.ObroRioDetailBean;
import com.jalvivo.uniya.network.basbean.ObroRioItemBean;
import com.jalvivo.uniya.network.basbean.ObroRioTierBean;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;

import h1.v1_2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ma.C_2;

import na.t_2;

import s1.v_2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.p_2;
import y.q0_2;

import y0.c_2;

/**
 * Stateless drawing helpers for the recharge reward screen: a header with cover image and
 * countdown, a running total row, and one card per tier with its rewards and action button. Colors
 * and shapes shared across these parts live in the static fields below.
 */
public abstract class ObroRioComposables {
   private static final long screenBackgroundColor = y0_2.d(4278781710L);
   private static final long cardBackgroundColor = y0_2.d(4279964197L);
   private static final long cardBorderColor = y0_2.d(4282198863L);
   private static final f_2 cardShape = g_2.c(h_2.g(16));
   /**
    * cumulativeColor is used for the header title, the countdown, tier thresholds and the running
    * total value. accentColor is used for the running total label.
    */
   private static final long cumulativeColor = y0_2.d(4294959978L);
   private static final long accentColor = y0_2.d(4290350335L);
   /**
    * Two-color brush painted behind the tier button in its recharge state; also exposed through
    * getButtonBrush.
    */
   private static final m0_2 buttonBrush = m0_2.a_2.c(m0_2.b,
         t_2.p(new w0_2[]{w0_2.h(y0_2.d(4287249392L)), w0_2.h(y0_2.d(4293207130L))}), 0.0F, 0.0F, 0, 14, null);

   /**
    * Restart entry for renderTierButton. It receives the changed value of the first call, not the
    * computed dirty bits, and sets bit 0 on it before H1_2.a.
    */
   private static final C_2 tierButtonWrapper(String state, boolean busy, Ba.a_2 onClaim, Ba.a_2 onRecharge, int changed, r_2 composer, int flags) {
      renderTierButton(state, busy, onClaim, onRecharge, composer, H1_2.a(changed | 1));
      return C_2.a;
   }

   public static final void showHeader(ObroRioDetailBean bean, long remainingMillis, r_2 composer, int changed) {
      renderHeader(bean, remainingMillis, composer, changed);
   }

   public static final void showTierCard(ObroRioTierBean tier, boolean busy, Ba.a_2 onClaim, Ba.a_2 onRecharge, r_2 composer, int changed) {
      renderTierCard(tier, busy, onClaim, onRecharge, composer, changed);
   }

   public static final long getAccentColor() {
      return accentColor;
   }

   public static final long getCumulativeColor() {
      return cumulativeColor;
   }

   /**
    * Builds the header countdown text from remainingMillis, with the days in the resource format
    * and the rest as h:m:s.
    */
   private static final String formatCountdown(long remainingMillis, r_2 composer, int changed) {
      composer.W(2131093411);
      if (f0.t_2.k()) {
         f0.t_2.o(2131093411, changed, -1, "com.jalvivo.uniya.ui.obrorio.formatCountdown (ObroRioActivity.kt:416)");
      }

      Object[] formatArgs = new Object[2];
      Object[] timeArgs = new Object[3];
      // Rounds up to whole seconds before splitting into days and h:m:s
      long totalSeconds = (j_2.f(remainingMillis, 0L) + 999L) / 1000L;
      // Example: 90,061,000 ms gives 90,061 s, which is 1 day and 01:01:01. 1,500 ms becomes 2 s,
      // so a part second never shows as 00:00:00.
      int totalDays = (int) (totalSeconds / 86400L);
      long remainingHours = totalSeconds % 86400L / 3600L;
      long remainingMinutes = totalSeconds % 3600L / 60L;
      long remainingSeconds = totalSeconds % 60L;
      L_2 stringCompanion = L_2.a;
      // Locale.US fixes the digits used in the h:m:s part whatever the device locale is.
      Locale locale = Locale.US;
      timeArgs[0] = remainingHours;
      timeArgs[1] = remainingMinutes;
      timeArgs[2] = remainingSeconds;
      // %02d pads each field to two digits. Hours stay below 24 because whole days are split off
      // first.
      String remainingTime = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(timeArgs, 3));
      Ca.q_2.g(remainingTime, "format(...)");
      int formatRes = ResourceIds.countdownFormat;
      // The resource takes the day count first and the h:m:s string second.
      formatArgs[0] = totalDays;
      formatArgs[1] = remainingTime;
      String countdownText = c1.g_2.b(formatRes, formatArgs, composer, 0);
      if (f0.t_2.k()) {
         f0.t_2.n();
      }

      composer.L();
      return countdownText;
   }

   public static final m0_2 getButtonBrush() {
      return buttonBrush;
   }

   /**
    * Key of a tier row, made of the index and the tierNo joined by a colon. Index 2 with tierNo 5
    * gives "2:5". Because the index leads, two tiers with the same tierNo still get different
    * keys.
    */
   public static final String tierKey(int index, int tierNo) {
      return index + ":" + tierNo;
   }

   public static final String rewardAmountText(ObroRioItemBean reward, r_2 composer, int changed) {
      Ca.q_2.h(reward, "reward");
      composer.W(-624836644);
      if (f0.t_2.k()) {
         f0.t_2.o(-624836644, changed, -1, "com.jalvivo.uniya.ui.obrorio.rewardAmountText (ObroRioActivity.kt:569)");
      }

      String res;
      // Only COUNTER rewards with counter category 3 use the counter format resource. Every other
      // reward shows "x" followed by the compact form of getNum().
      if (Ca.q_2.c(reward.getKind(), "COUNTER") && reward.getCounterCate() == 3) {
         composer.W(-1140232398);
         // The bounds 0 and 2147483647 passed here match the range of the int cast applied to the
         // result.
         res = c1.g_2.b(ResourceIds.counterRewardFormat, new Object[]{(int) j_2.p(reward.getNum(), 0L, 2147483647L)}, composer, 0);
         composer.L();
      } else {
         composer.W(-1140119186);
         res = "x" + CompactCountFormatter.INSTANCE.formatLongCount(reward.getNum(), CompactCountFormatKt.chineseNumberUnits(composer, 0));
         composer.L();
      }

      if (f0.t_2.k()) {
         f0.t_2.n();
      }

      composer.L();
      return res;
   }

   /**
    * Currency rewards are tinted by currency type. Types 2 and 3 have their own colors, and every
    * other type, including 1, shares the default. Non-currency rewards use w0_2.b.g(), the same
    * color as the screen title.
    */
   public static final long rewardColor(ObroRioItemBean reward) {
      Ca.q_2.h(reward, "reward");
      if (Ca.q_2.c(reward.getKind(), "CURRENCY")) {
         long color;
         switch (reward.getCurrencyType()) {
            case 2:
               color = y0_2.d(4294953276L);
               break;
            case 3:
               // Same color value as accentColor.
               color = y0_2.d(4290350335L);
               break;
            default:
               color = y0_2.d(4287615999L);
         }

         return color;
      } else {
         return w0_2.b.g();
      }
   }

   /**
    * Entry used by the restart lambda at the end of renderScreen.
    */
   public static C_2 recomposeScreen(ObroRioDetailBean bean, long remainingMillis, boolean busy, Ba.a_2 onBack, Ba.a_2 onHelp, Ba.l_2 onClaim,
         Ba.a_2 onRecharge, int changed, r_2 composer, int flags) {
      return screenWrapper(bean, remainingMillis, busy, onBack, onHelp, onClaim, onRecharge, changed, composer, flags);
   }

   public static C_2 screenContent(ObroRioDetailBean bean, long remainingMillis, boolean busy, Ba.l_2 onClaim, Ba.a_2 onRecharge, P_2 listScope) {
      return buildScreenList(bean, remainingMillis, busy, onClaim, onRecharge, listScope);
   }

   public static C_2 recomposeTierCard(ObroRioTierBean tier, boolean busy, Ba.a_2 onClaim, Ba.a_2 onRecharge, int changed, r_2 composer,
         int flags) {
      return tierCardWrapper(tier, busy, onClaim, onRecharge, changed, composer, flags);
   }

   public static C_2 recomposeTierButton(String state, boolean busy, Ba.a_2 onClaim, Ba.a_2 onRecharge, int changed, r_2 composer, int flags) {
      return tierButtonWrapper(state, busy, onClaim, onRecharge, changed, composer, flags);
   }

   public static C_2 recomposeHeader(ObroRioDetailBean bean, long remainingMillis, int changed, r_2 composer, int flags) {
      return headerWrapper(bean, remainingMillis, changed, composer, flags);
   }

   public static Object tierItemKey(int index, ObroRioTierBean tier) {
      return keyForTier(index, tier);
   }

   public static C_2 recomposeIcon(ObroRioItemBean reward, y0.m_2 modifier, int changed, r_2 composer, int flags) {
      return iconWrapper(reward, modifier, changed, composer, flags);
   }

   /**
    * Header: a full-width box holding the cover image, a 72 dp shade strip, and a pill with the
    * title and the countdown.
    */
   private static final void renderHeader(ObroRioDetailBean bean, long remainingMillis, r_2 parentComposer, int changed) {
      r_2 composer = parentComposer.q(1801952884);
      int dirty;
      // Parameter state is kept in slots of changed: bits 1-3 for bean and bits 4-6 for
      // remainingMillis. A slot the caller left at zero is filled from the composer, with 4 or 32
      // when the check returns true and 2 or 16 otherwise.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.l(bean) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.i(remainingMillis) ? 32 : 16;
      }

      // 0x13 masks bits 0, 1 and 4, and 18 is 2 + 16. Skipping needs bit 0 clear and both slots at
      // their false values. Any other mix draws again.
      if ((dirty & 0x13) == 18 && composer.t()) {
         composer.C();
      } else {
         if (f0.t_2.k()) {
            f0.t_2.o(1801952884, dirty, -1, "com.jalvivo.uniya.ui.obrorio.ObroRioHeader (ObroRioActivity.kt:347)");
         }

         y0.m_2.a_2 companion = y0.m_2.c;
         y0.m_2 boxModifier = E.f_2.b(n1_2.h(companion, 0.0F, 1, null), 1.3313609F, false, 2, null);
         c_2.a_2 alignment = c_2.a;
         V0.P_2 boxPolicy = E.m_2.i(alignment.o(), false);
         int keyHash = Long.hashCode(f0.m_2.b(composer, 0));
         E_2 localMap = composer.I();
         y0.m_2 materialized = y0.j_2.e(composer, boxModifier);
         X0.g_2.a_2 node = X0.g_2.T;
         Ba.a_2 constructor = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         // Every layout node in this file follows the same order: s(), then Z(constructor) when
         // n() is true or K() otherwise, then the five N2_2 updates. Keep this order when adding a
         // node.
         composer.s();
         if (composer.n()) {
            composer.Z(constructor);
         } else {
            composer.K();
         }

         r_2 updater = N2_2.b(composer);
         N2_2.f(updater, boxPolicy, node.d());
         N2_2.f(updater, localMap, node.f());
         N2_2.f(updater, keyHash, node.c());
         N2_2.d(updater, node.a());
         N2_2.f(updater, materialized, node.e());
         E.r_2 boxScope = s_2.a;
         d_2 placeholder = c1.c_2.c(DrawableRes.headerPlaceholder, composer, 0);
         String coverUrl;
         // A null bean, a null cover URL or one matched by Ka.r_2.f0 leaves coverUrl null. In that
         // case the bundled placeholder is drawn instead of a network load.
         if (bean == null || (coverUrl = bean.getCoverUrl()) == null || Ka.r_2.f0(coverUrl)) {
            coverUrl = null;
         }

         if (coverUrl == null) {
            composer.W(-1378882254);
            i_2 contentScale = i_2.a.a();
            q0_2.c(placeholder, null, n1_2.f(companion, 0.0F, 1, null), null, contentScale, 0.0F, null, composer, d_2.g | 0x61b0, 104);
            composer.L();
         } else {
            composer.W(-1378651645);
            i_2 contentScale = i_2.a.a();
            y0.m_2 imageModifier = n1_2.f(companion, 0.0F, 1, null);
            int painterFlags = d_2.g;
            // The same placeholder painter is passed in three painter slots of s4.q_2.b, and its
            // flags are shifted to bits 9, 12 and 15 to match those slots.
            s4.q_2.b(coverUrl, null, imageModifier, placeholder, placeholder, placeholder, null, null, null, null, contentScale, 0.0F, null, 0, false, composer,
                  painterFlags << 9 | 0x1b0 | painterFlags << 12 | painterFlags << 15, 6, 31680);
            composer.L();
         }

         y0.m_2 shadeModifier = boxScope.a(n1_2.i(n1_2.h(companion, 0.0F, 1, null), h_2.g(72)), alignment.b());
         m0_2.a_2 brushes = m0_2.b;
         w0_2[] shadeColors = new w0_2[2];
         w0_2.a_2 colors = w0_2.b;
         shadeColors[0] = w0_2.h(colors.e());
         // The strip ends on screenBackgroundColor, the color drawn behind the whole screen.
         shadeColors[1] = w0_2.h(screenBackgroundColor);
         E.m_2.b(y.j_2.b(shadeModifier, m0_2.a_2.k(brushes, t_2.p(shadeColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), composer, 0);
         y0.m_2 infoModifier = boxScope.a(companion, alignment.d());
         float horizontalPadding = 16;
         y0.m_2 paddedModifier = n1_2.w(V0_2.v(infoModifier, h_2.g(horizontalPadding), 0.0F, h_2.g(horizontalPadding), h_2.g(28), 2, null), 0.0F, h_2.g(300), 1, null);
         float cornerRadius = 6;
         y0.m_2 pillModifier = V0_2.s(p_2.h(y.j_2.d(D0.f_2.a(paddedModifier, g_2.c(h_2.g(cornerRadius))), y0_2.d(3429510105L), null, 2, null),
               h_2.g(1), y0_2.d(4290151935L), g_2.c(h_2.g(cornerRadius))), h_2.g(12), h_2.g(8));
         E.d_2 arrangement = E.d_2.a;
         V0.P_2 columnPolicy = z_2.a(arrangement.i(), alignment.k(), composer, 0);
         int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         E_2 columnLocalMap = composer.I();
         y0.m_2 columnMaterialized = y0.j_2.e(composer, pillModifier);
         Ba.a_2 columnConstructor = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(columnConstructor);
         } else {
            composer.K();
         }

         r_2 columnUpdater = N2_2.b(composer);
         N2_2.f(columnUpdater, columnPolicy, node.d());
         N2_2.f(columnUpdater, columnLocalMap, node.f());
         N2_2.f(columnUpdater, columnKeyHash, node.c());
         N2_2.d(columnUpdater, node.a());
         N2_2.f(columnUpdater, columnMaterialized, node.e());
         D_2 columnScope = D_2.a;
         String title = c1.g_2.a(ResourceIds.headerTitle, composer, 0);
         long titleColor = cumulativeColor;
         Z2_2.j(title, null, titleColor, null, x_2.f(15), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, composer, 1597824, 0, 262058);
         float spacing = 4;
         q1_2.a(n1_2.i(companion, h_2.g(spacing)), composer, 6);
         c_2.c_3 verticalAlignment = alignment.i();
         V0.P_2 rowPolicy = h1_2.b(arrangement.h(), verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         E_2 rowLocalMap = composer.I();
         y0.m_2 rowMaterialized = y0.j_2.e(composer, companion);
         Ba.a_2 rowConstructor = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(rowConstructor);
         } else {
            composer.K();
         }

         r_2 rowUpdater = N2_2.b(composer);
         N2_2.f(rowUpdater, rowPolicy, node.d());
         N2_2.f(rowUpdater, rowLocalMap, node.f());
         N2_2.f(rowUpdater, rowKeyHash, node.c());
         N2_2.d(rowUpdater, node.a());
         N2_2.f(rowUpdater, rowMaterialized, node.e());
         l1_2 rowScope = l1_2.a;
         Z2_2.j(c1.g_2.a(ResourceIds.countdownLabel, composer, 0), null, colors.g(), null, x_2.f(12), null, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, null, composer, 24960, 0, 262122);
         q1_2.a(n1_2.u(companion, h_2.g(spacing)), composer, 6);
         // dirty >> 3 & 0xe moves the remainingMillis slot from bits 4-6 down to bits 1-3, the
         // first-parameter slot of formatCountdown. A slot value of 32 becomes 4.
         Z2_2.j(formatCountdown(remainingMillis, composer, dirty >> 3 & 0xe), null, titleColor, null, x_2.f(12), null, null, null, 0L, null, null, 0L, 0, false,
               0, 0, null, null, composer, 24960, 0, 262122);
         // The number of T() calls matches the nodes opened in this branch: box, column and row.
         // Keep the counts equal when nesting changes.
         composer.T();
         composer.T();
         composer.T();
         if (f0.t_2.k()) {
            f0.t_2.n();
         }
      }

      e2_2 scope = composer.y();
      if (scope != null) {
         // The restart lambda captures the caller's changed value, not dirty.
         scope.a((nextComposer, flags) -> recomposeHeader(bean, remainingMillis, changed, (r_2) nextComposer, (Integer) flags));
      }
   }

   private static final C_2 headerWrapper(ObroRioDetailBean bean, long remainingMillis, int changed, r_2 composer, int flags) {
      renderHeader(bean, remainingMillis, composer, H1_2.a(changed | 1));
      return C_2.a;
   }

   /**
    * Icon of one reward. Currency types 1, 2 and 3 use bundled drawables. Any other kind or
    * currency type loads reward.getImage(), with the reward name as description.
    */
   public static final void rewardIcon(ObroRioItemBean reward, y0.m_2 modifier, r_2 parentComposer, int changed) {
      Ca.q_2.h(reward, "reward");
      Ca.q_2.h(modifier, "modifier");
      r_2 composer = parentComposer.q(114210063);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.l(reward) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.V(modifier) ? 32 : 16;
      }

      if ((dirty & 0x13) == 18 && composer.t()) {
         composer.C();
      } else {
         if (f0.t_2.k()) {
            f0.t_2.o(114210063, dirty, -1, "com.jalvivo.uniya.ui.obrorio.ObroRioIcon (ObroRioActivity.kt:543)");
         }

         Integer iconRes = null;
         if (Ca.q_2.c(reward.getKind(), "CURRENCY")) {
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

         if (iconRes != null) {
            composer.W(-898247917);
            // dirty << 3 & 0x380 moves the modifier slot (bits 4-6) to bits 7-9, the
            // third-parameter slot of q0_2.c, which is where the modifier is passed.
            q0_2.c(c1.c_2.c(iconRes, composer, 0), reward.getName(), modifier, null, null, 0.0F, null, composer,
                  d_2.g | dirty << 3 & 0x380, 120);
            composer.L();
         } else {
            composer.W(-898127358);
            s4.q_2.a(reward.getImage(), reward.getName(), modifier, null, null, null, i_2.a.e(), 0.0F, null, 0,
                  false, composer, dirty << 3 & 0x380 | 0x180000, 0, 1976);
            composer.L();
         }

         if (f0.t_2.k()) {
            f0.t_2.n();
         }
      }

      e2_2 scope = composer.y();
      if (scope != null) {
         scope.a((nextComposer, flags) -> recomposeIcon(reward, modifier, changed, (r_2) nextComposer, (Integer) flags));
      }
   }

   private static final C_2 iconWrapper(ObroRioItemBean reward, y0.m_2 modifier, int changed, r_2 composer, int flags) {
      rewardIcon(reward, modifier, composer, H1_2.a(changed | 1));
      return C_2.a;
   }

   /**
    * Whole screen: a list with header, running total, optional notice and tier cards, then a 48 dp
    * bar with back button, title and help button, drawn after the list in the same box.
    */
   public static final void renderScreen(ObroRioDetailBean bean, long remainingMillis, boolean busy, Ba.a_2 onBack, Ba.a_2 onHelp, Ba.l_2 onClaim,
         Ba.a_2 onRecharge, r_2 parentComposer, int changed) {
      int dirty = changed;
      Ca.q_2.h(onBack, "onBack");
      Ca.q_2.h(onHelp, "onHelp");
      Ca.q_2.h(onClaim, "onClaim");
      Ca.q_2.h(onRecharge, "onRecharge");
      r_2 composer = parentComposer.q(-241042168);
      // Slots: bean 1-3, remainingMillis 4-6, busy 7-9, onBack 10-12, onHelp 13-15, onClaim 16-18,
      // onRecharge 19-21. Each slot is filled from the composer only when the caller left it at
      // zero.
      if ((changed & 6) == 0) {
         dirty = (composer.l(bean) ? 4 : 2) | changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.i(remainingMillis) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.c(busy) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.l(onBack) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.l(onHelp) ? 16384 : 8192;
      }
      if ((changed & 0x30000) == 0) {
         dirty |= composer.l(onClaim) ? 131072 : 65536;
      }
      if ((changed & 0x180000) == 0) {
         dirty |= composer.l(onRecharge) ? 1048576 : 524288;
      }

      // 0x92493 masks bit 0 and the lowest bit of each of the seven slots. 599186 (0x92492) means
      // bit 0 is clear and every slot holds the value chosen when its check returned false.
      if ((dirty & 0x92493) == 599186 && composer.t()) {
         composer.C();
      } else {
         if (f0.t_2.k()) {
            f0.t_2.o(-241042168, dirty, -1, "com.jalvivo.uniya.ui.obrorio.ObroRioScreen (ObroRioActivity.kt:239)");
         }

         y0.m_2.a_2 companion = y0.m_2.c;
         y0.m_2 rootModifier = y.j_2.d(n1_2.f(companion, 0.0F, 1, null), screenBackgroundColor, null, 2, null);
         c_2.a_2 alignment = c_2.a;
         V0.P_2 rootPolicy = E.m_2.i(alignment.o(), false);
         int keyHash = Long.hashCode(f0.m_2.b(composer, 0));
         E_2 localMap = composer.I();
         y0.m_2 materialized = y0.j_2.e(composer, rootModifier);
         X0.g_2.a_2 node = X0.g_2.T;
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
         N2_2.f(updater, rootPolicy, node.d());
         N2_2.f(updater, localMap, node.f());
         N2_2.f(updater, keyHash, node.c());
         N2_2.d(updater, node.a());
         N2_2.f(updater, materialized, node.e());
         E.r_2 boxScope = s_2.a;
         y0.m_2 listModifier = n1_2.f(companion, 0.0F, 1, null);
         float iconSize = 32;
         Y0_2 contentPadding = V0_2.j(0.0F, 0.0F, 0.0F, h_2.g(iconSize), 7, null);
         composer.W(2121219873);
         // The list content lambda is rebuilt when the remainingMillis, busy, onClaim or
         // onRecharge slot shows a change, or when composer.l(bean) is true. onBack and onHelp are
         // left out because the lambda does not capture them.
         boolean invalid = (dirty & 0x70) == 32 | composer.l(bean) | (dirty & 0x380) == 256 | (0x70000 & dirty) == 131072
               | (0x380000 & dirty) == 1048576;
         Object remembered = composer.f();
         if (invalid || remembered == r_2.a.a()) {
            Ba.l_2 newContent = listScope -> screenContent(bean, remainingMillis, busy, onClaim, onRecharge, (P_2) listScope);
            composer.M(newContent);
            remembered = newContent;
         }

         Ba.l_2 content = (Ba.l_2) remembered;
         composer.L();
         G.d_2.c(listModifier, null, contentPadding, false, null, null, null, false, null, content, composer, 390, 506);
         y0.m_2 barModifier = n1_2.i(V1_2.x(n1_2.h(companion, 0.0F, 1, null)), h_2.g(48));
         V0.P_2 barPolicy = E.m_2.i(alignment.o(), false);
         int barKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         E_2 barLocalMap = composer.I();
         y0.m_2 barMaterialized = y0.j_2.e(composer, barModifier);
         Ba.a_2 barConstructor = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(barConstructor);
         } else {
            composer.K();
         }

         r_2 barUpdater = N2_2.b(composer);
         N2_2.f(barUpdater, barPolicy, node.d());
         N2_2.f(barUpdater, barLocalMap, node.f());
         N2_2.f(barUpdater, barKeyHash, node.c());
         N2_2.d(barUpdater, node.a());
         N2_2.f(barUpdater, barMaterialized, node.e());
         // Mirrors the back arrow for right-to-left layouts
         float mirror = composer.F(r0_2.k()) == t1.u_2.Rtl ? -1.0F : 1.0F;
         d_2 backPainter = c1.c_2.c(DrawableRes.backIcon, composer, 0);
         y0.m_2 backAligned = boxScope.a(companion, alignment.h());
         float edgePadding = 12;
         y0.m_2 backSized = n1_2.q(V0_2.v(backAligned, h_2.g(edgePadding), 0.0F, 0.0F, 0.0F, 14, null), h_2.g(iconSize));
         float cornerRadius = 16;
         y0.m_2 backClipped = D0.f_2.a(backSized, g_2.c(h_2.g(cornerRadius)));
         composer.W(-370871717);
         // The back click lambda is remembered against the onBack slot alone, that is bits 10-12
         // equal to 2048.
         int backChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object backRemembered = composer.f();
         if (backChanged != 0 || backRemembered == r_2.a.a()) {
            backRemembered = (Ba.a_2) () -> invokeBack(onBack);
            composer.M(backRemembered);
         }

         Ba.a_2 backClick = (Ba.a_2) backRemembered;
         composer.L();
         y0.m_2 backModifier = D0.t_2.a(V0_2.r(H_2.q(backClipped, false, null, null, null, backClick, 15, null), h_2.g(6)), mirror, 1.0F);
         int painterFlags = d_2.g;
         q0_2.c(backPainter, null, backModifier, null, null, 0.0F, null, composer, painterFlags | 0x30, 120);
         String title;
         // A null bean, a null title or one matched by Ka.r_2.f0 shows ResourceIds.defaultTitle
         // instead.
         if (bean == null || (title = bean.getTitle()) == null || Ka.r_2.f0(title)) {
            title = null;
         }

         composer.W(-370867074);
         String shownTitle = title == null ? c1.g_2.a(ResourceIds.defaultTitle, composer, 0) : title;
         composer.L();
         long titleColor = w0_2.b.g();
         long titleSize = x_2.f(18);
         l1.r_2 fontWeight = l1.r_2.b.a();
         int overflow = v_2.a.b();
         int textAlign = s1.j_2.b.a();
         Z2_2.j(shownTitle, V0_2.t(boxScope.a(companion, alignment.e()), h_2.g(56), 0.0F, 2, null), titleColor, null, titleSize, null, fontWeight, null, 0L, null,
               s1.j_2.h(textAlign), 0L, overflow, false, 1, 0, null, null, composer, 1597824, 24960, 240552);
         d_2 helpPainter = c1.c_2.c(DrawableRes.helpIcon, composer, 0);
         String helpDescription = c1.g_2.a(ResourceIds.helpDescription, composer, 0);
         y0.m_2 helpClipped = D0.f_2.a(n1_2.q(V0_2.v(boxScope.a(companion, alignment.f()), 0.0F, 0.0F, h_2.g(edgePadding), 0.0F, 11, null), h_2.g(iconSize)),
               g_2.c(h_2.g(cornerRadius)));
         composer.W(-370837477);
         // The help click lambda is remembered against the onHelp slot, that is bits 13-15 equal
         // to 16384.
         int helpChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
         Object helpRemembered = composer.f();
         if (helpChanged != 0 || helpRemembered == r_2.a.a()) {
            helpRemembered = (Ba.a_2) () -> invokeHelp(onHelp);
            composer.M(helpRemembered);
         }

         Ba.a_2 helpClick = (Ba.a_2) helpRemembered;
         composer.L();
         q0_2.c(helpPainter, helpDescription, V0_2.r(H_2.q(helpClipped, false, null, null, null, helpClick, 15, null), h_2.g(5)), null, null, 0.0F,
               null, composer, painterFlags, 120);
         composer.T();
         composer.T();
         if (f0.t_2.k()) {
            f0.t_2.n();
         }
      }

      e2_2 scope = composer.y();
      if (scope != null) {
         scope.a((nextComposer, flags) -> recomposeScreen(bean, remainingMillis, busy, onBack, onHelp, onClaim, onRecharge, changed, (r_2) nextComposer, (Integer) flags));
      }
   }

   private static final C_2 invokeBack(Ba.a_2 onBack) {
      onBack.invoke();
      return C_2.a;
   }

   private static final C_2 invokeHelp(Ba.a_2 onHelp) {
      onHelp.invoke();
      return C_2.a;
   }

   /**
    * Item order is fixed: header, running total, a notice, then one item per tier. The notice
    * appears only when the bean is non-null, the offer is for new users only, and the user is not
    * eligible.
    */
   private static final C_2 buildScreenList(ObroRioDetailBean bean, long remainingMillis, boolean busy, Ba.l_2 onClaim, Ba.a_2 onRecharge,
         P_2 lazyColumnScope) {
      Ca.q_2.h(lazyColumnScope, "$this$LazyColumn");
      P_2.g(lazyColumnScope, null, null, r0.m_2.b(-990811933, true, new HeaderItem(bean, remainingMillis)), 3, null);
      P_2.g(lazyColumnScope, null, null, r0.m_2.b(1490074522, true, new CumulativeItem(bean)), 3, null);
      if (bean != null && bean.getNewUserOnly() && !bean.getEligible()) {
         P_2.g(lazyColumnScope, null, null, ObroRioSingletons.INSTANCE.ineligibleNoticeContent(), 3, null);
      }

      List tiers;
      if (bean != null) {
         tiers = bean.getTiers();
      } else {
         tiers = null;
      }
      // A null bean or a null tier list becomes t_2.m(), so the tier section is always sized from
      // a non-null list.
      if (tiers == null) {
         tiers = t_2.m();
      }

      Ba.p_2 keyFunction = (index, tier) -> tierItemKey((Integer) index, (ObroRioTierBean) tier);
      // The same tiers list is handed to the key, content type and item providers, so all three
      // index into one list.
      lazyColumnScope.b(tiers.size(), new TierItemProvider(keyFunction, tiers), new TierContentTypeProvider(tiers),
            r0.m_2.b(2039820996, true, new TierItemRenderer(tiers, busy, onClaim, onRecharge)));
      return C_2.a;
   }

   private static final Object keyForTier(int index, ObroRioTierBean tier) {
      Ca.q_2.h(tier, "tier");
      return tierKey(index, tier.getTierNo());
   }

   private static final C_2 screenWrapper(ObroRioDetailBean bean, long remainingMillis, boolean busy, Ba.a_2 onBack, Ba.a_2 onHelp, Ba.l_2 onClaim,
         Ba.a_2 onRecharge, int changed, r_2 composer, int flags) {
      renderScreen(bean, remainingMillis, busy, onBack, onHelp, onClaim, onRecharge, composer, H1_2.a(changed | 1));
      return C_2.a;
   }

   /**
    * One tier card: threshold text, up to four rewards in a row, and the action button after them.
    * Slots: tier 1-3, busy 4-6, onClaim 7-9, onRecharge 10-12.
    */
   private static final void renderTierCard(ObroRioTierBean tier, boolean busy, Ba.a_2 onClaim, Ba.a_2 onRecharge, r_2 parentComposer, int changed) {
      int dirty = changed;
      r_2 composer = parentComposer.q(-1869549760);
      if ((changed & 6) == 0) {
         dirty = (composer.l(tier) ? 4 : 2) | changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.c(busy) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.l(onClaim) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.l(onRecharge) ? 2048 : 1024;
      }

      // 0x493 with 1170 (0x492) skips only when bit 0 is clear and all four slots hold their false
      // value.
      if ((dirty & 0x493) == 1170 && composer.t()) {
         composer.C();
      } else {
         if (f0.t_2.k()) {
            f0.t_2.o(-1869549760, dirty, -1, "com.jalvivo.uniya.ui.obrorio.ObroRioTierCard (ObroRioActivity.kt:432)");
         }

         y0.m_2.a_2 companion = y0.m_2.c;
         float smallPadding = 10;
         y0.m_2 outerModifier = n1_2.k(n1_2.h(V0_2.s(companion, h_2.g(smallPadding), h_2.g(4)), 0.0F, 1, null), h_2.g(68), 0.0F, 2, null);
         f_2 shape = cardShape;
         y0.m_2 cardModifier = p_2.h(y.j_2.d(D0.f_2.a(outerModifier, shape), cardBackgroundColor, null, 2, null), h_2.g(1), cardBorderColor, shape);
         c_2.a_2 alignment = c_2.a;
         V0.P_2 boxPolicy = E.m_2.i(alignment.o(), false);
         int keyHash = Long.hashCode(f0.m_2.b(composer, 0));
         E_2 localMap = composer.I();
         y0.m_2 materialized = y0.j_2.e(composer, cardModifier);
         X0.g_2.a_2 node = X0.g_2.T;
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
         N2_2.f(updater, boxPolicy, node.d());
         N2_2.f(updater, localMap, node.f());
         N2_2.f(updater, keyHash, node.c());
         N2_2.d(updater, node.a());
         N2_2.f(updater, materialized, node.e());
         s_2 boxScope = s_2.a;
         y0.m_2 rowModifier = V0_2.s(n1_2.h(companion, 0.0F, 1, null), h_2.g(14), h_2.g(smallPadding));
         c_2.c_3 verticalAlignment = alignment.i();
         E.d_2 arrangement = E.d_2.a;
         V0.P_2 rowPolicy = h1_2.b(arrangement.h(), verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         E_2 rowLocalMap = composer.I();
         y0.m_2 rowMaterialized = y0.j_2.e(composer, rowModifier);
         Ba.a_2 rowConstructor = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(rowConstructor);
         } else {
            composer.K();
         }

         r_2 rowUpdater = N2_2.b(composer);
         N2_2.f(rowUpdater, rowPolicy, node.d());
         N2_2.f(rowUpdater, rowLocalMap, node.f());
         N2_2.f(rowUpdater, rowKeyHash, node.c());
         N2_2.d(rowUpdater, node.a());
         N2_2.f(rowUpdater, rowMaterialized, node.e());
         l1_2 rowScope = l1_2.a;
         y0.m_2 columnModifier = k1_2.b(rowScope, companion, 1.0F, false, 2, null);
         V0.P_2 columnPolicy = z_2.a(arrangement.i(), alignment.k(), composer, 0);
         int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         E_2 columnLocalMap = composer.I();
         y0.m_2 columnMaterialized = y0.j_2.e(composer, columnModifier);
         Ba.a_2 columnConstructor = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(columnConstructor);
         } else {
            composer.K();
         }

         r_2 columnUpdater = N2_2.b(composer);
         N2_2.f(columnUpdater, columnPolicy, node.d());
         N2_2.f(columnUpdater, columnLocalMap, node.f());
         N2_2.f(columnUpdater, columnKeyHash, node.c());
         N2_2.d(columnUpdater, node.a());
         N2_2.f(columnUpdater, columnMaterialized, node.e());
         D_2 columnScope = D_2.a;
         Z2_2.j(c1.g_2.b(ResourceIds.tierThresholdFormat, new Object[]{CompactCountFormatter.INSTANCE.formatLongCount(tier.getThresholdDiamond(), CompactCountFormatKt.chineseNumberUnits(composer, 0))}, composer, 0),
               null, cumulativeColor, null, x_2.f(15), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
               1597824, 0, 262058);
         float rewardSpacing = 6;
         q1_2.a(n1_2.i(companion, h_2.g(rewardSpacing)), composer, 6);
         y0.m_2 rewardsModifier = n1_2.h(companion, 0.0F, 1, null);
         V0.P_2 rewardsPolicy = h1_2.b(arrangement.p(h_2.g(rewardSpacing)), alignment.i(), composer, 54);
         int rewardsKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
         E_2 rewardsLocalMap = composer.I();
         y0.m_2 rewardsMaterialized = y0.j_2.e(composer, rewardsModifier);
         Ba.a_2 rewardsConstructor = node.b();
         if (composer.w() == null) {
            f0.m_2.d();
         }

         composer.s();
         if (composer.n()) {
            composer.Z(rewardsConstructor);
         } else {
            composer.K();
         }

         r_2 rewardsUpdater = N2_2.b(composer);
         N2_2.f(rewardsUpdater, rewardsPolicy, node.d());
         N2_2.f(rewardsUpdater, rewardsLocalMap, node.f());
         N2_2.f(rewardsUpdater, rewardsKeyHash, node.c());
         N2_2.d(rewardsUpdater, node.a());
         N2_2.f(rewardsUpdater, rewardsMaterialized, node.e());
         composer.W(-396050268);
         List rewards = tier.getRewards();
         // Shows at most the first four rewards of the tier
         for (ObroRioItemBean reward : (List<ObroRioItemBean>) t_2.M0(rewards == null ? t_2.m() : rewards, 4)) {
            y0.m_2.a_2 itemCompanion = y0.m_2.c;
            y0.m_2 itemModifier = k1_2.b(rowScope, itemCompanion, 1.0F, false, 2, null);
            c_2.c_3 itemAlignment = c_2.a.i();
            V0.P_2 itemPolicy = h1_2.b(E.d_2.a.h(), itemAlignment, composer, 48);
            int itemKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 itemLocalMap = composer.I();
            y0.m_2 itemMaterialized = y0.j_2.e(composer, itemModifier);
            X0.g_2.a_2 itemNode = X0.g_2.T;
            Ba.a_2 itemConstructor = itemNode.b();
            if (composer.w() == null) {
               f0.m_2.d();
            }

            composer.s();
            if (composer.n()) {
               composer.Z(itemConstructor);
            } else {
               composer.K();
            }

            r_2 itemUpdater = N2_2.b(composer);
            N2_2.f(itemUpdater, itemPolicy, itemNode.d());
            N2_2.f(itemUpdater, itemLocalMap, itemNode.f());
            N2_2.f(itemUpdater, itemKeyHash, itemNode.c());
            N2_2.d(itemUpdater, itemNode.a());
            N2_2.f(itemUpdater, itemMaterialized, itemNode.e());
            k1_2 itemRowScope = l1_2.a;
            // 48 fills the modifier slot (0x30) of rewardIcon. As a result its own composer check
            // on the freshly built modifier is not run.
            rewardIcon(reward, n1_2.q(itemCompanion, h_2.g(18)), composer, 48);
            q1_2.a(n1_2.u(itemCompanion, h_2.g(3)), composer, 6);
            String amountText = rewardAmountText(reward, composer, 0);
            v1_2 amountStyle = new v1_2(rewardColor(reward), x_2.f(12), null, null, null, null, null, 0L, null, null, null, 0L, null,
                  null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            z1_2 autoSize = z1_2.a.a(x_2.d(8.4), x_2.f(12), x_2.d(0.2));
            N.H_2.m(amountText, itemRowScope.a(itemCompanion, 1.0F, false), amountStyle, null, 0, false, 1, 0, null, autoSize, composer, 1572864, 440);
            composer.T();
         }

         composer.L();
         composer.T();
         composer.T();
         q1_2.a(n1_2.u(y0.m_2.c, h_2.g(8)), composer, 6);
         // dirty & 0x1ff0 passes on the busy, onClaim and onRecharge slots, which sit at the same
         // bit positions in renderTierButton. It also clears bits 0-3, so the state slot is
         // checked again there.
         renderTierButton(tier.getState(), busy, onClaim, onRecharge, composer, dirty & 0x1ff0);
         composer.T();
         composer.T();
         if (f0.t_2.k()) {
            f0.t_2.n();
         }
      }

      e2_2 scope = composer.y();
      if (scope != null) {
         scope.a((nextComposer, flags) -> recomposeTierCard(tier, busy, onClaim, onRecharge, changed, (r_2) nextComposer, (Integer) flags));
      }
   }

   private static final C_2 tierCardWrapper(ObroRioTierBean tier, boolean busy, Ba.a_2 onClaim, Ba.a_2 onRecharge, int changed, r_2 composer, int flags) {
      renderTierCard(tier, busy, onClaim, onRecharge, composer, H1_2.a(changed | 1));
      return C_2.a;
   }

   /**
    * Action button for a tier state. CLAIMED draws a fixed style with no click, CLAIMABLE a claim
    * button, and any other state a recharge button on buttonBrush. While busy, the claim and
    * recharge buttons get no click handler.
    */
   private static final void renderTierButton(String state, boolean busy, Ba.a_2 onClaim, Ba.a_2 onRecharge, r_2 parentComposer, int changed) {
      int dirty = changed;
      r_2 composer = parentComposer.q(-397518173);
      if ((changed & 6) == 0) {
         dirty = (composer.V(state) ? 4 : 2) | changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.c(busy) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.l(onClaim) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.l(onRecharge) ? 2048 : 1024;
      }

      if ((dirty & 0x493) == 1170 && composer.t()) {
         composer.C();
      } else {
         if (f0.t_2.k()) {
            f0.t_2.o(-397518173, dirty, -1, "com.jalvivo.uniya.ui.obrorio.TierButton (ObroRioActivity.kt:501)");
         }

         f_2 shape = g_2.c(h_2.g(17));
         y0.m_2 base = D0.f_2.a(n1_2.i(n1_2.w(y0.m_2.c, h_2.g(72), 0.0F, 2, null), h_2.g(34)), shape);
         // Holds the button background, label resource and label color
         ma.t_2 style;
         // Each W(...) group opened in these branches is closed by an L() before the branch ends,
         // including the empty group here. Keep the pairs balanced when editing a branch.
         if (Ca.q_2.c(state, "CLAIMED")) {
            composer.W(1495366902);
            composer.L();
            style = new ma.t_2(y.j_2.d(base, y0_2.d(4284238366L), null, 2, null), ResourceIds.claimedLabel, w0_2.h(y0_2.d(4293445226L)));
         } else {
            boolean claimable = Ca.q_2.c(state, "CLAIMABLE");
            int changedFlag = 1;
            if (claimable) {
               composer.W(1495373291);
               y0.m_2 claimBackground = y.j_2.d(base, y0_2.d(4294958394L), null, 2, null);
               composer.W(1495375089);
               if (!busy) {
                  composer.W(-524581265);
                  // The claim lambda is remembered against the onClaim slot, that is bits 7-9
                  // equal to 256.
                  int claimChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
                  Object remembered = composer.f();
                  if (claimChanged != 0 || remembered == r_2.a.a()) {
                     remembered = (Ba.a_2) () -> invokeClaim(onClaim);
                     composer.M(remembered);
                  }

                  Ba.a_2 claimClick = (Ba.a_2) remembered;
                  composer.L();
                  claimBackground = H_2.q(claimBackground, false, null, null, null, claimClick, 15, null);
               }

               composer.L();
               Integer claimLabel = ResourceIds.claimLabel;
               w0_2 claimColor = w0_2.h(y0_2.d(4282001920L));
               style = new ma.t_2(claimBackground, claimLabel, claimColor);
               composer.L();
            } else {
               composer.W(1495380234);
               y0.m_2 rechargeBackground = y.j_2.b(base, buttonBrush, null, 0.0F, 6, null);
               composer.W(1495382004);
               if (!busy) {
                  composer.W(-524574350);
                  // Remembered against the onRecharge slot, that is bits 10-12 equal to 2048.
                  int rechargeChanged = (dirty & 0x1c00) != 2048 ? 0 : changedFlag;
                  Object remembered = composer.f();
                  if (rechargeChanged != 0 || remembered == r_2.a.a()) {
                     remembered = (Ba.a_2) () -> invokeRecharge(onRecharge);
                     composer.M(remembered);
                  }

                  Ba.a_2 rechargeClick = (Ba.a_2) remembered;
                  composer.L();
                  rechargeBackground = H_2.q(rechargeBackground, false, null, null, null, rechargeClick, 15, null);
               }

               composer.L();
               Integer rechargeLabel = ResourceIds.rechargeLabel;
               w0_2 rechargeColor = w0_2.h(w0_2.b.g());
               style = new ma.t_2(rechargeBackground, rechargeLabel, rechargeColor);
               composer.L();
            }
         }

         y0.m_2 background = (y0.m_2) style.a();
         int textRes = ((Number) style.b()).intValue();
         long textColor = ((w0_2) style.c()).v();
         // While busy, buttons other than CLAIMED are passed 0.4 instead of 1.0. CLAIMED is never
         // dimmed.
         y0.m_2 labelBox = V0_2.t(D0.a_2.a(background, busy && !Ca.q_2.c(state, "CLAIMED") ? 0.4F : 1.0F), h_2.g(12), 0.0F, 2, null);
         V0.P_2 boxPolicy = E.m_2.i(c_2.a.e(), false);
         int keyHash = Long.hashCode(f0.m_2.b(composer, 0));
         E_2 localMap = composer.I();
         y0.m_2 materialized = y0.j_2.e(composer, labelBox);
         X0.g_2.a_2 node = X0.g_2.T;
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
         N2_2.f(updater, boxPolicy, node.d());
         N2_2.f(updater, localMap, node.f());
         N2_2.f(updater, keyHash, node.c());
         N2_2.d(updater, node.a());
         N2_2.f(updater, materialized, node.e());
         s_2 boxScope = s_2.a;
         Z2_2.j(c1.g_2.a(textRes, composer, 0), null, textColor, null, x_2.f(14), null, l1.r_2.b.a(), null, 0L, null, null, 0L,
               0, false, 1, 0, null, null, composer, 1597440, 24576, 245674);
         composer.T();
         if (f0.t_2.k()) {
            f0.t_2.n();
         }
      }

      e2_2 scope = composer.y();
      if (scope != null) {
         scope.a((nextComposer, flags) -> recomposeTierButton(state, busy, onClaim, onRecharge, changed, (r_2) nextComposer, (Integer) flags));
      }
   }

   private static final C_2 invokeClaim(Ba.a_2 onClaim) {
      onClaim.invoke();
      return C_2.a;
   }

   private static final C_2 invokeRecharge(Ba.a_2 onRecharge) {
      onRecharge.invoke();
      return C_2.a;
   }
}
