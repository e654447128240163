/*
 * Side effects the reducer asks its caller to carry out after a state change: stop or start the
 * presence heartbeat, and send a presence leave. The three kinds without data are singletons with
 * type-based equality. The heartbeat start carries the ForegroundState it runs for.
 * RoomPresenceReducer collects effects in sets, so equality decides whether two effects collapse
 * into one.
 */
package room.presence;

import kotlin.jvm.internal.Intrinsics;

/**
 * 房间在线状态转移产生的副作用
 */
public interface PresenceOwnershipEffect {
    /**
     * Returned alone when the reducer leaves the state unchanged.
     */
    public static final class IgnoreEffect implements PresenceOwnershipEffect {
        public static final IgnoreEffect INSTANCE = new IgnoreEffect();

        private IgnoreEffect() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof IgnoreEffect;
        }

        public int hashCode() {
            return -977932477;
        }

        public String toString() {
            return "Ignore";
        }
    }

    /**
     * 停止在线心跳
     */
    public static final class StopHeartbeatEffect implements PresenceOwnershipEffect {
        /**
         * Sent with a start on collapse and finished restore, and with a leave on Switch and
         * Terminate.
         */
        public static final StopHeartbeatEffect INSTANCE = new StopHeartbeatEffect();

        private StopHeartbeatEffect() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof StopHeartbeatEffect;
        }

        public int hashCode() {
            return 2095786121;
        }

        public String toString() {
            return "StopHeartbeat";
        }
    }

    /**
     * 启动在线心跳
     */
    public static final class StartHeartbeatEffect implements PresenceOwnershipEffect {
        /**
         * The reducer passes ForegroundState.Foreground on resume or finished restore, and
         * ForegroundState.Collapsed on collapse.
         */
        private final ForegroundState owner;

        public StartHeartbeatEffect(ForegroundState owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            this.owner = owner;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartHeartbeatEffect)) {
                return false;
            }
            StartHeartbeatEffect that = (StartHeartbeatEffect) other;
            // Owner is compared by reference, so equal effects need the same owner instance.
            return this.owner == that.owner;
        }

        public int hashCode() {
            return this.owner.hashCode();
        }

        public String toString() {
            ForegroundState foregroundState = this.owner;
            return "StartHeartbeat(owner=" + foregroundState + ")";
        }
    }

    public static final class SendPresenceLeaveEffect implements PresenceOwnershipEffect {
        /**
         * Emitted on Switch, and on Terminate from any live phase other than Switching.
         */
        public static final SendPresenceLeaveEffect INSTANCE = new SendPresenceLeaveEffect();

        private SendPresenceLeaveEffect() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof SendPresenceLeaveEffect;
        }

        public int hashCode() {
            return 207417795;
        }

        public String toString() {
            return "SendPresenceLeave";
        }
    }
}
