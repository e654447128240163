/*
 * Builds the settings screen: initView looks up each row and attaches click handlers guarded by
 * MessageUtil.isFastClick, and it hosts Compose dialogs in a ComposeView driven by the
 * mutableStateOf fields. Click listeners and network callbacks set those states to true, and the
 * dialogs' own callbacks set them back to false. The cache size is read and cleared in
 * lifecycleScope coroutines on the IO dispatcher. The push switch and the version check go through
 * ApiProvider.subscribeOnce, with callbacks that update the switch or the dialog state.
 */
package com.jalvivo.uniya.mine

import app.analytics.ActivityViewTracker
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import onTempUpClick.AuthNavigator
import com.blankj.utilcode.util.AppUtils
import com.jalvivo.uniya.AppBaseActivity
import com.jalvivo.uniya.cntranslation.TranslationSettingsActivity
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.ClientReleasePolicyBean
import com.jalvivo.uniya.network.util.CacheManager
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.network.view.LayoutHeader
import com.jalvivo.uniya.network.view.LayoutTextWithContent
import com.jalvivo.uniya.ui.heimingdan.HeiMingDanActivity
import app.im.LegalPageLauncher
import app.im.LoginGuardKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mine.SettingDialogs
import app.resources.ResourceIds
import resources.StringIds
import app.resources.ViewIds
import translation.StringResources
import app.update.AppUpdateManager

class SettingActivity : AppBaseActivity() {

    // 状态变量
    private val showLogoutDialog = mutableStateOf(false)
    /**
     * Each flag is read inside the Compose content set in initView, and the matching dialog shows
     * while it is true. There, showUpdateDialog drives the logout confirmation dialog and
     * showLogoutDialog drives the device info dialog.
     */
    private val showUpdateDialog = mutableStateOf(false)
    private val showPolicyDialog = mutableStateOf(false)
    private val showCacheDialog = mutableStateOf(false)
    /**
     * Set only by loadPolicy. It holds the fetched release when AppUpdateManager.hasNewVersion
     * accepts it and is null otherwise, including after a failed request.
     */
    private val policyData = mutableStateOf<ClientReleasePolicyBean?>(null)

    companion object {
        /**
         * 打开Setting
         */
        fun start(mActivity: Context) {
            // Returns without opening the screen when the login check reports false.
            if (!LoginGuardKt.requireLoginWithDefaults(mActivity, false, 0, 0, 7, null)) return
            val intent = Intent(mActivity, SettingActivity::class.java)
            mActivity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return ResourceIds.activitySetting
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        MessageUtil.applyImmersiveBar(progressHelper, getActivity(), findViewById<View>(ViewIds.layoutHeader)!!, true, true)
        findViewById<LayoutHeader>(ViewIds.layoutHeader)!!.setTitle(getString(StringIds.setting))
        findViewById<LayoutHeader>(ViewIds.layoutHeader)!!.title.setTextColor(Color.WHITE)
        findViewById<LayoutHeader>(ViewIds.layoutHeader)!!.backImg.setColorFilter(Color.WHITE)
        findViewById<LayoutHeader>(ViewIds.layoutHeader)!!.backImg.setOnClickListener {
            // Most handlers here return early when MessageUtil.isFastClick() is true, so a quick
            // repeat tap does nothing.
            if (MessageUtil.isFastClick())return@setOnClickListener
            finish()
        }
        findViewById<LayoutHeader>(ViewIds.layoutHeader)!!.fabiaoText.visibility = View.GONE
        findViewById<LayoutHeader>(ViewIds.layoutHeader)!!.fabiaoText2.visibility = View.GONE


        //Compose Dialog状态变量
        val showLogoutDialog = this.showLogoutDialog
        // These locals are the same State objects as the fields. The setContent lambda and the
        // click listeners both capture them, so a value set in a listener recomposes the dialog
        // block.
        val showUpdateDialog = this.showUpdateDialog
        val showPolicyDialog = this.showPolicyDialog
        val showCacheDialog = this.showCacheDialog
        val policyData = this.policyData

        findViewById<TextView>(ViewIds.logoutText)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            // The logout text opens the logout confirmation dialog, which is held by
            // showUpdateDialog.
            showUpdateDialog.value = true
        }
        // 语言切换入口
        findViewById<View>(ViewIds.languageItem)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            LanguageActivity.Companion.start(getActivity())
        }
        // 屏蔽设置
        findViewById<View>(ViewIds.pingbiItem)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            PingbiActivity.Companion.start(getActivity())
        }
        // Each if block below shows one dialog while its flag is true. Every confirm or dismiss
        // callback clears its flag, so the dialog leaves the composition.
        findViewById<ComposeView>(ViewIds.composeView)!!.setContent {
                // 退出登录确认弹窗
                if (showUpdateDialog.value) {
                    SettingDialogs.showLogoutConfirmDialog(
                        {
                            showUpdateDialog.value = false
                            // Confirming logout closes the dialog and goes to the login screen
                            // through openPrivacyScreen.
                            openPrivacyScreen()
                        },
                        {
                            showUpdateDialog.value = false
                        }, currentComposer, 0
                    )
                }


                // This dialog opens when loadPolicy succeeds. A null policyData
                // means there is no newer release to offer.
                if (showPolicyDialog.value) {
                    val currentPolicyData = policyData.value
                    SettingDialogs.showVersionUpdateDialog(
                        currentPolicyData,
                        {
                            // 立即升级逻辑 - 调用AppUpdateManager进行升级
                            policyData.value?.let { policy ->
                                AppUpdateManager.showUpdateDialog(this, policy, false)
                            }
                            // The upgrade callback reads policyData again at click time. If it is
                            // null, no update dialog is started, but the flag is still cleared.
                            showPolicyDialog.value = false
                        },
                        {
                            // 以后再说逻辑
                            showPolicyDialog.value = false
                        }, currentComposer, 0
                    )
                }

                // 清除缓存确认弹窗
                if (showCacheDialog.value) {
                    SettingDialogs.showCacheClearDialog(
                        {
                            showCacheDialog.value = false
                        },
                        {
                            showCacheDialog.value = false
                            // The memory cache is cleared at once on the main thread, and disk
                            // clearing runs in clearCacheCoroutine, which then resets the row to
                            // "0KB". Because it runs in lifecycleScope, withContext throws on
                            // return if the activity was destroyed meanwhile, so the row update is
                            // skipped.
                            CacheManager.getInstance().clearMemory(this)
                            lifecycleScope.launch { clearCacheCoroutine(this@SettingActivity) }
                        }, currentComposer, 0
                    )
                }

                // showLogoutDialog shows the device info dialog; deviceInfoItem sets it, and the
                // dialog's one callback clears it.
                if (showLogoutDialog.value) {
                    SettingDialogs.showDeviceInfoDialog(
                        {
                            showLogoutDialog.value = false
                        }, currentComposer, 0
                    )
                }
            }

        // The version and check-update rows show the same "V<versionName>-<versionCode>" string built from AppUtils.
        findViewById<LayoutTextWithContent>(ViewIds.versionItem)!!.setContentStr(
            "V" + AppUtils.getAppVersionName() + "-" + AppUtils.getAppVersionCode()
        )
        // Example: versionName 2.1.0 and versionCode 35 give "V2.1.0-35" on both rows.
        findViewById<LayoutTextWithContent>(ViewIds.checkUpdateItem)!!.setContentStr(
            "V" + AppUtils.getAppVersionName() + "-" + AppUtils.getAppVersionCode()
        )

        // 计算缓存大小
        lifecycleScope.launch {
            // The size is computed on the IO dispatcher and set on the main thread after
            // withContext returns. Until then, the row keeps whatever text the layout gives it.
            val cacheSize = withContext(Dispatchers.IO) {
                cacheSizeCoroutine(this@SettingActivity)
            }
            findViewById<LayoutTextWithContent>(ViewIds.clearCacheItem)!!.setContentStr(cacheSize)
        }

        findViewById<LayoutTextWithContent>(ViewIds.clearCacheItem)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            // The click only opens the confirmation; clearing happens in the dialog's confirm
            // callback.
            showCacheDialog.value = true
        }
        // 账号安全设置
        findViewById<View>(ViewIds.accountSecurityItem)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            ZhanghaoanquanActivity.Companion.launch(getActivity())
        }

        // 检测升级
        findViewById<View>(ViewIds.checkUpdateItem)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            // versionItem below triggers the same check.
            loadPolicy()
        }
        ActivityViewTracker.INSTANCE.trackView(getActivity(), findViewById<View>(ViewIds.checkUpdateItem)!!)

        findViewById<View>(ViewIds.deviceInfoItem)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            showLogoutDialog.value = true
        }

        // 设置推送开关
        loadPushSetting()

        // 隐私设置
        findViewById<View>(ViewIds.privacySettingItem)!!.setVisibility(View.GONE)

        // The row is hidden just above, so this listener runs only once the row is visible again.
        findViewById<View>(ViewIds.privacySettingItem)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            YinsiSettingActivity.start(getActivity())
        }
        findViewById<View>(ViewIds.blacklistItem)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            HeiMingDanActivity.Companion.start(getActivity())
        }

        // 点击不做跳转
        findViewById<View>(ViewIds.blankItem)!!.setOnClickListener {
            MessageUtil.isFastClick()
        }
        findViewById<LayoutTextWithContent>(ViewIds.versionItem)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            loadPolicy()
        }
        // 隐私政策
        findViewById<View>(ViewIds.privacyPolicyItem)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            LegalPageLauncher.INSTANCE.openPrivacyPolicy(getActivity())
        }
        // 用户协议
        findViewById<View>(ViewIds.userAgreementItem)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            LegalPageLauncher.INSTANCE.openTerms(getActivity())
        }
        // 隐私政策（另一个入口）
        findViewById<View>(ViewIds.servicePolicyItem)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            LegalPageLauncher.INSTANCE.openPrivacyPolicy(getActivity())
        }

        // 翻译设置
        findViewById<LayoutTextWithContent>(ViewIds.translationSettingItem)!!.apply {
            // Inside apply, setTitleStr and setOnClickListener act on the row, while getString and
            // getActivity resolve to the activity.
            setTitleStr(getString(StringResources.translationSettings))
            setOnClickListener {
                if (MessageUtil.isFastClick()) {
                    return@setOnClickListener
                }
                TranslationSettingsActivity.start(getActivity())
            }
        }

        // 关于我们
        findViewById<View>(ViewIds.aboutUsItem)!!.setOnClickListener {
            if (MessageUtil.isFastClick())return@setOnClickListener
            AboutUsActivity.Companion.start(getActivity())
        }
    }


    /**
     * Called only from the logout confirmation; it opens the login screen via AuthNavigator.
     */
    private fun openPrivacyScreen() {
        AuthNavigator.INSTANCE.navigateToLogin(getActivity())
    }


    /**
     * 加载系统推送开关
     */
    private fun loadPushSetting() {
        // The switch is handed to PushLoadCallback, which sets its state, enables it and attaches
        // the change listener. If the request fails, its showError does nothing, so the switch
        // gets no listener from this path.
        val switch = findViewById<SwitchCompat>(ViewIds.pushSwitch)!!
        ApiProvider.subscribeOnce(ApiProvider.getApi().systemPushSetting(), PushLoadCallback(switch, this))
    }

    /**
     * 更新系统推送开关
     */
    internal fun updatePushSetting(compat: SwitchCompat, isChecked: kotlin.Boolean) {
        // The switch stays disabled until PushUpdateCallback re-enables it on success or failure,
        // which blocks a second toggle while a request is in flight.
        compat.setEnabled(false)
        // The body carries the new checked state, and PushUpdateCallback gets the same isChecked
        // so it can roll the switch back on failure.
        val body = BaseRequestBody.SystemPushSettingBody()
        body.enabled = isChecked
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().updateSystemPushSetting(body), PushUpdateCallback(compat, isChecked, this)
        )
    }

    // 显示加载并请求版本信息
    private fun loadPolicy() {
        // Both callbacks below call dismissLoading first, so the loading indicator ends on success
        // and on error.
        showLoading()
        ApiProvider.subscribeOnce(AppUpdateManager.getLatestRelease(), object : BaseHttpObserver<ClientReleasePolicyBean>() {
            override fun showError(msg: String?) {
                dismissLoading()
                // An error leaves showPolicyDialog unchanged and shows a toast only when msg is
                // non-null.
                policyData.value = null
                msg?.let { Toast.makeText(this@SettingActivity, it, Toast.LENGTH_SHORT).show() }
            }

            override fun handleData(response: BaseResponse<ClientReleasePolicyBean>) {
                dismissLoading()
                // Either branch below opens the version dialog. Only policyData differs: it holds
                // the release when hasNewVersion is true and is null otherwise.
                val versionData = response.data as ClientReleasePolicyBean?
                if (AppUpdateManager.hasNewVersion(versionData)) {
                    policyData.value = versionData
                    showPolicyDialog.value = true
                } else {
                    policyData.value = null
                    showPolicyDialog.value = true
                }
            }
        })
    }
}
