package world;

import extensions.CollectionUtils;
import functions.ValueCallback;
import functions.VoidCallback;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * Ties the store to the current actor, whose id is read from the callback on every call, so a
 * change of user takes effect.
 */
public final class WorldStealIntentRepository {
   private final WorldStealIntentStore store;
   private final VoidCallback actorUserId;

   public WorldStealIntentRepository(WorldStealIntentStore store, VoidCallback actorUserId) {
      this.store = store;
      this.actorUserId = actorUserId;
   }

   public final PendingWorldStealIntent begin(long rewardId) throws IOException, NoSuchAlgorithmException {
      return this.store.begin((String) this.actorUserId.invoke(), rewardId);
   }

   /**
    * Only the first pending intent, the lowest reward id, is passed to onReplay and returned. With
    * none pending, onReplay is not called.
    */
   public final PendingWorldStealIntent replayPending(ValueCallback onReplay) throws IOException, NoSuchAlgorithmException {
      PendingWorldStealIntent intent = (PendingWorldStealIntent) CollectionUtils.firstOrNull(
         this.store.pendingIntents((String) this.actorUserId.invoke())
      );
      if (intent != null) {
         onReplay.invoke(intent);
         return intent;
      } else {
         return null;
      }
   }

   public final void resolve(PendingWorldStealIntent intent, WorldStealOutcome outcome) throws IOException, NoSuchAlgorithmException {
      // An uncertain outcome keeps the intent stored so it can be replayed later.
      if (outcome != WorldStealOutcome.UNCERTAIN) {
         // Both CONFIRMED_SUCCESS and STABLE_FAILURE end the intent.
         this.store.complete(intent);
      }
   }
}
