/*
 * Drives an ID shop screen by keeping one state flow (list, paging cursor, tier, keyword, fragment
 * balance, exchange dialog) and a buffered event flow for one-off toasts, close and navigation
 * signals. start fetches the home info once, then clears the list and loads from cursor 0. Tier
 * changes, searches, refreshes and most exchange outcomes also go through clearAndReload, while
 * loadNextPage appends from the stored cursor. Each list request takes a sequence number, and
 * responses from any older request are dropped. Exchanges run through a dialog: selectNumber opens
 * it with an idempotency key, and confirmExchange submits it and maps each failure to one of four
 * actions.
 */
package com.jalvivo.uniya.ui.idshop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.idshop.ApiCallback
import app.ui.idshop.ApiFailure
import app.ui.idshop.DefaultKeyGenerator
import app.ui.idshop.ExchangeOrder
import app.ui.idshop.IdShopNumber
import app.ui.idshop.IdShopNumberMapper
import app.ui.idshop.IdShopState
import app.ui.idshop.SearchInputNormalizer
import com.jalvivo.uniya.idshop.IdShopTierCache
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.IdShopExchangeBean
import com.jalvivo.uniya.network.basbean.IdShopHomeBean
import com.jalvivo.uniya.network.basbean.IdShopListBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IdShopViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(IdShopState())
    val uiState: StateFlow<IdShopState> = _uiState.asStateFlow()

    /**
     * tryEmit never suspends: with four events already buffered for a slow collector it returns
     * false and drops the event, and an event sent while nothing collects is lost.
     */
    private val _eventFlow = MutableSharedFlow<ShopEvent>(extraBufferCapacity = 4)
    val eventFlow: SharedFlow<ShopEvent> = _eventFlow.asSharedFlow()

    /** 单调递增的请求序号，用于让列表响应按请求顺序"最后一次胜出" */
    private var requestSeq = 0L
    /**
     * Holds the pending debounced search; refresh and each new search cancel it so a stale delayed
     * reload cannot fire afterwards.
     */
    private var searchJob: Job? = null
    /**
     * Makes start run only once and keeps reloadHome inert until start has been called.
     */
    private var started = false
    /** 兑换失败后保留的幂等键，按 pool_id 存储 */
    private val pendingKeys = HashMap<Long, String>()

    fun start() {
        if (started) return
        started = true
        fetchHome(reloadListOnSuccess = true)
    }

    /** 仅刷新首页信息，**不**重载列表也**不清空** numbers，避免滚动位置丢失。 */
    fun reloadHome() {
        if (!started) return
        fetchHome(reloadListOnSuccess = false)
    }

    fun setTier(tier: String?) {
        // An unchanged tier, including null to null, returns before the list is cleared.
        if (_uiState.value.tier == tier) return
        _uiState.update { it.copy(tier = tier) }
        clearAndReload()
    }

    fun refresh() {
        // Cancelling first stops a pending search from causing a second reload; the keyword
        // already stored in state is still used.
        searchJob?.cancel()
        clearAndReload()
    }

    fun search(input: String) {
        val normalized = SearchInputNormalizer.normalize(input)
        // The comparison uses normalized text, so inputs that normalize to the same keyword cause
        // no request. Typing "a" then "ab" within 400 ms cancels the first wait and loads once for
        // "ab".
        if (normalized == _uiState.value.keyword) return
        _uiState.update { it.copy(keyword = normalized) }
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(400)
            clearAndReload()
        }
    }

    fun loadNextPage() {
        val s = _uiState.value
        // A cursor of 0 or less means no further page, or a cleared list whose first page has not
        // arrived yet; loading blocks overlapping appends.
        if (s.loading || s.cursor <= 0) return
        loadPage(cursor = s.cursor, attempt = 0)
    }

    fun selectNumber(number: IdShopNumber) {
        val current = _uiState.value
        // Only one dialog at a time; a second selection is ignored while one is open.
        if (current.exchange != null) return
        // A key kept after a Retry failure for the same pool id is reused, so resubmitting that
        // number sends the same idempotency key.
        val key = pendingKeys[number.id] ?: DefaultKeyGenerator.generate()
        _uiState.update {
            it.copy(exchange = ExchangeOrder(number = number, fragmentCount = current.fragmentCount, key = key))
        }
    }

    fun dismissDialog() {
        // A submitted order stays in state until the exchange response arrives; anything else is
        // cleared.
        _uiState.update { state ->
            if (state.exchange?.submitted == true) {
                // 提交中保持 exchange，等 API 响应
                state
            } else {
                state.copy(exchange = null)
            }
        }
        // 弹窗关闭后再发送事件
        if (_uiState.value.exchange?.submitted != true) {
            _eventFlow.tryEmit(ShopEvent.OpenObroRio.INSTANCE)
        }
    }

    fun clearError() {
        // 只清除未提交的弹窗，已提交的保持（等 API 响应后再清）
        val exchange = _uiState.value.exchange
        if (exchange != null && !exchange.submitted) {
            _uiState.update { it.copy(exchange = null) }
        }
    }

    fun confirmExchange() {
        val order = _uiState.value.exchange ?: return
        if (order.submitted) return
        // An invalid order goes through dismissDialog, so it also emits OpenObroRio.
        if (!order.valid) {
            dismissDialog()
            return
        }
        // Marking it submitted before the request makes repeated confirms return early and stops
        // dismissDialog and clearError from closing it mid-request.
        _uiState.update { it.copy(exchange = order.copy(submitted = true)) }

        val body = BaseRequestBody.IdShopExchangeBody().apply {
            poolId = order.number.id
            expectedPrice = order.number.fragmentPrice
            idempotencyKey = order.key
        }
        ApiProvider.subscribeOnce(ApiProvider.api.idShopExchange(body), object : ApiCallback<IdShopExchangeBean>() {
            override fun onSuccess(data: BaseResponse<IdShopExchangeBean>) {
                pendingKeys.remove(order.number.id)
                val fragmentCount = data.data?.fragmentCount
                _uiState.update {
                    it.copy(
                        fragmentCount = fragmentCount ?: it.fragmentCount,
                        exchange = null
                    )
                }
                _eventFlow.tryEmit(ShopEvent.ExchangeSucceeded.INSTANCE)
                clearAndReload()
            }

            override fun onFailure(apiFailure: ApiFailure) {
                // The mapper receives a key generator, so it decides whether a retry dialog
                // carries a new key.
                when (val action = ExchangeFailureMapper.INSTANCE.mapFailure(order, apiFailure, DefaultKeyGenerator::newKey)) {
                    is ShopFailureAction.Retry -> {
                        // The retry dialog's key is stored so reopening the same number later
                        // still reuses it.
                        pendingKeys[order.number.id] = action.dialog.key
                        _uiState.update { it.copy(exchange = action.dialog) }
                        _eventFlow.tryEmit(ShopEvent.Toast(action.message, false))
                    }
                    is ShopFailureAction.Update -> {
                        // The dialog stays open with the balance from the failure, while the list
                        // reloads.
                        pendingKeys.remove(order.number.id)
                        _uiState.update {
                            it.copy(fragmentCount = action.dialog.fragmentCount, exchange = action.dialog)
                        }
                        _eventFlow.tryEmit(ShopEvent.Toast(action.message, false))
                        clearAndReload()
                    }
                    is ShopFailureAction.CloseAndRefresh -> {
                        pendingKeys.remove(order.number.id)
                        _uiState.update { it.copy(exchange = null) }
                        _eventFlow.tryEmit(ShopEvent.Toast(action.message, false))
                        clearAndReload()
                    }
                    is ShopFailureAction.CloseShop -> {
                        // Unlike the other branches, closing the shop does not reload the list.
                        pendingKeys.remove(order.number.id)
                        _uiState.update { it.copy(exchange = null) }
                        _eventFlow.tryEmit(ShopEvent.Close(action.message))
                    }
                }
            }
        })
    }

    private fun clearAndReload() {
        // Cursor 0 here also makes loadNextPage a no-op until the first page arrives.
        _uiState.update { it.copy(numbers = emptyList(), cursor = 0, remaining = null, loaded = false) }
        loadPage(cursor = 0, attempt = 0)
    }

    private fun loadPage(cursor: Int, attempt: Int) {
        // Example: a search reload takes seq 5 and then a refresh takes seq 6; the seq 5 response
        // is ignored whenever it arrives, and loading stays true until seq 6 responds.
        val expectedSeq = ++requestSeq
        // Tier and keyword are read now, so the request uses the state at call time.
        val s = _uiState.value
        // 请求开始时立即置 loading=true，响应后再置回 false
        _uiState.update { it.copy(loading = true) }
        val body = BaseRequestBody.IdShopListBody().apply {
            this.tier = s.tier
            // An empty keyword is sent as null.
            this.keyword = s.keyword.takeIf { it.isNotEmpty() }
            this.cursor = cursor
            this.pageSize = 30
        }
        ApiProvider.subscribeOnce(ApiProvider.api.idShopList(body), object : ApiCallback<IdShopListBean>() {
            override fun onSuccess(data: BaseResponse<IdShopListBean>) {
                // 只接受最新一次请求
                if (expectedSeq != requestSeq) return
                val mapped = data.data?.numbers
                    ?.mapNotNull(IdShopNumberMapper::map)
                    .orEmpty()
                // A missing cursor becomes 0, which ends paging.
                val nextCursor = data.data?.cursor ?: 0

                // 空页但还有下一页时直接请求下一页，最多连续 5 次
                if (mapped.isEmpty() && nextCursor > 0 && attempt < 5) {
                    loadPage(cursor = nextCursor, attempt = attempt + 1)
                    return
                }

                _uiState.update { state ->
                    val list = if (cursor == 0) {
                        mapped
                    } else {
                        val seen = HashSet<Long>()
                        (state.numbers + mapped).filter { seen.add(it.id) }
                    }
                    state.copy(
                        numbers = list,
                        cursor = nextCursor,
                        remaining = data.data?.remaining ?: state.remaining,
                        loading = false,
                        loaded = true
                    )
                }
            }

            override fun onFailure(apiFailure: ApiFailure) {
                // Stale failures are dropped just like stale successes.
                if (expectedSeq != requestSeq) return
                _uiState.update { it.copy(loading = false, loaded = true) }
                if (apiFailure.code == "ID_SHOP_CLOSED") {
                    _eventFlow.tryEmit(ShopEvent.Close(apiFailure.message))
                } else {
                    _eventFlow.tryEmit(ShopEvent.Toast(apiFailure.message, false))
                }
            }
        })
    }

    /**
     * 拉取首页信息（碎片数量、碎片图片、分级），商店未开启时通知界面关闭。
     * @param reloadListOnSuccess 完成后是否重拉列表。[start] 传 true；
     *        [reloadHome] 传 false，避免清空 numbers 造成列表闪烁和滚动位置丢失。
     */
    private fun fetchHome(reloadListOnSuccess: Boolean) {
        ApiProvider.subscribeOnce(ApiProvider.api.idShopHome(), object : ApiCallback<IdShopHomeBean>() {
            override fun onSuccess(data: BaseResponse<IdShopHomeBean>) {
                // The tier cache is updated before the enabled check, so it changes even when the
                // shop turns out closed.
                IdShopTierCache.INSTANCE.updateTiers(data.data?.displayEnabled, data.data?.tiers)
                val home = data.data
                // A missing body or any shopEnabled value other than true marks the shop closed
                // and skips the list load.
                if (home == null || home.shopEnabled != true) {
                    _uiState.update { it.copy(closed = true) }
                    _eventFlow.tryEmit(ShopEvent.Close(null))
                    return
                }
                _uiState.update {
                    it.copy(
                        closed = false,
                        fragmentCount = home.fragmentCount ?: 0,
                        fragmentImage = home.fragmentImage.orEmpty(),
                        tiers = home.tiers.orEmpty().mapNotNull { item -> item.tier?.trim()?.takeIf { tier -> tier.isNotEmpty() } }
                    )
                }
                if (reloadListOnSuccess) {
                    clearAndReload()
                }
            }

            override fun onFailure(apiFailure: ApiFailure) {
                val message = apiFailure.message
                // 首页接口失败时用 Toast 告知，但不清视图
                _uiState.update { it.copy(closed = false) }
                _eventFlow.tryEmit(ShopEvent.Toast(message, false))
                // 主动刷新时仍重拉列表；被动刷新不隐藏当前浏览的列表
                if (reloadListOnSuccess) {
                    clearAndReload()
                }
            }
        })
    }

    companion object
}
