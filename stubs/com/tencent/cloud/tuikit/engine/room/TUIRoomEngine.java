// Stand-in for the room engine TUIRoomEngine (native SDK plus cloud, not served). It keeps in this
// process who is logged in, which room the user is in, the room's users and who may not send
// messages, and calls the observers and callbacks as the engine would. No audio or network. It shares the
// IM stand-in's accounts: users go by the nickname and avatar of their IM profile (IMCloud).
package com.tencent.cloud.tuikit.engine.room;

import android.content.Context;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.imsdk.v2.IMCloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TUIRoomEngine {
    private static final TUIRoomEngine INSTANCE = new TUIRoomEngine();
    private static TUIRoomDefine.LoginUserInfo selfInfo;

    private final List<TUIRoomObserver> observers = new ArrayList<>();
    private final Map<String, TUIRoomDefine.UserInfo> users = new LinkedHashMap<>();
    private final Set<String> banned = new LinkedHashSet<>();
    private final Map<String, String> owners = new LinkedHashMap<>();
    private String roomId;

    public static TUIRoomEngine sharedInstance() {
        return INSTANCE;
    }

    public static synchronized void login(Context context, int sdkAppId, String userId, String userSig, TUIRoomDefine.ActionCallback callback) {
        if (userId == null || userId.trim().isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, "userId and userSig are required");
            return;
        }
        TUIRoomDefine.LoginUserInfo info = new TUIRoomDefine.LoginUserInfo();
        info.userId = userId;
        selfInfo = info;
        if (callback != null) callback.onSuccess();
    }

    public static void logout(TUIRoomDefine.ActionCallback callback) {
        synchronized (TUIRoomEngine.class) {
            selfInfo = null;
        }
        INSTANCE.exitRoom(null);
        if (callback != null) callback.onSuccess();
    }

    /** The logged-in user, named as the IM profile names them now. */
    public static synchronized TUIRoomDefine.LoginUserInfo getSelfInfo() {
        if (selfInfo != null) {
            selfInfo.userName = nameOf(selfInfo.userId, selfInfo.userId);
            selfInfo.avatarUrl = IMCloud.get().profile(selfInfo.userId).getFaceUrl();
        }
        return selfInfo;
    }

    /** The user's IM nickname, or fallback while none is set. */
    private static String nameOf(String userId, String fallback) {
        String nickName = IMCloud.get().profile(userId).getNickName();
        return nickName == null || nickName.isEmpty() ? fallback : nickName;
    }

    public synchronized void addObserver(TUIRoomObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public synchronized void removeObserver(TUIRoomObserver observer) {
        observers.remove(observer);
    }

    private synchronized List<TUIRoomObserver> observers() {
        return new ArrayList<>(observers);
    }

    /** The logged-in user creates roomId and owns it; another user cannot create it again. */
    public void createRoom(String roomId, TUIRoomDefine.ActionCallback callback) {
        TUIRoomDefine.LoginUserInfo self = getSelfInfo();
        if (self == null) {
            callback.onError(TUICommonDefine.Error.FAILED, "not logged in");
            return;
        }
        synchronized (this) {
            String owner = owners.get(roomId);
            if (owner != null && !owner.equals(self.userId)) {
                callback.onError(TUICommonDefine.Error.FAILED, "room exists");
                return;
            }
            owners.put(roomId, self.userId);
        }
        callback.onSuccess();
    }

    /** The logged-in user enters roomId, as its owner if it created the room. */
    public void enterRoom(String roomId, TUIRoomDefine.ActionCallback callback) {
        TUIRoomDefine.LoginUserInfo self = getSelfInfo();
        if (self == null) {
            callback.onError(TUICommonDefine.Error.FAILED, "not logged in");
            return;
        }
        synchronized (this) {
            if (!roomId.equals(this.roomId)) {
                users.clear();
                banned.clear();
                this.roomId = roomId;
            }
            TUIRoomDefine.UserInfo me = new TUIRoomDefine.UserInfo();
            me.userId = self.userId;
            me.userName = self.userName;
            me.avatarUrl = self.avatarUrl;
            me.userRole = me.userId.equals(owners.get(roomId)) ? TUIRoomDefine.Role.ROOM_OWNER : TUIRoomDefine.Role.GENERAL_USER;
            users.put(me.userId, me);
        }
        callback.onSuccess();
        int count = getUserCount();
        for (TUIRoomObserver o : observers()) o.onRoomUserCountChanged(roomId, count);
    }

    /** Ends a room the user created; the user leaves it. */
    public void destroyRoom(TUIRoomDefine.ActionCallback callback) {
        synchronized (this) {
            if (roomId != null) owners.remove(roomId);
        }
        exitRoom(callback);
    }

    public void exitRoom(TUIRoomDefine.ActionCallback callback) {
        synchronized (this) {
            roomId = null;
            users.clear();
            banned.clear();
        }
        if (callback != null) callback.onSuccess();
    }

    /** Server side: another user enters the room the local user is in; observers hear of it. The user goes by
     *  their IM nickname, by userName while they have none (or by the IM ID). */
    public void remoteEnterRoom(String userId, String userName) {
        TUIRoomDefine.UserInfo user = new TUIRoomDefine.UserInfo();
        user.userId = userId;
        user.userName = nameOf(userId, userName != null ? userName : userId);
        user.avatarUrl = IMCloud.get().profile(userId).getFaceUrl();
        user.userRole = TUIRoomDefine.Role.GENERAL_USER;
        String room;
        synchronized (this) {
            room = roomId;
            if (room == null) return;
            users.put(userId, user);
        }
        for (TUIRoomObserver o : observers()) o.onRemoteUserEnterRoom(room, user);
    }

    public synchronized String getRoomId() {
        return roomId;
    }

    private synchronized int getUserCount() {
        return users.size();
    }

    public void getUserList(long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        TUIRoomDefine.UserListResult result = new TUIRoomDefine.UserListResult();
        synchronized (this) {
            if (roomId == null) {
                callback.onError(TUICommonDefine.Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "not in a room");
                return;
            }
            for (TUIRoomDefine.UserInfo user : users.values()) {
                user.isMessageDisabled = banned.contains(user.userId);
                result.userInfoList.add(user);
            }
        }
        callback.onSuccess(result);
    }

    public void disableSendingMessageByAdmin(String userId, boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        String room;
        synchronized (this) {
            room = roomId;
            if (room == null) {
                callback.onError(TUICommonDefine.Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "not in a room");
                return;
            }
            if (isDisable) banned.add(userId); else banned.remove(userId);
        }
        callback.onSuccess();
        for (TUIRoomObserver o : observers()) o.onSendMessageForUserDisableChanged(room, userId, isDisable);
    }

    public void getBannedUserList(TUIRoomDefine.GetUserListCallback callback) {
        TUIRoomDefine.UserListResult result = new TUIRoomDefine.UserListResult();
        synchronized (this) {
            for (String id : banned) {
                TUIRoomDefine.UserInfo user = new TUIRoomDefine.UserInfo();
                user.userId = id;
                user.userName = nameOf(id, id);
                user.avatarUrl = IMCloud.get().profile(id).getFaceUrl();
                result.userInfoList.add(user);
            }
        }
        callback.onSuccess(result);
    }

    /** Changes a room user's role (owner or admin actions) and tells the observers. */
    public void changeUserRole(String userId, TUIRoomDefine.Role role, TUIRoomDefine.ActionCallback callback) {
        TUIRoomDefine.UserInfo user;
        synchronized (this) {
            user = users.get(userId);
            if (user == null) {
                callback.onError(TUICommonDefine.Error.USER_NOT_EXIST, "user is not in the room");
                return;
            }
            user.userRole = role;
        }
        callback.onSuccess();
        for (TUIRoomObserver o : observers()) {
            o.onUserInfoChanged(user, Collections.singletonList(TUIRoomDefine.UserInfoModifyFlag.USER_ROLE));
        }
    }

    /** Removes a user from the room; the removed user, if it is this one, is told it was kicked. */
    public void kickRemoteUserOutOfRoom(String userId, TUIRoomDefine.ActionCallback callback) {
        TUIRoomDefine.UserInfo user;
        String room;
        synchronized (this) {
            room = roomId;
            user = users.remove(userId);
        }
        if (user == null) {
            callback.onError(TUICommonDefine.Error.USER_NOT_EXIST, "user is not in the room");
            return;
        }
        callback.onSuccess();
        int count = getUserCount();
        for (TUIRoomObserver o : observers()) {
            o.onRemoteUserLeaveRoom(room, user);
            o.onRoomUserCountChanged(room, count);
        }
    }
}
