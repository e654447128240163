package app.obrorio;

import Ba.l_2;
import Ba.r_2;

import G.e_2;

import com.jalvivo.uniya.network.basbean.ObroRioTierBean;

import f0.t_2;

import java.util.List;

import ma.C_2;

/**
 * Draws the tier at a list index. busy and both callbacks are fixed at construction, so a change
 * in them reaches the cards only through a new instance from buildScreenList.
 */
public final class TierItemRenderer implements r_2 {
   final List tiers;
   final boolean busy;
   final l_2 onClaim;
   final Ba.a_2 onRecharge;

   public TierItemRenderer(List tiers, boolean busy, l_2 onClaim, Ba.a_2 onRecharge) {
      this.tiers = tiers;
      this.busy = busy;
      this.onClaim = onClaim;
      this.onRecharge = onRecharge;
   }

   public final void renderTierItem(e_2 itemScope, int index, f0.r_2 composer, int changed) {
      int dirty;
      // Slots: itemScope in bits 1-3, index in bits 4-6.
      if ((changed & 6) == 0) {
         dirty = (composer.V(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(index) ? 32 : 16;
      }

      if (composer.E((dirty & 0x93) != 146, dirty & 1)) {
         if (t_2.k()) {
            t_2.o(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
         }

         ObroRioTierBean tier = (ObroRioTierBean) this.tiers.get(index);
         composer.W(1059543804);
         boolean isBusy = this.busy;
         composer.W(-1351290274);
         // The claim callback is rebuilt when the composer reports that onClaim or the tier
         // changed, or when nothing is stored yet. Otherwise the card keeps receiving the same
         // callback object.
         boolean invalid = composer.V(this.onClaim) | composer.l(tier);
         Object remembered = composer.f();
         if (invalid || remembered == f0.r_2.a.a()) {
            remembered = new ClaimCallback(this.onClaim, tier);
            composer.M(remembered);
         }

         Ba.a_2 claimCallback = (Ba.a_2) remembered;
         composer.L();
         ObroRioComposables.showTierCard(tier, isBusy, claimCallback, this.onRecharge, composer, 0);
         composer.L();
         if (t_2.k()) {
            t_2.n();
         }

         return;
      }

      composer.C();
   }

   @Override
   public Object h(Object itemScope, Object index, Object composer, Object changed) {
      renderTierItem((e_2) itemScope, ((Number) index).intValue(), (f0.r_2) composer, ((Number) changed).intValue());
      return C_2.a;
   }
}
