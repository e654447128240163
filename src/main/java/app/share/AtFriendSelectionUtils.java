/*
 * Stateless singleton of helpers over a list of @ selections. One helper reports whether any entry
 * lacks a platform id, and one extracts the usable ids. The JSON builder serializes the result of
 * that extraction, capped at 10 ids.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AtFriendSelectionUtils {
   public static final AtFriendSelectionUtils INSTANCE;

   private AtFriendSelectionUtils() {
   }

   /**
    *  当前选择列表中是否存在「未绑定协议用户」（platformUserId == null）
    */
   public final boolean hasUnlinkedUser(List<AtFriendSelection> selection) {
      Intrinsics.checkNotNullParameter(selection, "selection");
      // An empty list has no unlinked entry, so the answer is false.
      if (selection == null || selection.isEmpty()) {
         return false;
      }
      Iterator iterator = selection.iterator();
      while(iterator.hasNext()) {
         if(((AtFriendSelection)iterator.next()).getPlatformUserId()==null){
            return true;
         }

      }
      return false;
   }

   /**
    *  从当前选择列表提取 `platformUserId` 列表（过滤非法值）。
    */
   public final List<Long> getPlatformUserIds(List<AtFriendSelection> selection) {
      Intrinsics.checkNotNullParameter(selection, "selection");
      Collection result = new ArrayList();
      Iterator iterator = selection.iterator();

      while(iterator.hasNext()) {
         Long platformUserId = ((AtFriendSelection)iterator.next()).getPlatformUserId();
         // Null and non-positive ids are dropped, while order and duplicates are kept. For
         // example, ids [5, null, 0, 7, 5] give [5, 7, 5].
         if (platformUserId == null || platformUserId <= 0L) {
            platformUserId = null;
         }
         if (platformUserId != null) {
            result.add(platformUserId);
         }
      }
      return CollectionsKt.toList(result);
   }

   /**
    * 把选择列表中的 platformUserId 转成 JSON 数组字符串；超过 10 个时抛出异常，为空时返回 null。
    */
   public final String buildAtUserIdsJson(List<AtFriendSelection> selection) {
      Intrinsics.checkNotNullParameter(selection, "selection");
      List ids = this.getPlatformUserIds(selection);
      // The cap counts only ids that survived filtering. Eleven selections with one null id still
      // pass, while eleven valid ids throw.
      if (ids.size() > 10) {
         String message = "at most 10 @ users, got " + ids.size();
         throw new IllegalArgumentException(message.toString());
      } else {
         // With no usable id the result is null rather than an empty array. Otherwise Gson writes
         // a JSON number array such as [5,7].
         return ids.isEmpty() ? null : (new Gson()).toJson(ids);
      }
   }

   static {
      AtFriendSelectionUtils instance = new AtFriendSelectionUtils();
      INSTANCE = instance;
   }
}
