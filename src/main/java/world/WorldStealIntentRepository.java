/*
 * Binds a WorldStealIntentStore to the current actor. actorUserId is invoked afresh on each call,
 * so a change of user takes effect on the next begin or replay.
 */
package world;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class WorldStealIntentRepository {
   private final WorldStealIntentStore store;
   private final Function0 actorUserId;

   public WorldStealIntentRepository(WorldStealIntentStore store, Function0 actorUserId) {
      this.store = store;
      this.actorUserId = actorUserId;
   }

   public final PendingWorldStealIntent begin(long rewardId) throws IOException, NoSuchAlgorithmException {
      return this.store.begin((String) this.actorUserId.invoke(), rewardId);
   }

   public final PendingWorldStealIntent replayPending(Function1 onReplay) throws IOException, NoSuchAlgorithmException {
      // The store sorts an actor's intents by reward id, so this replays the one with the lowest
      // id; onReplay runs before the intent is returned.
      PendingWorldStealIntent intent = (PendingWorldStealIntent) CollectionsKt.firstOrNull(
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
         // CONFIRMED_SUCCESS and STABLE_FAILURE both remove the stored intent, provided its
         // operation id still matches.
         this.store.complete(intent);
      }
   }
}
