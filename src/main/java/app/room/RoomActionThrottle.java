/*
 * Rate-limits actions per room number. After one success, any further non-blank tryAcquire, for
 * any room, is refused until minIntervalMs (30000 by default) has passed on the injected clock,
 * which defaults to elapsed realtime. A room marked reserved is also refused unless forced. The
 * clear methods and markReserved lift the interval by forgetting the last room, and every method
 * is synchronized on the instance.
 */
package app.room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.os.SystemClock;

public final class RoomActionThrottle {
    private final kotlin.jvm.functions.Function0 clock;
    private String lastRoomNumber;
    private long lastTimestamp;
    private final long minIntervalMs;
    private String reservedRoomNumber;

    public RoomActionThrottle(long minIntervalMs, kotlin.jvm.functions.Function0 clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.minIntervalMs = minIntervalMs;
        this.clock = clock;
    }

    public /* synthetic */ RoomActionThrottle(long minIntervalMs, kotlin.jvm.functions.Function0 clock, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 30000L : minIntervalMs, (defaultsMask & 2) != 0 ? RoomActionThrottle::readElapsedRealtime : clock);
    }

    private static final long readElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public final synchronized boolean tryAcquire(String roomNumber, boolean force) {
        String trimmedNumber;
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        String number = StringsKt.trim(roomNumber).toString();
        trimmedNumber = number;
        if (trimmedNumber.length() == 0) {
            // A blank room number always passes and records nothing.
            return true;
        }
        // The wait applies to any room, not just the last one, and it is skipped once
        // lastRoomNumber is cleared. Example: a success at 1000 ms followed by a call at 20000 ms
        // gives 19000, which is below 30000, so the call is refused.
        if (this.lastRoomNumber != null && ((Number) this.clock.invoke()).longValue() - this.lastTimestamp < this.minIntervalMs) {
            return false;
        }
        // force bypasses only the reserved check, not the interval above.
        if (Intrinsics.areEqual(trimmedNumber, this.reservedRoomNumber) && !force) {
            return false;
        }
        this.lastRoomNumber = trimmedNumber;
        // The clock is read a second time here, so the stored stamp can be slightly later than the
        // one tested.
        this.lastTimestamp = ((Number) this.clock.invoke()).longValue();
        return true;
    }

    public final synchronized void clearLastRoom(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        if (Intrinsics.areEqual(this.lastRoomNumber, StringsKt.trim(roomNumber).toString())) {
            this.lastRoomNumber = null;
        }
    }

    public final synchronized void clearRoom(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        String trimmedNumber = StringsKt.trim(roomNumber).toString();
        if (Intrinsics.areEqual(this.reservedRoomNumber, trimmedNumber)) {
            this.reservedRoomNumber = null;
        }
        if (Intrinsics.areEqual(this.lastRoomNumber, trimmedNumber)) {
            this.lastRoomNumber = null;
        }
    }

    public final synchronized void markReserved(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        String trimmedNumber = StringsKt.trim(roomNumber).toString();
        if (trimmedNumber.length() == 0) {
            return;
        }
        this.reservedRoomNumber = trimmedNumber;
        // Reserving the last room also lifts the interval, so the next tryAcquire for another room
        // is not delayed. The reserved room itself still needs force.
        if (Intrinsics.areEqual(this.lastRoomNumber, trimmedNumber)) {
            this.lastRoomNumber = null;
        }
    }
}
