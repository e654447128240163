/*
 * Turns the shared activity list store into screen state. The first value is converted from the
 * store's current state, and a collector launched in the view-model scope converts each later
 * state the same way. Loaded items become entries with the constant 1 and no icon or text
 * resource. A failed load becomes one default entry pointing at the event page. A load still in
 * progress yields an empty list flagged as loading. Refreshing goes through the store and hands it
 * a callback that marks the list as seen.
 */
package app.friend

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import app.im.ActivityListState
import app.im.ActivityListStore
import app.resources.DrawableIds
import app.resources.StringIds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EventViewModel : ViewModel() {
    /**
     * Seeded from the store's current value so uiState holds a converted state from construction
     * instead of waiting for the first collection in init.
     */
    private val _uiState = MutableStateFlow(toUiState(ActivityListStore.INSTANCE.flow.value as ActivityListState))
    val uiState: StateFlow<ActivityMsgUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            (ActivityListStore.INSTANCE.flow as StateFlow<ActivityListState>).collect(StateCollector())
        }
    }

    /**
     * Only the application context is passed on and captured in the callback, so the store does
     * not keep the caller, such as an Activity, reachable.
     */
    fun refreshPlans(context: Context) {
        val appContext = context.applicationContext
        ActivityListStore.INSTANCE.refresh(appContext, true) {
            initPlan(appContext)
        }
    }

    private fun initPlan(context: Context) {
        ActivityListStore.INSTANCE.markSeen(context)
    }


    companion object {
        fun toItems(state: ActivityListState): List<ActivityMsgBean>? {
            // Loaded is checked before failed, so a state with both flags set is shown as loaded
            // items.
            return if (state.isLoaded) {
                (state.items as List<app.im.ConfiguredActivity>).map { info ->
                    ActivityMsgBean(info.title, info.coverUrl, 1, info.redirectUrl, null, null)
                }
            } else if (state.isFailed) {
                // 加载失败：展示一个默认活动入口
                listOf(createDefaultEvent())
            } else {
                // 首次加载中：返回 null，由 toUiState 视为加载中
                null
            }
        }

        fun getEventUrl(): String =
            AppConfig.INSTANCE.buildOfficialSiteUrl("event/index.html")

        fun createDefaultEvent(): ActivityMsgBean =
            ActivityMsgBean("共建计划", "", 1, getEventUrl(), DrawableIds.defaultEventIcon, StringIds.defaultEventText)

        /**
         * A null list from toItems, which happens only when the state is neither loaded nor
         * failed, becomes an empty list with the second flag true; the last two flags are always
         * false here.
         */
        fun toUiState(state: ActivityListState): ActivityMsgUiState {
            val items = toItems(state)
            return ActivityMsgUiState(items ?: emptyList(), items == null, false, false)
        }
    }

    /**
     * Runs in the coroutine launched in init, so updates stop once viewModelScope is cancelled
     * when the view model is cleared.
     */
    private inner class StateCollector : FlowCollector<ActivityListState> {
        override suspend fun emit(value: ActivityListState) {
            _uiState.value = toUiState(value)
        }
    }
}
