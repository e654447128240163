/*
 * Transforms the single value of a SingleSource with a mapper function. Subscribing wraps the
 * downstream observer in SingleMapObserver, which forwards the subscription and any error
 * unchanged and runs each success value through the mapper first.
 */
package app.rx2;

import io.reactivex.functions.Function;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class SingleMap extends Single {

    final SingleSource source;
    final Function mapper;

    public SingleMap(SingleSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver s) {
        source.subscribe(new SingleMapObserver(s, mapper));
    }

    static final class SingleMapObserver implements SingleObserver {

        final SingleObserver downstream;

        final Function mapper;

        SingleMapObserver(SingleObserver t, Function mapper) {
            this.downstream = t;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(Object value) {
            Object v;
            try {
                // A null mapper result becomes a NullPointerException with this message instead of
                // reaching downstream.
                v = io.reactivex.internal.functions.ObjectHelper.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other failure goes to onError, and the return
                // keeps onSuccess from firing as well.
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }
            downstream.onSuccess(v);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

    }

}
