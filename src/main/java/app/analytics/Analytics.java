/*
 * Analytics is the app-wide entry point for performance timings. One PerformanceTracker, whose
 * handles come from handleFactory, is shared by ad-hoc timings and by the home and room trackers,
 * so all of them live in one name-keyed table where each name holds at most one open timing.
 * install reopens the start-to-home timing, registers HomeLifecycleCallbacks and posts a fallback
 * to the main thread. Ids from startTiming are later passed, possibly as null, to endTiming, which
 * discards, or to finishTiming, which reports.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    /**
     * The lambda reads handleFactory only when a timing starts, so the static block below can
     * assign that field after this initializer has run.
     */
    private static final PerformanceTracker tracker = new PerformanceTracker((String name) -> {
        return createHandle(name);
    });
    @NonNull
    private static volatile MetricsHandleFactory handleFactory;
    @NonNull
    private static final HomeStartTracker homeTracker;
    @NonNull
    private static final RoomEnterToSpeakTracker roomTracker;
    public static final int MAX_TIMING_COUNT = 8;

    static {
        handleFactory = NoOpMetricsHandleFactory.INSTANCE;
        homeTracker = new HomeStartTracker(tracker);
        roomTracker = new RoomEnterToSpeakTracker(tracker);
    }

    private Analytics() {
    }

    @NonNull
    public static final HomeStartTracker getHomeTracker() {
        return homeTracker;
    }

    /**
     * Drops the open start-to-home timing without reporting it, unless an activity creation has
     * already called start.
     */
    private static final void startHomeIfNeeded() {
        homeTracker.ensureStarted();
    }

    public final void install(@NonNull Application application, boolean resetTree) {
        Intrinsics.checkNotNullParameter(application, "application");
        if (resetTree) {
            reset();
        }
        homeTracker.reset();
        application.registerActivityLifecycleCallbacks(new HomeLifecycleCallbacks(application));
        // Runs after install returns and after messages already queued on the main thread; if no
        // activity has called start by then, the start-to-home timing is dropped.
        new Handler(Looper.getMainLooper()).post(Analytics::startHomeIfNeeded);
    }

    private static final MetricsHandle createHandle(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return handleFactory.create(name);
    }

    public final long startTiming(@NonNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return tracker.startTiming(name);
    }

    /**
     * A null id is ignored; otherwise the timing is removed only if its id still matches, and
     * nothing is reported.
     */
    public final void endTiming(@NonNull String name, @Nullable Long startTime) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (startTime == null) {
            return;
        }
        tracker.endTiming(name, startTime);
    }

    public final void startRoomEnterToSpeak() {
        roomTracker.start();
    }

    public final void endRoomEnterToSpeak() {
        roomTracker.complete();
    }

    public final void failRoomEnterToSpeak() {
        roomTracker.fail();
    }

    public final void onRoomLeft(boolean hasUser) {
        roomTracker.onRoomLeft(hasUser);
    }

    public final void markRoomEnterPending() {
        roomTracker.markPending();
    }

    /**
     * Gives the id from the latest room start, not a duration, and null when no timing under the
     * room name is open.
     */
    @Nullable
    public final Long getRoomEnterElapsed() {
        return roomTracker.getElapsedMillis();
    }

    public final void setRoomEnterStart(@Nullable Long value) {
        roomTracker.endTiming(value);
    }

    public final void reset() {
    }

    /**
     * Example: with failed true, the home timing under the given id is reported with result
     * "error", then any open start-to-home timing is finished with the same status.
     */
    public final void endHome(@Nullable Long startTime, boolean failed) {
        ResultStatus resultStatus = failed ? ResultStatus.ERROR : ResultStatus.OK;
        finishTiming("uniya_home", startTime, resultStatus);
        homeTracker.finish(resultStatus);
    }

    /**
     * Reports nothing when startTime is null, or when no open timing under the name has that id.
     */
    public final void finishTiming(@NonNull String name, @Nullable Long startTime, @NonNull ResultStatus result) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(result, "result");
        if (startTime == null) {
            return;
        }
        tracker.finish(name, result, startTime);
    }

    /**
     * Every name gets the same shared handle, whose report discards its metrics and attributes.
     */
    private static final class NoOpMetricsHandleFactory implements MetricsHandleFactory {
        private static final MetricsHandle NO_OP_HANDLE = (metrics, attributes) -> {
        };
        public static final NoOpMetricsHandleFactory INSTANCE = new NoOpMetricsHandleFactory();

        @NonNull
        @Override
        public MetricsHandle create(@NonNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return NO_OP_HANDLE;
        }
    }

}
