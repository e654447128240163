// Stand-in for AtomicXCore's live-room value types (io.trtc.tuikit.atomicxcore.api.live), which are
// not served: the fields the app and the vendored io/trtc code read.
package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import kotlinx.coroutines.flow.StateFlow

data class LiveUserInfo @JvmOverloads constructor(
    var userID: String = "",
    var userName: String = "",
    var avatarURL: String = "",
)

enum class TakeSeatMode { FREE, APPLY }

data class LiveInfo(
    var liveID: String = "",
    var liveName: String = "",
    var liveOwner: LiveUserInfo = LiveUserInfo(),
    var seatMode: TakeSeatMode = TakeSeatMode.APPLY,
    var maxSeatCount: Int = 8,
    var isMessageDisable: Boolean = false,
    var backgroundURL: String = "",
    var metaData: Map<String, Any?> = emptyMap(),
) {
    enum class ModifyFlag { LIVE_NAME, SEAT_MODE, MAX_SEAT_COUNT, IS_MESSAGE_DISABLE, BACKGROUND_URL }
}

data class SeatUserInfo(
    var userID: String = "",
    var userName: String = "",
    var avatarURL: String = "",
    var liveID: String = "",
    var microphoneStatus: DeviceStatus = DeviceStatus.OFF,
    var cameraStatus: DeviceStatus = DeviceStatus.OFF,
    var allowOpenMicrophone: Boolean = true,
    var allowOpenCamera: Boolean = true,
)

data class SeatInfo(
    var index: Int = 0,
    var isLocked: Boolean = false,
    var userInfo: SeatUserInfo = SeatUserInfo(),
)

data class SeatCanvas(val width: Int = 0, val height: Int = 0)

data class LiveAvStatistics(val userID: String = "")

enum class MoveSeatPolicy { ABORT_WHEN_OCCUPIED, FORCE_REPLACE, SWAP_POSITION }

enum class DeviceControlPolicy { FORCE_OPEN, UNLOCK_ONLY }

enum class NoResponseReason { TIMEOUT, ALREADY_ON_SEAT }

enum class LiveEndedReason { ENDED_BY_HOST, ENDED_BY_SERVER }

enum class LiveKickedOutReason { BY_ADMIN, BY_LOGGED_ON_OTHER_DEVICE, BY_SERVER }

data class LiveListState(
    val liveList: StateFlow<List<LiveInfo>>,
    val liveListCursor: StateFlow<String>,
    val currentLive: StateFlow<LiveInfo>,
)

data class LiveAudienceState(
    val audienceList: StateFlow<List<LiveUserInfo>>,
    val audienceCount: StateFlow<Int>,
)

data class CoGuestState(
    val applicants: StateFlow<List<LiveUserInfo>>,
    val invitees: StateFlow<List<LiveUserInfo>>,
)

interface LiveInfoCompletionHandler {
    fun onSuccess(liveInfo: LiveInfo)
    fun onFailure(code: Int, desc: String)
}

interface StopLiveCompletionHandler {
    fun onSuccess()
    fun onFailure(code: Int, desc: String)
}

interface MetaDataCompletionHandler {
    fun onSuccess(metaData: HashMap<String, String>)
    fun onFailure(code: Int, desc: String)
}

abstract class LiveListListener {
    open fun onLiveEnded(liveID: String, reason: LiveEndedReason, message: String) {}
    open fun onKickedOutOfLive(liveID: String, reason: LiveKickedOutReason, message: String) {}
}

abstract class LiveSeatListener {
    open fun onLocalMicrophoneClosedByAdmin() {}
}

abstract class LiveAudienceListener {
    open fun onAudienceJoined(audience: LiveUserInfo) {}
    open fun onAudienceLeft(audience: LiveUserInfo) {}
    open fun onOwnerJoined(owner: LiveUserInfo) {}
    open fun onOwnerLeft(owner: LiveUserInfo) {}
    open fun onAdminJoined(admin: LiveUserInfo) {}
    open fun onAdminLeft(admin: LiveUserInfo) {}
    open fun onAudienceMessageDisabled(audience: LiveUserInfo, isDisable: Boolean) {}
}

abstract class GuestListener {
    open fun onHostInvitationReceived(hostUser: LiveUserInfo) {}
    open fun onHostInvitationCancelled(hostUser: LiveUserInfo) {}
    open fun onGuestApplicationResponded(isAccept: Boolean, hostUser: LiveUserInfo) {}
    open fun onGuestApplicationNoResponse(reason: NoResponseReason) {}
}

abstract class HostListener {
    open fun onGuestApplicationReceived(guestUser: LiveUserInfo) {}
    open fun onGuestApplicationCancelled(guestUser: LiveUserInfo) {}
    open fun onGuestApplicationProcessedByOtherHost(guestUser: LiveUserInfo, hostUser: LiveUserInfo) {}
}
