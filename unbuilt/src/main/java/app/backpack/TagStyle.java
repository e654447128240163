package app.backpack;

public enum TagStyle {
    Green,
    Blue,
    Yellow;

    /**
     * Entries follow declaration order: Green, Blue, Yellow.
     */
    private static final ta.a_2 entries = ta.b_2.a(values());
}
