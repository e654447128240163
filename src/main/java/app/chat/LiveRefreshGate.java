/*
 * Per-user rate limiter that records the time of each allowed refresh in a map keyed by user id
 * and refuses calls that come too soon after it; the clock is injected as nowMillis.
 */
package app.chat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LiveRefreshGate {
    private final long intervalMillis;
    private final Function0 nowMillis;
    private final Map lastRefreshMillis;

    public LiveRefreshGate(long intervalMillis, Function0 nowMillis) {
        Intrinsics.checkNotNullParameter(nowMillis, "nowMillis");
        this.intervalMillis = intervalMillis;
        this.nowMillis = nowMillis;
        this.lastRefreshMillis = new LinkedHashMap();
    }

    // Allows at most one refresh per user id within intervalMillis.
    public final synchronized boolean allowRefresh(long userId) {
        long now;
        // A refused call leaves the stored time unchanged, so the window runs from the last
        // allowed refresh. With intervalMillis 30000 and a last time of 1000, now 20000 is
        // refused, while now 31000 is allowed and stored.
        now = ((Number) this.nowMillis.invoke()).longValue();
        Long last = (Long) this.lastRefreshMillis.get(Long.valueOf(userId));
        if (last != null) {
            if ((now - last.longValue()) < this.intervalMillis) {
                return false;
            }
        }
        this.lastRefreshMillis.put(Long.valueOf(userId), Long.valueOf(now));
        return true;
    }
}
