package app.subjects;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Subject that emits an item to currently subscribed observers and the terminal event
 * to current and late Observers.
 */
public final class PublishSubject extends Subject {
    /**
     * TERMINATED and EMPTY are both empty arrays, told apart only by identity. Checks must use ==
     * rather than length.
     */
    static final PublishDisposable[] TERMINATED = new PublishDisposable[0];
    static final PublishDisposable[] EMPTY = new PublishDisposable[0];

    /**
     * The array of currently subscribed observers.
     */
    final AtomicReference<PublishDisposable[]> subscribers = new AtomicReference<>(EMPTY);

    /**
     * Constructs a PublishSubject.
     */
    PublishSubject() {
    }

    /**
     * Creates a new {@link PublishSubject}.
     * @return the new PublishSubject
     */
    public static PublishSubject create() {
        return new PublishSubject();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Once terminated, a new upstream is disposed, since nothing more will be emitted.
        if (subscribers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public void onNext(Object t) {
        ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");

        // Iterates a snapshot. Observers added during the loop miss this item, and removed ones
        // are skipped by their disposed flag.
        for (PublishDisposable pd : subscribers.get()) {
            pd.next(t);
        }
    }

    /**
     * Copy-on-write removal, retried until the CAS wins. An absent observer or an empty array is a
     * no-op. Removing index 1 from [a, b, c] copies [a] and [c] into [a, c].
     */
    void remove(PublishDisposable ps) {
        for (;;) {
            PublishDisposable[] a = subscribers.get();
            int len = a.length;
            if (len == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < len; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            PublishDisposable[] b;
            if (len == 1) {
                // When the last observer leaves, the shared EMPTY is restored instead of
                // allocating.
                b = EMPTY;
            } else {
                b = new PublishDisposable[len - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, len - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    /**
     * Tries to add the given subscriber to the subscribers array atomically
     * or returns false if the subject has terminated.
     * @param ps the subscriber to add
     * @return true if successful, false if the subject has terminated
     */
    boolean add(PublishDisposable ps) {
        for (;;) {
            PublishDisposable[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }

            int len = a.length;

            PublishDisposable[] b = new PublishDisposable[len + 1];
            System.arraycopy(a, 0, b, 0, len);
            b[len] = ps;

            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        ObjectHelper.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        PublishDisposable[] a = subscribers.get();
        if (a == TERMINATED) {
            // A second terminal error goes to RxJavaPlugins instead of being dropped.
            RxJavaPlugins.onError(t);
            return;
        }

        // The error is stored before the swap to TERMINATED. A subscriber that then finds
        // TERMINATED in add reads it and gets onError rather than onComplete.
        error = t;

        for (PublishDisposable pd : subscribers.getAndSet(TERMINATED)) {
            pd.error(t);
        }
    }

    Throwable error;

    @Override
    public void onComplete() {
        PublishDisposable[] a = subscribers.get();
        if (a == TERMINATED) {
            return;
        }
        for (PublishDisposable pd : subscribers.getAndSet(TERMINATED)) {
            pd.complete();
        }
    }

    @Override
    protected void subscribeActual(Observer t) {
        PublishDisposable ps = new PublishDisposable(t, this);
        // onSubscribe comes first, so the observer can dispose before it is added.
        t.onSubscribe(ps);
        if (add(ps)) {
            // if cancellation happened while a successful add, the remove() didn't work
            // so we need to do it again
            if (ps.isDisposed()) {
                remove(ps);
            }
        } else {
            Throwable ex = error;
            if (ex != null) {
                t.onError(ex);
            } else {
                t.onComplete();
            }
        }
    }

    /**
     * Tracks the subscribed observers and makes sure unsubscribed observers get removed
     * immediately.
     */
    static final class PublishDisposable extends AtomicBoolean implements Disposable {
        /**
         * The AtomicBoolean value is the disposed flag.
         */
        final Observer downstream;

        final PublishSubject parent;

        PublishDisposable(Observer downstream, PublishSubject parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        /**
         * Emits the termination event if this subscription hasn't been disposed yet.
         */
        public void complete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        /**
         * Emits the error event, or hands it to RxJavaPlugins if this subscription has been disposed.
         * @param t the error value
         */
        public void error(Throwable t) {
            if (get()) {
                RxJavaPlugins.onError(t);
            } else {
                downstream.onError(t);
            }
        }

        /**
         * If this subscription hasn't been disposed, emits the value to the {@link Observer#onNext(Object)}
         * method.
         * @param value the value to emit
         */
        public void next(Object value) {
            if (!get()) {
                downstream.onNext(value);
            }
        }

        @Override
        public void dispose() {
            // The CAS lets only the first dispose call remove the observer.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
