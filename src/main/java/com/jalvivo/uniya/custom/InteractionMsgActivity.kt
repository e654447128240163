/*
 * Hosts the inbox Compose screen: launch starts the activity with an initial tab extra, onReady
 * obtains the InboxViewModel, and ComposeContent collects its uiState, starts the first loads and
 * routes each screen callback to the view model. The view model must be assigned before
 * ComposeContent reads it.
 */
package com.jalvivo.uniya.custom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.resources.BaseComposeActivity
import app.friend.InboxViewModel
import app.activitymsg.InteractionMsgScreen

/**
 * 消息箱 Activity（桥接层）
 * Android host that connects the ViewModel to the Compose screen.
 */
class InteractionMsgActivity : BaseComposeActivity() {

    companion object {
        /**
         * 启动器：从宿主传入 Context 和初始 Tab
         */
        fun launch(context: Context, tab: Int = 0) {
            val intent = Intent(context, InteractionMsgActivity::class.java)
            // This key must match the one read in ComposeContent, where a missing extra falls back
            // to tab 0.
            intent.putExtra("extra_initial_tab", tab)
            context.startActivity(intent)
        }
    }

    /**
     * Being lateinit, reading it before onReady assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: InboxViewModel

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsState()
        val context = LocalContext.current

        // 首次加载
        LaunchedEffect(Unit) {
            // Keyed on Unit, this block runs once when it enters composition, not on
            // recomposition; true requests a fresh first page, while the false callbacks below
            // fetch the next page.
            viewModel.loadShareMessages(true)
            viewModel.loadRecentVisitors(true)
            viewModel.loadInteractionAlerts(true)
            viewModel.observeUnreadCount()
        }

        InteractionMsgScreen(
            uiState = uiState,
            onBack = { finish() },
            onLoadMore = { viewModel.loadShareMessages(false) },
            onRefresh = { viewModel.loadShareMessages(true) },
            onAvatarClick = { tab -> viewModel.openShareDetail(context, tab) },
            onLoadMoreVisitor = { viewModel.loadRecentVisitors(false) },
            onPageSwitch = { viewModel.loadRecentVisitors(true) },
            onLoadMoreAlert = { viewModel.loadInteractionAlerts(false) },
            onAlertTabShown = { viewModel.markAlertsRead() },
            initialTab = intent.getIntExtra("extra_initial_tab", 0),
        )
    }

    override fun onReady(savedInstanceState: Bundle?) {
        super.onReady(savedInstanceState)
        // ViewModelProvider scopes the instance to this activity, so it survives configuration
        // changes.
        viewModel = ViewModelProvider(this).get(InboxViewModel::class.java)
    }
}
