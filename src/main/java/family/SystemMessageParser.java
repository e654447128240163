/*
 * Recognises system message types 1 to 7 and parses a message's JSON content with one shared Gson.
 * Only content whose type field equals "130" is kept; blank, malformed or other content yields
 * null.
 */
package family;

import com.google.gson.Gson;
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SystemMessageParser {
   public static final int VERSION = 8;
   /**
    * isSystemType boxes the int before the lookup, and only the values 1 through 7 match.
    */
   private static final Set<Integer> SYSTEM_TYPES = SetsKt.setOf(new Integer[]{1, 2, 3, 4, 5, 6, 7});
   public static final SystemMessageParser INSTANCE = new SystemMessageParser();
   /**
    * Gson instances are thread-safe, so a single one is shared.
    */
   private static final Gson gson = new Gson();

   private SystemMessageParser() {
   }

   public final boolean isSystemType(int type) {
      return SYSTEM_TYPES.contains(type);
   }

   public final SystemMessageContentBean parseContent(String content) {
      SystemMessageContentBean result = null;
      if (content != null && !StringsKt.isBlank(content)) {
         SystemMessageContentBean parsed;
         // Malformed JSON is treated as no content.
         try {
            parsed = gson.fromJson(content, SystemMessageContentBean.class);
         } catch (Throwable e) {
            parsed = null;
         }

         if (parsed == null) {
            return null;
         }

         // The type is compared with the string "130", so a parsed object with any other type, or
         // with no type, is discarded.
         if (Intrinsics.areEqual(parsed.getType(), "130")) {
            result = parsed;
         }
      }

      return result;
   }
}
