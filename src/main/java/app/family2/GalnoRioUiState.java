/*
 * Immutable snapshot of a group chat screen: group id and name, the message list, flags for
 * loading, refreshing, more history and sending, the user id, avatar and nickname fields, and mute
 * and role flags. Instances are never changed; callers derive new ones through copy or
 * copy$default, which keep every field they are not told to replace. The no-argument constructor
 * gives the starting state, and isMuteAllActive combines two of the flags. equals, hashCode and
 * toString cover all thirteen fields.
 */
package app.family2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GalnoRioUiState {
   private final String groupId;
   private final String groupName;
   private final List messageList;
   private final boolean isLoading;
   private final boolean isRefreshing;
   private final boolean hasMoreHistory;
   private final boolean sendingMessage;
   private final String myUserId;
   private final String myAvatar;
   private final String myNickname;
   private final boolean isMuteAll;
   private final boolean isGroupManager;
   private final boolean isGroupOwner;

   /**
    * The six reference arguments must be non-null and are checked before any field is set, so a
    * null throws and no object is built; the seven booleans take any value.
    */
   public GalnoRioUiState(String groupId, String groupName, List messageList, boolean isLoading, boolean isRefreshing, boolean hasMoreHistory, boolean sendingMessage, String myUserId, String myAvatar, String myNickname, boolean isMuteAll, boolean isGroupManager, boolean isGroupOwner) {
      Intrinsics.checkNotNullParameter(groupId, "groupId");
      Intrinsics.checkNotNullParameter(groupName, "groupName");
      Intrinsics.checkNotNullParameter(messageList, "messageList");
      Intrinsics.checkNotNullParameter(myUserId, "myUserId");
      Intrinsics.checkNotNullParameter(myAvatar, "myAvatar");
      Intrinsics.checkNotNullParameter(myNickname, "myNickname");
      this.groupId = groupId;
      this.groupName = groupName;
      this.messageList = messageList;
      this.isLoading = isLoading;
      this.isRefreshing = isRefreshing;
      this.hasMoreHistory = hasMoreHistory;
      this.sendingMessage = sendingMessage;
      this.myUserId = myUserId;
      this.myAvatar = myAvatar;
      this.myNickname = myNickname;
      this.isMuteAll = isMuteAll;
      this.isGroupManager = isGroupManager;
      this.isGroupOwner = isGroupOwner;
   }

   /**
    * Starting state: empty strings, an empty list and every flag false except hasMoreHistory,
    * which starts true. These match the defaults of the mask constructor field for field.
    */
   public GalnoRioUiState() {
      this("", "", CollectionsKt.emptyList(), false, false, true, false, "", "", "", false, false, false);
   }

   // $FF: synthetic method
   public GalnoRioUiState(String groupId, String groupName, List messageList, boolean isLoading, boolean isRefreshing, boolean hasMoreHistory, boolean sendingMessage, String myUserId, String myAvatar, String myNickname, boolean isMuteAll, boolean isGroupManager, boolean isGroupOwner, int mask, DefaultConstructorMarker marker) {
      // Bit n of mask, from 1 up to 4096, swaps the n-th argument in declaration order for its
      // default: an empty string, an empty list, false, or true for hasMoreHistory at bit 32. For
      // example mask 8191 sets all thirteen bits and gives a state equal to the no-argument
      // constructor.
      this((mask & 1) != 0 ? "" : groupId,
            (mask & 2) != 0 ? "" : groupName,
            (mask & 4) != 0 ? CollectionsKt.emptyList() : messageList,
            (mask & 8) != 0 ? false : isLoading,
            (mask & 16) != 0 ? false : isRefreshing,
            (mask & 32) != 0 ? true : hasMoreHistory,
            (mask & 64) != 0 ? false : sendingMessage,
            (mask & 128) != 0 ? "" : myUserId,
            (mask & 256) != 0 ? "" : myAvatar,
            (mask & 512) != 0 ? "" : myNickname,
            (mask & 1024) != 0 ? false : isMuteAll,
            (mask & 2048) != 0 ? false : isGroupManager,
            (mask & 4096) != 0 ? false : isGroupOwner);
   }

   // $FF: synthetic method
   public static GalnoRioUiState copy$default(GalnoRioUiState state, String groupId, String groupName, List messageList, boolean isLoading, boolean isRefreshing, boolean hasMoreHistory, boolean sendingMessage, String myUserId, String myAvatar, String myNickname, boolean isMuteAll, boolean isGroupManager, boolean isGroupOwner, int mask, Object marker) {
      // Same bit layout as the mask constructor, but a set bit keeps the field from state instead
      // of a default. To change only sendingMessage a caller passes 8191 minus 64, that is 8127,
      // so the other twelve fields come from state.
      if ((mask & 1) != 0) {
         groupId = state.groupId;
      }

      if ((mask & 2) != 0) {
         groupName = state.groupName;
      }

      if ((mask & 4) != 0) {
         messageList = state.messageList;
      }

      if ((mask & 8) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 16) != 0) {
         isRefreshing = state.isRefreshing;
      }

      if ((mask & 32) != 0) {
         hasMoreHistory = state.hasMoreHistory;
      }

      if ((mask & 64) != 0) {
         sendingMessage = state.sendingMessage;
      }

      if ((mask & 128) != 0) {
         myUserId = state.myUserId;
      }

      if ((mask & 256) != 0) {
         myAvatar = state.myAvatar;
      }

      if ((mask & 512) != 0) {
         myNickname = state.myNickname;
      }

      if ((mask & 1024) != 0) {
         isMuteAll = state.isMuteAll;
      }

      if ((mask & 2048) != 0) {
         isGroupManager = state.isGroupManager;
      }

      if ((mask & 4096) != 0) {
         isGroupOwner = state.isGroupOwner;
      }

      return state.copy(groupId, groupName, messageList, isLoading, isRefreshing, hasMoreHistory, sendingMessage, myUserId, myAvatar, myNickname, isMuteAll, isGroupManager, isGroupOwner);
   }

   public final String getGroupId() {
      return this.groupId;
   }

   public final String getGroupName() {
      return this.groupName;
   }

   /**
    * Returns the stored list itself; no copy is made here and the element type is not checked at
    * runtime.
    */
   public final List<galnorio.GalnoRioMessage> getMessageList() {
      return this.messageList;
   }

   public final boolean isLoading() {
      return this.isLoading;
   }

   public final boolean isRefreshing() {
      return this.isRefreshing;
   }

   public final boolean hasMoreHistory() {
      return this.hasMoreHistory;
   }

   public final boolean isSendingMessage() {
      return this.sendingMessage;
   }

   public final String getMyUserId() {
      return this.myUserId;
   }

   public final boolean isGroupOwner() {
      return this.isGroupOwner;
   }

   public final String getMyAvatar() {
      return this.myAvatar;
   }

   public final String getMyNickname() {
      return this.myNickname;
   }

   public final boolean isMuteAll() {
      return this.isMuteAll;
   }

   public final boolean isGroupManager() {
      return this.isGroupManager;
   }

   /**
    * True only when isMuteAll is set and isGroupManager is not; isGroupOwner plays no part. For
    * example isMuteAll true with isGroupManager false gives true, and with isGroupManager true
    * gives false.
    */
   public final boolean isMuteAllActive() {
      return this.isMuteAll && !this.isGroupManager;
   }

   /**
    * Runs the same null checks as the main constructor and returns a new state; the receiver stays
    * as it was.
    */
   public final GalnoRioUiState copy(String groupId, String groupName, List messageList, boolean isLoading, boolean isRefreshing, boolean hasMoreHistory, boolean sendingMessage, String myUserId, String myAvatar, String myNickname, boolean isMuteAll, boolean isGroupManager, boolean isGroupOwner) {
      Intrinsics.checkNotNullParameter(groupId, "groupId");
      Intrinsics.checkNotNullParameter(groupName, "groupName");
      Intrinsics.checkNotNullParameter(messageList, "messageList");
      Intrinsics.checkNotNullParameter(myUserId, "myUserId");
      Intrinsics.checkNotNullParameter(myAvatar, "myAvatar");
      Intrinsics.checkNotNullParameter(myNickname, "myNickname");
      return new GalnoRioUiState(groupId, groupName, messageList, isLoading, isRefreshing, hasMoreHistory, sendingMessage, myUserId, myAvatar, myNickname, isMuteAll, isGroupManager, isGroupOwner);
   }

   /**
    * Compares fields in declaration order and stops at the first difference; strings and the list
    * go through Intrinsics.areEqual, so the list compares by its elements, and booleans through
    * ==.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GalnoRioUiState)) {
         return false;
      } else {
         GalnoRioUiState that = (GalnoRioUiState)other;
         if (!Intrinsics.areEqual(this.groupId, that.groupId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.groupName, that.groupName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.messageList, that.messageList)) {
            return false;
         } else if (this.isLoading != that.isLoading) {
            return false;
         } else if (this.isRefreshing != that.isRefreshing) {
            return false;
         } else if (this.hasMoreHistory != that.hasMoreHistory) {
            return false;
         } else if (this.sendingMessage != that.sendingMessage) {
            return false;
         } else if (!Intrinsics.areEqual(this.myUserId, that.myUserId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.myAvatar, that.myAvatar)) {
            return false;
         } else if (!Intrinsics.areEqual(this.myNickname, that.myNickname)) {
            return false;
         } else if (this.isMuteAll != that.isMuteAll) {
            return false;
         } else if (this.isGroupManager != that.isGroupManager) {
            return false;
         } else {
            return this.isGroupOwner == that.isGroupOwner;
         }
      }
   }

   public int hashCode() {
      // Folds all thirteen fields in declaration order with multiplier 31; no null tests are
      // needed because the constructor rejects null strings and lists. The list part changes
      // whenever its elements change.
      return (((((((((((this.groupId.hashCode() * 31 + this.groupName.hashCode()) * 31 + this.messageList.hashCode()) * 31 + Boolean.hashCode(this.isLoading)) * 31 + Boolean.hashCode(this.isRefreshing)) * 31 + Boolean.hashCode(this.hasMoreHistory)) * 31 + Boolean.hashCode(this.sendingMessage)) * 31 + this.myUserId.hashCode()) * 31 + this.myAvatar.hashCode()) * 31 + this.myNickname.hashCode()) * 31 + Boolean.hashCode(this.isMuteAll)) * 31 + Boolean.hashCode(this.isGroupManager)) * 31 + Boolean.hashCode(this.isGroupOwner);
   }

   /**
    * Prints every field, the whole message list included through its own toString.
    */
   public String toString() {
      return "GalnoRioUiState(groupId=" + this.groupId + ", groupName=" + this.groupName + ", messageList=" + this.messageList + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", hasMoreHistory=" + this.hasMoreHistory + ", sendingMessage=" + this.sendingMessage + ", myUserId=" + this.myUserId + ", myAvatar=" + this.myAvatar + ", myNickname=" + this.myNickname + ", isMuteAll=" + this.isMuteAll + ", isGroupManager=" + this.isGroupManager + ", isGroupOwner=" + this.isGroupOwner + ")";
   }
}
