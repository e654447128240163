/*
 * Turns a nullable action result bean into a BackpackOtherResultPlan by cleaning each field on its
 * own. A blank or missing toast becomes null. Navigation is set only for the exact value
 * "ID_SHOP". Refresh is set only when the bean's flag is Boolean.TRUE, so a null flag counts as
 * false. The personal id is trimmed and kept only if it matches the pattern. A null bean gives a
 * plan with null toast and id and both flags false.
 */
package app.backpack;

import com.jalvivo.uniya.network.basbean.BackpackOtherActionResultBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps action bean into result plan.
 */
public final class BackpackOtherMapper {
   
   public static final BackpackOtherMapper INSTANCE = new BackpackOtherMapper();
   
   /**
    * matches() needs the whole string to fit, so "0123456" (leading zero) and "1234567" (seven
    * digits) are both dropped.
    */
   private static final Regex idPattern = new Regex("[1-9][0-9]{5}");
   
   public static final int $stable = 8;
   
   private BackpackOtherMapper() {
   }
   
   @NotNull
   public final BackpackOtherResultPlan toOutcome(@Nullable BackpackOtherActionResultBean bean) {
      String toastValue;
      if (bean != null) {
         String it = bean.getToast();
         String nonBlankToast;
         if (it == null) {
            nonBlankToast = null;
         } else {
            if (!StringsKt.isBlank(it)) {
               nonBlankToast = it;
            } else {
               nonBlankToast = null;
            }
         }

         toastValue = nonBlankToast;
      } else {
         toastValue = null;
      }

      String toast = toastValue;
      boolean openIdShop = Intrinsics.areEqual(bean != null ? bean.getNavigate() : null, "ID_SHOP");
      boolean refreshList = bean != null ? Intrinsics.areEqual(bean.getRefresh(), Boolean.TRUE) : false;
      String personalId = null;
      if (bean != null) {
         String rawId = bean.getPersonalId();
         if (rawId != null) {
            CharSequence chars = (CharSequence)rawId;
            // Trimming first lets " 123456 " pass as "123456" instead of failing the full-string
            // match.
            rawId = StringsKt.trim(chars).toString();
            chars = rawId;
            // Only a six-digit id without a leading zero is passed on
            if (rawId != null && idPattern.matches(chars)) {
               personalId = rawId;
            }
         }
      }

      return new BackpackOtherResultPlan(toast, openIdShop, refreshList, personalId);
   }
}
