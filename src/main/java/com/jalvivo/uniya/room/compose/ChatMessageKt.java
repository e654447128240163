package com.jalvivo.uniya.room.compose;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;
import com.jalvivo.uniya.network.basbean.UserDetailBean;

public abstract class ChatMessageKt {
   /**
    * Prefers platformUserId when it is positive, so 1024 gives "1024". Null, 0 or a negative id
    * fall back to senderUserId after StringsKt.trim, and an empty result gives null.
    */
   public static final String getSenderDisplayId(ChatMessage message) {
      Intrinsics.checkNotNullParameter(message, "<this>");
      String displayId;
      Long platformUserId = message.getPlatformUserId();
      if (platformUserId != null) {
         Long positiveId = platformUserId.longValue() > 0L ? platformUserId : null;
         if (positiveId != null) {
            long idValue = positiveId.longValue();
            displayId = String.valueOf(idValue);
            if (displayId != null) {
               return displayId;
            }
         }
      }

      CharSequence senderUserId = (CharSequence)message.getSenderUserId();
      displayId = StringsKt.trim(senderUserId).toString();
      return displayId.length() > 0 ? displayId : null;
   }

   /**
    * The profile's nickname and avatar replace the message's only when they are non-null and not
    * blank (StringsKt.isBlank). Otherwise the message keeps its current values.
    */
   public static final ChatMessage withUserProfile(ChatMessage message, UserDetailBean profile) {
      Intrinsics.checkNotNullParameter(message, "<this>");
      Intrinsics.checkNotNullParameter(profile, "profile");
      PublicMessageUserPresentation presentation = PublicMessageUserPresentation.Companion.from(profile);
      // Senders in VIP mystery mode keep their original name, avatar and presentation
      boolean mysteryEnabled = message.getVipMysteryEnabled() == 1;
      boolean showProfile = !mysteryEnabled;
      String nickName = showProfile ? profile.getNickName() : null;
      String nextName;
      if (showProfile && nickName != null) {
         CharSequence nickNameChars = (CharSequence)nickName;
         if (StringsKt.isBlank(nickNameChars)) {
            nickName = null;
         }

         nextName = nickName;
      } else {
         nextName = null;
      }

      if (nextName == null) {
         nextName = message.getName();
      }

      String nextAvatar = null;
      String avatar;
      if (showProfile) {
         avatar = profile.getAvatar();
         if (avatar != null) {
            if (StringsKt.isBlank(avatar)) {
               avatar = null;
            }

            nextAvatar = avatar;
         }
      }

      if (nextAvatar == null) {
         nextAvatar = message.getAvatarUrl();
      }

      // platformUserId always takes the profile's userId, in mystery mode too and even when that
      // id is null.
      Long userId = profile.getUserId();
      boolean colorfulName = false;
      PublicMessageUserPresentation nextPresentation;
      // In mystery mode userPresentation becomes null, and vipActive and colorfulNameEnabled
      // become 0. vipMysteryEnabled itself is kept from the message.
      if (showProfile) {
         nextPresentation = presentation;
      } else {
         nextPresentation = null;
      }

      boolean vipVisible;
      if (showProfile) {
         vipVisible = presentation.getVipVisible();
      } else {
         vipVisible = false;
      }

      if (showProfile) {
         colorfulName = presentation.getColorfulNameEnabled();
      }

      // The mask replaces only name, avatar, VIP flags, user id and presentation
      return ChatMessage.copy$default(message, nextName, (String)null, 0, nextAvatar, (String)null, (String)null, (WorldChatActivity.ChatTab)null, false, (String)null, (String)null, vipVisible ? 1 : 0, colorfulName ? 1 : 0, 0, (SystemMessageContentBean)null, (String)null, userId, nextPresentation, (String)null, (String)null, (String)null, (String)null, 0L, (Integer)null, (String)null, (CountrySystemCard)null, 33453046, (Object)null);
   }
}
