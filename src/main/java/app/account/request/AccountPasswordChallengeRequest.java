/*
 * Immutable Gson request body that holds one settings version under the key settingsVersion;
 * equals, hashCode and toString all derive from that long.
 */
package app.account.request;

import com.google.gson.annotations.SerializedName;

public final class AccountPasswordChallengeRequest {
   @SerializedName("settingsVersion")
   private final long settingsVersion;

   public AccountPasswordChallengeRequest(long settingsVersion) {
      this.settingsVersion = settingsVersion;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountPasswordChallengeRequest)) {
         return false;
      } else {
         AccountPasswordChallengeRequest request = (AccountPasswordChallengeRequest)other;
         return this.settingsVersion == request.settingsVersion;
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high 32 bits into the low ones. Versions 1 and 1L<<32 therefore
      // both hash to 1, but equals still tells them apart.
      return Long.hashCode(this.settingsVersion);
   }

   @Override
   public String toString() {
      return "AccountPasswordChallengeRequest(settingsVersion=" + this.settingsVersion + ')';
   }
}
