/*
 * Immutable pair of dialog flags for a steal failure. WorldStealFailureUiStateMapper always sets
 * exactly one of them, though the constructor accepts any combination.
 */
package world;

public final class WorldStealFailureUiState {
   /**
    * The mapper sets this whenever the policy has no quota limit.
    */
   private final boolean showFailureDialog;
   private final boolean showLimitDialog;

   public WorldStealFailureUiState(boolean showFailureDialog, boolean showLimitDialog) {
      this.showFailureDialog = showFailureDialog;
      this.showLimitDialog = showLimitDialog;
   }

   public final boolean getShowFailureDialog() {
      return this.showFailureDialog;
   }

   public final boolean getShowLimitDialog() {
      return this.showLimitDialog;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorldStealFailureUiState)) {
         return false;
      } else {
         WorldStealFailureUiState that = (WorldStealFailureUiState) other;
         // Both flags must match for equality.
         if (this.showFailureDialog != that.showFailureDialog) {
            return false;
         } else {
            return this.showLimitDialog == that.showLimitDialog;
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the 1231/1237 Boolean hashes, so (true, false) gives 1231 * 31 + 1237 = 39398.
      return Boolean.hashCode(this.showFailureDialog) * 31 + Boolean.hashCode(this.showLimitDialog);
   }

   @Override
   public String toString() {
      return "WorldStealFailureUiState(showFailureDialog=" + this.showFailureDialog + ", showLimitDialog=" + this.showLimitDialog + ")";
   }
}
