package app.task;

import Ba.a_2;
import Ba.p_2;

import Ca.q_2;

import E.D_2;
import E.n1_2;
import E.q1_2;
import E.w_2;
import E.z_2;

import G0.y0_2;

import V0.P_2;
import V0.i_2;

import b0.Z2_2;

import com.jalvivo.uniya.network.basbean.SignInRewardItem;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import java.util.List;

import ma.C_2;

import s1.v_2;

import t1.h_2;
import t1.x_2;

import y0.j_2;
import y0.m_2;

/**
 * Composable entry points for the task-completion dialog and for a single reward item inside it.
 */
public abstract class CompleteTaskDialogKt {
   /**
    * dirty gives each parameter its own slot: onDismiss 6, rewards 48, description 384, onClick
    * 3072. When a parameter's defaultFlags bit (1, 2, 4, 8) is set, its whole slot is filled.
    */
   public static final void CompleteTaskDialog(a_2 onDismiss, List rewards, String description, a_2 onClick, r_2 composer, int changed, int defaultFlags) {
      int dirty = changed;
      q_2.h(onDismiss, "onDismiss");
      r_2 scopeComposer = composer.q(-488346109);
      if ((defaultFlags & 1) != 0) {
         dirty = dirty | 6;
      } else if ((changed & 6) == 0) {
         dirty |= scopeComposer.l(onDismiss) ? 4 : 2;
      }

      if ((defaultFlags & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= scopeComposer.l(rewards) ? 32 : 16;
      }

      if ((defaultFlags & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= scopeComposer.V(description) ? 256 : 128;
      }

      if ((defaultFlags & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= scopeComposer.l(onClick) ? 2048 : 1024;
      }

      // The body is skipped only when every slot holds its low value (2 + 16 + 128 + 1024 = 1170),
      // bit 1 is clear and t() returns true. In that case C() runs instead.
      if ((dirty & 1171) != 1170 || !scopeComposer.t()) {
         // description and onClick default to null, and only when the body actually runs.
         if ((defaultFlags & 4) != 0) {
            description = null;
         }

         if ((defaultFlags & 8) != 0) {
            onClick = null;
         }

         if (t_2.k()) {
            t_2.o(-488346109, dirty, -1, "com.jalvivo.uniya.world.task.CompleteTaskDialog (CompleteTaskDialog.kt:47)");
         }

         // These final copies let the anonymous class and CompleteTaskContent capture values that
         // may have been defaulted.
         final a_2 clickAction = onClick;
         final String descriptionText = description;
         // Only onDismiss's slot is forwarded (dirty & 14), with 384 added. For example, a slot
         // value of 4 is passed as 388.
         b7.c_2.c(
            onDismiss,
            null,
            r0.m_2.d(
               234149132,
               true,
               new p_2() {
                  public final void invoke(r_2 innerComposer, int innerChanged) {
                     // The same skip rule applies one level down: mask 3 is tested against 2 on
                     // innerChanged.
                     if ((innerChanged & 3) != 2 || !innerComposer.t()) {
                        if (t_2.k()) {
                           t_2.o(234149132, innerChanged, -1, "com.jalvivo.uniya.world.task.CompleteTaskDialog.<anonymous> (CompleteTaskDialog.kt:51)");
                        }

                        w_2.d(
                           n1_2.g(m_2.c, 0.8F),
                           y0.c_2.a.e(),
                           false,
                           r0.m_2.d(
                              1782868214, true, new CompleteTaskContent(onDismiss, rewards, clickAction, descriptionText), innerComposer, 54
                           ),
                           innerComposer,
                           3126,
                           4
                        );
                        if (t_2.k()) {
                           t_2.n();
                        }
                     } else {
                        innerComposer.C();
                     }
                  }

                  @Override
                  public Object invoke(Object p1, Object p2) {
                     this.invoke((r_2)p1, ((Number)p2).intValue());
                     return C_2.a;
                  }
               },
               scopeComposer,
               54
            ),
            scopeComposer,
            dirty & 14 | 384,
            2
         );
         if (t_2.k()) {
            t_2.n();
         }
      } else {
         scopeComposer.C();
      }

      // The restart lambda gets the original changed and defaultFlags, not dirty. The values it
      // captures are the ones after defaults were applied.
      final String finalDescription = description;
      final a_2 finalOnClick = onClick;
      e2_2 recomposeScope = scopeComposer.y();
      if (recomposeScope != null) {
         recomposeScope.a((nextComposer, nextChanged) -> {
            return invokeCompleteTaskDialog(onDismiss, rewards, finalDescription, finalOnClick, changed, defaultFlags, (r_2)nextComposer, (Integer)nextChanged);
         });
      }
   }

   // Restarts the dialog when its scope is recomposed.
   private static final C_2 invokeCompleteTaskDialog(a_2 onDismiss, List rewards, String description, a_2 onClick, int changed, int defaultFlags, r_2 composer, int ignoredChanged) {
      // Bit 1 is set on changed before it is passed back in; nextChanged is ignored.
      CompleteTaskDialog(onDismiss, rewards, description, onClick, composer, H1_2.a(changed | 1), defaultFlags);
      return C_2.a;
   }

   /**
    * Draws one reward as a column: an optional image, then the amount, then an optional name.
    * modifier falls back to m_2.c when defaultFlags has bit 2.
    */
   private static final void drawRewardItem(SignInRewardItem item, m_2 modifier, r_2 composer, int changed, int defaultFlags) {
      int dirty = changed;
      r_2 scopeComposer = composer.q(-1695869273);
      if ((defaultFlags & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty |= scopeComposer.l(item) ? 4 : 2;
      }

      m_2 itemModifier = modifier;
      if ((defaultFlags & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= scopeComposer.V(modifier) ? 32 : 16;
      }

      // Skip rule with item in slot 6 and modifier in slot 48: mask 19 is tested against 18.
      if ((dirty & 19) != 18 || !scopeComposer.t()) {
         if ((defaultFlags & 2) != 0) {
            itemModifier = m_2.c;
         }

         if (t_2.k()) {
            t_2.o(-1695869273, dirty, -1, "com.jalvivo.uniya.world.task.RewardItem (CompleteTaskDialog.kt:236)");
         }

         y0.c_2.b_2 horizontalAlignment = y0.c_2.a.g();
         P_2 measurePolicy = z_2.a(E.d_2.a.p(h_2.g(4)), horizontalAlignment, scopeComposer, 54);
         int compositeKeyHash = Long.hashCode(f0.m_2.b(scopeComposer, 0));
         E_2 localMap = scopeComposer.I();
         m_2 materializedModifier = j_2.e(scopeComposer, itemModifier);
         X0.g_2.a_2 nodeCompanion = X0.g_2.T;
         a_2 nodeFactory = nodeCompanion.b();
         if (scopeComposer.w() == null) {
            f0.m_2.d();
         }

         // n() decides between Z(nodeFactory) and K(). The node opened here stays open until T()
         // below.
         scopeComposer.s();
         if (scopeComposer.n()) {
            scopeComposer.Z(nodeFactory);
         } else {
            scopeComposer.K();
         }

         r_2 updater = N2_2.b(scopeComposer);
         N2_2.f(updater, measurePolicy, nodeCompanion.d());
         N2_2.f(updater, localMap, nodeCompanion.f());
         N2_2.f(updater, compositeKeyHash, nodeCompanion.c());
         N2_2.d(updater, nodeCompanion.a());
         N2_2.f(updater, materializedModifier, nodeCompanion.e());
         D_2 columnScope = D_2.a;
         // Each W call is paired with the next L call. Keep them paired so the groups match
         // whether or not the image is drawn.
         scopeComposer.W(-1939215236);
         CharSequence rewardImage = item.getRewardImage();
         // With a null or empty image string, the column starts with the spacer.
         if (rewardImage != null && rewardImage.length() != 0) {
            s4.q_2.a(
               item.getRewardImage(),
               item.getRewardName(),
               n1_2.q(m_2.c, h_2.g(60)),
               null,
               null,
               null,
               i_2.a.e(),
               0.0F,
               null,
               0,
               false,
               scopeComposer,
               1573248,
               0,
               1976
            );
         }

         scopeComposer.L();
         q1_2.a(n1_2.i(m_2.c, h_2.g(8)), scopeComposer, 6);
         String rewardNumFormat = item.getRewardNumFormat();
         // Without a format string, the raw getRewardNum value is shown.
         String rewardNumText = rewardNumFormat == null ? String.valueOf(item.getRewardNum()) : rewardNumFormat;
         long numFontSize = x_2.f(14);
         l1.r_2 numFontWeight = l1.r_2.b.a();
         Z2_2.j(rewardNumText, null, y0_2.d(4284235054L), null, numFontSize, null, numFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeComposer, 1597824, 0, 262058);
         scopeComposer.W(-1939197622);
         CharSequence rewardName = item.getRewardName();
         // The name line is left out entirely for a null or empty name.
         if (rewardName != null && rewardName.length() != 0) {
            String name = item.getRewardName();
            String nameText = name == null ? "" : name;
            long nameFontSize = x_2.f(12);
            long nameColor = y0_2.d(4287328094L);
            int nameAlign = s1.j_2.b.a();
            int nameOverflow = v_2.a.b();
            Z2_2.j(nameText, null, nameColor, null, nameFontSize, null, null, null, 0L, null, s1.j_2.h(nameAlign), 0L, nameOverflow, false, 2, 0, null, null, scopeComposer, 24960, 24960, 240618);
         }

         scopeComposer.L();
         scopeComposer.T();
         if (t_2.k()) {
            t_2.n();
         }
      } else {
         scopeComposer.C();
      }

      e2_2 recomposeScope = scopeComposer.y();
      if (recomposeScope != null) {
         final m_2 finalModifier = itemModifier;
         recomposeScope.a((nextComposer, nextChanged) -> {
            return invokeRewardItem(item, finalModifier, changed, defaultFlags, (r_2)nextComposer, (Integer)nextChanged);
         });
      }
   }

   // Restarts a reward item when its scope is recomposed.
   private static final C_2 invokeRewardItem(SignInRewardItem item, m_2 modifier, int changed, int defaultFlags, r_2 composer, int ignoredChanged) {
      // Restarts with bit 1 set on the original changed, the same way as the dialog.
      drawRewardItem(item, modifier, composer, H1_2.a(changed | 1), defaultFlags);
      return C_2.a;
   }

   /**
    * This is the public path CompleteTaskContent uses. It passes changed 0 and defaultFlags 2, so
    * modifier becomes m_2.c.
    */
   public static final void showRewardItem(SignInRewardItem item, m_2 modifier, r_2 composer, int changed, int defaultFlags) {
      drawRewardItem(item, modifier, composer, changed, defaultFlags);
   }
}
