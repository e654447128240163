/*
 * Hosts the ID shop Compose screen: state from IdShopViewModel is collected and passed to
 * IdShopScreen.screenContent, and every UI callback is forwarded to a ViewModel method or a local
 * navigation helper. One-shot events from the ViewModel's eventFlow become toasts, closing the
 * screen, or a recharge-offer check. That check calls the obroRioDetail API once, guarded by the
 * loading flag, and opens either ObroRioActivity or WalletActivity. When the activity restarts,
 * the ViewModel reloads its home data.
 */
package com.jalvivo.uniya.ui.idshop

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.resources.BaseComposeActivity
import app.resources.ResourceIds2
import app.ui.idshop.IdShopScreen
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.ObroRioDetailBean
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.ui.obrorio.ObroRioActivity
import com.jalvivo.uniya.ui.wallet.WalletActivity

/**
 * ID shop screen, rendered with Compose via [BaseComposeActivity].
 *
 * Screen state and user actions live in [IdShopViewModel]; the activity wires
 * lifecycle, navigation and one-shot events, and forwards UI callbacks to the
 * ViewModel.
 */
class IdShopActivity : BaseComposeActivity() {

    /**
     * Hosts the screen-level ID shop state, user actions, and one-shot events.
     */
    private val viewModel: IdShopViewModel by viewModels()

    /**
     * 标记充值活动查询请求是否处于执行中，防止重复跳转。
     */
    private var loading = false

    @Composable
    override fun ComposeContent() {
        val state by viewModel.uiState.collectAsState()

        // The key is viewModel, so recompositions caused by new state do not restart start().
        LaunchedEffect(viewModel) {
            viewModel.start()
        }

        // Collecting eventFlow suspends indefinitely, so it runs in its own effect and does not
        // block start() in the effect above.
        LaunchedEffect(viewModel) {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is ShopEvent.Toast -> event.message?.takeIf(String::isNotBlank)?.let(::showWarnToast)
                    is ShopEvent.Close -> {
                        // The message is shown before finish(); a null or blank message just
                        // closes the screen.
                        event.message?.takeIf(String::isNotBlank)?.let(::showWarnToast)
                        finish()
                    }
                    // These event objects are matched by equality with their INSTANCE singletons.
                    ShopEvent.OpenObroRio.INSTANCE -> checkObroRio()
                    ShopEvent.ExchangeSucceeded.INSTANCE -> Toast.makeText(this@IdShopActivity, getString(ResourceIds2.id_shop_exchange_success), Toast.LENGTH_SHORT).show()
                }
            }
        }

        IdShopScreen.screenContent(
            state = state,
            onBack = ::closeScreen,
            onHelp = ::openHelpIfUnauthorized,
            onTierSelected = viewModel::setTier,
            onKeywordChanged = viewModel::search,
            onSearch = viewModel::refresh,
            onLoadMore = viewModel::loadNextPage,
            onNumberSelected = viewModel::selectNumber,
            onGetMoreFragments = viewModel::dismissDialog,
            onConfirmDialog = viewModel::confirmExchange,
            onDismissDialog = viewModel::clearError,
        )
    }

    /**
     * onRestart runs when the activity comes back from the stopped state, for example after
     * returning from the wallet or ObroRio page, so home data is reloaded then.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.reloadHome()
    }

    /**
     * 关闭 ID 商城页面，返回上一页。
     */
    private fun closeScreen() {
        finish()
    }

    /**
     * 打开帮助页；快速重复点击时忽略。
     */
    private fun openHelpIfUnauthorized() {
        if (MessageUtil.isFastClick()) return
        IdShopHelpActivity.launch(this)
    }

    /**
     * 查询首充任务详情；有活动跳首充页，无活动或请求失败跳钱包页。
     */
    private fun checkObroRio() {
        // While a request is in flight, repeated OpenObroRio events are ignored; both callbacks
        // clear the flag.
        if (loading) return
        loading = true
        ApiProvider.subscribeOnce(
            ApiProvider.api.obroRioDetail(),
            object : BaseHttpObserver<ObroRioDetailBean>() {
                override fun showError(msg: String?) {
                    loading = false
                    Log.w(logTag, "recharge reward detail failed, open wallet: $msg")
                    // A failed request still falls back to the wallet, unless the activity is
                    // finishing or destroyed.
                    if (!isFinishing && !isDestroyed) {
                        WalletActivity.start(this@IdShopActivity)
                    }
                }

                override fun handleData(body: BaseResponse<ObroRioDetailBean>) {
                    loading = false
                    if (isFinishing || isDestroyed) return
                    // A non-null activityId opens ObroRioActivity; null data or a null activityId
                    // opens the wallet.
                    val data = body.data as ObroRioDetailBean?
                    if (data?.activityId != null) {
                        ObroRioActivity.launch(this@IdShopActivity)
                    } else {
                        WalletActivity.start(this@IdShopActivity)
                    }
                }
            },
        )
    }

    companion object {
        /**
         * Launches the ID shop.
         */
        fun start(act: Activity) {
            act.startActivity(Intent(act, IdShopActivity::class.java))
        }
    }
}
