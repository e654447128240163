/*
 * Drives the VIP membership screen. On first composition it sends four separate requests (member
 * detail, tier config, expiry reminder and an opening paywall check), and their callbacks fill the
 * Compose state that VipScreen reads. Purchases follow two paths that meet at pendingQuote: an
 * upgrade click runs a paywall check and then a quote request with order mode 1 or 3, while a
 * renew click asks for a quote directly with order mode 2. A non-null quote shows the checkout
 * dialog, and confirming it hands off to PurchaseFlow. Every network action shares the loading
 * flag, and the click entry points return early while it is set; claiming diamonds and switching
 * the mystery skin both end by fetching member detail again.
 */
package com.jalvivo.uniya.ui.vip

import belravel.PurchaseFlow
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.dialog3.LoadingDialog
import app.resources.BaseComposeActivity
import app.resources.DrawableRes
import app.resources.ResourceIds2
import app.style.VipScreen
import app.style.normalizeSwitchState
import app.style.getPerkTitleRes
import app.style.VipCheckoutDialog
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.VipConfigBean
import com.jalvivo.uniya.network.basbean.VipDailyDiamondClaimBean
import com.jalvivo.uniya.network.basbean.VipDetailBean
import com.jalvivo.uniya.network.basbean.VipExpireReminderBean
import com.jalvivo.uniya.network.basbean.VipMysterySwitchBean
import com.jalvivo.uniya.network.basbean.VipPaywallCheckBean
import com.jalvivo.uniya.network.basbean.VipPriceQuoteBean
import com.jalvivo.uniya.network.util.UserPrefs
import app.model.CardGroup
import app.model.GiftItem
import app.model.PerkGroup
import app.model.VipPrivilegeDetail

// VIP 页面
// 负责拉取 VIP 配置、VIP 详情、到期提醒，并处理购买弹窗、特权点击、皮肤开关等交互。
class VipActivity : BaseComposeActivity() {

    /**
     * Holds one PerkGroup per config entry and is rebuilt in full by fetchVipConfig; it stays
     * index-aligned with cardGroups because each entry adds exactly one item to each list.
     */
    val perkGroups = mutableStateListOf<PerkGroup>()
    val cardGroups = mutableStateListOf<CardGroup>()

    /**
     * Set only by a reminder that should show; requestQuoteForType passes it on only when the
     * renewed tier equals reminderVipType.
     */
    private var priceKind: Int? = null
    /**
     * Stays 0 until a reminder arrives, so before that a renew click for any tier other than 0
     * sends a null priceKind.
     */
    private var reminderVipType: Int = 0
    /**
     * These are Compose state, so writes from the network callbacks recompose VipScreen; vipLevel
     * is also the pager's initial page.
     */
    private var vipLevel by mutableStateOf(0)
    private var validNum by mutableStateOf(0)
    private var dailyDiamondAmount by mutableStateOf(0L)
    /**
     * 1 means today's diamonds can be claimed; claimDailyDiamond rejects any other value locally
     * without calling the server.
     */
    private var dailyDiamondClaimable by mutableStateOf(0)
    private var dailyDiamondClaimed by mutableStateOf(0)
    /**
     * 1 means on; toggleMysterySwitch treats every other value as off.
     */
    private var mysteryEnabled by mutableStateOf(0)
    /**
     * Busy flag raised before each quote, claim, switch or purchase call and cleared by
     * dismissLoading; the idle checks read it to drop repeated clicks.
     */
    private var loading by mutableStateOf(false)
    /**
     * Non-null exactly while the checkout dialog should be visible; it is cleared on confirm or
     * dismiss.
     */
    private var pendingQuote by mutableStateOf<VipPriceQuoteBean?>(null)

    companion object {
        // 跳转到 VIP 页面
        fun start(act: Activity) {
            val intent = Intent(act, VipActivity::class.java)
            act.startActivity(intent)
        }
    }

    // 页面销毁时释放加载弹窗，避免页面退出后仍残留提示层。
    override fun onDestroy() {
        super.onDestroy()
        // LoadingDialog is a shared instance shown with this activity, so it is closed here in
        // case a request is still running when the page goes away.
        LoadingDialog.INSTANCE.dismiss()
    }

    @Composable
    override fun ComposeContent() {
        // Keyed on Unit, so these run once when the content enters composition; the four requests
        // are not chained and their responses can arrive in any order.
        LaunchedEffect(Unit) {
            fetchVipDetail()
            fetchVipConfig()
            fetchExpireReminder()
            // This opening check passes no callback, so if the server asks for a paywall,
            // PaywallCheckCallback puts its quote straight into pendingQuote.
            checkPaywall("VIP_PAGE", 1)
        }
        // validNum holds whole days and is converted to seconds here; for example, 3 days gives 3
        // * 86400 = 259200 seconds, and nowSeconds is the current epoch time in seconds.
        VipScreen(
            onBackClick = { finish() },
            vipPrivilegeItems = perkGroups,
            vipPrivilegeConfigList = cardGroups,
            onVipUpgradeClick = ::showPaywallIfIdle,
            onVipRenewClick = ::requestQuoteIfIdle,
            onVipPrivilegeClick = ::handlePrivilegeClick,
            initialPage = vipLevel,
            remainingSeconds = validNum * 86400,
            nowSeconds = System.currentTimeMillis() / 1000,
            diamondClaimable = dailyDiamondClaimable,
            diamondClaimed = dailyDiamondClaimed,
            mysteryEnabled = mysteryEnabled,
            isPaying = loading
        )
        // Because pendingQuote is read during composition, setting it from any callback opens the
        // dialog and clearing it removes the dialog.
        pendingQuote?.let { quote ->
            VipCheckoutDialog(
                bean = quote,
                onConfirm = { applyQuoteAndShow(quote) },
                onDismiss = ::dismissPendingQuote
            )
        }
    }

    // 拉取 VIP 配置，并转换成页面特权/卡片展示所需的数据结构。
    private fun fetchVipConfig() {
        ApiProvider.subscribeLatest(
            ApiProvider.api.VipConfig(),
            object : BaseHttpObserver<List<VipConfigBean>>() {
                override fun showError(msg: String?) {
                }

                override fun handleData(data: BaseResponse<List<VipConfigBean>>) {
                    // A null payload counts as no tiers, and both lists are still cleared below.
                    val vipConfigList = data.data ?: emptyList()
                    Log.i("TAG", "===== VIP配置总条数：${vipConfigList.size} =====")
                    // The lists are cleared before rebuilding so that a repeated response replaces
                    // the groups rather than appending duplicates.
                    perkGroups.clear()
                    cardGroups.clear()
                    vipConfigList.forEachIndexed { index, vipItem ->
                        val configIndex = index + 1
                        val vipConfig = vipItem.vipConfig
                        // A missing vipConfig gives type 0, which falls through to the default
                        // gift icon and is still added as a group.
                        val vipType = vipConfig?.vipType ?: 0
                        val perksList = vipItem.perksList ?: emptyList()

                        Log.i("TAG", "----- 第 $configIndex 个VIP配置 -----")
                        Log.i("TAG", "特权数量：${perksList.size}")


                        // Null perk text fields become empty strings, every perk gets the same
                        // icon, and the title resource is looked up from the tier type plus the
                        // perk number.
                        val raw = perksList.map { perk ->
                            val name = perk.perksName ?: ""
                            val desc = perk.perksDesc ?: ""
                            val remark = perk.perksValueDesc ?: ""
                            val perksTitleResId = getPerkTitleRes(vipType, perk.perksNo)
                            val icon = DrawableRes.V4
                            VipPrivilegeDetail(name, perksTitleResId, desc, remark, icon, perk.perksNo)
                        }

                        perkGroups.add(PerkGroup(vipType, raw))
                        // Types 1, 2 and 3 each get their own gift icon; any other type reuses the
                        // type-1 icon.
                        val giftIconRes = when (vipType) {
                            1 -> DrawableRes.d7
                            2 -> DrawableRes.T6
                            3 -> DrawableRes.I6
                            else -> DrawableRes.d7
                        }
                        // Each tier gets three fixed gifts, each showing its configured image URL,
                        // or an empty string when the config or the URL is missing.
                        val gifts = listOf(
                            GiftItem(
                                getString(ResourceIds2.Vs),
                                0,
                                vipConfig?.giveAvatarImageUrl ?: "",
                                giftIconRes
                            ),
                            GiftItem(
                                getString(ResourceIds2.Ws),
                                0,
                                vipConfig?.giveBubbleImageUrl ?: "",
                                giftIconRes
                            ),
                            GiftItem(
                                getString(ResourceIds2.Xs),
                                0,
                                vipConfig?.giveMountImageUrl ?: "",
                                giftIconRes
                            )
                        )

                        cardGroups.add(
                            CardGroup(
                                vipType = vipType,
                                items = gifts
                            )
                        )
                        // This loop only writes debug logs and changes no state.
                        perksList.forEachIndexed { perkIndex, perk ->
                            Log.i(
                                "TAG", """
                            特权 $perkIndex：
                            名称：${perk.perksName}
                            描述：${perk.perksDesc}
                            类型：${perk.perksType}
                            值：${perk.perksValue}
                            值描述：${perk.perksValueDesc}
                            编号：${perk.perksNo}
                            排序：${perk.sortNum}
                        """.trimIndent()
                            )
                        }
                    }
                }
            }
        )
    }

    // 处理点击具体特权项后的二次逻辑。
    // 目前只有“赠送钻石”和“神秘人皮肤”两个特权需要额外操作。
    private fun handlePrivilegeClick(type: Int) {
        // The argument is a perk number: 1 claims the daily diamonds, 11 toggles the mystery skin,
        // and every other value is ignored.
        when (type) {
            1 -> claimDailyDiamond()
            11 -> toggleMysterySwitch()
        }
    }

    // 领取每日钻石，领取前校验 VIP 状态和可领取标记，领取后回刷会员详情。
    private fun claimDailyDiamond() {
        if (loading) return
        // Both a positive level and at least one remaining day are required; for example, level 2
        // with validNum 0 is rejected here.
        if (vipLevel <= 0 || validNum <= 0) {
            Toast.makeText(getAppContext(), getString(ResourceIds2.Ir), Toast.LENGTH_SHORT).show()
            return
        }
        if (dailyDiamondClaimable != 1) {
            Toast.makeText(getAppContext(), getString(ResourceIds2.wr), Toast.LENGTH_SHORT).show()
            return
        }
        // loading is raised before the call so the idle checks block other actions until a
        // callback runs dismissLoading.
        loading = true
        LoadingDialog.INSTANCE.show(this)
        ApiProvider.subscribeOnce(
            ApiProvider.api.vipDailyDiamondClaim(),
            object : BaseHttpObserver<VipDailyDiamondClaimBean>() {
                override fun showError(msg: String?) {
                    dismissLoading()
                    Toast.makeText(
                        getAppContext(),
                        msg ?: getString(ResourceIds2.T6),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun handleData(data: BaseResponse<VipDailyDiamondClaimBean>) {
                    dismissLoading()
                    // Detail is fetched again to update the claimable and claimed flags, since the
                    // claim response carries only an amount.
                    fetchVipDetail()
                    val claimAmount = data.data?.claimAmount ?: 0L
                    // A missing or zero claimAmount shows the same message used when nothing can
                    // be claimed.
                    val message = if (claimAmount > 0) {
                        getString(ResourceIds2.dt, claimAmount)
                    } else {
                        getString(ResourceIds2.wr)
                    }
                    Toast.makeText(getAppContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    // 关闭加载遮罩并重置 loading 状态。
    private fun dismissLoading() {
        // The flag and the shared dialog are reset together, so every callback that ends an action
        // leaves the page idle.
        loading = false
        LoadingDialog.INSTANCE.dismiss()
    }

    // 关闭报价弹窗，清空 pendingQuote。
    private fun dismissPendingQuote() {
        pendingQuote = null
    }

    // 关闭报价弹窗并发起购买。
    private fun applyQuoteAndShow(quote: VipPriceQuoteBean) {
        // Clearing the quote first removes the dialog before the purchase flow starts.
        pendingQuote = null
        showPriceQuote(quote)
    }

    // 切换神秘人皮肤开关。
    // 只有高等级 VIP 且当前会员有效时才允许调整，开启前补一层二次确认。
    private fun toggleMysterySwitch() {
        if (loading) return
        // Only members at level 3 or above with remaining days may switch; for example, level 2
        // with 30 days is refused.
        if (vipLevel < 3 || validNum <= 0) {
            Toast.makeText(getAppContext(), getString(ResourceIds2.Br), Toast.LENGTH_SHORT).show()
            return
        }
        // Flips the current state: 1 becomes 0, and any other value becomes 1.
        val mode = if (mysteryEnabled == 1) 0 else 1
        // Turning the skin on goes through a confirmation dialog and submits only from its
        // positive button; turning it off submits at once.
        if (mode == 1) {
            AlertDialog.Builder(this)
                .setTitle(getString(ResourceIds2.tt))
                .setMessage(getString(ResourceIds2.st))
                .setNegativeButton(getString(ResourceIds2.N2), null)
                .setPositiveButton(getString(ResourceIds2.rt)) { _, _ ->
                    submitMysterySwitch(mode)
                }
                .show()
            return
        }
        submitMysterySwitch(mode)
    }

    // 提交神秘人皮肤开关变更，成功后刷新会员详情并根据返回结果提示不同文案。
    private fun submitMysterySwitch(enabled: Int) {
        val body = BaseRequestBody.VipMysterySwitchBody().apply {
            this.enabled = enabled
        }
        loading = true
        LoadingDialog.INSTANCE.show(this)
        ApiProvider.subscribeOnce(
            ApiProvider.api.vipMysterySwitch(body),
            object : BaseHttpObserver<VipMysterySwitchBean>() {
                override fun showError(msg: String?) {
                    dismissLoading()
                    Toast.makeText(
                        getAppContext(),
                        msg ?: getString(ResourceIds2.Lt),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun handleData(data: BaseResponse<VipMysterySwitchBean>) {
                    dismissLoading()
                    // When normalizeSwitchState yields null, the previous state is kept and the
                    // fallback message is shown.
                    val resultEnabled = normalizeSwitchState(data.data?.vipMysteryEnabled)
                    if (resultEnabled != null) {
                        mysteryEnabled = resultEnabled
                    }
                    // The detail refresh that follows can overwrite mysteryEnabled again with the
                    // value stored on the server.
                    fetchVipDetail()
                    val toastMessage = when (resultEnabled) {
                        1 -> getString(ResourceIds2.vt)
                        0 -> getString(ResourceIds2.xt)
                        else -> getString(ResourceIds2.wt)
                    }
                    Toast.makeText(getAppContext(), toastMessage, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }


    // 请求报价接口，报价有效时写入 pendingQuote 以弹出购买弹窗。
    private fun fetchPriceQuote(
        vipType: Int,
        orderMode: Int,
        priceKind: Int? = null
    ) {
        // Callers that go through an idle check have already returned if loading was set.
        loading = true
        LoadingDialog.INSTANCE.show(this)
        val body = BaseRequestBody.VipPriceQuoteBody().apply {
            this.vipType = vipType
            this.orderMode = orderMode
            this.priceKind = priceKind
            this.useRedPacket = false
        }
        ApiProvider.subscribeOnce(
            ApiProvider.api.vipPriceQuote(body),
            object : BaseHttpObserver<VipPriceQuoteBean>() {
                override fun showError(msg: String?) {
                    dismissLoading()
                    Toast.makeText(getAppContext(), msg, Toast.LENGTH_SHORT).show()
                }

                override fun handleData(data: BaseResponse<VipPriceQuoteBean>) {
                    val quote = data.data
                    // A quote counts only when it is present and has a positive price; for
                    // example, priceCents 0 is reported as a failure and no dialog opens.
                    if (quote != null && quote.priceCents > 0) {
                        dismissLoading()
                        pendingQuote = quote
                    } else {
                        dismissLoading()
                        Toast.makeText(getAppContext(), "VIP quote failed", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    // 拉取当前登录用户的 VIP 详情。
    // 接口返回后同时更新缓存等级和页面级状态。
    private fun fetchVipDetail() {
        ApiProvider.subscribeOnce(
            ApiProvider.api.vipDetail(),
            object : BaseHttpObserver<VipDetailBean>() {
                override fun showError(msg: String?) {
                }

                override fun handleData(data: BaseResponse<VipDetailBean>) {
                    Log.i("VipActivity=====", "===== VIP详情成功 =====")
                    Log.i("VipActivity=====", "beginDt: ${data.data?.beginDt}")
                    Log.i("VipActivity=====", "deductDiamond: ${data.data?.validNum}")
                    Log.i("VipActivity=====", "vipLevel: ${data.data?.vipLevel}")
                    Log.i("VipActivity=====", "validNum: ${data.data?.validNum}")
                    // 存储vip等级
                    UserPrefs.setVipLevel(this@VipActivity, data.data?.vipLevel ?: 0)
                    // The VIP level is saved to UserPrefs first, then the state writes in
                    // applyVipDetail are posted to the UI thread.
                    runOnUiThread {
                        applyVipDetail(data)
                    }
                }
            }
        )
    }

    // 将会员详情接口返回的数据写入页面状态。
    private fun applyVipDetail(data: BaseResponse<VipDetailBean>) {
        val detail = data.data
        // A null detail resets every field to 0, which the claim and switch guards then treat as
        // not a member.
        val remainingDays = detail?.validNum ?: 0
        val resolvedVipLevel = detail?.vipLevel ?: 0
        vipLevel = resolvedVipLevel
        validNum = remainingDays
        dailyDiamondAmount = detail?.vipDailyDiamondAmount ?: 0L
        dailyDiamondClaimable = detail?.vipDailyDiamondClaimable ?: 0
        dailyDiamondClaimed = detail?.vipDailyDiamondClaimed ?: 0
        mysteryEnabled = detail?.vipMysteryEnabled ?: 0
    }

    // 拉取 VIP 到期提醒数据，并在满足展示条件时直接给出提示文案。
    private fun fetchExpireReminder() {
        ApiProvider.subscribeOnce(
            ApiProvider.api.vipExpireReminder(),
            object : BaseHttpObserver<VipExpireReminderBean>() {
                override fun showError(msg: String?) {
                    Log.i("VipActivity=====", "VIP到期提醒检查失败: $msg")
                }

                override fun handleData(data: BaseResponse<VipExpireReminderBean>) {
                    val reminderData = data.data
                    // Nothing is stored unless the server says to show the reminder, so otherwise
                    // priceKind and reminderVipType keep their previous values.
                    if (reminderData != null && reminderData.shouldShow) {
                        reminderVipType = data.data?.vipType ?: 0
                        priceKind = data.data?.quote?.priceKind
                        val retentionTier = data.data?.reminderTier ?: 0
                        // The message is formatted with the reminder tier number joined directly
                        // to a second resource string.
                        Toast.makeText(
                            getAppContext(),
                            getString(ResourceIds2.ht, "${retentionTier}${getString(ResourceIds2.vr)}"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        )
    }

    // Paywall 检查的回调：打开页面时或点击购买前触发。
    private class PaywallCheckCallback(
        private val callback: (() -> Unit)?,
        private val activity: VipActivity
    ) : BaseHttpObserver<VipPaywallCheckBean>() {

        override fun showError(msg: String?) {
            // A failed check still runs the callback, so an upgrade click goes on to request a
            // quote anyway.
            callback?.invoke()
        }

        override fun handleData(data: BaseResponse<VipPaywallCheckBean>) {
            val paywallData = data.data
            val quote = paywallData?.quote
            // 没有回调时（打开页面），需要展示则直接使用返回的报价；
            // 有回调时交给回调继续请求报价。
            val needQuote = callback == null && paywallData != null && paywallData.shouldShow && quote != null
            // Only the page-open check, which has no callback, uses the quote carried by the
            // check; for example, shouldShow true with a quote opens the dialog, while shouldShow
            // false or a null quote does nothing.
            if (needQuote) {
                activity.pendingQuote = quote
            }
            // On a purchase click the callback runs whether or not the server asked to show a
            // paywall.
            callback?.invoke()
        }
    }

    // 页面仍忙时拦截重复请求，避免并发点击导致多个支付流程同时开启。
    private fun showPaywallIfIdle(vipType: Int) {
        // loading is not raised during the paywall check itself, only once fetchPriceQuote starts.
        if (loading) return
        showPaywall(vipType)
    }

    // VIP 资格检查：请求 paywall/check，完成后执行回调。
    private fun checkPaywall(trigger: String, vipType: Int, callback: (() -> Unit)? = null) {
        // 包装请求体
        val body = BaseRequestBody.VipPaywallCheckBody().apply {
            // The trigger and vipType tell the server where the check happens and for which tier;
            // red packets are always off here, as in the quote body.
            this.trigger = trigger
            this.vipType = vipType
            useRedPacket = false
        }
        // 请求并执行接口成功后回调PaywallCheckCallback
        ApiProvider.subscribeOnce(
            ApiProvider.api.vipPaywallCheck(body),
            PaywallCheckCallback(callback, this)
        )
    }

    // 点击购买档位时先走 paywall 检查，再拉取报价。
    // 已是 VIP 且选择更高档位时使用 orderMode 3，否则使用 1。
    private fun showPaywall(vipType: Int) {
        // Mode 3 applies only to an existing member choosing a higher tier; for example, level 1
        // choosing tier 3 gives 3, level 0 gives 1, and level 2 choosing tier 2 gives 1.
        val orderMode = if (vipLevel > 0 && vipType > vipLevel) 3 else 1
        checkPaywall(
            "VIP_PAGE",
            vipType
        ) { fetchPriceQuote(vipType, orderMode) }
    }

    // 点击某个 VIP 档位后的逻辑：
    // 闲置时调用 requestQuoteForType。
    private fun requestQuoteIfIdle(vipType: Int) {
        if (loading) return
        requestQuoteForType(vipType)
    }

    // 只有存在到期提醒且档位匹配时，才复用后端给出的价格信息。
    private fun requestQuoteForType(vipType: Int) {
        // Renewals always use order mode 2; for example, after a reminder for tier 2, renewing
        // tier 2 sends its priceKind while renewing tier 3 sends null.
        fetchPriceQuote(vipType, 2, if (reminderVipType == vipType) priceKind else null)
    }


    // 真正执行订阅购买
    private fun showPriceQuote(quote: VipPriceQuoteBean) {
        // Only quote.vipType is passed to PurchaseFlow; the rest of the quote is used only by the
        // checkout dialog.
        loading = true
        LoadingDialog.INSTANCE.show(this)
        PurchaseFlow.INSTANCE.purchaseVip(this, quote.vipType, object : PurchaseFlow.PurchaseCallbacks {
            override fun onStart() {
                // The loading overlay closes as soon as the flow starts, so the page is idle again
                // while PurchaseFlow runs; each later callback also calls dismissLoading.
                dismissLoading()
            }

            override fun onSuccess() {
                dismissLoading()
                // The toast is given a resource id directly, and no member state is fetched again
                // here after success.
                Toast.makeText(getAppContext(), ResourceIds2.fe, Toast.LENGTH_SHORT).show()
            }

            // A null or blank errorMsg falls back to a fixed resource string.
            override fun onFailure(errorMsg: String?) {
                dismissLoading()
                Toast.makeText(
                    getAppContext(),
                    errorMsg?.takeIf { it.isNotBlank() } ?: getString(ResourceIds2.Ft),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onError() {
                dismissLoading()
                Toast.makeText(getAppContext(), ResourceIds2.he, Toast.LENGTH_SHORT).show()
            }

            override fun onCancel() {
                dismissLoading()
                Toast.makeText(getAppContext(), ResourceIds2.ie, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
