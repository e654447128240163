/*
 * Immutable request body that carries the expected settings version, an operation id, a challenge
 * id with its code, and both newPassword and confirmPassword, each mapped by Gson to the key on
 * its field. Nothing here checks that the two passwords match; they are carried as given. equals
 * walks the six values in declaration order and stops at the first difference.
 */
package app.account.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AccountPasswordUpdateRequest {
   @SerializedName("expectedSettingsVersion")
   private final long expectedSettingsVersion;
   @SerializedName("operationId")
   private final String operationId;
   @SerializedName("challengeId")
   private final String challengeId;
   @SerializedName("code")
   private final String code;
   @SerializedName("newPassword")
   private final String newPassword;
   @SerializedName("confirmPassword")
   private final String confirmPassword;

   public AccountPasswordUpdateRequest(long expectedSettingsVersion, String operationId, String challengeId, String code, String newPassword, String confirmPassword) {
      this.expectedSettingsVersion = expectedSettingsVersion;
      this.operationId = operationId;
      this.challengeId = challengeId;
      this.code = code;
      this.newPassword = newPassword;
      this.confirmPassword = confirmPassword;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountPasswordUpdateRequest)) {
         return false;
      } else {
         AccountPasswordUpdateRequest request = (AccountPasswordUpdateRequest)other;
         if (this.expectedSettingsVersion != request.expectedSettingsVersion) {
            return false;
         } else if (!Objects.equals(this.operationId, request.operationId)) {
            return false;
         } else if (!Objects.equals(this.challengeId, request.challengeId)) {
            return false;
         } else if (!Objects.equals(this.code, request.code)) {
            return false;
         } else if (!Objects.equals(this.newPassword, request.newPassword)) {
            return false;
         } else {
            return Objects.equals(this.confirmPassword, request.confirmPassword);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the six values with multiplier 31 and calls hashCode on every string, so all five
      // strings must be non-null. For example, version 0 with each string "a" gives
      // ((((97)*31+97)*31+97)*31+97)*31+97 = 92567585, which still fits in an int.
      return ((((Long.hashCode(this.expectedSettingsVersion) * 31 + this.operationId.hashCode()) * 31 + this.challengeId.hashCode()) * 31 + this.code.hashCode()) * 31 + this.newPassword.hashCode()) * 31 + this.confirmPassword.hashCode();
   }

   @Override
   public String toString() {
      return "AccountPasswordUpdateRequest(expectedSettingsVersion=" + this.expectedSettingsVersion + ", operationId=" + this.operationId + ", challengeId=" + this.challengeId + ", code=" + this.code + ", newPassword=" + this.newPassword + ", confirmPassword=" + this.confirmPassword + ')';
   }
}
