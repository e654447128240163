// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Friends, friend applications and the blacklist of the logged-in user, kept by IMCloud. */
public class V2TIMFriendshipManager {
    private final List<V2TIMFriendshipListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMFriendshipManager() {
    }

    public void addFriendListener(V2TIMFriendshipListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        listeners.remove(listener);
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String me = self(callback);
        if (me != null) IMCloud.succeed(callback, IMCloud.get().friends(me));
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        String me = self(callback);
        if (me == null) return;
        List<V2TIMFriendInfoResult> list = new ArrayList<>();
        IMCloud cloud = IMCloud.get();
        synchronized (cloud) {
            for (String id : userIDList) list.add(new V2TIMFriendInfoResult(cloud.friendInfo(cloud.account(me), id)));
        }
        IMCloud.succeed(callback, list);
    }

    /** Sets the remark and custom fields of a friend. */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        int code = me == null ? IMCloud.ERR_SDK_NOT_LOGGED_IN : IMCloud.get().setFriendInfo(me, info);
        if (code == 0) IMCloud.succeed(callback);
        else IMCloud.fail(callback, code, "set friend info failed");
    }

    /**
     * Result code 0 when the two are friends now, 30539 when the other side must confirm, else
     * the reason (30515 in my blacklist, 30525 in theirs, 30516 they accept no requests).
     */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String me = self(callback);
        if (me == null) return;
        int code = IMCloud.get().addFriend(me, application);
        if (code == IMCloud.ERR_INVALID_PARAMETERS) IMCloud.fail(callback, code, "invalid userID");
        else IMCloud.succeed(callback, new V2TIMFriendOperationResult(application.userID, code, code == 0 ? "" : "add friend: " + code));
    }

    /** deleteType 1 removes the user from my list only, 2 ends the friendship both ways. */
    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String me = self(callback);
        if (me == null) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            int code = IMCloud.get().unfriend(me, id, deleteType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
            results.add(new V2TIMFriendOperationResult(id, code, code == 0 ? "" : "not a friend"));
        }
        IMCloud.succeed(callback, results);
    }

    /** checkType 1 looks at my list only, 2 at both lists. */
    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        String me = self(callback);
        if (me == null) return;
        List<V2TIMFriendCheckResult> results = new ArrayList<>();
        for (String id : userIDList) {
            int relation = IMCloud.get().relation(me, id);
            results.add(new V2TIMFriendCheckResult(id, checkType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH ? relation : relation & 1));
        }
        IMCloud.succeed(callback, results);
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        String me = self(callback);
        if (me != null) IMCloud.succeed(callback, IMCloud.get().applications(me));
    }

    /** acceptType 0 lets the applicant add me, 1 also adds the applicant to my list. */
    public void acceptFriendApplication(V2TIMFriendApplication application, int acceptType, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        answer(application, true, acceptType == V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD, callback);
    }

    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        answer(application, false, false, callback);
    }

    private void answer(V2TIMFriendApplication application, boolean accept, boolean addBack, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String me = self(callback);
        if (me == null) return;
        int code = IMCloud.get().answerApplication(me, application.userID, accept, addBack);
        if (code == 0) IMCloud.succeed(callback, new V2TIMFriendOperationResult(application.userID, 0, ""));
        else IMCloud.fail(callback, code, "no such friend application");
    }

    public void setFriendApplicationRead(V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        IMCloud.get().setApplicationsRead(me);
        IMCloud.succeed(callback);
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String me = self(callback);
        if (me == null) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            IMCloud.get().block(me, id);
            results.add(new V2TIMFriendOperationResult(id, 0, ""));
        }
        IMCloud.succeed(callback, results);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String me = self(callback);
        if (me == null) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            boolean removed = IMCloud.get().unblock(me, id);
            results.add(new V2TIMFriendOperationResult(id, removed ? 0 : IMCloud.ERR_FRIEND_NOT_FOUND, removed ? "" : "not in blacklist"));
        }
        IMCloud.succeed(callback, results);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String me = self(callback);
        if (me != null) IMCloud.succeed(callback, IMCloud.get().blacklist(me));
    }

    private static String self(V2TIMValueCallback<?> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return me;
    }

    // ---- events from IMCloud for the user logged in here ----

    void applicationsAdded(String userID, List<V2TIMFriendApplication> list) {
        if (userID.equals(V2TIMManager.getInstance().getLoginUser())) {
            IMCloud.post(() -> {
                for (V2TIMFriendshipListener l : listeners) l.onFriendApplicationListAdded(list);
            });
        }
    }

    void applicationsDeleted(String userID, List<String> ids) {
        if (userID.equals(V2TIMManager.getInstance().getLoginUser())) {
            IMCloud.post(() -> {
                for (V2TIMFriendshipListener l : listeners) l.onFriendApplicationListDeleted(ids);
            });
        }
    }

    void friendsAdded(String userID, List<V2TIMFriendInfo> list) {
        if (userID.equals(V2TIMManager.getInstance().getLoginUser())) {
            IMCloud.post(() -> {
                for (V2TIMFriendshipListener l : listeners) l.onFriendListAdded(list);
            });
        }
    }

    void friendsDeleted(String userID, List<String> ids) {
        if (userID.equals(V2TIMManager.getInstance().getLoginUser())) {
            IMCloud.post(() -> {
                for (V2TIMFriendshipListener l : listeners) l.onFriendListDeleted(ids);
            });
        }
    }
}
