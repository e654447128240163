/*
 * Holds everything the room screen renders in one immutable data class. Its defaults describe a
 * screen that has not joined yet: no room, eight seats, FREE seat mode, mic closed and only the
 * main route on the back stack. RoomComposeViewModel replaces it through copy. The getters at the
 * end expose the same fields under second names, so two names read one value; only
 * unclaimedRedPacketList, isKickedOut, hasMoreBlacklist and hosts derive anything.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import app.family.RoomNavigation
import app.room.VehiclePlaybackRequest
import app.room.compose.CountryInfo
import app.room.compose.RoomAdminMember
import app.room.compose.PublicBackgroundItem
import app.room.compose.RoomBackgroundBannerItem
import app.room.compose.RoomBlacklistMember
import app.room.compose.RoomGiftItem
import app.room.compose.RoomPkDialogUiState
import app.room.compose.RoomStatus
import app.room.dialog.RoomRedPacketReceiveDialogState
import app.room.dialog.RoomRedPacketResultDialogState
import app.room.pet.RoomPetsUiState
import com.jalvivo.uniya.room.RoomChannelBanner
import com.jalvivo.uniya.room.compose.ChatMessage
import io.trtc.tuikit.atomicxcore.api.barrage.Barrage
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import io.trtc.tuikit.atomicxcore.api.live.TakeSeatMode

/** The mic of the local user on its seat. */
typealias MicState = RoomStatus

/** What the room screen shows; RoomComposeViewModel replaces it through copy. */
data class RoomComposeUiState(
    val roomNumber: String = "",
    val publicRoomId: String = "",
    val roomName: String = "",
    val roomCoverUrl: String = "",
    val roomBackgroundUrl: String = "",
    val backgroundURL: String = "",
    val backgroundListId: Int = 0,
    val isOwner: Boolean = false,
    val isInRoom: Boolean = false,
    val isCollapsed: Boolean = false,
    val isLoading: Boolean = false,
    val isSubmitting: Boolean = false,
    val isReconnecting: Boolean = false,
    val seats: List<SeatInfo> = emptyList(),
    val isOnSeat: Boolean = false,
    val voiceEnabled: Boolean = false,
    val micState: MicState = MicState.Closed,
    val selectedSeat: Int = -1,
    val seatMode: TakeSeatMode = TakeSeatMode.FREE,
    val maxSeatCount: Int = 8,
    val isSeatEnabled: Boolean = true,
    val isPublicVisible: Boolean = true,
    val isMessageDisable: Boolean = false,
    val seatAdminProxy: Boolean = false,
    val isApplying: Boolean = false,
    val isCoGuestRejected: Boolean = false,
    val seatApplyList: List<LiveUserInfo> = emptyList(),
    val members: List<LiveUserInfo> = emptyList(),
    val roomAdminIds: Set<String> = emptySet(),
    val roomTencentAdminMembers: Set<String> = emptySet(),
    val audienceCount: Int = 0,
    val roomOnlineCount: Int = 0,
    val messages: List<Barrage> = emptyList(),
    val speakingUsers: Map<String, Int> = emptyMap(),
    val metaData: Map<String, String> = emptyMap(),
    val showRoomPasswordDialog: Boolean = false,
    val passwordError: String? = null,
    val followStatus: Int = 0,
    val isFollowLoading: Boolean = false,
    val createRoomResult: SendState? = null,
    val kickedOutMessage: String? = null,
    val roomDisbanded: Boolean = false,
    val closeRoomSucceeded: Boolean = false,
    val closeRoomFailed: String? = null,
    val roomBanningMembers: List<RoomBlacklistMember> = emptyList(),
    val roomBanningCursor: Int = 0,
    val isRoomBanningRefreshing: Boolean = false,
    val isRoomBanningLoadingMore: Boolean = false,
    val isRoomBanningLastPage: Boolean = false,
    val backStack: List<RoomNavigation> = listOf(RoomNavigation.RoomMain.INSTANCE),
    val roomInfo: RoomInfo = RoomInfo(),
    val roomNotice: String = "",
    val giftItems: List<RoomGiftItem> = emptyList(),
    val vehiclePlayback: VehiclePlaybackRequest? = null,
    val countries: List<CountryInfo> = emptyList(),
    val regions: List<CountryInfo> = emptyList(),
    val admins: List<RoomAdminMember> = emptyList(),
    val roomBackgrounds: List<RoomBackgroundBannerItem> = emptyList(),
    val publicBackgrounds: List<PublicBackgroundItem> = emptyList(),
    val publicBackgroundId: Int = 0,
    val backgroundIndex: Int = 0,
    val redPacketReceiveDialogState: RoomRedPacketReceiveDialogState? = null,
    val redPacketResultDialogState: RoomRedPacketResultDialogState? = null,
    val pendingRedPacketList: List<RoomRedPacketReceiveDialogState> = emptyList(),
    val pkDialogUiState: RoomPkDialogUiState = RoomPkDialogUiState(emptyList<Any>(), emptyList<Any>(), false, false, "", ""),
    val roomPets: RoomPetsUiState = RoomPetsUiState(),
    /** The channels' banner (the Room tab's card) and its latest message, as RoomRecordCollector hands them on. */
    val channelBanner: RoomChannelBanner? = null,
    val channelMessage: ChatMessage? = null,
) {
    // isSelfOnSeat and isOnSeat are one field; the view model's onSeatUsersChanged sets it from
    // the seat list.
    val isSelfOnSeat: Boolean get() = isOnSeat
    val isVoiceEnabled: Boolean get() = voiceEnabled
    // Packets the user already claimed are filtered out while pendingRedPacketList still holds
    // them; for example, three pending packets with one claimedByMe give two.
    val unclaimedRedPacketList: List<RoomRedPacketReceiveDialogState> get() = pendingRedPacketList.filterNot { it.claimedByMe }
    // roomId is the provider room number, not publicRoomId; after openOwnRoom the two can differ.
    val roomId: String get() = roomNumber
    val roomTitle: String get() = roomName
    val roomCover: String get() = roomCoverUrl
    val micSeats: List<SeatInfo> get() = seats
    val onlineUsers: List<LiveUserInfo> get() = members
    val adminIds: Set<String> get() = roomAdminIds
    // micCount is the maximum seat count, not the number of occupied seats.
    val micCount: Int get() = maxSeatCount
    // createState is null before a create starts and again after the view model's
    // resetCreateState.
    val createState: SendState? get() = createRoomResult
    val showPasswordDialog: Boolean get() = showRoomPasswordDialog
    // Any non-null message, even a blank one, counts as kicked; consumeKickedOut sets it back to
    // null.
    val isKickedOut: Boolean get() = kickedOutMessage != null
    val isRoomDisbanded: Boolean get() = roomDisbanded
    val closeRoomFailedMessage: String? get() = closeRoomFailed
    // eventMessage reads passwordError, so it carries only the password dialog's error.
    val eventMessage: String? get() = passwordError
    // editedName has no state of its own and always equals the current roomName.
    val editedName: String get() = roomName
    val blacklist: List<RoomBlacklistMember> get() = roomBanningMembers
    val isBlacklistRefreshing: Boolean get() = isRoomBanningRefreshing
    val isBlacklistLoadingMore: Boolean get() = isRoomBanningLoadingMore
    // Inverted from the last-page flag: before the first load the flag is false, so this reports
    // more to load.
    val hasMoreBlacklist: Boolean get() = !isRoomBanningLastPage
    /** The provider's admins of the live, as admin members. */
    val hosts: List<RoomAdminMember> get() = roomAdminIds.map { RoomAdminMember(it, "", "", "", 0, null) }

    /** The room as the backend describes it (live room info). */
    data class RoomInfo(
        val name: String = "",
        val cover: String = "",
        val notice: String = "",
        val ownerUserId: String = "",
        val familyId: String = "",
        val isOfficial: Boolean = false,
        val platformGameId: String = "",
    )
}
