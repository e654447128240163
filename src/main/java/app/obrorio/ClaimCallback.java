/*
 * Zero-argument callback that calls onClaim with the tier it was built with, so a tier card's
 * button can report which tier was tapped.
 */
package app.obrorio;

import kotlin.jvm.functions.Function1;

import com.jalvivo.uniya.network.basbean.ObroRioTierBean;

import kotlin.Unit;

final class ClaimCallback implements kotlin.jvm.functions.Function0 {
   final Function1 onClaim;
   final ObroRioTierBean tier;

   ClaimCallback(Function1 onClaim, ObroRioTierBean tier) {
      this.onClaim = onClaim;
      this.tier = tier;
   }

   public final void invokeTier() {
      this.onClaim.invoke(this.tier);
   }

   @Override
   public Object invoke() {
      invokeTier();
      return Unit.INSTANCE;
   }
}
