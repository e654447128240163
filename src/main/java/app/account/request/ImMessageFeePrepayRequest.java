/*
 * Immutable request body that names a group and a client message key, sent by Gson as groupId and
 * clientMsgKey; two requests are equal when both strings match.
 */
package app.account.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class ImMessageFeePrepayRequest {
   @SerializedName("groupId")
   private final String groupId;
   @SerializedName("clientMsgKey")
   private final String clientMsgKey;

   public ImMessageFeePrepayRequest(String groupId, String clientMsgKey) {
      this.groupId = groupId;
      this.clientMsgKey = clientMsgKey;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImMessageFeePrepayRequest)) {
         return false;
      } else {
         ImMessageFeePrepayRequest request = (ImMessageFeePrepayRequest)other;
         if (!Objects.equals(this.groupId, request.groupId)) {
            return false;
         } else {
            return Objects.equals(this.clientMsgKey, request.clientMsgKey);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both strings are hashed directly, so neither may be null; for example, groupId "a" and
      // clientMsgKey "b" give 97*31+98 = 3105.
      return this.groupId.hashCode() * 31 + this.clientMsgKey.hashCode();
   }

   @Override
   public String toString() {
      return "ImMessageFeePrepayRequest(groupId=" + this.groupId + ", clientMsgKey=" + this.clientMsgKey + ')';
   }
}
