/*
 * Loads the user's sign-in status, newbie tasks and daily tasks from the API and renders them
 * through the Compose screen `TaskActivityKt.TaskScreen`. Network observers write the results into
 * Compose mutable state fields, and the screen reads those fields to recompose. Tapping a task
 * either claims its reward or opens the feature that completes it. Claiming a reward shows a
 * reward dialog and reloads both task lists. When the activity is opened with the room flag,
 * navigation that would open the main screen instead returns the tab index as the activity result
 * and closes this page.
 */
package com.jalvivo.uniya.world.task

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import app.resources.BaseComposeActivity
import base.R
import events.AppEvent
import app.task.SignInRewardFinder
import app.task.TaskActivityKt
import androidx.compose.runtime.currentComposer
import family.FamilyIdFormatter
import com.jalvivo.uniya.MainActivity
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody.DailyTaskDoBody
import com.jalvivo.uniya.network.base.BaseRequestBody.UserFamilyBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.DailyTaskDoBean
import com.jalvivo.uniya.network.basbean.NewbieTaskBean
import com.jalvivo.uniya.network.basbean.NewbieTaskItem
import com.jalvivo.uniya.network.basbean.SignInDayBean
import com.jalvivo.uniya.network.basbean.SignInDoBean
import com.jalvivo.uniya.network.basbean.SignInRewardItem
import com.jalvivo.uniya.network.basbean.UserFamilyBean
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.network.util.WebUrls
import com.jalvivo.uniya.room.compose.WorldChatActivity
import com.jalvivo.uniya.shequ.PublishDynamicActivity
import com.jalvivo.uniya.ui.chongwu.ChongWuListActivity
import com.jalvivo.uniya.ui.chongwu.HelpWebViewActivity
import com.jalvivo.uniya.ui.jiazu.FamilyListActivity
import com.jalvivo.uniya.ui.room.compose.RoomComposeActivity
import com.jalvivo.uniya.ui.skill.SkillDesActivity
import com.jalvivo.uniya.ui.wallet.WalletActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 任务页面：签到、新手任务与日常任务。
 */
class TaskActivity : BaseComposeActivity() {
    /**
     * `start` opens the page normally. `createFromRoomIntent` adds the boolean extra that
     * `isFromRoom` reads, which changes how `openMainTab` and task numbers 2002/2003 behave.
     */
    companion object Launcher {
        /**
         * 方便调用的启动方法
         */
        fun start(act: Activity) {
            act.startActivity(Intent(act, TaskActivity::class.java))
        }

        fun createFromRoomIntent(act: Activity): Intent =
            Intent(act, TaskActivity::class.java)
                .putExtra("extra_task_from_room", true)
    }

    /**
     * Stays null until the first sign-in-day response arrives, and is set back to null when the
     * response data is not a `SignInDayBean`.
     */
    private val signInDayState = mutableStateOf<SignInDayBean?>(null)
    private val showSignInDialog = mutableStateOf(false)
    /**
     * Filled only by a successful `signIn`, together with `showSignInDialog`.
     */
    private val signInRewards = mutableStateOf<List<SignInRewardItem>?>(null)

    /**
     * Set to true after a successful reward claim and cleared by the dialog's dismiss callback or
     * by `openInvitePage`.
     */
    private val showInviteDialog = mutableStateOf(false)

    // 任务奖励领取接口成功后使用的奖励列表与弹窗状态
    private val taskRewardList = mutableStateOf<List<SignInRewardItem>?>(null)

    // 任务奖励领取弹窗状态（领取任务奖励后确认弹窗）
    private val rewardDialogVisible = mutableStateOf(false)
    /**
     * Name of the last claimed task, shown in the reward dialog; it is empty when the item has no
     * name.
     */
    private val rewardTaskName = mutableStateOf("")

    // 新手任务和日常任务列表
    private val newbieTaskList = mutableStateOf<List<NewbieTaskItem>?>(null)
    /**
     * For both lists, null means not loaded yet or no list in the response, while an empty list
     * means the request failed.
     */
    private val dailyTaskList = mutableStateOf<List<NewbieTaskItem>?>(null)

    // 任务 Tab 切换
    private val selectedTab = mutableIntStateOf(0)

    /**
     * Reloading on every resume refreshes progress after the user returns from a screen opened by
     * `navigateToTask`.
     */
    override fun onResume() {
        super.onResume()
        loadSignInDays()
        loadNewbieTasks()
        loadDailyTasks()
    }

    @Composable
    override fun ComposeContent() {
        val scope = rememberCoroutineScope()
        // Keyed on `Unit`, this effect runs once when the content first enters composition, in
        // addition to the loads started by `onResume`.
        LaunchedEffect(Unit) {
            scope.launch {
                loadSignInDays()
                loadNewbieTasks()
                loadDailyTasks()
            }
        }

        // Arguments are positional, so their order must match `TaskScreen`'s parameter list
        // exactly. The trailing `currentComposer` and three zero ints are the Compose runtime
        // parameters, passed explicitly because the function is called through its
        // `TaskActivityKt` class.
        TaskActivityKt.TaskScreen(
            { finish() },
            signInDayState.value,
            signInRewards.value,
            showSignInDialog.value,
            { showSignInDialog.value = false },
            { showSignInDialog.value = true },
            { signIn() },
            newbieTaskList.value,
            dailyTaskList.value,
            selectedTab.intValue,
            { it: Any? -> selectedTab.intValue = it as Int },
            { it: Any? -> onTaskClicked(it as NewbieTaskItem) },
            showInviteDialog.value,
            taskRewardList.value,
            rewardTaskName.value,
            { showInviteDialog.value = false },
            if (rewardDialogVisible.value) {
                { openInvitePage() }
            } else {
                // The invite action is passed only while `rewardDialogVisible` is true, so the
                // screen gets null when the claimed reward did not qualify.
                null
            },
            currentComposer,
            0,
            0,
            0,
        )
    }

    /**
     * Only `isSuccess == 1` counts as success. Any other value, or null data, just logs and leaves
     * the dialog closed.
     */
    private fun signIn() {
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().signInDo(),
            object : BaseHttpObserver<SignInDoBean>() {
                override fun showError(errorMsg: String?) {
                    Log.i("TaskActivity", "CPS接口返回数据为空$errorMsg")
                }

                override fun handleData(response: BaseResponse<SignInDoBean>) {
                    Log.i("TaskActivity", "=== doSignIn 接口返回完整数据 ===")
                    val data = response.data as? SignInDoBean
                    if (data != null && data.isSuccess == 1) {
                        // Reloading the day list after signing in refreshes `todayIsSign` and
                        // `accumulateDay` from the server rather than updating them locally.
                        loadSignInDays()
                        signInRewards.value = data.rewardList
                        showSignInDialog.value = true
                    } else {
                        Log.e("TaskActivity", "签到失败或没有奖励信息")
                    }
                }
            }
        )
    }

    private fun loadSignInDays() {
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().signInDayList(),
            object : BaseHttpObserver<SignInDayBean>() {
                override fun showError(errorMsg: String?) {
                    Log.i("TaskActivity", "CPS接口返回数据为空$errorMsg")
                }

                override fun handleData(response: BaseResponse<SignInDayBean>) {
                    Log.i("TaskActivity", "=== CPS 接口返回完整数据 ===")
                    val data = response.data as? SignInDayBean
                    // Assigns even null data. An error response leaves the previous state
                    // untouched.
                    signInDayState.value = data
                    Log.i("TaskActivity", "accumulateDay: ${data?.accumulateDay}")
                    Log.i("TaskActivity", "todayIsSign: ${data?.todayIsSign}")
                }
            }
        )
    }

    /**
     * 加载新手任务列表
     */
    private fun loadNewbieTasks() {
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().newbieTaskList(),
            object : BaseHttpObserver<NewbieTaskBean>() {
                override fun showError(errorMsg: String?) {
                    Log.e("TaskActivity", "新手任务接口错误: $errorMsg")
                    // An empty list rather than null lets the screen tell a failed load apart from
                    // one still pending.
                    newbieTaskList.value = emptyList()
                }

                override fun handleData(response: BaseResponse<NewbieTaskBean>) {
                    Log.i("TaskActivity", "=== 新手任务接口返回数据 ===")
                    val data = response.data as? NewbieTaskBean
                    // A response with no data sets the list back to null.
                    newbieTaskList.value = data?.taskList
                    Log.i("TaskActivity", "新手任务数量: ${(response.data as? NewbieTaskBean)?.taskList?.size}")
                }
            }
        )
    }

    /**
     * 加载日常任务列表
     */
    private fun loadDailyTasks() {
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().dailyTaskList(),
            object : BaseHttpObserver<NewbieTaskBean>() {
                override fun showError(errorMsg: String?) {
                    Log.e("TaskActivity", "日常任务接口错误: $errorMsg")
                    // Same failure convention as the newbie list: empty on error, null on missing
                    // data.
                    dailyTaskList.value = emptyList()
                }

                override fun handleData(response: BaseResponse<NewbieTaskBean>) {
                    Log.i("TaskActivity", "=== 日常任务接口返回数据 ===")
                    val data = response.data as? NewbieTaskBean
                    dailyTaskList.value = data?.taskList
                    Log.i("TaskActivity", "日常任务数量: ${(response.data as? NewbieTaskBean)?.taskList?.size}")
                }
            }
        )
    }

    /**
     * 任务点击事件处理
     * - rewardState == 1：已领取，不响应
     * - isComplete == 1：进入领取奖励接口
     * - 其他：按任务编号跳转
     */
    private fun onTaskClicked(item: NewbieTaskItem) {
        // The reward state is checked first, so a task that is both complete and rewarded does
        // nothing. For example, `isComplete=1` with `rewardState=0` claims the reward, and
        // `isComplete=0` navigates.
        val isComplete = item.isComplete == 1
        val isRewarded = item.rewardState == 1
        if (isRewarded) return

        if (isComplete) {
            // 已完成：领取奖励，type=1新手/2日常（由接口返回的任务列表判断）
            val type = resolveTaskType(item)
            claimTaskReward(item, type)
        } else {
            // 未完成：按任务编号跳转
            navigateToTask(item)
        }
    }

    /**
     * 领取任务奖励：type 1=新手任务，2=日常任务。
     * 领取成功后显示奖励弹窗并刷新任务列表。
     */
    private fun claimTaskReward(item: NewbieTaskItem, type: Int) {
        Log.i("TaskActivity", "领取任务奖励: taskNo=${item.taskNo}, taskName=${item.taskName}")
        val body = DailyTaskDoBody()
        body.taskNo = item.taskNo
        body.type = type
        // The request body carries the task number and the type resolved by the caller; type 1 is
        // newbie and type 2 is daily.
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().dailyTaskDo(body),
            object : BaseHttpObserver<DailyTaskDoBean>() {
                override fun showError(errorMsg: String?) {
                    Log.e("TaskActivity", "dailyTaskDo 接口错误: $errorMsg")
                    showToast(getString(R.string.task_claim_failed, errorMsg))
                }

                override fun handleData(response: BaseResponse<DailyTaskDoBean>) {
                    Log.i("TaskActivity", "=== dailyTaskDo 接口返回完整数据 ===")
                    val data = response.data as? DailyTaskDoBean
                    val rewards = data?.rewardList
                    // Success needs both data and a non-empty reward list. An empty list is
                    // treated like a failure, so nothing reloads and no dialog opens.
                    if (data != null && !rewards.isNullOrEmpty()) {
                        // Null entries are dropped for display, while the unfiltered list is
                        // passed on to `isRewardAvailable` below.
                        taskRewardList.value = rewards.filterNotNull()
                        // The result decides whether `ComposeContent` hands `openInvitePage` to
                        // the screen.
                        rewardDialogVisible.value = SignInRewardFinder.INSTANCE.isRewardAvailable(type, data.rewardList)
                        rewardTaskName.value = item.taskName ?: ""
                        showInviteDialog.value = true
                        // Both lists are reloaded because the claimed item's `rewardState` changes
                        // on the server. Reloading also keeps `resolveTaskType` working on fresh
                        // data.
                        loadNewbieTasks()
                        loadDailyTasks()
                        Log.i("TaskActivity", "任务奖励领取成功: ${item.taskName}")
                    } else {
                        Log.e("TaskActivity", "任务奖励领取失败或没有奖励信息")
                    }
                }
            }
        )
    }

    /** 从新手/日常任务列表判断 type：1=新手 2=日常 */
    private fun resolveTaskType(item: NewbieTaskItem): Int =
        if (newbieTaskList.value?.contains(item) == true) 1 else 2

    private fun openInvitePage() {
        // Closing the dialog before leaving keeps it from still being shown when the user comes
        // back.
        showInviteDialog.value = false
        val intent = Intent(this, HelpWebViewActivity::class.java).apply {
            putExtra("url", WebUrls.buildUrl("invite/friends"))
        }
        startActivity(intent)
    }

    /**
     * 根据任务编号跳转到对应页面，未定义的编号提示 toast
     */
    private fun navigateToTask(item: NewbieTaskItem) {
        Log.i("TaskActivity", "前往任务: taskNo=${item.taskNo}, taskName=${item.taskName}")
        // Several numbers share a destination, for example 1001–1003 all open dynamic publishing.
        // Numbers without a branch, such as 3001, only log and show the "not supported" toast.
        when (item.taskNo) {
            1001 -> PublishDynamicActivity.start(this)
            1002, 1003 -> PublishDynamicActivity.start(this)
            // The country and world group ids come from the same `UserPrefs` storage for both 1004
            // and 2001.
            1004 -> WorldChatActivity.start(this, UserPrefs.getCountryGroupId(this), UserPrefs.getWorldGroupId(this))
            1005 -> openMainTab(2)
            1006, 1007 -> SkillDesActivity.start(this)
            1008, 1009, 1010 -> openMainTab(0)
            1011 -> openChatFriendTab()
            1012 -> openMainTab(3)
            1013 -> openFamilyList()
            1014 -> ChongWuListActivity.start(this)
            2001 -> WorldChatActivity.start(this, UserPrefs.getCountryGroupId(this), UserPrefs.getWorldGroupId(this))
            2002, 2003 -> {
                // 从房间进入则关闭页面返回房间
                if (isFromRoom()) {
                    finish()
                } else {
                    openFamilyRoom()
                }
            }
            2004 -> openMainTab(2)
            2005 -> ChongWuListActivity.start(this)
            2006, 2007 -> openMainTab(3)
            2008, 2009 -> openMainTab(0)
            2010 -> WalletActivity.start(this)
            else -> {
                Log.w("TaskActivity", "未定义的任务编号: ${item.taskNo}")
                showToast(getString(R.string.task_not_supported))
            }
        }
    }

    /** 发送切换到私聊 tab 的事件，并打开主页 tab 4 */
    private fun openChatFriendTab() {
        // The event is posted before the main screen opens, so a subscriber can switch to the
        // private-chat tab once tab 4 is shown.
        EventBus.getDefault().post(AppEvent(AppEvent.EventType.NAVIGATE_TO_CHAT_FRIEND_TAB))
        openMainTab(4)
    }

    /** 从房间进入任务页时为 true */
    private fun isFromRoom(): Boolean =
        intent?.getBooleanExtra("extra_task_from_room", false) == true

    /**
     * 打开主页并切到指定 tab；从房间进入时把 tab 作为结果返回并关闭页面。
     */
    private fun openMainTab(tab: Int) {
        // From a room, the tab goes back in the result under `result_task_home_tab` and this page
        // closes without starting `MainActivity`. For example, task 1012 returns tab 3.
        if (isFromRoom()) {
            setResult(RESULT_OK, android.content.Intent().putExtra("result_task_home_tab", tab))
            finish()
            return
        }
        MainActivity.start(this, tabIndex = tab)
    }

    /** 查询用户家族：有家族则进入家族房间，否则打开家族列表。 */
    private fun openFamilyRoom() {
        // Every callback path below calls `hideLoading`, so the indicator does not stay visible
        // after the request ends.
        showLoading()
        val param = UserFamilyBody().apply {
            userId = UserPrefs.getId(this@TaskActivity.context).toLong()
        }
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().getUserFamily(param),
            object : BaseHttpObserver<UserFamilyBean>() {
                override fun showError(msg: String?) {
                    hideLoading()
                    Log.e("TaskActivity", "getUserFamily error: message=$msg")
                    // On error the user falls back to the family list with no family id to join.
                    FamilyListActivity.start(activity, isMyFullRoom = false, familyIdForJoin = "")
                }

                override fun handleData(value: BaseResponse<UserFamilyBean>) {
                    val data = value.data as? UserFamilyBean
                    // When the normalized id is null, the code takes the same family-list fallback
                    // as a missing family.
                    val familyId = FamilyIdFormatter.INSTANCE.normalizeId(data?.familyNumber)
                    if (data != null && familyId != null) {
                        hideLoading()
                        RoomComposeActivity.start(
                            this@TaskActivity,
                            roomName = data.familyName,
                            publicRoomId = familyId,
                            roomCoverUrl = data.headPortrait,
                            isFamilyOwner = false,
                            familyRoomExpected = true
                        )
                    } else {
                        hideLoading()
                        FamilyListActivity.start(activity, isMyFullRoom = false, familyIdForJoin = "")
                    }
                }
            }
        )
    }

    /** 查询用户家族后打开家族列表，带上已加入的家族编号。 */
    private fun openFamilyList() {
        // Unlike `openFamilyRoom`, this path always ends on the family list and never opens a
        // room.
        showLoading()
        val param = UserFamilyBody().apply {
            userId = UserPrefs.getId(this@TaskActivity.context).toLong()
        }
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().getUserFamily(param),
            object : BaseHttpObserver<UserFamilyBean>() {
                override fun showError(msg: String?) {
                    hideLoading()
                    FamilyListActivity.start(activity, isMyFullRoom = false, familyIdForJoin = "")
                }

                override fun handleData(value: BaseResponse<UserFamilyBean>) {
                    hideLoading()
                    val data = value.data as? UserFamilyBean
                    // A missing or empty family number passes `isMyFullRoom=false` with an empty
                    // id. Any non-empty number passes `true` together with that number.
                    val familyId = data?.familyNumber ?: ""
                    FamilyListActivity.start(
                        activity,
                        isMyFullRoom = familyId.isNotEmpty(),
                        familyIdForJoin = familyId
                    )
                }
            }
        )
    }
}
