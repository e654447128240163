/*
 * Immutable record of one queued vehicle animation: its session (room id and generation), the
 * event id and two animation URLs. Equality and hashing use all five fields. VehiclePlaybackQueue
 * matches roomId, generation and eventId when removing the head.
 */
package app.room;

import kotlin.jvm.internal.Intrinsics;

public final class VehiclePlaybackRequest {
   private final String roomId;
   private final long generation;
   private final String eventId;
   private final String animationUrl;
   private final String animationVapUrl;

   /**
    * All four strings are checked for null. VehiclePlaybackQueue passes trimmed ids and secured
    * URLs, with "" for animationVapUrl when no secure VAP URL exists.
    */
   public VehiclePlaybackRequest(String roomId, long generation, String eventId, String animationUrl, String animationVapUrl) {
      Intrinsics.checkNotNullParameter(roomId, "roomId");
      Intrinsics.checkNotNullParameter(eventId, "eventId");
      Intrinsics.checkNotNullParameter(animationUrl, "animationUrl");
      Intrinsics.checkNotNullParameter(animationVapUrl, "animationVapUrl");
      this.roomId = roomId;
      this.generation = generation;
      this.eventId = eventId;
      this.animationUrl = animationUrl;
      this.animationVapUrl = animationVapUrl;
   }

   public final String getAnimationUrl() {
      return this.animationUrl;
   }

   public final String getAnimationVapUrl() {
      return this.animationVapUrl;
   }

   public final String getEventId() {
      return this.eventId;
   }

   public final long getGeneration() {
      return this.generation;
   }

   public final String getRoomId() {
      return this.roomId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VehiclePlaybackRequest)) {
         return false;
      } else {
         VehiclePlaybackRequest that = (VehiclePlaybackRequest)other;
         if (!Intrinsics.areEqual(this.roomId, that.roomId)) {
            return false;
         } else if (this.generation != that.generation) {
            return false;
         } else if (!Intrinsics.areEqual(this.eventId, that.eventId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.animationUrl, that.animationUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.animationVapUrl, that.animationVapUrl);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in the same order as equals with multiplier 31, so equal requests always
      // hash equally.
      return (((this.roomId.hashCode() * 31 + Long.hashCode(this.generation)) * 31 + this.eventId.hashCode()) * 31 + this.animationUrl.hashCode()) * 31 + this.animationVapUrl.hashCode();
   }

   @Override
   public String toString() {
      // The label reads RoomVehiclePlaybackRequest rather than the class name, so log searches
      // must use that text.
      return "RoomVehiclePlaybackRequest(roomId=" + this.roomId + ", generation=" + this.generation + ", eventId=" + this.eventId + ", animationUrl=" + this.animationUrl + ", animationVapUrl=" + this.animationVapUrl + ")";
   }
}
