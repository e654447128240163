/*
 * Turns every emitted seat list into the owner's legacy seat and stream state, replacing three
 * LiveData values each time: the seats of the current live, and the user-ID sets with microphone
 * or camera on.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * emit sets LiveData values directly, so the collecting coroutine must run on the main thread.
 */
class LiveSeatListCollector(private val owner: LiveCoreViewModel) : FlowCollector<List<SeatInfo>> {

    // Mirrors the seat list into the legacy core state, keeping only seats of the current live
    override suspend fun emit(value: List<SeatInfo>) {
        (owner.coreState.coGuestState.seatList as MutableLiveData<List<TUIRoomDefine.SeatInfo>>).value = value.filter {
            // Only this list is filtered by live; the stream sets below read every seat, so with
            // liveId A, a microphone-on user seated in live B still lands in
            // hasAudioStreamUserList.
            owner.liveId == it.userInfo.liveID
        }.map {
            TUIRoomDefine.SeatInfo().apply {
                index = it.index
                userId = it.userInfo.userID
                userName = it.userInfo.userName
                nameCard = it.userInfo.userName
                avatarUrl = it.userInfo.avatarURL
                roomId = it.userInfo.liveID
                isLocked = it.isLocked
                // Lock flags invert the permissions: allowOpenCamera false gives isVideoLocked
                // true, and the same holds for the microphone.
                isVideoLocked = !it.userInfo.allowOpenCamera
                isAudioLocked = !it.userInfo.allowOpenMicrophone
            }
        }

        (owner.coreState.userState.hasAudioStreamUserList as MutableLiveData<Set<String>>).value = value
            .filter { it.userInfo.microphoneStatus == DeviceStatus.ON }
            .map { it.userInfo.userID }
            .toSet()

        (owner.coreState.userState.hasVideoStreamUserList as MutableLiveData<Set<String>>).value = value
            .filter { it.userInfo.cameraStatus == DeviceStatus.ON }
            .map { it.userInfo.userID }
            .toSet()
    }
}
