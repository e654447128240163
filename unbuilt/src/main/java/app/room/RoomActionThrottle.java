package app.room;

import Ca.h_2;
import Ca.q_2;

import Ka.r_2;

import android.os.SystemClock;

public final class RoomActionThrottle {
    private final Ba.a_2 clock;
    private String lastRoomNumber;
    private long lastTimestamp;
    private final long minIntervalMs;
    private String reservedRoomNumber;

    public RoomActionThrottle(long minIntervalMs, Ba.a_2 clock) {
        q_2.h(clock, "clock");
        this.minIntervalMs = minIntervalMs;
        this.clock = clock;
    }

    public /* synthetic */ RoomActionThrottle(long minIntervalMs, Ba.a_2 clock, int defaultsMask, h_2 marker) {
        this((defaultsMask & 1) != 0 ? 30000L : minIntervalMs, (defaultsMask & 2) != 0 ? RoomActionThrottle::_init_$lambda$0 : clock);
    }

    private static final long _init_$lambda$0() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * An empty number always passes and is not recorded. Any recorded room blocks every room for
     * minIntervalMs: acquired at 10000 with a 30000 interval, a call at 25000 fails and one at
     * 40000 passes.
     */
    public final synchronized boolean tryAcquire(String roomNumber, boolean force) {
        String trimmedNumber;
        q_2.h(roomNumber, "roomNumber");
        String number = r_2.b1(roomNumber).toString();
        trimmedNumber = number;
        if (trimmedNumber.length() == 0) {
            return true;
        }
        if (this.lastRoomNumber != null && ((Number) this.clock.invoke()).longValue() - this.lastTimestamp < this.minIntervalMs) {
            return false;
        }
        // Runs after the interval check, so force skips only the reservation, never the interval.
        if (q_2.c(trimmedNumber, this.reservedRoomNumber) && !force) {
            return false;
        }
        this.lastRoomNumber = trimmedNumber;
        this.lastTimestamp = ((Number) this.clock.invoke()).longValue();
        return true;
    }

    /**
     * Clearing the matching last room lifts the interval at once.
     */
    public final synchronized void clearLastRoom(String roomNumber) {
        q_2.h(roomNumber, "roomNumber");
        if (q_2.c(this.lastRoomNumber, r_2.b1(roomNumber).toString())) {
            this.lastRoomNumber = null;
        }
    }

    public final synchronized void clearRoom(String roomNumber) {
        q_2.h(roomNumber, "roomNumber");
        String trimmedNumber = r_2.b1(roomNumber).toString();
        if (q_2.c(this.reservedRoomNumber, trimmedNumber)) {
            this.reservedRoomNumber = null;
        }
        if (q_2.c(this.lastRoomNumber, trimmedNumber)) {
            this.lastRoomNumber = null;
        }
    }

    /**
     * Reserving also clears a matching last room, so afterwards only the reservation blocks it.
     */
    public final synchronized void markReserved(String roomNumber) {
        q_2.h(roomNumber, "roomNumber");
        String trimmedNumber = r_2.b1(roomNumber).toString();
        if (trimmedNumber.length() == 0) {
            return;
        }
        this.reservedRoomNumber = trimmedNumber;
        if (q_2.c(this.lastRoomNumber, trimmedNumber)) {
            this.lastRoomNumber = null;
        }
    }
}
