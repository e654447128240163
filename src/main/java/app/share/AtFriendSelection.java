/*
 * Immutable selection entry for an @ mention, holding a required IM account and nickname plus an
 * optional platform user id, with equality and hashing over all three fields. copy$default lets
 * callers replace only some fields by passing a mask of the fields to keep.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class AtFriendSelection {

   private final String imAccount;
   private final String nickname;
   /**
    * Null when the entry has no platform id. The helper utilities also treat non-positive values
    * as absent.
    */
   private final Long platformUserId;

   public AtFriendSelection(String imAccount, String nickname, Long platformUserId) {
      Intrinsics.checkNotNullParameter(imAccount, "imAccount");
      Intrinsics.checkNotNullParameter(nickname, "nickname");
      this.imAccount = imAccount;
      this.nickname = nickname;
      this.platformUserId = platformUserId;
   }

   /**
    * Mask bit 1 keeps imAccount, 2 keeps nickname and 4 keeps platformUserId. For example, mask 3
    * keeps the account and nickname and takes the passed platformUserId, which may be null to
    * clear it. The trailing Object is not read.
    */
   public static AtFriendSelection copy$default(AtFriendSelection selection, String imAccount, String nickname, Long platformUserId, int mask, Object unused) {
      return selection.copy((mask & 1) != 0 ? selection.imAccount : imAccount, (mask & 2) != 0 ? selection.nickname : nickname, (mask & 4) != 0 ? selection.platformUserId : platformUserId);
   }

   public final AtFriendSelection copy(String imAccount, String nickname, Long platformUserId) {
      Intrinsics.checkNotNullParameter(imAccount, "imAccount");
      Intrinsics.checkNotNullParameter(nickname, "nickname");
      return new AtFriendSelection(imAccount, nickname, platformUserId);
   }

   public final String getImAccount() {
      return this.imAccount;
   }

   public final String getNickname() {
      return this.nickname;
   }

   public final Long getPlatformUserId() {
      return this.platformUserId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AtFriendSelection)) {
         return false;
      } else {
         AtFriendSelection selection = (AtFriendSelection) other;
         // Intrinsics.areEqual compares with null-safe equals, so two entries with null ids are
         // equal if the strings match, and Long ids compare by value.
         if (!Intrinsics.areEqual(this.imAccount, selection.imAccount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nickname, selection.nickname)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.platformUserId, selection.platformUserId);
         }
      }
   }

   @Override
   public int hashCode() {
      int imAccountHash = this.imAccount.hashCode();
      int nicknameHash = this.nickname.hashCode();
      Long platformUserId = this.platformUserId;
      int platformUserIdHash;
      // A null id contributes 0, so entries without an id still have a defined hash that agrees
      // with equals.
      if (platformUserId == null) {
         platformUserIdHash = 0;
      } else {
         platformUserIdHash = platformUserId.hashCode();
      }

      // Polynomial over 31 in field order. Int overflow wraps silently, which only mixes the bits.
      return (imAccountHash * 31 + nicknameHash) * 31 + platformUserIdHash;
   }

   @Override
   public String toString() {
      return "AtFriendSelection(imAccount=" + this.imAccount + ", nickname=" + this.nickname + ", platformUserId=" + this.platformUserId + ")";
   }
}
