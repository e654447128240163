// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    String conversationID;
    int unreadCount;
    boolean pinned;
    int recvOpt;
    V2TIMMessage lastMessage;

    public String getConversationID() {
        return conversationID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    /** 0 receive and notify, 1 do not receive, 2 receive without notifying. */
    public int getRecvOpt() {
        return recvOpt;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
