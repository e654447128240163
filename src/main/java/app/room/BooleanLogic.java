/*
 * Stateless boolean helpers: material implication and an all-true check over varargs.
 */
package app.room;

public final class BooleanLogic {
    public static final BooleanLogic INSTANCE = new BooleanLogic();

    private BooleanLogic() {
    }

    /**
     * A false premise always yields true; for example, implies(false, false) is true.
     */
    public final boolean implies(boolean premise, boolean conclusion) {
        return !premise || conclusion;
    }

    /**
     * An empty argument list returns true.
     */
    public static boolean allTrue(boolean... conditions) {
        for (boolean condition : conditions) {
            if (!condition) return false;
        }
        return true;
    }
}
