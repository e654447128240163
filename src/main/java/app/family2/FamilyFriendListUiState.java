/*
 * Immutable value holding a friend list, a loading flag, an optional error message and an optional
 * id of the user being invited. The mask constructor and copy$default fill omitted arguments with
 * defaults or with current values, and copy builds the new instance. equals, hashCode and toString
 * cover all four fields.
 */
package app.family2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyFriendListUiState {
   private final List friendList;
   private final boolean isLoading;
   private final String errorMessage;
   /**
    * May be null, like errorMessage; only friendList is checked for null.
    */
   private final String invitingUserId;

   /**
    * friendList is checked for null on entry and throws before any field is set; the two strings
    * are stored as given, null included.
    */
   public FamilyFriendListUiState(List friendList, boolean isLoading, String errorMessage, String invitingUserId) {
      Intrinsics.checkNotNullParameter(friendList, "friendList");
      this.friendList = friendList;
      this.isLoading = isLoading;
      this.errorMessage = errorMessage;
      this.invitingUserId = invitingUserId;
   }

   // $FF: synthetic method
   public FamilyFriendListUiState(List friendList, boolean isLoading, String errorMessage, String invitingUserId, int mask, DefaultConstructorMarker marker) {
      // Each set bit in mask swaps that argument for its default: bit 1 an empty list, 2 false, 4
      // null, 8 null. For example mask 5 sets bits 1 and 4, so only isLoading and invitingUserId
      // are kept as passed.
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : friendList,
            (mask & 2) != 0 ? false : isLoading,
            (mask & 4) != 0 ? null : errorMessage,
            (mask & 8) != 0 ? null : invitingUserId);
   }

   // $FF: synthetic method
   public static FamilyFriendListUiState copy$default(FamilyFriendListUiState state, List friendList, boolean isLoading, String errorMessage, String invitingUserId, int mask, Object marker) {
      // Here a set bit takes the field from state instead of the argument. Mask 15 takes all four
      // and returns a state equal to the original; mask 0 uses only the arguments.
      if ((mask & 1) != 0) {
         friendList = state.friendList;
      }

      if ((mask & 2) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 4) != 0) {
         errorMessage = state.errorMessage;
      }

      if ((mask & 8) != 0) {
         invitingUserId = state.invitingUserId;
      }

      return state.copy(friendList, isLoading, errorMessage, invitingUserId);
   }

   public final List getFriendList() {
      return this.friendList;
   }

   public final boolean isLoading() {
      return this.isLoading;
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final String getInvitingUserId() {
      return this.invitingUserId;
   }

   /**
    * Repeats the friendList null check, since copy can be called directly with any list.
    */
   public final FamilyFriendListUiState copy(List friendList, boolean isLoading, String errorMessage, String invitingUserId) {
      Intrinsics.checkNotNullParameter(friendList, "friendList");
      return new FamilyFriendListUiState(friendList, isLoading, errorMessage, invitingUserId);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FamilyFriendListUiState)) {
         return false;
      } else {
         FamilyFriendListUiState that = (FamilyFriendListUiState)other;
         if (!Intrinsics.areEqual(this.friendList, that.friendList)) {
            return false;
         } else if (this.isLoading != that.isLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.invitingUserId, that.invitingUserId);
         }
      }
   }

   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, counting a null string as 0, so
      // states equal under equals always hash the same.
      int result = (this.friendList.hashCode() * 31 + Boolean.hashCode(this.isLoading)) * 31;
      int invitingHash = 0;
      int errorHash;
      if (this.errorMessage == null) {
         errorHash = 0;
      } else {
         errorHash = this.errorMessage.hashCode();
      }

      result = (result + errorHash) * 31;
      if (this.invitingUserId != null) {
         invitingHash = this.invitingUserId.hashCode();
      }

      return result + invitingHash;
   }

   public String toString() {
      return "FamilyFriendListUiState(friendList=" + this.friendList + ", isLoading=" + this.isLoading + ", errorMessage=" + this.errorMessage + ", invitingUserId=" + this.invitingUserId + ")";
   }
}
