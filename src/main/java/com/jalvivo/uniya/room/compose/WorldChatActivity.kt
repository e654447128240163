/*
 * Runs a two-tab group chat screen, country and world, on the IM SDK's group messaging. initData
 * reads the two group IDs from the intent and creates one ChatChannelState per tab. Each state's
 * chatMessageList fills from paged history and from the WorldChatManager message callback, and is
 * capped at maxMessageCount. The single shared adapter only shows a tab's list when that tab is
 * current; world messages that arrive while country is shown raise an unread count and newMsgTip
 * instead. Text, emoji and image sends each run MessageSettingManager's permission check in scope
 * first, and world sends also fetch VIP details that can open a paywall dialog. The emoji panel
 * and the soft keyboard share the bottom area, kept in step by the pending and shown flags.
 */
package com.jalvivo.uniya.room.compose

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.jalvivo.uniya.AppBaseActivity
import com.jalvivo.uniya.R
import com.jalvivo.uniya.honorary.HonoraryCatalog
import com.jalvivo.uniya.idshop.IdShopTierCache
import com.jalvivo.uniya.network.basbean.EmojiItem
import com.jalvivo.uniya.network.basbean.EmojiListBean
import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.network.basbean.VipPaywallCheckBean
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody.PersonalIdResolveBody
import com.jalvivo.uniya.network.base.BaseRequestBody.UserDetailBody
import com.jalvivo.uniya.network.base.BaseRequestBody.VipPaywallCheckBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.FormatUtils
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.network.util.TempStsUploader
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import com.jalvivo.uniya.ui.vip.VipActivity
import app.activitymsg.RemoteEmojiPanel
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import message.MessageSettingManager
import app.im.MediaPermissionRequester
import app.im.UrlResolver
import app.im.UserProfileRepository
import app.upload.UploadCallback
import app.media.UserDetailCache
import app.chat.ChatChannelState
import uploadconfig.ChatTagProvider
import app.chat.VipMessageState
import app.chat.MessageListUpdater
import app.chat.SenderProfileApplier
import app.chat.UserDetailLoader
import app.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

class WorldChatActivity : AppBaseActivity() {

    /**
     * Assigned only in initData from intent extras, and initData finishes the activity when either
     * is blank; being lateinit, reading one before initData runs throws.
     */
    private lateinit var COUNTRY_GROUP_ID: String
    private lateinit var WORLD_GROUP_ID: String
    /**
     * Kept in step with currentTab: initData and every tab switch assign the group ID that matches
     * the new tab.
     */
    private lateinit var currentGroupId: String

    private lateinit var ivBack: ImageView
    private lateinit var tvCountry: TextView
    private lateinit var tvWorld: TextView
    private lateinit var ivEmoji: ImageView
    private lateinit var sendMessage: FrameLayout
    /**
     * Despite its name this is an ImageView whose background applyTabStyle swaps per tab.
     */
    private lateinit var rootChatLayout: ImageView
    private lateinit var loadingView: LinearLayout
    private lateinit var ivMoreIcon: ImageView
    private lateinit var chatRecyclerView: RecyclerView
    /**
     * One adapter serves both tabs; submitList swaps its whole content whenever the visible tab or
     * its list changes.
     */
    private lateinit var chatMessageAdapter: PublicMessageTimelineAdapter
    private lateinit var etChatInput: EditText
    private lateinit var llInputLayout: RelativeLayout
    private lateinit var panelContainer: FrameLayout
    private lateinit var newMsgTip: LinearLayout
    private lateinit var rootView: View
    /**
     * Created by initEmojiPanelView and reused; showEmojiPanel adds it to panelContainer and
     * hideEmojiPanel removes it again.
     */
    private var emojiPanelView: View? = null
    private var otherPanelView: View? = null

    /**
     * 表情面板是否正在等待延迟显示
     */
    private var emojiPanelPending = false

    /**
     * 控制表情面板和常用功能面板互斥
     */
    private var emojiPanelShown = false
    private var otherPanelShown = false

    /**
     * Passed through the intent by name and parsed back with valueOf in initData.
     */
    enum class ChatTab { COUNTRY, WORLD }

    /**
     * Chooses which tab's state is pushed to the adapter and where text and emoji sends go.
     */
    private var currentTab: ChatTab = ChatTab.COUNTRY
    /**
     * Captured when the image flow starts, so the picked image is sent to the tab that was current
     * at tap time, not at picker return.
     */
    private var pendingTab: ChatTab = ChatTab.COUNTRY
    private var inputFocusRequested = false
    /**
     * True from upload start until restoreSendButton; while set, tapping the empty send button
     * starts no new image pick.
     */
    private var sendInProgress = false
    /**
     * Blocks overlapping personal-ID lookups; every callback path of resolvePersonalId clears it.
     */
    private var resolvingPersonalId = false

    /**
     * Filled with both tabs in initData. Insertion order makes updateUserInfo visit COUNTRY before
     * WORLD. Most methods return early when a tab's entry is missing.
     */
    private val tabStates = LinkedHashMap<ChatTab, ChatChannelState>()

    private var userAvatarUrl: String = ""
    private var userPersonalId: String = ""

    /**
     * Main-thread scope whose SupervisorJob keeps one failing launch from cancelling the others;
     * onDestroy cancels it, which stops permission checks still in flight.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Carries the delayed emoji-panel show; onDestroy clears every pending post on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Per-tab cap. loadHistory prepends older pages and then keeps the last 50. For example, 40
     * held plus a page of 30 older gives 70, and the 20 oldest are dropped.
     */
    private val maxMessageCount = 50
    /**
     * The first page is 20 and later pages are 30. A page that comes back full sets
     * hasMoreHistory.
     */
    private val firstLoadPageSize = 20
    private val loadMorePageSize = 30

    /**
     * Resolved on first use by getRootViewCached, which initView calls.
     */
    private val rootViewLazy = lazy {
        findViewById<View>(R.id.cl_root_chat_compose)
    }

    private val permissionRequester = MediaPermissionRequester(this, false) { this }

    /**
     * Registered as a field because activity-result launchers must be registered before the
     * activity starts; the result goes to onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }

    /**
     * Receives the PictureSelector result and passes it to onPickerResult.
     */
    private val pickerLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            onPickerResult(result)
        }

    /**
     * Compose state read inside the emoji panel's content, so replacing the bean in fetchEmojiList
     * recomposes the panel.
     */
    private val emojiBeanState = mutableStateOf(
        value = EmojiListBean()
    )

    /**
     * Thin wrapper so callers read and write the Compose state like a plain field.
     */
    private var emojiBean: EmojiListBean
        set(value) {
            emojiBeanState.value = value
        }
        get() = emojiBeanState.value

    /**
     * Listens on the window's decor root. On ACTION_DOWN outside the input row, emoji button, send
     * button and panel container, it closes panels and the keyboard and drops input focus. It
     * returns true, so the root consumes the touch stream it receives.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupRootTouch() {
        val rv = window.decorView.rootView
        rootView = rv
        rootView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                // Hit-tests in screen coordinates; a hidden view never counts as hit, so a GONE
                // panel container gives no protected area.
                val touchOutsideInput = !isTouchInside(llInputLayout, x, y) &&
                    !isTouchInside(ivEmoji, x, y) &&
                    !isTouchInside(sendMessage, x, y) &&
                    !isTouchInside(panelContainer, x, y)
                if (touchOutsideInput) {
                    hideAllPanels()
                    hideKeyboard()
                    etChatInput.clearFocus()
                }
            }
            true
        }
    }

    /**
     * Infers the keyboard from layout changes: the height below the visible display frame counts
     * as keyboard when it exceeds 15% of the root height. For example, a root of 2400 with a
     * visible bottom of 1500 gives 900 > 360, so shown.
     */
    private fun registerKeyboardListener() {
        val rootView = window.decorView.rootView
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var keyboardShown = false

            override fun onGlobalLayout() {
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = rootView.height
                val keypadHeight = screenHeight - rect.bottom
                val shown = keypadHeight > screenHeight * 0.15
                // Only changes between hidden and shown act; keyboardShown lives in the listener
                // object across layout passes.
                if (shown == keyboardShown) return
                keyboardShown = shown

                // Opening the keyboard closes panels, unless an emoji show is pending, and scrolls
                // to the newest item; the keyboard closing triggers nothing.
                if (shown) {
                    if (!emojiPanelPending) hideAllPanels()
                    scrollToBottom()
                }
            }
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Detaches any earlier panel view from its parent, builds a ComposeView that reads emojiBean,
     * and starts fetchEmojiList. onCreate calls it once, and toggleEmojiPanel calls it again only
     * if the view is null. The composition is disposed when the view tree's lifecycle is
     * destroyed.
     */
    private fun initEmojiPanelView() {
        emojiPanelView?.let { view ->
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }
        }

        val composeView = ComposeView(this).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // Null lists from the server become empty sections; a tap on an emoji goes
                // straight to sendEmoji.
                RemoteEmojiPanel(
                    emojiFavorites = emojiBean.emojiVipList ?: emptyList(),
                    recentEmoji = emojiBean.emojiList ?: emptyList(),
                    onEmojiClick = ::sendEmoji
                )
            }
        }

        emojiPanelView = composeView
        fetchEmojiList()
    }

    private fun showEmojiPanel() {
        // Clears the container first, so whatever panel it held is replaced by the emoji view.
        panelContainer.removeAllViews()
        panelContainer.addView(emojiPanelView)
        panelContainer.visibility = View.VISIBLE

        emojiPanelShown = true
        otherPanelShown = false
        // Clearing pending here re-enables hideAllPanels, which returns early while this flag is
        // set.
        emojiPanelPending = false
        scrollToBottom()
        Log.d("PanelDebug", "显示表情面板 - panelContainer child count: ${panelContainer.childCount}")
    }

    private fun hideEmojiPanel() {
        // No-op unless the emoji panel is shown. The container only goes GONE once it has no
        // children left.
        if (!emojiPanelShown) return
        panelContainer.removeView(emojiPanelView)
        if (panelContainer.childCount == 0) panelContainer.visibility = View.GONE
        emojiPanelShown = false
    }

    private fun hideOtherPanel() {
        if (!otherPanelShown) return
        panelContainer.removeView(otherPanelView)
        if (panelContainer.childCount == 0) panelContainer.visibility = View.GONE
        otherPanelShown = false
    }

    /**
     * Does nothing while an emoji show is pending, so touches or keyboard changes in the 150 ms
     * delay of toggleEmojiPanel neither close panels nor clear inputFocusRequested.
     */
    private fun hideAllPanels() {
        if (emojiPanelPending) return
        hideEmojiPanel()
        hideOtherPanel()
        inputFocusRequested = false
    }

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etChatInput.windowToken, 0)
        etChatInput.clearFocus()
    }

    private fun showKeyboard() {
        // Focus is requested first so the input method has a target view.
        etChatInput.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(etChatInput, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Keeps the send button icon in step with whether the trimmed input is empty, and sets it once
     * straight away for the text present at setup.
     */
    private fun initInputWatcher() {
        etChatInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString()?.trim() ?: ""
                updateSendIcon(text.isNullOrEmpty())
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        val text = etChatInput.text.toString().trim()
        updateSendIcon(text.isNullOrEmpty())
    }

    /**
     * Empty input shows the more icon, and a tap then starts image picking in bindListeners;
     * non-empty input shows the send icon.
     */
    private fun updateSendIcon(empty: Boolean) {
        ivMoreIcon.background = null
        ivMoreIcon.setImageResource(if (!empty) R.drawable.ic_send else R.drawable.ic_more_icon_4)
    }

    /**
     * A message tap opens a profile. Country cards with a non-blank senderPersonalId go through
     * resolvePersonalId. Otherwise platformUserId is used only within 1..Int.MAX_VALUE, because
     * startWithUserId takes an Int; 0, null or 3_000_000_000 open nothing.
     */
    private fun initMessageList() {
        val adapter = PublicMessageTimelineAdapter { message ->
            val personalId = message.countryCard?.senderPersonalId?.takeIf { it.isNotBlank() }
            if (personalId != null) {
                resolvePersonalId(personalId)
            } else {
                message.platformUserId
                    ?.takeIf { it in 1L..Int.MAX_VALUE.toLong() }
                    ?.let { UserProfileActivity.startWithUserId(this, it.toInt()) }
            }
        }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)

                // Scrolls only when the insert starts at the last index. With 10 items, inserting
                // one at 10 gives 11 items and 10 == 11 - 1, so it scrolls; inserting two at 10
                // gives 12 items and 10 != 11, so it does not.
                if (positionStart == chatMessageAdapter.itemCount - 1) {
                    scrollToLatest()
                }
            }
        })

        chatMessageAdapter = adapter

        chatRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        chatRecyclerView.adapter = chatMessageAdapter

        chatRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // No item animator, so whole-list swaps on tab change or upsert appear without animation.
        chatRecyclerView.itemAnimator = null

        // Closes panels and keyboard on touch-down but returns false, so the list still scrolls.
        chatRecyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideAllPanels()
                hideKeyboard()
                etChatInput.clearFocus()
            }
            false
        }
    }

    private fun bindViews() {
        // Every view must exist in the layout; the !! turns a missing ID into an immediate crash.
        ivBack = findViewById<ImageView>(R.id.iv_back)!!
        tvCountry = findViewById<TextView>(R.id.tv_country)!!
        tvWorld = findViewById<TextView>(R.id.tv_world)!!
        etChatInput = findViewById<EditText>(R.id.et_chat_input)!!
        ivEmoji = findViewById<ImageView>(R.id.iv_emoji)!!
        sendMessage = findViewById<FrameLayout>(R.id.send_message)!!
        chatRecyclerView = findViewById<RecyclerView>(R.id.chat_recycler_view)!!
        llInputLayout = findViewById<RelativeLayout>(R.id.ll_input_layout)!!
        panelContainer = findViewById<FrameLayout>(R.id.panel_container)!!
        newMsgTip = findViewById<LinearLayout>(R.id.new_msg_tip)!!
        rootChatLayout = findViewById<ImageView>(R.id.root_chat_layout)!!
        loadingView = findViewById<LinearLayout>(R.id.loading_view)!!

        val sendLayout = sendMessage
        // Relies on the send layout's first child being the icon ImageView; updateSendIcon changes
        // its image.
        ivMoreIcon = sendLayout.getChildAt(0) as ImageView

        // Hint follows the tab at bind time; applyTabStyle sets it again on each tab change.
        val hintRes = when (currentTab) {
            ChatTab.COUNTRY -> R.string.private_chat_hint
            ChatTab.WORLD -> R.string.world_chat_hint
        }
        etChatInput.hint = getString(hintRes)
    }


    private fun bindListeners() {

        ivBack.setOnClickListener { finish() }
        tvCountry.setOnClickListener { switchToCountry() }
        tvWorld.setOnClickListener { switchToWorld() }
        newMsgTip.setOnClickListener { onNewMsgTipClick() }
        // The send button does two jobs. With empty trimmed input it starts the image flow, unless
        // an upload is running, after recording pendingTab and closing panels and keyboard.
        // Otherwise it sends the text.
        sendMessage.setOnClickListener {
            // 输入框为空时,发送按钮用于选择图片
            if (etChatInput.text.toString().trim().isEmpty()) {
                if (!sendInProgress) {
                    pendingTab = currentTab
                    hideAllPanels()
                    hideKeyboard()
                    checkImagePermission()
                }
            } else {
                sendTextFromInput()
            }
        }

        // Closes the keyboard and any other panel before toggling, so the emoji panel opens into a
        // cleared bottom area.
        ivEmoji.setOnClickListener {
            hideKeyboard()
            etChatInput.clearFocus()
            hideOtherPanel()
            toggleEmojiPanel()
        }

        // The IME send action always goes through sendTextFromInput; with empty input it shows a
        // toast instead of picking an image.
        etChatInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTextFromInput()
                true
            } else false
        }
        etChatInput.setOnClickListener { onInputClick() }
    }

    /**
     * A second tap hides the panel. Otherwise the show is posted 150 ms later with
     * emojiPanelPending set, which blocks hideAllPanels in between; onDestroy drops the post if it
     * has not run.
     */
    private fun toggleEmojiPanel() {
        if (emojiPanelShown) {
            hideEmojiPanel()
            return
        }
        if (emojiPanelView == null) {
            initEmojiPanelView()
        }
        emojiPanelPending = true
        mainHandler.postDelayed({ showEmojiPanel() }, 150)
    }

    /**
     * Panels close at once, and the keyboard opens 100 ms later on the input view's own message
     * queue, followed by a scroll to the newest item.
     */
    private fun onInputClick() {
        inputFocusRequested = true
        hideAllPanels()
        etChatInput.postDelayed({
            inputFocusRequested = false
            showKeyboard()
            scrollToBottom()
        }, 100)
    }

    private fun sendTextFromInput() {
        val text = etChatInput.text.toString().trim()
        // Whitespace-only input counts as empty: "  " trims to "" and only shows a toast.
        if (text.isNullOrEmpty()) {
            Toast.makeText(this, R.string.chat_input_hint, Toast.LENGTH_SHORT).show()
            return
        }
        hideAllPanels()
        hideKeyboard()
        submitMessages(text)
    }

    /**
     * No-op when country is already current. Shows the country list, loads its first page if
     * empty, then sets newMsgTip from the world unread count. Both state lookups return early when
     * the entry is missing.
     */
    private fun switchToCountry() {
        if (currentTab == ChatTab.COUNTRY) return
        currentTab = ChatTab.COUNTRY
        currentGroupId = COUNTRY_GROUP_ID
        applyTabStyle()
        val state = tabStates[ChatTab.COUNTRY] ?: return
        submitList(state.chatMessageList) {
            scrollToBottom()
        }
        if (state.chatMessageList.isEmpty()) {
            showLoading(ChatTab.COUNTRY)
            loadHistory(ChatTab.COUNTRY, isFirstLoad = true)
        }
        val worldState = tabStates[ChatTab.WORLD] ?: return
        newMsgTip.visibility = if (worldState.unreadCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Shows the world list; scrolling and the read report wait until the adapter has applied it.
     * An empty list triggers a first-page load whose completion resubmits and reports read again.
     * Unread and newMsgTip are reset straight away, without waiting for the server.
     */
    private fun switchToWorld() {
        if (currentTab == ChatTab.WORLD) return
        currentTab = ChatTab.WORLD
        currentGroupId = WORLD_GROUP_ID
        applyTabStyle()
        val state = tabStates[ChatTab.WORLD] ?: return
        submitList(state.chatMessageList) {
            scrollToBottom()
            markWorldRead()
        }
        if (state.chatMessageList.isEmpty()) {
            showLoading(ChatTab.WORLD)
            loadHistory(ChatTab.WORLD, isFirstLoad = true) {
                submitList(state.chatMessageList) {
                    scrollToBottom()
                    markWorldRead()
                }
            }
        }
        state.unreadCount = 0
        newMsgTip.visibility = View.GONE
    }

    /**
     * Repeats switchToWorld's steps, so a tap on the tip opens the world tab with unread cleared.
     */
    private fun onNewMsgTipClick() {
        if (currentTab == ChatTab.WORLD) return
        currentTab = ChatTab.WORLD
        currentGroupId = WORLD_GROUP_ID
        applyTabStyle()
        val state = tabStates[ChatTab.WORLD] ?: return
        submitList(state.chatMessageList) {
            scrollToBottom()
            markWorldRead()
        }
        if (state.chatMessageList.isEmpty()) {
            showLoading(ChatTab.WORLD)
            loadHistory(ChatTab.WORLD, true) {
                submitList(state.chatMessageList) {
                    scrollToBottom()
                    markWorldRead()
                }
            }
        }
        state.unreadCount = 0
        newMsgTip.visibility = View.GONE
    }

    /**
     * Sets per-tab colors, hint, background and list padding. The world tab pads 16dp on every
     * side, for example 48px at density 3.0. The country tab removes padding and leaves newMsgTip
     * alone.
     */
    private fun applyTabStyle() {
        when (currentTab) {
            ChatTab.COUNTRY -> {
                tvCountry.setTextColor(resources.getColor(android.R.color.white, theme))
                tvWorld.setTextColor(resources.getColor(R.color.color_text_primary, theme))
                etChatInput.hint = getString(R.string.private_chat_hint)
                rootChatLayout.setBackgroundResource(R.drawable.bg_conver_list)
                chatRecyclerView.setPadding(0, 0, 0, 0)
            }

            ChatTab.WORLD -> {
                tvCountry.setTextColor(resources.getColor(R.color.color_text_primary, theme))
                tvWorld.setTextColor(resources.getColor(android.R.color.white, theme))
                newMsgTip.visibility = View.GONE
                etChatInput.hint = getString(R.string.world_chat_hint)
                rootChatLayout.setBackgroundResource(R.drawable.bg_skin_17)
                val pad = (16 * resources.displayMetrics.density).toInt()

                chatRecyclerView.setPadding(pad, pad, pad, pad)
            }
        }
    }

    /**
     * Loads one history page for a tab, paging backwards from state.lastHistoryMsg.
     * isLoadingHistory drops overlapping calls for the same tab, and a dropped call never invokes
     * its completion. completion receives the page's count of unread messages from others, or 0 on
     * error.
     */
    private fun loadHistory(
        tab: ChatTab,
        isFirstLoad: Boolean = false,
        completion: ((Int) -> Unit)? = null
    ) {
        val state = tabStates[tab] ?: return

        val groupId = if (tab == ChatTab.COUNTRY) COUNTRY_GROUP_ID else WORLD_GROUP_ID

        if (state.isLoadingHistory) return
        state.isLoadingHistory = true

        if (state.chatMessageList.isEmpty()) {
            runOnUiThread {
                showLoading(tab)
            }
        }
        val count = if (isFirstLoad) firstLoadPageSize else loadMorePageSize

        V2TIMManager.getMessageManager().getGroupHistoryMessageList(
            groupId,
            count,
            state.lastHistoryMsg,
            object : V2TIMValueCallback<List<V2TIMMessage>> {

                override fun onSuccess(messages: List<V2TIMMessage>?) {
                    val fetched = messages.orEmpty()
                    state.isLoadingHistory = false
                    // A full page means more may exist. Asking for 20 and getting 20 keeps paging
                    // on; getting 12 stops it.
                    state.hasMoreHistory = fetched.size >= count
                    if (!isFirstLoad) state.isSecondFetchCompleted = true
                    // The fetched list is handled newest-first: its last element anchors the next,
                    // older page, and asReversed puts the page oldest-first before it is
                    // prepended.
                    fetched.lastOrNull()?.let { state.lastHistoryMsg = it }

                    // Messages that toChatMessage cannot map return null and are skipped, so
                    // history can be shorter than fetched.
                    val history = fetched.asReversed().mapNotNull { WorldChatManager.toChatMessage(it, tab) }
                    state.chatMessageList = (history + state.chatMessageList).takeLast(maxMessageCount).toMutableList()
                    // Counts only messages from others that are unread, within this page only.
                    val unread = fetched.count { !it.isSelf && !it.isRead }

                    runOnUiThread {
                        hideLoading(tab)
                        fetchSenderInfos(history)
                        // Only the current tab reaches the adapter, and then completion waits
                        // until the new list is applied; a background tab's completion runs right
                        // away.
                        if (tab == currentTab) {
                            submitList(state.chatMessageList) {
                                completion?.invoke(unread)
                            }
                        } else {
                            completion?.invoke(unread)
                        }
                    }
                }

                // On error the loading flag clears and completion is called with 0 directly,
                // outside runOnUiThread.
                override fun onError(code: Int, desc: String?) {
                    state.isLoadingHistory = false
                    runOnUiThread { hideLoading(tab) }
                    completion?.invoke(0)
                }
            }
        )
    }

    /**
     * Requests sender details once per distinct display ID in the batch, skipping system messages.
     * Results that arrive after the activity is finishing or destroyed are ignored.
     */
    private fun fetchSenderInfos(messages: List<ChatMessage>) {
        messages
            .filter { !it.isSystemMessage }
            .mapNotNull { ChatMessageKt.getSenderDisplayId(it) }
            .distinct()
            .forEach { uid ->
                UserDetailLoader.INSTANCE.getUserDetail(uid) { userData: UserDetailBean? ->
                    if (userData != null && !isFinishing && !isDestroyed) {
                        updateUserInfo(uid, userData)
                    }
                }
            }
    }

    /**
     * Asks the server whether to show the world-chat paywall. When shouldShow is true, a positive
     * payDiamond is put into the formatted message; for example 30 gives the format string with
     * 30. A null or 0 price uses the default text. Failures are only logged.
     */
    private fun checkVipPaywall() {
        val request = VipPaywallCheckBody().apply {
            trigger = "WORLD_CHAT_DIAMOND"
            vipType = 1
            useRedPacket = false
        }

        val observable = ApiProvider.api()
            .vipPaywallCheck(request)

        ApiProvider.subscribe(observable, object : BaseHttpObserver<VipPaywallCheckBean>() {
            override fun onSuccess(t: BaseResponse<VipPaywallCheckBean>) {
                val result = t.data
                if (result?.shouldShow == true) {
                    val price = result.quote?.payDiamond ?: 0L
                    val message = if (price > 0) {
                        getString(R.string.vip_paywall_diamond_format, price)
                    } else {
                        getString(R.string.vip_paywall_diamond_default)
                    }
                    showVipDialog(message)
                }
            }

            override fun onFailure(msg: String?) {
                Log.d("messagedebug", "VIP付费墙检查失败: $msg")
            }
        })
    }

    /**
     * Reports the world group as read; the local unread count resets to 0 on success and on error
     * alike.
     */
    private fun markWorldRead() {
        val imManager = V2TIMManager.getMessageManager()

        imManager.markGroupMessageAsRead(
            WORLD_GROUP_ID,
            object : V2TIMCallback {
                override fun onSuccess() {
                    Log.i("IMRead", "世界频道消息已读上报成功")

                    tabStates[ChatTab.WORLD]?.unreadCount = 0
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("IMRead", "已读上报失败 code=$code desc=$desc")

                    tabStates[ChatTab.WORLD]?.unreadCount = 0
                }
            }
        )
    }

    /**
     * The !! turns a missing root view into a crash on first access.
     */
    private fun getRootViewCached(): View = rootViewLazy.value!!

    private fun uploadImageAndSend(
        localPath: String,
        targetTab: ChatTab,
        settings: VipMessageState
    ) {
        sendInProgress = true
        sendMessage.isEnabled = false
        sendMessage.alpha = 0.5f

        TempStsUploader.INSTANCE.uploadFile(
            this,
            localPath,
            ChatTagProvider.currentTag(),
            object : UploadCallback {
                override fun onSuccess(fileName: String, filePath: String) {
                    runOnUiThread {
                        restoreSendButton()
                        if (!fileName.startsWith("https://", ignoreCase = true)) {
                            Toast.makeText(this@WorldChatActivity, R.string.image_upload_invalid_url, Toast.LENGTH_SHORT).show()
                        } else {
                            WorldChatManager.sendImageMessage(this@WorldChatActivity, targetTab, fileName, settings)
                        }
                    }
                }

                override fun onFailure() {
                    runOnUiThread {
                        restoreSendButton()
                        Toast.makeText(this@WorldChatActivity, R.string.image_upload_failed, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onProgress(progress: Int, currentSize: String, totalSize: String) {
                }
            },
            "chat"
        )
    }

    private fun restoreSendButton() {
        sendInProgress = false
        sendMessage.isEnabled = true
        sendMessage.alpha = 1f
    }

    private fun checkImagePermission() {
        // Android 13 (API 33) and newer use READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val perm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        val granted = androidx.core.content.ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED

        // Already granted opens the picker directly; otherwise the request result goes through
        // onPermissionResult.
        if (granted) {
            openImagePicker()
        } else {
            permissionLauncher.launch(perm)
        }
    }

    private fun openImagePicker() {
        // Single-image gallery selection with compression enabled; the result returns through
        // pickerLauncher.
        permissionRequester.runWithPermission {
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.instance)
                .theme(R.style.picture_selector_style).maxSelectNum(1).selectionMode(1).imageSpanCount(3)
                .isCompress(true).minimumCompressSize(100).forResult(pickerLauncher)
        }
    }

    /**
     * Checks message permission with a fixed placeholder text in place of content, then uploads
     * and sends to targetTab. Muted shows its reason and Error logs and shows a generic toast; in
     * neither case is anything uploaded.
     */
    private fun sendImageMessage(
        localPath: String,
        targetTab: ChatTab
    ) {
        scope.launch {
            val msgResult = MessageSettingManager.checkMessagePermission(this@WorldChatActivity, "[图片]", "", 0)

            val settings = when (msgResult) {
                is MessageSettingManager.CheckResult.Allowed -> {
                    // Only World fetches the room header. Country, and any result that is not
                    // allowed, use a default VipMessageState.
                    if (targetTab == ChatTab.WORLD) WorldChatManager.fetchVipDetail() else VipMessageState()
                }
                else -> VipMessageState()
            }

            when (msgResult) {
                is MessageSettingManager.CheckResult.Allowed -> {
                    // The paywall dialog is extra: the upload below still starts when the free
                    // world balance is 0 or less.
                    if (targetTab == ChatTab.WORLD && settings.freeWorldMessageBalance <= 0) {
                        checkVipPaywall()
                    }
                    uploadImageAndSend(localPath, targetTab, settings)
                }
                is MessageSettingManager.CheckResult.Muted -> {
                    Toast.makeText(this@WorldChatActivity, msgResult.reason, Toast.LENGTH_SHORT).show()
                }
                is MessageSettingManager.CheckResult.Error -> {
                    showPermissionError(msgResult.error)
                }
            }
        }
    }

    /**
     * Stamps the local HH:mm time and keeps the message's own timestamp when positive, otherwise
     * uses now in seconds; for example 0 becomes currentTimeMillis / 1000. It then upserts into
     * the tab's capped list and requests sender details.
     */
    private fun onMessageReceived(message: ChatMessage) {
        runOnUiThread {
            val targetTab = message.tabType
            val state = tabStates[targetTab] ?: return@runOnUiThread

            val finalMessage = message.copy(
                time = currentTimeText(),
                timestampSeconds = message.timestampSeconds.takeIf { it > 0L } ?: (System.currentTimeMillis() / 1000L)
            )
            // Only non-blank IDs are checked, so messages with a blank messageId are never dropped
            // here as duplicates.
            if (!finalMessage.messageId.isBlank() && state.chatMessageList.any { it.messageId == finalMessage.messageId }) {
                return@runOnUiThread
            }

            state.chatMessageList = MessageListUpdater.INSTANCE.upsert(
                state.chatMessageList,
                finalMessage,
                maxMessageCount
            )
            fetchSenderInfos(listOf(finalMessage))

            Log.d("messagedebug", "【接收后列表数量】=${state.chatMessageList.size}")

            // Unread only grows for world messages that arrive while country is shown; country
            // messages that arrive while world is shown add nothing.
            if (targetTab == ChatTab.WORLD && currentTab == ChatTab.COUNTRY) {
                state.unreadCount = state.unreadCount + 1
                newMsgTip.visibility = View.VISIBLE
            }

            // A background tab keeps its updated list in state and shows it on the next switch.
            if (targetTab == currentTab) {
                Log.d("messagedebug", "→ 刷新当前频道列表")

                submitList(state.chatMessageList) {
                    scrollToLatest()
                }
            }
        }
    }

    /**
     * Turns a personal ID into a numeric user ID on the server, then opens that profile. A result
     * of 0 or below, or a null result, shows the format error toast. A failure shows the server
     * message when it is not blank. Later taps are ignored until the call ends.
     */
    private fun resolvePersonalId(personalId: String) {
        if (resolvingPersonalId) return
        resolvingPersonalId = true

        val body = PersonalIdResolveBody().apply { this.personalId = personalId }

        val single = ApiProvider.api().resolvePersonalId(body)

        ApiProvider.subscribeSingle(
            single,
            object : BaseHttpObserver<Long>() {

                override fun onSuccess(t: BaseResponse<Long>) {
                    resolvingPersonalId = false

                    // The flag is cleared before this check, so a late reply never leaves lookups
                    // blocked.
                    if (isFinishing || isDestroyed) return

                    val numericId = t.data ?: 0L

                    if (numericId > 0L) {
                        UserProfileActivity.start(this@WorldChatActivity, numericId)
                        return
                    }

                    Toast.makeText(this@WorldChatActivity, R.string.personal_id_format_error, Toast.LENGTH_SHORT).show()
                }

                override fun onFailure(msg: String?) {
                    resolvingPersonalId = false

                    if (isFinishing || isDestroyed) return

                    val errorMsg = msg?.takeIf { !it.isBlank() }
                        ?: getString(R.string.personal_id_format_error)

                    Toast.makeText(this@WorldChatActivity, errorMsg, Toast.LENGTH_SHORT).show()
                }

                // Only clears the flag, then defers to the base observer's error handling.
                @Throws(IOException::class, NoSuchAlgorithmException::class)
                override fun onError(msg: String?) {
                    resolvingPersonalId = false
                    super.onError(msg)
                }
            }
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_world_chat

    /**
     * Views are bound before the adapter, listeners, emoji panel, tab style and watchers, which
     * all use them. The message callback is registered under the same key that onDestroy
     * unregisters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindViews()
        initMessageList()
        bindListeners()
        initEmojiPanelView()
        applyTabStyle()
        registerKeyboardListener()
        initInputWatcher()
        setupRootTouch()

        // Sets the personal ID, starts WorldChatManager and preloads several caches before any
        // history is requested.
        userPersonalId = UserPrefs.getPersonalId(getContext())
        WorldChatManager.init(this)
        UserDetailCache.INSTANCE.requestUserDetail()
        HonoraryCatalog.INSTANCE.preload()
        IdShopTierCache.INSTANCE.preload()

        WorldChatManager.registerCallback("WorldChatActivity") {
            onMessageReceived(it)
        }

        // Runs once after the list's first layout, since it removes itself first. It loads the
        // current tab's first page, then after 2 s a second page if the first came back full and
        // no second fetch has finished. A world first load is also posted to set the unread count
        // and tip. While WORLD is current and its load is still running, that posted call returns
        // at the isLoadingHistory guard.
        chatRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    chatRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    loadHistory(currentTab, true)

                    chatRecyclerView.postDelayed({
                        val state = tabStates[currentTab]
                        if (state != null &&
                            !state.isSecondFetchCompleted &&
                            state.hasMoreHistory
                        ) {
                            loadHistory(currentTab, false, null)
                        }
                    }, 2000)

                    chatRecyclerView.post {
                        loadHistory(ChatTab.WORLD, true) { unread ->
                            runOnUiThread {
                                tabStates[ChatTab.WORLD]?.let { worldState ->
                                    worldState.unreadCount = unread
                                    newMsgTip.visibility =
                                        if (currentTab == ChatTab.COUNTRY && unread > 0) View.VISIBLE else View.GONE
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Drops the message callback, pending handler posts and running coroutines, so none of them
     * touches views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        WorldChatManager.unregisterCallback("WorldChatActivity")
        mainHandler.removeCallbacksAndMessages(null)
        scope.cancel()
    }

    /**
     * Both states are created before validation, so state lookups find entries even on the
     * early-finish path. An unknown tab name falls back to COUNTRY; valueOf is case-sensitive, so
     * "world" also gives COUNTRY.
     */
    override fun initData(savedInstanceState: Bundle?) {
        COUNTRY_GROUP_ID = intent.getStringExtra(EXTRA_COUNTRY_GROUP_ID) ?: ""
        WORLD_GROUP_ID = intent.getStringExtra(EXTRA_WORLD_GROUP_ID) ?: ""
        tabStates[ChatTab.COUNTRY] = ChatChannelState()
        tabStates[ChatTab.WORLD] = ChatChannelState()

        if (COUNTRY_GROUP_ID.isBlank() || WORLD_GROUP_ID.isBlank()) {
            Toast.makeText(this, R.string.private_chat_group_invalid, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        currentGroupId = COUNTRY_GROUP_ID

        val initialTabName = intent.getStringExtra(EXTRA_INITIAL_TAB) ?: ChatTab.COUNTRY.name
        currentTab = try {
            ChatTab.valueOf(initialTabName)
        } catch (_: IllegalArgumentException) {
            ChatTab.COUNTRY
        }
        currentGroupId = if (currentTab == ChatTab.WORLD) WORLD_GROUP_ID else COUNTRY_GROUP_ID

        // Uses the cached avatar at once and replaces it once the server answers.
        userAvatarUrl = UserPrefs.getUserAvatar(getContext())
        loadAvatarUrl()
    }

    /**
     * Only a non-empty server avatar overwrites the field and the stored preference; null or empty
     * keeps the cached one.
     */
    private fun loadAvatarUrl() {
        scope.launch {
            val avatarUrl = fetchUserAvatarUrl()
            if (!avatarUrl.isNullOrEmpty()) {
                userAvatarUrl = avatarUrl
                UserPrefs.setUserAvatar(getContext(), userAvatarUrl)

                Log.d("AvatarInit", "接口获取并保存头像URL：$avatarUrl")
            }
        }
    }

    /**
     * Turns the callback request into a suspend call on Dispatchers.IO. The isActive checks skip
     * resuming once the coroutine is cancelled, and a failure resumes with null.
     */
    private suspend fun fetchUserAvatarUrl(): String? = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine<String?> { continuation ->
            val body = UserDetailBody().apply { userId = UserPrefs.getId(getContext()).toLong() }
            ApiProvider.subscribe(
                UserProfileRepository.INSTANCE.getUserDetail3(body),
                object : BaseHttpObserver<UserDetailBean>() {
                    override fun onSuccess(t: BaseResponse<UserDetailBean>) {
                        if (continuation.isActive) continuation.resume(t.data?.avatar)
                    }

                    override fun onFailure(msg: String?) {
                        if (continuation.isActive) continuation.resume(null)
                    }
                }
            )
        }
    }

    override fun initView() {
        MessageUtil.applyImmersiveBar(getProgressHelper(), getContext(), getRootViewCached(), true, true)
    }

    /**
     * Applies one sender's details to both tabs' lists. A change is detected by list equality, and
     * only a change on the current tab resubmits to the adapter.
     */
    private fun updateUserInfo(uid: String, userData: UserDetailBean) {
        var shouldRefreshUI = false

        tabStates.forEach { (tab, state) ->

            val updatedList = SenderProfileApplier.INSTANCE.applySenderProfile(
                state.chatMessageList,
                uid,
                userData
            )

            if (updatedList != state.chatMessageList) {
                state.chatMessageList = updatedList.toMutableList()

                if (tab == currentTab) {
                    shouldRefreshUI = true
                }
            }
        }

        if (shouldRefreshUI) {
            submitList(tabStates[currentTab]?.chatMessageList ?: emptyList())
        }
    }

    /**
     * Builds the display timeline from the messages, so the adapter's item count can differ from
     * the message count. completion runs from the adapter's submitList callback.
     */
    private fun submitList(messages: List<ChatMessage>, completion: (() -> Unit)? = null) {
        chatMessageAdapter.submitList(MessageTimelineBuilder.INSTANCE.buildTimeline(messages)) {
            completion?.invoke()
        }
    }

    /**
     * Scrolls to the last timeline item on the next frame; the position is read again when the
     * post runs.
     */
    private fun scrollToBottom() {
        if (chatMessageAdapter.itemCount > 0) {
            chatRecyclerView.post {
                chatRecyclerView.layoutManager?.scrollToPosition(chatMessageAdapter.itemCount - 1)
            }
        }
    }

    /**
     * Formats the current local time as hours and minutes only, for example 14:05.
     */
    private fun currentTimeText(): String {
        return FormatUtils.createDateFormat("HH:mm").format(Date())
    }

    /**
     * Captures the tab before the coroutine, so a tab switch during the check still sends to the
     * original tab. The input is cleared before the check, so a Muted or Error result leaves it
     * empty. The send uses msgResult.content, which comes from the check, not the raw input.
     */
    private fun submitMessages(text: String) {
        Log.d("messagedebug", "【开始发送消息】频道=$currentTab 原始内容=$text")
        val targetTab = currentTab
        etChatInput.setText("")
        hideAllPanels()
        hideKeyboard()

        scope.launch {
            val msgResult = MessageSettingManager.checkMessagePermission(this@WorldChatActivity, text, "", 0)

            val settings = when (msgResult) {
                is MessageSettingManager.CheckResult.Allowed -> {
                    if (targetTab == ChatTab.WORLD) WorldChatManager.fetchVipDetail() else VipMessageState()
                }
                else -> VipMessageState()
            }

            runOnUiThread {
                when (msgResult) {
                    is MessageSettingManager.CheckResult.Allowed -> {
                        val content = msgResult.content
                        Log.d("messagedebug", "【权限检查通过】最终发送内容=$content")
                        // The paywall dialog is shown in addition to the send below; the send is
                        // not blocked.
                        if (targetTab == ChatTab.WORLD && settings.freeWorldMessageBalance <= 0) {
                            checkVipPaywall()
                        }
                        if (targetTab == ChatTab.WORLD) {
                            Log.d("messagedebug", "→ 发送世界频道IM消息")
                            WorldChatManager.sendVipMessage(this@WorldChatActivity, content, settings)
                        } else {
                            Log.d("messagedebug", "→ 发送国家频道IM消息")
                            WorldChatManager.sendApprovedText(this@WorldChatActivity, content)
                        }
                    }
                    is MessageSettingManager.CheckResult.Muted -> {
                        Toast.makeText(this@WorldChatActivity, msgResult.reason, Toast.LENGTH_SHORT).show()
                    }
                    is MessageSettingManager.CheckResult.Error -> {
                        showPermissionError(msgResult.error)
                    }
                }
            }
        }
    }

    /**
     * A resource that toSecureUrl cannot turn into a URL shows a toast and sends nothing.
     * Otherwise the same check, VIP and paywall steps as text sends apply, using the emoji name,
     * or "" when null, as content.
     */
    private fun sendEmoji(item: EmojiItem) {
        val emojiUrl = UrlResolver.INSTANCE.toSecureUrl(item.animationResource)
        if (emojiUrl == null) {
            Toast.makeText(this, R.string.emoji_resource_missing, Toast.LENGTH_SHORT).show()
            return
        }

        val targetTab = currentTab
        hideAllPanels()

        scope.launch {
            val msgResult = MessageSettingManager.checkMessagePermission(
                this@WorldChatActivity,
                item.emojiName ?: "",
                "",
                0
            )

            val settings = when (msgResult) {
                is MessageSettingManager.CheckResult.Allowed -> {
                    if (targetTab == ChatTab.WORLD) WorldChatManager.fetchVipDetail() else VipMessageState()
                }
                else -> VipMessageState()
            }

            when (msgResult) {
                is MessageSettingManager.CheckResult.Allowed -> {
                    if (targetTab == ChatTab.WORLD && settings.freeWorldMessageBalance <= 0) {
                        checkVipPaywall()
                    }
                    WorldChatManager.sendExpressionMessage(
                        this@WorldChatActivity,
                        targetTab,
                        emojiUrl,
                        item.emojiName ?: "",
                        settings
                    )
                }
                is MessageSettingManager.CheckResult.Muted -> {
                    Toast.makeText(this@WorldChatActivity, msgResult.reason, Toast.LENGTH_SHORT).show()
                }
                is MessageSettingManager.CheckResult.Error -> {
                    showPermissionError(msgResult.error)
                }
            }
        }
    }

    /**
     * Bounds include both edges. A view at (0,100) of size 200x50 covers y from 100 to 150, so y =
     * 150 counts as inside.
     */
    private fun isTouchInside(view: View?, x: Int, y: Int): Boolean {
        if (view == null || view.visibility != View.VISIBLE) return false

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height

        return x in left..right && y in top..bottom
    }

    /**
     * Null data becomes an empty bean; assigning emojiBean recomposes the panel.
     */
    private fun fetchEmojiList() {
        ApiProvider.subscribe(ApiProvider.api().emojiList(), object : BaseHttpObserver<EmojiListBean>() {
            override fun onSuccess(t: BaseResponse<EmojiListBean>) {
                emojiBean = t.data ?: EmojiListBean()
            }

            override fun onFailure(msg: String?) {
                Toast.makeText(this@WorldChatActivity, R.string.emoji_list_fetch_failed, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loading is only shown for the current tab, so a background tab's history load never hides
     * the visible list.
     */
    private fun showLoading(tab: ChatTab) {
        if (tab != currentTab) return
        chatRecyclerView.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading(tab: ChatTab) {
        if (tab != currentTab) return
        loadingView.visibility = View.GONE
        chatRecyclerView.visibility = View.VISIBLE
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            openImagePicker()
        } else {
            Toast.makeText(this, getString(R.string.gallery_permission_denied), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Ignores cancelled or empty results and takes the first item whose MIME type contains
     * "image". It prefers the compressed path, then the cropped path, then the real path, and
     * sends to pendingTab.
     */
    private fun onPickerResult(result: ActivityResult) {
        val data = result.data ?: return
        if (result.resultCode != RESULT_OK) return

        val selected = PictureSelector.obtainMultipleResult(data)
        val image = selected.firstOrNull {
            it.mimeType?.contains("image", ignoreCase = true) == true
        } ?: return

        val path = when {
            image.isCompressed && !image.compressPath.isNullOrEmpty() -> image.compressPath
            image.isCut && !image.cutPath.isNullOrEmpty() -> image.cutPath
            else -> image.realPath
        }

        if (path.isNullOrBlank()) return

        sendImageMessage(path, pendingTab)
    }

    private fun showPermissionError(error: String) {
        Log.w("messagedebug", "message permission check failed: $error")
        Toast.makeText(this, R.string.message_permission_check_failed, Toast.LENGTH_SHORT).show()
    }

    /**
     * Skipped when the activity is finishing or destroyed; the positive button opens the VIP
     * screen.
     */
    private fun showVipDialog(message: String) {
        if (isFinishing || isDestroyed) return
        AlertDialog.Builder(this)
            .setTitle(R.string.vip_dialog_title)
            .setMessage(message)
            .setPositiveButton(R.string.vip_dialog_positive) { _, _ ->
                VipActivity.start(this)
            }
            .setNegativeButton(R.string.vip_dialog_negative, null)
            .show()
    }

    /**
     * Unlike scrollToBottom, this aligns the last item's top with the list start at offset 0; it
     * needs a state for the current tab and at least one item.
     */
    private fun scrollToLatest() {
        if (tabStates[currentTab] == null) return
        val count = chatMessageAdapter.itemCount
        if (count == 0) return
        chatRecyclerView.post {
            scrollToPositionWithOffset(count)
        }
    }

    private fun scrollToPositionWithOffset(count: Int) {
        (chatRecyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(count - 1, 0)
        chatRecyclerView.invalidate()
    }

    companion object {
        private const val EXTRA_COUNTRY_GROUP_ID = "extra_country_group_id"
        private const val EXTRA_WORLD_GROUP_ID = "extra_world_group_id"
        private const val EXTRA_INITIAL_TAB = "extra_initial_tab"

        /**
         * Packs both group IDs and the initial tab name into the intent that initData reads back.
         */
        fun start(
            act: Activity,
            countryGroupId: String,
            worldGroupId: String,
            initialTab: ChatTab = ChatTab.COUNTRY,
        ) {
            Intent(act, WorldChatActivity::class.java).apply {
                putExtra(EXTRA_COUNTRY_GROUP_ID, countryGroupId)
                putExtra(EXTRA_WORLD_GROUP_ID, worldGroupId)
                putExtra(EXTRA_INITIAL_TAB, initialTab.name)
                act.startActivity(this)
            }
        }
    }
}
