/*
 * Immutable request body that carries a purpose string, an optional email and a settings version,
 * each sent by Gson under its annotated key. equals compares purpose, then email, then the
 * version.
 */
package app.account.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AccountEmailChallengeRequest {
   @SerializedName("purpose")
   private final String purpose;
   @SerializedName("email")
   private final String email;
   @SerializedName("settingsVersion")
   private final long settingsVersion;

   public AccountEmailChallengeRequest(String purpose, String email, long settingsVersion) {
      this.purpose = purpose;
      this.email = email;
      this.settingsVersion = settingsVersion;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountEmailChallengeRequest)) {
         return false;
      } else {
         AccountEmailChallengeRequest request = (AccountEmailChallengeRequest)other;
         if (!Objects.equals(this.purpose, request.purpose)) {
            return false;
         } else if (!Objects.equals(this.email, request.email)) {
            return false;
         } else {
            return this.settingsVersion == request.settingsVersion;
         }
      }
   }

   @Override
   public int hashCode() {
      // purpose is hashed directly and must be non-null, while a null email counts as 0. For
      // example, purpose "a" with no email and version 2 gives (97*31+0)*31+2 = 93219, and the
      // same request with an email set hashes differently.
      int purposeHash = this.purpose.hashCode();
      int emailHash;
      if (this.email == null) {
         emailHash = 0;
      } else {
         emailHash = this.email.hashCode();
      }

      return (purposeHash * 31 + emailHash) * 31 + Long.hashCode(this.settingsVersion);
   }

   @Override
   public String toString() {
      return "AccountEmailChallengeRequest(purpose=" + this.purpose + ", email=" + this.email + ", settingsVersion=" + this.settingsVersion + ')';
   }
}
