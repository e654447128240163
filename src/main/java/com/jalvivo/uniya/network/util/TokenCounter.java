/*
 * Hands out increasing sequence numbers per key, so a caller can later check whether a token is
 * still the newest one for its key. counters maps each key to an AtomicLong created on first use;
 * nextToken increments it, and isTokenCurrent compares a token against it. Example: two
 * nextToken("a") calls return values 1 and 2, after which the first token is no longer current.
 */
package com.jalvivo.uniya.network.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class TokenCounter {
    private final ConcurrentHashMap counters = new ConcurrentHashMap();

    private static final AtomicLong newCounter(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "");
        return new AtomicLong(0);
    }

    private static final AtomicLong applyFactory(kotlin.jvm.functions.Function1 factory, Object key) {
        return (AtomicLong) factory.invoke(key);
    }

    public final IssuedToken nextToken(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        ConcurrentHashMap counters = this.counters;
        kotlin.jvm.functions.Function1 factory = name -> newCounter((String) name);
        // computeIfAbsent creates each key's counter only once even under concurrent calls, and
        // incrementAndGet then gives each caller a distinct value.
        Object counter = counters.computeIfAbsent(key, mapKey -> applyFactory(factory, mapKey));
        long incrementAndGet = ((AtomicLong) counter).incrementAndGet();
        return new IssuedToken(key, incrementAndGet);
    }

    public final boolean isTokenCurrent(IssuedToken issuedToken) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(issuedToken, "token");
        // A key that never had a token issued has no counter and reports false.
        AtomicLong atomicLong = (AtomicLong) counters.get(issuedToken.getKey());
        if (atomicLong != null && atomicLong.get() == issuedToken.getValue()) {
            return true;
        }
        return false;
    }
}
