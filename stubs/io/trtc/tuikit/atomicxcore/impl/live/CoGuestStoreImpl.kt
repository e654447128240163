// Stand-in for AtomicXCore's CoGuestStoreImpl, which is not served. Applications for a mic seat are
// kept in this process and reported to the host listeners with the vendored notifiers; accepting
// one seats the applicant through the live's seat store.
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.imsdk.v2.IMCloud
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.CoGuestState
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import io.trtc.tuikit.atomicxcore.api.live.GuestListener
import io.trtc.tuikit.atomicxcore.api.live.HostListener
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.impl.common.ListenerSet
import io.trtc.tuikit.atomicxcore.impl.common.StoreManagerHolder
import kotlinx.coroutines.flow.MutableStateFlow

class CoGuestStoreImpl(val liveID: String) : CoGuestStore() {
    @JvmField val logger = StoreManagerHolder.getInstance().logger
    private val guestListeners = ListenerSet<GuestListener>()
    private val hostListeners = ListenerSet<HostListener>()
    private val requests = LinkedHashMap<String, Pair<TUIRoomDefine.Request, Int>>()
    private val applicants = MutableStateFlow<List<LiveUserInfo>>(emptyList())
    private val invitees = MutableStateFlow<List<LiveUserInfo>>(emptyList())

    override val coGuestState = CoGuestState(applicants, invitees)

    private fun self(): TUIRoomDefine.UserInfo? {
        val info = TUIRoomEngine.getSelfInfo() ?: return null
        if (TUIRoomEngine.sharedInstance().roomId != liveID) return null
        return TUIRoomDefine.UserInfo().apply {
            userId = info.userId
            userName = info.userName
            avatarUrl = info.avatarUrl
        }
    }

    private fun publish() {
        applicants.value = synchronized(requests) { requests.values.map { LiveUserInfoConverter.convert(it.first.fromUser) } }
    }

    override fun addGuestListener(listener: GuestListener) = guestListeners.add(listener)

    override fun removeGuestListener(listener: GuestListener) = guestListeners.remove(listener)

    override fun addHostListener(listener: HostListener) = hostListeners.add(listener)

    override fun removeHostListener(listener: HostListener) = hostListeners.remove(listener)

    /**
     * The timeout and extraInfo are ignored here, so an application stays in the applicants list
     * until it is cancelled, accepted or rejected. It never expires, unlike the timed application
     * that AtomicXCore's store sends.
     */
    override fun applyForSeat(seatIndex: Int, timeout: Int, extraInfo: String?, completion: CompletionHandler?) {
        val user = self()
        if (user == null) {
            completion?.onFailure(-2101, "not in this live")
            return
        }
        val request = TUIRoomDefine.Request().apply {
            requestId = "${liveID}_${user.userId}"
            fromUser = user
        }
        synchronized(requests) { requests[user.userId] = request to seatIndex }
        publish()
        completion?.onSuccess()
        // Only host listeners registered in this process hear of the application. AtomicXCore's
        // store carries it to hosts in other processes as well.
        hostListeners.notify(GuestApplicationReceivedNotifier(request, this))
    }

    /** Server side: another user in the live applies for seatIndex; the hosts hear of it. The user goes by their IM nickname, by userName while they have none. */
    fun remoteApply(userID: String, userName: String, seatIndex: Int) {
        val profile = IMCloud.get().profile(userID)
        val request = TUIRoomDefine.Request().apply {
            requestId = "${liveID}_$userID"
            fromUser = TUIRoomDefine.UserInfo().apply {
                userId = userID
                this.userName = profile.nickName.ifEmpty { userName }
                avatarUrl = profile.faceUrl
            }
        }
        synchronized(requests) { requests[userID] = request to seatIndex }
        publish()
        hostListeners.notify(GuestApplicationReceivedNotifier(request, this))
    }

    override fun cancelApplication(completion: CompletionHandler?) {
        val user = self()
        val removed = user?.let { synchronized(requests) { requests.remove(it.userId) } }
        if (removed == null) {
            completion?.onFailure(-1, "no application to cancel")
            return
        }
        publish()
        completion?.onSuccess()
        val guest = LiveUserInfoConverter.convert(removed.first.fromUser)
        hostListeners.notify { it.onGuestApplicationCancelled(guest) }
    }

    private fun respond(userID: String, accept: Boolean, completion: CompletionHandler?) {
        val host = self()
        val entry = synchronized(requests) { requests.remove(userID) }
        if (host == null || entry == null) {
            completion?.onFailure(-1, "no application from $userID")
            return
        }
        publish()
        val guest = entry.first.fromUser
        if (accept) {
            val seatStore = LiveSeatStore.create(liveID) as LiveSeatStoreImpl
            if (!seatStore.placeUser(SeatUserInfo(guest.userId, guest.userName ?: "", guest.avatarUrl ?: ""), entry.second)) {
                completion?.onFailure(-1, "no free seat")
                return
            }
        }
        completion?.onSuccess()
        val hostInfo = LiveUserInfoConverter.convert(host)
        guestListeners.notify { it.onGuestApplicationResponded(accept, hostInfo) }
    }

    override fun acceptApplication(userID: String, completion: CompletionHandler?) = respond(userID, true, completion)

    override fun rejectApplication(userID: String, completion: CompletionHandler?) = respond(userID, false, completion)

    /**
     * The host invites a user of the live onto a free seat: the invitation waits in the invitees
     * list; the invitee, when it is this process's user, hears of it through its guest listeners.
     */
    override fun inviteToSeat(inviteeID: String, seatIndex: Int, timeout: Int, extraInfo: String?, completion: CompletionHandler?) {
        // The timeout and extraInfo are ignored, so an invitation stays in the invitees list. An
        // invitee is told only when it is this process's own user.
        val host = self()
        val seat = LiveSeatStore.create(liveID).liveSeatState.seatList.value.getOrNull(seatIndex)
        if (host == null) {
            completion?.onFailure(-2101, "not in this live")
            return
        }
        if (seat == null || seat.isLocked || seat.userInfo.userID.isNotEmpty()) {
            completion?.onFailure(-1, "seat $seatIndex is not free")
            return
        }
        val audience = (LiveAudienceStore.create(liveID).liveAudienceState.audienceList.value).firstOrNull { it.userID == inviteeID }
        invitees.value = invitees.value.filter { it.userID != inviteeID } + (audience ?: LiveUserInfo(userID = inviteeID))
        completion?.onSuccess()
        if (TUIRoomEngine.getSelfInfo()?.userId == inviteeID) {
            val request = TUIRoomDefine.Request().apply {
                requestId = "${liveID}_invite_$inviteeID"
                fromUser = host
            }
            guestListeners.notify(HostInvitationReceivedNotifier(request, this))
        }
    }
}
