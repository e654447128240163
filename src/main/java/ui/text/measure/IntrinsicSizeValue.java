/*
 * Exposes four long constants, 0 through 3, each passed through wrap, which returns its argument
 * unchanged, so getZero through getThree return 0L to 3L. The same values are reachable statically
 * or through the Companion singleton, whose getters delegate to the static ones.
 */
package ui.text.measure;

/**
 * Long-backed value with the four constants 0 to 3.
 */
public abstract class IntrinsicSizeValue {
    public static final Companion Companion = new Companion(null);
    /**
     * Companion is created before these constants, which is harmless because its constructor reads
     * none of them.
     */
    private static final long ZERO = wrap(0L);
    private static final long ONE = wrap(1L);
    private static final long TWO = wrap(2L);
    private static final long THREE = wrap(3L);

    public static final long getThree() {
        return THREE;
    }

    public static final long getOne() {
        return ONE;
    }

    public static final long getTwo() {
        return TWO;
    }

    public static final long getZero() {
        return ZERO;
    }

    private static long wrap(long value) {
        return value;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final long getThree() {
            return IntrinsicSizeValue.getThree();
        }

        public final long getOne() {
            return IntrinsicSizeValue.getOne();
        }

        public final long getTwo() {
            return IntrinsicSizeValue.getTwo();
        }

        public final long getZero() {
            return IntrinsicSizeValue.getZero();
        }

        private Companion() {}
    }
}
