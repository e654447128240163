/*
 * Shows the friend-request list in a Compose screen and sends accept and reject taps to
 * FriendRequestViewModel, reporting each outcome in a short toast. onReady creates the view model
 * and marks all requests read before any composition reads viewModel, so ComposeContent relies on
 * onReady having run first. The screen observes uiState and triggers one load when it first enters
 * composition. It hands back items that the accept and reject lambdas cast to FriendRequestItem,
 * and their user id is passed on to the view model.
 */
package com.jalvivo.uniya.custom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.activitymsg.FriendRequestScreenKt
import app.friend.FriendRequestItem
import app.friend.FriendRequestViewModel
import app.resources.BaseComposeActivity
import resources.StringIds

class FriendRequestActivity : BaseComposeActivity() {

    /**
     * Assigned in onReady; because it is lateinit, reading it before then throws.
     */
    private lateinit var viewModel: FriendRequestViewModel

    override fun onReady(savedInstanceState: Bundle?) {
        super.onReady(savedInstanceState)
        viewModel = ViewModelProvider(this)[FriendRequestViewModel::class.java]
        viewModel.markAllRead()
    }

    @Composable
    override fun ComposeContent() {
        // Any new state the view model emits recomposes the screen.
        val uiState by viewModel.uiState.collectAsState()
        val context = LocalContext.current

        // Keyed on Unit, so the load runs once each time this enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.loadRequests()
        }

        // The screen is written in Java: its arguments go by position, with the composer.
        FriendRequestScreenKt.FriendRequestScreen(
            uiState,
            ::finishScreen,
            { request: Any? -> acceptFriendRequest(context, request as FriendRequestItem) },
            { request: Any? -> rejectFriendRequest(context, request as FriendRequestItem) },
            currentComposer, 0, 0,
        )
    }

    private fun finishScreen() {
        finish()
    }

    private fun acceptFriendRequest(context: Context, request: FriendRequestItem) {
        viewModel.acceptRequest(request.userId) { success, message ->
            showAcceptToast(context, success, message)
        }
    }

    /**
     * On success the fixed success string is shown. On failure the server message is used, and the
     * generic failure string only when that message is null.
     */
    private fun showAcceptToast(context: Context, success: Boolean, message: String?) {
        val text = if (success) {
            context.getString(StringIds.acceptSuccess)
        } else {
            message ?: context.getString(StringIds.acceptFailed)
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    private fun rejectFriendRequest(context: Context, request: FriendRequestItem) {
        viewModel.rejectRequest(request.userId) { success, message ->
            showRejectToast(context, success, message)
        }
    }

    /**
     * Picks the text the same way as showAcceptToast, using the reject strings.
     */
    private fun showRejectToast(context: Context, success: Boolean, message: String?) {
        val text = if (success) {
            context.getString(StringIds.rejectSuccess)
        } else {
            message ?: context.getString(StringIds.rejectFailed)
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FriendRequestActivity::class.java))
        }
    }
}
