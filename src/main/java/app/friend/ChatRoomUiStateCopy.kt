package app.friend

import app.ui.profile.FriendRelationship
import com.jalvivo.uniya.network.basbean.ChatInfoBean
import com.jalvivo.uniya.network.basbean.UserRelationshipBean

/** Kotlin's named-argument copy of the Java [ChatRoomUiState]: every field not named keeps its value. */
fun ChatRoomUiState.copy(
    messageList: List<ChatInfoBean> = this.messageList,
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    hasMoreHistory: Boolean = this.hasMoreHistory,
    toUserName: String = this.toUserName,
    toUserAvatar: String = this.toUserAvatar,
    toUserId: String = this.toUserId,
    toPlatformUserId: Long = this.toPlatformUserId,
    myUserId: String = this.myUserId,
    myAvatar: String = this.myAvatar,
    myNickname: String = this.myNickname,
    mySex: Int? = this.mySex,
    toUserSex: Int? = this.toUserSex,
    myBubbleUrl: String = this.myBubbleUrl,
    toUserBubbleUrl: String = this.toUserBubbleUrl,
    isFriend: Boolean = this.isFriend,
    peerRoomPublicId: String = this.peerRoomPublicId,
    peerRoomName: String = this.peerRoomName,
    hasPendingFriendRequest: Boolean = this.hasPendingFriendRequest,
    hasIncomingFriendRequest: Boolean = this.hasIncomingFriendRequest,
    showFriendRequestDialog: Boolean = this.showFriendRequestDialog,
    friendRelationship: FriendRelationship? = this.friendRelationship,
    sendingMessage: Boolean = this.sendingMessage,
    hasCp: Boolean = this.hasCp,
    hasGuard: Boolean = this.hasGuard,
    showHeartIcon: Boolean = this.showHeartIcon,
    showRelationDialog: RelationType = this.showRelationDialog,
    cpInfo: UserRelationshipBean.CpsInfo? = this.cpInfo,
    guardInfo: UserRelationshipBean.GuardsInfo? = this.guardInfo,
    relationInviteStatuses: Map<Long, Int> = this.relationInviteStatuses,
    toastMessageResId: Int? = this.toastMessageResId,
    showRemarkDialog: Boolean = this.showRemarkDialog,
    friendRemark: String = this.friendRemark,
    isBlocked: Boolean = this.isBlocked,
): ChatRoomUiState = copy(
    messageList, isLoading, isRefreshing, hasMoreHistory, toUserName, toUserAvatar, toUserId, toPlatformUserId, myUserId, myAvatar, myNickname, mySex, toUserSex, myBubbleUrl, toUserBubbleUrl, isFriend, peerRoomPublicId, peerRoomName, hasPendingFriendRequest, hasIncomingFriendRequest, showFriendRequestDialog, friendRelationship, sendingMessage, hasCp, hasGuard, showHeartIcon, showRelationDialog, cpInfo, guardInfo, relationInviteStatuses, toastMessageResId, showRemarkDialog, friendRemark, isBlocked,
)
