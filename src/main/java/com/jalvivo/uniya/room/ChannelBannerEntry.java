/*
 * Immutable pair of a chat message and its time in seconds, used as the stored banner record, with
 * value equality over both fields.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.room.compose.ChatMessage;

public final class ChannelBannerEntry {
    @org.jetbrains.annotations.NotNull()
    private final ChatMessage message;
    /**
     * Stored exactly as passed; the constructor does no range check.
     */
    private final long timestampSeconds;
    
    public ChannelBannerEntry(@org.jetbrains.annotations.NotNull()
    ChatMessage message, long timestampSeconds) {
        super();
        this.message = message;
        this.timestampSeconds = timestampSeconds;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ChatMessage getMessage() {
        return message;
    }
    
    public final long getTimestampSeconds() {
        return timestampSeconds;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelBannerEntry)) {
            return false;
        }
        ChannelBannerEntry entry = (ChannelBannerEntry) other;
        if (!Intrinsics.areEqual(message, entry.message)) {
            return false;
        }
        return timestampSeconds == entry.timestampSeconds;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Uses the same two fields as equals, combined with multiplier 31, so equal entries always
        // hash alike.
        return message.hashCode() * 31 + Long.hashCode(timestampSeconds);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        ChatMessage message = this.message;
        long timestampSeconds = this.timestampSeconds;
        return "ChannelBannerEntry(message=" + message + ", timestampSeconds=" + timestampSeconds + ")";
    }
}
