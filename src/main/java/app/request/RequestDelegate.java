/*
 * Optional request lifecycle hooks: start, complete and dispose default to no-ops, and
 * awaitFinished returns Unit.INSTANCE at once, so the default never suspends.
 */
package app.request;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RequestDelegate {
    static Object awaitFinished$suspendImpl(RequestDelegate delegate, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    default void complete() {
    }

    default void dispose() {
    }

    default Object awaitFinished(Continuation<? super Unit> continuation) {
        return awaitFinished$suspendImpl(this, continuation);
    }

    default void start() {
    }
}
