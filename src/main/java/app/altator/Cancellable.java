/*
 * One-method handle for stopping a scheduled repeating task.
 */
package app.altator;

public interface Cancellable {
    void cancel();
}
