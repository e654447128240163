/*
 * Immutable request body that carries an email, the expected settings version, an operation id, a
 * challenge id and code pair tagged new, and a second pair tagged current. Gson writes each field
 * under the key on its annotation. equals compares all seven values in declaration order and stops
 * at the first difference. hashCode accepts null only for the current pair; the other four strings
 * must be present.
 */
package app.account.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AccountEmailBindRequest {
   /**
    * The nested Companion has a private constructor and declares nothing else, so this field is
    * the single instance created here.
    */
   public static final AccountEmailBindRequest.Companion Companion = new AccountEmailBindRequest.Companion();
   @SerializedName("email")
   private final String email;
   @SerializedName("expectedSettingsVersion")
   private final long expectedSettingsVersion;
   @SerializedName("operationId")
   private final String operationId;
   @SerializedName("newChallengeId")
   private final String newChallengeId;
   @SerializedName("newCode")
   private final String newCode;
   @SerializedName("currentChallengeId")
   private final String currentChallengeId;
   @SerializedName("currentCode")
   private final String currentCode;

   public AccountEmailBindRequest(String email, long expectedSettingsVersion, String operationId, String newChallengeId, String newCode, String currentChallengeId, String currentCode) {
      this.email = email;
      this.expectedSettingsVersion = expectedSettingsVersion;
      this.operationId = operationId;
      this.newChallengeId = newChallengeId;
      this.newCode = newCode;
      this.currentChallengeId = currentChallengeId;
      this.currentCode = currentCode;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountEmailBindRequest)) {
         return false;
      } else {
         AccountEmailBindRequest request = (AccountEmailBindRequest)other;
         if (!Objects.equals(this.email, request.email)) {
            return false;
         } else if (this.expectedSettingsVersion != request.expectedSettingsVersion) {
            return false;
         } else if (!Objects.equals(this.operationId, request.operationId)) {
            return false;
         } else if (!Objects.equals(this.newChallengeId, request.newChallengeId)) {
            return false;
         } else if (!Objects.equals(this.newCode, request.newCode)) {
            return false;
         } else if (!Objects.equals(this.currentChallengeId, request.currentChallengeId)) {
            return false;
         } else {
            return Objects.equals(this.currentCode, request.currentCode);
         }
      }
   }

   @Override
   public int hashCode() {
      // Email, operationId, newChallengeId and newCode are hashed directly, so each must be
      // non-null. The trailing * 31 makes room for the current-pair terms that follow.
      int result = ((((this.email.hashCode() * 31 + Long.hashCode(this.expectedSettingsVersion)) * 31 + this.operationId.hashCode()) * 31 + this.newChallengeId.hashCode()) * 31 + this.newCode.hashCode()) * 31;
      int currentCodeHash = 0;
      int currentChallengeIdHash;
      // A null currentChallengeId or currentCode counts as 0, so a request without the current
      // pair still hashes. For example, with both null the result is the five-field prefix times
      // 31 times 31.
      if (this.currentChallengeId == null) {
         currentChallengeIdHash = 0;
      } else {
         currentChallengeIdHash = this.currentChallengeId.hashCode();
      }

      result = (result + currentChallengeIdHash) * 31;
      if (this.currentCode != null) {
         currentCodeHash = this.currentCode.hashCode();
      }

      return result + currentCodeHash;
   }

   @Override
   public String toString() {
      return "AccountEmailBindRequest(email=" + this.email + ", expectedSettingsVersion=" + this.expectedSettingsVersion + ", operationId=" + this.operationId + ", newChallengeId=" + this.newChallengeId + ", newCode=" + this.newCode + ", currentChallengeId=" + this.currentChallengeId + ", currentCode=" + this.currentCode + ')';
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
