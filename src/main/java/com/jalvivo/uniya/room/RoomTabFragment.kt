/*
 * Shows the room directory: four room tabs, a channel chat card, and a country picker that joins
 * instant-messaging groups. At view creation a coroutine runs a chain of calls: user detail gives
 * the profile country, the country config list picks the selected country, and the country's group
 * list is joined, with its ids stored in UserPrefs. Each tab loads through cursor-paged HTTP
 * requests. A per-tab request id, the in-flight set and the refresh timestamps together drop stale
 * answers, allow one request per tab at a time and throttle reloads. Results become RoomInfo rows
 * in RoomAdapter, while the follow tab is rebuilt into sectioned rows for FollowAdapter. A
 * StateFlow collector keeps the chat card current, and a main-thread handler re-polls the current
 * tab every 10 seconds between onResume and onPause.
 */
package com.jalvivo.uniya.room

import io.reactivex.observers.DisposableObserver
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import app.chat.GroupInfo
import app.im.UserInfoCache
import app.resources.ResourceIds2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseFragment
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.CountryConfigBean
import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.room.compose.WorldChatActivity
import okhttp3.ResponseBody
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextPaint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.jalvivo.uniya.honorary.HonoraryBadgeView
import com.jalvivo.uniya.honorary.HonoraryCatalog
import com.jalvivo.uniya.leaderboard.LeaderboardActivity
import com.jalvivo.uniya.network.basbean.LiveOnlineRoomItemBean
import com.jalvivo.uniya.network.basbean.LiveOnlineRoomPageBean
import com.jalvivo.uniya.network.basbean.UserFamilyBean
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.RefreshHelper
import com.jalvivo.uniya.network.util.ViewUtils
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.network.view.CustomSmartRefreshLayout
import com.jalvivo.uniya.network.view.MySVGAImageView
import com.jalvivo.uniya.room.compose.WorldChatFormatter
import com.jalvivo.uniya.room.compose.WorldChatManager
import com.jalvivo.uniya.room.compose.ChatMessage
import com.jalvivo.uniya.room.compose.ChatMessageKt
import kotlinx.coroutines.flow.StateFlow
import com.jalvivo.uniya.ui.chongwu.ChongWuListActivity
import com.jalvivo.uniya.ui.cp.CpActivity
import com.jalvivo.uniya.ui.jiazu.FamilyListActivity
import com.jalvivo.uniya.ui.room.compose.RoomComposeActivity
import app.im.FlagUrlResolver
import common.SvgaPlayer
import app.im.loadImageUrl
import de.hdodenhof.circleimageview.CircleImageView
import app.dialog2.RoomNameDialog
import app.style.SvgaBadgeLoader
import app.style.VipColorfulName
import events.AppEvent
import family.FamilyIdFormatter
import guide.GuideManager
import image.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locale.AppLocaleManager
import app.activitymsg.SystemMessageFormatter
import app.chat.UserDetailLoader
import res.Colors
import app.resources.Drawables
import res.Layouts
import res.Strings
import app.resources.ViewIds
import roomtype.RoomTypeConfigs
import roomtype.RoomTypeLabel
import statusbar.StatusBarUtils
import text.ResourceText.getString as appString
import kotlin.coroutines.resume
import android.graphics.Typeface
import android.app.Activity

// 房间列表页：负责加载各标签房间列表、世界聊天卡片与国家群组
class RoomTabFragment : BaseFragment() {
    /**
     * Builds the fragment with no arguments bundle; all state is set up later in initViews.
     */
    companion object {
        fun newInstance(): RoomTabFragment = RoomTabFragment()
    }

    // DiffUtil回调类，用于计算列表差异
    private class RoomItemDiffCallback(
        private val oldList: List<ListItem>,
        private val newList: List<ListItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // 判断是否为同一个item（通过唯一ID）
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return when {
                // 对于标题项，通过标题内容判断是否为同一项
                oldItem is ListItem.SectionHeader && newItem is ListItem.SectionHeader ->
                    oldItem.title == newItem.title

                // 对于房间卡片，通过房间ID判断是否为同一项
                oldItem is ListItem.RoomCard && newItem is ListItem.RoomCard ->
                    oldItem.room.publicRoomId == newItem.room.publicRoomId

                // 对于空项，直接返回true
                oldItem is ListItem.EmptyItem && newItem is ListItem.EmptyItem ->
                    true

                else -> false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // 判断同一个item的内容是否有变化
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            // Room cards are compared by reference, so any list built from a fresh response
            // reports every card as changed, even when all its fields match.
            return when {
                // 标题项：标题内容是否一致
                oldItem is ListItem.SectionHeader && newItem is ListItem.SectionHeader ->
                    oldItem == newItem

                // 房间卡片：是否为同一个房间对象
                oldItem is ListItem.RoomCard && newItem is ListItem.RoomCard ->
                    oldItem.room === newItem.room  // 同一个对象引用

                // 空项：始终视为内容有变化
                oldItem is ListItem.EmptyItem && newItem is ListItem.EmptyItem ->
                    false

                else -> false
            }
        }
    }

    /**
     * Cancellation handler for the user detail wait. It only writes a fixed warning, and the cause
     * is not part of the message.
     */
    private object UserDetailCancelHandler : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            logCancellation(cause)
        }

        private fun logCancellation(cause: Throwable?) {
            Log.w("UserDetailInit", "获取用户详情请求被取消")
        }
    }

    /**
     * Bridges the user detail HTTP callbacks into the suspended fetchUserCountry. Each path
     * resumes the continuation: with null on an error or a missing data object, and with the
     * registration country on success.
     */
    private class UserDetailObserver(
        private val fragment: RoomTabFragment,
        private val cont: CancellableContinuation<String?>
    ) : BaseHttpObserver<UserDetailBean>() {

        override fun showError(msg: String?) {
            cont.resume(null, null)
            Log.e("AvatarInit", "获取用户详情接口失败：$msg")
        }

        /**
         * On success the bean is cached under the signed-in id before the avatar and nickname are
         * saved. Null avatar or nickname is stored as an empty string, so prefs never hold null
         * here.
         */
        override fun handleData(t: BaseResponse<UserDetailBean>) {
            val userDetailBean = t.data
            if (userDetailBean == null) {
                cont.resume(null, null)
                return
            }

            UserInfoCache.INSTANCE.putUserInfo(
                UserPrefs.getId(fragment.appContext),
                userDetailBean
            )
            Log.e("AvatarInit", "获取用户详情接口成功：${userDetailBean.regCountryCode}")

            UserPrefs.setUserAvatar(fragment.appContext, userDetailBean.avatar ?: "")
            UserPrefs.setUserNickName(fragment.appContext, userDetailBean.nickName ?: "")

            // regCountryCode may itself be null, and the caller treats that like a failed request
            // and skips the country group setup.
            cont.resume(userDetailBean.regCountryCode, null)
        }
    }

    /**
     * Logs the cancellation of the country config wait, using the cause message or a fallback text
     * when the cause has none.
     */
    private object CountryChatCancelHandler : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            logCancellation(cause)
        }

        private fun logCancellation(cause: Throwable?) {
            Log.w("RoomTabFragment", "countryChat请求被取消 | 原因: ${cause?.message ?: "未知"}")
        }
    }

    /**
     * Turns the raw country config response into a list for loadCountryConfigs. The body is parsed
     * by hand, and the code field is not checked.
     */
    private class CountryChatObserver(
        private val cont: CancellableContinuation<List<CountryConfigBean>?>
    ) : DisposableObserver<ResponseBody>() {
        /**
         * Nothing to do here: the continuation is resumed from onNext or onError.
         */
        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            Log.e("RoomTabFragment", "countryChat接口请求异常: ${e.message}", e)
            cont.resume(null, null)
        }

        override fun onNext(responseBody: ResponseBody) {
            try {
                // use closes the body after reading it, so the stream is released even when
                // parsing below throws.
                val responseBodyStr = responseBody.use { it.string() }
                val jsonObject = Gson().fromJson(responseBodyStr, JsonObject::class.java)
                // If the body has no data member, getAsJsonArray returns null and Gson.fromJson
                // returns null for a null element, so the caller gets null just as on a failure.
                val dataArray = jsonObject.getAsJsonArray("data")
                val countryConfigListType =
                    object : TypeToken<List<CountryConfigBean>>() {}.type
                val countryConfigs: List<CountryConfigBean>? =
                    Gson().fromJson(dataArray, countryConfigListType)

                cont.resume(countryConfigs, null)
            } catch (e: Exception) {
                Log.e("RoomTabFragment", "countryChat解析失败: ${e.message}", e)
                cont.resume(null, null)
            }
        }
    }

    /**
     * Cancellation handler for the group list wait. After logging it resumes with an empty list,
     * the same value every failure path of the group request produces.
     */
    private class CountryChatGroupCancelHandler(
        private val cont: CancellableContinuation<List<GroupInfo>>
    ) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            logCancellation(cause)
            cont.resume(emptyList(), null)
        }

        private fun logCancellation(cause: Throwable?) {
            Log.w("RoomTabFragment", "countryChatGroup请求被取消 | 原因: ${cause?.message ?: "未知"}")
        }
    }

    /**
     * Parses the group list response by hand into GroupInfo values. Each failure path (non-200
     * code, bad JSON, transport error) resumes with an empty list rather than null.
     */
    private class CountryChatGroupObserver(
        private val cont: CancellableContinuation<List<GroupInfo>>
    ) : DisposableObserver<ResponseBody>() {
        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            Log.e("RoomTabFragment", "countryChatGroup接口请求异常: ${e.message}", e)
            cont.resume(emptyList(), null)
        }

        override fun onNext(responseBody: ResponseBody) {
            try {
                val responseBodyStr = responseBody.use { it.string() }
                val jsonObject = Gson().fromJson(responseBodyStr, JsonObject::class.java)
                // A missing code becomes -1, so the response counts as a failure and yields an
                // empty list.
                val code = jsonObject.get("code")?.asInt ?: -1
                val message = jsonObject.get("msg")?.asString

                val groupList = mutableListOf<GroupInfo>()

                if (code == 200) {
                    val dataArray = jsonObject.get("data")
                    // A code of 200 with no data member or a JSON null data value gives an empty
                    // list and no error log.
                    if (dataArray != null && !dataArray.isJsonNull) {
                        val groupsArray = dataArray.asJsonArray
                        for (i in 0 until groupsArray.size()) {
                            val groupObject = groupsArray.get(i).asJsonObject

                            // Missing fields default to an empty string or 0. Only country is
                            // checked for JSON null; a JSON null in any other field makes asString
                            // or asInt throw, and the catch below turns the whole response into an
                            // empty list. Example: one entry with txGroupId "a", groupType 2 and
                            // txGroupType "Community" yields GroupInfo("a", "", 2, "Community",
                            // "").
                            val txGroupId = groupObject.get("txGroupId")?.asString ?: ""
                            val groupId = groupObject.get("groupId")?.asString ?: ""
                            val groupType = groupObject.get("groupType")?.asInt ?: 0
                            val txGroupType = groupObject.get("txGroupType")?.asString ?: ""
                            val country = groupObject.get("country")?.let {
                                if (it.isJsonNull) null else it.asString
                            } ?: ""

                            val group = GroupInfo(
                                txGroupId,
                                groupId,
                                groupType,
                                txGroupType,
                                country
                            )
                            groupList.add(group)
                        }
                    }
                } else {
                    val errorMsg = jsonObject.get("msg")?.asString ?: "未知"
                    Log.w("RoomTabFragment", "❌ 获取群组ID失败 | 错误码: $code | 信息: $errorMsg")
                }

                cont.resume(groupList, null)
            } catch (e: Exception) {
                Log.e("RoomTabFragment", "countryChatGroup解析失败: ${e.message}", e)
                cont.resume(emptyList(), null)
            }
        }
    }

    /**
     * Suspends until CountryChatObserver resumes, with null on error or parse failure. The
     * subscription is not kept, and cancellation only logs through CountryChatCancelHandler.
     */
    private suspend fun loadCountryConfigs(): List<CountryConfigBean>? {
        return suspendCancellableCoroutine { cont ->
            ApiProvider.getApi().countryChat()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                )
                .subscribeWith(CountryChatObserver(cont))

            cont.invokeOnCancellation(CountryChatCancelHandler)
        }
    }

    /**
     * Suspends for the group list of one country code and never yields null: every error gives an
     * empty list. On cancellation the Rx subscription is disposed first, so no late onNext can
     * resume the continuation afterwards.
     */
    private suspend fun fetchCountryGroups(country: String): List<GroupInfo> {
        return suspendCancellableCoroutine { cont ->
            Log.d("RoomTabFragment", "开始调用countryChatGroup接口 | 国家编码: $country")
            val body = BaseRequestBody.CountryChatGroupBody().apply {
                this.country = country
            }
            val observer = ApiProvider.getApi().countryChatGroup(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                )
                .subscribeWith(CountryChatGroupObserver(cont))

            cont.invokeOnCancellation { cause ->
                observer.dispose()
                CountryChatGroupCancelHandler(cont).invoke(cause)
            }
        }
    }

    /**
     * Runs when the chat card is clicked. It fetches and joins the selected country's groups, then
     * picks group ids by (groupType, txGroupType) pair: 1 with AVChatRoom goes to the live-stream
     * id, 2 with Community to the country id, 3 with Community to the world id. The first match of
     * each pair wins.
     */
    private suspend fun applyCountryGroups(country: String) {
        val list = fetchCountryGroups(country)
        joinCountryGroups(list, country)
        val liveStreamGroupId =
            list.firstOrNull { it.groupType == 1 && it.txGroupType == "AVChatRoom" }?.txGroupId
        val countryCommunityGroupId =
            list.firstOrNull { it.groupType == 2 && it.txGroupType == "Community" }?.txGroupId
        val worldCommunityGroupId =
            list.firstOrNull { it.groupType == 3 && it.txGroupType == "Community" }?.txGroupId
        // Ids are stored only when non-empty, so a response lacking a group keeps the previously
        // saved id in UserPrefs.
        if (!worldCommunityGroupId.isNullOrEmpty()) {
            UserPrefs.setWorldGroupId(appContext, worldCommunityGroupId)
        }
        if (!liveStreamGroupId.isNullOrEmpty()) {
            UserPrefs.setLiveStreamGroupId(appContext, liveStreamGroupId)
        }
        if (!worldCommunityGroupId.isNullOrEmpty()) {
            UserPrefs.setWorldGroupId(appContext, worldCommunityGroupId)
        }
        if (!countryCommunityGroupId.isNullOrEmpty()) {
            UserPrefs.setCountryGroupId(appContext, countryCommunityGroupId)
        }
        // The chat screen opens only when both community ids are non-blank. A whitespace-only id
        // passes the isNullOrEmpty checks above and is stored, but it fails this isNullOrBlank
        // check, and the toast is shown instead.
        if (!countryCommunityGroupId.isNullOrBlank() && !worldCommunityGroupId.isNullOrBlank()) {
            val latestMessage = currentWorldChat
            // The screen opens on the tab of the message shown on the card, or on COUNTRY when the
            // card has no message.
            val tabType = latestMessage?.tabType ?: WorldChatActivity.ChatTab.COUNTRY
            WorldChatActivity.start(
                requireActivity(),
                countryCommunityGroupId,
                worldCommunityGroupId,
                tabType,
            )
        } else {
            Toast.makeText(
                appContext,
                appContext.getString(ResourceIds2.group_unavailable),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Inner collector, so each emitted banner state reaches the fragment's onRoomStateChanged on
     * the collecting coroutine.
     */
    private inner class ChannelBannerCollector : FlowCollector<ChannelBannerState> {
        override suspend fun emit(value: ChannelBannerState) {
            emitChannelBanner(value)
        }

        private suspend fun emitChannelBanner(value: ChannelBannerState) {
            onRoomStateChanged(value)
        }
    }

    //根据界面选中的国家展示房间列表
    private var selectedCountry: String? = null
    /**
     * Server cursor for the next recommend page. 0 means the first page is next or no cursor has
     * been received yet, and load-more is refused while it is 0.
     */
    private var recommendCursor: Long = 0L
    private var familyCursor: Long = 0L
    /**
     * Set once a page comes back empty or with cursor 0, or when the response has no data. Only a
     * refresh clears it again.
     */
    private var recommendEnd: Boolean = false
    private var familyEnd: Boolean = false
    private var personalEnd: Boolean = false
    private var personalCursor: Long = 0L
    private var familyLoaded: Boolean = false
    /**
     * The first onResume skips loadTab because initViews has already requested the first tab
     * through switchTab.
     */
    private var hasResumedOnce: Boolean = false
    /**
     * The message the card shows. It can be replaced by a copy enriched with the sender's profile,
     * which is why change detection uses lastWorldChat instead.
     */
    private var currentWorldChat: ChatMessage? = null
    private var worldChatBound: Boolean = false
    private var groupJoined: Boolean = false
    /**
     * The raw message from the last banner state, compared with each new emission to decide
     * whether the card must be rebound.
     */
    private var lastWorldChat: ChatMessage? = null
    private var collectJob: Job? = null
    /**
     * False until the first emission, so even a null first message binds the card once. It is
     * reset in onDestroyView so a recreated view binds again.
     */
    private var worldChatReceived: Boolean = false
    private lateinit var mRoomAdapter: RoomAdapter
    private lateinit var mFollowAdapter: FollowAdapter
    /**
     * Set only when showCountryConfigs finds a matching config. Otherwise it keeps its previous
     * value, null at first.
     */
    private var countryCode: String? = null

    /**
     * Each view is looked up on first access and the result is then kept by the lazy delegate. The
     * !! turns a missing id into a NullPointerException at that first access.
     */
    private val statusBarSpace: View by lazy { rootView().findViewById<View>(ViewIds.statusBarSpace)!! }
    private val tabBar: LinearLayout by lazy { rootView().findViewById<LinearLayout>(ViewIds.tabBar)!! }
    private val headerImage: ImageView by lazy { rootView().findViewById<ImageView>(ViewIds.headerImage)!! }
    private val countryText: TextView by lazy { rootView().findViewById<TextView>(ViewIds.countryText)!! }
    private val searchButton: FrameLayout by lazy { rootView().findViewById<FrameLayout>(ViewIds.searchButton)!! }
    private val leaderboardButton: FrameLayout by lazy { rootView().findViewById<FrameLayout>(ViewIds.leaderboardButton)!! }
    private val worldChatFrame: FrameLayout by lazy { rootView().findViewById<FrameLayout>(ViewIds.worldChatFrame)!! }
    private val worldChatAvatar: CircleImageView by lazy { rootView().findViewById<CircleImageView>(ViewIds.worldChatAvatar)!! }
    private val worldChatSvga: MySVGAImageView by lazy { rootView().findViewById<MySVGAImageView>(ViewIds.worldChatSvga)!! }
    private val worldChatSubtitle: TextView by lazy { rootView().findViewById<TextView>(ViewIds.worldChatSubtitle)!! }
    private val refreshLayout: CustomSmartRefreshLayout by lazy { rootView().findViewById<CustomSmartRefreshLayout>(ViewIds.refreshLayout)!! }
    private val scrollView: NestedScrollView by lazy { rootView().findViewById<NestedScrollView>(ViewIds.scrollView)!! }
    private val roomRecycler: RecyclerView by lazy { rootView().findViewById<RecyclerView>(ViewIds.roomRecycler)!! }
    private val emptyTitle: TextView by lazy { rootView().findViewById<TextView>(ViewIds.emptyTitle)!! }
    private val emptyIcon: ImageView by lazy { rootView().findViewById<ImageView>(ViewIds.emptyIcon)!! }
    private val recommendTab: LinearLayout by lazy { rootView().findViewById<LinearLayout>(ViewIds.recommendTab)!! }
    private val familyTab: LinearLayout by lazy { rootView().findViewById<LinearLayout>(ViewIds.familyTab)!! }
    private val personalTab: LinearLayout by lazy { rootView().findViewById<LinearLayout>(ViewIds.personalTab)!! }
    private val followTab: LinearLayout by lazy { rootView().findViewById<LinearLayout>(ViewIds.followTab)!! }
    private val recommendLabel: TextView by lazy { rootView().findViewById<TextView>(ViewIds.recommendLabel)!! }
    private val familyLabel: TextView by lazy { rootView().findViewById<TextView>(ViewIds.familyLabel)!! }
    private val personalLabel: TextView by lazy { rootView().findViewById<TextView>(ViewIds.personalLabel)!! }
    private val followLabel: TextView by lazy { rootView().findViewById<TextView>(ViewIds.followLabel)!! }
    private val recommendIcon: ImageView by lazy { rootView().findViewById<ImageView>(ViewIds.recommendIcon)!! }
    private val familyIcon: ImageView by lazy { rootView().findViewById<ImageView>(ViewIds.familyIcon)!! }
    private val personalIcon: ImageView by lazy { rootView().findViewById<ImageView>(ViewIds.personalIcon)!! }
    private val followIcon: ImageView by lazy { rootView().findViewById<ImageView>(ViewIds.followIcon)!! }
    private val createButton: LinearLayout by lazy { rootView().findViewById<LinearLayout>(ViewIds.createButton)!! }
    private val worldChatIcon: ImageView by lazy { rootView().findViewById<ImageView>(ViewIds.worldChatIcon)!! }
    private val worldChatName: TextView by lazy { rootView().findViewById<TextView>(ViewIds.worldChatName)!! }
    private val honoraryBadge: HonoraryBadgeView by lazy { rootView().findViewById<HonoraryBadgeView>(ViewIds.honoraryBadge)!! }
    private val worldChatTitle: TextView by lazy { rootView().findViewById<TextView>(ViewIds.worldChatTitle)!! }
    private val worldChatBanner: SVGAImageView by lazy { rootView().findViewById<SVGAImageView>(ViewIds.worldChatBanner)!! }
    private val worldChatArrow: ImageView by lazy { rootView().findViewById<ImageView>(ViewIds.worldChatArrow)!! }

    // ===== 页面状态与内存容器 =====
    private val visibleRooms = ArrayList<RoomInfo>()
    private val recommendRooms = ArrayList<RoomInfo>()
    private val familyRooms = ArrayList<RoomInfo>()
    private val personalRooms = ArrayList<RoomInfo>()
    private val followRooms = ArrayList<RoomInfo>()
    private val followSource = ArrayList<LiveOnlineRoomItemBean>()
    /**
     * Filled by showCountryConfigs and read by getCountryName and applyCountryFromList for display
     * names.
     */
    private var countryConfigs: MutableList<CountryConfigBean> = ArrayList()
    private var currentTab: TabType = TabType.RECOMMEND
    /**
     * Page size sent with every paged room list request.
     */
    private val pageSize2: Int = 20
    private val pendingJoins: MutableSet<TabType> = LinkedHashSet()
    /**
     * elapsedRealtime of each tab's last successful refresh. Its presence also means "loaded at
     * least once" for updateEmptyViews, and loadTab uses its age to throttle reloads.
     */
    private val tabRefreshTimes: MutableMap<TabType, Long> = LinkedHashMap()
    /**
     * Tabs with a request outstanding. markRequest refuses a second one, and only the answer
     * holding the current request id removes the tab.
     */
    private val inFlightTabs: MutableSet<TabType> = LinkedHashSet()
    /**
     * Per-tab request generation. An answer whose id no longer matches is ignored, so
     * clearRoomCaches and new refreshes cancel older requests in effect.
     */
    private val tabRequestIds: MutableMap<TabType, Long> = LinkedHashMap()
    /**
     * Bound to the main looper, so the polling task runs on the UI thread next to the adapters it
     * updates.
     */
    private val refreshHandler: Handler = Handler(Looper.getMainLooper())

    // 10秒轮询：当前标签没有进行中的请求时重新拉取
    private val autoRefreshTask: Runnable = object : Runnable {
        // The task reposts itself only while isAdded holds and the view exists. Once either fails the
        // loop ends, and only onResume starts it again.
        override fun run() {
            if (isAdded && view != null) {
                // loadTabIfStale checks only the in-flight set, not the refresh time, so each tick
                // requests page one of the current tab again.
                loadTabIfStale(currentTab)
                refreshHandler.postDelayed(this, 10000L)
            }
        }
    }

    private val guideListener: () -> Unit = {
        checkGuide()
    }

    /**
     * Registered in a field initializer, which meets the Activity Result API rule that launchers
     * be registered before the fragment is started.
     */
    private val countryPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCountryPicked(result)
        }

    /**
     * Empty listener. registerGroupListener removes it before adding it again, so repeated group
     * joins never register it twice.
     */
    private val groupListener = object : V2TIMGroupListener() {}

    // 房间类型配置更新后重绘列表
    private val roomTypeListener: () -> Unit = {
        if (view != null && ::mRoomAdapter.isInitialized) {
            mRoomAdapter.notifyDataSetChanged()
            mFollowAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Takes the newest banner meant for the logged-in user and rebinds the card only on the first
     * emission or when the message differs. For example, an emission equal to lastWorldChat does
     * nothing, so a profile-enriched card is not reset to the raw message.
     */
    private fun onRoomStateChanged(state: ChannelBannerState) {
        if (isAdded && view != null) {
            val message = state.latestBannerFor(ChannelBannerStore.INSTANCE.loginUserId)?.message
            if (!worldChatReceived || message != lastWorldChat) {
                worldChatReceived = true
                lastWorldChat = message
                currentWorldChat = message
                bindWorldChatCard()
                if (message != null) {
                    // The profile is loaded after the card is bound, so the card first shows the
                    // message's own name and avatar and is redrawn when the detail arrives.
                    loadSenderDetail(message)
                }
            }
        }
    }

    /**
     * Opens the room name dialog with a default name built from the saved nickname. The confirmed
     * text goes to customCheck.
     */
    private fun showUserIdDialog() {
        val defaultName = getString(Strings.defaultRoomName, UserPrefs.getUserNickName(hostContext()))
        RoomNameDialog(baseActivity(), defaultName)
            .buildDialog(Layouts.dialogRoomName)
            .setListener { roomName -> customCheck(defaultName, roomName) }
            .show()
    }

    private fun customCheck(idUser: String, roomName: String) {
        // Blank input, including whitespace only, falls back to the default name. The raw entered
        // text is passed on otherwise, without trimming.
        openCreateRoom(if (!roomName.isBlank()) roomName else idUser)
    }

    /**
     * Does nothing until a country has been selected by the config lookup, the group list fallback
     * or the picker.
     */
    private fun onWorldChatClick() {
        if (MessageUtil.isFastClick()) return
        val country = selectedCountry ?: return
        lifecycleScope.launch {
            applyCountryGroups(country)
        }
    }

    // 清除房间请求状态并作废进行中的请求
    private fun clearRoomCaches() {
        tabRefreshTimes.clear()
        inFlightTabs.clear()
        // Bumping every tab's id makes completeRequest reject each answer still on its way.
        // Example: RECOMMEND at id 3 becomes 4, and the reply for 3 is dropped. Clearing
        // inFlightTabs lets new requests start at once.
        for (tab in TabType.values()) {
            tabRequestIds[tab] = (tabRequestIds[tab] ?: 0L) + 1L
        }
    }

    /**
     * Called from the main-thread coroutine, where runOnUiThread runs the block at once.
     * countryCode is therefore already updated for the returned value, and it stays at its
     * previous value when no config matched.
     */
    private fun applyCountryConfigs(configs: List<CountryConfigBean>?, userCountry: String): String? {
        requireActivity().runOnUiThread { showCountryConfigs(configs, userCountry) }
        return countryCode
    }

    /**
     * Each group is joined on its own with separate retries, so one failing join does not stop the
     * others.
     */
    private fun joinCountryGroups(groups: List<GroupInfo>, country: String) {
        if (groups.isNotEmpty()) {
            Log.d("RoomTabFragment", "开始批量加入${getCountryName(country)}的${groups.size}个群组")
            for (group in groups) {
                joinGroup2(group.txGroupId, country)
            }
        }
    }

    /**
     * A null or empty list leaves the previous configs and selection untouched. Otherwise the
     * stored room country (looked up with the profile country passed along) must equal a config
     * code exactly, because the comparison is case-sensitive.
     */
    private fun showCountryConfigs(configs: List<CountryConfigBean>?, userCountry: String) {
        if (configs == null || configs.isEmpty()) {
            Log.w("RoomTabFragment", "❌ 国家配置列表为空或请求失败")
            return
        }
        countryConfigs.clear()
        countryConfigs.addAll(configs)
        val code = UserPrefs.getRoomCountry(hostContext(), userCountry)
        val matched = configs.firstOrNull { it.country == code }
        if (matched == null) {
            Log.w("RoomTabFragment", "❌ 未找到中国的配置项")
            return
        }
        selectedCountry = matched.country
        countryText.text = buildCountryLabel(matched.country, matched.countryName)
        countryCode = matched.country
        configs.forEachIndexed { index, bean ->
            Log.d(
                "RoomTabFragment",
                "📌 第${index + 1}个国家 | 名称: ${bean.countryName} | 编码: ${bean.country}"
            )
        }
    }

    // 加入腾讯IM群组，失败时按重试策略延迟再加入
    private fun joinGroup2(groupId: String, country: String, attempt: Int = 1) {
        // A blank id returns before any IM call and before any retry is scheduled.
        if (groupId.isBlank()) {
            Log.w("RoomTabFragment", "群组ID为空，无法加入群组")
            return
        }
        Log.d("RoomTabFragment", "开始加入${getCountryName(country)}群组，群组ID: $groupId")
        // Joins with an empty request message. The callback decides between success handling and a
        // delayed retry.
        V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                // Error code 10013 is handled like a success: the listener is registered and no
                // retry is scheduled.
                if (code == 10013) {
                    registerGroupListener()
                    Log.i("RoomTabFragment", "已在腾讯IM群组中，按加入成功处理，群组ID: $groupId")
                    return
                }
                Log.e(
                    "RoomTabFragment",
                    "加入${getCountryName(country)}群组失败 | 错误码: $code | 错误信息: $desc" + " ,群组ID: $groupId"
                )
                // RetryDelays gives the wait for this attempt number or null, and null ends the
                // retries. Each retry runs in lifecycleScope, so pending retries stop when the
                // fragment's lifecycle is destroyed.
                val retryDelay = RetryDelays.INSTANCE.getDelay(attempt)
                if (retryDelay != null) {
                    lifecycleScope.launch {
                        delay(retryDelay)
                        joinGroup2(groupId, country, attempt + 1)
                    }
                }
            }

            override fun onSuccess() {
                // Runs on every successful join, so the chat manager init and history load can run
                // once per joined group.
                registerGroupListener()
            }
        })
    }

    /**
     * Fallback when no config matched. The first non-empty country in the group list becomes the
     * selection, and its name comes from a config with the same normalized code, or the code
     * itself. Returns null when no group carries a country.
     */
    private fun applyCountryFromList(list: List<GroupInfo>): String? {
        val code = CountryNames.INSTANCE.firstNonEmptyName(list) ?: return null
        val name =
            countryConfigs.firstOrNull { CountryNames.INSTANCE.normalizeCode(it.country) == code }?.countryName
                ?: code
        selectedCountry = code
        countryText.text = buildCountryLabel(code, name)
        return code
    }

    // 标记房间列表请求状态并返回请求ID
    private fun markRequest(tab: TabType, refresh: Boolean = true): Long? {
        // A second request for a tab already in flight does not start. The spinners are stopped so
        // the pull gesture does not hang, and null tells the caller to abort.
        if (!inFlightTabs.add(tab)) {
            finishRefresh()
            return null
        }
        // A refresh bumps the id and so ends any older request in effect, while load-more keeps
        // the current id. Example: id 2 becomes 3 on refresh and stays 2 on load-more; with no id
        // yet, load-more stores 1.
        val requestId = if (refresh) {
            1L + (tabRequestIds[tab] ?: 0L)
        } else {
            tabRequestIds[tab] ?: 1L
        }
        tabRequestIds[tab] = requestId
        return requestId
    }

    /**
     * Skips null or blank ids; the saved live-stream group is joined through GroupJoinManager.
     */
    private fun joinGroupSafely(groupId: String?) {
        if (groupId != null && !groupId.isBlank()) {
            GroupJoinManager.joinGroup(hostContext(), groupId)
        }
    }

    /**
     * Same guard as joinGroupSafely, but joins through GroupJoinManager's community path. onResume
     * uses it for the saved country group.
     */
    private fun joinGroupOrCountry(groupId: String?) {
        if (groupId != null && !groupId.isBlank()) {
            GroupJoinManager.joinCommunity(hostContext(), groupId)
        }
    }

    /**
     * No badge for system messages, for messages with vipMysteryEnabled equal to 1, or without an
     * honorary id. A cached asset binds at once. Otherwise the badge is cleared and the async
     * result is bound only while the card still shows a message with the same id, so a slow load
     * cannot put an old badge on a newer message.
     */
    private fun bindHonoraryBadge(message: ChatMessage) {
        var honoraryId = message.senderHonoraryId
        if (honoraryId == null || message.isSystemMessage || message.vipMysteryEnabled == 1) {
            honoraryId = null
        }
        if (honoraryId == null) {
            honoraryBadge.clear()
            return
        }
        val cached = HonoraryCatalog.INSTANCE.getAsset(honoraryId)
        if (cached != null) {
            honoraryBadge.bindAsset(cached)
            return
        }
        honoraryBadge.clear()
        HonoraryCatalog.INSTANCE.getAssetAsync(honoraryId) { badge: HonoraryCatalog.Asset? ->
            if (isAdded && view != null && badge != null) {
                if (currentWorldChat?.senderHonoraryId == honoraryId) {
                    honoraryBadge.bindAsset(badge)
                }
            }
        }
    }

    // 国家文案随系统语言走
    private fun buildCountryLabel(code: String?, name: String?): String {
        // The localized unknown-country text is passed to CountryNames for use as its fallback.
        val locale = AppLocaleManager.getLocale(hostContext())
        val unknown = getString(Strings.unknownCountry)
        return CountryNames.INSTANCE.localizedName(code, name, locale, unknown)
    }

    // 按房间ID合并列表，已有的替换，新的追加
    private fun mergeRooms(target: MutableList<RoomInfo>, incoming: List<RoomInfo>) {
        for (room in incoming) {
            // Order is kept: matches are replaced in place and new rooms go to the end. Example:
            // target [A, B] with incoming [B', C] gives [A, B', C]. Each incoming room scans the
            // target once.
            val index = target.indexOfFirst { it.roomId == room.roomId }
            if (index >= 0) {
                target[index] = room
            } else {
                target.add(room)
            }
        }
    }

    // 关注页分组：我的房间、家族房间、其余已关注房间
    private fun buildFollowItems(rooms: List<LiveOnlineRoomItemBean>): List<ListItem> {
        val items = ArrayList<ListItem>()
        // "My rooms" need roomCls 2 and an owner personal id matching the user's. Family rooms are
        // every roomCls 1 entry. Followed rooms must have follow 1 and must not repeat an id
        // already listed, so a followed own room shows once.
        val myRooms = rooms.filter {
            it.roomCls == 2 && ChannelNameMatcher.instance.isSameNonBlank(it.ownerPersonalId, UserPrefs.getPersonalId(hostContext()))
        }
        val myFamilyRooms = rooms.filter { it.roomCls == 1 }
        // Null ids are dropped by mapNotNull, so a followed room with a null id is never treated
        // as already shown.
        val shownIds: Set<String?> = (myRooms + myFamilyRooms).mapNotNull { it.publicRoomId }.toSet()
        val followedRooms = rooms.filter { it.follow == 1 && it.publicRoomId !in shownIds }
        // The "my room" header is always the first row, followed by own rooms or the EmptyItem
        // create entry. locateMyRoomGuide relies on this row order.
        items.add(ListItem.SectionHeader(getString(Strings.myRoom)))
        if (myRooms.isNotEmpty()) {
            for (bean in myRooms) {
                items.add(ListItem.RoomCard(bean))
            }
        } else {
            items.add(ListItem.EmptyItem)
        }
        if (myFamilyRooms.isNotEmpty()) {
            items.add(ListItem.SectionHeader(appString(Strings.myFamilyRooms)))
            for (bean in myFamilyRooms) {
                items.add(ListItem.RoomCard(bean))
            }
        }
        if (followedRooms.isNotEmpty()) {
            items.add(ListItem.SectionHeader(appString(Strings.followedRooms)))
            for (bean in followedRooms) {
                items.add(ListItem.RoomCard(bean))
            }
        }
        return items
    }

    /**
     * Opens the family list after asking for the user's family. A failure opens it as "no family".
     * Success passes whether a non-empty family number came back, along with that number.
     */
    private fun openFamilyList() {
        showLoading()
        val body = BaseRequestBody.UserFamilyBody()
        body.userId = UserPrefs.getId(hostContext()).toLong()
        ApiProvider.subscribe(ApiProvider.getApi().getUserFamily(body), object : BaseHttpObserver<UserFamilyBean>() {
            override fun onFailure(message: String?) {
                dismissLoading()
                FamilyListActivity.startFamilyList(baseActivity(), false, "")
            }

            override fun onSuccess(response: BaseResponse<UserFamilyBean>) {
                dismissLoading()
                val familyNumber = response.data?.familyNumber ?: ""
                FamilyListActivity.startFamilyList(baseActivity(), familyNumber.length > 0, familyNumber)
            }
        })
    }

    // 拉取用户资料中的国家
    private suspend fun fetchUserCountry(): String? = withContext(Dispatchers.IO) {
        // The request is subscribed from the IO dispatcher. The result resumes the continuation,
        // and the value is returned to the caller's dispatcher.
        suspendCancellableCoroutine<String?> { cont ->
            val body = BaseRequestBody.UserDetailBody()
            body.userId = UserPrefs.getId(hostContext()).toLong()
            // The signed-in user's nickname and avatar are kept from this answer (UserDetailObserver).
            ApiProvider.subscribe(ApiProvider.getApi().getUserDetail(body), UserDetailObserver(this@RoomTabFragment, cont))
            cont.invokeOnCancellation(UserDetailCancelHandler)
        }
    }

    /**
     * Stops both the refresh and the load-more indicator, whichever one started the request.
     */
    private fun finishRefresh() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    /**
     * Returns false for a stale answer and leaves inFlightTabs alone, because the newer request
     * owns that flag. Only a successful refresh records the time; load-more and failures leave the
     * throttle timestamp unchanged.
     */
    private fun completeRequest(
        tab: TabType, requestId: Long, refresh: Boolean = true, success: Boolean
    ): Boolean {
        val current = tabRequestIds[tab]
        if (current == null || current != requestId) return false
        inFlightTabs.remove(tab)
        if (refresh && success) {
            tabRefreshTimes[tab] = SystemClock.elapsedRealtime()
        }
        return true
    }

    private fun adjustTextSize(label: TextView, parent: View, selected: Boolean) {
        // Available width inside the parent's padding. Before layout it is 0 or less, and the size
        // set by styleTab stays.
        val maxWidth = parent.width - parent.paddingLeft - parent.paddingRight
        if (maxWidth <= 0) return
        var size = if (selected) 20f else 16f
        val paint: Paint = TextPaint(label.paint)
        val metrics = label.resources.displayMetrics
        // Shrinks by 1sp per step from 20 (selected) or 16 until the text fits, and never below
        // 14. Example: selected text that fits only at 17sp is measured at 20, 19, 18 and 17 and
        // ends at 17. At 14 the loop stops without measuring, so 14 is used even if the text is
        // still too wide.
        while (size > 14f) {
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, metrics)
            if (paint.measureText(label.text.toString()) <= maxWidth) {
                break
            }
            size -= 1f
        }
        // setTextSize(float) takes sp, the same unit the loop measured with.
        label.textSize = size
    }

    // 用个人房间号进入建房流程
    private fun openCreateRoom(optionValue: String) {
        val uid = UserPrefs.getId(hostContext())
        // No signed-in id (0 or below) means no request is made.
        if (uid <= 0) return
        val body = BaseRequestBody.UserDetailBody()
        body.userId = uid.toLong()
        ApiProvider.subscribe(ApiProvider.getApi().getUserDetail(body), object : BaseHttpObserver<UserDetailBean>() {
            override fun onFailure(message: String?) {
                if (!isAdded) return
                showToast(message ?: getString(Strings.personalRoomUnavailable))
            }

            override fun onSuccess(response: BaseResponse<UserDetailBean>) {
                // The answer is used only if the fragment is attached, the activity is not
                // finishing and the same user is still signed in.
                if (isAdded && !baseActivity().isFinishing && UserPrefs.getId(hostContext()) == uid) {
                    val personalRoomId = response.data?.personalRoomId?.trim() ?: ""
                    // The personal room id must be exactly six digits without a leading zero after
                    // trimming. Example: " 123456 " is accepted, while "012345" and "12345" show
                    // the unavailable toast.
                    if (!Regex("[1-9][0-9]{5}").matches(personalRoomId)) {
                        showToast(getString(Strings.personalRoomUnavailable))
                        return
                    }
                    RoomComposeActivity.start(
                        baseActivity(),
                        roomName = optionValue,
                        publicRoomId = personalRoomId,
                        isFamilyOwner = true
                    )
                }
            }
        })
    }

    // 新手引导：按当前步骤定位“我的”标签或我的房间
    private fun checkGuide() {
        if (isAdded) {
            when (GuideManager.currentStep(hostContext())) {
                GuideManager.Step.MY_TAB -> {
                    // If the user is already on the follow tab, the MY_TAB step is advanced right
                    // away with no target set.
                    if (currentTab == TabType.FOLLOW) {
                        GuideManager.advance(hostContext())
                        return
                    }
                    // Posted so followTab is laid out before its position is reported to the
                    // guide.
                    followTab.post { locateMyTabGuide() }
                }

                GuideManager.Step.OPEN_ROOM -> {
                    if (currentTab != TabType.FOLLOW) {
                        // switchTab to FOLLOW also calls GuideManager.advance, and it rebuilds the
                        // list before the post below looks up the row.
                        switchTab(TabType.FOLLOW)
                    }
                    roomRecycler.post { locateMyRoomGuide() }
                }

                else -> {}
            }
        }
    }

    // 按标签触发拉取：10秒内刷新过或请求进行中则跳过
    private fun loadTab(tab: TabType) {
        // A missing timestamp counts as 0 and never throttles. Example: last refresh at 100000 ms
        // and now at 105000 ms gives 5000 < 10000, so nothing is loaded.
        val lastRefreshAt = tabRefreshTimes[tab] ?: 0L
        if (lastRefreshAt > 0L && SystemClock.elapsedRealtime() - lastRefreshAt < 10000L) {
            return
        }
        if (tab in inFlightTabs) return
        when (tab) {
            TabType.RECOMMEND -> loadRecommendRooms(true)
            TabType.FAMILY -> loadFamilyRooms(true)
            TabType.PERSONAL -> loadPersonalRooms(true)
            // The follow list has no paging, so it always reloads in full.
            TabType.FOLLOW -> loadFollowRooms()
        }
    }

    /**
     * Same dispatch as loadTab but without the 10-second age check. Only the auto-refresh task
     * uses it.
     */
    private fun loadTabIfStale(tab: TabType) {
        if (tab in inFlightTabs) return
        when (tab) {
            TabType.RECOMMEND -> loadRecommendRooms(true)
            TabType.FAMILY -> loadFamilyRooms(true)
            TabType.PERSONAL -> loadPersonalRooms(true)
            TabType.FOLLOW -> loadFollowRooms()
        }
    }

    // 根据国家代码获取国家名
    private fun getCountryName(code: String?): String {
        val country = countryConfigs.firstOrNull { it.country == code }
        // The result only appears in log lines, so the fallback text never reaches the UI.
        return country?.countryName ?: "未知国家"
    }

    /**
     * Remove-then-add keeps a single registration. The chat manager and banner history are then
     * started so the channel card gets messages from the joined groups.
     */
    private fun registerGroupListener() {
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        V2TIMManager.getInstance().addGroupListener(groupListener)
        // In the channel groups: the channel card follows their messages and starts from their latest.
        WorldChatManager.init(appContext)
        ChannelBannerHistoryLoader.instance.loadHistory(appContext)
    }

    // 根据当前标签更新房间列表
    private fun updateRoomListView() {
        val source = when (currentTab) {
            TabType.RECOMMEND -> recommendRooms
            TabType.FAMILY -> familyRooms
            TabType.PERSONAL -> personalRooms
            TabType.FOLLOW -> followRooms
        }
        visibleRooms.clear()
        // visibleRooms gets a copy, so later changes to the tab list do not alter what the empty
        // check sees until the next call.
        visibleRooms.addAll(source)
        // The adapter is swapped only when another one is attached, because setting an adapter
        // again would reset the list.
        if (roomRecycler.adapter != mRoomAdapter) {
            roomRecycler.adapter = mRoomAdapter
        }
        // updateLoadMore runs after the list update, so the load-more toggle always matches the
        // tab now shown.
        mRoomAdapter.submit(currentTab, visibleRooms)
        updateEmptyViews()
        updateLoadMore()
    }

    /**
     * Rebuilds the sectioned rows from followSource on every call. forceRebind makes every row
     * bind again even when DiffUtil finds no change.
     */
    private fun showFollowRooms(forceRebind: Boolean = false) {
        val items = buildFollowItems(followSource)
        if (roomRecycler.adapter != mFollowAdapter) {
            roomRecycler.adapter = mFollowAdapter
        }
        mFollowAdapter.submit(items, forceRebind)
        updateEmptyViews()
        // While the guide waits for the "open room" step, the target is placed again after each
        // rebuild, because rows may have moved.
        if (GuideManager.currentStep(hostContext()) == GuideManager.Step.OPEN_ROOM) {
            roomRecycler.post { locateMyRoomGuide() }
        }
    }

    private fun locateMyRoomGuide() {
        if (isAdded && currentTab == TabType.FOLLOW) {
            // Adapter position 1 is the row under the "my room" header: the first own room or the
            // create entry. If that row is not laid out yet, no target is set.
            val holder = roomRecycler.findViewHolderForAdapterPosition(1) ?: return
            val itemView = holder.itemView
            val location = IntArray(2)
            itemView.getLocationInWindow(location)
            val left = location[0]
            // The target rect uses window coordinates built from the view's position and size.
            GuideManager.setTargetRect(
                GuideManager.Target.ROOM_MY_ROOM,
                Rect(left, location[1], itemView.width + left, location[1] + itemView.height)
            )
        }
    }

    private fun locateMyTabGuide() {
        if (isAdded) {
            // The guide gets the tab view itself, not a rect.
            GuideManager.setTargetView(GuideManager.Target.ROOM_MY_TAB, followTab)
        }
    }

    private fun loadFamilyRooms(refresh: Boolean) {
        // ===== 数据加载：家族房间列表 =====
        if (!refresh && (familyEnd || familyCursor == 0L)) {
            refreshLayout.finishLoadMore()
            return
        }
        val requestId = markRequest(TabType.FAMILY, refresh) ?: return
        val cursor = if (refresh) 0L else familyCursor
        // A refresh resets the cursor before sending, so a load-more started during the refresh is
        // refused by the check above.
        if (refresh) familyCursor = 0L
        val body = BaseRequestBody.LiveOnlineRoomBody()
        body.cursor = cursor
        body.pageSize = pageSize2
        // roomCls 1 asks for family rooms. regionCountry is null when the fragment is detached
        // from its context.
        body.roomCls = 1
        body.regionCountry = context?.let { UserPrefs.getRegionCountry(it) }
        body.publicRoomId = null
        ApiProvider.subscribe(ApiProvider.getApi().liveOnlineRoom(body), object : BaseHttpObserver<LiveOnlineRoomPageBean>() {
            override fun onFailure(message: String?) {
                DebugLog.logFailure(debugTag(), "家族列表", message)
                // Stale answers stop here, before touching spinners or lists, because a newer
                // request now owns the tab.
                if (!completeRequest(TabType.FAMILY, requestId, refresh, false)) return
                finishRefresh()
                updateLoadMore()
                if (!message.isNullOrEmpty()) showToast(message)
            }

            override fun onSuccess(response: BaseResponse<LiveOnlineRoomPageBean>) {
                DebugLog.logSuccess(debugTag(), "家族列表", response)
                if (!completeRequest(TabType.FAMILY, requestId, refresh, true)) return
                finishRefresh()
                familyLoaded = true
                val data = response.data
                // A missing data object marks the end. On refresh it also empties the list, so the
                // tab shows its empty state.
                if (data == null) {
                    if (refresh) familyRooms.clear()
                    familyEnd = true
                    if (currentTab == TabType.FAMILY) {
                        updateRoomListView()
                        return
                    }
                    updateLoadMore()
                    return
                }
                val rooms = data.roomList ?: ArrayList()
                onFamilyLoaded(refresh, rooms)
                familyCursor = data.cursor
                // The end is reached when a page is empty or the server returns cursor 0.
                familyEnd = rooms.isEmpty() || familyCursor == 0L
                // Only the visible tab's list is redrawn. Otherwise updateLoadMore re-applies the
                // current tab's load-more flag.
                if (currentTab == TabType.FAMILY) {
                    updateRoomListView()
                    return
                }
                updateLoadMore()
            }
        })
    }

    //关注列表请求
    private fun loadFollowRooms() {
        // refresh is false, so the current id is reused and a follow load never ends another
        // follow request. The completeRequest calls below keep refresh at its default true, so a
        // successful answer still records the refresh time.
        val requestId = markRequest(TabType.FOLLOW, false) ?: return
        val body = BaseRequestBody.LiveOnlineRoomBody()
        body.regionCountry = UserPrefs.getRegionCountry(requireContext())
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomFollowList(body), object : BaseHttpObserver<LiveOnlineRoomPageBean>() {
            override fun onFailure(message: String?) {
                DebugLog.logFailure(debugTag(), "关注房间列表", message)
                if (!completeRequest(TabType.FOLLOW, requestId, success = false)) return
                finishRefresh()
                if (!message.isNullOrEmpty()) showToast(message)
            }

            override fun onSuccess(response: BaseResponse<LiveOnlineRoomPageBean>) {
                DebugLog.logSuccess(debugTag(), "关注房间列表", response)
                if (completeRequest(TabType.FOLLOW, requestId, success = true)) {
                    finishRefresh()
                    followSource.clear()
                    val region = UserPrefs.getRegionCountry(requireContext())
                    UserPrefs.getId(hostContext())
                    val rooms = response.data?.roomList ?: emptyList()
                    // 有房主的房间全部保留，其余只保留本地区的
                    val filtered = rooms.filter { bean ->
                        val owner = bean.ownerPersonalId
                        // The region match ignores case. Example: an entry with a blank owner and
                        // region "SA" is kept when the saved region is "sa".
                        owner != null && !owner.isBlank() || bean.regionCountry.equals(region, true)
                    }
                    followSource.addAll(filtered)
                    // onRoomItemReady is called for each kept entry; its body is empty.
                    for (item in followSource) {
                        onRoomItemReady(item)
                    }
                    if (currentTab == TabType.FOLLOW) {
                        showFollowRooms()
                    }
                }
            }
        })
    }

    private fun loadRecommendRooms(refresh: Boolean) {
        // ===== 数据加载：推荐房间列表 =====
        if (!refresh && (recommendEnd || recommendCursor == 0L)) {
            refreshLayout.finishLoadMore()
            return
        }
        val requestId = markRequest(TabType.RECOMMEND, refresh) ?: return
        val cursor = if (refresh) 0L else recommendCursor
        if (refresh) recommendCursor = 0L
        val body = BaseRequestBody.LiveOnlineRoomBody()
        body.cursor = cursor
        body.pageSize = pageSize2
        body.regionCountry = context?.let { UserPrefs.getRegionCountry(it) }
        body.publicRoomId = null
        // The recommend request sets scene "ROOM" and no roomCls, unlike the family and personal
        // requests.
        body.scene = "ROOM"
        ApiProvider.subscribe(ApiProvider.getApi().liveOnlineRoom(body), object : BaseHttpObserver<LiveOnlineRoomPageBean>() {
            override fun onFailure(message: String?) {
                DebugLog.logFailure(debugTag(), "在线房间列表", message)
                if (!completeRequest(TabType.RECOMMEND, requestId, refresh, false)) return
                finishRefresh()
                updateLoadMore()
                if (!message.isNullOrEmpty()) showToast(message)
            }

            override fun onSuccess(response: BaseResponse<LiveOnlineRoomPageBean>) {
                DebugLog.logSuccess(debugTag(), "在线房间列表", response)
                if (!completeRequest(TabType.RECOMMEND, requestId, refresh, true)) return
                finishRefresh()
                val data = response.data
                if (data == null) {
                    // Without data, a refresh empties the list and redraws it only when the
                    // recommend tab is shown. A load-more just marks the end.
                    if (refresh) {
                        recommendRooms.clear()
                        if (currentTab == TabType.RECOMMEND) {
                            updateRoomListView()
                        }
                    }
                    recommendEnd = true
                    updateLoadMore()
                    return
                }
                // 服务端重置游标时重新从第一页拉取
                if (!refresh && data.cursorReset) {
                    // On load-more, completeRequest has already removed the tab from inFlightTabs,
                    // so this refresh passes markRequest. It bumps the id and fetches from cursor
                    // 0.
                    loadRecommendRooms(true)
                    return
                }
                val rooms = data.roomList ?: ArrayList()
                onRecommendLoaded(refresh, rooms)
                recommendCursor = data.cursor
                recommendEnd = rooms.isEmpty() || recommendCursor == 0L
                if (currentTab == TabType.RECOMMEND) {
                    updateRoomListView()
                    return
                }
                updateLoadMore()
            }
        })
    }

    private fun loadPersonalRooms(refresh: Boolean) {
        // ===== 数据加载：个人房间列表 =====
        if (!refresh && (personalEnd || personalCursor == 0L)) {
            refreshLayout.finishLoadMore()
            return
        }
        val requestId = markRequest(TabType.PERSONAL, refresh) ?: return
        val cursor = if (refresh) 0L else personalCursor
        if (refresh) personalCursor = 0L
        val body = BaseRequestBody.LiveOnlineRoomBody()
        body.cursor = cursor
        body.pageSize = pageSize2
        // roomCls 2 asks for personal rooms. Paging, end detection and stale-answer handling match
        // the family list.
        body.roomCls = 2
        body.regionCountry = context?.let { UserPrefs.getRegionCountry(it) }
        body.publicRoomId = null
        ApiProvider.subscribe(ApiProvider.getApi().liveOnlineRoom(body), object : BaseHttpObserver<LiveOnlineRoomPageBean>() {
            override fun onFailure(message: String?) {
                DebugLog.logFailure(debugTag(), "个人房间列表", message)
                if (!completeRequest(TabType.PERSONAL, requestId, refresh, false)) return
                finishRefresh()
                updateLoadMore()
                if (!message.isNullOrEmpty()) showToast(message)
            }

            override fun onSuccess(response: BaseResponse<LiveOnlineRoomPageBean>) {
                DebugLog.logSuccess(debugTag(), "个人房间列表", response)
                if (!completeRequest(TabType.PERSONAL, requestId, refresh, true)) return
                finishRefresh()
                val data = response.data
                if (data == null) {
                    if (refresh) {
                        personalRooms.clear()
                        if (currentTab == TabType.PERSONAL) {
                            updateRoomListView()
                        }
                    }
                    personalEnd = true
                    updateLoadMore()
                    return
                }
                val rooms = data.roomList ?: ArrayList()
                onPersonalLoaded(refresh, rooms)
                personalCursor = data.cursor
                personalEnd = rooms.isEmpty() || personalCursor == 0L
                if (currentTab == TabType.PERSONAL) {
                    updateRoomListView()
                    return
                }
                updateLoadMore()
            }
        })
    }

    /**
     * Hook called for each follow list entry; its body is empty.
     */
    private fun onRoomItemReady(item: LiveOnlineRoomItemBean) {}

    // 拉取世界聊天发送者的用户资料并刷新卡片
    private fun loadSenderDetail(message: ChatMessage) {
        // System messages and messages without a sender id load nothing.
        if (!message.isSystemMessage) {
            val userId = message.senderUserId
            if (userId != null) {
                UserDetailLoader.INSTANCE.getUserDetail(userId) { detail: UserDetailBean? ->
                    if (isAdded && view != null) {
                        // The callback redraws only if the card still shows the same sender.
                        // Otherwise a slow reply would put one sender's profile on another's
                        // message.
                        val current = currentWorldChat ?: return@getUserDetail Unit
                        if (current.senderUserId == userId && detail != null) {
                            // Only currentWorldChat gets the enriched copy, and lastWorldChat
                            // keeps the raw message for change detection.
                            currentWorldChat = ChatMessageKt.withUserProfile(current, detail)
                            bindWorldChatCard()
                        }
                    }
                }
                return
            }
        }
    }

    private fun onCountryPicked(result: ActivityResult) {
        // A missing code extra is stored and selected as an empty string.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val name = intent.getStringExtra("extra_country_name") ?: ""
                val code = intent.getStringExtra("extra_country_code") ?: ""
                intent.getStringExtra("extra_country_flag")
                // The pick is saved first, then the caches are cleared. Pending tab answers for
                // the old country are dropped, and the 10-second throttle no longer blocks the
                // reload.
                UserPrefs.setRoomCountry(hostContext(), code)
                selectedCountry = code
                countryText.text = buildCountryLabel(code, name)
                clearRoomCaches()
                // The current tab is reloaded only after the group list request for the new code
                // has returned.
                lifecycleScope.launch {
                    val groups = fetchCountryGroups(code)
                    joinCountryGroups(groups, code)
                    loadTab(currentTab)
                }
            }
        }
    }

    private fun setupExtras() {}

    private fun switchTab(tab: TabType, force: Boolean = false) {
        // force lets initViews select RECOMMEND even though currentTab already starts as
        // RECOMMEND.
        if (!force && currentTab == tab) return
        currentTab = tab
        styleAllTabs()
        if (tab == TabType.FOLLOW && isAdded) {
            GuideManager.advance(hostContext())
        }
        // The create button is visible only on the recommend tab.
        createButton.visibility = if (tab == TabType.RECOMMEND) View.VISIBLE else View.GONE
        // Cached rows are shown at once, and loadTab then asks for fresh ones unless the tab was
        // refreshed in the last 10 seconds or is in flight.
        if (tab == TabType.FOLLOW) {
            showFollowRooms()
        } else {
            updateRoomListView()
        }
        loadTab(tab)
    }

    private fun setupRefresh() {
        // Joins the saved live-stream group, if any, before the first list load.
        joinGroupSafely(UserPrefs.getLiveStreamGroupId(hostContext()))
        RefreshHelper.setup(refreshLayout, scrollView, true, true)
        refreshLayout.setEnableRefresh(true)
        // Applies the current tab's load-more flag before any data has arrived.
        updateLoadMore()
        refreshLayout.setOnRefreshListener { onRefreshTab() }
        refreshLayout.setOnLoadMoreListener { onLoadMoreTab() }
    }

    /**
     * Pull-to-refresh skips the 10-second throttle, but markRequest still blocks a second request
     * while one is in flight.
     */
    private fun onRefreshTab() {
        when (currentTab) {
            TabType.RECOMMEND -> loadRecommendRooms(true)
            TabType.FAMILY -> loadFamilyRooms(true)
            TabType.PERSONAL -> loadPersonalRooms(true)
            TabType.FOLLOW -> loadFollowRooms()
        }
    }

    // 世界聊天卡片：无消息时显示默认状态
    private fun bindWorldChatCard() {
        if (isAdded && view != null) {
            val message = currentWorldChat
            if (message == null) {
                worldChatIcon.setImageResource(Drawables.icCountryChat)
                worldChatName.text = ""
                // -1 is the ARGB value of opaque white, the name color used when no style applies.
                worldChatName.setTextColor(-1)
                worldChatName.setTypeface(worldChatName.typeface, Typeface.NORMAL)
                honoraryBadge.clear()
                worldChatTitle.text = ""
                worldChatTitle.visibility = View.GONE
                worldChatArrow.visibility = View.GONE
                worldChatSubtitle.text = getString(Strings.worldChatEmpty)
                worldChatAvatar.setImageResource(Drawables.defaultAvatar)
                // An empty URL is passed to the frame player, and the avatar frame and badge
                // banner are bound with no data.
                SvgaPlayer.play("", worldChatSvga)
                ChannelAvatarUtils.bindAvatarFrame(worldChatAvatar, null, false)
                SvgaBadgeLoader.instance.bind(worldChatBanner, null, true)
                return
            }
            // The icon follows the message's chat tab; the when covers both ChatTab values.
            val scopeIcon = when (message.tabType) {
                WorldChatActivity.ChatTab.COUNTRY -> Drawables.icCountryChat
                WorldChatActivity.ChatTab.WORLD -> Drawables.icWorldChat
            }
            worldChatIcon.setImageResource(scopeIcon)
            worldChatAvatar.loadImage(
                WorldChatFormatter.avatarUrl(message.avatarUrl, message.vipMysteryEnabled),
                Drawables.defaultAvatar,
                Drawables.defaultAvatar
            )
            val style = message.userPresentation
            // A blank frame URL means no frame animation, and it is passed to bindAvatarFrame as
            // false.
            val frameUrl = style?.avatarFrameUrl ?: ""
            SvgaPlayer.play(frameUrl, worldChatSvga)
            ChannelAvatarUtils.bindAvatarFrame(worldChatAvatar, style?.sex, !frameUrl.isBlank())
            worldChatName.text =
                WorldChatFormatter.displayName(worldChatName.context, message.name, message.vipMysteryEnabled)
            // The colorful style is used only when enabled, and 0 is passed otherwise. The
            // typeface switch uses 1 for bold and 0 for normal, the Typeface style constants.
            val colorfulName = style != null && style.colorfulNameEnabled
            VipColorfulName.apply(worldChatName, if (colorfulName && style != null) style.colorfulNameStyle else 0, -1)
            worldChatName.setTypeface(worldChatName.typeface, if (colorfulName) 1 else 0)
            val titleStyle = TitleStyleResolver.resolve(style)
            worldChatTitle.text = style?.levelLabel ?: ""
            // The level label is set even when hidden, and TitleStyleResolver alone decides
            // visibility and the badge effect.
            worldChatTitle.visibility = if (!titleStyle.showTitle) View.GONE else View.VISIBLE
            if (titleStyle.showEffect) {
                SvgaBadgeLoader.instance.bind(worldChatBanner, style?.vipBadgeLevel, true)
            } else {
                SvgaBadgeLoader.instance.bind(worldChatBanner, null, true)
            }
            bindHonoraryBadge(message)
            worldChatArrow.visibility = View.GONE
            val systemContent = message.skillMessage
            // A skill message formatted as system text comes first. Then a non-blank image URL
            // shows the image placeholder, and plain text is used last.
            val content: CharSequence =
                systemContent?.let { SystemMessageFormatter.instance.buildMessageText(hostContext(), it) }
                    ?: if (!message.imageUrl.isBlank()) getString(Strings.imageMessage) else message.message
            worldChatSubtitle.text = content
            if (!worldChatBound) {
                worldChatBound = true
            }
        }
    }

    private fun onLoadMoreTab() {
        when (currentTab) {
            TabType.RECOMMEND -> loadRecommendRooms(false)
            TabType.FAMILY -> loadFamilyRooms(false)
            TabType.PERSONAL -> loadPersonalRooms(false)
            // The follow list has no pages, so load-more only stops the spinner and refreshes the
            // flag.
            TabType.FOLLOW -> {
                refreshLayout.finishLoadMore()
                updateLoadMore()
            }
        }
    }

    // 已刷新过且列表为空时显示空态，推荐页保留列表以显示顶部入口
    private fun updateEmptyViews() {
        // An empty state needs at least one successful refresh of the tab, so a list that has not
        // loaded yet shows no empty view. The follow tab is never empty because its header row is
        // always there.
        val refreshed = tabRefreshTimes.containsKey(currentTab)
        val empty = if (currentTab == TabType.FOLLOW) false else visibleRooms.isEmpty()
        val showEmpty = refreshed && empty
        emptyTitle.visibility = if (showEmpty) View.VISIBLE else View.GONE
        emptyIcon.visibility = if (showEmpty) View.VISIBLE else View.GONE
        // Example: a refreshed family tab with no rooms hides the list and shows the empty view.
        // An empty recommend tab shows both, so the entry header stays reachable.
        roomRecycler.visibility =
            if (showEmpty && currentTab != TabType.RECOMMEND) View.GONE else View.VISIBLE
    }

    private fun setupRoomList() {
        // Both adapters exist before the room type listener is added, so the listener can notify
        // either of them.
        mRoomAdapter = RoomAdapter()
        mFollowAdapter = FollowAdapter()
        roomRecycler.layoutManager = LinearLayoutManager(baseActivity())
        roomRecycler.isNestedScrollingEnabled = false
        roomRecycler.adapter = mRoomAdapter
        RoomTypeConfigs.addListener(roomTypeListener)
        // New room type configs arrive through roomTypeListener, which redraws both lists.
        RoomTypeConfigs.refresh()
    }

    // 家族房间只保留6位数字房间号的记录
    private fun onFamilyLoaded(refresh: Boolean, rooms: List<LiveOnlineRoomItemBean>) {
        val mapped = ArrayList<RoomInfo>()
        for (bean in rooms) {
            // The regex must match the whole id. "12345", "1234567" and "12a456" are dropped, so
            // family rows always carry a six-digit id.
            val publicRoomId = bean.publicRoomId?.takeIf { Regex("[0-9]{6}").matches(it) } ?: continue
            mapped.add(
                RoomInfo(
                    name = ChannelTextUtils.trimOrDefault(hostContext(), bean.roomName, publicRoomId, bean.roomCls, null),
                    roomId = publicRoomId,
                    displayRoomId = publicRoomId,
                    providerGroupId = "",
                    peopleCount = bean.onlineCount.coerceAtLeast(0),
                    coverUrl = bean.coverURL ?: "",
                    backgroundUrl = bean.backgroundUrl ?: "",
                    bglistURL = bean.bglistURL ?: "",
                    regionCountry = bean.regionCountry ?: "",
                    regionCountryUrl = bean.regionCountryUrl ?: "",
                    familyId = 0,
                    roomType = bean.roomType ?: "",
                    ownUserId = bean.ownerPersonalId ?: "",
                    ownerSex = bean.ownerSex,
                    roomCls = bean.roomCls,
                    roomPwd = "",
                    passwordProtected = bean.passwordProtected,
                    platformGameId = bean.platformGameId ?: ""
                )
            )
        }
        // A refresh replaces the list, and load-more merges by roomId so a room repeated on a
        // later page is updated in place.
        if (refresh) {
            familyRooms.clear()
            familyRooms.addAll(mapped)
            return
        }
        if (mapped.isNotEmpty()) {
            mergeRooms(familyRooms, mapped)
        }
    }

    // 标签点击切换到推荐、家族、个人、关注页签
    private fun setupClicks() {
        // Each tab goes through switchTab, which ignores a click on the tab already selected.
        recommendTab.setOnClickListener { switchTab(TabType.RECOMMEND) }
        familyTab.setOnClickListener { switchTab(TabType.FAMILY) }
        personalTab.setOnClickListener { switchTab(TabType.PERSONAL) }
        followTab.setOnClickListener { switchTab(TabType.FOLLOW) }
    }

    private fun updateLoadMore() {
        val enable = when (currentTab) {
            TabType.RECOMMEND -> !recommendEnd
            TabType.FAMILY -> !familyEnd
            TabType.PERSONAL -> !personalEnd
            // The follow tab never allows load-more.
            TabType.FOLLOW -> false
        }
        refreshLayout.setEnableLoadMore(enable)
    }

    // 个人房间拉取完成后写入缓存
    private fun onPersonalLoaded(refresh: Boolean, rooms: List<LiveOnlineRoomItemBean>) {
        val mapped = rooms.map { mapRoom(it) }
        if (refresh) {
            personalRooms.clear()
            personalRooms.addAll(mapped)
            return
        }
        // An empty page leaves the list untouched; the caller marks the end.
        if (mapped.isNotEmpty()) {
            mergeRooms(personalRooms, mapped)
        }
    }

    // 推荐房间拉取完成后写入缓存
    private fun onRecommendLoaded(refresh: Boolean, rooms: List<LiveOnlineRoomItemBean>) {
        val mapped = rooms.map { mapRoom(it) }
        if (refresh) {
            recommendRooms.clear()
            recommendRooms.addAll(mapped)
            return
        }
        // Same merge rule as the personal list.
        if (mapped.isNotEmpty()) {
            mergeRooms(recommendRooms, mapped)
        }
    }

    // 将房间列表实体转换为页面绑定实体
    private fun mapRoom(item: LiveOnlineRoomItemBean): RoomInfo = RoomInfo(
        name = ChannelTextUtils.trimOrDefault(hostContext(), item.roomName, item.publicRoomId, item.roomCls, null),
        roomId = item.publicRoomId ?: "",
        displayRoomId = item.publicRoomId ?: "",
        providerGroupId = "",
        peopleCount = item.onlineCount.coerceAtLeast(0),
        coverUrl = item.coverURL ?: "",
        backgroundUrl = item.backgroundUrl ?: "",
        bglistURL = item.bglistURL ?: "",
        regionCountry = item.regionCountry ?: "",
        regionCountryUrl = item.regionCountryUrl ?: "",
        familyId = 0,
        roomType = item.roomType ?: "",
        ownUserId = item.ownerPersonalId ?: "",
        ownerSex = item.ownerSex,
        roomCls = item.roomCls,
        roomPwd = "",
        passwordProtected = item.passwordProtected,
        platformGameId = item.platformGameId ?: ""
    )

    /**
     * Unselected labels use a fixed grey and selected labels use the theme tab color. The size is
     * first reset to 20 or 16, and the fit is measured now if the parent has a width, otherwise
     * after the next layout pass.
     */
    private fun styleTab(selected: Boolean, label: TextView, icon: ImageView) {
        label.setTextColor(
            if (selected) ContextCompat.getColor(hostContext(), Colors.tabSelected) else Color.parseColor("#AAAAAA")
        )
        label.maxLines = 1
        label.setTypeface(label.typeface, if (selected) 1 else 0)
        label.textSize = if (selected) 20f else 16f
        icon.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        // A label whose parent is not a View keeps the default size.
        val parent = label.parent as? View ?: return
        if (parent.width > 0) {
            adjustTextSize(label, parent, selected)
            return
        }
        parent.post { adjustTextSizeLater(label, parent, selected) }
    }

    private fun adjustTextSizeLater(label: TextView, parent: View, selected: Boolean) {
        adjustTextSize(label, parent, selected)
    }

    private fun styleAllTabs() {
        styleTab(currentTab == TabType.RECOMMEND, recommendLabel, recommendIcon)
        styleTab(currentTab == TabType.FAMILY, familyLabel, familyIcon)
        styleTab(currentTab == TabType.PERSONAL, personalLabel, personalIcon)
        styleTab(currentTab == TabType.FOLLOW, followLabel, followIcon)
    }

    override fun onPause() {
        // Stops polling and detaches the guide. Both guide targets are cleared so the guide does
        // not point at views of a paused screen.
        refreshHandler.removeCallbacks(autoRefreshTask)
        GuideManager.removeListener(guideListener)
        GuideManager.setTargetRect(GuideManager.Target.ROOM_MY_ROOM, null)
        GuideManager.setTargetRect(GuideManager.Target.ROOM_MY_TAB, null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        GuideManager.addListener(guideListener)
        checkGuide()
        // From the second resume on, the current tab reloads unless it was refreshed within the
        // last 10 seconds.
        if (hasResumedOnce) {
            loadTab(currentTab)
        } else {
            hasResumedOnce = true
        }
        // Saved group ids are joined again on every resume. Blank ids are skipped, which covers
        // first launches before any id is stored.
        val primaryGroupId = UserPrefs.getLiveStreamGroupId(hostContext())
        val secondaryGroupId = UserPrefs.getCountryGroupId(hostContext())
        if (!primaryGroupId.isBlank()) {
            joinGroupSafely(primaryGroupId)
            groupJoined = true
        }
        if (!secondaryGroupId.isBlank()) {
            joinGroupOrCountry(secondaryGroupId)
        }
        // Removing first keeps exactly one pending poll however many times onResume runs.
        refreshHandler.removeCallbacks(autoRefreshTask)
        refreshHandler.postDelayed(autoRefreshTask, 10000L)
    }

    override fun getLayoutId(): Int = Layouts.fragmentRoomTab

    override fun initData(bundle: Bundle?) {}

    /**
     * Wires the header buttons, starts the country and group setup, builds the list, selects the
     * first tab and starts collecting banner states.
     */
    override fun initViews(view: View) {
        StatusBarUtils.fitStatusBar(statusBarSpace, -1, MessageUtil.getStatusBarHeight(hostContext()))
        countryText.setOnClickListener {
            if (MessageUtil.isFastClick()) return@setOnClickListener
            val intent = Intent(baseActivity(), CountrySelectActivity::class.java)
            countryPickerLauncher.launch(intent)
        }
        // The tab bar click only uses up the fast-click window and does nothing else.
        tabBar.setOnClickListener { MessageUtil.isFastClick() }
        searchButton.setOnClickListener {
            if (MessageUtil.isFastClick()) return@setOnClickListener
            SearchRoomActivity.launcher.start(baseActivity())
        }
        leaderboardButton.setOnClickListener {
            if (MessageUtil.isFastClick()) return@setOnClickListener
            LeaderboardActivity.start(requireContext())
        }
        worldChatFrame.setOnClickListener { onWorldChatClick() }
        // 按用户资料国家初始化国家群组并保存各类群组ID
        lifecycleScope.launch {
            val userCountry = fetchUserCountry()
            // Without a profile country no configs are loaded and no group is joined. The
            // selection then comes only from the picker.
            if (userCountry == null || userCountry.isBlank()) {
                Log.w("RoomTabFragment", "用户资料国家尚未就绪，跳过国家群初始化")
                return@launch
            }
            val configs = loadCountryConfigs()
            var country = applyCountryConfigs(configs, userCountry)
            // Groups are fetched for the matched config code, or for the profile country when no
            // config matched. In that case the country is then taken from the groups themselves.
            val groups = fetchCountryGroups(country ?: userCountry)
            if (country == null) {
                country = applyCountryFromList(groups)
            }
            if (country != null) {
                joinCountryGroups(groups, country)
                // The same (groupType, txGroupType) pairs as in applyCountryGroups choose the
                // live-stream, country and world group ids.
                val chatRoomGroup = groups.firstOrNull { it.groupType == 1 && it.txGroupType == "AVChatRoom" }
                val communityGroup = groups.firstOrNull { it.groupType == 2 && it.txGroupType == "Community" }
                val regionGroup = groups.firstOrNull { it.groupType == 3 && it.txGroupType == "Community" }
                val chatRoomGroupId = chatRoomGroup?.txGroupId
                val regionGroupId = regionGroup?.txGroupId
                val communityGroupId = communityGroup?.txGroupId
                if (!chatRoomGroupId.isNullOrEmpty()) {
                    UserPrefs.setLiveStreamGroupId(hostContext(), chatRoomGroupId)
                }
                if (!regionGroupId.isNullOrEmpty()) {
                    UserPrefs.setWorldGroupId(hostContext(), regionGroupId)
                }
                if (!communityGroupId.isNullOrEmpty()) {
                    UserPrefs.setCountryGroupId(hostContext(), communityGroupId)
                }
                // Runs after the ids are stored, so the groups saved just now are included.
                GroupJoinManager.joinSavedGroups(hostContext())
            }
        }
        setupRoomList()
        setupExtras()
        setupClicks()
        setupRefresh()
        switchTab(TabType.RECOMMEND, true)
        // Cancels any earlier collector so a recreated view never has two collectors binding the
        // card.
        collectJob?.cancel()
        collectJob = lifecycleScope.launch {
            (ChannelBannerStore.INSTANCE.state as StateFlow<ChannelBannerState>).collect(ChannelBannerCollector())
        }
    }

    // 房间关闭事件：从各列表移除该房间并重新拉取当前标签
    override fun handleNormalEvent(event: AppEvent) {
        // Only directory change events are handled. The room is removed locally only for the
        // CLOSED key with a non-blank room id.
        if (event.type != AppEvent.EventType.ROOM_DIRECTORY_CHANGED) {
            return
        }
        val roomId = event.payload as? String
        if (event.key == "CLOSED" && roomId != null && !roomId.isBlank()) {
            recommendRooms.removeAll { it.roomId == roomId }
            familyRooms.removeAll { it.roomId == roomId }
            personalRooms.removeAll { it.roomId == roomId }
            followRooms.removeAll { it.roomId == roomId }
            followSource.removeAll { it.publicRoomId == roomId }
            // The adapters may not exist yet if the event arrives before initViews.
            if (::mRoomAdapter.isInitialized) {
                if (currentTab == TabType.FOLLOW) {
                    showFollowRooms()
                } else {
                    updateRoomListView()
                }
            }
        }
        // Every directory change event, closed or not, drops pending answers and reloads the
        // current tab without waiting for the throttle.
        clearRoomCaches()
        loadTab(currentTab)
    }

    override fun onDestroyView() {
        // Stops polling, room type updates and banner collection. The change detection state is
        // reset so a recreated view binds the card again.
        refreshHandler.removeCallbacks(autoRefreshTask)
        RoomTypeConfigs.removeListener(roomTypeListener)
        collectJob?.cancel()
        collectJob = null
        lastWorldChat = null
        worldChatReceived = false
        super.onDestroyView()
    }

    // ===== 关注页列表项 =====
    sealed class ListItem {
        /**
         * A single object, so the identity check in FollowDiffCallback matches it with itself.
         */
        object EmptyItem : ListItem()

        data class RoomCard(val room: LiveOnlineRoomItemBean) : ListItem()

        data class SectionHeader(val title: String) : ListItem()
    }

    /**
     * Adapter for the follow tab's sectioned rows, with header, room and empty view types. It
     * diffs by hand on the main thread.
     */
    inner class FollowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val typeHeader = 0
        private val items = ArrayList<ListItem>()
        private val typeRoom = 1
        private val typeEmpty = 2

        fun submit(newItems: List<ListItem>, forceRebind: Boolean) {
            // The diff is computed against a snapshot and the backing list is swapped before
            // dispatching. Rows rebound by the dispatched updates therefore read the new items.
            val oldItems = items.toList()
            val result = DiffUtil.calculateDiff(FollowDiffCallback(oldItems, newItems))
            items.clear()
            items.addAll(newItems)
            result.dispatchUpdatesTo(this)
            // Re-notifies every row even when DiffUtil found nothing changed.
            if (forceRebind && items.isNotEmpty()) {
                notifyItemRangeChanged(0, items.size)
            }
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            return when (items[position]) {
                is ListItem.SectionHeader -> typeHeader
                is ListItem.RoomCard -> typeRoom
                ListItem.EmptyItem -> typeEmpty
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = items[position]) {
                is ListItem.SectionHeader -> (holder as SectionHolder).bind(item)
                is ListItem.RoomCard -> (holder as FollowRoomHolder).bind(item)
                ListItem.EmptyItem -> (holder as MyRoomEmptyHolder).bind()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            if (viewType == typeHeader) {
                val view = inflater.inflate(Layouts.itemRoomSection, parent, false)
                return SectionHolder(view)
            }
            if (viewType == typeEmpty) {
                val view = inflater.inflate(Layouts.itemMyRoomEmpty, parent, false)
                return MyRoomEmptyHolder(view)
            }
            val view = inflater.inflate(Layouts.itemRoom, parent, false)
            return FollowRoomHolder(view)
        }

        /**
         * The online GIF runs only while its row is attached, and it stops when the row is
         * detached.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            (holder as? FollowRoomHolder)?.setAnimating(true)
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            (holder as? FollowRoomHolder)?.setAnimating(false)
            super.onViewDetachedFromWindow(holder)
        }

        inner class SectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val title: TextView = itemView.findViewById(ViewIds.sectionTitle)!!

            fun bind(item: ListItem.SectionHeader) {
                title.text = item.title
            }
        }

        // 还没有个人房间时的建房入口
        inner class MyRoomEmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val avatar: CircleImageView = itemView.findViewById(ViewIds.myRoomAvatar)!!
            private val hint: TextView = itemView.findViewById(ViewIds.myRoomHint)!!

            /**
             * Each bind reads the current avatar and nickname from prefs. The row and its create
             * button share one listener that opens the room name dialog.
             */
            fun bind() {
                avatar.loadImage(UserPrefs.getUserAvatar(hostContext()), Drawables.defaultAvatar, Drawables.defaultAvatar)
                hint.text = getString(Strings.defaultRoomName, UserPrefs.getUserNickName(hostContext()))
                val listener = View.OnClickListener {
                    if (MessageUtil.isFastClick()) return@OnClickListener
                    showUserIdDialog()
                }
                itemView.setOnClickListener(listener)
                itemView.findViewById<View>(ViewIds.myRoomCreate)!!.setOnClickListener(listener)
            }
        }

        inner class FollowRoomHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val background: ImageView = itemView.findViewById(ViewIds.roomBackground)!!
            private val avatar: CircleImageView = itemView.findViewById(ViewIds.roomAvatar)!!
            private val familyCoverFrame: View = itemView.findViewById(ViewIds.familyCoverFrame)!!
            private val familyCover: ImageView = itemView.findViewById(ViewIds.familyCover)!!
            private val flag: ImageView = itemView.findViewById(ViewIds.roomFlag)!!
            private val name: TextView = itemView.findViewById(ViewIds.roomName)!!
            private val lock: ImageView = itemView.findViewById(ViewIds.roomLock)!!
            private val familyBadge: ImageView = itemView.findViewById(ViewIds.familyBadge)!!
            private val roomIdText: TextView = itemView.findViewById(ViewIds.roomIdText)!!
            private val onlineAnim: ImageView = itemView.findViewById(ViewIds.onlineAnim)!!
            private val onlineCount: TextView = itemView.findViewById(ViewIds.onlineCount)!!
            private val roomTypeLabel: TextView = itemView.findViewById(ViewIds.roomTypeLabel)!!

            /**
             * Family rooms whose id is not six digits cannot be opened. Ownership compares the
             * owner personal id with the saved one.
             */
            private fun openRoom(isFamily: Boolean, familyId: String?, bean: LiveOnlineRoomItemBean) {
                if (MessageUtil.isFastClick() || isFamily && familyId == null) {
                    return
                }
                val isOwner = ChannelNameMatcher.instance.isSameNonBlank(bean.ownerPersonalId, UserPrefs.getPersonalId(hostContext()))
                RoomComposeActivity.start(
                    baseActivity(),
                    roomName = bean.roomName ?: "",
                    roomNumber = "",
                    publicRoomId = bean.publicRoomId ?: "",
                    providerGroupId = "",
                    roomCoverUrl = bean.coverURL ?: "",
                    isFamilyOwner = isOwner,
                    familyRoomExpected = isFamily
                )
            }

            fun bind(item: ListItem.RoomCard) {
                val bean = item.room
                // roomCls 1 is shown as a family room: cover frame instead of avatar, family
                // badge, formatted family id.
                val isFamily = bean.roomCls == 1
                val backgroundRes = if (isFamily) Drawables.bgFamilyRoom else Drawables.bgPersonalRoom
                background.loadImage(bean.bglistURL ?: "", backgroundRes, backgroundRes)
                avatar.visibility = if (isFamily) View.GONE else View.VISIBLE
                familyCoverFrame.visibility = if (isFamily) View.VISIBLE else View.GONE
                var familyId: String? = null
                if (isFamily) {
                    familyCover.loadImage(bean.coverURL ?: "", Drawables.defaultAvatar, Drawables.defaultAvatar)
                } else {
                    avatar.loadImage(bean.coverURL ?: "", Drawables.defaultAvatar, Drawables.defaultAvatar)
                    ChannelAvatarUtils.bindAvatarFrame(avatar, bean.ownerSex, false)
                }
                val flagUrl = bean.regionCountryUrl?.takeIf { !it.isBlank() }
                    ?: FlagUrlResolver.getFlagUrl(bean.regionCountry)
                flag.loadImageUrl(flagUrl)
                name.text = ChannelTextUtils.trimOrDefault(itemView.context, bean.roomName, bean.publicRoomId, bean.roomCls, null)
                lock.visibility = if (bean.passwordProtected) View.VISIBLE else View.GONE
                familyBadge.visibility = if (isFamily) View.VISIBLE else View.GONE
                if (isFamily) {
                    val publicRoomId = bean.publicRoomId
                    if (publicRoomId != null && Regex("[0-9]{6}").matches(publicRoomId)) {
                        familyId = publicRoomId
                    }
                }
                // A family room without a valid six-digit id passes null to the formatter.
                roomIdText.text = if (isFamily) {
                    FamilyIdFormatter.INSTANCE.formatId(familyId)
                } else {
                    "ID:" + (bean.publicRoomId ?: "")
                }
                val count = bean.onlineCount.coerceAtLeast(0)
                // Counts above 99 show as "99+". Example: 150 shows "99+", while 99 shows "99".
                onlineCount.text = if (count > 99) "99+" else count.toString()
                // The GIF is loaded on every bind; setAnimating starts and stops it with attach
                // and detach.
                Glide.with(onlineAnim).asGif().load(Drawables.animOnline).into(onlineAnim)
                val typeLabel = RoomTypeLabel.label(
                    (bean.roomType ?: "").trim(), bean.platformGameId, RoomTypeConfigs.types()
                )
                // The type label is hidden when RoomTypeLabel returns a blank string for this room
                // type and game id.
                if (!typeLabel.isBlank()) {
                    roomTypeLabel.text = typeLabel
                    roomTypeLabel.visibility = View.VISIBLE
                } else {
                    roomTypeLabel.visibility = View.GONE
                }
                val clickFamilyId = familyId
                itemView.setOnClickListener { openRoom(isFamily, clickFamilyId, bean) }
            }

            /**
             * Does nothing until the drawable is an Animatable, for example before Glide has
             * delivered the GIF.
             */
            fun setAnimating(running: Boolean) {
                val animatable = onlineAnim.drawable as? Animatable
                if (animatable != null) {
                    if (running) {
                        animatable.start()
                        return
                    }
                    animatable.stop()
                }
            }
        }
    }

    /**
     * Rows are the same when their room ids or header titles match. Any other pair must be the
     * same instance, which covers the EmptyItem singleton.
     */
    private class FollowDiffCallback(
        private val oldItems: List<ListItem>,
        private val newItems: List<ListItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return when {
                oldItem is ListItem.RoomCard && newItem is ListItem.RoomCard ->
                    oldItem.room.publicRoomId == newItem.room.publicRoomId

                oldItem is ListItem.SectionHeader && newItem is ListItem.SectionHeader ->
                    oldItem.title == newItem.title

                else -> oldItem === newItem
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents use data class equality, so a RoomCard changes whenever its bean is not
            // equal to the old bean.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }

    // ===== 数据结构与枚举 =====
    data class RoomInfo(
        val name: String,
        val roomId: String,
        val displayRoomId: String,
        val providerGroupId: String,
        val peopleCount: Int,
        val coverUrl: String,
        val backgroundUrl: String,
        val bglistURL: String,
        val regionCountry: String,
        val regionCountryUrl: String?,
        val familyId: Int,
        val roomType: String,
        val ownUserId: String,
        val ownerSex: Int?,
        val roomCls: Int,
        val roomPwd: String,
        val passwordProtected: Boolean,
        val platformGameId: String
    )

    /**
     * Rows of RoomAdapter: an entries header and room cards, each card tagged with the tab it was
     * built for.
     */
    private sealed class RoomListItem {
        object EntryHeader : RoomListItem()

        data class RoomCard(val info: RoomInfo, val tabType: TabType) : RoomListItem()
    }

    /**
     * ListAdapter runs the diff off the main thread. Cards with the same roomId are the same row,
     * and an equal RoomInfo and tab skip rebinding.
     */
    private inner class RoomAdapter : ListAdapter<RoomListItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<RoomListItem>() {
            override fun areContentsTheSame(oldItem: RoomListItem, newItem: RoomListItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: RoomListItem, newItem: RoomListItem): Boolean {
                if (oldItem === RoomListItem.EntryHeader && newItem === RoomListItem.EntryHeader) {
                    return true
                }
                if (oldItem is RoomListItem.RoomCard && newItem is RoomListItem.RoomCard) {
                    return oldItem.info.roomId == newItem.info.roomId
                }
                return false
            }
        }
    ) {
        private val typeRoom = 0
        private val typeEntries = 1

        // 推荐页在列表顶部插入家族/CP/宠物入口
        fun submit(tabType: TabType, rooms: List<RoomInfo>) {
            val cards: List<RoomListItem> = rooms.map { RoomListItem.RoomCard(it, tabType) }
            val items = cards.toMutableList()
            if (tabType == TabType.RECOMMEND) {
                // The header takes position 0 on the recommend tab, so room cards start at
                // position 1 there.
                items.add(0, RoomListItem.EntryHeader)
            }
            submitList(items)
        }

        override fun getItemViewType(position: Int): Int {
            // EntryHeader is a single object, so this equality check matches only the header row.
            if (getItem(position) == RoomListItem.EntryHeader) {
                return typeEntries
            }
            return typeRoom
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = getItem(position)) {
                // The header needs no binding; its click handlers are attached once in
                // EntryHolder's init.
                RoomListItem.EntryHeader -> {}
                is RoomListItem.RoomCard -> (holder as RoomHolder).bind(item.info, item.tabType)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            if (viewType == typeEntries) {
                val view = inflater.inflate(Layouts.itemRoomEntries, parent, false)
                return EntryHolder(view)
            }
            val view = inflater.inflate(Layouts.itemRoom, parent, false)
            return RoomHolder(view)
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            (holder as? RoomHolder)?.setAnimating(true)
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            (holder as? RoomHolder)?.setAnimating(false)
            super.onViewDetachedFromWindow(holder)
        }

        // Wires the family, couple and pet entry buttons once per created holder, each behind the
        // fast-click guard.
        inner class EntryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            init {
                itemView.findViewById<View>(ViewIds.familyEntry)!!.setOnClickListener {
                    if (MessageUtil.isFastClick()) return@setOnClickListener
                    openFamilyList()
                }
                itemView.findViewById<View>(ViewIds.cpEntry)!!.setOnClickListener {
                    if (MessageUtil.isFastClick()) return@setOnClickListener
                    CpActivity.open(baseActivity())
                }
                itemView.findViewById<View>(ViewIds.petEntry)!!.setOnClickListener {
                    if (MessageUtil.isFastClick()) return@setOnClickListener
                    ChongWuListActivity.start(baseActivity())
                }
            }
        }

        inner class RoomHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val background: ImageView = itemView.findViewById(ViewIds.roomBackground)!!
            private val avatar: CircleImageView = itemView.findViewById(ViewIds.roomAvatar)!!
            private val familyCoverFrame: View = itemView.findViewById(ViewIds.familyCoverFrame)!!
            private val familyCover: ImageView = itemView.findViewById(ViewIds.familyCover)!!
            private val flag: ImageView = itemView.findViewById(ViewIds.roomFlag)!!
            private val name: TextView = itemView.findViewById(ViewIds.roomName)!!
            private val lock: ImageView = itemView.findViewById(ViewIds.roomLock)!!
            private val familyBadge: ImageView = itemView.findViewById(ViewIds.familyBadge)!!
            private val roomIdText: TextView = itemView.findViewById(ViewIds.roomIdText)!!
            private val onlineAnim: ImageView = itemView.findViewById(ViewIds.onlineAnim)!!
            private val onlineCount: TextView = itemView.findViewById(ViewIds.onlineCount)!!
            private val roomTypeLabel: TextView = itemView.findViewById(ViewIds.roomTypeLabel)!!

            /**
             * A null display id after normalization blocks opening the room.
             */
            private fun openRoom(displayId: String?, info: RoomInfo, isFamily: Boolean) {
                if (MessageUtil.isFastClick() || displayId == null) {
                    return
                }
                val isOwner = ChannelNameMatcher.instance.isSameNonBlank(info.ownUserId, UserPrefs.getPersonalId(hostContext()))
                RoomComposeActivity.start(
                    baseActivity(),
                    roomName = info.name,
                    publicRoomId = displayId,
                    roomCoverUrl = info.coverUrl,
                    isFamilyOwner = isOwner,
                    familyRoomExpected = isFamily
                )
            }

            fun bind(info: RoomInfo, tabType: TabType) {
                // Every row on the family tab is treated as family. On the recommend tab only
                // roomCls 1 is. Example: a recommend row with roomCls 0 shows the cover frame but
                // no family badge, and roomCls 2 shows the round avatar.
                val isFamily = tabType == TabType.FAMILY || (tabType == TabType.RECOMMEND && info.roomCls == 1)
                val showFamilyCover = isFamily || (tabType == TabType.RECOMMEND && info.roomCls != 2)
                // The background falls back to the drawable for the tab, not for the room class.
                val backgroundRes = when (tabType) {
                    TabType.FAMILY -> Drawables.bgFamilyRoom
                    TabType.PERSONAL -> Drawables.bgPersonalRoom
                    else -> Drawables.bgRoom
                }
                background.loadImage(info.bglistURL, backgroundRes, backgroundRes)
                avatar.visibility = if (showFamilyCover) View.GONE else View.VISIBLE
                familyCoverFrame.visibility = if (showFamilyCover) View.VISIBLE else View.GONE
                if (showFamilyCover) {
                    familyCover.loadImage(info.coverUrl, Drawables.defaultAvatar, Drawables.defaultAvatar)
                } else {
                    avatar.loadImage(info.coverUrl, Drawables.defaultAvatar, Drawables.defaultAvatar)
                    ChannelAvatarUtils.bindAvatarFrame(avatar, info.ownerSex, false)
                }
                val flagUrl = info.regionCountryUrl?.takeIf { !it.isBlank() }
                    ?: FlagUrlResolver.getFlagUrl(info.regionCountry)
                flag.loadImageUrl(flagUrl)
                name.text = info.name
                lock.visibility = if (info.passwordProtected) View.VISIBLE else View.GONE
                familyBadge.visibility = if (isFamily) View.VISIBLE else View.GONE
                // The normalized id is used both for the id text and as the id passed when opening
                // the room.
                val displayId = FamilyIdFormatter.INSTANCE.normalizeId(info.displayRoomId)
                roomIdText.text = if (isFamily) FamilyIdFormatter.INSTANCE.formatId(displayId) else "ID:" + (displayId ?: "")
                // peopleCount was already clamped to 0 or more when mapped, and above 99 it shows
                // "99+".
                onlineCount.text = if (info.peopleCount > 99) "99+" else info.peopleCount.toString()
                Glide.with(onlineAnim).asGif().load(Drawables.animOnline).into(onlineAnim)
                val typeLabel = RoomTypeLabel.label(info.roomType.trim(), info.platformGameId, RoomTypeConfigs.types())
                roomTypeLabel.visibility = if (typeLabel.isBlank()) View.GONE else View.VISIBLE
                roomTypeLabel.text = typeLabel
                itemView.setOnClickListener { openRoom(displayId, info, isFamily) }
            }

            fun setAnimating(running: Boolean) {
                val animatable = onlineAnim.drawable as? Animatable
                if (animatable != null) {
                    if (running) {
                        animatable.start()
                        return
                    }
                    animatable.stop()
                }
            }
        }
    }

    /**
     * Declaration order matters only where clearRoomCaches walks all values to bump each tab's
     * request id.
     */
    private enum class TabType {
        RECOMMEND, FAMILY, PERSONAL, FOLLOW
    }
}
