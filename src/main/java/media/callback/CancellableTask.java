/*
 * Contract for a unit of work that can be cancelled or marked finished.
 */
package media.callback;

public interface CancellableTask {

    void cancel();

    void finish();


}
