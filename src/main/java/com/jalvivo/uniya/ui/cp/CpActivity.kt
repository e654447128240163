/*
 * Shows the current user's CP relation screen: it loads the CP info, the guardian list and the
 * first page of relation fans, then keeps them in Compose state so that each response redraws
 * CpScreen. The CP info and the guardian list are fetched again whenever the activity restarts.
 * The fan list grows one page at a time, and the plain page and loading fields stop overlapping or
 * excess page requests.
 */
package com.jalvivo.uniya.ui.cp

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.resources.BaseComposeActivity
import com.jalvivo.uniya.MainActivity
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.CpsInfoBean
import com.jalvivo.uniya.network.basbean.GuardianListItem
import com.jalvivo.uniya.network.basbean.RelationFansBean
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.cp.find.WelvoDorActivity
import com.jalvivo.uniya.ui.cp.relation.RelationRepository
import events.AppEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CpActivity : BaseComposeActivity() {

    companion object {
        /**
         * All three entry points start the same activity with a plain intent that carries no
         * extras.
         */
        fun open(act: Activity) {
            act.startActivity(Intent(act, CpActivity::class.java))
        }

        // World and the room menu open this screen by these names.
        fun start(act: Activity) = open(act)

        fun launch(act: Activity) = open(act)
    }

    /**
     * Each field here is Compose state, so it may be written from a network callback and CpScreen
     * redraws; page and loading are not state and never cause a redraw.
     */
    private var cpsInfo by mutableStateOf<CpsInfoBean?>(null)
    private var guardianList by mutableStateOf(emptyList<GuardianListItem>())
    private var relationList by mutableStateOf(emptyList<RelationFansBean.Fan>())
    private var relationTotal by mutableStateOf(0L)
    private var page = 0
    private var loading = false

    @Composable
    override fun ComposeContent() {
        val scope = rememberCoroutineScope()
        // The keyed Unit effect runs once when this content enters composition. The three calls do
        // not suspend, so the requests are only fired here and their results come back through
        // callbacks in no set order.
        LaunchedEffect(Unit) {
            scope.launch {
                fetchCpInfo()
                fetchGuardianList()
                loadRelationPage(reset = true)
            }
        }
        CpScreen(
            onBackClick = { finish() },
            onCpCardClick = { EltaVoActivity.open(this) },
            bean = cpsInfo,
            guardianList = guardianList,
            fansRankList = relationList,
            fansCount = relationTotal,
            onFansClick = { loadRelationPage(reset = false) },
            onAddCpClick = { WelvoDorActivity.start(this) },
            onAddGuardClick = { navigateToChat() },
        )
    }

    /**
     * Coming back from EltaVoActivity or from the add-CP screen refreshes the info and the
     * guardians, but the fan pages keep their loaded state.
     */
    override fun onRestart() {
        super.onRestart()
        fetchCpInfo()
        fetchGuardianList()
    }

    private fun fetchCpInfo() {
        val req = BaseRequestBody.CpsInfoBody().apply {
            userId = UserPrefs.getId(getAppContext())
        }
        ApiProvider.subscribeOnce(ApiProvider.getApi().cpsInfo(req), object : BaseHttpObserver<Any>() {
            // Errors through showError leave the last shown info in place; only onResponseError
            // clears it.
            override fun showError(errorMsg: String?) {}
            override fun onResponseError(code: String?, response: BaseResponse<Any>?) {
                cpsInfo = null
            }
            override fun handleData(response: BaseResponse<Any>) {
                // The data must be a CpsInfoBean or null, or the cast throws; null data clears the
                // card.
                cpsInfo = response.data as CpsInfoBean? ?: run {
                    cpsInfo = null
                    null
                }
            }
        })
    }

    private fun fetchGuardianList() {
        val req = BaseRequestBody.GuardianListBody().apply {
            userId = UserPrefs.getId(getAppContext()).toLong()
        }
        ApiProvider.subscribeLatest(ApiProvider.getApi().guardianList(req), object : BaseHttpObserver<Any>() {
            override fun showError(errorMsg: String?) {
                guardianList = emptyList()
            }
            override fun handleData(response: BaseResponse<Any>) {
                // If the data is null, the list is set to empty and the method returns before the
                // index walk.
                guardianList = (response.data as List<GuardianListItem>?) ?: run {
                    guardianList = emptyList()
                    null
                } ?: return
                // Walks the list by index; no per-item work is done.
                guardianList.forEachIndexed { index, item -> }
            }
        })
    }

    private fun loadRelationPage(reset: Boolean) {
        // Only one page request may be in flight, so a tap during a load is dropped.
        if (loading) return
        // This stops paging once everything is loaded. Before the first response, 0 >= 0 also
        // holds, so a fan tap does nothing.
        if (!reset && relationList.size >= relationTotal) return
        loading = true
        val nextPage = if (reset) 1 else page + 1
        RelationRepository.INSTANCE.fetchRelationFans(
            null,
            nextPage,
            { data: RelationFansBean? ->
                loading = false
                // For example, page 1 returns 20 of 45, then taps add 20 more and then 5; the next
                // tap stops at the size check because 45 >= 45.
                page = nextPage
                relationTotal = data?.total ?: 0L
                val list = data?.list ?: emptyList()
                relationList = if (reset) list else relationList + list
            },
            { _: Any? -> loading = false },
        )
    }

    private fun navigateToChat() {
        // The tab event is posted before MainActivity is started, and then this screen is closed.
        EventBus.getDefault().post(AppEvent(AppEvent.EventType.NAVIGATE_TO_CHAT_FRIEND_TAB))
        MainActivity.start(this)
        finish()
    }
}
