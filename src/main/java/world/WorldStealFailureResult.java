/*
 * Immutable record of one failed steal: the failure code, an optional quota and the policy derived
 * for it. WorldStealFailureUiStateMapper reads its policy to build the dialog state.
 */
package world;

import java.util.Objects;

public final class WorldStealFailureResult {
   private final String code;
   /**
    * May be null; equals and hashCode both accept a missing quota.
    */
   private final WorldStealQuota quota;
   private final StealFailurePolicy policy;

   public WorldStealFailureResult(String code, WorldStealQuota quota, StealFailurePolicy policy) {
      this.code = code;
      this.quota = quota;
      this.policy = policy;
   }

   public final String getCode() {
      return this.code;
   }

   public final StealFailurePolicy getPolicy() {
      return this.policy;
   }

   public final WorldStealQuota getQuota() {
      return this.quota;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorldStealFailureResult)) {
         return false;
      } else {
         WorldStealFailureResult that = (WorldStealFailureResult) other;
         // Compares code, quota and policy in that order, each through Objects.equals.
         if (!Objects.equals(this.code, that.code)) {
            return false;
         } else if (!Objects.equals(this.quota, that.quota)) {
            return false;
         } else {
            return Objects.equals(this.policy, that.policy);
         }
      }
   }

   @Override
   public int hashCode() {
      // code and policy are dereferenced directly, so both must be non-null to hash; a null quota
      // adds 0 to the middle term.
      int codeHash = this.code.hashCode() * 31;
      WorldStealQuota quota = this.quota;
      return (codeHash + (quota == null ? 0 : quota.hashCode())) * 31 + this.policy.hashCode();
   }

   @Override
   public String toString() {
      return "WorldStealFailureResult(code=" + this.code + ", quota=" + this.quota + ", policy=" + this.policy + ")";
   }
}
