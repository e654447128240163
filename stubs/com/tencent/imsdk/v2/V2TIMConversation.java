// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    String showName;
    String faceUrl;
    int unreadCount;
    boolean pinned;
    int recvOpt;
    V2TIMMessage lastMessage;

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return conversationID.startsWith("group_") ? V2TIM_GROUP : V2TIM_C2C;
    }

    public String getUserID() {
        return conversationID.startsWith("c2c_") ? conversationID.substring(4) : null;
    }

    public String getGroupID() {
        return conversationID.startsWith("group_") ? conversationID.substring(6) : null;
    }

    /** The friend remark, else the nickname, else the ID; a group's name. */
    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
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
