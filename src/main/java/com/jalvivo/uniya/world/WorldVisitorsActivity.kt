/*
 * Shows a paged list of visitor alerts, driven by an InboxViewModel scoped to this activity. On
 * first composition it asks for a refreshed first page and starts observing the unread count, and
 * any positive unread count triggers marking the alerts read. Scrolling near the end of the list
 * sets a derived flag, and a keyed effect turns that flag into a next-page request only while no
 * load or refresh is running, more pages exist and the list is not empty. A fixed header holds a
 * back button, mirrored for right-to-left layouts, and the title; the list and its empty state are
 * drawn by AlertListContent.
 */
package com.jalvivo.uniya.world

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import app.activitymsg.AlertListContent
import app.colors.ColorPalette
import app.friend.InboxViewModel
import app.resources.BaseComposeActivity
import app.resources.DrawableRes
import resources.StringResources

class WorldVisitorsActivity : BaseComposeActivity() {

    /**
     * Assigned in onReady; ComposeContent reads it, so it relies on onReady having run first.
     */
    private lateinit var viewModel: InboxViewModel

    override fun onReady(savedInstanceState: Bundle?) {
        super.onReady(savedInstanceState)
        // ViewModelProvider scoped to the activity returns the same instance across configuration
        // changes, so paging state survives a rotation.
        viewModel = ViewModelProvider(this)[InboxViewModel::class.java]
    }

    @Composable
    override fun ComposeContent() {
        // Each new state emitted by the view model recomposes this content and re-evaluates the
        // effect keys below.
        val uiState by viewModel.uiState.collectAsState()
        val context = LocalContext.current
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val alertListState = rememberLazyListState()
        // Load the next page once the last visible item is within 3 of the end
        val shouldLoadMoreAlerts by remember {
            // With 20 items, a last visible index of 17 gives 17 >= 17, which is true, while index
            // 16 gives false; readers only recompose when the result flips, not on every scroll
            // frame.
            derivedStateOf {
                val lastVisibleItem = alertListState.layoutInfo.visibleItemsInfo.lastOrNull()

                // An empty list has no visible item, so the flag stays false until the first page
                // arrives.
                lastVisibleItem != null &&
                    lastVisibleItem.index >=
                    alertListState.layoutInfo.totalItemsCount - 3
            }
        }

        // The Unit key makes this run only when the content first enters composition, not on
        // recompositions.
        LaunchedEffect(Unit) {
            viewModel.loadInteractionAlerts(refresh = true)
            viewModel.observeUnreadCount()
        }

        // Reruns on each change of the count; going from 0 to 5 marks the alerts read, and the
        // return to 0 reruns the effect without calling anything.
        LaunchedEffect(uiState.alertUnread) {
            if (uiState.alertUnread > 0) {
                viewModel.markAlertsRead()
            }
        }

        // Keyed on the flag and the paging state, so this reruns when a load ends or a page
        // arrives while the flag stays true.
        LaunchedEffect(
            shouldLoadMoreAlerts,
            uiState.isAlertLoading,
            uiState.isAlertRefreshing,
            uiState.isAlertHasMore,
            uiState.alertList.size
        ) {
            // Only appends pages: the first page comes from the refresh above, and the loading and
            // refreshing checks keep a second request from starting while one is running.
            if (
                shouldLoadMoreAlerts &&
                !uiState.isAlertLoading &&
                !uiState.isAlertRefreshing &&
                uiState.isAlertHasMore &&
                uiState.alertList.isNotEmpty()
            ) {
                viewModel.loadInteractionAlerts(refresh = false)
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(ColorPalette.pageBackground.toULong()))
                .statusBarsPadding()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
            ) {
                // A 44dp touch target around the 24dp icon, placed at the start edge, so it moves
                // to the right in right-to-left layouts.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 12.dp)
                        .size(44.dp)
                        .clickable { finish() },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = DrawableRes.ic_back),
                        contentDescription = stringResource(StringResources.back),
                        modifier = Modifier
                            .size(24.dp)
                            // Mirror the back icon for right-to-left layouts
                            .graphicsLayer {
                                // A negative scaleX flips the icon around its centre, so the arrow
                                // points toward the start edge in both directions.
                                scaleX = if (isRtl) -1f else 1f
                            },
                        tint = Color(ColorPalette.textPrimary.toULong())
                    )
                }
                Text(
                    text = stringResource(StringResources.visitors_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(ColorPalette.textPrimary.toULong()),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            Box(modifier = Modifier.fillMaxSize()) {
                // Receives the same list state that the load-more flag reads, so scrolling this
                // list drives the paging above.
                AlertListContent(
                    uiState = uiState,
                    listState = alertListState,
                    context = context,
                    titleRes = StringResources.visitors_empty
                )
            }
        }
    }

    companion object {
        /**
         * Passes no extras; the screen loads its data from the view model when it first composes.
         */
        fun start(context: Context) {
            val intent = Intent(context, WorldVisitorsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
