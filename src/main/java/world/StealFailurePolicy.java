/*
 * Immutable triple of flags that StealFailurePolicyFactory derives from a failure code;
 * WorldStealFailureUiStateMapper reads quotaLimit to choose between the limit and failure dialogs.
 */
package world;

public final class StealFailurePolicy {
   private final boolean removeItem;
   private final boolean refresh;
   private final boolean quotaLimit;

   public StealFailurePolicy(boolean removeItem, boolean refresh, boolean quotaLimit) {
      this.removeItem = removeItem;
      this.refresh = refresh;
      this.quotaLimit = quotaLimit;
   }

   public final boolean getQuotaLimit() {
      return this.quotaLimit;
   }

   public final boolean getRefresh() {
      return this.refresh;
   }

   public final boolean getRemoveItem() {
      return this.removeItem;
   }

   /**
    * Two policies are equal only when all three flags match.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StealFailurePolicy)) {
         return false;
      } else {
         StealFailurePolicy that = (StealFailurePolicy) other;
         if (this.removeItem != that.removeItem) {
            return false;
         } else if (this.refresh != that.refresh) {
            return false;
         } else {
            return this.quotaLimit == that.quotaLimit;
         }
      }
   }

   /**
    * Boolean.hashCode gives 1231 for true and 1237 for false, so (true, true, false) hashes to
    * (1231 * 31 + 1231) * 31 + 1237 = 1222389.
    */
   @Override
   public int hashCode() {
      return (Boolean.hashCode(this.removeItem) * 31 + Boolean.hashCode(this.refresh)) * 31
         + Boolean.hashCode(this.quotaLimit);
   }

   @Override
   public String toString() {
      return "WorldStealFailurePolicy(removeItem=" + this.removeItem + ", refresh=" + this.refresh + ", quotaLimit=" + this.quotaLimit + ")";
   }
}
