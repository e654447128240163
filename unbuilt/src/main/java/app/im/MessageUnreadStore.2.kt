package app.im

import android.content.Context
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.InboxUnreadSummaryBean

/**
 * The rest of [MessageUnreadStore] (src/main/java/app/im/MessageUnreadStore.kt): the two counts the
 * server keeps. Merged into that object once the network layer (ApiProvider) is in the build;
 * `refresh(context)` then also calls `fetchInteractionUnread {}` and `fetchShareMsgUnread(context)`.
 */
object MessageUnreadStore {
    /** The inbox's unread total (likes, comments, mentions), also kept for the badge. */
    fun fetchInteractionUnread(onResult: (Int) -> Unit) {
        ApiProvider.subscribeAgain(
            ApiProvider.getApi().getInboxUnreadSummary(),
            object : BaseHttpObserver<BaseResponse<InboxUnreadSummaryBean>>() {
                override fun showError(msg: String?) {}
                override fun handleData(response: BaseResponse<InboxUnreadSummaryBean>) {
                    interactionUnread = response.data?.total ?: 0
                    publish()
                    onResult(interactionUnread)
                }
            }
        )
    }

    fun fetchShareMsgUnread(context: Context) {
        ApiProvider.subscribeAgain(
            ApiProvider.getApi().getShareMsgUnreadCount(BaseRequestBody.ShareMsgUnreadCountBody()),
            object : BaseHttpObserver<BaseResponse<Int>>() {
                override fun showError(msg: String?) {}
                override fun handleData(response: BaseResponse<Int>) {
                    shareMsgUnread = response.data ?: 0
                    publish()
                }
            }
        )
    }
}
