/*
 * Runs a Runnable when the object is disposed: onDisposed casts the stored value back to Runnable
 * and passes it to execute, which calls run on the current thread.
 */
package app.disposables;

final class RunnableDisposable extends ReferenceDisposable {
    RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    protected void onDisposed(Object value) {
        execute((Runnable) value);
    }

    protected void execute(Runnable value) {
        value.run();
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
