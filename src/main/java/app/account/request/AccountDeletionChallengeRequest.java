/*
 * Immutable Gson request body that carries a single settings version under the key
 * settingsVersion; equality, hashing and the text form all come from that one long value.
 */
package app.account.request;

import com.google.gson.annotations.SerializedName;

public final class AccountDeletionChallengeRequest {
   @SerializedName("settingsVersion")
   private final long settingsVersion;

   public AccountDeletionChallengeRequest(long settingsVersion) {
      this.settingsVersion = settingsVersion;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountDeletionChallengeRequest)) {
         return false;
      } else {
         AccountDeletionChallengeRequest request = (AccountDeletionChallengeRequest)other;
         // Two requests are equal exactly when their versions match, so equals and hashCode agree;
         // for example, version 7 hashes to 7.
         return this.settingsVersion == request.settingsVersion;
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.settingsVersion);
   }

   @Override
   public String toString() {
      return "AccountDeletionChallengeRequest(settingsVersion=" + this.settingsVersion + ')';
   }
}
