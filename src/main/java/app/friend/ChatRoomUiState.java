/*
 * Stores one snapshot of a chat room screen in 34 final fields: the message list, loading and
 * paging flags, ids, names, avatars and bubble URLs for both sides, friend-request and
 * relationship flags, dialog flags, an invite-status map and an optional toast resource id. A
 * change is made by building a new instance through copy or copy$default, which take each field
 * either from the caller or from the current state, chosen by two int bit masks. The synthetic
 * constructor fills defaults with the same mask layout, and the no-arg constructor sets every bit
 * so that every field starts at its default. All construction paths end in the primary
 * constructor, so its null checks apply to every instance.
 */
package app.friend;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.ChatInfoBean;
import com.jalvivo.uniya.network.basbean.UserRelationshipBean;

import app.ui.profile.FriendRelationship;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

/**
 * 聊天室界面状态
 * @param showFriendRequestDialog 是否显示好友申请弹窗
 * @param friendRelationship 好友关系状态
 * @param hasCp 是否有 CP 关系
 * @param hasGuard 是否有守护关系
 * @param showHeartIcon 是否显示爱心图标
 * @param showRelationDialog 显示关系提示弹窗
 * @param cpInfo 与对方的情侣信息
 * @param guardInfo 与对方的守护信息
 * @param relationInviteStatuses 记录已邀请的关系
 * @param toastMessageResId 提示文案资源ID
 * @param showRemarkDialog 是否显示备注弹窗
 * @param friendRemark 好友备注
 * @param isBlocked 是否已拉黑对方
 */
public final class ChatRoomUiState {
    /**
     * Calls the synthetic constructor with mask and mask2 both -1. Every bit is set, so each
     * passed argument is replaced by its default: an empty list and map, empty strings, 0L, null
     * for the nullable fields, RelationType.NONE, true for hasMoreHistory and showHeartIcon, and
     * false for every other flag.
     */
    public ChatRoomUiState() {
        this(null, false, false, false, null, null, null, 0L, null, null, null, null, null, null, null, false, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, false, null, false, -1, -1, null);
    }

    /**
     * Non-null and defaults to an empty list. The reference is stored as passed, so equals and
     * hashCode read the list's contents at the moment they run.
     */
    private final List<ChatInfoBean> messageList;
    private final boolean isLoading;
    private final boolean isRefreshing;
    /**
     * Defaults to true, not false, so a freshly built state reports that more history is available
     * until a copy sets it to false.
     */
    private final boolean hasMoreHistory;
    private final String toUserName;
    private final String toUserAvatar;
    private final String toUserId;
    /**
     * A primitive long kept apart from the string toUserId. It has no null case, defaults to 0L,
     * is compared with != and is hashed with Long.hashCode.
     */
    private final long toPlatformUserId;
    private final String myUserId;
    private final String myAvatar;
    private final String myNickname;
    /**
     * mySex and toUserSex are boxed Integers that default to null. equals compares them by value
     * through Intrinsics.areEqual, not by reference, so two separately boxed equal numbers match.
     */
    private final Integer mySex;
    private final Integer toUserSex;
    private final String myBubbleUrl;
    private final String toUserBubbleUrl;
    private final boolean isFriend;
    private final String peerRoomPublicId;
    private final String peerRoomName;
    private final boolean hasPendingFriendRequest;
    private final boolean hasIncomingFriendRequest;
    private final boolean showFriendRequestDialog;
    /**
     * Defaults to null, and copy$default can carry a null value over through bit 2097152.
     */
    private final FriendRelationship friendRelationship;
    private final boolean sendingMessage;
    private final boolean hasCp;
    private final boolean hasGuard;
    /**
     * Defaults to true, like hasMoreHistory. Every other boolean field defaults to false.
     */
    private final boolean showHeartIcon;
    /**
     * Defaults to RelationType.NONE, so even the default state holds a value here rather than
     * null.
     */
    private final RelationType showRelationDialog;
    /**
     * Filled from the constructor parameters cpsInfo and guardsInfo. Both are nullable, default to
     * null, and are selected in copy$default by bits 134217728 and 268435456.
     */
    private final UserRelationshipBean.CpsInfo cpInfo;
    private final UserRelationshipBean.GuardsInfo guardInfo;
    /**
     * Never null. The default constructor fills it from MapsKt.emptyMap(), not with null.
     */
    private final Map<Long, Integer> relationInviteStatuses;
    /**
     * Nullable and defaults to null. copy$default keeps it or replaces it through bit 1073741824.
     */
    private final Integer toastMessageResId;
    private final boolean showRemarkDialog;
    /**
     * Defaults to the empty string. Its copy and default bit is value 1 of mask2, because mask has
     * no bit left after the 32nd field.
     */
    private final String friendRemark;
    /**
     * The last field. It is selected by mask2 bit value 2, both in copy$default and in the
     * synthetic constructor.
     */
    private final boolean isBlocked;

    /**
     * The constructor that every other path reaches: copy calls it directly, copy$default goes
     * through copy, and the no-arg and synthetic constructors delegate to it. Its checks therefore
     * cover every instance.
     */
    public ChatRoomUiState(List messageList, boolean isLoading, boolean isRefreshing, boolean hasMoreHistory, String toUserName, String toUserAvatar, String toUserId, long toPlatformUserId, String myUserId, String myAvatar, String myNickname, Integer mySex, Integer toUserSex, String myBubbleUrl, String toUserBubbleUrl, boolean isFriend, String peerRoomPublicId, String peerRoomName, boolean hasPendingFriendRequest, boolean hasIncomingFriendRequest, boolean showFriendRequestDialog, FriendRelationship friendRelationship, boolean sendingMessage, boolean hasCp, boolean hasGuard, boolean showHeartIcon, RelationType showRelationDialog, UserRelationshipBean.CpsInfo cpsInfo, UserRelationshipBean.GuardsInfo guardsInfo, Map relationInviteStatuses, Integer toastMessageResId, boolean showRemarkDialog, String friendRemark, boolean isBlocked) {
        // Only these fourteen reference parameters go to Intrinsics.checkNotNullParameter. mySex, toUserSex,
        // friendRelationship, cpsInfo, guardsInfo and toastMessageResId are not checked and may be
        // null; hashCode handles null for exactly those six.
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        Intrinsics.checkNotNullParameter(toUserName, "toUserName");
        Intrinsics.checkNotNullParameter(toUserAvatar, "toUserAvatar");
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        Intrinsics.checkNotNullParameter(myUserId, "myUserId");
        Intrinsics.checkNotNullParameter(myAvatar, "myAvatar");
        Intrinsics.checkNotNullParameter(myNickname, "myNickname");
        Intrinsics.checkNotNullParameter(myBubbleUrl, "myBubbleUrl");
        Intrinsics.checkNotNullParameter(toUserBubbleUrl, "toUserBubbleUrl");
        Intrinsics.checkNotNullParameter(peerRoomPublicId, "peerRoomPublicId");
        Intrinsics.checkNotNullParameter(peerRoomName, "peerRoomName");
        Intrinsics.checkNotNullParameter(showRelationDialog, "showRelationDialog");
        Intrinsics.checkNotNullParameter(relationInviteStatuses, "relationInviteStatuses");
        Intrinsics.checkNotNullParameter(friendRemark, "friendRemark");
        // Assignment starts only after every check has passed, so a rejected argument throws
        // before any field is set.
        this.messageList = messageList;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.hasMoreHistory = hasMoreHistory;
        this.toUserName = toUserName;
        this.toUserAvatar = toUserAvatar;
        this.toUserId = toUserId;
        this.toPlatformUserId = toPlatformUserId;
        this.myUserId = myUserId;
        this.myAvatar = myAvatar;
        this.myNickname = myNickname;
        this.mySex = mySex;
        this.toUserSex = toUserSex;
        this.myBubbleUrl = myBubbleUrl;
        this.toUserBubbleUrl = toUserBubbleUrl;
        this.isFriend = isFriend;
        this.peerRoomPublicId = peerRoomPublicId;
        this.peerRoomName = peerRoomName;
        this.hasPendingFriendRequest = hasPendingFriendRequest;
        this.hasIncomingFriendRequest = hasIncomingFriendRequest;
        this.showFriendRequestDialog = showFriendRequestDialog;
        this.friendRelationship = friendRelationship;
        this.sendingMessage = sendingMessage;
        this.hasCp = hasCp;
        this.hasGuard = hasGuard;
        this.showHeartIcon = showHeartIcon;
        this.showRelationDialog = showRelationDialog;
        this.cpInfo = cpsInfo;
        this.guardInfo = guardsInfo;
        this.relationInviteStatuses = relationInviteStatuses;
        this.toastMessageResId = toastMessageResId;
        this.showRemarkDialog = showRemarkDialog;
        this.friendRemark = friendRemark;
        this.isBlocked = isBlocked;
    }

    /**
     * Builds a modified copy from two masks. The bits of mask, from 1 up to Integer.MIN_VALUE,
     * cover the first 32 parameters in order, and bits 1 and 2 of mask2 cover friendRemark and
     * isBlocked. A set bit keeps the current field and ignores the passed value, while a clear bit
     * takes the passed value. Example: mask = -3 with mask2 = 3 leaves only bit 2 clear, so only
     * isLoading comes from the caller and the other 33 fields carry over.
     */
    public static ChatRoomUiState copy$default(ChatRoomUiState chatRoomUiState, List messageList, boolean isLoading, boolean isRefreshing, boolean hasMoreHistory, String toUserName, String toUserAvatar, String toUserId, long toPlatformUserId, String myUserId, String myAvatar, String myNickname, Integer mySex, Integer toUserSex, String myBubbleUrl, String toUserBubbleUrl, boolean isFriend, String peerRoomPublicId, String peerRoomName, boolean hasPendingFriendRequest, boolean hasIncomingFriendRequest, boolean showFriendRequestDialog, FriendRelationship friendRelationship, boolean sendingMessage, boolean hasCp, boolean hasGuard, boolean showHeartIcon, RelationType relationType, UserRelationshipBean.CpsInfo cpsInfo, UserRelationshipBean.GuardsInfo guardsInfo, Map map, Integer toastMessageResId, boolean showRemarkDialog, String friendRemark, boolean isBlocked, int mask, int mask2, Object obj) {
        List messageListValue;
        boolean isLoadingValue;
        boolean isRefreshingValue;
        boolean hasMoreHistoryValue;
        String toUserNameValue;
        String toUserAvatarValue;
        String toUserIdValue;
        long toPlatformUserIdValue;
        String myUserIdValue;
        String myAvatarValue;
        String myNicknameValue;
        Integer mySexValue;
        Integer toUserSexValue;
        String myBubbleUrlValue;
        String toUserBubbleUrlValue;
        boolean isFriendValue;
        String peerRoomPublicIdValue;
        String peerRoomNameValue;
        boolean hasPendingFriendRequestValue;
        boolean hasIncomingFriendRequestValue;
        boolean showFriendRequestDialogValue;
        FriendRelationship friendRelationshipValue;
        boolean sendingMessageValue;
        boolean hasCpValue;
        boolean hasGuardValue;
        boolean showHeartIconValue;
        RelationType relationTypeValue;
        UserRelationshipBean.CpsInfo cpsInfoValue;
        UserRelationshipBean.GuardsInfo guardsInfoValue;
        Map mapValue;
        Integer toastMessageResIdValue;
        boolean showRemarkDialogValue;
        String friendRemarkValue;
        // Each block tests one bit. The bit with value 2^i selects parameter i, counting from
        // messageList at 0; for example, 128 = 2^7 is toPlatformUserId.
        if ((mask & 1) != 0) {
            messageListValue = chatRoomUiState.messageList;
        } else {
            messageListValue = messageList;
        }
        if ((mask & 2) != 0) {
            isLoadingValue = chatRoomUiState.isLoading;
        } else {
            isLoadingValue = isLoading;
        }
        if ((mask & 4) != 0) {
            isRefreshingValue = chatRoomUiState.isRefreshing;
        } else {
            isRefreshingValue = isRefreshing;
        }
        if ((mask & 8) != 0) {
            hasMoreHistoryValue = chatRoomUiState.hasMoreHistory;
        } else {
            hasMoreHistoryValue = hasMoreHistory;
        }
        if ((mask & 16) != 0) {
            toUserNameValue = chatRoomUiState.toUserName;
        } else {
            toUserNameValue = toUserName;
        }
        if ((mask & 32) != 0) {
            toUserAvatarValue = chatRoomUiState.toUserAvatar;
        } else {
            toUserAvatarValue = toUserAvatar;
        }
        if ((mask & 64) != 0) {
            toUserIdValue = chatRoomUiState.toUserId;
        } else {
            toUserIdValue = toUserId;
        }
        if ((mask & 128) != 0) {
            toPlatformUserIdValue = chatRoomUiState.toPlatformUserId;
        } else {
            toPlatformUserIdValue = toPlatformUserId;
        }
        if ((mask & 256) != 0) {
            myUserIdValue = chatRoomUiState.myUserId;
        } else {
            myUserIdValue = myUserId;
        }
        if ((mask & 512) != 0) {
            myAvatarValue = chatRoomUiState.myAvatar;
        } else {
            myAvatarValue = myAvatar;
        }
        if ((mask & 1024) != 0) {
            myNicknameValue = chatRoomUiState.myNickname;
        } else {
            myNicknameValue = myNickname;
        }
        if ((mask & 2048) != 0) {
            mySexValue = chatRoomUiState.mySex;
        } else {
            mySexValue = mySex;
        }
        if ((mask & 4096) != 0) {
            toUserSexValue = chatRoomUiState.toUserSex;
        } else {
            toUserSexValue = toUserSex;
        }
        if ((mask & 8192) != 0) {
            myBubbleUrlValue = chatRoomUiState.myBubbleUrl;
        } else {
            myBubbleUrlValue = myBubbleUrl;
        }
        if ((mask & 16384) != 0) {
            toUserBubbleUrlValue = chatRoomUiState.toUserBubbleUrl;
        } else {
            toUserBubbleUrlValue = toUserBubbleUrl;
        }
        if ((mask & 32768) != 0) {
            isFriendValue = chatRoomUiState.isFriend;
        } else {
            isFriendValue = isFriend;
        }
        if ((mask & 65536) != 0) {
            peerRoomPublicIdValue = chatRoomUiState.peerRoomPublicId;
        } else {
            peerRoomPublicIdValue = peerRoomPublicId;
        }
        if ((mask & 131072) != 0) {
            peerRoomNameValue = chatRoomUiState.peerRoomName;
        } else {
            peerRoomNameValue = peerRoomName;
        }
        if ((mask & 262144) != 0) {
            hasPendingFriendRequestValue = chatRoomUiState.hasPendingFriendRequest;
        } else {
            hasPendingFriendRequestValue = hasPendingFriendRequest;
        }
        if ((mask & 524288) != 0) {
            hasIncomingFriendRequestValue = chatRoomUiState.hasIncomingFriendRequest;
        } else {
            hasIncomingFriendRequestValue = hasIncomingFriendRequest;
        }
        if ((mask & 1048576) != 0) {
            showFriendRequestDialogValue = chatRoomUiState.showFriendRequestDialog;
        } else {
            showFriendRequestDialogValue = showFriendRequestDialog;
        }
        // A null friendRelationship passes through here unchecked, since copy does not reject it.
        if ((mask & 2097152) != 0) {
            friendRelationshipValue = chatRoomUiState.friendRelationship;
        } else {
            friendRelationshipValue = friendRelationship;
        }
        if ((mask & 4194304) != 0) {
            sendingMessageValue = chatRoomUiState.sendingMessage;
        } else {
            sendingMessageValue = sendingMessage;
        }
        if ((mask & 8388608) != 0) {
            hasCpValue = chatRoomUiState.hasCp;
        } else {
            hasCpValue = hasCp;
        }
        if ((mask & 16777216) != 0) {
            hasGuardValue = chatRoomUiState.hasGuard;
        } else {
            hasGuardValue = hasGuard;
        }
        if ((mask & 33554432) != 0) {
            showHeartIconValue = chatRoomUiState.showHeartIcon;
        } else {
            showHeartIconValue = showHeartIcon;
        }
        if ((mask & 67108864) != 0) {
            relationTypeValue = chatRoomUiState.showRelationDialog;
        } else {
            relationTypeValue = relationType;
        }
        if ((mask & 134217728) != 0) {
            cpsInfoValue = chatRoomUiState.cpInfo;
        } else {
            cpsInfoValue = cpsInfo;
        }
        if ((mask & 268435456) != 0) {
            guardsInfoValue = chatRoomUiState.guardInfo;
        } else {
            guardsInfoValue = guardsInfo;
        }
        // With this bit set, the new state holds the very same map instance as the old one rather
        // than an equal map.
        if ((mask & 536870912) != 0) {
            mapValue = chatRoomUiState.relationInviteStatuses;
        } else {
            mapValue = map;
        }
        // Clearing bit 2^30 and passing null drops the stored toast id, because copy accepts null
        // for this parameter.
        if ((mask & 1073741824) != 0) {
            toastMessageResIdValue = chatRoomUiState.toastMessageResId;
        } else {
            toastMessageResIdValue = toastMessageResId;
        }
        // Integer.MIN_VALUE is 1 << 31, the sign bit. That is how the 32nd parameter,
        // showRemarkDialog, gets its own bit in an int.
        if ((mask & Integer.MIN_VALUE) != 0) {
            showRemarkDialogValue = chatRoomUiState.showRemarkDialog;
        } else {
            showRemarkDialogValue = showRemarkDialog;
        }
        // mask is full after 32 fields, so friendRemark moves to bit 1 of mask2. A 35th field
        // would need bit 4 of mask2, both here and in the synthetic constructor.
        if ((mask2 & 1) != 0) {
            friendRemarkValue = chatRoomUiState.friendRemark;
        } else {
            friendRemarkValue = friendRemark;
        }
        // isBlocked is resolved inline from mask2 bit 2. copy then re-runs the null checks on the
        // chosen values, so a null passed with its bit clear for a checked field fails there.
        return chatRoomUiState.copy(messageListValue, isLoadingValue, isRefreshingValue, hasMoreHistoryValue, toUserNameValue, toUserAvatarValue, toUserIdValue, toPlatformUserIdValue, myUserIdValue, myAvatarValue, myNicknameValue, mySexValue, toUserSexValue, myBubbleUrlValue, toUserBubbleUrlValue, isFriendValue, peerRoomPublicIdValue, peerRoomNameValue, hasPendingFriendRequestValue, hasIncomingFriendRequestValue, showFriendRequestDialogValue, friendRelationshipValue, sendingMessageValue, hasCpValue, hasGuardValue, showHeartIconValue, relationTypeValue, cpsInfoValue, guardsInfoValue, mapValue, toastMessageResIdValue, showRemarkDialogValue, friendRemarkValue, (mask2 & 2) != 0 ? chatRoomUiState.isBlocked : isBlocked);
    }

    public final Integer getToUserSex() {
        return this.toUserSex;
    }

    public final Integer getToastMessageResId() {
        return this.toastMessageResId;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    public final boolean isFriend() {
        return this.isFriend;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    /**
     * Builds a new state from all 34 values and leaves this one unchanged. It checks the same 14
     * references as the constructor, and the constructor checks them again.
     */
    public final ChatRoomUiState copy(List messageList, boolean isLoading, boolean isRefreshing, boolean hasMoreHistory, String toUserName, String toUserAvatar, String toUserId, long toPlatformUserId, String myUserId, String myAvatar, String myNickname, Integer mySex, Integer toUserSex, String myBubbleUrl, String toUserBubbleUrl, boolean isFriend, String peerRoomPublicId, String peerRoomName, boolean hasPendingFriendRequest, boolean hasIncomingFriendRequest, boolean showFriendRequestDialog, FriendRelationship friendRelationship, boolean sendingMessage, boolean hasCp, boolean hasGuard, boolean showHeartIcon, RelationType showRelationDialog, UserRelationshipBean.CpsInfo cpsInfo, UserRelationshipBean.GuardsInfo guardsInfo, Map relationInviteStatuses, Integer toastMessageResId, boolean showRemarkDialog, String friendRemark, boolean isBlocked) {
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        Intrinsics.checkNotNullParameter(toUserName, "toUserName");
        Intrinsics.checkNotNullParameter(toUserAvatar, "toUserAvatar");
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        Intrinsics.checkNotNullParameter(myUserId, "myUserId");
        Intrinsics.checkNotNullParameter(myAvatar, "myAvatar");
        Intrinsics.checkNotNullParameter(myNickname, "myNickname");
        Intrinsics.checkNotNullParameter(myBubbleUrl, "myBubbleUrl");
        Intrinsics.checkNotNullParameter(toUserBubbleUrl, "toUserBubbleUrl");
        Intrinsics.checkNotNullParameter(peerRoomPublicId, "peerRoomPublicId");
        Intrinsics.checkNotNullParameter(peerRoomName, "peerRoomName");
        Intrinsics.checkNotNullParameter(showRelationDialog, "showRelationDialog");
        Intrinsics.checkNotNullParameter(relationInviteStatuses, "relationInviteStatuses");
        Intrinsics.checkNotNullParameter(friendRemark, "friendRemark");
        return new ChatRoomUiState(messageList, isLoading, isRefreshing, hasMoreHistory, toUserName, toUserAvatar, toUserId, toPlatformUserId, myUserId, myAvatar, myNickname, mySex, toUserSex, myBubbleUrl, toUserBubbleUrl, isFriend, peerRoomPublicId, peerRoomName, hasPendingFriendRequest, hasIncomingFriendRequest, showFriendRequestDialog, friendRelationship, sendingMessage, hasCp, hasGuard, showHeartIcon, showRelationDialog, cpsInfo, guardsInfo, relationInviteStatuses, toastMessageResId, showRemarkDialog, friendRemark, isBlocked);
    }

    public final boolean getHasCp() {
        return this.hasCp;
    }

    public final boolean getHasGuard() {
        return this.hasGuard;
    }

    public final UserRelationshipBean.CpsInfo getCpInfo() {
        return this.cpInfo;
    }

    public final UserRelationshipBean.GuardsInfo getGuardInfo() {
        return this.guardInfo;
    }

    public final FriendRelationship getFriendRelationship() {
        return this.friendRelationship;
    }

    public final String getFriendRemark() {
        return this.friendRemark;
    }

    public final boolean getHasIncomingFriendRequest() {
        return this.hasIncomingFriendRequest;
    }

    /**
     * Compares all 34 fields. Keep it in step with hashCode so that equal states always hash
     * equal. showRelationDialog is compared by identity; the other references go through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this point.
        if (!(obj instanceof ChatRoomUiState)) {
            return false;
        }
        ChatRoomUiState chatRoomUiState = (ChatRoomUiState) obj;
        // Stops at the first field that differs. Intrinsics.areEqual treats two nulls as equal and
        // a null against a non-null as unequal. messageList and relationInviteStatuses go through
        // List.equals and Map.equals, so they match by contents rather than identity.
        if (!Intrinsics.areEqual(this.messageList, chatRoomUiState.messageList) || this.isLoading != chatRoomUiState.isLoading || this.isRefreshing != chatRoomUiState.isRefreshing || this.hasMoreHistory != chatRoomUiState.hasMoreHistory || !Intrinsics.areEqual(this.toUserName, chatRoomUiState.toUserName) || !Intrinsics.areEqual(this.toUserAvatar, chatRoomUiState.toUserAvatar) || !Intrinsics.areEqual(this.toUserId, chatRoomUiState.toUserId) || this.toPlatformUserId != chatRoomUiState.toPlatformUserId || !Intrinsics.areEqual(this.myUserId, chatRoomUiState.myUserId) || !Intrinsics.areEqual(this.myAvatar, chatRoomUiState.myAvatar) || !Intrinsics.areEqual(this.myNickname, chatRoomUiState.myNickname) || !Intrinsics.areEqual(this.mySex, chatRoomUiState.mySex) || !Intrinsics.areEqual(this.toUserSex, chatRoomUiState.toUserSex) || !Intrinsics.areEqual(this.myBubbleUrl, chatRoomUiState.myBubbleUrl) || !Intrinsics.areEqual(this.toUserBubbleUrl, chatRoomUiState.toUserBubbleUrl) || this.isFriend != chatRoomUiState.isFriend || !Intrinsics.areEqual(this.peerRoomPublicId, chatRoomUiState.peerRoomPublicId) || !Intrinsics.areEqual(this.peerRoomName, chatRoomUiState.peerRoomName) || this.hasPendingFriendRequest != chatRoomUiState.hasPendingFriendRequest || this.hasIncomingFriendRequest != chatRoomUiState.hasIncomingFriendRequest || this.showFriendRequestDialog != chatRoomUiState.showFriendRequestDialog || !Intrinsics.areEqual(this.friendRelationship, chatRoomUiState.friendRelationship) || this.sendingMessage != chatRoomUiState.sendingMessage || this.hasCp != chatRoomUiState.hasCp || this.hasGuard != chatRoomUiState.hasGuard || this.showHeartIcon != chatRoomUiState.showHeartIcon || this.showRelationDialog != chatRoomUiState.showRelationDialog || !Intrinsics.areEqual(this.cpInfo, chatRoomUiState.cpInfo) || !Intrinsics.areEqual(this.guardInfo, chatRoomUiState.guardInfo) || !Intrinsics.areEqual(this.relationInviteStatuses, chatRoomUiState.relationInviteStatuses) || !Intrinsics.areEqual(this.toastMessageResId, chatRoomUiState.toastMessageResId) || this.showRemarkDialog != chatRoomUiState.showRemarkDialog || !Intrinsics.areEqual(this.friendRemark, chatRoomUiState.friendRemark) || this.isBlocked != chatRoomUiState.isBlocked) {
            return false;
        }
        return true;
    }

    public final boolean getHasMoreHistory() {
        return this.hasMoreHistory;
    }

    public final boolean getHasPendingFriendRequest() {
        return this.hasPendingFriendRequest;
    }

    public final List<ChatInfoBean> getMessageList() {
        return this.messageList;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and int overflow simply wraps.
        // From a default state: an empty list hashes to 1 by the List contract and
        // Boolean.hashCode(false) is 1237, so the first step gives 1 * 31 + 1237 = 1268 before the
        // next multiply.
        int result = ((((((((((((((((((((this.messageList.hashCode() * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.isRefreshing)) * 31) + Boolean.hashCode(this.hasMoreHistory)) * 31) + this.toUserName.hashCode()) * 31) + this.toUserAvatar.hashCode()) * 31) + this.toUserId.hashCode()) * 31) + Long.hashCode(this.toPlatformUserId)) * 31) + this.myUserId.hashCode()) * 31) + this.myAvatar.hashCode()) * 31) + this.myNickname.hashCode()) * 31;
        Integer mySex = this.mySex;
        int result2 = (result + (mySex == null ? 0 : mySex.hashCode())) * 31;
        Integer toUserSex = this.toUserSex;
        int result3 = (((((((((((((((((result2 + (toUserSex == null ? 0 : toUserSex.hashCode())) * 31) + this.myBubbleUrl.hashCode()) * 31) + this.toUserBubbleUrl.hashCode()) * 31) + Boolean.hashCode(this.isFriend)) * 31) + this.peerRoomPublicId.hashCode()) * 31) + this.peerRoomName.hashCode()) * 31) + Boolean.hashCode(this.hasPendingFriendRequest)) * 31) + Boolean.hashCode(this.hasIncomingFriendRequest)) * 31) + Boolean.hashCode(this.showFriendRequestDialog)) * 31;
        FriendRelationship friendRelationship = this.friendRelationship;
        // showRelationDialog is hashed without a null branch, because the constructor rejects null
        // for it.
        int result4 = (((((((((((result3 + (friendRelationship == null ? 0 : friendRelationship.hashCode())) * 31) + Boolean.hashCode(this.sendingMessage)) * 31) + Boolean.hashCode(this.hasCp)) * 31) + Boolean.hashCode(this.hasGuard)) * 31) + Boolean.hashCode(this.showHeartIcon)) * 31) + this.showRelationDialog.hashCode()) * 31;
        UserRelationshipBean.CpsInfo cpsInfo = this.cpInfo;
        int result5 = (result4 + (cpsInfo == null ? 0 : cpsInfo.hashCode())) * 31;
        UserRelationshipBean.GuardsInfo guardsInfo = this.guardInfo;
        // Map.hashCode sums the entry hashes, so two maps with the same entries hash alike
        // whatever their order or implementation.
        int result6 = (((result5 + (guardsInfo == null ? 0 : guardsInfo.hashCode())) * 31) + this.relationInviteStatuses.hashCode()) * 31;
        Integer toastMessageResId = this.toastMessageResId;
        // The last term, isBlocked, is added without a further multiply, which closes the fold
        // after the 34th field.
        return ((((((result6 + (toastMessageResId != null ? toastMessageResId.hashCode() : 0)) * 31) + Boolean.hashCode(this.showRemarkDialog)) * 31) + this.friendRemark.hashCode()) * 31) + Boolean.hashCode(this.isBlocked);
    }

    public final String getMyAvatar() {
        return this.myAvatar;
    }

    public final String getMyBubbleUrl() {
        return this.myBubbleUrl;
    }

    public final String getMyNickname() {
        return this.myNickname;
    }

    public final Integer getMySex() {
        return this.mySex;
    }

    public final String getMyUserId() {
        return this.myUserId;
    }

    public final String getPeerRoomName() {
        return this.peerRoomName;
    }

    public final String getPeerRoomPublicId() {
        return this.peerRoomPublicId;
    }

    /**
     * Returns the stored map itself. States made by copy$default with bit 536870912 set hand back
     * this same instance.
     */
    public final Map<Long, Integer> getRelationInviteStatuses() {
        return this.relationInviteStatuses;
    }

    public final boolean getSendingMessage() {
        return this.sendingMessage;
    }

    public final boolean getShowFriendRequestDialog() {
        return this.showFriendRequestDialog;
    }

    public final boolean getShowHeartIcon() {
        return this.showHeartIcon;
    }

    public final RelationType getShowRelationDialog() {
        return this.showRelationDialog;
    }

    @Override
    public String toString() {
        // Prints all 34 fields in declaration order. Null fields print as the text null.
        return "ChatRoom2UiState(messageList=" + this.messageList + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", hasMoreHistory=" + this.hasMoreHistory + ", toUserName=" + this.toUserName + ", toUserAvatar=" + this.toUserAvatar + ", toUserId=" + this.toUserId + ", toPlatformUserId=" + this.toPlatformUserId + ", myUserId=" + this.myUserId + ", myAvatar=" + this.myAvatar + ", myNickname=" + this.myNickname + ", mySex=" + this.mySex + ", toUserSex=" + this.toUserSex + ", myBubbleUrl=" + this.myBubbleUrl + ", toUserBubbleUrl=" + this.toUserBubbleUrl + ", isFriend=" + this.isFriend + ", peerRoomPublicId=" + this.peerRoomPublicId + ", peerRoomName=" + this.peerRoomName + ", hasPendingFriendRequest=" + this.hasPendingFriendRequest + ", hasIncomingFriendRequest=" + this.hasIncomingFriendRequest + ", showFriendRequestDialog=" + this.showFriendRequestDialog + ", friendRelationship=" + this.friendRelationship + ", sendingMessage=" + this.sendingMessage + ", hasCp=" + this.hasCp + ", hasGuard=" + this.hasGuard + ", showHeartIcon=" + this.showHeartIcon + ", showRelationDialog=" + this.showRelationDialog + ", cpInfo=" + this.cpInfo + ", guardInfo=" + this.guardInfo + ", relationInviteStatuses=" + this.relationInviteStatuses + ", toastMessageResId=" + this.toastMessageResId + ", showRemarkDialog=" + this.showRemarkDialog + ", friendRemark=" + this.friendRemark + ", isBlocked=" + this.isBlocked + ")";
    }

    public final boolean getShowRemarkDialog() {
        return this.showRemarkDialog;
    }

    public final long getToPlatformUserId() {
        return this.toPlatformUserId;
    }

    public final String getToUserAvatar() {
        return this.toUserAvatar;
    }

    public final String getToUserBubbleUrl() {
        return this.toUserBubbleUrl;
    }

    public final String getToUserId() {
        return this.toUserId;
    }

    public final String getToUserName() {
        return this.toUserName;
    }

    /**
     * Applies defaults for every bit set in mask and mask2, passes the other arguments through,
     * and delegates to the primary constructor. Here a set bit means "use the default", whereas in
     * copy$default it means "keep the current field". Example: mask = -17 (every bit but 16) with
     * mask2 = 3 gives a default state whose toUserName is the argument.
     */
    public /* synthetic */ ChatRoomUiState(List messageList, boolean isLoading, boolean isRefreshing, boolean hasMoreHistory, String toUserName, String toUserAvatar, String toUserId, long toPlatformUserId, String myUserId, String myAvatar, String myNickname, Integer mySex, Integer toUserSex, String myBubbleUrl, String toUserBubbleUrl, boolean isFriend, String peerRoomPublicId, String peerRoomName, boolean hasPendingFriendRequest, boolean hasIncomingFriendRequest, boolean showFriendRequestDialog, FriendRelationship friendRelationship, boolean sendingMessage, boolean hasCp, boolean hasGuard, boolean showHeartIcon, RelationType relationType, UserRelationshipBean.CpsInfo cpsInfo, UserRelationshipBean.GuardsInfo guardsInfo, Map map, Integer toastMessageResId, boolean showRemarkDialog, String friendRemark, boolean isBlocked, int mask, int mask2, DefaultConstructorMarker marker) {
        // The friendRemark test is written as == 0, the reverse of its neighbours, but it means
        // the same thing: a set mask2 bit 1 yields the empty string.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : messageList, (mask & 2) != 0 ? false : isLoading, (mask & 4) != 0 ? false : isRefreshing, (mask & 8) != 0 ? true : hasMoreHistory, (mask & 16) != 0 ? "" : toUserName, (mask & 32) != 0 ? "" : toUserAvatar, (mask & 64) != 0 ? "" : toUserId, (mask & 128) != 0 ? 0L : toPlatformUserId, (mask & 256) != 0 ? "" : myUserId, (mask & 512) != 0 ? "" : myAvatar, (mask & 1024) != 0 ? "" : myNickname, (mask & 2048) != 0 ? null : mySex, (mask & 4096) != 0 ? null : toUserSex, (mask & 8192) != 0 ? "" : myBubbleUrl, (mask & 16384) != 0 ? "" : toUserBubbleUrl, (mask & 32768) != 0 ? false : isFriend, (mask & 65536) != 0 ? "" : peerRoomPublicId, (mask & 131072) != 0 ? "" : peerRoomName, (mask & 262144) != 0 ? false : hasPendingFriendRequest, (mask & 524288) != 0 ? false : hasIncomingFriendRequest, (mask & 1048576) != 0 ? false : showFriendRequestDialog, (mask & 2097152) != 0 ? null : friendRelationship, (mask & 4194304) != 0 ? false : sendingMessage, (mask & 8388608) != 0 ? false : hasCp, (mask & 16777216) != 0 ? false : hasGuard, (mask & 33554432) != 0 ? true : showHeartIcon, (mask & 67108864) != 0 ? RelationType.NONE : relationType, (mask & 134217728) != 0 ? null : cpsInfo, (mask & 268435456) != 0 ? null : guardsInfo, (mask & 536870912) != 0 ? MapsKt.emptyMap() : map, (mask & 1073741824) != 0 ? null : toastMessageResId, (mask & Integer.MIN_VALUE) != 0 ? false : showRemarkDialog, (mask2 & 1) == 0 ? friendRemark : "", (mask2 & 2) != 0 ? false : isBlocked);
    }
}
