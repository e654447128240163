/*
 * Shows incoming friend requests from the Tencent IM friendship manager and lets the user accept,
 * refuse or mark them read. loadRequests fetches the application list, keeps only incoming ones as
 * PENDING items, merges them with the current list through ItemMerger and recounts the pending
 * ones. Accept and reject move an item to PROCESSING, then to AGREED, REJECTED or back to PENDING
 * depending on the SDK result. A success posts SocialEvent.Cleared, which the init collector turns
 * into a reload. markAllRead resets the friend unread count and posts SocialEvent.Refreshed.
 */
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

    /**
     * Each change replaces the whole value so uiState collectors see it; the third field is the
     * pending count, which loadRequests and updateStatus recompute on every write.
     */
    private val state = MutableStateFlow(FriendRequestUiState(emptyList<FriendRequestItem>(), false, 0))
    val uiState: StateFlow<FriendRequestUiState> = state.asStateFlow()

    init {
        // The collector lives as long as viewModelScope, so every Cleared event, including those
        // posted by this class's own accept and reject, triggers a reload without the refresh
        // step.
        viewModelScope.launch {
            SocialEventBus.sharedEvents
                .filter { it is SocialEvent.Cleared }
                .collect { loadRequests(isRefresh = false) }
        }
    }

    fun loadRequests(isRefresh: Boolean = true) {
        // Only an explicit refresh changes state before the fetch; event-driven reloads leave it
        // untouched until the result arrives.
        if (isRefresh) {
            state.value = FriendRequestUiState.`copy$default`(state.value, null, true, 0, 5, null)
        }

        V2TIMManager.getFriendshipManager().getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
            override fun onSuccess(result: V2TIMFriendApplicationResult?) {
                val list = result?.friendApplicationList ?: emptyList()
                // Outgoing applications are dropped, and null profile fields become empty strings
                // below.
                val incoming = list.filter { it.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN }
                val items = incoming.map { app ->
                    FriendRequestItem(
                        app.userID ?: "",
                        app.nickname ?: "",
                        app.faceUrl ?: "",
                        app.addWording ?: "",
                        app.addTime,
                        FriendRequestStatus.PENDING,
                        app
                    )
                }
                // The fresh items, all PENDING, are combined with the current list by ItemMerger,
                // and the pending count is then taken from the merged result rather than from the
                // server list.
                val merged = ItemMerger.mergeItems(items, state.value.dataList) as List<FriendRequestItem>
                val pending = merged.count { it.status == FriendRequestStatus.PENDING }
                state.value = FriendRequestUiState(merged, false, pending)
            }

            // On failure the existing list is kept.
            override fun onError(code: Int, desc: String?) {
                state.value = FriendRequestUiState.`copy$default`(state.value, null, false, 0, 5, null)
            }
        })
    }

    fun acceptRequest(userId: String, callback: (Boolean, String?) -> Unit) {
        // PROCESSING is set before the lookup; if no item has this userId, updateStatus changes
        // nothing, so the reset below is also a no-op.
        updateStatus(userId, FriendRequestStatus.PROCESSING)
        val application = (state.value.dataList as List<FriendRequestItem>).firstOrNull { it.userId == userId }?.application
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
                    // Posting Cleared makes the init collector reload the list from the server.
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
        val application = (state.value.dataList as List<FriendRequestItem>).firstOrNull { it.userId == userId }?.application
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
        // On error the stored unread count stays as it was and nothing is retried.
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

    /**
     * Only the first item with the userId is changed; unknown ids leave state untouched. For
     * example, with A and B both PENDING, updateStatus(B, AGREED) gives a pending count of 1.
     */
    private fun updateStatus(userId: String, status: FriendRequestStatus) {
        val list = (state.value.dataList as List<FriendRequestItem>).toMutableList()
        val index = list.indexOfFirst { it.userId == userId }
        if (index >= 0) {
            list[index] = FriendRequestItem.`copy$default`(list[index], null, null, null, null, 0L, status, null, 95, null)
            state.value = state.value.copy(
                list,
                state.value.isLoading,
                list.count { it.status == FriendRequestStatus.PENDING }
            )
        }
    }
}
