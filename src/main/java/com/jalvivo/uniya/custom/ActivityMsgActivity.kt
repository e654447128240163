/*
 * Shows the activity message screen in Compose. start launches it, onReady gets an EventViewModel,
 * and ComposeContent renders ActivityMsgScreen from that model's collected uiState.
 */
package com.jalvivo.uniya.custom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import app.activitymsg.ActivityMsgScreen
import app.friend.EventViewModel
import app.resources.BaseComposeActivity

class ActivityMsgActivity : BaseComposeActivity() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, ActivityMsgActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel: EventViewModel

    override fun onReady(savedInstanceState: Bundle?) {
        super.onReady(savedInstanceState)
        // This must be assigned before ComposeContent reads it; otherwise the lateinit access
        // throws.
        viewModel = ViewModelProvider(this)[EventViewModel::class.java]
    }

    @Composable
    override fun ComposeContent() {
        // Each new uiState value causes a recomposition.
        val uiState = viewModel.uiState.collectAsState()
        // The Unit key runs refreshPlans once when entering composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.refreshPlans(this@ActivityMsgActivity)
        }

        ActivityMsgScreen(
            uiState = uiState.value,
            onBack = { finish() },
            onLoadMore = { }
        )
    }
}
