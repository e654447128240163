/*
 * Converts each emitted list of seat users into connection users and posts the result to the view
 * model's co-host connected-user LiveData, which delivers it on the main thread.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData
import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.impl.live.toConnectionUser
import kotlinx.coroutines.flow.FlowCollector

/**
 * 已连线用户列表变更监听
 */
class ConnectedUserListCollector(
    private val owner: LiveCoreViewModel,
) : FlowCollector<List<SeatUserInfo>> {
    override suspend fun emit(value: List<SeatUserInfo>) {
        (owner.coreState.coHostState.connectedUserList as MutableLiveData<List<TUILiveConnectionManager.ConnectionUser>>)
            .postValue(value.map { toConnectionUser(it) })
    }
}
