/*
 * Immutable pair of a FetchMode and a one-argument Kotlin function, with equality, hashing and the
 * string form over both.
 */
package app.chat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a fetch mode with its callback. Modes compare by identity; callbacks compare through
 * Intrinsics.areEqual.
 */
final class PendingProviderResolution {
    private final FetchMode mode;
    private final Function1 callback;

    public PendingProviderResolution(FetchMode mode, Function1 callback) {
        // Both arguments are required; a null mode or callback fails here.
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.mode = mode;
        this.callback = callback;
    }

    public final Function1 getCallback() {
        return this.callback;
    }

    public final FetchMode getMode() {
        return this.mode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingProviderResolution)) {
            return false;
        }
        PendingProviderResolution pendingProviderResolution = (PendingProviderResolution) obj;
        if (this.mode != pendingProviderResolution.mode) {
            return false;
        }
        if (Intrinsics.areEqual(this.callback, pendingProviderResolution.callback)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // mode.hashCode is the enum's identity hash, so this value is not stable across processes.
        return (this.mode.hashCode() * 31) + this.callback.hashCode();
    }

    @Override
    public String toString() {
        return "PendingProviderResolution(mode=" + this.mode + ", callback=" + this.callback + ")";
    }
}
