package app.friend

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.im.SocialEvent
import app.im.SocialEventBus
import app.im.SystemMessageEvent

import app.resources.ResourceIds2

import app.update.ToastHelper
import app.update.ToastHelper2

import app.ui.profile.FriendRelationship
import app.ui.profile.FriendStatusMapper
import app.ui.profile.RelationshipState

import message.MessageSettingManager

import base.AppContextHolder

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback

import com.jalvivo.uniya.ui.cp.relation.RelationSystemEvents

import android.util.Log

class ChatViewModel {

    private inner class ErrorFilterFlow(
        private val upstream: Flow<SocialEvent>
    ) : Flow<SocialEvent> {
        override suspend fun collect(collector: FlowCollector<SocialEvent>) {
            upstream.collect(ErrorFilterCollector(collector))
        }
    }

    private inner class FriendOperationCallback(
        private val callbackTargetId: String
    ) : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
        override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
            // A null result list is treated as empty.
            val operationResults = results ?: emptyList()
            val statusList = ArrayList<Pair<String, Int>>(operationResults.size)
            for (result in operationResults) {
                statusList.add(result.userID to result.resultCode)
            }
            val containsTargetId = FriendStatusMapper.containsTargetId(callbackTargetId, statusList)
            // Replies for a user who is no longer the open chat change no state, so a late reply
            // cannot toast or clear the remark of another conversation.
            if (state.value.toUserId == callbackTargetId) {
                if (containsTargetId) {
                    onFriendState(FriendRelationship(RelationshipState.STRANGER, false))
                    state.value = state.value.copy(
                        toastResId = ResourceIds2.friendDeleted,
                        friendRemark = ""
                    )
                } else {
                    state.value = state.value.copy(
                        toastResId = ResourceIds2.friendDeleteFailed
                    )
                }
            }
            // Cleared is posted whether or not the target matched the open chat or appeared in the
            // results.
            SocialEventBus.postEvent(SocialEvent.Cleared)
        }

        /**
         * Unlike onSuccess, this does not compare against the open chat's user, so the failure
         * toast shows for whichever chat is current.
         */
        override fun onError(code: Int, desc: String?) {
            state.value = state.value.copy(
                toastResId = ResourceIds2.friendDeleteFailed
            )
        }
    }

    private inner class ErrorFilterCollector(
        private val downstream: FlowCollector<SocialEvent>
    ) : FlowCollector<SocialEvent> {
        override suspend fun emit(value: SocialEvent) {
            // Only Stopped events reach the downstream collector; all others are dropped.
            if (value is SocialEvent.Stopped) {
                downstream.emit(value)
            }
        }
    }

    private inner class RefreshCollector : FlowCollector<SocialEvent> {
        /**
         * The event's value is ignored; every event reloads both friend and blacklist state.
         */
        override suspend fun emit(value: SocialEvent) {
            loadFriendStateStatic()
            loadBlacklistStatusStatic()
        }
    }

    private inner class SilentCallback : V2TIMCallback {
        override fun onError(code: Int, desc: String?) {
        }

        override fun onSuccess() {
        }
    }

    private inner class ReloadCollector : FlowCollector<SocialEvent> {
        override suspend fun emit(value: SocialEvent) {
            loadFriendStateStatic()
        }
    }

    private inner class SilentCallbackB : V2TIMCallback {
        override fun onError(code: Int, desc: String?) {
        }

        override fun onSuccess() {
        }
    }

    private inner class SuccessFilterCollector(
        private val downstream: FlowCollector<SocialEvent>
    ) : FlowCollector<SocialEvent> {
        override suspend fun emit(value: SocialEvent) {
            // Only Cleared events reach the downstream collector; all others are dropped.
            if (value is SocialEvent.Cleared) {
                downstream.emit(value)
            }
        }
    }

    private inner class SuccessFilterFlow(
        private val upstream: Flow<SocialEvent>
    ) : Flow<SocialEvent> {
        override suspend fun collect(collector: FlowCollector<SocialEvent>) {
            upstream.collect(SuccessFilterCollector(collector))
        }
    }

    private inner class RelationEventCollector : FlowCollector<SystemMessageEvent> {
        override suspend fun emit(value: SystemMessageEvent) {
            // Other system message types are ignored.
            if (RelationSystemEvents.isHandledType(value.content)) {
                rescheduleRelations()
                loadRelationEligibility()
            }
        }
    }

    private inner class SendMessageCallback : V2TIMSendCallback<V2TIMMessage> {
        override fun onError(code: Int, desc: String?) {
            state.value = state.value.copy(
                isSending = false
            )
            ToastHelper2.showErrorCode(code)
        }

        override fun onProgress(progress: Int) {
        }

        public override fun onSuccess(message: V2TIMMessage?) {
            if (message != null) {
                val converted = buildChatInfo(message)
                // The message is indexed before it is appended to the end of the list.
                addToIndex(converted, message)
                // A fresh copy of the list is built so the new state never shares the list held by
                // the old one.
                val currentList = state.value.messageList.toMutableList()
                currentList.add(converted)
                state.value = state.value.copy(
                    messageList = currentList,
                    isSending = false
                )
                return
            }
            // A success without a message appends nothing and only ends the sending state.
            state.value = state.value.copy(
                isSending = false
            )
        }
    }

    // Checks the text against the message permissions and sends it only when allowed.
    private fun sendCheckedMessage(text: String): suspend CoroutineScope.() -> Unit = {
        val context = AppContextHolder.appContext()
        when (val result = MessageSettingManager.checkMessage(context, text, "", 0)) {
            is MessageSettingManager.CheckResult.Allowed -> {
                // The checker's returned text is sent, not the original input, so any change it
                // makes is what goes out.
                val checkedText = result.text
                // isSending is set before the send, and SendMessageCallback resets it on every
                // outcome.
                state.value = state.value.copy(
                    isSending = true
                )
                V2TIMManager.getMessageManager().sendMessage(
                    V2TIMManager.getMessageManager().createTextMessage(checkedText),
                    state.value.toUserId, null, 0, false, buildOfflinePushInfo(checkedText),
                    SendMessageCallback()
                )
            }
            is MessageSettingManager.CheckResult.Denied -> {
                // Denied and Failed clear any pending toast id and show their own toast directly.
                state.value = state.value.copy(
                    toastResId = null
                )
                ToastHelper.showToast(ResourceIds2.messageNotAllowed)
            }
            is MessageSettingManager.CheckResult.Failed -> {
                state.value = state.value.copy(
                    toastResId = null
                )
                Log.w("ChatRoom2ViewModel", "message permission check failed: ${result.error}")
                ToastHelper.showToast(ResourceIds2.messagePermissionCheckFailed)
            }
        }
    }

}
