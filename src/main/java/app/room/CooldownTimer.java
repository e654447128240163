/*
 * Rate-limits an action. isReady stays true until mark records a time, then stays false until now
 * minus that time reaches interval. reset makes it ready again, and callers must pass times in the
 * same unit as interval.
 */
package app.room;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CooldownTimer {
   public static final int $stable = 8;
   private final long interval;
   private Long lastMarkTime;
   private static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public CooldownTimer(long interval) {
      this.interval = interval;
   }

   // Default-argument constructor: bit 0 of the mask selects the default interval of 10000.
   public CooldownTimer(long interval, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 10000L : interval);
   }

   public final void mark(long now) {
      this.lastMarkTime = now;
   }

   public final void reset() {
      this.lastMarkTime = null;
   }

   /**
    * With interval 10000 and mark(5000), isReady(14999) is false and isReady(15000) is true.
    */
   public final boolean isReady(long now) {
      Long last = this.lastMarkTime;
      if (last != null) {
         return now - last >= this.interval;
      } else {
         return true;
      }
   }

   private static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
