package app.rx;

import I9.f_2;

import Q9.H0_2;
import Q9.I0_2;
import Q9.P0_2;

import io.reactivex.Observable;

public abstract class ReactiveSourceBase extends Observable {

    // An I0_2 source is replaced by an H0_2 built from its d() value.
    private final ReactiveSourceBase normalizeSource() {
        return this instanceof I0_2 ? io.reactivex.plugins.RxJavaPlugins.k(new H0_2(((I0_2) this).d())) : this;
    }

    public abstract void subscribeActual(f_2 observer);

    public Observable toSafeObservable() {
        // The source is normalized first, so for an I0_2 source P0_2 wraps the H0_2 built from
        // d(), not this object.
        return io.reactivex.plugins.RxJavaPlugins.o(new P0_2(normalizeSource()));
    }
}
