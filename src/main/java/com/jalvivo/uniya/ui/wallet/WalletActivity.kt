/*
 * Hosts a Compose wallet screen that shows the user's diamond balance, an exchange dialog and a
 * Google Play recharge flow. A recharge first asks the server to create an order, checks the
 * returned order, picks the product id to buy and hands it to the billing manager. The billing
 * manager's listener later clears the shared paying flag. The balance is reloaded on resume, on
 * reload requests and from the exchange dialog, and each load closes the analytics timing started
 * in onCreate.
 */
package com.jalvivo.uniya.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.analytics.Analytics
import app.analytics.ResultStatus
import app.resources.BaseComposeActivity
import app.resources.ResourceIds2
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody.RechargeCreateOrderV2Body
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.basbean.RechargeCreateOrderBean
import com.jalvivo.uniya.network.basbean.UserDiamondBean
import belravel.BillingManager
import belravel.SelectionPolicy
import belravel.OrderValidator
import belravel.ProductIdResolver
import belravel.RechargeStatus
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import io.reactivex.android.schedulers.AndroidSchedulers
import wallet.ExchangeDialogKt
import wallet.walletScreen

class WalletActivity : BaseComposeActivity() {

    private lateinit var googlePayManager: BillingManager
    /**
     * Null until onCreate sets it. The same id goes to finishTiming and endTiming so that all
     * reports belong to one timing session.
     */
    private var traceId: Long? = null

    /**
     * These fields are Compose state, so writing them from callbacks recomposes walletScreen and
     * the dialog.
     */
    private var userDiamond by mutableStateOf<UserDiamondBean?>(null)
    private var loading by mutableStateOf<Boolean>(false)
    private var paying by mutableStateOf(false)

    // Ends the paying state and informs the user about the purchase outcome
    private val purchaseListener: (RechargeStatus) -> Unit = { event ->
        when (event) {
            // Every status clears paying; Pending and Canceled also show a toast.
            RechargeStatus.Pending.instance -> {
                paying = false
                Toast.makeText(this, ResourceIds2.isGoogleStatusPending, Toast.LENGTH_SHORT).show()
            }

            RechargeStatus.Canceled.instance -> {
                paying = false
                Toast.makeText(this, ResourceIds2.isGoogleStatusCanceled, Toast.LENGTH_SHORT).show()
            }

            else -> paying = false
        }
    }

    /**
     * Each call sends a new userInfo request, and both outcomes call finishTiming with the same
     * traceId. Because several paths call this method, one trace can be finished more than once.
     */
    private fun loadUserInfo() {
        ApiProvider.subscribeOnce(ApiProvider.api.userInfo(), object : BaseHttpObserver<UserDiamondBean>() {
            override fun showError(message: String?) {
                Log.e("WalletActivity", "获取用户信息失败: $message")
                Analytics.INSTANCE.finishTiming(
                    "uniya_wallet",
                    traceId,
                    ResultStatus.ERROR
                )
            }

            override fun handleData(response: BaseResponse<UserDiamondBean>) {
                // When data is null, the shown balance is cleared and the timing is reported as
                // ERROR.
                userDiamond = response.data as UserDiamondBean?
                Analytics.INSTANCE.finishTiming(
                    "uniya_wallet",
                    traceId,
                    if (response.data != null) ResultStatus.OK else ResultStatus.ERROR
                )
            }
        })
    }

    private fun initGooglePay() {
        googlePayManager = BillingManager.from(this).apply {
            addListener(purchaseListener)
        }
        // reset runs only after the listener is registered.
        googlePayManager.reset()
    }

    @Composable
    override fun ComposeContent() {
        val coroutineScope = rememberCoroutineScope()

        // With the Unit key this runs once per entry into composition. Together with onResume, the
        // first display therefore sends two balance requests.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                loadUserInfo()
            }
        }
        walletScreen(
            onFinish = { finish() },
            userDiamond,
            onToDetail = { index -> WalletDetailActivity.start(this@WalletActivity, index) },
            onReloadData = {
                loadUserInfo()
            },
            onRequestData = {
                loading = true
            },
            onStartGooglePay = { configId, amountUsd, productId, selectionPolicy, productId2, productId3 ->
                startGooglePay(
                    configId,
                    amountUsd,
                    productId,
                    selectionPolicy,
                    productId2,
                    productId3
                )
            },
            onCheckRequests = googlePayManager::checkRequests,
            paying
        )

        if (loading) {
            // The first callback closes the dialog. The second reloads the balance after an
            // exchange.
            ExchangeDialogKt.ExchangeDialog(userDiamond, {
                loading = false
            }, {
                loadUserInfo()
            }, currentComposer, 0)
        }
    }

    /**
     * A purchase goes in three steps: create the order on the server, check the order, then start
     * billing. Any failure before billing clears paying and shows a toast. After billing starts,
     * paying is cleared only by the purchase listener.
     */
    fun startGooglePay(
        configId: Int,
        amountUsd: Int,
        productId: String,
        selectionPolicy: SelectionPolicy?,
        productId2: String?,
        productId3: String?
    ) {
        Log.d(
            "RechargeDebug",
            "startGooglePay: configId=$configId, amountUsd=$amountUsd, productId='$productId'"
        )
        // Guards against a double tap. The flag is set before the order request and cleared on
        // every failure path below and by every listener event. After
        // startPurchase it stays set until the billing listener reports back.
        if (paying) return
        paying = true
        // Only configId comes from the caller, and every other field is fixed. deviceId is
        // "android_" followed by Build.DEVICE.
        val body = RechargeCreateOrderV2Body().apply {
            contractVersion = 2
            provider = "GOOGLE_PLAY"
            this.configId = configId
            channelId = 2
            deviceId = "android_${Build.DEVICE}"
            payType = 1
            remark = ""
        }

        // Results are delivered on the main thread, so the state writes and Toasts in the
        // callbacks run on the UI thread.
        ApiProvider.api.rechargeCreateOrderV2(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseHttpObserver<RechargeCreateOrderBean>() {
                override fun showError(message: String?) {
                    paying = false
                    Toast.makeText(
                        this@WalletActivity,
                        message ?: getString(ResourceIds2.chargeFailed),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun handleData(response: BaseResponse<RechargeCreateOrderBean>) {
                    val bean = response.data as RechargeCreateOrderBean?
                    if (bean == null) {
                        paying = false
                        Toast.makeText(
                            this@WalletActivity,
                            ResourceIds2.chargeFailed,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    // An order that fails these checks is handled the same way as a missing body,
                    // and billing is never started.
                    if (!OrderValidator.INSTANCE.isValidOrder(
                            bean.contractVersion,
                            bean.provider,
                            bean.payType,
                            bean.orderNo
                        )
                    ) {
                        paying = false
                        Toast.makeText(
                            this@WalletActivity,
                            ResourceIds2.chargeFailed,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    // The resolver gets the id the screen asked for and the two ids the server
                    // returned. Only its result is purchased.
                    val targetProductId = ProductIdResolver.INSTANCE.resolveProductId(
                        productId,
                        bean.productId,
                        bean.androidProductId
                    )

                    // paying stays true here. The server's orderNo goes with the purchase,
                    // together with the caller's selection policy and extra product ids.
                    googlePayManager.startPurchase(
                        this@WalletActivity,
                        targetProductId,
                        bean.orderNo,
                        selectionPolicy,
                        productId2,
                        productId3
                    )
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Timing starts before super.onCreate, so traceId is set before any later callback uses
        // it.
        traceId = Analytics.INSTANCE.startTiming("uniya_wallet")
        super.onCreate(savedInstanceState)
        // googlePayManager is lateinit. Reading it before this call throws
        // UninitializedPropertyAccessException.
        initGooglePay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in initGooglePay, which refers to this activity and its
        // state.
        googlePayManager.removeListener(purchaseListener)
    }

    override fun onResume() {
        super.onResume()
        // The isInitialized check keeps reset from running on a manager that is not yet set.
        if (::googlePayManager.isInitialized) {
            googlePayManager.reset()
        }
        // The balance is refreshed each time the screen returns to the foreground.
        loadUserInfo()
    }

    override fun onStop() {
        super.onStop()
        // endTiming runs on every stop, so leaving and returning reports against the same traceId.
        Analytics.INSTANCE.endTiming("uniya_wallet", traceId)
    }

    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, WalletActivity::class.java))
        }
    }
}
