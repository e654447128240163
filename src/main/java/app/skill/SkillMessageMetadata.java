/*
 * Holds immutable details about a message's sender and conversation, plus a timestamp in
 * milliseconds. Unlike the other value types, the constructor accepts null for every reference
 * field, so equals compares with null-aware checks and hashCode counts a null field as 0. Only the
 * avatar, nickname, timestamp and isSelf have getters; the two user ids appear only in equals,
 * hashCode and toString.
 */
package app.skill;

public final class SkillMessageMetadata {
    /**
     * May be null, like the other three String fields.
     */
    private final String conversationUserId;
    private final String senderUserId;
    private final boolean isSelf;
    private final String avatarUrl;
    private final String nickname;
    private final long timestampMs;

    public SkillMessageMetadata(String conversationUserId, String senderUserId, boolean isSelf, String avatarUrl, String nickname, long timestampMs) {
        // No null checks are made, so callers of the getters must handle null strings.
        this.conversationUserId = conversationUserId;
        this.senderUserId = senderUserId;
        this.isSelf = isSelf;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.timestampMs = timestampMs;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final String getNickname() {
        return nickname;
    }

    public final long getTimestampMs() {
        return timestampMs;
    }

    public final boolean isSelf() {
        return isSelf;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SkillMessageMetadata)) return false;
        SkillMessageMetadata other = (SkillMessageMetadata) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(conversationUserId, other.conversationUserId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(senderUserId, other.senderUserId)) return false;
        if (isSelf != other.isSelf) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(avatarUrl, other.avatarUrl)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(nickname, other.nickname)) return false;
        if (timestampMs != other.timestampMs) return false;
        return true;
    }
    @Override public int hashCode() {
        // A null field adds 0 before the next multiply by 31, so, for example, two instances that
        // differ only by a null or a present avatar normally hash differently.
        int result = conversationUserId != null ? conversationUserId.hashCode() : 0;
        result = result * 31 + (senderUserId != null ? senderUserId.hashCode() : 0);
        result = result * 31 + Boolean.hashCode(isSelf);
        result = result * 31 + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = result * 31 + (nickname != null ? nickname.hashCode() : 0);
        result = result * 31 + Long.hashCode(timestampMs);
        return result;
    }
    @Override public String toString() {
        return "SkillMessageMetadata(conversationUserId=" + conversationUserId + ", senderUserId=" + senderUserId + ", isSelf=" + isSelf + ", avatarUrl=" + avatarUrl + ", nickname=" + nickname + ", timestampMs=" + timestampMs + ")";
    }
}
