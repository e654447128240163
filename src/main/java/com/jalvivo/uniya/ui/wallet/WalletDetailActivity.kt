/*
 * Shows a paged list of wallet records for one of three tabs, with a filter that picks the record
 * type sent to the server. Compose state fields hold the records, tab, filter, loading flag,
 * cursor and hasMore flag. A LaunchedEffect keyed on tab and filter clears the paging state and
 * requests the first page. loadNextPage picks one of three loaders by tab, and each loader passes
 * the returned list and cursor to mergePage. Every callback compares the generation captured at
 * request time, so responses from before a reset are dropped.
 */
package com.jalvivo.uniya.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.resources.BaseComposeActivity
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.UserCoinListItem
import com.jalvivo.uniya.network.basbean.UserDiamondListItem
import com.jalvivo.uniya.network.basbean.UserRedPacketListItem
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import com.jalvivo.uniya.network.basbean.diamondList
import wallet.WalletDetailScreenKt

class WalletDetailActivity : BaseComposeActivity() {

    /**
     * Held as List<Any> because each tab's request yields a different item type; it is cast to
     * List<diamondList> only when handed to the screen.
     */
    private var records by mutableStateOf<List<Any>>(emptyList())
    private var selectedTab by mutableStateOf(0)
    private var filterIndex by mutableStateOf(0)
    private var isLoading by mutableStateOf(false)
    /**
     * Next position sent to the server; 0 requests the first page, and after each success it takes
     * the value computed by the merger.
     */
    private var cursor by mutableStateOf(0)
    private var hasMore by mutableStateOf(true)
    /**
     * Plain Int, not Compose state; each reset increments it, and any callback whose captured copy
     * differs ignores its response.
     */
    private var requestGeneration = 0

    override fun onReady(savedInstanceState: Bundle?) {
        // A missing extra defaults to 0, and coercion maps 5 to 2 and -1 to 0.
        val initialTab = intent.getIntExtra(EXTRA_INITIAL_TAB_INDEX, 0)
        selectedTab = initialTab.coerceIn(0, 2)
    }

    /**
     * PageResultMerger computes the combined list, the next cursor and whether more pages remain;
     * this method only writes those three values back into state so the screen recomposes.
     */
    private fun mergePage(list: List<Any>, responseCursor: Int) {
        val merged = PageResultMerger.INSTANCE.merge(
            records,
            list,
            responseCursor
        )
        @Suppress("UNCHECKED_CAST")
        records = merged.records as List<Any>
        cursor = merged.cursor
        hasMore = merged.hasMore
    }

    private fun loadNextPage() {
        // Stops overlapping requests and any paging after the last page or after an error, since
        // showError clears hasMore.
        if (isLoading || !hasMore) return
        // Captured before the asynchronous call so the request and the logs use the cursor as it
        // was when the request was sent.
        val currentCursor = cursor
        Log.d(TAG, "准备请求: cursor=$currentCursor, isLoading=$isLoading, hasMore=$hasMore")
        // Set before dispatch so a second load-more trigger during the request returns at the
        // guard above.
        isLoading = true
        // The first filter requests record type 2, any other filter record type 1
        val recordType = if (filterIndex == 0) 2 else 1
        when (selectedTab) {
            0 -> loadDiamonds(currentCursor, recordType)
            1 -> loadCoins(currentCursor, recordType)
            2 -> loadRedPackets(currentCursor, recordType)
        }
    }

    private fun loadDiamonds(currentCursor: Int, recordType: Int) {
        val paramsBean = BaseRequestBody.UserDiamondListBody()
        paramsBean.cursor = currentCursor
        paramsBean.pageSize = 20
        paramsBean.recordType = recordType
        Log.d(TAG, "钻石请求参数: cursor=$currentCursor, pageSize=${paramsBean.pageSize}, recordType=$recordType")
        // Snapshot of the generation at send time, compared when the callback runs.
        val generation = requestGeneration
        ApiProvider.subscribeOnce(ApiProvider.api.userDiamondList(paramsBean), object : BaseHttpObserver<UserDiamondListItem>() {
            override fun handleData(response: BaseResponse<UserDiamondListItem>) {
                // A stale response returns before touching isLoading, which now belongs to the
                // newer request.
                if (generation != requestGeneration) return
                isLoading = false
                // Null data gives an empty list and a response cursor of 0.
                val listItem = response.data as UserDiamondListItem?
                val list = listItem?.diamondList ?: emptyList()
                val responseCursor = (response.data as UserDiamondListItem?)?.cursor ?: 0
                Log.d(TAG, "钻石响应: list大小=${list.size}, 返回cursor=$responseCursor, 当前cursor=$currentCursor")
                mergePage(list, responseCursor)
                Log.d(TAG, "钻石更新完成: 新cursor=$cursor, hasMore=$hasMore, 总记录数=${records.size}")
            }

            override fun showError(msg: String?) {
                if (generation != requestGeneration) return
                isLoading = false
                // Clearing hasMore stops further loads until a tab or filter change resets paging.
                hasMore = false
                Log.e(TAG, "钻石加载失败: $msg")
            }
        })
    }

    private fun loadCoins(currentCursor: Int, recordType: Int) {
        val paramsBean = BaseRequestBody.UserCoinListBody()
        paramsBean.cursor = currentCursor
        paramsBean.pageSize = 20
        paramsBean.recordType = recordType
        Log.d(TAG, "金币请求参数: cursor=$currentCursor, pageSize=${paramsBean.pageSize}, recordType=$recordType")
        // Same generation check as the diamond loader, so a response arriving after a reset is
        // ignored.
        val generation = requestGeneration
        ApiProvider.subscribeOnce(ApiProvider.api.userCoinList(paramsBean), object : BaseHttpObserver<UserCoinListItem>() {
            override fun handleData(response: BaseResponse<UserCoinListItem>) {
                if (generation != requestGeneration) return
                isLoading = false
                val list = (response.data as UserCoinListItem?)?.coinList ?: emptyList()
                val responseCursor = (response.data as UserCoinListItem?)?.cursor ?: 0
                Log.d(TAG, "金币响应: list大小=${list.size}, 返回cursor=$responseCursor, 当前cursor=$currentCursor")
                mergePage(list, responseCursor)
                Log.d(TAG, "金币更新完成: 新cursor=$cursor, hasMore=$hasMore, 总记录数=${records.size}")
            }

            override fun showError(msg: String?) {
                if (generation != requestGeneration) return
                isLoading = false
                hasMore = false
                Log.e(TAG, "金币加载失败: $msg")
            }
        })
    }

    private fun loadRedPackets(currentCursor: Int, recordType: Int) {
        val paramsBean = BaseRequestBody.UserRedPacketListBody()
        paramsBean.cursor = currentCursor
        paramsBean.pageSize = 20
        paramsBean.recordType = recordType
        Log.d(TAG, "红包请求参数: cursor=$currentCursor, pageSize=${paramsBean.pageSize}, recordType=$recordType")
        val generation = requestGeneration
        ApiProvider.subscribeOnce(ApiProvider.api.userRedPacketList(paramsBean), object : BaseHttpObserver<UserRedPacketListItem>() {
            override fun handleData(response: BaseResponse<UserRedPacketListItem>) {
                if (generation != requestGeneration) return
                isLoading = false
                val list = (response.data as UserRedPacketListItem?)?.redPacketList ?: emptyList()
                val responseCursor = (response.data as UserRedPacketListItem?)?.cursor ?: 0
                // Same merge as the other loaders, without the progress logging.
                mergePage(list, responseCursor)
            }

            override fun showError(msg: String?) {
                if (generation != requestGeneration) return
                isLoading = false
                hasMore = false
                Log.e(TAG, "红包加载失败: $msg")
            }
        })
    }

    @Composable
    override fun ComposeContent() {
        // Scope tied to this composition, used by the reset effect and by the load-more callback.
        val scope = rememberCoroutineScope()
        // Reset paging and reload whenever the tab or the filter changes
        LaunchedEffect(selectedTab, filterIndex) {
            scope.launch {
                // Incremented first so responses still in flight become stale. isLoading is
                // cleared so that the guard in loadNextPage lets the first-page request through.
                requestGeneration++
                isLoading = false
                cursor = 0
                hasMore = true
                records = emptyList()
                loadNextPage()
            }
        }

        // The tab and filter setters cast the screen's value to Int, and assigning them changes
        // the LaunchedEffect keys, which triggers a reset.
        @Suppress("UNCHECKED_CAST")
        WalletDetailScreenKt.walletDetailScreen(
            { finish() },
            selectedTab,
            { it: Any? -> selectedTab = it as Int },
            filterIndex,
            { it: Any? -> filterIndex = it as Int },
            records as List<diamondList>,
            isLoading,
            hasMore,
            {
                // Checked here as well so no coroutine is launched when loadNextPage would return
                // at once.
                if (!isLoading && hasMore) {
                    scope.launch { loadNextPage() }
                }
            },
            currentComposer,
            0
        )
    }

    companion object {
        private const val TAG = "WalletDetail"
        private const val EXTRA_INITIAL_TAB_INDEX = "extra_initial_tab_index"

        /**
         * The tab index is coerced into 0..2 before it is stored, so 3 arrives as 2. onReady
         * coerces it again after reading it.
         */
        fun start(act: Activity, walletTabIndex: Int) {
            val intent = Intent(act, WalletDetailActivity::class.java)
            intent.putExtra(
                EXTRA_INITIAL_TAB_INDEX,
                walletTabIndex.coerceIn(0, 2)
            )
            act.startActivity(intent)
        }
    }
}
