/*
 * Key function for the tier items: tierAt passes an index and the tier at that index to
 * keyFunction, which buildScreenList sets to produce keys like "2:5".
 */
package app.obrorio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class TierItemProvider implements Function1 {
   final Function2 keyFunction;
   final List tiers;

   public TierItemProvider(Function2 keyFunction, List tiers) {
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
