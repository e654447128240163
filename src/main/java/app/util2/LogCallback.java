/*
 * Receives an event as an integer type plus a message string.
 */
package app.util2;

public interface LogCallback {
    void onEvent(int type, String msg);
}
