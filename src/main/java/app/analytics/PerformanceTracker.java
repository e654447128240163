/*
 * PerformanceTracker keeps at most one open timing per name in a map guarded by lock. startTiming
 * assigns each new timing an id from a counter and a handle from the factory; endTiming removes a
 * matching timing silently, while finish removes it and reports its metrics and attributes through
 * its handle. An id lets a caller close only the timing it opened, while id 0 matches whatever is
 * open, which the static Default helpers use when a caller has no id.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class PerformanceTracker {
    private final Object lock = new Object();
    /**
     * Starting a name again replaces its entry, so the replaced timing is never reported.
     */
    private final HashMap<String, TimingEntry> timers = new HashMap<>();

    /**
     * Holds the last id handed out; it starts at 0, so the first id is 1 and 0 stays free to mean
     * any timing.
     */
    private long startTime;
    @NonNull
    private final MetricsHandleFactory sink;
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    public static final int MAX_APIS = 8;

    public PerformanceTracker(@NonNull MetricsHandleFactory sink) {
        this.sink = sink;
    }

    /**
     * When bit 2 of the mask is set, id becomes 0, which takeTiming treats as matching whatever
     * timing is open under that name. obj is not read.
     */
    public static boolean endTimingDefault(PerformanceTracker performanceTracker, String name, long id, int i, Object obj) {
        if ((i & 2) != 0) {
            id = 0;
        }
        return performanceTracker.endTiming(name, id);
    }

    public static boolean finishDefault(PerformanceTracker performanceTracker, String name, ResultStatus resultStatus, long id, int i, Object obj) {
        // Mask bit 4 sets the id to 0, so finish matches whatever timing is open under the name.
        if ((i & 4) != 0) {
            id = 0;
        }
        return performanceTracker.finish(name, resultStatus, id);
    }

    /**
     * Callers must hold lock. Example: with an open timing whose id is 3, an id of 5 returns null
     * and leaves it open, while 3 or 0 removes and returns it.
     */
    private final TimingEntry takeTiming(String name, long id) {
        TimingEntry timingEntry = this.timers.get(name);
        if (timingEntry == null) {
            return null;
        }
        if (id != 0 && id != timingEntry.getStartedAt()) {
            return null;
        }
        this.timers.remove(name);
        return timingEntry;
    }

    public final boolean hasTiming(@NonNull String name) {
        boolean containsKey;
        Intrinsics.checkNotNullParameter(name, "name");
        synchronized (this.lock) {
            containsKey = this.timers.containsKey(name);
        }
        return containsKey;
    }

    public final long startTiming(@NonNull String name) {
        long id;
        Intrinsics.checkNotNullParameter(name, "name");
        // The handle is created before the lock is taken, so the factory runs outside it.
        MetricsHandle create = this.sink.create(name);
        synchronized (this.lock) {
            // Ids increase by one per call on this tracker; the third start returns 3 whatever the
            // name.
            id = this.startTime + 1;
            this.startTime = id;
            this.timers.put(name, new TimingEntry(id, create));
        }
        return id;
    }

    public final boolean endTiming(@NonNull String name, long id) {
        Intrinsics.checkNotNullParameter(name, "name");
        synchronized (this.lock) {
            return takeTiming(name, id) != null;
        }
    }

    public final boolean finish(@NonNull String name, @NonNull ResultStatus resultStatus, long id) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(resultStatus, "result");
        PerformanceResult performanceResult;
        synchronized (this.lock) {
            TimingEntry takeTiming = takeTiming(name, id);
            if (takeTiming == null) {
                return false;
            }
            // Both maps are built while the entry is still locked, and the result object carries
            // them and the handle past the lock.
            performanceResult = new PerformanceResult(takeTiming.getHandle(), buildMetrics(takeTiming), buildAttributes(takeTiming, resultStatus));
        }
        // The report runs after the lock is released, so the handle's work does not hold up other
        // timing calls.
        performanceResult.getHandle().report(performanceResult.getMetrics(), performanceResult.getAttributes());
        return true;
    }

    /**
     * Example: count 2, total 150 and timings login=100, feed=50 give api_count=2,
     * api_ms_total=150, api_login=100, api_feed=50, in that order.
     */
    private final Map<String, Long> buildMetrics(TimingEntry timingEntry) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("api_count", Long.valueOf(timingEntry.getApiCount()));
        linkedHashMap.put("api_ms_total", Long.valueOf(timingEntry.getApiMsTotal()));
        for (Map.Entry next : timingEntry.getApiTimings().entrySet()) {
            linkedHashMap.put("api_" + ((String) next.getKey()), Long.valueOf(((Number) next.getValue()).longValue()));
        }
        return linkedHashMap;
    }

    private final Map<String, String> buildAttributes(TimingEntry timingEntry, ResultStatus resultStatus) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Joins the API names with commas with no item limit, then cuts the text to its first 100
        // characters; login and feed give "login,feed".
        CharSequence joinToString = StringsKt.take(CollectionsKt.joinToString((Iterable) timingEntry.getApiTimings().keySet(), ",", "", "", -1, "...", null), 100);
        // The apis attribute is left out when there are no API names; result is always present.
        if (joinToString.length() > 0) {
            linkedHashMap.put("apis", joinToString);
        }
        linkedHashMap.put("result", resultStatus.getValue());
        return linkedHashMap;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Carries the handle and both maps out of the locked section of finish.
     */
    private static final class PerformanceResult {
        @NonNull
        private final Map<String, String> attributes;
        @NonNull
        private final MetricsHandle handle;
        @NonNull
        private final Map<String, Long> metrics;

        public PerformanceResult(@NonNull MetricsHandle handle2, @NonNull Map<String, Long> metrics2, @NonNull Map<String, String> attributes2) {
            Intrinsics.checkNotNullParameter(handle2, "handle");
            Intrinsics.checkNotNullParameter(metrics2, "metrics");
            Intrinsics.checkNotNullParameter(attributes2, "attributes");
            this.handle = handle2;
            this.metrics = metrics2;
            this.attributes = attributes2;
        }

        @NonNull
        public final Map<String, String> getAttributes() {
            return this.attributes;
        }

        @NonNull
        public final MetricsHandle getHandle() {
            return this.handle;
        }

        @NonNull
        public final Map<String, Long> getMetrics() {
            return this.metrics;
        }
    }

    private static final class TimingEntry {
        private long apiCount;
        private long apiMsTotal;
        @NonNull
        private final LinkedHashMap<String, Long> apiTimings = new LinkedHashMap<>();
        @NonNull
        private final MetricsHandle handle;
        /**
         * Holds the id from startTiming, which takeTiming compares against.
         */
        private final long startedAt;

        public TimingEntry(long id, @NonNull MetricsHandle metricsHandle) {
            Intrinsics.checkNotNullParameter(metricsHandle, "handle");
            this.startedAt = id;
            this.handle = metricsHandle;
        }

        public final long getApiCount() {
            return this.apiCount;
        }

        public final long getApiMsTotal() {
            return this.apiMsTotal;
        }

        @NonNull
        public final LinkedHashMap<String, Long> getApiTimings() {
            return this.apiTimings;
        }

        @NonNull
        public final MetricsHandle getHandle() {
            return this.handle;
        }

        public final long getStartedAt() {
            return this.startedAt;
        }
    }
}
