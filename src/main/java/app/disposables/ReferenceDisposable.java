/*
 * The value is the AtomicReference's own content, so null means disposed. dispose swaps it out
 * atomically, and only the caller that wins the swap runs onDisposed.
 */
package app.disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a value until dispose, then hands it to onDisposed exactly once.
 */
abstract class ReferenceDisposable extends AtomicReference implements Disposable {
    ReferenceDisposable(Object value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    protected abstract void onDisposed(Object value);

    @Override
    public final void dispose() {
        Object value = get();
        if (value != null) {
            // The get() above is only a cheap pre-check. getAndSet settles any race, so two
            // concurrent disposes still call onDisposed once.
            value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
