/*
 * Shows the community feed as Compose content inside a Fragment, with three tabs, pull-to-refresh,
 * paging at the bottom of the list, banners and a comment sheet, all driven by one
 * DynamicViewModel. The Fragment builds a ComposeView whose DynamicContent collects the view
 * model's uiState, sends user actions back to it through small callback classes, and uses effects
 * keyed on state flags to react to results. Long-lived collectors listen on
 * SocialEventBus.sharedEvents for deleted or changed posts. Analytics timing starts in onCreate
 * and ends either when the first load completes or in onStop.
 */
package app.shequ.compose

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.shequ.PublishDynamicActivity
import app.analytics.Analytics
import app.dynamics.components.BannerHeader
import app.dynamics.components.DynamicPostCard
import app.dynamics.components.DynamicTopBar
import app.dynamics.components.EmptyState
import app.event.PageEvent
import app.share.DynamicViewModel
import app.share.DynamicUiState
import app.share.*
import app.ui.util.screenWidth
import org.greenrobot.eventbus.EventBus
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.dynamics.components.bannerCard
import app.resources.StringIds
import com.jalvivo.uniya.network.basbean.ShareRecommendBean
import com.jalvivo.uniya.shequ.publish.DynamicDetailActivity
import com.jalvivo.uniya.shequ.publish.ReportActivity
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import app.im.SocialEvent as ComposeEvent
import app.im.SocialEventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 动态（社区）页面 Compose 版本。
 *
 * 使用 ComposeView 承载 Compose UI。
 */
class DynamicComposeFragment : Fragment() {

    /**
     * Built on first access and scoped to this Fragment, so the same view model survives a
     * recreated view and is shared by the composition and the lifecycle callbacks.
     */
    private val viewModel: DynamicViewModel by lazy { ViewModelProvider(this)[DynamicViewModel::class.java] }
    /**
     * Token returned by Analytics.startTiming in onCreate; it is passed unchanged to endHome after
     * the first load and to endTiming in onStop.
     */
    private var homeTimestamp: Long? = null
    /**
     * Starts true so that the first visible-hint call is ignored; the composition's own
     * LaunchedEffect(Unit) already loads the unread total at start.
     */
    private var skipNextResume = true

    companion object {
        fun newInstance(): DynamicComposeFragment = DynamicComposeFragment()

        /**
         * Unchecked cast of the state's current value; a State holding any other type throws
         * ClassCastException here, at read time rather than at construction.
         */
        fun dynamicStateOf(state: State<*>): DynamicUiState = state.value as DynamicUiState

        /**
         * Reads and writes of intValue go through the snapshot system, so any composition or
         * effect keyed on this state sees the change.
         */
        fun pagerCurrentPage(state: MutableIntState): Int = state.intValue

        /**
         * Setting the same value as before does not count as a change, so an effect keyed on this
         * state does not restart.
         */
        fun scrollPagerTo(state: MutableIntState, page: Int) {
            state.intValue = page
        }

        /**
         * Same read as pagerCurrentPage; both names work on any MutableIntState, whatever it
         * holds.
         */
        fun getPageIndexPublic(state: MutableIntState): Int = state.intValue

        /**
         * Used by DetailChangedHandler to store a shareId in the state that is keyed by the
         * continuation effect in DynamicContent.
         */
        fun setPageIndexPublic(state: MutableIntState, index: Int) {
            state.intValue = index
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Timing starts once per Fragment instance, not once per view, so a recreated view does
        // not restart it.
        homeTimestamp = Analytics.INSTANCE.startTiming("uniya_home")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("DynamicComposeFragment", "onCreateView called")
        // With decor fitting turned off, content draws under the status bar, which is why the
        // height below is added back as a Spacer at the top of the Column.
        activity?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        // 状态栏高度（px 转 dp）
        val statusBarDp = (MessageUtil.getStatusBarHeight(requireContext()) / resources.displayMetrics.density).toInt()
        // Converts the status bar height from px to dp and truncates it; 72 px at density 3.0
        // gives 24 dp, and 73 px also gives 24 because of toInt.
        return ComposeView(requireContext()).apply {
            setContent {
                DynamicContent(
                    topPadding = statusBarDp,
                    onPublishClick = {
                        startActivity(Intent(requireContext(), PublishDynamicActivity::class.java))
                    },
                    viewModel = viewModel
                )
            }
        }
    }

    /**
     * Builds the whole feed screen. Tab choice, per-tab list states, pull offset and one-shot
     * effects live here, while posts and loading flags come from uiState. Most effects are keyed
     * on a single flag or list so that they run again only when that value changes. Effects keyed
     * on Unit collect flows until the composition leaves.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun DynamicContent(
        modifier: Modifier = Modifier,
        topPadding: Int = 0,
        onPublishClick: () -> Unit = {},
        viewModel: DynamicViewModel
    ) {
        // Tab index 0, 1 or 2; any other value falls back to the first tab's list state in the
        // when below.
        var selectedTab by remember { mutableIntStateOf(0) }
        // The raw State object is kept as well as the delegated value, because
        // SelectShareContinuation takes the holder itself.
        val uiStateHolder = viewModel.uiState.collectAsState()
        val uiState by uiStateHolder
        val pullToRefreshState = rememberPullToRefreshState()

        // 每个标签页各自保留滚动位置
        val firstTabListState = rememberLazyListState()
        val secondTabListState = rememberLazyListState()
        val thirdTabListState = rememberLazyListState()
        // Picks the remembered LazyListState for the current tab, so switching tabs swaps the
        // state object that the list and the load-more effect use.
        val listState = when (selectedTab) {
            1 -> secondTabListState
            2 -> thirdTabListState
            else -> firstTabListState
        }

        // 下拉刷新时列表下移的距离，最多为指示器高度的 1.5 倍
        val indicatorHeight = 56.dp
        val pullFraction = pullToRefreshState.distanceFraction
        // Target is 56 dp while refreshing, otherwise 56 dp times the pull fraction capped at 84
        // dp (1.5 × 56). A fraction of 0.5 gives 28 dp, and a fraction of 2.0 gives 112 dp, which
        // is capped to 84 dp.
        val offsetY by animateDpAsState(
            targetValue = if (uiState.isRefreshing) {
                indicatorHeight
            } else if (pullFraction > 0f) {
                (indicatorHeight * pullFraction).coerceAtMost(indicatorHeight * 1.5f)
            } else {
                0.dp
            },
            animationSpec = spring(stiffness = 400f),
            label = "offsetY"
        )
        val context = LocalContext.current
        // Reset to 0 before a reload after publishing, then set again to the list size by the
        // effect keyed on posts.
        var lastPostCount by remember { mutableIntStateOf(0) }
        var mainPageLoaded by remember { mutableStateOf(false) }

        // ── 埋点：主页面渲染完成 ─────────────────────────────────────────
        LaunchedEffect(uiState.hasCompletedInitialLoad) {
            // The mainPageLoaded guard keeps endHome and the MAIN_PAGE_LOADED event to one call
            // while this composition lives; a new composition starts with false again. The error
            // flag is read before the error effect below clears the message.
            if (!mainPageLoaded && uiState.hasCompletedInitialLoad) {
                mainPageLoaded = true
                Analytics.INSTANCE.endHome(homeTimestamp, uiState.errorMessage != null)
                EventBus.getDefault().post(PageEvent(PageEvent.Type.MAIN_PAGE_LOADED))
                Log.d("DynamicComposeFragment", "MAIN_PAGE_LOADED event posted")
            }
        }

        // Keyed on Unit, so banners load once when the content first enters composition, not on
        // every tab switch.
        LaunchedEffect(Unit) {
            viewModel.loadBanners()
        }

        LaunchedEffect(Unit) {
            // An external tab request only writes selectedTab; the effect keyed on selectedTab
            // then does the reload and scroll.
            viewModel.tabSelectEvents.collect { selectedTab = it }
        }

        LaunchedEffect(Unit) {
            // selectedTab is read through its delegate when each event arrives, so the reload
            // targets the tab shown at that moment, not the tab shown at launch.
            viewModel.publishEvents.collect {
                lastPostCount = 0
                viewModel.loadPosts(true, selectedTab)
            }
        }

        // A post changed on its detail page: the list is read again, and SelectShareContinuation hands
        // the post's new counts to the detail page (DynamicPostUpdated).
        val changedShare = remember { mutableIntStateOf(0) }
        // Mirrors selectedTab into a state object so that the collector launched once under Unit
        // can read the current tab through the object instead of a value captured at launch.
        val tabState = remember { mutableIntStateOf(0) }
        // SideEffect runs after every successful composition, so tabState always matches the last
        // composed tab.
        SideEffect { tabState.intValue = selectedTab }
        // Runs for the life of the composition. Each DynamicDetailChanged event writes its shareId
        // into changedShare and reloads the current tab.
        LaunchedEffect(Unit) {
            DetailChangedEventFilter(SocialEventBus.sharedEvents).collect(DetailChangedHandler(viewModel, changedShare, tabState))
        }
        // Restarts whenever the post list, the loading flag or the stored shareId changes, so the
        // continuation sees the list that was reloaded after the change.
        LaunchedEffect(uiState.posts, uiState.isLoading, changedShare.intValue) {
            SelectShareContinuation(changedShare, uiStateHolder)
        }

        // Keyed on lastPostCount as well, so after the publish handler resets it to 0 it is set
        // again to the current size.
        LaunchedEffect(uiState.posts, lastPostCount) {
            lastPostCount = uiState.posts.size
        }

        // 切换标签时重新加载并回到顶部
        LaunchedEffect(selectedTab) {
            // Also runs on first composition with tab 0, which gives the initial load. The scroll
            // uses the list state selected for the new tab.
            viewModel.loadPosts(true, selectedTab)
            listState.scrollToItem(0)
        }

        // 滚动到底部时加载更多
        LaunchedEffect(listState, uiState.isLoadingMore, uiState.noMoreData) {
            // Emits the index of the last visible item whenever layout changes. totalItemsCount
            // includes the banner and footer items, so with 1 banner, 10 posts and a spinner there
            // are 12 items and index 11 triggers loadMore. The keys restart the effect when
            // loading ends, so a list still scrolled to the bottom asks again at once.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .collect { lastIndex ->
                    if (lastIndex != null && !uiState.isLoadingMore && !uiState.noMoreData &&
                        lastIndex >= listState.layoutInfo.totalItemsCount - 1
                    ) {
                        viewModel.loadMore()
                    }
                }
        }

        // Each message is shown once as a toast and then handed to clearError; the effect runs
        // again only when the message value changes.
        LaunchedEffect(uiState.errorMessage) {
            uiState.errorMessage?.let {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                viewModel.clearError()
            }
        }

        // The success flags below each hand the context to the matching view model handler; an
        // effect runs only on a change of its flag, and the body acts only when the flag is true.
        LaunchedEffect(uiState.commentSuccess) {
            if (uiState.commentSuccess) viewModel.handleCommentSuccess(context)
        }

        LaunchedEffect(uiState.deleteSuccess) {
            if (uiState.deleteSuccess) viewModel.handleDeleteSuccess(context)
        }

        LaunchedEffect(uiState.reportSuccess) {
            if (uiState.reportSuccess) viewModel.handleReportSuccess(context)
        }

        LaunchedEffect(Unit) {
            viewModel.loadUnreadTotal()
        }

        LaunchedEffect(uiState.blockSuccess) {
            if (uiState.blockSuccess) viewModel.handleBlockSuccess(context)
        }

        // A post deleted on its detail page leaves the feed
        LaunchedEffect(Unit) {
            // Passes this coroutine's scope, which the collector does not use; the collection
            // suspends until the composition leaves and the effect is cancelled.
            DynamicDeletedCollector(viewModel)(this)
        }

        // The background image is drawn first and cropped to fill; the Column and the comment
        // sheet are drawn over it.
        Box(modifier = modifier.fillMaxSize()) {
            Image(
                painter = painterResource(R.drawable.bg_dynamic),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.fillMaxSize()) {
                // Height equal to the status bar, needed because the window draws behind it.
                Spacer(modifier = Modifier.height(topPadding.dp))

                // ── 顶部栏 ─────────────────────────────────────────────
                DynamicTopBar(
                    selectedTab,
                    { selectedTab = it },
                    onPublishClick,
                    uiState.unreadTotal
                )

                // ── 动态列表 ───────────────────────────────────────────
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clipToBounds()
                        .pullToRefresh(
                            isRefreshing = uiState.isRefreshing,
                            state = pullToRefreshState,
                            onRefresh = { viewModel.loadPosts(true, selectedTab) }
                        )
                ) {
                    // Sits at offsetY minus 56 dp, so at rest it lies fully above the clipped box,
                    // and at a 56 dp offset it fills the space that the list has moved down to
                    // show.
                    RefreshHeader(
                        uiState.isRefreshing,
                        pullFraction,
                        Modifier
                            .fillMaxWidth()
                            .height(indicatorHeight)
                            .offset(y = offsetY - indicatorHeight)
                    )
                    // Moved down by the same animated offset as the header; the bottom padding
                    // keeps the last item above the tab bar plus 16 dp.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .offset(y = offsetY),
                        state = listState,
                        contentPadding = PaddingValues(
                            bottom = 16.dp + dimensionResource(R.dimen.tab_bar_height)
                        )
                    ) {
                        // The empty state shows only when nothing is loading or refreshing, so an
                        // empty list during the first load shows no empty message.
                        if (uiState.posts.isEmpty() && !uiState.isLoading && !uiState.isRefreshing) {
                            // 空状态
                            item {
                                EmptyState(
                                    icon = R.drawable.ic_dynamic_default,
                                    title = stringResource(R.string.feed_empty_title),
                                    subtitle = stringResource(R.string.feed_empty_subtitle),
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                        } else {
                            // The banner takes list index 0 when present, which shifts the post
                            // indices inside the LazyColumn by one.
                            if (uiState.banners.isNotEmpty()) {
                                item {
                                    BannerHeader(uiState.banners)
                                }
                            }
                            val posts = uiState.posts
                            // New callback objects are made for each card on each composition of
                            // the item; each holds only the view model, context or Fragment it
                            // forwards to.
                            items(posts) { post ->
                                DynamicPostCard(
                                    post, DynamicItemClickCallback(context), UserProfileCallback(this@DynamicComposeFragment),
                                    FollowToggleCallback(viewModel), LikeToggleCallback(viewModel), AvatarClickCallback(viewModel, context),
                                    ReportCallback(context), ItemIndexCallback(viewModel), TabSelectCallback(viewModel)
                                )
                            }
                            // At most one footer: the spinner while loading more, otherwise the
                            // end text, only when noMoreData is set and at least one post exists.
                            if (uiState.isLoadingMore) {
                                item {
                                    Box(
                                        modifier = Modifier.fillMaxWidth(),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        CircularProgressIndicator()
                                    }
                                }
                            } else if (uiState.noMoreData && uiState.posts.isNotEmpty()) {
                                item {
                                    Box(
                                        modifier = Modifier.fillMaxWidth(),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(text = stringResource(R.string.no_more_data))
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The sheet is composed only while the flag is set, so its text and focus state start
            // fresh each time it opens.
            if (uiState.showCommentSheet) {
                val sheetContext = LocalContext.current
                CommentBottomSheet(
                    onDismiss = { viewModel.dismissCommentSheet() },
                    onSend = { content -> viewModel.sendComment(sheetContext, content) }
                )
            }
        }
    }

    /**
     * A full-height bottom sheet with a single text field and a send button. It focuses the field
     * and shows the keyboard when it opens, keeps the typed text locally, and passes that text to
     * onSend without clearing it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun CommentBottomSheet(onDismiss: () -> Unit, onSend: (String) -> Unit) {
        // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping
        // halfway.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Held only in this composition, so dismissing the sheet and opening it again starts with
        // an empty field.
        var commentText by remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current

        // 弹出时自动聚焦输入框并显示键盘
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }

        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            sheetMaxWidth = screenWidth(),
            containerColor = Color.White,
            dragHandle = null
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                OutlinedTextField(
                    value = commentText,
                    onValueChange = { commentText = it },
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequester)
                )
                // Sends whatever is typed, including an empty string; any check or close happens
                // in the caller's onSend.
                TextButton(onClick = { onSend(commentText) }) {
                    Text(text = stringResource(R.string.send))
                }
            }
        }
    }

    /**
     * The first call with a visible hint only clears skipNextResume; later visible calls reload
     * the unread total, and only while the Fragment is added.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isAdded) {
            if (skipNextResume) {
                skipNextResume = false
                return
            }
            viewModel.loadUnreadTotal()
        }
    }

    /**
     * Reloads the unread count on each resume, but only when the Fragment is added and its view is
     * visible.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded && isVisible) {
            viewModel.loadUnreadTotal()
        }
    }

    /**
     * Ends the timing with the same token on every stop, including stops that come after endHome
     * has already used it.
     */
    override fun onStop() {
        super.onStop()
        Analytics.INSTANCE.endTiming("uniya_home", homeTimestamp)
    }
}

/**
 * When uiState.needsLogin is set, shows the login tip once as a toast and calls vm.clearMessage;
 * the scope argument is not used.
 */
private class LoginRequiredToast(
    private val context: android.content.Context,
    private val vm: DynamicViewModel,
    private val state: State<*>,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val uiState = DynamicComposeFragment.dynamicStateOf(state)
        if (uiState.needsLogin) {
            android.widget.Toast.makeText(context, context.getString(StringIds.needLoginTip), android.widget.Toast.LENGTH_SHORT)
                .show()
            vm.clearMessage()
        }
    }
}

/**
 * Removes posts from the feed as DynamicDeleted events arrive on the shared bus. The filter lets
 * only that event type through, which keeps the cast in the handler valid.
 */
private class DynamicDeletedCollector(
    private val vm: DynamicViewModel,
) {
    private class DynamicDeletedHandler(private val vm: DynamicViewModel) : FlowCollector<ComposeEvent> {
        override suspend fun emit(value: ComposeEvent) {
            vm.removeDynamic((value as ComposeEvent.DynamicDeleted).shareId)
        }
    }

    /**
     * A hand-written Flow that forwards only DynamicDeleted events, working like filterIsInstance;
     * each collect subscribes to the upstream again.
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

    /**
     * Suspends for as long as the shared flow keeps emitting, so it returns only when the calling
     * coroutine is cancelled.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        DynamicEventFilter(SocialEventBus.sharedEvents).collect(DynamicDeletedHandler(vm))
    }
}

/**
 * When uiState.actionDenied is set, shows the denied tip and calls vm.clearRefreshing; like
 * LoginRequiredToast it reads the state once per call.
 */
private class ActionDeniedToast(
    private val context: android.content.Context,
    private val vm: DynamicViewModel,
    private val state: State<*>,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val uiState = DynamicComposeFragment.dynamicStateOf(state)
        if (uiState.actionDenied) {
            android.widget.Toast.makeText(context, context.getString(StringIds.actionDeniedTip), android.widget.Toast.LENGTH_SHORT).show()
            vm.clearRefreshing()
        }
    }
}

/**
 * Passes the first image URL of the current uiState to bannerCard, or an empty string when there
 * are no images; the LazyItemScope parameter is not read.
 */
private class RecommendImageItem(
    private val state: State<*>,
) {
    @Composable
    fun showImage(item: LazyItemScope){
        // 使用 Compose 组件 bannerCard 显示图片
        val imageBean = DynamicComposeFragment.dynamicStateOf(state).images.firstOrNull()
        val imageUrl = imageBean?.url ?: ""
        bannerCard(imageUrl)
    }
}

/**
 * The single Int from the card goes straight to vm.blockDynamic.
 */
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

/**
 * Opens ReportActivity with the Int it receives, using the stored context.
 */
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

/**
 * The Int it receives is passed to vm.deleteDynamic.
 */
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

/**
 * Forwards the index and flag unchanged to vm.toggleFollow.
 */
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

/**
 * Forwards the index and flag unchanged to vm.collectDynamic.
 */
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

/**
 * Forwards the Int and the stored context to vm.shareDynamicById.
 */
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

/**
 * Finds the first entry in uiState.dynamics with a matching shareId and opens the detail screen
 * with the flag true; an unknown id does nothing.
 */
private class DynamicDetailByIdCallback(
    private val state: State<*>,
    private val context: android.content.Context,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        openDetailById(value)
    }

    fun openDetailById(shareId: Int) {
        val dynamic = DynamicComposeFragment.dynamicStateOf(state).dynamics.firstOrNull { it.shareId == shareId }
        if (dynamic != null) {
            DynamicDetailActivity.start(context, dynamic, true)
        }
    }
}

/**
 * Opens the detail screen for the post object it receives, with no lookup in the list.
 */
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

/**
 * requireActivity throws if the Fragment is no longer attached when the click arrives.
 */
private class UserProfileCallback(
    private val fragment: DynamicComposeFragment,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        openUserProfile(value)
    }

    fun openUserProfile(userId: Int) {
        UserProfileActivity.startWithUserId(fragment.requireActivity(), userId)
    }
}

/**
 * Logs, then asks for a refreshed list and the unread total in that order; the scope argument is
 * not used.
 */
private class LoadDataEffect(
    private val vm: DynamicViewModel,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        Log.d("DynamicScreen", "LaunchedEffect triggered, calling loadData")
        vm.loadDynamics(refresh = true)
        vm.loadUnreadTotal()
    }
}

/**
 * On each Logout event, either reloads the page held in the state or moves the state to page 2.
 */
private class ReloadCollector(
    private val vm: DynamicViewModel,
    private val state: MutableIntState,
) {
    private class ReloadEventHandler(
        private val vm: DynamicViewModel,
        private val state: MutableIntState,
    ) : FlowCollector<ComposeEvent> {
        /**
         * When the state already holds 2 it reloads with tabIndex 2; for any other value it writes
         * 2, and whatever is keyed on that state reacts to the change.
         */
        override suspend fun emit(value: ComposeEvent) {
            // 已在第 2 页则刷新，否则切换到第 2 页
            if (DynamicComposeFragment.pagerCurrentPage(state) == 2) {
                vm.loadDynamics(refresh = true, tabIndex = DynamicComposeFragment.pagerCurrentPage(state))
            } else {
                DynamicComposeFragment.scrollPagerTo(state, 2)
            }
        }
    }

    /**
     * Passes on only Logout events, in the same way that DynamicEventFilter passes on only
     * deletions.
     */
    private class ReloadEventFilter(private val upstream: Flow<ComposeEvent>) : Flow<ComposeEvent> {
        private class ReloadEventFilterCollector(
            private val downstream: FlowCollector<ComposeEvent>,
        ) : FlowCollector<ComposeEvent> {
            override suspend fun emit(value: ComposeEvent) {
                if (value is ComposeEvent.Logout) {
                    downstream.emit(value)
                }
            }
        }

        override suspend fun collect(collector: FlowCollector<ComposeEvent>) {
            upstream.collect(ReloadEventFilterCollector(collector))
        }
    }

    /**
     * Like DynamicDeletedCollector, this suspends for the life of the calling coroutine.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        ReloadEventFilter(SocialEventBus.sharedEvents).collect(ReloadEventHandler(vm, state))
    }
}

/**
 * Collector for DynamicDetailChanged events. It stores the shareId in one state and reloads the
 * tab read from the other, so pageState must be kept equal to the selected tab.
 */
private class DetailChangedHandler(
    private val vm: DynamicViewModel,
    private val state: MutableIntState,
    private val pageState: MutableIntState,
) : FlowCollector<ComposeEvent> {
    override suspend fun emit(value: ComposeEvent) {
        // The cast is valid only because DetailChangedEventFilter sits upstream; writing the
        // shareId restarts the effect in DynamicContent that is keyed on this state.
        DynamicComposeFragment.setPageIndexPublic(state, (value as ComposeEvent.DynamicDetailChanged).shareId)
        // 文章变化了，刷新列表
        vm.loadDynamics(refresh = true, tabIndex = DynamicComposeFragment.pagerCurrentPage(pageState))
    }
}

/**
 * Forwards only DynamicDetailChanged events from the upstream flow, so DetailChangedHandler never
 * receives any other event type.
 */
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

    override suspend fun collect(collector: FlowCollector<ComposeEvent>) {
        upstream.collect(DetailChangedEventFilterCollector(collector))
    }
}
