/*
 * Holds the display data for one chat row and provides a Kotlin-style defaulting constructor, copy
 * and copy$default. Both the defaulting constructor and copy$default read a bit mask in which
 * parameter k, counting from zero in declaration order, owns bit 1 << k, from name at 1 to
 * countryCard at 16777216. copy$default fills the masked parameters from the receiver and passes
 * them to copy, which repeats the null checks and ends in the primary constructor. Every way of
 * making an instance therefore runs the same checks. hashCode, equals and toString each walk the
 * fields in declaration order.
 */
package com.jalvivo.uniya.room.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;

import resources.Drawables;

/**
 * Immutable row of the chat list. equals and hashCode cover all 25 fields, so changing any field,
 * the timestamp included, makes the row's content differ. skillMessage, platformUserId,
 * userPresentation, senderHonoraryId, senderIdTier and countryCard may be null. The other
 * reference fields are passed to Intrinsics.checkNotNullParameter, and the defaulting constructor gives them "" instead of
 * null.
 */
public final class ChatMessage {
   /**
    * Bit 1 in both masks; it has no default, so the defaulting constructor passes it through
    * unchanged, and withUserProfile replaces it with a non-blank profile nickname.
    */
   private final String name;
   private final String message;
   /**
    * Drawable resource id; when bit 4 is set, the defaulting constructor substitutes
    * Drawables.defaultAvatar.
    */
   private final int avatarResId;
   private final String avatarUrl;
   private final String roomAvatarUrl;
   /**
    * Time as text, kept apart from timestampSeconds; both take part in equals, so two rows that
    * differ in only one of them are not equal.
    */
   private final String time;
   /**
    * Bit 64 is never read by the defaulting constructor, so this value is always taken as passed
    * and must be non-null.
    */
   private final WorldChatActivity.ChatTab tabType;
   private final boolean isSystemMessage;
   private final String publicRoomId;
   private final String roomName;
   /**
    * vipActive, colorfulNameEnabled and vipMysteryEnabled are ints used as 0 or 1 flags.
    * ChatMessageKt.withUserProfile treats vipMysteryEnabled == 1 as mystery mode and writes 1 or 0
    * into the other two.
    */
   private final int vipActive;
   private final int colorfulNameEnabled;
   private final int vipMysteryEnabled;
   private final SystemMessageContentBean skillMessage;
   private final String senderUserId;
   /**
    * Nullable numeric id; ChatMessageKt.getSenderDisplayId shows it only when it is positive and
    * otherwise falls back to senderUserId.
    */
   private final Long platformUserId;
   private final PublicMessageUserPresentation userPresentation;
   /**
    * Row identity for ChatItemDiffCallback: a blank id is never matched with any row, not even one
    * that is otherwise equal.
    */
   private final String messageId;
   private final String expressionUrl;
   private final String expressionName;
   private final String imageUrl;
   /**
    * Defaults to 0L when bit 2097152 is set.
    */
   private final long timestampSeconds;
   private final Integer senderHonoraryId;
   private final String senderIdTier;
   /**
    * Last parameter in every signature, so its mask bit is 1 << 24 = 16777216, the highest bit
    * either mask uses.
    */
   private final CountrySystemCard countryCard;

   /**
    * Checks the thirteen non-null reference parameters in declaration order and throws on the
    * first null, before any field is assigned; nullable references and primitives pass unchecked.
    */
   public ChatMessage(String name, String message, int avatarResId, String avatarUrl, String roomAvatarUrl, String time, WorldChatActivity.ChatTab tabType, boolean isSystemMessage, String publicRoomId, String roomName, int vipActive, int colorfulNameEnabled, int vipMysteryEnabled, SystemMessageContentBean skillMessage, String senderUserId, Long platformUserId, PublicMessageUserPresentation userPresentation, String messageId, String expressionUrl, String expressionName, String imageUrl, long timestampSeconds, Integer senderHonoraryId, String senderIdTier, CountrySystemCard countryCard) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
      Intrinsics.checkNotNullParameter(roomAvatarUrl, "roomAvatarUrl");
      Intrinsics.checkNotNullParameter(time, "time");
      Intrinsics.checkNotNullParameter(tabType, "tabType");
      Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
      Intrinsics.checkNotNullParameter(roomName, "roomName");
      Intrinsics.checkNotNullParameter(senderUserId, "senderUserId");
      Intrinsics.checkNotNullParameter(messageId, "messageId");
      Intrinsics.checkNotNullParameter(expressionUrl, "expressionUrl");
      Intrinsics.checkNotNullParameter(expressionName, "expressionName");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      // References are stored as passed, with no trimming or copying, so the row shares its
      // skillMessage, userPresentation and countryCard objects with the caller.
      this.name = name;
      this.message = message;
      this.avatarResId = avatarResId;
      this.avatarUrl = avatarUrl;
      this.roomAvatarUrl = roomAvatarUrl;
      this.time = time;
      this.tabType = tabType;
      this.isSystemMessage = isSystemMessage;
      this.publicRoomId = publicRoomId;
      this.roomName = roomName;
      this.vipActive = vipActive;
      this.colorfulNameEnabled = colorfulNameEnabled;
      this.vipMysteryEnabled = vipMysteryEnabled;
      this.skillMessage = skillMessage;
      this.senderUserId = senderUserId;
      this.platformUserId = platformUserId;
      this.userPresentation = userPresentation;
      this.messageId = messageId;
      this.expressionUrl = expressionUrl;
      this.expressionName = expressionName;
      this.imageUrl = imageUrl;
      this.timestampSeconds = timestampSeconds;
      this.senderHonoraryId = senderHonoraryId;
      this.senderIdTier = senderIdTier;
      this.countryCard = countryCard;
   }

   public final String getName() {
      return this.name;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getAvatarUrl() {
      return this.avatarUrl;
   }

   public final String getRoomAvatarUrl() {
      return this.roomAvatarUrl;
   }

   public final WorldChatActivity.ChatTab getTabType() {
      return this.tabType;
   }

   public final boolean isSystemMessage() {
      return this.isSystemMessage;
   }

   public final String getPublicRoomId() {
      return this.publicRoomId;
   }

   public final String getRoomName() {
      return this.roomName;
   }

   public final int getVipMysteryEnabled() {
      return this.vipMysteryEnabled;
   }

   public final SystemMessageContentBean getSkillMessage() {
      return this.skillMessage;
   }

   public final String getSenderUserId() {
      return this.senderUserId;
   }

   public final Long getPlatformUserId() {
      return this.platformUserId;
   }

   public final PublicMessageUserPresentation getUserPresentation() {
      return this.userPresentation;
   }

   public final String getMessageId() {
      return this.messageId;
   }

   public final String getExpressionUrl() {
      return this.expressionUrl;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final long getTimestampSeconds() {
      return this.timestampSeconds;
   }

   public final Integer getSenderHonoraryId() {
      return this.senderHonoraryId;
   }

   public final String getSenderIdTier() {
      return this.senderIdTier;
   }

   public final CountrySystemCard getCountryCard() {
      return this.countryCard;
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value
   public ChatMessage(String name, String message, int avatarResId, String avatarUrl, String roomAvatarUrl, String time, WorldChatActivity.ChatTab tabType, boolean isSystemMessage, String publicRoomId, String roomName, int vipActive, int colorfulNameEnabled, int vipMysteryEnabled, SystemMessageContentBean skillMessage, String senderUserId, Long platformUserId, PublicMessageUserPresentation userPresentation, String messageId, String expressionUrl, String expressionName, String imageUrl, long timestampSeconds, Integer senderHonoraryId, String senderIdTier, CountrySystemCard countryCard, int defaultsMask, DefaultConstructorMarker marker) {
      // Masked arguments are ignored and replaced. For example, defaultsMask 4 | 32 = 36 keeps
      // every passed value except two: avatarResId becomes Drawables.defaultAvatar and time
      // becomes the empty string. Bits 1, 2 and 64 are never read, so name, message and tabType
      // are always used as passed. Because this delegates to the checked constructor, those three
      // must be non-null, and so must every unmasked non-null field.
      this(name, message,
         (defaultsMask & 4) != 0 ? Drawables.defaultAvatar : avatarResId,
         (defaultsMask & 8) != 0 ? "" : avatarUrl,
         (defaultsMask & 16) != 0 ? "" : roomAvatarUrl,
         (defaultsMask & 32) != 0 ? "" : time,
         tabType,
         (defaultsMask & 128) != 0 ? false : isSystemMessage,
         (defaultsMask & 256) != 0 ? "" : publicRoomId,
         (defaultsMask & 512) != 0 ? "" : roomName,
         (defaultsMask & 1024) != 0 ? 0 : vipActive,
         (defaultsMask & 2048) != 0 ? 0 : colorfulNameEnabled,
         (defaultsMask & 4096) != 0 ? 0 : vipMysteryEnabled,
         (defaultsMask & 8192) != 0 ? null : skillMessage,
         (defaultsMask & 16384) != 0 ? "" : senderUserId,
         (defaultsMask & 32768) != 0 ? null : platformUserId,
         (defaultsMask & 65536) != 0 ? null : userPresentation,
         (defaultsMask & 131072) != 0 ? "" : messageId,
         (defaultsMask & 262144) != 0 ? "" : expressionUrl,
         (defaultsMask & 524288) != 0 ? "" : expressionName,
         (defaultsMask & 1048576) != 0 ? "" : imageUrl,
         (defaultsMask & 2097152) != 0 ? 0L : timestampSeconds,
         (defaultsMask & 4194304) != 0 ? null : senderHonoraryId,
         (defaultsMask & 8388608) != 0 ? null : senderIdTier,
         (defaultsMask & 16777216) != 0 ? null : countryCard);
   }

   /**
    * Builds a new instance and leaves the receiver unchanged. It passes the same thirteen
    * reference arguments to Intrinsics.checkNotNullParameter as the constructor does.
    */
   public final ChatMessage copy(String name, String message, int avatarResId, String avatarUrl, String roomAvatarUrl, String time, WorldChatActivity.ChatTab tabType, boolean isSystemMessage, String publicRoomId, String roomName, int vipActive, int colorfulNameEnabled, int vipMysteryEnabled, SystemMessageContentBean skillMessage, String senderUserId, Long platformUserId, PublicMessageUserPresentation userPresentation, String messageId, String expressionUrl, String expressionName, String imageUrl, long timestampSeconds, Integer senderHonoraryId, String senderIdTier, CountrySystemCard countryCard) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
      Intrinsics.checkNotNullParameter(roomAvatarUrl, "roomAvatarUrl");
      Intrinsics.checkNotNullParameter(time, "time");
      Intrinsics.checkNotNullParameter(tabType, "tabType");
      Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
      Intrinsics.checkNotNullParameter(roomName, "roomName");
      Intrinsics.checkNotNullParameter(senderUserId, "senderUserId");
      Intrinsics.checkNotNullParameter(messageId, "messageId");
      Intrinsics.checkNotNullParameter(expressionUrl, "expressionUrl");
      Intrinsics.checkNotNullParameter(expressionName, "expressionName");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      // The receiver's fields are not read here; every value comes from the arguments, so keeping
      // existing values is the job of copy$default.
      return new ChatMessage(name, message, avatarResId, avatarUrl, roomAvatarUrl, time, tabType, isSystemMessage, publicRoomId, roomName, vipActive, colorfulNameEnabled, vipMysteryEnabled, skillMessage, senderUserId, platformUserId, userPresentation, messageId, expressionUrl, expressionName, imageUrl, timestampSeconds, senderHonoraryId, senderIdTier, countryCard);
   }

   // Each set bit of mask keeps the original message's value for that field
   public static ChatMessage copy$default(ChatMessage original, String name, String message, int avatarResId, String avatarUrl, String roomAvatarUrl, String time, WorldChatActivity.ChatTab tabType, boolean isSystemMessage, String publicRoomId, String roomName, int vipActive, int colorfulNameEnabled, int vipMysteryEnabled, SystemMessageContentBean skillMessage, String senderUserId, Long platformUserId, PublicMessageUserPresentation userPresentation, String messageId, String expressionUrl, String expressionName, String imageUrl, long timestampSeconds, Integer senderHonoraryId, String senderIdTier, CountrySystemCard countryCard, int mask, Object marker) {
      // ChatMessageKt.withUserProfile passes 33453046. That is all 25 bits (33554431) minus
      // 101385, where 101385 = 1 + 8 + 1024 + 2048 + 32768 + 65536. So only name, avatarUrl,
      // vipActive, colorfulNameEnabled, platformUserId and userPresentation take the passed
      // values, and the other nineteen come from original.
      if ((mask & 1) != 0) {
         name = original.name;
      }

      if ((mask & 2) != 0) {
         message = original.message;
      }

      if ((mask & 4) != 0) {
         avatarResId = original.avatarResId;
      }

      if ((mask & 8) != 0) {
         avatarUrl = original.avatarUrl;
      }

      if ((mask & 16) != 0) {
         roomAvatarUrl = original.roomAvatarUrl;
      }

      if ((mask & 32) != 0) {
         time = original.time;
      }

      if ((mask & 64) != 0) {
         tabType = original.tabType;
      }

      if ((mask & 128) != 0) {
         isSystemMessage = original.isSystemMessage;
      }

      if ((mask & 256) != 0) {
         publicRoomId = original.publicRoomId;
      }

      if ((mask & 512) != 0) {
         roomName = original.roomName;
      }

      if ((mask & 1024) != 0) {
         vipActive = original.vipActive;
      }

      if ((mask & 2048) != 0) {
         colorfulNameEnabled = original.colorfulNameEnabled;
      }

      if ((mask & 4096) != 0) {
         vipMysteryEnabled = original.vipMysteryEnabled;
      }

      if ((mask & 8192) != 0) {
         skillMessage = original.skillMessage;
      }

      if ((mask & 16384) != 0) {
         senderUserId = original.senderUserId;
      }

      if ((mask & 32768) != 0) {
         platformUserId = original.platformUserId;
      }

      if ((mask & 65536) != 0) {
         userPresentation = original.userPresentation;
      }

      if ((mask & 131072) != 0) {
         messageId = original.messageId;
      }

      if ((mask & 262144) != 0) {
         expressionUrl = original.expressionUrl;
      }

      if ((mask & 524288) != 0) {
         expressionName = original.expressionName;
      }

      if ((mask & 1048576) != 0) {
         imageUrl = original.imageUrl;
      }

      if ((mask & 2097152) != 0) {
         timestampSeconds = original.timestampSeconds;
      }

      if ((mask & 4194304) != 0) {
         senderHonoraryId = original.senderHonoraryId;
      }

      if ((mask & 8388608) != 0) {
         senderIdTier = original.senderIdTier;
      }

      if ((mask & 16777216) != 0) {
         countryCard = original.countryCard;
      }

      // copy re-checks the non-null fields, so if a bit is clear and a null is passed for one of
      // them, the call throws here rather than keeping the original value.
      return original.copy(name, message, avatarResId, avatarUrl, roomAvatarUrl, time, tabType, isSystemMessage, publicRoomId, roomName, vipActive, colorfulNameEnabled, vipMysteryEnabled, skillMessage, senderUserId, platformUserId, userPresentation, messageId, expressionUrl, expressionName, imageUrl, timestampSeconds, senderHonoraryId, senderIdTier, countryCard);
   }

   /**
    * Prints every field as name=value in declaration order, with nulls shown as null and nested
    * objects through their own toString; message text and user ids appear in full.
    */
   @Override
   public String toString() {
      String name = this.name;
      String message = this.message;
      int avatarResId = this.avatarResId;
      String avatarUrl = this.avatarUrl;
      String roomAvatarUrl = this.roomAvatarUrl;
      String time = this.time;
      WorldChatActivity.ChatTab tabType = this.tabType;
      boolean isSystemMessage = this.isSystemMessage;
      String publicRoomId = this.publicRoomId;
      String roomName = this.roomName;
      int vipActive = this.vipActive;
      int colorfulNameEnabled = this.colorfulNameEnabled;
      int vipMysteryEnabled = this.vipMysteryEnabled;
      SystemMessageContentBean skillMessage = this.skillMessage;
      String senderUserId = this.senderUserId;
      Long platformUserId = this.platformUserId;
      PublicMessageUserPresentation userPresentation = this.userPresentation;
      String messageId = this.messageId;
      String expressionUrl = this.expressionUrl;
      String expressionName = this.expressionName;
      String imageUrl = this.imageUrl;
      long timestampSeconds = this.timestampSeconds;
      Integer senderHonoraryId = this.senderHonoraryId;
      String senderIdTier = this.senderIdTier;
      CountrySystemCard countryCard = this.countryCard;
      return "ChatMessage(name=" + name + ", message=" + message + ", avatarResId=" + avatarResId + ", avatarUrl=" + avatarUrl + ", roomAvatarUrl=" + roomAvatarUrl + ", time=" + time + ", tabType=" + tabType + ", isSystemMessage=" + isSystemMessage + ", publicRoomId=" + publicRoomId + ", roomName=" + roomName + ", vipActive=" + vipActive + ", colorfulNameEnabled=" + colorfulNameEnabled + ", vipMysteryEnabled=" + vipMysteryEnabled + ", skillMessage=" + skillMessage + ", senderUserId=" + senderUserId + ", platformUserId=" + platformUserId + ", userPresentation=" + userPresentation + ", messageId=" + messageId + ", expressionUrl=" + expressionUrl + ", expressionName=" + expressionName + ", imageUrl=" + imageUrl + ", timestampSeconds=" + timestampSeconds + ", senderHonoraryId=" + senderHonoraryId + ", senderIdTier=" + senderIdTier + ", countryCard=" + countryCard + ")";
   }

   /**
    * Folds the fields in declaration order as h = h * 31 + fieldHash. A null field contributes 0.
    * Integer.hashCode and Long.hashCode cover the number fields, and Boolean.hashCode gives 1231
    * or 1237 for isSystemMessage. Int overflow simply wraps. The regrouped parentheses and locals
    * below compute the same chain, so a field added or moved in equals must be added or moved here
    * too.
    */
   @Override
   public int hashCode() {
      int result = this.name.hashCode();
      // For name "a" (hash 97) and message "b" (hash 98), this gives 97 * 31 + 98 = 3105, then
      // 3105 * 31 = 96255, to which avatarResId is added on the next line.
      result = (result * 31 + this.message.hashCode()) * 31;
      result = (((((((result + Integer.hashCode(this.avatarResId)) * 31 + this.avatarUrl.hashCode()) * 31 + this.roomAvatarUrl.hashCode()) * 31 + this.time.hashCode()) * 31 + this.tabType.hashCode()) * 31 + Boolean.hashCode(this.isSystemMessage)) * 31 + this.publicRoomId.hashCode()) * 31 + this.roomName.hashCode();
      result = result * 31 + Integer.hashCode(this.vipActive);
      result = (result * 31 + Integer.hashCode(this.colorfulNameEnabled)) * 31;
      result = ((result + Integer.hashCode(this.vipMysteryEnabled)) * 31 + (this.skillMessage == null ? 0 : this.skillMessage.hashCode())) * 31 + this.senderUserId.hashCode();
      int partial = result * 31;
      Long platformUserId = this.platformUserId;
      int platformHash;
      // Null contributes 0, which stays consistent with equals, where Intrinsics.areEqual treats
      // two nulls as equal.
      if (platformUserId == null) {
         platformHash = 0;
      } else {
         platformHash = platformUserId.hashCode();
      }

      partial = partial + platformHash;
      PublicMessageUserPresentation userPresentation = this.userPresentation;
      int presentationHash;
      if (userPresentation == null) {
         presentationHash = 0;
      } else {
         presentationHash = userPresentation.hashCode();
      }

      result = partial * 31 + presentationHash;
      result = (((result * 31 + this.messageId.hashCode()) * 31 + this.expressionUrl.hashCode()) * 31 + this.expressionName.hashCode()) * 31 + this.imageUrl.hashCode();
      // Long.hashCode is (int)(v ^ (v >>> 32)), so a timestamp below 2^32 hashes to (int) v.
      result = result * 31 + Long.hashCode(this.timestampSeconds);
      int tail = result * 31;
      Integer senderHonoraryId = this.senderHonoraryId;
      if (senderHonoraryId == null) {
         result = 0;
      } else {
         result = senderHonoraryId.hashCode();
      }

      tail = (tail + result) * 31;
      String senderIdTier = this.senderIdTier;
      if (senderIdTier == null) {
         result = 0;
      } else {
         result = senderIdTier.hashCode();
      }

      tail = (tail + result) * 31;
      CountrySystemCard countryCard = this.countryCard;
      if (countryCard == null) {
         result = 0;
      } else {
         result = countryCard.hashCode();
      }

      return tail + result;
   }

   /**
    * Compares the same 25 fields that hashCode folds in. Primitives and tabType are compared with
    * ==, and every other field goes through Intrinsics.areEqual.
    */
   @Override
   public boolean equals(Object other) {
      // The same instance returns true at once; null or any non-ChatMessage returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatMessage)) {
         return false;
      } else {
         ChatMessage that = (ChatMessage)other;
         // Checks stop at the first differing field; the order affects only how early false is
         // returned, not the result.
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else if (this.avatarResId != that.avatarResId) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.roomAvatarUrl, that.roomAvatarUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.time, that.time)) {
            return false;
         } else if (this.tabType != that.tabType) {
            return false;
         } else if (this.isSystemMessage != that.isSystemMessage) {
            return false;
         } else if (!Intrinsics.areEqual(this.publicRoomId, that.publicRoomId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.roomName, that.roomName)) {
            return false;
         } else if (this.vipActive != that.vipActive) {
            return false;
         } else if (this.colorfulNameEnabled != that.colorfulNameEnabled) {
            return false;
         } else if (this.vipMysteryEnabled != that.vipMysteryEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.skillMessage, that.skillMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.senderUserId, that.senderUserId)) {
            // Boxed Long and Integer fields go through areEqual, which compares values rather than
            // identity, so two separately boxed equal ids still match.
            return false;
         } else if (!Intrinsics.areEqual(this.platformUserId, that.platformUserId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userPresentation, that.userPresentation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.messageId, that.messageId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expressionUrl, that.expressionUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expressionName, that.expressionName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
         } else if (this.timestampSeconds != that.timestampSeconds) {
            return false;
         } else if (!Intrinsics.areEqual(this.senderHonoraryId, that.senderHonoraryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.senderIdTier, that.senderIdTier)) {
            return false;
         } else {
            // The last comparison's result is returned directly, so reaching it means the previous
            // 24 fields all matched.
            return Intrinsics.areEqual(this.countryCard, that.countryCard);
         }
      }
   }
}
