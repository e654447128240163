/*
 * Holds a set of disposables and disposes them all together, exactly once. Each method that reads
 * or changes the set first checks the volatile disposed flag as a cheap exit, then checks it again
 * under the object's monitor. As a result, add, delete and size never touch the set after dispose
 * has detached it. The set is created lazily on the first add. Once disposed, the container stays
 * disposed, and later add calls dispose their argument at once and return false.
 */
package app.disposables;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

public final class CompositeDisposable implements Disposable, io.reactivex.internal.disposables.DisposableContainer {
    /**
     * Null until the first successful add and set back to null by dispose; it is only read or
     * written while holding this object's monitor.
     */
    OpenHashSet disposables;
    volatile boolean disposed;

    @Override
    public boolean remove(Disposable disposable) {
        // Only an item that was really removed from the set gets disposed. An unknown item, or a
        // container that is already disposed, leaves the argument untouched and returns false.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Removes the item without disposing it, so the caller keeps ownership of the removed item.
     */
    @Override
    public boolean delete(Disposable disposable) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            OpenHashSet set = this.disposables;
            if (set != null && set.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean add(Disposable disposable) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    OpenHashSet set = this.disposables;
                    if (set == null) {
                        set = new OpenHashSet();
                        this.disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so the item is disposed here rather
        // than outliving a container that will never dispose it.
        disposable.dispose();
        return false;
    }

    void disposeAll(OpenHashSet set) {
        if (set != null) {
            ArrayList errors = null;
            // Every item is disposed even when an earlier one throws. A single error is rethrown
            // through ExceptionHelper.wrapOrThrow, and several errors are wrapped together in CompositeException.
            for (Object obj : set.keys()) {
                // instanceof is false for null, so any empty slot in the key array is skipped.
                if (obj instanceof Disposable) {
                    try {
                        ((Disposable) obj).dispose();
                    } catch (Throwable e) {
                        // Fatal errors are rethrown at once instead of being collected, which
                        // stops the remaining items from being disposed.
                        io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                        if (errors == null) {
                            errors = new ArrayList();
                        }
                        errors.add(e);
                    }
                }
            }
            if (errors != null) {
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                }
                throw new io.reactivex.exceptions.CompositeException(errors);
            }
        }
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        OpenHashSet set;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // The flag is set and the set is detached in one locked step. A concurrent add
            // therefore either lands in the detached set before this step, or sees disposed and
            // disposes its own item.
            this.disposed = true;
            set = this.disposables;
            this.disposables = null;
        }
        // Dispose outside the lock.
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    public int size() {
        if (this.disposed) {
            return 0;
        }
        synchronized (this) {
            if (this.disposed) {
                return 0;
            }
            OpenHashSet set = this.disposables;
            // Returns zero both before the first add and after dispose.
            return set != null ? set.size() : 0;
        }
    }
}
