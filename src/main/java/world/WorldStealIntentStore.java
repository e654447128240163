/*
 * Keeps pending steal intents keyed by a SHA-256 fingerprint of actor and reward, each stored as
 * "v2|actor|reward|operationId". begin reuses a stored intent for the same pair, refuses while the
 * actor has any other decodable pending intent, and otherwise writes a fresh operation id.
 * complete removes an entry only when its operation id still matches, and pendingIntents lists one
 * actor's intents. Every public method locks this instance, so begin's check-then-write does not
 * interleave with other calls on the same store.
 */
package world;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class WorldStealIntentStore {
   private final WorldStealIntentBackend backend;
   private final Function0 idFactory;

   public WorldStealIntentStore(WorldStealIntentBackend backend, Function0 idFactory) {
      this.backend = backend;
      this.idFactory = idFactory;
   }

   private static final String randomId() {
      return UUID.randomUUID().toString();
   }

   // Accepts either a bare operation id (when the expected actor and reward are known)
   // or the "v2|actorUserId|rewardId|operationId" form, which is checked against the fingerprint.
   private final PendingWorldStealIntent decodeIntent(String fingerprint, String encoded, String expectedUserId, Long expectedRewardId)
         throws IOException, NoSuchAlgorithmException {
      OperationIdValidator validator = OperationIdValidator.INSTANCE;
      // This shortcut trusts the expected actor and reward without checking the fingerprint.
      // pendingIntents passes no expectations, so a bare id stored this way is skipped there
      // unless it also parses in the v2 form.
      if (validator.isValidOperationId(encoded) && expectedUserId != null && expectedRewardId != null) {
         return new PendingWorldStealIntent(expectedUserId, expectedRewardId, fingerprint, encoded);
      } else {
         // A limit of 4 keeps any further '|' inside the last part, which must still pass the
         // operation id check. Fewer than four parts, or a first part other than v2, is rejected.
         List parts = StringsKt.split(encoded, new char[]{'|'}, false, 4);
         if (parts.size() != 4 || !Objects.equals(parts.get(0), "v2")) {
            return null;
         } else {
            Object userPart = parts.get(1);
            Object userValue;
            if (StringsKt.isBlank((String) userPart)) {
               userValue = null;
            } else {
               userValue = userPart;
            }

            String actorUserId = (String) userValue;
            if (actorUserId == null) {
               return null;
            } else {
               Long parsedRewardId = StringsKt.toLongOrNull((String) parts.get(2));
               Long positiveRewardId;
               if (parsedRewardId != null) {
                  // Reward ids that don't parse, or that are zero or below, are all rejected.
                  positiveRewardId = parsedRewardId > 0L ? parsedRewardId : null;
               } else {
                  positiveRewardId = null;
               }

               if (positiveRewardId != null) {
                  long rewardId = positiveRewardId;
                  Object operationPart = parts.get(3);
                  Object operationValue;
                  if (!validator.isValidOperationId((String) operationPart)) {
                     operationValue = null;
                  } else {
                     operationValue = operationPart;
                  }

                  String operationId = (String) operationValue;
                  // The checks run in order: a valid operation id, then the expected actor and
                  // reward when given, then the recomputed fingerprint. That last check ties the
                  // value to its key: "v2|42|7|op" decodes only under the key intentHash("42", 7),
                  // so the same value under another key yields null.
                  if (operationId == null) {
                     return null;
                  } else if (expectedUserId != null && !Objects.equals(actorUserId, expectedUserId)) {
                     return null;
                  } else if (expectedRewardId != null && rewardId != expectedRewardId) {
                     return null;
                  } else if (!Objects.equals(this.intentHash(actorUserId, rewardId), fingerprint)) {
                     return null;
                  } else {
                     return new PendingWorldStealIntent(actorUserId, rewardId, fingerprint, operationId);
                  }
               } else {
                  return null;
               }
            }
         }
      }
   }

   private final String encodeIntent(PendingWorldStealIntent intent) {
      StringBuilder builder = new StringBuilder();
      // Writes the four-part form that decodeIntent's split path reads back.
      builder.append("v2|").append(intent.getActorUserId()).append("|").append(intent.getRewardId()).append("|").append(intent.getOperationId());
      return builder.toString();
   }

   // Hex SHA-256 of the actor and reward, used as the storage key.
   private final String intentHash(String actorUserId, long rewardId) throws IOException, NoSuchAlgorithmException {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      // The prefix and the ':' separators are part of the hashed input, so changing either changes
      // every key, and stored intents no longer match.
      String input = "world-steal-intent-v1:" + actorUserId + ":" + rewardId;
      byte[] bytes = input.getBytes(Charsets.UTF_8);
      byte[] hash = digest.digest(bytes);
      // A limit of -1 disables truncation, so all 32 digest bytes become 64 lowercase hex
      // characters.
      return ArraysKt.joinToString(hash, "", "", "", -1, "...", value -> toHex((Byte) value));
   }

   private static final CharSequence toHex(byte value) {
      // Formatter prints a negative Byte as its unsigned value, so -1 becomes "ff" and 10 becomes
      // "0a".
      String hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
      return hex;
   }

   public final PendingWorldStealIntent begin(String actorUserId, long rewardId) throws IOException, NoSuchAlgorithmException {
      synchronized (this) {
         // A blank actor or a reward of zero or below is rejected before any storage access.
         if (StringsKt.isBlank(actorUserId) || rewardId <= 0L) {
            throw new IllegalArgumentException("invalid world steal intent");
         } else {
            String fingerprint = this.intentHash(actorUserId, rewardId);
            String stored = this.backend.get(fingerprint);
            PendingWorldStealIntent intent;
            if (stored != null) {
               // Returning a decodable stored intent keeps one operation id across repeated begins
               // for the same reward. An undecodable value falls through and is overwritten later.
               intent = this.decodeIntent(fingerprint, stored, actorUserId, rewardId);
               if (intent != null) {
                  return intent;
               }
            }

            // Any other decodable intent of this actor, for any reward, blocks a new one. The
            // nested call re-enters this monitor, which Java allows.
            if (!this.pendingIntents(actorUserId).isEmpty()) {
               throw new IllegalStateException("pending world steal intent must be resolved first");
            } else {
               String operationId = (String) this.idFactory.invoke();
               if (!OperationIdValidator.INSTANCE.isValidOperationId(operationId)) {
                  throw new IllegalStateException("invalid world steal operationId");
               } else {
                  intent = new PendingWorldStealIntent(actorUserId, rewardId, fingerprint, operationId);
                  // When the backend does not confirm the write, the caller gets an exception
                  // instead of an intent.
                  if (!this.backend.put(fingerprint, this.encodeIntent(intent))) {
                     throw new IllegalStateException("world steal intent persistence failed");
                  } else {
                     return intent;
                  }
               }
            }
         }
      }
   }

   public final void complete(PendingWorldStealIntent intent) throws IOException, NoSuchAlgorithmException {
      synchronized (this) {
         String stored = this.backend.get(intent.getFingerprint());
         // A missing entry makes completion a no-op, so completing twice does nothing the second
         // time.
         if (stored == null) {
            return;
         }

         PendingWorldStealIntent decoded = this.decodeIntent(
            intent.getFingerprint(), stored, intent.getActorUserId(), intent.getRewardId()
         );
         String storedOperationId;
         if (decoded != null) {
            storedOperationId = decoded.getOperationId();
         } else {
            storedOperationId = null;
         }

         // Removal needs the stored operation id to equal the intent's. An undecodable value
         // yields null and stays in place, as does an entry holding a different id.
         if (Objects.equals(storedOperationId, intent.getOperationId())) {
            this.backend.remove(intent.getFingerprint());
         }
      }
   }

   public final List pendingIntents(String actorUserId) throws IOException, NoSuchAlgorithmException {
      synchronized (this) {
         // A blank actor gets an empty list without reading the backend.
         if (StringsKt.isBlank(actorUserId)) {
            return CollectionsKt.emptyList();
         } else {
            Map intents = this.backend.getAll();
            List decoded = new ArrayList();

            for (Object element : intents.entrySet()) {
               Map.Entry entry = (Map.Entry) element;
               // With no expectations, only full v2 values whose key matches their own fingerprint
               // survive; other entries are skipped silently.
               PendingWorldStealIntent intent = this.decodeIntent((String) entry.getKey(), (String) entry.getValue(), null, null);
               if (intent != null) {
                  decoded.add(intent);
               }
            }

            Collection owned = new ArrayList();

            for (Object element : decoded) {
               if (Objects.equals(((PendingWorldStealIntent) element).getActorUserId(), actorUserId)) {
                  owned.add(element);
               }
            }

            // Returns a new list of this actor's intents, lowest reward id first.
            return CollectionsKt.sortedWith(owned, new OperationIdComparator());
         }
      }
   }

   // Falls back to random UUIDs when bit 2 of defaults is set.
   public WorldStealIntentStore(WorldStealIntentBackend backend, Function0 idFactory, int defaults, DefaultConstructorMarker marker) {
      this(backend, (defaults & 2) != 0 ? (() -> randomId()) : idFactory);
   }
}
