/*
 * Re-declares the RxJava Disposable methods for this package.
 */
package app.disposables;

public interface Disposable extends io.reactivex.disposables.Disposable {
    void dispose();

    boolean isDisposed();
}
