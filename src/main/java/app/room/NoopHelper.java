/*
 * Offers a static method that does nothing and returns immediately.
 */
package app.room;

public abstract class NoopHelper {
    public static void noop() {
    }
}
