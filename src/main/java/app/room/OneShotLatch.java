/*
 * Atomic one-time gate: only the first tryAcquire after creation or reset returns true, even
 * across threads.
 */
package app.room;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotLatch {
    private final AtomicBoolean flag = new AtomicBoolean(false);

    public final boolean tryAcquire() {
        return flag.compareAndSet(false, true);
    }

    public final void reset() {
        flag.set(false);
    }
}
