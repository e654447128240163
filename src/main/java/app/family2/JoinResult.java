package app.family2;

/**
 * The outcome of applying to join a family, kept in MyFamilyUiState's apply event: Idle (applied
 * and waiting, or nothing to show), Success (joined) or Failed with the server's message.
 */
public abstract class JoinResult {
    private JoinResult() {
    }

    public static final class Idle extends JoinResult {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Success extends JoinResult {
        public static final Success INSTANCE = new Success();
    }

    public static final class Failed extends JoinResult {
        private final String message;

        public Failed(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }
}
