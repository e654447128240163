/*
 * Hosts the system-message screen: a Compose screen backed by SystemMessageViewModel, plus a
 * View-based overflow popup and a confirm dialog. The UI sends list clicks, long presses and
 * skill-attack taps back into private handlers. Each handler picks a view-model or
 * SkillAttackIgnorer call and reports the result through a short toast. Two remembered state maps,
 * one for pending and one for completed skill-attack record ids, are shared between the handlers
 * and the screen's per-item queries. The view model must be assigned in onReady before
 * ComposeContent or the lifecycle hooks read it.
 */
package com.jalvivo.uniya.custom

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.activitymsg.SystemMessageScreen
import app.friend.SystemMessageViewModel
import app.resources.BaseComposeActivity
import app.resources.ResourceIds
import app.resources.ResourceIds2
import app.resources.ViewIds
import app.skill.SkillAttackIgnorer
import com.jalvivo.uniya.network.basbean.NotifyListInfoBean
import com.jalvivo.uniya.network.basbean.SkillMessageContract
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity

/**
 * Private handlers take the activity as an explicit parameter (often named context) and reach
 * viewModel through it, so each one could be lifted out of the class unchanged.
 */
class SystemMessageActivity : BaseComposeActivity() {

    private lateinit var viewModel: SystemMessageViewModel
    private var popupWindow: PopupWindow? = null

    companion object {
        /**
         * Serves as the popup's elevation in pixels and as its downward offset from the anchor.
         */
        private const val MENU_ELEVATION = 8

        /**
         * Starts the screen with a plain intent and no extras, so it needs no arguments from the
         * caller.
         */
        fun start(context: Context) {
            val intent = Intent(context, SystemMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    @Composable
    override fun ComposeContent() {
        // Recomposes the screen whenever the view model emits a new uiState.
        val uiState by viewModel.uiState.collectAsState()

        // Captured here because the skill-attack and record handlers need a Context outside
        // composition to build toasts.
        val context = LocalContext.current
        // Record ids whose ignore request is still in flight
        val pendingSkillAttackIds = remember { mutableStateMapOf<Long, Boolean>() }
        // Record ids whose ignore request has succeeded
        val completedSkillAttackIds = remember { mutableStateMapOf<Long, Boolean>() }

        // Keyed on Unit, so the first history load runs once when this content enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) { viewModel.loadHistory(true) }

        // Every callback routes into a private method so that the Compose screen holds no business
        // logic.
        SystemMessageScreen(
            uiState = uiState,
            onBack = { closeActivity(this) },
            onLoadMore = { stopLoading(this) },
            onMorePressed = { anchorView -> onMenuAnchorClick(this, anchorView) },
            isSkillAttackPending = { id -> isRecordHandled(pendingSkillAttackIds, id) },
            isSkillAttackHandled = { id -> isRecordProcessed(completedSkillAttackIds, this, id) },
            onSkillAttackPressed = { message ->
                handleSkillAttack(context, pendingSkillAttackIds, completedSkillAttackIds, this, message)
            },
            onSkillAttackAvatarPressed = { message -> openAttackerProfile(context, this, message) },
            onRecordPressed = { item -> handleNotifyItemClick(this, context, item) },
            onRecordLongPressed = { item -> handleNotifyItemAlt(this, context, item) }
        )
    }

    private fun closeActivity(context: SystemMessageActivity) {
        context.finish()
    }

    /**
     * Passes false, where the first load in ComposeContent passes true.
     */
    private fun stopLoading(context: SystemMessageActivity) {
        context.viewModel.loadHistory(false)
    }

    private fun onMenuAnchorClick(context: SystemMessageActivity, anchorView: View) {
        context.showPopupMenu(anchorView)
    }

    /**
     * Does nothing when the message yields no attack action for the current user id; otherwise
     * opens the attacker's profile, passing whether actorMystery equals 1.
     */
    private fun openAttackerProfile(context: Context, activity: SystemMessageActivity, message: SystemMessageContentBean) {
        val action = SkillMessageContract.attackActionOrNull(message, UserPrefs.getId(context).toLong()) ?: return
        UserProfileActivity.startWithPk(activity, action.attackerUserId, message.actorMystery == 1)
    }

    /**
     * A tap on a record maps its type to a view-model call with the flag true, and each branch has
     * its own toast callback.
     */
    private fun handleNotifyItemClick(context: SystemMessageActivity, activity: Context, item: NotifyListInfoBean) {
        // For example, type 114 calls guardianAgree(item, true), and any type not listed, such as
        // 999, falls through to familyAgree(item, true).
        when (item.type) {
            101 -> context.viewModel.familyAgree(item, true) { success, msg -> showStatusToastF(activity, success, msg) }
            // A null familyNum is sent as an empty string rather than null.
            103 -> context.viewModel.familyCommandAgree2(item.familyNum.orEmpty(), item.objectId, true) { success, msg -> showStatusToastE(activity, success, msg) }
            111 -> context.viewModel.cpToggleAgree(item, true) { success, msg -> showStatusToastB(activity, success, msg) }
            114 -> context.viewModel.guardianAgree(item, true) { success, msg -> showStatusToastA(activity, success, msg) }
            117 -> context.viewModel.cpUnbindCheck(item, true) { success, msg -> showStatusToastC(activity, success, msg) }
            120 -> context.viewModel.guardianUnbindCheck(item, true) { success, msg -> showStatusToastD(activity, success, msg) }
            else -> context.viewModel.familyAgree(item, true) { success, msg -> showStatusToastG(activity, success, msg) }
        }
    }

    /**
     * Uses the same type table as a tap but passes false; for type 101 the toast appears only on
     * failure.
     */
    private fun handleNotifyItemAlt(context: SystemMessageActivity, activity: Context, item: NotifyListInfoBean) {
        when (item.type) {
            101 -> context.viewModel.familyAgree(item, false) { success, msg -> showFailureToast(activity, success, msg) }
            103 -> context.viewModel.familyCommandAgree2(item.familyNum.orEmpty(), item.objectId, false) { success, msg -> showStatusToastL(activity, success, msg) }
            111 -> context.viewModel.cpToggleAgree(item, false) { success, msg -> showStatusToastI(activity, success, msg) }
            114 -> context.viewModel.guardianAgree(item, false) { success, msg -> showStatusToastH(activity, success, msg) }
            117 -> context.viewModel.cpUnbindCheck(item, false) { success, msg -> showStatusToastJ(activity, success, msg) }
            120 -> context.viewModel.guardianUnbindCheck(item, false) { success, msg -> showStatusToastK(activity, success, msg) }
            else -> context.viewModel.familyAgree(item, false) { success, msg -> showStatusToastM(activity, success, msg) }
        }
    }

    /**
     * Only an explicit true counts, so a missing id reads as not pending.
     */
    private fun isRecordHandled(handledIds: SnapshotStateMap<Long, Boolean>, id: Long): Boolean =
        handledIds[id] == true

    /**
     * A record counts as done if this screen finished it or if the view model already reports it
     * read, so items handled earlier still show as done.
     */
    private fun isRecordProcessed(handledIds: SnapshotStateMap<Long, Boolean>, context: SystemMessageActivity, id: Long): Boolean =
        handledIds[id] == true || context.viewModel.isMsgRead(id)

    /**
     * Sends at most one ignore request per record id: the id goes into pending first, then moves
     * to completed on success, and is removed from pending after any outcome.
     */
    private fun handleSkillAttack(
        context: Context,
        pending: SnapshotStateMap<Long, Boolean>,
        completed: SnapshotStateMap<Long, Boolean>,
        activity: SystemMessageActivity,
        message: SystemMessageContentBean,
    ) {
        val action = SkillMessageContract.attackActionOrNull(message, UserPrefs.getId(context).toLong()) ?: return
        // Drops repeat taps while a request is in flight, after success, or when the message is
        // already read.
        if (pending[action.recordId] == true || completed[action.recordId] == true || activity.viewModel.isMsgRead(action.recordId)) {
            return
        }

        // Set before the request starts so the screen can show the pending state immediately.
        pending[action.recordId] = true
        // ignore returns whether a request was actually started; its callback runs later with the
        // result.
        val progress = SkillAttackIgnorer.INSTANCE.ignore(message, UserPrefs.getId(context).toLong()) { success: Boolean, msg: String? ->
            pending.remove(action.recordId)
            if (success) {
                // On success the message is removed from the view model's list and the id is
                // marked completed, so isSkillAttackHandled turns true.
                activity.viewModel.removeImMessage(action.recordId)
                completed[action.recordId] = true
            }
            // Success shows the fixed ignored text; failure shows the server message, or the fixed
            // failure text when that message is null.
            Toast.makeText(
                context,
                if (success) context.getString(ResourceIds2.skillAttackIgnored) else msg ?: context.getString(ResourceIds2.skillAttackIgnoreFailed),
                Toast.LENGTH_SHORT,
            ).show()
        }
        // If no request started, the callback will not clear pending, so it is cleared here to
        // avoid leaving the item stuck.
        if (!progress) {
            pending.remove(action.recordId)
        }
    }

    /**
     * Builds the overflow menu from a layout and anchors it below the tapped view, right-aligned
     * with it.
     */
    private fun showPopupMenu(anchorView: View) {
        val inflater = LayoutInflater.from(this)
        val menuView = inflater.inflate(ResourceIds.systemMessageMenu, null)

        // Measuring with UNSPECIFIED gives the menu's natural width, which sizes the window and
        // drives the horizontal offset.
        menuView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val popupWidth = menuView.measuredWidth

        // Focusable with outside touch enabled and a transparent background, so a tap outside the
        // menu dismisses it.
        val popupWindow = PopupWindow(menuView, popupWidth, LinearLayout.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            elevation = MENU_ELEVATION.toFloat()
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        this.popupWindow = popupWindow

        // requireViewById throws if the inflated layout lacks this id.
        menuView.requireViewById<View>(ViewIds.menuMarkAllRead).setOnClickListener { view ->
            onClearRecordsClick(popupWindow, this, view)
        }

        menuView.requireViewById<View>(ViewIds.menuClearAll).setOnClickListener { view ->
            onConfirmMenuClick(popupWindow, this, view)
        }

        // Shifts the popup left by the width difference so the right edges line up: a 300 px menu
        // under a 48 px anchor gives xOffset −252.
        val xOffset = -(popupWidth - anchorView.width)
        val yOffset = MENU_ELEVATION
        popupWindow.showAsDropDown(anchorView, xOffset, yOffset)
    }

    private fun onClearRecordsClick(popupWindow: PopupWindow, context: SystemMessageActivity, view: View) {
        popupWindow.dismiss()
        // The popup is dismissed before the request, and the toast appears when the callback
        // reports the result.
        context.viewModel.markAllRead { success -> showClearResult(context, success) }
    }

    private fun showClearResult(context: SystemMessageActivity, success: Boolean) {
        // Uses the Toast overload that takes a string resource id.
        Toast.makeText(context, if (success) ResourceIds2.markAllReadSucceeded else ResourceIds2.operationFailed, Toast.LENGTH_SHORT).show()
    }

    private fun onConfirmMenuClick(popupWindow: PopupWindow, context: SystemMessageActivity, view: View) {
        popupWindow.dismiss()
        context.showConfirmDialog()
    }

    /**
     * Shows a titleless confirm dialog; only its confirm button clears messages, and cancel just
     * closes it.
     */
    private fun showConfirmDialog() {
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        val dialogView = LayoutInflater.from(this).inflate(ResourceIds.clearConfirmDialog, null)
        dialog.setContentView(dialogView)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog takes 80% of screen width: 1080 px becomes 864 px.
            val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
            setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        dialogView.requireViewById<View>(ViewIds.dialogCancel).setOnClickListener { view ->
            dismissDialog(dialog, view)
        }

        dialogView.requireViewById<View>(ViewIds.dialogConfirm).setOnClickListener { view ->
            onConfirmClearAll(dialog, this, view)
        }

        dialog.show()
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Closes the dialog first, then asks the view model to clear; the toast follows from the
     * callback.
     */
    private fun onConfirmClearAll(dialog: Dialog, context: SystemMessageActivity, view: View) {
        dialog.dismiss()
        context.viewModel.clearSystemMessages { success -> showClearedToast(context, success) }
    }

    private fun showClearedToast(context: SystemMessageActivity, success: Boolean) {
        Toast.makeText(context, if (success) ResourceIds2.clearSucceeded else ResourceIds2.clearFailed, Toast.LENGTH_SHORT).show()
    }

    override fun onReady(savedInstanceState: Bundle?) {
        super.onReady(savedInstanceState)
        // ComposeContent and the lifecycle hooks read this property, so it must be set before
        // content is composed.
        this.viewModel = ViewModelProvider(this)[SystemMessageViewModel::class.java]
    }

    /**
     * The isInitialized check avoids an UninitializedPropertyAccessException if the activity
     * pauses before onReady ran.
     */
    override fun onPause() {
        if (::viewModel.isInitialized) {
            this.viewModel.setInForeground(false)  // 标记为不在前台
        }
        super.onPause()
    }
    /**
     * The foreground flag is set only after super.onResume, mirroring onPause, which clears it
     * before super.onPause.
     */
    override fun onResume() {
        super.onResume()
        if (::viewModel.isInitialized) {
            viewModel.setInForeground(true)
        }
    }
}

/**
 * Prefers the server message; when it is null, shows the generic success or failure text chosen by
 * success.
 */
private fun showStatusToastA(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    Toast.makeText(
        targetContext,
        message
            ?: targetContext.getString(
                if (success) {
                    ResourceIds2.operationSucceeded
                } else {
                    ResourceIds2.operationFailed
                },
            ),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Same message rule as showStatusToastA.
 */
private fun showStatusToastB(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    Toast.makeText(
        targetContext,
        message
            ?: targetContext.getString(
                if (success) {
                    ResourceIds2.operationSucceeded
                } else {
                    ResourceIds2.operationFailed
                },
            ),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Same message rule as showStatusToastA.
 */
private fun showStatusToastC(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    Toast.makeText(
        targetContext,
        message
            ?: targetContext.getString(
                if (success) {
                    ResourceIds2.operationSucceeded
                } else {
                    ResourceIds2.operationFailed
                },
            ),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Same message rule as showStatusToastA.
 */
private fun showStatusToastD(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    Toast.makeText(
        targetContext,
        message
            ?: targetContext.getString(
                if (success) {
                    ResourceIds2.operationSucceeded
                } else {
                    ResourceIds2.operationFailed
                },
            ),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Same message rule as showStatusToastA.
 */
private fun showStatusToastE(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    Toast.makeText(
        targetContext,
        message
            ?: targetContext.getString(
                if (success) {
                    ResourceIds2.operationSucceeded
                } else {
                    ResourceIds2.operationFailed
                },
            ),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Same message rule as showStatusToastA.
 */
private fun showStatusToastF(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    Toast.makeText(
        targetContext,
        message
            ?: targetContext.getString(
                if (success) {
                    ResourceIds2.operationSucceeded
                } else {
                    ResourceIds2.operationFailed
                },
            ),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Same message rule as showStatusToastA; this one is used for the fallback branch of a tap.
 */
private fun showStatusToastG(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    Toast.makeText(
        targetContext,
        message
            ?: targetContext.getString(
                if (success) {
                    ResourceIds2.operationSucceeded
                } else {
                    ResourceIds2.operationFailed
                },
            ),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Same message rule as showStatusToastA.
 */
private fun showStatusToastH(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    Toast.makeText(
        targetContext,
        message
            ?: targetContext.getString(
                if (success) {
                    ResourceIds2.operationSucceeded
                } else {
                    ResourceIds2.operationFailed
                },
            ),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Same message rule as showStatusToastA.
 */
private fun showStatusToastI(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    Toast.makeText(
        targetContext,
        message
            ?: targetContext.getString(
                if (success) {
                    ResourceIds2.operationSucceeded
                } else {
                    ResourceIds2.operationFailed
                },
            ),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Same message rule as showStatusToastA.
 */
private fun showStatusToastJ(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    Toast.makeText(
        targetContext,
        message
            ?: targetContext.getString(
                if (success) {
                    ResourceIds2.operationSucceeded
                } else {
                    ResourceIds2.operationFailed
                },
            ),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Same message rule as showStatusToastA.
 */
private fun showStatusToastK(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    Toast.makeText(
        targetContext,
        message
            ?: targetContext.getString(
                if (success) {
                    ResourceIds2.operationSucceeded
                } else {
                    ResourceIds2.operationFailed
                },
            ),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Same message rule as showStatusToastA.
 */
private fun showStatusToastL(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    Toast.makeText(
        targetContext,
        message
            ?: targetContext.getString(
                if (success) {
                    ResourceIds2.operationSucceeded
                } else {
                    ResourceIds2.operationFailed
                },
            ),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Same message rule as showStatusToastA; this one is used for the fallback branch of a long press.
 */
private fun showStatusToastM(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    Toast.makeText(
        targetContext,
        message
            ?: targetContext.getString(
                if (success) {
                    ResourceIds2.operationSucceeded
                } else {
                    ResourceIds2.operationFailed
                },
            ),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Unlike the showStatusToast helpers, this stays silent on success and shows a toast only on
 * failure, using the server message or the generic failure text.
 */
private fun showFailureToast(
    targetContext: Context,
    success: Boolean,
    message: String?,
) {
    if (!success) {
        Toast.makeText(
            targetContext,
            message ?: targetContext.getString(ResourceIds2.operationFailed),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
