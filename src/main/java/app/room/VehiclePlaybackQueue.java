/*
 * Holds the per-room state that orders vehicle entrance animations. roomId and generation identify
 * the current room session, and enterRoom changes them. Requests and tokens stamped with a
 * different session are rejected or ignored. Requests play first in, first out, and each event id
 * is queued at most once per session. Members are tracked as pending or blocked, and each member
 * has at most one live token. Every public method is synchronized on the instance, so callers on
 * different threads see consistent state.
 */
package app.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.im.UrlResolver;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class VehiclePlaybackQueue {
   /**
    * The empty string means no room has been entered, and createToken and nextRequestId return
    * null while it is blank.
    */
   private String roomId;
   private long generation;
   private long requestCounter;
   private long tokenCounter;
   /**
    * This set is cleared only on a new session or reset, not when the same session is entered
    * again. A replayed event therefore stays rejected.
    */
   private final LinkedHashSet seenEventIds;
   private final kotlin.collections.ArrayDeque requestQueue;
   /**
    * The map holds at most one token per trimmed member id, and a newer token for the same member
    * replaces the older one.
    */
   private final Map tokens;
   private final LinkedHashSet pendingMemberIds;
   private final LinkedHashSet blockedMemberIds;

   public VehiclePlaybackQueue() {
      super();
      this.roomId = "";
      this.seenEventIds = new LinkedHashSet();
      this.requestQueue = new kotlin.collections.ArrayDeque();
      this.tokens = new LinkedHashMap();
      this.pendingMemberIds = new LinkedHashSet();
      this.blockedMemberIds = new LinkedHashSet();
   }

   /**
    * tokenCounter rises on every issued token, so two tokens for the same member differ and
    * releaseToken can tell the latest one from a replaced one.
    */
   public final synchronized RoomVehicleEffectsRequestToken createToken(String memberId) {
      Intrinsics.checkNotNullParameter(memberId, "memberId");
      String cleanMemberId = StringsKt.trim(memberId).toString();
      if (!StringsKt.isBlank(this.roomId) && !StringsKt.isBlank(cleanMemberId)) {
         ++this.tokenCounter;
         RoomVehicleEffectsRequestToken token = new RoomVehicleEffectsRequestToken(this.roomId, this.generation, cleanMemberId, this.tokenCounter);
         this.tokens.put(cleanMemberId, token);
         return token;
      } else {
         return null;
      }
   }

   public final synchronized void reset() {
      this.roomId = "";
      this.generation = 0L;
      this.requestCounter = 0L;
      this.tokenCounter = 0L;
      this.seenEventIds.clear();
      this.requestQueue.clear();
      this.tokens.clear();
      this.pendingMemberIds.clear();
      this.blockedMemberIds.clear();
   }

   /**
    * Both ids are trimmed before matching. On a match, the head is removed and the new head is
    * returned, or null if the queue is now empty. On a mismatch, the current head is returned and
    * nothing changes.
    */
   public final synchronized VehiclePlaybackRequest removeHeadIfMatches(String roomId, long generation, String eventId) {
      Intrinsics.checkNotNullParameter(roomId, "roomId");
      Intrinsics.checkNotNullParameter(eventId, "eventId");
      VehiclePlaybackRequest head = (VehiclePlaybackRequest)this.requestQueue.firstOrNull();
      if (head == null) {
         return null;
      } else {
         if (Intrinsics.areEqual(head.getRoomId(), StringsKt.trim(roomId).toString()) && head.getGeneration() == generation && Intrinsics.areEqual(head.getEventId(), StringsKt.trim(eventId).toString())) {
            this.requestQueue.removeFirst();
            return (VehiclePlaybackRequest)this.requestQueue.firstOrNull();
         } else {
            return head;
         }
      }
   }

   /**
    * Succeeds only for the token currently stored for that member in the current session. A token
    * from an earlier session, or one replaced by a later createToken, returns false and removes
    * nothing.
    */
   public final synchronized boolean releaseToken(RoomVehicleEffectsRequestToken token) {
      Intrinsics.checkNotNullParameter(token, "token");
      if (!Intrinsics.areEqual(token.getRoomId(), this.roomId) || token.getGeneration() != this.generation) {
         return false;
      } else if (!Intrinsics.areEqual(this.tokens.get(token.getMemberId()), token)) {
         return false;
      } else {
         this.tokens.remove(token.getMemberId());
         return true;
      }
   }

   public final synchronized VehiclePlaybackRequest peekRequest() {
      return (VehiclePlaybackRequest)this.requestQueue.firstOrNull();
   }

   /**
    * Returns false if animationUrl cannot be made secure, if either id is blank after trimming, or
    * if the session does not match. The event id is recorded only once these checks pass.
    */
   public final synchronized boolean enqueueRequest(String roomId, long generation, String eventId, String animationUrl, String animationVapUrl) {
      Intrinsics.checkNotNullParameter(roomId, "roomId");
      Intrinsics.checkNotNullParameter(eventId, "eventId");
      Intrinsics.checkNotNullParameter(animationUrl, "animationUrl");
      Intrinsics.checkNotNullParameter(animationVapUrl, "animationVapUrl");
      String cleanRoomId = StringsKt.trim(roomId).toString();
      String cleanEventId = StringsKt.trim(eventId).toString();
      String secureAnimationUrl = UrlResolver.INSTANCE.toSecureUrl(animationUrl);
      if (secureAnimationUrl == null) {
         return false;
      } else if (!StringsKt.isBlank(cleanRoomId) && !StringsKt.isBlank(cleanEventId)) {
         if (Intrinsics.areEqual(this.roomId, cleanRoomId) && this.generation == generation) {
            // Each event is queued at most once per room generation.
            if (!this.seenEventIds.add(cleanEventId)) {
               return false;
            } else {
               String secureAnimationVapUrl = UrlResolver.INSTANCE.toSecureUrl(animationVapUrl);
               String vapUrl;
               if (secureAnimationVapUrl == null) {
                  // A missing secure VAP URL is stored as "", so the request always holds a
                  // non-null value.
                  vapUrl = "";
               } else {
                  vapUrl = secureAnimationVapUrl;
               }

               this.requestQueue.addLast(new VehiclePlaybackRequest(cleanRoomId, generation, cleanEventId, secureAnimationUrl, vapUrl));
               return true;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public final synchronized void removeToken(String memberId) {
      Intrinsics.checkNotNullParameter(memberId, "memberId");
      String cleanMemberId = StringsKt.trim(memberId).toString();
      this.tokens.remove(cleanMemberId);
   }

   public final synchronized boolean addPendingMember(String memberId) {
      Intrinsics.checkNotNullParameter(memberId, "memberId");
      String cleanMemberId = StringsKt.trim(memberId).toString();
      // Returns true only when the member is newly added. Blank ids, blocked members and members
      // already pending give false.
      return StringsKt.isBlank(cleanMemberId) ? false : (this.blockedMemberIds.contains(cleanMemberId) ? false : this.pendingMemberIds.add(cleanMemberId));
   }

   public final synchronized void removePendingMember(String memberId) {
      Intrinsics.checkNotNullParameter(memberId, "memberId");
      String cleanMemberId = StringsKt.trim(memberId).toString();
      this.pendingMemberIds.remove(cleanMemberId);
   }

   /**
    * Moves the member from pending to blocked. It returns true only when the member was not
    * pending. With pending {a}, blockMember("a") returns false and leaves a blocked, and a second
    * call also returns false.
    */
   public final synchronized boolean blockMember(String memberId) {
      Intrinsics.checkNotNullParameter(memberId, "memberId");
      String cleanMemberId = StringsKt.trim(memberId).toString();
      if (!StringsKt.isBlank(cleanMemberId) && !this.blockedMemberIds.contains(cleanMemberId)) {
         boolean removedPending = this.pendingMemberIds.remove(cleanMemberId);
         this.blockedMemberIds.add(cleanMemberId);
         return !removedPending;
      } else {
         return false;
      }
   }

   public final synchronized void unblockMember(String memberId) {
      Intrinsics.checkNotNullParameter(memberId, "memberId");
      String cleanMemberId = StringsKt.trim(memberId).toString();
      this.blockedMemberIds.remove(cleanMemberId);
   }

   /**
    * The counter restarts with each new session. In room "r1", generation 3, member " m " gets
    * "vehicle_r1_3_m_1" and then "vehicle_r1_3_m_2".
    */
   public final synchronized String nextRequestId(String memberId) {
      Intrinsics.checkNotNullParameter(memberId, "memberId");
      String cleanMemberId = StringsKt.trim(memberId).toString();
      if (!StringsKt.isBlank(this.roomId) && !StringsKt.isBlank(cleanMemberId)) {
         ++this.requestCounter;
         return "vehicle_" + this.roomId + "_" + this.generation + "_" + cleanMemberId + "_" + this.requestCounter;
      } else {
         return null;
      }
   }

   /**
    * Replaces the pending set with the trimmed ids. Blank ids trim to "" and are then removed,
    * along with any blocked member.
    */
   public final synchronized void setPendingMembers(Collection memberIds) {
      Intrinsics.checkNotNullParameter(memberIds, "memberIds");
      this.pendingMemberIds.clear();
      Iterable ids = memberIds;
      LinkedHashSet target = this.pendingMemberIds;

      for(Object element : ids) {
         String id = (String)element;
         target.add(StringsKt.trim(id).toString());
      }

      this.pendingMemberIds.remove("");
      this.pendingMemberIds.removeAll(this.blockedMemberIds);
   }

   /**
    * The session is compared after trimming. A different room or generation resets everything,
    * including counters, seen events and the member sets.
    */
   public final synchronized void enterRoom(String roomId, long generation) {
      Intrinsics.checkNotNullParameter(roomId, "roomId");
      String cleanRoomId = StringsKt.trim(roomId).toString();
      // Re-entering the same room generation only drops queued requests and tokens.
      if (Intrinsics.areEqual(this.roomId, cleanRoomId) && this.generation == generation) {
         this.requestQueue.clear();
         this.tokens.clear();
      } else {
         this.roomId = cleanRoomId;
         this.generation = generation;
         this.requestCounter = 0L;
         this.tokenCounter = 0L;
         this.seenEventIds.clear();
         this.requestQueue.clear();
         this.tokens.clear();
         this.pendingMemberIds.clear();
         this.blockedMemberIds.clear();
      }
   }
}
