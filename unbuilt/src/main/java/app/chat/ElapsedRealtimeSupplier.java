package app.chat;

import Ba.VoidCallback;
import Ca.FunctionReference;

import android.os.SystemClock;

/**
 * Zero-argument reference to SystemClock.elapsedRealtime: milliseconds since boot, unaffected by
 * wall-clock changes.
 */
final class ElapsedRealtimeSupplier extends FunctionReference implements VoidCallback {
    public static final ElapsedRealtimeSupplier INSTANCE;

    ElapsedRealtimeSupplier() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Long invoke() {
        return SystemClock.elapsedRealtime();
    }

    static {
        INSTANCE = new ElapsedRealtimeSupplier();
    }
}
