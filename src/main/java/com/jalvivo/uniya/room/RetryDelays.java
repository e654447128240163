/*
 * Maps one-based attempts 1, 2 and 3 to the delays 2000, 5000 and 10000; attempt 0, a negative
 * attempt or 4 and above gives null.
 */
package com.jalvivo.uniya.room;

public final class RetryDelays {
   public static final RetryDelays INSTANCE = new RetryDelays();
   private static final long[] delays = new long[]{2000L, 5000L, 10000L};
   public static final int maxAttempts = 8;

   private RetryDelays() {
   }

   public final Long getDelay(int attempt) {
      return attempt >= 1 && attempt <= delays.length ? delays[attempt - 1] : null;
   }
}
