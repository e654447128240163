/*
 * Holds the mutable state of one chat channel: the message list, two history-loading flags, a
 * history message reference, a second-fetch flag and an unread count. Callers read and replace
 * each field through plain getters and setters, and nothing here checks that the fields agree with
 * one another. Equality, hashing and toString cover all six fields. A mask-driven constructor
 * fills in a default for any field whose bit is set.
 */
package app.chat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.room.compose.ChatMessage;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

public final class ChatChannelState {
    /**
     * Never null. Both the constructor and setChatMessageList throw a NullPointerException through
     * Intrinsics on null. The list object passed in is stored by reference as given.
     */
    private List<ChatMessage> chatMessageList;
    private boolean isLoadingHistory;
    private boolean hasMoreHistory;
    /**
     * May be null. hashCode maps null to 0, and equals compares through Intrinsics.areEqual, which
     * treats two nulls as equal.
     */
    private V2TIMMessage lastHistoryMsg;
    private boolean isSecondFetchCompleted;
    private int unreadCount;

    /**
     * The list parameter is a raw List, so its element type is not checked here; only null is
     * rejected.
     */
    public ChatChannelState(final List chatMessageList, final boolean isLoadingHistory, final boolean hasMoreHistory, final V2TIMMessage lastHistoryMsg, final boolean isSecondFetchCompleted, final int unreadCount) {
        Intrinsics.checkNotNullParameter(chatMessageList, "chatMessageList");
        this.chatMessageList = chatMessageList;
        this.isLoadingHistory = isLoadingHistory;
        this.hasMoreHistory = hasMoreHistory;
        this.lastHistoryMsg = lastHistoryMsg;
        this.isSecondFetchCompleted = isSecondFetchCompleted;
        this.unreadCount = unreadCount;
    }

    public final List<ChatMessage> getChatMessageList() {
        return this.chatMessageList;
    }

    public final boolean getHasMoreHistory() {
        return this.hasMoreHistory;
    }

    public final V2TIMMessage getLastHistoryMsg() {
        return this.lastHistoryMsg;
    }

    public final int getUnreadCount() {
        return this.unreadCount;
    }

    public final boolean isLoadingHistory() {
        return this.isLoadingHistory;
    }

    public final boolean isSecondFetchCompleted() {
        return this.isSecondFetchCompleted;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatChannelState)) {
            return false;
        }
        final ChatChannelState chatChannelState = (ChatChannelState)other;
        return Intrinsics.areEqual(this.chatMessageList, chatChannelState.chatMessageList) && this.isLoadingHistory == chatChannelState.isLoadingHistory && this.hasMoreHistory == chatChannelState.hasMoreHistory && Intrinsics.areEqual(this.lastHistoryMsg, chatChannelState.lastHistoryMsg) && this.isSecondFetchCompleted == chatChannelState.isSecondFetchCompleted && this.unreadCount == chatChannelState.unreadCount;
    }

    public final void setChatMessageList(final List<ChatMessage> chatMessageList) {
        Intrinsics.checkNotNullParameter(chatMessageList, "<set-?>");
        this.chatMessageList = chatMessageList;
    }

    public final void setHasMoreHistory(final boolean hasMoreHistory) {
        this.hasMoreHistory = hasMoreHistory;
    }

    public final void setLastHistoryMsg(final V2TIMMessage lastHistoryMsg) {
        this.lastHistoryMsg = lastHistoryMsg;
    }

    public final void setLoadingHistory(final boolean isLoadingHistory) {
        this.isLoadingHistory = isLoadingHistory;
    }

    public final void setSecondFetchCompleted(final boolean isSecondFetchCompleted) {
        this.isSecondFetchCompleted = isSecondFetchCompleted;
    }

    public final void setUnreadCount(final int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public int hashCode() {
        // Every field is mutable and every field feeds this hash, so any setter call changes the
        // result. An instance held in a HashSet or used as a HashMap key must not be modified
        // while stored there. The list contributes its element-wise List.hashCode.
        int result = this.chatMessageList.hashCode();
        result = result * 31 + Boolean.hashCode(this.isLoadingHistory);
        result = result * 31 + Boolean.hashCode(this.hasMoreHistory);
        result = result * 31 + ((this.lastHistoryMsg == null) ? 0 : this.lastHistoryMsg.hashCode());
        result = result * 31 + Boolean.hashCode(this.isSecondFetchCompleted);
        result = result * 31 + Integer.hashCode(this.unreadCount);
        return result;
    }

    @Override
    public String toString() {
        return "ChatChannelState(chatMessageList=" + this.chatMessageList + ", isLoadingHistory=" + this.isLoadingHistory + ", hasMoreHistory=" + this.hasMoreHistory + ", lastHistoryMsg=" + this.lastHistoryMsg + ", isSecondFetchCompleted=" + this.isSecondFetchCompleted + ", unreadCount=" + this.unreadCount + ")";
    }

    /**
     * Each set bit in mask replaces the passed value with a default: 0x1 gives a new empty
     * ArrayList, 0x2 gives isLoadingHistory false, 0x4 gives hasMoreHistory true, 0x8 gives
     * lastHistoryMsg null, 0x10 gives isSecondFetchCompleted false, and 0x20 gives unreadCount 0.
     * For example, mask 0x3F ignores every argument and yields an empty list with hasMoreHistory
     * true and everything else false, null or 0. The marker is never read.
     */
    public ChatChannelState(final List chatMessageList, final boolean isLoadingHistory, final boolean hasMoreHistory, final V2TIMMessage lastHistoryMsg, final boolean isSecondFetchCompleted, final int unreadCount, final int mask, final DefaultConstructorMarker marker) {
        this(((mask & 0x1) != 0x0) ? new ArrayList() : chatMessageList,
                ((mask & 0x2) != 0x0) ? false : isLoadingHistory,
                ((mask & 0x4) != 0x0) ? true : hasMoreHistory,
                ((mask & 0x8) != 0x0) ? null : lastHistoryMsg,
                ((mask & 0x10) != 0x0) ? false : isSecondFetchCompleted,
                ((mask & 0x20) != 0x0) ? 0 : unreadCount);
    }
}
