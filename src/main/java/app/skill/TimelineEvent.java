/*
 * A closed family of timestamped events. The base keeps no state and hides its real constructor,
 * and each nested subclass carries a time, read through getAtMillis, plus final fields set once in
 * its constructor. The subclasses act as value types: equals requires the same concrete class and
 * matching fields, hashCode folds each field's hash with a factor of 31 in the order equals checks
 * them, and toString prints a short name with every field. ShellEvent and SmashEvent also offer
 * constructors that take a defaults bit mask and put in a fixed value when the matching bit is
 * set.
 */
package app.skill;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimelineEvent {
    /**
     * Nested event classes reach this private constructor through their implicit super() call.
     */
    private TimelineEvent() {
    }
    /**
     * Takes a DefaultConstructorMarker only to get a distinct signature; the value is never read,
     * and the call just runs the private constructor.
     */
    public /* synthetic */ TimelineEvent(DefaultConstructorMarker marker) {
        this();
    }
    
    /**
     * The base stores no time itself: each subclass holds its own final atMillis and returns it
     * here, so that field is what its equals and hashCode compare.
     */
    public abstract long getAtMillis();
    
    /**
     * Pairs a time with an UpgradeState that may be null; hashCode and toString both handle the
     * null case.
     */
    public static final class BannerEvent extends TimelineEvent {
        private final long atMillis;
        private final UpgradeState banner;
        
        public BannerEvent(long atMillis, UpgradeState banner) {
            this.atMillis = atMillis;
            this.banner = banner;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public final UpgradeState getBanner() {
            return this.banner;
        }
        
        /**
         * Banners compare by reference, not by equals. Two events holding distinct but equal
         * UpgradeState instances are therefore unequal. hashCode still agrees, because the same
         * reference always gives the same hash.
         */
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false here and in every other
            // event class.
            if (!(that instanceof BannerEvent)) {
                return false;
            }
            BannerEvent bannerEvent = (BannerEvent)that;
            // Times are compared first, so the reference check on banner only runs for events at
            // the same moment.
            if (this.atMillis != bannerEvent.atMillis) {
                return false;
            }
            return this.banner == bannerEvent.banner;
        }
        
        public int hashCode() {
            int atMillis = Long.hashCode(this.atMillis);
            final UpgradeState banner = this.banner;
            // Example: atMillis 10 with a null banner gives 10 * 31 + 0 = 310.
            return atMillis * 31 + ((banner == null) ? 0 : banner.hashCode());
        }
        
        @Override
        public String toString() {
            // Embeds the banner's own toString, or the word null when there is none.
            return "Banner(atMillis=" + this.atMillis + ", banner=" + this.banner + ")";
        }
    }
    
    /**
     * Carries a time and an int rawRes. It is a separate type from FeedbackEvent even though both
     * hold the same two fields.
     */
    public static final class BreakthroughEvent extends TimelineEvent {
        private final long atMillis;
        private final int rawRes;
        
        public BreakthroughEvent(long atMillis, int rawRes) {
            this.atMillis = atMillis;
            this.rawRes = rawRes;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public final int getRawRes() {
            return this.rawRes;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            // Requiring the exact type means a FeedbackEvent with the same time and rawRes is
            // never equal to this one.
            if (!(that instanceof BreakthroughEvent)) {
                return false;
            }
            BreakthroughEvent breakthroughEvent = (BreakthroughEvent)that;
            return this.atMillis == breakthroughEvent.atMillis && this.rawRes == breakthroughEvent.rawRes;
        }
        
        public int hashCode() {
            // Example: atMillis 0 and rawRes 5 give 0 * 31 + 5 = 5.
            return Long.hashCode(this.atMillis) * 31 + Integer.hashCode(this.rawRes);
        }
        
        @Override
        public String toString() {
            return "Breakthrough(atMillis=" + this.atMillis + ", rawRes=" + this.rawRes + ")";
        }
    }
    
    /**
     * Holds an optional stage; null is a legal value and is kept as it is.
     */
    public static final class DisplayStageEvent extends TimelineEvent {
        private final long atMillis;
        private final Integer stage;
        
        public DisplayStageEvent(long atMillis, Integer stage) {
            this.atMillis = atMillis;
            this.stage = stage;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        /**
         * Returns the boxed stage as stored, possibly null, so callers must check before unboxing.
         */
        public final Integer getStage() {
            return this.stage;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof DisplayStageEvent)) {
                return false;
            }
            DisplayStageEvent displayStageEvent = (DisplayStageEvent)that;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so boxed
            // stages outside the small Integer cache still compare by value rather than by
            // reference.
            return this.atMillis == displayStageEvent.atMillis && Intrinsics.areEqual(this.stage, displayStageEvent.stage);
        }
        
        public int hashCode() {
            final int atMillis = Long.hashCode(this.atMillis);
            final Integer stage = this.stage;
            // A null stage adds 0, so atMillis 2 with no stage hashes to 62.
            return atMillis * 31 + ((stage == null) ? 0 : stage.hashCode());
        }
        
        @Override
        public String toString() {
            // A missing stage prints as stage=null.
            return "DisplayStage(atMillis=" + this.atMillis + ", stage=" + this.stage + ")";
        }
    }
    
    /**
     * Same shape as DisplayStageEvent, with a nullable count in place of the stage.
     */
    public static final class FailureIconsEvent extends TimelineEvent {
        private final long atMillis;
        private final Integer count;
        
        public FailureIconsEvent(long atMillis, Integer count) {
            this.atMillis = atMillis;
            this.count = count;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public final Integer getCount() {
            return this.count;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof FailureIconsEvent)) {
                return false;
            }
            FailureIconsEvent failureIconsEvent = (FailureIconsEvent)that;
            // As with the stage check, a null count equals only another null count.
            return this.atMillis == failureIconsEvent.atMillis && Intrinsics.areEqual(this.count, failureIconsEvent.count);
        }
        
        public int hashCode() {
            final int atMillis = Long.hashCode(this.atMillis);
            final Integer count = this.count;
            return atMillis * 31 + ((count == null) ? 0 : count.hashCode());
        }
        
        @Override
        public String toString() {
            return "FailureIcons(atMillis=" + this.atMillis + ", count=" + this.count + ")";
        }
    }
    
    /**
     * Holds a time and an int rawRes, both compared with ==.
     */
    public static final class FeedbackEvent extends TimelineEvent {
        private final long atMillis;
        private final int rawRes;
        
        public FeedbackEvent(long atMillis, int rawRes) {
            this.atMillis = atMillis;
            this.rawRes = rawRes;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public final int getRawRes() {
            return this.rawRes;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof FeedbackEvent)) {
                return false;
            }
            FeedbackEvent feedbackEvent = (FeedbackEvent)that;
            return this.atMillis == feedbackEvent.atMillis && this.rawRes == feedbackEvent.rawRes;
        }
        
        public int hashCode() {
            return Long.hashCode(this.atMillis) * 31 + Integer.hashCode(this.rawRes);
        }
        
        @Override
        public String toString() {
            return "Feedback(atMillis=" + this.atMillis + ", rawRes=" + this.rawRes + ")";
        }
    }
    
    /**
     * Marks a point in time with no payload, so two finish events are equal exactly when their
     * times match.
     */
    public static final class FinishEvent extends TimelineEvent {
        private final long atMillis;
        
        public FinishEvent(long atMillis) {
            this.atMillis = atMillis;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof FinishEvent)) {
                return false;
            }
            FinishEvent finishEvent = (FinishEvent)that;
            return this.atMillis == finishEvent.atMillis;
        }
        
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones: atMillis 4294967297 (2^32 +
            // 1) hashes to 1 ^ 1 = 0, the same as atMillis 0.
            return Long.hashCode(this.atMillis);
        }
        
        @Override
        public String toString() {
            return "Finish(atMillis=" + this.atMillis + ")";
        }
    }
    
    public static final class FlyEvent extends TimelineEvent {
        private final long atMillis;
        private final int rawRes;
        private final double slowdown;
        
        public FlyEvent(long atMillis, int rawRes, double slowdown) {
            this.atMillis = atMillis;
            this.rawRes = rawRes;
            this.slowdown = slowdown;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public final int getRawRes() {
            return this.rawRes;
        }
        
        /**
         * Returned exactly as given. This class applies no range check, so zero, negative or NaN
         * values pass through.
         */
        public final double getSlowdown() {
            return this.slowdown;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof FlyEvent)) {
                return false;
            }
            FlyEvent flyEvent = (FlyEvent)that;
            // Double.compare, rather than ==, makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
            // This matches Double.hashCode, so equal events always share a hash.
            return this.atMillis == flyEvent.atMillis && this.rawRes == flyEvent.rawRes && Double.compare(this.slowdown, flyEvent.slowdown) == 0;
        }
        
        public int hashCode() {
            // Fields fold left to right: atMillis 1, rawRes 2 and slowdown 0.0 give (1 * 31 + 2) *
            // 31 + 0 = 1023.
            return (Long.hashCode(this.atMillis) * 31 + Integer.hashCode(this.rawRes)) * 31 + Double.hashCode(this.slowdown);
        }
        
        @Override
        public String toString() {
            // The double prints in Java's default form, so a slowdown of 1 appears as 1.0.
            return "Fly(atMillis=" + this.atMillis + ", rawRes=" + this.rawRes + ", slowdown=" + this.slowdown + ")";
        }
    }
    
    /**
     * A time-only event; its equality and hash depend on atMillis alone.
     */
    public static final class FlyStopEvent extends TimelineEvent {
        private final long atMillis;
        
        public FlyStopEvent(long atMillis) {
            this.atMillis = atMillis;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof FlyStopEvent)) {
                return false;
            }
            FlyStopEvent flyStopEvent = (FlyStopEvent)that;
            return this.atMillis == flyStopEvent.atMillis;
        }
        
        public int hashCode() {
            return Long.hashCode(this.atMillis);
        }
        
        @Override
        public String toString() {
            return "FlyStop(atMillis=" + this.atMillis + ")";
        }
    }
    
    /**
     * The constructor takes the time first and the flag second, the same order equals, hashCode
     * and toString use.
     */
    public static final class HideCenterEvent extends TimelineEvent {
        private final boolean hidden;
        private final long atMillis;
        
        public HideCenterEvent(long atMillis, boolean hidden) {
            this.atMillis = atMillis;
            this.hidden = hidden;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public final boolean getHidden() {
            return this.hidden;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof HideCenterEvent)) {
                return false;
            }
            HideCenterEvent hideCenterEvent = (HideCenterEvent)that;
            // Both the time and the flag must match, so the same time with opposite flags gives
            // two distinct events.
            return this.atMillis == hideCenterEvent.atMillis && this.hidden == hideCenterEvent.hidden;
        }
        
        public int hashCode() {
            // Boolean.hashCode yields 1231 for true and 1237 for false, so atMillis 0 with hidden
            // true hashes to 1231.
            return Long.hashCode(this.atMillis) * 31 + Boolean.hashCode(this.hidden);
        }
        
        @Override
        public String toString() {
            return "HideCenter(atMillis=" + this.atMillis + ", hidden=" + this.hidden + ")";
        }
    }
    
    /**
     * Same fields as FlyEvent, compared the same way, but a separate type, so a fly event and a
     * shell event with equal fields are not equal.
     */
    public static final class ShellEvent extends TimelineEvent {
        private final long atMillis;
        private final int rawRes;
        private final double slowdown;
        
        public ShellEvent(long atMillis, int rawRes, double slowdown) {
            this.atMillis = atMillis;
            this.rawRes = rawRes;
            this.slowdown = slowdown;
        }

        // Bit 4 of the defaults mask falls back to a slowdown of 1.0.
        public ShellEvent(long atMillis, int rawRes, double slowdown, int defaultsMask, DefaultConstructorMarker marker) {
            // Only slowdown is replaced: a mask of 4 with slowdown 3.0 gives 1.0, a mask of 0
            // keeps 3.0, and atMillis and rawRes pass through either way. The marker is not read.
            this(atMillis, rawRes, (defaultsMask & 4) != 0 ? 1.0 : slowdown);
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public final int getRawRes() {
            return this.rawRes;
        }
        
        public final double getSlowdown() {
            return this.slowdown;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof ShellEvent)) {
                return false;
            }
            ShellEvent shellEvent = (ShellEvent)that;
            return this.atMillis == shellEvent.atMillis && this.rawRes == shellEvent.rawRes && Double.compare(this.slowdown, shellEvent.slowdown) == 0;
        }
        
        public int hashCode() {
            // Hashes exactly like FlyEvent, so a fly event and a shell event with the same fields
            // share a hash yet stay unequal.
            return (Long.hashCode(this.atMillis) * 31 + Integer.hashCode(this.rawRes)) * 31 + Double.hashCode(this.slowdown);
        }
        
        @Override
        public String toString() {
            return "Shell(atMillis=" + this.atMillis + ", rawRes=" + this.rawRes + ", slowdown=" + this.slowdown + ")";
        }
    }
    
    /**
     * A time-only event like FlyStopEvent and ShowDeltaEvent, yet never equal to either, since
     * equals checks the exact class.
     */
    public static final class ShellIdleEvent extends TimelineEvent {
        private final long atMillis;
        
        public ShellIdleEvent(long atMillis) {
            this.atMillis = atMillis;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof ShellIdleEvent)) {
                return false;
            }
            ShellIdleEvent shellIdleEvent = (ShellIdleEvent)that;
            // Equal only to another ShellIdleEvent with the same atMillis.
            return this.atMillis == shellIdleEvent.atMillis;
        }
        
        public int hashCode() {
            return Long.hashCode(this.atMillis);
        }
        
        @Override
        public String toString() {
            return "ShellIdle(atMillis=" + this.atMillis + ")";
        }
    }
    
    /**
     * Another time-only event; its hash is just Long.hashCode of atMillis.
     */
    public static final class ShowDeltaEvent extends TimelineEvent {
        private final long atMillis;
        
        public ShowDeltaEvent(long atMillis) {
            this.atMillis = atMillis;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof ShowDeltaEvent)) {
                return false;
            }
            ShowDeltaEvent showDeltaEvent = (ShowDeltaEvent)that;
            return this.atMillis == showDeltaEvent.atMillis;
        }
        
        public int hashCode() {
            return Long.hashCode(this.atMillis);
        }
        
        @Override
        public String toString() {
            return "ShowDelta(atMillis=" + this.atMillis + ")";
        }
    }
    
    /**
     * The constructor takes stage before mask, although the fields are declared the other way
     * round. equals, hashCode and toString all use the stage-then-mask order.
     */
    public static final class SlotMaskEvent extends TimelineEvent {
        private final long atMillis;
        private final int mask;
        private final int stage;
        
        public SlotMaskEvent(long atMillis, int stage, int mask) {
            this.atMillis = atMillis;
            this.stage = stage;
            this.mask = mask;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public final int getMask() {
            return this.mask;
        }
        
        public final int getStage() {
            return this.stage;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof SlotMaskEvent)) {
                return false;
            }
            SlotMaskEvent slotMaskEvent = (SlotMaskEvent)that;
            // All three ints must match, so a swapped stage and mask make a different event.
            return this.atMillis == slotMaskEvent.atMillis && this.stage == slotMaskEvent.stage && this.mask == slotMaskEvent.mask;
        }
        
        public int hashCode() {
            // Example: atMillis 0, stage 1 and mask 3 give (0 * 31 + 1) * 31 + 3 = 34.
            return (Long.hashCode(this.atMillis) * 31 + Integer.hashCode(this.stage)) * 31 + Integer.hashCode(this.mask);
        }
        
        @Override
        public String toString() {
            return "SlotMask(atMillis=" + this.atMillis + ", stage=" + this.stage + ", mask=" + this.mask + ")";
        }
    }
    
    /**
     * Same layout as SlotMaskEvent with a count in place of the mask; arguments again go time,
     * stage, count.
     */
    public static final class SlotsEvent extends TimelineEvent {
        private final long atMillis;
        private final int count;
        private final int stage;
        
        public SlotsEvent(long atMillis, int stage, int count) {
            this.atMillis = atMillis;
            this.stage = stage;
            this.count = count;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public final int getCount() {
            return this.count;
        }
        
        /**
         * Stage comes first in hashCode, so it is weighted by an extra factor of 31 against count.
         */
        public final int getStage() {
            return this.stage;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof SlotsEvent)) {
                return false;
            }
            SlotsEvent slotsEvent = (SlotsEvent)that;
            return this.atMillis == slotsEvent.atMillis && this.stage == slotsEvent.stage && this.count == slotsEvent.count;
        }
        
        public int hashCode() {
            // Swapping stage and count changes the hash: stage 1 and count 3 at time 0 give 34,
            // while stage 3 and count 1 give 94.
            return (Long.hashCode(this.atMillis) * 31 + Integer.hashCode(this.stage)) * 31 + Integer.hashCode(this.count);
        }
        
        @Override
        public String toString() {
            return "Slots(atMillis=" + this.atMillis + ", stage=" + this.stage + ", count=" + this.count + ")";
        }
    }
    
    /**
     * Holds a time and an impactMillis value, both compared in equals and folded into hashCode.
     */
    public static final class SmashEvent extends TimelineEvent {
        private final long atMillis;
        private final long impactMillis;

        // Bit 2 of the defaults mask falls back to an impact time of 220 ms.
        public SmashEvent(long atMillis, long impactMillis, int defaultsMask, DefaultConstructorMarker marker) {
            // Only impactMillis is replaced: arguments (100, 999, 2, null) build an event with
            // atMillis 100 and impactMillis 220, while mask 0 keeps the 999.
            this(atMillis, (defaultsMask & 2) != 0 ? 220L : impactMillis);
        }

        public SmashEvent(long atMillis, long impactMillis) {
            this.atMillis = atMillis;
            this.impactMillis = impactMillis;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof SmashEvent)) {
                return false;
            }
            SmashEvent smashEvent = (SmashEvent)that;
            return this.atMillis == smashEvent.atMillis && this.impactMillis == smashEvent.impactMillis;
        }
        
        public int hashCode() {
            // Both fields are longs, so each is folded with Long.hashCode before the multiply by
            // 31.
            return Long.hashCode(this.atMillis) * 31 + Long.hashCode(this.impactMillis);
        }
        
        @Override
        public String toString() {
            return "Smash(atMillis=" + this.atMillis + ", impactMillis=" + this.impactMillis + ")";
        }
    }
    
    /**
     * Carries a time and a suppressed flag; the flag is compared with == and hashed as 1231 or
     * 1237.
     */
    public static final class SuppressShellEvent extends TimelineEvent {
        private final long atMillis;
        private final boolean suppressed;
        
        public SuppressShellEvent(long atMillis, boolean suppressed) {
            this.atMillis = atMillis;
            this.suppressed = suppressed;
        }
        
        @Override
        public long getAtMillis() {
            return this.atMillis;
        }
        
        public final boolean getSuppressed() {
            return this.suppressed;
        }
        
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof SuppressShellEvent)) {
                return false;
            }
            SuppressShellEvent suppressShellEvent = (SuppressShellEvent)that;
            return this.atMillis == suppressShellEvent.atMillis && this.suppressed == suppressShellEvent.suppressed;
        }
        
        public int hashCode() {
            // Example: atMillis 1 with suppressed false gives 1 * 31 + 1237 = 1268.
            return Long.hashCode(this.atMillis) * 31 + Boolean.hashCode(this.suppressed);
        }
        
        @Override
        public String toString() {
            return "SuppressShell(atMillis=" + this.atMillis + ", suppressed=" + this.suppressed + ")";
        }
    }
}
