package app.room;

import Q0.a_2;

import t1.A_2;
import t1.z_2;

final class FloatPairConverter implements a_2 {
    public static final FloatPairConverter INSTANCE = new FloatPairConverter();

    private FloatPairConverter() {
    }

    // Keeps the horizontal part of the value and zeroes the vertical one.
    @Override // Q0.a_2
    public Object T0(long other, long value, ra.e_2 continuation) {
        return z_2.b(A_2.a(z_2.h(value), 0.0f));
    }

    // Keeps the horizontal part of the packed value and zeroes the vertical one.
    @Override // Q0.a_2
    public long d1(long other, long value, int kind) {
        // The high 32 bits hold x. The low 32 bits, which hold y, are discarded.
        float x = Float.intBitsToFloat((int) (value >> 32));
        // The mask keeps the low word from sign-extending into the high word when the two are
        // OR-ed.
        long zeroBits = Float.floatToRawIntBits(0.0f) & 4294967295L;
        // For example, a high word of 3.5f gives (3.5f, 0.0f).
        return F0.e_2.e(zeroBits | ((long) Float.floatToRawIntBits(x) << 32));
    }
}
