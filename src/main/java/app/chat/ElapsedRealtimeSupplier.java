/*
 * Singleton zero-argument function returning SystemClock.elapsedRealtime(), the milliseconds since
 * boot including deep sleep. UserDetailLoader passes it as the clock for its LiveRefreshGate.
 */
package app.chat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.os.SystemClock;

final class ElapsedRealtimeSupplier extends FunctionReferenceImpl implements Function0 {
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
