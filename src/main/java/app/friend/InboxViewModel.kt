/*
 * Drives an inbox screen that keeps three paged lists (share messages, recent visitors,
 * interaction alerts) and an alert unread count in one immutable state, replaced by copy on every
 * change. Each load function sets its refreshing or loading flag and builds a request with page
 * size 20. The cursor is zero on refresh and the stored cursor otherwise. A nested callback then
 * clears the flags and replaces or appends the page. A returned cursor of zero is stored and marks
 * that list as having no more pages. A share-message refresh also reports the page's highest
 * message id as read, which marks every loaded message read and requests a new share unread count.
 */
package app.friend

import android.content.Context
import androidx.lifecycle.ViewModel
import app.im.MessageUnreadStore
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody.InboxMarkReadBody
import com.jalvivo.uniya.network.base.BaseRequestBody.InteractionAlertListBody
import com.jalvivo.uniya.network.base.BaseRequestBody.RecentVisitorBody
import com.jalvivo.uniya.network.base.BaseRequestBody.ShareDetailBody
import com.jalvivo.uniya.network.base.BaseRequestBody.ShareMsgBody
import com.jalvivo.uniya.network.base.BaseRequestBody.ShareMsgMarkReadBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.InteractionAlertListBean
import com.jalvivo.uniya.network.basbean.RecentVisitorBean
import com.jalvivo.uniya.network.basbean.ShareDetailBean
import com.jalvivo.uniya.network.basbean.ShareMsgBean
import com.jalvivo.uniya.network.basbean.ShareMsgResponseBean
import com.jalvivo.uniya.shequ.publish.DynamicDetailActivity
import appcontext.AppContextHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InboxViewModel : ViewModel() {
    /**
     * Every writer below replaces the whole value through copy, so fields not named in a copy keep
     * their previous values.
     */
    private val _uiState = MutableStateFlow(InteractionUiState())
    val uiState: StateFlow<InteractionUiState> = _uiState.asStateFlow()

    fun observeUnreadCount() {
        // The count handed to the callback goes straight into alertUnread through setUnreadCount.
        MessageUnreadStore.fetchInteractionUnread { unread ->
            setUnreadCount(unread)
        }
    }

    private fun setUnreadCount(unread: Int) {
        _uiState.value = _uiState.value.copy(alertUnread = unread)
    }

    fun markAlertsRead() {
        // Skips the request when nothing is unread, for example when alertUnread is 0 or negative.
        if (_uiState.value.alertUnread <= 0) return
        val request = InboxMarkReadBody().apply {
            category = "ALERT"
        }
        ApiProvider.subscribeAgain(
            ApiProvider.getApi().markInboxRead(request),
            object : BaseHttpObserver<Any>() {
                // A failed request leaves alertUnread as it was.
                override fun showError(msg: String?) {}
                override fun handleData(response: BaseResponse<Any>) {
                    // Zeroes the badge at once, then asks for the real count, which overwrites the
                    // zero when its callback runs.
                    _uiState.value = _uiState.value.copy(alertUnread = 0)
                    MessageUnreadStore.fetchInteractionUnread { unread ->
                        setUnreadCount(unread)
                    }
                }
            }
        )
    }

    fun loadShareMessages(refresh: Boolean) {
        if (refresh) {
            // Resetting cursor here means the request below reads 0 on refresh either way.
            _uiState.value = _uiState.value.copy(isRefreshing = true, cursor = 0L)
        } else {
            _uiState.value = _uiState.value.copy(isLoading = true)
        }
        val request = ShareMsgBody().apply {
            cursor = if (refresh) 0L else _uiState.value.cursor
            msgType = 0
            pageSize = 20
            includeMention = 1
        }
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().getShareMsg(request),
            ShareMsgCallback(refresh, this)
        )
    }

    fun openShareDetail(context: Context, shareId: Int) {
        // Blocks a second detail request while one is pending; both the error and the success path
        // clear the flag again.
        if (_uiState.value.isLoadingDetail) return
        _uiState.value = _uiState.value.copy(isLoadingDetail = true)
        val request = ShareDetailBody().apply {
            this.shareId = shareId
            pageSize = 20
        }
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().shareDetail(request),
            object : BaseHttpObserver<ShareDetailBean>() {
                override fun showError(msg: String?) {
                    _uiState.value = _uiState.value.copy(isLoadingDetail = false, errorMsg = msg)
                }

                override fun handleData(response: BaseResponse<ShareDetailBean>) {
                    _uiState.value = _uiState.value.copy(isLoadingDetail = false)
                    // A success with null data clears the flag but opens no screen.
                    response.data?.let { detail ->
                        DynamicDetailActivity.start(context, detail.toUserDynamicBean())
                    }
                }
            }
        )
    }

    fun loadRecentVisitors(refresh: Boolean) {
        if (refresh) {
            // Visitor paging uses an Int cursor, while the other two lists use Long cursors; 0
            // means the first page or the end in every case.
            _uiState.value = _uiState.value.copy(isVisitorRefreshing = true, visitorCursor = 0)
        } else {
            _uiState.value = _uiState.value.copy(isVisitorLoading = true)
        }
        val request = RecentVisitorBody().apply {
            cursor = if (refresh) 0 else _uiState.value.visitorCursor
            pageSize = 20
            userType = 0
        }
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().getRecentVisitor(request),
            RecentVisitorCallback(refresh, this)
        )
    }

    fun loadInteractionAlerts(refresh: Boolean) {
        if (refresh) {
            _uiState.value = _uiState.value.copy(isAlertRefreshing = true, alertCursor = 0L)
        } else {
            _uiState.value = _uiState.value.copy(isAlertLoading = true)
        }
        val request = InteractionAlertListBody().apply {
            cursor = if (refresh) 0L else _uiState.value.alertCursor
            pageSize = 20
        }
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().getInteractionAlerts(request),
            AlertsCallback(refresh, this)
        )
    }

    /**
     * The callbacks hold the view model and write its private _uiState directly, which is allowed
     * because they are nested inside InboxViewModel.
     */
    private class ShareMsgCallback(
        private val refresh: Boolean,
        private val vm: InboxViewModel
    ) : BaseHttpObserver<ShareMsgResponseBean>() {
        override fun showError(msg: String?) {
            // Clears both flags, because it cannot tell whether a refresh or a page load failed;
            // the list and cursor stay unchanged.
            vm._uiState.value = vm._uiState.value.copy(
                isLoading = false,
                isRefreshing = false,
                errorMsg = msg
            )
        }

        override fun handleData(response: BaseResponse<ShareMsgResponseBean>) {
            val bean = response.data
            val list = bean?.msgList.orEmpty()
            // A refresh drops the earlier list, while a page load appends to it; for example, 20
            // held plus 20 received gives 40.
            val current = if (refresh) emptyList<Any?>() else vm._uiState.value.dataList
            vm._uiState.value = vm._uiState.value.copy(
                dataList = current + list,
                isLoading = false,
                isRefreshing = false,
                cursor = bean?.cursor ?: 0L,
                hasMore = (bean?.cursor ?: 0L) != 0L
            )
            if (refresh) {
                // 刷新后把本页最大的消息 id 上报为已读位置
                val lastSeenMsgId = list.maxOfOrNull { it.msgId }?.takeIf { it > 0L }
                if (lastSeenMsgId != null) vm.markShareMsgsRead(lastSeenMsgId)
            }
        }
    }

    private class RecentVisitorCallback(
        private val refresh: Boolean,
        private val vm: InboxViewModel
    ) : BaseHttpObserver<RecentVisitorBean>() {
        override fun showError(msg: String?) {
            vm._uiState.value = vm._uiState.value.copy(
                errorMsg = msg,
                isVisitorLoading = false,
                isVisitorRefreshing = false
            )
        }

        override fun handleData(response: BaseResponse<RecentVisitorBean>) {
            val bean = response.data
            val list = bean?.userList.orEmpty()
            // Same replace-or-append rule as the share list; for example, a refresh with 12
            // visitors leaves exactly those 12.
            val current = if (refresh) emptyList<Any?>() else vm._uiState.value.visitorList
            vm._uiState.value = vm._uiState.value.copy(
                visitorList = current + list,
                visitorCursor = bean?.cursor ?: 0,
                visitorHasMore = (bean?.cursor ?: 0) != 0,
                isVisitorLoading = false,
                isVisitorRefreshing = false
            )
        }
    }

    private class AlertsCallback(
        private val refresh: Boolean,
        private val vm: InboxViewModel
    ) : BaseHttpObserver<InteractionAlertListBean>() {
        override fun showError(msg: String?) {
            vm._uiState.value = vm._uiState.value.copy(
                errorMsg = msg,
                isAlertLoading = false,
                isAlertRefreshing = false
            )
        }

        override fun handleData(response: BaseResponse<InteractionAlertListBean>) {
            val bean = response.data
            val list = bean?.alerts.orEmpty()
            // An empty or missing alert page on a non-refresh load keeps the current list as it is
            // and ends paging.
            val current = if (refresh) emptyList<Any?>() else vm._uiState.value.alertList
            vm._uiState.value = vm._uiState.value.copy(
                alertList = current + list,
                alertCursor = bean?.cursor ?: 0L,
                alertHasMore = (bean?.cursor ?: 0L) != 0L,
                isAlertLoading = false,
                isAlertRefreshing = false
            )
        }
    }

    /**
     * Called only after a share-message refresh with a positive message id.
     */
    private fun markShareMsgsRead(lastSeenMsgId: Long) {
        val request = ShareMsgMarkReadBody().apply {
            this.lastSeenMsgId = lastSeenMsgId
        }
        ApiProvider.subscribeNext(
            ApiProvider.getApi().markShareMsgRead(request),
            object : BaseHttpObserver<Any>() {
                // A failed report leaves every read flag unchanged.
                override fun showError(msg: String?) {}

                override fun handleData(response: BaseResponse<Any>) {
                    // Marks every item in the current list as read, not only those up to
                    // lastSeenMsgId; each item is cast to ShareMsgBean, so the list must hold only
                    // those.
                    val updated = _uiState.value.dataList.map { item ->
                        (item as ShareMsgBean).copy(isRead = 1)
                    }
                    _uiState.value = _uiState.value.copy(dataList = updated)
                    // Refreshes the stored share unread count with the app-wide context, since
                    // this callback has no context of its own.
                    MessageUnreadStore.fetchShareMsgUnread(AppContextHolder.getContext())
                }
            }
        )
    }
}
