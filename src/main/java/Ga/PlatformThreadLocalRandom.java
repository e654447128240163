/*
 * Backs Kotlin's platform random with the calling thread's ThreadLocalRandom, which is fetched
 * again on every call rather than stored in a field.
 */
package Ga;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class PlatformThreadLocalRandom extends kotlin.random.AbstractPlatformRandom {

    @Override
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }

    @Override
    public long nextLong(long fromInclusive, long untilExclusive) {
        // Delegates straight to the bounded form, which throws IllegalArgumentException when
        // fromInclusive is not below untilExclusive.
        return ThreadLocalRandom.current().nextLong(fromInclusive, untilExclusive);
    }
}
