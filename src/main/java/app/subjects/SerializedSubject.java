/*
 * Lets several threads call the Observer methods of one Subject while the wrapped Subject receives
 * them one at a time. A caller that finds no emission running sets emitting under the lock, calls
 * the wrapped Subject outside the lock, then drains events other threads queued meanwhile. A
 * caller that finds emitting set only adds its event to the queue. The first terminal event sets
 * done, after which later events are dropped or, for errors, handed to RxJavaPlugins.
 */
package app.subjects;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Wraps a Subject and serializes the calls to its onSubscribe, onNext, onError and onComplete
 * methods; events arriving while another call is emitting are queued and replayed by the
 * emitting thread.
 */
final class SerializedSubject extends Subject implements AppendOnlyLinkedArrayList.NonThrowingPredicate {

    /**
     * Read without the lock as a fast path; each decision is checked again inside synchronized.
     */
    volatile boolean done;

    /**
     * Guarded by this; true while one thread owns delivery to the wrapped Subject.
     */
    boolean emitting;
    AppendOnlyLinkedArrayList queue;

    final Subject downstream;

    /**
     * Wraps the given Subject.
     * @param actual the Subject to wrap, not null (not verified)
     */
    SerializedSubject(Subject actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (done) {
            d.dispose();
        } else {
            boolean cancel = false;
            synchronized (this) {
                if (done) {
                    cancel = true;
                } else if (emitting) {
                    AppendOnlyLinkedArrayList c = queue;
                    if (c == null) {
                        c = new AppendOnlyLinkedArrayList(4);
                        queue = c;
                    }
                    // Replayed as an onSubscribe call by the thread that is currently emitting.
                    c.add(NotificationLite.disposable(d));
                    return;
                } else {
                    emitting = true;
                }
            }
            if (cancel) {
                d.dispose();
            } else {
                downstream.onSubscribe(d);
                drainQueue();
            }
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList c = queue;
                if (c == null) {
                    c = new AppendOnlyLinkedArrayList(4);
                    queue = c;
                }
                c.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
                if (emitting) {
                    AppendOnlyLinkedArrayList c = queue;
                    if (c == null) {
                        c = new AppendOnlyLinkedArrayList(4);
                        queue = c;
                    }
                    // Stored with setFirst rather than add, placing it at the head of the queue;
                    // replay stops at it.
                    c.setFirst(NotificationLite.error(t));
                    // No drain here: the thread already emitting picks the error up from the
                    // queue.
                    return;
                }
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;

            if (emitting) {
                AppendOnlyLinkedArrayList c = queue;
                if (c == null) {
                    c = new AppendOnlyLinkedArrayList(4);
                    queue = c;
                }
                // Appended after earlier items, so completion is delivered after everything
                // already queued.
                c.add(NotificationLite.complete());
                return;
            }
            emitting = true;
        }

        // No drain follows a terminal event: done is set, so later calls return before queuing,
        // and emitting stays true.
        downstream.onComplete();
    }

    /**
     * Takes the whole queue under the lock and replays it outside the lock, so events queued
     * during replay are caught on the next pass. emitting is cleared only when the queue is found
     * empty under the lock, so no queued event is left behind.
     */
    void drainQueue() {
        for (;;) {
            AppendOnlyLinkedArrayList c;
            synchronized (this) {
                c = queue;
                if (c == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            c.forEachWhile(this);
        }
    }

    @Override
    public boolean test(Object o) {
        // Returns true for an error or complete notification, which stops forEachWhile, so nothing
        // after a terminal event in that batch is delivered.
        return NotificationLite.acceptFull(o, downstream);
    }


    @Override
    protected void subscribeActual(Observer t) {
        // Subscriptions go straight to the wrapped Subject; only the incoming events are
        // serialized.
        downstream.subscribe(t);
    }
}
