package app.chat;

import Ba.l_2;
import Ca.q_2;

/**
 * Pairs a fetch mode with its callback. Modes compare by identity; callbacks compare through
 * q_2.c.
 */
final class PendingProviderResolution {
    private final FetchMode mode;
    private final l_2 callback;

    public PendingProviderResolution(FetchMode mode, l_2 callback) {
        q_2.h(mode, "mode");
        q_2.h(callback, "callback");
        this.mode = mode;
        this.callback = callback;
    }

    public final l_2 getCallback() {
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
        if (q_2.c(this.callback, pendingProviderResolution.callback)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // mode.hashCode is the enum's identity hash, so this value can differ between process
        // runs.
        return (this.mode.hashCode() * 31) + this.callback.hashCode();
    }

    @Override
    public String toString() {
        return "PendingProviderResolution(mode=" + this.mode + ", callback=" + this.callback + ")";
    }
}
