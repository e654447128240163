package app.fentatia;

/**
 * A stateless singleton: the private constructor keeps INSTANCE as the only object of this class.
 */
public final class BooleanInverter {
    public static final BooleanInverter INSTANCE = new BooleanInverter();

    private BooleanInverter() {}

    /**
     * Returns the logical negation of the provided boolean value.
     *
     * @param value The boolean value to invert.
     * @return `true` if `value` is `false`; `false` otherwise.
     */
    public final boolean not(boolean value) {
        return !value;
    }
}
