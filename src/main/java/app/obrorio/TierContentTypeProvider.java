/*
 * Content-type function for the tier items: invoke unboxes the index, and contentTypeAt reads
 * tiers.get(index) then returns null.
 */
package app.obrorio;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TierContentTypeProvider implements Function1 {
   final List tiers;

   public TierContentTypeProvider(List tiers) {
      this.tiers = tiers;
   }

   public final Object contentTypeAt(int index) {
      this.tiers.get(index);
      return null;
   }

   @Override
   public Object invoke(Object index) {
      return contentTypeAt(((Number) index).intValue());
   }
}
