// Stand-in for AtomicXCore's LiveSeatStoreImpl, which is not served: a live's seats, kept in this
// process. The logged-in user takes, leaves and moves between seats; the owner or an admin locks
// seats and moves or removes others. No audio is published.
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.live.DeviceControlPolicy
import io.trtc.tuikit.atomicxcore.api.live.LiveAvStatistics
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatListener
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatState
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.MoveSeatPolicy
import io.trtc.tuikit.atomicxcore.api.live.SeatCanvas
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.impl.common.ListenerSet
import kotlinx.coroutines.flow.MutableStateFlow

class LiveSeatStoreImpl(val liveID: String) : LiveSeatStore() {
    private val seats = MutableStateFlow(emptySeats(LiveListStoreHolder.getInstance().liveInfoOf(liveID)?.maxSeatCount ?: 8))
    private val listeners = ListenerSet<LiveSeatListener>()

    override val liveSeatState = LiveSeatState(seats, MutableStateFlow(SeatCanvas()), MutableStateFlow(emptyMap()), MutableStateFlow<LiveAvStatistics?>(null))

    private fun emptySeats(count: Int) = List(count) { SeatInfo(index = it) }

    private fun selfId(): String? = TUIRoomEngine.getSelfInfo()?.userId?.takeIf { TUIRoomEngine.sharedInstance().roomId == liveID }

    @Synchronized
    fun resize(count: Int) {
        seats.value = List(count) { seats.value.getOrNull(it) ?: SeatInfo(index = it) }
    }

    @Synchronized
    fun removeUser(userID: String?) {
        if (userID == null) return
        seats.value = seats.value.map { if (it.userInfo.userID == userID) SeatInfo(it.index, it.isLocked) else it }
    }

    /** Puts a user on seatIndex, or on the first free seat when seatIndex is -1; false when none is free. */
    @Synchronized
    fun placeUser(user: SeatUserInfo, seatIndex: Int): Boolean {
        val list = seats.value
        val target = if (seatIndex >= 0) list.getOrNull(seatIndex) else list.firstOrNull { !it.isLocked && it.userInfo.userID.isEmpty() }
        if (target == null || target.isLocked || target.userInfo.userID.isNotEmpty()) return false
        seats.value = list.map {
            when {
                it.index == target.index -> it.copy(userInfo = user.copy(liveID = liveID))
                it.userInfo.userID == user.userID -> SeatInfo(it.index, it.isLocked)
                else -> it
            }
        }
        return true
    }

    @Synchronized
    private fun updateSelf(change: (SeatUserInfo) -> SeatUserInfo): Boolean {
        val id = selfId() ?: return false
        if (seats.value.none { it.userInfo.userID == id }) return false
        seats.value = seats.value.map { if (it.userInfo.userID == id) it.copy(userInfo = change(it.userInfo)) else it }
        return true
    }

    private fun done(ok: Boolean, completion: CompletionHandler?, error: String) {
        if (ok) completion?.onSuccess() else completion?.onFailure(-1, error)
    }

    override fun addLiveSeatEventListener(listener: LiveSeatListener) = listeners.add(listener)

    override fun removeLiveSeatEventListener(listener: LiveSeatListener) = listeners.remove(listener)

    override fun takeSeat(seatIndex: Int, completion: CompletionHandler?) {
        val self = TUIRoomEngine.getSelfInfo()
        val ok = selfId() != null && self != null &&
            placeUser(SeatUserInfo(self.userId, self.userName ?: "", self.avatarUrl ?: ""), seatIndex)
        done(ok, completion, "seat $seatIndex is not free")
    }

    override fun leaveSeat(completion: CompletionHandler?) {
        val id = selfId()
        val ok = id != null && seats.value.any { it.userInfo.userID == id }
        if (ok) removeUser(id)
        done(ok, completion, "not on a seat")
    }

    override fun muteMicrophone() {
        updateSelf { it.copy(microphoneStatus = DeviceStatus.OFF) }
    }

    override fun unmuteMicrophone(completion: CompletionHandler?) =
        done(updateSelf { it.copy(microphoneStatus = DeviceStatus.ON) }, completion, "not on a seat")

    private fun updateUser(userID: String, change: (SeatUserInfo) -> SeatUserInfo): Boolean = synchronized(this) {
        if (selfId() == null || seats.value.none { it.userInfo.userID == userID }) return false
        seats.value = seats.value.map { if (it.userInfo.userID == userID) it.copy(userInfo = change(it.userInfo)) else it }
        true
    }

    /**
     * The policy is ignored in this stub: the permission is granted at once for a seated user, and
     * no request reaches that user.
     */
    override fun openRemoteCamera(userID: String, policy: DeviceControlPolicy, completion: CompletionHandler?) =
        done(updateUser(userID) { it.copy(allowOpenCamera = true) }, completion, "user is not on a seat")

    override fun closeRemoteCamera(userID: String, completion: CompletionHandler?) =
        done(updateUser(userID) { it.copy(allowOpenCamera = false, cameraStatus = DeviceStatus.OFF) }, completion, "user is not on a seat")

    override fun openRemoteMicrophone(userID: String, policy: DeviceControlPolicy, completion: CompletionHandler?) =
        done(updateUser(userID) { it.copy(allowOpenMicrophone = true) }, completion, "user is not on a seat")

    override fun closeRemoteMicrophone(userID: String, completion: CompletionHandler?) {
        val ok = updateUser(userID) { it.copy(allowOpenMicrophone = false, microphoneStatus = DeviceStatus.OFF) }
        if (ok && userID == TUIRoomEngine.getSelfInfo()?.userId) listeners.notify { it.onLocalMicrophoneClosedByAdmin() }
        done(ok, completion, "user is not on a seat")
    }

    override fun kickUserOutOfSeat(userID: String, completion: CompletionHandler?) {
        val ok = selfId() != null && seats.value.any { it.userInfo.userID == userID }
        if (ok) removeUser(userID)
        done(ok, completion, "user is not on a seat")
    }

    override fun moveUserToSeat(userID: String, targetIndex: Int, policy: MoveSeatPolicy, completion: CompletionHandler?) {
        val ok = synchronized(this) {
            val from = seats.value.firstOrNull { it.userInfo.userID == userID }
            val to = seats.value.getOrNull(targetIndex)
            if (selfId() == null || from == null || to == null || to.isLocked) false
            else if (to.userInfo.userID.isEmpty()) placeUser(from.userInfo, targetIndex)
            else if (policy == MoveSeatPolicy.ABORT_WHEN_OCCUPIED) false
            else {
                seats.value = seats.value.map {
                    when (it.index) {
                        to.index -> it.copy(userInfo = from.userInfo)
                        from.index -> if (policy == MoveSeatPolicy.SWAP_POSITION) it.copy(userInfo = to.userInfo) else SeatInfo(it.index, it.isLocked)
                        else -> it
                    }
                }
                true
            }
        }
        done(ok, completion, "cannot move to seat $targetIndex")
    }

    private fun setLocked(seatIndex: Int, locked: Boolean): Boolean = synchronized(this) {
        if (selfId() == null || seats.value.getOrNull(seatIndex) == null) return false
        seats.value = seats.value.map { if (it.index == seatIndex) it.copy(isLocked = locked) else it }
        true
    }

    override fun lockSeat(seatIndex: Int, completion: CompletionHandler?) = done(setLocked(seatIndex, true), completion, "no seat $seatIndex")

    override fun unlockSeat(seatIndex: Int, completion: CompletionHandler?) = done(setLocked(seatIndex, false), completion, "no seat $seatIndex")

    /**
     * These two calls change no state in this stub. They only report whether the user is on a
     * seat.
     */
    override fun setFeaturedHost(userID: String, completion: CompletionHandler?) =
        done(seats.value.any { it.userInfo.userID == userID }, completion, "user is not on a seat")

    override fun revokeFeaturedHost(userID: String, completion: CompletionHandler?) =
        done(seats.value.any { it.userInfo.userID == userID }, completion, "user is not on a seat")
}
