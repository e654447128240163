/*
 * Derives dialog flags from a failure's policy: a quota limit shows only the limit dialog, and any
 * other failure shows only the failure dialog.
 */
package world;

public final class WorldStealFailureUiStateMapper {
   public static final WorldStealFailureUiStateMapper instance = new WorldStealFailureUiStateMapper();

   private WorldStealFailureUiStateMapper() {
   }

   public final WorldStealFailureUiState toUiState(WorldStealFailureResult failure) {
      return new WorldStealFailureUiState(!failure.getPolicy().getQuotaLimit(), failure.getPolicy().getQuotaLimit());
   }
}
