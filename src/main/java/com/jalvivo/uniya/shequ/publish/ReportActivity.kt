/*
 * Shows a Compose report screen and sends either a user report or a post report through
 * DynamicViewModel. The launch helpers put one id into the intent, onCreate reads both ids back
 * with 0 as the default, and ComposeContent picks the user path only when the user id is positive.
 * Submitting shows a loading dialog, and it is dismissed by whichever effect sees success or an
 * error in the collected UI state. Success also closes the activity.
 */
package com.jalvivo.uniya.shequ.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.dialog3.LoadingDialog
import app.resources.BaseComposeActivity
import app.resources.ResourceIds2
import app.share.DynamicViewModel
import composables.ReportInputHelper
import composables.ReportScreen
import composables.reportReasons

class ReportActivity : BaseComposeActivity() {

    /**
     * Read from the intent in onCreate, and 0 when the activity was started for a user report.
     */
    private var shareId: Int = 0
    // 用户举报路径：被举报用户 ID；> 0 时走用户举报，否则走动态举报
    private var reportedUserId: Long = 0

    private val viewModel: DynamicViewModel by viewModels()

    companion object {
        private const val EXTRA_SHARE_ID = "extra_share_id"
        private const val EXTRA_REPORTED_USER_ID = "extra_reported_user_id"

        fun startWithShareId(context: Context, shareId: Int) {
            context.startActivity(Intent(context, ReportActivity::class.java).apply {
                putExtra(EXTRA_SHARE_ID, shareId)
            })
        }

        fun startWithUserId(context: Context, reportedUserId: Long) {
            // Non-positive ids return without starting anything, which matches the > 0 check that
            // selects the user path.
            if (reportedUserId <= 0) return
            context.startActivity(Intent(context, ReportActivity::class.java).apply {
                putExtra(EXTRA_REPORTED_USER_ID, reportedUserId)
            })
        }

        /** Reports a post (an Int share id) or a user (a Long user id). */
        fun start(context: Context, shareId: Int) = startWithShareId(context, shareId)

        // Kotlin overload resolution picks this version only for a Long argument such as 5L, while
        // a plain Int literal goes to the post report.
        fun start(context: Context, reportedUserId: Long) = startWithUserId(context, reportedUserId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareId = intent.getIntExtra(EXTRA_SHARE_ID, 0)
        // A share-only launch leaves this at 0L, so ComposeContent falls back to reportShare.
        reportedUserId = intent.getLongExtra(EXTRA_REPORTED_USER_ID, 0L)
    }

    override fun onReady(savedInstanceState: Bundle?) {
        super.onReady(savedInstanceState)
    }

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsState()
        val context = LocalContext.current
        // Resolved during composition because the effect block below is not composable and cannot
        // call stringResource.
        val successText = stringResource(ResourceIds2.reportSubmitted)

        // 举报成功：关闭加载框、提示并退出页面
        LaunchedEffect(uiState.reportSuccess) {
            if (uiState.reportSuccess) {
                LoadingDialog.INSTANCE.dismiss()
                Toast.makeText(context, successText, Toast.LENGTH_SHORT).show()
                viewModel.clearToast()
                finish()
            }
        }

        // 举报失败：关闭加载框并提示错误信息
        LaunchedEffect(uiState.errorMessage) {
            // The effect reruns only when errorMessage changes, so it does nothing for null and
            // skips a repeat of the same message.
            val message = uiState.errorMessage
            if (message != null) {
                LoadingDialog.INSTANCE.dismiss()
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                viewModel.clearError()
            }
        }

        ReportScreen(
            {
                finish()
            },
            { selectReason: String, desc: String ->
                LoadingDialog.INSTANCE.show(context)
                if (reportedUserId > 0L) {
                    // The chosen label is mapped back to its position in reportReasons(), so the
                    // third entry gives index 2, and that position picks the reason type whose
                    // name is sent.
                    val reasonType = ReportInputHelper.reasonTypeAt(reportReasons().indexOf(selectReason))
                    viewModel.reportUser(
                        reportedUserId,
                        reasonType.name,
                        ReportInputHelper.buildDescription(desc, selectReason)
                    )
                } else {
                    // Only the typed description is sent on this path, and the selected reason is
                    // not passed.
                    viewModel.reportShare(shareId, desc)
                }
            }
        )
    }
}
