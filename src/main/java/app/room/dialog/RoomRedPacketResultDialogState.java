/*
 * Holds, in final fields, what a red-packet result dialog shows: the packet id, the room number,
 * the amount this user received, the sender's name and avatar, the total amount and the list of
 * receivers. None of the fields is ever reassigned. A change is made by building a new instance,
 * either through copy or through copyWithDefaults when only some fields should change. equals,
 * hashCode and toString all cover the same seven fields, so two states built from equal values
 * compare equal and hash alike. A second constructor takes a bit mask and fills each omitted field
 * with zero, an empty string or an empty list.
 */
package app.room.dialog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RoomRedPacketResultDialogState {
   private final long myReceivedAmount;
   private final long redPacketId;
   private final String roomNumber;
   private final String senderAvatar;
   private final String senderName;
   /**
    * Raw List with no element type. equals compares it with List equality, so the same receivers
    * in a different order make two states unequal.
    */
   private final List receivers;
   private final long totalAmount;

   /**
    * The four reference arguments are null-checked, and the call throws on null. The three long
    * values accept any value, including negative ones.
    */
   public RoomRedPacketResultDialogState(long redPacketId, String roomNumber, long myReceivedAmount, String senderName, String senderAvatar, long totalAmount, List receivers) {
      Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
      Intrinsics.checkNotNullParameter(senderName, "senderName");
      Intrinsics.checkNotNullParameter(senderAvatar, "senderAvatar");
      Intrinsics.checkNotNullParameter(receivers, "receivers");
      this.redPacketId = redPacketId;
      this.roomNumber = roomNumber;
      this.myReceivedAmount = myReceivedAmount;
      this.senderName = senderName;
      this.senderAvatar = senderAvatar;
      this.totalAmount = totalAmount;
      this.receivers = receivers;
   }

   /**
    * A set mask bit keeps the value from state and a clear bit takes the argument, from bit 1 for
    * redPacketId up to bit 64 for receivers. Example: mask 65 (1|64) keeps state's redPacketId and
    * receivers and replaces the other five. This is the reverse of the defaults constructor, where
    * a set bit selects the fixed default.
    */
   public static RoomRedPacketResultDialogState copyWithDefaults(RoomRedPacketResultDialogState state, long redPacketId, String roomNumber, long myReceivedAmount, String senderName, String senderAvatar, long totalAmount, List receivers, int mask, Object obj) {
      return state.copy((mask & 1) != 0 ? state.redPacketId : redPacketId,
              (mask & 2) != 0 ? state.roomNumber : roomNumber,
              (mask & 4) != 0 ? state.myReceivedAmount : myReceivedAmount,
              (mask & 8) != 0 ? state.senderName : senderName,
              (mask & 16) != 0 ? state.senderAvatar : senderAvatar,
              (mask & 32) != 0 ? state.totalAmount : totalAmount,
              (mask & 64) != 0 ? state.receivers : receivers);
   }

   /**
    * Runs the same null checks as the constructor. The receivers list reference is handed to the
    * new instance as is, so both states share one list.
    */
   public final RoomRedPacketResultDialogState copy(long redPacketId, String roomNumber, long myReceivedAmount, String senderName, String senderAvatar, long totalAmount, List receivers) {
      Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
      Intrinsics.checkNotNullParameter(senderName, "senderName");
      Intrinsics.checkNotNullParameter(senderAvatar, "senderAvatar");
      Intrinsics.checkNotNullParameter(receivers, "receivers");
      return new RoomRedPacketResultDialogState(redPacketId, roomNumber, myReceivedAmount, senderName, senderAvatar, totalAmount, receivers);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof RoomRedPacketResultDialogState)) {
         return false;
      }
      RoomRedPacketResultDialogState roomRedPacketResultDialogState = (RoomRedPacketResultDialogState) obj;
      // Longs are compared with != and the strings and list with Intrinsics.areEqual, which also
      // treats two nulls as equal.
      if (this.redPacketId != roomRedPacketResultDialogState.redPacketId) {
         return false;
      }
      if (!Intrinsics.areEqual(this.roomNumber, roomRedPacketResultDialogState.roomNumber)) {
         return false;
      }
      if (this.myReceivedAmount != roomRedPacketResultDialogState.myReceivedAmount) {
         return false;
      }
      if (!Intrinsics.areEqual(this.senderName, roomRedPacketResultDialogState.senderName)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.senderAvatar, roomRedPacketResultDialogState.senderAvatar)) {
         return false;
      }
      if (this.totalAmount != roomRedPacketResultDialogState.totalAmount) {
         return false;
      }
      return Intrinsics.areEqual(this.receivers, roomRedPacketResultDialogState.receivers);
   }

   public final long getMyReceivedAmount() {
      return this.myReceivedAmount;
   }

   public final List getReceivers() {
      return this.receivers;
   }

   public final long getRedPacketId() {
      return this.redPacketId;
   }

   public final String getRoomNumber() {
      return this.roomNumber;
   }

   public final String getSenderAvatar() {
      return this.senderAvatar;
   }

   public final String getSenderName() {
      return this.senderName;
   }

   public final long getTotalAmount() {
      return this.totalAmount;
   }

   @Override
   public int hashCode() {
      // Folds the seven fields in the same order as equals, multiplying by 31 at each step, so
      // equal states always give equal hashes.
      return (((((((((((Long.hashCode(this.redPacketId) * 31) + this.roomNumber.hashCode()) * 31) + Long.hashCode(this.myReceivedAmount)) * 31) + this.senderName.hashCode()) * 31) + this.senderAvatar.hashCode()) * 31) + Long.hashCode(this.totalAmount)) * 31) + this.receivers.hashCode();
   }

   @Override
   public String toString() {
      return "RoomRedPacketResultDialogState(redPacketId=" + this.redPacketId + ", roomNumber=" + this.roomNumber + ", myReceivedAmount=" + this.myReceivedAmount + ", senderName=" + this.senderName + ", senderAvatar=" + this.senderAvatar + ", totalAmount=" + this.totalAmount + ", receivers=" + this.receivers + ")";
   }

   /**
    * A set mask bit replaces that argument with its default: 0 for the three longs, an empty
    * string for the three strings and an empty list for receivers. Example: mask 127 sets every
    * field to its default, and mask 0 uses all arguments as given.
    */
   public RoomRedPacketResultDialogState(long redPacketId, String roomNumber, long myReceivedAmount, String senderName, String senderAvatar, long totalAmount, List receivers, int mask, DefaultConstructorMarker defaultConstructorMarker) {
      this((mask & 1) != 0 ? 0L : redPacketId, (mask & 2) != 0 ? "" : roomNumber, (mask & 4) != 0 ? 0L : myReceivedAmount, (mask & 8) != 0 ? "" : senderName, (mask & 16) != 0 ? "" : senderAvatar, (mask & 32) != 0 ? 0L : totalAmount, (mask & 64) != 0 ? CollectionsKt.emptyList() : receivers);
   }
}
