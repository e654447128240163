// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tencent's IM cloud as one process-wide store: accounts and profiles, friends, friend
 * applications, blacklists, groups and their members, and each user's conversations and messages.
 * The SDK classes call it for the user logged in now. Its public methods are the server side that
 * a backend reaches through Tencent's REST API: set a profile, create a group, add a member, send
 * as any user, send a friend request, kick a user offline.
 */
public final class IMCloud {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_USER_SIG_INVALID = 70003;
    static final int ERR_GROUP_PERMISSION_DENY = 10007;
    static final int ERR_GROUP_ALREADY_MEMBER = 10013;
    static final int ERR_GROUP_INVALID_ID = 10015;
    static final int ERR_GROUP_SHUTUP_DENY = 10017;
    static final int ERR_MSG_IN_PEER_BLACKLIST = 20007;
    static final int ERR_FRIEND_NOT_FOUND = 30001;
    static final int ERR_FRIEND_IN_SELF_BLACKLIST = 30515;
    static final int ERR_FRIEND_ALLOW_TYPE_DENY_ANY = 30516;
    static final int ERR_FRIEND_IN_PEER_BLACKLIST = 30525;
    static final int ERR_FRIEND_ALLOW_TYPE_NEED_CONFIRM = 30539;
    static final int ERR_FRIEND_DEL_NONFRIEND = 31704;

    static final int ALLOW_ANY = 0;
    static final int DENY_ANY = 2;
    static final int RECV_OPT_NOT_RECEIVE = 1;
    static final int TIPS_TYPE_JOIN = 1;

    /**
     * All accounts, groups, friendships and messages live only in this one object and are gone
     * when the process ends, whereas the IM service keeps them on its servers.
     */
    private static final IMCloud INSTANCE = new IMCloud();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private long lastSeq;

    public static IMCloud get() {
        return INSTANCE;
    }

    // ---- server side (REST API of the cloud) ----

    /** Null leaves a field as it is; gender 1 male, 2 female; birthday in epoch seconds. */
    public synchronized void setProfile(String userID, String nickName, String faceUrl, Integer gender, Long birthday) {
        Account a = account(userID);
        if (nickName != null) a.nickName = nickName;
        if (faceUrl != null) a.faceUrl = faceUrl;
        if (gender != null) a.gender = gender;
        if (birthday != null) a.birthday = birthday;
    }

    /** type is "AVChatRoom", "Public", "Work" ...; ownerID may be null for a group the app admin owns. */
    public synchronized boolean createGroup(String groupID, String type, String name, String ownerID) {
        // A null or empty groupID is refused here, unlike the REST API's group creation, where the
        // group ID is optional and the service generates one when it is left out.
        if (groupID == null || groupID.isEmpty() || groups.containsKey(groupID)) return false;
        Group g = new Group(groupID, type, name, ownerID, serverTime());
        groups.put(groupID, g);
        if (ownerID != null) {
            g.members.put(ownerID, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER);
            g.joinTimes.put(ownerID, g.createTime);
        }
        return true;
    }

    /** The server's change of a group's name, made as its owner would make it (members are told). */
    public synchronized int renameGroup(String groupID, String name) {
        Group g = groups.get(groupID);
        if (g == null) return ERR_GROUP_INVALID_ID;
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.groupID = groupID;
        info.groupName = name;
        for (Map.Entry<String, Integer> member : g.members.entrySet()) {
            if (member.getValue() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) return setGroupInfo(member.getKey(), info);
        }
        // A group with no member in the owner role, such as one created with a null ownerID,
        // cannot be renamed here, although the REST API, called as the app admin, can change any
        // group's name.
        return ERR_GROUP_PERMISSION_DENY;
    }

    /** Adds a member (role 200/300/400); returns the SDK error code, 0 on success. */
    public synchronized int addGroupMember(String groupID, String userID, int role) {
        Group g = groups.get(groupID);
        if (g == null) return ERR_GROUP_INVALID_ID;
        if (g.members.containsKey(userID)) return ERR_GROUP_ALREADY_MEMBER;
        g.members.put(userID, role);
        g.joinTimes.put(userID, serverTime());
        if (g.keepsHistory()) conversation(account(userID), "group_" + groupID).messages.addAll(g.history);
        onJoined(g, userID);
        return 0;
    }

    /** A member may not send to the group until untilSeconds (epoch seconds; 0 lifts it), as the server's member mute. */
    public synchronized int muteGroupMember(String groupID, String userID, long untilSeconds) {
        Group g = groups.get(groupID);
        if (g == null) return ERR_GROUP_INVALID_ID;
        // Stores an absolute end time in epoch seconds, whereas the REST API's member mute takes a
        // length in seconds counted from the call.
        g.mutedUntil.put(userID, untilSeconds);
        return 0;
    }

    public synchronized boolean isMuted(String groupID, String userID) {
        Group g = groups.get(groupID);
        return g != null && g.mutedUntil.getOrDefault(userID, 0L) > serverTime();
    }

    /** Sends msg (made by V2TIMMessageManager's create methods) as fromUserID; returns 0 or the error code. */
    public synchronized int send(String fromUserID, String toUserID, String groupID, V2TIMMessage msg) {
        return deliver(fromUserID, toUserID, groupID, msg);
    }

    /** A friend request from fromUserID to toUserID; returns the result code addFriend gives. */
    public synchronized int addFriend(String fromUserID, String toUserID, String wording) {
        V2TIMFriendAddApplication app = new V2TIMFriendAddApplication(toUserID);
        app.addWording = wording;
        return addFriend(fromUserID, app);
    }

    /** The unread count offline push badges the user's device with while the app is in the background; null in the foreground. */
    public synchronized Integer offlinePushBadge(String userID) {
        return account(userID).pushBadge;
    }

    /** Signs the user out of this device, as a login elsewhere does. */
    public void kickOffline(String userID) {
        V2TIMManager.getInstance().kicked(userID);
    }

    // ---- callbacks, on the main thread as the SDK gives them ----

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static void succeed(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static <T> void succeed(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static <T> void fail(V2TIMValueCallback<T> cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    /**
     * Reads this device's clock, whereas the SDK's server time comes from the IM servers' clock.
     */
    static long serverTime() {
        return System.currentTimeMillis() / 1000L;
    }

    // ---- accounts and profiles ----

    synchronized Account account(String userID) {
        Account a = accounts.get(userID);
        if (a == null) {
            a = new Account(userID);
            accounts.put(userID, a);
        }
        return a;
    }

    /** The user's profile as the cloud keeps it (also the server side's portrait lookup, as the room engine makes it). */
    public synchronized V2TIMUserFullInfo profile(String userID) {
        Account a = account(userID);
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        info.nickName = a.nickName;
        info.faceUrl = a.faceUrl;
        info.selfSignature = a.selfSignature;
        info.gender = a.gender;
        info.birthday = a.birthday;
        info.allowType = a.allowType;
        return info;
    }

    synchronized void setSelfInfo(String userID, V2TIMUserFullInfo info) {
        Account a = account(userID);
        if (info.nickName != null) a.nickName = info.nickName;
        if (info.faceUrl != null) a.faceUrl = info.faceUrl;
        if (info.selfSignature != null) a.selfSignature = info.selfSignature;
        if (info.allowType != null) a.allowType = info.allowType;
    }

    // ---- messages and conversations ----

    synchronized int deliver(String from, String toUser, String groupID, V2TIMMessage msg) {
        if (msg == null || from == null) return ERR_INVALID_PARAMETERS;
        Account sender = account(from);
        List<String> receivers = new ArrayList<>();
        if (groupID != null && !groupID.isEmpty()) {
            Group g = groups.get(groupID);
            if (g == null) return ERR_GROUP_INVALID_ID;
            Integer role = g.members.get(from);
            if (role == null) return ERR_GROUP_PERMISSION_DENY;
            if (g.allMuted && role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) return ERR_GROUP_SHUTUP_DENY;
            if (g.mutedUntil.getOrDefault(from, 0L) > serverTime()) return ERR_GROUP_SHUTUP_DENY;
            msg.groupID = groupID;
            receivers.addAll(g.members.keySet());
            if (g.keepsHistory()) g.history.add(msg);
        } else {
            if (toUser == null || toUser.isEmpty()) return ERR_INVALID_PARAMETERS;
            if (account(toUser).blacklist.contains(from)) return ERR_MSG_IN_PEER_BLACKLIST;
            msg.receiver = toUser;
            receivers.add(toUser);
        }
        msg.sender = from;
        msg.nickName = sender.nickName;
        msg.faceUrl = sender.faceUrl;
        // One counter numbers every message across all groups and one-to-one chats, so seq orders
        // messages process-wide, whereas in Tencent IM a group message's seq counts within its own
        // group.
        msg.seq = ++lastSeq;
        msg.msgID = from + "-" + msg.seq;
        msg.timestamp = serverTime();
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (groupID == null || groupID.isEmpty()) conversation(sender, "c2c_" + toUser).messages.add(msg);
        // The same V2TIMMessage object that the caller passed in, with its fields now set, is
        // stored in the sender's conversation and in each receiver's, so a later change to it
        // shows in all of them; the real service gives each device its own copy.
        for (String r : receivers) {
            Account acc = account(r);
            boolean self = r.equals(from);
            if (!self && msg.groupID != null && acc.recvOpt(groupID) == RECV_OPT_NOT_RECEIVE) continue;
            Conversation c = conversation(acc, msg.groupID != null ? "group_" + groupID : "c2c_" + from);
            c.messages.add(msg);
            if (!self) {
                c.unread++;
                V2TIMManager.getInstance().received(r, msg);
            }
        }
        return 0;
    }

    synchronized Conversation conversation(Account a, String id) {
        Conversation c = a.conversations.get(id);
        if (c == null) {
            c = new Conversation();
            a.conversations.put(id, c);
        }
        return c;
    }

    synchronized V2TIMConversation conversationInfo(String userID, String id) {
        Account a = account(userID);
        Conversation c = conversation(a, id);
        V2TIMConversation info = new V2TIMConversation();
        info.conversationID = id;
        info.unreadCount = c.unread;
        info.pinned = c.pinned;
        info.recvOpt = a.recvOpt(id.startsWith("group_") ? id.substring(6) : id);
        info.lastMessage = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        if (id.startsWith("group_")) {
            Group g = groups.get(id.substring(6));
            info.showName = g != null ? g.name : id.substring(6);
            info.faceUrl = g != null ? g.faceUrl : "";
        } else {
            Account peer = account(id.substring(4));
            Friend f = a.friends.get(peer.userID);
            String remark = f != null ? f.remark : null;
            info.showName = remark != null && !remark.isEmpty() ? remark
                    : peer.nickName != null && !peer.nickName.isEmpty() ? peer.nickName : peer.userID;
            info.faceUrl = peer.faceUrl;
        }
        return info;
    }

    /** Pinned first, then the newest last message first; conversations without messages are left out. */
    synchronized List<V2TIMConversation> conversationList(String userID) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, Conversation> e : account(userID).conversations.entrySet()) {
            if (!e.getValue().messages.isEmpty()) list.add(conversationInfo(userID, e.getKey()));
        }
        list.sort((x, y) -> x.pinned != y.pinned ? (x.pinned ? -1 : 1) : Long.compare(y.lastMessage.seq, x.lastMessage.seq));
        return list;
    }

    synchronized void markAllRead(String userID) {
        for (Conversation c : account(userID).conversations.values()) c.unread = 0;
    }

    /** Newest first going back from lastMsg when older, oldest first going on from it when newer. */
    synchronized List<V2TIMMessage> history(String userID, String conversationID, int count, V2TIMMessage lastMsg, boolean older) {
        List<V2TIMMessage> all = conversation(account(userID), conversationID).messages;
        List<V2TIMMessage> page = new ArrayList<>();
        if (older) {
            for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
                if (lastMsg == null || all.get(i).seq < lastMsg.seq) page.add(all.get(i));
            }
        } else {
            for (int i = 0; i < all.size() && page.size() < count; i++) {
                if (lastMsg == null || all.get(i).seq > lastMsg.seq) page.add(all.get(i));
            }
        }
        return page;
    }

    synchronized boolean isRead(String userID, V2TIMMessage msg) {
        String id = msg.groupID != null ? "group_" + msg.groupID : "c2c_" + msg.sender;
        Conversation c = account(userID).conversations.get(id);
        int index = c == null ? -1 : c.messages.indexOf(msg);
        return index < 0 || index < c.messages.size() - c.unread;
    }

    synchronized void deleteMessages(String userID, List<V2TIMMessage> messages) {
        Set<String> ids = new LinkedHashSet<>();
        for (V2TIMMessage m : messages) ids.add(m.msgID);
        for (Conversation c : account(userID).conversations.values()) {
            c.messages.removeIf(m -> ids.contains(m.msgID));
        }
    }

    synchronized void clearHistory(String userID, String conversationID) {
        Conversation c = conversation(account(userID), conversationID);
        c.messages.clear();
        c.unread = 0;
    }

    synchronized void markRead(String userID, String conversationID) {
        conversation(account(userID), conversationID).unread = 0;
    }

    synchronized void pin(String userID, String conversationID, boolean pinned) {
        conversation(account(userID), conversationID).pinned = pinned;
    }

    synchronized void deleteConversation(String userID, String conversationID) {
        account(userID).conversations.remove(conversationID);
    }

    synchronized int setGroupRecvOpt(String userID, String groupID, int opt) {
        Group g = groups.get(groupID);
        if (g == null) return ERR_GROUP_INVALID_ID;
        if (!g.members.containsKey(userID)) return ERR_GROUP_PERMISSION_DENY;
        account(userID).groupRecvOpt.put(groupID, opt);
        return 0;
    }

    /** One-to-one conversations keep their option under their conversation id. */
    synchronized void setC2CRecvOpt(String userID, List<String> peers, int opt) {
        for (String peer : peers) account(userID).groupRecvOpt.put("c2c_" + peer, opt);
    }

    // ---- friends, applications, blacklist ----

    synchronized int addFriend(String from, V2TIMFriendAddApplication request) {
        String to = request.userID;
        if (to == null || to.isEmpty() || to.equals(from)) return ERR_INVALID_PARAMETERS;
        Account me = account(from);
        Account peer = account(to);
        if (me.blacklist.contains(to)) return ERR_FRIEND_IN_SELF_BLACKLIST;
        if (peer.blacklist.contains(from)) return ERR_FRIEND_IN_PEER_BLACKLIST;
        boolean both = request.addType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH;
        if (me.friends.containsKey(to) && (!both || peer.friends.containsKey(from))) return 0;
        if (peer.allowType == DENY_ANY) return ERR_FRIEND_ALLOW_TYPE_DENY_ANY;
        if (peer.allowType == ALLOW_ANY) {
            befriend(me, to);
            if (both) befriend(peer, from);
            return 0;
        }
        long now = serverTime();
        removeApplication(peer, from);
        removeApplication(me, to);
        V2TIMFriendApplication in = new V2TIMFriendApplication(from, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN, request.addWording, now);
        V2TIMFriendApplication out = new V2TIMFriendApplication(to, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT, request.addWording, now);
        peer.applications.put(from, in);
        peer.applicationUnread++;
        me.applications.put(to, out);
        V2TIMManager.getFriendshipManager().applicationsAdded(to, Collections.singletonList(withProfile(in)));
        V2TIMManager.getFriendshipManager().applicationsAdded(from, Collections.singletonList(withProfile(out)));
        return ERR_FRIEND_ALLOW_TYPE_NEED_CONFIRM;
    }

    /** Accepts or refuses the request that applicant sent to userID; returns 0 or an error code. */
    synchronized int answerApplication(String userID, String applicant, boolean accept, boolean addBack) {
        Account me = account(userID);
        V2TIMFriendApplication app = me.applications.get(applicant);
        if (app == null || app.type != V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) return ERR_FRIEND_NOT_FOUND;
        Account peer = account(applicant);
        removeApplication(me, applicant);
        removeApplication(peer, userID);
        if (accept) {
            befriend(peer, userID);
            if (addBack) befriend(me, applicant);
        }
        return 0;
    }

    private void removeApplication(Account a, String peer) {
        V2TIMFriendApplication removed = a.applications.remove(peer);
        if (removed == null) return;
        if (removed.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN && a.applicationUnread > 0) a.applicationUnread--;
        V2TIMManager.getFriendshipManager().applicationsDeleted(a.userID, Collections.singletonList(peer));
    }

    private void befriend(Account a, String friend) {
        if (a.friends.containsKey(friend)) return;
        a.friends.put(friend, new Friend());
        V2TIMManager.getFriendshipManager().friendsAdded(a.userID, Collections.singletonList(friendInfo(a, friend)));
    }

    synchronized int unfriend(String userID, String friend, boolean both) {
        Account a = account(userID);
        if (a.friends.remove(friend) == null) return ERR_FRIEND_DEL_NONFRIEND;
        V2TIMManager.getFriendshipManager().friendsDeleted(userID, Collections.singletonList(friend));
        if (both && account(friend).friends.remove(userID) != null) {
            V2TIMManager.getFriendshipManager().friendsDeleted(friend, Collections.singletonList(userID));
        }
        return 0;
    }

    synchronized List<V2TIMFriendInfo> friends(String userID) {
        Account a = account(userID);
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String f : a.friends.keySet()) list.add(friendInfo(a, f));
        return list;
    }

    synchronized V2TIMFriendInfo friendInfo(Account a, String other) {
        V2TIMFriendInfo info = new V2TIMFriendInfo();
        info.userID = other;
        Friend f = a.friends.get(other);
        info.friendRemark = f != null ? f.remark : "";
        info.friendCustomInfo = f != null ? new HashMap<>(f.custom) : new HashMap<>();
        info.userProfile = profile(other);
        return info;
    }

    /** 0 none, 1 in my list, 2 in their list, 3 both ways. */
    synchronized int relation(String userID, String other) {
        int type = account(userID).friends.containsKey(other) ? 1 : 0;
        if (account(other).friends.containsKey(userID)) type |= 2;
        return type;
    }

    synchronized int setFriendInfo(String userID, V2TIMFriendInfo info) {
        Friend f = info.userID == null ? null : account(userID).friends.get(info.userID);
        if (f == null) return ERR_FRIEND_NOT_FOUND;
        if (info.friendRemark != null) f.remark = info.friendRemark;
        if (info.friendCustomInfo != null) f.custom.putAll(info.friendCustomInfo);
        return 0;
    }

    synchronized V2TIMFriendApplicationResult applications(String userID) {
        Account a = account(userID);
        List<V2TIMFriendApplication> list = new ArrayList<>();
        for (V2TIMFriendApplication app : a.applications.values()) list.add(withProfile(app));
        Collections.reverse(list);
        return new V2TIMFriendApplicationResult(a.applicationUnread, list);
    }

    synchronized void setApplicationsRead(String userID) {
        account(userID).applicationUnread = 0;
    }

    private V2TIMFriendApplication withProfile(V2TIMFriendApplication app) {
        Account other = account(app.userID);
        V2TIMFriendApplication copy = new V2TIMFriendApplication(app.userID, app.type, app.addWording, app.addTime);
        copy.nickname = other.nickName;
        copy.faceUrl = other.faceUrl;
        return copy;
    }

    /** Blocking a user also ends the friendship both ways. */
    synchronized void block(String userID, String other) {
        account(userID).blacklist.add(other);
        if (account(userID).friends.containsKey(other)) unfriend(userID, other, true);
        else if (account(other).friends.remove(userID) != null) {
            V2TIMManager.getFriendshipManager().friendsDeleted(other, Collections.singletonList(userID));
        }
    }

    synchronized boolean unblock(String userID, String other) {
        return account(userID).blacklist.remove(other);
    }

    synchronized List<V2TIMFriendInfo> blacklist(String userID) {
        Account a = account(userID);
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String other : a.blacklist) list.add(friendInfo(a, other));
        return list;
    }

    // ---- groups ----

    synchronized int join(String userID, String groupID) {
        return addGroupMember(groupID, userID, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
    }

    /** Work and Public groups tell their members of a join in a tips message; every group tells its listeners. */
    private void onJoined(Group g, String userID) {
        V2TIMGroupMemberInfo member = memberInfo(g, userID);
        if (!"AVChatRoom".equals(g.type)) {
            V2TIMMessage tips = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS,
                    new V2TIMGroupTipsElem(TIPS_TYPE_JOIN, member, Collections.singletonList(member)));
            msgFromGroup(g, tips);
        }
        String login = V2TIMManager.getInstance().getLoginUser();
        if (login != null && g.members.containsKey(login)) {
            V2TIMManager.getInstance().memberEntered(g.id, Collections.singletonList(member));
        }
    }

    /** Group tips come from the group itself: stored for every member, unread for all. */
    private void msgFromGroup(Group g, V2TIMMessage msg) {
        msg.groupID = g.id;
        msg.seq = ++lastSeq;
        msg.msgID = g.id + "-" + msg.seq;
        msg.timestamp = serverTime();
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        for (String r : g.members.keySet()) {
            conversation(account(r), "group_" + g.id).messages.add(msg);
            V2TIMManager.getInstance().received(r, msg);
        }
    }

    synchronized V2TIMGroupInfoResult groupInfo(String userID, String groupID) {
        Group g = groups.get(groupID);
        if (g == null) return new V2TIMGroupInfoResult(ERR_GROUP_INVALID_ID, null);
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.groupID = g.id;
        info.groupName = g.name;
        info.faceUrl = g.faceUrl;
        info.introduction = g.introduction;
        info.notification = g.notification;
        info.owner = g.owner;
        info.createTime = g.createTime;
        info.memberCount = g.members.size();
        Integer role = g.members.get(userID);
        info.role = role == null ? 0 : role;
        info.allMuted = g.allMuted;
        return new V2TIMGroupInfoResult(0, info);
    }

    /** Owners and admins may change the profile; members are told of each change. */
    synchronized int setGroupInfo(String userID, V2TIMGroupInfo info) {
        Group g = info.groupID == null ? null : groups.get(info.groupID);
        if (g == null) return ERR_GROUP_INVALID_ID;
        Integer role = g.members.get(userID);
        if (role == null || role < V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) return ERR_GROUP_PERMISSION_DENY;
        List<V2TIMGroupChangeInfo> changes = new ArrayList<>();
        if (info.groupName != null) {
            g.name = info.groupName;
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME, g.name, false));
        }
        if (info.introduction != null) {
            g.introduction = info.introduction;
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_INTRODUCTION, g.introduction, false));
        }
        if (info.notification != null) {
            g.notification = info.notification;
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION, g.notification, false));
        }
        if (info.faceUrl != null) {
            g.faceUrl = info.faceUrl;
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL, g.faceUrl, false));
        }
        if (info.allMuted != null) {
            g.allMuted = info.allMuted;
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_SHUT_UP_ALL, null, g.allMuted));
        }
        String login = V2TIMManager.getInstance().getLoginUser();
        if (!changes.isEmpty() && login != null && g.members.containsKey(login)) {
            V2TIMManager.getInstance().groupInfoChanged(g.id, changes);
        }
        return 0;
    }

    /** filter 0 all, 1 owner, 2 admins, 4 common members; pages of 100 starting at index nextSeq. */
    synchronized V2TIMGroupMemberInfoResult members(String groupID, int filter, long nextSeq) {
        Group g = groups.get(groupID);
        if (g == null) return null;
        List<V2TIMGroupMemberFullInfo> matched = new ArrayList<>();
        for (Map.Entry<String, Integer> e : g.members.entrySet()) {
            int role = e.getValue();
            boolean take = filter == 0
                    || (filter & 1) != 0 && role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                    || (filter & 2) != 0 && role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                    || (filter & 4) != 0 && role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
            if (take) matched.add(memberInfo(g, e.getKey()));
        }
        int from = (int) Math.min(nextSeq, matched.size());
        int to = Math.min(from + 100, matched.size());
        return new V2TIMGroupMemberInfoResult(to < matched.size() ? to : 0, new ArrayList<>(matched.subList(from, to)));
    }

    synchronized List<V2TIMGroupMemberFullInfo> members(String groupID, List<String> userIDs) {
        Group g = groups.get(groupID);
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        if (g == null) return null;
        for (String id : userIDs) {
            if (g.members.containsKey(id)) list.add(memberInfo(g, id));
        }
        return list;
    }

    private V2TIMGroupMemberFullInfo memberInfo(Group g, String userID) {
        Account a = account(userID);
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        info.userID = userID;
        info.nickName = a.nickName;
        info.faceUrl = a.faceUrl;
        Integer role = g.members.get(userID);
        info.role = role == null ? 0 : role;
        Long joined = g.joinTimes.get(userID);
        info.joinTime = joined == null ? 0L : joined;
        return info;
    }

    // ---- state ----

    static final class Account {
        final String userID;
        String nickName = "";
        String faceUrl = "";
        String selfSignature = "";
        Integer gender;
        Long birthday;
        int allowType = 1;
        final Map<String, Friend> friends = new LinkedHashMap<>();
        final Set<String> blacklist = new LinkedHashSet<>();
        final Map<String, V2TIMFriendApplication> applications = new LinkedHashMap<>();
        int applicationUnread;
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, Integer> groupRecvOpt = new HashMap<>();
        Integer pushBadge;

        Account(String userID) {
            this.userID = userID;
        }

        int recvOpt(String groupID) {
            Integer opt = groupRecvOpt.get(groupID);
            return opt == null ? 0 : opt;
        }
    }

    static final class Friend {
        String remark = "";
        final HashMap<String, byte[]> custom = new HashMap<>();
    }

    static final class Conversation {
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        boolean pinned;
    }

    static final class Group {
        final String id;
        final String type;
        String name;
        String faceUrl = "";
        String introduction = "";
        String notification = "";
        final String owner;
        final long createTime;
        boolean allMuted;
        final Map<String, Integer> members = new LinkedHashMap<>();
        final Map<String, Long> joinTimes = new HashMap<>();
        final Map<String, Long> mutedUntil = new HashMap<>();
        /** What members sent, for those who join later to read (Community groups only). */
        final List<V2TIMMessage> history = new ArrayList<>();

        Group(String id, String type, String name, String owner, long createTime) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.owner = owner;
            this.createTime = createTime;
        }

        /** A Community group's earlier messages can be read by a member who joined later; other types keep a message only for who was a member then. */
        boolean keepsHistory() {
            return "Community".equals(type);
        }
    }
}
