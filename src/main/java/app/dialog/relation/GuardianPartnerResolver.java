/*
 * Picks one side of a guards info by comparing its from-user id with the given user id.
 * getSelfPartner returns the side that matches, and getOtherPartner returns the opposite side for
 * the same inputs.
 */
package app.dialog.relation;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.UserRelationshipBean;

public abstract class GuardianPartnerResolver {
   public static final GuardianPartner getSelfPartner(UserRelationshipBean.GuardsInfo guardInfo, long userId) {
      Intrinsics.checkNotNullParameter(guardInfo, "guardInfo");
      // Any id that is not the from id selects the to side, including an id that matches neither
      // side.
      return guardInfo.getFromUserId() == userId ? new GuardianPartner(guardInfo.getFromAvatar(), guardInfo.getFromNickName()) : new GuardianPartner(guardInfo.getToAvatar(), guardInfo.getToNickName());
   }

   public static final GuardianPartner getOtherPartner(UserRelationshipBean.GuardsInfo guardInfo, long userId) {
      Intrinsics.checkNotNullParameter(guardInfo, "guardInfo");
      return guardInfo.getFromUserId() == userId ? new GuardianPartner(guardInfo.getToAvatar(), guardInfo.getToNickName()) : new GuardianPartner(guardInfo.getFromAvatar(), guardInfo.getFromNickName());
   }
}
