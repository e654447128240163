// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

/**
 * One message as IMCloud stores it. Sender, receiver and elements are fixed once it is sent;
 * isSelf and getUserID answer from the point of view of the user logged in now.
 */
public class V2TIMMessage {
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    final int elemType;
    final Object elem;
    String msgID;
    long timestamp;
    long seq;
    String sender;
    String nickName;
    String faceUrl;
    String receiver;
    String groupID;
    int status = V2TIM_MSG_STATUS_SENDING;
    String cloudCustomData;

    V2TIMMessage(int elemType, Object elem) {
        this.elemType = elemType;
        this.elem = elem;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Server time of sending, in seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The other party of a one-to-one message; null for group messages. */
    public String getUserID() {
        if (groupID != null) return null;
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return elemType == V2TIM_ELEM_TYPE_TEXT ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elemType == V2TIM_ELEM_TYPE_CUSTOM ? (V2TIMCustomElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elemType == V2TIM_ELEM_TYPE_IMAGE ? (V2TIMImageElem) elem : null;
    }

    public V2TIMLocationElem getLocationElem() {
        return elemType == V2TIM_ELEM_TYPE_LOCATION ? (V2TIMLocationElem) elem : null;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return elemType == V2TIM_ELEM_TYPE_GROUP_TIPS ? (V2TIMGroupTipsElem) elem : null;
    }

    /** Read by the user logged in now: sent by them, or older than their conversation's unread ones. */
    public boolean isRead() {
        String me = V2TIMManager.getInstance().getLoginUser();
        return me == null || me.equals(sender) || IMCloud.get().isRead(me, this);
    }

    /** Nothing revokes messages in this stand-in, so there is no revoker. */
    public V2TIMUserFullInfo getRevokerInfo() {
        return null;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String data) {
        this.cloudCustomData = data;
    }
}
