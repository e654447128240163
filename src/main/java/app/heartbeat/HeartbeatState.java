package app.heartbeat;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 心跳的运行态。
 * <p>
 * active 表示 tick 是否处于运行中；isActiveAnd(flag) 仅在运行中且 flag 为 true 时返回 true。
 */
public final class HeartbeatState {

    public static final Companion Companion = new Companion(null);
    public static final int limit = 8;
    private boolean active;

    /**
     * activate and deactivate report whether the state actually changed. Callers can then act only
     * on a real transition.
     */
    public final boolean isActive() {
        return active;
    }

    /** Stops the state; returns false if it was not active. */
    public final boolean deactivate() {
        if (!active) {
            return false;
        }
        active = false;
        return true;
    }

    /** Starts the state; returns false if it was already active. */
    public final boolean activate() {
        if (active) {
            return false;
        }
        active = true;
        return true;
    }

    /**
     * True only while running and the flag is set. The caller evaluates the flag even when not
     * running.
     */
    public final boolean isActiveAnd(boolean flag) {
        return active && flag;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
