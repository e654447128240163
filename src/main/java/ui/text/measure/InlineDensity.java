package ui.text.measure;

import androidx.compose.ui.unit.Density;

/**
 * Density and font scale packed into a single long: the raw float bits of the density fill the
 * upper 32 bits and the raw float bits of the font scale fill the lower 32 bits.
 */
public abstract class InlineDensity {
    public static final Companion Companion = new Companion(null);
    /**
     * The unspecified value is both halves set to NaN bits. Compare with isEqual, because the bit
     * patterns match even though NaN == NaN is false.
     */
    private static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

    public static final long getUnspecified() {
        return UNSPECIFIED;
    }

    public static long pack(float density, float fontScale) {
        long densityBits = Float.floatToRawIntBits(density);
        // The font-scale bits are masked to 32 so sign extension cannot overwrite the density
        // half. For example, pack(2f, 1f) gives 0x400000003F800000.
        return wrap(Float.floatToRawIntBits(fontScale) & 0xffffffffL | densityBits << 32);
    }

    private static long wrap(long value) {
        return value;
    }

    public static long fromDensity(Density density) {
        return pack(density.getDensity(), density.getFontScale());
    }

    public static final boolean isEqual(long value, long other) {
        return value == other;
    }

    public static final float getDensity(long value) {
        // An arithmetic shift is fine here because the int cast keeps only the low 32 bits, which
        // hold the density.
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static final float getFontScale(long value) {
        return Float.intBitsToFloat((int) (value & 0xffffffffL));
    }

    public static String describe(long value) {
        return "InlineDensity(density=" + getDensity(value) + ", fontScale=" + getFontScale(value) + ")";
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final long getUnspecified() {
            return InlineDensity.getUnspecified();
        }

        private Companion() {}
    }
}
