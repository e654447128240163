package app.rx2;

import I9.n_2;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * A Single that passes the source's success value through mapper before handing it on.
 */
public final class SingleMap extends Single {

    final SingleSource source;
    final n_2 mapper;

    public SingleMap(SingleSource source, n_2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver s) {
        // Each subscription subscribes to the source anew.
        source.subscribe(new SingleMapObserver(s, mapper));
    }

    static final class SingleMapObserver implements SingleObserver {

        final SingleObserver downstream;

        final n_2 mapper;

        SingleMapObserver(SingleObserver t, n_2 mapper) {
            this.downstream = t;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(G9.b_2 d) {
            // Downstream gets the source's own disposable.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(Object value) {
            Object v;
            // A Throwable thrown here goes to onError, so downstream never gets onSuccess for this
            // value.
            try {
                v = K9.b_2.e(mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable e) {
                H9.b_2.b(e);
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
