package app.rx;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservablePublishClassic;
import io.reactivex.internal.operators.observable.ObservableRefCount;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;

public abstract class ReactiveSourceBase extends ConnectableObservable {

    // An ObservablePublishClassic source is replaced by an ObservablePublishAlt built from its publishSource().
    private final ConnectableObservable normalizeSource() {
        return this instanceof ObservablePublishClassic ? io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObservablePublishAlt(((ObservablePublishClassic) this).publishSource())) : this;
    }

    public abstract void connect(Consumer observer);

    public Observable toSafeObservable() {
        // The source is normalized first, so for an ObservablePublishClassic source ObservableRefCount wraps the
        // ObservablePublishAlt built from publishSource(), not this object.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObservableRefCount(normalizeSource()));
    }
}
