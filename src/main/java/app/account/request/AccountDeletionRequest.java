/*
 * Immutable request body that carries an expected settings version, a challenge id, a code and an
 * operation id, each sent by Gson under the key on its annotation. equals compares the version
 * first and then the three strings with Objects.equals, stopping at the first difference.
 */
package app.account.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AccountDeletionRequest {
   @SerializedName("expectedSettingsVersion")
   private final long expectedSettingsVersion;
   @SerializedName("challengeId")
   private final String challengeId;
   @SerializedName("code")
   private final String code;
   @SerializedName("operationId")
   private final String operationId;

   public AccountDeletionRequest(long expectedSettingsVersion, String challengeId, String code, String operationId) {
      this.expectedSettingsVersion = expectedSettingsVersion;
      this.challengeId = challengeId;
      this.code = code;
      this.operationId = operationId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountDeletionRequest)) {
         return false;
      } else {
         AccountDeletionRequest request = (AccountDeletionRequest)other;
         if (this.expectedSettingsVersion != request.expectedSettingsVersion) {
            return false;
         } else if (!Objects.equals(this.challengeId, request.challengeId)) {
            return false;
         } else if (!Objects.equals(this.code, request.code)) {
            return false;
         } else {
            return Objects.equals(this.operationId, request.operationId);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the four values with multiplier 31 and calls hashCode on each string directly, so
      // challengeId, code and operationId must be non-null here. For example, version 1 with "a",
      // "b" and "c" gives ((1*31+97)*31+98)*31+99 = 126145.
      return ((Long.hashCode(this.expectedSettingsVersion) * 31 + this.challengeId.hashCode()) * 31 + this.code.hashCode()) * 31 + this.operationId.hashCode();
   }

   @Override
   public String toString() {
      return "AccountDeletionRequest(expectedSettingsVersion=" + this.expectedSettingsVersion + ", challengeId=" + this.challengeId + ", code=" + this.code + ", operationId=" + this.operationId + ')';
   }
}
