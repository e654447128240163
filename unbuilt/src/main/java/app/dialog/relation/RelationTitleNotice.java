package app.dialog.relation;

import E.n1_2;
import E.q1_2;

import app.resources.ResourceIds2;

import b0.Z2_2;

import c1.g_2;

import com.jalvivo.uniya.honorary.HonoraryBadgeKt;

import f0.H1_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import ma.C_2;

import s1.j_2;

import t1.h_2;
import t1.x_2;

import y0.m_2;

public abstract class RelationTitleNotice {

    /**
     * Shows the honorary badge of the notice, or an empty spacer of the same height.
     *
     * @param size 尺寸
     */
   public static final void RelationTitleBadge(com.jalvivo.uniya.dialog.msg.RelationTitleNotice notice, float size, r_2 composer, int changed) {
      // Bits 1–2 of the flags (mask 6) hold notice's state and bits 4–5 (mask 48) hold size's: 4
      // or 32 when group reports a change, otherwise 2 or 16.
      r_2 group = composer.q(-779282985);
      int dirty = changed;
      if ((changed & 6) == 0) {
         byte noticeFlag;
         if (group.V(notice)) {
            noticeFlag = 4;
         } else {
            noticeFlag = 2;
         }

         dirty = changed | noticeFlag;
      }

      int flags = dirty;
      if ((changed & 48) == 0) {
         byte sizeFlag;
         if (group.g(size)) {
            sizeFlag = 32;
         } else {
            sizeFlag = 16;
         }

         flags = dirty | sizeFlag;
      }

      // 19 = 1 + 2 + 16 and 18 = 2 + 16, so this branch is taken only when both parameters carry
      // the low values 2 and 16 and bit 1 is clear.
      if ((flags & 19) == 18 && group.t()) {
         group.C();
      } else {
         if (t_2.k()) {
            t_2.o(-779282985, flags, -1, "com.jalvivo.uniya.dialog.msg.RelationTitleBadge (RelationTitleNotice.kt:86)");
         }

         // A null notice also falls through to the spacer branch.
         if (notice != null && (!Ka.r_2.f0(notice.getImageUrl()) || !Ka.r_2.f0(notice.getAnimationUrl()))) {
            group.W(1517455507);
            // Shifting left by 6 moves size's bits into 7168's range: 32 becomes 2048, and
            // notice's bits are dropped.
            HonoraryBadgeKt.HonoraryBadge(notice.getImageUrl(), notice.getAnimationUrl(), null, h_2.d(size), group, flags << 6 & 7168, 4);
            group.L();
         } else {
            group.W(1517388671);
            q1_2.a(n1_2.i(m_2.c, size), group, 0);
            group.L();
         }

         if (t_2.k()) {
            t_2.n();
         }
      }

      e2_2 scope = group.y();
      if (scope != null) {
         scope.a((nextComposer, nextChanged) -> {
            // Re-invokes with the caller's original changed with bit 1 set, not the computed
            // flags.
            RelationTitleBadge(notice, size, (r_2) nextComposer, H1_2.a(changed | 1));
            return C_2.a;
         });
      }

   }


   public static final void RelationTitleHint(com.jalvivo.uniya.dialog.msg.RelationTitleNotice notice, long color, m_2 modifier, r_2 composer, int changed, int defaults) {
      int dirty = changed;
      r_2 group = composer.q(-122348989);
      // Each set bit in defaults (1 notice, 2 color, 4 modifier) fills that parameter's whole
      // state slot: 6, 48 or 384.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (group.V(notice) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= group.i(color) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      m_2 currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= group.V(modifier) ? 256 : 128;
      }

      // 147 = 1 + 2 + 16 + 128 and 146 = 2 + 16 + 128: the same test as in RelationTitleBadge,
      // widened to three parameters.
      if ((dirty & 147) == 146 && group.t()) {
         group.C();
      } else {
         if (modifierDefault != 0) {
            currentModifier = m_2.c;
         }

         if (t_2.k()) {
            t_2.o(-122348989, dirty, -1, "com.jalvivo.uniya.dialog.msg.RelationTitleHint (RelationTitleNotice.kt:70)");
         }

         String text;
         // With no notice the hint text is empty rather than either resource string.
         if (notice == null) {
            group.W(-1450775939);
            group.L();
            text = "";
         } else if (notice.isGranted()) {
            group.W(-1293723944);
            text = g_2.a(ResourceIds2.relation_title_hint_granted, group, 0);
            group.L();
         } else {
            group.W(-1293721514);
            text = g_2.a(ResourceIds2.relation_title_hint_not_granted, group, 0);
            group.L();
         }

         // Reorders flags for the call: modifier's bits 7–9 shift down by 3 (256 becomes 32) and
         // color's bits 4–5 shift up by 3 (32 becomes 256).
         Z2_2.j(text, currentModifier, color, null, x_2.f(14), null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, group, dirty >> 3 & 112 | 24576 | dirty << 3 & 896, 0, 261096);
         if (t_2.k()) {
            t_2.n();
         }
      }

      e2_2 scope = group.y();
      if (scope != null) {
         // Captures the resolved modifier, so a re-run reuses m_2.c when it was defaulted, while
         // defaults passes through unchanged.
         m_2 scopeModifier = currentModifier;
         scope.a((nextComposer, nextChanged) -> {
            RelationTitleHint(notice, color, scopeModifier, (r_2) nextComposer, H1_2.a(changed | 1), defaults);
            return C_2.a;
         });
      }

   }
}
