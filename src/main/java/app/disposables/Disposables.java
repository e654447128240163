package app.disposables;

/**
 * Factory methods for Disposable instances.
 */
import io.reactivex.disposables.Disposable;

public abstract class Disposables {

    /**
     * Returns the shared EmptyDisposable instance instead of a new object on each call.
     */
    public static Disposable empty() {
        return io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
    }

    /**
     * Constructs a Disposable instance which runs the given action
     * when disposed.
     *
     * @param run the Runnable to run on dispose
     * @return the created Disposable instance
     */
    public static Disposable fromRunnable(Runnable run) {
        // The null check happens when the disposable is created, not when it is disposed.
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }
}
