package app.task;

import Ba.a_2;
import Ba.q_2;

import D0.f_2;

import E.D_2;
import E.I0_2;
import E.V0_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.x_2;
import E.z_2;

import G0.y0_2;

import V0.P_2;
import V0.i_2;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import b0.Z2_2;

import com.jalvivo.uniya.network.basbean.SignInRewardItem;

import f0.E_2;
import f0.N2_2;
import f0.r_2;
import f0.t_2;

import java.util.Iterator;
import java.util.List;

import ma.C_2;

import t1.h_2;

import y.H_2;
import y.q0_2;

import y0.j_2;
import y0.m_2;

/**
 * Content of the dialog card. It holds the rewards, description and both callbacks given at
 * construction, and is invoked with the constraints scope as its first argument.
 */
final class CompleteTaskContent implements q_2 {
   final a_2 onDismiss;
   final List rewards;
   final a_2 onClick;
   final String description;

   CompleteTaskContent(a_2 onDismiss, List rewards, a_2 onClick, String description) {
      this.onDismiss = onDismiss;
      this.rewards = rewards;
      this.onClick = onClick;
      this.description = description;
   }

   /**
    * Only the scope has a slot here (6). The body is skipped when ($dirty & 19) == 18 and t()
    * returns true.
    */
   public final void invoke(x_2 $this$BoxWithConstraints, r_2 $composer, int $changed) {
      Ca.q_2.h($this$BoxWithConstraints, "$this$BoxWithConstraints");
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.V($this$BoxWithConstraints) ? 4 : 2);
      }

      if (($dirty & 19) != 18 || !$composer.t()) {
         if (t_2.k()) {
            t_2.o(1782868214, $dirty, -1, "com.jalvivo.uniya.world.task.CompleteTaskDialog.<anonymous>.<anonymous> (CompleteTaskDialog.kt:57)");
         }

         // l() packs two floats: the low 32 bits are divided by the high 32 bits to give the
         // height per unit of width. For example, 450 over 300 with e() of 320 yields a height of
         // 480. A zero in the high half makes the ratio infinite, or NaN if both halves are zero.
         J0.d_2 background = c1.c_2.c(DrawableRes.completeTaskBackground, $composer, 0);
         m_2.a_2 modifierCompanion = m_2.c;
         // The dialog height follows the background image's aspect ratio at the available width.
         m_2 backgroundModifier = n1_2.k(
            n1_2.h(modifierCompanion, 0.0F, 1, null),
            h_2.g($this$BoxWithConstraints.e() * (Float.intBitsToFloat((int)(background.l() & 4294967295L)) / Float.intBitsToFloat((int)(background.l() >> 32)))),
            0.0F,
            2,
            null
         );
         y0.c_2.a_2 alignments = y0.c_2.a;
         y0.c_2 center = alignments.e();
         List rewardList = this.rewards;
         a_2 clickAction = this.onClick;
         CharSequence descriptionText = this.description;
         P_2 boxPolicy = E.m_2.i(center, false);
         int boxKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
         E_2 boxLocals = $composer.I();
         m_2 boxModifier = j_2.e($composer, backgroundModifier);
         X0.g_2.a_2 nodeCompanion = X0.g_2.T;
         a_2 boxFactory = nodeCompanion.b();
         if ($composer.w() == null) {
            f0.m_2.d();
         }

         $composer.s();
         if ($composer.n()) {
            $composer.Z(boxFactory);
         } else {
            $composer.K();
         }

         r_2 boxUpdater = N2_2.b($composer);
         N2_2.f(boxUpdater, boxPolicy, nodeCompanion.d());
         N2_2.f(boxUpdater, boxLocals, nodeCompanion.f());
         N2_2.f(boxUpdater, boxKeyHash, nodeCompanion.c());
         N2_2.d(boxUpdater, nodeCompanion.a());
         N2_2.f(boxUpdater, boxModifier, nodeCompanion.e());
         E.r_2 boxScope = s_2.a;
         m_2 matchParent = boxScope.b(modifierCompanion);
         i_2 fillBounds = i_2.a.b();
         int painterStable = J0.d_2.g;
         q0_2.c(background, null, matchParent, null, fillBounds, 0.0F, null, $composer, painterStable | 24624, 104);
         m_2 titleAligned = boxScope.a(modifierCompanion, alignments.m());
         // titleOffset is shared by the title box and the close button, so both are raised by the
         // same amount.
         float titleOffset = -20;
         m_2 titleModifier = I0_2.m(titleAligned, 0.0F, h_2.g(titleOffset), 1, null);
         P_2 titlePolicy = E.m_2.i(alignments.o(), false);
         int titleKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
         E_2 titleLocals = $composer.I();
         m_2 titleMaterialized = j_2.e($composer, titleModifier);
         a_2 titleFactory = nodeCompanion.b();
         if ($composer.w() == null) {
            f0.m_2.d();
         }

         // This node holds the title image and the title text. T() at 434 closes it.
         $composer.s();
         if ($composer.n()) {
            $composer.Z(titleFactory);
         } else {
            $composer.K();
         }

         r_2 titleUpdater = N2_2.b($composer);
         N2_2.f(titleUpdater, titlePolicy, nodeCompanion.d());
         N2_2.f(titleUpdater, titleLocals, nodeCompanion.f());
         N2_2.f(titleUpdater, titleKeyHash, nodeCompanion.c());
         N2_2.d(titleUpdater, nodeCompanion.a());
         N2_2.f(titleUpdater, titleMaterialized, nodeCompanion.e());
         q0_2.c(
            c1.c_2.c(DrawableRes.completeTaskTitleBackground, $composer, 0),
            null,
            n1_2.r(modifierCompanion, h_2.g(160), h_2.g(50)),
            null,
            null,
            0.0F,
            null,
            $composer,
            painterStable | 432,
            120
         );
         String title = c1.g_2.a(ResourceIds2.completeTaskTitle, $composer, 0);
         long titleFontSize = t1.x_2.f(18);
         l1.r_2 titleFontWeight = l1.r_2.b.a();
         long titleColor = y0_2.d(4284235054L);
         Z2_2.j(title, boxScope.a(modifierCompanion, alignments.e()), titleColor, null, titleFontSize, null, titleFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0, 262056);
         $composer.T();
         // The close button runs onDismiss and has an empty content description.
         q0_2.c(
            c1.c_2.c(DrawableRes.closeButton, $composer, 0),
            "",
            H_2.q(I0_2.m(n1_2.q(boxScope.a(modifierCompanion, alignments.n()), h_2.g(42)), 0.0F, h_2.g(titleOffset), 1, null), false, null, null, null, this.onDismiss, 15, null),
            null,
            null,
            0.0F,
            null,
            $composer,
            painterStable | 48,
            120
         );
         m_2 columnFill = n1_2.h(boxScope.a(modifierCompanion, alignments.e()), 0.0F, 1, null);
         // decorationSize sizes both description decorations and also goes into the column
         // modifier, so changing it moves the column inset too.
         float decorationSize = 30;
         m_2 columnModifier = V0_2.s(columnFill, h_2.g(decorationSize), h_2.g(36));
         y0.c_2.b_2 columnHorizontal = alignments.g();
         E.d_2 arrangements = E.d_2.a;
         P_2 columnPolicy = z_2.a(arrangements.i(), columnHorizontal, $composer, 48);
         int columnKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
         E_2 columnLocals = $composer.I();
         m_2 columnMaterialized = j_2.e($composer, columnModifier);
         a_2 columnFactory = nodeCompanion.b();
         if ($composer.w() == null) {
            f0.m_2.d();
         }

         // The column opened here is closed by the first of the two T() calls at the end.
         $composer.s();
         if ($composer.n()) {
            $composer.Z(columnFactory);
         } else {
            $composer.K();
         }

         r_2 columnUpdater = N2_2.b($composer);
         N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
         N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
         N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
         N2_2.d(columnUpdater, nodeCompanion.a());
         N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
         D_2 columnScope = D_2.a;
         m_2 rowModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
         P_2 rowPolicy = h1_2.b(arrangements.d(), alignments.i(), $composer, 54);
         int rowKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
         E_2 rowLocals = $composer.I();
         m_2 rowMaterialized = j_2.e($composer, rowModifier);
         a_2 rowFactory = nodeCompanion.b();
         if ($composer.w() == null) {
            f0.m_2.d();
         }

         $composer.s();
         if ($composer.n()) {
            $composer.Z(rowFactory);
         } else {
            $composer.K();
         }

         r_2 rowUpdater = N2_2.b($composer);
         N2_2.f(rowUpdater, rowPolicy, nodeCompanion.d());
         N2_2.f(rowUpdater, rowLocals, nodeCompanion.f());
         N2_2.f(rowUpdater, rowKeyHash, nodeCompanion.c());
         N2_2.d(rowUpdater, nodeCompanion.a());
         N2_2.f(rowUpdater, rowMaterialized, nodeCompanion.e());
         l1_2 rowScope = l1_2.a;
         float spacing = 12;
         q1_2.a(n1_2.i(modifierCompanion, h_2.g(spacing)), $composer, 6);
         q0_2.c(c1.c_2.c(DrawableRes.descriptionStartDecoration, $composer, 0), null, n1_2.q(modifierCompanion, h_2.g(decorationSize)), null, null, 0.0F, null, $composer, painterStable | 432, 120);
         float decorationGap = 4;
         q1_2.a(n1_2.u(modifierCompanion, h_2.g(decorationGap)), $composer, 6);
         String emptyText = "";
         // A null or empty description becomes an empty string. The row with both decorations is
         // still drawn.
         String descriptionLine = descriptionText != null && descriptionText.length() != 0 ? String.valueOf(descriptionText) : "";
         long descriptionFontSize = t1.x_2.f(14);
         Z2_2.j(descriptionLine, null, y0_2.d(4290415475L), null, descriptionFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 262122);
         q1_2.a(n1_2.u(modifierCompanion, h_2.g(decorationGap)), $composer, 6);
         q0_2.c(
            c1.c_2.c(DrawableRes.descriptionEndDecoration, $composer, 0),
            null,
            n1_2.q(modifierCompanion, h_2.g(decorationSize)),
            null,
            null,
            0.0F,
            null,
            $composer,
            painterStable | 432,
            120
         );
         $composer.T();
         q1_2.a(n1_2.i(modifierCompanion, h_2.g(spacing)), $composer, 6);
         // This group opens even for a null or empty rewardList. The reward area then holds
         // nothing, and the matching L comes after both branches.
         $composer.W(-1254767478);
         if (rewardList != null && !rewardList.isEmpty()) {
            // Up to three rewards share a single row. More than three switch to the fixed
            // three-column grid.
            if (rewardList.size() <= 3) {
               $composer.W(-243032088);
               m_2 singleRowModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
               P_2 singleRowPolicy = h1_2.b(arrangements.g(), alignments.i(), $composer, 54);
               int singleRowKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
               E_2 singleRowLocals = $composer.I();
               m_2 singleRowMaterialized = j_2.e($composer, singleRowModifier);
               a_2 singleRowFactory = nodeCompanion.b();
               if ($composer.w() == null) {
                  f0.m_2.d();
               }

               $composer.s();
               if ($composer.n()) {
                  $composer.Z(singleRowFactory);
               } else {
                  $composer.K();
               }

               r_2 singleRowUpdater = N2_2.b($composer);
               N2_2.f(singleRowUpdater, singleRowPolicy, nodeCompanion.d());
               N2_2.f(singleRowUpdater, singleRowLocals, nodeCompanion.f());
               N2_2.f(singleRowUpdater, singleRowKeyHash, nodeCompanion.c());
               N2_2.d(singleRowUpdater, nodeCompanion.a());
               N2_2.f(singleRowUpdater, singleRowMaterialized, nodeCompanion.e());
               $composer.W(832157874);
               Iterator iterator = rewardList.iterator();

               while(iterator.hasNext()) {
                  CompleteTaskDialogKt.showRewardItem((SignInRewardItem)iterator.next(), null, $composer, 0, 2);
               }

               $composer.L();
               $composer.T();
               $composer.L();
            } else {
               // More than three rewards are laid out in rows of three.
               $composer.W(-242498702);
               // Chunks hold three each: seven rewards give rows of 3, 3 and 1.
               Iterator rowIterator = na.t_2.Z(rewardList, 3).iterator();
               int rowIndex = 0;

               while(rowIterator.hasNext()) {
                  Object next = rowIterator.next();
                  int nextRowIndex = rowIndex + 1;
                  // rowIndex can only go negative after int overflow.
                  if (rowIndex < 0) {
                     na.t_2.w();
                  }

                  List rowItems = (List)next;
                  $composer.W(-1254742754);
                  // The spacer goes between rows only, never above the first one.
                  if (rowIndex > 0) {
                     q1_2.a(n1_2.i(m_2.c, h_2.g(spacing)), $composer, 6);
                  }

                  $composer.L();
                  m_2 gridRowModifier = n1_2.h(m_2.c, 0.0F, 1, null);
                  y0.c_2.c_3 rowVertical = y0.c_2.a.l();
                  P_2 gridRowPolicy = h1_2.b(E.d_2.a.h(), rowVertical, $composer, 48);
                  int gridRowKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
                  E_2 gridRowLocals = $composer.I();
                  m_2 gridRowMaterialized = j_2.e($composer, gridRowModifier);
                  X0.g_2.a_2 gridRowNodes = X0.g_2.T;
                  a_2 gridRowFactory = gridRowNodes.b();
                  if ($composer.w() == null) {
                     f0.m_2.d();
                  }

                  $composer.s();
                  if ($composer.n()) {
                     $composer.Z(gridRowFactory);
                  } else {
                     $composer.K();
                  }

                  r_2 gridRowUpdater = N2_2.b($composer);
                  N2_2.f(gridRowUpdater, gridRowPolicy, gridRowNodes.d());
                  N2_2.f(gridRowUpdater, gridRowLocals, gridRowNodes.f());
                  N2_2.f(gridRowUpdater, gridRowKeyHash, gridRowNodes.c());
                  N2_2.d(gridRowUpdater, gridRowNodes.a());
                  N2_2.f(gridRowUpdater, gridRowMaterialized, gridRowNodes.e());
                  l1_2 gridRowScope = l1_2.a;
                  $composer.W(385571296);

                  // Three cells are always emitted, each with the same 1.0F passed to k1_2.b. A
                  // short final row therefore keeps the same cell layout as full rows.
                  for (int column = 0; column < 3; column++) {
                     m_2 cellModifier = k1_2.b(gridRowScope, m_2.c, 1.0F, false, 2, null);
                     P_2 cellPolicy = E.m_2.i(y0.c_2.a.m(), false);
                     int cellKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
                     E_2 cellLocals = $composer.I();
                     m_2 cellMaterialized = j_2.e($composer, cellModifier);
                     X0.g_2.a_2 cellNodes = X0.g_2.T;
                     a_2 cellFactory = cellNodes.b();
                     if ($composer.w() == null) {
                        f0.m_2.d();
                     }

                     $composer.s();
                     if ($composer.n()) {
                        $composer.Z(cellFactory);
                     } else {
                        $composer.K();
                     }

                     r_2 cellUpdater = N2_2.b($composer);
                     N2_2.f(cellUpdater, cellPolicy, cellNodes.d());
                     N2_2.f(cellUpdater, cellLocals, cellNodes.f());
                     N2_2.f(cellUpdater, cellKeyHash, cellNodes.c());
                     N2_2.d(cellUpdater, cellNodes.a());
                     N2_2.f(cellUpdater, cellMaterialized, cellNodes.e());
                     s_2 cellScope = s_2.a;
                     // item can be null for a column the row doesn't fill. Only non-null items are
                     // drawn.
                     SignInRewardItem item = (SignInRewardItem)na.t_2.n0(rowItems, column);
                     $composer.W(1517121283);
                     if (item != null) {
                        CompleteTaskDialogKt.showRewardItem(item, null, $composer, 0, 2);
                        C_2 unit = C_2.a;
                     }

                     $composer.L();
                     $composer.T();
                  }

                  $composer.L();
                  $composer.T();
                  rowIndex = nextRowIndex;
               }

               $composer.L();
            }
         }

         $composer.L();
         m_2.a_2 footerCompanion = m_2.c;
         q1_2.a(n1_2.i(footerCompanion, h_2.g(16)), $composer, 6);
         q0_2.c(c1.c_2.c(DrawableRes.rewardsFooter, $composer, 0), null, null, null, null, 0.0F, null, $composer, J0.d_2.g | 48, 124);
         q1_2.a(n1_2.i(footerCompanion, h_2.g(spacing)), $composer, 6);
         String hint = c1.g_2.a(ResourceIds2.completeTaskHint, $composer, 0);
         long hintFontSize = t1.x_2.f(12);
         Z2_2.j(hint, null, y0_2.d(4290415475L), null, hintFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 262122);
         // The amount line and the button appear only when clickAction is set and a sign-in reward
         // is found. Otherwise the hint is the last line.
         SignInRewardItem signInReward = SignInRewardFinder.INSTANCE.findSignInReward(rewardList);
         $composer.W(-1254687624);
         if (clickAction != null && signInReward != null) {
            q1_2.a(n1_2.i(footerCompanion, h_2.g(spacing)), $composer, 6);
            int rewardFormatId = ResourceIds2.rewardAmountFormat;
            String rewardNumFormat = signInReward.getRewardNumFormat();
            // A null format string is passed to the format resource as an empty string.
            String rewardText = c1.g_2.b(rewardFormatId, new Object[]{rewardNumFormat != null ? rewardNumFormat : emptyText}, $composer, 0);
            long rewardFontSize = t1.x_2.f(12);
            long rewardColor = y0_2.d(4284235054L);
            s1.j_2.a_2 textAligns = s1.j_2.b;
            Z2_2.j(rewardText, null, rewardColor, null, rewardFontSize, null, null, null, 0L, null, s1.j_2.h(textAligns.a()), 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 261098);
            float buttonPadding = 8;
            q1_2.a(n1_2.i(footerCompanion, h_2.g(buttonPadding)), $composer, 6);
            String buttonText = c1.g_2.a(ResourceIds2.completeTaskButton, $composer, 0);
            long buttonFontSize = t1.x_2.f(14);
            l1.r_2 buttonFontWeight = l1.r_2.b.a();
            long buttonTextColor = y0_2.d(4281083171L);
            int buttonAlign = textAligns.a();
            // The button's vertical padding reuses buttonPadding, the same value as the spacer
            // above it. Tapping it runs clickAction.
            Z2_2.j(
               buttonText,
               V0_2.t(H_2.q(y.j_2.d(f_2.a(n1_2.g(footerCompanion, 0.7F), M.g_2.c(h_2.g(18))), y0_2.d(4294958397L), null, 2, null), false, null, null, null, clickAction, 15, null), 0.0F, h_2.g(buttonPadding), 1, null),
               buttonTextColor,
               null,
               buttonFontSize,
               null,
               buttonFontWeight,
               null,
               0L,
               null,
               s1.j_2.h(buttonAlign),
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               $composer,
               1597824,
               0,
               261032
            );
         }

         $composer.L();
         // The two T() calls close the column and then the outer box, in reverse order of opening.
         $composer.T();
         $composer.T();
         if (t_2.k()) {
            t_2.n();
         }
      } else {
         $composer.C();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Untyped entry point that unboxes the third argument as an int.
      this.invoke((x_2)p1, (r_2)p2, ((Number)p3).intValue());
      return C_2.a;
   }
}
