/*
 * Picks a width from two flags and a count; expanded wins over compact.
 */
package app.chat;

public final class MessageWidthCalculator {
    public static final MessageWidthCalculator INSTANCE = new MessageWidthCalculator();

    public final float calculateWidth(final boolean compact, final boolean expanded, final int count) {
        if (expanded) {
            return 142.0f;
        }
        if (compact) {
            return 70.0f;
        }
        // The count is clamped to at least 1, so 0 gives 50 and 3 gives 90.
        return (Math.max(count, 1) - 1) * 20.0f + 50.0f;
    }

    private MessageWidthCalculator() {
    }
}
