/*
 * Immutable value of two non-null strings, an avatar and a nickname. Equality, hash and text form
 * all use both fields, so two instances with the same strings can stand in for each other in sets
 * and as map keys.
 */
package app.dialog.relation;

import kotlin.jvm.internal.Intrinsics;

public final class GuardianPartner {

   private final String avatar;
   private final String nickName;

   /**
    *
    * @param avatar  头像
    * @param nickName 昵称
    */
   public GuardianPartner(String avatar, String nickName) {
      // Both checks throw before any field is set, so an instance never holds null and hashCode
      // can call hashCode on both fields without null guards.
      Intrinsics.checkNotNullParameter(avatar, "avatar");
      Intrinsics.checkNotNullParameter(nickName, "nickName");
      this.avatar = avatar;
      this.nickName = nickName;
   }

   public final String getAvatar() {
      return this.avatar;
   }

   public final String getNickName() {
      return this.nickName;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GuardianPartner)) {
         return false;
      } else {
         GuardianPartner partner = (GuardianPartner) other;
         if (!Intrinsics.areEqual(this.avatar, partner.avatar)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.nickName, partner.nickName);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.avatar.hashCode() * 31 + this.nickName.hashCode();
   }

   @Override
   public String toString() {
      return "GuardianPartner(avatar=" + this.avatar + ", nickName=" + this.nickName + ")";
   }
}
