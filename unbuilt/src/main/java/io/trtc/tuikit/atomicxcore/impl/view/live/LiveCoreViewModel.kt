/*
 * Keeps the legacy core state that a live view observes as LiveData and feeds it from the newer
 * device, seat, co-guest, co-host, battle and live-list stores. Construction launches
 * initializeLive with this view model on a main-thread coroutine. Each private collect function
 * suspends on one store flow and hands every value to a collector built with this view model.
 * applyLiveInfo copies a live's ID, owner and seat limit into the room state, writing through
 * MutableLiveData casts of fields exposed as LiveData.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.live.BattleStore
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import io.trtc.tuikit.atomicxcore.api.live.CoHostStore
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDefine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LiveCoreViewModel {
    /**
     * Assigned in init, so it is set by the time construction finishes; it holds the job of the
     * coroutine launched there.
     */
    lateinit var scope: Job

    val coreState = LiveCoreViewDefine.CoreState()
    /**
     * LiveSeatListCollector keeps only seats whose liveID equals this, so it must match the
     * current live for seats to appear.
     */
    var liveId: String = ""

    /**
     * init follows coreState and liveId in declaration order, so both already exist before the
     * coroutine can use this instance.
     */
    init {
        scope = CoroutineScope(Dispatchers.Main).launch { initializeLive(this@LiveCoreViewModel) }
    }

    /**
     * liveId is not updated here, so the seat filter does not change when this runs.
     */
    fun applyLiveInfo(liveInfo: LiveInfo) {
        (coreState.roomState.roomId as MutableLiveData<String>).value = liveInfo.liveID
        (coreState.roomState.ownerInfo as MutableLiveData<TUIRoomDefine.UserInfo>).value = liveInfo.liveOwner.toUserInfo()
        (coreState.roomState.maxCoGuestCount as MutableLiveData<Int>).value = liveInfo.maxSeatCount
    }

    /**
     * collect suspends for as long as the flow emits, so each of these functions needs its own
     * coroutine to run alongside the others.
     */
    private suspend fun collectMicrophoneStatus(store: DeviceStore) {
        store.deviceState.microphoneStatus.collect(MicrophoneStatusCollector(this))
    }

    private suspend fun collectCameraStatus(store: DeviceStore) {
        store.deviceState.cameraStatus.collect(Subscription(this))
    }

    private suspend fun collectFrontCamera(store: DeviceStore) {
        store.deviceState.isFrontCamera.collect(FrontCameraCollector(this))
    }

    /**
     * Subscribes to cameraStatus a second time, independently of collectCameraStatus, with a
     * different collector.
     */
    private suspend fun collectCameraStatusUpdates(store: DeviceStore) {
        store.deviceState.cameraStatus.collect(SkillBalances(this))
    }

    private suspend fun collectSeatList(store: LiveSeatStore) {
        store.liveSeatState.seatList.collect(LiveSeatListCollector(this))
    }

    private suspend fun collectCoGuestApplicants(store: CoGuestStore) {
        store.coGuestState.applicants.collect(StealRules(this))
    }

    private suspend fun collectCoGuestInvitees(store: CoGuestStore) {
        store.coGuestState.invitees.collect(CoGuestInviteesCollector(this))
    }

    private suspend fun collectCoGuestConnected(store: CoGuestStore) {
        store.coGuestState.connected.collect(CoGuestConnectedCollector(this))
    }

    private suspend fun collectCoHostApplicant(store: CoHostStore) {
        store.coHostState.applicant.collect(CoHostApplicantCollector(this))
    }

    private suspend fun collectCoHostInvitees(store: CoHostStore) {
        store.coHostState.invitees.collect(SentConnectionRequestCollector(this))
    }

    private suspend fun collectCoHostConnected(store: CoHostStore) {
        store.coHostState.connected.collect(ConnectedUserListCollector(this))
    }

    private suspend fun collectCurrentBattleInfo(store: BattleStore) {
        store.battleState.currentBattleInfo.collect(CurrentBattleInfoCollector(this))
    }

    private suspend fun collectBattleUsers(store: BattleStore) {
        store.battleState.battleUsers.collect(VipLevelStore(this))
    }

    private suspend fun collectCurrentLive(store: LiveListStore) {
        store.liveState.currentLive.collect(RequestHelper(this))
    }
}
