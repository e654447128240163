package com.jalvivo.uniya.network.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class TokenCounter {
    private final ConcurrentHashMap counters = new ConcurrentHashMap();

    private static final AtomicLong newCounter(String name) {
        Ca.q_2.h(name, "");
        return new AtomicLong(0);
    }

    private static final AtomicLong applyFactory(Ba.l_2 factory, Object key) {
        return (AtomicLong) factory.invoke(key);
    }

    public final IssuedToken nextToken(String key) {
        Ca.q_2.h(key, "key");
        ConcurrentHashMap counters = this.counters;
        Ba.l_2 factory = name -> newCounter((String) name);
        Object counter = counters.computeIfAbsent(key, mapKey -> applyFactory(factory, mapKey));
        long incrementAndGet = ((AtomicLong) counter).incrementAndGet();
        return new IssuedToken(key, incrementAndGet);
    }

    public final boolean isTokenCurrent(IssuedToken issuedToken) {
        Ca.q_2.h(issuedToken, "token");
        AtomicLong atomicLong = (AtomicLong) counters.get(issuedToken.getKey());
        if (atomicLong != null && atomicLong.get() == issuedToken.getValue()) {
            return true;
        }
        return false;
    }
}
