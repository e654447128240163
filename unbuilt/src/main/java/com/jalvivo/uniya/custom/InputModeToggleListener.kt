/*
 * Switches the chat input bar of ChatGroupActivityCustom between voice and text input, reading the
 * selected state of voiceToggle as the current mode. onSuccess only shows a permission dialog.
 * onError carries out the switch itself: it flips voiceToggle, swaps visibility between the voice
 * button and the edit box, hides the bottom panel after a delay, and shows or hides the keyboard.
 */
package com.jalvivo.uniya.custom

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import resources.StringIds
import app.resources.ViewIds
import com.jalvivo.uniya.network.base.ResultCallback
import com.jalvivo.uniya.network.util.KeyboardUtils
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.network.util.PermissionDialogHelper
import animator.ViewAnimator

/**
 * 切换语音/文字输入模式的回调
 */
class InputModeToggleListener(private val custom: ChatGroupActivityCustom) : ResultCallback {
    override fun onSuccess(name: String) {
        PermissionDialogHelper.showPermissionDialog(custom.activity, custom.activity.getString(
            StringIds.permissionTip))
    }

    override fun onError(name: String) {
        // Both buttons are cleared first, whichever way the mode switches.
        custom.findViewById<ImageView>(ViewIds.actionButton).isSelected = false
        custom.findViewById<ImageView>(ViewIds.extraButton).isSelected = false
        if (custom.findViewById<ImageView>(ViewIds.voiceToggle).isSelected == true) {    // 当前是语音输入模式，切换到文字输入
            custom.findViewById<ImageView>(ViewIds.voiceToggle).isSelected =
                false
            custom.findViewById<TextView>(ViewIds.voiceInput).visibility =
                View.GONE     //隐藏语音输入
            custom.findViewById<EditText>(ViewIds.inputEdit).visibility =
                View.VISIBLE     //显示文本输入框
            custom.showPanelSpacing()
            // The panel is hidden 300 ms later, not at once. Here it becomes INVISIBLE and keeps
            // its layout space, whereas the voice branch makes it GONE.
            custom.findViewById<View>(ViewIds.bottomPanel).postDelayed({
                custom.findViewById<View>(ViewIds.bottomPanel).visibility = View.INVISIBLE
            }, 300)
            //显示键盘
            KeyboardUtils.focusAndShowKeyboard(
                custom.activity,
                custom.findViewById<EditText>(ViewIds.inputEdit)
            )
            custom.hideInputEditor()
        } else {    // 当前是文字输入模式，切换到语音输入
            custom.findViewById<ImageView>(ViewIds.voiceToggle).isSelected =
                true
            custom.findViewById<TextView>(ViewIds.voiceInput).visibility =
                View.VISIBLE   //显示语音输入
            //隐藏键盘
            KeyboardUtils.focusAndHideKeyboard(
                custom.activity,
                custom.findViewById<EditText>(ViewIds.inputEdit)
            )
            // The keyboard is hidden twice, once against the edit box and once through custom.
            MessageUtil.hideKeyboard(custom)
            custom.findViewById<EditText>(ViewIds.inputEdit).visibility =
                View.GONE    //隐藏文本输入框
            custom.findViewById<View>(ViewIds.bottomPanel).postDelayed({
                custom.findViewById<View>(ViewIds.bottomPanel).visibility = View.GONE
            }, 300)
            // A slide button is animated only when it is visible. It slides along x by
            // inputBarWidth over 200 ms, and at the end it is removed and the action button is set
            // back to full opacity.
            if (custom.findViewById<View>(ViewIds.slideButton).visibility == View.VISIBLE) {
                ViewAnimator.animate(custom.findViewById<View>(ViewIds.slideButton))
                    .translation(custom.inputBarWidth, 0f)
                    .interpolator(
                        LinearInterpolator())
                    .onEnd(Runnable {
                        custom.findViewById<View>(ViewIds.slideButton).visibility = View.GONE
                        custom.findViewById<ImageView>(ViewIds.actionButton).alpha = 1f
                    }).duration(200)
                    .start()
            }
        }
    }
}
