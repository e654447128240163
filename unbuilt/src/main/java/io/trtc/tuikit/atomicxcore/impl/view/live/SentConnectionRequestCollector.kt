/*
 * Maps each emitted list of seat users to connection users and posts it as the view model's
 * co-host sent-request list; postValue hands it to the main thread, where only the latest of
 * several rapid posts is delivered.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData
import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.impl.live.toConnectionUser
import kotlinx.coroutines.flow.FlowCollector

/**
 * 已发送连麦请求列表变更监听
 */
class SentConnectionRequestCollector(
    private val owner: LiveCoreViewModel,
) : FlowCollector<List<SeatUserInfo>> {
    override suspend fun emit(value: List<SeatUserInfo>) {
        (owner.coreState.coHostState.sentConnectionRequestList as MutableLiveData<List<TUILiveConnectionManager.ConnectionUser>>)
            .postValue(value.map { toConnectionUser(it) })
    }
}
