/*
 * Holds the values shown in one room member's profile dialog: identity strings, image and
 * animation URLs, a self flag, numeric levels, and lists of medals, skills, photos and gift-wall
 * entries. A caller builds an instance in one of two ways. The full constructor takes every value.
 * The mask constructor swaps in defaults for the chosen arguments and then calls the full one, so
 * both ways pass through the same null checks. All 22 fields are final and are read through the
 * getters. equals, hashCode and toString each walk the fields in declaration order, so two states
 * built from the same values compare equal and hash alike.
 */
package app.room.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RoomMemberProfileDialogState {
   private final String avatar;
   private final String partnerAvatar;
   private final String nickname;
   private final String roleTitle;
   private final String honoraryImageUrl;
   private final String honoraryAnimationUrl;
   private final String userId;
   private final String personalIdFrameUrl;
   /**
    * Defaults to false when the mask constructor's bit 256 is set.
    */
   private final boolean isSelf;
   private final String location;
   /**
    * The mask constructor's default here is -1, while every other int field defaults to 0. A state
    * built without a sex value therefore carries -1.
    */
   private final int sex;
   private final int age;
   private final int vipLevel;
   private final int wealthLevel;
   private final int charmLevel;
   private final String signature;
   /**
    * A raw List whose element type is not stated here. The mask constructor's default is
    * CollectionsKt.emptyList(), so the field is never null.
    */
   private final List medalIcons;
   private final List skills;
   private final List photos;
   private final String avatarFrameUrl;
   private final int colorfulNameStyle;
   /**
    * This field has no getter in this class. equals, hashCode and toString read it directly.
    */
   private final List giftWallList;

   /**
    * Every String and List argument is passed to Intrinsics.checkNotNullParameter with its own name before any field
    * is assigned. The boolean and int arguments are not checked.
    */
   public RoomMemberProfileDialogState(String avatar, String partnerAvatar, String nickname, String roleTitle, String honoraryImageUrl, String honoraryAnimationUrl, String userId, String personalIdFrameUrl, boolean isSelf, String location, int sex, int age, int vipLevel, int wealthLevel, int charmLevel, String signature, List medalIcons, List skills, List photos, String avatarFrameUrl, int colorfulNameStyle, List giftWallList) {
      // The checks run in parameter order, so when several arguments are null the thrown exception
      // names the first null String or List in that order. A failing check throws before any field
      // is assigned.
      Intrinsics.checkNotNullParameter(avatar, "avatar");
      Intrinsics.checkNotNullParameter(partnerAvatar, "partnerAvatar");
      Intrinsics.checkNotNullParameter(nickname, "nickname");
      Intrinsics.checkNotNullParameter(roleTitle, "roleTitle");
      Intrinsics.checkNotNullParameter(honoraryImageUrl, "honoraryImageUrl");
      Intrinsics.checkNotNullParameter(honoraryAnimationUrl, "honoraryAnimationUrl");
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(personalIdFrameUrl, "personalIdFrameUrl");
      Intrinsics.checkNotNullParameter(location, "location");
      Intrinsics.checkNotNullParameter(signature, "signature");
      Intrinsics.checkNotNullParameter(medalIcons, "medalIcons");
      Intrinsics.checkNotNullParameter(skills, "skills");
      Intrinsics.checkNotNullParameter(photos, "photos");
      Intrinsics.checkNotNullParameter(avatarFrameUrl, "avatarFrameUrl");
      Intrinsics.checkNotNullParameter(giftWallList, "giftWallList");
      this.avatar = avatar;
      this.partnerAvatar = partnerAvatar;
      this.nickname = nickname;
      this.roleTitle = roleTitle;
      this.honoraryImageUrl = honoraryImageUrl;
      this.honoraryAnimationUrl = honoraryAnimationUrl;
      this.userId = userId;
      this.personalIdFrameUrl = personalIdFrameUrl;
      this.isSelf = isSelf;
      this.location = location;
      this.sex = sex;
      this.age = age;
      this.vipLevel = vipLevel;
      this.wealthLevel = wealthLevel;
      this.charmLevel = charmLevel;
      this.signature = signature;
      this.medalIcons = medalIcons;
      this.skills = skills;
      this.photos = photos;
      this.avatarFrameUrl = avatarFrameUrl;
      this.colorfulNameStyle = colorfulNameStyle;
      this.giftWallList = giftWallList;
   }

   // Every bit set in mask replaces the matching argument with its default value.
   public RoomMemberProfileDialogState(String avatar, String partnerAvatar, String nickname, String roleTitle, String honoraryImageUrl, String honoraryAnimationUrl, String userId, String personalIdFrameUrl, boolean isSelf, String location, int sex, int age, int vipLevel, int wealthLevel, int charmLevel, String signature, List medalIcons, List skills, List photos, String avatarFrameUrl, int colorfulNameStyle, List giftWallList, int mask, DefaultConstructorMarker marker) {
      // Example: a mask of 1024 | 2048 = 3072 gives sex -1 and age 0 whatever was passed for them,
      // and every other argument goes through unchanged. The substitution happens before the full
      // constructor's checks, so a masked String or List argument may be null. The marker argument
      // is never read. It only gives this constructor a signature that differs from the full one.
      this((mask & 1) != 0 ? "" : avatar,
            (mask & 2) != 0 ? "" : partnerAvatar,
            (mask & 4) != 0 ? "" : nickname,
            (mask & 8) != 0 ? "" : roleTitle,
            (mask & 16) != 0 ? "" : honoraryImageUrl,
            (mask & 32) != 0 ? "" : honoraryAnimationUrl,
            (mask & 64) != 0 ? "" : userId,
            (mask & 128) != 0 ? "" : personalIdFrameUrl,
            (mask & 256) != 0 ? false : isSelf,
            (mask & 512) != 0 ? "" : location,
            (mask & 1024) != 0 ? -1 : sex,
            (mask & 2048) != 0 ? 0 : age,
            (mask & 4096) != 0 ? 0 : vipLevel,
            (mask & 8192) != 0 ? 0 : wealthLevel,
            (mask & 16384) != 0 ? 0 : charmLevel,
            (mask & 32768) != 0 ? "" : signature,
            (mask & 65536) != 0 ? CollectionsKt.emptyList() : medalIcons,
            (mask & 131072) != 0 ? CollectionsKt.emptyList() : skills,
            (mask & 262144) != 0 ? CollectionsKt.emptyList() : photos,
            (mask & 524288) == 0 ? avatarFrameUrl : "",
            (mask & 1048576) != 0 ? 0 : colorfulNameStyle,
            (mask & 2097152) != 0 ? CollectionsKt.emptyList() : giftWallList);
   }

   public final String getAvatar() {
      return this.avatar;
   }

   public final String getPartnerAvatar() {
      return this.partnerAvatar;
   }

   public final String getNickname() {
      return this.nickname;
   }

   public final String getRoleTitle() {
      return this.roleTitle;
   }

   public final String getHonoraryImageUrl() {
      return this.honoraryImageUrl;
   }

   public final String getHonoraryAnimationUrl() {
      return this.honoraryAnimationUrl;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final String getPersonalIdFrameUrl() {
      return this.personalIdFrameUrl;
   }

   /**
    * This getter is named isSelf, not getIsSelf, and returns the stored flag as given.
    */
   public final boolean isSelf() {
      return this.isSelf;
   }

   public final String getLocation() {
      return this.location;
   }

   public final int getSex() {
      return this.sex;
   }

   public final int getAge() {
      return this.age;
   }

   public final int getVipLevel() {
      return this.vipLevel;
   }

   public final int getWealthLevel() {
      return this.wealthLevel;
   }

   public final int getCharmLevel() {
      return this.charmLevel;
   }

   public final String getSignature() {
      return this.signature;
   }

   /**
    * Returns the same List reference the constructor received. If a caller changes that list,
    * equals, hashCode and toString see the change.
    */
   public final List getMedalIcons() {
      return this.medalIcons;
   }

   public final List getSkills() {
      return this.skills;
   }

   public final List getPhotos() {
      return this.photos;
   }

   public final String getAvatarFrameUrl() {
      return this.avatarFrameUrl;
   }

   public final int getColorfulNameStyle() {
      return this.colorfulNameStyle;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoomMemberProfileDialogState)) {
         return false;
      } else {
         RoomMemberProfileDialogState state = (RoomMemberProfileDialogState)other;
         if (!Intrinsics.areEqual(this.avatar, state.avatar)) {
            return false;
         } else if (!Intrinsics.areEqual(this.partnerAvatar, state.partnerAvatar)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nickname, state.nickname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.roleTitle, state.roleTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.honoraryImageUrl, state.honoraryImageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.honoraryAnimationUrl, state.honoraryAnimationUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userId, state.userId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.personalIdFrameUrl, state.personalIdFrameUrl)) {
            return false;
         } else if (this.isSelf != state.isSelf) {
            return false;
         } else if (!Intrinsics.areEqual(this.location, state.location)) {
            return false;
         } else if (this.sex != state.sex) {
            return false;
         } else if (this.age != state.age) {
            return false;
         } else if (this.vipLevel != state.vipLevel) {
            return false;
         } else if (this.wealthLevel != state.wealthLevel) {
            return false;
         } else if (this.charmLevel != state.charmLevel) {
            return false;
         } else if (!Intrinsics.areEqual(this.signature, state.signature)) {
            return false;
         } else if (!Intrinsics.areEqual(this.medalIcons, state.medalIcons)) {
            return false;
         } else if (!Intrinsics.areEqual(this.skills, state.skills)) {
            return false;
         } else if (!Intrinsics.areEqual(this.photos, state.photos)) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarFrameUrl, state.avatarFrameUrl)) {
            return false;
         } else if (this.colorfulNameStyle != state.colorfulNameStyle) {
            return false;
         } else {
            return Intrinsics.areEqual(this.giftWallList, state.giftWallList);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds each field into an accumulator as h = h * 31 + next, from avatar through
      // giftWallList. That is 21 multiply-and-add steps over 22 fields, and int overflow wraps
      // without error. Worked on two fields only: hashes 2 and 5 give 2 * 31 + 5 = 67. Calling
      // hashCode directly on the String and List fields depends on the constructor's null checks.
      // The fields match those in equals, so equal states get equal hashes.
      return (((((((((((((((((((( this.avatar.hashCode() * 31 + this.partnerAvatar.hashCode()) * 31 + this.nickname.hashCode()) * 31 + this.roleTitle.hashCode()) * 31 + this.honoraryImageUrl.hashCode()) * 31 + this.honoraryAnimationUrl.hashCode()) * 31 + this.userId.hashCode()) * 31 + this.personalIdFrameUrl.hashCode()) * 31 + Boolean.hashCode(this.isSelf)) * 31 + this.location.hashCode()) * 31 + Integer.hashCode(this.sex)) * 31 + Integer.hashCode(this.age)) * 31 + Integer.hashCode(this.vipLevel)) * 31 + Integer.hashCode(this.wealthLevel)) * 31 + Integer.hashCode(this.charmLevel)) * 31 + this.signature.hashCode()) * 31 + this.medalIcons.hashCode()) * 31 + this.skills.hashCode()) * 31 + this.photos.hashCode()) * 31 + this.avatarFrameUrl.hashCode()) * 31 + Integer.hashCode(this.colorfulNameStyle)) * 31 + this.giftWallList.hashCode();
   }

   @Override
   public String toString() {
      String avatar = this.avatar;
      String partnerAvatar = this.partnerAvatar;
      String nickname = this.nickname;
      String roleTitle = this.roleTitle;
      String honoraryImageUrl = this.honoraryImageUrl;
      String honoraryAnimationUrl = this.honoraryAnimationUrl;
      String userId = this.userId;
      String personalIdFrameUrl = this.personalIdFrameUrl;
      boolean isSelf = this.isSelf;
      String location = this.location;
      int sex = this.sex;
      int age = this.age;
      int vipLevel = this.vipLevel;
      int wealthLevel = this.wealthLevel;
      int charmLevel = this.charmLevel;
      String signature = this.signature;
      List medalIcons = this.medalIcons;
      List skills = this.skills;
      List photos = this.photos;
      String avatarFrameUrl = this.avatarFrameUrl;
      int colorfulNameStyle = this.colorfulNameStyle;
      List giftWallList = this.giftWallList;
      return "RoomMemberProfileDialogState(avatar=" + avatar + ", partnerAvatar=" + partnerAvatar + ", nickname=" + nickname + ", roleTitle=" + roleTitle + ", honoraryImageUrl=" + honoraryImageUrl + ", honoraryAnimationUrl=" + honoraryAnimationUrl + ", userId=" + userId + ", personalIdFrameUrl=" + personalIdFrameUrl + ", isSelf=" + isSelf + ", location=" + location + ", sex=" + sex + ", age=" + age + ", vipLevel=" + vipLevel + ", wealthLevel=" + wealthLevel + ", charmLevel=" + charmLevel + ", signature=" + signature + ", medalIcons=" + medalIcons + ", skills=" + skills + ", photos=" + photos + ", avatarFrameUrl=" + avatarFrameUrl + ", colorfulNameStyle=" + colorfulNameStyle + ", giftWallList=" + giftWallList + ")";
   }
}
