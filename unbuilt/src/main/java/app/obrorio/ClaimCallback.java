package app.obrorio;

import Ba.l_2;

import com.jalvivo.uniya.network.basbean.ObroRioTierBean;

import ma.C_2;

/**
 * Binds one tier to the one-argument onClaim, so the tier card receives a callback that takes no
 * arguments.
 */
final class ClaimCallback implements Ba.a_2 {
   final l_2 onClaim;
   final ObroRioTierBean tier;

   ClaimCallback(l_2 onClaim, ObroRioTierBean tier) {
      this.onClaim = onClaim;
      this.tier = tier;
   }

   public final void invokeTier() {
      this.onClaim.invoke(this.tier);
   }

   @Override
   public Object invoke() {
      invokeTier();
      return C_2.a;
   }
}
