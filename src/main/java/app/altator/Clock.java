/*
 * Time source giving elapsed realtime in milliseconds and wall-clock seconds.
 */
package app.altator;

public interface Clock {
    long elapsedRealtime();

    long wallClockSeconds();
}
