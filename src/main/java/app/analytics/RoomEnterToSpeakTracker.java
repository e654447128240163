/*
 * Wraps the room enter-to-speak timing in a shared PerformanceTracker. It remembers the id of the
 * latest start, and a pending flag that makes the next onRoomLeft skip opening a new timing.
 * complete and fail report whatever timing is open under the name with OK or ERROR.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RoomEnterToSpeakTracker {
    @NonNull
    private final PerformanceTracker recorder;
    @Nullable
    private volatile Long startTime;
    private volatile boolean pending;

    public RoomEnterToSpeakTracker(@NonNull PerformanceTracker recorder) {
        this.recorder = recorder;
    }

    public final void start() {
        startTime = recorder.startTiming("uniya_room_enter_to_speak");
    }

    public final void complete() {
        PerformanceTracker.finishDefault(this.recorder, "uniya_room_enter_to_speak", ResultStatus.OK, 0L, 4, null);
    }

    public final void fail() {
        PerformanceTracker.finishDefault(this.recorder, "uniya_room_enter_to_speak", ResultStatus.ERROR, 0L, 4, null);
    }

    /**
     * The pending flag is cleared on every call. Example: markPending then onRoomLeft(true) opens
     * nothing, and a second onRoomLeft(true) opens a new timing.
     */
    public final void onRoomLeft(boolean left) {
        boolean shouldStart = pending;
        pending = false;
        if (left && !shouldStart) {
            startTime = recorder.startTiming("uniya_room_enter_to_speak");
        }
    }

    public final void markPending() {
        pending = true;
    }

    /**
     * Removes the timing only if its id still matches, and reports nothing.
     */
    public final void endTiming(@Nullable Long start) {
        if (start != null) {
            recorder.endTiming("uniya_room_enter_to_speak", start.longValue());
        }
    }

    @Nullable
    public final Long getElapsedMillis() {
        Long start = startTime;
        if (start == null) {
            return null;
        }
        // Checks only the name, so a timing opened elsewhere under this name still lets the stored
        // id through.
        if (!recorder.hasTiming("uniya_room_enter_to_speak")) {
            return null;
        }
        return start;
    }
}
