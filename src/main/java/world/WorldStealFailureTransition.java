/*
 * Immutable bundle of a steal snapshot, the failure that followed it and the dialog state derived
 * for it. It exposes no getters, so only equality, hashing and its text form read the fields.
 */
package world;

import java.util.Objects;

public final class WorldStealFailureTransition {
   private final WorldStealSnapshot snapshot;
   private final WorldStealFailureResult failure;
   private final WorldStealFailureUiState uiState;

   public WorldStealFailureTransition(WorldStealSnapshot snapshot, WorldStealFailureResult failure, WorldStealFailureUiState uiState) {
      this.snapshot = snapshot;
      this.failure = failure;
      this.uiState = uiState;
   }

   /**
    * Equal only when snapshot, failure and uiState all match.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorldStealFailureTransition)) {
         return false;
      } else {
         WorldStealFailureTransition that = (WorldStealFailureTransition) other;
         if (!Objects.equals(this.snapshot, that.snapshot)) {
            return false;
         } else if (!Objects.equals(this.failure, that.failure)) {
            return false;
         } else {
            return Objects.equals(this.uiState, that.uiState);
         }
      }
   }

   @Override
   public int hashCode() {
      // Every field is dereferenced directly, so hashing needs all three non-null, while equals
      // accepts nulls through Objects.equals.
      return (this.snapshot.hashCode() * 31 + this.failure.hashCode()) * 31 + this.uiState.hashCode();
   }

   @Override
   public String toString() {
      return "WorldStealFailureTransition(snapshot=" + this.snapshot + ", failure=" + this.failure + ", uiState=" + this.uiState + ")";
   }
}
