/*
 * Returns true only when first is false and second is true.
 */
package app.shequ.compose;

public abstract class BooleanOps {
    public static final boolean andNot(boolean first, boolean second) {
        return !first && second;
    }
}
