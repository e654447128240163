/*
 * Static permission checks for room admin actions, keyed by provider user ids. Every id is trimmed
 * first, and a null id counts as the empty string. isAdmin and mergeAdminIds work with a set of
 * admin ids. isAllowedTarget decides whether an actor may act on a target, given the room owner.
 * parseDuration sorts a string into one of three UserIdentity kinds. No state is kept, so each
 * result depends only on the arguments.
 */
package app.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class AdminChecks {
   /**
    * Refuses the action when isAdmin is false, when the actor id is empty, or when the actor id is
    * in adminPersonalIds. Past those checks, it refuses only a non-empty target that equals the
    * owner.
    */
   public static final boolean isAllowedTarget(boolean isAdmin, String actorProviderUserId, String ownerProviderUserId, String targetProviderUserId, Set adminPersonalIds) {
      Intrinsics.checkNotNullParameter(adminPersonalIds, "adminPersonalIds");
      if (!isAdmin) {
         return false;
      }

      String actorId;
      if (actorProviderUserId != null) {
         actorId = StringsKt.trim(actorProviderUserId).toString();
      } else {
         actorId = null;
      }

      if (actorId == null) {
         actorId = "";
      }

      if (actorId.length() == 0) {
         return false;
      } else if (adminPersonalIds.contains(actorId)) {
         return false;
      } else {
         String targetId;
         if (targetProviderUserId != null) {
            targetId = StringsKt.trim(targetProviderUserId).toString();
         } else {
            targetId = null;
         }

         if (targetId == null) {
            targetId = "";
         }

         String ownerId;
         if (ownerProviderUserId != null) {
            ownerId = StringsKt.trim(ownerProviderUserId).toString();
         } else {
            ownerId = null;
         }

         if (ownerId == null) {
            ownerId = "";
         }

         // An empty target is allowed. With owner "u1", target " u1 " trims to "u1" and is
         // refused, while target "u2" is allowed.
         return targetId.length() <= 0 || !Intrinsics.areEqual(ownerId, targetId);
      }
   }

   /**
    * A blank or null id is never an admin, even if the set holds "". For example, " a " with {"a"}
    * returns true.
    */
   public static final boolean isAdmin(String providerUserId, Set adminPersonalIds) {
      Intrinsics.checkNotNullParameter(adminPersonalIds, "adminPersonalIds");
      String cleanId;
      if (providerUserId != null) {
         cleanId = StringsKt.trim(providerUserId).toString();
      } else {
         cleanId = null;
      }

      if (cleanId == null) {
         cleanId = "";
      }

      return cleanId.length() > 0 && adminPersonalIds.contains(cleanId);
   }

   /**
    * Null entries become "" and, like ids that clean to empty, are dropped before the result is
    * built with toSet.
    */
   public static final Set mergeAdminIds(List serverAdminPersonalIds, List tencentAdminPersonalIds) {
      Intrinsics.checkNotNullParameter(serverAdminPersonalIds, "serverAdminPersonalIds");
      Intrinsics.checkNotNullParameter(tencentAdminPersonalIds, "tencentAdminPersonalIds");
      // Server ids come before the other list, so the set from toSet keeps the first-seen order.
      // For example, [" a", null] plus ["a", "b"] gives {"a", "b"}.
      Iterable merged = CollectionsKt.plus((Collection) serverAdminPersonalIds, (Iterable) tencentAdminPersonalIds);
      ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(merged, 10));

      for(Object item : merged) {
         String id = (String)item;
         String cleanId;
         if (id != null) {
            cleanId = StringsKt.trim(id).toString();
         } else {
            cleanId = null;
         }

         if (cleanId == null) {
            cleanId = "";
         }

         trimmed.add(cleanId);
      }

      Collection nonEmpty = new ArrayList();
      Iterator iterator = trimmed.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         if (((String)element).length() > 0) {
            nonEmpty.add(element);
         }
      }

      return CollectionsKt.toSet(nonEmpty);
   }

   // Blank or non-positive numbers are unauthenticated, positive numbers are platform ids, anything else a provider id.
   public static final UserIdentity parseDuration(String duration) {
      String value;
      if (duration != null) {
         value = StringsKt.trim(duration).toString();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      if (value.length() == 0) {
         return UserIdentity.UnauthenticatedIdentity.INSTANCE;
      } else {
         // "0042" parses to platform id 42, and "-5" or "0" gives the unauthenticated identity.
         // "abc", or a number too large for a long, gives null here and becomes a
         // ProviderIdentity.
         Long number = StringsKt.toLongOrNull(value);
         if (number != null) {
            long id = number;
            if (id > 0L) {
               return new UserIdentity.PlatformIdentity(id);
            } else {
               return UserIdentity.UnauthenticatedIdentity.INSTANCE;
            }
         } else {
            return new UserIdentity.ProviderIdentity(value);
         }
      }
   }
}
