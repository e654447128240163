/*
 * Process-wide entry point for steal intents. On first use it lazily builds one repository, backed
 * by SharedPendingIntentStore over the app context, that uses random UUID operation ids and reads
 * the actor id from UserPrefs. The begin and replay calls swallow every failure and return null,
 * while resolveIntent passes exceptions on to the caller.
 */
package world;

import appcontext.AppContextHolder;
import com.jalvivo.uniya.network.util.UserPrefs;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class WorldStealIntentService {
   public static final WorldStealIntentService instance = new WorldStealIntentService();
   private static final Lazy repositoryLazy;

   private WorldStealIntentService() {
   }

   private static final WorldStealIntentRepository createRepository() {
      SharedPendingIntentStore backend = new SharedPendingIntentStore(AppContextHolder.Companion.getContext());
      // Passing 2 as defaults makes the store ignore the null factory and use random UUIDs
      // instead.
      return new WorldStealIntentRepository(new WorldStealIntentStore(backend, null, 2, null), WorldStealIntentService::actorUserId);
   }

   private static final String actorUserId() {
      // The actor id is the string form of the record setting (RecorderHelper's, not in the build
      // yet: UserPrefs.getId), read on every call.
      return String.valueOf(UserPrefs.getId(AppContextHolder.Companion.getContext()));
   }

   private final WorldStealIntentRepository getRepository() {
      return (WorldStealIntentRepository) repositoryLazy.getValue();
   }

   // Any failure yields null.
   public final PendingWorldStealIntent getIntentOrNull(long rewardId) {
      try {
         return this.getRepository().begin(rewardId);
      } catch (Throwable e) {
         return null;
      }
   }

   // Any failure yields null.
   public final PendingWorldStealIntent replayPendingIntent(Function1 onReplay) {
      try {
         return this.getRepository().replayPending(onReplay);
      } catch (Throwable e) {
         return null;
      }
   }

   public final void resolveIntent(PendingWorldStealIntent intent, WorldStealOutcome outcome) throws IOException, NoSuchAlgorithmException {
      this.getRepository().resolve(intent, outcome);
   }

   static {
      repositoryLazy = LazyKt.lazy(WorldStealIntentService::createRepository);
   }
}
