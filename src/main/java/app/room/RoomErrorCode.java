/*
 * Lists the errors a room action can report. Each constant carries an int code taken from
 * ResourceIds2 and exposed by getCode. byCode holds the constants as an EnumEntries list.
 */
package app.room;

import app.resources.ResourceIds2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomErrorCode {
   NOT_ALLOWED(ResourceIds2.roomErrorNotAllowed),
   ACTOR_NOT_IN_ROOM(ResourceIds2.roomErrorActorNotInRoom),
   TARGET_LEFT(ResourceIds2.roomErrorTargetLeft),
   SEAT_LOCKED(ResourceIds2.roomErrorSeatLocked),
   TARGET_ON_SEAT(ResourceIds2.roomErrorTargetOnSeat),
   TOO_FREQUENT(ResourceIds2.roomErrorTooFrequent),
   ADMIN_LIMIT(ResourceIds2.roomErrorAdminLimit),
   MUTED(ResourceIds2.roomErrorMuted),
   IMAGE_TOO_LARGE(ResourceIds2.roomErrorImageTooLarge),
   MUTE_TARGET_NOT_ALLOWED(ResourceIds2.roomErrorMuteTargetNotAllowed),
   FAILED(ResourceIds2.roomErrorFailed);

   private static final EnumEntries byCode = EnumEntriesKt.enumEntries(values());
   private final int code;

   /**
    * The code is fixed per constant when the enum is built and never changes.
    */
   private RoomErrorCode(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
