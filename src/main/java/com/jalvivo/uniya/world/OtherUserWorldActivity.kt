/*
 * Opens a screen for another user's world and keeps an OtherUserWorldController in step with the
 * activity's lifecycle. start() packs the target user's id, avatar, nickname and provider id into
 * the intent, and onCreate passes them to the controller before any Compose content exists. The
 * composable re-notifies the controller when the user id it reads changes, and it lets the
 * controller draw the panel with finish() as the close action. Resume and pause switch the
 * controller's active state, and destroy calls onLeave before releasing the header.
 */
package com.jalvivo.uniya.world

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import app.immersive.HeaderContext
import app.locale.AppLocaleManager
import app.resources.Drawables
import world.OtherUserWorldController

class OtherUserWorldActivity : AppCompatActivity() {
    /**
     * Set in configureStatusBar and released in onDestroy; it is nullable so the release is
     * skipped if it was never created.
     */
    private var statusBarController: HeaderContext? = null

    /**
     * Built on first access, which is the updateUserInfo call in onCreate, so each activity
     * instance gets its own controller, seeded from the intent.
     */
    private val viewModelLazy: OtherUserWorldController by lazy {
        OtherUserWorldController(this)
    }

    private val viewModel: OtherUserWorldController
        get() = viewModelLazy
    companion object {
        private const val EXTRA_USER_ID = "extra_user_id"
        private const val EXTRA_USER_AVATAR = "extra_user_avatar"
        private const val EXTRA_USER_NICKNAME = "extra_user_nickname"
        private const val EXTRA_PROVIDER_USER_ID = "extra_provider_user_id"

        fun start(
            context: Context,
            userId: Long,
            targetUserAvatar: String,
            targetNickname: String = "",
            targetProviderUserId: String = ""
        ) {
            // Ids of zero or below open nothing, because onCreate reads a missing id back as 0.
            if (userId <= 0L) return
            val intent = Intent(context, OtherUserWorldActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_USER_AVATAR, targetUserAvatar)
            intent.putExtra(EXTRA_USER_NICKNAME, targetNickname)
            intent.putExtra(EXTRA_PROVIDER_USER_ID, targetProviderUserId)
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the context before it is attached makes this activity's resources resolve with
        // the locale that AppLocaleManager supplies.
        super.attachBaseContext(AppLocaleManager.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before setContentView, so the first composition already reads the intent's
        // user id; missing string extras are passed as empty text rather than null.
        viewModel.updateUserInfo(
            userId = intent.getLongExtra(EXTRA_USER_ID, 0L),
            avatarUrl = intent.getStringExtra(EXTRA_USER_AVATAR).orEmpty(),
            nickname = intent.getStringExtra(EXTRA_USER_NICKNAME).orEmpty(),
            providerUserId = intent.getStringExtra(EXTRA_PROVIDER_USER_ID).orEmpty()
        )
        configureStatusBar()
        // Lets content draw behind the system bars, matching the edge-to-edge header set up just
        // above.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(
            ComposeView(this).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                setContent {
                    ScreenContent()
                }
            }
        )
    }

    @Composable
    private fun ScreenContent() {
        val currentUserId = viewModel.getUserId()
        // Keyed on the id read from the controller, so onUserChanged runs on first composition and
        // again only when a recomposition reads a different id.
        LaunchedEffect(currentUserId) {
            viewModel.onUserChanged()
        }
        viewModel.renderPanel { finish() }
    }

    private fun configureStatusBar() {
        statusBarController = HeaderContext.of(this)
            .setTransparent()
            .setImmersive(true)
            .setFloating(false)
            .setLightStatus(true)
            .setBackground(Drawables.status_bar_background)
            .setEdgeToEdge(true)
        statusBarController?.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller is told the user left before the header it drew under is released.
        viewModel.onLeave()
        statusBarController?.release()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the controller is inactive whenever the screen is not in the
        // foreground.
        viewModel.updateActiveState(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateActiveState(true)
    }
}
