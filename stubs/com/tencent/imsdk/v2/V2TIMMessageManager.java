// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates and sends messages, reads history, and clears unread counts and history of the
 * logged-in user's conversations ("c2c_" + user ID, "group_" + group ID).
 */
public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    /** The @ list only marks whom the text names; every member receives the message. */
    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        // atUserList is dropped in this stub, while the SDK stores it on the message so receivers
        // can see they were mentioned.
        return createTextMessage(text);
    }

    /** The stand-in keeps the picture where it is and gives its file URL as the image URL. */
    public V2TIMMessage createImageMessage(String imagePath) {
        if (imagePath == null || !new File(imagePath).isFile()) return null;
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(new File(imagePath).toURI().toString()));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data));
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION, new V2TIMLocationElem(desc, longitude, latitude));
    }

    /** No push provider is reached here, so offlinePushInfo is not used; onlineUserOnly is not either. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // priority is ignored here too, while the SDK sends it with the message.
        return send(message, receiver, groupID, callback);
    }

    String send(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null || message.status != V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
            IMCloud.fail(callback, IMCloud.ERR_INVALID_PARAMETERS, "invalid message");
            return null;
        }
        int code = IMCloud.get().deliver(me, receiver, groupID, message);
        if (code != 0) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            IMCloud.fail(callback, code, "send message failed");
            return null;
        }
        // Images get a single onProgress(100) here with no upload, while the SDK uploads the file
        // and reports progress as it goes.
        if (callback instanceof V2TIMSendCallback && message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            IMCloud.post(() -> ((V2TIMSendCallback<V2TIMMessage>) callback).onProgress(100));
        }
        IMCloud.succeed(callback, message);
        return message.msgID;
    }

    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        boolean c2c = option.userID != null && !option.userID.isEmpty();
        boolean group = option.groupID != null && !option.groupID.isEmpty();
        if (c2c == group || option.count <= 0) {
            IMCloud.fail(callback, IMCloud.ERR_INVALID_PARAMETERS, "invalid option");
            return;
        }
        // Local and cloud get types are treated alike here and only the direction counts, while
        // the SDK reads local types from the device store and cloud types from the server.
        boolean older = option.getType == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                || option.getType == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
        String id = c2c ? "c2c_" + option.userID : "group_" + option.groupID;
        IMCloud.succeed(callback, IMCloud.get().history(me, id, option.count, option.lastMsg, older));
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGroupID(groupID);
        option.setCount(count);
        option.setLastMsg(lastMsg);
        getHistoryMessageList(option, callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        IMCloud.get().deleteMessages(me, messages);
        IMCloud.succeed(callback);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        onConversation("c2c_" + userID, callback, IMCloud.get()::clearHistory);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        onConversation("group_" + groupID, callback, IMCloud.get()::clearHistory);
    }

    /** Every conversation of the logged-in user becomes read. */
    public void markAllMessageAsRead(V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        IMCloud.get().markAllRead(me);
        IMCloud.succeed(callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        onConversation("c2c_" + userID, callback, IMCloud.get()::markRead);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        onConversation("group_" + groupID, callback, IMCloud.get()::markRead);
    }

    /** 0 receive and notify, 1 do not receive, 2 receive without notifying. */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        int code = IMCloud.get().setGroupRecvOpt(me, groupID, opt);
        if (code == 0) IMCloud.succeed(callback);
        else IMCloud.fail(callback, code, "set receive option failed");
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        IMCloud.get().setC2CRecvOpt(me, userIDList, opt);
        IMCloud.succeed(callback);
    }

    static void onConversation(String conversationID, V2TIMCallback callback, java.util.function.BiConsumer<String, String> action) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        action.accept(me, conversationID);
        IMCloud.succeed(callback);
    }

    void received(V2TIMMessage msg) {
        IMCloud.post(() -> {
            for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(msg);
        });
    }
}
