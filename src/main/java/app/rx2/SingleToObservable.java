/*
 * Turns a SingleSource into an Observable. The observer wrapper emits the success value and then
 * completes through DeferredScalarDisposable, or forwards the error. toObserver exposes that
 * wrapper so callers can use the adaptation without this class.
 */
package app.rx2;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class SingleToObservable extends Observable {

    final SingleSource source;

    public SingleToObservable(SingleSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer observer) {
        source.subscribe(toObserver(observer));
    }

    public static SingleObserver toObserver(Observer observer) {
        return new SingleToObservableObserver(observer);
    }

    static final class SingleToObservableObserver extends DeferredScalarDisposable implements SingleObserver {
        io.reactivex.disposables.Disposable upstream;

        SingleToObservableObserver(Observer actual) {
            super(actual);
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            // validate rejects a second Disposable while one is already set, so only the first
            // onSubscribe reaches downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Passing this rather than d routes downstream disposal through dispose below.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void dispose() {
            // The deferred value state is disposed first, then the upstream subscription is
            // cancelled.
            super.dispose();
            upstream.dispose();
        }
    }
}
