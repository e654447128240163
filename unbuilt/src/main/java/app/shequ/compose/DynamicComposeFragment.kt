package app.shequ.compose

import android.util.Log
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.dynamics.components.bannerCard
import app.resources.StringIds
import app.share.DynamicViewModel
import com.jalvivo.uniya.network.basbean.ShareRecommendBean
import com.jalvivo.uniya.shequ.publish.DynamicDetailActivity
import com.jalvivo.uniya.shequ.publish.ReportActivity
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import app.im.SocialEvent as ComposeEvent
import app.im.SocialEventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LoginRequiredToast(
    private val context: android.content.Context,
    private val vm: DynamicViewModel,
    private val state: State<*>,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The state is read once per invocation, so the toast reflects the value at that moment,
        // and at most one toast is shown per call.
        val uiState = DynamicComposeFragment.dynamicStateOf(state)
        if (uiState.needsLogin) {
            android.widget.Toast.makeText(context, context.getString(StringIds.needLoginTip), android.widget.Toast.LENGTH_SHORT)
                .show()
            vm.clearMessage()
        }
    }
}

private class DynamicDeletedCollector(
    private val vm: DynamicViewModel,
) {
    private class DynamicDeletedHandler(private val vm: DynamicViewModel) : FlowCollector<ComposeEvent> {
        override suspend fun emit(value: ComposeEvent) {
            // The cast holds only because DynamicEventFilter passes nothing but DynamicDeleted;
            // collecting this handler from the unfiltered bus would throw ClassCastException on
            // the first other event.
            vm.removeDynamic((value as ComposeEvent.DynamicDeleted).shareId)
        }
    }

    /**
     * Passes only DynamicDeleted events downstream and drops the rest. Collecting it suspends for
     * as long as the upstream keeps emitting, so invoke returns only when the upstream completes
     * or the caller is cancelled.
     */
    private class DynamicEventFilter(private val upstream: Flow<ComposeEvent>) : Flow<ComposeEvent> {
        private class DynamicEventFilterCollector(
            private val downstream: FlowCollector<ComposeEvent>,
        ) : FlowCollector<ComposeEvent> {
            override suspend fun emit(value: ComposeEvent) {
                if (value is ComposeEvent.DynamicDeleted) {
                    downstream.emit(value)
                }
            }
        }

        override suspend fun collect(collector: FlowCollector<ComposeEvent>) {
            upstream.collect(DynamicEventFilterCollector(collector))
        }
    }

    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        DynamicEventFilter(SocialEventBus.sharedEvents).collect(DynamicDeletedHandler(vm))
    }
}

private class ActionDeniedToast(
    private val context: android.content.Context,
    private val vm: DynamicViewModel,
    private val state: State<*>,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The state is read once per call, and the toast fires only when actionDenied is set at
        // that moment.
        val uiState = DynamicComposeFragment.dynamicStateOf(state)
        if (uiState.actionDenied) {
            android.widget.Toast.makeText(context, context.getString(StringIds.actionDeniedTip), android.widget.Toast.LENGTH_SHORT).show()
            vm.clearRefreshing()
        }
    }
}

private class RecommendImageItem(
    private val state: State<*>,
) {
    @Composable
    fun showImage(item: LazyItemScope){
        // 使用 Compose 组件 bannerCard 显示图片
        val imageBean = DynamicComposeFragment.dynamicStateOf(state).images.firstOrNull()
        // When the image list is empty or the first url is null, bannerCard gets an empty string
        // rather than null.
        val imageUrl = imageBean?.url ?: ""
        bannerCard(imageUrl)
    }
}

private class ItemIndexCallback(
    private val vm: DynamicViewModel,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        onItemClick(value)
    }

    fun onItemClick(index: Int) {
        vm.blockDynamic(index)
    }
}

private class ReportCallback(
    private val context: android.content.Context,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        reportItem(value)
    }

    fun reportItem(index: Int) {
        ReportActivity.start(context, index)
    }
}

private class TabSelectCallback(
    private val vm: DynamicViewModel,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        onTabSelected(value)
    }

    fun onTabSelected(index: Int) {
        vm.deleteDynamic(index)
    }
}

private class LikeToggleCallback(
    private val vm: DynamicViewModel,
) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, checked: Boolean) {
        onLikeChanged(index, checked)
    }

    fun onLikeChanged(index: Int, checked: Boolean) {
        vm.toggleFollow(index, checked)
    }
}

private class FollowToggleCallback(
    private val vm: DynamicViewModel,
) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, checked: Boolean) {
        onFollowChanged(index, checked)
    }

    fun onFollowChanged(index: Int, checked: Boolean) {
        vm.collectDynamic(index, checked)
    }
}

private class AvatarClickCallback(
    private val vm: DynamicViewModel,
    private val context: android.content.Context,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        onAvatarClick(value)
    }

    fun onAvatarClick(index: Int) {
        vm.shareDynamicById(context, index)
    }
}

private class DynamicDetailByIdCallback(
    private val state: State<*>,
    private val context: android.content.Context,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        openDetailById(value)
    }

    fun openDetailById(shareId: Int) {
        // This is a linear search of the current list. If no item has this shareId, for example
        // after it was removed, the click does nothing.
        val dynamic = DynamicComposeFragment.dynamicStateOf(state).dynamics.firstOrNull { it.shareId == shareId }
        if (dynamic != null) {
            // The by-id path passes true as the third argument, while the direct item click in
            // DynamicItemClickCallback uses the two-argument start.
            DynamicDetailActivity.start(context, dynamic, true)
        }
    }
}

private class DynamicItemClickCallback(
    private val context: android.content.Context,
) : (ShareRecommendBean.UserDynamicBean) -> Unit {
    override fun invoke(clickedPost: ShareRecommendBean.UserDynamicBean) {
        openDetail(clickedPost)
    }

    fun openDetail(clickedPost: ShareRecommendBean.UserDynamicBean) {
        DynamicDetailActivity.start(context, clickedPost)
    }
}

private class UserProfileCallback(
    private val fragment: DynamicComposeFragment,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        openUserProfile(value)
    }

    fun openUserProfile(userId: Int) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // callback must fire only while the fragment is attached.
        UserProfileActivity.start(fragment.requireActivity(), userId)
    }
}

private class LoadDataEffect(
    private val vm: DynamicViewModel,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        Log.d("DynamicScreen", "LaunchedEffect triggered, calling loadData")
        // The refresh request is issued before the unread total is loaded.
        vm.loadDynamics(refresh = true)
        vm.loadUnreadTotal()
    }
}

private class ReloadCollector(
    private val vm: DynamicViewModel,
    private val state: MutableIntState,
) {
    private class ReloadEventHandler(
        private val vm: DynamicViewModel,
        private val state: MutableIntState,
    ) : FlowCollector<ComposeEvent> {
        override suspend fun emit(value: ComposeEvent) {
            // 已在第 2 页则刷新，否则切换到第 2 页
            if (DynamicComposeFragment.pagerCurrentPage(state) == 2) {
                // The page is read a second time here. It is 2 unless the pager moved after the
                // check above.
                vm.loadDynamics(refresh = true, tabIndex = DynamicComposeFragment.pagerCurrentPage(state))
            } else {
                DynamicComposeFragment.scrollPagerTo(state, 2)
            }
        }
    }

    private class ReloadEventFilter(private val upstream: Flow<ComposeEvent>) : Flow<ComposeEvent> {
        private class ReloadEventFilterCollector(
            private val downstream: FlowCollector<ComposeEvent>,
        ) : FlowCollector<ComposeEvent> {
            override suspend fun emit(value: ComposeEvent) {
                // Only Logout events reach ReloadEventHandler; every other event on the bus is
                // dropped here.
                if (value is ComposeEvent.Logout) {
                    downstream.emit(value)
                }
            }
        }

        override suspend fun collect(collector: FlowCollector<ComposeEvent>) {
            upstream.collect(ReloadEventFilterCollector(collector))
        }
    }

    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        ReloadEventFilter(SocialEventBus.sharedEvents).collect(ReloadEventHandler(vm, state))
    }
}

private class DetailChangedHandler(
    private val vm: DynamicViewModel,
    private val state: MutableIntState,
    private val pageState: MutableIntState,
) : FlowCollector<ComposeEvent> {
    override suspend fun emit(value: ComposeEvent) {
        // This cast relies on the handler being collected through DetailChangedEventFilter,
        // because the handler does no type check of its own. The shareId goes into state, while
        // the tab to reload is read from the separate pageState.
        DynamicComposeFragment.setPageIndexPublic(state, (value as ComposeEvent.DynamicDetailChanged).shareId)
        // 文章变化了，刷新列表
        vm.loadDynamics(refresh = true, tabIndex = DynamicComposeFragment.pagerCurrentPage(pageState))
    }
}

private class DetailChangedEventFilter(private val upstream: Flow<ComposeEvent>) : Flow<ComposeEvent> {
    private class DetailChangedEventFilterCollector(
        private val downstream: FlowCollector<ComposeEvent>,
    ) : FlowCollector<ComposeEvent> {
        override suspend fun emit(value: ComposeEvent) {
            if (value is ComposeEvent.DynamicDetailChanged) {
                downstream.emit(value)
            }
        }
    }

    /**
     * Passes only DynamicDetailChanged events through, which keeps the cast in
     * DetailChangedHandler valid.
     */
    override suspend fun collect(collector: FlowCollector<ComposeEvent>) {
        upstream.collect(DetailChangedEventFilterCollector(collector))
    }
}
