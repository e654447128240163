/*
 * Helpers that turn raw family data into display values: a time difference floored at zero, a day
 * count starting at 1, an amount grouped in US style, a salary claim state, and a formatted date
 * and time. On null or non-positive input, each method returns null, "0", NOT_QUALIFIED or "--"
 * and does not throw.
 */
package family;

import com.jalvivo.uniya.network.basbean.FamilySalaryBean;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class FamilyFormatter {
   public static final FamilyFormatter INSTANCE = new FamilyFormatter();

   private FamilyFormatter() {
   }

   public final Long timeLeft(long endAtMs, Long nowMs) {
      // Returns nowMs minus endAtMs, floored at 0. For example, now 5,000 and end 2,000 give
      // 3,000, and an end later than now gives 0.
      return nowMs != null ? RangesKt.coerceAtLeast(nowMs - endAtMs, 0L) : null;
   }

   public final Integer daysSince(Long createdAtMs, long nowMs) {
      if (createdAtMs != null && createdAtMs > 0) {
         long diff = RangesKt.coerceAtLeast(nowMs - createdAtMs, 0L);
         // Integer division by one day in milliseconds counts whole days elapsed.
         diff /= 86400000;
         // Adding 1 makes the creation day day 1, so 36 hours after creation gives 1 + 1 = 2.
         return (int)diff + 1;
      } else {
         return null;
      }
   }

   public final String formatAmount(Long amountAmiCoin) {
      // Null or negative amounts show as "0"; 1234567 becomes "1,234,567" through US grouping.
      String formatted = NumberFormat.getIntegerInstance(Locale.US).format(RangesKt.coerceAtLeast(amountAmiCoin != null ? amountAmiCoin.longValue() : 0L, 0L));
      return formatted;
   }

   public final SalaryClaimState salaryStateOf(FamilySalaryBean.LastWeek lastWeek) {
      if (lastWeek == null) {
         return SalaryClaimState.NOT_QUALIFIED;
      } else if (lastWeek.getClaimable()) {
         return SalaryClaimState.CLAIM;
      } else {
         return Intrinsics.areEqual(lastWeek.getStatus(), "CLAIMED") ? SalaryClaimState.CLAIMED : SalaryClaimState.NOT_QUALIFIED;
      }
   }

   // Uses the device's default time zone when bit 2 of the mask is set.
   public static String formatDateTime$default(FamilyFormatter formatter, Long timeMs, TimeZone timeZone, int mask, Object marker) {
      if ((mask & 2) != 0) {
         timeZone = TimeZone.getDefault();
      }

      return formatter.formatDateTime(timeMs, timeZone);
   }

   public final String formatDateTime(Long timeMs, TimeZone timeZone) {
      if (timeMs != null && timeMs > 0) {
         // A new SimpleDateFormat is made on each call because instances keep mutable state and
         // are not thread-safe.
         SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
         formatter.setTimeZone(timeZone);
         String formatted = formatter.format(new Date(timeMs));
         return formatted;
      } else {
         return "--";
      }
   }
}
