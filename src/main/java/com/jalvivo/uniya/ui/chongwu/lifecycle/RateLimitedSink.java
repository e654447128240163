/*
 * Throttles each code separately: a given code reaches the wrapped sink at most once per interval
 * of an injected millisecond clock, and the send times are tracked in a map guarded by the
 * instance lock.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RateLimitedSink {
    private final Function0 clock;
    private final long intervalMs;
    private final Map lastSentAt;
    private final Function1 sink;

    public RateLimitedSink(long intervalMs, Function0 wallClockMs, Function1 sink) {
        Intrinsics.checkNotNullParameter(wallClockMs, "wallClockMs");
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.intervalMs = intervalMs;
        this.clock = wallClockMs;
        this.sink = sink;
        this.lastSentAt = new LinkedHashMap();
    }

    // Default-arguments constructor: bit 1 selects the 60 s interval, bit 2 the system clock.
    public RateLimitedSink(long intervalMs, Function0 wallClockMs, Function1 sink, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 60000L : intervalMs, (mask & 2) != 0 ? SystemTimeSource.DEFAULT : wallClockMs, sink);
    }

    // Forwards the code to the sink unless the same code was forwarded less than the interval ago.
    public final synchronized void emitThrottled(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        long now = ((Number) this.clock.invoke()).longValue();
        Long lastSent = (Long) this.lastSentAt.get(code);
        // E.g. with a 60000 ms interval, calls at 1000 and at 61000 forward and a call at 30000 is
        // dropped; a clock that goes backwards gives a negative gap, so that call is dropped too.
        if (lastSent == null || now - lastSent.longValue() >= this.intervalMs) {
            // Stored before the sink runs, so a sink that throws still starts the interval.
            this.lastSentAt.put(code, Long.valueOf(now));
            this.sink.invoke(code);
        }
    }
}
