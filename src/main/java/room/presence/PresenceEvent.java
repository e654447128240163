package room.presence;

/**
 * The interface is sealed and has no permits clause, so its only subtypes are the final classes
 * nested here. A pattern switch over PresenceEvent can therefore be exhaustive, and adding a class
 * here breaks every such switch that lacks a default branch until it handles the new case. Every
 * event is an immutable value: fields are final, set once in the constructor, and equals and
 * hashCode go by field value. Two separately built events with the same contents compare equal and
 * collapse to one entry in a set or map key.
 */
public sealed interface PresenceEvent {
    /**
     * Collapsed 事件，携带 room 号与 heartbeat 回调。
     * @param roomNumber room 号。
     * @param heartbeat heartbeat 回调。
     */
    final class Collapsed implements PresenceEvent {
        private final String roomNumber;
        private final kotlin.jvm.functions.Function1 heartbeat;

        public Collapsed(String roomNumber, kotlin.jvm.functions.Function1 heartbeat) {
            // Only null is rejected, with a NullPointerException whose message is the parameter
            // name. Empty or blank room numbers are stored as given, and hashCode and toString
            // dereference the fields without further checks.
            this.roomNumber = java.util.Objects.requireNonNull(roomNumber, "roomNumber");
            this.heartbeat = java.util.Objects.requireNonNull(heartbeat, "heartbeat");
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public kotlin.jvm.functions.Function1 getHeartbeat() {
            return heartbeat;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The target class is final, so no subclass can appear on either side and equals stays
            // symmetric. An event of another PresenceEvent type is never equal, even when it
            // carries the same value.
            if (!(other instanceof Collapsed)) {
                return false;
            }
            Collapsed that = (Collapsed) other;
            // Both fields are non-null by construction, so Objects.equals never meets null here.
            // Heartbeat equality is whatever the heartbeat Function1's equals defines, so two events for the same
            // room can be unequal if they hold different callback instances.
            return java.util.Objects.equals(roomNumber, that.roomNumber)
                    && java.util.Objects.equals(heartbeat, that.heartbeat);
        }

        @Override
        public int hashCode() {
            // The combination depends on field order, and int overflow wraps silently, which is
            // harmless for a hash. A room hash of 10 and a heartbeat hash of 3 give 313.
            return roomNumber.hashCode() * 31 + heartbeat.hashCode();
        }

        @Override
        public String toString() {
            // The text embeds the fields' own toString output, so its content depends on how
            // the heartbeat Function1 renders itself.
            return "Collapsed(roomNumber=" + roomNumber + ", heartbeat=" + heartbeat + ")";
        }
    }

    /**
     * 创建房间 HTTP 回调，携带 token。
     * @param token 本次 create room 对应 token。
     */
    final class CreateRoomHttpCallback implements PresenceEvent {
        /**
         * The HTTP callback and join events carry a RoomPresenceJoinToken. The leave and restore
         * events carry a RoomPresenceTransitionToken instead.
         */
        private final RoomPresenceJoinToken token;

        /**
         * 创建 create room HTTP 完成事件。
         * @param token 本次 create room 对应 token。
         */
        public CreateRoomHttpCallback(RoomPresenceJoinToken token) {
            this.token = java.util.Objects.requireNonNull(token, "token");
        }

        /**
         * 读取 create room token。
         * @return create room 对应 token。
         */
        public RoomPresenceJoinToken getToken() {
            return token;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateRoomHttpCallback)) {
                return false;
            }
            CreateRoomHttpCallback that = (CreateRoomHttpCallback) other;
            return java.util.Objects.equals(token, that.token);
        }

        @Override
        public int hashCode() {
            return token.hashCode();
        }

        @Override
        public String toString() {
            return "CreateRoomHttpCallback(token=" + token + ")";
        }
    }

    /**
     * live list 会话结束事件。
     * @param lease 会话结束的 provider 身份。
     */
    final class LiveListSessionEnded implements PresenceEvent {
        /**
         * Several events carry only a RoomPresenceLease and share this shape. Equality is per
         * class, so events of different types that hold the same lease never compare equal.
         */
        private final RoomPresenceLease lease;

        /**
         * 创建 live list 会话结束事件。
         * @param lease 会话结束的 provider 身份。
         */
        public LiveListSessionEnded(RoomPresenceLease lease) {
            this.lease = java.util.Objects.requireNonNull(lease, "lease");
        }

        /**
         * 读取当前会话的 provider 身份。
         * @return 当前 provider 身份。
         */
        public RoomPresenceLease getLease() {
            return lease;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LiveListSessionEnded)) {
                return false;
            }
            LiveListSessionEnded that = (LiveListSessionEnded) other;
            return java.util.Objects.equals(lease, that.lease);
        }

        @Override
        public int hashCode() {
            return lease.hashCode();
        }

        @Override
        public String toString() {
            return "LiveListSessionEnded(lease=" + lease + ")";
        }
    }

    /**
     * observer HTTP 回调，携带 lease。
     * @param lease observer 的 lease。
     */
    final class ObserverHttpCallback implements PresenceEvent {
        private final RoomPresenceLease lease;

        /**
         * 创建 observer HTTP 完成事件。
         * @param lease observer 的 lease。
         */
        public ObserverHttpCallback(RoomPresenceLease lease) {
            this.lease = java.util.Objects.requireNonNull(lease, "lease");
        }

        /**
         * 读取 observer lease。
         * @return observer 的 lease。
         */
        public RoomPresenceLease getLease() {
            return lease;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ObserverHttpCallback)) {
                return false;
            }
            ObserverHttpCallback that = (ObserverHttpCallback) other;
            return java.util.Objects.equals(lease, that.lease);
        }

        @Override
        public int hashCode() {
            return lease.hashCode();
        }

        @Override
        public String toString() {
            return "ObserverHttpCallback(lease=" + lease + ")";
        }
    }

    /**
     * owner prepareRoom HTTP 回调，携带 token。
     * @param token owner token。
     */
    final class OwnerPrepareRoomHttpCallback implements PresenceEvent {
        private final RoomPresenceJoinToken token;

        /**
         * 创建 owner prepareRoom HTTP 完成事件。
         * @param token owner token。
         */
        public OwnerPrepareRoomHttpCallback(RoomPresenceJoinToken token) {
            this.token = java.util.Objects.requireNonNull(token, "token");
        }

        /**
         * 读取 owner token。
         * @return owner token。
         */
        public RoomPresenceJoinToken getToken() {
            return token;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OwnerPrepareRoomHttpCallback)) {
                return false;
            }
            OwnerPrepareRoomHttpCallback that = (OwnerPrepareRoomHttpCallback) other;
            return java.util.Objects.equals(token, that.token);
        }

        @Override
        public int hashCode() {
            return token.hashCode();
        }

        @Override
        public String toString() {
            return "OwnerPrepareRoomHttpCallback(token=" + token + ")";
        }
    }

    /**
     * 待处理的 presence join 已授权，携带 token 与 heartbeat 回调。
     * @param token join token。
     * @param heartbeat heartbeat 回调。
     */
    final class PendingPresenceJoinAuthorized implements PresenceEvent {
        private final RoomPresenceJoinToken token;
        private final kotlin.jvm.functions.Function1 heartbeat;

        /**
         * 创建 join 授权事件。
         * @param token join token。
         * @param heartbeat heartbeat 回调。
         */
        public PendingPresenceJoinAuthorized(RoomPresenceJoinToken token,
                                             kotlin.jvm.functions.Function1 heartbeat) {
            this.token = java.util.Objects.requireNonNull(token, "token");
            // Both the token and the heartbeat are mandatory. A null argument throws
            // NullPointerException naming the parameter before the event exists.
            this.heartbeat = java.util.Objects.requireNonNull(heartbeat, "heartbeat");
        }

        /**
         * 读取 join 授权 token。
         * @return join token。
         */
        public RoomPresenceJoinToken getToken() {
            return token;
        }

        /**
         * 读取 heartbeat handler。
         * @return heartbeat 回调。
         */
        public kotlin.jvm.functions.Function1 getHeartbeat() {
            return heartbeat;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PendingPresenceJoinAuthorized)) {
                return false;
            }
            PendingPresenceJoinAuthorized that = (PendingPresenceJoinAuthorized) other;
            return java.util.Objects.equals(token, that.token)
                    && java.util.Objects.equals(heartbeat, that.heartbeat);
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier scheme as Collapsed, with the token in place of the room
            // number. Neither field can be null, because the constructor rejects both.
            return token.hashCode() * 31 + heartbeat.hashCode();
        }

        @Override
        public String toString() {
            return "PendingPresenceJoinAuthorized(token=" + token + ", heartbeat=" + heartbeat + ")";
        }
    }

    /**
     * preJoin HTTP 回调，携带 token。
     * @param token 本次 preJoin 的 token。
     */
    final class PreJoinHttpCallback implements PresenceEvent {
        private final RoomPresenceJoinToken token;

        /**
         * 创建 preJoin HTTP 完成事件。
         * @param token 本次 preJoin 的 token。
         */
        public PreJoinHttpCallback(RoomPresenceJoinToken token) {
            this.token = java.util.Objects.requireNonNull(token, "token");
        }

        /**
         * 读取 preJoin token。
         * @return 本次 preJoin 的 token。
         */
        public RoomPresenceJoinToken getToken() {
            return token;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PreJoinHttpCallback)) {
                return false;
            }
            PreJoinHttpCallback that = (PreJoinHttpCallback) other;
            return java.util.Objects.equals(token, that.token);
        }

        @Override
        public int hashCode() {
            return token.hashCode();
        }

        @Override
        public String toString() {
            return "PreJoinHttpCallback(token=" + token + ")";
        }
    }

    /**
     * presence join 被取消。
     * @param token 被取消的 join token。
     */
    final class PresenceJoinCancelled implements PresenceEvent {
        private final RoomPresenceJoinToken token;

        /**
         * 创建 presence join 取消事件。
         * @param token 被取消的 join token。
         */
        public PresenceJoinCancelled(RoomPresenceJoinToken token) {
            this.token = java.util.Objects.requireNonNull(token, "token");
        }

        /**
         * 读取被取消的 token。
         * @return 被取消的 join token。
         */
        public RoomPresenceJoinToken getToken() {
            return token;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PresenceJoinCancelled)) {
                return false;
            }
            PresenceJoinCancelled that = (PresenceJoinCancelled) other;
            return java.util.Objects.equals(token, that.token);
        }

        @Override
        public int hashCode() {
            return token.hashCode();
        }

        @Override
        public String toString() {
            return "PresenceJoinCancelled(token=" + token + ")";
        }
    }

    /**
     * presence join 被拒绝。
     * @param token 被拒绝的 join token。
     * @param businessCode 业务错误码。
     */
    final class PresenceJoinRejected implements PresenceEvent {
        private final RoomPresenceJoinToken token;
        private final int businessCode;

        /**
         * 创建 presence join 拒绝事件。
         * @param token 被拒绝的 join token。
         * @param businessCode 业务错误码。
         */
        public PresenceJoinRejected(RoomPresenceJoinToken token,
                                    int businessCode) {
            this.token = java.util.Objects.requireNonNull(token, "token");
            // businessCode is stored unchecked: any int, including 0 and negative values, is
            // accepted and takes part in equality.
            this.businessCode = businessCode;
        }

        /**
         * 读取被拒绝的 token。
         * @return 被拒绝的 join token。
         */
        public RoomPresenceJoinToken getToken() {
            return token;
        }

        /**
         * 读取业务错误码。
         * @return 业务错误码。
         */
        public int getBusinessCode() {
            return businessCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PresenceJoinRejected)) {
                return false;
            }
            PresenceJoinRejected that = (PresenceJoinRejected) other;
            // The token is compared first; businessCode only decides the result when the tokens
            // already match.
            if (!java.util.Objects.equals(token, that.token)) {
                return false;
            }
            return businessCode == that.businessCode;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so a token hash of 2 with businessCode 5
            // gives 67.
            return token.hashCode() * 31 + Integer.hashCode(businessCode);
        }

        @Override
        public String toString() {
            return "PresenceJoinRejected(token=" + token + ", businessCode=" + businessCode + ")";
        }
    }

    /**
     * 请求加入 room 的 presence。
     * @param roomNumber 目标 room 号。
     * @param expectedLease 预期的 lease，可为 null。
     */
    final class PresenceJoinRequested implements PresenceEvent {
        private final String roomNumber;
        private final RoomPresenceLease expectedLease;

        /**
         * 创建 presence join 请求事件。
         * @param roomNumber 目标 room 号。
         * @param expectedLease 预期的 lease，可为 null。
         */
        public PresenceJoinRequested(String roomNumber, RoomPresenceLease expectedLease) {
            this.roomNumber = java.util.Objects.requireNonNull(roomNumber, "roomNumber");
            // This is the only field in the file stored without a null check; null is a legal
            // value and getExpectedLease passes it through.
            this.expectedLease = expectedLease;
        }

        /**
         * 读取 room 号。
         * @return 目标 room 号。
         */
        public String getRoomNumber() {
            return roomNumber;
        }

        /**
         * 读取预期的 lease。
         * @return 预期的 lease，可能为 null。
         */
        public RoomPresenceLease getExpectedLease() {
            return expectedLease;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PresenceJoinRequested)) {
                return false;
            }
            PresenceJoinRequested that = (PresenceJoinRequested) other;
            // Objects.equals is required here, not expectedLease.equals, because either side's
            // lease may be null.
            return java.util.Objects.equals(roomNumber, that.roomNumber)
                    && java.util.Objects.equals(expectedLease, that.expectedLease);
        }

        @Override
        public int hashCode() {
            // A null lease contributes 0, so the hash is just roomNumber.hashCode() * 31; a room
            // hash of 7 gives 217. This has to stay in step with equals, which treats two null
            // leases as equal.
            int result = roomNumber.hashCode() * 31;
            return result + (expectedLease == null ? 0 : expectedLease.hashCode());
        }

        @Override
        public String toString() {
            return "PresenceJoinRequested(roomNumber=" + roomNumber + ", expectedLease=" + expectedLease + ")";
        }
    }

    /**
     * provider join 失败。
     * @param lease join 失败的 provider 身份。
     */
    final class ProviderJoinFailed implements PresenceEvent {
        private final RoomPresenceLease lease;

        /**
         * 创建 provider join 失败事件。
         * @param lease join 失败的 provider 身份。
         */
        public ProviderJoinFailed(RoomPresenceLease lease) {
            this.lease = java.util.Objects.requireNonNull(lease, "lease");
        }

        /**
         * 读取 join 失败的 provider 身份。
         * @return join 失败的 provider 身份。
         */
        public RoomPresenceLease getLease() {
            return lease;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProviderJoinFailed)) {
                return false;
            }
            ProviderJoinFailed that = (ProviderJoinFailed) other;
            return java.util.Objects.equals(lease, that.lease);
        }

        @Override
        public int hashCode() {
            return lease.hashCode();
        }

        @Override
        public String toString() {
            return "ProviderJoinFailed(lease=" + lease + ")";
        }
    }

    /**
     * provider join 不可用。
     * @param lease join 不可用的 provider 身份。
     */
    final class ProviderJoinUnavailable implements PresenceEvent {
        private final RoomPresenceLease lease;

        /**
         * 创建 provider join 不可用事件。
         * @param lease join 不可用的 provider 身份。
         */
        public ProviderJoinUnavailable(RoomPresenceLease lease) {
            this.lease = java.util.Objects.requireNonNull(lease, "lease");
        }

        /**
         * 读取 join 不可用的 provider 身份。
         * @return join 不可用的 provider 身份。
         */
        public RoomPresenceLease getLease() {
            return lease;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProviderJoinUnavailable)) {
                return false;
            }
            ProviderJoinUnavailable that = (ProviderJoinUnavailable) other;
            return java.util.Objects.equals(lease, that.lease);
        }

        @Override
        public int hashCode() {
            return lease.hashCode();
        }

        @Override
        public String toString() {
            return "ProviderJoinUnavailable(lease=" + lease + ")";
        }
    }

    /**
     * provider leave 完成。
     * @param token leave 对应的 transition token。
     */
    final class ProviderLeaveCompleted implements PresenceEvent {
        /**
         * The token is the only state, so completion and failure events for the same token are
         * told apart solely by their class.
         */
        private final RoomPresenceTransitionToken token;

        /**
         * 创建 provider leave 完成事件。
         * @param token leave 对应的 transition token。
         */
        public ProviderLeaveCompleted(RoomPresenceTransitionToken token) {
            this.token = java.util.Objects.requireNonNull(token, "token");
        }

        /**
         * 读取 leave token。
         * @return leave 对应的 transition token。
         */
        public RoomPresenceTransitionToken getToken() {
            return token;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProviderLeaveCompleted)) {
                return false;
            }
            ProviderLeaveCompleted that = (ProviderLeaveCompleted) other;
            return java.util.Objects.equals(token, that.token);
        }

        @Override
        public int hashCode() {
            return token.hashCode();
        }

        @Override
        public String toString() {
            return "ProviderLeaveCompleted(token=" + token + ")";
        }
    }

    /**
     * provider leave 失败。
     * @param token leave 对应的 transition token。
     */
    final class ProviderLeaveFailed implements PresenceEvent {
        private final RoomPresenceTransitionToken token;

        /**
         * 创建 provider leave 失败事件。
         * @param token leave 对应的 transition token。
         */
        public ProviderLeaveFailed(RoomPresenceTransitionToken token) {
            this.token = java.util.Objects.requireNonNull(token, "token");
        }

        /**
         * 读取 leave token。
         * @return leave 对应的 transition token。
         */
        public RoomPresenceTransitionToken getToken() {
            return token;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProviderLeaveFailed)) {
                return false;
            }
            ProviderLeaveFailed that = (ProviderLeaveFailed) other;
            return java.util.Objects.equals(token, that.token);
        }

        @Override
        public int hashCode() {
            return token.hashCode();
        }

        @Override
        public String toString() {
            return "ProviderLeaveFailed(token=" + token + ")";
        }
    }

    /**
     * 请求 provider 发起 leave。
     * @param token 本次 leave 的 transition token。
     * @param retryAfterFailure true 表示失败后的重试。
     */
    final class ProviderLeaveRequested implements PresenceEvent {
        private final RoomPresenceTransitionToken token;
        /**
         * Unlike the token, this flag has no null state, and its default meaning is decided by
         * whoever constructs the event.
         */
        private final boolean retryAfterFailure;

        /**
         * 创建 provider leave 请求事件。
         * @param token 本次 leave 的 transition token。
         * @param retryAfterFailure 是否为失败后的重试。
         */
        public ProviderLeaveRequested(RoomPresenceTransitionToken token, boolean retryAfterFailure) {
            this.token = java.util.Objects.requireNonNull(token, "token");
            // The flag takes part in equals and hashCode, so a first attempt and a retry for the
            // same token are two distinct, unequal events.
            this.retryAfterFailure = retryAfterFailure;
        }

        /**
         * 读取 leave token。
         * @return 本次 leave 的 transition token。
         */
        public RoomPresenceTransitionToken getToken() {
            return token;
        }

        /**
         * 判断这是否是失败后的重试。
         * @return true 表示失败后的重试。
         */
        public boolean getRetryAfterFailure() {
            return retryAfterFailure;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProviderLeaveRequested)) {
                return false;
            }
            ProviderLeaveRequested that = (ProviderLeaveRequested) other;
            if (!java.util.Objects.equals(token, that.token)) {
                return false;
            }
            return retryAfterFailure == that.retryAfterFailure;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false. A token hash of 1 with
            // retryAfterFailure true yields 31 + 1231 = 1262.
            return token.hashCode() * 31 + Boolean.hashCode(retryAfterFailure);
        }

        @Override
        public String toString() {
            return "ProviderLeaveRequested(token=" + token + ", retryAfterFailure=" + retryAfterFailure + ")";
        }
    }

    /**
     * provider 会话结束。
     * @param lease 会话结束的 provider 身份。
     */
    final class ProviderSessionEnded implements PresenceEvent {
        private final RoomPresenceLease lease;

        /**
         * 创建 provider 会话结束事件。
         * @param lease 会话结束的 provider 身份。
         */
        public ProviderSessionEnded(RoomPresenceLease lease) {
            this.lease = java.util.Objects.requireNonNull(lease, "lease");
        }

        /**
         * 读取结束的 provider 身份。
         * @return 会话结束的 provider 身份。
         */
        public RoomPresenceLease getLease() {
            return lease;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProviderSessionEnded)) {
                return false;
            }
            ProviderSessionEnded that = (ProviderSessionEnded) other;
            return java.util.Objects.equals(lease, that.lease);
        }

        @Override
        public int hashCode() {
            return lease.hashCode();
        }

        @Override
        public String toString() {
            return "ProviderSessionEnded(lease=" + lease + ")";
        }
    }

    /**
     * room 恢复被取消。
     * @param roomNumber 恢复被取消的 room 号。
     */
    final class RestoreCancelled implements PresenceEvent {
        private final String roomNumber;

        /**
         * 创建恢复取消事件。
         * @param roomNumber 恢复被取消的 room 号。
         */
        public RestoreCancelled(String roomNumber) {
            // Only null is rejected here; an empty room number is kept as is.
            this.roomNumber = java.util.Objects.requireNonNull(roomNumber, "roomNumber");
        }

        /**
         * @return 恢复被取消的 room 号。
         */
        public String getRoomNumber() {
            return roomNumber;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestoreCancelled)) {
                return false;
            }
            RestoreCancelled that = (RestoreCancelled) other;
            return java.util.Objects.equals(roomNumber, that.roomNumber);
        }

        @Override
        public int hashCode() {
            return roomNumber.hashCode();
        }

        @Override
        public String toString() {
            return "RestoreCancelled(roomNumber=" + roomNumber + ")";
        }
    }

    /**
     * room 恢复开始。
     * @param roomNumber 本次恢复的目标 room 号。
     */
    final class RestoreStarted implements PresenceEvent {
        private final String roomNumber;

        /**
         * 创建恢复开始事件。
         * @param roomNumber 本次恢复的目标 room 号。
         */
        public RestoreStarted(String roomNumber) {
            // Same rule as RestoreCancelled: the room number must be non-null but may be empty.
            this.roomNumber = java.util.Objects.requireNonNull(roomNumber, "roomNumber");
        }

        /**
         * @return 本次恢复的目标 room 号。
         */
        public String getRoomNumber() {
            return roomNumber;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestoreStarted)) {
                return false;
            }
            RestoreStarted that = (RestoreStarted) other;
            return java.util.Objects.equals(roomNumber, that.roomNumber);
        }

        @Override
        public int hashCode() {
            return roomNumber.hashCode();
        }

        @Override
        public String toString() {
            return "RestoreStarted(roomNumber=" + roomNumber + ")";
        }
    }

    /**
     * room 恢复成功。
     * @param token 本次恢复的 transition token。
     * @param heartbeat heartbeat 回调。
     */
    final class RestoreSucceeded implements PresenceEvent {
        private final RoomPresenceTransitionToken token;
        private final kotlin.jvm.functions.Function1 heartbeat;

        /**
         * 创建恢复成功事件。
         * @param token 本次恢复的 transition token。
         * @param heartbeat heartbeat 回调。
         */
        public RestoreSucceeded(RoomPresenceTransitionToken token,
                                kotlin.jvm.functions.Function1 heartbeat) {
            this.token = java.util.Objects.requireNonNull(token, "token");
            // Both the transition token and the heartbeat must be non-null; either missing throws
            // at construction.
            this.heartbeat = java.util.Objects.requireNonNull(heartbeat, "heartbeat");
        }

        /**
         * @return 本次恢复的 transition token。
         */
        public RoomPresenceTransitionToken getToken() {
            return token;
        }

        /**
         * @return heartbeat 回调。
         */
        public kotlin.jvm.functions.Function1 getHeartbeat() {
            return heartbeat;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestoreSucceeded)) {
                return false;
            }
            RestoreSucceeded that = (RestoreSucceeded) other;
            return java.util.Objects.equals(token, that.token)
                    && java.util.Objects.equals(heartbeat, that.heartbeat);
        }

        @Override
        public int hashCode() {
            return token.hashCode() * 31 + heartbeat.hashCode();
        }

        @Override
        public String toString() {
            return "RestoreSucceeded(token=" + token + ", heartbeat=" + heartbeat + ")";
        }
    }

    /**
     * 观察到房间关闭。
     * @param lease 已关闭房间的 provider 身份。
     */
    final class RoomClosedObserved implements PresenceEvent {
        private final RoomPresenceLease lease;

        /**
         * 创建房间关闭事件。
         * @param lease 已关闭房间的 provider 身份。
         */
        public RoomClosedObserved(RoomPresenceLease lease) {
            this.lease = java.util.Objects.requireNonNull(lease, "lease");
        }

        /**
         * 读取已关闭房间的 provider 身份。
         * @return 已关闭房间的 provider 身份。
         */
        public RoomPresenceLease getLease() {
            return lease;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoomClosedObserved)) {
                return false;
            }
            RoomClosedObserved that = (RoomClosedObserved) other;
            return java.util.Objects.equals(lease, that.lease);
        }

        @Override
        public int hashCode() {
            return lease.hashCode();
        }

        @Override
        public String toString() {
            return "RoomClosedObserved(lease=" + lease + ")";
        }
    }

    /**
     * room 切换开始。
     * @param roomNumber 切换到的 room 号。
     */
    final class RoomSwitchStarted implements PresenceEvent {
        private final String roomNumber;

        /**
         * 创建 room 切换开始事件。
         * @param roomNumber 切换到的 room 号。
         */
        public RoomSwitchStarted(String roomNumber) {
            // Non-null is the only requirement; the value is not checked against the current room.
            this.roomNumber = java.util.Objects.requireNonNull(roomNumber, "roomNumber");
        }

        /**
         * 读取新的 room 号。
         * @return 新的 room 号。
         */
        public String getRoomNumber() {
            return roomNumber;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoomSwitchStarted)) {
                return false;
            }
            RoomSwitchStarted that = (RoomSwitchStarted) other;
            return java.util.Objects.equals(roomNumber, that.roomNumber);
        }

        @Override
        public int hashCode() {
            return roomNumber.hashCode();
        }

        @Override
        public String toString() {
            return "RoomSwitchStarted(roomNumber=" + roomNumber + ")";
        }
    }

    /**
     * 终止当前 provider 身份。
     * @param lease 本次终止的 provider 身份。
     * @param cancelPendingJoin 是否同时取消待处理的 join。
     */
    final class Terminated implements PresenceEvent {
        private final RoomPresenceLease lease;
        /**
         * When the flag is false, the event still ends the lease; only the pending-join handling
         * differs.
         */
        private final boolean cancelPendingJoin;

        /**
         * 创建终止事件。
         * @param lease 本次终止的 provider 身份。
         * @param cancelPendingJoin 是否同时取消待处理的 join。
         */
        public Terminated(RoomPresenceLease lease, boolean cancelPendingJoin) {
            this.lease = java.util.Objects.requireNonNull(lease, "lease");
            // As in ProviderLeaveRequested, the flag takes part in equality, so the same lease
            // with and without cancelPendingJoin gives unequal events.
            this.cancelPendingJoin = cancelPendingJoin;
        }

        /**
         * 读取当前 provider 身份。
         * @return 本次终止的 provider 身份。
         */
        public RoomPresenceLease getLease() {
            return lease;
        }

        /**
         * 判断是否取消待处理的 join。
         * @return true 表示取消待处理的 join。
         */
        public boolean getCancelPendingJoin() {
            return cancelPendingJoin;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Terminated)) {
                return false;
            }
            Terminated that = (Terminated) other;
            if (!java.util.Objects.equals(lease, that.lease)) {
                return false;
            }
            return cancelPendingJoin == that.cancelPendingJoin;
        }

        @Override
        public int hashCode() {
            // A lease hash of 2 with cancelPendingJoin false gives 62 + 1237 = 1299.
            return lease.hashCode() * 31 + Boolean.hashCode(cancelPendingJoin);
        }

        @Override
        public String toString() {
            return "Terminated(lease=" + lease + ", cancelPendingJoin=" + cancelPendingJoin + ")";
        }
    }
}
