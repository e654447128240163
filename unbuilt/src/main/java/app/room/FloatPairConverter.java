package app.room;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import androidx.compose.ui.unit.VelocityKt;
import androidx.compose.ui.unit.Velocity;

final class FloatPairConverter implements NestedScrollConnection {
    public static final FloatPairConverter INSTANCE = new FloatPairConverter();

    private FloatPairConverter() {
    }

    // Keeps the horizontal part of the value and zeroes the vertical one.
    @Override // Q0.a_2
    public Object T0(long other, long value, kotlin.coroutines.Continuation continuation) {
        return Velocity.b(VelocityKt.a(Velocity.h(value), 0.0f));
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
        return androidx.compose.ui.geometry.Offset.e(zeroBits | ((long) Float.floatToRawIntBits(x) << 32));
    }
}
