/*
 * Remembers the last room passed to remember and the time it was seen, and answers once whether a
 * later check for that same room falls inside the window, 15000 ms by default. Both methods are
 * synchronized on the instance and must be given times from the same clock. The companion returns
 * one shared default instance.
 */
package app.room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class RecentRoomWindow {
    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    private static final RecentRoomWindow defaultInstance = new RecentRoomWindow(0, 1, null);
    private String lastRoomId;
    private long lastSeenAt;
    private final long windowMs;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RecentRoomWindow getDefault() {
            return RecentRoomWindow.getDefault();
        }
    }

    public RecentRoomWindow(long windowMs) {
        this.windowMs = windowMs;
    }

    public /* synthetic */ RecentRoomWindow(long windowMs, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 15000L : windowMs);
    }

    public final synchronized void remember(String publicRoomId, long nowMs) {
        Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
        String trimmed = StringsKt.trim(publicRoomId).toString();
        // A blank id leaves nothing remembered, so the next isRecent returns false, but the
        // timestamp is still updated.
        this.lastRoomId = trimmed.length() == 0 ? null : trimmed;
        this.lastSeenAt = nowMs;
    }

    public static final RecentRoomWindow getDefault() {
        return defaultInstance;
    }

    // Consumes the remembered room: any check clears it.
    public final synchronized boolean isRecent(String publicRoomId, long nowMs) {
        Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
        String cachedRoomId = this.lastRoomId;
        this.lastRoomId = null;
        if (cachedRoomId == null || !Intrinsics.areEqual(cachedRoomId, StringsKt.trim(publicRoomId).toString())) {
            return false;
        }
        // Example: seen at 1000 and asked at 16000 gives a delta of 15000, which is inside the
        // default window. A negative delta from an earlier clock reading counts as outside.
        long delta = nowMs - this.lastSeenAt;
        return 0 <= delta && delta <= this.windowMs;
    }
}
