/*
 * Runs the app's home screen: a pager of five tab fragments (dynamic, game, world, room, chat)
 * tied to a bottom navigation bar. Tab switches go through selectTab so the pager, the bar and the
 * per-tab hooks stay in step. initView builds the pager and starts the release check. Unless
 * restoring the account language recreates the screen, it also starts profile completion and an IM
 * login with a bounded retry schedule. Each onResume registers guide and layout listeners that
 * onPause removes, refreshes messages and the inbox, and asks for pending rewards. App events from
 * onEventReceived switch tabs, log out, send gift chat messages or end the post-login loading
 * state.
 */
package com.jalvivo.uniya

import adapter.HomePagerAdapter
import age.AgeUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import auth.LogoutHelper
import belravel.BillingManager
import com.jalvivo.uniya.custom.CustomCallbackHolder
import com.jalvivo.uniya.custom.HomeTabsFragment
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.ChatInfoBean
import com.jalvivo.uniya.network.basbean.ChatInfoExtBean
import com.jalvivo.uniya.network.basbean.ClientReleasePolicyBean
import com.jalvivo.uniya.network.basbean.GiftListInfoBean
import com.jalvivo.uniya.network.basbean.InboxListBean
import com.jalvivo.uniya.network.util.ActivityStack
import com.jalvivo.uniya.network.util.AppUtils
import com.jalvivo.uniya.network.util.CommonUtil
import com.jalvivo.uniya.network.util.DateUtils
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.ExecutorManager
import com.jalvivo.uniya.network.util.LogUtil
import com.jalvivo.uniya.network.util.ModeUtil
import com.jalvivo.uniya.network.util.RecorderHelper
import com.jalvivo.uniya.network.util.TimerManager
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.network.view.NoSlideViewPager
import com.jalvivo.uniya.room.RoomTabFragment
import com.jalvivo.uniya.ui.cp.relation.RelationInvitePopup
import com.jalvivo.uniya.ui.login.method.CompleteProfileActivity
import com.jalvivo.uniya.ui.mian.mine.MineActivity
import com.jalvivo.uniya.widget.FutureOrbitBottomNavigationView
import core.Anims
import app.resources.Drawables
import core.FragmentUtils
import app.resources.ResourceIds
import app.resources.ResourceIds2
import app.resources.ViewIds
import app.invite.InviteWelcomePackDialog
import app.shequ.compose.DynamicComposeFragment
import events.AppEvent
import app.dialog2.GameTabFragment
import layout.measure.ActivityGuard
import layout.measure.TutorialOverlay
import app.invite2.DeviceSeenReporter
import app.invite2.WelcomePackParser
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import live.LiveCallbackHolder
import app.locale.AppLocaleManager
import app.im.LocationCacheManager
import app.im.MessageUnreadStore
import app.im.TencentIMManager
import app.im.UnreadCountCalculator
import notice.NoticeCallbackHolder
import app.login.register.BindEmailReminder
import app.nordanix.SystemRewardPrompter
import app.update.AppUpdateManager
import app.update.ReleaseRecheck
import video.VideoCallbackHolder
import voice.VoiceCallbackHolder
import world.WorldFragment
import java.util.ArrayList

/**
 * 主activity
 */
class MainActivity : AppBaseActivity() {

    /**
     * Resolved on first use. Its parent receives the layout listener that adds keyboard padding,
     * and the non-null assertion throws if the layout has no view with this id.
     */
    private val rootViewLazy by lazy { findViewById<View>(ViewIds.rootLayout)!! }
    /**
     * 是登陆
     */
    private var fromLogin = false
    private var pendingTab: Int = 0
    private var needCompleteProfile = false

    /**
     * Three timer managers are created in initView and cancelled only in releaseResources. The ?.
     * calls there skip them if initView never ran.
     */
    private var firstHelper: TimerManager? = null
    private var secondHelper: TimerManager? = null
    private var thirdHelper: TimerManager? = null

    companion object {
        /**
         * Matches a whole "yyyy-MM-dd HH:mm:ss" string with month 01–12, day 01–31, hour 00–23 and
         * minutes and seconds 00–59. For example, "2001-07-15 08:30:00" matches, while "2001-7-15
         * 08:30:00" or a date without the time part does not.
         */
        private val datePattern = Regex("\\d{4}-(0[1-9]|1[0-2])-(0[1-9]|[12]\\d|3[01]) ([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d")

        /**
         * Opens the home screen from another activity. Of the extras set here, initView reads the
         * login flag, and in this class only onNewIntent reads the tab index.
         */
        fun start(
            act: Activity,
            finish: Boolean = false,
            fromLogin: Boolean = false,
            tabIndex: Int? = null,
            clearTask: Boolean = false,
        ) {
            val intent = Intent(act, MainActivity::class.java).apply {
                putExtra("extra_from_login", fromLogin)
                // The tab extra is written only when a tab is given, so onNewIntent falls back to
                // its default of -1 and leaves the current tab unchanged.
                tabIndex?.let { putExtra("extra_tab_index", it) }
                // With CLEAR_TOP and SINGLE_TOP, an instance already in the task has the screens
                // above it cleared and receives onNewIntent instead of a second instance being
                // created.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // clearTask starts Main in a fresh task, so the sign-up screens behind it are gone.
                if (clearTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            act.startActivity(intent)
            // The caller is finished after the new screen starts, and the page transition replaces
            // the default closing animation.
            if (finish) {
                act.finish()
                act.overridePendingTransition(Anims.pageEnter, Anims.pageExit)
            }
        }
    }

    private var startTime = 0L
    override fun getLayoutId(): Int = ResourceIds.activityMain

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        startTime = System.currentTimeMillis()
        // This is true only when start was called with fromLogin = true. The loading view then
        // stays up until a MAIN_PAGE_LOADED event reaches onMainPageLoaded.
        fromLogin = intent.getBooleanExtra("extra_from_login", false)
        if (fromLogin) {
            showDefaultLoading()
        }

        CommonUtil.setNoMarginWindow(getRootView(), getAppContext(), rootViewLazy, true, true)
        secondHelper = TimerManager()
        thirdHelper = TimerManager()
        firstHelper = TimerManager()

        CommonUtil.setBarColor(getRootView(), getAppContext(), true, true, Drawables.mainBottomBar, false)

        // 键盘弹出时不调整窗口，底部留白由布局监听自行处理
        getActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        (rootViewLazy.parent as View).addOnLayoutChangeListener { changedView, _, _, _, _, _, _, _, _ ->
            applyBottomInset(changedView)
        }

        // The release check, deep-link handling and pager setup run before the account locale is
        // restored, so they also run in an instance that is about to be recreated.
        checkAppVersion()
        handleIntent()
        initViewPager()

        ActivityStack.instance.push(getActivity())

        val isBusinessAccount =
            AppLocaleManager.restoreAccountLocale(getAppContext(), UserPrefs.getId(getAppContext()).toString())
        // When the account's saved language is applied the screen is recreated in it, so profile
        // completion, the privacy prompt and the IM login wait for that new instance. The
        // activity is still registered on the stack before this return.
        if (isBusinessAccount) {
            return
        }
        // A profile state of 0 opens the completion screen. The same value also blocks the inbox
        // fetch and the reward requests on resume.
        if (UserPrefs.getProfileState(getAppContext()) == 0) {
            CompleteProfileActivity.start(getActivity())
        }
        val birthday = UserPrefs.getBirthday(getAppContext())
        // After a login, a birthday that is not in the full date-time form, or that AgeUtils does
        // not accept as adult, raises needCompleteProfile; onMainPageLoaded clears it again.
        if ((!datePattern.matches(birthday) || !AgeUtils.isAdult(birthday)) && fromLogin) {
            needCompleteProfile = true
        }
        showPrivacyIfNeeded()
        // loginIm returns early without an access token, so a signed-out start does no IM work.
        loginIm()
    }

    override fun initData(savedInstanceState: Bundle?) {
        registerBackCallback()
    }

    private var lastBackPressTime : Long = 0
    /**
     * The first back press shows the exit hint and records the time. A second press within 2000 ms
     * disables this callback and dispatches again, so the next handler runs. For example, presses
     * at 0 ms and 1500 ms go through, while presses at 0 ms and 2500 ms only show the hint twice.
     */
    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showWarnToast(getString(ResourceIds2.exitHintPrefix) + getString(ResourceIds2.exitHintSuffix))
                lastBackPressTime = System.currentTimeMillis()
            } else {
                // The callback is disabled before dispatching again so the dispatcher does not
                // route the press back into this same callback.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun handleIntent() {
        handleDeepLink(intent)
    }

    private val bottomNavLazy by lazy { findViewById<FutureOrbitBottomNavigationView>(ViewIds.bottomNavigation)!! }
    private val viewPagerLazy by lazy { findViewById<NoSlideViewPager>(ViewIds.viewPager)!! }
    private var pagerAdapter: HomePagerAdapter? = null
    /**
     * Page positions are fixed: 0 dynamic, 1 game, 2 world, 3 room, 4 chat. The hard-coded indices
     * for the badge, the guide anchor, onPageSelected, onGuideStep and the event handlers depend
     * on this order.
     */
    private val fragments = ArrayList<Fragment>()

    private val bindEmailReminderLazy by lazy { BindEmailReminder(this) }

    /**
     * The tutorial overlay is limited to these five anchors. Every step it reports goes to
     * onGuideStep, which may switch to the room or world tab.
     */
    private val guideHelperLazy by lazy {
        TutorialOverlay(this, setOf(
            ActivityGuard.Anchor.WORLD_LAND_1,
            ActivityGuard.Anchor.WORLD_PROFILE,
            ActivityGuard.Anchor.MAIN_ROOM_TAB,
            ActivityGuard.Anchor.ROOM_MY_TAB,
            ActivityGuard.Anchor.ROOM_MY_ROOM
        )) { step ->
            onGuideStep(step)
        }
    }

    /**
     * 初始化 ViewPager
     */
    private fun initViewPager() {
        val startTime = System.currentTimeMillis()

        // Cleared so that a repeated call does not append a second set of five pages.
        fragments.clear()

         val titles = arrayListOf(
             getString(ResourceIds2.tabDynamic), //0
             getString(ResourceIds2.tabGame), //1
             getString(ResourceIds2.tabWorld), //2
             getString(ResourceIds2.tabRoom), //3
             getString(ResourceIds2.tabChat)  //4
         )

        // 获取已存在的 Fragment，避免重复创建
        val existing = supportFragmentManager.fragments

        // After recreation the FragmentManager restores the earlier tab fragments. Reusing them by
        // class keeps the adapter from holding new copies next to the restored instances.
        val existingDynamic = FragmentUtils.findFragment(existing, DynamicComposeFragment::class.java) as DynamicComposeFragment?
        fragments.add(existingDynamic ?: DynamicComposeFragment.newInstance())

        val existingGame = FragmentUtils.findFragment(existing, GameTabFragment::class.java) as GameTabFragment?
        fragments.add(existingGame ?: GameTabFragment.FACTORY.createInstance())

        val existingWorld = FragmentUtils.findFragment(existing, WorldFragment::class.java) as WorldFragment?
        fragments.add(existingWorld ?: WorldFragment.newInstance())

        val existingRoom = FragmentUtils.findFragment(existing, RoomTabFragment::class.java) as RoomTabFragment?
        fragments.add(existingRoom ?: RoomTabFragment.newInstance())

        val existingChat = FragmentUtils.findFragment(existing, HomeTabsFragment::class.java) as HomeTabsFragment?
        fragments.add(existingChat ?: HomeTabsFragment.newInstance())

        // 先将离屏页面数量限制为 1
        viewPagerLazy.offscreenPageLimit = 1

        // 主线程空闲时再放开离屏页面数量
        Looper.myQueue().addIdleHandler { processIdleLayout() }

        // 初始化 Adapter 和 Pager
        pagerAdapter = HomePagerAdapter(supportFragmentManager, fragments, titles)
        viewPagerLazy.adapter = pagerAdapter

        bottomNavLazy.bindPager(viewPagerLazy)

        // Posted so it runs after the adapter is attached. It applies the per-tab hooks to the
        // starting page, which otherwise run only on an explicit selectTab.
        viewPagerLazy.post {
            onPageSelected(viewPagerLazy.currentItem)
        }

        // The cast expects the bar to report an Int index; any other type throws
        // ClassCastException.
        bottomNavLazy.setOnItemSelected { index ->
            selectTab(index as Int)
        }

        observeEvents()

        val duration = System.currentTimeMillis() - startTime
        DebugLog.logInfo(tagName, "ViewPager初始化", "完成: ${duration}ms")
    }

    /**
     * The destroyed check keeps the idle pass from touching the pager of an ended activity.
     */
    private fun processIdleLayout(): Boolean {
        if (!isDestroyed) {
            updateOffscreenLimit()
        }
        return false
    }

    fun setPendingTab(index: Int) {
        pendingTab = index
    }

    /**
     * The limit only ever rises, up to the page count of 5, so calls after the first change
     * nothing.
     */
    private fun updateOffscreenLimit() {
        if (viewPagerLazy.offscreenPageLimit < fragments.size) {
            viewPagerLazy.offscreenPageLimit = fragments.size
        }
    }

    /**
     * Re-registers the room tab view (index 3) as the guide anchor after each layout, so the
     * overlay follows its current position.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        ActivityGuard.setAnchorView(ActivityGuard.Anchor.MAIN_ROOM_TAB, bottomNavLazy.getTabView(3))
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume but is guarded by inboxLoading, so a fetch already running or
        // finished is not repeated.
        loadInboxWelcomePack()
        // The tour (and so whether its overlay holds the reward pop-up back) is the signed-in user's.
        ActivityGuard.update(this)

        if (UserPrefs.getProfileState(getAppContext()) != 0) {
            popupHelperLazy.requestPendingRewards()
        }
        // Added here and removed in onPause, so loginListener reacts only while the screen is
        // resumed.
        ActivityGuard.addListener(loginListener)
        // Page 2 is the world tab; resuming on it reports it to the guide as shown.
        if (viewPagerLazy.currentItem == 2) {
            ActivityGuard.onWorldTabShown(this)
        }

        bottomNavLazy.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Called once directly so the anchor is set again after onPause cleared it, even if no new
        // layout pass happens.
        layoutListener.onGlobalLayout()
        guideHelperLazy.show()

        // The invite check runs on the first resume of this instance only; a recreated activity
        // starts at false and checks again.
        if (!bootstrapped) {
            bootstrapped = true
            RelationInvitePopup.INSTANCE.checkPendingInvites(this)
        }

        // When isLoggedOutState holds, both login flags are cleared. Otherwise three refresh
        // events are posted on the EventBus.
        if (isLoggedOutState()) {
            setLoginState(false)
            setLoginPending(false)
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(AppEvent(AppEvent.EventType.APP_MSG_UPDATA_NOTICE))
            org.greenrobot.eventbus.EventBus.getDefault().post(AppEvent(AppEvent.EventType.UN_READ_MSG_REFRESH))
            org.greenrobot.eventbus.EventBus.getDefault().post(
                AppEvent(
                    AppEvent.EventType.NOTICE_TO_REFRESH_MAIN_ACT
                )
            )
        }

        // On every resume, the play, record and preview statuses are reset to 0, the temporary
        // preference value is cleared and the launcher badge is set to 0.
        RecorderHelper.setPlayStatus(0)
        RecorderHelper.setRecordStatus(0)
        RecorderHelper.setPreviewStatus(0)
        UserPrefs.setTempValue(getAppContext(), "")
        AppUtils.setBadgeNumber(getAppContext(), 0)

        val accountId = UserPrefs.getAccessToken(this)
        // accountId holds the stored access token. Without one, billing start, the device-seen
        // report and the unread refresh are skipped.
        if (!accountId.isNullOrEmpty()) {
            BillingManager.getInstance(this).start()
            DeviceSeenReporter.INSTANCE.reportDeviceSeen2(this, UserPrefs.getId(this))
            MessageUnreadStore.refresh(this)
        }
    }

    override fun onPause() {
        ActivityGuard.removeListener(loginListener)
        // Undoes onResume's registrations. Setting the room anchor to null stops the guide from
        // holding the tab view while paused.
        guideHelperLazy.dismiss()
        bottomNavLazy.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)

        ActivityGuard.setAnchorView(ActivityGuard.Anchor.MAIN_ROOM_TAB, null)
        super.onPause()
    }

    override fun onDestroy() {
        // Drops any pending IM login retry so it does not fire after destruction.
        handler.removeCallbacks(retryRunnable)
        super.onDestroy()
    }

    private var bootstrapped = false

    /**
     * Requests a silent location update only when permission is already granted; this method never
     * asks for the permission.
     */
    private fun showPrivacyIfNeeded() {
        if (LocationCacheManager.hasLocationPermission(this)) {
            LocationCacheManager.requestLocation(this, silent = true)
        }
    }

    /**
     * 检查app版本
     */
    private fun checkAppVersion() {
        // The check time is recorded before the request, so it is written even when the request
        // fails.
        ReleaseRecheck.INSTANCE.writeLastCheckMs()
        DebugLog.logUrl(tagName, "获取新版本", "app/api/common/client-release/check/v1_0_0")
        ApiProvider.subscribeDefault(AppUpdateManager.checkRelease(), object : BaseHttpObserver<ClientReleasePolicyBean>(){
            override fun onError(msg: String?) {
                DebugLog.logError(tagName, "获取新版本", msg)
            }

            override fun onSuccess(body: BaseResponse<ClientReleasePolicyBean>) {
                DebugLog.logResponse(tagName, "获取新版本", body)
                // A response without data shows nothing, and errors are only logged.
                val bean = body.data as ClientReleasePolicyBean?
                bean?.let {
                    AppUpdateManager.showUpdate(getActivity(), it)
                }
            }
        })
    }

    /**
     * 选中tab,带动画
     */
    fun selectTabAnimated(index: Int) {
        selectTab(index, smoothScroll = true)
    }

    /**
     * Indexes outside 0 until the page count are ignored; for example, 5 with five pages does
     * nothing. Otherwise the offscreen limit is raised, the bar and the pager move to the tab, and
     * the tab hooks run.
     */
    private fun selectTab(index: Int, smoothScroll: Boolean = false) {
        if (index < 0 || index >= fragments.size) {
            return
        }
        // Raising the limit first means a tab chosen before the idle handler ran still keeps all
        // pages alive.
        updateOffscreenLimit()
        bottomNavLazy.setSelectedIndex(index)
        viewPagerLazy.setCurrentItem(index, smoothScroll)
        onPageSelected(index)
    }

    /**
     * Only the world page (2) is refreshed when shown, and only the room page (3) notifies the
     * guide. Other tabs have no hook.
     */
    private fun onPageSelected(index: Int) {
        val world = fragments.getOrNull(index) as? WorldFragment
        world?.refreshOnShow()
        if (index == 3) {
            ActivityGuard.onRoomTabShown(this)
        }
    }

    /**
     * A pending OPEN_PROFILE action overrides the step and opens the profile screen. Otherwise
     * MY_TAB and OPEN_ROOM select the room tab. The listed planting and harvest steps, and any
     * step in the guide's world steps, select the world tab. Any other step changes nothing.
     */
    private fun onGuideStep(step: ActivityGuard.SourceType) {
        if (ActivityGuard.isPending(ActivityGuard.Action.OPEN_PROFILE)) {
            MineActivity.start(this)
            return
        }
        when (step) {
            ActivityGuard.SourceType.MY_TAB,
            ActivityGuard.SourceType.OPEN_ROOM -> selectTab(3)
            ActivityGuard.SourceType.PLANT,
            ActivityGuard.SourceType.OPEN_PROFILE,
            ActivityGuard.SourceType.HARVEST,
            ActivityGuard.SourceType.HARVEST_REMINDER -> selectTab(2)
            else -> if (ActivityGuard.getWorldSteps().contains(step)) {
                selectTab(2)
            }
        }
    }

    /**
     * Pending rewards are requested only when no guide is active and the profile state is not 0,
     * so an active tour holds the reward prompt back.
     */
    private val loginListener: () -> Unit = {
        if (ActivityGuard.getActiveGuide(this) == null && UserPrefs.getProfileState(getAppContext()) != 0) {
            popupHelperLazy.requestPendingRewards()
        }
    }

    /**
     * 监听未读数并更新底部导航角标
     */
    private fun observeEvents() {
        // Collected in lifecycleScope, so collection stops when the activity is destroyed. Each
        // count is formatted and shown as the badge on the chat tab (4).
        lifecycleScope.launch {
            MessageUnreadStore.getUnreadFlow().collect { count ->
                bottomNavLazy.setBadge(4, UnreadCountCalculator.format(count))
            }
        }
    }

    /**
     * Reached through the MAIN_PAGE_LOADED event. Clearing fromLogin makes the loading view hide
     * only once, even if the event arrives again.
     */
    fun onMainPageLoaded() {
        if (fromLogin) {
            fromLogin = false
            hideDefaultLoading()
        }
        if (needCompleteProfile) {
            needCompleteProfile = false
        }
    }

    /**
     * The callback holders are released only in mode 1. The three timers and the executor timer
     * are cancelled in every mode before the base release.
     */
    override fun releaseResources() {
        if (ModeUtil.getMode() == 1) {
            CustomCallbackHolder.setListener(null)
            CustomCallbackHolder.release()
            VoiceCallbackHolder.setListener(null)
            VoiceCallbackHolder.release()
            NoticeCallbackHolder.setListener(null)
            NoticeCallbackHolder.release()
            VideoCallbackHolder.setListener(null)
            VideoCallbackHolder.release()
            LiveCallbackHolder.setListener(null)
            LiveCallbackHolder.release()
        }
        thirdHelper?.cancelTimers()
        secondHelper?.cancelTimers()
        firstHelper?.cancelTimers()
        ExecutorManager.instance.cancelTimer()
        super.releaseResources()
    }

    override fun onEventReceived(event: AppEvent) {
        super.onEventReceived(event)
        when (event.type) {
            AppEvent.EventType.TOKEN_INVALID -> LogoutHelper.logout(getActivity())
            AppEvent.EventType.BEI_BAO_TO_SHEN_MI_SHANG_REN -> selectTab(4)
            // The payload must be a GiftListBean, otherwise the cast throws ClassCastException.
            AppEvent.EventType.GIVE_GIFTS_SCC_SEND_MSG ->
                sendGiftMessages(event.payload as GiftListInfoBean.GiftListBean)
            AppEvent.EventType.MAIN_PAGE_LOADED -> onMainPageLoaded()
            // The tab switches first. The friend tab is chosen only when the chat fragment is
            // attached and has its view; otherwise only the tab changes.
            AppEvent.EventType.NAVIGATE_TO_CHAT_FRIEND_TAB -> {
                selectTab(4)
                val chatTab = fragments.getOrNull(4) as? HomeTabsFragment
                if (chatTab != null && chatTab.isAdded && chatTab.view != null) {
                    chatTab.selectFriendTab()
                }
            }
            else -> {}
        }
    }

    /**
     * 给礼物中的每个用户发送礼物消息
     */
    private fun sendGiftMessages(bean: GiftListInfoBean.GiftListBean) {
        val userIds = bean.userIds
        if (userIds.isNullOrEmpty()) return
        // Entries that do not parse as integers are dropped. For example, "12,abc,34" gives [12,
        // 34], and " 34" with a leading space is dropped too.
        val receiverIds = userIds.split(",").mapNotNull { it.toIntOrNull() }
        // Each receiver gets its own request, so an error for one receiver does not stop the
        // others.
        for (receiverId in receiverIds) {
            sendGiftMessage(bean, receiverId)
        }
    }

    private fun sendGiftMessage(bean: GiftListInfoBean.GiftListBean, receiverId: Int) {
        // The current user's own id is skipped, so no gift message goes to oneself.
        if (receiverId == UserPrefs.getId(getAppContext())) return
        val ext = ChatInfoExtBean()
        ext.content = "[送你一份礼物希望你能喜欢]"
        ext.giftInfo = bean
        val chatInfo = ChatInfoBean()
        chatInfo.msgType = 5
        chatInfo.sendUserId = UserPrefs.getId(getAppContext())
        chatInfo.sendUserHeadIcon = UserPrefs.getUserAvatar(getAppContext())
        chatInfo.sendUserNickname = UserPrefs.getUserNickName(getAppContext())
        // The extension bean, with its text and gift, is serialized to JSON. This same string
        // becomes the request content.
        chatInfo.content = CommonUtil.toJson(ext)
        chatInfo.sendTime = DateUtils.formatTime(
            System.currentTimeMillis(),
            DateUtils.createDateFormat("yyyy-MM-dd HH:mm:ss")
        )
        // Only the receiver id, msgType (as the string "5") and the content are copied into the
        // request body.
        val info = BaseRequestBody.DeleteChatInfo()
        info.receiveUserId = receiverId.toString()
        info.msgType = chatInfo.msgType.toString()
        info.content = chatInfo.content
        DebugLog.logUrl(tagName, "发送聊天内容 - 礼物", "app/api/message/sendMsg/v1_0_0")
        DebugLog.logBody(tagName, "发送聊天内容 - 礼物", info)
        ApiProvider.subscribeDefault(ApiProvider.api.sendChatContent(info), object : BaseHttpObserver<ChatInfoBean>() {
            override fun onError(msg: String?) {
                DebugLog.logError(tagName, "发送聊天内容 - 礼物", msg)
                // On error the server message is shown as a warning toast.
                showWarnToast(msg)
            }

            override fun onSuccess(body: BaseResponse<ChatInfoBean>) {
                DebugLog.logResponse(tagName, "发送聊天内容 - 礼物", body)
            }
        })
    }

    /**
     * The prompter gets two hooks. Clearing a popup may show the bind-email reminder, and
     * hasWelcomeDialog reports whether the welcome-pack dialog is attached.
     */
    private val popupHelperLazy by lazy {
        SystemRewardPrompter(
            this,
            { onClearPopup() },
            { hasWelcomeDialog() }
        )
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Delays between IM login retries: 5 s, 15 s, 30 s, 60 s, then 120 s. After the fifth retry
     * fails, getOrNull finds no delay and retrying stops.
     */
    private val retryDelays = longArrayOf(5_000L, 15_000L, 30_000L, 60_000L, 120_000L)
    private var retryIndex = 0
    private val retryRunnable = Runnable { retryImLogin() }
    /**
     * Logs in only when the activity is not finishing or destroyed and an access token exists. If
     * IM is already logged in, it just loads conversations.
     */
    private fun loginIm() {
        if (isFinishing || isDestroyed) return
        val accountId = UserPrefs.getAccessToken(this)
        if (accountId.isNullOrEmpty()) return
        if (!TencentIMManager.isLoggedIn()) {
            TencentIMManager.login(getAppContext(), object : TencentIMManager.Callback {
                override fun onSuccess() {
                    // Success resets the schedule, so a later failure starts again at 5 s.
                    retryIndex = 0
                    DebugLog.logInfo(tagName, "腾讯IM登录", "登录成功")
                    org.greenrobot.eventbus.EventBus.getDefault().post(AppEvent(AppEvent.EventType.APP_MSG_UPDATA_NOTICE))
                    TencentIMManager.loadConversations(getAppContext())
                }

                override fun onError(code: Int, message: String?) {
                    DebugLog.logError(tagName, "腾讯IM登录", "登录失败: code=$code, message=$message")
                    // Error code -10001 ends retrying at once without using a delay.
                    if (code == -10001) return
                    val delay = retryDelays.getOrNull(retryIndex) ?: return
                    retryIndex += 1
                    // Removing the old callback first keeps at most one retry pending, even if
                    // errors arrive back to back.
                    handler.removeCallbacks(retryRunnable)
                    handler.postDelayed(retryRunnable, delay)
                }
            })
        } else {
            TencentIMManager.loadConversations(getAppContext())
        }
    }

    private fun retryImLogin() {
        loginIm()
    }

    private fun hasWelcomeDialog(): Boolean {
        // Uses the same tag that loadInboxWelcomePack shows the dialog with; the two strings must
        // stay equal.
        return supportFragmentManager.findFragmentByTag("InviteWelcomePackDialog") != null
    }

    private fun onClearPopup() {
        bindEmailReminderLazy.maybeShowReminder()
    }

    /**
     * 根据键盘高度调整底部留白
     */
    private fun applyBottomInset(view: View) {
        // The padding is the keyboard height minus the space already below the view. For example,
        // with a keyboard of 800 px, a root height of 2400 and the view at top 0 with height 2300,
        // 100 px lie below, so the padding is 700. With the keyboard hidden the result is negative
        // and becomes 0.
        val insets = ViewCompat.getRootWindowInsets(view) ?: return
        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val bottomPadding =
            (imeBottom - (view.rootView.height - (location[1] + view.height))).coerceAtLeast(0)
        // Padding is written only when it differs, which avoids a needless relayout.
        if (view.paddingBottom != bottomPadding) {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
        }
    }

    private fun handleDeepLink(intent: Intent?) {
        val uri = intent?.data  ?: return
        val url =  uri.toString()
        LogUtil.log("完整的url信息$url", "scheme")
        LogUtil.log("scheme部分" + uri.scheme, "scheme")
        LogUtil.log("host部分" + uri.host, "scheme")
        LogUtil.log("port部分" + uri.port, "scheme")
        LogUtil.log("authority部分" + uri.authority, "scheme")
        LogUtil.log("访问路径" + uri.path, "scheme")
        var pathSegment = ""
        // Path segments are joined with "+++" for the log, so a path /a/b logs as "a+++b".
        for (s in uri.pathSegments.orEmpty()) {
            if (pathSegment.isEmpty()) {
                pathSegment = s
            } else {
                pathSegment = "$pathSegment+++$s"
            }
        }
        LogUtil.log("访问路径pathSegments    $pathSegment", "scheme")
        LogUtil.log("Query部分    " + uri.query, "scheme")

        val id = uri.getQueryParameter("id")
        val type = uri.getQueryParameter("type")

        if (!id.isNullOrEmpty() && !type.isNullOrEmpty()) {
            LogUtil.log("获取指定参数值id    $id", "scheme")
            LogUtil.log("获取指定参数值type    $type", "scheme")
            when (type) {
                "0" -> {
                    try {
                        id.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "1" -> {
                    try {
                        id.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Cleared only on a request error or when the dialog cannot be shown because state is saved or
     * the activity is ending. After any other response it stays set, so later resumes of this
     * instance skip the fetch.
     */
    private var inboxLoading = false

    private fun loadInboxWelcomePack() {
        if (inboxLoading) return
        val profileState = UserPrefs.getProfileState(getAppContext())
        if (profileState == 0) return
        inboxLoading = true
        // Requests up to 20 SYSTEM inbox messages and searches them for a welcome pack.
        ApiProvider.subscribeDefault(ApiProvider.api.getInbox(BaseRequestBody.InboxListBody().apply {
            category = "SYSTEM"
            pageSize = 20
        }), object : BaseHttpObserver<InboxListBean>() {
            override fun onError(msg: String?) {
                inboxLoading = false
            }

            override fun onSuccess(body: BaseResponse<InboxListBean>) {
                val message = WelcomePackParser.INSTANCE.findWelcomePack((body.data as InboxListBean?)?.messages)
                    ?: return
                val gifts = WelcomePackParser.INSTANCE.parseItems(message.payload)
                if (gifts.isEmpty()) {
                    DebugLog.logError(tagName, "新人礼包", "未读礼包事件没有可展示的物品: eventId=${message.eventId}")
                    return
                }
                // A dialog shown after state is saved would throw, so this case returns early and
                // allows a new fetch.
                if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) {
                    inboxLoading = false
                    return
                }
                // The tag check keeps a second welcome dialog from opening over one already shown.
                if (supportFragmentManager.findFragmentByTag("InviteWelcomePackDialog") != null) return
                InviteWelcomePackDialog.FACTORY.newInstance(gifts).show(supportFragmentManager, "InviteWelcomePackDialog")
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
        // A reused instance handles the deep link again and moves to the requested tab. -1 (no
        // extra) or an out-of-range index leaves the tab unchanged.
        val tab = intent.getIntExtra("extra_tab_index", -1)
        if (tab >= 0 && tab < fragments.size) {
            selectTab(tab)
        }
    }

}
