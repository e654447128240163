// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point: login state of this process, profiles, group joins and the SDK, simple-message and
 * group listeners. Everything is kept by IMCloud; results come back on the main thread.
 */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    private volatile int sdkAppID;
    private volatile String loginUser;
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /**
     * config is not read in this stub, unlike the SDK, which takes settings such as the log level
     * from it.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (context == null || sdkAppID <= 0) return false;
        this.sdkAppID = sdkAppID;
        return true;
    }

    /** Logging in as another user replaces the current one, as on a shared device. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (sdkAppID == 0) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else if (userID == null || userID.isEmpty()) {
            IMCloud.fail(callback, IMCloud.ERR_INVALID_PARAMETERS, "userID is empty");
        } else if (userSig == null || userSig.isEmpty()) {
            IMCloud.fail(callback, IMCloud.ERR_USER_SIG_INVALID, "userSig is empty");
        } else {
            // Any non-empty userSig is accepted here, while the SDK has the server verify it and
            // fails the login when it is invalid or expired.
            IMCloud.get().account(userID);
            loginUser = userID;
            IMCloud.succeed(callback);
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        IMCloud.succeed(callback);
    }

    /** null while nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    /** Seconds. */
    public long getServerTime() {
        return IMCloud.serverTime();
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginUser == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) list.add(IMCloud.get().profile(id));
        IMCloud.succeed(callback, list);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        IMCloud.get().setSelfInfo(me, info);
        IMCloud.succeed(callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        int code = IMCloud.get().join(me, groupID);
        if (code == 0) IMCloud.succeed(callback);
        else IMCloud.fail(callback, code, "join group failed");
    }

    /**
     * priority is ignored in this stub, while the SDK sends it along as the message priority.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = MESSAGE_MANAGER.createTextMessage(text);
        return MESSAGE_MANAGER.send(msg, null, groupID, callback);
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    // ---- events from IMCloud, passed on when they concern the user logged in here ----

    void received(String userID, V2TIMMessage msg) {
        if (!userID.equals(loginUser)) return;
        MESSAGE_MANAGER.received(msg);
        // Of the simple-message callbacks, only group custom messages reach listeners here, while
        // the SDK also calls its simple-message listeners for text messages and one-to-one
        // messages.
        V2TIMCustomElem custom = msg.getCustomElem();
        if (msg.groupID != null && custom != null) {
            V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
            sender.userID = msg.sender;
            sender.nickName = msg.nickName;
            sender.faceUrl = msg.faceUrl;
            IMCloud.post(() -> {
                for (V2TIMSimpleMsgListener l : simpleMsgListeners) {
                    l.onRecvGroupCustomMessage(msg.msgID, msg.groupID, sender, custom.getData());
                }
            });
        }
    }

    void memberEntered(String groupID, List<V2TIMGroupMemberInfo> members) {
        IMCloud.post(() -> {
            for (V2TIMGroupListener l : groupListeners) l.onMemberEnter(groupID, members);
        });
    }

    void groupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changes) {
        IMCloud.post(() -> {
            for (V2TIMGroupListener l : groupListeners) l.onGroupInfoChanged(groupID, changes);
        });
    }

    void kicked(String userID) {
        if (userID == null || !userID.equals(loginUser)) return;
        loginUser = null;
        IMCloud.post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onKickedOffline();
        });
    }
}
