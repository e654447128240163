/*
 * Keeps a set of in-flight asynchronous calls that can all be cancelled together, and makes sure
 * each call's callback runs at most once and never after the call is cancelled. startCall wraps
 * each call in a TrackedCall, adds the wrapper to the shared list under the group's lock, and only
 * then runs start. start receives a completion function and returns the underlying Cancellable,
 * which is attached afterwards. Completion goes through finishAndDeliver, and both finishing and
 * cancelling remove the wrapper from the list through releaseCall. cancelAll empties the list and
 * cancels a snapshot of it.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CallGroup {
    /**
     * Holds TrackedCall wrappers that have neither finished nor been cancelled; every read and
     * write happens while holding this group's monitor.
     */
    private final List calls = new ArrayList();

    public final Cancellable startCall(Function1 start, Function1 callback) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The wrapper is added to the list before start runs, so a cancelAll racing with start
        // still reaches it; attach then cancels the underlying call instead of keeping it.
        TrackedCall tracked = new TrackedCall();
        synchronized (this) {
            calls.add(tracked);
        }
        // start may invoke the completion function before it returns; the wrapper is then already
        // finished, and attach drops the returned call instead of storing it.
        tracked.attach((Cancellable) start.invoke((Function1) value -> finishAndDeliver(tracked, callback, value)));
        return tracked;
    }

    /**
     * The finished-or-cancelled test and markFinished run under the wrapper's lock, so a
     * completion that races cancel, or a second completion, is dropped. The callback itself runs
     * after the lock is released.
     */
    private static final Unit finishAndDeliver(TrackedCall tracked, Function1 callback, Object value) {
        synchronized (tracked) {
            if (tracked.finished || tracked.cancelled) {
                return Unit.INSTANCE;
            }
            tracked.markFinished();
        }
        callback.invoke(value);
        return Unit.INSTANCE;
    }

    public final void cancelAll() {
        List snapshot;
        synchronized (this) {
            // Copying and clearing under the lock means calls added after this point are not
            // cancelled by this pass.
            snapshot = CollectionsKt.toList(calls);
            calls.clear();
        }
        Iterator iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            Cancellable call = (Cancellable) iterator.next();
            // Each cancel calls back into removeCall on this same object. No lock on this object
            // is held here, so that nested call does not wait on it.
            call.cancel();
        }
    }

    public static final void releaseCall(CallGroup group, Cancellable call) {
        group.removeCall(call);
    }

    private final synchronized void removeCall(Cancellable call) {
        calls.remove(call);
    }

    /**
     * Wraps one call; finished and cancelled are mutually exclusive end states, and once either is
     * set, attach, markFinished and cancel do nothing further.
     */
    private final class TrackedCall implements Cancellable {
        private Cancellable call;
        private boolean finished;
        private boolean cancelled;

        /**
         * If the wrapper was cancelled before start returned, the late underlying call is
         * cancelled at once. If it already finished, the call is discarded.
         */
        public final synchronized void attach(Cancellable call) {
            Intrinsics.checkNotNullParameter(call, "call");
            if (cancelled) {
                call.cancel();
            } else if (!finished) {
                this.call = call;
            }
        }

        public final synchronized void markFinished() {
            if (finished || cancelled) {
                return;
            }
            finished = true;
            call = null;
            // Takes the group lock while holding this wrapper's lock; removing a wrapper that is
            // no longer in the list does nothing.
            releaseCall(CallGroup.this, this);
        }

        @Override
        public synchronized void cancel() {
            if (finished || cancelled) {
                return;
            }
            cancelled = true;
            // When cancel comes before attach, call is still null and nothing underlying is
            // cancelled here; attach handles that case later.
            Cancellable current = call;
            if (current != null) {
                current.cancel();
            }
            call = null;
            releaseCall(CallGroup.this, this);
        }
    }
}
