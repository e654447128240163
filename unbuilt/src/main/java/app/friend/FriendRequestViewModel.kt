package app.friend

import app.im.MessageUnreadStore
import app.im.SocialEvent
import app.im.SocialEventBus
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class FriendRequestViewModel : ViewModel() {

    private val state = MutableStateFlow(FriendRequestUiState())
    val uiState: StateFlow<FriendRequestUiState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            SocialEventBus.sharedEvents
                .filter { it is SocialEvent.Cleared }
                .collect { loadRequests(isRefresh = false) }
        }
    }

    fun loadRequests(isRefresh: Boolean = true) {
        if (isRefresh) {
            state.value = state.value.copy(isLoading = true)
        }

        V2TIMManager.getFriendshipManager().getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
            override fun onSuccess(result: V2TIMFriendApplicationResult?) {
                val list = result?.friendApplicationList ?: emptyList()
                val incoming = list.filter { it.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN }
                val items = incoming.map { app ->
                    FriendRequestItem(
                        userId = app.userID ?: "",
                        nickname = app.nickname ?: "",
                        avatar = app.faceUrl ?: "",
                        addWording = app.addWording ?: "",
                        addTime = app.addTime,
                        status = FriendRequestStatus.PENDING,
                        application = app
                    )
                }
                val merged = ItemMerger.mergeItems(items, state.value.dataList)
                val pending = merged.count { it.status == FriendRequestStatus.PENDING }
                state.value = FriendRequestUiState(dataList = merged, isLoading = false, pendingCount = pending)
            }

            override fun onError(code: Int, desc: String?) {
                state.value = state.value.copy(isLoading = false)
            }
        })
    }

    fun acceptRequest(userId: String, callback: (Boolean, String?) -> Unit) {
        updateStatus(userId, FriendRequestStatus.PROCESSING)
        val application = state.value.dataList.firstOrNull { it.userId == userId }?.application
        if (application == null) {
            updateStatus(userId, FriendRequestStatus.PENDING)
            callback(false, null)
            return
        }

        V2TIMManager.getFriendshipManager().acceptFriendApplication(
            application,
            V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD,
            object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                override fun onSuccess(result: V2TIMFriendOperationResult?) {
                    updateStatus(userId, FriendRequestStatus.AGREED)
                    SocialEventBus.postEvent(SocialEvent.Cleared)
                    callback(true, null)
                }

                override fun onError(code: Int, desc: String?) {
                    updateStatus(userId, FriendRequestStatus.PENDING)
                    callback(false, desc)
                }
            }
        )
    }

    fun rejectRequest(userId: String, callback: (Boolean, String?) -> Unit) {
        updateStatus(userId, FriendRequestStatus.PROCESSING)
        val application = state.value.dataList.firstOrNull { it.userId == userId }?.application
        if (application == null) {
            updateStatus(userId, FriendRequestStatus.PENDING)
            callback(false, null)
            return
        }

        V2TIMManager.getFriendshipManager().refuseFriendApplication(
            application,
            object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                override fun onSuccess(result: V2TIMFriendOperationResult?) {
                    updateStatus(userId, FriendRequestStatus.REJECTED)
                    SocialEventBus.postEvent(SocialEvent.Cleared)
                    callback(true, null)
                }

                override fun onError(code: Int, desc: String?) {
                    updateStatus(userId, FriendRequestStatus.PENDING)
                    callback(false, desc)
                }
            }
        )
    }

    fun markAllRead() {
        V2TIMManager.getFriendshipManager().setFriendApplicationRead(object : V2TIMCallback {
            override fun onSuccess() {
                MessageUnreadStore.setFriendUnread(0)
                SocialEventBus.postEvent(SocialEvent.Refreshed)
            }

            override fun onError(code: Int, desc: String?) {
                // ignore
            }
        })
    }

    private fun updateStatus(userId: String, status: FriendRequestStatus) {
        val list = state.value.dataList.toMutableList()
        val index = list.indexOfFirst { it.userId == userId }
        if (index >= 0) {
            list[index] = list[index].copy(status = status)
            state.value = state.value.copy(
                dataList = list,
                pendingCount = list.count { it.status == FriendRequestStatus.PENDING }
            )
        }
    }
}
