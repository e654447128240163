/*
 * An immutable value for one system message: its category, sender id, text, timestamp and the
 * underlying V2TIMMessage from the IM SDK. Equality, hash and string form cover all five fields,
 * so two events are equal only when every field matches, with the raw message compared through its
 * own equals.
 */
package app.im;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Objects;

public final class SystemMessageEvent {
    private final SystemMessageType type;
    private final String senderId;
    private final String content;
    private final long timestamp;
    private final V2TIMMessage rawMessage;

    public SystemMessageEvent(SystemMessageType type, String senderId, String content, long timestamp, V2TIMMessage rawMessage) {
        this.type = type;
        this.senderId = senderId;
        this.content = content;
        this.timestamp = timestamp;
        this.rawMessage = rawMessage;
    }

    public final String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemMessageEvent)) {
            return false;
        }
        SystemMessageEvent event = (SystemMessageEvent) other;
        // Enum constants are single instances, so comparing by reference is enough.
        if (type != event.type) {
            return false;
        }
        if (!Objects.equals(senderId, event.senderId)) {
            return false;
        }
        if (!Objects.equals(content, event.content)) {
            return false;
        }
        // Timestamps must match exactly; there is no tolerance.
        if (timestamp != event.timestamp) {
            return false;
        }
        return Objects.equals(rawMessage, event.rawMessage);
    }

    @Override
    public int hashCode() {
        // The five field hashes are combined in declared order with a multiplier of 31, so the
        // same fields in the same order always give the same hash.
        return (((type.hashCode() * 31 + senderId.hashCode()) * 31 + content.hashCode()) * 31
                + Long.hashCode(timestamp)) * 31 + rawMessage.hashCode();
    }

    @Override
    public String toString() {
        return "SystemMessageEvent(type=" + type + ", senderId=" + senderId + ", content=" + content
                + ", timestamp=" + timestamp + ", rawMessage=" + rawMessage + ")";
    }
}
