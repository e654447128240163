/*
 * fetch is the only entry point. Under the object's lock it either takes a fresh cached value or
 * joins or creates the key's waiter list. Then, outside the lock, it answers from the cache or
 * runs start once for a newly created list. start receives a completion function. When that
 * function is called, deliver removes the list, caches a Success with the clock's time, and
 * invokes every collected waiter.
 */
package app.im;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * Shares one in-flight request per key among all waiters; a successful result is kept
 * and handed once to the next caller that asks for the same key within maxAgeMs.
 */
public final class KeyedCoalescer<K> {
    /**
     * Called for the current time; its result is read as a long and compared with maxAgeMs in the
     * same unit.
     */
    private final kotlin.jvm.functions.Function0 clock;
    /**
     * Holds at most one list per key, present only while that key's request is running.
     */
    private final HashMap<K, WaiterList> waiters = new HashMap<>();
    /**
     * Only Success values are stored. Handing a value out removes its entry, so each stored value
     * serves at most one later caller. Stale entries stay until a new success overwrites them.
     */
    private final HashMap<K, CachedValue> cache = new HashMap<>();

    public KeyedCoalescer(kotlin.jvm.functions.Function0 clock) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }

    private static final class CachedValue {
        private final long savedAtMillis;
        private final Object value;

        public CachedValue(long savedAtMillis, Object value) {
            this.savedAtMillis = savedAtMillis;
            this.value = value;
        }

        public final long getSavedAtMillis() {
            return this.savedAtMillis;
        }

        public final Object getValue() {
            return this.value;
        }
    }

    private static final class WaiterList {
        private final List<kotlin.jvm.functions.Function1> waiters;

        public WaiterList(List<kotlin.jvm.functions.Function1> waiters) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(waiters, "waiters");
            this.waiters = waiters;
        }

        public final List<kotlin.jvm.functions.Function1> getWaiters() {
            return this.waiters;
        }
    }

    /**
     * The private constructor limits Outcome to its two nested subclasses.
     */
    public abstract static class Outcome {
        private Outcome() {
        }

        public static final class Failure extends Outcome {
            private final String message;

            public Failure(String message) {
                this.message = message;
            }

            public final String getMessage() {
                return this.message;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Failure)) {
                    return false;
                }
                Failure other = (Failure) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message);
            }

            @Override
            public int hashCode() {
                String text = this.message;
                if (text == null) {
                    return 0;
                }
                return text.hashCode();
            }

            @Override
            public String toString() {
                return "Failure(message=" + this.message + ")";
            }
        }

        public static final class Success extends Outcome {
            private final Object value;

            public Success(Object value) {
                this.value = value;
            }

            public final Object getValue() {
                return this.value;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success other = (Success) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.value, other.value);
            }

            @Override
            public int hashCode() {
                Object result = this.value;
                if (result == null) {
                    return 0;
                }
                return result.hashCode();
            }

            @Override
            public String toString() {
                return "Success(value=" + this.value + ")";
            }
        }
    }

    public final void fetch(K key, long maxAgeMs, kotlin.jvm.functions.Function1 start, kotlin.jvm.functions.Function1 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(start, "start");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        WaiterList created = null;
        Object value = null;
        synchronized (this) {
            // A maxAgeMs of zero or less skips the cache, so the caller always joins or starts a
            // request.
            if (maxAgeMs > 0) {
                CachedValue cached = this.cache.get(key);
                if (cached != null) {
                    long age = ((Number) this.clock.invoke()).longValue() - cached.getSavedAtMillis();
                    // The window is inclusive, and a negative age counts as stale. For example,
                    // saved at 1000 with maxAgeMs 500: a lookup at 1500 hits, while 1501 or 900
                    // misses.
                    if (0 <= age && age <= maxAgeMs) {
                        this.cache.remove(key);
                        value = cached.getValue();
                    }
                }
            }
            // A null here means a miss, so a cached Success holding null is never handed out and a
            // request is made instead.
            if (value == null) {
                WaiterList existing = this.waiters.get(key);
                if (existing != null) {
                    // A joining caller does not run start; it is answered when the existing
                    // request completes.
                    existing.getWaiters().add(callback);
                } else {
                    List<kotlin.jvm.functions.Function1> list = kotlin.collections.CollectionsKt.mutableListOf(new kotlin.jvm.functions.Function1[]{callback});
                    created = new WaiterList(list);
                    this.waiters.put(key, created);
                }
            }
        }
        // Both branches run after the lock is released, so start and callbacks never execute while
        // holding it. A cache hit answers synchronously on the calling thread.
        if (value != null) {
            callback.invoke(new Outcome.Success(value));
        } else if (created != null) {
            WaiterList waiterList = created;
            // Each call of this completion function goes to deliver with this exact list, tying
            // the outcome to the request that produced it.
            start.invoke(new kotlin.jvm.functions.Function1() {
                @Override
                public final Object invoke(Object given0) {
                    Outcome outcome = (Outcome) given0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outcome, "outcome");
                    deliver(key, waiterList, outcome);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private final void deliver(K key, WaiterList request, Outcome outcome) {
        List<kotlin.jvm.functions.Function1> iterable;
        synchronized (this) {
            // Only the first completion for this list acts, because it removes the list. A
            // repeated or late completion, or one for a list already replaced, returns with no
            // effect.
            if (this.waiters.get(key) != request) {
                return;
            }
            this.waiters.remove(key);
            // Failures reach the waiters but are not cached, so the next fetch for the key starts
            // a fresh request.
            if (outcome instanceof Outcome.Success) {
                this.cache.put(key, new CachedValue(((Number) clock.invoke()).longValue(), ((Outcome.Success) outcome).getValue()));
            }
            // The waiter list is copied under the lock, and the listeners run after the lock is
            // released.
            iterable = kotlin.collections.CollectionsKt.toList(request.getWaiters());
        }
        for (kotlin.jvm.functions.Function1 listener : iterable) {
            listener.invoke(outcome);
        }
    }
}
