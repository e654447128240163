/*
 * Shows a recharge-reward activity screen. It fetches activity details on every resume and counts
 * down to the end time using the server clock plus the local time elapsed since the fetch. It lets
 * the user claim a reward tier. The network callbacks write the Compose state fields, and
 * ComposeContent reads them to draw the screen and dialogs. A successful claim opens a result
 * dialog; closing it clears the user info cache and fetches the details again.
 */
package com.jalvivo.uniya.ui.obrorio

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.resources.BaseComposeActivity
import app.resources.ResourceIds2
import app.update.ToastHelper
import app.obrorio.ObroRioComposables
import app.obrorio.ObroRioDialogs
import app.im.CompactCountFormatter
import app.im.chineseNumberUnits
import app.im.UserInfoCache
import com.jalvivo.uniya.network.basbean.ObroRioClaimBean
import com.jalvivo.uniya.network.basbean.ObroRioDetailBean
import com.jalvivo.uniya.network.basbean.ObroRioTierBean
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.ui.wallet.WalletActivity
import kotlinx.coroutines.delay

/**
 * 充值奖励活动页面: 拉取活动详情并倒计时, 领取档位奖励后展示结果弹窗。
 */
class ObroRioActivity : BaseComposeActivity() {

    /**
     * Never reset, so the no-activity toast appears at most once per activity instance, even
     * across many resumes and reloads.
     */
    private var isToastShown = false

    private val detail = mutableStateOf<ObroRioDetailBean?>(null)

    /** 详情拉取成功的本地时刻,用于把 serverNow 推算到当前时刻. */
    private val fetchedAt = mutableLongStateOf(0L)

    private val loading = mutableStateOf(false)

    private val claiming = mutableStateOf(false)

    private val rulesExpanded = mutableStateOf(false)

    /** 领取成功后待弹出的结果(非空即展示抛窗). */
    private val claimResult = mutableStateOf<ObroRioClaimBean?>(null)

    /** 标记活动不可用, 提示只弹一次. */
    private fun showNoActivity() {
        // Setting loading to true is what disables the screen's actions. Only a later fetch that
        // returns a live activity sets it back to false.
        loading.value = true
        if (!isToastShown) {
            isToastShown = true
            ToastHelper.INSTANCE.showToastRes(ResourceIds2.noActivityToast, this)
        }
    }

    override fun onResume() {
        super.onResume()
        loadDetail()
    }

    private fun loadDetail() {
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().obroRioDetail(),
            object : BaseHttpObserver<ObroRioDetailBean>() {
                override fun showError(errorMsg: String?) {
                    Log.w("ObroRio", "detail failed: " + errorMsg)
                    ToastHelper.INSTANCE.showToastText(errorMsg.orEmpty(), this@ObroRioActivity)
                }

                override fun handleData(result: BaseResponse<ObroRioDetailBean>) {
                    val data = result.data
                    // A missing body and a missing activityId both count as no activity. In that
                    // case detail keeps whatever value it held before.
                    if (data == null || data.activityId == null) {
                        // 无活动
                        showNoActivity()
                        return
                    }
                    detail.value = data
                    // elapsedRealtime is monotonic, so changes to the wall clock do not skew the
                    // countdown. detail is assigned before the end check, so an ended activity's
                    // data still renders, but disabled.
                    fetchedAt.longValue = SystemClock.elapsedRealtime()
                    // 活动已结束
                    if (data.endsAt <= data.serverNow) {
                        showNoActivity()
                        return
                    }
                    loading.value = false
                }
            },
        )
    }

    /** 距结束毫秒数,按 serverNow + 经过时间 推算. */
    private fun remainingMillis(): Long {
        val d = detail.value ?: return 0L
        // Example: serverNow 10000, fetched 2500 ms ago, endsAt 20000 gives nowServer 12500 and
        // 7500 ms remaining. After the end the clamp returns 0 rather than a negative value.
        val nowServer = d.serverNow + (SystemClock.elapsedRealtime() - fetchedAt.longValue)
        return (d.endsAt - nowServer).coerceAtLeast(0L)
    }

    @Composable
    override fun ComposeContent() {
        val remainingMs = remember { mutableLongStateOf(0L) }
        val currentDetail = detail.value
        val tickAt = fetchedAt.longValue
        // Keyed on the detail object and the fetch time, so every successful fetch cancels the
        // running loop and restarts it with fresh values.
        LaunchedEffect(currentDetail, tickAt) {
            while (detail.value != null) {
                remainingMs.longValue = remainingMillis()
                if (remainingMs.longValue <= 0L) {
                    // 倒计时归零: 尚未标记结束时提示并重新拉取
                    if (!loading.value) {
                        showNoActivity()
                        loadDetail()
                    }
                    break
                }
                // 最多等待 1000ms: 用剩余毫秒的余数对齐到整秒边界
                val step = remainingMs.longValue % 1000L
                delay(if (step == 0L) 1000L else step)
            }
        }

        val screenDetail = detail.value
        // Claiming is also blocked when the activity is for new users only and the server marks
        // this user as not eligible.
        val disabled = loading.value ||
            (screenDetail != null && screenDetail.newUserOnly && !screenDetail.eligible)
        ObroRioComposables.renderScreen(
            screenDetail,
            remainingMs.longValue,
            disabled,
            { finish() },
            { rulesExpanded.value = true },
            { tier: Any? -> claim(tier as ObroRioTierBean) },
            { WalletActivity.start(this@ObroRioActivity) },
            currentComposer,
            0,
        )

        if (rulesExpanded.value) {
            val ruleText = screenDetail?.ruleText ?: ""
            ObroRioDialogs.showRuleDialog(
                ruleText,
                { rulesExpanded.value = false },
                currentComposer,
                0,
            )
        }

        val result = claimResult.value
        // The dialog stays visible while claimResult is non-null; onClaimDialogClosed sets it back
        // to null.
        if (result != null) {
            val amountText = CompactCountFormatter.formatLongCount(
                result.thresholdDiamond, chineseNumberUnits())
            // title and message are left to their defaults (mask bits 3 and 4).
            ObroRioDialogs.showClaimSuccessDialog(
                amountText,
                result.rewards ?: emptyList<Any>(),
                ::onClaimDialogClosed,
                null,
                null,
                currentComposer,
                0,
                24,
            )
        }
    }

    /** 关闭领取结果弹窗: 清空用户信息缓存并重新拉取详情. */
    private fun onClaimDialogClosed() {
        claimResult.value = null
        UserInfoCache.INSTANCE.clear()
        loadDetail()
    }

    private fun claim(tier: ObroRioTierBean) {
        val d = detail.value ?: return
        val activityId = d.activityId ?: return
        // Drops repeat taps while a claim request is in flight. Both callbacks clear the flag, so
        // a failure does not leave claiming locked.
        if (claiming.value) return
        claiming.value = true
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().obroRioClaim(
                BaseRequestBody.ObroRioClaimBody(activityId, tier.tierNo)),
            object : BaseHttpObserver<ObroRioClaimBean>() {
                override fun showError(errorMsg: String?) {
                    claiming.value = false
                    ToastHelper.INSTANCE.showToastText(errorMsg.orEmpty(), this@ObroRioActivity)
                    // Reloads after a failure so the tiers reflect the server's current state.
                    loadDetail()
                }

                override fun handleData(result: BaseResponse<ObroRioClaimBean>) {
                    claiming.value = false
                    // 接口未返回 data 时由所选档位拼装展示数据
                    val r = result.data ?: ObroRioClaimBean().also {
                        it.tierNo = tier.tierNo
                        it.thresholdDiamond = tier.thresholdDiamond
                        it.rewards = tier.rewards
                    }
                    claimResult.value = r
                }
            },
        )
    }

    companion object {
        /**
         * Starts the screen with a plain explicit intent and no extras; it loads everything itself
         * in onResume.
         */
        fun launch(act: Activity) {
            act.startActivity(Intent(act, ObroRioActivity::class.java))
        }
    }
}
