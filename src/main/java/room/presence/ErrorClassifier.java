/*
 * Treats exactly one error code, 100004, as transient; every other code is not.
 */
package room.presence;

public final class ErrorClassifier {
    public static final ErrorClassifier INSTANCE = new ErrorClassifier();

    private ErrorClassifier() {
    }

    public final boolean isTransientError(int errorCode) {
        return errorCode == 100004;
    }
}
