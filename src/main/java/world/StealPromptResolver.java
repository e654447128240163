/*
 * Picks the prompt for a steal attempt from the item state and the quota.
 */
package world;

public final class StealPromptResolver {
   public static final StealPromptResolver instance = new StealPromptResolver();

   private StealPromptResolver() {
   }

   public final ProtectionAction resolvePrompt(WorldStealItem item, WorldStealQuota quota) {
      // A protected item wins even when the quota is unknown; otherwise a null quota yields null,
      // and only exactly zero remaining shows the limit.
      if (item.getState() == StealState.PROTECTED) {
         return ProtectionAction.SHOW_PROTECTED;
      } else if (quota == null) {
         return null;
      } else {
         return quota.getRemaining() == 0 ? ProtectionAction.SHOW_LIMIT : ProtectionAction.SUBMIT;
      }
   }
}
