/*
 * Handles result callbacks from the chat input. onSuccess shows a permission dialog with the
 * permission hint text, while onError switches the input between voice and text mode. The
 * voiceToggle's selected state records the current mode, so each onError call flips it. Going from
 * voice to text restores the EditText, shows the keyboard and notifies the activity. Going from
 * text to voice hides the keyboard and the EditText, shows the voice input label and, if the slide
 * panel is visible, animates it away.
 */
package com.jalvivo.uniya.custom

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import resources.ResourceIds
import app.resources.ViewIds
import com.jalvivo.uniya.network.base.ResultCallback
import com.jalvivo.uniya.network.util.KeyboardUtils
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.network.util.PermissionDialogHelper
import x5.e_2

class InputPanelToggleListener(private val activity: ChatActivityCustom) : ResultCallback {

    override fun onSuccess(name: String) {
        PermissionDialogHelper.showPermissionDialog(activity.activity, activity.activity.getString(ResourceIds.permissionHint))
    }

    override fun onError(name: String) {
        // The slide and extra panel buttons are deselected in both modes, so neither stays
        // highlighted after a switch.
        activity.findViewById<android.widget.ImageView>(ViewIds.slidePanelButton).isSelected = false
        activity.findViewById<android.widget.ImageView>(ViewIds.extraPanelButton).isSelected = false

        // True when the voice toggle is selected, which means voice input is currently showing
        // rather than the text field.
        val isPanelVisible = activity.findViewById<android.widget.ImageView>(ViewIds.voiceToggle).isSelected
        if (isPanelVisible) {
            activity.findViewById<android.widget.ImageView>(ViewIds.voiceToggle).isSelected = false
            activity.findViewById<TextView>(ViewIds.voiceInputText).visibility = View.GONE
            activity.findViewById<android.widget.EditText>(ViewIds.messageInput).visibility = View.VISIBLE
            activity.restoreTextInput()
            // Runs 300 ms later, after the keyboard has been requested below. INVISIBLE keeps the
            // spacer's layout space, while the other branch sets it to GONE, which removes that
            // space.
            activity.findViewById<View>(ViewIds.bottomPanelSpace).postDelayed({
                activity.findViewById<View>(ViewIds.bottomPanelSpace).visibility = View.INVISIBLE
            }, 300)
            KeyboardUtils.focusAndShowKeyboard(activity.getAppContext(), activity.findViewById(ViewIds.messageInput))
            // This is called straight after the show request, not once the keyboard is actually on
            // screen.
            activity.afterKeyboardShown()
        } else {
            activity.findViewById<android.widget.ImageView>(ViewIds.voiceToggle).isSelected = true
            activity.findViewById<TextView>(ViewIds.voiceInputText).visibility = View.VISIBLE
            // The keyboard is hidden through two helpers: one takes the app context and the input
            // view, the other takes the activity.
            KeyboardUtils.focusAndHideKeyboard(activity.getAppContext(), activity.findViewById(ViewIds.messageInput))
            MessageUtil.hideKeyboard(activity)
            activity.findViewById<android.widget.EditText>(ViewIds.messageInput).visibility = View.GONE
            activity.findViewById<View>(ViewIds.bottomPanelSpace).postDelayed({
                activity.findViewById<View>(ViewIds.bottomPanelSpace).visibility = View.GONE
            }, 300)
            // The panel is animated only when it is visible. A panel that is already hidden is
            // left alone, and the slide button's alpha is then not reset.
            if (activity.findViewById<View>(ViewIds.slidePanel).visibility == View.VISIBLE) {
                e_2.h(activity.findViewById<View>(ViewIds.slidePanel))
                    .q(activity.slidePanelOffset, 0f)
                    .j(LinearInterpolator())
                    .l {
                        activity.findViewById<View>(ViewIds.slidePanel).visibility = View.GONE
                        activity.findViewById<android.widget.ImageView>(ViewIds.slidePanelButton).alpha = 1f
                    }
                    .f(200)
                    .n()
            }
        }
    }
}
