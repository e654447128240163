package app.nordanix;

/** Font weight with its numeric value. */
public enum FontWeight {
    REGULAR(400),
    MEDIUM(500),
    BOLD(700),
    HEAVY(900);

    /**
     * Values ascend with the constants: 400, 500, 700, 900.
     */
    private final int value;

    FontWeight(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
