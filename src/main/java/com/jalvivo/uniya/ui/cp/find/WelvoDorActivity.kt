/*
 * Shows a list of recommended users, lets the user like them, and refreshes the list with a saved
 * filter. On first composition it loads the stored filter and then asks for the first page; later
 * refreshes send that filter with an operation ID. Each network call reports back through a
 * success or failure callback that updates Compose state, so the screen redraws. Refreshes are
 * refused while a load is running or once the daily count reaches the limit.
 */
package com.jalvivo.uniya.ui.cp.find

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.welvodor.WelvoDorScreen
import app.welvodor.WelvoDorFilter
import app.resources.BaseComposeActivity
import app.resources.ResourceIds2
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.basbean.WelvoDorBean
import com.jalvivo.uniya.network.basbean.WelvoDorLikeBean
import com.jalvivo.uniya.ui.cp.relation.RelationFailure
import com.jalvivo.uniya.ui.cp.relation.RelationRepository
import com.jalvivo.uniya.ui.cp.relation.RelationUiHelper
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import java.util.UUID

class WelvoDorActivity : BaseComposeActivity() {

    /**
     * Each successful load replaces the whole list; nothing is appended.
     */
    private val users = mutableStateListOf<WelvoDorBean.User>()
    /**
     * These three start from local defaults and keep them until a response brings values for them.
     */
    private var price by mutableStateOf(20)
    private var dailyLimit by mutableStateOf(10)
    private var usedToday by mutableStateOf(0)
    private var loading by mutableStateOf(false)
    private var loaded by mutableStateOf(false)
    private var filter by mutableStateOf(WelvoDorFilter())
    /**
     * Ids that were liked without error; a user in this list is never liked again on this screen.
     */
    private val likedIds = mutableStateListOf<Long>()
    /**
     * Ids with a like request still running, so repeated taps send only one request.
     */
    private val pendingIds = mutableStateListOf<Long>()
    /**
     * Kept after a failure with no error code, so the next refresh resends the same ID. Cleared
     * after success, after a failure with a code, and when the filter changes.
     */
    private var operationId: String? = null

    companion object {

        fun start(act: Activity) {
            val intent = Intent(act, WelvoDorActivity::class.java)
            act.startActivity(intent)
        }

        fun launch(act: Activity) = start(act)
    }

    @Composable
    override fun ComposeContent() {
        // The Unit key runs this once when the content enters composition. The filter is loaded
        // before the request.
        LaunchedEffect(Unit) {
            filter = FindFilterStore.INSTANCE.loadFilter(this@WelvoDorActivity)
            requestFirstPage()
        }
        WelvoDorScreen(
            users = users,
            tags = likedIds,
            loading = loaded,
            total = price,
            page = dailyLimit,
            pages = usedToday,
            filter = filter,
            onBack = {
                closeScreen()
            },
            onUserClick = {
                openProfile(it)
            },
            onInvite = ::like,
            onFind = ::refresh,
            onApplyFilter = {
                onFilterChanged(it)
            },
        )
    }

    // 更新统计信息。
    private fun applyStats(bean: WelvoDorBean?) {
        val data = bean
        // Each field falls back to its current value, so a null bean changes nothing. A bean with
        // only dailyLimit = 5 updates just that field.
        price = data?.price ?: price
        dailyLimit = data?.dailyLimit ?: dailyLimit
        usedToday = data?.usedToday ?: usedToday
    }

    // 喜欢。
    private fun like(user: WelvoDorBean.User) {
        // A pending request or an earlier like stops the call before anything is sent.
        if (pendingIds.contains(user.userId)) return
        if (likedIds.contains(user.userId)) return
        pendingIds.add(user.userId)
        RelationRepository.INSTANCE.likeWelvoDor(user.userId, { bean: Any? ->
            onLikeSuccess(user, bean as WelvoDorLikeBean)
        }, { failure: Any? ->
            onLikeFailed(user, failure as RelationFailure)
        })
    }

    // 喜欢成功。
    private fun onLikeSuccess(user: WelvoDorBean.User, bean: WelvoDorLikeBean) {
        pendingIds.remove(user.userId)
        likedIds.add(user.userId)
    }

    // 喜欢失败。
    private fun onLikeFailed(user: WelvoDorBean.User, failure: RelationFailure) {
        pendingIds.remove(user.userId)
        RelationUiHelper.showFailure(failure, ResourceIds2.defaultFailureText)
    }

    // 拉取首页。
    private fun requestFirstPage() {
        // While this is true, refresh returns at once, so it cannot overlap the first-page
        // request.
        loading = true
        RelationRepository.INSTANCE.fetchWelvoDorRecommend({ bean: Any? ->
            onFirstPageLoaded(bean as WelvoDorBean?)
        }, { failure: Any? ->
            onFirstPageFailed(failure as RelationFailure)
        })
    }

    // 首屏成功。
    private fun onFirstPageLoaded(bean: WelvoDorBean?) {
        loading = false
        // Set on failure too, so the screen is no longer in its not-yet-loaded state either way.
        loaded = true
        applyStats(bean)
        users.clear()
        // A null bean or a null list leaves the list empty.
        users.addAll(bean?.list ?: emptyList())
    }

    // 首屏失败。
    private fun onFirstPageFailed(failure: RelationFailure) {
        loading = false
        loaded = true
        RelationUiHelper.showFailure(failure, ResourceIds2.defaultFailureText)
    }

    // 按筛选条件刷新列表，未完成的操作沿用同一个操作 ID。
    private fun refresh() {
        if (loading) return
        // Example: with dailyLimit 10 and usedToday 10 it returns without a request or a message.
        if (usedToday >= dailyLimit) return
        loading = true
        val target = operationId ?: UUID.randomUUID().toString()
        operationId = target
        val body = BaseRequestBody.WelvoDorBody().apply {
            sex = filter.sex
            ageRange = filter.keyword
            country = filter.countryCode
            operationId = target
        }
        RelationRepository.INSTANCE.refreshWelvoDor(body, { bean: Any? ->
            onLoadMoreSuccess(bean as WelvoDorBean?)
        }, { failure: Any? ->
            onLoadMoreFailed(failure as RelationFailure)
        })
    }

    // 刷新成功。
    private fun onLoadMoreSuccess(bean: WelvoDorBean?) {
        loading = false
        operationId = null
        applyStats(bean)
        users.clear()
        users.addAll(bean?.list ?: emptyList())
    }

    // 刷新失败。
    private fun onLoadMoreFailed(failure: RelationFailure) {
        loading = false
        // A failure with no error code keeps the ID, so a retry is sent as the same operation.
        if (failure.errorCode != null) {
            operationId = null
        }
        RelationUiHelper.showFailure(failure, ResourceIds2.defaultFailureText)
    }

    private fun closeScreen() { finish() }

    private fun openProfile(user: WelvoDorBean.User) { UserProfileActivity.start(this, user.userId) }

    // 筛选变化。
    private fun onFilterChanged(value: WelvoDorFilter) {
        filter = value
        // Clearing first gives the new filter a fresh ID. The filter is saved even if the refresh
        // below returns early.
        operationId = null
        FindFilterStore.INSTANCE.saveFilter(this, value)
        refresh()
    }

}
