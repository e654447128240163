/*
 * Checked stream error whose message, from either constructor, ends with a fixed version suffix.
 */
package app.stream;

public class StreamException extends Exception {
    public StreamException(String msg) {
        super(msg + ". Version: 2.7.1");
    }

    public StreamException(String msg, Throwable cause) {
        super(msg + ". Version: 2.7.1", cause);
    }
}
