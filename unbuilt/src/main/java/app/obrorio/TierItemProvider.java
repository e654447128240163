package app.obrorio;

import Ba.l_2;
import Ba.p_2;

import java.util.List;

/**
 * Gives the list key for each index by passing the index and its tier to keyFunction. The index
 * must lie within tiers.
 */
public final class TierItemProvider implements l_2 {
   final p_2 keyFunction;
   final List tiers;

   public TierItemProvider(p_2 keyFunction, List tiers) {
      this.keyFunction = keyFunction;
      this.tiers = tiers;
   }

   public final Object tierAt(int index) {
      return this.keyFunction.invoke(index, this.tiers.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return tierAt(((Number) index).intValue());
   }
}
